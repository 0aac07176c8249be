package com.ibm.jsdt.targetcontrol;

import com.ibm.jsdt.common.Base;
import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.common.TraceLogger;
import com.ibm.jsdt.interfacecontrol.MethodInvocation;
import com.ibm.jsdt.interfacecontrol.MethodInvocationStatus;
import com.ibm.jsdt.interfacecontrol.TargetConnection;

import java.util.Vector;

/**
 * Class to handle network-callable, silent methods on the target.
 *
 *
 */
public class InstallationAgentBackDoor extends Base {

    public static final String copyright = "(C) Copyright IBM Corporation 2003, 2005.";

    /** The reference to the TargetConnection we're using. */
    private TargetConnection targetConnection;
    private final String STAGING_SERVER_LEGACY_VERSION = "3.0";


    public InstallationAgentBackDoor() {
    }

    public InstallationAgentBackDoor(TargetConnection tc) {

        this.targetConnection = tc;

    }

    /**
     * Method to fire the given method invocation on this object.
     *
     * @param mi MethodInvocation to run on the agent.
     * @return <code>MethodInvocationStatus</code> reflecting the result of
     * the <code>MethodInvocation.</code>
     */
    public MethodInvocationStatus execute(MethodInvocation mi){
    	// The invocation runs against this object, so its name must match a public method of this
    	// class.
    	TraceLogger.getInstance().trace(new Object[] { mi });
        return mi.fireMethod(this);
    } // end execute method

    public MethodInvocationStatus getCurrentRelease(){
        MethodInvocationStatus mis = new MethodInvocationStatus();
        String stagingServerVersion  = getStagingServerVersion();

        // Reports the legacy release only when the staging server is exactly 3.0 and this agent
        // lists 3.0 as compatible. Otherwise it reports the agent's own version.
        if(stagingServerVersion.equals(STAGING_SERVER_LEGACY_VERSION) &&
                getBuildPropertiesAccessor().getCompatibleVersions().contains(STAGING_SERVER_LEGACY_VERSION)){
            mis.setStatusString(STAGING_SERVER_LEGACY_VERSION);
        }else{
            mis.setStatusString(getBuildPropertiesAccessor().getVersion());
        }
        TraceLogger.getInstance().trace("IIA release = " + mis.getStatusString());
        return mis;
    }

    /**
     * Method to run on the agent to cause it to terminate.
     *
     * @return <code>MethodInvocationStatus</code> reflecting the result of
     * the terminate method.
     */
    public MethodInvocationStatus terminateAndStayReady() {
        MethodInvocationStatus mis = new MethodInvocationStatus();
        TargetConnection tc = this.getTargetConnection();
        // A network connection is handled as a SuiteRMIServer and any other as a
        // LocalInstallationAgent. Any other implementation fails the cast and gets status -1.
        try {
                if(tc.isNetworkConnection()){
                    ((SuiteRMIServer)tc).terminateAndStayReady();
                }else{
                    ((LocalInstallationAgent)tc).terminateAndStayReady();
                }

            // Status 0 means terminate was requested without error; -1 carries the exception.
            mis.setStatusInt(0);
        } catch (Exception ex) {
            mis.setStatusInt(-1);
            mis.setStatusException(ex);
        }
        TraceLogger.getInstance().trace(new Object[] { mis });
        return mis;
    }

    /**
     * Accessor method for the targetConnection field.
     *
     * @return targetConnection.
     */
    private TargetConnection getTargetConnection() {
        return this.targetConnection;
    } // end getTargetConnection method

    /**
     * Method to get the deployer version of the staging server.
     *
     * @return deployer version.
     */
    private String getStagingServerVersion(){
        TargetConnection tc = this.getTargetConnection();
        // Starts empty so a failed lookup returns "" and never matches the legacy version.
        String version = "";
        try{
            // Over the network the deployer reports its own version; locally the agent's version
            // is used because both are the same.
            if(tc.isNetworkConnection()){
                version = ((SuiteRMIServer)tc).getDeployerVersion();
            }else{
                //IIA and deployer versions are the same on a local connection.
                version=getBuildPropertiesAccessor().getVersion();
            }
        }catch(Exception e){
            JSDTMessageLogger.logMessage("", e);
        }
        return version;
    }

    /**
     * Method to get the set of version IDs of agents to which this agent is
     * version-compatible. Note that this is somewhat analogous to "upward
     * compatibility"--i.e., which agent versions can I be upgraded from
     * using the current agent.
     *
     * @return int-valued MethodInvocationStatus with one of the following values:
     *             <ul>
     *                <li>0 (no error)
     *                <li>-1 (error)
     *             </ul>
     */
    public MethodInvocationStatus getAgentCompatibleVersions(){
        MethodInvocationStatus mis = new MethodInvocationStatus();
        try {
            // Copied into a Vector before it is put into the status.
            mis.setStatusVector(new Vector(getBuildPropertiesAccessor().getCompatibleVersions()));
            mis.setStatusInt(0);
        }
        catch(Exception ex) {
            mis.setStatusInt(-1);
            mis.setStatusException(ex);
        }
        TraceLogger.getInstance().trace(new Object[] { mis });
        return mis;
    }


    /**
     * Method to invoke which will first check with the Installation Agent
     * to see if the Agent is currently running an installation.
     *
     * @return MethodInvocationStatus with a boolean status.
     * True is installation in progress; false is not installing.
     */
    public MethodInvocationStatus isAgentCurrentlyInstalling() {
        MethodInvocationStatus mis = null;
        TargetConnection tc = getTargetConnection();
        try {
            // Assumes the connection is a SuiteRMIServer. A failed cast or remote failure is sent
            // back as an exception status, not thrown.
            mis = new MethodInvocationStatus(((SuiteRMIServer)tc).isTargetActive());
        } catch (Exception ex) {

            mis = new MethodInvocationStatus(ex);
        }
        TraceLogger.getInstance().trace(new Object[] { mis });
        return mis;
    }



    /**
     * Method to get the OS Name that the agent thinks its running on.
     *
     * @return MethodInvocationStatus with a string status of the operating
     *         system name such as Windows2003 or Linux etc.
     */
    public MethodInvocationStatus getAgentOperatingSystemName() {
        MethodInvocationStatus mis = null;
        try {
            mis = new MethodInvocationStatus(BeanUtils
                    .getOperatingSystemSchemaName());
        } catch (Exception ex) {
            mis = new MethodInvocationStatus();
            mis.setStatusException(ex);
            mis.setStatusString("");
        }
        TraceLogger.getInstance().trace(new Object[] { mis });
        return mis;
    }


    /**
     * Method to get the set of version IDs of key pairs versions that will be replaced during
     * active install.
     *
     * @return int-valued MethodInvocationStatus with one of the following values:
     *             <ul>
     *                <li>0 (no error)
     *                <li>-1 (error)
     *             </ul>
     */
    public MethodInvocationStatus getRevisedKeyPairVersions() {
        MethodInvocationStatus mis = new MethodInvocationStatus();
        try {
            // Copied into a Vector. Status 0 means success; -1 carries the exception.
            mis.setStatusVector(new Vector(getBuildPropertiesAccessor().getRevisedKeyPairVersions()));
            mis.setStatusInt(0);
        } catch (Exception ex) {
            mis.setStatusInt(-1);
            mis.setStatusException(ex);
        }
        TraceLogger.getInstance().trace(new Object[] { mis });
        return mis;
    } // end getRevisedKeyPairVersions method


}
