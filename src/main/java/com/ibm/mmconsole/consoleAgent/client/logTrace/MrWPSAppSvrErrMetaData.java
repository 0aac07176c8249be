package com.ibm.mmconsole.consoleAgent.client.logTrace;

import com.ibm.mmconsole.consoleAgent.shared.v220.MrLogMetaData;

/**
 * MrWPSAppSvrErrMetaData - Record the log processing rules for WPS applicationserver.err log files.
 */
public class MrWPSAppSvrErrMetaData extends MrLogMetaData {
 
    private static final String CLAS = "com.ibm.mmconsole.consoleAgent.server.logTrace.MrWasSystemErrMetaData";

    /**
     * The parser is named by a string literal the compiler never checks; the version label keeps
     * its suffix.
     */
    public MrWPSAppSvrErrMetaData() {
        setType("com.ibm.etools.logging.parsers.WPSappservererr");
        setVersion("4.x(static)");
    }
}
