package com.ibm.jsdt.deployer;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.FlowDownLayout;
import com.ibm.jsdt.common.JSDTPositiveIntField;
import com.ibm.jsdt.common.JSpinButton;
import com.ibm.jsdt.common.LocalHostChecker;
import com.ibm.jsdt.common.MultiLineLabel;
import com.ibm.jsdt.main.MainManager;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeListener;
import java.util.Collections;
import java.util.Vector;

import javax.accessibility.AccessibleRelation;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.plaf.BorderUIResource;

/**
 * This contains the Communications Port, diagnostic trace and leave files dialog.
 */
public class TargetSettingsDialog extends JDialog {

    private static final String copyright = "(C) Copyright IBM Corporation 2005, 2007. ";

    private MainManager mainManager = null;
    private TargetSettingsController controller;

    /** This is the ok button that appears at the bottom of the dialog */
    private JButton okButton;

    /** This is the cancel button that appears at the bottom of the dialog */
    private JButton cancelButton;

    /** This is the help button that appears at the bottom of the dialog */
    private JButton helpButton;

    /** This is the label that describes the trace settings */
    private MultiLineLabel descriptionLabel;

    /** This is the support framework panel that contains the support framework checkbox and sub panel */
    private JPanel supportFrameworkPanel;

    /** This is the solution enabler panel that contains the solution enabler checkbox and sub-panel */
    private JPanel solutionEnablerPanel;

    /** This is a sub panel of the support framework panel. It is enabled and disabled depending on the support framework checkbox */
    private JPanel supportFrameworkSubPanel;

    /** This is a sub panel of the solution enabler panel. It is enabled and disabled depending on the solution enabler checkbox */
    private JPanel solutionEnablerSubPanel;

    /** This is the panel that contains the ok, cancel and help buttons */
    private JPanel buttonPanel;

    /** This is the support framework check box */
    private JCheckBox supportFrameworkCheckBox;

    /** This is the solution enabler check box */
    private JCheckBox solutionEnablerCheckBox;

    /** This is the label that prompts for the support framework trace file name */
    private JLabel supportFrameworkFileNameLabel;

    /** This is the label that prompts for the solution enabler trace file name */
    private JLabel solutionEnablerFileNameLabel;

    /** This is the label that prompts for the support framework trace file size */
    private JLabel supportFrameworkFileSizeLabel;

    /** This is the label that prompts for the solution enabler trace file size */
    private JLabel solutionEnablerFileSizeLabel;

    /** This is the label that has MB for megabytes after the support framework trace file size field */
    private JLabel supportFrameworkMbLabel;

    /** This is the label that has MB for megabytes after the solution enabler trace file size field */
    private JLabel solutionEnablerMbLabel;

    /** This is the text field that contains the support framework file name that is entered */
    private JTextField supportFrameworkFileNameTextField;

    /** This is the text field that contains the solution enabler file name that is entered */
    private JTextField solutionEnablerFileNameTextField;

    /** This is the text field that contains the support framework file size that is entered */
    private JSDTPositiveIntField supportFrameworkFileSizeTextField;

    /** This is the text field that contains the solution enabler file size that is entered */
    private JSDTPositiveIntField solutionEnablerFileSizeTextField;

    /** * Label for the communications port panel */
    private JLabel comPortPanelLabel;

    /** Traces label text */
    private JLabel traceLabel;

    /** * Label for the leave files panel */
    private JLabel leaveFilesLabel;

    /** The target computer combo box label */
    private JLabel targetComputerLabel;

    /** * Dialog panel for communications port */
    private JPanel communicationPortPanel;

    /** host combo box panel */
    private JPanel hostComboPanel;

    /** currently selected host id */
    private String hostId;

    /** host id combo box */
    private JComboBox targetComboBox;

    /** Communications Port spin button */
    private JSpinButton communicationPortSpinButton;

    /** Leave files check box */
    private JCheckBox leaveFilesCheckBox;

    /** Label for the communication port label */
    private JLabel communicationPortLabel;

    /** This if the default width of this panel */
    private final int DEFAULT_WIDTH = 550;

    /** This if the default height of this panel */
    private final int DEFAULT_HEIGHT = 585;

    /** This is the default height of the sub-panels */
    private final int DEFAULT_SUBPANEL_HEIGHT = 60;

    /** This is the preferred width of the description labels and the sub-panels */
    private final int DESCRIPTION_SIZE = 475;

    private static final String DISPLAY_CONTEXT_HELP_KEY = "DISPLAY_CONTEXT_HELP_TRACE_SETTINGS_KEY";

    /**
     * This constructor sets up the size and title of the dialog.
     * 
     * @param _parent This is the parent dialog
     * @param _controller This is a reference to the controller
     */
    public TargetSettingsDialog(JDialog _parent, TargetSettingsController _controller) {
        // true makes the dialog modal. The title is left empty here and set below, because an
        // instance method like getMainManager cannot be called in the arguments to super.
        super(_parent, "", true);
        controller = _controller;

        // Set the initial size of this panel and make it so that it is not
        // resizable.
        setSize(DEFAULT_WIDTH, DEFAULT_HEIGHT); // set the size of the dialog

        setTitle(getMainManager().getResourceString("Troubleshooting"));

        setResizable(false);
    }

    @Override
    public void show() {
        // The content is built here rather than in the constructor, and it is built again on every
        // show. The cached fields keep their contents across builds.
        setContentPane(getDialogPanelWithButtons());
        // The size is fixed in the constructor and resizing is disabled, so the dialog is centered
        // as a 550 x 585 window.
        setLocation(LookAndFeelUtils.getCenterPoint(getSize()));

        // Add this dialog to the popup window registry in the WizardComponentRegistry
        MainManager.getMainManager().getDeployerManager().getDeployerWizardController().getDialog().getWizardComponentRegistry().registerPopupWindow(this);

        // The dialog is modal, so this call blocks until the dialog closes. The registration above
        // has to come before it to take effect while the dialog is open.
        super.show();
    }

    /**
     * Build and return the panel that encompasses the content panel as well as the button panel at the bottom of the dialog.
     * 
     * @return JPanel The dialog contents panel.
     */
    private JPanel getDialogPanelWithButtons() {

        // Create the border layout for the return panel
        BorderLayout bl = new BorderLayout();
        JPanel allPanel = new JPanel(bl);
        allPanel.setBackground(LookAndFeelUtils.WIZARD_SECONDARY_BACKGROUND);

        // The struts give a 5-pixel margin at the top and 10-pixel margins on each side of the
        // content.
        allPanel.add(Box.createVerticalStrut(5), BorderLayout.NORTH);
        allPanel.add(Box.createHorizontalStrut(10), BorderLayout.WEST);
        allPanel.add(Box.createHorizontalStrut(10), BorderLayout.EAST);

        allPanel.add(getDialogContentPanel(), BorderLayout.CENTER);

        // Set some spacing between the bottom of the content panel and the top of the button panel. 
        bl.setVgap(8);

        allPanel.add(getButtonPanel(), BorderLayout.SOUTH);

        return allPanel;

    }

    /**
     * This gets the dialog content panel that includes the host combo panel and the main screen scollpane.
     */
    private JPanel getDialogContentPanel() {
        // adding the components
        BorderLayout bl = new BorderLayout();
        bl.setVgap(10);
        JPanel wholePanel = new JPanel(bl);
        wholePanel.setBackground(LookAndFeelUtils.WIZARD_SECONDARY_BACKGROUND);
        wholePanel.add(getHostComboPanel(), BorderLayout.NORTH);

        // Create the scroll pane and the look it needs
        getMainScrollPane().setBorder(BorderUIResource.getBlackLineBorderUIResource());
        wholePanel.add(getMainScrollPane(), BorderLayout.CENTER);
        return wholePanel;
    }

    /**
     * This is the panel that contains the target computer label and target computer combobox. 
     */
    private JPanel getHostComboPanel() {
        if (hostComboPanel == null) {
            BorderLayout bl = new BorderLayout();
            bl.setHgap(10);
            hostComboPanel = new JPanel(bl);
            hostComboPanel.setBackground(LookAndFeelUtils.WIZARD_SECONDARY_BACKGROUND);
            hostComboPanel.add(getTargetComputerLabel(), BorderLayout.WEST);
            hostComboPanel.add(getTargetComboBox(), BorderLayout.CENTER);
        }
        return hostComboPanel;
    }

    /**
     * This is the default label for the target computer combobox. 
     */
    private JLabel getTargetComputerLabel() {
        if (targetComputerLabel == null) {
            targetComputerLabel = new JLabel(
                getMainManager().getResourceString("Target"));
            targetComputerLabel.setBackground(LookAndFeelUtils.WIZARD_SECONDARY_BACKGROUND);
            targetComputerLabel.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
            targetComputerLabel.getAccessibleContext().setAccessibleName(
                getMainManager().getResourceString("Target"));
            targetComputerLabel.getAccessibleContext().getAccessibleRelationSet().add(
                new AccessibleRelation(AccessibleRelation.LABEL_FOR, getTargetComboBox()));

        }
        return targetComputerLabel;
    }

    /**
     * Returns the scroll pane for this panel.
     * 
     * @return scrollPane This is the JScrollPane instance that is used by this panel. 
     */
    public JScrollPane getMainScrollPane() {

        // This getter is not cached: each call builds a new scroll pane and new port, leave files
        // and trace panels, and binds F1 again. The cached components placed inside, such as the
        // check boxes and sub-panels, are moved into the new tree, since a Swing component can
        // have only one parent.
        JPanel mainPanel = new JPanel(new FlowDownLayout(0, 5, 5));
        mainPanel.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);
        mainPanel.add(getCommunicationPortPanel());
        mainPanel.add(getLeaveFilesPanel());
        mainPanel.add(getTraceTextPanel());
        mainPanel.add(getSupportFrameworkPanel());
        mainPanel.add(getSolutionEnablerPanel());

        JScrollPane scrollPane = new JScrollPane(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
            ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setBorder(BorderUIResource.getBlackLineBorderUIResource());
        scrollPane.setViewportView(mainPanel);

        // WHEN_IN_FOCUSED_WINDOW lets F1 reach this binding whichever component of the dialog has
        // focus, not only when the scroll pane does.
        scrollPane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0), DISPLAY_CONTEXT_HELP_KEY);
        // This is a bare Action. isEnabled always answers true, and setEnabled, putValue and the
        // listener methods do nothing, so the binding cannot be switched off. getValue returns
        // null for every key.
        scrollPane.getActionMap().put(DISPLAY_CONTEXT_HELP_KEY, new Action() {
            public void actionPerformed(ActionEvent event) {
                getController().handleHelpPressed();
            }

            public boolean isEnabled() {
                return true;
            }

            public void addPropertyChangeListener(PropertyChangeListener arg0) {}

            public Object getValue(String arg0) { return null; }

            public void putValue(String arg0, Object arg1) {}

            public void removePropertyChangeListener(PropertyChangeListener arg0) {}

            public void setEnabled(boolean arg0) {}
        });

        return scrollPane;

    }

    /**
     * This builds the panel that contains all of the support framework information. included in this pabel are things like the support check box, file name label and text field, and file size label and text field.
     */
    private JPanel getSupportFrameworkPanel() {
        if (supportFrameworkPanel == null) {
            supportFrameworkPanel = new JPanel(new GridBagLayout());
            supportFrameworkPanel.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);

            GridBagConstraints c = getDefaultConstraints();

            JPanel twoPanel = new JPanel(new FlowDownLayout(0, 15, 2));

            twoPanel.add(getSupportFrameworkCheckBox());
            twoPanel.add(getSupportFrameworkSubPanel());
            twoPanel.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);
            supportFrameworkPanel.add(twoPanel, c);

        }
        return supportFrameworkPanel;
    }

    /**
     * Returns the sub-panel of the support framework panel that contains the file name and file size labels and text fields.
     * 
     * @return JPanel This is the support framework sub-panel
     */
    public JPanel getSupportFrameworkSubPanel() {
        if (supportFrameworkSubPanel == null) {
            supportFrameworkSubPanel = createSubPanel(
                getSupportFrameworkFileNameLabel(),
                getSupportFrameworkFileNameTextField(),
                getSupportFrameworkFileSizeLabel(),
                getSupportFrameworkFileSizeTextField(),
                getSupportFrameworkMbLabel());

            // The fields are filled from the model for the current host when the sub-panel is
            // first built. Later host changes refill them in processHostIdChange.
            getSupportFrameworkFileNameTextField().setText(
                getTargetSettingsModel().getSupportFrameworkTraceFile(getHostId()));

            getSupportFrameworkFileSizeTextField().setValue(
                getTargetSettingsModel().getMaxSupportFrameworkTraceFileSize(getHostId()));
        }

        return supportFrameworkSubPanel;
    }

    /**
     * This is the label after the support framework file size text field that has MB for megabytes. 
     */
    private JLabel getSupportFrameworkMbLabel() {
        if (supportFrameworkMbLabel == null) {
            supportFrameworkMbLabel = new JLabel(
                getMainManager().getResourceString("MB"));
            supportFrameworkMbLabel.getAccessibleContext().setAccessibleName(
                getMainManager().getResourceString("MB"));
            supportFrameworkMbLabel.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
        }
        return supportFrameworkMbLabel;
    }

    /**
     * This gets the text field where the file size is listed for the support framework.
     */
    protected JSDTPositiveIntField getSupportFrameworkFileSizeTextField() {
        if (supportFrameworkFileSizeTextField == null) {
            // The field is assigned before the label getter is called for the relations below. The
            // label getter calls this getter back for its LABEL_FOR relation, and with the field
            // still null the two getters would call each other without end. The other label and
            // field pairs in this class, and the combo box, keep the same order.
            supportFrameworkFileSizeTextField = new JSDTPositiveIntField(
                1,
                Integer.MAX_VALUE);
            supportFrameworkFileSizeTextField.setColumns(10);
            supportFrameworkFileSizeTextField.getAccessibleContext().setAccessibleName(
                getSupportFrameworkFileSizeLabel().getText());
            supportFrameworkFileSizeTextField.getAccessibleContext().getAccessibleRelationSet().add(
                new AccessibleRelation(AccessibleRelation.LABELED_BY, getSupportFrameworkFileSizeLabel()));
            supportFrameworkFileSizeTextField.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);
        }
        return supportFrameworkFileSizeTextField;
    }

    /**
     * This is the label before the support framework text field where the file size is listed.
     */
    private JLabel getSupportFrameworkFileSizeLabel() {
        if (supportFrameworkFileSizeLabel == null) {
            supportFrameworkFileSizeLabel = new JLabel(
                getMainManager().getResourceString("Max File Size"));
            supportFrameworkFileSizeLabel.getAccessibleContext().setAccessibleName(
                getMainManager().getResourceString("Max File Size"));
            supportFrameworkFileSizeLabel.getAccessibleContext().getAccessibleRelationSet().add(
                new AccessibleRelation(AccessibleRelation.LABEL_FOR, getSupportFrameworkFileSizeTextField()));
            supportFrameworkFileSizeLabel.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
        }
        return supportFrameworkFileSizeLabel;
    }

    /**
     * This gets the text field where the file name is listed for the support framework.
     * 
     * @return JTextField where support framework file name is displayed.
     */
    public JTextField getSupportFrameworkFileNameTextField() {
        if (supportFrameworkFileNameTextField == null) {
            supportFrameworkFileNameTextField = new JTextField(20);
            supportFrameworkFileNameTextField.getAccessibleContext().setAccessibleName(
                getSupportFrameworkFileNameLabel().getText());
            supportFrameworkFileNameTextField.getAccessibleContext().getAccessibleRelationSet().add(
                new AccessibleRelation(AccessibleRelation.LABELED_BY, getSupportFrameworkFileNameLabel()));
            supportFrameworkFileNameTextField.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);
        }
        return supportFrameworkFileNameTextField;
    }

    /**
     * This is the label before the support framework text field where the file name is listed.
     */
    private JLabel getSupportFrameworkFileNameLabel() {
        if (supportFrameworkFileNameLabel == null) {
            supportFrameworkFileNameLabel = new JLabel(
                getMainManager().getResourceString("File Name"));
            supportFrameworkFileNameLabel.getAccessibleContext().setAccessibleName(
                getMainManager().getResourceString("File Name"));
            supportFrameworkFileNameLabel.getAccessibleContext().getAccessibleRelationSet().add(
                new AccessibleRelation(AccessibleRelation.LABEL_FOR, getSupportFrameworkFileNameTextField()));
            supportFrameworkFileNameLabel.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
        }
        return supportFrameworkFileNameLabel;
    }

    /**
     * Returns the support framework check box. 
     */
    public JCheckBox getSupportFrameworkCheckBox() {
        if (supportFrameworkCheckBox == null) {
            // The field is assigned before enableSupportTrace runs because that method calls this
            // getter again; the nested call then returns this box instead of building another.
            // enableSupportTrace also builds the support framework sub-panel, so the sub-panel
            // exists once this getter returns.
            supportFrameworkCheckBox = new JCheckBox(
                getMainManager().getResourceString("Enable Support Trace"));
            // The controller listens before the initial state is loaded below. If the model says
            // the trace is enabled, setSelected fires an ItemEvent to the controller while the
            // dialog is still being built.
            supportFrameworkCheckBox.addItemListener(getController());
            supportFrameworkCheckBox.getAccessibleContext()
                .setAccessibleName(getMainManager().getResourceString("Enable Support Trace"));
            supportFrameworkCheckBox.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
            supportFrameworkCheckBox.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);
            // Load the check box state from the TargetSettingsModel
            enableSupportTrace(getTargetSettingsModel().shouldEnableSupportFrameworkTrace(getHostId()));
        }
        return supportFrameworkCheckBox;
    }

    /**
     * Builds the panel that contains all of the solution enabler information. included in this pabel are things like the solution enabler check box, file name label and text field, and file size label and text field.
     */
    private JPanel getSolutionEnablerPanel() {
        if (solutionEnablerPanel == null) {
            solutionEnablerPanel = new JPanel(new GridBagLayout());
            solutionEnablerPanel.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);

            GridBagConstraints c = getDefaultConstraints();

            JPanel twoPanel = new JPanel(new FlowDownLayout(0, 15, 2));

            twoPanel.add(getSolutionEnablerCheckBox());
            twoPanel.add(getSolutionEnablerSubPanel());
            twoPanel.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);
            solutionEnablerPanel.add(twoPanel, c);

        }
        return solutionEnablerPanel;
    }

    /**
     * This is the subpanel of the solution enabler panel. This contains the text field and label of the file name and the text field and label of the file size. 
     */
    public JPanel getSolutionEnablerSubPanel() {
        if (solutionEnablerSubPanel == null) {

            solutionEnablerSubPanel = createSubPanel(
                getSolutionEnablerFileNameLabel(),
                getSolutionEnablerFileNameTextField(),
                getSolutionEnablerFileSizeLabel(),
                getSolutionEnablerFileSizeTextField(),
                getSolutionEnablerMbLabel());

            // Filled for the current host at build time, and refilled on each host change in
            // processHostIdChange.
            getSolutionEnablerFileNameTextField().setText(
                getTargetSettingsModel().getSolutionDeployerTraceFile(getHostId()));

            getSolutionEnablerFileSizeTextField().setValue(
                getTargetSettingsModel().getMaxSolutionDeployerTraceFileSize(getHostId()));

        }

        return solutionEnablerSubPanel;
    }

    /**
     * This is a helper method for creating either the support framework subpanel of the solution enabler subpanel. 
     */
    private JPanel createSubPanel(
        JLabel fileNameLabel,
        JTextField fileNameTextField,
        JLabel fileSizeLabel,
        JTextField fileSizeTextField,
        JLabel mbLabel) {
        JPanel subPanel = new JPanel(new GridBagLayout());
        subPanel.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);
        subPanel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
        // The sub-panel gets the same 475-pixel width as the description labels so the blocks line
        // up.
        subPanel.setPreferredSize(new Dimension(DESCRIPTION_SIZE, DEFAULT_SUBPANEL_HEIGHT));

        GridBagConstraints c = getDefaultConstraints();

        // GridBagLayout copies the constraints, insets included, on each add. That is why c and
        // its insets can be changed between the adds below without moving components already
        // placed.
        c.insets = new Insets(5, 5, 5, 5);

        // Build the file name panel - labels

        // This is the label before the file name text field
        c.gridx = 0;
        c.gridy = 0;
        c.gridwidth = 1;
        subPanel.add(fileNameLabel, c);

        // This is the file name text field where the file name is entered.
        c.gridwidth = 2;
        c.gridx = 1;
        c.fill = GridBagConstraints.HORIZONTAL;
        subPanel.add(fileNameTextField, c);

        // Build the file size panel = labels and text field.

        // This is the label before the box where the file size is entered
        c.gridx = 0;
        c.gridy = 1;
        c.gridwidth = 1;
        // Fill is reset so the label keeps its own width instead of stretching across the cell.
        c.fill = GridBagConstraints.NONE;
        subPanel.add(fileSizeLabel, c);

        // This is the file size text field where the file size is entered.
        c.gridx = 1;
        // A zero right inset here, together with the zero left inset on the MB label, puts MB
        // directly against the size field.
        c.insets.right = 0;
        c.fill = GridBagConstraints.HORIZONTAL;
        subPanel.add(fileSizeTextField, c);

        // This is the MB label that follows the file size field.
        c.gridx = 2;
        c.insets.right = 5;
        c.insets.left = 0;
        c.fill = GridBagConstraints.NONE;
        subPanel.add(mbLabel, c);

        return subPanel;
    }

    /**
     * This is the MB label that follows the solution enabler file size field.
     */
    private JLabel getSolutionEnablerMbLabel() {
        if (solutionEnablerMbLabel == null) {
            solutionEnablerMbLabel = new JLabel(
                getMainManager().getResourceString("MB"));
            solutionEnablerMbLabel.getAccessibleContext().setAccessibleName(
                getMainManager().getResourceString("MB"));
            solutionEnablerMbLabel.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
        }
        return solutionEnablerMbLabel;
    }

    /**
     * This is the text field where the file size is listed for the solution enabler.
     */
    protected JSDTPositiveIntField getSolutionEnablerFileSizeTextField() {
        if (solutionEnablerFileSizeTextField == null) {
            solutionEnablerFileSizeTextField = new JSDTPositiveIntField(
                1,
                Integer.MAX_VALUE);
            solutionEnablerFileSizeTextField.setColumns(10);
            solutionEnablerFileSizeTextField.getAccessibleContext().setAccessibleName(
                getSolutionEnablerFileSizeLabel().getText());
            solutionEnablerFileSizeTextField.getAccessibleContext().getAccessibleRelationSet().add(
                new AccessibleRelation(AccessibleRelation.LABELED_BY, getSolutionEnablerFileSizeLabel()));
            solutionEnablerFileSizeTextField.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);
        }
        return solutionEnablerFileSizeTextField;
    }

    /**
     * This is the label before the solution enabler file size text field.
     */
    private JLabel getSolutionEnablerFileSizeLabel() {
        if (solutionEnablerFileSizeLabel == null) {
            solutionEnablerFileSizeLabel = new JLabel(
                getMainManager().getResourceString("Max File Size"));
            solutionEnablerFileSizeLabel.getAccessibleContext().setAccessibleName(
                getMainManager().getResourceString("Max File Size"));
            solutionEnablerFileSizeLabel.getAccessibleContext().getAccessibleRelationSet().add(
                new AccessibleRelation(AccessibleRelation.LABEL_FOR, getSolutionEnablerFileSizeTextField()));
            solutionEnablerFileSizeLabel.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
        }
        return solutionEnablerFileSizeLabel;
    }

    /**
     * This returns the text field that contains the file name of the solution enabler trace file.
     */
    public JTextField getSolutionEnablerFileNameTextField() {
        if (solutionEnablerFileNameTextField == null) {
            solutionEnablerFileNameTextField = new JTextField(20);
            solutionEnablerFileNameTextField.getAccessibleContext().setAccessibleName(
                getSolutionEnablerFileNameLabel().getText());
            solutionEnablerFileNameTextField.getAccessibleContext().getAccessibleRelationSet().add(
                new AccessibleRelation(AccessibleRelation.LABELED_BY, getSolutionEnablerFileNameLabel()));
            solutionEnablerFileNameTextField.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);
        }
        return solutionEnablerFileNameTextField;
    }

    /**
     * This is the label before the solution enabler text field that contains the file name.
     */
    private JLabel getSolutionEnablerFileNameLabel() {
        if (solutionEnablerFileNameLabel == null) {
            solutionEnablerFileNameLabel = new JLabel(
                getMainManager().getResourceString("File Name"));
            solutionEnablerFileNameLabel.getAccessibleContext().setAccessibleName(
                getMainManager().getResourceString("File Name"));
            solutionEnablerFileNameLabel.getAccessibleContext().getAccessibleRelationSet().add(
                new AccessibleRelation(AccessibleRelation.LABEL_FOR, getSolutionEnablerFileNameTextField()));
            solutionEnablerFileNameLabel.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
        }
        return solutionEnablerFileNameLabel;
    }

    /**
     * This returns the check box that runs along the top of the solution enabler panel. It enables
     * or disables the solution enabler sub-panel.
     */
    public JCheckBox getSolutionEnablerCheckBox() {
        if (solutionEnablerCheckBox == null) {
            // Same order as the support framework check box: the field is assigned before
            // enableSolutionEnablerTrace calls this getter again, and that call also builds the
            // solution enabler sub-panel.
            solutionEnablerCheckBox = new JCheckBox(
                getMainManager().getResourceString("Enable SE Trace"));
            solutionEnablerCheckBox.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);
            // Attached before the initial state is loaded, so the controller gets an ItemEvent
            // during construction when the model enables this trace.
            solutionEnablerCheckBox.addItemListener(getController());
            solutionEnablerCheckBox.getAccessibleContext().setAccessibleName(
                getMainManager().getResourceString("Enable SE Trace"));
            solutionEnablerCheckBox.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
            // Load the check box state from the TargetSettingsModel
            enableSolutionEnablerTrace(getTargetSettingsModel().shouldEnableSolutionEnablerTrace(getHostId()));
        }
        return solutionEnablerCheckBox;
    }

    /**
     * This is the label that describes the trace settings.
     */
    private MultiLineLabel getDescriptionLabel() {
        if (descriptionLabel == null) {
            descriptionLabel = new MultiLineLabel(
                getMainManager().getResourceString("Trace Description"));
            descriptionLabel.setPreferredWidth(DESCRIPTION_SIZE);
            descriptionLabel.getAccessibleContext().setAccessibleName(
                getMainManager().getResourceString("Trace Description"));
            descriptionLabel.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
        }
        return descriptionLabel;
    }

    /**
     * Returns the panel that contains the ok, cancel, and help buttons.
     */
    private JPanel getButtonPanel() {
        if (buttonPanel == null) {
            // 550 - 10 gives a preferred width of 540 pixels, at a fixed height of 30.
            int panelWidth = DEFAULT_WIDTH - 10;
            int panelHeight = 30;

            buttonPanel = new JPanel();
            buttonPanel.setBackground(LookAndFeelUtils.WIZARD_SECONDARY_BACKGROUND);
            buttonPanel.setPreferredSize(new Dimension(panelWidth, panelHeight));

            buttonPanel.setLayout(new BorderLayout());

            JPanel okCancelPanel = new JPanel();
            okCancelPanel.setBackground(LookAndFeelUtils.WIZARD_SECONDARY_BACKGROUND);
            okCancelPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
            okCancelPanel.add(getOkButton());
            okCancelPanel.add(getCancelButton());

            JPanel helpPanel = new JPanel();
            helpPanel.setBackground(LookAndFeelUtils.WIZARD_SECONDARY_BACKGROUND);
            helpPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
            helpPanel.add(getHelpButton());

            // Help sits at the left edge, and OK and Cancel sit at the right edge.
            buttonPanel.add(helpPanel, BorderLayout.WEST);
            buttonPanel.add(okCancelPanel, BorderLayout.EAST);
        }
        return buttonPanel;
    }

    /**
     * Returns the cancel button
     */
    public JButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new JButton(getMainManager().getResourceString("Cancel"));
            cancelButton.addActionListener(getController());
            cancelButton.getAccessibleContext().setAccessibleName(
                getMainManager().getResourceString("Cancel"));
        }

        return cancelButton;

    }

    /**
     * Returns the ok button
     */
    public JButton getOkButton() {
        if (okButton == null) {
            okButton = new JButton(getMainManager().getResourceString("Ok"));
            okButton.addActionListener(getController());
            okButton.getAccessibleContext().setAccessibleName(
                getMainManager().getResourceString("Ok"));
        }

        return okButton;

    }

    /**
     * Returns the Help button
     */
    public JButton getHelpButton() {
        if (helpButton == null) {
            helpButton = new JButton(getMainManager().getResourceString("Help"));
            helpButton.addActionListener(getController());
            helpButton.getAccessibleContext().setAccessibleName(
                getMainManager().getResourceString("Help"));
        }

        return helpButton;

    }

    /**
     * This returns a GridBagConstraints that has a few of the constraints already set up. 
     */
    private GridBagConstraints getDefaultConstraints() {
        GridBagConstraints c = new GridBagConstraints();
        c.weightx = 1.0;
        c.weighty = 1.0;
        c.gridx = 0;
        c.gridy = 0;
        // REMAINDER makes the component the last one in its row. Weights of 1 let the cell take
        // spare space, and the WEST anchor keeps the component at the left of that space.
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.gridheight = 1;
        c.anchor = GridBagConstraints.WEST;

        return c;
    }

    /**
     * This enables and disables the passedin container and the children of that container depending on the passedin flag.
     * 
     * @param c This is the container that we are going to enable or disable
     * @param enabled This is a flag that is true if we are enabling the components and false if we are disabling the components.
     */
    public void enablePanelAndComponents(Container c, boolean enabled) {
        // The children are read first, and each child container is visited before it is itself
        // set. Every Swing component is a Container, so the recursion reaches every nested
        // component, not only panels.
        Component[] components = c.getComponents();
        c.setEnabled(enabled);

        for (int i = 0; i < components.length; i++) {
            if (components[i] instanceof Container) {
                enablePanelAndComponents((Container) components[i], enabled);
            }

            components[i].setEnabled(enabled);
        }
    }

    /**
     * Returns the label for the communication port panel
     */
    private JLabel getComPortPanelLabel() {
        if (comPortPanelLabel == null) {
            comPortPanelLabel = new JLabel(
                getMainManager().getResourceString("Target settings com port"));
            comPortPanelLabel.getAccessibleContext().setAccessibleName(
                getMainManager().getResourceString("Target settings com port"));

            comPortPanelLabel.setFont(LookAndFeelUtils.WIZARD_LARGE_BOLD_FONT);
        }
        return comPortPanelLabel;
    }

    /**
     * * Returns the traces text panel label
     */
    private JLabel getTraceLabel() {
        if (traceLabel == null) {
            traceLabel = new JLabel(MainManager.getMainManager().getResourceString("Diagnostic Trace"));
            traceLabel.getAccessibleContext().setAccessibleName(
                getMainManager().getResourceString("Diagnostic Trace"));
            traceLabel.setFont(LookAndFeelUtils.WIZARD_LARGE_BOLD_FONT);
        }
        return traceLabel;
    }

    /**
     * Returns a label for the communication port label that goes next to the Spin Button    
     */
    private JLabel getCommunicationPortLabel() {
        if (communicationPortLabel == null) {
            communicationPortLabel = new JLabel(
                getMainManager().getResourceString("Communication Port Prompt"));
            communicationPortLabel.getAccessibleContext().setAccessibleName(
                getMainManager().getResourceString("Communication Port Prompt"));
            communicationPortLabel.getAccessibleContext().getAccessibleRelationSet().add(
                new AccessibleRelation(AccessibleRelation.LABEL_FOR, getCommunicationPortSpinButton()));

            communicationPortLabel.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
        }

        return communicationPortLabel;
    }

    /**
     * This returns a panel that contains the com port description and the com port spin button.
     * 
     * @return JPanel
     */
    private JPanel getCommunicationPortPanel() {
        JPanel mainPanel = new JPanel(new FlowDownLayout(0, 5, 1));
        mainPanel.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);

        mainPanel.add(getComPortPanelLabel());
        JPanel twoPanel = new JPanel(new FlowDownLayout(0, 15, 2));

        twoPanel.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);

        MultiLineLabel comPortDescription = new MultiLineLabel(
            getMainManager().getResourceString("Target settings com port description"));
        comPortDescription.getAccessibleContext().setAccessibleName(
            getMainManager().getResourceString("Communication Port Prompt"));
        comPortDescription.setPreferredWidth(DESCRIPTION_SIZE);
        comPortDescription.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);

        twoPanel.add(comPortDescription);
        getTargetSettingsModel().getCommunicationPort(getHostId());

        JPanel leftFlowPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        leftFlowPanel.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);
        leftFlowPanel.add(getCommunicationPortLabel());

        JPanel rightFlowPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        rightFlowPanel.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);
        rightFlowPanel.add(getCommunicationPortSpinButton());

        JPanel labelAndSpinner = new JPanel(new GridLayout(1, 2));
        labelAndSpinner.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);
        labelAndSpinner.add(communicationPortLabel);
        labelAndSpinner.add(rightFlowPanel);

        twoPanel.add(labelAndSpinner);
        mainPanel.add(twoPanel);

        return mainPanel;
    }

    /**
     * This returns a panel that contains the traces text panel
     * 
     * @return JPanel
     */
    private JPanel getTraceTextPanel() {
        JPanel mainPanel = new JPanel(new FlowDownLayout(0, 5, 1));
        mainPanel.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);

        mainPanel.add(getTraceLabel());
        JPanel traceTextPanel = new JPanel(new FlowDownLayout(0, 15, 2));
        traceTextPanel.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);
        traceTextPanel.add(getDescriptionLabel());
        mainPanel.add(traceTextPanel);

        return mainPanel;
    }

    /**
     * Returns the leave files panel label
     */
    private JLabel getLeaveFilesLabel() {
        if (leaveFilesLabel == null) {
            leaveFilesLabel = new JLabel(
                getMainManager().getResourceString("Target settings leaveFiles"));
            leaveFilesLabel.getAccessibleContext().setAccessibleName(
                getMainManager().getResourceString("Target settings leaveFiles"));

            leaveFilesLabel.setFont(LookAndFeelUtils.WIZARD_LARGE_BOLD_FONT);
        }
        return leaveFilesLabel;
    }

    /**
     * Returns the leave files panel
     */
    private JPanel getLeaveFilesPanel() {
        JPanel mainPanel = new JPanel(new FlowDownLayout(0, 5, 1));
        mainPanel.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);

        mainPanel.add(getLeaveFilesLabel());
        JPanel twoPanel = new JPanel(new FlowDownLayout(0, 15, 2));
        twoPanel.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);

        MultiLineLabel leaveFilesDescription = new MultiLineLabel(
            getMainManager().getResourceString("Target settings leaveFiles description"));
        leaveFilesDescription.getAccessibleContext().setAccessibleName(
            getMainManager().getResourceString("Target settings leaveFiles description"));
        leaveFilesDescription.setPreferredWidth(DESCRIPTION_SIZE);
        leaveFilesDescription.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);

        twoPanel.add(leaveFilesDescription);
        twoPanel.add(getLeaveFilesCheckBox());

        mainPanel.add(twoPanel);
        return mainPanel;
    }

    public String getHostId() {
        // On first use the host defaults to the first entry of the sorted combo box. A new
        // JComboBox also shows that entry as selected, so the fields are loaded for the host on
        // display. A local host is stored as the local display text, and the port controls are
        // disabled for it, as in processHostIdChange.
        if (hostId == null) {
            String host = (String) getTargetComboBox().getItemAt(0);
            if (LocalHostChecker.isLocalMachine(host)) {
                // hostId has to be assigned before the spin button is touched on the next line.
                // Building the spin button calls getHostId() for its start value, so with hostId
                // still null that call would come back into this branch and try to build the spin
                // button again, without end.
                hostId = LocalHostChecker.getLocalhostDisplayText();
                getCommunicationPortSpinButton().setEnabled(false);
                getCommunicationPortLabel().setEnabled(false);
            }
            else {
                hostId = host;
            }
        }
        return hostId;
    }

    public void setHostId(String _hostId) {
        // Any name that LocalHostChecker reports as the local machine is stored as the one local
        // display text, so every model lookup for the local machine uses the same key.
        if (LocalHostChecker.isLocalMachine(_hostId)) {
            hostId = LocalHostChecker.getLocalhostDisplayText();
        }
        else {
            hostId = _hostId;
        }
    }

    public JComboBox getTargetComboBox() {
        if (targetComboBox == null) {
            /*
             * Sort the host Ids so they show up in alphabetical order.
             */
            Vector hosts = new Vector();
            hosts.addAll(getTargetSettingsModel().getHostIds());

            // This is a natural-order sort, so the host IDs must be mutually Comparable. They are
            // later cast to String.
            Collections.sort(hosts);
            // Assigned before getTargetComputerLabel is called below, because that getter calls
            // back into this one for its LABEL_FOR relation.
            targetComboBox = new JComboBox(hosts);
            targetComboBox.setEditable(false);
            targetComboBox.getAccessibleContext().setAccessibleName(
                getMainManager().getResourceString("Target"));
            targetComboBox.getAccessibleContext().getAccessibleRelationSet().add(
                new AccessibleRelation(AccessibleRelation.LABEL_FOR, getTargetComputerLabel()));
            targetComboBox.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);

            // The combo box takes the preferred size, height included, of a text field 22 columns
            // wide on Windows and 14 columns elsewhere.
            int width = BeanUtils.isWindows() ? 22 : 14;
            targetComboBox.setPreferredSize(new javax.swing.JTextField(width).getPreferredSize());
            targetComboBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    // A selection change fires DESELECTED for the old item and SELECTED for the
                    // new one. Acting only on SELECTED runs processHostIdChange once per change.
                    if (e.getStateChange() == ItemEvent.SELECTED) {
                        processHostIdChange();
                    }
                }
            });
        }
        return targetComboBox;
    }

    protected JCheckBox getLeaveFilesCheckBox() {
        if (leaveFilesCheckBox == null) {
            leaveFilesCheckBox = new JCheckBox(
                getMainManager().getResourceString("Target settings leaveFiles checkbox"));
            leaveFilesCheckBox.getAccessibleContext().setAccessibleName(
                getMainManager().getResourceString("Target settings leaveFiles checkbox"));
            leaveFilesCheckBox.getAccessibleContext().setAccessibleName(
                getMainManager().getResourceString("Target settings leaveFiles checkbox"));
            leaveFilesCheckBox.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
            leaveFilesCheckBox.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);
            leaveFilesCheckBox.setSelected(getTargetSettingsModel().shouldLeaveFiles(getHostId()));
        }
        return leaveFilesCheckBox;
    }

    /**
     * Set up the Communication Port spin button. 
     */
    protected JSpinButton getCommunicationPortSpinButton() {

        if (communicationPortSpinButton == null) {
            // 0 to 65535 is the full range of a 16-bit TCP or UDP port number. The start value
            // comes from the model for the current host, which resolves getHostId() here if it was
            // not already resolved.
            communicationPortSpinButton = new JSpinButton(
                0,
                65535, // spin button limits
                getTargetSettingsModel().getCommunicationPort(getHostId()),
                0,
                getMainManager().getFrame());

            communicationPortSpinButton.getAccessibleContext().setAccessibleName(
                getMainManager().getResourceString("Communication Port Prompt"));
            communicationPortSpinButton.getAccessibleContext().getAccessibleRelationSet().add(
                new AccessibleRelation(AccessibleRelation.LABEL_FOR, getCommunicationPortLabel()));
        }
        return communicationPortSpinButton;
    }

    /**
     * This selects or clears the support framework check box and enables or disables the support framework sub-panel to match.
     * 
     * @param enabled If this is true, the support trace panel is enabled. If this is false,
     * it will be disabled.
     */
    public void enableSupportTrace(boolean enabled) {

        getSupportFrameworkCheckBox().setSelected(enabled);

        // The sub-panel follows the state read back from the check box after setSelected, so the
        // panel and the box always agree.
        enablePanelAndComponents(getSupportFrameworkSubPanel(), getSupportFrameworkCheckBox().isSelected());
    }

    /**
     * This returns a boolean which is true if the support trace part of the dialog is enabled and 
     * false if it is disabled.
     * 
     * @return boolean. 
     */
    public boolean isSupportTraceEnabled() {

        return getSupportFrameworkCheckBox().isSelected();
    }

    /**
     * This selects or clears the solution enabler check box and enables or disables the solution enabler sub-panel to match.
     * 
     * @param enable If this is true, the solution enabler part is enabled. If this is false,
     * it will be disabled.
     */
    public void enableSolutionEnablerTrace(boolean enable) {
        getSolutionEnablerCheckBox().setSelected(enable);

        // Reads the state back from the check box so the sub-panel always matches it.
        enablePanelAndComponents(getSolutionEnablerSubPanel(), getSolutionEnablerCheckBox().isSelected());

    }

    /**
     * This returns a boolean which is true if the solution enabler part of the dialog is enabled and 
     * false if it is disabled.
     * 
     * @return boolean. 
     */
    public boolean isSolutionEnablerTraceEnabled() {

        return getSolutionEnablerCheckBox().isSelected();
    }

    /**
     * 
     * returns - String which is the the user-entered file name where the support trace file will be written.
     *  
     * @return String 
     */
    public String getSupportTraceFile() {

        return getSupportFrameworkFileNameTextField().getText();
    }

    /**
     * This sets the support trace file to the passed in file.
     * 
     * @param _supportTraceFile This is the file that we are setting the supportTraceFile to.
     */
    public void setSupportTraceFile(String _supportTraceFile) {
        getSupportFrameworkFileNameTextField().setText(_supportTraceFile);

    }

    /**
     * 
     * returns - String which is the the user-entered file name where the solution enabler trace file will be written.
     *  
     * @return String 
     */
    public String getSolutionEnablerTraceFile() {
        return getSolutionEnablerFileNameTextField().getText();
    }

    /**
     * This sets the solution enabler trace file to the passed in file.
     * 
     * @param _solutionEnablerTraceFile This is the file that we are setting the solutionEnablerTraceFile to.
     */
    public void setSolutionEnablerTraceFile(String _solutionEnablerTraceFile) {
        getSolutionEnablerFileNameTextField().setText(_solutionEnablerTraceFile);
    }

    /**
     * This returns the user-entered value for the maximum support framework trace file size.
     * 
     * @return int This is the user-entered file size for the maximum support framework size.
     */
    public int getMaxSupportTraceFileSize() {
        return getSupportFrameworkFileSizeTextField().getValue();
    }

    /**
     * This sets the maximum support trace file size.
     * 
     * @param _maxFileSize This is the maximum support trace file size that is being set.
     */
    public void setMaxSupportTraceFileSize(int _maxFileSize) {
        getSupportFrameworkFileSizeTextField().setValue(_maxFileSize);
    }

    /**
     * This returns the user-entered value for the solution enabler trace file size that is going to be used.
     * 
     * @return int This is the user-entered file size for the solution enabler trace file.
     */
    public int getMaxSolutionEnablerTraceFileSize() {

        return getSolutionEnablerFileSizeTextField().getValue();
    }

    /**
     * This sets the maximum solution enabler file size.
     * 
     * @param _maxFileSize This is the maximum solution enabler trace file size that is being set.
     */
    public void setMaxSolutionEnablerTraceFileSize(int _maxFileSize) {
        getSolutionEnablerFileSizeTextField().setValue(_maxFileSize);
    }

    /**
     * This is called when the selected host changes. It passes the previous host to the controller,
     * switches to the newly selected host and reloads the dialog fields from the model.
     */
    protected void processHostIdChange() {
        // This must run before setHostId below. At this point hostId still names the host that was
        // selected before the change, and the fields still show that host's values, so the
        // controller gets the previous host while its entries are still on screen. Swapping the
        // two lines would hand over the new host with the old host's values.
        getController().updateProperties(getHostId());
        setHostId((String) getTargetComboBox().getSelectedItem());

        // The port controls are disabled for the local machine and enabled again for any other
        // host. By this point getHostId() already holds the normalized local display text when the
        // host is local.
        if (LocalHostChecker.isLocalMachine(getHostId())) {
            getCommunicationPortSpinButton().setEnabled(false);
            getCommunicationPortLabel().setEnabled(false);
        }
        else {
            getCommunicationPortSpinButton().setEnabled(true);
            getCommunicationPortLabel().setEnabled(true);
        }

        // Every field is reloaded from the model for the new host, so no value of the previous
        // host stays on screen.
        getCommunicationPortSpinButton().setValue(getTargetSettingsModel().getCommunicationPort(getHostId()));
        getLeaveFilesCheckBox().setSelected(getTargetSettingsModel().shouldLeaveFiles(getHostId()));

        // Each enable call fires an ItemEvent to the controller whenever it changes the check box
        // state.
        enableSolutionEnablerTrace(getTargetSettingsModel().shouldEnableSolutionEnablerTrace(getHostId()));
        getSolutionEnablerFileNameTextField().setText(getTargetSettingsModel().getSolutionDeployerTraceFile(getHostId()));
        getSolutionEnablerFileSizeTextField().setValue(getTargetSettingsModel().getMaxSolutionDeployerTraceFileSize(getHostId()));
        enableSupportTrace(getTargetSettingsModel().shouldEnableSupportFrameworkTrace(getHostId()));
        getSupportFrameworkFileNameTextField().setText(getTargetSettingsModel().getSupportFrameworkTraceFile(getHostId()));
        getSupportFrameworkFileSizeTextField().setValue(getTargetSettingsModel().getMaxSupportFrameworkTraceFileSize(getHostId()));
    }

    private TargetSettingsController getController() {
        return controller;
    }

    /**
     * The model is always fetched through the controller, so this returns whatever model the
     * controller holds at the moment of the call.
     */
    public TargetSettingsModel getTargetSettingsModel() {

        return getController().getTargetSettingsModel();
    }

    private MainManager getMainManager() {
        // Looked up once and cached for the rest of the dialog's life.
        if (mainManager == null) {
            mainManager = MainManager.getMainManager();
        }
        return mainManager;
    }
}
