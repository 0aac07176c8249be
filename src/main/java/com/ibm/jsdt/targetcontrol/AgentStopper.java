/*
 * Asks a running agent on this machine to shut down over RMI. The agent is looked up at this
 * host's name and at a port read from the agent properties file, and then its stopAgent method is
 * called. A failed lookup shows an "already stopped" message. An UnmarshalException from the stop
 * call is logged as informational, while any other exception is logged as an error. The
 * constructor sets the log file name before any of this logging can happen.
 */
package com.ibm.jsdt.targetcontrol;

import com.ibm.jsdt.common.Base;
import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.common.message.JSDTMessage;
import com.ibm.jsdt.common.message.MessageDisplayer;
import com.ibm.jsdt.common.message.MessageManager;
import com.ibm.jsdt.interfacecontrol.AgentServices;
import com.ibm.jsdt.main.MainManager;

import java.io.FileInputStream;
import java.net.InetAddress;
import java.rmi.Naming;
import java.rmi.UnmarshalException;
import java.util.Properties;

/**
 * This class communicates to the Agent a request to shutdown
 * cleanly.
 *
 *
 */
public class AgentStopper {

    private static final String copyright1 =
        "Licensed Materials - Property of IBM. 5724-A57 5724-J10";

    private static final String copyright2 =
        "(C) Copyright IBM Corporation 2001, 2005. All Rights Reserved.";

    private static final String copyright3 =
        "US Government Users Restricted Rights - Use, duplication or disclosure "
            + "restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Cached after the first successful lookup, so later calls reuse the same remote reference.
     */
    private AgentServices agentServices = null;

    /**
     * Holds the local host name from InetAddress. It stays null if resolution fails, in which case
     * the RMI URL contains "null".
     */
    private String agentIpAddress = null;

    /**
     * Stays empty if the properties file cannot be read, so the URL has no port and the RMI
     * default port is used.
     */
    private String portString = "";

    public AgentStopper() {

        /*
         * Set the log file name so it goes somewhere.
         */
        JSDTMessageLogger.setLogFileName("IRU_IIA.log");
    }

    private AgentServices getAgentServicesObject() {
        if (agentServices == null) {
            try {
                agentServices =
                (AgentServices) Naming.lookup(
                "rmi://" +
                getAgentHostName() +
                getPortString() +
                "/IBM_Suite_Installer");
            } catch (Exception e) {
                // The message is marked with its exit flag. If displayMessage returns,
                // agentServices is still null, and the stopAgent call in invokeStopAgent fails
                // into its general catch.
                JSDTMessage iiaNotRunning =
                MessageManager.getPopulatedJMO(
                "iiaAlreadyStopped",
                "AgentStopper",
                1);
                iiaNotRunning.setExitFlag(true);
                MessageDisplayer.displayMessage(iiaNotRunning);


            }
        }
        return agentServices;
    }


    public void invokeStopAgent() {

        try {

            getAgentServicesObject().stopAgent();

        } catch (UnmarshalException ue) {
            // UnmarshalExceptions are not treated as an error; only an
            // informational message is logged.
            JSDTMessageLogger.logMessage(new Base().getResourceString("logMessage152"));

        } catch (Exception ex) {
            JSDTMessageLogger.logMessage("", ex);
        }
    }

    private String getAgentHostName() {
        if (agentIpAddress == null) {
            try {
                agentIpAddress = InetAddress.getLocalHost().getHostName();
            } catch (Exception e) {
                JSDTMessageLogger.logMessage("", e);
            }
        }
        return agentIpAddress;
    }

    private String getPortString() {

        Properties targetProperties = new Properties();
        FileInputStream fis = null;
        try {
            fis =
                new FileInputStream(SuiteRMIServer.IIA_PROPERTIES_FILE_PATH);
            targetProperties.load(fis);
            portString = ":" + targetProperties.getProperty("rmi_port");
        } catch (Exception e) {
            JSDTMessageLogger.logMessage("", e);
        } finally {
            // The stream is closed in finally so it is released even when load fails.
            if (fis != null) {
                try {
                    fis.close();
                } catch (Exception e) {
                    JSDTMessageLogger.logMessage("", e);
                }
            }
        }
        return portString;
    }

    private MainManager getMainManager() {
        // return the singleton reference
        return MainManager.getMainManager();
    }

    /**
     * Command-line entry point. It builds a stopper, which sets the log file, and sends the stop
     * request.
     */
    public static void main(String[] args) {
        AgentStopper stopper = new AgentStopper();
        stopper.invokeStopAgent();

    }
}
