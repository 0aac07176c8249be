package com.ibm.jsdt.ismp.wizard.actions;

import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.ibm.jsdt.ismp.utils.IDSValidator;
import com.ibm.jsdt.ismp.utils.ProductValidator;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;

/*
 * Product information action for IDS; resolves the server name and
 * validates the installation through an IDSValidator.
 *  
 */

public class IDSInformationAction extends ProductInformationAction {
	
	private String serverName = "";

	public void execute(WizardBeanEvent arg0) {		
		
		// The resolved value replaces the property, so getServerName returns it from here on.
		setServerName(resolveString(getServerName()));
				
		super.execute(arg0);
		
		GenericUtils.logDeveloperDebugInfo(this, "msg1", "serverName=" + serverName);
		
	}
		
	protected ProductValidator getValidator() {
		// Built once, on first use, with the server name at that moment. Changing serverName later
		// does not affect an existing validator.
		if (validator == null) {
			validator = new IDSValidator(getServerName());
		}
		
		return validator;
	}
	
	public void build( WizardBuilderSupport support ) {
		// Adds IDSValidator to the classes registered by the superclass.
		super.build(support);
		try {						
			// Tell the wizard builder that the classes we use are needed
			support.putClass(IDSValidator.class.getName());						
		} catch (Exception e) {
			support.logEvent( this, "err", e);
		}
	}

	/**
	 * @return Returns the serverName.
	 */
	public String getServerName() {
		return serverName;
	}
	/**
	 * @param serverName The serverName to set.
	 */
	public void setServerName(String serverName) {
		this.serverName = serverName;
	}
}
