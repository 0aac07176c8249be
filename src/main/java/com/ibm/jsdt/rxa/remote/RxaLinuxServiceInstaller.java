/*
 * Installs the agent as a Linux service named DJT_iiserviced and sets the process return code: 4
 * when an install is already in progress, 0 when the service maker reports result 1, and 2
 * otherwise. The inherited setup first stops a running agent and removes the previous service and
 * files. The back-level DJT_iiaserviced agent is then disabled, the service script is rewritten to
 * use the bundled iiajre and the host's network address, and the service is registered at the
 * current run level. main exits with the return code.
 */
package com.ibm.jsdt.rxa.remote;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.LocalHostChecker;
import com.ibm.jsdt.service.LinuxServiceBreaker;
import com.ibm.jsdt.service.LinuxServiceMaker;
import com.ibm.jsdt.service.ServiceInfo;
import com.ibm.jsdt.targetcontrol.ActiveInstallChecker;

public class RxaLinuxServiceInstaller extends RxaServiceInstaller {
    private static final String copyright = "(C) Copyright Example Corporation 2007.";

    /**
     * Called from the inherited setup. It unregisters any earlier DJT_iiserviced service so that
     * the registration below starts from nothing.
     */
    @Override
    protected void removePreviousRxaIiaService() {
        LinuxServiceBreaker lsb = new LinuxServiceBreaker(new ServiceInfo(null, "DJT_iiserviced"));

        lsb.uninstallService();
    }

    public void installService() {
        if(isInstallInProgress()) {
            setReturnCode(4);
        }
        else {
            setReturnCode(2);

            boolean xAgentExists = doesBackLevelUnixIiaExist();

            // A back-level agent blocks the install only while ActiveInstallChecker reports an
            // active install; in that case the code is 4 and nothing is touched.
            if(xAgentExists && (new ActiveInstallChecker()).isCurrentlyInstalling()) {
                setReturnCode(4);
            }
            else {
                setup();
                // setup leaves an agent that reports it is installing running, so nothing is installed.
                if(isInstallInProgress()) {
                    setReturnCode(4);
                    return;
                }

                disableUnixIia("DJT_iiaserviced", "DJT_IIAUnixService");

                // Unlike the AIX installer, this call passes the host's network IP address as a
                // fourth argument.
                updateUnixScriptFile(
                    BeanUtils.getJsdtParentDir(),
                    "DJT_iiserviced",
                    BeanUtils.getJsdtParentDir() + "iiajre" + "/bin/javaw",
                    LocalHostChecker.getNetworkIpAddress());

                LinuxServiceMaker lsm = new LinuxServiceMaker(new ServiceInfo(null, "DJT_iiserviced"));

                lsm.setServiceHome(BeanUtils.getJsdtParentDir());

                lsm.getServiceInfo().setGovernor(lsm.getCurrentRunLevel());
                lsm.installService();
                // Worked example: a result of 1 gives return code 0, and any other result gives 2.
                setReturnCode(getResultCode() == 1
                    ? 0
                    : 2);
            }
        }
    }

    public static void main(String[] args) {
        RxaLinuxServiceInstaller rlsi = new RxaLinuxServiceInstaller();

        rlsi.installService();
        System.exit(rlsi.getReturnCode());
    }
}
