package com.ibm.jsdt.splitpane;

import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.deployer.Deployable;
import com.ibm.jsdt.main.AliasNameRecord;
import com.ibm.jsdt.main.MainManager;
import com.ibm.jsdt.productdef.ChoiceListVariableModel;
import com.ibm.jsdt.productdef.ProductModel;
import com.ibm.jsdt.productdef.VariableLinkage;
import com.ibm.jsdt.productdef.VariableModel;
import com.ibm.jsdt.task.InstallTask;
import com.ibm.jsdt.task.JsdtTask;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;

/**
 *
 * The SerializedMachine extends AbstractMachine class.  It is used to marshal an
 * object of type SerializedMachine across a network connection, while instances of
 * AbstractMachine must remain at the local box.
 *
 */

public class SerializedMachine extends AbstractMachine implements Serializable  {
   private static final String copyright = "(C) Copyright IBM Corporation 1999, 2007. "; //$NON-NLS-1$
   private static final long serialVersionUID = 3234090263185417264L;

   // In different JVMs, the notion of Locale can vary. So, for example,
   // CHINA is Chinese in one JVM, but English in another. That's if the
   // JVM has that Locale installed. If it doesn't, it might have no
   // Locale at all.
   //
   // We're keeping the UI Locale as the user requested it on the Deployer JVM
   // but we want to set the Server Locale on the Server JVM to be the same
   // Locale, if it can make the mapping. Else, it won't
   // use the language bundles from the Productdefs. But the language bundles
   // from the Suitedef have already been converted by the System Locale on
   // the Deployer JVM and can be used on the Server JVM.
   private Locale serverLocale;

   // Remotable preferences
   private Preferences preferences;

   // Server operating system.
   private String operatingSystem;

   private transient PublicKey publicKey;

   //constants associated with variable substitution - deployment configuration property values
   public static final String SPECIFICATION_VERSION_KEY = "deploymentWizard.specification-version";
   public static final String SELECTED_TASK_NAMES_KEY = "selectedTaskNames";
   public static final String CURRENT_TASK_ID_KEY = "currentTask.id";

   public void setServerLocale(Locale loc) {
      serverLocale = loc;
   }

   public Locale getServerLocale() {
      return serverLocale;
   }

   public Preferences getPreferences() {
      return preferences;
   }

   public void setPreferences(Preferences _preferences) {
      preferences = _preferences;
   }

   /**
    * @see com.ibm.jsdt.splitpane.AbstractMachine#setDeploymentConfigurationProperties()
    * 
    * Associated with Variable Substitution.
    * Override for Deployer specific properties.
    */
   protected void setDeploymentConfigurationProperties() {
      // Every step writes into the same getAllVariables() table, and a later write replaces an
      // earlier one on the same key. For example, response file names put after the fully
      // qualified values win on any key clash.
      setDeployerSpecificationVersion();
      setSelectedTasks();
      setCurrentTaskId();
      setHostnamesForTasks();
      setQualifiedHostnamesForTasks();
      setFullyQualifiedVaraibleValues();
      setTaskApplications();
      setResponseFileNames();
      setComboBoxSelectionIndicies();
   }

   /**
    * Associated with Variable Substitution.
    * Override for Deployer specific properties.
    * Calculates the list of selected tasks and sets the selectedTaskNames property
    * Sorts the elements by NumberDisplayed.  
    */
   private void setSelectedTasks() {
      StringBuffer selectedTaskNames = new StringBuffer();
      ArrayList selectedTasks = getSelectedTasks();
      // Sorting is ascending by NumberDisplayed. getSelectedTasks returns a new list, so the
      // model's own order is not changed.
      Collections.sort(selectedTasks, new Comparator(){
         public int compare(Object thisTask, Object thatTask) {
            return new Integer(((Deployable) thisTask).getNumberDisplayed())
            .compareTo(new Integer(((Deployable) thatTask).getNumberDisplayed()));
         }
      });
      Iterator it = selectedTasks.iterator();
      JsdtTask task;

      while (it.hasNext()) {
         task = (JsdtTask) it.next();
         // A comma goes only between entries, so no tasks gives an empty value. For example, task
         // "web" displayed 1 and an unnamed task displayed 2 give "web,2".
         selectedTaskNames.append(selectedTaskNames.length() > 0 ? "," : "");
         selectedTaskNames.append(task.getTaskId() != null ? task.getTaskId() : String.valueOf(((Deployable)task).getNumberDisplayed()));
      }
      getAllVariables().setProperty(SELECTED_TASK_NAMES_KEY, selectedTaskNames.toString());
   }

   /**
    * Associated with Variable Substitution.
    * Override for Deployer specific properties.
    * Calculates the currentTask.id property by looking up the InstallTask ID.  If it is null, use the NumberDisplayed
    */
   private void setCurrentTaskId() {
      // The current task must be a non-null InstallTask. Otherwise this throws ClassCastException
      // or NullPointerException.
      InstallTask it = (InstallTask)MainManager.getMainManager().getCurrentTask();
      String id = it.getTaskId();
      id = id == null ? String.valueOf(it.getNumberDisplayed()) : id;

      getAllVariables().setProperty(CURRENT_TASK_ID_KEY, id);

   }

   /**
    * Associated with Variable Substitution.
    * Override for Deployer specific properties.
    * Calculates the taskId.hostnames property for every InstallTask.
    * Uses the CMN string "localhost" to avoid platform-dependent localhost names
    * For each InstallTask:
    * - iterates over the elements in the target registry and concatenates them into "taskId.hostnames" property
    *   <br>propertyName=taskId.hostnames
    *   <br>propertyValue=hostname1,hostname2,...,localhost
    * - if the taskId == null, use NumberDisplayed instead
    * 
    */
   private void setHostnamesForTasks() {
      ArrayList selectedTasks = getSelectedTasks();

      JsdtTask aTask = null;
      InstallTask iTask = null;

      StringBuffer taskHosts;
      Iterator hostIt;
      Iterator taskIt = selectedTasks.iterator();

      //temporary string for host
      String tmpHost = null;

      while (taskIt.hasNext()) {
         // only get deploy tasks
         aTask = (JsdtTask) taskIt.next();
         // Only "deploy" tasks are used, and each one is assumed to be an InstallTask.
         if (aTask.getTaskType().equals("deploy")) {
            iTask = (InstallTask) aTask;
            taskHosts = new StringBuffer();

            hostIt = iTask.getTargetHostRegistry().toVector().iterator();
            while (hostIt.hasNext()) {
               taskHosts.append(taskHosts.length() > 0 ? "," : "");
               tmpHost = (String) hostIt.next();
               // Any host beginning with "localhost" becomes plain "localhost". For example,
               // registry ["hostA","localhost.localdomain"] on an unnamed task displayed 4 sets
               // 4.hostnames=hostA,localhost.
               tmpHost = tmpHost.startsWith("localhost") ? "localhost" : tmpHost;
               taskHosts.append(tmpHost);
            }

            String id = iTask.getTaskId();
            id = id == null ? String.valueOf(iTask.getNumberDisplayed()) : id;

            getAllVariables().setProperty(id + ".hostnames", taskHosts.toString());
         }
      }
   }

   /**
    * Associated with Variable Substitution.
    * Override for Deployer specific properties.
    * Calculates the taskId.qualified.hostnames property for every InstallTask.
    * Uses the CMN string "localhost" to avoid platform-dependent localhost names
    * For each InstallTask:
    * - iterates over the task's alias name records and concatenates their FQDNs into "taskId.qualified.hostnames" property
    *   <br>propertyName=taskId.qualified.hostnames
    *   <br>propertyValue=hostname1.full.domain,hostname2.full.domain,...,localhost
    * - if the taskId == null, use NumberDisplayed instead
    * 
    */
   private void setQualifiedHostnamesForTasks() {
      ArrayList selectedTasks = getSelectedTasks();

      JsdtTask aTask = null;
      InstallTask iTask = null;

      StringBuffer taskHosts;
      Iterator<AliasNameRecord> it;
      Iterator taskIt = selectedTasks.iterator();

      //temporary string for host
      String tmpHost = null;

      while (taskIt.hasNext()) {
         // only get deploy tasks
         aTask = (JsdtTask) taskIt.next();
         if (aTask.getTaskType().equals("deploy")) {
            iTask = (InstallTask) aTask;
            taskHosts = new StringBuffer();

            it = iTask.getAliasNameRecords().iterator();
            while (it.hasNext()) {
               taskHosts.append(taskHosts.length() > 0 ? "," : "");
               // Each alias record must have a non-null FQDN; a null one throws
               // NullPointerException here.
               tmpHost = it.next().getFqdn();
               tmpHost = tmpHost.startsWith("localhost") ? "localhost" : tmpHost;
               taskHosts.append(tmpHost);
            }

            String id = iTask.getTaskId();
            id = id == null ? String.valueOf(iTask.getNumberDisplayed()) : id;

            getAllVariables().setProperty(id + ".qualified.hostnames", taskHosts.toString());
         }
      }
   }

   /**
    * Associated with Variable Substitution.
    * Override for Deployer specific properties.
    * taskId.applicationId.variableName.<br>
    * This method uses utility method getFullyQualifiedVariables(...) to calculate fully qualified
    * variable values for every application in each InstallTask
    *  
    * 
    */
   protected void setFullyQualifiedVaraibleValues() {
      ArrayList selectedTasks = getSelectedTasks();

      JsdtTask aTask = null;
      InstallTask iTask = null;

      ProductModel pm = null;
      String id;

      Iterator taskIt = selectedTasks.iterator();
      Iterator pmIt;
      while (taskIt.hasNext()) {
         // only get deploy tasks
         aTask = (JsdtTask) taskIt.next();
         if (aTask.getTaskType().equals("deploy")) {
            iTask = (InstallTask) aTask;
            // taskId || NumberDisplayed
            id = iTask.getTaskId();
            id = id == null ? String.valueOf(iTask.getNumberDisplayed()) : id;

            pmIt = iTask.getTaskSoftware().iterator();
            while (pmIt.hasNext()) {
               pm = (ProductModel) pmIt.next();
               // Keys become taskId.beanId.variable, so the same variable in different tasks or
               // applications does not collide.
               getAllVariables().putAll(getFullyQualifiedVariables(id, pm.getBeanId(), pm.getVariableValueProperties(true)));
            }
         }
      }
   }

   /**
    * Associated with Variable Substitution.
    * Called from setFullyQualifiedVaraibleValues(). Iterates over the key/value pairs in
    * the properties passed in and assigns it a new key of
    * <taskName>.<applicationId>.<variableName>=<variableValue>
    */
   private Properties getFullyQualifiedVariables(String taskId, String appId, Properties variables) {
      Properties qualifiedVariables = new Properties();
      String fullyQualifiedId;
      Map.Entry kvPair = null;

      // Null input yields an empty set. For example, taskId "t1", appId "app" and variable "port"
      // give key "t1.app.port". Keys and values must be Strings.
      if (variables != null) {
         Iterator it = variables.entrySet().iterator();
         while (it.hasNext()) {
            kvPair = (Map.Entry) it.next();
            fullyQualifiedId = taskId + "." + appId + "." + (String) kvPair.getKey();
            qualifiedVariables.setProperty(fullyQualifiedId, (String) kvPair.getValue());
         }
      }
      return qualifiedVariables;
   }

   /**
    * Associated with Variable Substitution.
    * Override for Deployer specific property getter.
    * 
    * Define deploymentWizard.specification-version as the Deployer version.
    */
   private void setDeployerSpecificationVersion() {
      getAllVariables().put(SPECIFICATION_VERSION_KEY, MainManager.getMainManager().getBuildPropertiesAccessor().getVersion());
   }

   /**
    * Associated with Variable Substitution.
    * Override for Deployer specific property getter.
    * 
    * Define properties for all response file variables for each product def.
    * 
    */
   private void setResponseFileNames() {
      Iterator it = getSoftware().iterator();
      while (it.hasNext()) {
         // These keys are not qualified by task or application. When two products share a key, the
         // later one in the software vector wins.
         getAllVariables().putAll(((ProductModel) it.next()).getResponseFileNames());
      }
   }

   /**
    * Associated with Variable Substitution.
    * Override for Deployer specific properties.
    * 
    * taskId.applications=<ProductModel>.getBeanId()
    */
   private void setTaskApplications() {
      StringBuffer appIds = null;
      ArrayList selectedTasks = getSelectedTasks();

      JsdtTask aTask = null;
      InstallTask iTask = null;

      ProductModel pm = null;
      String id;

      Iterator taskIt = selectedTasks.iterator();
      Iterator pmIt;
      while (taskIt.hasNext()) {
         // only get deploy tasks
         aTask = (JsdtTask) taskIt.next();
         if (aTask.getTaskType().equals("deploy")) {
            iTask = (InstallTask) aTask;
            // taskId || NumberDisplayed
            id = iTask.getTaskId();
            id = id == null ? String.valueOf(iTask.getNumberDisplayed()) : id;
            appIds = new StringBuffer();
            pmIt = iTask.getTaskSoftware().iterator();
            while (pmIt.hasNext()) {
               pm = (ProductModel) pmIt.next();
               appIds.append(appIds.length() > 0 ? "," : "");
               appIds.append(pm.getBeanId());
            }
            // A deploy task with no software gets an empty value.
            getAllVariables().setProperty(id + ".applications", appIds.toString());
         }
      }
   }

   /**
    * Associated with Variable Substitution.
    * Returns the deployer model's selected tasks in deployer mode or the current task otherwise
    * 
    * @return list of selected tasks
    */
   private ArrayList getSelectedTasks() {
      ArrayList tasks = new ArrayList();
      // In deployer mode this is a copy of the model's selected tasks. Otherwise it holds only the
      // current task, cast to InstallTask.
      if (MainManager.getMainManager().isDeployerRunning()) {
         tasks = new ArrayList(getConfigurationManager().getDeployerModel().getSelectedTasks());
      } else {
         tasks.add((InstallTask) MainManager.getMainManager().getCurrentTask());
      }

      return tasks;
   }

   /**
    * @see com.ibm.jsdt.splitpane.AbstractMachine#getOperatingSystem()
    */
   public String getOperatingSystem() {
      return operatingSystem;
   }

   /**
    * Get the operation system based on the remote host name
    */
   protected void setOperatingSystem() {
      // Depends on the host name, so the host name must be set before this is called.
      operatingSystem = getConfigurationManager().getOperatingSystem(getHostName());
   }

   /**
    * Associated with Variable Substitution.
    * Override for Deployer specific property getter.
    * 
    * Define properties for selectedIndex variables that are of a ChoiceListVariableModel instance.
    * variableId.selectedIndex, where variableId is the shared identifier or taskId.variableName
    */
   private void setComboBoxSelectionIndicies() {
      ArrayList selectedTasks = getSelectedTasks();

      JsdtTask jTask = null;
      InstallTask iTask = null;

      ProductModel pm = null;

      Iterator<JsdtTask> taskIt = selectedTasks.iterator();
      Iterator<ProductModel> pmIt;
      ArrayList variables;
      VariableModel vm;
      Iterator<VariableModel> varIt;
      String varId;
      while (taskIt.hasNext()) {
         jTask = taskIt.next();

         if (jTask.getTaskType().equals("deploy")) {
            iTask = (InstallTask) jTask;

            pmIt = iTask.getTaskSoftware().iterator();
            while (pmIt.hasNext()) {
               pm = pmIt.next();

               // convert Collection to ArrayList
               variables = new ArrayList(pm.getDefinitions());

               varIt = variables.iterator();
               while (varIt.hasNext()) {
                  vm = varIt.next();
                  // The match is on the exact class-name string. Subclasses of
                  // ChoiceListVariableModel report their own name and are skipped.
                  if (vm.getInstanceClassName().equals("ChoiceListVariableModel")) {
                     // Shared variables use the shared identifier, so every task using one writes
                     // the same key and the last one wins. An unshared variable gives, for
                     // example, "t1.port.selectedIndex".
                     varId = vm.isShared() ? vm.getSharedAs().getIdentifier() : iTask.getId() + "." + vm.getIdentifier();
                     getAllVariables().setProperty(varId + ".selectedIndex",
                                          String.valueOf(((ChoiceListVariableModel) vm).getSelectedIndex()));
                  }
               }
            }
         }
      }
   }

   public void cloneSoftwareVector() {
      try {
         // A serialize/deserialize round trip gives this machine its own deep copy of the software
         // vector. Everything in it must be Serializable. On failure the error is logged and the
         // original vector is kept.
         ByteArrayOutputStream ba = new ByteArrayOutputStream();
         ObjectOutput oo = new ObjectOutputStream(ba);

         oo.writeObject(getSoftware());
         oo.flush();

         ByteArrayInputStream ab = new ByteArrayInputStream(ba.toByteArray());
         ObjectInputStream oi = new ObjectInputStream(ab);

         this.setSoftware((Vector) oi.readObject());
      } catch (Exception e) {
         JSDTMessageLogger.logMessage("", e); //$NON-NLS-1$
      }
   }

   public void rsaEncryptPasswordVariables(PublicKey publicKey) {
      Iterator<ProductModel> pmIt;
      ProductModel pm;

      // clone the software Vector
      cloneSoftwareVector();

      pmIt = getSoftware().iterator();
      while (pmIt.hasNext()) {
         pm = pmIt.next();
         pm.nullifyLastValids();
         Map variables = pm.getVariables();

         Iterator<String> nameIt = variables.keySet().iterator();

         while (nameIt.hasNext()) {
            String varName = nameIt.next();

            Iterator<VariableLinkage> vlIt = pm.getVariableLinkages(varName).iterator();
            while (vlIt.hasNext()) {
               VariableLinkage linkage = vlIt.next();

               // Only password linkages are encrypted; every other linkage is left unchanged.
               if (linkage.isPasswordVariableLinkage()) {
                  linkage.rsaEncrypt(publicKey, MainManager.getMainManager().getSuite());
                  linkage.valueCommitted();
               }
            }
         }

      }

   }
}
