package com.ibm.jsdt.targetcontrol;

import com.ibm.jsdt.interfacecontrol.MethodInvocation;
import com.ibm.jsdt.interfacecontrol.MethodInvocationStatus;
import com.ibm.jsdt.interfacecontrol.TargetConnection;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.InetAddress;
import java.rmi.Naming;

/**
 * Class to access the remote agent to determine if an installation is currently
 * taking place.
 *
 *
 */
public class ActiveInstallChecker {

    private static final String copyright = "(C) Copyright IBM Corporation " + "2005.";

    private final static String RMI_REGISTRY_PORT = "1099";

    private TargetConnection targetConnection = null;

    /**
     * Name or IP address of machine running this agent.
     */
    private String agentHostName = null;

    private StringBuffer exceptionBuffer = null;

    /**
     * Lazy accessor for agent connection.
     *
     * @return targetConnection
     *         Connection to agent.
     */
    private TargetConnection getTargetConnection() {
        // Looked up once from the local host's RMI registry on the fixed port 1099. A failed
        // lookup is recorded and leaves the field null, so the next call tries again.
        if (targetConnection == null) {
            try {
                targetConnection =
                (TargetConnection) Naming.lookup(
                "rmi://" +
                getAgentHostName() + ":" +
                RMI_REGISTRY_PORT +
                "/IBM_Suite_Installer");

            } catch (Exception e) {
                addException(e);
            }
        }

        return targetConnection;
    }

    private String getAgentHostName() {
        if (agentHostName == null) {
            try {
                // Only the local host's name is used, so this only reaches an agent on the same
                // machine.
                agentHostName = InetAddress.getLocalHost().getHostName();
            } catch (Exception e) {
                addException(e);
            }
        }
        return agentHostName;
    }

    private StringBuffer getExceptionBuffer() {
        if (this.exceptionBuffer == null) {
            exceptionBuffer = new StringBuffer();
        }
        return exceptionBuffer;
    }

    /**
     * Add the specified exception to the a buffer for later use in
     * diagnosing an error with this class that caused it to not respond
     * correctly.
     *
     * @param ex
     */
    private void addException(Exception ex) {

        // The full stack trace is kept as text, so repeated failures pile up in one buffer.
        StringWriter sw = new StringWriter();
        ex.printStackTrace(new PrintWriter(sw));
        getExceptionBuffer().append(sw.toString());
    }

    /**
     * Check with the agent and see if an installation is currently running.
     *
     * @return true if an install is currently being performed.
     */
    public boolean isCurrentlyInstalling() {
        boolean isInstalling = false;
        try {
            MethodInvocation mi =
                new MethodInvocation(
                    "isAgentCurrentlyInstalling",
                    false);
             MethodInvocationStatus mis =
                getTargetConnection().runAgentMethod(mi);
            // A null connection from a failed lookup throws here and falls into the catch below.
            isInstalling = mis.getStatusBoolean();
        } catch (Exception ex) {
            addException(ex);
            // In the case of an exception, it is assumed
            // that an install is not taking place.
            isInstalling = false;
        }
        return isInstalling;
    }

    /**
     * @return exceptional stack traces for this object.
     */
    public String getExceptionStackTraces() {
        // Returns an empty string when nothing has failed.
        return getExceptionBuffer().toString();
    }

}
