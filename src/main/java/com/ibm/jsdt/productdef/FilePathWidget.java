package com.ibm.jsdt.productdef;

import com.ibm.jsdt.authentication.DeployerAuthenticationBroker;
import com.ibm.jsdt.common.JSDTDialogs;
import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.common.JSDTOptionPane;
import com.ibm.jsdt.common.LocalHostChecker;
import com.ibm.jsdt.common.MultiLineLabel;
import com.ibm.jsdt.deployer.DeployerWizardDialog;
import com.ibm.jsdt.deployer.LookAndFeelUtils;
import com.ibm.jsdt.deployer.targetping.controller.PreDeploymentDialogController;
import com.ibm.jsdt.fileaccess.FileSystemBrowseDialog;
import com.ibm.jsdt.main.MainManager;
import com.ibm.jsdt.rxa.RxaCredentials;
import com.ibm.jsdt.rxa.RxaRemoteAccessSelector;
import com.ibm.jsdt.task.InstallTask;
import com.ibm.tivoli.remoteaccess.RemoteAccess;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.io.File;
import java.net.ConnectException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * This widget is a combination of a JTextField for typing a file path location with a JButton to browse the file system.
 * @see com.ibm.jsdt.productdef.FilePathVariableModel
 *
 */
public class FilePathWidget extends JPanel {

    /**
     * copyright
     */
    private static final String copyright = "(C) Copyright IBM Corporation 2007. ";
    private JButton browseButton = null;
    private VariablePresentation variablePresentation;
    private JTextField textField;
    private String computerName;
    private InstallTask task;


    /** The JSDT dialogs for the deployer. */
    private JSDTDialogs jsdtDialogs;

    private FilePathVariableModel variableModel;


    public FilePathWidget(FilePathVariableModel fpvm, JTextField jtf, VariablePresentation vp) {
        setVariableModel(fpvm);
        setTextField(jtf);
        setVariablePresentation(vp);
        setLayout(new BorderLayout());
        add(jtf, BorderLayout.CENTER);
        add(getBrowseButton(),BorderLayout.EAST);
    }

    /**
     * Get the browse button for this field.
     * @return The browse button
     */
    public JButton getBrowseButton() {
        if (browseButton == null) {

            browseButton = new JButton(MainManager.getMainManager().getResourceString("Browse"));

            browseButton.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
            browseButton.setBackground(LookAndFeelUtils.DEFAULT_GRAY);
            browseButton.setForeground(LookAndFeelUtils.LABEL_COLOR1);

            browseButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent ae) {

                    enableButtons(false);
                    setWaitCursor(true);

                    // Browsing runs on its own thread so the pre-deployment check and the remote
                    // connection do not block the event dispatch thread. Buttons and the cursor
                    // are changed first so that a second browse cannot start meanwhile.
                    Thread pdc = new Thread() {

                        String seedPath = "";

                        public void run() {

                            boolean showDialog = true;

                            // The check runs against the computer and task set through
                            // refreshPresentation.
                            PreDeploymentDialogController pre = new PreDeploymentDialogController(MainManager.getMainManager().getFrame(), getTask(), getComputerName(), true);

                            // If the check fails, no dialog is shown, but the buttons and cursor
                            // are still restored below.
                            boolean seedOK = pre.doPreDeploymentCheck();

                            if (seedOK) {

                                RemoteAccess remoteAccess = null;

                                try {

                                    // remoteAccess stays null for the local machine, which makes
                                    // fileExists and the browse dialog use the local file system.
                                    if (!LocalHostChecker.isLocalMachine(getComputerName())) {
                                        DeployerAuthenticationBroker dab = (DeployerAuthenticationBroker)MainManager.getMainManager().getAuthenticationBroker();
                                        RxaCredentials rxa = dab.getRxaCredentialsForAlias(getComputerName());
                                        remoteAccess = RxaRemoteAccessSelector.getRemoteAccess(getComputerName(), rxa.getUserId(), rxa.getPassword());
                                    }

                                    verifySeedPath(remoteAccess);

                                } catch (Exception ex) {
                                    // Any failure while connecting or checking the seed path is
                                    // logged, and the user gets an error message naming the
                                    // computer instead of the browse dialog.
                                    JSDTMessageLogger.logMessage("", ex);
                                    showDialog = false;
                                }

                                if (showDialog) {
                                    FileSystemBrowseDialog fsbd = new FileSystemBrowseDialog(MainManager.getMainManager().getFrame(), getComputerName(), remoteAccess, getTextField());
                                    fsbd.show();

                                    // The dialog writes into the text field directly, so a
                                    // synthetic key release makes the model validate the new path.
                                    getVariableModel().keyReleased(null);
                                } else {
                                    JSDTOptionPane.showMessageDialog(MainManager.getMainManager().getFrame(),new MultiLineLabel(MainManager.getMainManager().getResourceString("Remote File Browse Failed",new String[] {getComputerName()})), MainManager.getMainManager().getResourceString("Error"), new Dimension(375, 225), JOptionPane.ERROR_MESSAGE);
                                }
                            }

                            // This is reached whether or not the check passed or the browse
                            // succeeded, and it undoes what actionPerformed changed before
                            // starting the thread.
                            enableButtons(true);
                            setWaitCursor(false);
                            browseButton.requestFocus();
                        }
                    };

                    pdc.start();
                }
            });

            browseButton.addFocusListener(new FocusAdapter() {
                public void focusGained(FocusEvent e) {
                    // While the browse button has focus, Enter triggers it instead of the Next
                    // button. Losing focus hands the default back to Next.
                    getDeployerDialog().getRootPane().setDefaultButton(browseButton);
                }

                public void focusLost(FocusEvent e) {
                    getDeployerDialog().getRootPane().setDefaultButton(getDeployerDialog().getNextButton());
                }
            });
        }

        return browseButton;
    }

    /**
     * Get the variable presentation
     * @return The variable presentation
     */
    protected VariablePresentation getVariablePresentation() {
        return variablePresentation;
    }

    /**
     * Set the variable presentation
     * @param variablePresentation
     * The variable presentation
     */
    protected void setVariablePresentation(VariablePresentation variablePresentation) {
        this.variablePresentation = variablePresentation;
    }

    /**
     * Set the background color
     * @param c
     * The background color
     */
    public void setBackground(Color c) {

        // JPanel's constructor sets colours before textField is assigned, so those calls go to the
        // panel. After construction, colours go only to the text field.
        if (getTextField() == null) {
            super.setBackground(c);
        } else {
            getTextField().setBackground(c);
        }
    }

    /**
     * Set the foreground color
     * @param c
     * The foreground color
     */
    public void setForeground(Color c) {

        if (getTextField() == null) {
            super.setForeground(c);
        } else {
            getTextField().setForeground(c);
        }
    }

    /**
     * Set if the widget is enabled
     * @param enabled true if enabled, false otherwise
     */
    public void setEnabled(boolean enabled) {
        // Only the two child components change state; the panel's own enabled state is left as it
        // is.
        getTextField().setEnabled(enabled);
        getBrowseButton().setEnabled(enabled);
    }

    /**
     * Flag whether to show the button
     * @param enableButton a boolean
     */
    public void setButtonEnabled(boolean enableButton) {
        getBrowseButton().setVisible(enableButton);
        // When the button is hidden, the text field grows from 14 to 21 columns to take its space,
        // and revalidate lays the panel out again.
        if (enableButton)
            getTextField().setColumns(14);
        else
            getTextField().setColumns(21);
        revalidate();
    }

    /**
     * Set the text
     * @param s
     * The text
     */
    public void setText(String s) {
        getTextField().setText(s);
    }

    /**
     * Return the text
     * @return The text
     */
    public String getText() {
        return getTextField().getText();
    }

    /**
     * Return the text field
     * @return the text field
     */
    protected JTextField getTextField() {
        return textField;
    }

    /**
     * Set the text field
     * @param textField
     * The text field
     */
    protected void setTextField(JTextField textField) {
        this.textField = textField;
    }

    /**
     * Get computer name.
     * @return computer name
     */
    protected String getComputerName() {
        return computerName;
    }

    /**
     * Set computer name.
     * @param computerName
     */
    protected void setComputerName(String computerName) {
        this.computerName = computerName;
    }

    /**
     * Get the task.
     * @return The task
     */
    public InstallTask getTask() {
        return task;
    }

    public void setTask(InstallTask task) {
        this.task = task;
    }

    /**
     * Set/unset the Wait cursor.
     * @param isWait
     * Whether to set wait cursor
     */
    public void setWaitCursor(final boolean isWait) {

        SwingUtilities.invokeLater(new Runnable() {

            public void run() {
                if (isWait) {
                    MainManager.getMainManager().getFrame().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                } else {
                    MainManager.getMainManager().getFrame().setCursor(Cursor.getDefaultCursor());
                }
            }
        });
    }

    /**
     * Verify that the seed path or a parent directory exist, if not warn the user.
     * @throws java.net.ConnectException
     */
    private void verifySeedPath(RemoteAccess remoteAccess) throws java.net.ConnectException {

        String extension = "";
        // Backslashes become forward slashes so that Windows and Unix paths split the same way.
        String directoryPath = getTextField().getText() == null?"":getTextField().getText().replaceAll(Pattern.quote("\\"),"/");
        List dList = Arrays.asList(directoryPath.split("/"));

        // Check if the seed path being used exists. If it does not exist then start removing the
        // last directory from the file path. When the last directory is removed the string that
        // is returned is what is broken off. Therefore, the error message we want to display is
        // "so and so" portion of the path does not exist.
        Collections.reverse(dList);
        Iterator dIterator = dList.iterator();
        // Segments are taken from the last one backwards, each cut from the end of the path until
        // an existing prefix is found. For example, with "C:\a\b\c" where only "C:/a" exists, it
        // tries "C:/a/b/c", then "C:/a/b/", then "C:/a/", leaving extension "b".
        while (dIterator.hasNext() && !fileExists(remoteAccess, directoryPath)) {
            extension = (String) dIterator.next();
            directoryPath = directoryPath.substring(0, directoryPath.lastIndexOf(extension));
        }

        // An empty extension, as when the full path already exists, means no warning is given.
        if(! extension.equals("")) {
            // The warning does not stop the browse; the browse dialog still opens afterwards.
            getJsdtDialogs().warnFileDoesNotExist(extension);
        }

    }

    /**
     * Checks if a file exists.
     *
     * @param ra The remote access to use, or null for the local machine.
     * @param path The path to check.
     * @return True if the path exists, otherwise false.
     */
    private boolean fileExists(RemoteAccess ra, String path) throws java.net.ConnectException {

       boolean exists;

        if (ra == null) {
            // A null remote access means the path is checked on the local file system.
            exists = new File(path).exists();
        } else {
            exists = ra.exists(path);
        }

        return exists;
    }

    /**
     * Get JSDT dialogs.
     * @return JSDTDialogs
     */
    public JSDTDialogs getJsdtDialogs() {

        if (jsdtDialogs == null) {
            // Created on first use, with the main frame as owner.
            jsdtDialogs = new JSDTDialogs(MainManager.getMainManager().getFrame());
        }

        return jsdtDialogs;
    }

    /**
     * @return Returns the variableModel.
     */
    private FilePathVariableModel getVariableModel() {
        return variableModel;
    }

    /**
     * @param variableModel The variableModel to set.
     */
    private void setVariableModel(FilePathVariableModel variableModel) {
        this.variableModel = variableModel;
    }

    /**
     * Method to enable/disable the buttons and browse button before
     * and after a browse of the target host for a remote file/directory.
     *
     * @param enable True if the buttons should be enabled.
     */
    private void enableButtons(boolean enable) {
        getBrowseButton().setEnabled(enable);
        // Next and Back are disabled together with the browse button so the wizard cannot move
        // while a browse runs.
        getDeployerDialog().getNextButton().setEnabled(enable);
        getDeployerDialog().getBackButton().setEnabled(enable);
    }

    private DeployerWizardDialog getDeployerDialog() {
        // The dialog is looked up on every call rather than kept in a field.
        return MainManager.getMainManager().getDeployerManager().getDeployerWizardController().getDialog();
    }
}
