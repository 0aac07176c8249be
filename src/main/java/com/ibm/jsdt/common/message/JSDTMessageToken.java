package com.ibm.jsdt.common.message;

import java.util.Locale;

/**
 * A value substituted into a message: token number id of the message's bundle key. Callers pass
 * values already in the reader's language, and default values are translated when the message is
 * built, so the value is shown as it is.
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
		return value;
	}
}
