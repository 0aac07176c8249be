package com.ibm.jsdt.deployer;

import com.ibm.jsdt.common.MultiLineLabel;
import com.ibm.jsdt.deployer.navigator.NavigatorEntry;
import com.ibm.jsdt.task.TaskGroup;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Enumeration;
import java.util.Iterator;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;

/**
 * Panel which presents the tasks of a task group for selection.
 */
public class TaskSelectionPanel extends DeployerSelectionPanel implements ActionListener {

    private static final String copyright = "(C) Copyright IBM Corporation 2005, 2007. ";

    private JPanel headerPanel;
    private boolean isFinalTaskSelectionPanel;

    private TaskGroup taskGroup;
    private boolean onlyOneTaskSelectable = false;

    private ButtonGroup buttonGroup = null;

    private static final int SPACE_BETWEEN_TASKS = 15;

     /**
      * Constructs a TaskSelectionPanel.
      * 
      * @param dwc the deployer wizard controller to use with this panel.
      * @param tg the TaskGroup represented by this class.
      */
    public TaskSelectionPanel(DeployerWizardController dwc, TaskGroup tg) {

        super(dwc);

        this.setTaskGroup(tg);

        // Set before constructPanel runs, because constructPanel reads isOnlyOneTaskSelectable()
        // to choose between checkboxes and radio buttons.
        this.setOnlyOneTaskSelectable(tg.isOnlyOneTaskSelectable());

        constructPanel(tg);
    }

    /**
     * Builds the panel with a checkbox or radio button, followed by a description,
     * for each task in the group.
     * 
     * @param tg the task group whose tasks are shown.
     */
    private void constructPanel(TaskGroup tg) {

        // Inset by which to indent subcomponents from left edge.
        final int checkboxInset = 40;

        // Create the wizard's primary content panel.
        JPanel primaryPanel = new JPanel();
        primaryPanel.setLayout(new GridBagLayout());
        primaryPanel.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);
        primaryPanel.setBorder(new EmptyBorder(BORDER_INSETS));

        // Initial focus goes to the next button unless an optional task is found.
        this.setFocusComponent(getDeployerWizardDialog().getNextButton());

        //
        // Create the content panel.
        //

        // Use box layout for appPanels, with strut in between each appPanel.
        JPanel contentPanel = new JPanel();
        contentPanel.setLayout(new BoxLayout(contentPanel, BoxLayout.Y_AXIS));
        contentPanel.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);

        // Get each task and place in checkBoxes or radioButtons (depending on value of onlyOneTaskSelectable).
        Iterator taskIterator = tg.getTasks().iterator();

        boolean focusComponentSet = false;

        // Cleared when the factory returns no checkbox for a task. The sub-label, focus handling
        // and layout steps below run only while it is true.
        boolean continueProcessingTaskOption = true;

        while (taskIterator.hasNext()) {

            DeployerCheckBox      checkbox     = null; // Note that only one of checkboxes or radioButtons
            DeployerRadioButton   radioButton  = null; // will be set, based on value of onlyOneTaskSelectable.

            Deployable task = (Deployable) taskIterator.next();
            boolean isObjectOptional = task.isTaskOptional();
            continueProcessingTaskOption = true;

            // Create the App Panel.
            JPanel appPanel = new JPanel();
            appPanel.setLayout(new GridBagLayout());

            GridBagConstraints appPanelConstraints =
                        LookAndFeelUtils.getDefaultGridBagConstraints();

            appPanelConstraints.anchor = GridBagConstraints.NORTHWEST;

            if (!isOnlyOneTaskSelectable()) {

                //
                // User can select multiple tasks -- use checkboxes.
                //

                // Create description checkbox for this task.
                checkbox = getWizardComponentFactory().createDeployableSelectionCheckbox(task);

                if (checkbox == null) {
                    continueProcessingTaskOption = false;
                } else {
                    checkbox.addActionListener(this);

                    // Add this checkbox to the list of checkboxes associated with this panel.
                    getCheckboxes().add(checkbox);

                    // Add the description checkbox to the App Panel.
                    appPanel.add(checkbox, appPanelConstraints);
                }

            } else {

                //
                // User can select only one task -- use radio buttons.
                //

                // Create description button for this object.
                radioButton = getWizardComponentFactory().createDeployableSelectionRadioButton(task);
                radioButton.addActionListener(this);

                // Add this radio button to the list of radio buttons associated with this panel.
                getRadioButtons().add(radioButton);

                // Add this radio button to the radio button group associated with this panel.
                getButtonGroup().add(radioButton);

                // Add the description radio button to the App Panel.
                appPanel.add(radioButton, appPanelConstraints);

            }

            if ( continueProcessingTaskOption ) {

                // Insert sub-label for this checkbox/radio button.
                appPanelConstraints.gridy = 1; // Below.
                appPanelConstraints.gridwidth = GridBagConstraints.REMAINDER;
                appPanelConstraints.fill = GridBagConstraints.HORIZONTAL;
                appPanelConstraints.insets = new Insets(0, checkboxInset, 0, 0);
                MultiLineLabel subLabel = getWizardComponentFactory().createTaskCheckBoxSubLabel(task.getDetails());

                // Narrow the sub-label by the inset plus an extra margin of 40 + 20 pixels.
                subLabel.setPreferredWidth(LookAndFeelUtils.WIZARD_PRIMARY_PANEL_SIZE.width - (checkboxInset + 40 + 20));

                // Add the task sub-label to the App Panel.
                appPanel.add(subLabel, appPanelConstraints);

                // Only the first optional task takes the focus. If every task is required, the
                // Next button set earlier keeps it.
                if ( ! focusComponentSet ) {
                    // The first optional task gets the initial focus.
                    if (isObjectOptional) {
                        if (!isOnlyOneTaskSelectable()) {
                            this.setFocusComponent(checkbox);
                        } else {
                            this.setFocusComponent(radioButton);
                        }
                        focusComponentSet = true;
                    }
                }

                // Records whichever button last gained focus as this panel's focus component.
                if (!isOnlyOneTaskSelectable()) {
                    checkbox.addFocusListener(new FocusAdapter() {
                        @Override
                        public void focusGained(FocusEvent e) {
                            setFocusComponent((JCheckBox)e.getSource());
                        }
                    });
                } else {
                    radioButton.addFocusListener(new FocusAdapter() {
                        @Override
                        public void focusGained(FocusEvent e) {
                            setFocusComponent((JRadioButton)e.getSource());
                        }
                    });
                }

                // Set the background color of the panel containing the checkbox/radioButton.
                appPanel.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);

                contentPanel.add(appPanel);
                // A strut follows every task, including the last one.
                contentPanel.add(Box.createVerticalStrut(SPACE_BETWEEN_TASKS));
            }
        }

        // Initialize.
        if (isOnlyOneTaskSelectable()) {
            // Runs after the loop because it walks the button group, which holds every radio
            // button only once all tasks are added.
            validateInitialRadioButtonSettings();
        }

        // Set the constraints for the content panel.
        GridBagConstraints gbc = LookAndFeelUtils.getDefaultGridBagConstraints();

        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.insets = new Insets(2, 0, 2, 0);  // top, left, bottom, right

        primaryPanel.add(contentPanel, gbc);

        // Update this wizard panel with the new components.
        this.setLayout(new BorderLayout());
        // The header shows the group's name and its prompt string.
        this.add(getHeaderPanel(getTaskGroup().toString(), getTaskGroup().getPromptString()), BorderLayout.NORTH);

        // Wrap the primary panel in a scroll pane with scrollbars shown as needed.
        JScrollPane scrollPane = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                                                 JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setBorder(BorderFactory.createEmptyBorder());
        scrollPane.setViewportView(primaryPanel);
        this.add(scrollPane, BorderLayout.CENTER);

        this.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);

    }

    /**
     * Tests the validity of this panel.
     * 
     * @return boolean always <code>true</code>.
     */
    @Override
    public boolean isPanelValid() {
        // The task group selection panel has no configuration options that
        //  need to set, so this panel is *always* valid.
        return true;
    }

    /**
     * Does nothing; task selections are applied as they are made.
     */
    @Override
    public void applyConfiguration() {
    }

    /**
     * Does nothing for this panel.
     */
    @Override
    protected void updateValidity() {
    }

    //
    //  Panel transition methods.
    //

    /**
     * Updates components after the panel is entered.
     */
    @Override
    protected void doEnterPanelActions() {

        // Update and repaint the next button.
        getDeployerWizardDialog().getNextButton().setText(
                getDeployerWizardController().getResourceString("Next >"));

        getDeployerWizardDialog().getNextButton().
            getAccessibleContext().setAccessibleName(
            getDeployerWizardDialog().getNextButton().getText());

        // isPanelValid() always returns true, so Next is always enabled on entry.
        getDeployerWizardDialog().getNextButton().setEnabled(isPanelValid());

        // Runs before the navigator refresh so the navigator reflects the current set of task
        // configuration panels.
        updateTaskWizardPanels();


        // Clear and update the navigator panel.
        clearNavigatorStates();
        updateNavigatorState();
        getDeployerWizardDialog().getNavigatorPanel().refreshAll();

    }

     /**
     * If the final task selection panel is being exited, updates the task
     * configuration panels and creates the summary panel.
     */
    @Override
    public void doExitPanelActions() {

        // Only the final selection panel builds the summary. Exiting any earlier selection panel
        // does nothing.
        if (isFinalTaskSelectionPanel()) {

            // Final update of the configuration panels before creating the summary panel.
            updateTaskWizardPanels();

            // Create the summary listing the final provisioning tasks.
            getDeployerWizardDialog().createSummaryPanel();
        }
    }

    /**
     * Receives callbacks from the instances of
     * DeployerCheckBox and DeployerRadioButton.
     * 
     * @param e the ActionEvent which caused the action to be performed.
     */
    public void actionPerformed(ActionEvent e) {

        if (e.getSource() instanceof DeployerCheckBox) {

            DeployerCheckBox checkBox = (DeployerCheckBox) e.getSource();
            Deployable dep = (Deployable) checkBox.getAffiliate();

            // The selection is written straight to the task's group, which is why
            // applyConfiguration has nothing to do.
            dep.getGroup().setTaskSelected(checkBox.isSelected());

            // Enable/disable the corresponding entries in the navigator panel.
            updateNavigatorState();
            getDeployerWizardController().getConfigurationManager().setDeployerConfigChanged(true);

        } else if (e.getSource() instanceof DeployerRadioButton) {

            DeployerRadioButton radioButton = (DeployerRadioButton) e.getSource();
            Deployable dep = (Deployable) radioButton.getAffiliate();

            dep.getGroup().setTaskSelected(radioButton.isSelected());

            // Handle de-selection of some radio buttons.

            // Get an enumeration of all radio buttons within this group.
            ButtonGroup bg = getButtonGroup();
            // A ButtonGroup deselects the previously selected button without firing an action
            // event on it. This loop therefore pushes each other button's current state into its
            // group.
            Enumeration<AbstractButton> nummy = bg.getElements();

            while (nummy.hasMoreElements()) {

                DeployerRadioButton tempButton = (DeployerRadioButton) nummy.nextElement();

                Deployable tempDeployable = (Deployable) tempButton.getAffiliate();

                // Buttons are matched by displayed number, so two tasks sharing a number would
                // both be skipped here.
                if (tempDeployable.getNumberDisplayed() != dep.getNumberDisplayed()) {
                    tempDeployable.getGroup().setTaskSelected(tempButton.isSelected());
                }
            }

            // Enable/disable the corresponding entries in the navigator panel.
            updateNavigatorState();
            getDeployerWizardController().getConfigurationManager().setDeployerConfigChanged(true);
        }

        // Runs for every event source, not only the two button types handled above.
        updateTaskWizardPanels();

        updateValidity();

        // Called after the task panels and navigator states are updated, so it works on the new
        // states.
        getDeployerWizardDialog().getNavigatorPanel().disableAllEntriesAfterFirstInactive();
        getDeployerWizardDialog().getNavigatorPanel().refreshAll();

    }

    /**
     * Updates the task wizard panels.
     */
    private void updateTaskWizardPanels() {

        // User selections affect the list of task configuration panels
        //  to be displayed. Update those panels.
        getDeployerWizardDialog().addTaskConfigPanelsToWizard();

        // Updating the list of configuration panels may change the state
        //  of the next button or navigator panel, so update validity.
        updateValidity();
    }

    //
    // Radio button methods.
    //

    /**
     * Disables all radio buttons except that of the required task, if there is one.
     */
    public void validateInitialRadioButtonSettings() {

        // Look for a required task.
        int idNumOfRequiredTask = getIdNumberOfRequiredTask();

        // If one has been found, then disable the other radio
        //  buttons in this group.
        if (idNumOfRequiredTask != -1) {

            // Get an enumeration of all radio buttons within this group.
            ButtonGroup bg = getButtonGroup();

            // Only the button whose displayed number matches the first required task stays
            // enabled. Buttons of any later required tasks are disabled as well, unless they share
            // that number.
            Enumeration<AbstractButton> nummy = bg.getElements();

            while (nummy.hasMoreElements()) {

                DeployerRadioButton tempButton = (DeployerRadioButton) nummy.nextElement();
                Deployable tempDeployable = (Deployable) tempButton.getAffiliate();

                if (tempDeployable.getNumberDisplayed() != idNumOfRequiredTask) {
                    tempButton.setEnabled(false);
                }
            }
        }
    }


    /**
     * Returns the displayed number of the first required task, or
     *  -1 if there is none.
     * 
     * @return int the id number of the required task, or -1 if none is set.
     */
    public int getIdNumberOfRequiredTask() {

        // -1 means no required task was found. It relies on no task ever having -1 as its
        // displayed number.
        int idNumber = -1;

        // Loop through the tasks in this group until we've found a required
        //  task or we've reached the end.
        Iterator taskIterator = getTaskGroup().getTasks().iterator();

        boolean requiredTaskFound = false;

        // Stops at the first required task, in the group's iteration order.
        while (!requiredTaskFound && taskIterator.hasNext()) {

            Deployable task = (Deployable) taskIterator.next();

            Deployable dep = task;

            if (!dep.isTaskOptional()) {
                idNumber = dep.getNumberDisplayed();
                requiredTaskFound = true;
            }
        }

        return idNumber;
    }

    /**
     * Indicates if this <code>TaskSelectionPanel</code> is the final task group selection panel or not.
     * @return <code>true</code> if the panel is the final task group selection panel, otherwise <code>false</code>.
     */
    private boolean isFinalTaskSelectionPanel() {

        // Identity comparison: true only for the exact panel instance the dialog holds.
        return
            (this == getDeployerWizardDialog().getFinalTaskSelectionPanel());
    }

    /**
     * Returns the navigator entry for this panel, creating it on first use.
     * 
     * @return the navigator entry.
     */
    @Override
    public NavigatorEntry getNavigatorEntry() {
        // Created once. The listener is therefore added only once, however often this method is
        // called.
        if (navigatorEntry == null) {

            navigatorEntry =
                getDeployerWizardController().getWizardComponentFactory().createNavigatorEntry(
                    getDeployerWizardDialog().getTaskGroupSelectionEntry(),
                    getTaskGroup().toString());

            // Add this panel as navigator listener to the entry.
            navigatorEntry.addNavigatorListener(this);
        }
        return navigatorEntry;
    }

//      Accessor methods.

    /**
     * @return the task group represented by this panel.
     */
    protected TaskGroup getTaskGroup() {
        return taskGroup;
    }

    /**
     * @param group the task group represented by this panel.
     */
    private void setTaskGroup(TaskGroup group) {
        this.taskGroup = group;
    }

    /**
     * 
     * @return boolean true if only one task is selectable
     * (meaning that radio buttons should be used), otherwise false.
     */
    public boolean isOnlyOneTaskSelectable() {
        return onlyOneTaskSelectable;
    }

    /**
     * Identifies if the user can select all available tasks for this TaskGroup, or at most one.
     * 
     * @param onlyOneTaskSelectable if <code>true</code> then the user can select at most one of the
     *         available tasks, otherwise the user can select all of them.
     */
    public void setOnlyOneTaskSelectable(boolean onlyOneTaskSelectable) {
        this.onlyOneTaskSelectable = onlyOneTaskSelectable;
        // The same flag is also passed on through setOnlyOneTaskObjectSelectable.
        setOnlyOneTaskObjectSelectable(onlyOneTaskSelectable);
    }

    /**
     * 
     * @return ButtonGroup the button group to which all radio buttons should be assigned.
     */
    public ButtonGroup getButtonGroup() {
        // Created lazily. Every radio button on this panel shares this one group, so at most one
        // can be selected at a time.
        if (buttonGroup == null) {
            buttonGroup = new ButtonGroup();
        }
        return buttonGroup;
    }

}
