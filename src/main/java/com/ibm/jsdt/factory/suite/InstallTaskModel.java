/*
 * Holds the target hostnames and per-application variable values for one numbered install task of
 * a solution, then applies them to the matching task that a TaskManager already holds. Callers
 * fill the model through the add methods before calling createTaskFromModel. That method looks the
 * task up by its 1-based display number, replaces the contents of its host registry with the
 * stored hostnames, and then validates and commits each configured variable value. Each problem
 * found is reported through MessageDisplayer with the exit flag set, except the warning about
 * ignored input. The original solution file name fills those messages and is copied onto the task.
 */
package com.ibm.jsdt.factory.suite;

import com.ibm.jsdt.common.TraceLogger;
import com.ibm.jsdt.common.message.JSDTMessage;
import com.ibm.jsdt.common.message.MessageAbstraction;
import com.ibm.jsdt.common.message.MessageDisplayer;
import com.ibm.jsdt.common.message.MessageManager;
import com.ibm.jsdt.deployer.TargetHostRegistry;
import com.ibm.jsdt.productdef.ProductModel;
import com.ibm.jsdt.productdef.VariableLinkage;
import com.ibm.jsdt.productdef.VariableModel;
import com.ibm.jsdt.task.InstallTask;
import com.ibm.jsdt.task.JsdtTask;
import com.ibm.jsdt.task.TaskManager;

import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 *  The InstallTaskModel provides the Model for the InstallTasks.
 *  The InstallTask task is represented by InstallTask element(s)
 *  in the Sequence.
 */


public class InstallTaskModel extends AbstractTaskModel {
  private static final String copyright = "(C) Copyright IBM Corporation 2003, 2006. ";


  /**
   *  A List of ApplicationConfigurationModels.
   */
  private List applicationConfigurationModelList;

  /**
   * The locale; "default" unless set.
   */
  private String locale = "default";

  /**
   * Name of the solution file this model was built from; it fills the error messages and is copied
   * onto the configured InstallTask.
   */
  private String originalSolutionFileName;

  /**
   * Flag kept for callers through setLocalHostAdded and isLocalHostAdded; no other code in this
   * class reads it.
   */
  private boolean isLocalHostAdded = false;

  /**
   *  Specifies whether the InstallTask can have at most one target.
   */
  private boolean canHaveAtMostOneTarget = false;

  /**
   *  The List of target hostnames that are to be used for this
   *  InstallTask.  Can have one or more values in it.
   *  A type String.
   */
  private List targetHostnames;


  /** 
   * Constructor for InstallTaskModel.
   *  A InstallTaskModel is keyed on an InstallTask's number.
   */
  public InstallTaskModel(int _displayTaskNumber) {
    super(_displayTaskNumber);
  }
  
  /**
   *  Main method; configures the existing InstallTask task object.
   */
  @Override
  public JsdtTask createTaskFromModel(TaskManager taskMan) {
    // Display numbers start at 1 while the task Vector is 0-based, so display task 3 reads element
    // 2; a display number of 0, or one larger than the task count, makes elementAt throw.
    int taskNumber = getDisplayTaskNumber() - 1;
    JsdtTask thisTask = null;
    
    // get the real task
    try {
      thisTask = (JsdtTask) taskMan.getTasks().elementAt(taskNumber);
    } catch (ArrayIndexOutOfBoundsException arrayExc) {
      // When the lookup fails, thisTask stays null, and a null is never an instanceof InstallTask,
      // so control also reaches the not-an-install-task branch below.
      JSDTMessage taskNoExist = MessageManager.getPopulatedJMO(
                                                                             MessageAbstraction.RB_NAMES[0],
                                                                             "Task no exist",
                                                                             "InstallTaskModel",
                                                                             1,
                                                                             new String[] { new Integer(
                                                                                                        getDisplayTaskNumber())
                                                                                 .toString(),
                                                                                            getOriginalSolutionFileName() });
      taskNoExist.setExitFlag(true);
      MessageDisplayer.displayMessage(taskNoExist);
    }
    
    // Apply the model's hostnames and variables to the task.
    if (thisTask instanceof InstallTask) {
      InstallTask myTask = (InstallTask) thisTask;
      // Hostnames are applied before variables, and both act on the task object fetched above.
      configureTargetHostnames(myTask);
      configureVariables(myTask);
      ((InstallTask) thisTask).setOriginalSolutionFileName(getOriginalSolutionFileName());
    } else {
      // A task of any other kind is dropped, so the caller receives either an InstallTask or null.
      thisTask = null;
      JSDTMessage notInstallTask = MessageManager.getPopulatedJMO( 
                                                                                 MessageAbstraction.RB_NAMES[0],
                                                                                 "Not an install task",
                                                                                 "InstallTaskModel",
                                                                                 1,
                                                                                 new String[] { new Integer(
                                                                                                            getDisplayTaskNumber())
                                                                                     .toString(),
                                                                                                getOriginalSolutionFileName() });
      notInstallTask.setExitFlag(true);
      MessageDisplayer.displayMessage(notInstallTask);
    }
    
    // Traces the value being returned, which is null on both failure paths.
    TraceLogger.getInstance().trace(thisTask);
    return thisTask;
  }
  
  
  
  
  /**
   *  configureTargetHostnames takes the list of targetHostnames
   *  that the user defined, and converts it to target hostnames for
   *  the InstallTask.
   */
  private void configureTargetHostnames(InstallTask myInstallTask) {
    TraceLogger.getInstance().trace(new Object[] { myInstallTask });
    TargetHostRegistry myRegistry = myInstallTask.getTargetHostRegistry();
    // The registry is emptied first so the task ends up with exactly this model's hostnames; with
    // an empty hostname list, the cleared registry is still saved below.
    myRegistry.clearAll();
    boolean allHostnamesAreValid = true;
    if (getTargetHostnames() != null) {
      Iterator targetGator = getTargetHostnames().iterator();
      // The loop stops at the first hostname the registry rejects, so later names are not tried;
      // for names a, b, c with b rejected, c is never registered.
      while (targetGator.hasNext() && allHostnamesAreValid) {
        String hostname = (String) targetGator.next();
        if (!myRegistry.register(hostname, false, "")) {
          allHostnamesAreValid = false;
          // The registry supplies the message that explains why the hostname was rejected.
          JSDTMessage invalidHostname = myRegistry.getErrorMessage();
          invalidHostname.setExitFlag(true);
          MessageDisplayer.displayMessage(invalidHostname);
        }
      }
      // only save the changes if every hostname registered.
      if (allHostnamesAreValid) {
        // Changes are committed to the task only when every name was accepted; after a rejection,
        // the registrations made before it are not saved.
        myInstallTask.saveHostnameChanges();
      }
    }
  }
  

  /** 
   * configureVariables.
   * Walks down the list of all ApplicationConfigurationModels.
   * For each ApplicationConfigurationModel, walk through its
   * VariableConfigurationModels and set the values for all the VariableModels.
   */
  private void configureVariables(InstallTask myInstallTask) {
    TraceLogger.getInstance().trace(new Object[] { myInstallTask });
    Iterator softwareGator = getApplicationConfigurationModelList().iterator();
    while (softwareGator.hasNext()) {
      ApplicationConfigurationModel acm = (ApplicationConfigurationModel) softwareGator.next();
      // The application ID from the configuration selects the ProductModel within the task's
      // group; null means the group has no such application.
      ProductModel pm = myInstallTask.getGroup().getProductModel(acm.getAppId());
      if (pm != null) {
        // Each key in the configuration's variable table is a variable name that is checked for a
        // linkage in the product model.
        Enumeration variableGator = acm.getVariableTable().keys();
        while (variableGator.hasMoreElements()) {
          String keyString = (String) variableGator.nextElement();
          if (pm.getVariableLinkage(keyString) == null) {
            JSDTMessage variableInvalid = MessageManager.getPopulatedJMO( 
                                                                                        MessageAbstraction.RB_NAMES[0],
                                                                                        "This variable is NOT VALID",
                                                                                        "InstallTaskModel",
                                                                                        1,
                                                                                        new String[] {
                                                                                                      keyString, acm
                                                                                                          .getAppId() });
            variableInvalid.setExitFlag(true);
            MessageDisplayer.displayMessage(variableInvalid);
          }
          // The linkage supplies the identifier under which the variable definition and all of its
          // linkages are stored in the product model.
          String identifier = pm.getVariableLinkage(keyString).getIdentifier();
          VariableConfigurationModel vcm = (VariableConfigurationModel) acm.getVariableTable()
              .get(keyString);
          VariableModel myVM = pm.getDefinition(identifier);
          // only editable variables, or shared ones made editable once, take the user's value
          if ((!myVM.isReadonly() && !myVM.isHidden())
              || (myVM.isShared() && myVM.getSharedAs().isMakeEditableOnce())) {
            // A null value means no input was given, so the variable is left unchanged and no
            // warning is shown.
            if (vcm.getValue() != null) {
              String value = vcm.getValue();
              // validate and commit the value once for each linkage of the variable
              Iterator it = pm.getVariableLinkages(identifier).iterator();
              while (it.hasNext()) {
                VariableLinkage vl = (VariableLinkage) it.next();
                // The current linkage is attached as a change listener only while this value is
                // validated and committed, and it is removed right after, so each pass notifies
                // just that linkage among these.
                myVM.addVariableChangedListener(vl);
                // validate is called with true as its second argument; only a passing value is
                // committed on the variable's super model, and a failure is reported with the exit
                // flag set.
                if (myVM.validate(value, true)) {
                  myVM.getSuperModel().valueCommitted();
                } else {
                  JSDTMessage validationFailed = MessageManager.getPopulatedJMO( 
                                                                                               MessageAbstraction.RB_NAMES[0],
                                                                                               "Task Factory Variable Validation Failed!!!",
                                                                                               "InstallTaskModel",
                                                                                               1);
                  validationFailed.setExitFlag(true);
                  MessageDisplayer.displayMessage(validationFailed);
                }
                myVM.removeVariableChangedListener(vl);
              }
            }
          } else {
            // warn that the user's input for this variable is ignored
            JSDTMessage ignoreValue = MessageManager.getPopulatedJMO( 
                                                                                    MessageAbstraction.RB_NAMES[0],
                                                                                    "The Task Factory ignores this input value",
                                                                                    "InstallTaskModel",
                                                                                    1,
                                                                                    new String[] {
                                                                                                  vcm.getId(), acm
                                                                                                      .getAppId(),
                                                                                                  new Integer(
                                                                                                              getDisplayTaskNumber())
                                                                                                      .toString(),
                                                                                                  getOriginalSolutionFileName(),
                                                                                                  vcm.getValue() });
            // Unlike the other messages in this method, this one goes out without the exit flag,
            // which marks it as a warning about input that was not applied.
            ignoreValue.setExitFlag(false);
            MessageDisplayer.displayMessage(ignoreValue);
          }
        }
      } else {
        // The missing application is reported by its ID, together with the task's displayed number
        // and the solution file name.
        JSDTMessage pmNotFound = MessageManager.getPopulatedJMO( 
                                                                               MessageAbstraction.RB_NAMES[0],
                                                                               "Task Factory PM Not Found",
                                                                               "InstallTaskModel",
                                                                               1,
                                                                               new String[] { 
                                                                                             acm.getAppId(),
                                                                                             new Integer(
                                                                                                         myInstallTask
                                                                                                             .getNumberDisplayed())
                                                                                                 .toString(),
                                                                                             getOriginalSolutionFileName() });
        pmNotFound.setExitFlag(true);
        MessageDisplayer.displayMessage(pmNotFound);
      }
    }
  }


  /**
   * Stored as given; the field starts as the literal string default until this is called.
   */
  protected void setLocale(String loc) {
    this.locale = loc;
  }

  protected String getLocale() {
    return locale;
  }

  protected void setLocalHostAdded(boolean add) {
    this.isLocalHostAdded = add;
  }

  protected boolean isLocalHostAdded() {
    return isLocalHostAdded;
  }

  /** Returns true if filename matches any of the ApplicationConfigurationModel files
   * stored in this InstallTaskModel
   * 
   * @param filename
   * @return boolean
   */
  protected boolean containsApplication(String filename) {
    // The comparison ignores case, and the whole list is scanned even after a match; with no
    // applications added the result is false, and a null filename also gives false.
    boolean containsApp = false;
    Iterator iter = getApplicationConfigurationModelList().iterator();
    while (iter.hasNext()) {
      ApplicationConfigurationModel acm = (ApplicationConfigurationModel) iter.next();
      if (acm.getAppFileName().equalsIgnoreCase(filename)) {
        containsApp = true;
      }
    }
    TraceLogger.getInstance().trace("File name = " + filename + " Contains Application = " + containsApp);
    return containsApp;
  }

  protected List getApplicationConfigurationModelList() {
    // Created on first use so neither callers nor the add method ever see null; the same Vector is
    // returned afterwards, so changes made through it change the model.
    if (this.applicationConfigurationModelList == null) {
      this.applicationConfigurationModelList = new Vector();
    }
    return applicationConfigurationModelList;
  }

  public void addApplicationConfigurationModel(ApplicationConfigurationModel appConf) {
    getApplicationConfigurationModelList().add(appConf);
  }


  /**
   * The flag is only stored; the hostname add methods here accept any number of names whatever its
   * value.
   */
  public boolean canHaveAtMostOneTarget() {
    return canHaveAtMostOneTarget;
  }

  public void setCanHaveAtMostOneTarget(boolean onlyWannaOne) {
    canHaveAtMostOneTarget = onlyWannaOne;
  }


  public List getTargetHostnames() {
    // Same lazy creation as the application list, so configureTargetHostnames always gets a list,
    // empty if no names were added.
    if (targetHostnames == null) {
      targetHostnames = new Vector();
    }
    return targetHostnames;
  }

  public void addTargetHostname(String name) {
    getTargetHostnames().add(name);
  }

  /**
   * Appends every element of the given collection after any names already present; duplicate names
   * are kept, because the Vector does not check for them.
   */
  public void addAllTargetHostnames(Collection names) {
    getTargetHostnames().addAll(names);
  }


  /** Provide getter for SolutionFileName.
   */
  public String getOriginalSolutionFileName() {
    return originalSolutionFileName;
  }

  public void setOriginalSolutionFileName(String string) {
    originalSolutionFileName = string;
  }
}
