/*
 * Removes the Linux service DJT_iiserviced. When a back-level agent exists, it is re-enabled and,
 * if shouldRestartOldAgent allows, started again through its DJT_iiaserviced script. The agent is
 * stopped and its unpacked directory removed first, and the final result code becomes the process
 * exit status.
 */
package com.ibm.jsdt.rxa.remote;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.service.LinuxServiceBreaker;
import com.ibm.jsdt.service.ServiceInfo;

public class RxaLinuxServiceUninstaller extends RxaServiceUninstaller {
    private static final String copyright = "(C) Copyright Example Corporation 2007.";

    @Override
    protected void restartOldService() {
        // ensureTrailingSlash keeps the path correct whether or not the script directory ends in a
        // slash.
        String scriptPath = BeanUtils.ensureTrailingSlash(getServiceScriptDirectory()) + "DJT_iiaserviced";

        BeanUtils.getSysCmdReturnCode(scriptPath + " start");
    }

    public void uninstallService() {
        stopService();
        removeUnpackedDirectory();

        if(doesBackLevelUnixIiaExist()) {
            // Re-enabling the back-level agent does not depend on the restart check below, so the
            // old agent stays enabled even when it is not started.
            enableUnixIia("DJT_iiaserviced", "DJT_IIAUnixService");
        }

        //first do the uninstall using the normal routine
        LinuxServiceBreaker lsb = new LinuxServiceBreaker(new ServiceInfo(null, "DJT_iiserviced"));

        lsb.uninstallService();

        //if appropriate, start the old service back up again
        if(shouldRestartOldAgent()) {
            restartOldService();
        }
        setReturnCode(getResultCode());
    }

    public static void main(String[] args) {
        RxaLinuxServiceUninstaller rlsu = new RxaLinuxServiceUninstaller();

        rlsu.uninstallService();
        System.exit(rlsu.getReturnCode());
    }
}
