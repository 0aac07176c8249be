package com.ibm.jsdt.ismp.wizard.actions;

import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizardx.actions.AsciiFileUpdateWizardAction;

/**
 * Overrides the existing file encoding setter and getter and resolves
 * the file encoding when executed.
 */
public class ModifiedAsciiFileUpdateWizardAction extends AsciiFileUpdateWizardAction{
	
    private static final String copyright0 = "Licensed Materials - Property of Acme";
    private static final String copyright1 = "5724-J10 ";
    private static final String copyright2 = "(C) Copyright Acme Inc. 2005 All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Inc.";
	
    /**
     * Returns value of the parent variable.
     * 
     * @return String
     */    
    public String getFileEncoding(){
    	// Delegates to the superclass unchanged, as does the setter below.
    	return super.getFileEncoding();
    }
    
    /**
     * Sets the value of the parent variable.
     * 
     * @param newFileEncoding the file encoding
     */ 
    public void setFileEncoding(String newFileEncoding){
    	super.setFileEncoding(newFileEncoding);
    }
    
    public void execute(WizardBeanEvent event){
    	// The expanded encoding replaces the stored value. This override then calls
    	// super.execute.
    	this.setFileEncoding(resolveString(this.getFileEncoding()));
    	super.execute(event);

    	return;
    }// end execute() method
}
