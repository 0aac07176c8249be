/*
 * Removes the AIX service DJT_iiserviced. When a back-level agent is present, it is re-enabled
 * and, if shouldRestartOldAgent allows, started again through its DJT_iiaserviced script. The
 * agent is stopped and its unpacked directory removed before the service is unregistered, and the
 * final result code becomes the exit status.
 */
package com.ibm.jsdt.rxa.remote;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.service.AixServiceBreaker;
import com.ibm.jsdt.service.ServiceInfo;

public class RxaAixServiceUninstaller extends RxaServiceUninstaller {
    private static final String copyright = "(C) Copyright Example Corporation 2007.";

    @Override
    protected void restartOldService() {
        // ensureTrailingSlash keeps the joined path correct whether or not the directory string
        // already ends in a slash.
        String scriptPath = BeanUtils.ensureTrailingSlash(getServiceScriptDirectory()) + "DJT_iiaserviced";

        BeanUtils.getSysCmdReturnCode(scriptPath + " start");
    }

    public void uninstallService() {
        stopService();
        removeUnpackedDirectory();

        if(doesBackLevelUnixIiaExist()) {
            // Re-enabling happens before the new service is unregistered, so the old agent is
            // restored even though the restart step below is conditional.
            enableUnixIia("DJT_iiaserviced", "DJT_IIAUnixService");
        }

        //first do the uninstall using the normal routine
        AixServiceBreaker asb = new AixServiceBreaker(new ServiceInfo(null, "DJT_iiserviced"));

        asb.uninstallService();

        //if appropriate, start the old service back up again
        if(shouldRestartOldAgent()) {
            restartOldService();
        }
        setReturnCode(getResultCode());
    }

    public static void main(String[] args) {
        RxaAixServiceUninstaller rasu = new RxaAixServiceUninstaller();

        rasu.uninstallService();
        System.exit(rasu.getReturnCode());
    }
}
