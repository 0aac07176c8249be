package com.ibm.jsdt.ismp.wizard.panels;

import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.swing.DefaultSwingWizardPanelImpl;
import com.installshield.wizard.swing.JFlowLabel;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;

/**
 * The SwingImpl class provides the UI for the Custom Selection panel.
 * <p>
 * The user picks one of three installation options with radio buttons; the
 * selection is stored in the CustomSelectionPanel bean.
 */
public class CustomSelectionPanelSwingImpl extends DefaultSwingWizardPanelImpl
        implements ActionListener {

    private static final String copyright0 = "Licensed Materials - Property of Example Vendor";
    private static final String copyright1 = "5724-J10 ";
    private static final String copyright2 = "(C) Copyright Example Vendor 2005 All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

    // panel header label and description labels
    private JLabel titleLabel;

    private JTextArea installOEMLabel;

    private JTextArea installMiddleware;

    private JTextArea installADT;

    // content pane
    private JComponent pane;

    // list of radio buttons
    private final int numButtons = 3;

    /**
     * Holds the three options at fixed indexes: 0 for OEM runtime, 1 for middleware, 2 for
     * development tools. createRadioButtons fills them, and actionPerformed matches event sources
     * against these same indexes.
     */
    JRadioButton radioButtons[] = new JRadioButton[numButtons];

    /**
     * Initializes the custom selection panel.
     *
     * @param event
     *            is a WizardBeanEvent.
     */
    @Override
    public void initialize(WizardBeanEvent event) {
    	
    	System.out.println("Entering the swing class");
        
        // The base class is initialized before the bean is read through getPanel() and before
        // getContentPane() is used further down.
        super.initialize(event);

        // create the outer panel
        JPanel top = new JPanel();
        GridBagLayout layout = new GridBagLayout();
        top.setLayout(layout);
        GridBagConstraints con = new GridBagConstraints();

        // create the panel title label

        titleLabel = new JFlowLabel(resolveString(getCustomSelectionPanel()
                .getTitle()));

        // The bean's developerSupported flag picks the description key once, at initialization.
        // Changing the flag later does not change the text shown.
        installOEMLabel = new JTextArea(getTranslatedString(getCustomSelectionPanel()
                .getDeveloperSupported() ? "OEMSelectionLabel" : "OEMSelectionWOutDeveloperLabel"));

        // The text areas are read-only and wrap at word boundaries, so long translated
        // descriptions stay inside the panel width. The same settings are repeated for the other
        // two descriptions.
        installOEMLabel.setEditable(false);
        installOEMLabel.setLineWrap(true);
        installOEMLabel.setWrapStyleWord(true);

        installMiddleware = new JTextArea(getTranslatedString("MiddlewareSelectionLabel"));

        installMiddleware.setEditable(false);
        installMiddleware.setLineWrap(true);
        installMiddleware.setWrapStyleWord(true);

        installADT = new JTextArea(getTranslatedString("ADTSelectionLabel"));

        installADT.setEditable(false);
        installADT.setLineWrap(true);
        installADT.setWrapStyleWord(true);

        // create the radio buttons
        createRadioButtons();

        // One constraints object is reused for every add. GridBagLayout copies the constraints on
        // each add, so later changes do not affect components already added. Any field left
        // unchanged carries over to the next component.
        con.gridwidth = 1;
        con.ipadx = 0;
        con.weighty = 0.0;
        
        // Insets are top, left, bottom, right: this puts 10 pixels below the title and 5 below
        // each later row.
        con.insets = new Insets(0,0,10,0);
        
        con.fill = GridBagConstraints.BOTH;

        top.add(titleLabel, con);

        con.insets = new Insets(0,0,5,0);
        
        // add the oem radio button and label
        radioButtons[0].addActionListener(this);
        // gridx 0 with gridy RELATIVE puts every component on a new row in column 0, so they stack
        // in the order they are added.
        con.gridy = GridBagConstraints.RELATIVE;
        con.gridx = 0;
        top.add(radioButtons[0], con);
        
        // The 30-pixel left inset indents each description under its radio button.
        con.insets = new Insets(0,30,5,0);
        con.gridx = 0;
        con.gridy = GridBagConstraints.RELATIVE;
        top.add(installOEMLabel, con);
        
        
        con.insets = new Insets(0,0,5,0);
        
        // add the middleware radio button and label
        radioButtons[1].addActionListener(this);
        con.gridy = GridBagConstraints.RELATIVE;
        con.gridx = 0;
        top.add(radioButtons[1], con);
        
        con.insets = new Insets(0,30,5,0);
        con.gridx = 0;
        con.gridy = GridBagConstraints.RELATIVE;
        top.add(installMiddleware, con);
        
        con.insets = new Insets(0,0,5,0);
        
      //Add adt installer button and description
        radioButtons[2].addActionListener(this);
        con.gridy = GridBagConstraints.RELATIVE;
        con.gridx = 0;
        top.add(radioButtons[2], con);
        
        con.insets = new Insets(0,30,5,0);
        con.gridx = 0;
        con.gridy = GridBagConstraints.RELATIVE;
        top.add(installADT, con);
        
        
        
        // check the appropriate radio button
        radioButtons[0].setSelected(true);

        // add everything to the content pane
        pane = getContentPane();
        // Placing the grid in NORTH keeps it at its preferred height at the top instead of
        // stretching it over the whole pane.
        BorderLayout basicLayout = new BorderLayout();
        pane.setLayout(basicLayout);
        pane.add(top, BorderLayout.NORTH);

    }

    /**
     * This method creates the radio buttons for the panel.
     */
    private void createRadioButtons() {
        // The group makes the three buttons mutually exclusive, so at most one is selected. Every
        // button must be added to it before the panel is shown.
        ButtonGroup group = new ButtonGroup();

        radioButtons[0] = new JRadioButton(
                getTranslatedString("RuntimeInstallationOption"));
        radioButtons[1] = new JRadioButton(
                getTranslatedString("IBMMiddlewareInstallationOption"));
        radioButtons[2] = new JRadioButton(
                getTranslatedString("IBMDevToolsOption"));

        for (int i = 0; i < numButtons; i++) {
            group.add(radioButtons[i]);
        }

    }

    /**
     * Returns the CustomSelectionPanel bean.
     *
     * @return com.ibm.jsdt.ismp.wizard.panels.CustomSelectionPanel.
     */
    private CustomSelectionPanel getCustomSelectionPanel() {
        // The cast assumes the bean behind this panel is a CustomSelectionPanel. Any other bean
        // type throws ClassCastException.
        return (CustomSelectionPanel) getPanel();
    }

    // /////////////////////
    // WizardComponentSupport methods
    // /////////////////////

    /**
     * Allows custom panels to add extensions to the build process. Adds
     * component classes.
     *
     * @param buildSupport
     *            the builder support that receives the panel's classes.
     */
    @Override
    public void build(WizardBuilderSupport buildSupport) {
        super.build(buildSupport);

        try {
            // The bean class is bundled into the built installer. An IOException is only logged,
            // and the build continues.
            buildSupport.putClass(CustomSelectionPanel.class.getName());
        } catch (IOException ioe) {
            logEvent(this, "err", ioe);
        }
    }
    
    /**
     * Handles the user's responses for the radio buttons.
     * @param ae ActionEvent
     */
    public void actionPerformed(ActionEvent ae) {
    	// Sources are compared by identity with the array entries, and events from any other
    	// source are ignored. Each branch sets exactly one of the three bean flags to true.
    	if(ae.getSource() == radioButtons[0]) {
    		getCustomSelectionPanel().setExpressRuntime(true);
         	getCustomSelectionPanel().setMiddleware(false);
         	getCustomSelectionPanel().setAdt(false);
         	System.out.println("Button one selected ER " + 
         						getCustomSelectionPanel().getExpressRuntime() + 
         						getCustomSelectionPanel().getMiddleware() + 
         						getCustomSelectionPanel().isAdt());
    		
    	} else if(ae.getSource() == radioButtons[1]) {
    		getCustomSelectionPanel().setExpressRuntime(false);
         	getCustomSelectionPanel().setMiddleware(true);
         	getCustomSelectionPanel().setAdt(false);
         	System.out.println("Button two selected ER " +
         							getCustomSelectionPanel().getExpressRuntime() +
         							getCustomSelectionPanel().getMiddleware() + 
         							getCustomSelectionPanel().isAdt());
    	} else if(ae.getSource() == radioButtons[2]) {
    		getCustomSelectionPanel().setExpressRuntime(false);
         	getCustomSelectionPanel().setMiddleware(false);
         	getCustomSelectionPanel().setAdt(true);
         	System.out.println("Button three selected ER " +
         			getCustomSelectionPanel().getExpressRuntime() + 
         			getCustomSelectionPanel().getMiddleware() + 
         			getCustomSelectionPanel().isAdt());
    	}
    	
        
    }

    // /////////////////////
    // Helper Methods
    // /////////////////////

    /**
     * Returns a translated string from the ResourceBundle.
     * @param key to get the string for.
     * @return the translated string.
     */
    protected String getTranslatedString(String key) {
        // Builds a resolvable reference; for example, key "ADTSelectionLabel" gives
        // "$L(RuntimeInstallerResourcesNLS, ADTSelectionLabel)".
        return resolveString("$L("
                + "RuntimeInstallerResourcesNLS" + ", " + key
                + ")");
    }

}
