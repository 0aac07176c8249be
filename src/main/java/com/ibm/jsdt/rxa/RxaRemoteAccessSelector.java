package com.ibm.jsdt.rxa;

import com.ibm.jsdt.common.Base;
import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.common.LocalHostChecker;
import com.ibm.jsdt.common.message.JSDTMessage;
import com.ibm.jsdt.common.message.MessageAbstraction;
import com.ibm.jsdt.common.message.MessageDisplayer;
import com.ibm.jsdt.common.message.MessageManager;
import com.ibm.jsdt.deployer.targetping.model.ReconnaissanceTargetModel;
import com.ibm.tivoli.remoteaccess.AS400Protocol;
import com.ibm.tivoli.remoteaccess.BaseProtocol;
import com.ibm.tivoli.remoteaccess.OSInfo;
import com.ibm.tivoli.remoteaccess.RemoteAccess;
import com.ibm.tivoli.remoteaccess.RemoteAccessAuthException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;

/**
 * RxaRemoteAccessSelector tests connections with the passed hostname, username, and
 * password to the desired operating system.
 */
public class RxaRemoteAccessSelector extends Base {

   private static final String copyright = "(C) Copyright Example Corporation 2006, 2007.";

   /**
    * These codes are String hash values, not ordinals. Compare them only for equality and never
    * order them.
    */
   public final static int CONNECTION_SUCCESS = "CONNECTION_SUCCESS".hashCode();
   public final static int CONNECTION_FAILURE = "CONNECTION_FAILURE".hashCode();
   public final static int CREDENTIALS_FAILURE = "CREDENTIALS_FAILURE".hashCode();
   public final static int OS_MATCH_FAILURE = "OS_MATCH_FAILURE".hashCode();
   public final static int PRIVILEGE_FAILURE = "PRIVILEGE_FAILURE".hashCode();

   ArrayList protocolClassList = new ArrayList(Arrays.asList(new String[] {"com.ibm.tivoli.remoteaccess.WindowsProtocol",
                                                                           "com.ibm.tivoli.remoteaccess.SSHProtocol",
                                                                           "com.ibm.tivoli.remoteaccess.AS400Protocol",
                                                                           "com.ibm.tivoli.remoteaccess.RSHProtocol",
                                                                           "com.ibm.tivoli.remoteaccess.REXECProtocol"}));

   /**
    * Fixed when the object is built. waitForConnection returns only when numberFinished reaches
    * this count, so every connector thread must call incrementNumberFinished exactly once on every
    * path.
    */
   private final int PROTOCOLS = protocolClassList.size();

   private String desiredOperatingSystem;
   private String actualOperatingSystem;
   private String hostname;
   private String userId;
   private String canonicalHostname;
   private byte passwordBytes[];

   /**
    * @see #areValuesVerified()
    */
   private boolean valuesVerified;

   private HashSet connectionThreads;
   private int returnCode;

   private String errorMessageKey;
   private String errorString;

   private RemoteAccess validatedRemoteAccess;

   /**
    * Connector threads write this and waitForConnection polls it without a lock. Volatile keeps
    * each new count visible to the polling thread, and the synchronized increment keeps concurrent
    * finishes from being lost.
    */
   private volatile int numberFinished = 0;

   private JSDTMessage jsdtErrorMessage;

   /**
    * Creates a <code>RxaRemoteAccessSelector</code>.
    */
   public RxaRemoteAccessSelector() {

   }

   /**
    * Constructs a <code>RxaRemoteAccessSelector</code> suitable for getting RemoteAccess objects for the given
    * host using the given credentials.
    * 
    * @param hostname The remote host name.
    * @param userId The user name.
    * @param password The password.
    * @param operatingSystem The target operating system.
    *
    * @see BeanUtils
    */
   public RxaRemoteAccessSelector(String hostname, String userId, char[] password, String operatingSystem) {
      // No connection is made here. Connection attempts start only when getRemoteAccess is called.
      setValuesVerified(initialize(hostname, userId, password, operatingSystem));
   }
   
   /**
    * Creates a <code>RxaRemoteAccessSelector</code>.
    * 
    * @param rxa
    * @param operatingSystem
    */
   public RxaRemoteAccessSelector(RxaCredentials rxa, String operatingSystem) {
      this(rxa.getHostId(), rxa.getUserId(), rxa.getPassword(), operatingSystem);
   }

   /**
    * Initializes the class instance with the passed arguments.
    * 
    * @param hostname The remote host name.
    * @param userId The user name.
    * @param password The password.
    * @param operatingSystem The target operating system.
    * @return Whether values have been verified.
    */
   private boolean initialize(String hostname, String userId, char[] password, String operatingSystem) {
      boolean ok = true;
      
      try {
         if (hostname == null) {
            throw new NullPointerException("hostname");
         } else if (userId == null) {
            JSDTMessageLogger.logMessage(getResourceString("Target user id and pwd required", getHostname()));
            throw new NullPointerException("userId");
         } else if (password == null) {
            JSDTMessageLogger.logMessage(getResourceString("Target user id and pwd required", getHostname()));
            throw new NullPointerException("password");
         } else if (operatingSystem == null) {
            throw new NullPointerException("operatingSystem");
         }

         setHostname(hostname);
         setUserId(userId);
         // The password is stored as UTF-8 bytes because the protocols take the password as a byte
         // array.
         setPasswordBytes(new String(password).getBytes("UTF8"));
         setDesiredOperatingSystem(operatingSystem);
      } catch (Exception ex) {
         ok = false;
         // A null argument or a failed UTF-8 encoding leaves valuesVerified false. After that,
         // getRemoteAccess returns null and getRemoteAccessList returns an empty list.
         JSDTMessageLogger.logMessage("", ex);
      }
      
      return ok;
   }
   
   /**
    * Populates the given <code>RxaCredentials</code> with a proxy <code>RemoteAccess</code> componenet to execute work and the
    * canonical hostname of the target.
    * 
    * @param rxa This is an <code>IN/OUT</code> field which will be populated with the <code>RemoteAccess</code> proxy as well as
    * the canonical name of the target.  
    * @param operatingSystem the expected operating system hosted at the target.
    * 
    * @see #initialize(String, String, char[], String)
    */
   public void populateRxaCredentials(RxaCredentials rxa, String operatingSystem) {
      
      // Every call re-initializes from the given credentials and runs a new round of connection
      // attempts through getRemoteAccess.
      setValuesVerified(initialize(rxa.getHostId(), rxa.getUserId(), rxa.getPassword(), operatingSystem));

      if (areValuesVerified()) {
         // Update the provided RxaCredentials with the connection information.
         rxa.setRemoteAccess(getRemoteAccess());
         // This stays null if no protocol connected and passed validation.
         rxa.setCanonicalHostname(getCanonicalHostname());
      }
   }

   /**
    * This method returns a RemoteAccess object in a stable form so that it
    * can be used outside of a synchronize block.
    *
    * @return The <code>RemoteAccess</code> object which may know of the target system and how to connect.
    *
    * @see #getRemoteAccessList
    * @see #areValuesVerified
    */
   public RemoteAccess getRemoteAccess() {
      RemoteAccess ra = null;

      // If initialization failed, no connection is attempted and null is returned.
      if (areValuesVerified()) {
         try {
            ra = selectRemoteAccess();
            if (ra != null) {
               // A clone is returned so each caller gets its own RemoteAccess, separate from the
               // one stored during validation.
               ra = (RemoteAccess) ra.clone();
            }
         } catch (Exception ex) {
            JSDTMessageLogger.logMessage("", ex);
         }
      }

      return ra;
   }

   /**
    * Returns an <code>ArrayList</code> of <code>RemoteAccess</code>
    * objects that are to be accessed in a synchronized way.
    *
    * @return <code>ArrayList</code> of <code>RemoteAccess</code> objects, one for each protocol class.
    *
    * @see #getProtocolClassList
    */
   public ArrayList getRemoteAccessList() {
      ArrayList remoteAccessList = new ArrayList();

      if (areValuesVerified()) {
         try {
            BaseProtocol baseProtocol;
            Class protocolClass;
            Iterator it = getProtocolClassList().iterator();

            while (it.hasNext()) {
               String className = (String) it.next();              
               // Any class that fails to load or instantiate ends the loop, and only the protocols
               // built so far are returned.
               protocolClass = Class.forName(className);
               if (protocolClass.getName().endsWith("AS400Protocol")) {
                  // AS400Protocol gets the credentials through its constructor, with its GUI
                  // turned off. The other protocols are created reflectively and given the
                  // credentials through setters.
                  baseProtocol = new AS400Protocol(getUserId(), getPasswordBytes());
                  ((AS400Protocol) baseProtocol).setGuiAvailable(false);
               } else {
                  baseProtocol = (BaseProtocol) protocolClass.newInstance();
                  baseProtocol.setUsername(getUserId());
                  baseProtocol.setPassword(getPasswordBytes());

                  if (protocolClass.getName().endsWith("SSHProtocol")) {
                     // Only SSH gets an explicit timeout. The others use their protocol defaults.
                     baseProtocol.setTimeout(60000);
                  }
               }
               baseProtocol.setHostname(getHostname());
               remoteAccessList.add(baseProtocol);
            }
         } catch (Exception ex) {
            JSDTMessageLogger.logMessage("", ex);
         }
      }

      return remoteAccessList;
   }

   /**
    * Gets the set of protocol classes.
    *
    * @return <code>ArrayList</code> of protocol class names.
    *
    * @see #getRemoteAccessList
    */
   private ArrayList getProtocolClassList() {
      return protocolClassList;
   }

   /**
    * Selects a RemoteAccess. If no valid one found, then the
    * return code reflects the failure.
    * 
    * @return The <code>RemoteAccess</code> that suitably connects to the requested target.
    */
   private RemoteAccess selectRemoteAccess() {
      // First assume failure.
      setReturnCode(ReconnaissanceTargetModel.RXA_CONNECT_FAILURE);

      attemptConnections();
      
      return getValidatedRemoteAccess();
   }

   /**
    * Attempts to find a protocol class that
    * establishes a remoteAccess and can validateRemoteAccess.
    */
   private void attemptConnections() {
      // One thread is started per protocol, so all protocols are tried at the same time. Iteration
      // order over the set is not defined.
      numberFinished = 0;
      HashSet tmp = new HashSet(getRemoteAccessList());
      Iterator it = tmp.iterator();
      while (it.hasNext()) {
         doConnection((RemoteAccess) it.next());
      }

      // Blocks until every protocol thread has counted itself finished. The return code and
      // validated RemoteAccess are read only after this.
      waitForConnection();
   }

   /**
    * Perform the remote connection.
    * 
    * @param ra <code>RemoteAccess</code> to connect to the desired target.
    */
   private synchronized void doConnection(final RemoteAccess ra) {

      Thread connector = new Thread() {
         @Override
         public void run() {
            String errorMessageKey = null;

            try {
               ra.beginSession();
               processSuccessfulConnection(ra, this);
            } catch (RemoteAccessAuthException raex) {
               // Other threads that succeed can still overwrite this authentication failure.
               synchronized (RxaRemoteAccessSelector.this) {
                  if (getReturnCode() != ReconnaissanceTargetModel.SUCCESS) {
                     setReturnCode(ReconnaissanceTargetModel.RXA_AUTHENTICATION_FAILURE);
                  }
               }
               incrementNumberFinished();
            } catch (Exception ex) {

               // if we're on the last protocol before failing and the host is local
               // then we validate the credentials of the user to determine success
               if (getNumberFinished() == PROTOCOLS -1 && LocalHostChecker.isLocalMachine(getHostname())) {
                  if (validateLocalCredentials(getUserId(), new String(getPasswordBytes()))) {
                     processSuccessfulLocalConnection(ra, this);
                  }
                  else {
                     incrementNumberFinished();
                  }
               }
               else {
                  incrementNumberFinished();
               }
            }
         }
      };

      getConnectionThreads().add(connector);

      connector.start();
   }

   /**
    * Ends all connection attempts.
    * 
    */
   private void endConnectionAttempts() {
      Iterator it = getConnectionThreads().iterator();
      while (it.hasNext()) {
         Thread tmp = (Thread) it.next();
         tmp.interrupt();
      }

      getConnectionThreads().clear();
   }

   /**
    * Handles the processing of a successful local connection.
    * 
    * @param ra
    * @param connector
    */
   private synchronized void processSuccessfulLocalConnection(RemoteAccess ra, Thread connector) {

      // The current thread is removed before the others are interrupted, so it does not interrupt
      // itself.
      getConnectionThreads().remove(connector);
      // Interrupted threads fall into their failure path and still increment the counter. That is
      // why waitForConnection can keep waiting for all PROTOCOLS.
      endConnectionAttempts();

      setActualOperatingSystem(BeanUtils.getOperatingSystemSchemaName());
      setCanonicalHostname(getHostname());      
      if (getDesiredOperatingSystem().equals(getActualOperatingSystem())
               || getDesiredOperatingSystem().equals("Unsupported Operating System")){
         // A Unix target needs no privilege check. Any other target requires the user to have
         // Windows administrator authority.
         if (BeanUtils.isUnix(getActualOperatingSystem())
                  || (BeanUtils.doesWinUserHaveAdminAuthority(getUserId()))) {
            setValidatedRemoteAccess(ra);
            setReturnCode(ReconnaissanceTargetModel.SUCCESS);
         } else {
            setReturnCode(ReconnaissanceTargetModel.RXA_PRIVILEGE_FAILURE);
         }
      } else {
         setReturnCode(ReconnaissanceTargetModel.OS_FAILURE);
      }

      // The session used for probing is closed. getRemoteAccess hands out a clone, not this object
      // with an open session.
      ra.endSession();
      ra = null;
      incrementNumberFinished();
   }

   /**
    * Process successful RemoteAccess.
    * 
    * @param ra
    *          the successful RemoteAccess
    * @param connector
    *          the connecting thread
    */
   private synchronized void processSuccessfulConnection(RemoteAccess ra, Thread connector) {

      // Successful threads run this one at a time because it synchronizes on this selector.
      getConnectionThreads().remove(connector);
      endConnectionAttempts();
      try {
         setActualOperatingSystem(ra.getOS());
      }
      catch(Exception ex){
         // If reading the OS fails, the session is rebuilt on a clone and the OS is read again. If
         // that fails too, both exceptions are logged, actualOperatingSystem keeps its earlier
         // value, and the checks below still run.
         try {
            //if setting the actual OS triggers an exception, we like to re-connection to clear any errors
            ra.endSession();
            ra = (RemoteAccess) ra.clone();
            ra.setHostname(getHostname());
            ra.beginSession();
            setActualOperatingSystem(ra.getOS());            
         }
         catch(Exception eex){                         
            JSDTMessageLogger.logMessage("", ex);
            JSDTMessageLogger.logMessage("", eex);            
         }                  
      }
      try {
         setCanonicalHostname(ra.getCanonicalHostname());
         if (getDesiredOperatingSystem().equals(getActualOperatingSystem())
         || getDesiredOperatingSystem().equals("Unsupported Operating System")) {
            if ((BeanUtils.isUnix(getActualOperatingSystem()))
               || ra.isPrivilegedLogin(getUserId())) {
               setValidatedRemoteAccess(ra);
               setReturnCode(ReconnaissanceTargetModel.SUCCESS);
            }
            else {
               setReturnCode(ReconnaissanceTargetModel.RXA_PRIVILEGE_FAILURE);
            }
         } else {
            setReturnCode(ReconnaissanceTargetModel.OS_FAILURE);
         }
      } catch (ConnectException cex) {
         // this is how some protocol return when the user is not an admin
         StringWriter sw = new StringWriter();
         cex.printStackTrace(new PrintWriter(sw));
         // Some protocols report a non-administrator through a ConnectException. It is recognised
         // by this message code anywhere in the stack trace text.
         if (sw.toString().indexOf("CTGRI0024E") != -1) {
            setReturnCode(ReconnaissanceTargetModel.RXA_PRIVILEGE_FAILURE);
         }
         else {
            JSDTMessageLogger.logMessage("", cex);
         }
      } catch (Exception exx) {
         JSDTMessageLogger.logMessage("", exx);
      }

      // The validated object's session is always ended here, so callers must open their own
      // session on the clone.
      ra.endSession();
      ra = null;
      incrementNumberFinished();
   }

   /**
    * Gets the desiredOperatingSystem.
    *
    * @return The operating system to which the connection is desired.
    *
    * @see com.ibm.jsdt.rxa.RxaHelper
    */
   private String getDesiredOperatingSystem() {
      return desiredOperatingSystem;
   }

   /**
    * Sets the desiredOperatingSystem.
    *
    * @param operatingSystem The possible operating system to which the connection will be desired.
    *
    * @see com.ibm.jsdt.rxa.RxaHelper
    */
   private void setDesiredOperatingSystem(String operatingSystem) {
      desiredOperatingSystem = operatingSystem;
   }

   /**
    * Gets the hostname.
    *
    * @return The hostname.
    */
   public String getHostname() {
      return hostname;
   }

   /**
    * Sets the hostname.
    *
    * @param hostname The hostname
    */
   private void setHostname(String hostname) {

      // if the local machine was entered, substitute our host name for the standard localhost names
      if ((hostname.equals(LocalHostChecker.getLocalhostDisplayText())) || (hostname.equals("localhost")) || (hostname.equals("127.0.0.1"))) {
         hostname = LocalHostChecker.getNetworkName();         
      }

      this.hostname = hostname;
   }

   /**
    * Gets the passwordBytes.
    *
    * @return The password bytes.
    */
   private byte[] getPasswordBytes() {
      return passwordBytes;
   }

   /**
    * Sets the passwordBytes.
    *
    * @param passwordBytes The password in byte array form.
    */
   private void setPasswordBytes(byte[] passwordBytes) {
      this.passwordBytes = passwordBytes;
   }

   /**
    * Gets the userId.
    *
    * @return The user id.
    */
   private String getUserId() {
      return userId;
   }

   /**
    * Sets the userId.
    *
    * @param userId The user id.
    */
   private void setUserId(String userId) {
      this.userId = userId;
   }

   /**
    * Gets the valuesVerified.
    *
    * @return Whether the values have been verified.
    */
   private boolean areValuesVerified() {
      return valuesVerified;
   }

   /**
    * Sets the valuesVerified.
    *
    * @param valuesVerified Whether the values have been verified.
    */
   private void setValuesVerified(boolean valuesVerified) {
      this.valuesVerified = valuesVerified;
   }

   /**
    * Gets the canonicalHostname.
    *
    * @return The canonical hostname.
    */
   public String getCanonicalHostname() {
      return canonicalHostname;
   }

   /**
    * Sets the canonicalHostname.
    *
    * @param canonicalHostname The canonical hostname.
    */
   private void setCanonicalHostname(String canonicalHostname) {
      this.canonicalHostname = canonicalHostname;
   }

   /**
    * Pause until the connection is complete. This method will exit once
    * all the protocols have been used.
    */
   private void waitForConnection() {      
      while (getNumberFinished() != PROTOCOLS) {
         try {
            // Polls every 300 ms. An interrupt is swallowed and the wait continues until the count
            // is reached.
            Thread.sleep(300);
         } catch (InterruptedException ex) {
         }
      }     
   }

   /**
    * Gets the list of connection threads.
    *
    * @return set of connection <code>Thread</code>s.
    */
   protected HashSet getConnectionThreads() {
      if (connectionThreads == null) {
         connectionThreads = new HashSet();
      }
      return connectionThreads;
   }

   /**
    * Logs the error message.
    *
    */
   public void logErrorMessage() {
      if (getJsdtErrorMessage() != null) {
         getJsdtErrorMessage().setExitFlag(false);
         MessageDisplayer.displayMessage(getJsdtErrorMessage());
      }
   }

   /**
    * Builds the <code>JSDTErrorMessage</code> to provide
    * context sensitive information to the user for
    * tracking down the issue. If it can, it creates and populates
    * the content of the message based on the returnCode.
    *
    * @return The error <code>JSDTMessage</code> to display, or null if there is none.
    */
   private JSDTMessage getJsdtErrorMessage() {
      // The message is built once and cached, along with errorString. A later change to the return
      // code is not reflected.
      if (jsdtErrorMessage == null) {
         String key = null;
         String[] tokens = null;

         // if SUCCESS, than no error
         if (!(getReturnCode() == ReconnaissanceTargetModel.SUCCESS)) {
            // build the JSDT message
            if (getReturnCode() == ReconnaissanceTargetModel.RXA_CONNECT_FAILURE) {
               tokens = new String[] {getHostname()};
               // Only connect and authentication failures supply a token. The other keys are
               // filled with no tokens.
               key = "Cannot connect to IIA";
            } else if (getReturnCode() == ReconnaissanceTargetModel.RXA_AUTHENTICATION_FAILURE) {
               tokens = new String[] {getHostname()};
               key = "Target login error";
            } else if (getReturnCode() == ReconnaissanceTargetModel.OS_FAILURE) {
               key = "OsMismatch";
            } else if (getReturnCode() == ReconnaissanceTargetModel.RXA_PRIVILEGE_FAILURE) {
               key = "Target admin required";
            }
            // An unrecognised return code produces no message, so getErrorMessage returns null.
            if (key != null) {
               jsdtErrorMessage = 
                  MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], key, "RxaRemoteAccessSelector", 1, tokens);
               errorString = getResourceString(key, tokens);
            }
         }
      }

      return jsdtErrorMessage;
   }

   /**
    * Gets the error message.
    *
    * @return The error message.
    */
   public String getErrorMessage() {
      // errorString is set only as a side effect of building the message, so the call to
      // getJsdtErrorMessage must come first.
      return getJsdtErrorMessage() == null ? null : errorString;
   }

   /**
    * Should be called after logging the error message. Display the
    * actual Operating system that was discovered during the selection
    * of the <code>RemoteAccess</code>.
    * 
    * @see RxaRemoteAccessSelector#logErrorMessage()
    */
   public void logActualOperatingSystem() {
      if (getActualOperatingSystem() != null) {

         // tokens: host name and actual operating system
         String tokens[] = new String[] {getHostname(), getActualOperatingSystem()};
         JSDTMessage osMsg = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "actual target os msg",
                  "RxaRemoteAccessSelector", 0, tokens);
         osMsg.setExitFlag(false);
         MessageDisplayer.displayMessage(osMsg);
      }
   }

   /**
    * Gets the returnCode.
    *
    * @return The return code.
    */
   public int getReturnCode() {
      return returnCode;
   }

   /**
    * Sets the returnCode.
    *
    * @param returnCode The return code.
    */
   private void setReturnCode(int returnCode) {
      this.returnCode = returnCode;
   }

   /**
    * Gets the validatedRemoteAccess.
    *
    * @return The validated <code>RemoteAccess</code>.
    */
   private RemoteAccess getValidatedRemoteAccess() {
      return validatedRemoteAccess;
   }

   /**
    * Sets the validatedRemoteAccess.
    *
    * @param validatedRemoteAccess The validated <code>RemoteAccess</code>.
    */
   private void setValidatedRemoteAccess(RemoteAccess validatedRemoteAccess) {
      this.validatedRemoteAccess = validatedRemoteAccess;
   }

   /**
    * Gets the actualOperatingSystem.
    *
    * @return The actual operating system.
    *
    * @see com.ibm.jsdt.rxa.RxaHelper
    */
   public String getActualOperatingSystem() {
      return actualOperatingSystem;
   }

   /**
    * Sets the actualOperatingSystem.
    *
    * @param actualOs The actual operating system.
    *
    * @see com.ibm.jsdt.rxa.RxaHelper
    */
   private void setActualOperatingSystem(OSInfo actualOs) {
      setActualOperatingSystem(RxaHelper.getCommonOsName(actualOs));
   }

   /**
    * Sets the actualOperatingSystem.
    *
    * @param actualOs The actual operating system.
    *
    * @see com.ibm.jsdt.rxa.RxaHelper
    */
   private void setActualOperatingSystem(String actualOs) {
      this.actualOperatingSystem = actualOs;
   }

   /**
    * Increments the number of protocols finished processing.
    *
    */
   private synchronized void incrementNumberFinished() {
      numberFinished++;
   }

   /**
    * Gets the numberFinished.
    *
    * @return The number that have finished.
    *
    * @see #PROTOCOLS
    */
   private int getNumberFinished() {
      return numberFinished;
   }
   
   /**
    * Validates local running user's credentials.
    * 
    * @param user The user id.
    * @param password The password.
    * @return Whether user and password are valid.
    */
   private boolean validateLocalCredentials(String user, String password) {
      boolean ok = false;

      // On any platform other than Windows or Linux, local credentials are never accepted.
      if (BeanUtils.isWindows()) {
         ok = BeanUtils.isWindowsUserValid(user, password);
      }
      else if (BeanUtils.isLinux()) {
         ok = BeanUtils.isLinuxUserValid(user, password);
      }

      return ok;
   }
   
   public static RemoteAccess getRemoteAccess(String hostId, String user, char[] password) throws ConnectException, RemoteAccessAuthException, NullPointerException {
      // The wildcard operating system accepts any target OS, so only connection, authentication
      // and privilege can make selection fail.
      RxaRemoteAccessSelector ras = new RxaRemoteAccessSelector(hostId, user, password, "Unsupported Operating System");
      RemoteAccess remoteAccess = ras.getRemoteAccess();
      try {
         // A null from selection shows up here as a NullPointerException. Like the other failures,
         // it is rethrown with the selector's error message and the original exception attached as
         // the cause.
         remoteAccess.beginSession();
      } catch (ConnectException e) {
         ConnectException ce = new ConnectException(ras.getErrorMessage());
         ce.initCause(e);
         throw ce;
      } catch (RemoteAccessAuthException ee) {
         RemoteAccessAuthException rae = new RemoteAccessAuthException(ras.getErrorMessage());
         rae.initCause(ee);
         throw rae;
      } catch (NullPointerException eee){
         NullPointerException npe = new NullPointerException(ras.getErrorMessage());
         npe.initCause(eee);
         throw npe;         
      }
      return remoteAccess;
   }
}
