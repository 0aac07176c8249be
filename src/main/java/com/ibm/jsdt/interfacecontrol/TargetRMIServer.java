package com.ibm.jsdt.interfacecontrol;

import com.ibm.jsdt.authentication.InstallationAgentAuthenticationBroker;
import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.common.LocalHostChecker;
import com.ibm.jsdt.common.TraceLogger;
import com.ibm.jsdt.datagrams.ClientBecon;
import com.ibm.jsdt.installengine.InstallStateRetainer;
import com.ibm.jsdt.main.MainManager;
import com.ibm.jsdt.productdef.ProductInstallEvent;
import com.ibm.jsdt.splitpane.SerializedMachine;
import com.ibm.jsdt.targetcontrol.InstallationAgentBackDoor;

import java.rmi.Naming;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.server.UnicastRemoteObject;
import java.util.List;
import java.util.Random;

/**
 * This class represents the installation agent. The installation agent is the starting point on the target machine.
 */
public class TargetRMIServer extends UnicastRemoteObject implements TargetServices, AgentServices {

    private static final String copyright =
            "(C) Copyright Example Vendor 1999, 2007. "; //$NON-NLS-1$

    /** Name of the service in the RMI registry */
    public static final String RMI_HANDLE = "/IBM_Suite_Installer"; //$NON-NLS-1$

    /** token for this connection */
    private int token = -1;

    /** Text for the Information Area */
    private String adminSettings;

    /** Name of the staging server */
    private String masterHostName = new String();

    /** Port of the staging server */
    private int masterPort = -1;

    /** Random number exchanged with staging server */
    private Long myLong;

    private String myEncryptionKey;

    /** Becon that announces the agent */
    private ClientBecon becon;

    /** Number of failed authentication attempts */
    private int numFailedAttempts = 0;

    private InstallationAgentAuthenticationBroker installationAgentAuthenticationBroker;

    /** The deployer version */
    private String deployerVersion;

    /** The relative suite path */
    private String relativeSuitePath;

    /** Maximum number of failed authentications */
    private static final int MAX_FAILED_AUTHENTICATIONS_ALLOWED = 5;

    private MasterServices masterServices;

    /** Ip address of the host */
    private String hostname = new String();

    /**
     * Installation Agent Constructor
     *
     * @throws RemoteException
     */
    public TargetRMIServer() throws RemoteException {
        super();
    }

    /**
     * Installation agent constructor.
     *
     * @param port - the port to use
     * @param jsf - the server socket factory
     * @throws RemoteException
     */
    public TargetRMIServer(int port, JSDTSocketFactory jsf) throws RemoteException {
        super(port, new JSDTSocketFactory(LocalHostChecker.getNetworkIpAddress()), jsf);
        TraceLogger.getInstance().trace(new Object[] { new Integer(port), jsf });
    }

    /**
     * This method determines if the agent connection is a network connection
     *
     * @return true if this is a network connection
     */
    public boolean isNetworkConnection() throws java.rmi.RemoteException {
        return true;
    }

    /**
     * Start the unicast server
     *
     * @param port the registry port
     * @return 0 on success, 1 if the registry could not be created, 3 if binding failed
     */
    public int startService(int port) {
        TraceLogger.getInstance().trace(new Object[] { new Integer(port) });
        // Create the Registry if necessary, i.e. before we bind any Remote instances to it.
        try {
            LocateRegistry.createRegistry(port);
        } catch (RemoteException e) {
            // this may happen if RMiregistry was already created, but I cannot call Naming.bind and I cannot check
            // for the "already created" registry.
            JSDTMessageLogger.logMessage("", e); //$NON-NLS-1$
            return 1;
        }
        // Check to see if we are in a resume scenario
        if (getInstallStateRetainer().isResume()) {
            if (verifyResumeConnection()) {
                JSDTMessageLogger.logMessage(MainManager.getMainManager().getResourceString("IIA_RECONNECT_SUCCEEDED")); //$NON-NLS-1$
            } else {
                setMasterServices(null);
                getInstallStateRetainer().clear();
                JSDTMessageLogger.logMessage(MainManager.getMainManager().getResourceString("IIA_RECONNECT_FAILED")); //$NON-NLS-1$
            }
        }

        hostname = LocalHostChecker.getNetworkIpAddress();
        try {
            Naming.rebind("rmi://" + hostname + RMI_HANDLE, this); //$NON-NLS-1$
        } catch (Exception e) {
            JSDTMessageLogger.logMessage("", e); //$NON-NLS-1$
            return 3;
        }

        // start the broadcasting
        becon = new ClientBecon();

        try {
            becon.start();
        } catch (Exception ex) {
            JSDTMessageLogger.logMessage("", ex); //$NON-NLS-1$
        }

        return 0;
    }

    public String getMasterClientName() {
        return masterHostName;
    }

    public int getMasterPort() {
        return masterPort;
    }

    private boolean doesMasterMatch( String newHostname, int newPort ) {
        String hostname = getMasterClientName();
        int port = getMasterPort();
        boolean match = hostname != null && newHostname != null && hostname.equals(newHostname) && port == newPort;
        TraceLogger.getInstance().trace("newHostname = " + newHostname + " newPort = " + newPort + " match = " + match); //$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$
        return match;
    }

    public void setMasterClientName(String host) {
        masterHostName = host;
    }

    public void setMasterPort(int port) {
        masterPort = port;
    }

    public String getMasterClientAddress() {
        try {
            return java.net.InetAddress.getByName(getMasterClientName()).getHostAddress();
        } catch (Exception e) {
            JSDTMessageLogger.logMessage("", e); //$NON-NLS-1$
        }
        return null;
    }

    /**
     * Register this agent as a listener with the staging server.
     *
     * @return the token to identify this connection. If something fails, then -1 will be returned.
     */
    public int addTargetListener() {
        TraceLogger.getInstance().trace();

        try {
            // Register this agent so the staging server can call back with status updates
            token = getMasterServices().addTargetListener(this);
            return token;
        } catch (Exception e) {
            JSDTMessageLogger.logMessage("", e); //$NON-NLS-1$
        }
        return -1; // return the failure token
    }

    /**
     * This method will remove the client from the master, but it will keep the the connection to the master.
     */
    public void removeTargetListenerFromMaster() {
        TraceLogger.getInstance().trace();
        try {
            getMasterServices().removeTargetListener(this);
        } catch (Exception e) {
            JSDTMessageLogger.logMessage("", e); //$NON-NLS-1$
        }
    }

    /**
     * This method forgets the staging server this agent is connected to.
     */
    public boolean removeTargetListener() {
        TraceLogger.getInstance().trace();
        try {
            token = -1;
            setDeployerVersion(null);
            // Null out the master and set it to new string
            // so that set master becomes simplier
            setMasterServices(null);
            setMasterClientName(new String());
            setMasterPort(-1);

            return true;
        } catch (Exception e) {
            JSDTMessageLogger.logMessage("", e); //$NON-NLS-1$
        }
        return false;
    }

    /**
     * This method will clean up this agent by setting all the master related variables to their defaults.
     */
    protected void agentCleanup() {
        removeTargetListener();
    }

    /**
     * Deep linked installers need to get their token.
     *
     * @return the token if the caller is the authenticated staging server, otherwise -1
     */
    public int getToken(Remote master) {
        if (isAuthenicatedRemote(master)) {
            return token;
        }
        return -1;
    }

    /**
     * Returns the IP address of the machine in dot notation, i.e. xxx.xxx.xxx.xxx
     *
     * @return actual IP address in dot notation
     */
    protected String getLocalHost() {
        return LocalHostChecker.getNetworkIpAddress();
    }

    public String getLocalHost(Remote master) {
        String ipAddress = null;

        // only report the address to the authenticated staging server
        if (isAuthenicatedRemote(master)) {
            ipAddress = LocalHostChecker.getNetworkIpAddress();
        }

        return ipAddress;
    }

    /**
     * Upon the initiation of a connection, a handshake is conducted. The deployer version is recorded and a random
     * number is generated, stored as myLong and sent back. This is part 1 of 2 in the authentication process.
     */
    public Long handShake(Remote master) {
        try {
            MasterServices ms = (MasterServices) master;
            String stagingServerVersion = ""; //$NON-NLS-1$
            MethodInvocation mi = new MethodInvocation("getCurrentRelease"); //$NON-NLS-1$
            stagingServerVersion = ms.runStagingServerMethod(ms.getLocalHost(), mi).getCurrentRelease();
            setDeployerVersion(stagingServerVersion);
        } catch (Exception ex) {
            JSDTMessageLogger.logMessage("", ex); //$NON-NLS-1$
        }
        myLong = new Long(new Random().nextLong());
        return myLong;
    }

    /**
     * Verifies the signature sent by the staging server and, on success, registers it as the master of this agent.
     * This is part 2 of 2 in the authentication process.
     *
     * @param master staging server services
     * @param data the signed data
     * @param signature the signature to verify
     * @return 0 - success non-zero - error code describing the problem
     */
    public synchronized int authenicateSignature(Remote master, byte[] data, byte[] signature) {
        TraceLogger.getInstance().trace(new Object[] { master, data, signature });

        StringBuffer traceBuffer = new StringBuffer();
        // RC of 0 means ok. non zero means error.
        int rc = MasterRMIClient.AUTHENTICATION_ERROR;
        try {

            String stagingServerVersion = getDeployerVersion();

            JSDTMessageLogger.logMessage(MainManager.getMainManager().getResourceString(
                    "remoteDeployerVersion", new String[] { ((MasterServices) master).getLocalHost(), stagingServerVersion })); //$NON-NLS-1$

            if (!getInstallationAgentAuthenticationBroker().isPasswordSet()) {
                rc = MasterRMIClient.NO_KEYS_ON_TARGET;
            } else {
                MasterServices newMs = (MasterServices) master;
                String newHostname = null;
                int newPort = 0;
                try {
                    // Use the host name given by the deployer
                    newHostname = newMs.getLocalHost();
                    newPort = newMs.getPortConfig();
                    traceBuffer.append( "Deployer host name is " + newHostname + ", port is " + newPort
                            + BeanUtils.NEWLN ); //$NON-NLS-1$ //$NON-NLS-2$
                } catch (RemoteException re) {
                    JSDTMessageLogger.logMessage("", re ); //$NON-NLS-1$
                }

                // If a different master is already registered, reject the new one.
                if ( getMasterServices() != null && !doesMasterMatch( newHostname, newPort ) )
                    rc = MasterRMIClient.HANDSHAKE_FAILURE;
                else if (getNumFailedAttempts() >= MAX_FAILED_AUTHENTICATIONS_ALLOWED)
                    rc = MasterRMIClient.AUTHENTICATION_ERROR;
                else {
                    rc = getInstallationAgentAuthenticationBroker().verifySignature(signature);
                    if (rc == MasterRMIClient.SUCCESS) {
                        setMasterServices((MasterServices) master);
                        // Save the staging server host name and port
                        setMasterClientName(newHostname);
                        setMasterPort(newPort);
                        addTargetListener();
                        // Reset the master in the install state saver so that the deployer can be contacted
                        getInstallStateRetainer().setMasterServices(getMasterServices());

                        // Reset the number of retries
                        setNumFailedAttempts(0);
                    } else {
                        setNumFailedAttempts(getNumFailedAttempts() + 1);
                    }
                }
            }

        } catch (Exception e) {
            JSDTMessageLogger.logMessage("", e); //$NON-NLS-1$
            rc = MasterRMIClient.GENERIC_FAILURE;
        }

        traceBuffer.append( "Return code = " + rc + BeanUtils.NEWLN ); //$NON-NLS-1$
        TraceLogger.getInstance().trace(traceBuffer.toString());
        return rc;
    }

    public MasterServices getMasterServices() {
        if (masterServices == null && getInstallStateRetainer().isResume()) {
            masterServices = getInstallStateRetainer().getMasterServices();
        }

        return masterServices;
    }

    private void setMasterServices(MasterServices newMaster) {
        masterServices = newMaster;
    }

    protected boolean isAuthenicatedRemote(Remote master) {
        // check that the caller is the registered staging server
        if ( ( (MasterServices) master ).equals(getMasterServices()) ) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Check to see if the window is visible. It always indicates to the staging server that the window is not visible.
     */
    public boolean isVisible(Remote master) {
        return false;
    }

    /**
     * Set if the client is visible
     */
    public void setVisible(Remote master, boolean visible) {
    }

    /**
     * Does nothing for this agent.
     */
    public void stopAndExitAgent() {
    }

    /**
     * Set the state of the interruption
     *
     * @param master the staging server
     * @param interrupted the last installation was an interruption
     */
    public void setInterrupted(Remote master, boolean interrupted) {
    }

    /**
     * Return the number of failed attempts
     *
     * @return number of failed attempts made to authenticate installation agent.
     */
    private int getNumFailedAttempts() {
        return numFailedAttempts;
    }

    /**
     * Set the number of failed attempts
     *
     * @param num failed attempts count
     */
    private void setNumFailedAttempts(int num) {
        numFailedAttempts = num;
    }

    /**
     * Remote method to destroy the agent. The becon is stopped and the process exits only if the caller is the
     * authenticated staging server.
     *
     * @param remoteController The staging server
     */
    public void destroy(Remote remoteController) {
        boolean authenticated = false;
        try {
            // Check whether the caller is currently authenticated
            if ( isAuthenicatedRemote(remoteController)) {
                authenticated = true;
                // Stop the becon
                becon.stop();
            }
        } catch (Exception ex) {
            JSDTMessageLogger.logMessage( "", ex ); //$NON-NLS-1$
        }
        if (authenticated) {
            System.exit(0);
        }
    }

    public void setMessage(Remote master, String message, int index) {
    }

    public void setInformationArea(Remote master, String information) {
        try {
            adminSettings = information;
        } catch (Exception e) {
        }
    }

    public String getInformationArea(Remote master) {
        return adminSettings;
    }

    /**
     * Returns the text of the information area.
     */
    public String getInformationArea() {
        return adminSettings;
    }

    public SerializedMachine getMachine() {
        try {
            return getMasterServices().getMachine(hostname);
        } catch (Exception e) {
            JSDTMessageLogger.logMessage( "", e ); //$NON-NLS-1$
            return null;
        }
    }

    public void updateMachineProgressBar(String machineName) {
        String hostAddress = null;
        try {
            getMasterServices().updateMachineProgressBar(LocalHostChecker.getNetworkIpAddress());
        } catch (Exception e) {
            JSDTMessageLogger.logMessage( "", e ); //$NON-NLS-1$
        }
    }

    /**
     * Send a message to the staging server
     *
     * @param event
     * @param productName
     */
    public void sendMessage(ProductInstallEvent event, String productName) {
        TraceLogger.getInstance().trace(new Object[] { event, productName });
        String hostAddress = null;
        try {
            hostAddress = LocalHostChecker.getNetworkIpAddress();
            MasterServices ms = getMasterServices();
            if (ms != null) {
                ms.receiveMessage(event, hostAddress, productName);
            }

        } catch (Exception e) {
            JSDTMessageLogger.logMessage("", e); //$NON-NLS-1$
        }
    }

    public void sendFile(String name, List lines, SerializedMachine machine) {
        TraceLogger.getInstance().trace(new Object[] { name, lines, machine });
        try {
            getMasterServices().sendFile(name, lines, machine);
        } catch (RemoteException e) {
            JSDTMessageLogger.logMessage( "", e ); //$NON-NLS-1$
        }
    }

    public void sendFile(String name, List lines, String charset, SerializedMachine machine) {
        TraceLogger.getInstance().trace(new Object[] { name, lines, charset, machine });
        try {
            getMasterServices().sendFile(name, lines, charset, machine);
        } catch (RemoteException e) {
            JSDTMessageLogger.logMessage( "", e ); //$NON-NLS-1$
        }
    }

    /**
     * Return the relative file path of the suite across the network
     *
     * @return the relative suite path, cached after the first successful lookup
     */
    public String getSuiteAcross() {
        if (relativeSuitePath == null) {
            try {
                relativeSuitePath = getMasterServices().getSuiteAcross(LocalHostChecker.getNetworkIpAddress());
            } catch (RemoteException e) {
                JSDTMessageLogger.logMessage( "", e ); //$NON-NLS-1$
            }
        }
        return relativeSuitePath;
    }

    /**
     * Returns the port configured for the deployer
     *
     * @return the port, or 0 if it could not be obtained
     */
    public int getPortConfig() {
        int port = 0;
        try {
            port = getMasterServices().getPortConfig();
        } catch (RemoteException e) {
            JSDTMessageLogger.logMessage( "", e ); //$NON-NLS-1$
        }
        return port;
    }

    /**
     * <code>stopAgent()</code> is the method that executes when the
     * Generic API calls the installation agent to destroy itself.
     */
    public void stopAgent() {
        TraceLogger.getInstance().trace();
        kill();
    }

    /**
     * Hook for terminating the agent; does nothing here.
     */
    protected void kill() {
    }

    /**
     * Indicates if a connection from the staging server has been established with the installation agent.
     *
     * @return true if a staging server is registered
     */
    public boolean isAuthenticatedTargetConnected() {
        return getMasterServices() != null;
    }

    protected boolean verifyResumeConnection() {
        boolean ok = true;

        try {
            setMasterServices(getInstallStateRetainer().getMasterServices());
            setMasterClientName(getMasterServices().getLocalHost());
        } catch (Exception ex) {
            ok = false;
        }

        return ok;
    }

    /**
     * Returns the class responsible for saving the install state. Separated as a separate method for unit testing
     *
     * @return the install state retainer
     */
    protected InstallStateRetainer getInstallStateRetainer() {
        return InstallStateRetainer.getInstance();
    }

    /**
     * Run the method using the installation agent back door class.
     *
     * @return the results from running the method
     */
    public MethodInvocationStatus runAgentMethod(MethodInvocation mi) {
        return new InstallationAgentBackDoor(this).execute(mi);
    }

    /**
     * Return the installation agent authentication broker
     *
     * @return IA authentication broker
     */
    protected InstallationAgentAuthenticationBroker getInstallationAgentAuthenticationBroker() {
        if (installationAgentAuthenticationBroker == null) {
            installationAgentAuthenticationBroker = new InstallationAgentAuthenticationBroker();
        }
        return installationAgentAuthenticationBroker;
    }

    public String getDeployerVersion() {
        return deployerVersion;
    }

    protected void setDeployerVersion(String deployerVersion) {
        this.deployerVersion = deployerVersion;
    }
}
