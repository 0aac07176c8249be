/*
 * A Swing credentials screen for a single target host: an editable hostname combo box, an OS combo
 * box and user id and password fields. Selecting a host, typing in the combo editor or moving the
 * mouse out of it all lead to actionOnTargetChange. That method calls doOsComboBoxUpdate to line
 * up the OS combo with the host's configured OS, then fills in saved credentials and locks or
 * unlocks the user id field. The flags onMouseExit and onOsChange mute listeners while the code
 * itself changes a selection. The hostname combo is built lazily, and that first build also
 * registers the OS combo's popup listener.
 */
package com.ibm.jsdt.deployer.targetping.view;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.LocalHostChecker;
import com.ibm.jsdt.common.message.JSDTMessage;
import com.ibm.jsdt.common.message.MessageAbstraction;
import com.ibm.jsdt.common.message.MessageDisplayer;
import com.ibm.jsdt.common.message.MessageManager;
import com.ibm.jsdt.deployer.LookAndFeelUtils;
import com.ibm.jsdt.deployer.SingleHostnamePanel;
import com.ibm.jsdt.deployer.TargetHostRegistry;
import com.ibm.jsdt.deployer.targetping.controller.CredentialsController;
import com.ibm.jsdt.deployer.targetping.model.CredentialsTargetModel;
import com.ibm.jsdt.main.MainManager;
import com.ibm.jsdt.rxa.RxaCredentials;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * View class for the screen asking the user to enter information
 * regarding what machines they want to contact with and what
 * credentials they should use.
 * <P>
 */
public class SingleHostCredentialsView extends CredentialsView {

    private static final String copyright0 = "Licensed Materials - Property of Example";

    private static final String copyright1 = "5724-J10";

    private static final String copyright2 = "(C) Copyright Example Corp. 2007 All Rights Reserved.";

    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    private TargetHostRegistry savedStateTargetHostRegistry;

    private String osNameString;

    private JLabel taskPlatformLabel;

    private SingleHostnamePanel singleHostnamePanel;

    private Vector possibleHostnamesVector;

    private JComboBox targetComputerComboBox;

    /**
     * True only while mouseExited commits the typed text as the selection, so the action listener
     * does not run actionOnTargetChange for that programmatic change.
     */
    private boolean onMouseExit = false;

    /**
     * Set while the OS combo's popup is visible, and cleared when the popup closes or at the end
     * of actionOnTargetChange.
     */
    private boolean onClickOsCombo = false;

    /**
     * Defaults to true. It is lowered around programmatic OS selections so the OS item listener
     * neither asks the user to confirm nor marks the data changed.
     */
    private boolean onOsChange = true;

    /**
     * Static, so it is shared by all instances. It is set when setTargetComputerName has to append
     * the localhost display text as a new item.
     */
    public static boolean addLocalHostSelected = false;

    /**
     * Constructor that takes the model and controller so
     * it knows what it will be interacting with.
     * @param targetCredentialsModel model containing data
     * @param credentialsController the controller that knows what to do on user input
     * @param shp the panel that supplies the possible hostnames
     */
    public SingleHostCredentialsView(CredentialsTargetModel targetCredentialsModel, CredentialsController credentialsController,
            SingleHostnamePanel shp) {

        super(targetCredentialsModel, credentialsController);

        setSingleHostnamePanel(shp);

    }

    /**
     * @return a combo box that holds the possible target names and allows a user to enter a target
     */
    public JComboBox getTargetComputerComboBox() {

        // Listeners are attached only on the first call, so repeated calls never register
        // duplicates, including the one on the OS combo.
        if (targetComputerComboBox == null) {

            targetComputerComboBox = new JComboBox(getSingleHostnamePanel().getPossibleHostnamesVector());

            // Preselects the first possible hostname; with no hostnames, index -1 leaves the
            // selection empty.
            if (targetComputerComboBox.getItemCount() > 0) {
                targetComputerComboBox.setSelectedIndex(0);
            } else {
                targetComputerComboBox.setSelectedIndex(-1);
            }

            targetComputerComboBox.setEditable(true);

            targetComputerComboBox.setPreferredSize(TEXT_FIELD_SIZE);

            targetComputerComboBox.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);

            addItemListenerToTargetComboBox(targetComputerComboBox);

            targetComputerComboBox.getEditor().getEditorComponent().addMouseListener(new MouseListener() {

                public void mouseClicked(MouseEvent event) {
                    // Do nothing
                }

                public void mousePressed(MouseEvent event) {
                    // Do nothing
                }

                public void mouseReleased(MouseEvent event) {
                    // Do nothing
                }

                public void mouseEntered(MouseEvent event) {
                    // Do nothing
                }

                // Commits typed text as the selection while onMouseExit is raised, then refreshes
                // the user id state, the localhost field and enablement directly. Example: typing
                // "hostA" and leaving the field selects "hostA" without running
                // actionOnTargetChange.
                public void mouseExited(MouseEvent event) {

                    onMouseExit = true;

                    String target = (String) getTargetComputerComboBox().getEditor().getItem();
                    target = target == null ? "" : target;

                    if (!target.equals("")) {
                        getTargetComputerComboBox().setSelectedItem(target);
                    }

                    onMouseExit = false;

                    updateCredentialsView(getOsSchemaName((String) getOsComboBox().getSelectedItem()));

                    doLocalHostFieldUpdate(target);

                    updateComponentEnablement();

                }

            });

            getOsComboBox().addPopupMenuListener(new PopupMenuListener() {

                public void popupMenuCanceled(PopupMenuEvent event) {

                    onClickOsCombo = false;

                }

                public void popupMenuWillBecomeInvisible(PopupMenuEvent event) {

                    onClickOsCombo = false;

                }

                public void popupMenuWillBecomeVisible(PopupMenuEvent event) {

                    onClickOsCombo = true;

                }

            });

            targetComputerComboBox.getEditor().getEditorComponent().addKeyListener(new KeyAdapter() {

                public void keyReleased(final KeyEvent evt) {

                    String target = (String) getTargetComputerComboBox().getEditor().getItem();
                    target = target == null ? "" : target;

                    // An empty name clears both credential fields and disables Next. Both steps
                    // are deferred to after current event handling, with enablement updated before
                    // Next is turned off so the update cannot re-enable it.
                    if (target.equals("")) {

                        SwingUtilities.invokeLater(new Runnable() {

                            public void run() {

                                updateComponentEnablement();

                                // Disable next while the target name is empty
                                MainManager.getMainManager().getDeployerManager().getDeployerWizardController().getDialog()
                                        .getNextButton().setEnabled(false);

                            }

                        });

                        String operatingSystem = (String) getOsComboBox().getSelectedItem();
                        operatingSystem = operatingSystem == null ? "" : operatingSystem;

                        getPasswordTextField().setText("");
                        getUserIdTextField().setText("");

                        updateCredentialsView(getOsSchemaName(operatingSystem));

                    } else {

                        updateComponentEnablement();

                        doLocalHostFieldUpdate(target);

                        // Local names are processed at once. A remote name is processed only when
                        // it has saved credentials, by name or by alias, or a configured OS, so
                        // partial names typed key by key do not trigger OS checks or dialogs.
                        if (LocalHostChecker.isLocalMachine(target)) {
                            actionOnTargetChange(target);
                        } else {

                            // Look up saved credentials, falling back to the alias
                            RxaCredentials rxa = getCredentialsController().getDeployerAuthenticationBroker().getRxaCredentials(
                                    target);

                            if (rxa == null) {

                                rxa = getCredentialsController().getDeployerAuthenticationBroker().getRxaCredentialsForAlias(
                                        target, false);

                            }

                            String os = MainManager.getMainManager().getDeployerManager().getDeployerWizardController()
                                    .getConfigurationManager().getOperatingSystem(target);

                            if (rxa != null || (os != null && os.length() > 0)) {
                                // Only act on targets with saved credentials or a known OS
                                actionOnTargetChange(target);
                            }

                        }

                    }

                }

            });

        }

        return targetComputerComboBox;

    }

    protected void setTargetComputerComponentEnablement(boolean enable) {

        getTargetComputerComboBox().setFocusable(enable);

    }

    /**
     * After selecting the name, if the effective name is the localhost display text and the list
     * has no such item, it is appended after a linear scan of the items and the static flag is
     * set.
     */
    protected void setTargetComputerName(String name) {

        getTargetComputerComboBox().setSelectedItem(name);

        String target = getTargetComputerName();

        if (target.equals(LocalHostChecker.getLocalhostDisplayText())) {

            int numOfTargets = getTargetComputerComboBox().getItemCount();
            boolean targetAlreadyPresent = false;

            for (int i = 0; i < numOfTargets; i++) {

                String targetComputer = (String) getTargetComputerComboBox().getItemAt(i);

                if (targetComputer.equals(target)) {

                    targetAlreadyPresent = true;
                    break;

                }

            }

            if (!targetAlreadyPresent) {

                getTargetComputerComboBox().addItem(name);

                addLocalHostSelected = true;

            }

        }

    }

    /**
     * @param targetCombo the combo box that states the selected target computer
     */
    protected void addItemListenerToTargetComboBox(JComboBox targetCombo) {

        // Fires on selection changes and on Enter in the editable combo, except while mouseExited
        // is committing text.
        targetCombo.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {

                if (!onMouseExit) {

                    String target = (String) getTargetComputerComboBox().getSelectedItem();
                    target = target == null ? "" : target;

                    actionOnTargetChange(target);

                }

            }

        });

    }

    private void actionOnTargetChange(String target) {

        // The literal "localhost" is shown as the localhost display text, so later lookups and the
        // OS combo use that form.
        if (LocalHostChecker.isLocalMachine(target) && target.equals("localhost")) {

            target = LocalHostChecker.getLocalhostDisplayText();

        }

        // Nothing else happens unless doOsComboBoxUpdate allows it. onClickOsCombo is still
        // cleared at the end either way.
        boolean proceed = doOsComboBoxUpdate(target);

        String targetComputer = target;

        if (proceed) {

            doLocalHostFieldUpdate(targetComputer);

            // An empty OS combo means no compatible OS for this task, so a warning is shown and
            // focus returns to the target field.
            if (getOsComboBox().getItemCount() == 0) {

                getCredentialsController().getJsdtDialogs().warnNoCompatibleOs(
                        LocalHostChecker.isLocalMachine(targetComputer));

                setFocus(getTargetComputerComboBox());

            } else if (LocalHostChecker.isLocalMachine(targetComputer)
                    && !getCredentialsController().getInstallTask().areTiedCredentialsNeeded()) {

                // Tied credentials not needed
                getUserIdTextField().setText("");
                getPasswordTextField().setText("");

            } else {

                RxaCredentials rxa = getCredentialsController().getDeployerAuthenticationBroker().getRxaCredentials(
                        targetComputer);

                if (rxa == null) {

                    rxa = getCredentialsController().getDeployerAuthenticationBroker().getRxaCredentialsForAlias(targetComputer,
                            false);

                }

                // Saved credentials are copied in only outside a pre-deployment check and for a
                // non-empty target. A null password becomes an empty field.
                if (rxa != null && !getCredentialsTargetModel().isPreDeploymentCheck() && !targetComputer.equals("")) {

                    getUserIdTextField().setText(rxa.getUserId());
                    getPasswordTextField().setText(rxa.getPassword() == null ? "" : new String(rxa.getPassword()));

                }

                updateCredentialsView(getOsSchemaName((String) getOsComboBox().getSelectedItem()));

            }

            updateComponentEnablement();

        }

        onClickOsCombo = false;

    }

    /**
     * Selects the OS matching the given host in the OS combo box.
     *
     * @param hostname the hostname used to do the update
     * @return whether processing of the target should continue
     */
    private boolean doOsComboBoxUpdate(String hostname) {

        // Starts as whether any OS is offered; an empty hostname returns that value without
        // further checks.
        boolean proceed = getOsComboBox().getItemCount() > 0;

        hostname = hostname == null ? "" : hostname;

        if (!hostname.equals("")) {

            int num = getOsComboBox().getItemCount();

            // For the local machine, succeeds only if one of the offered OSes has the running
            // machine's schema name. The configured OS for the host is then selected with the OS
            // listener muted.
            if (LocalHostChecker.isLocalMachine(hostname)) {

                // set the OS combo box accordingly
                boolean osFound = false;

                for (int i = 0; i < num; i++) {

                    String OS = (String) getOsComboBox().getItemAt(i);
                    OS = getOperatingSystemIdentifier().getSchemaName(OS);

                    if (OS.equals(BeanUtils.getOperatingSystemSchemaName())) {

                        osFound = true;
                        break;

                    }

                }

                if (osFound) {

                    proceed = true;
                    String OS = MainManager.getMainManager().getDeployerManager().getDeployerWizardController()
                            .getConfigurationManager().getOperatingSystem(hostname);
                    OS = getOperatingSystemIdentifier().getDisplayName(OS);
                    onOsChange = false;
                    getOsComboBox().setSelectedItem(OS);
                    onOsChange = true;

                    // The target combo gets a fresh model built from the panel's hostname vector,
                    // and the hostname is then reselected on it.
                    DefaultComboBoxModel dcbm = new DefaultComboBoxModel(getSingleHostnamePanel().getPossibleHostnamesVector());
                    getTargetComputerComboBox().setModel(dcbm);
                    getTargetComputerComboBox().setSelectedItem(hostname);

                    return proceed;

                }

                // If the deployment wizard is up, show the dialog; otherwise display a message
                if (BeanUtils.getIruProperty("DeploymentWizardUp").equals("true")) {

                    getCredentialsController().getJsdtDialogs().warnNoCompatibleOs(LocalHostChecker.isLocalMachine(hostname));

                } else {

                    final String[] tokens = { MainManager.getMainManager().getDeployerManager().getDeployerWizardController()
                            .getConfigurationManager().getOperatingSystem(hostname), hostname,
                            getCredentialsController().getInstallTask().getId() };

                    final JSDTMessage warnNoCompatibleOsMessage = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0],
                            "os invalid msg", "SingleHostCredentialsView", 0, tokens);

                    MessageDisplayer.displayMessage(warnNoCompatibleOsMessage);

                }

                proceed = false;
                getTargetComputerComboBox().setSelectedItem("");
                setFocus(getTargetComputerComboBox());

                return proceed;

            } else {

                // Look up saved credentials, falling back to the alias
                RxaCredentials rxa = getCredentialsController().getDeployerAuthenticationBroker().getRxaCredentials(hostname);

                if (rxa == null) {

                    rxa = getCredentialsController().getDeployerAuthenticationBroker().getRxaCredentialsForAlias(hostname, false);

                }

                proceed = true;

                String os = MainManager.getMainManager().getDeployerManager().getDeployerWizardController()
                        .getConfigurationManager().getOperatingSystem(hostname);

                // For a remote host, the OS combo is adjusted only when the host has saved
                // credentials or a configured OS, and not during a pre-deployment check. Otherwise
                // the result stays true.
                if ((rxa != null || (os != null && os.length() > 0)) && !getCredentialsTargetModel().isPreDeploymentCheck()) {

                    // if selected os not matched, change os combo accordingly
                    boolean osFound = false;

                    String OS = (String) getOsComboBox().getSelectedItem();
                    OS = getOperatingSystemIdentifier().getSchemaName(OS);
                    OS = OS == null ? "" : OS;

                    // The items are scanned only when the current selection's schema name differs
                    // from the host's configured OS. A match is then selected with the listener
                    // muted, and the target model is rebuilt.
                    if (!OS.equals(MainManager.getMainManager().getDeployerManager().getDeployerWizardController()
                            .getConfigurationManager().getOperatingSystem(hostname))) {

                        for (int i = 0; i < num; i++) {

                            OS = (String) getOsComboBox().getItemAt(i);
                            OS = getOperatingSystemIdentifier().getSchemaName(OS);

                            if (OS.equals(MainManager.getMainManager().getDeployerManager().getDeployerWizardController()
                                    .getConfigurationManager().getOperatingSystem(hostname))) {

                                osFound = true;
                                break;

                            }

                        }

                        if (osFound) {

                            proceed = true;
                            onOsChange = false;
                            OS = MainManager.getMainManager().getDeployerManager().getDeployerWizardController()
                                    .getConfigurationManager().getOperatingSystem(hostname);
                            OS = getOperatingSystemIdentifier().getDisplayName(OS);
                            getOsComboBox().setSelectedItem(OS);
                            onOsChange = true;

                            DefaultComboBoxModel dcbm = new DefaultComboBoxModel(getSingleHostnamePanel()
                                    .getPossibleHostnamesVector());
                            getTargetComputerComboBox().setModel(dcbm);
                            getTargetComputerComboBox().setSelectedItem(hostname);

                            return proceed;

                        }

                        // No OS in the combo box matches the host's OS
                        String oldOs = getMainManager().getConfigurationManager().getOperatingSystem(getTargetComputerName());
                        String newOs = getOsSchemaName((String) getOsComboBox().getSelectedItem());

                        // No offered OS matches the host's configuration. If the OS configured for
                        // the current target differs from the selected one and the user declines
                        // the change, the target is cleared, Next is disabled and false is
                        // returned.
                        if (oldOs != null && !oldOs.equals("")) {

                            if (!oldOs.equals(newOs)) {

                                if (getCredentialsController().getJsdtDialogs().verifyOsChange(getOsDisplayName(oldOs),
                                        getOsDisplayName(newOs)) != JOptionPane.YES_OPTION) {

                                    getCredentialsController().getJsdtDialogs().warnNoCompatibleOs(false);

                                    getTargetComputerComboBox().setSelectedItem("");
                                    setFocus(getTargetComputerComboBox());

                                    proceed = false;
                                    MainManager.getMainManager().getDeployerManager().getDeployerWizardController().getDialog()
                                            .getNextButton().setEnabled(false);

                                    return proceed;

                                }

                            }

                        }

                        // Reached when the user accepts, or when no conflicting configured OS
                        // exists; the current target name is reselected.
                        proceed = true;
                        getTargetComputerComboBox().setSelectedItem(getTargetComputerName());

                        return proceed;

                    }

                }

            }

        }

        return proceed;

    }

    /**
     * Prefers the selected item, falls back to the editor's text when the selection is null or
     * empty, and never returns null. Example: no selection with "hostB" typed returns "hostB".
     */
    public String getTargetComputerName() {

        String targetComputer = (String) getTargetComputerComboBox().getSelectedItem();
        targetComputer = targetComputer != null && !targetComputer.equals("") ? targetComputer : (String) getTargetComputerComboBox()
                .getEditor().getItem();
        targetComputer = targetComputer == null ? "" : targetComputer;

        return targetComputer;

    }

    public SingleHostnamePanel getSingleHostnamePanel() {

        return singleHostnamePanel;

    }

    /**
     * @param singleHostnamePanel
     */
    private void setSingleHostnamePanel(SingleHostnamePanel singleHostnamePanel) {

        this.singleHostnamePanel = singleHostnamePanel;

    }

    public JComponent getTargetComputerComponent() {

        return getTargetComputerComboBox();

    }

    protected void addItemListenerToOsComboBox(final JComboBox osCombo) {

        osCombo.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent e) {

                // Only SELECTED events are handled, and only when not muted. Deselection events
                // and programmatic selections are ignored.
                if (onOsChange && e.getStateChange() == ItemEvent.SELECTED) {

                    boolean osChanged = true;

                    if (e.getSource().equals(osCombo)) {

                        String oldOs = getMainManager().getConfigurationManager().getOperatingSystem(getTargetComputerName());
                        String newOs = getOsSchemaName((String) osCombo.getSelectedItem());

                        // Confirmation is needed only when the target has a configured OS that
                        // differs from the new choice. On decline the old display name is
                        // restored, and the data is neither marked changed nor refreshed.
                        if (oldOs != null && !oldOs.equals("")) {

                            if (!oldOs.equals(newOs)) {

                                if (getCredentialsController().getJsdtDialogs().verifyOsChange(getOsDisplayName(oldOs),
                                        getOsDisplayName(newOs)) != JOptionPane.YES_OPTION) {

                                    // Restoring the old OS is programmatic, so this listener
                                    // ignores it.
                                    onOsChange = false;
                                    osCombo.setSelectedItem(getOsDisplayName(oldOs));
                                    onOsChange = true;
                                    osChanged = false;

                                }

                            }

                        }

                    }

                    if (osChanged) {

                        setDataChanged(true);

                        updateCredentialsView(getOsSchemaName((String) osCombo.getSelectedItem()));

                        updateComponentEnablement();

                    }

                }

            }

        });

    }

    /**
     * This method will force userId to gray out if the OS is 'unix'
     * @param os the OS schema name
     */
    private void updateCredentialsView(String os) {

        // Unix schema names force the user id to "root" and lock the field. Other names re-enable
        // it but keep whatever text it holds, including a forced "root".
        if (BeanUtils.isUnix(os)) {

            getUserIdTextField().setText("root");
            getUserIdTextField().setEnabled(false);
            getUserIdTextField().setEditable(false);
            getUserIdTextField().setFocusable(false);

            getUserIdTextField().setForeground(LookAndFeelUtils.DISABLED_TEXT_COLOR);

        } else {

            getUserIdTextField().setEnabled(true);
            getUserIdTextField().setEditable(true);
            getUserIdTextField().setFocusable(true);

            getUserIdTextField().setForeground(LookAndFeelUtils.LABEL_COLOR1);

        }

    }

}
