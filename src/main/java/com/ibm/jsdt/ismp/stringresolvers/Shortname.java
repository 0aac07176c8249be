/*
 * Resolves the first argument, a path, to the short name that GenericUtils.getShortName returns
 * for it. Any further arguments are ignored.
 */
package com.ibm.jsdt.ismp.stringresolvers;

import com.ibm.jsdt.ismp.utils.GenericUtils;

/**
 * The ShortName class resolves the short name of a given path.
 */
public class Shortname extends AbstractStringResolver {
	private static final String copyright0 = "Licensed Materials - Property of Example Corp.";
	private static final String copyright1 = "5724-J10 ";
	private static final String copyright2 = "(C) Copyright Example Corp. 2007 All Rights Reserved.";
	private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/** {@inheritDoc} */
	public String getName() {
		return "SHORTNAME";
	}
	
	/** {@inheritDoc} */
	public String resolve(String... args){
		// An empty argument list throws ArrayIndexOutOfBoundsException here, before GenericUtils
		// is called.
		return GenericUtils.getShortName(args[0]);
	}
}
