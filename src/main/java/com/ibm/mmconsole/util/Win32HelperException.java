/*
 * Exception whose numeric type is mapped from a string code in the constructor.
 * "PDH_CSTATUS_NO_OBJECT", "-1" and "INVALID_PARMS" map to the matching constants, and anything
 * else maps to UNKNOWN. The codes match the strings Win32APIHelper passes, which lets
 * getAllCounters tell a not-found result from other failures.
 */
package com.ibm.mmconsole.util;

public class Win32HelperException extends Exception {
	
	private static final String copyright0 = "Licensed Materials - Property of Acme";
	private static final String copyright1 = "5724-H98 5724-J10 ";
	private static final String copyright2 = "(C) Copyright Acme 2005  All Rights Reserved.";
	private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme.";
	
	public static final int PDH_CSTATUS_NO_OBJECT = 1;
	public static final int PDH_NOT_FOUND = 2;
	public static final int INVALID_PARMS = 3;
	public static final int UNKNOWN = 4;
	
	private int type;
	public Win32HelperException(String type){
		// A null code throws NullPointerException from equals; no message reaches the superclass,
		// so getMessage returns null.
		if(type.equals("PDH_CSTATUS_NO_OBJECT"))
			this.type = PDH_CSTATUS_NO_OBJECT;
		else if(type.equals("-1"))
			this.type = PDH_NOT_FOUND;
		else if(type.equals("INVALID_PARMS"))
			this.type = INVALID_PARMS;
		else
			this.type = UNKNOWN;
	}
	public int getType(){
		return type;
	}
}
