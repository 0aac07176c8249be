package com.ibm.jsdt.common.message;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.ResourceStringManager;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Vector;

/**
 * A message built from a resource bundle key and that key's abstraction in the framework. If
 * construction fails, the bundle, key, return code and tokens are replaced by an error message
 * from the first bundle in MessageAbstraction.RB_NAMES. Only the first error is kept.
 */
public class JSDTMessage extends PDMessage {

	private static final String				copyright				=
																			"(C) Copyright Example Software Co. 2002, 2005. ";

	// Valid property names
	public static final String				RESOURCE_BUNDLE			= "resourceBundle";
	public static final String				RESOURCE_BUNDLE_KEY		= "resourceBundleKey";
	public static final String				PRESENTATION			= "presentation";
	public static final String				LEVEL					= "level";
	public static final String				TITLE					= "title";
	public static final String				MESSAGE_CONTROL_NUMBER	= "messageControlNumber";
	public static final String				MESSAGE_CONTROL_NUMBER_FORMAT =
																			"messageControlNumberFormat";
	public static final String				OTHER_MESSAGE_CONTROL_NUMBER_FORMAT =
																			"otherMessageControlNumberFormat";

	private String							resourceBundle			= null;
	private String							resourceBundleKey		= null;
	private Object							details					= null;
	private boolean							detailsFileName			= false;
	private String							titleKey				= null;
	private String[]						titleTokens				= null;
	private Vector							tokens					= null;

	private int								returnCode;
	private int								presentation			= -1;				// Initialize
																						// the
																						// presentation
																						// to an
																						// invalid
																						// value
	private boolean							exitFlag				= false;
	private boolean							errorFlag				= false;

	/**
	 * Bundle and key are set first because validation and token setup read them. The abstract
	 * properties, text, title key and presentation are read afterwards, so they describe whichever
	 * message ends up in effect. On error, the passed return code, details and title tokens are
	 * ignored.
	 */
	protected JSDTMessage(String resourceBundle, String resourceBundleKey, String creator, String source,
			int returnCode, String tokens[], Object details, String[] titleTokens, Locale loc) {
		super(creator, source, loc);

		// These properties must be set before validating the message.
		setResourceBundle(resourceBundle);
		setResourceBundleKey(resourceBundleKey);

		// If the specified resource bundle and resource bundle key are invalid,
		// change the message to the appropriate error message.
		if (!validateMessage(resourceBundle, resourceBundleKey, loc)) {
			setErrorFlag(true);
		}

		// If using default message tokens, set all message tokens to their
		// default. Otherwise, validate the number of message tokens.
		if (!getErrorFlag()) {
			// With default tokens switched on, the tokens argument is ignored entirely.
			if (MessageManager.getUseDefaultMessageTokens()) {
				setDefaultTokens(loc);
			} else {
				// This can itself switch the message to an error if the count or a token
				// abstraction does not match.
				setTokens(tokens);
			}
		}

		// This is checked again because setTokens may have raised the error flag.
		if (!getErrorFlag()) {
			setReturnCode(returnCode);
			setDetails(details);
			setTitleTokens(titleTokens);
		}

		// Level is parsed with Integer.parseInt, so a non-numeric LEVEL value throws
		// NumberFormatException out of the constructor.
		super.setPDMessageAbstractProps(MessageManager.getAbstractProperty(this, MESSAGE_CONTROL_NUMBER),
				MessageManager.getAbstractProperty(this, MESSAGE_CONTROL_NUMBER_FORMAT), MessageManager
						.getAbstractProperty(this, OTHER_MESSAGE_CONTROL_NUMBER_FORMAT), Integer
						.parseInt(MessageManager.getAbstractProperty(this, LEVEL)));

		// Set the message displayed to the user (which incorporates tokens).
		setLocalizedText();

		// Sets title key and presentation.
		setTitleKey();
		// Presentation changes only if the value passes both checks in setPresentation(int);
		// otherwise it keeps its initial -1.
		setPresentation(Integer.parseInt(MessageManager.getAbstractProperty(this, PRESENTATION)));

	}

	/**
	 * Validates a message being constructed, checking to ensure that the properties file (bundle) and the properties
	 * (message abstraction) exist.
	 * 
	 * @param rb -
	 *                the name of the resource bundle.
	 * @param rbKey -
	 *                Key of message properties.
	 * @param loc -
	 *                Locale to display message in
	 * @return true if no errors occurred, false otherwise.
	 */
	private boolean validateMessage(String rb, String rbKey, Locale loc) {
		// All three validation errors come from the first bundle in RB_NAMES.
		String errorRb = MessageAbstraction.RB_NAMES[0];
		String errorRbKey = null;
		String[] errorMsgTkns = null;
		boolean valid = true;

		// The specified resource bundle doesn't exist.
		if (!ResourceStringManager.bundleExists(rb, loc)) {
			errorRbKey = "bundle error"; //$NON-NLS-1$
			errorMsgTkns = MessageManager.buildCompositeKey(rb);
		}
		// The specified resource bundle key doesn't exist.
		else if (!ResourceStringManager.keyExists(rbKey, rb, loc)) {
			errorRbKey = "bundle key error"; //$NON-NLS-1$
			errorMsgTkns = MessageManager.buildCompositeKey(rb, rbKey);
		}
		// The message abstraction framework doesn't contain an abstraction
		// object for this message.
		else if (!MessageManager.messageAbstractionExists(rb, rbKey)) {
			errorRbKey = "abstraction key error"; //$NON-NLS-1$
			errorMsgTkns = MessageManager.buildCompositeKey(rb, rbKey);
		}

		// Every error path in this class uses return code 11.
		if (errorRbKey != null) {
			valid = false;
			setToErrorMsg(errorRb, errorRbKey, 11, errorMsgTkns);
		}

		return valid;
	}

	/**
	 * Validates a message's tokens. Checks to ensure that the expected number of tokens matches the number of tokens
	 * the user passed in.
	 * 
	 * @param rb -
	 *                the name of the resource bundle.
	 * @param rbKey -
	 *                Key of message properties.
	 * @param tkns -
	 *                the tokens that will be substituted into the message.
	 * @return true if no errors occurred, false otherwise.
	 */
	private boolean validateMessageTokens(String rb, String rbKey, String[] tkns) {
		// Null tokens count as zero, so a message that expects no tokens accepts null.
		int expectedSize = MessageManager.getMessageTokenSize(rb, rbKey);
		int providedSize = (tkns == null) ? 0 : tkns.length;
		String tknErrorRb;
		String tknErrorRbKey;
		String[] tknErrorMsgTkns;
		boolean valid = true;

		// For example, expected 2 and provided 3 gives error tokens {rb, rbKey, "2", "3"}.
		if (expectedSize != providedSize) {
			tknErrorRb = MessageAbstraction.RB_NAMES[0];
			tknErrorRbKey = "token error"; //$NON-NLS-1$
			tknErrorMsgTkns = new String[] { rb, rbKey, Integer.toString(expectedSize),
					Integer.toString(providedSize) };
			valid = false;

			setToErrorMsg(tknErrorRb, tknErrorRbKey, 11, tknErrorMsgTkns);
		}

		return valid;
	}

	/**
	 * The first error wins. It replaces the source id with this class's name and sets the bundle,
	 * key and return code. It rebuilds the tokens from errorMsgTkns, which must not be null.
	 */
	private void setToErrorMsg(String errorRb, String errorRbKey, int returnCode, String[] errorMsgTkns) {
		// If there is already an error msg, the most recent error we just
		// encountered should be ignored.
		if (!getErrorFlag()) {
			super.setSourceId(this.getClass().getName());

			setErrorFlag(true);

			setResourceBundle(errorRb);
			setResourceBundleKey(errorRbKey);

			setReturnCode(returnCode);
			// Tokens already added are dropped so the error message carries only its own tokens.
			getTokensVector().removeAllElements();

			for (int i = 0; i < errorMsgTkns.length; i++) {
				getTokensVector().addElement(new JSDTMessageToken(errorRb, errorRbKey, i, errorMsgTkns[i]));
			}
		}
	}

	private void setResourceBundle(String rb) {
		resourceBundle = rb;
	}

	private void setResourceBundleKey(String rbKey) {
		resourceBundleKey = rbKey;
	}

	private void setErrorFlag(boolean flag) {
		errorFlag = flag;
	}

	/**
	 * Sets the title key from the message's abstraction, or a placeholder if it has none.
	 */
	private void setTitleKey() {
		// JUnitMessageAbstraction requires titled abstractions not to carry this same placeholder.
		titleKey = MessageManager.getAbstractProperty(resourceBundle, resourceBundleKey, TITLE);
		if (titleKey == null) {
			titleKey = "!!!!!!!!!!"; //$NON-NLS-1$
		}
	}

	/**
	 * Set the tokens for this message, if all tokens match their corresponding message token abstractions defined in
	 * the framework. Otherwise, sets the message to the 'message token abstraction problem' error.
	 * 
	 * @param tokens
	 */
	public void setTokens(String[] tokens) {
		String errorRb;
		String errorRbKey;
		String[] errorTkns;
		boolean isError = false;

		// Tokens are appended to the existing vector, so a second call adds to it rather than
		// replacing it.
		if (validateMessageTokens(getResourceBundle(), getResourceBundleKey(), tokens)) {
			int numTokens = MessageManager.getMessageTokenSize(getResourceBundle(), getResourceBundleKey());

			errorRb = MessageAbstraction.RB_NAMES[0];
			errorRbKey = "token abstraction error"; //$NON-NLS-1$
			errorTkns = new String[] { getResourceBundle(), getResourceBundleKey(), "" }; //$NON-NLS-1$

			// Tokens at valid indices are added even when a later index fails; the error message
			// then clears them.
			for (int i = 0; i < numTokens; i++) {
				if (MessageManager.messageTokenAbstractionExists(getResourceBundle(), getResourceBundleKey(), i)) {
					getTokensVector().addElement(
							new JSDTMessageToken(getResourceBundle(), getResourceBundleKey(), i, tokens[i]));
				} else {
					isError = true;
					// Missing indices are collected into one string, e.g. missing 1 and 3 gives "
					// 1 3".
					errorTkns[2] = errorTkns[2] + " " + Integer.toString(i);
				}
			}
			if (isError) {
				setToErrorMsg(errorRb, errorRbKey, 11, errorTkns);
			}
		}
	}

	/**
	 * Sets all tokens for the message to their default.
	 * 
	 * @param loc
	 */
	private void setDefaultTokens(Locale loc) {
		// The token count is fetched again on every iteration.
		for (int i = 0; i < MessageManager.getMessageTokenSize(getResourceBundle(), getResourceBundleKey()); i++) {
			String absName = MessageManager.getAbstractProperty(getResourceBundle(), getResourceBundleKey(), i,
					"name");
			// Boolean.valueOf gives false for null or anything but "true" in any case, so a
			// missing flag uses the name as is.
			boolean resolveAbsName = Boolean.valueOf(MessageManager.getAbstractProperty(getResourceBundle(),
					getResourceBundleKey(), i, "translationFlag")).booleanValue();
			String defaultValue = absName;
			// A token whose lookup throws is skipped, so the vector can hold fewer tokens than the
			// count. Later tokens keep their index i but sit at an earlier vector position.
			try {
				if (resolveAbsName) {
					defaultValue = ResourceStringManager.getResourceString(absName, getResourceBundle(), loc);
				}
				getTokensVector().addElement(
						new JSDTMessageToken(getResourceBundle(), getResourceBundleKey(), i, defaultValue));
			} catch (MissingResourceException mre) {
				// Tokens whose default value can't be resolved are skipped.
			}
		}
	}

	/**
	 * Sets the message string of the message as displayed to the user.
	 */
	private void setLocalizedText() {
		// The text is fixed here in localeOfText; later token changes do not update it.
		super
				.setText(getDisplayMessageString(super.getLocaleOfText()));
	}

	public void setReturnCode(int code) {
		returnCode = code;
	}

	public void setExitFlag(boolean exit) {
		exitFlag = exit;
	}

	public void setDetails(Object dt) {
		details = dt;
	}

	/**
	 * setDetails does not clear this flag once it is set.
	 */
	public void setDetailsFileName(String dt) {
		details = dt;
		detailsFileName = true;
	}

	public void setTitleTokens(String[] titleTkns) {
		if (titleTkns == null) {
			titleTokens = new String[0];
		} else {
			// Cloned so later changes to the caller's array do not alter the title.
			titleTokens = titleTkns.clone();
		}
	}

	/**
	 * This reads the abstraction's value directly, without the checks in setPresentation(int).
	 */
	protected void setPresentation() {
		presentation = Integer.parseInt(MessageManager.getAbstractProperty(this, PRESENTATION));
	}

	/**
	 * Returns true when presentation ends up equal to pres, including when it already had that
	 * value.
	 */
	public boolean setPresentation(int pres) {
		if (MessageManager.isPresentationMaskValid(pres)
				&& MessageManager.isNewPresentationValidForMessage(getResourceBundle(), getResourceBundleKey(), pres)) {
			presentation = pres;
		}
		return presentation == pres;
	}

	private Vector getTokensVector() {
		if (tokens == null) {
			tokens = new Vector();
		}
		return tokens;
	}

	protected String getResourceBundle() {
		return resourceBundle;
	}

	public String getResourceBundleKey() {
		return resourceBundleKey;
	}

	protected boolean getErrorFlag() {
		return errorFlag;
	}

	protected String[] getTitleTokens() {
		if (titleTokens == null) {
			titleTokens = new String[0];
		}
		return titleTokens;
	}

	public boolean hasDetails() {
		return (details != null);
	}

	protected Object getDetails() {
		return details;
	}

	protected boolean isDetailsFileName() {
		return detailsFileName;
	}

	protected int getReturnCode() {
		return returnCode;
	}

	protected boolean getExitFlag() {
		return exitFlag;
	}

	protected int getPresentation() {
		return presentation;
	}

	protected String getTitleKey() {
		return titleKey;
	}

	/**
	 * A shallow copy: the vector is separate, but the token objects are shared.
	 */
	protected Vector getTokens() {
		return (Vector) getTokensVector().clone();
	}

	public String getDisplayMessageString() {
		return getDisplayMessageString(BeanUtils.getDefaultLocale());
	}

	/**
	 * The control number is prefixed as "CTRL: " only when display of it is switched on.
	 */
	public String getDisplayMessageString(Locale locale) {
		String displayMessage = (isMessageCtrlNumberDisplayed()) ? getMessageCtrlNumber() + ": " : "";
		String args = "";

		// Tokens are joined with commas and no spaces, e.g. "a,b", and passed as one argument
		// string.
		for (int i = 0; i < getTokensVector().size(); i++) {
			args += ((JSDTMessageToken) getTokensVector().elementAt(i)).getDisplayTokenString(locale)
					+ ((i == getTokensVector().size() - 1) ? "" : ",");
		}

		displayMessage += ResourceStringManager
				.getResourceString(getResourceBundleKey(), getResourceBundle(), locale, args);
		return displayMessage;
	}

	public String getDisplayTitle() {
		return getDisplayTitle(BeanUtils.getDefaultLocale());
	}

	public String getDisplayTitle(Locale loc) {
		String arg = ""; //$NON-NLS-1$

		// Title tokens are joined the same way, with commas and no spaces.
		for (int i = 0; i < getTitleTokens().length; i++) {
			arg += getTitleTokens()[i] + ((i == getTitleTokens().length - 1) ? "" : ","); //$NON-NLS-1$
		}

		return ResourceStringManager.getResourceString(getTitleKey(), resourceBundle, loc, arg);
	}
}
