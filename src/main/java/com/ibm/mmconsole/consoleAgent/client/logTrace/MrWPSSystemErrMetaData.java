package com.ibm.mmconsole.consoleAgent.client.logTrace;

import com.ibm.mmconsole.consoleAgent.shared.v220.MrLogMetaData;

/**
 * MrWPSSystemErrMetaData - Save the log processing rule for WPS Systemerror log files.  
 */
public class MrWPSSystemErrMetaData extends MrLogMetaData {
    private static final String CLAS = "com.ibm.mmconsole.consoleAgent.server.logTrace.MrWasSystemErrMetaData";
 
    /**
     * The parser is named by a string literal the compiler never checks; the version label keeps
     * its suffix.
     */
    public MrWPSSystemErrMetaData() {
        setType("com.ibm.etools.logging.parsers.WPSSystemerrLogParser");
        setVersion("5.1(static)");
    }
}
