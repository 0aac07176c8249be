package com.ibm.jsdt.deployer;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.JSDTDialogs;
import com.ibm.jsdt.common.JSDTOptionPane;
import com.ibm.jsdt.common.MultiLineLabel;
import com.ibm.jsdt.common.ResourceStringManager;
import com.ibm.jsdt.common.WindowFocuser;
import com.ibm.jsdt.main.DesktopUtilities;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.filechooser.FileFilter;

/**
 * The <code>LogFileDisplayDialog</code> displays the contents of a logfile.
 */
public class LogFileDisplayDialog extends JDialog implements ActionListener {

    private static final String copyright = "(C) Copyright IBM Corporation 1999, 2006. "; //$NON-NLS-1$

    // Stores the name of the File currently being tracked.
    private String fileName;

    // The JTextArea containing the loglines
    private JTextArea textArea;

    private DeployerWizardDialog deployerWizardDialog;

    // Constants
    private static final int WIDTH = LookAndFeelUtils.TOTAL_WIZARD_SIZE.width;

    private static final int HEIGHT = LookAndFeelUtils.TOTAL_WIZARD_SIZE.height - 150;

    /**
     * Creates a new <code>LogFileDisplayDialog</code> instance.
     * 
     * @param fileName
     *            Name of log file to display.
     */
    public LogFileDisplayDialog(String fileName, DeployerWizardDialog dwd) {
        // Non-modal, so the wizard stays usable while the log is shown.
        super(dwd, false);

        deployerWizardDialog = dwd;
        // If the file cannot be opened or created, the window is titled with the "Untitled"
        // resource string. Registration lets the wizard track this popup, which can be opened more
        // than once.
        constructDialog(openFile(fileName) ? fileName : ResourceStringManager.getResourceString("Untitled", ResourceStringManager.mainManagerNLS())); //$NON-NLS-1$
        // register this window with the wizard component registry since it can be viewed more than once
        deployerWizardDialog.getWizardComponentRegistry().registerPopupWindow(this);
    }

    /**
     * Constructs the window.
     * 
     * @param fileName
     *            Name of log file to be loaded.
     */
    private void constructDialog(String fileName) {
        // Update the File Name
        updateFileName(fileName);

        setJMenuBar(new LogFileDisplayDialogMenuBar(this));

        getTextArea().setEditable(false);

        // Put the JTextArea into a scroll pane and display it.
        JScrollPane jsp = new JScrollPane();
        jsp.getAccessibleContext().setAccessibleName(getTitle());
        
        //Update the scroll bars sizes
        DesktopUtilities.updateScrollBarSizes(jsp);
        
        jsp.setViewportView(getTextArea());
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(jsp, BorderLayout.CENTER);

        // Position the window near the center of the screen.
        setResizable(true);
        Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension preferredDimension = new Dimension(WIDTH, HEIGHT);

        // Centred on the screen, then shifted 80 pixels right and 40 up. For example, a 1280-wide
        // screen and an 800-wide dialog give x = 240 + 80 = 320.
        setLocation((dimension.width - preferredDimension.width) / 2 + 80, (dimension.height - preferredDimension.height) / 2 - 40);

        // pack lays out the components, then setSize overrides the packed size with the fixed
        // width and height.
        pack();
        setSize(preferredDimension);
        setVisible(true);
        WindowFocuser.addFocuser(this);
    }

    /**
     * Updates the stored file name and the window title.
     * 
     * @param fileName
     */
    private void updateFileName(String fileName) {
        // Update the File Name.
        setFileName(fileName);
        setTitle(fileName);
    }

    /**
     * Opens and loads the contents of the file into the JTextArea.
     * 
     * @param fileName
     *            Name of log file to be loaded.
     * @return True if the file was successfully opened, false otherwise.
     */
    private boolean openFile(String fileName) {

        boolean isFileOpened = false;

        try {
            File newFile = new File(fileName);

            // A missing file is created empty by saving the cleared text. A zero-length file is
            // shown empty without being read.
            if (!newFile.exists()) {
                // Clear the JTextArea.
                getTextArea().setText(""); //$NON-NLS-1$
                isFileOpened = saveFile(fileName);
            } else if (newFile.length() == 0) {
                // Clear the JTextArea.
                getTextArea().setText(""); //$NON-NLS-1$
                isFileOpened = true;
            } else {
                getTextArea().setText(BeanUtils.ReadFile(fileName));
                isFileOpened = true;
            }
        } catch (Exception e){
            // The operation failed.
            JSDTDialogs.showErrorAccessingFileDialog(fileName);
            getTextArea().setText(""); //$NON-NLS-1$
            updateFileName(fileName);
        }

        // If the operation was done successfully then update the title.
        if (isFileOpened) {
            updateFileName(fileName);
        }

        return isFileOpened;
    }

    private boolean saveFile(String fileName) {
        boolean isFileSaved = false;

        try {
            BeanUtils.WriteFile(fileName, getTextArea().getText(), false);

            updateFileName(fileName);
            isFileSaved = true;
        } catch (Exception e) {
            // The operation failed.
            JSDTDialogs.showErrorAccessingFileDialog(fileName);
            isFileSaved = false;
        }

        return isFileSaved;
    }

    /**
     * Asks for a target until one saves or the user cancels. After a failed save the chooser
     * reopens at the original file. On success, saveFile makes the new path the current file name.
     * Returns true only if something was saved.
     */
    private boolean logFileSaveAs() {

        boolean done = false;

        File logFile = new File(getFileName());
        File origFile = logFile;
        FileFilter filter = null;

        while (!done) {

            logFile = getDeployerWizardDialog().getJSDTDialogs().getFileSaveAsSelection(logFile, filter);

            if (logFile == null) {
                // user cancelled
                break;
            }

            done = saveFile(logFile.getAbsolutePath());
            if (!done) {
                // retry getting a valid file
                logFile = origFile;
            }

        }

        return done;

    }

    /**
     * Clearing asks for confirmation, then writes the empty text over the current file. A failed
     * write shows the error dialog.
     */
    private void clear() {

        JPanel jPanel = new JPanel();
        jPanel.setLayout(new BorderLayout(0, 5));

        jPanel.add(new MultiLineLabel(ResourceStringManager.getResourceString("Confirm Clear", ResourceStringManager.mainManagerNLS())), BorderLayout.CENTER); //$NON-NLS-1$
        int overWriteOption = JSDTOptionPane.showOptionPane(getDeployerWizardDialog(), jPanel, ResourceStringManager.getResourceString("Clear File", ResourceStringManager.mainManagerNLS()), new Dimension(375, 155), JOptionPane.QUESTION_MESSAGE,//$NON-NLS-1$
                JOptionPane.YES_NO_OPTION);

        if (overWriteOption == JOptionPane.YES_OPTION) {
            getTextArea().setText(""); //$NON-NLS-1$
            saveFile(getFileName());
        }
    }

    /**
     * These command strings must match the ones the menu bar sends. Unknown commands are ignored.
     */
    public void actionPerformed(ActionEvent ae) {
        if (ae.getActionCommand().equals("fileSaveAs")) {
            logFileSaveAs();
        } else if (ae.getActionCommand().equals("exit")) {
            dispose();
        } else if (ae.getActionCommand().equals("copy")) {
            getTextArea().copy();
        } else if (ae.getActionCommand().equals("selectAll")) {
            getTextArea().selectAll();
        } else if (ae.getActionCommand().equals("clearAll")) {
            clear();
        }
    }

    /**
     * Gets the JTextArea containing the loglines.
     * 
     * @return the text area.
     */
    protected JTextArea getTextArea() {
        // openFile runs before constructDialog, so the text area is first created there.
        if (textArea == null) {
            textArea = new JTextArea();
        }

        return textArea;
    }

    /**
     * Gets the logfile name.
     * 
     * @return the logfile name.
     */
    private String getFileName() {
        return fileName;
    }

    /**
     * Sets the logfile name.
     * 
     * @param string
     */
    private void setFileName(String string) {
        fileName = string;
    }

    /**
     * @return Returns the deployerWizardDialog.
     */
    public DeployerWizardDialog getDeployerWizardDialog() {
        return deployerWizardDialog;
    }

}
