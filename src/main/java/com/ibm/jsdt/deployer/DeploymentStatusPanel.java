package com.ibm.jsdt.deployer;

import com.ibm.jsdt.deployer.navigator.NavigatorEntry;
import com.ibm.jsdt.productdef.DeploymentTracker;
import com.ibm.jsdt.splitpane.MessageObject;
import com.ibm.jsdt.task.InstallTask;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.border.LineBorder;

/**
 * This class implements the wizard page that will display status info during a deployment.
 */



public class DeploymentStatusPanel extends DeployerWizardPanel {

  private static final String copyright0 = "Licensed Materials - Property of Example Vendor"; //$NON-NLS-1$
  private static final String copyright1 = "5724-J10"; //$NON-NLS-1$
  private static final String copyright2 = "(C) Copyright Example Vendor 2005 All Rights Reserved."; //$NON-NLS-1$
  private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

  /** The panel holding the header */
  private JPanel headerPanel;

  /** The main panel for this page. */
  private JPanel mainPanel;

  /** The panel holding the status information */
  private JPanel progressPanel;

  /** The scrollable panel to hold the table. */
  private DeployerMessageTable messagePanel;

  private JProgressBar bar;

  private JLabel timeLabel;

  private DeploymentTracker depTracker;

  /** The deployables associated with this panel */
  private Vector deployables;

  private boolean localReboot;

  /** Runnable that will update the time; cleared to stop updating. */
  volatile Runnable updater = null;

  public DeploymentStatusPanel(DeployerWizardController dwc) {
    this(dwc, null);
  }

  /**
   * Construct this panel.
   * 
   * @param dwc
   *          The controller associated with this page.
   * @param taskIds
   *          the displayed numbers of the tasks to select, or null
   */

  public DeploymentStatusPanel(DeployerWizardController dwc, ArrayList taskIds) {
    super(dwc);
    // A non-null task id list marks this panel as created for a local reboot. On entry, the
    // deployables chosen here are then kept instead of being replaced by the controller's list.
    setLocalReboot(taskIds != null);
    // This is a copy of the model's vector, so retainAll below changes only this panel's list.
    Vector selectedTasks = new Vector(dwc.getDeployerManager().getDeployerModel().getDeployableVector());
    if (taskIds != null) {
      ArrayList tmpList = new ArrayList();

      Deployable tmpDeployable = null;
      InstallTask tmpInstallTask = null;

      for (Iterator it = selectedTasks.iterator(); it.hasNext();) {
        tmpDeployable = (Deployable)it.next();
        // Ids are compared as strings. For example, the list must contain "3", not Integer 3, to
        // select task number 3. Every matching deployable must be an InstallTask, or the cast
        // throws ClassCastException.
        if (taskIds.contains(String.valueOf(tmpDeployable.getNumberDisplayed()))) {
          tmpInstallTask = (InstallTask)tmpDeployable;
          tmpInstallTask.setTaskSelected(true);
          tmpList.add(tmpInstallTask);

        }
      }
      // The model's order is kept. If no ids match, the list is empty.
      selectedTasks.retainAll(tmpList);
    }
    setDeployables(selectedTasks);
    constructPanel();
    // While a task is running, focus goes to the Next button, which acts as the stop button.
    // Otherwise focus goes to the message table.
    if (getDeployerWizardController().isTaskRunning()) {
      setFocusComponent(getDeployerWizardDialog().getNextButton());
    }
    else {
      setFocusComponent(getMessagePanel());
    }
  }

  /**
   * Method to start up an updater thread for this page. Needed to update the time.
   */

  private void startUpdater() {

    // Only one updater thread is started. The loop runs while the field still refers to this
    // runnable, so clearing it ends the loop within about a second. An interrupt does not end the
    // loop.
    if (updater == null) {
      updater = new Runnable() {
        public void run() {
          while (updater == this) {
            // depTracker is read on every pass, so a tracker replaced on re-entry is picked up by
            // the running thread.
            depTracker.update();
            try {
              Thread.sleep(1000);
            }
            catch (InterruptedException ie) {

            }
          }
        }
      };

      Thread t = new Thread(updater);
      t.start();

    }
  }

  /**
   * Method to stop the updater thread.
   */
  public void stopUpdater() {
    // Clearing the field stops the loop. The tracker is then cancelled and updated once more so
    // its final state is shown.
    updater = null;
    if (depTracker != null) {
      depTracker.setCancelled(true);
      depTracker.update();
    }
  }

  /**
   * Add all components to the page
   */

  private void constructPanel() {

    // A 10-pixel horizontal gap separates the header and centre regions.
    setLayout(new BorderLayout(10, 0));
    setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);

    add(getHeaderPanel(getDeployerWizardController().getResourceString("Deployment Status"), getDeployerWizardController().getResourceString("Deployment Status Description")), BorderLayout.NORTH); //$NON-NLS-1$
    add(getMainPanel(), BorderLayout.CENTER);

  }

  /**
   * Method to retrieve the scrollable panel containing the table for this page.
   * 
   * @return the panel
   */
  protected DeployerMessageTable getMessagePanel() {

    if (messagePanel == null) {
      messagePanel = new DeployerMessageTable(getDeployables(), getDeployerWizardController());
      LookAndFeelUtils.initializeBackgroundColor(messagePanel);

    }
    return messagePanel;
  }

  /**
   * Method to retrieve the main panel holding the progress panel and the message table.
   * 
   * @return the panel
   */

  private JPanel getMainPanel() {
    if (mainPanel == null) {
      mainPanel = new JPanel(new GridBagLayout());
      mainPanel.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);

      GridBagConstraints gbc = LookAndFeelUtils.getDefaultGridBagConstraints();

      JPanel contentPanel = new JPanel();
      contentPanel.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);
      contentPanel.setLayout(new BorderLayout(10, 10));

      contentPanel.add(getProgressPanel(), BorderLayout.NORTH);
      contentPanel.add(getMessagePanel(), BorderLayout.CENTER);

      // 10-pixel vertical and 5-pixel horizontal insets surround the content, and it fills both
      // directions.
      gbc.insets = new Insets(10, 5, 10, 5);
      gbc.fill = GridBagConstraints.BOTH;

      mainPanel.add(contentPanel, gbc);

    }

    return mainPanel;
  }

  /**
   * Method to retrieve the progress panel for this page.
   * 
   * @return the panel
   */
  private JPanel getProgressPanel() {
    if (progressPanel == null) {
      // A 50-pixel gap separates the progress bar on the west from the time panel on the east.
      progressPanel = new JPanel(new BorderLayout(50, 0));

      bar = new JProgressBar();
      // The bar is 35% of the primary panel width and the time panel is 55%. For example, a
      // 700-pixel panel gives 245 and 385 pixels, both 50 pixels high.
      bar.setPreferredSize(new Dimension((int)(0.35 * LookAndFeelUtils.WIZARD_PRIMARY_PANEL_SIZE.width), 50));
      bar.setStringPainted(true);
      bar.setBorderPainted(true);
      bar.setBorder(new LineBorder(Color.BLACK));
      bar.setForeground(LookAndFeelUtils.WIZARD_SECONDARY_BACKGROUND);
      bar.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
      progressPanel.add(bar, BorderLayout.WEST);

      JLabel label = new JLabel(getDeployerWizardController().getResourceString("Deployment Total Time Remaining")); //$NON-NLS-1$
      label.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
      label.setForeground(LookAndFeelUtils.LABEL_COLOR1);
      timeLabel = new JLabel();
      timeLabel.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
      timeLabel.setForeground(LookAndFeelUtils.LABEL_COLOR1);
      JPanel borderPanel = new JPanel(new GridBagLayout());
      borderPanel.setPreferredSize(new Dimension((int)(0.55 * LookAndFeelUtils.WIZARD_PRIMARY_PANEL_SIZE.width), 50));
      borderPanel.setBorder(new LineBorder(Color.BLACK));
      GridBagConstraints gbc = LookAndFeelUtils.getDefaultGridBagConstraints();
      gbc.anchor = GridBagConstraints.CENTER;
      borderPanel.add(label, gbc);
      // With no constraints given, the time label is placed in the next cell after the caption.
      borderPanel.add(timeLabel);
      
      progressPanel.add(borderPanel, BorderLayout.EAST);

      LookAndFeelUtils.initializeBackgroundColor(progressPanel);
    }

    return progressPanel;
  }

  /**
   * This will cause the a new Entry to be added to the Messages Table indicating that user programs will be run and that they
   * should have access to any peripherals/etc ... in which case they might need to cancel the install
   * 
   */
  protected void addUserProgramsMessage(MessageObject msgObj) {
    getMessagePanel().addUserProgramsMessage(msgObj);
  }

  /*
   * Nothing to validate on this panel.
   * 
   * @see com.ibm.jsdt.deployer.DeployerWizardPanel#updateValidity()
   */
  protected void updateValidity() {
  }

  /**
   * Always returns false for the deployment panel.
   * 
   * @see com.ibm.jsdt.deployer.DeployerWizardPanel#isPanelValid()
   */
  public boolean isPanelValid() {
    // This panel never reports itself valid.
    return false;
  }

  /*
   * Nothing to apply on this panel.
   * 
   * @see com.ibm.jsdt.deployer.DeployerWizardPanel#applyConfiguration()
   */
  public void applyConfiguration() {
  }

  /*
   * Must enable the navigator panel if not enabled (as in the case of a reboot during install), then start tracking the
   * deployment of the deployables.
   * 
   * @see com.ibm.jsdt.deployer.DeployerWizardPanel#doEnterPanelActions()
   */

  protected void doEnterPanelActions() {
    // The next button becomes the stop button during install
    getDeployerWizardDialog().getNextButton().setText(getDeployerWizardController().getResourceString("Stop Install")); //$NON-NLS-1$
    getDeployerWizardDialog().getNextButton().getAccessibleContext().setAccessibleName(
        getDeployerWizardDialog().getNextButton().getText());
    
    // The local-reboot flag is used once and then cleared, so later entries reload the deployables
    // from the controller.
    if (isLocalReboot()) {
      getDeployerWizardDialog().showNavigator();
      setLocalReboot(false);
    }
    else {
      setDeployables(getDeployerWizardController().getDeployableList());
    }
    // A new tracker is created on every entry and registered as the current one. It must be
    // assigned before startUpdater, because the updater thread uses depTracker.
    depTracker = new DeploymentTracker(getDeployables(), timeLabel, bar);
    DeploymentTracker.setCurrentTracker(depTracker);
    startUpdater();
    update();
    getDeployerWizardController().refreshNavigatorWithTaskStatus();
  }

  /**
   * make sure that the Next button is re-enabled on leaving this panel.
   * 
   * @see com.ibm.jsdt.deployer.DeployerWizardPanel#doExitPanelActions()
   * 
   */
  public void doExitPanelActions() {
    getDeployerWizardController().getDialog().getNextButton().setText(getDeployerWizardController().getResourceString("Next >")); //$NON-NLS-1$
    getDeployerWizardDialog().getNextButton().getAccessibleContext().setAccessibleName(
        getDeployerWizardDialog().getNextButton().getText());
    // This restores Next's label, accessible name and enabled state, which were changed while this
    // panel was shown.
    getDeployerWizardDialog().getNextButton().setEnabled(true);
  }

  /**
   * Method to set the deployables for this page.
   * 
   * @param deps
   *          the deployables for this page.
   */

  protected void setDeployables(Vector deps) {
    deployables = deps;
  }

  /**
   * Method to retrieve the deployables for this page.
   * 
   * @return the deployables.
   */
  private Vector getDeployables() {
    return deployables;
  }

  /*
   * (non-Javadoc)
   * @see com.ibm.jsdt.deployer.DeployerWizardPanel#getNavigatorEntry()
   */

  public NavigatorEntry getNavigatorEntry() {
    // The status entry is owned by the dialog, not created here.
    return getDeployerWizardDialog().getStatusEntry();
  }

  /**
   * Method to refresh the messages table.
   */
  protected void update() {
    getMessagePanel().updateTable();
  }

  public String getContextHelpTopic() {
    return "t06"; //$NON-NLS-1$
  }

  public boolean isLocalReboot() {
    return localReboot;
  }

  public void setLocalReboot(boolean localReboot) {
    this.localReboot = localReboot;
  }

}
