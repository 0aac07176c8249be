package com.ibm.jsdt.ismp.stringresolvers;

/**
 * The ReplaceAll class allows the user to easily replace all occurrences of a pattern of characters
 * with a new set of characters.
 */
public class ReplaceAll extends AbstractStringResolver {
	private static final String copyright0 = "Licensed Materials - Property of Example Corp.";
	private static final String copyright1 = "5724-J10 ";
	private static final String copyright2 = "(C) Copyright Example Corp. 2007 All Rights Reserved.";
	private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/** {@inheritDoc} */
	public String getName() {
		return "REPLACEALL";
	}
	
	/** {@inheritDoc} */
	public String resolve(String... args) {
		//Replace pattern with replacement in value
		return args[0].replaceAll(args[1], args[2]);
	}

}
