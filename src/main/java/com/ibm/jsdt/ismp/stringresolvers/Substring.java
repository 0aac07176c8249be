package com.ibm.jsdt.ismp.stringresolvers;

/**
 * The Substring class is a string resolver that allows the user to get a substring of a larger string.
 */
public class Substring extends AbstractStringResolver {
	private static final String copyright0 = "Licensed Materials - Property of Example Corp.";
	private static final String copyright1 = "5724-J10 ";
	private static final String copyright2 = "(C) Copyright Example Corp. 2007 All Rights Reserved.";
	private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/** {@inheritDoc} */
	public String getName() {
		return "SUBSTRING";
	}
	
	/** {@inheritDoc} */
	public String resolve(String... args){
		// args[1] must parse as an int, else NumberFormatException.
		int starting = Integer.parseInt(args[1]);

		String retval;
		// If there is a third parameter, then we are dealing with a start and end point.  Otherwise we take everything from the start point on.
		if (args.length == 3){
			int ending = Integer.parseInt(args[2]);
			// The end index is exclusive, so ("install", "2", "5") gives "sta"; out-of-range
			// bounds throw StringIndexOutOfBoundsException.
			retval = args[0].substring(starting, ending);
		}else{
			// Any argument count other than 3 lands here, so with four arguments args[2] is
			// ignored.
			retval = args[0].substring(starting);
		}
		
		return retval;
	}

}
