package com.ibm.jsdt.common.message;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.ResourceStringManager;
import com.ibm.jsdt.main.MainManagerMessagesNLS;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

/**
 * Tests the contents of the message abstraction framework, including checking that all of the message bundles' keys
 * have abstractions, that all of the keys in each abstraction have a corresponding message in the message bundle, that
 * keys and control numbers are unique, that titled messages have title keys, and that the data that defines each of
 * the abstractions is valid.
 */

public class JUnitMessageAbstraction extends TestCase {

	private static final String	copyright	= "(C) Copyright Example Software Co. 2002.";

	/**
	 * Constructor for JUnitMessageAbstraction.
	 * 
	 * @param name
	 */
	public JUnitMessageAbstraction(String name) {
		super(name);
	}

	/**
	 * @see junit.framework.TestCase#setUp()
	 */
	@Override
	protected void setUp() {
	}

	/**
	 * @see junit.framework.TestCase#tearDown()
	 */
	@Override
	protected void tearDown() {
	}

	/**
	 * Check all messages in the Main Manager client.
	 */
	public void testAllMessagesHaveAbstractions() {
		// Only the Main Manager bundle is checked; column 0 of each row is taken as the key.
		testMessagesInBundleHaveAbstractions(ResourceStringManager.mainManagerNLS(), MainManagerMessagesNLS
				.getMessages());
	}

	/**
	 * Verifies that all messages in the specified bundle have corresponding abstraction objects.
	 * 
	 * @param bundleName
	 * @param contents
	 */
	private void testMessagesInBundleHaveAbstractions(String bundleName, Object[][] contents) {
		for (int k = 0; k < contents.length; k++) {
			// The bundle and key are printed first because the bare assertTrue carries no text.
			// The first failure stops the loop.
			if (!MessageManager.messageAbstractionExists(bundleName, (String) contents[k][0])) {
				displayFailedTestMessage(bundleName, (String) contents[k][0],
						"This message has an entry in the specified message bundle but none in the message abstraction object.");
			}

			// Assert the previous statement (<code>messageAbstractionExists</code> returns true) is correct.
			assertTrue(MessageManager.messageAbstractionExists(bundleName, (String) contents[k][0]));
		}
	}

	/**
	 * Verifies that all message abstraction objects have a corresponding message in the specified resource bundles.
	 * 
	 */
	public void testAllAbstractionsHaveMessages() {
		for (int i = 0; i < MessageAbstraction.messageAbstractions.length; i++) {
			// Keys are looked up in the default locale only.
			if (!ResourceStringManager.keyExists(MessageAbstraction.messageAbstractions[i].getResourceBundleKey(),
					MessageAbstraction.messageAbstractions[i].getResourceBundle(), BeanUtils.getDefaultLocale())) {
				displayFailedTestMessage(MessageAbstraction.messageAbstractions[i].getResourceBundle(),
						MessageAbstraction.messageAbstractions[i].getResourceBundleKey(),
						"This message has an entry in the message abstraction object but none in the specified message bundle.");
			}

			// Assert the previous statement (<code>keyExists</code> returns true) is correct.
			assertTrue(ResourceStringManager.keyExists(
					MessageAbstraction.messageAbstractions[i].getResourceBundleKey(),
					MessageAbstraction.messageAbstractions[i].getResourceBundle(), BeanUtils.getDefaultLocale()));
		}
	}

	/**
	 * Displays a message when a test failed.
	 * 
	 * @param rb
	 * @param rbKey
	 * @param msg
	 */
	private void displayFailedTestMessage(String rb, String rbKey, String msg) {
		// Null parts are left out, and the output is framed by blank lines.
		String newLn = "\n   ";
		String message = newLn;
		message = (rb != null) ? message + newLn + "BUNDLE: " + rb : message + "";
		message = (rbKey != null) ? message + newLn + "KEY   : " + rbKey : message + "";
		message = (msg != null) ? message + newLn + "ERROR : " + msg : message + "";
		message += newLn + newLn;

		System.out.println(message);
	}

	/**
	 * Verifies that all message abstraction objects are valid.
	 * 
	 */
	public void testMessagesAreValid() {
		for (int i = 0; i < MessageAbstraction.messageAbstractions.length; i++) {
			// Every abstraction must be valid.
			assertTrue(MessageAbstraction.messageAbstractions[i].isValid());
		}
	}

	/**
	 * Verifies that the messages' resource bundle keys and resource bundles are unique.
	 */
	public void testMessageKeysAreUnique() {
		// Uniqueness applies to the bundle and key pair, so the same key in two bundles passes.
		SearchStructure ss = new SearchStructure(MessageAbstraction.messageAbstractions, new String[] {
				"resourceBundle", "resourceBundleKey" }, true);

		// Assert the previous statement (keys are unique) is correct.
		assertTrue(ss.isValid());
	}

	/**
	 * Verifies that all messages' message control numbers are unique.
	 */
	public void testMessageControlNumbersAreUnique() {
		// Two abstractions with equal control numbers fail, and so do two with null, since HashMap
		// accepts a null key.
		SearchStructure ss = new SearchStructure(MessageAbstraction.messageAbstractions,
				"messageControlNumber", true);

		// Assert the previous statement (numbers are unique) is correct.
		assertTrue(ss.isValid());
	}

	/**
	 * Verifies that all messages which might be shown with titles have keys to message titles.
	 */
	public void testMessageTitlesAreValid() {
		for (int i = 0; i < MessageAbstraction.messageAbstractions.length; i++) {
			// Only abstractions with this presentation bit set must have a title other than the
			// placeholder JSDTMessage falls back to.
			if ((8 & MessageAbstraction.messageAbstractions[i].getPresentation()) != 0) {
				assertTrue(!MessageAbstraction.messageAbstractions[i].getTitle().equals("!!!!!!!!!!"));
			}
		}
	}

	/**
	 * Convert JUnit Tests to Suite
	 */
	public static Test suite() {
		return new TestSuite(JUnitMessageAbstraction.class);
	}

	/**
	 * Main Method for isolated testing
	 */
	public static void main(String[] args) {
		TestRunner.run(suite());
	}

}
