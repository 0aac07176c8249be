package com.ibm.jsdt.main;

import com.ibm.jsdt.authentication.AuthenticationCipher;
import com.ibm.jsdt.common.ApplicationINI;
import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.common.message.JSDTMessage;
import com.ibm.jsdt.common.message.MessageAbstraction;
import com.ibm.jsdt.common.message.MessageDisplayer;
import com.ibm.jsdt.common.message.MessageManager;
import com.ibm.jsdt.productdef.PasswordLinkageValue;
import com.ibm.jsdt.productdef.ProductModel;
import com.ibm.jsdt.productdef.Suite;
import com.ibm.jsdt.productdef.VariableLinkage;
import com.ibm.jsdt.rxa.RxaHelper;
import com.ibm.jsdt.splitpane.SerializedGroup;
import com.ibm.jsdt.task.InstallTask;
import com.ibm.jsdt.task.JsdtTask;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;

/**
 * Utility class that creates a copy of a solution .ser file for a target computer, with its password variable values RSA encrypted using the
 * target computer's public key.
 */
public class SolutionUpdater {

   private static final String copyright = "(C) Copyright Sample Vendor 2007.";
   private String targetComputerId;
   private String solutionName;
   private String webserverRoot;
   private Suite sourceSolution;
   private SerializedSuite serializedSuite;
   private AuthenticationCipher authenticationCipher;
   private Properties passwordVariables;

   private Hashtable configTable;
   private String directoryName;
   private String updateDirectoryPath;
   private Map<String, String> passwordMap;
   private Hashtable updatedConfigTable;

   /**
    * Constructor. Accepts the name of a solution in the webserver root and the target computer's id. The updated solution is written to a
    * directory for the target computer below the webserver root.
    * 
    * @param targetComputer
    *           the id of the target computer to be deployed to
    * @param solutionName
    *           the name of the solution file
    */

   public SolutionUpdater(String targetComputer, String solutionName) {
      setTargetComputerId(targetComputer);
      setSolutionName(solutionName);
   }

   /**
    * Creates and serializes the updated solution.
    * 
    * @throws Exception
    *            if the solution cannot be read or written
    */
   public void createUpdatedSolution() throws Exception {

      // Order matters. initSolution sets up the serialized suite that the next two steps read, and
      // serialization comes last so the password map already holds the encrypted values.
      initSolution();

      clearPasswordValues();

      // RSA encrypt the password variable values of the selected tasks for the target computer.
      doVariables();
      serializeUpdatedSolution();
   }

   /**
    * Copies the solution into the update directory and instantiates the Suite object and its SerializedSuite from the copy.
    * 
    * @throws Exception
    *            if the solution cannot be copied or read
    */

   private void initSolution() throws Exception {
      // Runs only once per instance; later calls reuse the suite already extracted.
      if (sourceSolution == null) {
         File originalSolutionFile = new File(getWebserverRoot(), getSolutionName());

         // Make a copy of originalSolutionFile in the update directory.
         BeanUtils.copyFile(originalSolutionFile.toString(), getUpdateDirectoryPath());

         File updateSolutionFile = new File(getUpdateDirectoryPath(), getSolutionName());

         ApplicationINI tmpIni = new ApplicationINI(new File("tmp.ser"));

         // We are initializing sourceSolution with the file just copied into the updateDirectory
         // NOT THE FILE IN WEBSERVER ROOT!
         sourceSolution = Suite.extractSuite(updateSolutionFile, tmpIni);
         // extractSuite fills tmpIni. Its "ConfigurationsTable" entry holds the suite
         // configuration, with the SerializedSuite under "key".
         getUpdatedConfigTable().putAll((Hashtable) tmpIni.getProperty("ConfigurationsTable"));

         // Get the serialized suite out of its container in the Hashtable.
         setSerializedSuite(cloneSerializedSuite((SerializedSuite) getUpdatedConfigTable().get("key")));
      }
   }

   /**
    * Called after .ser file has been updated with password variable values.
    * 
    * @throws IOException
    *            if the updated solution cannot be written
    */
   public void serializeUpdatedSolution() throws IOException {

      // Replace serialized suite back in Hashtable before serializing updatedSolutionFile.

      getUpdatedConfigTable().put("key", getSerializedSuite());

      // Overwrites the copy made by initSolution, since it uses the same file name in the update
      // directory.
      File updatedSolutionFile = new File(getUpdateDirectoryPath(), getSolutionName());

      ApplicationINI tmpIni = new ApplicationINI(updatedSolutionFile, getUpdatedConfigTable());
      // sourceSolution must already have been set by initSolution.
      sourceSolution.reSerialize(updatedSolutionFile, tmpIni, getPasswordMap());

      JSDTMessage serCreated =
               MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "logMessage18", "SolutionUpdater",
                        0, new String[] { updatedSolutionFile.toString() });
      MessageDisplayer.displayMessage(serCreated);
   }

   /**
    * For each ProductModel in the serialized suite, clears the last valid values and the values of the password variables.
    */

   private void clearPasswordValues() {
      String key = null;

      // Last valid values are dropped for every product model. Among the variable values, only
      // those of password linkages are cleared.
      Iterator<SerializedGroup> sgIt = getSerializedSuite().getSerializedGroups().iterator();

      while (sgIt.hasNext()) {
         SerializedGroup tmpGroup = sgIt.next();

         Iterator<ProductModel> pmIt = tmpGroup.getSoftware().iterator();

         while (pmIt.hasNext()) {
            ProductModel pm = pmIt.next();

            pm.nullifyLastValids();

            Map variables = pm.getVariables();
            Iterator<String> nameIt = variables.keySet().iterator();

            while (nameIt.hasNext()) {
               String varName = nameIt.next();
               Iterator<VariableLinkage> vlIt = pm.getVariableLinkages(varName).iterator();

               while (vlIt.hasNext()) {
                  VariableLinkage linkage = vlIt.next();

                  if (linkage.isPasswordVariableLinkage()) {
                     linkage.clearValue();
                  }
               }
            }
         }
      }
   }

   /**
    * For each selected deploy task and each ProductModel in that task, RSA encrypts every password variable value using the target computer's
    * public key and commits it. The encrypted hex string is stored under several keys built from the bean ID, the task ID, the variable keyword
    * and the linkage identifier, in the passwordVariables Properties and the password map.
    */

   private void doVariables() {
      String key = null;
      ArrayList selectedTasks = getSelectedTasks();
      JsdtTask aTask = null;
      InstallTask iTask = null;
      ProductModel pm = null;

      Iterator taskIt = selectedTasks.iterator();

      while (taskIt.hasNext()) {
         aTask = (JsdtTask) taskIt.next();

         // Only deploy tasks are handled; tasks of other types are skipped.
         if (aTask.getTaskType().equals("deploy")) {
            iTask = (InstallTask) aTask;
            String id = iTask.getTaskId();

            // Tasks without an id use their displayed number, so the key prefix below is never
            // null.
            id = (id == null) ? String.valueOf(iTask.getNumberDisplayed()) : id;

            Iterator pmIt = iTask.getTaskSoftwareClone().iterator();

            while (pmIt.hasNext()) {
               pm = (ProductModel) pmIt.next();

               // get variables from product model

               Map variables = pm.getVariables();
               Iterator<String> nameIt = variables.keySet().iterator();

               while (nameIt.hasNext()) {
                  String varName = nameIt.next();
                  Iterator<VariableLinkage> vlIt = pm.getVariableLinkages(varName).iterator();

                  while (vlIt.hasNext()) {
                     VariableLinkage linkage = vlIt.next();

                     if (linkage.isPasswordVariableLinkage()) {
                        // The target computer's public key is fetched again for each password
                        // linkage.
                        linkage.rsaEncrypt(MainManager.getMainManager().getConfigurationManager().getPublicKey(getTargetComputerId()),
                              getSourceSolution());

                        // Commits the encrypted value.

                        linkage.valueCommitted();

                        // Password linkages are expected to hold a PasswordLinkageValue at this
                        // point.
                        String rsaHexValue = ((PasswordLinkageValue) linkage.getValue()).getEncryptedHexString();

                        // Each value is stored under four keys. With bean id "MyBean", task id
                        // "3", keyword "pw" and identifier "7", these are "mybean.config.pw",
                        // "3.MyBean.pw", "mybean.pw" and "value_7". Only the first two also go
                        // into passwordVariables. A later linkage that yields the same key
                        // overwrites the earlier value.
                        key = pm.getBeanId().toLowerCase() + ".config." + linkage.getKeyword();
                        getPasswordVariables().setProperty(key, rsaHexValue);
                        getPasswordMap().put(key, rsaHexValue);

                        key = id + "." + pm.getBeanId() + "." + linkage.getKeyword();
                        getPasswordVariables().setProperty(key, rsaHexValue);
                        getPasswordMap().put(key, rsaHexValue);

                        key = pm.getBeanId().toLowerCase() + "." + linkage.getKeyword();
                        getPasswordMap().put(key, rsaHexValue);

                        key = "value_" + linkage.getIdentifier();
                        getPasswordMap().put(key, rsaHexValue);

                     }
                  }
               }
            }
         }
      }
   }

   /**
    * Returns the Properties object holding the encrypted password variable values.
    * 
    * @return the Properties object holding the encrypted password variable values.
    */

   public Properties getPasswordVariables() {
      if (passwordVariables == null) {
         passwordVariables = new Properties();
      }
      return passwordVariables;
   }

   /**
    * Returns the SerializedSuite that corresponds to this solution to work on.
    * 
    * @return the SerializedSuite that corresponds to this solution to work on.
    */

   private SerializedSuite getSerializedSuite() {
      return serializedSuite;
   }

   /**
    * Sets the SerializedSuite that corresponds to this solution update.
    * 
    * @param serializedSuite
    *           the SerializedSuite that corresponds to this solution update.
    */

   private void setSerializedSuite(SerializedSuite serializedSuite) {
      this.serializedSuite = serializedSuite;
   }

   private AuthenticationCipher getAuthenticationCipher() {
      if (authenticationCipher == null) {
         authenticationCipher = new AuthenticationCipher();
      }
      return authenticationCipher;
   }

   public Hashtable getConfigTable() {
      if (configTable == null) {
         configTable = new Hashtable();
      }
      return configTable;
   }

   public String getRelativeSolutionPath() {
      return getDirectoryName() + "/" + getSolutionName();
   }

   public String getDirectoryName() {
      if (directoryName == null) {
         // Derived from the target computer id and cached after the first call.
         directoryName = RxaHelper.getSolutionDirectoryNameForHostId(getTargetComputerId());
      }

      return directoryName;
   }

   private String getWebserverRoot() {
      if (webserverRoot == null) {
         webserverRoot = MainManager.getMainManager().getWebserverRoot();
      }

      return webserverRoot;
   }

   public String getUpdateDirectoryPath() {

      if (updateDirectoryPath == null) {
         // The first call removes any existing directory for this target and recreates it empty.
         // The path is then cached, so later calls do not wipe it again.
         File newDir = new File(getWebserverRoot(), getDirectoryName());
         BeanUtils.removeDir(newDir);
         newDir.mkdirs();

         updateDirectoryPath = newDir.getAbsolutePath();

         // Every run of / or \ collapses into a single BeanUtils.SLASH. quoteReplacement keeps a
         // backslash separator from being read as an escape.
         updateDirectoryPath = updateDirectoryPath.replaceAll("[\\\\/]+", Matcher.quoteReplacement(BeanUtils.SLASH));
         updateDirectoryPath = BeanUtils.getShortNamePath(updateDirectoryPath);
      }

      return updateDirectoryPath;
   }

   private Map<String, String> getPasswordMap() {

      if (passwordMap == null) {
         passwordMap = new HashMap<String, String>();
      }
      return passwordMap;
   }

   /**
    * Uses object Serialization to return a deep clone of the specified Serialized Suite.
    * 
    * @param oldSerSuite
    *           The SerializedSuite that is to be cloned.
    * @return a clone of the oldSerSuite parameter
    */
   private SerializedSuite cloneSerializedSuite(SerializedSuite oldSerSuite) {

      SerializedSuite newSerSuite = null;

      try {

         ByteArrayOutputStream ba = new ByteArrayOutputStream();
         ObjectOutput oo = new ObjectOutputStream(ba);
         // Deep copy via serialization, so every object reachable from the suite must be
         // Serializable. Any failure is logged and null is returned.
         oo.writeObject(oldSerSuite);

         oo.flush();

         ByteArrayInputStream ab = new ByteArrayInputStream(ba.toByteArray());
         ObjectInputStream oi = new ObjectInputStream(ab);

         newSerSuite = (SerializedSuite) oi.readObject();

      }
      catch (Exception e) {
         e.printStackTrace();
         JSDTMessageLogger.logMessage("", e);
      }

      return newSerSuite;
   }

   private Hashtable getUpdatedConfigTable() {
      if (updatedConfigTable == null) {
         updatedConfigTable = new Hashtable();
      }

      return updatedConfigTable;
   }

   private Suite getSourceSolution() {
      return sourceSolution;
   }

   private String getSolutionName() {
      return solutionName;
   }

   private void setSolutionName(String name) {
      solutionName = name;
   }

   private String getTargetComputerId() {
      return targetComputerId;
   }

   private void setTargetComputerId(String targetComputerId) {
      this.targetComputerId = targetComputerId;
   }

   private ArrayList getSelectedTasks() {
      ArrayList tasks = new ArrayList();
      // While the deployer runs, a copy of its selected tasks is used. Otherwise only the current
      // task is used, and it must be an InstallTask.
      if (MainManager.getMainManager().isDeployerRunning()) {
         tasks = new ArrayList(MainManager.getMainManager().getConfigurationManager().getDeployerModel().getSelectedTasks());
      }
      else {
         tasks.add((InstallTask) MainManager.getMainManager().getCurrentTask());
      }

      return tasks;

   }
}
