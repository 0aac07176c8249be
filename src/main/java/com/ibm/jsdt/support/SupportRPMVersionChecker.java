package com.ibm.jsdt.support;

import java.util.Arrays;
import java.util.List;

/**
 * This class allows RPMs to be installed in mutually exclusive version.
 * For example, if version A is already installed then version B can not be installed.
 * Also if version B is already installed then version A can not be installed.
 * 
 */
public class SupportRPMVersionChecker extends SupportLinuxBase {

	private static final String copyright1 = "Licensed Materials "+
	                                                                                       "- Property of IBM. "+
	                                                                                       "5697-G21, 5724-A57 5724-J10";
	private static final String copyright2 = "(C) Copyright IBM Corporation 2001, 2004. All Rights Reserved.";
	private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or "+
		                                                                                    "disclosure restricted by GSA ADP Schedule Contract with "+
		                                                                                    "IBM Corp.";


	/**
	 * Helper main method that supports being called from the command line.
	 * 
	 * @param args This array must have at least two elements. The first element
	 *            must be version of the product. The second and additional elements
	 *            must have a list of RPMs to check for.
	 */
	public static void main(String[] args) {

		int rc = 0;

		// The version plus at least one RPM name are required. With fewer arguments the program
		// exits with 99.
		if (args.length < 2) {
			System.out.println("Syntax Error!");
			System.exit(99);
		}

		SupportRPMVersionChecker myChecker = new SupportRPMVersionChecker();
		List theList = Arrays.asList(args);
		// This drops args[0], the version, so only RPM names are checked. Example: arguments "2.0
		// a b" check a and b.
		Object[] strarray = theList.subList(1, theList.size()).toArray();

		myChecker.setRPMArray(strarray);

		// A result of 0 exits with 1 and prints nothing. Any other result prints the version and
		// exits with 0.
		if (((SupportLinuxHelper) myChecker.getHelper()).isAnyRPMsInstalled(myChecker) == 0) {
			rc = 1;
		}
		else {
			System.out.println(args[0]);
		}

		System.exit(rc);
	}


}
