package com.ibm.jsdt.interfacecontrol;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * The services an installation agent offers to the programs that manage it,
 * such as the agent stopper and the service installers.
 */
public interface AgentServices extends Remote {

    /**
     * Asks the installation agent to shut itself down.
     */
    void stopAgent() throws RemoteException;
}
