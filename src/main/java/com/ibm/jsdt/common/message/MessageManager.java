package com.ibm.jsdt.common.message;

import com.ibm.jsdt.common.BeanUtils;

import java.util.Vector;

/**
 * Entry point of the message framework: builds messages (JMOs) from a bundle key and its
 * abstraction, and answers questions about the message and token abstraction tables.
 */
public final class MessageManager {

	private static final String	copyright				= "(C) Copyright Example Software Co. 2002, 2007. ";

	/** Creator recorded on every message built here. */
	private static final String	CREATOR					= MessageManager.class.getName();

	/**
	 * While true, messages get the default value of each token instead of the caller's tokens.
	 */
	private static boolean		useDefaultMessageTokens	= false;

	private MessageManager() {
	}

	public static String[] buildCompositeKey(String key) {
		return new String[] { key };
	}

	public static String[] buildCompositeKey(String key1, String key2) {
		return new String[] { key1, key2 };
	}

	public static String[] buildCompositeKey(String key1, String key2, String key3) {
		return new String[] { key1, key2, key3 };
	}

	/**
	 * @return the property of the abstraction of the message in effect (after any error switch).
	 */
	public static String getAbstractProperty(JSDTMessage message, String property) {
		return getAbstractProperty(message.getResourceBundle(), message.getResourceBundleKey(), property);
	}

	/**
	 * @return the property of the message abstraction, or null when there is no such abstraction.
	 */
	public static String getAbstractProperty(String rb, String rbKey, String property) {
		MessagePropertySet ps = MessageAbstraction.getMessageAbstraction().getMessagePropertySet(rb, rbKey);
		return (ps == null) ? null : ps.getProperty(property);
	}

	/**
	 * @return the property of the abstraction of token tokenId, or null when there is none.
	 */
	public static String getAbstractProperty(String rb, String rbKey, int tokenId, String property) {
		MessageTokenPropertySet ps = MessageTokenAbstraction.getMessageTokenAbstraction().getMessageTokenPropertySet(
				rb, rbKey, tokenId);
		return (ps == null) ? null : ps.getProperty(property);
	}

	public static int getMessageTokenSize(String rb, String rbKey) {
		return MessageAbstraction.getMessageAbstraction().getTokenSize(rb, rbKey);
	}

	public static boolean messageAbstractionExists(String rb, String rbKey) {
		return MessageAbstraction.getMessageAbstraction().isKeyValid(rb, rbKey);
	}

	public static boolean messageTokenAbstractionExists(String rb, String rbKey, int tokenId) {
		return MessageTokenAbstraction.getMessageTokenAbstraction().isKeyValid(rb, rbKey, tokenId);
	}

	/**
	 * A mask is valid when it holds no bits beyond the known presentations.
	 */
	public static boolean isPresentationMaskValid(int presentation) {
		return (presentation & ~MessageAbstraction.ALL) == 0;
	}

	/**
	 * A message may be presented only in ways its abstraction allows.
	 */
	public static boolean isNewPresentationValidForMessage(String rb, String rbKey, int presentation) {
		String abstractPresentation = getAbstractProperty(rb, rbKey, JSDTMessage.PRESENTATION);
		return abstractPresentation != null && (presentation & ~Integer.parseInt(abstractPresentation)) == 0;
	}

	public static boolean getUseDefaultMessageTokens() {
		return useDefaultMessageTokens;
	}

	public static JSDTMessage getPopulatedJMO(String rbKey, String source, int returnCode) {
		return getPopulatedJMO(MessageAbstraction.RB_NAMES[MessageAbstraction.DJT], rbKey, source, returnCode);
	}

	public static JSDTMessage getPopulatedJMO(String rb, String rbKey, String source, int returnCode) {
		return getPopulatedJMO(rb, rbKey, source, returnCode, null);
	}

	public static JSDTMessage getPopulatedJMO(String rb, String rbKey, String source, int returnCode,
			String[] tokens) {
		return getPopulatedJMO(rb, rbKey, source, returnCode, tokens, null);
	}

	public static JSDTMessage getPopulatedJMO(String rb, String rbKey, String source, int returnCode,
			String[] tokens, Object details) {
		return new JSDTMessage(rb, rbKey, CREATOR, source, returnCode, tokens, details, null, BeanUtils
				.getDefaultLocale());
	}

	/**
	 * Builds every message of the table that is presented the given way, with default tokens.
	 */
	public static synchronized Vector createJMOsForOneDisplayType(int presentation) {
		Vector messages = new Vector();
		useDefaultMessageTokens = true;
		try {
			for (int i = 0; i < MessageAbstraction.messageAbstractions.length; i++) {
				MessagePropertySet ps = MessageAbstraction.messageAbstractions[i];
				if ((ps.getPresentation() & presentation) != 0) {
					messages.add(getPopulatedJMO(ps.getResourceBundle(), ps.getResourceBundleKey(),
							"MessageManager", 0)); //$NON-NLS-1$
				}
			}
		} finally {
			useDefaultMessageTokens = false;
		}
		return messages;
	}
}
