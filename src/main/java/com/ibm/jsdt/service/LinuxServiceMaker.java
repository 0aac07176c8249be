package com.ibm.jsdt.service;

import com.ibm.jsdt.common.BeanUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * The ServiceMaker for Linux.
 * 
 */
public class LinuxServiceMaker extends UnixServiceMaker {

	private static final String copyright0 = "Licensed Materials - Property of IBM";

	private static final String copyright1 = "5724-J10";

	private static final String copyright2 = "(C) Copyright IBM Corp. 2002, 2004. All Rights Reserved.";

	private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * The command used to get the current run level.
	 */
	private String linuxRunLevelCommand = "/sbin/runlevel";

	/**
	 * Constructor
	 */
	public LinuxServiceMaker(ServiceInfo pServiceInfo) {
		super(pServiceInfo);
	}

	/**
	 * @see UnixServiceMaker#getRCKillDirectories()
	 */
	protected ArrayList getRCKillDirectories() {
		// The list is built once and cached, so later changes under /etc/rc.d are not seen.
		if (rcKillDirectories != null)
			return rcKillDirectories;
		String pre = "";
		String sufix = "";
		String rc = "rc";				// for file matching
		String dotD = ".d";
		rcKillDirectories = new ArrayList();
		File dir = new File(getRCParentDirectory());
		File[] dirContents = dir.listFiles();
		for (int i=0; i<dirContents.length; i++){
			sufix = dirContents[i].getAbsolutePath();
			pre = dirContents[i].getName();
			// Same rule as HP-UX, but under /etc/rc.d: rc*.d entries that are not start
			// directories. Paths are compared in absolute form.
			if (pre.startsWith(rc) && pre.endsWith(dotD) && !getRCStartDirectories().contains(sufix)){
				rcKillDirectories.add(sufix);
			}
		}
		return rcKillDirectories;
	}
	//--- BEGIN Run Level Access ---
    
	/**
	 * This method will retreive the output returned from the Run Level Command.  If the current command
	 *  yields no output, the plain "runlevel" command is tried instead.
	 */
	private String getRunLevelOutput() {
		String output = BeanUtils.getSysCmdOutput(getRunLevelCommand());
		if (output == null || output.equals("")) {
			// The fallback replaces the command for the life of this object. Later calls run
			// "runlevel" through the PATH, and that output may still be empty or null.
			setLinuxRunLevelCommand("runlevel");  // If the current run level command does not yield desired results.
			output = BeanUtils.getSysCmdOutput(getRunLevelCommand());
		}
		return output;
	}
    
	/**
	 * @see UnixServiceMaker#getCurrentRunLevel()
	 */
	public String getCurrentRunLevel() {
		if (currentRunLevel == null) {
			currentRunLevel = getRunLevelOutput();
			try {
				// Catch not only invalid cast exceptions but also
				// invalid results returned from runlevel
				currentRunLevel = currentRunLevel.trim();
				// runlevel prints the previous and current level, for example "N 5". Only the last
				// token is kept, giving "5".
				StringTokenizer st = new StringTokenizer(currentRunLevel);
				while (st.hasMoreTokens()) 
					currentRunLevel = st.nextToken();
				// Parsing rejects non-numeric levels such as "S" and records status -64. The
				// unparsed token then stays cached. Null output also lands here, leaving the value
				// null so the next call retries.
				currentRunLevel = String.valueOf(Integer.parseInt(currentRunLevel));
			} catch (Exception e) {
				addStatusObject(new ServiceInstallerStatusObject(GET_CURRENT_RUNLEVEL_FAILED));
			}
			
		}
		return currentRunLevel;
	}
    
	/**
	 * Set the command that is used to get the current run level
	 * @param linuxRunLevelCommand command to run
	 */
	private void setLinuxRunLevelCommand(String linuxRunLevelCommand) {
		this.linuxRunLevelCommand = linuxRunLevelCommand;
	}	

	/**
	 * This method returns the currently set command for getting the run level.
	 * @return java.lang.String the command that is currently being used to get the run level.
	 */
	protected String getRunLevelCommand() {
		return this.linuxRunLevelCommand;
	}

	/**
	 * @see UnixServiceMaker#installService()
	 */ 
	public boolean installService() {
		// The HOME line is written only when the base install succeeded. The result is false if
		// either step fails.
		return super.installService() && writeSetHomeCommandToScript();
	}

	/**
	 * This method will write the HOME export from the initial environment into the service script.
	 * @return boolean True if successful, false otherwise.
	 */
	protected boolean writeSetHomeCommandToScript() {
		boolean ok = true;
		final String HOME_TAG = "#export HOME=";
		String homeCommand;
		try {
			homeCommand = HOME_TAG;
			String HOME = "HOME=";
			String[] envSettings = BeanUtils.getLinuxInitialEnvironment();
			for (int i = 0; i < envSettings.length; ++i){
				if (envSettings[i].startsWith(HOME)) {
					// "#export HOME=" loses its leading '#' and gets the value appended. For
					// example, HOME=/root gives "export HOME=/root". With no HOME in the
					// environment, the placeholder is passed unchanged.
					homeCommand = (HOME_TAG.substring(1) + 
						envSettings[i].substring(envSettings[i].indexOf("=") + 1)).trim();
					break;
				}
			}
			//Set the HOME Variable
			String scriptContents = BeanUtils.ReadFile(this.getServiceScriptFilePath());
			scriptContents = BeanUtils.replaceSubStr(scriptContents,HOME_TAG,homeCommand);
			BeanUtils.WriteFile(this.getServiceScriptFilePath(), scriptContents, false);

		} catch(Exception e) {
			// Any failure is recorded as a status object and reported as false, not thrown.
			addStatusObject(new ServiceInstallerStatusObject(e));
			ok = false;
		}
		return ok;
	}
	
  //--- END Run Level Access ---
}
