package com.ibm.jsdt.ismp.wizard.actions;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.support.SupportOS400Base;
import com.ibm.jsdt.support.SupportOS400Helper;
import com.installshield.archive.AllArchiveFilter;
import com.installshield.util.LocalizedStringResolver;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;

/**
 * Stops and restarts server1 of a profile.  Adds IRU_Support.jar to the archive, which is used
 * to check the stop log on OS/400.
 *
 */
public class RestartProfile extends GenericExecAction {

    private static final String copyright0 = "Licensed Materials - Property of Example Vendor";
    private static final String copyright1 = "5724-J10 ";
    private static final String copyright2 = "(C) Copyright Example Vendor 2005  All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor";

    private String userName = ""; //$NON-NLS-1$
    private String userPassword = ""; //$NON-NLS-1$
    private String resourceBundle = "RuntimeInstallerResourcesNLS";
    private boolean restartFlag = false;
    private SupportOS400Helper ivHelper;
    private SupportOS400Base supportBase;
    private static final int LOG_FILE_SEARCH_LENGTH = 200;
    private static final String LOG_FILE_LOCATION = "logs/server1/stopServer.log";

    /**
     * Executes an action managed by the wizard framework.
     */
    public void execute(WizardBeanEvent we) {

        //Resolve paths
        String installedLocation = resolveString(getInstalledLocation());
        String commandLocation = "";
        String serverName = "server1";
        String commandArguments = serverName;
        String serverStatus = "";

        // Credentials are resolved, so they may contain wizard variables.
        String username = resolveString(getUserName());
        String password = resolveString(getUserPassword());
        try {
            // A null resolved location skips both stop and start, and nothing is logged.
            if (null != installedLocation) {
                //Get the short name path on a windows platform.
                if (BeanUtils.isWindows()) {
                    // Both command paths and the OS/400 log path are built from this location once
                    // it has been shortened.
                    installedLocation = BeanUtils.getShortNamePath(installedLocation);
                }
                // Credentials are added only when both are non-empty. They go to the stop command
                // only; the start command gets just the server name.
                if (username != null && !username.equals("") && password != null && !password.equals("")) {
                    commandArguments += " -username " + username + " -password " + password;
                }

                //Stop the server
                commandLocation = getRestartCommand(installedLocation, "stopServer");
                // Example: "<location>" + SLASH + "bin" + SLASH + "stopServer.bat server1
                // -username u -password p" on Windows.
                commandLocation += " " + commandArguments;
                super.setExecCommand(commandLocation);
                super.execute(we);
                //Check status the server
                if (BeanUtils.isOS400()) {
                    ivHelper = new SupportOS400Helper();
                    supportBase = new SupportOS400Base();
                    supportBase.setFileTextSearchLength(LOG_FILE_SEARCH_LENGTH);
                    supportBase.setGrepFileName(installedLocation + BeanUtils.SLASH + LOG_FILE_LOCATION);
                    supportBase.setGrepString("ADMU4000I");
                    if (ivHelper.fileGrep(supportBase)) {
                        // These status values are message keys in resourceBundle, resolved by
                        // getMessage, so their spelling must match the bundle entries.
                        serverStatus = "SERVER_STOPED_SUCCESS";
                    } else {
                        serverStatus = "SERVER_STOPED_FAILED";
                    }
                } else {
                    //Fetch the return status from server stop.
                    if (getProcessOutput().indexOf("ADMU4000I") != -1) {
                        serverStatus = "SERVER_STOPED_SUCCESS";
                    } else {
                        serverStatus = "SERVER_STOPED_FAILED";
                    }
                }
                // A failed stop is only logged; the start is still attempted.
                logEvent(this, "msg1", getMessage(serverStatus, installedLocation));

                //Start the server
                commandLocation = getRestartCommand(installedLocation, "startServer");
                commandLocation += " " + serverName;
                super.setExecCommand(commandLocation);
                super.execute(we);
                //Fetch the return status from server start.
                if (BeanUtils.isOS400()) {
                    // OS/400 start output is checked for WAS6123 and other platforms for
                    // ADMU3000I. restartFlag reflects the start result only.
                    if (getProcessOutput().indexOf("WAS6123") != -1) {
                        serverStatus = "SERVER_STARTED_SUCCESS";
                        setRestartFlag(true);
                    } else {
                        serverStatus = "SERVER_STARTED_FAILED";
                        setRestartFlag(false);
                    }
                } else {
                    if (getProcessOutput().indexOf("ADMU3000I") != -1) {
                        serverStatus = "SERVER_STARTED_SUCCESS";
                        setRestartFlag(true);
                    } else {
                        serverStatus = "SERVER_STARTED_FAILED";
                        setRestartFlag(false);
                    }
                }
                logEvent(this, "msg1", getMessage(serverStatus, installedLocation));
            }

        } catch (Exception e) {
            // An exception leaves restartFlag at its previous value.
            logEvent(this, "err", e);
        }
        return;
    }

    /**
     * Get the complete path with the bin location.
     *
     * @param profilePath - profile path
     * @param commandString - command string
     * @return the full path of the command in string format
     */
    public String getRestartCommand(String profilePath, String commandString) {
        String command;
        String commandExtension = "";
        // Windows uses .bat, OS/400 uses no extension, and every other platform uses .sh.
        if (BeanUtils.isWindows()) {
            commandExtension = ".bat";
        } else if (!BeanUtils.isOS400()) {
            commandExtension = ".sh";
        }

        //full path of the command
        command = profilePath + BeanUtils.SLASH + "bin" + BeanUtils.SLASH + commandString + commandExtension;
        return command;

    }

    /**
     * @return Returns the userName.
     */
    public String getUserName() {
        return userName;
    }

    /**
     * @param userName user name to set
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Whether the server was started successfully
     *
     * @return the restart flag
     */
    public boolean isRestartFlag() {
        return restartFlag;
    }

    /**
     * @param restartFlag The restartFlag to set.
     */
    public void setRestartFlag(boolean restartFlag) {
        this.restartFlag = restartFlag;
    }

    /**
     * Retrieve a resolved message.
     *
     * @param messageKey The key of the message.
     * @param profilePath The profile path inserted into the message.
     * @return The message that is stored in the resource bundle.
     */
    public String getMessage(String messageKey, String profilePath) {
    	// The profile path is the only insert passed to the message.
    	return LocalizedStringResolver.resolve( resourceBundle, messageKey, new String[] { profilePath });
    }

    /**
     * @return Returns the userPassword.
     */
    public String getUserPassword() {
        return userPassword;
    }

    /**
     * @param userPassword The userPassword to set.
     */
    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }

    /**
     * Add to the archive.
     */
    public void build(WizardBuilderSupport support) {
        try {
            // The jar is put in the archive at build time so that the OS/400 stop-log check can
            // use it during install.
            support.putArchive("IRU_Support.jar", new AllArchiveFilter());
        } catch (Exception e) {
	        support.logEvent(this, "err", e);
        }
    }

}
