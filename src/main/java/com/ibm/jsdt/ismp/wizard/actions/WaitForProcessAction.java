/*
 * Blocks until a process started by another bean finishes. It finds the GenericExecAction
 * registered under genericExecActionBeanId in the wizard tree, takes its Process and waits on it.
 * A failed lookup, such as a wrong id or a bean of another type, is logged and leaves the process
 * null, so nothing waits.
 */
package com.ibm.jsdt.ismp.wizard.actions;

import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;

public class WaitForProcessAction extends WizardAction {
	private static final String copyright0 = "Licensed Materials - Property of Example Vendor Inc.";
	private static final String copyright1 = "5724-J10 ";
	private static final String copyright2 = "(C) Copyright Example Vendor Inc. 2005 All Rights Reserved.";
	private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.";

	/**
	 * Empty by default; it must hold the bean id of a GenericExecAction before execute, or the
	 * lookup fails and no wait happens.
	 */
	private String genericExecActionBeanId = "";

	public WaitForProcessAction() {
		super();
	}

	public void execute( WizardBeanEvent evt ) {
		Process process = null;
		try {
		    //-- the bean is looked up once before the lookup whose result is used
		    getWizardTree().getBean( genericExecActionBeanId );
			process = ( ( GenericExecAction ) getWizardTree().getBean( genericExecActionBeanId ) ).getProcess();
		} catch ( Exception e ) {
	    	logEvent( this, "err", e );
		}
		
		if ( process != null ) {
			try {
				// exitValue throws IllegalThreadStateException while the process is still running,
				// so a finished process returns at once and only a live one reaches waitFor.
				process.exitValue();
			} catch ( IllegalThreadStateException e ) {
				try {
					// Blocks this thread until the process exits; an interruption is logged and
					// the action returns without waiting further.
					process.waitFor();
				} catch ( Exception e1 ) {
			    	logEvent( this, "err", e1 );
				}
			}
		}
	}

	/**
	 * @return Returns the genericExecActionBeanId.
	 */
	public String getGenericExecActionBeanId() {
		return genericExecActionBeanId;
	}

	/**
	 * @param genericExecActionBeanId
	 *            The genericExecActionBeanId to set.
	 */
	public void setGenericExecActionBeanId(String genericExecActionBeanId) {
		this.genericExecActionBeanId = genericExecActionBeanId;
	}
}
