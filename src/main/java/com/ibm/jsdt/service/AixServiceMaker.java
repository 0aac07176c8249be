/*
 * Specializes UnixServiceMaker for AIX by supplying the run-level command. Installing the service
 * is otherwise handled by the parent class.
 */
package com.ibm.jsdt.service;

/**
 * The ServiceMaker for AIX.
 * 
 */
public class AixServiceMaker extends UnixServiceMaker {

	private static final String copyright0 = "Licensed Materials - Property of IBM";

	private static final String copyright1 = "5724-J10";

	private static final String copyright2 = "(C) Copyright IBM Corp. 2002, 2004. All Rights Reserved.";

	private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Constructor
	 */
	public AixServiceMaker(ServiceInfo pServiceInfo) {
		// The service info is kept by the parent constructors, and this class adds no state of its
		// own.
		super(pServiceInfo);
	}

	/**
	 * @see UnixServiceMaker#getRunLevelCommand()
	 */
	protected String getRunLevelCommand() {
		return "who -r";
	}
}
