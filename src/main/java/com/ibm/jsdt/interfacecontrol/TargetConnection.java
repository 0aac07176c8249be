/*
 * Remote calls every agent connection answers: its connection kind, its host address, and running
 * a MethodInvocation.
 */
package com.ibm.jsdt.interfacecontrol;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * The public model services for an installation agent.
 */
public interface TargetConnection extends java.rmi.Remote {
    static final String copyright = "(C) Copyright Example Vendor 2003."; //$NON-NLS-1$

    public boolean isNetworkConnection() throws java.rmi.RemoteException;

    /**
     * TargetRMIServer returns null unless master is its registered staging server.
     */
    String getLocalHost(Remote master) throws RemoteException;

    MethodInvocationStatus runAgentMethod(MethodInvocation mi) throws RemoteException;
}
