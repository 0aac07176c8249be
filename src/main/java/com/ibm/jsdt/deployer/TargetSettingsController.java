package com.ibm.jsdt.deployer;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.JSDTOptionPane;
import com.ibm.jsdt.common.LocalHostChecker;
import com.ibm.jsdt.common.MultiLineLabel;
import com.ibm.jsdt.common.ResourceStringManager;
import com.ibm.jsdt.common.TraceLogger;
import com.ibm.jsdt.common.TraceSettingsInputValidator;
import com.ibm.jsdt.common.message.JSDTMessage;
import com.ibm.jsdt.common.message.MessageAbstraction;
import com.ibm.jsdt.common.message.MessageManager;
import com.ibm.jsdt.main.ConfigurationManager;
import com.ibm.jsdt.main.MainManager;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * <p><b>FUNCTIONAL DESCRIPTION:  </b>
 * Acts as the controller for MVC architecture in the
 *              Target Settings dialog panel.
 */

public class TargetSettingsController implements ActionListener, ItemListener {

    private static final String copyright = "(C) Copyright Example Vendor 2005, 2007. ";

    private TargetSettingsDialog targetSettingsDialog;
    private DeployerWizardDialog deployerWizardDialog;
    private EnableTraceConfirmationDialog traceConfirmationDialog;
    private boolean hasShownTraceConfirmationPanel = false;
    private JDialog parentFrame;
    /**
     * The TraceLogger singleton is captured when the controller is built.
     */
    private TraceLogger traceLogger = TraceLogger.getInstance();

    private TargetSettingsModel targetSettingsModel;
    /**
     * Constructor.
     * @param _dmi The owning DeployerWizardDialog.
     * @param _parentFrame The parent of the Target Settings dialog.
     */
    public TargetSettingsController(DeployerWizardDialog _dmi, JDialog _parentFrame) {
        this.deployerWizardDialog = _dmi;
        this.parentFrame = _parentFrame;
    }

    //---------------------------------------------------------------------------------------------------------------------------
    // Methods for display effects.
    //

    /**
     * Show the TargetSettingsPanel.
     */
    public void showTargetSettingsPanel() {
        TargetSettingsDialog tsd = getTargetSettingsDialog();
        tsd.show();
    }

    private TargetSettingsDialog getTargetSettingsDialog() {
        if (this.targetSettingsDialog == null) {
            // Created once and reused after dispose, so showing it again reuses the same instance.
            this.targetSettingsDialog = new TargetSettingsDialog(this.parentFrame, this);
        }
        return this.targetSettingsDialog;
    }

    private EnableTraceConfirmationDialog getTraceConfirmationDialog(){
        if (this.traceConfirmationDialog == null){
            // Owned by the settings dialog, and also created lazily.
            this.traceConfirmationDialog = new EnableTraceConfirmationDialog(this.getTargetSettingsDialog(),this);
        }
        return this.traceConfirmationDialog;
    }

   /**
     * Returns the owning {@link DeployerWizardDialog}.
     *
     * @return The owning {@link DeployerWizardDialog}.
     */
    public DeployerWizardDialog getDeployerWizardDialog() {
        return this.deployerWizardDialog;
    }

    /**
     * Retrieve the values entered by the user from the GUI components
     * and store them in the model for the given host.
     *
     * @param hostId The host whose properties are updated.
     */
    public void updateProperties(String hostId) {

        // Every value is stored as a String, with spinner and size fields converted through
        // String.valueOf.
        getTargetSettingsModel().setProperty(hostId, "communicationPort", String.valueOf(getTargetSettingsDialog().getCommunicationPortSpinButton().getValue()));
        getTargetSettingsModel().setProperty(hostId, "leaveFiles",String.valueOf( getTargetSettingsDialog().getLeaveFilesCheckBox().isSelected()));
        getTargetSettingsModel().setProperty(hostId, "enableSupportFrameworkTrace",String.valueOf( getTargetSettingsDialog().getSupportFrameworkCheckBox().isSelected()));
        getTargetSettingsModel().setProperty(hostId, "maxSupportFrameworkTraceFileSize",String.valueOf( getTargetSettingsDialog().getSupportFrameworkFileSizeTextField().getValue()));
        getTargetSettingsModel().setProperty(hostId, "enableSolutionDeployerTrace",String.valueOf( getTargetSettingsDialog().getSolutionEnablerCheckBox().isSelected()));
        getTargetSettingsModel().setProperty(hostId, "maxSolutionDeployerTraceFileSize",String.valueOf( getTargetSettingsDialog().getSolutionEnablerFileSizeTextField().getValue()));
        getTargetSettingsModel().setProperty(hostId, "supportFrameworkTraceFile",String.valueOf( getTargetSettingsDialog().getSupportFrameworkFileNameTextField().getText()));
        getTargetSettingsModel().setProperty(hostId, "solutionDeployerTraceFile",String.valueOf( getTargetSettingsDialog().getSolutionEnablerFileNameTextField().getText()));

        //for the localhost we need to set the leaveFiles in the iruPropertySet as well
        if (LocalHostChecker.isLocalMachine(hostId) && !MainManager.setLeaveFilesOnCommandLine){ //unless the leave files flag was set on the command line
           // For the local machine, leaveFiles also goes into the iru property set, unless it was
           // given on the command line, in which case the command-line value is kept.
           BeanUtils.setIruProperty("leaveFiles",String.valueOf(getTargetSettingsDialog().getLeaveFilesCheckBox().isSelected()));
        }
    }

    //---------------------------------------------------------------------------------------------------------------------------

    /**
     * ActionEvent handler.
     */
    public void actionPerformed(ActionEvent e) {
        // These checks are independent ifs, not else-ifs. Evaluating getTraceConfirmationDialog
        // below creates that dialog on the first event, even if it is never shown.
        if (e.getSource() == getTargetSettingsDialog().getOkButton()) {
            handleOkPressed();
        } // End if the source was the Ok button.

        if (e.getSource() == getTargetSettingsDialog().getCancelButton()) {
            getTargetSettingsDialog().dispose();
        } // End if the source was the Cancel button.

        if (e.getSource() == getTraceConfirmationDialog().getEnableButton()){
            // Enable keeps the checkbox selected and only closes the confirmation.
            this.getTraceConfirmationDialog().dispose();
        }

        if (e.getSource() == getTraceConfirmationDialog().getDoNotEnableButton()){
            // Trace is switched off before the confirmation closes, so the choice is undone.
            this.getTargetSettingsDialog().enableSolutionEnablerTrace(false);
            this.getTraceConfirmationDialog().dispose();
        }

        if (e.getSource() == getTargetSettingsDialog().getHelpButton()) {
            handleHelpPressed();
        } // End if the source was the help button.
    }

    /**
     * The help button was pressed.
     */
    public void handleHelpPressed() {
        getDeployerWizardDialog().getController().displayHelp("t07");
    }

    /**
     * The OK button was pressed.
     */
    private void handleOkPressed() {

        TargetSettingsDialog dtsd = getTargetSettingsDialog();

        // Validation comes first, so an invalid field saves nothing and leaves the dialog open.
        if (!validateTextFields()){
            return;
        }//end if invalid filename or empty

        // On the normal path the wait cursor is restored just before dispose.
        getTargetSettingsDialog().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        // Get the current values of the fields and save them in the model.
        updateProperties(dtsd.getHostId());
       // Saved after updateProperties so that the dialog values are included.
       getTargetSettingsModel().save();

       // The trace logger and the configuration are changed only for the local machine; other
       // hosts only update the model.
       if (LocalHostChecker.isLocalMachine(dtsd.getHostId())){//make sure we are setting the traceLogger values for localhost
           traceLogger.setSupportTraceEnabled(dtsd.isSupportTraceEnabled());
           traceLogger.setSupportTraceFile(dtsd.getSupportTraceFile());
           traceLogger.setMaxSupportTraceFileSize(dtsd.getMaxSupportTraceFileSize());
           traceLogger.setSolutionEnablerTraceEnabled(dtsd.isSolutionEnablerTraceEnabled());
           traceLogger.setSolutionEnablerTraceFile(dtsd.getSolutionEnablerTraceFile());
           traceLogger.setMaxSolutionEnablerTraceFileSize(dtsd.getMaxSolutionEnablerTraceFileSize());
           getConfigurationManager().saveTraceSettings();
           // Cleared only after saveTraceSettings has run.
           traceLogger.clearSetOnCmdLineFlags();
           if(getMainManager().isSolutionFileWritable()){//only write the configuration if the solution file is writable
             // The configuration file is written only when the solution file is writable;
             // otherwise only the trace settings saved above persist.
             getConfigurationManager().setDiskConfigurationExists(true);
             getConfigurationManager().save();
          }//end if we wrote the cfg file
       }//end if this is localhost

       getTargetSettingsDialog().setCursor(Cursor.getDefaultCursor());
       getTargetSettingsDialog().dispose();
    }

    /**
     * Handle the item state changed for either the Solution Enabler trace checkbox or the support framework trace checkbox
     */
    public void itemStateChanged(ItemEvent e) {

        TargetSettingsDialog dtsd = getTargetSettingsDialog();


        // This checkbox reacts only while the dialog is the active window; otherwise the sub-panel
        // is not toggled and no confirmation is shown.
        if (e.getSource() == dtsd.getSolutionEnablerCheckBox() && dtsd.isActive()){

            dtsd.enablePanelAndComponents(dtsd.getSolutionEnablerSubPanel(),dtsd.getSolutionEnablerCheckBox().isSelected());
            // Shown only when tracing is turned on, and at most once per controller, since the
            // flag is never reset.
            if (dtsd.isSolutionEnablerTraceEnabled() && !this.hasShownTraceConfirmationPanel){
                this.hasShownTraceConfirmationPanel = true;
                this.getTraceConfirmationDialog().show();
            }

        }else if (e.getSource() == dtsd.getSupportFrameworkCheckBox()){

            // Unlike the Solution Enabler branch, this checkbox has no active-window condition.
            dtsd.enablePanelAndComponents(dtsd.getSupportFrameworkSubPanel(),dtsd.getSupportFrameworkCheckBox().isSelected());

        }

    }

    /**
     * FocusGained does nothing
     */
    public void focusGained(FocusEvent e) {
        // do nothing
    }



    /**
     * Validates the trace file name text fields.
     * @return true if every file name is non-empty and contains only valid characters
     */
    private boolean validateTextFields() {
        boolean isValid = true;
        JTextField[] textFields = new JTextField[] {getTargetSettingsDialog().getSupportFrameworkFileNameTextField(),
                                                    getTargetSettingsDialog().getSolutionEnablerFileNameTextField()};
        // Parallel to textFields: keys[i] labels textFields[i] in the message.
        String[] keys = new String[] {"Support Trace File", "Solution Enabler Trace File"};
        // The loop stops at the first invalid field, so only one error is shown.
        for (int i = 0; i < textFields.length && isValid; i++){
            char value = validateFileName(textFields[i].getText());
            int width = 330;
            int height = 150;
            String message = "";
            // '\0' means every character was accepted. The invalid-character check runs before the
            // empty check.
            if (value != '\0'){//filename not valid
                //Invalid File Name Character=Invalid File Name Character - "{0}" is not a valid file character.
                JSDTMessage jmo = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "Invalid File Name Character", "JsdtTask", 1,
                                    new String[] {ResourceStringManager.getResourceString(keys[i], ResourceStringManager.mainManagerNLS()) ,value+""});
                    message = jmo.getText();
            }//end if filename not valid
            else if (textFields[i].getText().trim().equals("")) {// empty
                // Text containing only whitespace counts as empty because it is trimmed.
                JSDTMessage jmo = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "Empty File", "JsdtTask", 1,
                                    new String[] {ResourceStringManager.getResourceString(keys[i], ResourceStringManager.mainManagerNLS())});
                    message = jmo.getText();
            }//end else if empty

            if (!message.equals("")){
                getMainManager().beep();
                MultiLineLabel lbl = new MultiLineLabel(message);
                // The label is 10 less than the dialog width: 330 - 10 = 320.
                lbl.setPreferredWidth(width - 10);

                JSDTOptionPane.showConfirmDialog(
                  parentFrame,
                  lbl,
                  getMainManager().getResourceString("Error"),
                  new Dimension(width, height),
                  -1,
                  0);

                // Focus returns to the field that failed.
                textFields[i].grabFocus();
                isValid = false;
            }//end if we need to show message
        }
        return isValid;
    }

    /**
     * Validates the passed in String as a file name.
     * @return the null character upon success or the char that is invalid upon failure.
     * @param fileName the String to be validated
     */
    private char validateFileName(String fileName)  {
        // A new validator is created for each call.
        return new TraceSettingsInputValidator().validateFileName(fileName);
    }

   /**
    *Get the MainManager instance from the MainManager class
    * @return The <CODE>MainManager</CODE> instance
    */
   private MainManager getMainManager() {
      return MainManager.getMainManager();
   }

     /**
     * Get the ConfigurationManager instance associated with the MainManager singleton class.
     *
     * @return The ConfigurationManager instance associated with the MainManager singleton class.
     */
    private ConfigurationManager getConfigurationManager() {
        return getMainManager().getConfigurationManager();
    }

    /**
     * @return Model to use in the Targets Settings dialog.
     */
    public TargetSettingsModel getTargetSettingsModel() {
        if(this.targetSettingsModel == null) {
            this.targetSettingsModel = new TargetSettingsModel();
        }
        return this.targetSettingsModel;
    }

    public void setWaitCursor(final boolean wait) {
        // Posted with invokeLater so it can be called from any thread; the cursor changes later,
        // on the event dispatch thread.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                if(wait) {
                    TargetSettingsController.this.getTargetSettingsDialog().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                } else {
                    TargetSettingsController.this.getTargetSettingsDialog().setCursor(Cursor.getDefaultCursor());
                }
            }
        });
     }

}
