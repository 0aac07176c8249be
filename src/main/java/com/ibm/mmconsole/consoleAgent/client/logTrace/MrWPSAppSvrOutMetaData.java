package com.ibm.mmconsole.consoleAgent.client.logTrace;

import com.ibm.mmconsole.consoleAgent.shared.v220.MrLogMetaData;

/**
 * MrWPSAppSvrOutMetaData - Record the log processing rule for WPS applicationserver.out log files.
 */
public class MrWPSAppSvrOutMetaData extends MrLogMetaData {
    private static final String CLAS = "com.ibm.mmconsole.consoleAgent.server.logTrace.MrWasSystemErrMetaData";
 
    /**
     * The parser is named by a string literal the compiler never checks; the version label keeps
     * its suffix.
     */
    public MrWPSAppSvrOutMetaData() {
        setType("com.ibm.etools.logging.parsers.WPSappserveroutLogParser");
        setVersion("4.x(rules)");
    }
}
