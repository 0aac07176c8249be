/*
 * Installs the agent as an AIX service named DJT_iiserviced and sets the process return code: 4
 * when an install is already in progress, 0 when the service maker reports result 1, and 2
 * otherwise. installService first runs the inherited setup, which stops a running agent and
 * removes the previous service and files. It then disables the back-level DJT_iiaserviced agent,
 * points the service script at the bundled iiajre, and registers the service at the current run
 * level. main exits with the return code.
 */
package com.ibm.jsdt.rxa.remote;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.service.AixServiceBreaker;
import com.ibm.jsdt.service.AixServiceMaker;
import com.ibm.jsdt.service.ServiceInfo;
import com.ibm.jsdt.targetcontrol.ActiveInstallChecker;

public class RxaAixServiceInstaller extends RxaServiceInstaller {
    private static final String copyright = "(C) Copyright Example Corporation 2007.";

    /**
     * Called from the inherited setup. It unregisters any earlier DJT_iiserviced service so that
     * the registration below starts from nothing.
     */
    @Override
    protected void removePreviousRxaIiaService() {
        AixServiceBreaker asb = new AixServiceBreaker(new ServiceInfo(null, "DJT_iiserviced"));

        asb.uninstallService();
    }

    public void installService() {
        if(isInstallInProgress()) {
            setReturnCode(4);
        }
        else {
            setReturnCode(2);

            boolean xAgentExists = doesBackLevelUnixIiaExist();

            // A back-level agent blocks the install only when ActiveInstallChecker also reports an
            // active install; in that case nothing is changed and the code is 4.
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

                // The two service names differ by one letter: DJT_iiaserviced is the back-level
                // agent, and DJT_iiserviced is the service this class installs.
                disableUnixIia("DJT_iiaserviced", "DJT_IIAUnixService");

                updateUnixScriptFile(
                    BeanUtils.getJsdtParentDir(),
                    "DJT_iiserviced",
                    BeanUtils.getJsdtParentDir() + "iiajre" + "/bin/javaw");

                AixServiceMaker asm = new AixServiceMaker(new ServiceInfo(null, "DJT_iiserviced"));

                asm.setServiceHome(BeanUtils.getJsdtParentDir());

                asm.getServiceInfo().setGovernor(asm.getCurrentRunLevel());
                asm.installService();
                // Worked example: a result of 1 gives return code 0, and any other result, such as
                // 0 or 3, gives 2.
                setReturnCode(getResultCode() == 1
                    ? 0
                    : 2);
            }
        }
    }

    public static void main(String[] args) {
        RxaAixServiceInstaller rasi = new RxaAixServiceInstaller();

        rasi.installService();
        System.exit(rasi.getReturnCode());
    }
}
