/*
 * Asks an IDebugger service in the staging server's RMI registry whether this host's install of an
 * application at a given stage should be debugged, and can then ask it to start a remote debugger
 * on a free local port. queryServer must run first: it fills the addresses, stub, port and answer
 * that startRemoteDebugger, shouldDebug() and getDebugPort() read afterwards. A failure while
 * locating the server resets these fields to defaults, which skips the query and leaves the answer
 * false.
 */
package com.ibm.jsdt.eclipse.main.debug;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.LocalHostChecker;
import com.ibm.jsdt.interfacecontrol.JSDTSocketFactory;

import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.util.Arrays;

public class DebuggerCoordinator{
    
    private static final String copyright = "(C) Copyright IBM Corporation 2004, 2007.";
    private static final int TIMEOUT = 30;  // Seconds
    
    private boolean shouldDebug = false;
    private int debugPort = 8000;
    private String serverIP = null;
    private String localIP = null;
    private String localHost = null;
    /**
     * Null until a registry lookup succeeds; a null stub makes queryServer skip the query and
     * makes startRemoteDebugger return false through its catch.
     */
    private IDebugger debuggerStub = null;
    private String application = null;
    private int stage = 0;
    
    
    public void queryServer( String applicationID, int installStage ){
        
        setDefaultValues();
        application = applicationID;
        stage = installStage;
        
        try{
            
            serverIP = BeanUtils.getStagingSvrIpAddress();
            localIP = LocalHostChecker.getNetworkIpAddress();
            
            // An empty server address, or one equal to this host's network address, means the
            // server is this machine, so serverIP, localIP and localHost all become "localhost";
            // otherwise localHost is the qualified host name sent to the server.
            boolean isLocal = serverIP.equals( "" ) || serverIP.equals( localIP );
            serverIP = isLocal ? "localhost" : serverIP;
            localIP = isLocal ? serverIP : localIP;
            localHost = isLocal ? "localhost" : BeanUtils.getQualifiedHostName();

            JSDTSocketFactory jsf = new JSDTSocketFactory();
            jsf.setLogTimeouts(false);    
            debuggerStub = (IDebugger) LocateRegistry.getRegistry( serverIP, Registry.REGISTRY_PORT, jsf ).lookup( "IntegratedRuntimeDebugger" );
            
            // Find a port to try
            int[] ports = BeanUtils.getPortsInUse();
            Arrays.sort( ports );
            
            int index;
            // With the in-use ports sorted, this skips those below 8000 and then steps past each
            // consecutive in-use port: in-use {22, 8000, 8001, 8003} gives 8002, and with 8000
            // free the port stays 8000.
            for( index = 0, debugPort = 8000; index < ports.length && ports[index] < debugPort; index++ ); // skip ports in the list below 8000
            while( index < ports.length && ports[index] == debugPort ) { index++; debugPort++; } // move to next port till one not in list is found
            
        } catch( Exception e ){
            
            setDefaultValues();
            
        }
        
        try{
            
            if( debuggerStub != null ){
                
                // Safeguard against timeout
                Thread t = new Thread(){
                    public void run(){
                        try{
                            shouldDebug = debuggerStub.shouldDebug( localHost, application, stage );
                        } catch ( Exception e ){
                            shouldDebug = false;
                        }
                    }
                };
                
                try {
                    
                    int timeout = TIMEOUT;
                    
                    t.start();
                    // Waits at most TIMEOUT seconds (30000 ms) for the remote answer, so a server
                    // that does not reply yields false instead of blocking the caller.
                    t.join( timeout * 1000 );
                    
                    if( t.isAlive() && !t.isInterrupted() ){
                        
                        t.interrupt();
                        shouldDebug = false;
                        
                    } 
                    
                } catch ( Exception e ){
                    
                    shouldDebug = false;
                    
                }
                
            }
            
        } catch ( Exception e ){
            
            shouldDebug = false;
            
        }
        
    }
    
    public boolean startRemoteDebugger(){
        
        boolean success = false;
        
        try{
            
            success = debuggerStub.startRemoteDebugger( localHost, localIP, debugPort, application, stage );
            
        } catch( Exception e ){
            
            success = false;
            
        }
        
        return success;
        
    }
    
    public boolean shouldDebug(){
        return shouldDebug;
    }
    
    public int getDebugPort(){
        return debugPort;
    }
    
    private void setDefaultValues(){
        shouldDebug = false;
        debugPort = 8000;
        serverIP = null;
        localIP = null;
        localHost = null;
        debuggerStub = null;
    }
    
    
}
