package com.ibm.jsdt.common.message;

import com.ibm.jsdt.common.ResourceStringManager;

import java.util.Locale;

/**
 * A value substituted into a message. When its token abstraction says the value is translatable
 * and the value is a key of the message's bundle, the value is shown in the reader's language.
 */
public class JSDTMessageToken {

	private String	resourceBundle;
	private String	resourceBundleKey;
	private int		id;
	private String	value;

	public JSDTMessageToken(String resourceBundle, String resourceBundleKey, int id, String value) {
		this.resourceBundle = resourceBundle;
		this.resourceBundleKey = resourceBundleKey;
		this.id = id;
		this.value = value;
	}

	public String getDisplayTokenString(Locale locale) {
		boolean translate = Boolean.valueOf(
				MessageManager.getAbstractProperty(resourceBundle, resourceBundleKey, id,
						MessageTokenPropertySet.TRANSLATION_FLAG)).booleanValue();
		if (translate && value != null && ResourceStringManager.keyExists(value, resourceBundle, locale)) {
			return ResourceStringManager.getResourceString(value, resourceBundle, locale);
		}
		return value;
	}

	public int getId() {
		return id;
	}

	public String getValue() {
		return value;
	}
}
