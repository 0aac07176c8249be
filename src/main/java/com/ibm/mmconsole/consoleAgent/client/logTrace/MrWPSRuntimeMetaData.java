package com.ibm.mmconsole.consoleAgent.client.logTrace;

import com.ibm.mmconsole.consoleAgent.shared.v220.MrLogMetaData;

/**
 * MrWPSRuntimeMetaData - Record the log processing rules for WPS Runtime log files.
 */
public class MrWPSRuntimeMetaData extends MrLogMetaData {
    // +++ Class Identification
    private static final String CLAS = 
        "com.ibm.mmconsole.consoleAgent.server.logTrace.MrWasSystemErrMetaData";
 
    /**
     * The parser is named by a string literal the compiler never checks; the version label keeps
     * its suffix.
     */
    public MrWPSRuntimeMetaData() {
        setType("com.ibm.etools.logging.parsers.WPSruntime");
        setVersion("5.1(rules)");
    }
}
