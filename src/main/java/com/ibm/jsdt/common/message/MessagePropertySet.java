package com.ibm.jsdt.common.message;

/**
 * One row of the message abstraction table: a message's bundle and key, where it is presented, its
 * control number, its severity and, for messages shown in a box, the key of its title.
 */
public class MessagePropertySet extends PropertySet {

	public static final String		NO_TITLE			= "!!!!!!!!!!";						//$NON-NLS-1$

	private static final String[]	VALID_PROPERTY_NAMES	= { JSDTMessage.RESOURCE_BUNDLE,
			JSDTMessage.RESOURCE_BUNDLE_KEY, JSDTMessage.PRESENTATION, JSDTMessage.MESSAGE_CONTROL_NUMBER,
			JSDTMessage.LEVEL, JSDTMessage.TITLE };

	public MessagePropertySet(String resourceBundle, String resourceBundleKey, int presentation,
			String messageControlNumber, int level) {
		this(resourceBundle, resourceBundleKey, presentation, messageControlNumber, level, null);
	}

	public MessagePropertySet(String resourceBundle, String resourceBundleKey, int presentation,
			String messageControlNumber, int level, String titleKey) {
		setProperty(JSDTMessage.RESOURCE_BUNDLE, resourceBundle);
		setProperty(JSDTMessage.RESOURCE_BUNDLE_KEY, resourceBundleKey);
		setProperty(JSDTMessage.PRESENTATION, Integer.toString(presentation));
		setProperty(JSDTMessage.MESSAGE_CONTROL_NUMBER, messageControlNumber);
		setProperty(JSDTMessage.LEVEL, Integer.toString(level));
		setProperty(JSDTMessage.TITLE, titleKey);
	}

	protected String[] getValidPropertyNames() {
		return VALID_PROPERTY_NAMES;
	}

	public String getResourceBundle() {
		return getProperty(JSDTMessage.RESOURCE_BUNDLE);
	}

	public String getResourceBundleKey() {
		return getProperty(JSDTMessage.RESOURCE_BUNDLE_KEY);
	}

	public int getPresentation() {
		return Integer.parseInt(getProperty(JSDTMessage.PRESENTATION));
	}

	public int getLevel() {
		return Integer.parseInt(getProperty(JSDTMessage.LEVEL));
	}

	public String getMessageControlNumber() {
		return getProperty(JSDTMessage.MESSAGE_CONTROL_NUMBER);
	}

	/**
	 * @return the title key, or NO_TITLE when the message has none.
	 */
	public String getTitle() {
		String title = getProperty(JSDTMessage.TITLE);
		return (title == null) ? NO_TITLE : title;
	}

	/**
	 * A row is valid when it names a bundle, a key and a control number, its presentation is a
	 * non-empty mask of known bits and its level is one of the severities.
	 */
	public boolean isValid() {
		return !isEmpty(getResourceBundle()) && !isEmpty(getResourceBundleKey())
				&& !isEmpty(getMessageControlNumber()) && getPresentation() != 0
				&& MessageManager.isPresentationMaskValid(getPresentation())
				&& (getLevel() == MessageAbstraction.ERROR || getLevel() == MessageAbstraction.WARNING
						|| getLevel() == MessageAbstraction.INFO);
	}

	private static boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}
}
