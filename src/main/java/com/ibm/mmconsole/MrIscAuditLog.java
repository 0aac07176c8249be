/*
 * Security audit log whose file sits in a com.ibm.mmconsole directory; writing and size-based
 * rotation come from MrSecurityAuditLog.
 */
package com.ibm.mmconsole;

public class MrIscAuditLog extends MrSecurityAuditLog {

	
	private final static String copyright0 =  "Licensed Materials - Property of IBM";
	private final static String copyright1 =  "5724-J10 " ;
	private final static String copyright2 =  "(C) Copyright IBM Corporation 2005  All Rights Reserved."	;
	private final static String copyright3 =  "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	public static final String CLAS = "com.ibm.mmconsole.MrIscAuditLog";

	public MrIscAuditLog() {
		// The path is relative, so the directory is resolved against the process's working
		// directory.
		setLogFileLocation("com.ibm.mmconsole");
	}
}
