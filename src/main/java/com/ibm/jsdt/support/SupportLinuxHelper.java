package com.ibm.jsdt.support;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.JSDTMessageLogger;

/**
 * Linux helper
 */
public class SupportLinuxHelper extends SupportHelper {

    private static final String copyright = "(C) Copyright IBM Corporation 2001, 2006. "; //$NON-NLS-1$

    public static final String sNEWLN = new String(System.getProperty("line.separator")); //$NON-NLS-1$

    /**
     * Returns true if the user exists on this machine, false if it does not.
     * Overide in extended class (specific agent).
     */
    public boolean doesUserExist(SupportBase supportBase) {
        boolean retVal = BeanUtils.doesLinuxUserExist(supportBase.getUserName());
        supportBase.trace("user " + supportBase.getUserName() + BeanUtils.NEWLN + theSupportBase.getResourceString("RETURN_VALUE") + retVal); //$NON-NLS-1$ //$NON-NLS-2$
        return retVal;
    }

    /**
     * Adds the user to the system. Overide in extended class
     * (specific agent).
     */
    public boolean addUser(SupportBase supportBase) {
        boolean retVal = BeanUtils.addLinuxUser(supportBase.getUserName(), supportBase.getPassword(), supportBase.getGroupName(), true);
        supportBase.trace("user = " + supportBase.getUserName() + BeanUtils.NEWLN + "password = " + //$NON-NLS-1$ //$NON-NLS-2$
                "********" + BeanUtils.NEWLN //$NON-NLS-1$
                + "group = " + supportBase.getGroupName() + BeanUtils.NEWLN + theSupportBase.getResourceString("RETURN_VALUE") + retVal); //$NON-NLS-1$ //$NON-NLS-2$
        return retVal;
    }

    /**
     * Returns true if the group exists on this machine, false if it does not. Overide in extended class
     * (specific agent).
     */
    public boolean doesGroupExist(SupportBase supportBase) {
        boolean retVal = BeanUtils.doesLinuxGroupExist(supportBase.getGroupName());
        supportBase.trace("group " + supportBase.getGroupName() + BeanUtils.NEWLN + theSupportBase.getResourceString("RETURN_VALUE") + retVal); //$NON-NLS-1$ //$NON-NLS-2$
        return retVal;
    }

    /**
     * Adds the group to the system. Overide in extended class
     * (specific agent).
     */
    public boolean addGroup(SupportBase supportBase) {
        boolean retVal = BeanUtils.addLinuxGroup(supportBase.getGroupName(), true);
        supportBase.trace("group = " + supportBase.getGroupName() + BeanUtils.NEWLN + theSupportBase.getResourceString("RETURN_VALUE") + retVal); //$NON-NLS-1$ //$NON-NLS-2$
        return retVal;
    }

    /**
     * Add a user to a group
     */
    public boolean addUserToGroup(SupportBase supportBase) {
        boolean retVal = BeanUtils.addLinuxUserToGroup(supportBase.getGroupName(), supportBase.getUserName());
        supportBase.trace("group = " + supportBase.getGroupName() + //$NON-NLS-1$
                BeanUtils.NEWLN + "user = " + supportBase.getUserName() + BeanUtils.NEWLN + retVal); //$NON-NLS-1$
        return retVal;
    }

    /**
     * Returns 0 if all RPMs on the list are installed, 1 otherwise. Special return code of 99 means
     * there was an internal error.
     */
    public int isAllRPMsInstalled(SupportBase supportBase) {
        Object[] theArray = supportBase.getRPMArray();

        supportBase.trace(theArray, true);

        String[] myStrs = new String[theArray.length];

        try {
            for (int j = 0; j < theArray.length; j++) {
                myStrs[j] = (String) theArray[j];
            }
        } catch (Exception e) {
            e.printStackTrace();
            supportBase.trace(theSupportBase.getResourceString("RETURN_VALUE") + 99); //$NON-NLS-1$
            return 99;
        }

        if (BeanUtils.isRpmSetInstalled(myStrs)) {
            supportBase.trace(theSupportBase.getResourceString("RETURN_VALUE") + 0); //$NON-NLS-1$
            return 0;
        }
        supportBase.trace(theSupportBase.getResourceString("RETURN_VALUE") + 1); //$NON-NLS-1$
        return 1;
    }

    /**
     * Returns 0 if none on the list is installed. 1, if RPM_ARRAY[0] is installed. 2,
     * if RPM_ARRAY[1] is installed. And so on; the first installed RPM found wins.
     */
    public int isAnyRPMsInstalled(SupportBase supportBase) {
        Object[] theArray = supportBase.getRPMArray();

        supportBase.trace(theArray, true);

        for (int j = 0; j < theArray.length; j++) {
            if (BeanUtils.isRpmInst((String) theArray[j])) {
                supportBase.trace(theSupportBase.getResourceString("RETURN_VALUE") + (j + 1)); //$NON-NLS-1$
                return j + 1;
            }
        }

        supportBase.trace(theSupportBase.getResourceString("RETURN_VALUE") + 0); //$NON-NLS-1$
        return 0;
    }

    /**
     * Returns true if the RPM package is installed
     */
    public boolean isRpmInstalled(SupportBase supportBase) {
        boolean retVal = BeanUtils.isRpmInst(supportBase.getRpmPackage());
        supportBase.trace(theSupportBase.getResourceString("RETURN_VALUE") + retVal); //$NON-NLS-1$
        return retVal;
    }

    /**
     * Changes the directory permissions using chmod to the value specified chmod must be a valid POSIX chmod
     * value.
     */
    public void chmodDirPermissions(SupportBase supportBase) {
        supportBase.trace("path = " + supportBase.getPath() + BeanUtils.NEWLN + "chmod value = " + supportBase.getChmodValue()); //$NON-NLS-1$ //$NON-NLS-2$
        BeanUtils.chmodDirPermissions(supportBase.getPath(), supportBase.getChmodValue());
    }

    /**
     * Changes the file permissions using chmod to the value specified chmod must be a valid POSIX chmod value.
     */
    public void chmodFilePermissions(SupportBase supportBase) {
        supportBase.trace("file = " + supportBase.getFileName() + BeanUtils.NEWLN + "chmod value = " //$NON-NLS-1$ //$NON-NLS-2$
                + supportBase.getChmodValue());
        BeanUtils.chmodFilePermissions(supportBase.getFileName(), supportBase.getChmodValue());
    }

    /**
     * Returns true if the current user is the root user, false if not. Overide in extended class (specific agent).
     */
    public boolean isRootUser() {
        String output = BeanUtils.getSysCmdOutput("id"); //$NON-NLS-1$
        if (output == null) {
            output = ""; //$NON-NLS-1$
        }
        boolean retVal = output.startsWith("uid=0("); //$NON-NLS-1$
        return retVal;
    }

    /**
     * Check Linux for a valid user name or Password
     */
    public boolean isUserAndPasswordValid(SupportBase supportBase) {
        return BeanUtils.doesLinuxUserExist(supportBase.getUserName()) && BeanUtils.isLinuxUserValid(supportBase.getUserName(), supportBase.getPassword());
    }

    /**
     * Returns true if we're running on Intel Linux, false otherwise.
     */
    public boolean isIntelBasedLinux(SupportBase supportBase) {
        boolean isIntel = BeanUtils.isIntelBasedLinux();
        supportBase.trace("Processor type is " + BeanUtils.getUnixProcessorType()); //$NON-NLS-1$
        supportBase.trace("Return value = " + isIntel); //$NON-NLS-1$
        return isIntel;
    }

    /**
     * Returns true if we're running on Power Linux, false otherwise.
     */
    public boolean isPowerLinux(SupportBase supportBase) {
        boolean isPPC64 = BeanUtils.isPowerLinux();
        supportBase.trace("Processor type is " + BeanUtils.getUnixProcessorType()); //$NON-NLS-1$
        supportBase.trace("Return value = " + isPPC64); //$NON-NLS-1$
        return isPPC64;
    }

    /**
     * Add a Linux user. Runs 'useradd -m -d /home/zzz -p asdf08efdsadf zzz'
     * Returns Integer.MIN_VALUE if the agent release is older than 2.1.1.0.
     */
    public int doUserAdd(SupportBase supportBase) {
        int rc = Integer.MIN_VALUE;
        // Only agents at release 2.1.1.0 or later add the user.
        StringBuffer traceBuffer = new StringBuffer();
        String tmpVersion = supportBase.getVersion();
        String tmpCompareVersion = supportBase.getCompareVersion();
        String agentVersion = supportBase.getAgentRelease();
        agentVersion = agentVersion == null ? "0" : agentVersion; //$NON-NLS-1$
        supportBase.setVersion(agentVersion);
        traceBuffer.append(agentVersion + BeanUtils.NEWLN);
        supportBase.setCompareVersion("2.1.1.0"); //$NON-NLS-1$
        if (compareVersions(supportBase) != -1) {
            String oldCmd = supportBase.getCommand();
            StringBuffer cmd = new StringBuffer("useradd -m -d /home/"); //$NON-NLS-1$
            cmd.append(supportBase.getUserName());
            cmd.append(" -p "); //$NON-NLS-1$
            cmd.append(BeanUtils.getEncPwd(supportBase.getPassword()));
            cmd.append(" "); //$NON-NLS-1$
            cmd.append(supportBase.getUserName());
            supportBase.setCommand(cmd.toString());
            traceBuffer.append(supportBase.getCommand());
            rc = launchAndWait(supportBase);
            traceBuffer.append(BeanUtils.NEWLN + theSupportBase.getResourceString("RETURN_VALUE") + rc); //$NON-NLS-1$
            // cleanup, replace command
            supportBase.setCommand(oldCmd);
        } else {
            String errorMsg = supportBase.getBackLevelJsdtMessage("doUserAdd"); //$NON-NLS-1$
            JSDTMessageLogger.logMessage(errorMsg);
            traceBuffer.append(errorMsg);
        }
        // reset back to the original values
        supportBase.setVersion(tmpVersion);
        supportBase.setCompareVersion(tmpCompareVersion);
        supportBase.trace(traceBuffer.toString());
        return rc;
    }

    /**
     * <p>
     * Returns the corresponding device name from a given mountpoint.
     * </p>
     */
    public String getDeviceNameFromMountPoint(SupportBase supportBase) {
        return BeanUtils.getDeviceNameFromMountPoint(supportBase.getPath());
    }

    /**
     * Determines if the operating system is Red Hat Enterprise Linux 4. Currently this means
     * the strings "Red Hat Enterprise Linux AS release 4", "Red Hat Enterprise Linux ES release 4"
     * and "Red Hat Enterprise Linux WS release 4" are considered RHEL 4.
     * 
     * @return result              True if the operating system is RHEL4, otherwise false
     */
    public boolean isRHEL4() {
        final String RHEL4_PLATFORMS[] = { "Red Hat Enterprise Linux AS release 4", "Red Hat Enterprise Linux ES release 4", //$NON-NLS-1$ //$NON-NLS-2$
                "Red Hat Enterprise Linux WS release 4" }; //$NON-NLS-1$

        boolean result = false;
        SupportLinuxBase supportLinuxBase = new SupportLinuxBase();
        supportLinuxBase.setGrepFileName("/etc/issue"); //$NON-NLS-1$
        for (int i = 0; i < RHEL4_PLATFORMS.length; i++) {
            supportLinuxBase.setGrepString(RHEL4_PLATFORMS[i]);
            if (supportLinuxBase.getHelper().fileGrep(supportLinuxBase))
                result = true;
        }
        return result;
    }

    /**
     * Determines if the operating system is SUSE Linux Enterprise Server 9. Currently this means
     * the strings "SUSE LINUX Enterprise Server 9" are considered SLES 9.
     * 
     * @return result              True if the operating system is SLES9, otherwise false
     */
    public boolean isSLES9() {
        SupportLinuxBase supportLinuxBase = new SupportLinuxBase();
        supportLinuxBase.setGrepFileName("/etc/issue"); //$NON-NLS-1$
        supportLinuxBase.setGrepString("SUSE LINUX Enterprise Server 9"); //$NON-NLS-1$
        if (supportLinuxBase.getHelper().fileGrep(supportLinuxBase))
            return (true);
        else
            return (false);
    }

    /**
     * Determines if the operating system is SUSE Linux Enterprise Server 10. Currently this means
     * the strings "SUSE Linux Enterprise Server 10" are considered SLES 10.
     * 
     * @return result              True if the operating system is SLES10, otherwise false
     */
    public boolean isSLES10() {
        SupportLinuxBase supportLinuxBase = new SupportLinuxBase();
        supportLinuxBase.setGrepFileName("/etc/issue"); //$NON-NLS-1$
        supportLinuxBase.setGrepString("SUSE Linux Enterprise Server 10"); //$NON-NLS-1$
        if (supportLinuxBase.getHelper().fileGrep(supportLinuxBase))
            return (true);
        else
            return (false);
    }

    /**
     * Launches the given command as the given user through 'su' and returns the result of
     * invokeCommandLogOutput. userID is the name of the user to run the command as.
     */
    public int invokeCommandAsUserLogOutput(String command, String commandToLog, String userID) {
        // Passed as an array, so the whole command reaches su as the single argument of -c.
        return invokeCommandLogOutput(null, new String[] { "su", "-", userID, "-c", command }, commandToLog, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    }

}
