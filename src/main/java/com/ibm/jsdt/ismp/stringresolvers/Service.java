/*
 * Carries out the service operation named by the first argument, ignoring case, by passing the
 * remaining positional arguments to GenericUtils. It returns that call's integer result as a
 * string, and any other operation name yields an empty string.
 */
package com.ibm.jsdt.ismp.stringresolvers;

import com.ibm.jsdt.ismp.utils.GenericUtils;

/**
 * The Service class allows the user to use resolvers with Services. The supported
 * operations are the installation and the uninstallation of a service.
 */
public class Service extends AbstractStringResolver {
	private static final String copyright0 = "Licensed Materials - Property of Example Corp.";
	private static final String copyright1 = "5724-J10 ";
	private static final String copyright2 = "(C) Copyright Example Corp. 2007 All Rights Reserved.";
	private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/** {@inheritDoc} */
	public String getName() {
		return "SERVICE";
	}
	
	/** {@inheritDoc} */
	public String resolve(String... args) throws Exception {
		String retval = "";
		
		if (args[0].equalsIgnoreCase("install")){
			// Arguments from index 11 onward are extra service arguments. With exactly 11
			// arguments this array is empty, and with fewer the negative size makes this line
			// throw.
			String[] serviceArgs = new String[args.length - 11];
			System.arraycopy(args, 11, serviceArgs, 0, serviceArgs.length);
			// Boolean.parseBoolean gives true only for "true" in any letter case, so any other
			// text at index 8 or 9 becomes false.
			int result = GenericUtils.createService(args[1], args[2], args[3], args[4], args[5],
													args[6], args[7], Boolean.parseBoolean(args[8]),
													Boolean.parseBoolean(args[9]), args[10], serviceArgs);
			retval = Integer.toString(result);
		} else if (args[0].equalsIgnoreCase("uninstall")){
			int result = GenericUtils.destroyService(args[1], args[2], args[3], args[4], args[5]);
			retval = Integer.toString(result);
		}
		
		return retval;
	}
}
