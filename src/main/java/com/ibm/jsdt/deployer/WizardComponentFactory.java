/*
 * Builds the styled Swing pieces of the deployment wizard: selection checkboxes and radio buttons
 * bound to task groups and tasks, per-task summary panels with a deploy or perform button,
 * navigator entries, and install-time estimates. Each factory method creates its component,
 * applies fonts and colours from LookAndFeelUtils, and attaches listeners so the component follows
 * later changes in the model, the look and feel or the deployment status. All controller, manager
 * and model access goes through the MainManager singleton on every call; the factory itself keeps
 * no state beyond constant strings and numbers.
 */
package com.ibm.jsdt.deployer;

import static com.ibm.jsdt.deployer.LookAndFeelUtils.*;

import com.ibm.jsdt.common.LocalHostChecker;
import com.ibm.jsdt.common.LockableSplitPane;
import com.ibm.jsdt.common.MultiLineLabel;
import com.ibm.jsdt.deployer.componentregistry.LookAndFeelChangedEvent;
import com.ibm.jsdt.deployer.componentregistry.LookAndFeelListener;
import com.ibm.jsdt.deployer.navigator.NavigatorEntry;
import com.ibm.jsdt.deployer.navigator.NavigatorEntryTopLevel;
import com.ibm.jsdt.deployer.navigator.NavigatorPanel;
import com.ibm.jsdt.main.MainManager;
import com.ibm.jsdt.productdef.DeploymentTaskTracker;
import com.ibm.jsdt.splitpane.AbstractMachine;
import com.ibm.jsdt.splitpane.SerializedGroup;
import com.ibm.jsdt.task.DeploymentStatusChangedEvent;
import com.ibm.jsdt.task.DeploymentStatusListener;
import com.ibm.jsdt.task.InstallTask;
import com.ibm.jsdt.task.ManualTask;
import com.ibm.jsdt.task.SelectionEvent;
import com.ibm.jsdt.task.SelectionListener;
import com.ibm.jsdt.task.TaskGroup;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;

public class WizardComponentFactory {

    private final static String copyright = "(C) Copyright Example Vendor 2005, 2007. ";

    /**
     * Divisor for turning tracker milliseconds into whole minutes; it is an int, but dividing a
     * long by it still yields a long.
     */
    private final int MILLISECONDS_PER_MINUTE = 60 * 1000;

    private final String ERROR_ICON = "error.gif";

    private final String SUCCESS_ICON = "green_check.gif";

    private final String BLANK_ICON = "nav_blank.gif";

    /**
     * Creates a checkbox for the taskGroup panel using the defaults for a wizard selection checkbox. This method listens for changes in the taskGroup via the
     * SelectionListener and will set the selection of the checkbox to match that of the taskGroup. If the taskGroup is not optional, then it is selected and the
     * checkbox is disabled to prevent the task from being deselected.
     * 
     * @param taskGroup
     * @return a checkbox for the taskGroup, or null if it should not be displayed.
     */
    public DeployerCheckBox createTaskGroupSelectionCheckbox(final TaskGroup taskGroup) {

        boolean skipCheckbox = false;
        // The initial state is selected when the group is mandatory or already selected; an
        // optional, unselected group starts unchecked.
        final DeployerCheckBox checkbox = new DeployerCheckBox(taskGroup.toString(), ((!taskGroup.isTaskGroupOptional()) || (taskGroup.isSelected())));

        // A mandatory group is also forced selected in the model, so the model matches the locked,
        // checked box even if it was unselected before.
        if (!taskGroup.isTaskGroupOptional()) {
            checkbox.setSelected(true);
            checkbox.setEnabled(false);
            taskGroup.setSelected(true);
        }

        // An unselected box is dropped unless both the suite-wide flag and the group's own flag
        // allow showing unselected items. For example, an optional unselected group with the suite
        // flag true but the group flag false is skipped and the method returns null.
        if (!checkbox.isSelected() && (!shouldDisplayAllUnselectedTaskObjects() || !taskGroup.shouldDisplayIfNotSelected())) {
            skipCheckbox = true;
        }

        // Styling and the listener are applied only to a box that will be returned, so a skipped
        // group never gets a listener pointing at a discarded component.
        if (!skipCheckbox) {

            checkbox.setToolTipText(checkbox.getText());
            checkbox.setAffiliate(taskGroup);
            // The name carries the group's id number as text, which lets code holding only the
            // component identify its group.
            checkbox.setName(taskGroup.getTaskGroupIdNumber() + "");
            checkbox.setFont(WIZARD_MEDIUM_FONT);
            checkbox.setBackground(WIZARD_PRIMARY_BACKGROUND);
            checkbox.setForeground(LABEL_COLOR1);
            // Add a selection listener to the taskGroup so the selection of the
            // taskGroup can be handled graphically by the checkbox.
            taskGroup.addSelectionListener(new SelectionListener() {
                public void selectionChanged(SelectionEvent stce) {
                    // The box mirrors the group's own selected state whenever the group reports a
                    // selection change.
                    checkbox.setSelected(((TaskGroup) stce.getSource()).isSelected());
                }
            });
        }

        // Callers must handle null, meaning this group is not shown.
        return skipCheckbox ? null : checkbox;
    }

    /**
     * Creates a checkbox for the task using the defaults for a wizard selection checkbox. This method listens for changes in the task's group via the
     * SelectionListener and will set the selection of the checkbox to match that of the group. If the task is not optional, then the checkbox is selected and
     * disabled to prevent the task from being deselected.
     * 
     * @param task
     * @return a checkbox for the task, or null if it should not be displayed.
     */
    public DeployerCheckBox createDeployableSelectionCheckbox(final Deployable task) {
        boolean skipCheckbox = false;
        // Same selection rule as for groups, but based on the task's optional and selected flags.
        final DeployerCheckBox checkbox = new DeployerCheckBox(task.getDescription(), ((!task.isTaskOptional()) || (task.isTaskSelected())));

        // Unlike the group version, a mandatory task is locked and checked on screen only; the
        // task's selected state is not changed here.
        if (!task.isTaskOptional()) {
            checkbox.setSelected(true);
            checkbox.setEnabled(false);
        }

        // Same skip rule as for groups: an unselected task needs both the suite flag and its own
        // display flag to be shown.
        if (!checkbox.isSelected() && (!shouldDisplayAllUnselectedTaskObjects() || !task.shouldDisplayIfNotSelected())) {
            skipCheckbox = true;
        }

        if (!skipCheckbox) {
            checkbox.setToolTipText(checkbox.getText());
            checkbox.setAffiliate(task);
            checkbox.setFont(WIZARD_MEDIUM_FONT);
            checkbox.setBackground(WIZARD_PRIMARY_BACKGROUND);
            checkbox.setForeground(LABEL_COLOR1);
            // Add a selection listener to the task's group so the selection of the
            // group can be handled graphically by the checkbox.
            task.getGroup().addSelectionListener(new SelectionListener() {
                public void selectionChanged(SelectionEvent stce) {
                    checkbox.setSelected(((SerializedGroup) stce.getSource()).isTaskSelected());
                }
            });
        }
        return skipCheckbox ? null : checkbox;
    }

    /**
     * Creates a radio button for the taskGroup panel using the defaults for a wizard selection radio button. This method listens for changes in the taskGroup
     * via the SelectionListener and will set the selection of the radio button to match that of the taskGroup. If the taskGroup is not optional, then it is
     * selected and the radio button is disabled to prevent the task from being deselected.
     * 
     * @param taskGroup
     * @return a radio button for the taskGroup.
     */
    public DeployerRadioButton createTaskGroupSelectionRadioButton(final TaskGroup taskGroup) {
        // Radio buttons have no skip rule, so this method returns a component for every group,
        // including unselected ones.
        final DeployerRadioButton radioButton = new DeployerRadioButton(taskGroup.toString(), ((!taskGroup.isTaskGroupOptional()) || (taskGroup.isSelected())));

        if (!taskGroup.isTaskGroupOptional()) {
            radioButton.setSelected(true);
            radioButton.setEnabled(false);
            // As with the checkbox, a mandatory group is forced selected in the model so the
            // disabled, selected button stays accurate.
            taskGroup.setSelected(true);
        }

        radioButton.setToolTipText(radioButton.getText());
        radioButton.setAffiliate(taskGroup);
        radioButton.setName(taskGroup.getTaskGroupIdNumber() + "");
        radioButton.setFont(WIZARD_MEDIUM_FONT);
        radioButton.setBackground(WIZARD_PRIMARY_BACKGROUND);
        radioButton.setForeground(LABEL_COLOR1);
        taskGroup.addSelectionListener(new SelectionListener() {
            public void selectionChanged(SelectionEvent stce) {
                radioButton.setSelected(((TaskGroup) stce.getSource()).isSelected());
            }
        });
        return radioButton;
    }

    /**
     * Creates a radio button for the task using the defaults for a wizard selection radio button. This method listens for changes in the task's group via the
     * SelectionListener and will set the selection of the radio button to match that of the group. If the task is not optional, then the radio button is
     * selected and disabled to prevent the task from being deselected.
     * 
     * @param task
     * @return a radio button for the task.
     */
    public DeployerRadioButton createDeployableSelectionRadioButton(final Deployable task) {
        // Mandatory tasks are shown selected and disabled; as with the task checkbox, the task's
        // own selection is not changed.
        final DeployerRadioButton radioButton = new DeployerRadioButton(task.getDescription(), ((!task.isTaskOptional()) || (task.isTaskSelected())));
        if (!task.isTaskOptional()) {
            radioButton.setSelected(true);
            radioButton.setEnabled(false);
        }

        radioButton.setToolTipText(radioButton.getText());
        radioButton.setAffiliate(task);
        radioButton.setFont(WIZARD_MEDIUM_FONT);
        radioButton.setBackground(WIZARD_PRIMARY_BACKGROUND);
        radioButton.setForeground(LABEL_COLOR1);
        // Add a selection listener to the task's group so the selection of the
        // group can be handled graphically by the radio button.
        task.getGroup().addSelectionListener(new SelectionListener() {
            public void selectionChanged(SelectionEvent stce) {
                radioButton.setSelected(((SerializedGroup) stce.getSource()).isTaskSelected());
            }
        });
        return radioButton;
    }

    /**
     * Multi-line label under a selection control, styled with the same font, colour and background
     * as the selection controls.
     */
    public MultiLineLabel createTaskCheckBoxSubLabel(final String labelText) {
        MultiLineLabel subLabel = new MultiLineLabel(labelText);
        subLabel.setFont(WIZARD_MEDIUM_FONT);
        subLabel.setForeground(LABEL_COLOR1);
        subLabel.setBackground(WIZARD_PRIMARY_BACKGROUND);

        return subLabel;
    }

    /**
     * Placeholder panel shown when no tasks are selected, framed by a one-pixel border in the
     * highlight colour derived from its background.
     */
    public JPanel createBlankTaskSummaryPanel() {
        final JPanel blankPanel = new JPanel();
        blankPanel.setBackground(WIZARD_PRIMARY_BACKGROUND);
        blankPanel.setBorder(BorderFactory.createLineBorder(getHighlightColor(blankPanel.getBackground()), 1));
        blankPanel.add(new JLabel(getDeployerWizardController().getResourceString("no tasks selected summary panel")));

        // The border colour is derived from the background, so it is rebuilt whenever the look and
        // feel changes; otherwise it would keep the old colour.
        LookAndFeelListener lookAndFeelListener = new LookAndFeelListener() {
            public void lookAndFeelChanged(LookAndFeelChangedEvent lafce) {
                blankPanel.setBorder(BorderFactory.createLineBorder(getHighlightColor(blankPanel.getBackground()), 1));
            }
        };
        getDeployerWizardController().getWizardComponentRegistry().addLookAndFeelListener(lookAndFeelListener);

        return blankPanel;
    }

    /**
     * Builds the summary row for one task: a left side with task name and, for install tasks,
     * details, host names and previous outcome, and a right side holding the deploy time panel.
     */
    public JPanel createTaskSummaryPanel(Deployable task) {
        JPanel infoPanel = new JPanel();
        String taskLabelText = getDeployerWizardController().getResourceString("WCF Task: ");

        // Manual tasks get a different caption; any other kind keeps the generic task caption.
        if (task instanceof ManualTask) {
            taskLabelText = getDeployerWizardController().getResourceString("WCF Manual Task: ");
        }
        final JLabel taskLabel = new JLabel(taskLabelText);
        taskLabel.setFont(WIZARD_MEDIUM_FONT);
        taskLabel.setForeground(NAVIGATOR_PANEL_COLOR);

        final JLabel descriptionLabel = new JLabel(getDeployerWizardController().getResourceString("WCF Description: "));
        descriptionLabel.setFont(WIZARD_MEDIUM_FONT);
        descriptionLabel.setForeground(NAVIGATOR_PANEL_COLOR);
        final JLabel hostnameLabel = new JLabel(getDeployerWizardController().getResourceString("WCF Hostnames: "));
        hostnameLabel.setFont(WIZARD_MEDIUM_FONT);
        hostnameLabel.setForeground(NAVIGATOR_PANEL_COLOR);
        final JLabel previousDeploymentLabel = new JLabel(getDeployerWizardController().getResourceString("WCF Previous: "));
        previousDeploymentLabel.setFont(WIZARD_MEDIUM_FONT);
        previousDeploymentLabel.setForeground(NAVIGATOR_PANEL_COLOR);

        MultiLineLabel taskNameLabel = new MultiLineLabel(task.getDescription());
        taskNameLabel.setFont(WIZARD_MEDIUM_FONT);
        taskNameLabel.setForeground(LABEL_COLOR1);
        taskNameLabel.setBackground(WIZARD_PRIMARY_BACKGROUND);
        // Each value label's wrap width is the wizard width minus the right-hand deploy time
        // column minus the pixel width of its caption plus 10 pixels of padding. For example, with
        // a 600-pixel wizard, a 150-pixel column and a 60-pixel caption, the name label wraps at
        // 600 - 150 - 70 = 380 pixels.
        int labelTextLength = getTextLengthInPixels(taskLabel.getText(), taskLabel.getFont()) + 10;
        int labelWidth = WIZARD_PANEL_SIZE.width - TASK_DEPLOY_TIME_PANEL_WIDTH - labelTextLength;
        taskNameLabel.setPreferredWidth(labelWidth);

        MultiLineLabel taskDetailsLabel = new MultiLineLabel(task.getDetails());
        taskDetailsLabel.setFont(WIZARD_MEDIUM_FONT);
        taskDetailsLabel.setForeground(LABEL_COLOR1);
        taskDetailsLabel.setBackground(WIZARD_PRIMARY_BACKGROUND);
        // The indented rows also subtract this 20-pixel inset, matching the left inset used when
        // those rows are placed in the info panel.
        int leftInset = 20;
        labelTextLength = getTextLengthInPixels(descriptionLabel.getText(), descriptionLabel.getFont()) + leftInset + 10;
        labelWidth = WIZARD_PANEL_SIZE.width - TASK_DEPLOY_TIME_PANEL_WIDTH - labelTextLength;
        labelWidth = WIZARD_PANEL_SIZE.width - TASK_DEPLOY_TIME_PANEL_WIDTH - labelTextLength;
        taskDetailsLabel.setPreferredWidth(labelWidth);

        // Joins the host names of every machine in the task's group with ", ", inserting the
        // separator only between names; an empty machine list gives an empty string.
        StringBuffer hostnameList = new StringBuffer();
        String host = "";
        Iterator machineIterator = task.getGroup().getMachines().iterator();

        while (machineIterator.hasNext()) {
            host = ((AbstractMachine) machineIterator.next()).getHostName();
            // The exact, case-sensitive host name localhost is shown with the local-host display
            // text instead.
            host = host.equals("localhost") ? LocalHostChecker.getLocalhostDisplayText() : host;
            hostnameList.append(host);

            if (machineIterator.hasNext()) {
                hostnameList.append(", ");
            }
        }

        MultiLineLabel hostnameListLabel = new MultiLineLabel(hostnameList.toString());
        hostnameListLabel.setFont(WIZARD_MEDIUM_FONT);
        hostnameListLabel.setForeground(LABEL_COLOR1);
        hostnameListLabel.setBackground(WIZARD_PRIMARY_BACKGROUND);
        labelTextLength = getTextLengthInPixels(hostnameLabel.getText(), hostnameLabel.getFont()) + leftInset + 10;
        labelWidth = WIZARD_PANEL_SIZE.width - TASK_DEPLOY_TIME_PANEL_WIDTH - labelTextLength;
        hostnameListLabel.setPreferredWidth(labelWidth);

        // The previous-deployment text defaults to the not-attempted message and changes only for
        // COMPLETED or FAILED status; every other status keeps the default.
        String previousText = getDeployerWizardController().getResourceString("WCF Previous Unattempted");
        if (task.getStatus() == Deployable.COMPLETED) {
            previousText = getDeployerWizardController().getResourceString("WCF Previous Success");
        } else if (task.getStatus() == Deployable.FAILED) {
            previousText = getDeployerWizardController().getResourceString("WCF Previous Failed");
        }

        MultiLineLabel previousDeploymentInfoLabel = new MultiLineLabel(previousText);
        previousDeploymentInfoLabel.setFont(WIZARD_MEDIUM_FONT);
        previousDeploymentInfoLabel.setForeground(LABEL_COLOR1);
        previousDeploymentInfoLabel.setBackground(WIZARD_PRIMARY_BACKGROUND);
        labelTextLength = getTextLengthInPixels(previousDeploymentLabel.getText(), previousDeploymentLabel.getFont()) + leftInset + 10;
        labelWidth = WIZARD_PANEL_SIZE.width - TASK_DEPLOY_TIME_PANEL_WIDTH - labelTextLength;
        previousDeploymentInfoLabel.setPreferredWidth(labelWidth);

        infoPanel.setLayout(new GridBagLayout());
        GridBagConstraints gbc = getDefaultGridBagConstraints();

        JPanel taskPanel = new JPanel();
        taskPanel.setLayout(new GridBagLayout());
        GridBagConstraints panelConstraints = getDefaultGridBagConstraints();
        panelConstraints.insets = new Insets(1, 5, 0, 0);
        taskPanel.add(taskLabel, panelConstraints);
        panelConstraints.gridx = 1;
        panelConstraints.gridwidth = GridBagConstraints.REMAINDER;
        panelConstraints.insets = new Insets(0, 5, 0, 0);
        taskPanel.add(taskNameLabel, panelConstraints);

        JPanel appPanel = new JPanel();
        appPanel.setLayout(new GridBagLayout());
        panelConstraints = getDefaultGridBagConstraints();
        // The description row gets its caption and details only when the details text is
        // non-empty; otherwise the panel stays empty and becomes a blank row for install tasks.
        if (!task.getDetails().equals("")) {
            panelConstraints.insets = new Insets(1, 5, 0, 0);
            appPanel.add(descriptionLabel, panelConstraints);
            panelConstraints.gridx = 1;
            panelConstraints.gridwidth = GridBagConstraints.REMAINDER;
            panelConstraints.gridheight = GridBagConstraints.REMAINDER;
            panelConstraints.insets = new Insets(0, 0, 0, 0);
            panelConstraints.fill = GridBagConstraints.BOTH;
            appPanel.add(taskDetailsLabel, panelConstraints);
        }

        JPanel hostnamePanel = new JPanel();
        hostnamePanel.setLayout(new GridBagLayout());
        panelConstraints = getDefaultGridBagConstraints();
        panelConstraints.insets = new Insets(1, 5, 0, 0);
        hostnamePanel.add(hostnameLabel, panelConstraints);

        JPanel previousDeploymentPanel = new JPanel();
        previousDeploymentPanel.setLayout(new GridBagLayout());
        // Fresh default constraints are fetched for each small panel, so settings such as gridx
        // and fill from the previous panel do not carry over.
        panelConstraints = getDefaultGridBagConstraints();
        panelConstraints.insets = new Insets(1, 5, 0, 0);
        previousDeploymentPanel.add(previousDeploymentLabel, panelConstraints);
        panelConstraints.gridx = 1;
        panelConstraints.gridwidth = GridBagConstraints.REMAINDER;
        panelConstraints.gridheight = GridBagConstraints.REMAINDER;
        panelConstraints.insets = new Insets(0, 0, 0, 0);
        previousDeploymentPanel.add(previousDeploymentInfoLabel, panelConstraints);

        // These constraints were already set to the same values for the previous-deployment label;
        // they are set again here before the host list is placed to the right of its caption.
        panelConstraints.gridx = 1;
        panelConstraints.gridwidth = GridBagConstraints.REMAINDER;
        panelConstraints.gridheight = GridBagConstraints.REMAINDER;
        panelConstraints.insets = new Insets(0, 0, 0, 0);
        hostnamePanel.add(hostnameListLabel, panelConstraints);

        taskPanel.setBackground(WIZARD_PRIMARY_BACKGROUND);
        appPanel.setBackground(WIZARD_PRIMARY_BACKGROUND);
        hostnamePanel.setBackground(WIZARD_PRIMARY_BACKGROUND);
        previousDeploymentPanel.setBackground(WIZARD_PRIMARY_BACKGROUND);

        // The task name row is always added; the details, host and previous-outcome rows are added
        // only for install tasks, on rows 1 to 3 with the 20-pixel left inset.
        infoPanel.add(taskPanel, gbc);
        if (task instanceof InstallTask) {
            gbc.insets = new Insets(0, leftInset, 0, 0);
            gbc.gridy = 1;
            infoPanel.add(appPanel, gbc);
            gbc.gridy = 2;
            infoPanel.add(hostnamePanel, gbc);
            gbc.gridy = 3;
            infoPanel.add(previousDeploymentPanel, gbc);
        }
        infoPanel.setBackground(WIZARD_PRIMARY_BACKGROUND);
        gbc = getDefaultGridBagConstraints();

        JPanel infoNorthPanel = new JPanel(new GridBagLayout());
        infoNorthPanel.setBackground(WIZARD_PRIMARY_BACKGROUND);
        infoNorthPanel.add(infoPanel, gbc);

        final JPanel taskSummaryPanel = new JPanel();
        taskSummaryPanel.setLayout(new GridBagLayout());
        // Fill BOTH applies to the split pane added below, so it stretches across the summary
        // panel.
        gbc.fill = GridBagConstraints.BOTH;
        GridBagConstraints northConstraints = getDefaultGridBagConstraints();

        JPanel flowPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
        northConstraints.anchor = GridBagConstraints.NORTH;

        flowPanel.setBackground(WIZARD_SECONDARY_BACKGROUND);
        flowPanel.add(getTaskDeployTimePanel(task));

        JPanel anchorInNorthPanel = new JPanel(new GridBagLayout());
        anchorInNorthPanel.setBackground(WIZARD_SECONDARY_BACKGROUND);
        anchorInNorthPanel.add(flowPanel, northConstraints);

        // Left side holds the info panel, right side the centred deploy time panel. The last
        // argument is the same width difference used to size the labels above, and the one-pixel
        // divider with no border keeps the split nearly invisible.
        LockableSplitPane splitPane = new LockableSplitPane(LockableSplitPane.HORIZONTAL_SPLIT, infoNorthPanel, anchorInNorthPanel, WIZARD_PANEL_SIZE.width - TASK_DEPLOY_TIME_PANEL_WIDTH);
        splitPane.setDividerSize(1);
        splitPane.setBorder(BorderFactory.createEmptyBorder());
        taskSummaryPanel.add(splitPane, gbc);
        // Like the blank panel, the one-pixel border colour comes from the background and is
        // rebuilt by the listener below when the look and feel changes.
        taskSummaryPanel.setBorder(BorderFactory.createLineBorder(getHighlightColor(taskSummaryPanel.getBackground()), 1));

        LookAndFeelListener lookAndFeelListener = new LookAndFeelListener() {
            public void lookAndFeelChanged(LookAndFeelChangedEvent lafce) {
                taskSummaryPanel.setBorder(BorderFactory.createLineBorder(getHighlightColor(taskSummaryPanel.getBackground()), 1));
            }
        };
        getDeployerWizardController().getWizardComponentRegistry().addLookAndFeelListener(lookAndFeelListener);

        return taskSummaryPanel;
    }

    /**
     * Creates a second-level navigator entry with the default wizard font and colours.
     */
    protected NavigatorEntry createNavigatorEntry(NavigatorEntry parent, String label) {
        NavigatorEntry newEntry = new NavigatorEntry(parent, label);
        newEntry.setFont(NAV_DEFAULT_WIZARD_FONT);
        newEntry.setBlankIcon(ICON_BLANK);
        newEntry.setTextActiveColor(getTextActiveColor());
        newEntry.setTextCurrentColor(getTextCurrentColor());
        // The focus border and the default border are both one-pixel line borders, so moving focus
        // on or off the entry changes only the colour, not its size. The default border uses the
        // background colour, so it does not show.
        newEntry.setFocusBorder(new LineBorder(getTextInactiveColor()));
        newEntry.setTextInactiveColor(getTextInactiveColor());
        newEntry.setBackground(getNavigatorEntryBackgroundColor());
        newEntry.setDefaultBorder(new LineBorder(getNavigatorEntryBackgroundColor()));
        newEntry.setBorder(newEntry.getDefaultBorder());
        newEntry.setIconTextGap(15);

        // The entry is registered with the dialog's component registry before it is returned.
        getDeployerWizardController().getDialog().getWizardComponentRegistry().registerComponent(newEntry);
        return newEntry;
    }

    /**
     * Top-level entries differ from second-level ones only in the bold font and the extra icons
     * for the current, complete and complete-inactive states.
     */
    protected NavigatorEntry createTopLevelNavigatorEntry(NavigatorPanel parent, String label) {
        NavigatorEntryTopLevel newEntry = new NavigatorEntryTopLevel(parent, label);
        newEntry.setFont(NAV_DEFAULT_WIZARD_BOLD_FONT);
        newEntry.setBlankIcon(ICON_BLANK);
        newEntry.setCurrentIcon(ICON_CURRENT);
        newEntry.setCompleteIcon(ICON_DONE);
        newEntry.setCompleteInactiveIcon(ICON_DONE_INACTIVE);
        newEntry.setTextActiveColor(getTextActiveColor());
        newEntry.setTextCurrentColor(getTextCurrentColor());
        newEntry.setFocusBorder(new LineBorder(getTextInactiveColor()));
        newEntry.setTextInactiveColor(getTextInactiveColor());
        newEntry.setBackground(getNavigatorEntryBackgroundColor());
        newEntry.setDefaultBorder(new LineBorder(getNavigatorEntryBackgroundColor()));
        newEntry.setBorder(newEntry.getDefaultBorder());
        newEntry.setIconTextGap(15);

        getDeployerWizardController().getDialog().getWizardComponentRegistry().registerComponent(newEntry);
        return newEntry;
    }

    /**
     * These four accessors return the fixed LookAndFeelUtils colours shared by both kinds of
     * navigator entry.
     */
    private Color getTextActiveColor() {
        return COLOR_ACTIVE;
    }

    private Color getTextCurrentColor() {
        return COLOR_CURRENT;
    }

    private Color getTextInactiveColor() {
        return COLOR_INACTIVE;
    }

    private Color getNavigatorEntryBackgroundColor() {
        return COLOR_BG;
    }

    /**
     * Builds the right-hand column of a task summary. Install tasks get an estimated time title, a
     * status icon with the minute count, and optionally a deploy button. Manual tasks get only a
     * status icon and a perform button, and only when individual deployment is allowed.
     */
    private JPanel getTaskDeployTimePanel(final Deployable task) {
        JPanel deployTimePanel = new JPanel();
        deployTimePanel.setLayout(new GridBagLayout());
        GridBagConstraints gbc = getDefaultGridBagConstraints();
        gbc.insets = new Insets(2, 2, 2, 2);
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.fill = GridBagConstraints.NONE;
        final JButton deployButton = new JButton(getDeployerWizardController().getResourceString("WCF Deploy Task"));
        deployButton.setBackground(DEFAULT_GRAY);
        deployButton.setForeground(LABEL_COLOR1);
        // The button starts disabled while a deployment is in progress; the status listener below
        // updates it later.
        deployButton.setEnabled(!getDeployerWizardController().isDeployInProgress());
        // The button's name holds the task's index, which the action listener parses back to look
        // up the deployable.
        deployButton.setName(getDeployerManager().getTaskIndex(task) + "");
        deployButton.setFont(WIZARD_MEDIUM_FONT);
        // The width is the wider of the deploy and perform captions plus the button's left and
        // right insets, so it fits either text. The height is the font's maximum height plus the
        // top and bottom insets. The perform caption replaces the deploy caption for non-install
        // tasks below.
        Dimension deployButtonSize = new Dimension(Math.max(getTextLengthInPixels(getDeployerWizardController().getResourceString("WCF Deploy Task"), deployButton.getFont()), getTextLengthInPixels(getDeployerWizardController().getResourceString("WCF Perform Task"), deployButton.getFont())) + deployButton.getInsets().left + deployButton.getInsets().right, getMaxHeightForFont(deployButton.getFont()) + deployButton.getInsets().top
                                                                                                                                                                                                                                                                                                                                        + deployButton.getInsets().bottom);
        deployButton.setPreferredSize(deployButtonSize);

        // this will be an error sign if previous task installation failed.
        final JLabel statusLabel = new JLabel("");
        // The status icon reflects the task's summary status: success, error or blank.
        setStatusLabel(statusLabel, task.getSummaryIconStatus());

        deployButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The deployable is resolved from the manager by index at click time, not from the
                // captured task.
                int taskNumber = Integer.parseInt(((JButton) e.getSource()).getName());
                Deployable dep = getDeployerManager().getDeployable(taskNumber);
                if (dep instanceof InstallTask) {
                    // clear dep list so dep is not added multiple times
                    getDeployerWizardController().getDeployableList().clear();
                    getDeployerWizardController().getDeployableList().add(dep);

                    // The remaining steps run only when the license dialog returns true: the
                    // message panel gets the one-task list, connectivity is checked and a build
                    // started, the wizard moves to the next page, and focus returns to the button.
                    if (getDeployerWizardController().showLicenseDialog()) {
                        getDeployerWizardController().getDialog().getStatusPanel().getMessagePanel().setDeployables(getDeployerWizardController().getDeployableList());
                        getDeployerWizardController().checkConnectivityAndBuild();
                        getDeployerWizardController().goNext();
                        deployButton.grabFocus();
                    }
                } else if (dep instanceof ManualTask) {
                    // After the manual task dialog is created, the status icon is refreshed from
                    // the task's summary status so a changed outcome shows at once.
                    new ManualTaskDialog(getDeployerWizardController().getDialog(), (ManualTask) dep, false);
                    setStatusLabel(statusLabel, task.getSummaryIconStatus());
                }
            }

        });
        DeploymentStatusListener deploymentStatusListener = new DeploymentStatusListener() {

            public void statusChanged(DeploymentStatusChangedEvent stce) {
                // On every deployment status change the button is enabled only while no task is
                // running.
                deployButton.setEnabled(!getDeployerWizardController().isTaskRunning());

            }
        };
        getDeployerWizardController().addDeploymentStatusListener(deploymentStatusListener);

        // When individual deployment is disabled, no button is added. Install tasks still show
        // time and status, but the manual task column is left empty.
        boolean hideDeployButtons = getDeployerWizardController().getConfigurationManager().shouldDisableIndividualTaskDeployment();
        if (task instanceof InstallTask) {
            JLabel titleLabel = new JLabel(getDeployerWizardController().getResourceString("WCF Estimated Time"));
            titleLabel.setFont(WIZARD_MEDIUM_FONT);
            titleLabel.setForeground(LABEL_COLOR1);
            deployTimePanel.add(titleLabel, gbc);
            // The minute count is truncated by whole-minute division; see getInstallTimeInMinutes.
            JLabel timeLabel = new JLabel(getInstallTimeInMinutes(task) + " " + getDeployerWizardController().getResourceString("Minutes"));
            timeLabel.setFont(WIZARD_MEDIUM_FONT);
            timeLabel.setForeground(LABEL_COLOR1);
            JPanel timePanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
            timePanel.add(timeLabel);
            timePanel.setBackground(WIZARD_SECONDARY_BACKGROUND);

            JPanel middlePanel = new JPanel(new GridBagLayout());
            middlePanel.setBackground(WIZARD_SECONDARY_BACKGROUND);
            GridBagConstraints middleConstraints = getDefaultGridBagConstraints();
            middleConstraints.anchor = GridBagConstraints.WEST;
            middlePanel.add(statusLabel, middleConstraints);
            middleConstraints.insets = new Insets(0, 0, 0, 0);
            middleConstraints.gridx = 1;
            middlePanel.add(timePanel, middleConstraints);

            // Row 1 holds the status icon on the left and the centred time label beside it.
            gbc.gridx = 0;
            gbc.gridy = 1;
            gbc.anchor = GridBagConstraints.WEST;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            deployTimePanel.add(middlePanel, gbc);

            // Row 2 holds a blank icon and the button. The anchor and fill are set again before
            // the bottom panel is added, so WEST and HORIZONTAL are the values that take effect.
            gbc.gridx = 0;
            gbc.gridy = 2;
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.CENTER;
            gbc.insets = new Insets(0, 0, 0, 0);
            JPanel bottomPanel = new JPanel(new GridBagLayout());
            bottomPanel.setBackground(WIZARD_SECONDARY_BACKGROUND);
            GridBagConstraints bottomConstraints = getDefaultGridBagConstraints();
            if (!hideDeployButtons) {
                bottomPanel.add(new JLabel(getDeployerWizardController().getMainManager().getImageIcon("blank.gif")), bottomConstraints);
                JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 0, 0));
                buttonPanel.setBackground(WIZARD_SECONDARY_BACKGROUND);
                buttonPanel.add(deployButton);
                bottomConstraints.gridx = 1;
                bottomConstraints.gridwidth = GridBagConstraints.REMAINDER;
                bottomPanel.add(buttonPanel, bottomConstraints);

                gbc.gridx = 0;
                gbc.gridy = 2;
                gbc.anchor = GridBagConstraints.WEST;
                gbc.fill = GridBagConstraints.HORIZONTAL;
                deployTimePanel.add(bottomPanel, gbc);
            }
        } else {
            if (!hideDeployButtons) {
                JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 0, 0));
                buttonPanel.add(deployButton);
                buttonPanel.setBackground(WIZARD_SECONDARY_BACKGROUND);
                // Non-install tasks relabel the button with the perform caption; the preferred
                // size set earlier already fits this text.
                deployButton.setText(getDeployerWizardController().getResourceString("WCF Perform Task"));
                JPanel manualTaskPanel = new JPanel(new GridBagLayout());
                manualTaskPanel.setBackground(WIZARD_SECONDARY_BACKGROUND);
                GridBagConstraints manualConstraints = getDefaultGridBagConstraints();
                manualConstraints.anchor = GridBagConstraints.WEST;
                manualTaskPanel.add(statusLabel, manualConstraints);
                manualConstraints.insets = new Insets(0, 0, 0, 0);
                manualConstraints.gridx = 1;
                manualTaskPanel.add(buttonPanel, manualConstraints);
                manualConstraints.gridx = 0;
                manualConstraints.gridy = 1;
                manualConstraints.gridwidth = GridBagConstraints.REMAINDER;
                // Spacer row. Spaces are appended until their pixel width reaches that of the
                // estimated time title, so a manual task column is as wide as an install task
                // column. For example, with a 90-pixel title and 3-pixel spaces, the loop stops at
                // 30 spaces.
                JLabel junkLabel = new JLabel(getDeployerWizardController().getResourceString("WCF Estimated Time"));
                junkLabel.setFont(WIZARD_MEDIUM_FONT);
                int textLength = getTextLengthInPixels(junkLabel.getText(), junkLabel.getFont());
                String tempString = " ";
                while (getTextLengthInPixels(tempString, junkLabel.getFont()) < textLength) {
                    tempString = tempString + " ";
                }
                junkLabel.setText(tempString);
                junkLabel.setMaximumSize(new Dimension(textLength, 5));
                manualConstraints.insets = new Insets(0, 0, 0, 0);
                manualTaskPanel.add(junkLabel, manualConstraints);
                // This must come after the label is added to its panel, because getParent returns
                // null before that. The foreground is set to the parent's background colour.
                junkLabel.setForeground(junkLabel.getParent().getBackground());
                gbc.fill = GridBagConstraints.HORIZONTAL;
                gbc.anchor = GridBagConstraints.NORTHWEST;
                deployTimePanel.add(manualTaskPanel, gbc);
            }
        }
        deployTimePanel.setBackground(WIZARD_SECONDARY_BACKGROUND);

        return deployTimePanel;
    }

    /**
     * COMPLETED maps to the success icon and FAILED to the error icon. Every other status gets the
     * blank icon, so the label always has an icon.
     */
    private void setStatusLabel(JLabel statusLabel, int status) {
        if (status == Deployable.COMPLETED) {
            statusLabel.setIcon(MainManager.getMainManager().getImageIcon(SUCCESS_ICON));
        } else if (status == Deployable.FAILED) {
            statusLabel.setIcon(MainManager.getMainManager().getImageIcon(ERROR_ICON));
        } else {
            statusLabel.setIcon(MainManager.getMainManager().getImageIcon(BLANK_ICON));
        }
    }

    /**
     * Integer division truncates toward zero: 150000 ms gives 2 minutes, and anything under 60000
     * ms gives 0.
     */
    private long getInstallTimeInMinutes(final Deployable task) {
        DeploymentTaskTracker dtt = new DeploymentTaskTracker(task, null);

        return dtt.getInstallTime() / MILLISECONDS_PER_MINUTE;
    }

    /**
     * Sums the truncated minutes of each selected task and returns 0 for an empty selection.
     * Because each task is truncated separately, the total can fall below the combined time: two
     * 90000 ms tasks give 1 + 1 = 2, not 3.
     */
    public long getTotalInstallTime() {
        long retVal = 0;

        Iterator taskIterator = getSelectedTasks().iterator();
        while (taskIterator.hasNext()) {
            Deployable task = (Deployable) taskIterator.next();
            retVal = retVal + getInstallTimeInMinutes(task);
        }

        return retVal;
    }

    /**
     * Reads the model's current selection on every call; nothing is cached.
     */
    private List getSelectedTasks() {
        return getDeployerWizardController().getDeployerManager().getDeployerModel().getSelectedTasks();
    }

    /**
     * Both accessors resolve through the MainManager singleton each time, so they always reach
     * whatever manager and controller it holds at that moment.
     */
    private DeployerWizardController getDeployerWizardController() {
        return getDeployerManager().getDeployerWizardController();
    }

    private DeployerManager getDeployerManager() {
        return MainManager.getMainManager().getDeployerManager();
    }

    /**
     * Suite-wide flag that both checkbox factories combine with each item's own flag to decide
     * whether an unselected item is shown.
     */
    private boolean shouldDisplayAllUnselectedTaskObjects() {
        return getDeployerWizardController().getConfigurationManager().getSuite().shouldDisplayAllUnselectedTaskObjects();
    }
}
