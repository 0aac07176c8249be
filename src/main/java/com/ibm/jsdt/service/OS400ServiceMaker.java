package com.ibm.jsdt.service;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.osaccess.OS400Access;

/**
 * This class represent the High Level function of the OS400 API.  It is used to install a service on
 * the indicated iSeries 400 AS400 computer.
 * 
 */
public class OS400ServiceMaker extends ServiceMaker {

	private static final String copyright0 = "Licensed Materials - Property of IBM";

	private static final String copyright1 = "5724-J10";

	private static final String copyright2 = "(C) Copyright IBM Corp. 2003, 2006. All Rights Reserved.";

	private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * instance of os400Access, has all our lower level methods.
	 */
	private OS400Access os400Handle;
	
	/**
	 * OS400ServiceMaker constructor comment.
	 *
	 * @param pServiceInfo The server side class that will be implementing this service
	 */
	public OS400ServiceMaker(ServiceInfo pServiceInfo) {
		super(pServiceInfo);
	}


	/**
	 * @return OS400Access
	 */
	protected OS400Access getOS400Handle() {
		// Created on first use and reused, so every command goes to the same system object.
		if (os400Handle == null) {
			os400Handle = new OS400Access(getServiceInfo().getAS400SystemObject());
		}
		return os400Handle;
	}


	/**
	 * Prepares the scripts and the service directory, registers the auto-start job and starts the service.
	 * 
	 */
	public boolean installService() {
		// The steps run in order and stop at the first failure, giving result -20. A failed start
		// after successful setup still returns true, adding only status -53.
		if (modifyShellScripts()&&changeServiceDirectoryOwner()&&addAutoStartJob()){
			setResultCode(SERVICE_SUCCESS);
			if (!startService()){
				addStatusObject(new ServiceInstallerStatusObject(START_SERVICE_FAILED));
			}
		}
		else{
			setResultCode(SERVICE_FAILURE);
		}
		return getResultCode() == SERVICE_SUCCESS;
	}


	/**
	 * This method will try to correct the codepage of the shell scripts.
	 * 
	 *  @return whether or not the command succeeded
	 */
	private boolean modifyShellScripts() {
		boolean successful = true;
		for (int i = 0; i < getServiceInfo().getScripts().length; i++) {
			// &= rather than && means every script is attempted even after one fails.
			successful &= modifyShellScript(getServiceInfo().getScripts()[i]);
		}
		return successful;
	}


	/**
	 * This method will try to correct the codepage of the shell script.
	 * 
	 * @param script the name of the script file within the service home
	 * @return whether or not the command succeeded
	 */
	private boolean modifyShellScript(String script) {
		String scriptPath = BeanUtils.ensureTrailingSlash(getServiceInfo().getServiceHome()) + script;

		// Use QSHELL to call touch -C 819 (UTF8 codepage) on the file.
		return runCLCommand("QSYS/STRQSH CMD('touch -C 819 " + scriptPath + "')");
	}


	/**
	 * This method will change the owner of the service home directory to qsecofr.  This method will also change the access 
	 *  mode to rwxr-xr-- using chmod from QSHELL.
	 * @return whether or not the command succeeded
	 */
	private boolean changeServiceDirectoryOwner() {
		// chmod runs only if chown succeeded. Both apply recursively to the whole service home.
		return runCLCommand("QSYS/STRQSH CMD('chown -R QSECOFR " + getServiceInfo().getServiceHome() + "')") && runCLCommand("QSYS/STRQSH CMD('chmod -R 0754 " + getServiceInfo().getServiceHome() + "')");
	}


	/**
	 * This method will send the command to start the service.
	 * 
	 * @return whether or not the command succeeded
	 */
	protected boolean startService() {
		// SBMJOB queues a batch job named after the display name on QSYSNOMAX. Success means the
		// job was submitted, not that the service is running.
		String clCmd = "QSYS/SBMJOB CMD(QSYS/STRQSH CMD('" + BeanUtils.ensureTrailingSlash(getServiceInfo().getServiceHome()) + getServiceInfo().getScripts()[0] + "')) " + "JOB(" + getServiceInfo().getDisplayName() + ")"
				+ " JOBQ(QSYS/QSYSNOMAX) USER(*CURRENT) ALWMLTTHD(*YES)";

		return runCLCommand(clCmd);
	}


	/**
	 * This method uses OS400Access.runCLCommand() to run a command.
	 * 
	 * @param cmd
	 * @return boolean
	 */
	private boolean runCLCommand(String cmd) {
		boolean ok = getOS400Handle().runCLCommand(cmd);
		if (!ok) {
			// A failure keeps the command output as a status object, so the caller sees why it
			// failed.
			addStatusObject(new ServiceInstallerStatusObject(getOS400Handle().getLastCommandOutput()));
		}
		return ok;
	}


	/**
	 * Set the service home location.
	 * 
	 * @param home the service home directory
	 */
	public void setServiceHome(String home) {
		getServiceInfo().setServiceHome(home);
	}


	/**
	 * This method will add the auto-start job to system registered jobs, job queue QSYSNOMAX.  
	 * This will make the service job run in its own separate job.
	 * 
	 * @return whether or not the command succeeded
	 */
	public boolean addAutoStartJob() {
		StringBuffer clOutput = new StringBuffer();
		OS400Access os = getOS400Handle();
		String id = getServiceInfo().getDisplayName();
		String serviceHome = BeanUtils.ensureTrailingSlash(getServiceInfo().getServiceHome());

		// The job description in QGPL runs scripts[0] under the connected user. The doubled quotes
		// nest the QSHELL command inside the quoted RQSDTA string.
		boolean ok = os.runCLCommand("CRTJOBD JOBD(QGPL/" + id + ") JOBQ(*LIBL/QSYSNOMAX) USER(" + getOS400Handle().getSystemObject().getUserId() + ") ALWMLTTHD(*YES) RQSDTA('STRQSH CMD(''"
				+ serviceHome + getServiceInfo().getScripts()[0] + "'')')");
		clOutput.append(os.getLastCommandOutput());
		// &= still attempts ADDAJE when CRTJOBD failed. Both outputs are collected into one
		// status. OS400ServiceBreaker removes both objects by this same display name.
		ok &= os.runCLCommand("ADDAJE SBSD(QSYSWRK) JOB(" + id + ") JOBD(QGPL/" + id + ")");
		clOutput.append(os.getLastCommandOutput());

		if (!ok)
			addStatusObject(new ServiceInstallerStatusObject(clOutput.toString()));
		return ok;
	}
}
