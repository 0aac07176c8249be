package com.ibm.jsdt.productdef;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.ResourceStringManager;

/**
 * A command model that retrieves the product jar through the install engine.
 */
public class CommandGetJar extends CommandModel  {
	
		private static final String copyright = "(C) Copyright Example Corporation 2003. ";


    /**
     * Retrieves the jar for the owner's install stage and reports the result.
     * @param commandMode the command mode
     * @see com.ibm.jsdt.productdef.CommandModel#execute(int)
     */
    public void execute(int commandMode ) {
    	
    	int rc;
    	
    	// A retrieved jar reports 8 and a failure reports -16. Completion handling treats any
    	// return code of zero or more as success when deciding on a reboot.
    	if( getInstallEngineReference().getJar( owner.getInstallStage() ) ) {
			rc = ProductModel.STATUS_INSTALL_INPROCESS;
			getPie().setMessage( ResourceStringManager.getResourceString( "InstallSuccessPrefix", "com.ibm.jsdt.main.MainManagerNLS", owner.getDescription().toString(com.ibm.jsdt.common.BeanUtils.getServerLocale()) ) );
    	} else {
    		rc = ProductModel.STATUS_ERROR_INSTALL;
    		getPie().setMessage( ResourceStringManager.getResourceString( "InstallFailurePrefix", "com.ibm.jsdt.main.MainManagerNLS", owner.getDescription().toString(com.ibm.jsdt.common.BeanUtils.getServerLocale()) ) );
    	}
    	// The task id is empty because JProcessComplete does not read it.
    	JProcessComplete( "", rc );
    	
    }
    
	/**
	 * @see com.ibm.jsdt.productdef.CommandModel#JProcessComplete(String, int)
	 */
	public void JProcessComplete(String aString, int rc) {

		// The code must be on the event before completion runs, because doInstallCommandComplete
		// reads it from there.
		getPie().setReturnCode(rc);
		this.doInstallCommandComplete( this.cMode, getPie() );

	}
	
}
