package com.ibm.jsdt.ismp.wizard.actions;

import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.service.exitcode.GenericExitCodeService;

/**
 * This class is used to set the proper return code used by the installer.  It gets passed a
 * return code to be returned at the end of the install process.
 * 
 */
public class SetReturnCodeAction extends WizardAction {

	private String returnCode;
	
	/**
	 * The resulting setter method.
	 *
	 * @param returnCode The resulting return code that the installer will return at install termination time.
	 * 
	 */
	public void setReturnCode(String returnCode) {
		this.returnCode = returnCode;
	}
	
	/**
	 * The resulting getter method.
	 * 
	 * @return The return code that will be returned at install termination time. 
	 * 
	 */
	public String getReturnCode(){
		return returnCode;
	}

	/**
	 * This method is responsible for setting the return code used by the installer at 
	 * install termination time.
	 * 
	 */
	public void execute(WizardBeanEvent event) {
		try{
			final GenericExitCodeService exitCodeService = (GenericExitCodeService) getService("exitCodeService");
			// returnCode must be a decimal integer string such as "3". A null or non-numeric value
			// makes parseInt throw before setExitCode runs, so this action sets no exit code and
			// the exception is only logged.
			exitCodeService.setExitCode(Integer.parseInt(getReturnCode()));
		}
		catch(Exception e){
			this.logEvent(this, "err", e);
		}
	}

}
