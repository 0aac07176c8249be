/*
 * Installs the agent on OS400 as the service QIIASRV with four scripts: start, stop, task
 * invocation and setup. This class overrides setup so that it only removes the previous autostart
 * job and writes the properties file. It therefore neither stops a running agent nor deletes old
 * unpacked directories, and nothing here sets installInProgress. The return code is 4 when the
 * flag is set, and otherwise it is the service maker's result code unchanged.
 */
package com.ibm.jsdt.rxa.remote;

import com.ibm.as400.access.AS400;
import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.osaccess.OS400Access;
import com.ibm.jsdt.service.OS400ServiceMaker;
import com.ibm.jsdt.service.ServiceInfo;

public class RxaOS400ServiceInstaller extends RxaServiceInstaller {
    private static final String copyright = "(C) Copyright Example Corporation 2007.";

    public static final String RXA_OS400_SETUP_SCRIPT = "IRU_rxa_iia_setup";
    public static final String RXA_OS400_CLEANUP_SCRIPT = "IRU_rxa_iia_cleanup";

    /**
     * This field is created on first use by getOS400Handle and reused afterwards.
     */
    private OS400Access os400Handle;

    @Override
    public void removePreviousRxaIiaService() {
        removeIiaAutoStartJob();
    }

    /**
     * Creates one OS400Access over a new AS400 object on first call and caches it, so later calls
     * share the same handle.
     */
    @Override
    protected OS400Access getOS400Handle() {
        if(this.os400Handle == null) {
            this.os400Handle = new OS400Access(new AS400());
        }
        return this.os400Handle;
    }

    @Override
    protected void setup() {
        removePreviousRxaIiaService();
        writeIiaProperties();
    }

    /**
     * This method installs IIA on the OS400 server and adds it to the
     * autostart job entry.
     */
    public void installService() {

        if(isInstallInProgress()) {
            setReturnCode(4);
        }
        else {
            setup();

            // A separate new AS400 object is built here rather than reusing the cached handle's
            // connection.
            OS400ServiceMaker osm = new OS400ServiceMaker(new ServiceInfo(
                BeanUtils.getJsdtParentDir(),
                "QIIASRV",
                new String[] {
                    "IRU_iia_start-agent",
                    "IRU_iia_stop-agent",
                    "IIA_TaskInvocation", RXA_OS400_SETUP_SCRIPT },
                new AS400()));

            osm.installService();
            setReturnCode(getResultCode());
        }
    }

    public static void main(String[] args) {
        RxaOS400ServiceInstaller rosi = new RxaOS400ServiceInstaller();

        rosi.installService();
        System.exit(rosi.getReturnCode());
    }
}
