package com.ibm.jsdt.ismp.stringresolvers;

import com.ibm.jsdt.ismp.utils.GenericUtils;

/**
 * The Truncate class allows the user to extract part of a String by passing configuration marks as parameters.
 */
public class Truncate extends AbstractStringResolver {
	private static final String copyright0 = "Licensed Materials - Property of Example Corp.";
	private static final String copyright1 = "5724-J10 ";
	private static final String copyright2 = "(C) Copyright Example Corp. 2007 All Rights Reserved.";
	private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/** {@inheritDoc} */
	public String getName() {
		return "TRUNCATE";
	}
	
	/** {@inheritDoc} */
	public String resolve(String... args){
		// Missing marks default to empty strings, so only args[0] is required; arguments past the
		// third are ignored.
		String markStart = "";
		if (args.length >= 2){
			markStart = args[1];
		}
		String markEnd = "";
		if (args.length >= 3){
			markEnd = args[2];
		}
		
		return GenericUtils.cutString(args[0], markStart, markEnd);
	}
}
