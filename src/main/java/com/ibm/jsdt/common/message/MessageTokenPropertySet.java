package com.ibm.jsdt.common.message;

/**
 * One row of the message token abstraction table: token number id of a message, its default value
 * (name), whether that value is itself a key to translate, and a description.
 */
public class MessageTokenPropertySet extends PropertySet {

	public static final String		ID						= "id";						//$NON-NLS-1$
	public static final String		NAME					= "name";					//$NON-NLS-1$
	public static final String		TRANSLATION_FLAG		= "translationFlag";		//$NON-NLS-1$
	public static final String		DESCRIPTION				= "description";			//$NON-NLS-1$

	private static final String[]	VALID_PROPERTY_NAMES	= { JSDTMessage.RESOURCE_BUNDLE,
			JSDTMessage.RESOURCE_BUNDLE_KEY, ID, NAME, TRANSLATION_FLAG, DESCRIPTION };

	public MessageTokenPropertySet(String resourceBundle, String resourceBundleKey, int id, String name,
			boolean translationFlag, String description) {
		setProperty(JSDTMessage.RESOURCE_BUNDLE, resourceBundle);
		setProperty(JSDTMessage.RESOURCE_BUNDLE_KEY, resourceBundleKey);
		setProperty(ID, Integer.toString(id));
		setProperty(NAME, name);
		setProperty(TRANSLATION_FLAG, Boolean.toString(translationFlag));
		setProperty(DESCRIPTION, description);
	}

	protected String[] getValidPropertyNames() {
		return VALID_PROPERTY_NAMES;
	}
}
