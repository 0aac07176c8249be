package com.ibm.mmconsole.consoleAgent.client.logTrace;

import com.ibm.mmconsole.consoleAgent.shared.v220.MrLogMetaData;

/**
 * MrISCIndusMetaData - Record the file processing rules for a ISC/Indus V1 log files. 
 */
public class MrISCIndusMetaData
    extends MrLogMetaData {
    // +++ Class Identification
////////////////////////////////////////////////////////////////////////////////

    private static final String CLAS =
        "com.ibm.mmconsole.consoleAgent.server.logTrace.MrISCIndusMetaData";
    
    /**
     * The parser type is a plain string, so the compiler does not check it. The version label,
     * including "(static)", is stored exactly as written.
     */
    public MrISCIndusMetaData () {
        setType("com.ibm.etools.logging.parsers.ISCIndusV1TraceLogParser");
        setVersion("1.0(static)");
    }
}
