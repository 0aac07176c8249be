package com.ibm.jsdt.ismp.stringresolvers;

/**
 * The Wait class pauses for the given number of milliseconds and resolves to that number.
 */
public class Wait extends AbstractStringResolver {
	private static final String copyright0 = "Licensed Materials - Property of Example Corp.";
	private static final String copyright1 = "5724-J10 ";
	private static final String copyright2 = "(C) Copyright Example Corp. 2007 All Rights Reserved.";
	private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/** {@inheritDoc} */
	public String getName() {
		return "WAIT";
	}

	/** {@inheritDoc} */
	public String resolve(String... args) throws Exception {
		// A negative value makes Thread.sleep throw IllegalArgumentException, and an interrupt
		// reaches the caller as InterruptedException.
		long millis = Long.parseLong(args[0]);
		Thread.sleep(millis);
		// Resolves to the parsed number, so "0500" comes back as "500".
		return millis + "";
	}
}
