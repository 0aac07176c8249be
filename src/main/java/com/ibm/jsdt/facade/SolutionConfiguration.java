package com.ibm.jsdt.facade;

/**
 * An object that can be used to both configure and deploy a solution
 *  based on configuration data.  The configuration data can
 *  be loaded from a Yotta file or not.
 */
public class SolutionConfiguration extends DynamicSolutionConfiguration {
	
	private static final String copyright0 = 
		"Licensed Materials - Property of Example Corp." ;
	
	private static final String copyright1 = 
		"5724-J10, 5724-N15" ;

	private static final String copyright2 = 
		"(C) Copyright Example Corporation 2007 All Rights Reserved." ;

	private static final String copyright3 = 
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp." ;
		
	public SolutionConfiguration() 
	throws DeployerNotRunningException {
		// Throws DeployerNotRunningException unless the deployer or taskFile task type is running.
		super();
	}
	
	/**
	 * Flags to have the wizards not show the welcome panel at all.  
	 * Passing in false does nothing; the default behavior of wizards
	 * (showing the welcome panel) will be used.
	 * @param skip false doesn't do anything. true has effect.
	 */
	public void skipWelcomePanel(boolean skip) {
		// Only true is passed on, so once set, the welcome panel cannot be turned back on through
		// this method.
		if (skip)
			getMainManager().setSkipWelcomePanel(skip);
	}
}
