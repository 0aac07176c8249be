/*
 * Runs a modal dialog for editing deployer preferences: the folder for build images, the port and
 * connection limits, and entry points to troubleshooting and help. Most widgets are built lazily
 * by getters that create them on first call and cache them in fields, and the constructor
 * assembles the layout from those getters. Port and connection values live in a PortSettingsTab,
 * and this dialog only reads them back. When OK is pressed, the folder path is checked first. Only
 * if it is a directory are the values written to the ConfigurationManager and the dialog disposed.
 */
package com.ibm.jsdt.deployer;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.JSDTDialogs;
import com.ibm.jsdt.common.MultiLineLabel;
import com.ibm.jsdt.common.WindowFocuser;
import com.ibm.jsdt.main.ConfigurationManager;
import com.ibm.jsdt.main.MainManager;
import com.ibm.jsdt.main.PortSettingsTab;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeListener;
import java.io.File;

import javax.accessibility.AccessibleRelation;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.plaf.BorderUIResource;

public class PreferencesDialog extends JDialog {
    private static final String copyright = "(C) Copyright Sample Vendor 2003, 2007 ";

    //Create GUI items
    private PortSettingsTab portSettingsTab;
    
    //Labels
    private JLabel comPortPanelLabel;
    private MultiLineLabel pathDescriptionLabel;
    private MultiLineLabel troubleshootingDescriptionLabel;
    private MultiLineLabel displaySettingsDescriptionLabel;
    private JLabel pathTitleLabel;
    private JLabel pathLabel;
    private JLabel troubleshootingLabel;
    private JLabel displaySettingsLabel;

    
    //Fields
    private JTextField pathTextField;
    
    //Buttons
    private JButton browseButton;
    private JButton okButton;
    private JButton cancelButton;
    private JButton helpButton;
    private JButton diagnosticTraceButton;
    private JButton displaySettingsButton;
    
    //Panels
    private JScrollPane mainPanel = null;
    private JPanel bottomPanel;
    private JPanel topPanel;
    private JPanel okCancelPanel;
    private JPanel helpPanel;
    private JPanel troubleshootingPanel;
    private JPanel displaySettingsPanel = null;
    
    
    //Items
    private JFrame parentFrame = null;

    /**
     * Supplies the controller that decides whether the solution is local-host only. That choice
     * hides the port section and shrinks the dialog height, and the controller also shows help.
     */
    private DeployerWizardDialog deployerWizardDialog;

    /**
     * Property key strings for the port and connection settings. Their values can be read through
     * getIniValue.
     */
    private static final String dataPortKey = "Port Configuration Root";

    private static final String dataConnectionsKey = "MaxConnections";

    private static final String communicationPortKey = "Communication Port Number";

    private static final String communicationConnectionsKey = "MaxTargets";
    
    
    /**
     * Height is 530 normally, or 295 when the port section is hidden because the solution is
     * local-host only. The width of 650 also sizes the wrapping labels and the port tab.
     */
    private static int PREFERRED_WIDTH = 650;
    private static int PREFERRED_HEIGHT = 530;
    private static int PREFERRED_HEIGHT_LOCAL_SOLUTION = 295;
    /**
     * Subtracted from the width for the wrapping description labels, so they wrap at 650 - 60 =
     * 590 pixels.
     */
    private final int LABEL_PADDING = 60;


    private MainManager mainManager;

    private static final String DISPLAY_CONTEXT_HELP_KEY = "DISPLAY_CONTEXT_HELP_PREFERENCES_KEY";
    
    
    /**
     * Creates a modal dialog. The title is left empty at first and set from the resource bundle
     * below.
     */
    public PreferencesDialog(JFrame parent, MainManager mgr, DeployerWizardDialog dwd) {
        super(parent, "", true);

        // Both references must be set before any lazy getter runs, because the getters read
        // resource strings through mainManager. Sizing and layout also ask the dialog's controller
        // whether the solution is local-host only.
        mainManager = mgr;
        deployerWizardDialog = dwd;
        
        //GUI initialization
        setTitle(getMainManager().getResourceString("Deployer Preferences"));
        getContentPane().getAccessibleContext().setAccessibleName(getMainManager().getResourceString("Deployer Preferences"));
        // Must happen before getMainPanel, which creates the PortSettingsTab with this frame.
        // Moving it later would hand that tab a null frame.
        setParentFrame(parent);
        // Building the accessible relations creates the path label, text field and browse button
        // early. The panels built afterward reuse those same cached instances.
        initializeAccessibleProperties();
        getContentPane().setLayout(new BorderLayout(0,10));
        getContentPane().setBackground(LookAndFeelUtils.WIZARD_SECONDARY_BACKGROUND);
        getContentPane().add(Box.createVerticalStrut(5), BorderLayout.NORTH);
        getContentPane().add(Box.createHorizontalStrut(10), BorderLayout.EAST);
        getContentPane().add(Box.createHorizontalStrut(10), BorderLayout.WEST);
        getContentPane().add(getMainPanel(), BorderLayout.CENTER);
        getContentPane().add(getBottomPanel(), BorderLayout.SOUTH);
        // pack() sizes the window from getPreferredSize, which is overridden below, so the final
        // size is fixed at 650 by 295 or 650 by 530.
        pack();
        getDeployerWizardDialog().getWizardComponentRegistry().registerPopupWindow(this);
        setResizable(false);
        // A null argument centers the dialog on the screen rather than over the parent frame.
        setLocationRelativeTo(null);

        //Setup listeners
        addButtonListeners();
        
        //Add the focuser
        WindowFocuser.addFocuser(this);
    }
    
    /**
     * Wires the five buttons. Only OK writes anything to the configuration, and Cancel discards
     * edits just by closing the window.
     */
    private void addButtonListeners() {
        // Add button listeners:
        getOkButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                // If the path is not a directory, the error box is shown and the dialog stays
                // open, so nothing is saved.
                if (validateBuildPathSettings()) {
                    // The change flag must be computed before the setters run. Otherwise the
                    // comparison would be against the values just written and would always report
                    // no change.
                    getConfigurationManager().setDeployerConfigChanged(haveSettingsBeenModified());
                    getConfigurationManager().setCommunicationPort(getCurrentCommunicationPortValue());
                    // Connection limits are stored as strings, so the ints are turned into text
                    // here. Ports are passed as ints.
                    getConfigurationManager().setMaxConnections(getCurrentDataConnectionsValue() + "");
                    getConfigurationManager().setPortConfig(getCurrentDataPortValue());
                    getConfigurationManager().setMaxTargets(getCurrentCommunicationConnectionsValue() + "");
                    getConfigurationManager().setBuildImagesPath(getPathTextField().getText());
                    
                    // Checked after the new values are written. A restart notice appears when the
                    // port tab reports that the data port needs rebinding or the communication
                    // port changed.
                    if (shouldShowRestartDialog()) {
                        JOptionPane.showMessageDialog(getParentFrame(), getMainManager().getResourceString("Restart Message"));
                    }
                    dispose();
                }
            }
        });

        getCancelButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                dispose();
            }
        });

        // The chooser, label and file fields belong to this listener instance, so the chooser is
        // built on the first click and reused on later clicks.
        getBrowseButton().addActionListener(new ActionListener() {
            JFileChooser fileChooser = null;
            String label = null;
            File file = null;

            public void actionPerformed(ActionEvent ae) {
                if (fileChooser == null) {
                    label = MainManager.getMainManager().getResourceString("Select");
                    // A "~" in the resource string marks the mnemonic and is removed from the
                    // shown label. For example, "Se~lect" gives i = 2 and the label "Select", and
                    // label.charAt(2) picks 'l' as the mnemonic.
                    int i = label.indexOf("~");
                    int returnVal = 0;
                    fileChooser = getDirectoryChooser();
                    // The character after "~" becomes the approve button mnemonic
                    if (i != -1) {
                        String item = label.substring(0, i);
                        label = item + label.substring(i + 1);

                        fileChooser.setApproveButtonMnemonic(label.charAt(i));
                    }
                    fileChooser.getAccessibleContext().setAccessibleName(label);
                    fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
                }
                // Start from the path in the text field if it exists
                file = new File(getPathTextField().getText());
                if (file.exists()) {
                    fileChooser.setCurrentDirectory(file);
                } else {
                    fileChooser.setCurrentDirectory(new File(BeanUtils.getJsdtParentDir()));
                }
                // Open window
                int returnVal = fileChooser.showDialog(null, label);
                // Cancelling the chooser leaves the text field unchanged.
                if (returnVal == JFileChooser.APPROVE_OPTION) {
                    file = fileChooser.getSelectedFile();
                    getPathTextField().setText(file.getAbsolutePath());
                }

            }
        });
        
        getDiagnosticTraceButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                // A new controller is created on every click, with this dialog passed in as its
                // owner.
                TargetSettingsController dtsc = new TargetSettingsController(getDeployerWizardDialog(), PreferencesDialog.this);
                dtsc.showTargetSettingsPanel();
            }
        });
        
        getHelpButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                DeployerWizardController controller = getDeployerWizardDialog().getController();
                controller.displayHelp("t08");
            }
        });
        
    }

    /**
     * Returns a new controller on each call rather than a cached one.
     */
    public TargetSettingsController getTargetSettingsController(){
        return new TargetSettingsController(getDeployerWizardDialog(), this);
    }
    
    /**
     * Accepts the path only if it names an existing directory. A regular file or a missing path
     * causes a beep and an error box, and the method returns false.
     */
    private boolean validateBuildPathSettings() {

        boolean settingsValid = true;

        File checkFile = new File(getPathTextField().getText());
        if (!checkFile.isDirectory()) {
            getMainManager().beep();
            JOptionPane.showMessageDialog(this, getMainManager().getResourceString("invalid directory"), getMainManager().getResourceString("Error"), JOptionPane.ERROR_MESSAGE);
            settingsValid = false;
        }
        return settingsValid;
    }

    

    /**
     * Returns the preferred size of this dialog.
     * 
     * @return Dimension
     */
    @Override
    public Dimension getPreferredSize() {
        // Chooses the height from the controller's local-host-only flag each time it is called.
        // pack() in the constructor depends on this method.
        return getDeployerWizardDialog().getController().isSolutionLocalHostOnly() ? new Dimension(PREFERRED_WIDTH, PREFERRED_HEIGHT_LOCAL_SOLUTION) : new Dimension(PREFERRED_WIDTH, PREFERRED_HEIGHT);
    }


    /**
     * Links the path label, text field and browse button with relations in both directions, such
     * as LABEL_FOR and LABELED_BY, so assistive tools can move between them. The remaining lines
     * give the other widgets accessible names from the resource bundle or their own text.
     */
    private void initializeAccessibleProperties() {
        getPathLabel().getAccessibleContext().getAccessibleRelationSet().add(new AccessibleRelation(AccessibleRelation.LABEL_FOR, getPathTextField()));
        getPathLabel().getAccessibleContext().setAccessibleName(getPathLabel().getText());
        getPathTextField().getAccessibleContext().getAccessibleRelationSet().add(new AccessibleRelation(AccessibleRelation.LABELED_BY, getPathLabel()));
        getPathTextField().getAccessibleContext().getAccessibleRelationSet().add(new AccessibleRelation(AccessibleRelation.CONTROLLED_BY, getBrowseButton()));
        getPathTextField().getAccessibleContext().setAccessibleName(getPathLabel().getText());

        getPathDescriptionLabel().getAccessibleContext().setAccessibleName(getMainManager().getResourceString("Deployer Path Description"));
        getPathTitleLabel().getAccessibleContext().setAccessibleName(getMainManager().getResourceString("Deployer Path"));
        getComPortPanelLabel().getAccessibleContext().setAccessibleName(getMainManager().getResourceString("Deployer Com Ports"));

        getBrowseButton().getAccessibleContext().setAccessibleName(getMainManager().getResourceString("Deployer Browse"));
        getBrowseButton().getAccessibleContext().getAccessibleRelationSet().add(new AccessibleRelation(AccessibleRelation.CONTROLLER_FOR, getPathTextField()));

        getTroubleshootingLabel().getAccessibleContext().setAccessibleName(getTroubleshootingLabel().getText());
        getTroubleshootingDescriptionLabel().getAccessibleContext().setAccessibleName(getTroubleshootingDescriptionLabel().getText());
        
        getOkButton().getAccessibleContext().setAccessibleName(getMainManager().getResourceString("Ok"));
        getCancelButton().getAccessibleContext().setAccessibleName(getMainManager().getResourceString("Cancel"));
        getHelpButton().getAccessibleContext().setAccessibleName(getMainManager().getResourceString("Help"));
        getDiagnosticTraceButton().getAccessibleContext().setAccessibleName(getMainManager().getResourceString("Diagnostic Trace"));

    }


    private ConfigurationManager getConfigurationManager() {
        return getMainManager().getConfigurationManager();
    }

    private MainManager getMainManager() {
        return mainManager;
    }

    /**
     * Reads a raw property from the configuration manager by key.
     */
    private String getIniValue(String key) {
        return getConfigurationManager().getProperty(key);
    }

    /**
     * @return Returns the currentDataPortValue.
     */
    public int getCurrentDataPortValue() {
        // The four port getters delegate to the lazily created PortSettingsTab, so calling any of
        // them creates the tab if it does not exist yet.
        return getPortSettingsTab().getCurrentDataPortValue();
    }

    /**
     * @return Returns the currentDataConnectionsValue.
     */
    public int getCurrentDataConnectionsValue() {
        return getPortSettingsTab().getCurrentDataConnectionsValue();
    }

    /**
     * @return Returns the currentCommunicationPortValue.
     */
    public int getCurrentCommunicationPortValue() {
        return getPortSettingsTab().getCurrentCommunicationPortValue();
    }

    /**
     * @return Returns the currentCommunicationConnectionsValue.
     */
    public int getCurrentCommunicationConnectionsValue() {
        return getPortSettingsTab().getCurrentCommunicationConnectionsValue();
    }

    /**
     * This method gets the "parentFrame" attribute, which represents the Frame of this component. This is for use in certain instances where a Frame is needed, principally dialogs.
     * 
     * @return The frame.
     */

    private JFrame getParentFrame() {
        return parentFrame;
    }

    /**
     * This method sets the "parentFrame" attribute, which represents the Frame of this component. This is for use in certain instances where a Frame is needed, principally dialogs.
     * 
     * @param frame
     *            The Frame to set this class's Frame to.
     */

    private void setParentFrame(JFrame frame) {
        parentFrame = frame;
    }


    /**
     * Created with 30 columns and filled once, on first call, from the stored build images path.
     * Later edits stay only in the field until OK is pressed.
     */
    private JTextField getPathTextField() {
        if (pathTextField == null) {
            pathTextField = new JTextField(30);
            pathTextField.setText(getConfigurationManager().getBuildImagesPath());
        }
        return pathTextField;
    }

    /**
     * Returns a fresh chooser on each call. The browse listener keeps the first one it gets.
     */
    private JFileChooser getDirectoryChooser() {
        JFileChooser dc = new JFileChooser();
        JSDTDialogs.resizeFileChooser(dc);
        dc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);

        return dc;
    }

    /**
     * @return Returns the portNumbersChanged.
     */
    public boolean portNumbersChanged() {
        // Delegates to the port tab's portNumbersChanges method.
        return getPortSettingsTab().portNumbersChanges();
    }

    /**
     * The result depends only on the port tab's state. Changes to the path or the connection
     * limits never trigger the restart notice.
     */
    private boolean shouldShowRestartDialog() {
        return (getPortSettingsTab().doesDataPortNeedRebound() || getPortSettingsTab().hasCommunicationPortChanged());
    }
    
    /**
     * Built once. Three blocks are stacked in one column: the path section with an optional ports
     * heading, the port tab, and the troubleshooting section. The port heading and the port tab
     * are both left out when the solution is local-host only.
     */
    private JScrollPane getMainPanel() {
        if (mainPanel == null) {
            JPanel topPanel = new JPanel(new BorderLayout());
            topPanel.add(getBuildImagePathPanel(), BorderLayout.CENTER);
            if (!getDeployerWizardDialog().getController().isSolutionLocalHostOnly()) {
                topPanel.add(getComPortPanelLabel(), BorderLayout.SOUTH);
            }
            topPanel.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);            

            GridBagLayout gridbag = new GridBagLayout();
            JPanel widgetsPanel = new JPanel(gridbag);
            GridBagConstraints constraints = new GridBagConstraints();
            if (!getDeployerWizardDialog().getController().isSolutionLocalHostOnly()) {
                //Add the port settings panel
                widgetsPanel.add(getPortSettingsTab(), constraints);
            }
            widgetsPanel.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);

            JPanel centerPanel = new JPanel();
            centerPanel.setLayout(gridbag);
            centerPanel.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);            
            // REMAINDER puts each block on its own row, and WEST aligns the blocks to the left
            // edge.
            constraints.gridwidth = GridBagConstraints.REMAINDER;
            constraints.weightx = 0.0;
            constraints.anchor = GridBagConstraints.WEST;
            centerPanel.add(topPanel, constraints);
            centerPanel.add(widgetsPanel, constraints);

            // This top inset applies only to the troubleshooting panel, which is added after it is
            // set.
            constraints.insets = new Insets(10,0,0,0);
            centerPanel.add(getTroubleshootingPanel(), constraints);

            // A left-aligned FlowLayout keeps the content at its preferred size in the top-left
            // corner of the viewport instead of stretching it across the scroll pane.
            JPanel scrollingPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
            scrollingPanel.add(centerPanel);
            scrollingPanel.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);            

            mainPanel = new JScrollPane();
            mainPanel.getViewport().add(scrollingPanel);
            mainPanel.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);            
            mainPanel.getViewport().setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);
            mainPanel.setBorder(BorderUIResource.getBlackLineBorderUIResource());


	        // F1 anywhere in the window shows the preferences help
	        mainPanel.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_F1,0),DISPLAY_CONTEXT_HELP_KEY);
	        // A full Action is written out by hand. isEnabled always returns true so the key
	        // binding always fires, and the property methods do nothing.
	        mainPanel.getActionMap().put(DISPLAY_CONTEXT_HELP_KEY,new Action(){
	            public void addPropertyChangeListener(final PropertyChangeListener listener) {}
	            public Object getValue(final java.lang.String key) {return null;}
	            public boolean isEnabled() {return true;}
	            public void putValue(final java.lang.String key, final java.lang.Object value) {}
	            public void removePropertyChangeListener(final PropertyChangeListener listener) {}
	            public void setEnabled(final boolean bValue) {}
                public void actionPerformed(ActionEvent event) {
	                // Reaches the controller through the main manager's deployer manager, while
	                // the Help button uses the dialog's own controller. Both ask for the same help
	                // topic.
	                getMainManager().getDeployerManager().getDeployerWizardController().displayHelp("t08");
                }
	        });

        }
        return mainPanel;
    }

    /**
     * Built once. Help sits on the left, and OK and Cancel are right-aligned in the remaining
     * width.
     */
    private JPanel getBottomPanel() {
        if (bottomPanel == null) {
            bottomPanel = new JPanel();
            bottomPanel.setLayout(new BorderLayout());

            okCancelPanel = new JPanel();
            okCancelPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
            okCancelPanel.add(getOkButton());
            okCancelPanel.add(getCancelButton());
            okCancelPanel.setBackground(LookAndFeelUtils.WIZARD_SECONDARY_BACKGROUND);    
            
            helpPanel = new JPanel();
            helpPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
            helpPanel.add(getHelpButton());
            helpPanel.setBackground(LookAndFeelUtils.WIZARD_SECONDARY_BACKGROUND);   

            bottomPanel.add(helpPanel, BorderLayout.WEST);
            bottomPanel.add(okCancelPanel, BorderLayout.CENTER);
            bottomPanel.setBackground(LookAndFeelUtils.WIZARD_SECONDARY_BACKGROUND);   
        }

        return bottomPanel;
    }
    
   
    /**
     * Builds a new panel on every call and caches nothing. It is called only from getMainPanel,
     * which does cache its result. Row 0 holds the title, row 1 the description, and row 2 a
     * nested row of label, text field and browse button.
     */
    private JPanel getBuildImagePathPanel() {
        JPanel buildImagePathPanel = new JPanel();
        buildImagePathPanel.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);            
        GridBagLayout gridbag = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();

        buildImagePathPanel.setLayout(gridbag);
        
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.WEST;
        c.gridx = 0;
        c.gridy = 0;
        c.weightx = 0.1;
        c.insets = new Insets(0,0,5,5);
        buildImagePathPanel.add(getPathTitleLabel(), c);
        
        c.gridy = 1;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.insets = new Insets(0,10,5,5);
        buildImagePathPanel.add(getPathDescriptionLabel(), c);
        
        c.fill = GridBagConstraints.NONE;
        // The nested panel has its own grid, and the shared constraints object is only a template
        // for each add. So gridy = 1 here places the label in this panel's own grid, not the outer
        // one.
        JPanel pnl = new JPanel();
        pnl.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);            
        pnl.setLayout(gridbag);
        c.gridx = 0;
        c.gridy = 1;
        pnl.add(getPathLabel(),c );
        c.gridx = GridBagConstraints.RELATIVE;
        // A width of three cells gives the text field the middle of the row, and gridwidth is
        // reset to 1 for the browse button.
        c.gridwidth = 3;
        c.insets = new Insets(0,10,5,5);
        pnl.add(getPathTextField(), c);
        c.gridwidth = 1;
        c.insets = new Insets(0,0,5,5);
        pnl.add(getBrowseButton(), c);
        
        // Places the nested row below the description in the outer panel. At this point the
        // constraints still carry a gridwidth of 1 and RELATIVE x.
        c.gridy = 2;
        c.insets = new Insets(0,0,10,5);
        buildImagePathPanel.add(pnl, c);
        return buildImagePathPanel;
    }

    
    /**
     * Because gridx is fixed at 0 and gridy is left at RELATIVE, each add goes below the previous
     * one in a single column. The label comes first, then the description and button indented by
     * 10 pixels.
     */
    private JPanel getTroubleshootingPanel() {
        if (troubleshootingPanel == null) {
            troubleshootingPanel = new JPanel();
            troubleshootingPanel.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);            
            GridBagLayout gridbag = new GridBagLayout();
            GridBagConstraints c = new GridBagConstraints();

            troubleshootingPanel.setLayout(gridbag);
            c.anchor = GridBagConstraints.WEST;
            c.gridx = 0;
            troubleshootingPanel.add(getTroubleshootingLabel(), c);
            
            c.insets = new Insets(0,10,0,0);
            troubleshootingPanel.add(getTroubleshootingDescriptionLabel(), c);
            
            c.insets = new Insets(5,10,0,0);
            troubleshootingPanel.add(getDiagnosticTraceButton(), c);
        }
        return troubleshootingPanel;
    }
    
    

    private JButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new JButton(getMainManager().getResourceString("Cancel"));
            cancelButton.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
        }
        return cancelButton;
    }

    private JButton getOkButton() {
        if (okButton == null) {
            okButton = new JButton(getMainManager().getResourceString("Ok"));
            okButton.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
        }
        return okButton;
    }

    
    private JButton getHelpButton() {
        if (helpButton == null) {
            helpButton = new JButton(getMainManager().getResourceString("Help"));
            helpButton.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
        }
        return helpButton;
    }

    private JButton getBrowseButton() {
        if (browseButton == null) {
            browseButton = new JButton(getMainManager().getResourceString("Deployer Browse"));
            browseButton.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
        }
        return browseButton;
    }
    

    /**
     * The button text comes from the same "Troubleshooting" resource string as the section
     * heading.
     */
    private JButton getDiagnosticTraceButton() {
        if (diagnosticTraceButton == null) {
            diagnosticTraceButton = new JButton(getMainManager().getResourceString("Troubleshooting"));
            diagnosticTraceButton.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
        }
        return diagnosticTraceButton;
    }

    
    private JLabel getPathTitleLabel() {
        if (pathTitleLabel == null) {
            pathTitleLabel = new JLabel(getMainManager().getResourceString("Deployer Path"));
            pathTitleLabel.setFont(LookAndFeelUtils.WIZARD_LARGE_BOLD_FONT);
        }
        return pathTitleLabel;
    }

    
    private MultiLineLabel getPathDescriptionLabel() {
        if (pathDescriptionLabel == null) {
            pathDescriptionLabel = new MultiLineLabel(getMainManager().getResourceString("Deployer Path Description"));
            // Wraps at PREFERRED_WIDTH - LABEL_PADDING, which is 590 pixels.
            pathDescriptionLabel.setPreferredWidth(PREFERRED_WIDTH - LABEL_PADDING);
            pathDescriptionLabel.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
        }
        return pathDescriptionLabel;
    }

    private JLabel getPathLabel() {
        if (pathLabel == null) {
            pathLabel = new JLabel(getMainManager().getResourceString("Deployer Packagae Path"));
            pathLabel.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
        }
        return pathLabel;
    }
    
    private JLabel getComPortPanelLabel() {
        if (comPortPanelLabel == null) {
            comPortPanelLabel = new JLabel(getMainManager().getResourceString("Deployer Com Ports"));
            comPortPanelLabel.setFont(LookAndFeelUtils.WIZARD_LARGE_BOLD_FONT);
        }
        return comPortPanelLabel;
    }

    
    private JLabel getTroubleshootingLabel() {
        if (troubleshootingLabel == null) {
            troubleshootingLabel = new JLabel(getMainManager().getResourceString("Troubleshooting"));
            troubleshootingLabel.setFont(LookAndFeelUtils.WIZARD_LARGE_BOLD_FONT);
        }
        return troubleshootingLabel;
    }

    private MultiLineLabel getTroubleshootingDescriptionLabel() {
        if (troubleshootingDescriptionLabel == null) {
            troubleshootingDescriptionLabel = new MultiLineLabel(getMainManager().getResourceString("Diagnostic Trace Desc"));
            troubleshootingDescriptionLabel.setPreferredWidth(PREFERRED_WIDTH - LABEL_PADDING);
            troubleshootingDescriptionLabel.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
        }
        return troubleshootingDescriptionLabel;
    }

    

    /**
     * Sized 600 by 210, which is 650 - 50 wide. Its port values are what the OK handler saves, so
     * creating it a second time would discard the user's edits.
     */
    private PortSettingsTab getPortSettingsTab() {
        if (portSettingsTab == null) {
            portSettingsTab = new PortSettingsTab(getMainManager(), getParentFrame(), PREFERRED_WIDTH-50, 210);
        }
        return portSettingsTab;
    }
    

    /**
     * Gets the deployer wizard dialog reference.
     * 
     * @return {@link #deployerWizardDialog}
     */
    
    public DeployerWizardDialog getDeployerWizardDialog() {
        return deployerWizardDialog;
    }

    /**
     * Compares each value on screen with the stored one and returns true on the first difference.
     * Ports are compared as ints, while connection limits are compared as text. For example, a
     * current value of 10 matches a stored "10", but a stored "010" counts as a change.
     */
    private boolean haveSettingsBeenModified() {
        ConfigurationManager cMgr = getConfigurationManager();
        boolean delta = getCurrentCommunicationPortValue() != cMgr.getCommunicationPort() || 
                        !String.valueOf(getCurrentDataConnectionsValue()).equals(cMgr.getMaxConnections()) || 
                        getCurrentDataPortValue() != cMgr.getPortConfig() || 
                        !String.valueOf(getCurrentCommunicationConnectionsValue()).equals(cMgr.getMaxTargets()) || 
                        !getPathTextField().getText().equals(cMgr.getBuildImagesPath());
        return delta;
    }


}
