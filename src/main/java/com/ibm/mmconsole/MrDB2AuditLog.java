/*
 * Extends the security audit log only to point its log file location at a logs folder under the
 * console doc root.
 */
package com.ibm.mmconsole;

import com.ibm.mmconsole.consoleAgent.server.MrCommonUtils;

import java.io.File;

/**
*
* Audit log for the console, written to the logs directory under the doc root.
*
*/
public class MrDB2AuditLog extends MrSecurityAuditLog {

    private final static String copyright0 = "Licensed Materials - Property of Example Corp";
    private final static String copyright1 = "5724-J10 ";
    private final static String copyright2 = "(C) Copyright Example Corp 2005  All Rights Reserved.";
    private final static String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure " +
                                             "restricted by GSA ADP Schedule Contract with Example Corp.";

    public static final String CLAS="com.ibm.mmconsole.MrDB2AuditLog";
    
    public MrDB2AuditLog()
    {
        super();
        try
        {
            // If getDocRoot returns /opt/console/, the location becomes /opt/console/logs/. Any
            // exception is printed, setLogFileLocation is skipped, and construction still
            // completes.
            String log = MrCommonUtils.getDocRoot() + "logs" + File.separator;
            setLogFileLocation(log);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

}
