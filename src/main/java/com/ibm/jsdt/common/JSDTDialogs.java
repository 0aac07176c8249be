package com.ibm.jsdt.common;

import com.ibm.jsdt.common.message.JSDTMessage;
import com.ibm.jsdt.common.message.MessageAbstraction;
import com.ibm.jsdt.common.message.MessageDisplayer;
import com.ibm.jsdt.common.message.MessageManager;
import com.ibm.jsdt.deployer.LookAndFeelUtils;
import com.ibm.jsdt.main.ConfigurationManager;
import com.ibm.jsdt.main.DesktopUtilities;
import com.ibm.jsdt.main.MainManager;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.File;
import java.lang.reflect.InvocationTargetException;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileFilter;

/**
 * Outputs all modal dialogs.
 *
 */
public class JSDTDialogs {

    @SuppressWarnings("unused")
    private final static String copyright = "(C) Copyright Sample Vendor 2003, 2007. ";

    /**
     * This is the owner for every instance dialog and file chooser, and setWaitCursor changes its
     * cursor. It is set once by the constructor.
     */
    private JFrame parentFrame = null;

    /**
     * Store the text for the help dialog box.
     */
    private String configHelpText;

    /**
     * Directory the file choosers open in; initialized lazily.
     */
    private File mostRecentDirectory = null;

    /**
     *  True while a file chosen from the 'Open File Dialog' is being processed.
     */
    public static boolean processingFileSelection = false;


    /**
    * Constructor.
    */
    public JSDTDialogs(JFrame parent) {
        // Set the parent frame.
        setParentFrame(parent);
    }

    /**
     * Sets the parent frame for showing all the dialogs.
     *
     * @param frame a frame that is the parent.
     */
    private void setParentFrame(JFrame frame) {
        parentFrame = frame;
    }

    private JFrame getParentFrame() {
        return parentFrame;
    }

    private ConfigurationManager getConfigurationManager() {
        // The configuration manager is looked up on every call rather than cached.
        return MainManager.getMainManager().getConfigurationManager();
    }

    /**
    * Asks whether the changed configuration should be saved (yes, no, cancel).
    *
    *	@return int - the option chosen in the dialog
    * 				0 = Yes - Should Save
    * 				1 = No - Should abandon the changes made.
    * 				2 = Cancel - Should return to previous config panel.
    */
    public int saveChangedConfigYesNoCancel() {
        int windowWidth = 375, windowHeight = 155;

        // Returns 0, 1 or 2, which match JOptionPane YES_OPTION, NO_OPTION and CANCEL_OPTION. The
        // value is passed through from showOptionPane unchanged.
        int selectedOption = 1; // JOptionPane.NO_OPTION
        int returnCode = 1; //Default is No

        //Build panel to show for the message
        JPanel panel = new JPanel();
        panel.setLayout(new BorderLayout(0, 5));
        MultiLineLabel label = new MultiLineLabel(MainManager.getMainManager().getResourceString(
                "OriginalConfigFileNeedsToBeSaved"));
        label.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
        // The label wraps to the window width minus 100, so 375 gives 275.
        label.setPreferredWidth(windowWidth - 100);
        panel.add(label, BorderLayout.CENTER);

        // The message panel is wrapped in a borderless scroll pane, so text longer than the fixed
        // dialog size scrolls instead of being cut off.
        JScrollPane scrollPane = new JScrollPane(
                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setBorder(BorderFactory.createEmptyBorder());
        scrollPane.setViewportView(panel);

        selectedOption = JSDTOptionPane.showOptionPane(
                getParentFrame(),
                scrollPane,
                MainManager.getMainManager().getResourceString("SaveTitleBar"),
                new Dimension(windowWidth, windowHeight),
                JOptionPane.QUESTION_MESSAGE,
                JOptionPane.YES_NO_CANCEL_OPTION);

        returnCode = selectedOption;

        return returnCode;
    }


    /**
    * Asks whether the changed configuration should be saved (yes, no).
    *
    * @return boolean - returns true if the user wants to save the config file.
    */
    public boolean saveChangedConfigYesNo() {
        int windowWidth = 375, windowHeight = 155;

        int selectedOption = JOptionPane.NO_OPTION;
        boolean doSave = false;

        //Build panel to show for the message
        JPanel panel = new JPanel();
        panel.setLayout(new BorderLayout(0, 5));
        MultiLineLabel label = new MultiLineLabel(MainManager.getMainManager().getResourceString(
                "ShouldSaveNewConfiguration"));
        label.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
        // The label width is derived from the window width, so 375 gives 275.
        label.setPreferredWidth(windowWidth - 100);
        panel.add(label, BorderLayout.CENTER);

        JScrollPane scrollPane = new JScrollPane(
                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setBorder(BorderFactory.createEmptyBorder());
        scrollPane.setViewportView(panel);

        selectedOption = JSDTOptionPane.showOptionPane(
                getParentFrame(),
                scrollPane,
                MainManager.getMainManager().getResourceString("SaveTitleBar"),
                new Dimension(windowWidth, windowHeight),
                JOptionPane.QUESTION_MESSAGE,
                JOptionPane.YES_NO_OPTION);

        // Only an explicit Yes saves. No, or any other return from the dialog, means no save.
        if (selectedOption == JOptionPane.YES_OPTION) {
            doSave = true;
        }
        return doSave;
    }

    /**
     * @return true if the user confirmed the exit
     */
    public boolean confirmExitYesNo() {

        int windowWidth = 375, windowHeight = 155;

        //Build panel to show for the message
        JPanel panel = new JPanel();
        panel.setLayout(new BorderLayout(0, 5));
        MultiLineLabel label = new MultiLineLabel(MainManager.getMainManager().getResourceString(
                "WantExitDeployer?"));
        label.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
        label.setPreferredWidth(windowWidth - 100);
        panel.add(label, BorderLayout.CENTER);

        JScrollPane scrollPane = new JScrollPane(
                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setBorder(BorderFactory.createEmptyBorder());
        scrollPane.setViewportView(panel);

        int selectedOption = JSDTOptionPane.showOptionPane(
                getParentFrame(),
                scrollPane,
                MainManager.getMainManager().getResourceString("Exit Without Save"),
                new Dimension(windowWidth, windowHeight),
                JOptionPane.QUESTION_MESSAGE,
                JOptionPane.YES_NO_OPTION);

        // Only an explicit Yes confirms the exit. Any other return counts as No.
        return selectedOption == JOptionPane.YES_OPTION;
    }

    /**
     * Asks whether the settings should be saved to the ser file, since they
     * differ from the original ser file.
     * @param needCancelButton whether it needs a cancel button
     * @return int integer indicating which button was pressed
     */
    public int saveOriginalSerFileChangedYesNo(boolean needCancelButton) {

        int windowWidth = 375, windowHeight = 155;

        //Build panel to show for the message
        JPanel panel = new JPanel();
        panel.setLayout(new BorderLayout(0, 5));
        MultiLineLabel label = new MultiLineLabel(MainManager.getMainManager().getResourceString(
                "OriginalConfigFileNotSame"));
        label.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
        label.setPreferredWidth(windowWidth - 100);
        panel.add(label, BorderLayout.CENTER);

        JScrollPane scrollPane = new JScrollPane(
                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setBorder(BorderFactory.createEmptyBorder());
        scrollPane.setViewportView(panel);

        int selectedOption = JSDTOptionPane.showOptionPane(
                getParentFrame(),
                scrollPane,
                MainManager.getMainManager().getResourceString("SaveTitleBar"),
                new Dimension(windowWidth, windowHeight),
                JOptionPane.QUESTION_MESSAGE,
                needCancelButton ? JOptionPane.YES_NO_CANCEL_OPTION : JOptionPane.YES_NO_OPTION);

        // The raw option is returned, and callers compare it against the JOptionPane constants.
        return selectedOption;
    }

    /**
    * Asks the user to confirm that exiting uninstalls the deployment wizard (yes, no).
    *
    * @return boolean returns true if the user chose Yes.
    */
    public boolean confirmUninstallSolutionLauncher() {

        int windowWidth = 375, windowHeight = 155;

        //Build panel to show for the message
        JPanel panel = new JPanel();
        panel.setLayout(new BorderLayout(0, 5));
        MultiLineLabel label = new MultiLineLabel(MainManager.getMainManager().getResourceString(
                "LauncherExitUninstallsDeployer"));
        panel.add(label, BorderLayout.CENTER);
        label.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
        label.setPreferredWidth(windowWidth - 100);

        JScrollPane scrollPane = new JScrollPane(
                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setBorder(BorderFactory.createEmptyBorder());
        scrollPane.setViewportView(panel);

        int selectedOption = JSDTOptionPane.showOptionPane(
                getParentFrame(),
                scrollPane,
                MainManager.getMainManager().getResourceString("Uninstall deployment wizard"),
                new Dimension(windowWidth, windowHeight),
                JOptionPane.QUESTION_MESSAGE,
                JOptionPane.YES_NO_OPTION);

        // Only an explicit Yes returns true.
        return selectedOption == JOptionPane.YES_OPTION;
    }

    /**
     * @return true if the application should be closed
     */
    public boolean stopCurrentInstall() {
        JCheckBox checkBox = new JCheckBox(MainManager.getMainManager().getResourceString("Check and never ask"),
                false);

        // This starts at 0, which is YES_OPTION, so when no dialog is shown the result below is
        // still to close.
        int selected_option = 0; // 0 = yes
        boolean closeApp = false;
        if (getConfigurationManager().getInstallExit()) {
            // This dialog beeps and is larger (475 x 225) than the standard 375 x 155
            // confirmations.
            MainManager.getMainManager().beep();
            int windowWidth = 475, windowHeight = 225;
            JPanel tempPanel = new JPanel();
            tempPanel.setLayout(new BorderLayout(0, 5));
            MultiLineLabel label = new MultiLineLabel(MainManager.getMainManager().getResourceString(
                    "Exit ConfirmationA"));
            label.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
            label.setPreferredWidth(windowWidth - 100);
            tempPanel.add(label, BorderLayout.CENTER);
            tempPanel.add(checkBox, BorderLayout.SOUTH);

            JScrollPane scrollPane = new JScrollPane(
                    JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                    JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            scrollPane.setBorder(BorderFactory.createEmptyBorder());
            scrollPane.setViewportView(tempPanel);

            selected_option = JSDTOptionPane.showOptionPane(
                    getParentFrame(),
                    scrollPane,
                    MainManager.getMainManager().getResourceString("Exit"),
                    new Dimension(windowWidth, windowHeight),
                    JOptionPane.QUESTION_MESSAGE,
                    JOptionPane.YES_NO_OPTION);
            if (checkBox.isSelected()) {
                // Once this is cleared, getInstallExit() is false, so later calls skip the dialog
                // and return true straight away.
                getConfigurationManager().setInstallExit(false);
            }

        } else {
            // With the exit prompt turned off, the application closes without asking.
            closeApp = true;
        }
        //If the install isn't present then still shutdown UI.
        if (selected_option == JOptionPane.YES_OPTION || closeApp) {
            closeApp = true;
        }

        return closeApp;
    }

    /**
     * Show the file save as dialog.
     */
    public boolean deployerFileSaveAs() {
        ConfigurationManager cMgr = this.getConfigurationManager();
        boolean doSave = false;

        // This is captured once, before the loop, and used to restore state if a save fails.
        final File origConfigFile = cMgr.getApplicationINI().getFile();
        File selectedFile; // don't allow file to overwrite itself

        boolean doneFileSaveAs = false;
        // The first chooser preselects the file that is currently open.
        selectedFile = origConfigFile;
        while (!doneFileSaveAs) {
            selectedFile = getFileSaveAsSelection(selectedFile, new FileFilter() {
                /*
                * @see javax.swing.filechooser.FileFilter#accept(java.io.File)
                */
                @Override
                public boolean accept(File f) {
                    // Directories pass the filter so the user can still navigate. The ".ser" match
                    // ignores case here.
                    return f != null && (f.isDirectory() || f.getName().toLowerCase().endsWith(".ser"));
                }

                /*
                * @see javax.swing.filechooser.FileFilter#getDescription()
                */
                @Override
                public String getDescription() {
                    return ".ser";
                }
            });

            // The result depends on the choice. Cancel returns false. Picking the file already
            // open returns true, and the caller does a plain save. A different file is saved here
            // and the method returns false, so the caller must not save again.
            if (selectedFile == null) {
                doneFileSaveAs = true; // Cancelled
            } else if (selectedFile.equals(origConfigFile)) {
                // Same file as the one already open, just do save in that case.
                doSave = true;
                doneFileSaveAs = true;
            } else {
                // Saving to a new file repoints three things before saving: the original config
                // file, the application INI file and the current task's solution file name. If the
                // save fails, all three are restored to origConfigFile further down.
                cMgr.setOriginalConfigFile(selectedFile);
                cMgr.getApplicationINI().setFile(cMgr.getOriginalConfigFile());

                //Reset the currentInstall with a new filename.
                MainManager.getMainManager().getTaskManager().getCurrentTask().setSolutionFileName(
                        new String[] { cMgr.getOriginalConfigFile().getAbsolutePath() });

                //Don't exit if the save fails, so the original file can be restored
                cMgr.getApplicationINI().setExitOnFailedSaved(false);
                // Both flags are set before saveConfiguration() and read back after it. A failed
                // save therefore shows up as savedWithNoException turning false, not as an
                // exception here. ExitOnFailedSaved is false only for the length of this one save.
                cMgr.getApplicationINI().setSavedWithNoException(true);

                //Serialize the newly updated config.
                cMgr.saveConfiguration();

                // exception occur, reset to originalConfigFile, put up messge, and stay in saveas.
                boolean savedWithNoException = cMgr.getApplicationINI().getSavedWithNoException();
                // Rolls back every change made above and restores the default save flags before
                // showing the error.
                if (!savedWithNoException) {
                    cMgr.setOriginalConfigFile(origConfigFile);
                    cMgr.getApplicationINI().setFile(origConfigFile);
                    MainManager.getMainManager().getTaskManager().getCurrentTask().setSolutionFileName(
                            new String[] { origConfigFile.getAbsolutePath() });
                    cMgr.getApplicationINI().setExitOnFailedSaved(true);
                    cMgr.getApplicationINI().setSavedWithNoException(true);

                    //show error message here
                    showErrorAccessingFileDialog(selectedFile.getAbsolutePath());
                    // Preselecting the original file and looping opens the chooser again after the
                    // error. The method only returns once the user cancels, picks the open file,
                    // or a save to another file succeeds.
                    selectedFile = origConfigFile; //stay in save as
                } else {

                    //No exception, reset the save flags to their defaults.
                    cMgr.getApplicationINI().setExitOnFailedSaved(true);
                    cMgr.getApplicationINI().setSavedWithNoException(true);

                    // Delete the backup config file
                    cMgr.deleteBackupConfigFile();

                    doneFileSaveAs = true;

                    // Set the mostRecentDirectory
                    setMostRecentDirectory(selectedFile.getParentFile());
                }
            }
        }
        return doSave;
    }

    /**
     * @param previousFileName file preselected in the chooser
     * @param filter file filter for the chooser, may be null
     * @return null for cancel
     */
    public File getFileSaveAsSelection(File previousFileName, FileFilter filter) {
        // The chooser uses the Save As title, accepts files only, and keeps the filter only if it
        // is not null.
        JFileChooser fileChooser = createFileChooser(previousFileName, filter);

        boolean doneFileSelection = false;
        boolean isValidFileName = true;
        int selectedOption = JFileChooser.APPROVE_OPTION;
        // Returns null when the user cancels or the chooser reports an error.
        File fileName = null;

        while (!doneFileSelection) {
            selectedOption = fileChooser.showSaveDialog(getParentFrame());
            if (selectedOption == JFileChooser.CANCEL_OPTION || selectedOption == JFileChooser.ERROR_OPTION) {
                fileName = null;
                doneFileSelection = true;
            } else {
                fileName = fileChooser.getSelectedFile();
                if (fileName != null) {
                    // The extension check is case-sensitive, unlike the chooser filter. "conf"
                    // becomes "conf.ser", and "conf.SER" becomes "conf.SER.ser".
                    if (!fileName.getName().endsWith(".ser")) {
                        fileName = new File(fileName.getPath() + ".ser"); //$NON-NLS-1$
                    }
                    // If the user declines to overwrite an existing file, the chooser opens again.
                    // If APPROVE returns no selected file, the loop also shows the chooser again.
                    // Only Cancel or Error ends the loop with null.
                    doneFileSelection = shouldWriteToFile(fileName);
                }
            }
        }

        return fileName;
    }

    /**
     * Creates the 'Save As' file chooser.
     */
    public JFileChooser createFileChooser(File filename, FileFilter filter) {
        // The chooser opens in the most recent directory, which may be set lazily on first use.
        JFileChooser fileChooser = new JFileChooser(getMostRecentDirectory());
        resizeFileChooser(fileChooser);
        // Preselects the given file, so the current name is offered as the default.
        fileChooser.setSelectedFile(filename);
        fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        fileChooser.setDialogTitle(MainManager.getMainManager().getResourceString("SaveAsTitleBar"));
        fileChooser.getAccessibleContext().setAccessibleName(fileChooser.getDialogTitle());
        if (filter != null) {
            fileChooser.setFileFilter(filter);
        }
        return fileChooser;
    }

    /**
     * @param fileName file to be written
     * @return true if the file doesn't exist or the user agreed to overwrite it
     */
    public boolean shouldWriteToFile(File fileName) {
        // The overwrite prompt appears only when the file already exists. Otherwise writing goes
        // ahead without a question.
        boolean retval = true;

        if (fileName.exists()) {
            int windowWidth = 375, windowHeight = 155;

            //Build panel to show for the message
            JPanel panel = new JPanel();
            panel.setLayout(new BorderLayout(0, 5));
            MultiLineLabel label = new MultiLineLabel(MainManager.getMainManager().getResourceString(
                    "SaveAsOverWrite"));
            panel.add(label, BorderLayout.CENTER);
            label.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
            label.setPreferredWidth(windowWidth - 100);

            JScrollPane scrollPane = new JScrollPane(
                    JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                    JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            scrollPane.setBorder(BorderFactory.createEmptyBorder());
            scrollPane.setViewportView(panel);

            int overWriteOption = JSDTOptionPane.showOptionPane(
                    getParentFrame(),
                    scrollPane,
                    MainManager.getMainManager().getResourceString("SaveAsTitleBar"),
                    new Dimension(windowWidth, windowHeight),
                    JOptionPane.QUESTION_MESSAGE,
                    JOptionPane.YES_NO_OPTION);

            // Anything other than an explicit Yes, including closing the dialog, keeps the
            // existing file.
            if (overWriteOption != JOptionPane.YES_OPTION) {
                //Do not overwrite
                retval = false;
            }
        }

        return retval;
    }

    /**
     * Display the error message specifying the file that could not be accessed
     * (deleted or modified).
     * @param filename The name of the file.
     */
    public static void showErrorAccessingFileDialog(String filename) {
        int windowWidth = 375, windowHeight = 155;

        //Build panel to show for the message
        JPanel panel = new JPanel();
        panel.setLayout(new BorderLayout(0, 5));
        // The file name is substituted into the logMessage145 text so the error names the file
        // that could not be accessed.
        MultiLineLabel label = new MultiLineLabel(ResourceStringManager.getResourceString("logMessage145",
                ResourceStringManager.mainManagerNLS(), filename));
        label.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
        label.setPreferredWidth(windowWidth - 100);
        panel.add(label, BorderLayout.CENTER);

        JScrollPane scrollPane = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setBorder(BorderFactory.createEmptyBorder());
        scrollPane.setViewportView(panel);

        // As a static method this has no parent frame, so the error is parented to the deployer
        // wizard dialog instead.
        JSDTOptionPane.showMessageDialog(MainManager.getMainManager().getDeployerManager().getDeployerWizardController()
                .getDialog(), scrollPane, ResourceStringManager.getResourceString("Error",
                ResourceStringManager.mainManagerNLS()), new Dimension(windowWidth, windowHeight),
                JOptionPane.ERROR_MESSAGE);

    }

    public boolean showOneClickExitDialog() {
        int windowWidth = 375, windowHeight = 155;

        //Build panel to show for the message
        JPanel panel = new JPanel();
        panel.setLayout(new BorderLayout());
        MultiLineLabel label = new MultiLineLabel(MainManager.getMainManager().getResourceString(
                "One Click Exit Message"));
        label.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
        label.setPreferredWidth(windowWidth - 100);
        panel.add(label, BorderLayout.CENTER);

        JScrollPane scrollPane = new JScrollPane(
                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setBorder(BorderFactory.createEmptyBorder());
        scrollPane.setViewportView(panel);

        int selectedOption = JSDTOptionPane.showOptionPane(
                getParentFrame(),
                scrollPane,
                MainManager.getMainManager().getResourceString("Exit"),
                new Dimension(windowWidth, windowHeight),
                JOptionPane.QUESTION_MESSAGE,
                JOptionPane.YES_NO_OPTION);

        // Only an explicit Yes returns true.
        return selectedOption == JOptionPane.YES_OPTION;

    }

    /**
     * Show the 'Exit Without Save' dialog.
     *
     */
    public boolean exitWithoutSaveWarning() {

        int windowWidth = 375, windowHeight = 155;

        int selectedOption = 0;
        boolean exit = true;

        JPanel tempPanel = new JPanel();
        tempPanel.setLayout(new BorderLayout(0, 5));
        MultiLineLabel label = new MultiLineLabel(MainManager.getMainManager().getResourceString(
                "Exit Without Save Text"));
        label.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
        label.setPreferredWidth(windowWidth - 100);
        tempPanel.add(label, BorderLayout.CENTER);

        JScrollPane scrollPane = new JScrollPane(
                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setBorder(BorderFactory.createEmptyBorder());
        scrollPane.setViewportView(tempPanel);

        selectedOption = JSDTOptionPane.showOptionPane(getParentFrame(),
                scrollPane,
                MainManager.getMainManager().getResourceString("Exit Without Save"),
                new Dimension(windowWidth, windowHeight),
                JOptionPane.QUESTION_MESSAGE,
                JOptionPane.YES_NO_OPTION);

        // Exit isn't confirmed so don't do anything.
        if (selectedOption != JOptionPane.YES_OPTION) {
            exit = false;
        }

        return exit;

    } // End of exitWithoutSaveWarning

    public void showAbortSolutionLaunchDialog(String title, String message) {
        int windowWidth = 400, windowHeight = 200;

        int selectedOption = 0;

        JPanel tempPanel = new JPanel();
        tempPanel.setLayout(new BorderLayout(0, 5));
        MultiLineLabel label = new MultiLineLabel(message);
        label.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
        label.setPreferredWidth(windowWidth - 100);
        tempPanel.add(label, BorderLayout.CENTER);

        JScrollPane scrollPane = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setBorder(BorderFactory.createEmptyBorder());
        scrollPane.setViewportView(tempPanel);

        // The result is discarded. This is an error notice with only the default button.
        selectedOption = JSDTOptionPane.showOptionPane(getParentFrame(), scrollPane, title,
                new Dimension(windowWidth, windowHeight), JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION);

    }

    public void showSolutionLaunchTimeoutDialog(String title, String message) {
        int windowWidth = 375, windowHeight = 170;

        int selectedOption = 0;

        JPanel tempPanel = new JPanel();
        tempPanel.setLayout(new BorderLayout(0, 5));
        MultiLineLabel label = new MultiLineLabel(message);
        label.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
        label.setPreferredWidth(windowWidth - 100);
        tempPanel.add(label, BorderLayout.CENTER);

        JScrollPane scrollPane = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setBorder(BorderFactory.createEmptyBorder());
        scrollPane.setViewportView(tempPanel);

        // The result is discarded. This is an error notice with only the default button.
        selectedOption = JSDTOptionPane.showOptionPane(getParentFrame(), scrollPane, title,
                new Dimension(windowWidth, windowHeight), JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION);

    }

    public boolean showUserPromtSolutionLaunchDialog(String title, String message) {

        int windowWidth = 400, windowHeight = 200;

        int selectedOption = 0;
        boolean exit = true;

        JPanel tempPanel = new JPanel();
        tempPanel.setLayout(new BorderLayout(0, 5));
        MultiLineLabel label = new MultiLineLabel(message);
        label.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
        label.setPreferredWidth(windowWidth - 100);
        tempPanel.add(label, BorderLayout.CENTER);

        JScrollPane scrollPane = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setBorder(BorderFactory.createEmptyBorder());
        scrollPane.setViewportView(tempPanel);

        // An error-styled message with Yes and No. Only Yes returns true.
        selectedOption = JSDTOptionPane.showOptionPane(getParentFrame(), scrollPane, title,
                new Dimension(windowWidth, windowHeight), JOptionPane.ERROR_MESSAGE, JOptionPane.YES_NO_OPTION);

        // Exit isn't confirmed so don't do anything.
        if (selectedOption != JOptionPane.YES_OPTION) {
            exit = false;
        }

        return exit;

    }

    public boolean showCancelSolutionLaunchDialog(String title, String message) {
        int windowWidth = 375, windowHeight = 170;

        int selectedOption = 0;
        boolean exit = true;

        JPanel tempPanel = new JPanel();
        tempPanel.setLayout(new BorderLayout(0, 5));
        MultiLineLabel label = new MultiLineLabel(message);
        label.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
        label.setPreferredWidth(windowWidth - 100);
        tempPanel.add(label, BorderLayout.CENTER);

        JScrollPane scrollPane = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setBorder(BorderFactory.createEmptyBorder());
        scrollPane.setViewportView(tempPanel);

        // Only an explicit Yes returns true.
        selectedOption = JSDTOptionPane.showOptionPane(getParentFrame(), scrollPane, title,
                new Dimension(windowWidth, windowHeight), JOptionPane.QUESTION_MESSAGE, JOptionPane.YES_NO_OPTION);

        // Exit isn't confirmed so don't do anything.
        if (selectedOption != JOptionPane.YES_OPTION) {
            exit = false;
        }

        return exit;

    } // End of showCancelSolutionLaunchDialog

    /**
     * Method to display the help window for variable config screen.
     * It displays a dialog box.
     */
    public void showConfigureHelpWindow() {
        String sInfoMessage = getConfigHelpText();
        String sTitle = MainManager.getMainManager().getResourceString("Variable Configuration Help");
        final JTextArea jta = new JTextArea();
        // The text area's preferred size (200 x 225) sits inside a fixed 425 x 325 dialog.
        final Dimension dim = new Dimension(200, 225);


        jta.getAccessibleContext().setAccessibleName(sTitle);

        jta.setEditable(false);
        jta.setLineWrap(true); // Break the line if length of text is greater than maximum size of the text area.
        jta.setWrapStyleWord(true); // Make sure word boundaries are preserved even while wrapping.
        // If setConfigHelpText was never called, the help text is null and the text area shows
        // empty.
        jta.setText(sInfoMessage);

        //  Make sure the text is viewable at the top of the JScrollPane -- not at the end.
        jta.setCaretPosition(0);

        JScrollPane jsp = new JScrollPane(jta);
        DesktopUtilities.updateScrollBarSizes(jsp);
        jsp.setPreferredSize(dim);

        JSDTOptionPane.showConfirmDialog(getParentFrame(),
                jsp,
                sTitle,
                new Dimension(425, 325),
                JOptionPane.DEFAULT_OPTION,
                JOptionPane.INFORMATION_MESSAGE);

    }

    private String getConfigHelpText() {
        return configHelpText;
    }

    public void setConfigHelpText(String helpText) {
        this.configHelpText = helpText;
    }

    /**
     * Show the 'Verify Stop' dialog. Returns the option the user chose.
     *
     */
    public int verifyStop() {

        int windowHeight = 250, windowWidth = 400;

        JPanel tempPanel = new JPanel();
        tempPanel.setLayout(new BorderLayout(0, 5));
        MultiLineLabel label = new MultiLineLabel(MainManager.getMainManager().getResourceString(
                "Stop Installation Warning"));
        label.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
        label.setPreferredWidth(windowWidth - 100);
        tempPanel.add(label, BorderLayout.CENTER);

        JScrollPane scrollPane = new JScrollPane(
                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setBorder(BorderFactory.createEmptyBorder());
        scrollPane.setViewportView(tempPanel);

        // The raw Yes or No option is returned, and the caller decides whether to stop.
        return JSDTOptionPane.showOptionPane(getParentFrame(),
                scrollPane,
                MainManager.getMainManager().getResourceString("Stop Title"),
                new Dimension(windowWidth, windowHeight),
                JOptionPane.QUESTION_MESSAGE,
                JOptionPane.YES_NO_OPTION);

    }

    /**
     * Show the 'Button Click Confirmation'. Returns the option the user chose.
     *
     */
    public int verifyCancel() {

        int windowHeight = 200, windowWidth = 400;

        JPanel tempPanel = new JPanel();
        tempPanel.setLayout(new BorderLayout(0, 5));
        MultiLineLabel label = new MultiLineLabel(MainManager.getMainManager().getResourceString(
                "Cancel Installation Warning"));
        label.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
        label.setPreferredWidth(windowWidth - 100);
        tempPanel.add(label, BorderLayout.CENTER);

        JScrollPane scrollPane = new JScrollPane(
                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setBorder(BorderFactory.createEmptyBorder());
        scrollPane.setViewportView(tempPanel);

        // Uses the same title as verifyStop, but with a shorter window and the cancel warning
        // text.
        return JSDTOptionPane.showOptionPane(getParentFrame(),
                scrollPane,
                MainManager.getMainManager().getResourceString("Stop Title"),
                new Dimension(windowWidth, windowHeight),
                JOptionPane.QUESTION_MESSAGE,
                JOptionPane.YES_NO_OPTION);

    }

    public int verifyOsChange(String oldOs, String newOs) {

        int windowHeight = 200, windowWidth = 400;

        JPanel tempPanel = new JPanel();
        tempPanel.setLayout(new BorderLayout(0, 5));
        MultiLineLabel label = new MultiLineLabel(MainManager.getMainManager().getResourceString(
                "wanna change os", new String[] { oldOs, newOs }));
        label.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
        label.setPreferredWidth(windowWidth - 100);
        tempPanel.add(label, BorderLayout.CENTER);

        JScrollPane scrollPane = new JScrollPane(
                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setBorder(BorderFactory.createEmptyBorder());
        scrollPane.setViewportView(tempPanel);

        return JSDTOptionPane.showOptionPane(getParentFrame(),
                scrollPane,
                MainManager.getMainManager().getResourceString("change os"),
                new Dimension(windowWidth, windowHeight),
                JOptionPane.QUESTION_MESSAGE,
                JOptionPane.YES_NO_OPTION);
    }

    /**
     * @param isLocal true for the local OS, false for a remote OS assignment
     */
    public int warnNoCompatibleOs(boolean isLocal) {
        int windowHeight = 200, windowWidth = 400;

        JPanel tempPanel = new JPanel();
        tempPanel.setLayout(new BorderLayout(0, 5));
        // show local error if it is local
        String msgKey = isLocal ? "local os incompatible" : "os assignment error";
        MultiLineLabel label = new MultiLineLabel(MainManager.getMainManager().getResourceString(msgKey));
        label.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
        label.setPreferredWidth(windowWidth - 100);
        tempPanel.add(label, BorderLayout.CENTER);

        JScrollPane scrollPane = new JScrollPane(
                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setBorder(BorderFactory.createEmptyBorder());
        scrollPane.setViewportView(tempPanel);

        // Error notice with only the default button; the chosen option is returned.
        return JSDTOptionPane.showOptionPane(getParentFrame(),
                scrollPane,
                MainManager.getMainManager().getResourceString("os assign error title"),
                new Dimension(windowWidth, windowHeight),
                JOptionPane.ERROR_MESSAGE,
                JOptionPane.DEFAULT_OPTION);
    }

    /**
     * Warns that the pipe character can't be used.
     */
    public int warnPipeNotAllowed() {

        int windowHeight = 200, windowWidth = 400;

        JPanel tempPanel = new JPanel();
        tempPanel.setLayout(new BorderLayout(0, 5));
        MultiLineLabel label = new MultiLineLabel(MainManager.getMainManager().getResourceString(
                "cannot use pipe char"));
        label.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
        label.setPreferredWidth(windowWidth - 100);
        tempPanel.add(label, BorderLayout.CENTER);

        JScrollPane scrollPane = new JScrollPane(
                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setBorder(BorderFactory.createEmptyBorder());
        scrollPane.setViewportView(tempPanel);

        // Error notice with only the default button; the chosen option is returned.
        return JSDTOptionPane.showOptionPane(getParentFrame(),
                scrollPane,
                MainManager.getMainManager().getResourceString("invalid char title"),
                new Dimension(windowWidth, windowHeight),
                JOptionPane.ERROR_MESSAGE,
                JOptionPane.DEFAULT_OPTION);
    }

    /**
     * Prompts the user to select a .ser file. And if valid then reloads the
     * deployer with this new file.
     */
    public void fileOpen(Component parent) {

        // With no prefilled file, the chooser is always shown.
        fileOpen(null, parent);

    }

    /**
     * Prompts the user to select a .ser file. And if valid then reloads the
     * deployer with this new file.
     */
    public void fileOpen(File prefill, Component parent) {

        MainManager.getMainManager();

        // A changed, writable solution may be saved before the chooser appears. This happens even
        // if the user then cancels the open.
        dismissOtherSolution();

        int selectedOption;
        File solutionFile;
        JFileChooser fileChooser = new JFileChooser(getMostRecentDirectory());
        resizeFileChooser(fileChooser);
        fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);

        // ask for a file only if it isn't prefilled
        if (prefill == null) {
            fileChooser.getAccessibleContext().setAccessibleName(fileChooser.getDialogTitle());
            fileChooser.setFileFilter(new FileFilter() {
                /*
                * @see javax.swing.filechooser.FileFilter#accept(java.io.File)
                */
                @Override
                public boolean accept(File f) {
                    return f != null && (f.isDirectory() || f.getName().toLowerCase().endsWith(".ser"));
                }

                /*
                * @see javax.swing.filechooser.FileFilter#getDescription()
                */
                @Override
                public String getDescription() {
                    return ".ser";
                }
            });
            selectedOption = fileChooser.showOpenDialog(parent);
            solutionFile = fileChooser.getSelectedFile();
        } else { // use prefilled file and say `ok` when asked "cancel or ok, that is the question."
            // A prefilled file skips the chooser completely and is treated as if the user had
            // pressed OK. The chooser's current directory then stays at the most recent directory.
            selectedOption = JFileChooser.APPROVE_OPTION;
            solutionFile = prefill;
        }

        int saveExitOption = JOptionPane.YES_OPTION;

        // Nothing happens on cancel, error, or when no file is selected.
        if (selectedOption == JFileChooser.APPROVE_OPTION && solutionFile != null) {
            String solutionName = solutionFile.getName();
            String[] solutionToken = { solutionName };
            // if we're not specifying a filename,
            if (!solutionName.endsWith(".ser") && !solutionFile.exists()) { // assumes no odd ".foo" extensions
                solutionFile = new File(solutionFile.getPath() + ".ser"); //$NON-NLS-1$
            }

            // can't open a file that doesn't exist.
            if (!solutionFile.exists()) {
                int windowWidth = 275, windowHeight = 175;

                JPanel tempPanel = new JPanel();
                tempPanel.setLayout(new BorderLayout(0, 5));
                JSDTMessage noSolutionFile = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0],
                        "logMessage49", "JSDTDialogs", 0, solutionToken);
                // The message is passed to MessageDisplayer and also shown in the modal warning.
                MessageDisplayer.displayMessage(noSolutionFile);
                MultiLineLabel label = new MultiLineLabel(noSolutionFile.getDisplayMessageString());
                label.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
                label.setPreferredWidth(windowWidth - 100);
                tempPanel.add(label, BorderLayout.CENTER);

                JScrollPane scrollPane = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                        JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
                scrollPane.setBorder(BorderFactory.createEmptyBorder());
                scrollPane.setViewportView(tempPanel);

                JSDTOptionPane tmpPane = new JSDTOptionPane();
                tmpPane.showMessageDialog(getParentFrame(), scrollPane, MainManager.getMainManager()
                        .getResourceString("Title"), new Dimension(windowWidth, windowHeight),
                        JOptionPane.WARNING_MESSAGE);
            } else {

                // Set the mostRecentDirectory before processing the file selection.
                // If something goes wrong, the next time the file dialog is
                // opened the user doesn't have to search all over again for a file.
                setMostRecentDirectory(fileChooser.getCurrentDirectory());

                processFileSelection(solutionFile, fileChooser);

            }
        }
    } // End of fileOpen

    /**
     * This will return the directory the user sees when the file chooser
     * appears.
     *
     * @return File
     */
    private File getMostRecentDirectory() {
        // The directory is set on first use only. If a solution file name is known, it is the
        // parent of the serialized suite path. Otherwise it is BeanUtils.getJsdtParentDir(). Later
        // calls return whatever was last stored.
        if (mostRecentDirectory == null) {
            if (MainManager.getMainManager().getSolutionFileName() != null) {
                setMostRecentDirectory(new File(MainManager.getMainManager().getSerializedSuitePath())
                        .getAbsoluteFile().getParentFile());
            } else {
                setMostRecentDirectory(new File(BeanUtils.getJsdtParentDir()));
            }
        }
        return mostRecentDirectory;
    }

    /**
     * Any value is stored, including null. A null makes the next getMostRecentDirectory call
     * compute it again.
     */
    private void setMostRecentDirectory(File dir) {
        mostRecentDirectory = dir;
    }

    public static void resizeFileChooser(JFileChooser f) {
        Dimension max = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension min = f.getPreferredSize();

        // The preferred size grows by 200 x 150 but is capped to leave a screen margin of 120 x
        // 90. For example, on a 1280 x 800 screen with a 500 x 320 preferred size, the result is
        // min(1160, 700) x min(710, 470) = 700 x 470.
        Dimension d = new Dimension(Math.min(max.width - 120, min.width + 200),
                Math.min(max.height - 90, min.height + 150));
        f.setPreferredSize(d);
    }

    /**
     * If a writable solution file was specified and the config has changed,
     * prompt to see if they want to apply the changes before dismissing.
     */
    private void dismissOtherSolution() {
        int shouldSave = JOptionPane.YES_OPTION;

        // The condition groups as "specified && writable && (A || B)", because && binds tighter
        // than ||. A is "original changed and the user answered Yes"; B is "deployer config
        // changed and the user answered Yes". If the original changed but the user answered No, B
        // is still checked, so the user can be asked a second time with the other save dialog. A
        // Yes to either one saves.
        if (getMainManager().wasSolutionFileSpecified() && getMainManager().isSolutionFileWritable()
                &&
        // Check to see if it has changed. If so ask them if they want to save the changes
                (getMainManager().getConfigurationManager().hasOriginalConfigurationChanged()
                        && saveOriginalSerFileChangedYesNo(false) == JOptionPane.YES_OPTION ||
                getMainManager().getConfigurationManager().isDeployerConfigChanged()
                        && saveChangedConfigYesNo()
                )) {
            // They've asked to save it, so do it.
            setWaitCursor(true);
            // Configurations are applied before save() is called, and the wait cursor stays on
            // across both calls. This runs before the open-file chooser is shown, so pending
            // changes are handled before another solution can replace them.
            getMainManager().getDeployerManager().getDeployerWizardController().applyAllConfigurations();
            getMainManager().getConfigurationManager().save();
            setWaitCursor(false);
        }
    }

    /**
     *  Method to apply selected ser file if valid and available. Directly responds
     *  to the users file selection action from the 'File Open Dialog'. Selection data and
     *  parent component is passed in.
     *
     */
    private void processFileSelection(final File solutionFile, JFileChooser fileChooser) {
        // Mark that a file selection is being processed.
        setProcessingFileSelection(true);

        // Create a working thread as the processing can take long.
       Thread selectionProcessor = new Thread() {
            @Override
            public void run() {

                int saveExitOption = JOptionPane.YES_OPTION;

                @SuppressWarnings("unused")
                String solutionName = solutionFile.getName();

                setWaitCursor(true);

                // reload the deployer if the selected file is a valid solution
                if (!getMainManager().getConfigurationManager().isSolutionValid(solutionFile)) {
                    final int windowWidth = 275, windowHeight = 115;

                    JPanel tempPanel = new JPanel();
                    tempPanel.setLayout(new BorderLayout(0, 5));
                    // The wait cursor is turned off before the modal warning, so the user does not
                    // see a busy cursor while the dialog waits for input.
                    setWaitCursor(false);  // Set wait cursor off during display of dialog

                    //display an error because the user selected a bogus file
                    JSDTMessage invalidSolutionFile = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0],
                            "InvalidSerFileSelected", "JSDTDialogs", 0);
                    MessageDisplayer.displayMessage(invalidSolutionFile);
                    MultiLineLabel label = new MultiLineLabel(invalidSolutionFile.getDisplayMessageString());
                    label.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
                    label.setPreferredWidth(windowWidth - 100);
                    tempPanel.add(label, BorderLayout.CENTER);

                    final JScrollPane scrollPane = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                            JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
                    scrollPane.setBorder(BorderFactory.createEmptyBorder());
                    scrollPane.setViewportView(tempPanel);

                    try {
                        SwingUtilities.invokeAndWait(new Runnable() {
                            @Override
                            public void run() {
                                JSDTOptionPane tmpPane = new JSDTOptionPane();
                                tmpPane.showMessageDialog(getParentFrame(), scrollPane, MainManager.getMainManager()
                                        .getResourceString("Title"), new Dimension(windowWidth, windowHeight),
                                        JOptionPane.WARNING_MESSAGE);
                            }
                        });
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    } catch (InvocationTargetException e) {
                        throw new RuntimeException(e.getCause());
                    }
                } else {

                    // The config is marked unchanged just before reinitializeDeployer, so the
                    // reload runs with deployerConfigChanged false. Any save prompt was already
                    // handled by dismissOtherSolution before the chooser opened.
                    if (saveExitOption != JOptionPane.CANCEL_OPTION) {

                        // ensure config isn't marked as changed, we're going to blow it away and don't care if it changed.
                        getConfigurationManager().setDeployerConfigChanged(false);

                        // The deployer is restarted with the same arguments as a command-line
                        // launch for the chosen file.
                        String[] args = { "-task", "deployer", "-solutionfilename", solutionFile.getAbsolutePath() }; //$NON-NLS-1$

                        getMainManager().reinitializeDeployer(args);
                    }
                }
                // Clear the processing flag.
                setProcessingFileSelection(false);
                setWaitCursor(false);
            }
        };

        // The selection is validated and the deployer reloaded on a separate thread, so the
        // caller, normally the Swing event thread, returns at once. processingFileSelection is set
        // true before the thread starts and cleared at the end of run().
        selectionProcessor.start(); // Start the new thread.

    }

    /**
     * Method to change cursor to a wait cursor or back to normal based on parameter.
     * @param wait true if wait cursor should be set, false otherwise
     */
    public void setWaitCursor(final boolean wait) {

        // Cursor changes are queued on the event thread with invokeLater. That makes this safe to
        // call from the selection worker thread. It also means the cursor changes after this call
        // returns, not during it.
        SwingUtilities.invokeLater(new Runnable () {
            /*
             * @see java.lang.Runnable#run()
             */
            @Override
            public void run() {
                // True shows the predefined wait cursor; false restores the default cursor.
                if (wait) {
                    // getParentFrame() is read when the queued task runs, not when setWaitCursor
                    // is called.
                    getParentFrame().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                } else {
                    getParentFrame().setCursor(Cursor.getDefaultCursor());
                }
            }
        });
    }

    /**
     *  Method hides details and gui methods for specifying names of non-existent file by user.
     *
     * @param fileExtension The name of the file extension that does not exist on the file system
     */
    public void warnFileDoesNotExist(String fileExtension) {
        int windowWidth = 375, windowHeight = 155;

        JPanel tempPanel = new JPanel();
        tempPanel.setLayout(new BorderLayout(0, 5));
        MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "fileDoesNotExist",
                "filePathWidget", 0, new String[] { fileExtension });
        // The name is substituted into the fileDoesNotExist text shown under the FILE_NOT_FOUND
        // title.
        MultiLineLabel label = new MultiLineLabel(MainManager.getMainManager().getResourceString(
                "fileDoesNotExist", new String[] { fileExtension }));
        label.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
        label.setPreferredWidth(windowWidth - 100);
        tempPanel.add(label, BorderLayout.CENTER);

        JScrollPane scrollPane = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setBorder(BorderFactory.createEmptyBorder());
        scrollPane.setViewportView(tempPanel);

        JSDTOptionPane tmpPane = new JSDTOptionPane();
        tmpPane.showMessageDialog(getParentFrame(), scrollPane, MainManager.getMainManager().getResourceString(
                "FILE_NOT_FOUND"), new Dimension(windowWidth, windowHeight), JOptionPane.WARNING_MESSAGE);
    }

    /**
     * @return main manager singleton
     */
    private MainManager getMainManager() {
        // This is a shortcut to the singleton, so each call reads the current manager.
        return MainManager.getMainManager();
    }

    /**
     * Other code reads this to check whether a file selection is still being processed.
     */
    public static boolean isProcessingFileSelection() {
        return processingFileSelection;
    }

    /**
     * This is static, so one flag is shared by every JSDTDialogs instance. It is true from just
     * before the selection worker starts until the end of its run().
     */
    public static void setProcessingFileSelection(boolean processingFileSelection) {
        JSDTDialogs.processingFileSelection = processingFileSelection;
    }

} // End of class
