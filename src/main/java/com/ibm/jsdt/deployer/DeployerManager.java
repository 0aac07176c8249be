package com.ibm.jsdt.deployer;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.JSDTOptionPane;
import com.ibm.jsdt.common.MultiLineLabel;
import com.ibm.jsdt.common.message.JSDTMessage;
import com.ibm.jsdt.common.message.MessageAbstraction;
import com.ibm.jsdt.common.message.MessageDisplayer;
import com.ibm.jsdt.common.message.MessageManager;
import com.ibm.jsdt.main.ConfigurationManager;
import com.ibm.jsdt.main.MainManager;
import com.ibm.jsdt.productdef.ProductModel;
import com.ibm.jsdt.task.InstallTask;
import com.ibm.jsdt.task.ManualTask;
import com.ibm.jsdt.task.TaskManager;

import java.util.Vector;

/**
 * This class prepares the DeployerWizardController and then brings it to life as a dialog.
 */
public class DeployerManager
{

   private final static String copyright =
      "(C) Copyright IBM Corporation 2003, 2007. ";
   private com.ibm.jsdt.main.MainManager mainManager;
   private java.lang.String solutionFileName;
   private java.lang.String configurationFileName;
   private java.lang.String deployerConfigurationFileName;
   private DeployerModel deployerModel;
   private DeployerWizardController deployerWizardController;
   private boolean licenseDisplaySuppressed;

   private java.lang.String invalidSolutionFileName;
   private boolean deployingSingleTask;


   /**
    * Constructs a new DeployerManager
    */
   public DeployerManager(com.ibm.jsdt.main.MainManager myMainManager)
   {
      mainManager = myMainManager;
   }

   /**
    * Starts the Deployer wizard unless resuming locally, then warns the user
    * about an invalid or unwritable solution file.
    */
   public void createDeployerWizard(boolean isLocalResume)
   {

      // On a local resume no controller is created here. The warning dialogs below take their
      // parent from getDeployerWizardController(), so the controller must already exist (see
      // resumeDeployerWizard).
      if (!isLocalResume)
      {
        startDeployerWizard();
      }

      // The two warnings are exclusive. An invalid file name wins, and it is cleared after being
      // reported, so it is shown only once.
      if (getInvalidSolutionFileName() != null)
      {
         // We need to inform the user that the specified solution file
         // does not exist.
         java.lang.String[] solutionToken =
         {
            getInvalidSolutionFileName()};

         JSDTMessage noSolutionFile =
            MessageManager.getPopulatedJMO(
            MessageAbstraction.RB_NAMES[0],
               "logMessage49", "JSDTDialogs", 0, solutionToken);

         MessageDisplayer.displayMessage(noSolutionFile);

         MultiLineLabel label1 = new MultiLineLabel(noSolutionFile.getDisplayMessageString());

         JSDTOptionPane jop = new JSDTOptionPane();

         jop.showMessageDialog(this.getDeployerWizardController().getDialog(), label1,
                               getMainManager().getResourceString("Title"), new java.awt.Dimension(575, 115),
                               javax.swing.JOptionPane.WARNING_MESSAGE);

         // reset the invalidSolutionFileName
         setInvalidSolutionFileName(null);
      }
      else
      {
         if (!getMainManager().isSolutionFileWritable())
         {
            java.lang.String[] solutionToken =
            {
               getSolutionFilename()};
            JSDTMessage noSolutionFile =
               MessageManager.getPopulatedJMO(
               MessageAbstraction.RB_NAMES[0],
                  "AutoSave turned off", "DeployerManager", 0, solutionToken);

            MessageDisplayer.displayMessage(noSolutionFile);

            MultiLineLabel label1 = new MultiLineLabel(noSolutionFile.getDisplayMessageString());

            JSDTOptionPane jop = new JSDTOptionPane();

            jop.showMessageDialog(this.getDeployerWizardController().getDialog(), label1,
                                  getMainManager().getResourceString("Title"), new java.awt.Dimension(575, 230),
                                  javax.swing.JOptionPane.WARNING_MESSAGE);

         }
      }
   }


   /**
    * Causes the Deployer front-end to be invoked.
    */
   protected void startDeployerWizard()
   {
      deployerWizardController = new DeployerWizardController(this);
      deployerWizardController.startWizard();
   }

   /**
    * Causes the Deployer front-end to be invoked in RESUME mode.
    */
   public void resumeDeployerWizard(java.util.ArrayList taskIds, String currentId, java.util.Map statusMap, long appElapsedTime, java.util.List finishedTasks, java.util.List finishedApps)
   {
      deployerWizardController = new DeployerWizardController(this);
      deployerWizardController.resumeInstallTasks(taskIds, currentId, statusMap, appElapsedTime, finishedTasks, finishedApps);
   }


   /**
    * Displays a license display dialog to the user.  If the user agrees to the licenses displayed,
    * this method sets the licenseAccepted variable to true.  Likewise, if the user does not agree to the
    * licenses displayed this method sets the licenseAccepted variable to false.
    * @param groups Vector of com.ibm.jsdt.splitpane.SerializedGroup objects.
    * @return boolean On screen, this method triggers the display of multiple license texts.  If the user agrees
    * to all of the displayed license texts, this return value will be true; otherwise it will be false.
    */
   protected boolean showLicenseDialog(java.util.Vector groups)
   {

      // Defaults to accepted. When there is no license text, or display is suppressed, no dialog
      // is shown and no group has its agreement flag set.
      boolean licenseAccepted = true;
      // The dialog object is always built, even when display is suppressed, because building it
      // computes the license text that shouldShowDialog depends on.
      DeployerLicenseDialog dld = new DeployerLicenseDialog(this, groups);

      if(dld.shouldShowDialog() && !isLicenseDisplaySuppressed()) {
         dld.displayLicense();
         // Only AGREE sets code 0.
         licenseAccepted =  (dld.getAcceptanceCode() == 0);
      }
      return licenseAccepted;
   }


   /**
    * Sets the flag if the license display should be suppressed.
    * @param suppressIt Whether or not to suppress the license display
    */
   public void setLicenseDisplaySuppressed(boolean suppressIt) {
      licenseDisplaySuppressed = suppressIt;
   }

   /**
    * Returns the value indicating if the license display should be suppressed.
    * @return boolean If license display should be suppressed.
    */
   private boolean isLicenseDisplaySuppressed() {
      return licenseDisplaySuppressed;
   }


   /**
    * We signal a failed deployment with an error message.
    *
    * @param dep The failing Deployable
    * @param taskNum The index in the list of failing elements
    *  @param msgText The text of the message
    */
   private void failDeployment(Deployable dep, int taskNum, java.lang.String msgText)
   {
       com.ibm.jsdt.splitpane.MessageObject message = new com.ibm.jsdt.splitpane.MessageObject(dep.getGroup());

     message.setReturnCode(ProductModel.STATUS_SUITE_ERROR_COMPLETE);
     message.setDate(BeanUtils.getIsoTimeStamp());
     message.setErrorIcon();
     message.setMessage(msgText);
     message.setMachineName("");
     message.setAppId("");

     dep.getGroup().addMessage(message, null);

     // Failing a task also resets every task after it.
     resetStatus(taskNum);
   }

   /**
    * We reset the status of the element at index and all downstream elements
    */
   protected void resetStatus(int index)
   {
      // The size is read again on each pass. A start index at or past the end resets nothing; a
      // negative index makes elementAt throw ArrayIndexOutOfBoundsException.
      for (int k = index; k < getDeployables().size(); k++)
      {

         resetStatusForSingleTask(k);

      }
   }

   protected void resetStatusForSingleTask(int index)
   {
      Deployable dep = ((Deployable) getDeployables().elementAt(index));

         dep.setStatus(Deployable.UNATTEMPTED);

   }

   /**
    * Cleans up a cancelled wizard
    */
   public void cancelWizard()
   {
      if (getDeployerWizardController() != null)
      {
         // Only the dialog is hidden. Nulling the controller afterwards makes isConfigurationValid
         // pass false, and doManualTask needs a new controller before it can run.
         getDeployerWizardController().getDialog().setVisible(false);

      }
      deployerWizardController = null;
   }
   /**
    * We dynamically add the given deployables to the DeployerModel
    */
   public void addSerializableDeployables(java.util.Vector deployables)
   {
      // Appends to the model's own vector. If no model was set, getDeployerModel creates one
      // first.
      getDeployerModel().getDeployableVector().addAll(deployables);
   }

   /**
    * We do installation-time configuration of the ProductModel (BundleElementModel) here.
    *  @param pm The ProductModel to configure
    */
   protected void saveConfigurationSettings(ProductModel pm)
   {
      // save the post populate state of the model
      pm.configureEnd(getMainManager().getConfigurationManager().getSuite(), null, false, null);
   }

   /**
    * We query a ProductModel (BundleElementModel) to see if it is valid
    *  @param pm The ProductModel to query
    *  @return Whether or not this ProductModel has all of its required install-time fields
    *     filled
    */
   protected boolean isConfigurationValid(ProductModel pm)
   {

      // the second argument tells whether the wizard controller is present
      return pm.areVariablesValid(getMainManager().getConfigurationManager().getSuite(), getDeployerWizardController() != null);
   }

   /**
    * We need to know whether or not we have custom panels that we want to show
    */
   protected boolean alwaysShowWizard()
   {
      boolean wannaShowWizard = false;
      // Only InstallTask deployables are checked. The |= keeps a true result, so one product
      // asking for the wizard is enough; there is no early exit.
      for (int k = 0; k < getDeployables().size(); k++)
      {
         if (getDeployables().elementAt(k) instanceof InstallTask)
         {
            InstallTask it = (InstallTask)getDeployables().elementAt(k);

            java.util.Vector productModels = it.getGroup().getSoftware();
            java.util.Enumeration enummy = productModels.elements();
            while (enummy.hasMoreElements())
            {
               ProductModel pm = (ProductModel)enummy.nextElement();
               wannaShowWizard |= pm.alwaysShowDeploymentParameters();
            }
         }
      }
      return wannaShowWizard;
   }

   /**
    * Causes a manual task dialog to be shown
    */
   public void doManualTask(ManualTask task, boolean isConfiguring)
   {
	   // The dialog is parented on the wizard dialog, so a controller must exist.
	   new ManualTaskDialog(getDeployerWizardController().getDialog(), task, false);
   }



   /**
    * We look in the suite to see at least one Optional Task is present.
    *  @return Whether or not we have at least one Optional Task
    */
   protected boolean areAnyTasksOptional()
   {
      boolean taskOptional = false;
      // The result is true if any deployable is optional.
      for(int k = 0; k < getDeployables().size(); k++)
      {
        Deployable depCount = getDeployable(k);
        if (depCount.isTaskOptional())
        {
             // we have an Optional Task
            taskOptional = true;
        }
      }
      return taskOptional;
   }

   /**
    * Returns the MainManager.
    * @return the MainManager
    */
   public MainManager getMainManager()
   {
      return mainManager;
   }


   protected TaskManager getTaskManager()
   {
      return getMainManager().getTaskManager();
   }


   /**
    * Asks the main MainManager for the ConfigurationManager.
    * @return a ConfigurationManager
    */
   public ConfigurationManager getConfigurationManager()
   {
      return getMainManager().getConfigurationManager();
   }

   /**
    * This method returns the Deployer Wizard controller instance.
    *
    * @return DeployerWizardController The instance of the Deployer Wizard controller.
    */
   public DeployerWizardController getDeployerWizardController() {
      return deployerWizardController;
   }

   /**
    * Get the DeployerModel.
    *
    * @return The DeployerModel.
    */
   public DeployerModel getDeployerModel()
   {
      if (deployerModel == null)
      {
         // A model created here does not go through initialize(); only setDeployerModel calls it.
         deployerModel = new DeployerModel(this);
      }
      return deployerModel;
   }

   /**
    * Set the DeployerModel.
    *
    * @param myDeployerModel The DeployerModel to set.
    */
   public void setDeployerModel(DeployerModel myDeployerModel)
   {
      deployerModel = myDeployerModel;
      // The model must not be null. It is initialized again on every set.
      deployerModel.initialize(getTaskManager(), this);
   }



   /**
    * Get the Vector of Deployables.
    *
    * @return The Vector of Deployables.
    */
   public Vector getDeployables()
   {
      // Deployables are the TaskManager's tasks, so indexes used here are task indexes.
      return getTaskManager().getTasks();
   }

   /**
    * Get the Deployable at the location index in the list of Deployables.
    *
    * @param index The index of the Deployable.
    * @return The Deployable at the location index in the list of Deployables.
    */
   public Deployable getDeployable(int index)
   {
     return (Deployable) getDeployables().elementAt(index);
   }

   /**
    * Returns whether a solution file was specified.
    * @return boolean
    */
   protected boolean wasSolutionFileSpecified()
   {
      return getMainManager().wasSolutionFileSpecified();

   }
   /**
    * Sets the Solution Filename.
    *
    * @param name The Solution Filename.
    */
   public void setSolutionFilename(java.lang.String name)
   {
      solutionFileName = name;
   }
   /**
    * Get the Solution Filename.
    *
    * @return The Solution Filename.
    */
   public java.lang.String getSolutionFilename()
   {
      //return the solution filename from the main manager
      return getMainManager().getSolutionFileName();

   }

   /**
    * Sets the name of the invalid solution file that was specified.
    *
    * @param name The name of the invalid solution file.
    */
   public void setInvalidSolutionFileName(java.lang.String name)
   {
      invalidSolutionFileName = name;
   }

   /**
    * Gets the name of the invalid solution file that was specified. If this
    * value is not null, an error dialog is displayed to the user when the
    * Deployer wizard is created.
    *
    * @return String The name of the invalid solution file.
    */
   private java.lang.String getInvalidSolutionFileName()
   {
      return invalidSolutionFileName;
   }





   /**
    * Get the position of the Deployable in the table
    *
    * @param dep Deployable whose position in table will be determined
    * @return Position of Deployable in table - if -1 was returned, this means
    * that the Deployable was not in the table - otherwise position >= 0 and accurately
    * represents its index in the table.
    */
   public int getTaskIndex(Deployable dep) {
      int index = -1;

      // Stops at the first equal element. With duplicates, the lowest index is returned, and -1 if
      // there is no match.
      for ( int i = 0; i < getDeployables().size() && index == -1; i++) {
         Deployable anotherDep = (Deployable)getDeployables().get(i);

         if ( anotherDep.equals(dep) ) {
            index = i;
         }

      }

      return index;
   }

}
