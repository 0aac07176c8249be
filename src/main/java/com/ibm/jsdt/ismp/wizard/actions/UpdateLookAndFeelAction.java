/*
 * Applies the wizard's look and feel, passing one flag that chooses whether the system look and
 * feel is used. The work is done by a shared utility, and any exception is only logged as
 * developer debug info, so a failure never stops the wizard.
 */
package com.ibm.jsdt.ismp.wizard.actions;

import com.ibm.jsdt.ismp.annotations.Update;
import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;

/**
 * 
 * Updates the wizards look and feel.
 * 
 */
public class UpdateLookAndFeelAction extends WizardAction
{
    private static final String copyright0 = "Licensed Materials - Property of Example Vendor Inc.";
    private static final String copyright1 = "5724-J10 ";
    private static final String copyright2 = "(C) Copyright Example Vendor Inc. 2007 All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.";

    /**
     * Defaults to false. It is read on each updateLookAndFeel call, so a value set through the
     * setter takes effect on the next call.
     */
    boolean useSystemLookAndFeel = false;

    
    public void execute(WizardBeanEvent evt) {
    	updateLookAndFeel();
    }
    
    /**
     * Marked with the Update annotation; execute only forwards here, so both entry points apply
     * the same flag.
     */
    @Update
    public void updateLookAndFeel(){
    	 try{
    		 GenericUtils.updateWizardLookAndFeel(useSystemLookAndFeel);
         } catch (Exception e) {
             GenericUtils.logDeveloperDebugInfo(this, "err", e);
         }	
    }
    
    public boolean getUseSystemLookAndFeel()
    {
        return useSystemLookAndFeel;
    }
    
    public void setUseSystemLookAndFeel(boolean useSystemLookAndFeel)
    {
        this.useSystemLookAndFeel = useSystemLookAndFeel;
    }
}
