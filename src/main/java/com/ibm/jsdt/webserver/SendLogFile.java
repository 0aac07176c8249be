package com.ibm.jsdt.webserver;

import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.interfacecontrol.TargetRMIServer;
import com.ibm.jsdt.splitpane.SerializedMachine;

import java.util.List;

/**
 * This class sends the specified log file to a remote agent.
 */
public class SendLogFile {

    private static final String copyright = "(C) Copyright Example Vendor 1999, 2004. ";

    /**
     * Constructor
     */
    public SendLogFile() {}

    /**
     * Puts the log onto the remote server.
     * 
     * @param newHost
     *            the <code>TargetRMIServer</code> representing the connection information for the target
     * @param versionedMachineObject
     *            the SerializedMachine with the data relating to the selected machine for this Log File.
     * @param lineBuffer
     *            the List with the lines to send.
     * @param logFilePath
     *            the <code>String</code> passed to the target as the file name.
     * @return boolean - returns the status of the log file send.
     */
    public static boolean put(TargetRMIServer newHost, SerializedMachine versionedMachineObject, List lineBuffer,
            String logFilePath) {

        try {
            newHost.sendFile(logFilePath, lineBuffer, versionedMachineObject);
        } catch (Exception e) {

            JSDTMessageLogger.logMessage("", e);
            e.printStackTrace();
            return false;
        }
        return true;
    }
}
