/*
 * Builds the wizard's summary page from three parts: a header, a scrollable list with one summary
 * panel per selected task (or a blank one when nothing is selected), and a footer with the total
 * estimated time and deployment instructions. Each part is created lazily, and doEnterPanelActions
 * refills all three after applying every panel's configuration to the model. While the page shows,
 * the Next button carries the deploy-all label and is enabled only while no task is running; a
 * deployment status listener keeps it in step, and doExitPanelActions restores the label.
 */
package com.ibm.jsdt.deployer;

import com.ibm.jsdt.common.LockableSplitPane;
import com.ibm.jsdt.common.MultiLineLabel;
import com.ibm.jsdt.deployer.navigator.NavigatorEntry;
import com.ibm.jsdt.task.DeploymentStatusChangedEvent;
import com.ibm.jsdt.task.DeploymentStatusListener;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;

/**
 * Keeps one header, summary and footer panel and one component factory for its lifetime; refreshes
 * empty and refill these rather than replace them.
 */
public class DeploymentSummaryPanel extends DeployerWizardPanel {

    private static final String copyright = "(C) Copyright IBM Corporation 2005. "; //$NON-NLS-1$

    private JPanel headerPanel;

    private JPanel summaryPanel;

    private JPanel footerPanel;

    private WizardComponentFactory wizardComponentFactory;

    /**
     * Same width as the primary wizard panel but 150 pixels shorter, leaving room for the footer;
     * a primary height of 500 gives a 350-pixel scroll pane.
     */
    private Dimension SUMMARY_SCROLL_PANE_SIZE = new Dimension(LookAndFeelUtils.WIZARD_PRIMARY_PANEL_SIZE.width, LookAndFeelUtils.WIZARD_PRIMARY_PANEL_SIZE.height - 150);

    /**
     * Constructor for DeploymentSummaryPanel.
     * 
     * @param contr
     */
    public DeploymentSummaryPanel(DeployerWizardController contr){
        super(contr);

        // Builds the layout once; contents are rebuilt later by refreshPanel on each entry.
        constructPanel();
    }

    private void constructPanel() {
        setLayout(new BorderLayout(0, 0));
        setBackground(LookAndFeelUtils.SUMMARY_PANEL_BACKGROUND_COLOR);
        // The header uses the same two resource strings that recreateHeaderPanel uses.
        add(getHeaderPanel(getDeployerWizardController().getResourceString("Summary Panel"), getDeployerWizardController().getResourceString("Summary Description")), BorderLayout.NORTH); //$NON-NLS-1$ //$NON-NLS-2$

        JScrollPane scrollPane = new JScrollPane(getSummaryPanel());
        scrollPane.setViewportBorder(new EmptyBorder(0, 0, 0, 0));
        scrollPane.setBorder(new EmptyBorder(0, 0, 0, 0));
        scrollPane.setPreferredSize(SUMMARY_SCROLL_PANE_SIZE);
        add(scrollPane, BorderLayout.CENTER);

        JScrollPane scrollPane2 = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        scrollPane2.setViewportBorder(new EmptyBorder(0, 0, 0, 0));
        scrollPane2.setBorder(new EmptyBorder(0, 0, 0, 0));
        scrollPane2.setViewportView(getFooterPanel());
        add(getFooterPanel(), BorderLayout.SOUTH);

        // Status events can arrive while another page is showing, so the Next button is only
        // touched when the summary page is current.
        getDeployerWizardController().addDeploymentStatusListener(new DeploymentStatusListener(){
            public void statusChanged(DeploymentStatusChangedEvent stce) {
                if (getDeployerWizardDialog().isOnSummaryPanel()) {
                    getDeployerWizardDialog().getNextButton().setEnabled(!getDeployerWizardController().isTaskRunning());
                }
            }
        });

    }

    /**
     * Returns the tasks selected in the deployer model.
     * 
     * @return The list of selected tasks.
     */
    private List getSelectedTasks() {
        // Read twice by recreateSummaryPanel, once to test for empty and once to iterate.
        return getDeployerWizardController().getDeployerManager().getDeployerModel().getSelectedTasks();
    }

    /**
     * The summary page has nothing to validate, so it never blocks navigation.
     */
    public boolean isPanelValid() {
        return true;
    }

    public void applyConfiguration() {
        // No configuration of the model is done on the summary panel.
    }

    /**
     * Configuration is applied first so the rebuilt summaries read the current model.
     */
    protected void doEnterPanelActions() {
        getDeployerWizardController().applyAllConfigurations();

        // Reenable the next button if we have returned from a running task
        getDeployerWizardDialog().getNextButton().setEnabled(!getDeployerWizardController().isTaskRunning());

        // The panel leaves the registry while refreshPanel replaces its child components and
        // rejoins once they exist; the registry then refreshes its components.
        getDeployerWizardDialog().getWizardComponentRegistry().unregisterDeployerWizardPanel(this);
        refreshPanel();
        getDeployerWizardDialog().getWizardComponentRegistry().registerDeployerWizardPanel(this);
        getDeployerWizardDialog().getWizardComponentRegistry().refreshComponents();

        // change the display for the Next button
        getDeployerWizardController().getDialog().getNextButton().setText(getDeployerWizardController().getResourceString("Deploy All"));//$NON-NLS-1$
        // Keeps the accessible name equal to the new "Deploy All" text for screen readers.
        getDeployerWizardDialog().getNextButton().getAccessibleContext().setAccessibleName(getDeployerWizardDialog().getNextButton().getText());

        // tab focus on the next button
        if (getDeployerWizardDialog().getNextButton().isEnabled()) {
            // Next may have been disabled above because a task is running or by
            // recreateSummaryPanel when no task is selected; focus then falls back to Back.
            setFocusComponent(getDeployerWizardDialog().getNextButton());
        } else {
            setFocusComponent(getDeployerWizardDialog().getBackButton());
        }
    }

    public void doExitPanelActions() {
        // Undoes doEnterPanelActions: leaves the registry and restores the "Next >" label and its
        // accessible name.
        getDeployerWizardDialog().getWizardComponentRegistry().unregisterDeployerWizardPanel(this);
        
        getDeployerWizardController().getDialog().getNextButton().setText(getDeployerWizardController().getResourceString("Next >"));//$NON-NLS-1$
        getDeployerWizardDialog().getNextButton().getAccessibleContext().setAccessibleName(getDeployerWizardDialog().getNextButton().getText());
    }

    /**
     * Header, summary and footer are rebuilt in that order; the footer's time total comes from the
     * same factory the summary uses.
     */
    private void refreshPanel() {
        recreateHeaderPanel();
        recreateSummaryPanel();
        recreateFooterPanel();
    }

    private void recreateHeaderPanel() {
        // Empties the existing header, then createHeaderPanel refills it with the title and
        // description strings.
        getHeaderPanel("", "").removeAll(); //$NON-NLS-1$ //$NON-NLS-2$
        createHeaderPanel(getDeployerWizardController().getResourceString("Summary Panel"), getDeployerWizardController().getResourceString("Summary Description"));//$NON-NLS-1$ //$NON-NLS-2$
    }

    private JPanel getFooterPanel() {
        // recreateFooterPanel calls getFooterPanel again, but the field is already set by then, so
        // there is no recursion.
        if (footerPanel == null) {
            footerPanel = new JPanel();
            recreateFooterPanel();
        }

        return footerPanel;
    }

    private void recreateFooterPanel() {
        // Emptying first keeps repeated entries to the page from stacking duplicate rows.
        getFooterPanel().removeAll();

        footerPanel.setLayout(new GridBagLayout());

        GridBagConstraints gbc = LookAndFeelUtils.getDefaultGridBagConstraints();

        String estimatedTimeLabelText = getDeployerWizardController().getResourceString("Estimated time");
        JLabel estimatedTimeMessageLabel = new JLabel(estimatedTimeLabelText);
        estimatedTimeMessageLabel.setForeground(LookAndFeelUtils.LABEL_COLOR1);
        estimatedTimeMessageLabel.setBackground(LookAndFeelUtils.WIZARD_SECONDARY_BACKGROUND);

        estimatedTimeMessageLabel.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);

        JPanel leftPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        leftPanel.setBackground(LookAndFeelUtils.WIZARD_SECONDARY_BACKGROUND);
        leftPanel.add(estimatedTimeMessageLabel);

        JLabel timeLabel = new JLabel(getWizardComponentFactory().getTotalInstallTime() + " " + getDeployerWizardController().getResourceString("Minutes")); //$NON-NLS-1$ //$NON-NLS-2$
        timeLabel.setFont(LookAndFeelUtils.WIZARD_MEDIUM_BOLD_FONT);
        timeLabel.setBackground(LookAndFeelUtils.WIZARD_SECONDARY_BACKGROUND);
        timeLabel.setForeground(LookAndFeelUtils.LABEL_COLOR1);

        JPanel rightPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
        rightPanel.setBackground(LookAndFeelUtils.WIZARD_SECONDARY_BACKGROUND);
        rightPanel.add(timeLabel);

        // The estimated-time label sits left and the total on the right; the split point is the
        // wizard width minus TASK_DEPLOY_TIME_PANEL_WIDTH.
        LockableSplitPane estimatedTimePanel = new LockableSplitPane(LockableSplitPane.HORIZONTAL_SPLIT, leftPanel, rightPanel, LookAndFeelUtils.WIZARD_PANEL_SIZE.width
                - LookAndFeelUtils.TASK_DEPLOY_TIME_PANEL_WIDTH);
        estimatedTimePanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        estimatedTimePanel.setDividerSize(0);

        // Replaces the empty border set just above with a one-pixel line whose colour is derived
        // from the pane's own background.
        estimatedTimePanel.setBorder(BorderFactory.createLineBorder(LookAndFeelUtils.getHighlightColor(estimatedTimePanel.getBackground()), 1));

        // Row layout: the time pane spans horizontally on top; the message label takes the next
        // two rows and fills both ways.
        gbc.gridx = 0;
        gbc.gridheight = 1;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(5, 5, 0, 5);
        footerPanel.add(estimatedTimePanel, gbc);

        gbc.gridy = 1;
        gbc.gridheight = 2;
        gbc.fill = GridBagConstraints.BOTH;

        String deployMessage = null;

        // When individual deployment is disabled by configuration, a different instruction text is
        // shown.
        if (getDeployerWizardController().getConfigurationManager().shouldDisableIndividualTaskDeployment()) {
            deployMessage = getDeployerWizardController().getResourceString("Deployment Summary Instructions With Disabled Individual Deployment"); //$NON-NLS-1$
        } else {
            deployMessage = getDeployerWizardController().getResourceString("Deployment Summary Instructions"); //$NON-NLS-1$
        }

        MultiLineLabel deployMessageLabel = new MultiLineLabel(deployMessage);
        deployMessageLabel.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
        deployMessageLabel.setForeground(LookAndFeelUtils.LABEL_COLOR1);
        deployMessageLabel.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);

        // set the width of the MultiLineLabel to include the border
        deployMessageLabel.setPreferredWidth(LookAndFeelUtils.WIZARD_PANEL_SIZE.width - 20);
        deployMessageLabel.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));

        // Set the background to the primary background
        footerPanel.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);
        // The footer's preferred width also subtracts 20 for the label's bevel border, and its
        // height is fixed at 110.
        footerPanel.add(deployMessageLabel, gbc);

        // subtract 20 here to account for the border around the MultiLineLabel
        footerPanel.setPreferredSize(new Dimension(LookAndFeelUtils.WIZARD_PANEL_SIZE.width - 20, 110));
    }

    private JPanel getSummaryPanel() {
        if (summaryPanel == null) {
            summaryPanel = new JPanel();
            recreateSummaryPanel();
        }

        return summaryPanel;
    }

    private void recreateSummaryPanel() {
        // getSummaryPanel would call this method again only when the field is null, which it is
        // not after lazy creation.
        getSummaryPanel().removeAll();
        
        getDeployerWizardController().applyAllConfigurations();

        // With no configurable task selected, the target and parameters navigator entries are
        // deactivated; this method never reactivates them.
        if(!getDeployerWizardController().anyConfigurableTasksSelected()){
            getDeployerWizardDialog().getTargetEntry().setActive(false);
            getDeployerWizardDialog().getParametersEntry().setActive(false);
        }
        
        getSummaryPanel().setLayout(new GridBagLayout());
        
        JPanel contentPanel = new JPanel(new GridBagLayout());
        contentPanel.setBackground(LookAndFeelUtils.SUMMARY_PANEL_BACKGROUND_COLOR);    

        GridBagConstraints gbc = LookAndFeelUtils.getDefaultGridBagConstraints();

        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(5, 5, 0, 5);

        getSummaryPanel().setBackground(LookAndFeelUtils.SUMMARY_PANEL_BACKGROUND_COLOR);

        // With no selected task there is nothing to deploy, so Next is disabled and a blank
        // summary is shown instead.
        if (getSelectedTasks().isEmpty()) {
            getDeployerWizardDialog().getNextButton().setEnabled(false);
            contentPanel.add(getWizardComponentFactory().createBlankTaskSummaryPanel(), gbc);
        } else {
            Iterator taskIterator = getSelectedTasks().iterator();

            while (taskIterator.hasNext()) {
                // Every selected task must be a Deployable; any other element throws
                // ClassCastException here.
                Deployable task = (Deployable) taskIterator.next();
                contentPanel.add(getWizardComponentFactory().createTaskSummaryPanel(task), gbc);
                // Each task gets its own row; three tasks occupy rows 0, 1 and 2 of the content
                // panel.
                gbc.gridy++;
            }
        }

        // The reused constraints are reset so the content panel lands in row 0 of the outer panel,
        // keeping the horizontal fill and insets set above.
        gbc.gridy = 0;
        getSummaryPanel().add(contentPanel, gbc);
    }

    /**
     * @return Returns the wizardComponentFactory.
     */
    private WizardComponentFactory getWizardComponentFactory() {
        // One factory per panel, shared by the task summaries and the footer's total install time.
        if (wizardComponentFactory == null) {
            wizardComponentFactory = new WizardComponentFactory();
        }

        return wizardComponentFactory;
    }

    protected void updateValidity() {
    // No custom actions to perform
    }

    public NavigatorEntry getNavigatorEntry() {
        return getDeployerWizardDialog().getSummaryEntry();
    }

    public String getContextHelpTopic() {
        // Fixed help key for this page.
        return "t06";
    }

}
