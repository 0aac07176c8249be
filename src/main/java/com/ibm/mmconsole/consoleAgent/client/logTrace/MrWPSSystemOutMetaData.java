package com.ibm.mmconsole.consoleAgent.client.logTrace;

import com.ibm.mmconsole.consoleAgent.shared.v220.MrLogMetaData;

/**
 * MrWPSSystemOutMetaData - Store the log processing rule for WPS Systemout log files. 
 */
public class MrWPSSystemOutMetaData extends MrLogMetaData {
    private static final String CLAS = "com.ibm.mmconsole.consoleAgent.server.logTrace.MrWasSystemErrMetaData";
 
    /**
     * The parser is named by a string literal the compiler never checks; the version label keeps
     * its suffix.
     */
    public MrWPSSystemOutMetaData() {
        setType("com.ibm.etools.logging.parsers.WPSsystemoutLogParser");
        setVersion("5.1(rules)");
    }
}
