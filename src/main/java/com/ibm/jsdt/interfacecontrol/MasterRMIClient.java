package com.ibm.jsdt.interfacecontrol;

import com.ibm.jsdt.authentication.DeployerAuthenticationBroker;
import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.BuildInformationModel;
import com.ibm.jsdt.common.BuildPropertiesAccessor;
import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.common.LocalHostChecker;
import com.ibm.jsdt.common.TraceLogger;
import com.ibm.jsdt.common.TrafficCop;
import com.ibm.jsdt.main.ConfigurationManager;
import com.ibm.jsdt.main.ConnectionManager;
import com.ibm.jsdt.main.MainManager;
import com.ibm.jsdt.main.SolutionUpdater;
import com.ibm.jsdt.mastercontrol.StagingServerBridge;
import com.ibm.jsdt.productdef.DeploymentTracker;
import com.ibm.jsdt.splitpane.AbstractGroup;
import com.ibm.jsdt.splitpane.AbstractMachine;
import com.ibm.jsdt.splitpane.SerializedMachine;
import com.ibm.jsdt.targetcontrol.LocalInstallationAgent;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.ConnectException;
import java.rmi.Naming;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;
import java.rmi.server.UnicastRemoteObject;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

/**
 * Master side of the RMI communication with the target agents. Targets call the
 * methods of {@link MasterServices} on this object; this class in turn looks up
 * the targets' services by their RMI handle and calls them.
 */
public abstract class MasterRMIClient extends StagingServerBridge implements MasterServices {

   /** Copyright. */
   private final static String copyright = "(C) Copyright Example Corporation 1999, 2007. ";

   /** Master Client RMI handle. */
   public static final String RMI_HANDLE = "/IBM_Suite_Installer";

   /** Success. */
   public static final int SUCCESS = 0;

   /** Authentication Error. */
   public static final int AUTHENTICATION_ERROR = 1;

   /** Signing Failure. */
   public static final int SIGNING_FAILURE = 2;

   /** Installation interrupted. */
   public static final int INSTALLATION_INTERRUPTED = 3;

   /** Generic failure. */
   public static final int GENERIC_FAILURE = 4;

   /** Handshake failure */
   public static final int HANDSHAKE_FAILURE = 5;

   /** Web server not available. */
   public static final int SERVER_PORT_UNAVAILABLE = 6;

   /** Host computer not found. */
   public static final int DNS_RESOLUTION_ERROR = 7;

   /** Generic Agent connect error. */
   public static final int AGENT_CONNECT_ERROR = 8;

   /** No security key. */
   public static final int NO_SECURITY_KEY_ERROR = 9;

   /** Communication port not available. */
   public static final int COM_PORT_CONFIGURED_ISI = 10;

   /** Communication port already assigned. */
   public static final int COM_PORT_ASSIGNED = 11;

   /** Back level Agent. */
   public static final int BACK_LEVEL_AGENT = 12;

   /** No keys on target. */
   public static final int NO_KEYS_ON_TARGET = 13;
   
   /** Incompatible Agent for the Task. */
   public static final int INCOMPATIBLE_AGENT_FOR_TASK = 14;

   /** Versions of the agent known to be compatible. */
   private static ArrayList compatibleAgentVersions;

   /** The trafficCop that hands out and takes back the tokens. */
   private static TrafficCop tokenCop;

   /**
    * The machines in contact with this master, keyed by IP address.
    * @see #handShake
    */
   private Hashtable machines = new Hashtable();

   /** A possible target version. */
   private String selectedTargetVersion;
   
   private static final String CBN = new String("CBN_");
   
   /** Cached authentication broker. */
   private DeployerAuthenticationBroker deployerAuthenticationBroker;
   /** The password variables per host id, filled by getSuiteAcross. */
   private final Map<String, Properties> passwordVariablesMap = Collections.synchronizedMap(new HashMap<String, Properties>());
   /**
    * Create our master client.
    *
    * @param mgr MainManager The main manager.
    */
   public MasterRMIClient(MainManager mgr) {
      super(mgr);
   }

   /**
    * Export this object for remote calls on the given port.
    *
    * @param port
    * @param jsf the client socket factory.
    */
   public void register(int port, JSDTSocketFactory jsf) {
      TraceLogger.getInstance().trace(new Object [] {new Integer(port), jsf});
      try {
         UnicastRemoteObject.exportObject(this, port, new JSDTSocketFactory(LocalHostChecker.getNetworkIpAddress()), jsf);
      } catch (RemoteException e) {
         JSDTMessageLogger.logMessage("", e);
      }
   }

   /**
    * The handshake method is used when a Target module wants to communicate with the Master.
    * It looks up the target's agent, checks its version and authenticates this master at the target.
    *
    * @param ipa a String of the target installation computer's IP address.
    * @param token an int representing a unique ID for comparison.
    * @param cop the Traffic Cop class
    *
    * @return int the result code.
    */
   public int handShake(String ipa, int token, TrafficCop cop) {
      TraceLogger.getInstance().trace(new Object[] {ipa, new Integer(token), cop});

      MainManager mgr = MainManager.getMainManager();
      String ip = null;
      tokenCop = cop;
      int returnRC = AGENT_CONNECT_ERROR;
      AbstractMachine machine = null;
      AbstractGroup group = findAbstractGroupInstalling();
      
      machine = group.getMachine(ipa);

      //First, check to see if our web server is running. If it isn't, we ain't goin nowhere!
      if (!mgr.isWebServerAvailable()) {
         returnRC = SERVER_PORT_UNAVAILABLE;
      }
      //If our COM Port is still assigned, we can't have other processes using that port.
      else if (!mgr.getComPortAvail()) {
         returnRC = COM_PORT_CONFIGURED_ISI;
      } else {
         try {
            machine.setToken(token);
            //Resolve the name passed in, and use the IP address for consistency.
            InetAddress ia = InetAddress.getByName(ipa);

            //After doing the above resolution, I got the IP address of the target computer. We'll use that IP address instead.
            ip = ia.getHostAddress(); //Resolves to loopback on localhost, but that is OK, since it will work correctly on target.

            //Cache our target machine.
            synchronized (machines) {machines.put(ip, machine);}

            //establish an RMI connection to the TargetControlServer. Then, initiate a "handShake" with that server.
            TargetServices target = (TargetServices)Naming.lookup("rmi://" + ip + RMI_HANDLE);
            setSelectedTargetVersion(getAgentVersion(target));

            //Make sure we're not running against a back-level agent.
            if ( (BeanUtils.compareVersions("2.1.2.0", getSelectedTargetVersion())) == 1) {
               returnRC = BACK_LEVEL_AGENT;
            } else {
               //authenticate us at the Target end.
               returnRC = authenicateMe(target, target.handShake(this), machine.getMachineName());
            }
         } catch (UnknownHostException e) {
            returnRC = DNS_RESOLUTION_ERROR;
         } catch (ConnectException e) {
            returnRC = AGENT_CONNECT_ERROR;
         } catch (Exception e) {
            JSDTMessageLogger.logMessage("", e);
         }
      }

      //Print out a message, attached to the progress bar, indicating that had a failure during the handshake.
      if ( (returnRC > 0 && returnRC != INSTALLATION_INTERRUPTED)) {
         machine.setInstallFailed(true);
         machine.setInstallDone(true);
         // Give a message if a backlevel agent was found
         if (returnRC == BACK_LEVEL_AGENT) machine.sendBackLevelAgentMessage(group, this.getSelectedTargetVersion());
         else machine.sendHandshakeFailedMessage(group, returnRC);
         machine.setComputerIcon();
         MainManager.getMainManager().getResourceManager().playErrorSound();
         if (group.getNumMachinesInstalling() == 0) {
            group.setGroupDone(this, true);
         }
      }
      else if (group.isStopping()) {
         if (!machine.getInstallFailed()) machine.sendHandshakeFailedMessage(group, INSTALLATION_INTERRUPTED);
         machine.setInstallFailed(true);
         machine.setInstallDone(true);
         machine.setComputerIcon();
         if (group.getNumMachinesInstalling() == 0) {
            group.setGroupDone(this, true);
         }
      }
      return returnRC;
   }

   /**
    * @param bim can be null if called stand alone. Will be populated with Build Info if not null.
    * @return BuildInformationModel the build information.
    */
   public BuildInformationModel getBuildInformation(BuildInformationModel bim) {
      return MainManager.getMainManager().getBuildInformationManager().getBuildInformation(bim);
   }

   /**
    * @param jarName
    * @param addExpandedSize
    * @return the DeploymentPackage size in bytes
    */
   public long getDeploymentPackageSize(String jarName, boolean addExpandedSize) {
     return MainManager.getMainManager().getBuildInformationManager().getDeploymentPackageSize(jarName, addExpandedSize);
   }

   /**
    * Authenticate this computer with the Target.
    *
    * @param target TargetControl Our remote handle.
    * @param myLong long Our challenge.
    * @param targetName String Name of the target computer
    * @return int result code.
    */
   public synchronized int authenicateMe(TargetServices target, Long myLong, String targetName) {
      StringBuffer traceBuffer = new StringBuffer();
      int RC = GENERIC_FAILURE;

      DeployerAuthenticationBroker dab = getDeployerAuthenticationBroker();

      try {
         String hostId = dab.getRxaCredentialsForAlias(targetName).getHostId();
         byte[] keyPairVersionBytes = "2110".getBytes("UTF8"); //sign with the current key pair version.
         RC = target.authenicateSignature(this, keyPairVersionBytes, dab.getSignature(hostId));
      } catch (Exception ex) {
         JSDTMessageLogger.logMessage("", ex);
      }

      //trace the contents and return the return code.
      traceBuffer.append("Return code = " + RC + BeanUtils.NEWLN);
      TraceLogger.getInstance().trace(traceBuffer.toString());
      return RC;
   }

   /**
    * Get a list of currently registered machines.
    * @return Hashtable of machines.
    */
   public Hashtable getMachines() {
      return machines;
   }

   /**
    * Register a target that is ready to install.
    *
    * @param targetConnection the target connection that is a client.
    * @return int the machine's token, or -1 if the target is not taken.
    */
   public int addTargetListener(TargetConnection targetConnection) {
      TraceLogger.getInstance().trace(new Object[] {targetConnection});

      Object target = null;

      try {
         TargetServices s = (TargetServices)targetConnection; //cast it correctly.

         /*
         * If a target with the same host is already registered, make it visible and return its token.
         */
         for (Enumeration e = targets.elements(); e.hasMoreElements();) {
            target = e.nextElement(); //get an element
            if (target instanceof LocalInstallationAgent) continue; //we don't want to lose our local agent! Just skip it and try the next target.
            if ( ( (TargetServices)target).getLocalHost(this).equals(s.getLocalHost(this))) {
               s.setVisible(this, true);
               return s.getToken(this);
            }
         }

         AbstractGroup group = null;
         AbstractMachine machine = null;

            group = findAbstractGroupInstalling();
            synchronized (machines) {
               machine = (AbstractMachine)machines.get(s.getLocalHost(this));
            }
            machine.setInstallFailed(false);
            //If we don't know where to put the target, don't do anything with it.
            //But put the token back
            if (group == null) {tokenCop.putToken(machine.getToken()); return -1;}

         //stash our target away.
         synchronized (targets) { targets.put(s.getLocalHost(this), s);}

         //make this target visible
         s.setVisible(this, true);

         updateGroupProgress(group);
         if (!machine.getInstallFailed()) {
            machine.setComputerBusyIcon();
            machine.setMachineBusyTooltip();
         }

         return machine.getToken();
      } catch (Exception e) {
         JSDTMessageLogger.logMessage("", e);
         return -1;
      }
   }

   /**
    * Calling this method tells the Machine listener that we have either finished with the client or we have decided to terminate it.
    * The target is removed, its token is given back and its agent is asked to stop.
    *
    * @param connection is the connection that's closing
    * @return boolean true if the removal was successful.
    */
   public boolean removeTargetListener(TargetConnection connection) {
      boolean removed = false;
      TargetServices s;
      String targetServiceHost = null;

      TraceLogger.getInstance().trace(new Object[] {connection});

      s = (TargetServices)connection;

      try {
         targetServiceHost = s.getLocalHost(this);
         int serviceToken = ( (AbstractMachine)machines.get(targetServiceHost)).getToken();
         s.setInterrupted(this, true);

         // remove the host from our targets and machines
         synchronized (targets) {targets.remove(targetServiceHost);}
         AbstractMachine machine;
         synchronized (machines) {machine = (AbstractMachine)machines.remove(targetServiceHost);}

         //Make this token available again
         tokenCop.putToken(serviceToken);
         machine.setToken(-1);
         s.setVisible(this, false);

         // make an attempt to shut down the RXAgent
         shutdownIia(s, machine);

         AbstractGroup group = findAbstractGroupInstalling();

         machine.setComputerIcon(); //set completed icon
         machine.setMachineNormalTooltip();
         resetMachineProgressBar(machine);

         try {
            updateGroupProgress(group);
            if (group.getNumMachinesInstalling() == 0) group.setGroupDone(this, false);
         } catch (Exception e) {
            JSDTMessageLogger.logMessage("", e);
         }
         removed = true;
      } catch (Exception e) {
         JSDTMessageLogger.logMessage("", e);
         removed = false;
      }

      return removed;
   }

   /**
    * Make a call to the RXA to ask for it to shut down the connection since we are no longer using it.
    *
    * @param ts
    * @param am
    */
   private synchronized void shutdownIia(TargetServices ts, AbstractMachine am) {
      try {
         ts.stopAndExitAgent();
      } catch (UnmarshalException ume) {
         // Ignored.
      } catch (Exception ex) {
         JSDTMessageLogger.logMessage("", ex);
      }

      am.cleanUp();
   }

   /**
    * Check to see if this target is currently registered.
    *
    * @param s
    * @return boolean true if this computer is communicating with this Master Installation Agent
    */
   public boolean isRegistered(TargetServices s) {
      try {
         if (targets.get(s.getLocalHost(this)) == null) return false;
         return true;
      } catch (Exception e) {
         JSDTMessageLogger.logMessage("", e);
         return false;
      }
   }

   /**
    * Return the IP Address of the local host, or its fully qualified domain name if the address is the loopback address.
    * @return String IP Address of the local host.
    */
   public String getLocalHost() {
      String host = LocalHostChecker.getNetworkIpAddress();

      if (host.equals("127.0.0.1"))
         host = LocalHostChecker.getFullyQualifiedDomainName();

      return host;
   }

   /**
    * Return the serialized version of a machine.
    *
    * @param hosta is the host name requested. It is resolved to the IP address, which is then looked up in the machines.
    * @return SerializedMachine a Serialized Machine with information from the target machine.
    */
   public SerializedMachine getMachine(String hosta) {
      SerializedMachine retMac = null;
      AbstractMachine machine = null;
      String host = null;

      //Resolve the host name, which was passed in, to get the IP address.
      try {
         InetAddress ia = InetAddress.getByName(hosta);
         host = ia.getHostAddress();
         String tmpId = getHostId(host);
         machine = (AbstractMachine)machines.get(host);
         retMac = machine.constructSerializedObjectForRMI(machine, Locale.getDefault(), getPasswordVariablesMap().get(tmpId), getPublicKey(tmpId));
      } catch (Exception e) {
         JSDTMessageLogger.logMessage("", e);
      }

      return retMac;
   }

   /**
    * Update the current progress of an installation.
    *
    * @param machineName the name of the machine to update the tab for.
    */
   public void updateMachineProgressBar(final String machineName) {
      ((AbstractMachine)machines.get(machineName)).updateProgressBar();
   }

   /**
    * Return an AbstractMachine based on the name of the machine it is talking about
    * @param machineName Name of the AbstractMachine
    * @return AbstractMachine
    */
   protected AbstractMachine getAbstractMachineFromName(String machineName){
      AbstractMachine machine = null;
      synchronized (machines) {machine = (AbstractMachine)machines.get(machineName);}
      return machine;
   }

   /**
    * Look up the TargetConnection of the named machine.
    * @param machineName the name you used to refer to the Machine.
    * @return TargetConnection, or null if the lookup failed.
    * @see #getAbstractMachineFromName
    */
   protected TargetConnection getTargetConnectionFromName(String machineName){
      TraceLogger.getInstance().trace(new Object[] {machineName});
      TargetConnection target = null;
      try {
         target = (TargetConnection)Naming.lookup("rmi://" + machineName + RMI_HANDLE);
      } catch (Exception e) {
         JSDTMessageLogger.logMessage("", e);
      }
      return target;
   }

   public String getAgentVersion(String machineName) {
      TraceLogger.getInstance().trace(new Object[] {machineName});
      return getAgentVersion(getTargetConnectionFromName(machineName));
   }

   /**
    * Return the agent version from the Target.
    *
    * @param tc
    * @return String the version string
    */
   public String getAgentVersion(TargetConnection tc) {
      MethodInvocation mi = new MethodInvocation("noSuchMethod");
      MethodInvocationStatus mis = callAgentMethod(tc, mi);
      String agentVersion = mis.getCurrentRelease();
      TraceLogger.getInstance().trace("Agent version = " + agentVersion);
      return agentVersion;
   }

   /**
    * Call the agent's terminateAndStayReady method on the named machine.
    *
    * @param machineName
    */
   public void agentTerminateAndStayReady(String machineName) {
       TraceLogger.getInstance().trace(new Object[] {machineName});
       MethodInvocation mi = new MethodInvocation("terminateAndStayReady");
       MethodInvocationStatus mis = callAgentMethod(getTargetConnectionFromName(machineName), mi);
       if (mis.getStatusInt() != 0) {
    	   JSDTMessageLogger.logMessage(mis.getStatusExceptionStackTrace());
       }
   }

   /**
    * Call a method on the staging server.
    *
    * @param machineName is the name of the machine that we're calling the method in.
    * @param mi the packaged up invocation.
    * @return MethodInvocationStatus the status of the work.
    */
   public MethodInvocationStatus runStaginServerMethod(String machineName, MethodInvocation mi){
      return (super.runStagingServerMethod(machineName,mi));
   }

   /**
    * Set the version of the target server that we will be talking to.
    *
    * @param version
    */
   protected void setSelectedTargetVersion(String version) {
      selectedTargetVersion = version;
   }

   /**
    * Return the selected version of the target server that we will be talking to.
    *
    * @return String the version
    */
   protected String getSelectedTargetVersion() {
      return selectedTargetVersion;
   }

   /**
    * Update the solution based off the serialized suite name.
    *
    * @param targetIp the IP address of the TARGET.
    * @return String the relative path of the solution, or null on failure.
    */
   public String getSuiteAcross(String targetIp) {
      String solutionName = null;

      try {
         String hostId = getHostId(targetIp);
         //need to create the solutions directory to stuff the solution archive in so it can be accessed by the TargetControlServer.
         MainManager.getMainManager().prepareWebserverDirectory();
         SolutionUpdater su = new SolutionUpdater(hostId, MainManager.getMainManager().getSerializedSuiteName());
         solutionName = su.getRelativeSolutionPath();
         su.createUpdatedSolution();
         getPasswordVariablesMap().put(hostId, su.getPasswordVariables());
         if(MainManager.getMainManager().isDeployerRunning()) {
           DeploymentTracker.getCurrentTracker().setPercentComplete(3); //we are 3% done at this point
         }
      } catch (Exception e) {
         JSDTMessageLogger.logMessage("", e);
      }

      return solutionName;
   }

   /**
    * What port are we running on?
    *
    * @return int the port we are running on. Returns 0 if it couldn't be configured.
    */
   public int getPortConfig() {
      try {
         int port = getConfigurationManager().getBoundDataPort();
         return port;
      } catch (Exception e)  {
         JSDTMessageLogger.logMessage("", e);
         return 0;
      }
   }

   /**
    * Return the configuration manager.
    *
    * @return ConfigurationManager the configuration manager
    */
   private ConfigurationManager getConfigurationManager() {
      return MainManager.getMainManager().getConfigurationManager();
   }

   /**
    * Return the connection manager
    *
    * @return ConnectionManager the connection manager
    */
   private ConnectionManager getConnectionManager() {
      return getMainManager().getConnectionManager();
   }

   /**
    * @return BuildPropertiesAccessor the build properties accessor.
    */
   private BuildPropertiesAccessor getBuildPropertiesAccessor() {
      return getMainManager().getBuildPropertiesAccessor();
   }

   /**
    * @return the cached deployerAuthenticationBroker, taken from the main manager on first use.
    */
   private DeployerAuthenticationBroker getDeployerAuthenticationBroker() {
      if (deployerAuthenticationBroker == null) {
         deployerAuthenticationBroker = (DeployerAuthenticationBroker) MainManager.getMainManager().getAuthenticationBroker();
      }
      return deployerAuthenticationBroker;
   }

   /**
    * Start the target.
    *
    * @param machine Target
    */
   public abstract void connect(AbstractMachine machine);
   
   private String getHostId(String targetComputer) {
      return getDeployerAuthenticationBroker().getRxaCredentialsForAlias(targetComputer).getHostId();
   }

   private Map<String, Properties> getPasswordVariablesMap() {
      return passwordVariablesMap;
   }

   private PublicKey getPublicKey(String hostId) {
      return getConfigurationManager().getPublicKey(hostId);
   }

}
