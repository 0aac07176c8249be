/*
 * Provides an RMI remote IDebugger whose two methods ignore their arguments and return false, so
 * any caller asking it whether to debug or to start a debugger is refused.
 */
package com.ibm.jsdt.eclipse.main.debug;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

public class Debugger extends UnicastRemoteObject implements IDebugger{

    private static final String copyright = "(C) Copyright IBM Corporation 2004.";
    
    /**
     * Private, so only this class can create instances; the UnicastRemoteObject constructor
     * exports the object and may throw RemoteException.
     */
    private Debugger() throws RemoteException{
        super();
    }
    
    /* 
     * @see com.ibm.jsdt.eclipse.main.debug.IDebugger#shouldDebug(java.lang.String, java.lang.String, int)
     */
    public boolean shouldDebug( String hostname, String application, int stage ) throws RemoteException{
        return false;
    }
    
    /*
    * @see com.ibm.jsdt.eclipse.main.debug.IDebugger#startRemoteDebugger(java.lang.String, java.lang.String, int, java.lang.String, int)
    */
    public boolean startRemoteDebugger(String hostname, String ip, int port,  String application, int stage ) throws RemoteException{
        return false;
    }
    
}
