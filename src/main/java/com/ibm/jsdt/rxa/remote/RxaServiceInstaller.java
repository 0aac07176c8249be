/*
 * Holds the install steps shared by the platform installers, each of which supplies
 * removePreviousRxaIiaService. setup runs in a fixed order: first it stops an existing agent. Only
 * if that agent did not report that it is installing does setup remove the previous service, write
 * DJT_IIA.properties and delete leftover unpacked directories. The installInProgress flag links
 * these steps: stopExistingIia sets it from a remote query, and setup and the subclasses'
 * installService read it so they can stop early with return code 4.
 */
package com.ibm.jsdt.rxa.remote;

import com.ibm.jsdt.common.Base;
import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.interfacecontrol.MethodInvocation;
import com.ibm.jsdt.interfacecontrol.MethodInvocationStatus;

import java.io.File;
import java.io.FileFilter;
import java.rmi.UnmarshalException;
import java.util.ArrayList;
import java.util.Arrays;

public abstract class RxaServiceInstaller extends RxaServiceModifier {
    private static final String copyright = "(C) Copyright Example Corporation 2007.";

    /**
     * This flag is false by default, and only stopExistingIia and the public setter change it, so
     * it stays false when getTargetRemote returns null.
     */
    private boolean installInProgress;
    private String existingAgentVersion;

    /**
     * Writes the IIA properties file into the agent's parent directory.
     */
    public void writeIiaProperties() {
        try {
            File propFile = new File(BeanUtils.getJsdtParentDir(), "DJT_IIA.properties");

            propFile.createNewFile();
            // createNewFile returns false without error when the file already exists, so a
            // reinstall still reaches storeProperties. Any exception is only logged, and the
            // install carries on.
            BeanUtils.storeProperties(propFile.toString(), getIiaKeyStore().getIiaProperties());
        }
        catch(Exception e) {
            JSDTMessageLogger.logMessage("", e);
        }
    }

    protected abstract void removePreviousRxaIiaService();

    protected void removePreviousRxaIiaFiles() {
        //get rid of our own unpacked dirs, if we didnt just use them
        File tmpDir = new File(new File(BeanUtils.getJsdtParentDir()).getParent()).getParentFile();
        File[] ourOldDirs = tmpDir.listFiles(new FileFilter() {

            public boolean accept(File file) {

                // A directory matches only when all of these hold: it is not the current unpack
                // directory (compared by short-name path), its name starts with ~CSRI, and it
                // contains an IIA subdirectory.
                return
                    !BeanUtils.getShortNamePath(new File(BeanUtils.getJsdtParentDir()).getParent()).equals(BeanUtils.getShortNamePath(file.toString()))
                    && file.getName().startsWith("~CSRI") && file.isDirectory()
                    && new ArrayList<String>(Arrays.asList(file.list())).contains("IIA")
                    && (new File(file, "IIA")).isDirectory();
            }
        });

        // Each match is first cleaned with removeUnpackedDirectory and then deleted as a whole
        // with removeDir.
        for(int i=0; i<ourOldDirs.length; i++) {
            removeUnpackedDirectory(ourOldDirs[i]);
            BeanUtils.removeDir(ourOldDirs[i]);
        }
    }

    protected void stopExistingIia() {
        int rc = 0;

        if(getTargetRemote() != null) {
            // The installing check comes before any stop request, so an agent that is busy
            // installing is left running.
            setInstallInProgress(isExistingAgentInstalling());

            if(!isInstallInProgress()) {
                try {
                    getAgentServices().stopAgent();
                    // The fixed five-second pause gives the old agent time to exit before its
                    // service and files are replaced.
                    Thread.sleep(5000); //give old IIA plenty of time to go away before we continue
                }
                catch(UnmarshalException ue) {
                    // An UnmarshalException is logged with resource message logMessage152 instead
                    // of a stack trace, and setup then carries on as it does after a normal stop.
                    JSDTMessageLogger.logMessage((new Base()).getResourceString("logMessage152")); //$NON-NLS-1$
                }
                catch(Exception ex) { //stopping the agent may throw while it shuts down
                    JSDTMessageLogger.logMessage("", ex); //$NON-NLS-1$
                }
            }
        }
    }

    /**
     * Asks the running agent through runAgentMethod whether it is currently installing. Any
     * exception counts as not installing, which lets setup go ahead.
     */
    private boolean isExistingAgentInstalling() {
        boolean isInstalling = false;

        try {
            MethodInvocation mi = new MethodInvocation(
                "isAgentCurrentlyInstalling",
                false);

            MethodInvocationStatus mis = getTargetServices().runAgentMethod(mi);

            isInstalling = mis.getStatusBoolean();
        }
        catch(Exception ex) {
            isInstalling = false;
        }
        return isInstalling;
    }

    protected void setup() {
        stopExistingIia();
        // Returning here leaves the old agent running with nothing removed or written; callers
        // check isInstallInProgress afterwards and set return code 4.
        if(isInstallInProgress()) {
            return;
        }
        removePreviousRxaIiaService();
        writeIiaProperties();
        removePreviousRxaIiaFiles();
    }

    /**
     * @return Returns the installInProgress.
     */
    public boolean isInstallInProgress() {
        return this.installInProgress;
    }

    /**
     * @param installInProgress The installInProgress to set.
     */
    public void setInstallInProgress(boolean installInProgress) {
        this.installInProgress = installInProgress;
    }
}
