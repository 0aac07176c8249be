package com.ibm.jsdt.service;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.osaccess.OS400Access;

/**
 * ServiceBreaker removes the auto-start job from system registered jobs and deletes the job description
 *  on the AS400 machine.  Then stops the service.
 */
public class OS400ServiceBreaker extends ServiceBreaker {

    private static final String copyright0 = "Licensed Materials - Property of IBM";

    private static final String copyright1 = "5724-J10";

    private static final String copyright2 = "(C) Copyright IBM Corp. 2005. All Rights Reserved.";

    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    private OS400Access os400Handle;

    /**
     * Constructor for OS400ServiceBreaker
     */
    public OS400ServiceBreaker() {
    }

    /**
     * Constructor stores the reference the service info.
     * @param pServiceInfo the service information to use in uninstalling this service
     */
    public OS400ServiceBreaker(ServiceInfo pServiceInfo) {
        super(pServiceInfo);
    }

    public boolean uninstallService() {
        // Removal runs first. The stop command still runs even if removal failed, and the result
        // is true only if both succeed.
        boolean ok = removeAutoStartJob();
        return stopService() && ok;
    }

    /**
     * This method will send the command to stop the service.
     * @return whether or not the command succeeded
     */
    private boolean stopService() {
        // The stop script is scripts[1], while the maker starts scripts[0]. It runs through QSHELL
        // from the service home.
        String clCmd = "QSYS/STRQSH CMD('" + BeanUtils.ensureTrailingSlash(getServiceInfo().getServiceHome()) + getServiceInfo().getScripts()[1] + "')";
        return runCLCommand(clCmd);
    }

    /**
     * This method uses OS400Access.runCLCommand() to run a command.
     * @param cmd
     * @return boolean
     */
    private boolean runCLCommand(String cmd) {
        boolean ok = getOS400Handle().runCLCommand(cmd);
        // A failure keeps the command output as a status object, so the caller sees why it failed.
        if (!ok)
            addStatusObject(new ServiceInstallerStatusObject(getOS400Handle().getLastCommandOutput()));
        return ok;
    }

    /**
     * @return OS400Access
     */
    protected OS400Access getOS400Handle() {
        // Created on first use and reused for every later command.
        if (os400Handle == null)
            os400Handle = new OS400Access(getServiceInfo().getAS400SystemObject());
        return os400Handle;
    }

    /**
     * This method will remove the auto-start job from system registered jobs and delete the job description.
     * @return whether or not the command succeeded
     */
    public boolean removeAutoStartJob() {
        boolean ok = false;
        String id = getServiceInfo().getDisplayName();
        // Only removal of the auto-start entry decides the result. A failed job description delete
        // is still recorded but ignored. The display name must match the one the maker used for
        // both objects.
        ok = runCLCommand("RMVAJE SBSD(QSYSWRK) JOB(" + id + ")");
        runCLCommand("DLTJOBD JOBD(QGPL/" + id + ")");
        return ok;
    }
}
