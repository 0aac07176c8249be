package com.ibm.jsdt.ismp.wizard.panels;

import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.swing.DefaultSwingWizardPanelImpl;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;

/**
 * Builds one radio button per directory listed in a properties file. It records the chosen
 * directory and its conf entry on the panel.
 */
@SuppressWarnings({ "serial", "nls" })
public class MgmtExtUninstallSelectionPanelSwingImpl extends DefaultSwingWizardPanelImpl implements ActionListener {

    private static final String copyright0 = "Licensed Materials - Property of IBM";
    private static final String copyright1 = "5724-J10 ";
    private static final String copyright2 = "(C) Copyright IBM Corp. 2005 All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    private JTextArea instructionLabel;
    private JComponent pane;
    private GridBagConstraints constraints;
    private String managementExtName = "";

    // States
    private String IHSME = "IBM HTTP Server";
    private String IDSME = "IDS";

    // Radio Button Menu
    private HashMap radioButtonMap = new HashMap();
    private String resourceBundle = "RuntimeInstallerResourcesNLS";

    /**
     * Initializes the panel with default settings.
     * 
     * @param evt
     *            Describes a wizard event
     */
    @Override
    public void initialize(WizardBeanEvent evt) {
        super.initialize(evt);

        // Variable Declarations
        JRadioButton button = null;
        JPanel radioButtonMenu = new JPanel();
        StringTokenizer tokenizer;
        StringTokenizer confTokenizer;
        Properties properties = new Properties();
        String locationProperty = "";
        String locationList = "";
        String confDirsProperty = "";
        String confDirList = "";
        String token = "";
        FileInputStream fileInputStream = null;

        // Create the radio button panel
        radioButtonMenu.setLayout(new GridBagLayout());

        // Create constraints object
        constraints = getDefaultGridBagConstraints();
        constraints.gridwidth = 1;
        constraints.ipadx = 0;
        constraints.weighty = 0.0;
        // The 30-pixel bottom inset applies only to the instruction text. Buttons later use 7.
        constraints.insets = new Insets(0, 0, 30, 0);
        constraints.fill = GridBagConstraints.BOTH;

        // Get the name of the management ext to display on the panel
        managementExtName = getMgmtExtUninstallSelectionPanel().getManagementExtensionName();

        // Create a label for the radio buttons to provide the user with
        // instructions about the panel
        instructionLabel = new JTextArea(resolveString("$L(" + resourceBundle + ",MgmtExtUninstall, " + managementExtName
                        + ")"));
        instructionLabel.setEditable(false);
        instructionLabel.setLineWrap(true);
        instructionLabel.setWrapStyleWord(true);
        radioButtonMenu.add(instructionLabel, constraints);

        // Read the values into memory
        try {
            // The path goes through wizard services so variables in it are resolved. If the file
            // does not exist, only the instruction is shown.
            File handle = new File(getWizard().getServices().resolveString(
                    getMgmtExtUninstallSelectionPanel().getPropertiesFilePath()));

            if (handle.exists()) {
                fileInputStream = new FileInputStream(handle);
                properties.load(fileInputStream);

                // Figure out which properties to get
                if (managementExtName.equalsIgnoreCase(IHSME)) {
                    locationProperty = "HTTPServerDir";
                    confDirsProperty = "HTTPConfFileDirs";
                }
                if (managementExtName.equalsIgnoreCase(IDSME)) {
                    locationProperty = "DB_IDS-10ELocation";
                }

                // If a known management ext is found then load up the values
                if ((!(locationProperty.equalsIgnoreCase(""))) && (properties.containsKey(locationProperty))) {
                    // Get the value of the properties to be displayed on the
                    // radio button menu
                    locationList = properties.getProperty(locationProperty);
                    // Lists are comma-separated. StringTokenizer drops empty pieces between
                    // adjacent commas but does not trim. For "/a, /b" the second button reads "
                    // /b".
                    tokenizer = new StringTokenizer(locationList, ",");
                    confTokenizer = null;

                    // If conf file directories are listed, the buttons are stored under them
                    if ((!(confDirsProperty.equalsIgnoreCase(""))) && (properties.containsKey(confDirsProperty))) {
                        confDirList = properties.getProperty(confDirsProperty);
                        confTokenizer = new StringTokenizer(confDirList, ",");
                    }

                    // Construct the menu with JRadioButtons
                    constraints.insets = new Insets(0, 0, 7, 0);
                    while (tokenizer.hasMoreTokens()) {
                        // Each token moves down one row, so buttons stack under the instruction at
                        // row 0.
                        constraints.gridy++;
                        token = tokenizer.nextToken();
                        if (!(token.trim().equalsIgnoreCase(""))) {
                            // Created selected and then deselected, so every button starts
                            // unselected.
                            button = new JRadioButton(token, true);
                            button.addActionListener(this);
                            button.setSelected(false);
                            radioButtonMenu.add(button, constraints);
                        }

                        // Store button in the radioButtonMap
                        if (confTokenizer != null && confTokenizer.hasMoreTokens()) {
                            token = confTokenizer.nextToken();
                            if (!(token.trim().equalsIgnoreCase(""))) {
                                radioButtonMap.put(token, button);
                            }
                        } else {
                            radioButtonMap.put(token, button);
                        }
                    }
                }
            }

        } catch (Exception e) {
            getWizard().getServices().logEvent(this, "err", e);
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException ioe) {
                    getWizard().getServices().logEvent(this, "err", ioe);
                }
            }
        }

        // Initialize pane
        pane = getContentPane();
        pane.setLayout(new BorderLayout());

        // Add panel to pane in the north position
        pane.add(radioButtonMenu, BorderLayout.NORTH);
    }

    // This returns a grid bag constraints object with default settings.
    public static GridBagConstraints getDefaultGridBagConstraints() {
        // returns a grid bag constraints object which sets it to
        // default settings
        GridBagConstraints constraints = new GridBagConstraints();
        // Equal large weights let components share extra space. The anchor pins them to the top
        // left.
        constraints.weightx = 100.0;
        constraints.weighty = 100.0;
        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.gridwidth = 1;
        constraints.gridheight = 1;
        constraints.anchor = GridBagConstraints.NORTHWEST;

        return constraints;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        JRadioButton tempButton;
        Iterator i = radioButtonMap.values().iterator();
        // Select only the button that was the source of the action.
        while (i.hasNext()) {
            tempButton = (JRadioButton) i.next();
            tempButton.setSelected(event.getSource().equals(tempButton));
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void exiting(WizardBeanEvent evt) {
        String selected = "";
        String selectedConf = "";
        JRadioButton button;
        // Both iterators walk the same unchanged HashMap in the same order, so the nth value
        // matches the nth key.
        Iterator i = radioButtonMap.values().iterator();
        Iterator j = radioButtonMap.keySet().iterator();

        // Save the directory and conf entry of the selected button
        while (i.hasNext()) {
            button = (JRadioButton) i.next();
            selectedConf = (String) j.next();
            selected = button.getText();
            // If no button is selected, dir and ihsConf keep their old values. With the initial
            // empty values, queryExit refuses to leave.
            if (button.isSelected()) {
                getMgmtExtUninstallSelectionPanel().setDir(selected);
                getMgmtExtUninstallSelectionPanel().setIhsConf(selectedConf);
            }
        }
    }

    private MgmtExtUninstallSelectionPanel getMgmtExtUninstallSelectionPanel() {
        return (MgmtExtUninstallSelectionPanel) getPanel();
    }

    @Override
    public void build(WizardBuilderSupport support) {
        super.build(support);

        try {
            // Packs the custom Swing panel class into the built wizard; an IOException is logged.
            support.putClass(CustomUserInputPanelSwingImpl.class.getName());

        } catch (IOException ioe) {
            logEvent(this, "err", ioe);
        }
    }
}
