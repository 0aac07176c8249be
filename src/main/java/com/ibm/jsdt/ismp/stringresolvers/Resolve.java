package com.ibm.jsdt.ismp.stringresolvers;

import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.installshield.wizard.service.ServiceException;

/**
 * The Resolve class represents a way to nest StringResolvers, allowing them to be concatenated to perform
 * tasks such as retrieving a value from a list of command line parameters.
 */
public class Resolve extends AbstractStringResolver {
	private static final String copyright0 = "Licensed Materials - Property of Example Corp.";
	private static final String copyright1 = "5724-J10 ";
	private static final String copyright2 = "(C) Copyright Example Corp. 2007 All Rights Reserved.";
	private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/** {@inheritDoc} */
	public String getName() {
		return "RESOLVE";
	}

	/** {@inheritDoc} */
	public String resolve(String... args) throws NumberFormatException, ServiceException {
		// An unrecognized mode falls through every branch and resolves to the empty string.
		String retval = "";

		if (args[0].equalsIgnoreCase("index")) { // return what was asked for from a variable number of command line params
			// The index counts from args[0], the mode itself, so ("index","3","a","b") yields "b";
			// a non-numeric index throws NumberFormatException and an out-of-range index throws
			// ArrayIndexOutOfBoundsException.
			retval = args[Integer.parseInt(args[1])];
		} else if (args[0].equalsIgnoreCase("first")) { // return the first command line param
			// With only the mode given, this throws ArrayIndexOutOfBoundsException.
			retval = args[1];
		} else if (args[0].equalsIgnoreCase("last")) { // return the last command line param
			// With only the mode given, this returns the mode word itself.
			retval = args[args.length - 1]; // this could be the same thing as the first param, if they only gave us 1
		} else if (args[0].equalsIgnoreCase("emptyString")) {
			retval = "";
		}

		return retval;
	}

	/**
	 * Runs the StringResolver and prints the resulting String to stdout. Requires the user to specify
	 * the strings to resolve.
	 * @param args command line parameters.
	 */
	public static void main(String[] args) {
		// With no arguments only the usage line is printed.
		if (args.length == 0){
			System.out.println("Usage: java com.ibm.jsdt.ismp.stringresolvers.Resolve stringToResolve1 stringToResolve2 ...");
		}else{
			System.out.println(getFormattedResolver(args));
		}
	}

	/**
	 * Formats a given array of strings for a resolve into the correct requirement for sending it to the InstallShield API.
	 * @param args the strings to process.
	 * @return the properly formatted resolver to use with the InstallShield API.
	 */
	public static String getFormattedResolver(String... args){
		// The token name matches getName(), and the arguments are passed to GenericUtils.format
		// with a comma separator.
		return String.format("$RESOLVE(%s)", GenericUtils.format(args, ","));
	}

}
