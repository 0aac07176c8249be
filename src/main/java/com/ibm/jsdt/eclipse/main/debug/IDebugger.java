package com.ibm.jsdt.eclipse.main.debug;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Remote interface of the integrated runtime debugger, looked up as "IntegratedRuntimeDebugger" in
 * the RMI registry of the staging server.
 */
public interface IDebugger extends Remote {

    boolean shouldDebug(String hostname, String application, int stage) throws RemoteException;

    boolean startRemoteDebugger(String hostname, String ip, int port, String application, int stage)
            throws RemoteException;
}
