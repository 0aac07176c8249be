package com.ibm.jsdt.main;

import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.common.LocalHostChecker;
import com.ibm.jsdt.common.TraceLogger;
import com.ibm.jsdt.interfacecontrol.JSDTSocketFactory;
import com.ibm.jsdt.interfacecontrol.TargetConnection;
import com.ibm.jsdt.mastercontrol.LocalStagingServer;
import com.ibm.jsdt.mastercontrol.StagingServerBridge;
import com.ibm.jsdt.mastercontrol.SuiteRMIClient;
import com.ibm.jsdt.splitpane.AbstractMachine;

import java.rmi.Remote;
import java.util.HashSet;
import java.util.Hashtable;

/**
 * ConnectionManager deals with establishing and creating target connections
 */
public class ConnectionManager {
    
    private static final String copyright = "(C) Copyright IBM Corporation 2003, 2005";
    
    /*
     * A link to the remote staging server class. This variable remoteStagingServer is used to make requests on the remote agent. This object is only
     * used if the user requests a remote target connection.
     */
    private SuiteRMIClient remoteStagingServer;

    /*
     * A link to the local staging server class. This variable localStagingServer is used to make requests on the agent. This object is only used if
     * the user requests a local target connection.
     */
    private LocalStagingServer localStagingServer;
    
    private MainManager mainManager;
    private HashSet localHostNameCache;
    
    /**
     * Creates a new connection manager
     * 
     * @param mgr The main manager using this connection manager.
     */
    public ConnectionManager(MainManager mgr){
        mainManager = mgr;
        // Old logs are removed when the manager is built.
        this.getMainManager().removeOldLogs(); // Remove old logs
    }
    
    /**
     * Connect the machine to the agent
     * @param machine The machine to connect to the agent
     */
    public synchronized void connect(AbstractMachine machine) {
        TraceLogger.getInstance().trace(new Object[] { machine });
        if (isLocalMachine(machine.getHostName() )) {
            getLocalStagingServer().connect(machine);
        } else {
            getRemoteStagingServer().connect(machine);
        }
    }

    /**
     * Is the specified machine the local machine?
     * @param machine The machine to test
     * @return if the machine is local
     */
    public boolean isLocalMachine(AbstractMachine machine) {
        return (isLocalMachine(machine.getHostName()));
    }
    
    /**
    * Is the given target is the local machine?
    * @param targetName The target to test
    * @return if the target is local
    * 
    */
   public boolean isLocalMachine(String targetName) {
       return LocalHostChecker.isLocalMachine(targetName);
   }

    /**
     * Remove the listener from the collection and shut off the target connection when no machines will be connected to it.
     * 
     * @param target
     *            The target connection to remove
     * @return If the target has been removed.
     */
    public synchronized boolean removeTargetListener(TargetConnection target) {
        // The target's connection type decides which staging server handles removal.
        return getStagingServer(target).removeTargetListener(target);
    }
    
    /**
     * Returns the targets known to the staging server bridge.
     * @return The known targets.
     */
    public static Hashtable getTargets(){
        return StagingServerBridge.getTargets();
    }
    
    public LocalStagingServer getLocalStagingServer(){
        if (localStagingServer == null) {
            localStagingServer = new LocalStagingServer(getMainManager());
        }
        
        return localStagingServer;
    }
    
    public SuiteRMIClient getRemoteStagingServer(){
        // The remote client, port check and webserver directory are set up once; the port check
        // runs after the client exists.
        if (remoteStagingServer == null) {
            // create the target connection
            JSDTSocketFactory jsf = new JSDTSocketFactory();
            remoteStagingServer = new SuiteRMIClient(getMainManager().getCommunicationPort(), jsf, getMainManager());
            
            getMainManager().checkCommunicationPort(jsf);
            getMainManager().prepareWebserverDirectory();
        }
        // Runs on every call, not only the first.
        getMainManager().createWebServer();
        
        return remoteStagingServer;
    }
    
    public Remote getRemoteStagingServer(TargetConnection targetConnection){
        // Null for non-network connections, and also when creating the server throws; the
        // exception is logged.
        Remote remote = null;

        try {
            if (targetConnection.isNetworkConnection()) {
                remote = getRemoteStagingServer();
            } else {
                remote = null;
            }
        } catch (Exception ex) {
            JSDTMessageLogger.logMessage("", ex); //$NON-NLS-1$
        }
        
        return remote;
    }
    
    public StagingServerBridge getStagingServer(TargetConnection target){
        StagingServerBridge ssb = null;
        
        try{
            // Network connections use the remote server and others the local one. Returns null
            // after logging if creation throws.
            ssb = target.isNetworkConnection() ? getRemoteStagingServer(): getLocalStagingServer();
        }catch(Exception ex){
            JSDTMessageLogger.logMessage("", ex); //$NON-NLS-1$
        }
        
        return ssb;
    }
    
    private MainManager getMainManager(){
        return mainManager;
    }
}
