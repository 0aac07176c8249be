/*
 * Stops the agent and removes its autostart job. If shouldRestartOldAgent allows, it registers the
 * earlier agent in /QIBM/ProdData/IIA/ again as autostart job QIIASRV and submits a batch job that
 * starts it. No result code is recorded, and main always exits with 0.
 */
package com.ibm.jsdt.rxa.remote;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.service.OS400ServiceMaker;
import com.ibm.jsdt.service.ServiceInfo;

public class RxaOS400ServiceUninstaller extends RxaServiceUninstaller {
    private static final String copyright = "(C) Copyright Example Corporation 2007.";

    @Override
    protected void restartOldService() {
        (new OS400ServiceMaker(new ServiceInfo(
            "/QIBM/ProdData/IIA/", "QIIASRV",
            new String[] {
                "IRU_iia_start-agent",
                "IRU_iia_stop-agent",
                "IIA_TaskInvocation",
                "IRU_iia_uninstall-agent" },
            getOS400SystemObject())))
            .addAutoStartJob();

        StringBuffer clCmd = new StringBuffer();

        // The assembled command is QSYS/SBMJOB CMD(QSYS/STRQSH
        // CMD('/QIBM/ProdData/IIA/IRU_iia_start-agent')) JOB(QIIASRV) JOBQ(QSYS/QSYSNOMAX)
        // USER(*CURRENT) ALWMLTTHD(*YES). The trailing spaces appended after each clause keep the
        // parameters apart.
        clCmd.append("QSYS/SBMJOB CMD(QSYS/STRQSH CMD('");
        clCmd.append(BeanUtils.ensureTrailingSlash("/QIBM/ProdData/IIA/"));
        clCmd.append("IRU_iia_start-agent");
        clCmd.append("')) ");
        clCmd.append("JOB(");
        clCmd.append("QIIASRV");
        clCmd.append(") ");
        clCmd.append("JOBQ(QSYS/QSYSNOMAX) USER(*CURRENT) ");
        clCmd.append("ALWMLTTHD(*YES)");

        // The autostart entry added above only covers later startups, so this job starts the old
        // agent right away.
        getOS400Handle().runCLCommand(clCmd.toString());
    }

    public void uninstallService() {
        stopService();
        removeIiaAutoStartJob();

        if(shouldRestartOldAgent()) {
            restartOldService();
        }
    }

    public static void main(String[] args) {
        RxaOS400ServiceUninstaller rosu = new RxaOS400ServiceUninstaller();

        rosu.uninstallService();
        System.exit(0);
    }
}
