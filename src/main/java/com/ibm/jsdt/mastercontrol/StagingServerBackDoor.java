package com.ibm.jsdt.mastercontrol;

import com.ibm.jsdt.common.Base;
import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.SupportMessageObject;
import com.ibm.jsdt.interfacecontrol.MethodInvocation;
import com.ibm.jsdt.interfacecontrol.MethodInvocationStatus;
import com.ibm.jsdt.splitpane.AbstractGroup;
import com.ibm.jsdt.splitpane.AbstractMachine;
import com.ibm.jsdt.splitpane.MessageObject;

/**
 * StagingServerBackDoor is where agents can run methods on the staging server
 *
 */
public class StagingServerBackDoor extends Base {

    public static final String copyright = "(C) Copyright IBM Corporation 2005.";

    private StagingServerBridge stagingServerBridge;
    /**
     * The agent's address, used as the machine name when looking up its machine.
     */
    private String agentIpAddress;

    /**
     * StagingServerBackDoor constructor
     * @param _agentIpAddress
     * @param ssb StagingServerBridge to back door
     */
    public StagingServerBackDoor(String _agentIpAddress, StagingServerBridge ssb) {
        agentIpAddress = _agentIpAddress;
        stagingServerBridge = ssb;
    }

    /**
     * StagingServerBackDoor back door method, is called by the agent to run a method on theMCC.
     * @param mi MethodInvocation to run
     * @return MethodInvocationStatus result of running the method
     */
    public MethodInvocationStatus execute(MethodInvocation mi) {
        // The invocation is fired against this object, and its status is returned unchanged to the
        // agent.
        return mi.fireMethod(this);
    }

    /**
     * Return the major.minor version of the code for compatibility checking
     * @return MethodInvocationStatus the current version of the code
     */
    public MethodInvocationStatus getCurrentRelease() {
        MethodInvocationStatus mi = new MethodInvocationStatus();
        // The status string carries the release so the agent can check compatibility.
        mi.setStatusString(mi.getCurrentRelease());
        return mi;
    }

    /**
     * Receive a support message object.
     *
     * @param smo
     */
    public MethodInvocationStatus receiveSupportMessageObject(SupportMessageObject smo) {
        MethodInvocationStatus mis = new MethodInvocationStatus();
        try {
            AbstractGroup group = getStagingServerBridge().findAbstractGroupInstalling();
            // The agent's IP address is used as the machine name. The local server ignores the
            // name.
            AbstractMachine machine = getStagingServerBridge().getAbstractMachineFromName(getAgentIpAddress());

            MessageObject message = new MessageObject(group);
            message.setIcon(smo.getMessageType());        	        	
            message.setDate(BeanUtils.getIsoTimeStamp());
            message.setMachineName(machine.getMachineName());
            message.setMessage(smo.getMessage());
            message.setShouldShowOnMainPanel(smo.shouldShowOnMainPanel());

            // The application id is only copied when the agent sent one.
            if(smo.getApplicationId() != null) {
                message.setAppId(smo.getApplicationId());
            }

            group.addMessage(message, machine);
        } catch (Exception ex) {
            // Any failure, including a missing group or machine, comes back to the agent as status
            // -1 with the exception instead of being thrown.
            mis.setStatusInt(-1);
            mis.setStatusException(ex);
        }
        return mis;
    }

    //****************
    // Private
    //****************

    private StagingServerBridge getStagingServerBridge() {
        return stagingServerBridge;
    }

    private String getAgentIpAddress() {
        return agentIpAddress;
    }

}
