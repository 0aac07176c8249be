/*
 * Adds the staging-server-facing agent calls to TargetConnection; most take the calling master so
 * the agent can check it. handShake must come before authenicateSignature.
 */
package com.ibm.jsdt.interfacecontrol;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * The public model services for an installation agent.
 */
public interface TargetServices extends TargetConnection {
    String copyright = "(C) Copyright Example Vendor 1999, 2007."; //$NON-NLS-1$

    /**
     * Remote signature entry point
     */
    Long handShake(Remote master) throws RemoteException;

    /**
     * TargetRMIServer returns 0 on success and rejects a different master already registered, or
     * any caller once five verifications have failed.
     */
    int authenicateSignature(Remote master, byte[] data, byte[] key) throws RemoteException;

    boolean isVisible(Remote master) throws RemoteException;

    void setVisible(Remote master, boolean visible) throws RemoteException;

    void destroy(Remote master) throws RemoteException;

    /**
     * TargetRMIServer returns -1 to any caller but its registered master.
     */
    int getToken(Remote master) throws RemoteException;

    void setMessage(Remote master, String message, int index) throws RemoteException;

    void setInformationArea(Remote master, String information) throws RemoteException;

    void setInterrupted(Remote master, boolean interrupted) throws RemoteException;

    void stopAndExitAgent() throws RemoteException;
}
