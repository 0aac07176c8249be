package com.ibm.jsdt.deployer;

import com.ibm.jsdt.authentication.DeployerAuthenticationBroker;
import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.common.JSDTOptionPane;
import com.ibm.jsdt.common.MultiLineLabel;
import com.ibm.jsdt.common.message.JSDTMessage;
import com.ibm.jsdt.common.message.MessageAbstraction;
import com.ibm.jsdt.common.message.MessageDisplayer;
import com.ibm.jsdt.common.message.MessageManager;
import com.ibm.jsdt.main.ConfigurationManager;
import com.ibm.jsdt.main.HelpAboutWindow;
import com.ibm.jsdt.main.MainManager;
import com.ibm.jsdt.task.TaskManager;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.lang.reflect.Method;

import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * This class handles user actions sent from the menu bar and the Deployment Wizard.
 * This class has a handler method for each potential MenuBar item.  The name of each
 * handler method is the action command followed by "ActionHandler".
 *
 */
public class DeployerActionHandler implements ActionListener{

    private static final String copyright = "(C) Copyright IBM Corporation 2003, 2007. ";
    /**
     * This variable holds a pointer to the currently active wizard
     */
    private DeployerWizardController controller;

    /**
     * Creates a new DeployerActionHandler object.
     * @param dwc a pointer to the currently active wizard.
     */
    public DeployerActionHandler(DeployerWizardController dwc){
        controller = dwc;
    }

    /**
     * Determines the handler method that handles the passed in <code>ActionEvent</code>  passed from the Menu
     * bar or the Wizard buttons and invokes the handler method on a separate thread.  The name of the
     * handler method is the action command followed by "ActionHandler".
     *<br>
     */
    public void actionPerformed(final ActionEvent ae) {
        // Captured because inside the anonymous Thread below "this" would be the Thread, not this
        // handler.
        final DeployerActionHandler thisDeployerActionhandler = this;
        // The action command maps to a method by name: "fileOpen" becomes "fileOpenActionHandler".
        // The match is case-sensitive and the method must take exactly one ActionEvent.
        String handlerName = ae.getActionCommand() + "ActionHandler";
        Class[] cargs = {ActionEvent.class};
        Method handler = null;
        try {
            // getDeclaredMethod looks only at methods declared on the runtime class itself,
            // protected ones included. Handlers inherited from a superclass are not found.
            handler = this.getClass().getDeclaredMethod(handlerName, cargs);
        }
        catch (Exception ex){
            // On failure the handler stays null. The invoke below then throws, and the user gets
            // the "Action Handler Not Found" dialog.
            JSDTMessageLogger.logMessage("",ex);
        }
        Object[] args = {ae};
        final Method handlerMethod = handler;

        // Each event gets its own new thread, off the event dispatch thread, so two actions can
        // run at the same time. GUI updates from handlers go through SwingUtilities (see
        // setWaitCursor).
        Thread performer = new Thread(){
            public void run(){
                try{
                    handlerMethod.invoke(thisDeployerActionhandler,args);
                }
                catch (Exception ex){
                    // Any exception thrown inside a handler also lands here, wrapped by invoke,
                    // and is reported with the same "not found" text.
                    String errorMessage =
                        getController().getResourceString("Action Handler Not Found",
                                    ae.getActionCommand());

                    JSDTMessageLogger.logMessage(errorMessage,ex);
                    JOptionPane.showMessageDialog(getController().getDialog(),
                        errorMessage,
                        getDeployerManager().getMainManager().getResourceString("Error Performing Action"),
                        JOptionPane.ERROR_MESSAGE);
                }
            }
        };

        performer.start();
    }


    /**
     * Handler for "RecentClear" menu item. The list is cleared
     * @param e - event from the menu
     */
    public void recentClearActionHandler(ActionEvent e) {
        // Passing null is how the list is cleared.
        getController().getDialog().setRecentList(null);
    }

    /**
     * Handler for "RecentFileOpen" menu item. The file is opened
     * @param e - event from the menu
     */
    public void recentFileOpenActionHandler(ActionEvent e){
        // The menu item's label text is the file path itself.
        String filename = ((JMenuItem)e.getSource()).getText();
        File newFile = new File(filename);
        getController().getDialog().getJSDTDialogs().fileOpen(newFile, getController().getDialog());
        // Now try to remove it from the recent files list if it's not the current
        // solution file.
        try {
            File oldFile = new File(MainManager.getMainManager().getSolutionFileName());
            // Canonical paths make different spellings of the same file compare equal. The entry
            // is kept only when it names the current solution file.
            if (!oldFile.getCanonicalPath().equals(newFile.getCanonicalPath())) {
                getController().getDialog().removeRecentFilename(filename);
            }
        } catch (Exception ex) {
            // Any failure also drops the entry, including a null solution file name, since new
            // File(null) throws.
            getController().getDialog().removeRecentFilename(filename);
        }

        // Opening a file alone must not count as an unsaved change.
        getConfigurationManager().setDeployerConfigChanged(false);
    }

    /**
     * Handler for "FileOpen" menu item. A chooser will be presented to select the
     * desired solution file to open.
     * @param e The event from the menu
     */
    public void fileOpenActionHandler(ActionEvent e){
        getController().getDialog().getJSDTDialogs().fileOpen(getController().getDialog());
    }

    /**
     * Save the solution file. Unsaved changes will be saved. If we can't write
     * to this file, then this method defers to fileSaveAsActionHandler()
     * @param e - the event from the menu
     */
    public void fileSaveActionHandler(ActionEvent e){
        if(getMainManager().isSolutionFileWritable()){
            //remember the button states so they can be restored after saving
            boolean nextActive = getDialog().getNextButton().isEnabled();
            boolean backActive = getDialog().getBackButton().isEnabled();
            // Auto-save is paused so it cannot write the file while this explicit save runs. It is
            // restarted once the save is done.
            getConfigurationManager().stopAutoSaveThread();

            setWaitCursor(true,false,false);
            // Panel edits are applied to the model first, otherwise save() would miss them.
            getController().applyAllConfigurations();
            getConfigurationManager().save();
            getConfigurationManager().setDeployerConfigChanged(false);
            setWaitCursor(false, backActive, nextActive);
            getConfigurationManager().startAutoSaveThread();
        }else{
            String[] solutionToken = {getDeployerManager().getSolutionFilename()};
            JSDTMessage noSolutionFile = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0] , "Cannot save", "DeployerManager", 0, solutionToken);
            MessageDisplayer.displayMessage(noSolutionFile);
            MultiLineLabel label1 = new MultiLineLabel(noSolutionFile.getDisplayMessageString());
            JSDTOptionPane pane = new JSDTOptionPane();
            pane.showMessageDialog(getController().getDialog(), label1, MainManager.getMainManager().getResourceString("Title"), new Dimension(575,115), JOptionPane.WARNING_MESSAGE);
            // Falls back to Save As; that method calls back into this one once a new name is
            // chosen.
            fileSaveAsActionHandler(e);
        }
    }

    /**
     * Save the solution file with a new name. This action will stop the auto-save
     * thread and perform a flush of the data model to the new file name.
     * @param e - the event from the menu
     */
    public void fileSaveAsActionHandler(ActionEvent e){
        // Auto-save stays stopped while the dialog is open. If the user declines, nothing is
        // saved, but auto-save is still restarted.
        getConfigurationManager().stopAutoSaveThread();
        if (getController().getDialog().getJSDTDialogs().deployerFileSaveAs()) {
            fileSaveActionHandler(e);
        }
        getConfigurationManager().startAutoSaveThread();
    }

    /**
     * Exit the JSDT application. If changes have been made, or a configuration
     * file is open, then intermediate dialogs will be presented to the user.
     * @param e - the event from the menu
     */
    public void exitActionHandler(ActionEvent e){

        /** Return value. True=exit. */
        boolean exit = true;

        /** Set when the user has answered one of the save dialogs. */
        boolean exitConfirmed = false;

        /** Chosen option for save exit option dialog. */
        int saveExitOption = 0;

        // Save prompts appear only when no deploy is running and the solution file is writable.
        if (!getController().isDeployInProgress() &&
        getMainManager().isSolutionFileWritable()){
            // get the configuration manager so we can determine if the user wants to save any changes.
            ConfigurationManager cMgr = getConfigurationManager();

            if (MainManager.getMainManager().wasSolutionFileSpecified()){
                // Display a dialog if the original serialization file has changed and user has elected to exit.
                if  (cMgr.hasOriginalConfigurationChanged()){

                    saveExitOption = getController().getDialog().getJSDTDialogs().saveOriginalSerFileChangedYesNo(true);

                    // Respond to the users choice.
                    if (saveExitOption==JOptionPane.YES_OPTION){
                        // Save config file.
                        fileSaveActionHandler(e);
                    }
                    exitConfirmed = true;
                } else if (cMgr.hasConfigurationChanged()) {

                    saveExitOption = getController().getDialog().getJSDTDialogs().saveChangedConfigYesNoCancel();

                    // Respond to the users choice.
                    if (saveExitOption==JOptionPane.YES_OPTION){
                        // Save config file.
                        fileSaveActionHandler(e);
                    }

                    exitConfirmed = true;
                }
            }
        }

        //If the user selected cancel once this dialog is done, they do not want to exit
        if(saveExitOption == JOptionPane.CANCEL_OPTION){
            return;
        }

        if (getController().isDeployInProgress()){
            // The deploy is paused before asking, so it does not keep going while the stop dialog
            // is open. It is resumed if the user declines.
            getTaskManager().setShouldDeployPause(true);
            if (!getController().getDialog().getJSDTDialogs().stopCurrentInstall()){
                // User had second thoughts, continue with deploy.
                exit = false;
                getTaskManager().resumeDeploy();
            }
        } else{
            // With no deploy running, the plain exit confirmation has the last word.
            exit = getController().getDialog().getJSDTDialogs().confirmExitYesNo();
        }

        if (exit){
            exitDeploymentWizard();
        }


    }// end exitActionHandler


    /**
     * Performs all exit logic for the Deployment Wizard.  All logic that should be executed is placed in this
     * method.
     * <br>
     */
    public void exitDeploymentWizard(){

        /** Mark the deployment wizard as no longer up. */
        BeanUtils.setIruProperty("DeploymentWizardUp", "false");


        // Preferences and the recent list are persisted before any System.exit below.
        getController().writePreferences();
        getController().getDialog().storeRecentList();
        // Remove the unpacked directory if it is empty and files should not be left behind
        if (!(new Boolean(BeanUtils.getIruProperty("leaveFiles")).booleanValue()) && new File(BeanUtils.getUnpackedDir()).list().length == 0){
            BeanUtils.removeDir(new File(BeanUtils.getUnpackedDir()));
        }

        // If we have a config file, stop the auto save thread.
        if (getMainManager().isSolutionFileWritable()){
            // Stopped so auto-save does not write during shutdown.
            getConfigurationManager().stopAutoSaveThread();
        }
        if (isOneClick()) {
            // Fallback exit: the Timer fires on the event dispatch thread about 300 ms later. It
            // ends the process even if uninstallOneClick has not returned yet.
            Timer t = new Timer(300, new java.awt.event.ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    System.exit(0);
                }
            });
            t.start();
            // The dialog is hidden first, so the window disappears before the uninstall runs.
            getDeployerManager().getDeployerWizardController().getDialog().setVisible(false);
            uninstallOneClick();
            System.exit(0);
        }else {
            setWaitCursor(true,false,false);
            ((DeployerAuthenticationBroker)getMainManager().getAuthenticationBroker()).saveCredentials();
            System.exit(0);
        }
    }
    
    private void uninstallOneClick() {
    	getDeployerManager().getMainManager().uninstallOneClick();
    }

    /**
     * Display the JSDT product information dialog
     * @param e - the event from the menu
     */
    public void productInformationActionHandler(ActionEvent e){
        new HelpAboutWindow(getController().getDialog());
    }

    /**
     * Display the JSDT preferences
     * @param e - the event from the menu
     */
     protected void preferencesActionHandler(final ActionEvent ae) {
         new PreferencesDialog(getController().getDialog(), getController().getMainManager(), getController().getDialog()).show();
     }

     /**
      * Saves the solution file if writable and starts the deployment wizard.
      * @param ae an ActionEvent
      */
     protected void startDeployWizardActionHandler(final ActionEvent ae){
         if(getMainManager().isSolutionFileWritable()){
             fileSaveActionHandler(ae);
         }
         getDeployerManager().startDeployerWizard();
     }

    /**
     * Shows the log viewer, which in turn shows the master log
     * @param ae The action event
     */
     protected void viewMasterLogActionHandler(final ActionEvent ae){
         getController().getDialog().showLogViewer(JSDTMessageLogger.getLogFilePath() + JSDTMessageLogger.getLogFileName());
     }





    /**
     * Display the main help
     * @param e the event from the help menu
     */
    public void helpActionHandler(ActionEvent e){
        getController().displayMainHelp();
    }

    /**
     * Toggle the Look and Feel (java GUI)
     * @param e the event from the menu
     */
    public void lookAndFeelActionHandler(ActionEvent e){
        //this toggles back and forth between java and system
        getDialog().toggleLAF();

        //check what we're using now
        boolean usingSystemLAF =  getDialog().getWizardComponentRegistry().isUsingSystemLAF();

        //update the dialog area
        getDialog().getWizardComponentRegistry().refreshComponents();

        //update the wizard components
        if (usingSystemLAF){
            getDialog().registerWizardDialogWithComponentRegistry();
        }

        //now update the menu item state
        getController().getDialog().getDeployerMenuBar().getDisplaySettingsItem().setState(usingSystemLAF);
    }

    /**
     * Display a wait cursor if wait is true.  If wait is
     * false, display a normal cursor.
     * @param wait boolean that is true when we're switching to a
     * wait cursor, false otherwise
     * @param enableBack - whether the back button should be enabled
     * @param enableNext - whether the next button should be enabled
     */
    public void setWaitCursor(final boolean wait, final boolean enableBack, final boolean enableNext){

        // Any updates to the GUI must take place on the event dispatch thread.
        // This GUI may get exceuted on a separate thread depending on where it was called from.
        SwingUtilities.invokeLater(new Runnable(){
            // This runs later on the event dispatch thread, not before setWaitCursor returns. Both
            // branches set the buttons; only the cursor differs.
            public void run(){
                if (wait) {
                    getDialog().getNextButton().setEnabled(enableNext);
                    getDialog().getBackButton().setEnabled(enableBack);
                    getDialog().setCursor(Cursor.getPredefinedCursor(java.awt.Cursor.WAIT_CURSOR));
                } else {
                    getDialog().getNextButton().setEnabled(enableNext);
                    getDialog().getBackButton().setEnabled(enableBack);
                    getDialog().setCursor(Cursor.getDefaultCursor());
                }
            }
        });
    }

    /**
     * Get the DeployerManager for this DeployerWizard
     * @return Returns the DeployerManager
     */
    private DeployerManager getDeployerManager(){
        return getController().getDeployerManager();
    }

    /**
     * Get the MainManager for DeployerWizard
     * @return Returns the  MainManager
     */
    private MainManager getMainManager(){
        return getDeployerManager().getMainManager();
    }

    /**
     * Get the DeployerWizardDialog for this DeployerWizard
     * @return Returns the  DeployerWizardDialog
     */
    private DeployerWizardDialog getDialog(){
        // Resolved through the deployer manager rather than the controller field.
        return getDeployerManager().getDeployerWizardController().getDialog();
    }

    /**
     * Gets the ConfigurationManager for this DeployerWizard.
     * @return the {@link ConfigurationManager} for this DeployerWizard.
     */
    private ConfigurationManager getConfigurationManager() {
        return getController().getConfigurationManager();
    }
    
    private TaskManager getTaskManager(){
        return getDeployerManager().getMainManager().getTaskManager();
    }
    
    private boolean isOneClick() {
    	return getDeployerManager().getMainManager().isOneClick();
    }

    /**
     * A pointer to the currently active wizard
     * @return active wizard
     */
    public DeployerWizardController getController() {
        return controller;
    }
}
