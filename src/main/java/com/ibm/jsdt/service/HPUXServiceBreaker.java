package com.ibm.jsdt.service;

/**
 * The ServiceBreaker for HP-UX.
 * 
 */
public class HPUXServiceBreaker extends UnixServiceBreaker {

	private static final String copyright0 = "Licensed Materials - Property of IBM";

	private static final String copyright1 = "5724-J10";

	private static final String copyright2 = "(C) Copyright IBM Corp. 2003, 2004. All Rights Reserved.";

	private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Constructor
	 */
	public HPUXServiceBreaker() {
		super();
	}

	/**
	 * Constructor stores the reference the service info.
	 * 
	 * @param pServiceInfo the service information to use in uninstalling this service
	 */
	public HPUXServiceBreaker(ServiceInfo pServiceInfo) {
		// Adds nothing to UnixServiceBreaker. All HP-UX uninstall behaviour is inherited, so
		// HP-UX-specific differences would go here as overrides.
		super(pServiceInfo);
	}
}
