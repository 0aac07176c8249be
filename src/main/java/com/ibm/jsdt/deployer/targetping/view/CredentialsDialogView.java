/*
 * Builds and drives the credentials dialog. It holds the host, user id, password and OS inputs, an
 * optional result-icon message, and the Add/Apply, Test connection and Cancel buttons, whose
 * actions go to the CredentialsDialogController. setDialogContentPane assembles the content,
 * registers it with the wizard component registry, sizes and centres the dialog, and then calls
 * initializeFields. initializeFields records a baseline data length that hasDataChanged compares
 * against. updateComponentEnablement recomputes enablement from the field contents and from the
 * model's edit or pre-deployment-check mode. The Add/Apply action runs its checks on the event
 * thread and then starts the controller work on a new thread.
 */
package com.ibm.jsdt.deployer.targetping.view;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.LocalHostChecker;
import com.ibm.jsdt.common.MultiLineLabel;
import com.ibm.jsdt.deployer.LookAndFeelUtils;
import com.ibm.jsdt.deployer.componentregistry.WizardComponentRegistry;
import com.ibm.jsdt.deployer.targetping.controller.CredentialsDialogController;
import com.ibm.jsdt.deployer.targetping.model.CredentialsTargetModel;
import com.ibm.jsdt.main.MainManager;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.accessibility.AccessibleRelation;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.border.CompoundBorder;
import javax.swing.plaf.BorderUIResource;

public class CredentialsDialogView extends CredentialsView {

    private static final String copyright = "(C) Copyright Sample Vendor Ltd. 2007.";

    private JPanel editButtonPanel;

    private JPanel addButtonPanel;

    private JButton addEditButton;

    private JButton testConnectionButton;

    private JButton cancelButton;

    private CredentialsDialogController credentialsDialogController;

    /**
     * This flag is sticky. Once hasDataChanged or the OS combo listener sets it, it stays true
     * until setDataChanged(false) is called.
     */
    private boolean dataChanged;

    /**
     * This stays null until setInitialDataLength runs. Null reads as -1, and while it is -1
     * hasDataChanged cannot detect length changes.
     */
    private Integer initialDataLength;

    /**
     * Constructor for CredentialsDialogView.
     * 
     * @param targetCredentialsModel
     * @param credentialsDialogController
     */
    public CredentialsDialogView(CredentialsTargetModel targetCredentialsModel, CredentialsDialogController credentialsDialogController) {
        super(targetCredentialsModel, credentialsDialogController);
        // The superclass receives the controller as a general credentials controller. It is kept
        // here again with its dialog type for the add/edit, test and cancel actions.
        setCredentialsDialogController(credentialsDialogController);
    }

    /** 
     * Controls the enablement of various fields based on the current state
     */
    public void updateComponentEnablement() {
        String hostname = getTargetComputerTextField().getText();
        String userId = getUserIdTextField().getText();
        // A text field counts as present only when it is non-empty, and the OS counts as present
        // only when something is selected.
        boolean hasTarget = hostname != null && hostname.length() > 0;
        boolean hasUser = userId != null && userId.length() > 0;
        boolean hasPassword = getPasswordTextField().getPassword() != null && getPasswordTextField().getPassword().length > 0;
        boolean hasOperatingSystem = getSelectedOperatingSystem() != null;

        // The host field is editable unless editing.
        getTargetComputerTextField().setEnabled(!getCredentialsTargetModel().isEdit());
        // The user id field is disabled whenever the selected OS maps to a Unix schema name. The
        // OS combo listener fills it with "root" in that case.
        getUserIdTextField().setEnabled(!BeanUtils.isUnix(getOsSchemaName((String) getOsComboBox().getSelectedItem())));

        // There are three modes. Edit needs a target, an OS and a change. Pre-deployment check
        // also needs a user and a password. Add needs only a target and an OS. For example,
        // reopening an entry for edit without touching it leaves Apply disabled.
        if (getCredentialsTargetModel().isEdit()) {
            getAddEditButton().setEnabled(hasTarget && hasOperatingSystem && hasDataChanged());
        } else if (getCredentialsTargetModel().isPreDeploymentCheck()) {
            getAddEditButton().setEnabled(hasTarget && hasUser && hasPassword && hasOperatingSystem && hasDataChanged());
        } else {
            getAddEditButton().setEnabled(hasTarget && hasOperatingSystem);
        }

        getTestConnectionButton().setEnabled(hasTarget && hasUser && hasPassword && hasOperatingSystem);
        getSaveCheckBox().setEnabled(hasTarget && hasUser && hasPassword);
        // When the checkbox is disabled it is also deselected, so clearing the password unticks
        // Save.
        getSaveCheckBox().setSelected(getSaveCheckBox().isSelected() && getSaveCheckBox().isEnabled());

        boolean localMachine = LocalHostChecker.isLocalMachine(hostname);
        // The OS can be chosen only when there is more than one choice, the dialog is not a
        // pre-deployment check, and the host is not the local machine.
        getOsComboBox().setEnabled(
                getOsComboBox().getItemCount() > 1 && !(getCredentialsTargetModel().isPreDeploymentCheck()) && !localMachine);

        // when localMachine we still might not really have both fields filled in (yet), need to check both.
        if (getInputChangeListener() != null) {
            // Because && binds tighter than ||, input counts as complete when host, user and
            // password are all filled, or when the host is local and the controller does not
            // require local credentials.
            getInputChangeListener().credentialsInputChanged(
                    hasTarget && hasUser && hasPassword
                            || localMachine && !getCredentialsController().doesRequireLocalCredentials());
        }

    }

    public void setDialogEnabled(boolean shouldEnable) {
        // Unlike updateComponentEnablement, this ignores the field contents and switches the whole
        // set on or off. Only the host field keeps its edit-mode lock.
        getTargetComputerTextField().setEnabled(shouldEnable && !(getCredentialsTargetModel().isEdit())); // This is hard disabled when editing
        // -- hence the extra restriction here.
        getUserIdTextField().setEnabled(shouldEnable && !BeanUtils.isUnix(getSelectedOperatingSystem()));
        getPasswordTextField().setEnabled(shouldEnable);
        getAddEditButton().setEnabled(shouldEnable);
        getTestConnectionButton().setEnabled(shouldEnable);
        getSaveCheckBox().setEnabled(shouldEnable);
    }

    /**
     * Returns the panel holding the dialog content and the add/edit,
     * test connection and cancel buttons.
     * 
     * @return JPanel allPanel.
     */
    private JPanel getDialogPanelWithButtons() {

        BorderLayout bl = new BorderLayout();
        JPanel allPanel = new JPanel(bl);
        allPanel.setBackground(LookAndFeelUtils.WIZARD_SECONDARY_BACKGROUND);
        allPanel.add(Box.createVerticalStrut(1), BorderLayout.NORTH);
        allPanel.add(getDialogContentPanel(), BorderLayout.CENTER);
        // The 8-pixel gap separates the content from the button row placed below.
        bl.setVgap(8);
        allPanel.add(getAddEditButtonPanel(), BorderLayout.SOUTH);

        //enable buttons correctly initially
        updateComponentEnablement();
        doLocalHostFieldUpdate(getTargetComputerTextField().getText());
        return allPanel;

    }

    /**
     * @return the panel holding the optional icon message and the
     * scrollable user input panel.
     */
    private JPanel getDialogContentPanel() {
        BorderLayout bl = new BorderLayout();
        bl.setVgap(4);
        JPanel wholePanel = new JPanel(bl);
        wholePanel.setBackground(LookAndFeelUtils.WIZARD_SECONDARY_BACKGROUND);

        // The result message appears only when the model asks for it. setDialogContentPane makes
        // the dialog taller in that case.
        if (getCredentialsTargetModel().shouldIconify()) {
            wholePanel.add(getIconMessagePanel(), BorderLayout.NORTH);
        }

        JPanel contentPanel = new JPanel(new GridBagLayout());
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.anchor = GridBagConstraints.NORTH;
        constraints.gridx = 0;
        constraints.weightx = .1;
        constraints.weighty = .1;
        constraints.insets = new Insets(5, 7, 0, 7);

        //add the user input panel to the panel.
        constraints.gridy++;
        contentPanel.add(getUserInputPanel(), constraints);
        contentPanel.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);

        // Horizontal scrolling is turned off, so the input panel is held to the viewport width and
        // only vertical scrolling is offered.
        JScrollPane scrollPane = new JScrollPane(
                ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        scrollPane.setBorder(BorderUIResource.getBlackLineBorderUIResource());
        scrollPane.setViewportView(contentPanel);

        wholePanel.add(scrollPane, BorderLayout.CENTER);

        return wholePanel;
    }

    private JPanel getIconMessagePanel() {
        BorderLayout bl = new BorderLayout();
        bl.setHgap(10);
        JPanel iconMessagePanel = new JPanel(bl);
        iconMessagePanel.setBorder(new CompoundBorder(BorderUIResource.getBlackLineBorderUIResource(), BorderFactory
                .createEmptyBorder(3, 3, 3, 2)));
        iconMessagePanel.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);
        // The icon comes from the model's result and sits to the left of the summary text.
        iconMessagePanel.add(new JLabel(getCredentialsTargetModel().getResultIcon(), SwingConstants.LEFT), BorderLayout.WEST);
        iconMessagePanel.add(getIconMessageText(), BorderLayout.CENTER);
        return iconMessagePanel;
    }

    /**
     * Returns the user input panel that holds the field labels and values.
     *  
     * @return JPanel the userInputPanel.
     */
    public JPanel getUserInputPanel() {
        BorderLayout bl = new BorderLayout();
        JPanel hostUserPwdPanel = new JPanel(bl);
        hostUserPwdPanel.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);
        hostUserPwdPanel.add(getUserInputLabelPanel(), BorderLayout.WEST);
        hostUserPwdPanel.add(getUserInputFieldPanel(), BorderLayout.CENTER);

        BorderLayout bl2 = new BorderLayout();
        JPanel userInputPanel = new JPanel(bl2);
        userInputPanel.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);
        // Instructions sit on top, labels and fields side by side in the middle, and the Save
        // checkbox at the bottom, with a 12-pixel vertical gap.
        userInputPanel.add(getInstructionsText(), BorderLayout.NORTH);
        bl2.setVgap(12);
        userInputPanel.add(hostUserPwdPanel, BorderLayout.CENTER);
        userInputPanel.add(getSaveCheckBox(), BorderLayout.SOUTH);

        return userInputPanel;
    }

    protected MultiLineLabel getIconMessageText() {
        String result = getCredentialsTargetModel().getSummaryMessageString();
        MultiLineLabel message = new MultiLineLabel(result);
        message.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
        // Screen readers get the full message as its accessible name and a LABELED_BY relation to
        // the result icon.
        message.getAccessibleContext().setAccessibleName(result);
        message.getAccessibleContext().getAccessibleRelationSet().add(
                new AccessibleRelation(AccessibleRelation.LABELED_BY, getCredentialsTargetModel().getResultIcon()));
        return message;
    }

    private JPanel getAddEditButtonPanel() {
        // The button panel and its buttons are built once and reused on later calls.
        if (addButtonPanel == null) {
            addButtonPanel = new JPanel();
            addButtonPanel.setBackground(LookAndFeelUtils.WIZARD_SECONDARY_BACKGROUND);
            addButtonPanel.setLayout(new FlowLayout());
            addButtonPanel.add(getAddEditButton());
            addButtonPanel.add(getTestConnectionButton());
            addButtonPanel.add(getCancelButton());
        }
        return addButtonPanel;
    }

    private JButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new JButton(MainManager.getMainManager().getResourceString("Cancel"));
            // Mouse press comes before the click's action event, so the view is marked cancelled
            // before doCancelAction runs. Activating the button from the keyboard fires only the
            // action listener.
            cancelButton.addMouseListener(new MouseAdapter() {
                public void mousePressed(MouseEvent e) {
                    CredentialsDialogView.this.setCancelled(true);
                }
            });
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    getCredentialsDialogController().doCancelAction();
                }
            });
            cancelButton.getAccessibleContext().setAccessibleName(MainManager.getMainManager().getResourceString("Cancel"));
            cancelButton.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
            cancelButton.setEnabled(true);
        }
        return cancelButton;
    }

    /**
     * This button starts the actions corresponding to add/edit behavior.
     * 
     * @return JButton addEditButton.
     */
    public JButton getAddEditButton() {
        if (addEditButton == null) {
            addEditButton = new JButton(MainManager.getMainManager().getResourceString("Add"));
            addEditButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    // The controller receives a mode code (2 for edit, 0 for pre-deployment check,
                    // 1 for add) and then performs the add or edit. The thread is created here but
                    // started only if the checks below pass.
                    final Thread updater = new Thread() {
                        public void run() {
                            if (getCredentialsTargetModel().isEdit()) {
                                getCredentialsDialogController().setButtonPressed(2);
                            } else if (getCredentialsTargetModel().isPreDeploymentCheck()) {
                                getCredentialsDialogController().setButtonPressed(0);
                            } else {
                                getCredentialsDialogController().setButtonPressed(1);
                            }

                            getCredentialsDialogController().doAddEditAction();
                        }
                    };
                    // If the pipe check fails, nothing else happens and the thread is never
                    // started.
                    boolean ok = doPipeCheck();

                    if (ok) {
                        String oldOs = getMainManager().getConfigurationManager().getOperatingSystem(
                                getTargetComputerTextField().getText());
                        String newOs = getOsSchemaName((String) getOsComboBox().getSelectedItem());

                        // Confirmation is asked only for a non-local host that already has a
                        // non-empty stored OS differing from the new selection. If the user
                        // declines, the selection is cleared, the combo is refreshed, focus
                        // returns to the host field, and the work does not run.
                        if (!LocalHostChecker.isLocalMachine(getTargetComputerTextField().getText()) && oldOs != null
                                && !oldOs.equals("") && !oldOs.equals(newOs)) {
                            if (getCredentialsController().getJsdtDialogs().verifyOsChange(getOsDisplayName(oldOs),
                                    getOsDisplayName(newOs)) != JOptionPane.OK_OPTION) {
                                ok = false;

                                getOsComboBox().setSelectedIndex(-1);
                                refreshOsComboBox();

                                setFocus(getTargetComputerTextField());
                            }
                        }
                    }

                    if (ok) {
                        // The controller's add or edit work runs on this separate thread, not on
                        // the event thread that called the listener.
                        updater.start();
                    }
                }
            });
            addEditButton.getAccessibleContext().setAccessibleName(MainManager.getMainManager().getResourceString("Add"));
            addEditButton.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
            addEditButton.setEnabled(true);
        }
        // The label is recomputed on every call, so it follows the current mode: "Apply" for edit
        // or pre-deployment check, "Add" otherwise. The text is looked up as a resource string.
        String nlsKey = (getCredentialsTargetModel().isEdit() || getCredentialsTargetModel().isPreDeploymentCheck()) ? ("Apply")
                : ("Add");
        addEditButton.setLabel(MainManager.getMainManager().getResourceString(nlsKey));
        addEditButton.getAccessibleContext().setAccessibleName(MainManager.getMainManager().getResourceString(nlsKey));
        return addEditButton;
    }

    /**
     * This button tests the target/user/pwd values.
     * 
     * @return JButton testConnectionButton.
     */
    public JButton getTestConnectionButton() {
        // The button is created once, and its enablement is left to updateComponentEnablement,
        // setDialogEnabled and the local-host rules.
        if (testConnectionButton == null) {
            testConnectionButton = new JButton(getMainManager().getResourceString("cred dialog test connection"));
            testConnectionButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    getCredentialsDialogController().doTestConnectionsAction();
                }
            });
            testConnectionButton.getAccessibleContext().setAccessibleName(getMainManager().getResourceString("cred dialog test connection"));
            testConnectionButton.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
        }

        return testConnectionButton;
    }

    public void setDialogContentPane(JDialog jd) {
        JScrollPane scrollPane = new JScrollPane(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        scrollPane.setBorder(BorderUIResource.getBlackLineBorderUIResource());
        scrollPane.setViewportView(getDialogPanelWithButtons());

        // getDialogPanelWithButtons builds new content panels on each call, and its buttons are
        // re-added from the cached button panel.
        JPanel contentPane = new JPanel(new BorderLayout());
        contentPane.add(getDialogPanelWithButtons(), BorderLayout.CENTER);

        // The struts leave a 3-pixel margin at top and bottom and 10 pixels at each side.
        contentPane.add(Box.createVerticalStrut(3), BorderLayout.NORTH);
        contentPane.add(Box.createVerticalStrut(3), BorderLayout.SOUTH);
        contentPane.add(Box.createHorizontalStrut(10), BorderLayout.EAST);
        contentPane.add(Box.createHorizontalStrut(10), BorderLayout.WEST);
        contentPane.setBackground(LookAndFeelUtils.WIZARD_SECONDARY_BACKGROUND);

        // The container is registered first so that the refresh that follows reaches its
        // components.
        getWizardComponentRegistry().registerContainer(contentPane);
        // Ensure correct state of the components.
        getWizardComponentRegistry().refreshComponents();

        jd.setContentPane(contentPane);
        // The fixed height is 45 pixels greater when the icon message panel is shown (365 rather
        // than 320), and resizing is turned off.
        if (getCredentialsTargetModel().shouldIconify()) {
            jd.setSize(410, 365);
        } else {
            jd.setSize(410, 320);
        }
        jd.setResizable(false);

        // Centring uses the size set just above, so the size must come first.
        jd.setLocation(LookAndFeelUtils.getCenterPoint(jd.getSize()));
        // Fields are initialised after the content is installed, so the baseline length reflects
        // the values loaded into the fields.
        initializeFields();
        setInitialFocus();
    }

    /**
     * Initializes the fields and the button enablement based on the display mode.
     */
    protected void initializeFields() {
        boolean local = LocalHostChecker.isLocalMachine(getCredentialsTargetModel().getHostId());
        // For an untied local host (local, with no tied credentials needed), only the two action
        // buttons are switched on and the input fields keep their state.
        boolean untiedLocal = local && !getCredentialsController().getInstallTask().areTiedCredentialsNeeded();

        if (untiedLocal) {
            getAddEditButton().setEnabled(true);
            getTestConnectionButton().setEnabled(true);
        } else {
            setDialogEnabled(true);
        }
        // hasDataChanged compares against this baseline, which is taken after
        // super.initializeFields runs.
        super.initializeFields();
        setInitialDataLength();
        // In edit mode an untied local host starts with Apply disabled, since nothing has changed
        // yet.
        if (getCredentialsTargetModel().isEdit()) {
            if (untiedLocal) {
                getAddEditButton().setEnabled(false);
            }
        }

        // This applies the same rule as updateComponentEnablement, but it tests the model's host
        // id rather than the text field.
        getOsComboBox().setEnabled(
                getOsComboBox().getItemCount() > 1 && !(getCredentialsTargetModel().isPreDeploymentCheck()) && !local);
    }

    public void doLocalHostFieldUpdate(String hostname) {
        super.doLocalHostFieldUpdate(hostname);

        // For an untied local host, Test connection depends on local OS compatibility and
        // Add/Apply on whether data changed. Both override what the superclass update set.
        if (LocalHostChecker.isLocalMachine(hostname)
                && !getCredentialsController().getInstallTask().areTiedCredentialsNeeded()) {
            getTestConnectionButton().setEnabled(isLocalOsCompatible());
            getAddEditButton().setEnabled(hasDataChanged());
        }
    }

    protected CredentialsDialogController getCredentialsDialogController() {
        return credentialsDialogController;
    }

    protected void setCredentialsDialogController(CredentialsDialogController credentialsDialogController) {
        this.credentialsDialogController = credentialsDialogController;
    }

    protected WizardComponentRegistry getWizardComponentRegistry() {
        // The registry is reached through the controller's deployer wizard controller, so the
        // controller must already be set.
        return getCredentialsDialogController().getDeployerWizardController().getWizardComponentRegistry();
    }

    private int getInitialDataLength() {
        // -1 is the marker for no baseline yet.
        return initialDataLength == null ? -1 : initialDataLength.intValue();
    }

    private void setInitialDataLength() {
        initialDataLength = new Integer(calculateDataLength());
    }

    /**
     * May be used after an edit initialization.
     * 
     * @return boolean representing whether the data has been changed.
     */
    public boolean hasDataChanged() {
        // OR-assigning makes the result sticky. For example, with a baseline of 20, typing one
        // character gives 21 and sets the flag, and deleting it back to 20 leaves the flag true.
        // An edit that keeps the total length, such as changing "abc" to "xyz", is not caught by
        // this comparison.
        dataChanged |= getInitialDataLength() != -1 && getInitialDataLength() != calculateDataLength();
        return dataChanged;
    }

    public void setDataChanged(boolean changed) {
        dataChanged = changed;
    }

    private int calculateDataLength() {
        int dataLength = getTargetComputerTextField().getText() == null ? 0 : getTargetComputerTextField().getText().length();
        dataLength += getUserIdTextField().getText() == null ? 0 : getUserIdTextField().getText().length();
        dataLength += getPasswordTextField().getPassword() == null ? 0 : getPasswordTextField().getPassword().length;
        // The checkbox adds 4 when ticked and 5 when not, so toggling it alone changes the total
        // by one and counts as a change.
        dataLength += getSaveCheckBox().isSelected() ? 4 : 5;
        return dataLength;
    }

    protected void addItemListenerToOsComboBox(final JComboBox osCombo) {
        osCombo.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                // Only selection events are handled, so the deselection of the previous item does
                // not trigger a second update.
                if (e.getStateChange() == ItemEvent.SELECTED) {
                    String oldOs = getMainManager().getConfigurationManager().getOperatingSystem(
                            getTargetComputerTextField().getText());
                    String newOs = getOsSchemaName((String) osCombo.getSelectedItem());
                    // A change is recorded when the host has no stored OS or the stored OS differs
                    // from the new one. A Unix choice forces the user id to "root" and locks the
                    // field before enablement is recomputed.
                    if (oldOs == null || !oldOs.equals(newOs)) {
                        setDataChanged(true);
                        if (BeanUtils.isUnix(newOs)) {
                            getUserIdTextField().setText("root");
                            getUserIdTextField().setEnabled(false);

                        }
                        updateComponentEnablement();
                    }
                }
            }
        });
    }

    public String getTargetComputerName() {
        return getTargetComputerTextField().getText();
    }
}
