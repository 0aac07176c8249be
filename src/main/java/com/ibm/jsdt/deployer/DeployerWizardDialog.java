package com.ibm.jsdt.deployer;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.JSDTDialogs;
import com.ibm.jsdt.common.JSDTOptionPane;
import com.ibm.jsdt.common.LockableSplitPane;
import com.ibm.jsdt.common.WindowFocuser;
import com.ibm.jsdt.deployer.componentregistry.LookAndFeelChangedEvent;
import com.ibm.jsdt.deployer.componentregistry.LookAndFeelListener;
import com.ibm.jsdt.deployer.componentregistry.WizardComponentRegistry;
import com.ibm.jsdt.deployer.navigator.NavigatorEntry;
import com.ibm.jsdt.deployer.navigator.NavigatorEvent;
import com.ibm.jsdt.deployer.navigator.NavigatorListener;
import com.ibm.jsdt.deployer.navigator.NavigatorPanel;
import com.ibm.jsdt.main.DesktopUtilities;
import com.ibm.jsdt.main.JSDTFocusManager;
import com.ibm.jsdt.main.MainManager;
import com.ibm.jsdt.productdef.ProductModel;
import com.ibm.jsdt.task.InstallTask;
import com.ibm.jsdt.task.TaskGroup;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ToolTipManager;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.basic.BasicSplitPaneUI;

/**
 * This class subclasses <code>@link javax.swing.JFrame</code> for the IBM Deployer
 */
public class DeployerWizardDialog extends JFrame

{
   private static final String copyright0 = "Licensed Materials - Property of IBM";

   private static final String copyright1 = "5724-F71 5724-J10 5724-N15";

   private static final String copyright2 = "(C) Copyright IBM Corporation 2003, 2007  All Rights Reserved.";

   private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

   //Controller for this Dialog
   private DeployerWizardController controller;

   //Components of the Dialog
   private LockableSplitPane splitPane;

   private JScrollPane navigatorScrollPane;

   private TaskGroupSelectionPanel taskGroupSelectionPanel;
   private Map targetHostnamesPanelMap; //map of InstallTasks to target panels, assuming single deployment
   private Map parametersPanelMap; //map of ProductModels to parameters panels, assuming single deployment
   private Map taskSelectionPanelMap; //map of TaskGroups to task selection panels, assuming single deployment

   private TaskSelectionPanel finalTaskSelectionPanel;
   private AbstractHostnamesPanel finalHostnamesPanel;
   private ParameterPanel finalParameterPanel;
   private DeployerWizardWelcomePanel welcomePanel;
   private NavigatorPanel navigatorPanel;

   private NavigatorEntry targetEntry;
   private NavigatorEntry parametersEntry;
   private NavigatorEntry summaryEntry;
   private NavigatorEntry statusEntry;
   private DeploymentStatusPanel statusPanel;
   private DeployerWizardPanel summaryPanel;

   // This is a list of entries that can be selected by clicking on
   // them in the navigation panel.  The selectable entries change
   // depending upon what tasks are being deployed.
   private List selectableAllEntries;
   private List selectableInitialEntries;
   private List selectableTaskEntries;
   private List selectableTargetEntries;
   private List selectableParamEntries;
   private List selectableStatusSummaryEntries;

   private WizardComponentRegistry wizardComponentRegistry;

   private LogFileDisplayDialog logFileDisplayDialog;

   private JPanel imagePanel;

   private String TOP_PANEL_IMAGE = "InteRunimageblocks.gif";
   private URL DEFAULT_TITLE_BAR_ICON = getClass().getResource("/graphics/DJT_server.gif");

   private JPanel buttonPanel;
   private JPanel topPanel; //image and solution label
   private boolean navigatorInitialized = false;

   private DeployerWizardPanel mainWizardPanel;

   private Component defaultComponent;

   private HostnamePanelFactory hostnamePanelFactory;

   private JButton backButton;
   private JButton nextButton;
   private JButton helpButton;

   private boolean navigatorStateAlreadyRestored = false;

   private Map possibleTargetListMap; //caches Lists of target hostnames for entrytypes and productmodels

   private int navigatorWidth;

   private Color borderColor;

   private JLabel solutionLabel;

   //the main DeployerWizard menu bar
   private DeployerMenuBar menuBar = null;
   private static final int RECENT_LIST_SIZE = 10;

   private static final String RECENT_FILE_NAME = "IRU.history";

   //instance of the JSDTDialogs class for launching various dialogs
   private JSDTDialogs dialogs;

   //Vector of recently opened solutions
   private Vector recentList;

   private NavigatorEntry firstNonCachedTasksConfigEntry;

   /**
    * Constructor:  initializes controller, this and various "syste properties" (see Java API), and listeners
    */
   public DeployerWizardDialog(DeployerWizardController dwc)
   {
      //Set up the controller.
      controller = dwc;

      DesktopUtilities.setLookAndFeel(this);

      //Functional initialization block
      setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
      // This runs before constructDialog, so the menu bar and the component registry are created
      // here first, and constructDialog reuses them.
      initializeRecentList(); //this is the list of solution paths in the File->Recent menu

      if (getController().isSolutionFileSpecified())
      {
         addRecentFilename(new File(getController().getMainManager().getSolutionFileName()).getAbsolutePath()); //adds the current solution to File->Recent menu

         // The suite icon is used only when its file exists; otherwise, and when no solution was
         // given, the default icon is used.
         if (BeanUtils.getFile(getMainManager().getResourceManager().getSuiteIcon()).exists())
         {
            setIconImage(Toolkit.getDefaultToolkit().getImage(getMainManager().getResourceManager().getSuiteIcon()));
         }
         else
         {
            setIconImage(Toolkit.getDefaultToolkit().createImage(DEFAULT_TITLE_BAR_ICON));
         }
      }
      else
      {
         setIconImage(Toolkit.getDefaultToolkit().createImage(DEFAULT_TITLE_BAR_ICON));
      }
      initializeUiProperties();

      //Last step in the initialization block
      constructDialog();

      // The welcome panel is put in place directly, without setMainWizardPanel, so its
      // processEnterPanel is not called here.
      mainWizardPanel = getWelcomePanel();
      getSplitPane().setRightComponent(mainWizardPanel);
      // The divider is locked at the navigator width and also disabled in getSplitPane, so the
      // user cannot resize the navigator.
      getSplitPane().lockDivider(getNavigatorWidth());

      getSplitPane().setDividerColor(getBorderColor());

      WindowFocuser.addFocuser(this);

      JSDTFocusManager.setFocusComponent(getNextButton());

   }

   private void initializeUiProperties()
   {
      // These are global UIManager defaults, so they apply to every component created after this,
      // not only to components in this dialog.
      UIManager.put("Button.disabledForeground", LookAndFeelUtils.DISABLED_TEXT_COLOR);
      UIManager.put("TextField.caretForeground", LookAndFeelUtils.LABEL_COLOR1);
      
      UIManager.put("List.selectionBackground", LookAndFeelUtils.LIST_SELECTION_BACKGROUND);
      UIManager.put("List.selectionForeground", LookAndFeelUtils.LABEL_COLOR1);

      UIManager.put("Table.selectionBackground", LookAndFeelUtils.LIST_SELECTION_BACKGROUND);
      UIManager.put("Table.selectionForeground", LookAndFeelUtils.LABEL_COLOR1);
      
      // Listen for LookAndFeelChanged events, so we can make adjustments as needed
      getWizardComponentRegistry().addLookAndFeelListener(new LookAndFeelListener()
      {
         public void lookAndFeelChanged(LookAndFeelChangedEvent lafce) {
            
            // With the system look and feel, the six keys are set back to that look and feel's own
            // defaults; otherwise the wizard colors are applied again.
            if(getWizardComponentRegistry().isUsingSystemLAF()) {
               UIManager.put("Button.disabledForeground", UIManager.getLookAndFeelDefaults().get("Button.disabledForeground"));
               UIManager.put("TextField.caretForeground", UIManager.getLookAndFeelDefaults().get("TextField.caretForeground"));
               UIManager.put("List.selectionBackground", UIManager.getLookAndFeelDefaults().get("List.selectionBackground"));
               UIManager.put("List.selectionForeground", UIManager.getLookAndFeelDefaults().get("List.selectionForeground"));
               UIManager.put("Table.selectionBackground", UIManager.getLookAndFeelDefaults().get("Table.selectionBackground"));
               UIManager.put("Table.selectionForeground", UIManager.getLookAndFeelDefaults().get("Table.selectionForeground"));
            } else {
               UIManager.put("Button.disabledForeground", LookAndFeelUtils.DISABLED_TEXT_COLOR);
               UIManager.put("TextField.caretForeground", LookAndFeelUtils.LABEL_COLOR1);
               UIManager.put("List.selectionBackground", LookAndFeelUtils.LIST_SELECTION_BACKGROUND);
               UIManager.put("List.selectionForeground", LookAndFeelUtils.LABEL_COLOR1);
               UIManager.put("Table.selectionBackground", LookAndFeelUtils.LIST_SELECTION_BACKGROUND);
               UIManager.put("Table.selectionForeground", LookAndFeelUtils.LABEL_COLOR1);
            }
         }
      });
      
      // This fires on any property change of the menu bar. Only two of the six keys are reset here
      // before the registry reapplies its settings.
      getDeployerMenuBar().addPropertyChangeListener(new PropertyChangeListener() {
         public void propertyChange(PropertyChangeEvent evt) {
            if(getWizardComponentRegistry().isUsingSystemLAF()) {
               UIManager.put("Button.disabledForeground", UIManager.getLookAndFeelDefaults().get("Button.disabledForeground"));
               UIManager.put("TextField.caretForeground", UIManager.getLookAndFeelDefaults().get("TextField.caretForeground"));

            } else {
               UIManager.put("Button.disabledForeground", LookAndFeelUtils.DISABLED_TEXT_COLOR);
               UIManager.put("TextField.caretForeground", LookAndFeelUtils.LABEL_COLOR1);
            }

            // The registry resets its system properties before refreshing, so components are
            // repainted with the values set above.
            getWizardComponentRegistry().resetSystemProperties();
            
            getWizardComponentRegistry().refreshComponents();
         }
      });

   }

   /**
    * This method initializes splitPane
    * 
    * @return LockableSplitPane
    */
   private LockableSplitPane getSplitPane() {
      if (splitPane == null) {
         splitPane = new LockableSplitPane();
         // A 3-pixel divider with a disabled divider component makes the split act as a fixed
         // border rather than a drag handle.
         splitPane.setDividerSize(3);
         
         //disable the divider
         ((BasicSplitPaneUI)splitPane.getUI()).getDivider().setEnabled(false);
      }
      return splitPane;
   }
   /**
    * A really barebones initialize method
    */
   private void constructDialog()
   {
      getContentPane().setLayout(new BorderLayout());
      getSplitPane().setBorder(BorderFactory.createLineBorder(getBorderColor(), 1));

      setJMenuBar(getDeployerMenuBar());

      //Additional lines for components
      getContentPane().add(getTopPanel(), BorderLayout.NORTH);
      // The top panel is built and laid out but starts hidden.
      getTopPanel().setVisible(false);
      // The shared ToolTipManager is global, so this delay of 1,000,000,000 ms (about 11.6 days)
      // keeps every tooltip in the application visible until the mouse leaves it, not only
      // tooltips in this dialog.
      ToolTipManager.sharedInstance().setDismissDelay(1000000000);

      getContentPane().add(getSplitPane(), BorderLayout.CENTER);
      getContentPane().add(getButtonPanel(), BorderLayout.SOUTH);
      getBackButton().setEnabled(false);

      setSizeAndLocation();
      showWelcomeImage();

      setTitle(getController().getResourceString("Deployer Wizard Title"));
      getContentPane().getAccessibleContext().setAccessibleName(this.getTitle());

      //Invoke the exit action handler when the window is closed
      addWindowListener(new WindowAdapter() {
         // The window is set to DO_NOTHING_ON_CLOSE, so closing it always goes through the exit
         // action handler, which decides whether the dialog actually closes.
         public void windowClosing(WindowEvent e) {
            getController().getDeployerActionHandler().exitActionHandler(null);
         }
      });

      getWizardComponentRegistry().registerContainer(this);
   }

   /**
    * This method should be called to set the splitpane to display 
    * the image pane instead of the navigator pane.
    * 
    */
   void showWelcomeImage() {
      getSplitPane().setLeftComponent(getImagePanel());
      getSplitPane().setDividerLocation(getNavigatorWidth());
   }

   /**
    * This method initializes imagePanel that shows the welcome image
    * 
    * @return javax.swing.JPanel
    */
   private JPanel getImagePanel() {
      if (imagePanel == null) {
         imagePanel = new JPanel();
         imagePanel.setBackground(LookAndFeelUtils.WIZARD_NAVIGATION_PANEL_COLOR);
         imagePanel.setLayout(new GridBagLayout());
         imagePanel.add(getWelcomePanel().getImageLabel());
      }
      return imagePanel;
   }

   /**
    * Returns the topPanel for the deployer, containing the image on the left
    * and the solution label next to it.
    * 
    * @return JPanel topPanel
    */
   public JPanel getTopPanel()
   {
      //Populate and create the JLabel which shows the solution name next to the image
      refreshSolutionLabel();

      if (topPanel == null)
      {
         topPanel = new JPanel(new BorderLayout());
         topPanel.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);

         JLabel imageLabel = new JLabel(getMainManager().getImageIcon(TOP_PANEL_IMAGE));
         imageLabel.getAccessibleContext().setAccessibleName(TOP_PANEL_IMAGE);

         //Construct panel for solution label
         JPanel textPanel = new JPanel(new BorderLayout(5, 0));
         textPanel.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);

         JPanel solutionPanel = new JPanel(new FlowLayout());
         solutionPanel.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);
         // Fixed width from the header size and a height of 1.5 times the large font size; for
         // example, a size of 20 gives 30 pixels. The tooltip repeats the text in case a long
         // title is cut off.
         getSolutionLabel().setPreferredSize(
            new Dimension(LookAndFeelUtils.WIZARD_HEADER_SIZE.width, (int)(LookAndFeelUtils.WIZARD_LARGE_FONT_SIZE * 1.5)));
         getSolutionLabel().setToolTipText(getSolutionLabel().getText());
         solutionPanel.add(getSolutionLabel());

         textPanel.add(solutionPanel, BorderLayout.WEST);

         topPanel.add(imageLabel, BorderLayout.WEST);
         topPanel.add(textPanel, BorderLayout.CENTER);
      }
      return topPanel;
   }

   private MainManager getMainManager()
   {
      return MainManager.getMainManager();
   }

   /**
    * This method should be called to set the splitpane to display 
    * the navigator.
    * 
    */
   void showNavigator() {
      initializeNavigator();
      getSplitPane().setLeftComponent(getNavigatorScrollPane());
      getSplitPane().setDividerLocation(getNavigatorWidth());
   }

   protected void addTaskSelectionPanelsToWizard()
   {
      //Always reset the TaskGroupSelectionPanels so that no previous tasks affect the current log and wizard panels 
      resetSelectableTaskEntries();

      Iterator groupIterator = getController().getDeployerManager().getDeployerModel().getWizardSelectionList().iterator();
      TaskSelectionPanel newPanel = null;

      //for each selected TaskGroup, get or create an associated 
      //TaskSelectionPanel and add it to the TaskGroupSelectionPanel's selectable entries
      while (groupIterator.hasNext())
      {
         Object taskObject = groupIterator.next();
         if (taskObject instanceof TaskGroup)
         {
            TaskGroup groupy = (TaskGroup) taskObject;
            // Panels are cached per TaskGroup and reused on later passes instead of being rebuilt.
            // Only selected groups are put back into the navigator.
            if (!getTaskSelectionPanelMapCache().containsKey(groupy))
            {
               newPanel = new TaskSelectionPanel(getController(), groupy);

               getTaskSelectionPanelMapCache().put(groupy, newPanel); //adds this TaskSelectionPanel to our Map for later retrieval
            }
            else
            {
               newPanel = (TaskSelectionPanel) getTaskSelectionPanelMapCache().get(groupy); //retrieve existing TaskSelectionPanel from Map
            }

            if (groupy.isSelected())
            {
               // The final task selection panel ends up as the one for the last selected group in
               // list order.
               setFinalTaskSelectionPanel(newPanel);
               getTaskGroupSelectionEntry().addChildEntry(newPanel.getNavigatorEntry());
               getSelectableTaskEntries().add(newPanel.getNavigatorEntry());
            }
         }
      }
   }

   /**
    * Adds the target and parameter configuration entries of the selected tasks to the navigator.
    * If a non-cached entry comes before the last active entry, the last active entry is moved back.
    */
   protected void addTaskConfigPanelsToWizard()
   {
      // The marker is cleared on every pass so that only entries created during this pass count as
      // new.
      firstNonCachedTasksConfigEntry = null;

      //Always reset the TargetHostname and ConfigHostnames Panels so that no previous tasks affect 
      //the current log and wizard panels          
      resetSelectableTargetEntries();
      // Children and selectable lists are rebuilt from scratch so deselected tasks leave no
      // entries behind. The panels themselves stay in the map caches and are reused.
      resetSelectableParamEntries();
      // Listeners are dropped because the passes below add them again through doTargetConfigPanel
      // and createTaskConfigPanels; without this each pass would stack another copy.
      getTargetEntry().removeAllNavigatorListeners();
      getParametersEntry().removeAllNavigatorListeners();

      //Resolve unconfigured variables and report any tasks that were selected by the wizard
      String newTasks = getController().resolveUnconfiguredVariables();

      if (!newTasks.trim().equals(""))
      {
         JSDTOptionPane.showNarrowOptionPane(this, controller.getResourceString("Tasks Selected By Deployment Wizard") + newTasks,
            controller.getResourceString("Tasks Selected By Deployment Wizard Title"), 1,
            100);
      }

      Iterator groupIterator = getController().getDeployerManager().getDeployerModel().getWizardSelectionList().iterator();

      //Now that the non-cached entries have been removed from the nav panel
      //add the needed config entries
      while (groupIterator.hasNext()) {
         Object taskObject = groupIterator.next();

         if (taskObject instanceof TaskGroup) {
            TaskGroup groupy = (TaskGroup) taskObject;

            // If this is a selected task add the Configuration Panels to the navigatorPanel
            if (groupy.isSelected())
            {
               Iterator tgator = groupy.getTasks().iterator();
               while (tgator.hasNext()) {
                  Deployable deplo = (Deployable) tgator.next();
                  addConfigPanelsEntries(deplo);
               }
            }
         }
         else if( taskObject instanceof Deployable)
         {
            Deployable dep = (Deployable) taskObject;
            addConfigPanelsEntries(dep);
         }
      }

      //once all entries are added we need to check if
      //the last active cached entry will be removed by
      //any non-cached entries
      int indexOfFirstNonCachedTasksConfigEntry =
         getNavigatorPanel().getAllEntries().indexOf(firstNonCachedTasksConfigEntry);

      // After all entries are added, if the last active entry lies after the first freshly created
      // config entry, it is moved back to the entry just before that one. For example, with the
      // new entry at index 3 and the last active at index 5, the last active becomes index 2, so
      // navigation cannot jump past a panel the user has not seen yet.
      if (indexOfFirstNonCachedTasksConfigEntry != -1
         && getNavigatorPanel().getAllEntries().indexOf(getNavigatorPanel().getLastActiveEntry()) > indexOfFirstNonCachedTasksConfigEntry)
      {
         getNavigatorPanel().setLastActiveEntry(
            (NavigatorEntry) getNavigatorPanel().getAllEntries().get(indexOfFirstNonCachedTasksConfigEntry - 1));
      }
   }

   private void addConfigPanelsEntries(Deployable dep)
   {
      if (dep.isTaskSelected())
      {
         createTaskConfigPanels(dep);
      }
   }

   /**
    * This method simply goes through all of the tasks in the wizard selection list and creates the config panels.
    */
   protected void initializeTaskConfigPanels()
   {
      Iterator groupIterator = getController().getDeployerManager().getDeployerModel().getWizardSelectionList().iterator();
      //for each InstallTask in each TaskGroup, get or create an associated target and/or parameters panels
      //add to the target and parameters NavigatorEntries and add the NavigatorEntry of their respective DeployWizardPanels to the lists
      //SelectableTargetEntries and SelectableParamEntries
      while (groupIterator.hasNext())
      {
         Object taskObject = groupIterator.next();
         if (taskObject instanceof TaskGroup)
         {
            TaskGroup groupy = (TaskGroup) taskObject;
            Iterator tgator = groupy.getTasks().iterator();
            while (tgator.hasNext())
            {
               Deployable deplo = (Deployable) tgator.next();
               createTaskConfigPanels(deplo);
            }
         }
         else if ( taskObject instanceof Deployable)
         {
            Deployable dep = (Deployable) taskObject;
            createTaskConfigPanels(dep);
         }
      }

   }

   /**
    * Creates the required config panels for an InstallTask.
    * This method creates the required panels and adds them to their respective navigator entry
    * If the panels are already created it reuses the cached ones
    * @param deplo the Deployable to get our config panels for
    */
   private void createTaskConfigPanels(Deployable deplo)
   {
      if (deplo instanceof InstallTask)
      { //only InstallTasks have target and/or parameter panels... 
         InstallTask it = (InstallTask) deplo;
         // A target panel is built only when the solution is not local-host only, target panels
         // are not skipped globally, and this task does not skip its own.
         if (!getController().isSolutionLocalHostOnly() && !getController().shouldSkipAllTargetPanels() && !it.shouldSkipTargetPanel())
         {

            doTargetConfigPanel(it);
         }

         boolean wasCached = false; //simply track if any panel in childList was cached

         //setup our Parameters panel, as needed
         if (installTaskHasAnyAppsWithVariables(it))
         {
            // The test above checks getVariables(), while the per-product check below uses
            // getPotentiallyEditableVariables(). A task can pass the first and still end up with
            // no parameter entry.
            boolean firstTime = true;
            boolean wasAnyChildCached = false;
            NavigatorEntry taskParamEntry = null;

            //for each product in the current task...
            Iterator iter = it.getGroup().getSoftware().iterator();
            while (iter.hasNext())
            {
               ProductModel pm = (ProductModel) iter.next();

               //create a parameters panel for the current product, if needed...
               //If this product has any variables that (should be configurable or are already configured) 
               if (!pm.getPotentiallyEditableVariables().isEmpty())
               {
                  // One parent entry per task, created only for the first product that has
                  // potentially editable variables. Products with none add nothing, and if no
                  // product qualifies, no parent entry exists at all.
                  if (firstTime)
                  { //add a NavigatorEntry for the parameters of this InstallTask; it is a parent of one or more ParameterPanel's
                     firstTime = false;
                     taskParamEntry =
                        getController().getWizardComponentFactory().createNavigatorEntry(getParametersEntry(), it.getDescription()); //shows task description as parent nav entry
                     final NavigatorEntry finalParamEntry = taskParamEntry;

                     // forward navigator actions to the first visible child entry
                     taskParamEntry.addNavigatorListener(new NavigatorListener()
                     {
                        // Both actions go only to the first visible child, so selecting or
                        // finalizing the task entry acts on its first shown parameter panel.
                        public void performFinalizeAction(NavigatorEvent ne)
                        {
                           Iterator iterator = finalParamEntry.getChildren().iterator();
                           while (iterator.hasNext())
                           {
                              NavigatorEntry entry = (NavigatorEntry) iterator.next();
                              if (entry.isVisible())
                              {
                                 entry.performFinalizeAction(ne);
                                 break;
                              }
                           }
                        }

                        public void performSelectedAction(NavigatorEvent ne)
                        {
                           Iterator iterator = finalParamEntry.getChildren().iterator();
                           while (iterator.hasNext())
                           {
                              NavigatorEntry entry = (NavigatorEntry) iterator.next();
                              if (entry.isVisible())
                              {
                                 entry.performSelectedAction(ne);
                                 break;
                              }
                           }
                        }
                     });
                     taskParamEntry.setTextCurrentColor(LookAndFeelUtils.COLOR_ACTIVE);

                     getWizardComponentRegistry().registerComponent(taskParamEntry);

                     // Only the first-born task entry listens to the top "Configure Parameters"
                     // entry, so events on that entry reach the first task's entry and, through
                     // the listener above, its first visible panel.
                     if (taskParamEntry.isFirstBorn())
                     {
                        getParametersEntry().addNavigatorListener(taskParamEntry);
                     }
                  }
                  ParameterPanel paramPanel;
                  wasCached = false;

                  //If we don't have a ParameterPanel for pm, create it, and add it to out MAP
                  if (!getParametersPanelMapCache().containsKey(pm))
                  {
                     // Panels are cached per ProductModel, so a product shared by two tasks gets
                     // one panel, built with the first task that reached it.
                     ParameterPanelController pmc = new ParameterPanelController(getController(), pm, it);
                     paramPanel = pmc.getParameterPanel();

                     paramPanel.setParentEntry(taskParamEntry);

                     getParametersPanelMapCache().put(pm, paramPanel); //caches the ParameterPanel
                  }
                  // If already exists, reuse the cached panel
                  else
                  {
                     wasCached = true;

                     if (!wasAnyChildCached)
                     {
                        wasAnyChildCached = true;
                     }

                     paramPanel = (ParameterPanel) getParametersPanelMapCache().get(pm);
                  }

                  //If at least one variable is visible we will treat the panel as valid and we
                  //will add it to the List SelectableParamEntries
                  if (paramPanel.hasVisibleVariables())
                  {
                     // Likewise, the final parameter panel is the last one with visible variables.
                     setFinalParameterPanel(paramPanel);
                     taskParamEntry.addChildEntry(paramPanel.getNavigatorEntry());
                     getSelectableParamEntries().add(paramPanel.getNavigatorEntry());

                     // The task's parent entry counts as active once any of its product panels has
                     // been cached before, that is, shown on an earlier pass.
                     taskParamEntry.setActive(wasAnyChildCached);
                  }
                  //If all variables are invisible we will treat the panel as NON-VALID and we
                  //will remove it from the navigator entry if it is cached
                  else if (wasCached)
                  {
                     // A cached panel whose variables are all hidden is taken out of the
                     // navigator, and its task entry is removed too once it has no children left.
                     // A panel that is new and has no visible variables was never added, so it
                     // needs no removal.
                     taskParamEntry.removeChildEntry(paramPanel.getNavigatorEntry());

                     if (!taskParamEntry.hasChildren())
                     {
                        taskParamEntry.getParentEntry().removeChildEntry(taskParamEntry);
                     }
                  }
               }

               // This test runs for every product, including ones with no editable variables, so
               // it sees whatever wasCached was left at by the last product that had some.
               if (!wasCached)
               {
                  NavigatorEntry nonCachedEntry = taskParamEntry;
                  int currentIndex = getNavigatorPanel().getAllEntries().indexOf(nonCachedEntry);

                  // As on the target path, the marker is taken when none is recorded yet or when
                  // this entry sits earlier; an entry not in the navigator is never recorded.
                  int lastCachedIndex = getNavigatorPanel().getAllEntries().indexOf(firstNonCachedTasksConfigEntry);

                  if (currentIndex != -1 && (lastCachedIndex == -1 || currentIndex < lastCachedIndex))
                  {
                     firstNonCachedTasksConfigEntry = nonCachedEntry;
                  }
               }
            } //end while (iter.hasNext()) ...
         }
      } //end if install task

      getTargetEntry().refreshMe();
      getParametersEntry().refreshMe();
   }

   /**
    * Populate the target panel for a given task configuration
    * @param it the install task
    */
   private void doTargetConfigPanel(InstallTask it) 
   {
      boolean wasCached = false;
      DeployerWizardPanel targetPanel; //the target hostname panel (subclasses DeployerWizardPanel)

      //If we don't have a Hostnames panel for an InstallTask, create it & add it to cache map
      if (!getTargetHostnamesPanelMapCache().containsKey(it))
      {
         targetPanel = getHostnamePanelFactory().createHostnamesPanel(it);
         getTargetHostnamesPanelMapCache().put(it, targetPanel);
      }
      // Panel already created, reuse the cached panel
      else
      {
         wasCached = true;
         targetPanel = (DeployerWizardPanel) getTargetHostnamesPanelMapCache().get(it);
      }

      getTargetEntry().addChildEntry(targetPanel.getNavigatorEntry());

      // After all passes, the final hostnames panel is the last target panel added in wizard-list
      // order. The cast requires the factory to return an AbstractHostnamesPanel.
      setFinalHostnamesPanel((AbstractHostnamesPanel) targetPanel);
      getSelectableTargetEntries().add(targetPanel.getNavigatorEntry());

      // If the entry is first born, the target entry forwards its navigator events to it
      if (targetPanel.getNavigatorEntry().isFirstBorn())
      {
         // The same first-born rule applies to targets: the top target entry forwards its events
         // only to the first target panel.
         getTargetEntry().addNavigatorListener(targetPanel.getNavigatorEntry());
      }

      if (!wasCached)
      {
         NavigatorEntry nonCachedEntry = targetPanel.getNavigatorEntry();
         int currentIndex = getNavigatorPanel().getAllEntries().indexOf(nonCachedEntry);

         int lastCachedIndex = getNavigatorPanel().getAllEntries().indexOf(firstNonCachedTasksConfigEntry);

         // The marker is taken when none is recorded yet (index -1) or when this new entry sits
         // earlier in the navigator than the recorded one. It ends up at the earliest non-cached
         // target entry.
         if (lastCachedIndex == -1 || currentIndex < lastCachedIndex)
         {
            firstNonCachedTasksConfigEntry = nonCachedEntry;
         }
      }

      
   }

   /**
    * If the user selected some tasks on one wizard, and clicked back and modified the indirectly-selected
    * list, then the navigator memento the lastActiveEntry will have changed.  Obviously, we only want to restore
    * it once, so use a flag to determine whether we've done it yet or not.
    */
   protected void restoreNavigatorState()
   {
      // The flag makes the snapshot restore happen at most once per dialog, even if the controller
      // calls this again. The summary and status panels are created here because restoring brings
      // back their entries.
      if (!navigatorStateAlreadyRestored && getController().getDeployerManager().getDeployerModel().getNavigatorMementoMap() != null)
      {
         getNavigatorPanel().restoreFromSnapShot(getController().getDeployerManager().getDeployerModel().getNavigatorMementoMap());

         //we must add summary and status panels here, becuase all nav entries for a job config are added in this class
         //(not conditionally).  Therefore, if we're coming back from next button on status panel, 
         //these need to be added back in to the navigation bar
         createSummaryPanel();
         getStatusPanel();

         navigatorStateAlreadyRestored = true;
      }
   }

   /**
    * Removes the task selection entry of the given group from the task group selection entry
    * @param group
    */
   void removeTaskGroupSelectionEntry(TaskGroup group)
   {
      // The group must already have a panel in the cache; otherwise get returns null and the call
      // on it throws before the null check below is reached.
      NavigatorEntry taskGroupEntry = ((DeployerWizardPanel) getTaskSelectionPanelMapCache().get(group)).getNavigatorEntry();

      if (taskGroupEntry != null)
      {
         getTaskGroupSelectionEntry().removeChildEntry(taskGroupEntry);
      }

      getNavigatorPanel().refreshAll();
   }

   private boolean installTaskHasAnyAppsWithVariables(InstallTask task)
   {
      boolean foundAppWithVariables = false;
      Iterator appator = task.getGroup().getSoftware().iterator();
      while (appator.hasNext() && !foundAppWithVariables)
      {
         ProductModel pm = (ProductModel) appator.next();
         foundAppWithVariables = !pm.getVariables().isEmpty();
      }

      return foundAppWithVariables;
   }

   /**
    * Center the dialog on the screen and set the size - preferred size.
    */
   private void setSizeAndLocation()
   {
      setSize(LookAndFeelUtils.TOTAL_WIZARD_SIZE);

      Dimension preferredDimension = LookAndFeelUtils.TOTAL_WIZARD_SIZE;
      Toolkit toolKit = Toolkit.getDefaultToolkit();
      Dimension screenSize = toolKit.getScreenSize();

      // The navigator width is 0 until this line runs. constructDialog calls this before
      // showWelcomeImage, so the divider is placed at the real width.
      this.setNavigatorWidth(LookAndFeelUtils.NAVIGATOR_SIZE.width);
      getSplitPane().setDividerLocation(getNavigatorWidth());
      // Centers the fixed-size wizard. For example, a 1280x1024 screen and an 800x600 wizard give
      // (240, 212); a screen smaller than the wizard gives negative coordinates.
      Point newPoint = new Point((screenSize.width - preferredDimension.width) / 2, (screenSize.height - preferredDimension.height) / 2);

      this.setLocation(newPoint);
      //This ensures that the layout is as designed, regardless of the resolution.
      this.setResizable(false);
   }

   /**
    * get the JPanel that is the main wizard panel
    * 
    * @return returns the main wizard panel
    */
   public DeployerWizardPanel getMainWizardPanel()
   {
      return mainWizardPanel;
   }

   /**
    * all main panel navigation should go through this method, since in this
    * method we also register the panel and let it process entering
    * @param panel the DeployerWizardPanel to show in the center of the deployer
    */
   protected void setMainWizardPanel(DeployerWizardPanel panel)
   {
      // Order matters: the panel is registered and styled before it is shown, and mainWizardPanel
      // is updated before processEnterPanel, so isOnSummaryPanel and isOnStatusPanel already
      // report the new panel while it is entering.
      getWizardComponentRegistry().registerDeployerWizardPanel(panel);
      getWizardComponentRegistry().refreshComponents();
      getSplitPane().setRightComponent(panel);

      getSplitPane().setDividerLocation(getNavigatorWidth());
      mainWizardPanel = panel;

      panel.processEnterPanel();
      // The wait cursor is cleared only after the panel has finished its enter processing.
      getController().setWizardDialogWaitCursor(false);
   }

   /**
    * Create the summary panel and listen to events of its navigator entry
    */
   protected void createSummaryPanel()
   {
      if (summaryPanel == null)
      {
         summaryPanel = new DeploymentSummaryPanel(getController());
         summaryPanel.setNavigatorEntry(getSummaryEntry());

         getSummaryEntry().addNavigatorListener(summaryPanel);
      }
   }

   /**
    * Create the Status panel and listener to events of its nav entry
    * 
    * @param taskIds a <code>ArrayList</code> of Tasks Ids that can be used elsewhere for exporting results.
    * @return the status panel
    */
   protected DeploymentStatusPanel getStatusPanel(ArrayList taskIds)
   {
      // taskIds are used only when the status panel does not exist yet; after that this returns
      // the existing panel and ignores them. Unlike getStatusPanel(), this also makes sure the
      // summary panel exists.
      if (statusPanel == null)
      {
         statusPanel = new DeploymentStatusPanel(getController(), taskIds);
         statusPanel.setNavigatorEntry(getStatusEntry());
         getStatusEntry().addNavigatorListener(statusPanel);

         createSummaryPanel();
      }
      return statusPanel;
   }

   /**
    * get the panel with the back, next and help buttons
    * 
    * @return a JPanel containing the buttons
    */
   private JPanel getButtonPanel()
   {
      if (buttonPanel == null)
      {
         buttonPanel = new JPanel();

         buttonPanel.setLayout(new BorderLayout());

         final JPanel helpPanel = new JPanel();
         helpPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 2, 4));
         helpPanel.add(getHelpButton());
         helpPanel.setBackground(LookAndFeelUtils.WIZARD_SECONDARY_BACKGROUND);

         final JPanel backNextPanel = new JPanel();
         backNextPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, 2, 4));
         backNextPanel.add(getBackButton());
         backNextPanel.add(getNextButton());
         backNextPanel.setBackground(LookAndFeelUtils.WIZARD_SECONDARY_BACKGROUND);

         buttonPanel.add(helpPanel, BorderLayout.WEST);
         buttonPanel.add(backNextPanel, BorderLayout.EAST);

         // Enter triggers Next anywhere in the dialog. Help cannot take focus, so tabbing skips
         // it.
         this.getRootPane().setDefaultButton(getNextButton());
         getHelpButton().setFocusable(false);

         buttonPanel.setBackground(LookAndFeelUtils.WIZARD_SECONDARY_BACKGROUND);
      }
      return buttonPanel;
   }

   /**
    * get the wizard dialog's controller
    * 
    * @return controller
    */
   protected DeployerWizardController getController()
   {
      return controller;
   }

   /**
    * get the "< Back" button from the wizard dialog
    * 
    * @return the back button
    */
   public JButton getBackButton()
   {
      if (backButton == null)
      {
         backButton = new JButton(controller.getResourceString("< Back"));
         backButton.addActionListener(getController());
         backButton.getAccessibleContext().setAccessibleName(backButton.getText());  
         backButton.setBackground(LookAndFeelUtils.DEFAULT_GRAY);
         backButton.setForeground(LookAndFeelUtils.LABEL_COLOR1);
         backButton.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
      }
      return backButton;
   }

   /**
    * get the "Next >" button from the wizard dialog
    * 
    * @return the next button
    */
   public JButton getNextButton()
   {
      if (nextButton == null)
      {
         nextButton = new JButton(controller.getResourceString("Next >"));
         nextButton.addActionListener(getController());
         nextButton.getAccessibleContext().setAccessibleName(nextButton.getText());
         // Next starts disabled when no solution file was given.
         nextButton.setEnabled(getController().isSolutionFileSpecified());
         nextButton.setBackground(LookAndFeelUtils.DEFAULT_GRAY);
         nextButton.setForeground(LookAndFeelUtils.LABEL_COLOR1);
         nextButton.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
      }
      return nextButton;
   }

   /**
    * Get the help button from the wizard dialog
    * 
    * @return the help button
    */
   protected JButton getHelpButton()
   {
      if (helpButton == null)
      {
         helpButton = new JButton(controller.getResourceString("Help"));
         helpButton.addActionListener(getController());
         helpButton.getAccessibleContext().setAccessibleName(helpButton.getText());
         helpButton.setBackground(LookAndFeelUtils.DEFAULT_GRAY);
         helpButton.setForeground(LookAndFeelUtils.LABEL_COLOR1);
         helpButton.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
      }

      return helpButton;
   }

   /**
    * Returns the HostnamePanelFactory
    * Used for creating the target hostnames panels
    */
   private HostnamePanelFactory getHostnamePanelFactory()
   {
      if (hostnamePanelFactory == null)
      {
         hostnamePanelFactory = new HostnamePanelFactory(getController());
      }
      return hostnamePanelFactory;
   }

   /**
    * returns the task group selection panel
    * @return the task group selection panel
    */
   protected TaskGroupSelectionPanel getTaskGroupSelectionPanel()
   {
      if (taskGroupSelectionPanel == null)
      {
         taskGroupSelectionPanel = new TaskGroupSelectionPanel(getController());
      }
      return taskGroupSelectionPanel;
   }

   /**
    *  @return The Welcome screen DeployerWizardPanel that displays information about Deployer and a background image.
    */
   public DeployerWizardWelcomePanel getWelcomePanel()
   {
      if (welcomePanel == null)
      {
         welcomePanel = new DeployerWizardWelcomePanel(getController());
         // The welcome panel is registered with the registry once, when it is created.
         getWizardComponentRegistry().registerDeployerWizardPanel(welcomePanel);
         welcomePanel.setFocusComponent(getNextButton());
      }
      return welcomePanel;
   }

   /**
    * Returns the Map of cached parameter panels, keyed by ProductModel
    * @return the Map of cached parameter panels
    */
   public Map getParametersPanelMapCache()
   {
      if (parametersPanelMap == null)
      {
         parametersPanelMap = new HashMap();
      }
      return parametersPanelMap;
   }

   /**
    * Returns the Map of cached target hostnames panels, keyed by InstallTask
    *  
    * @return the Map of cached target hostnames panels
    */
   public Map getTargetHostnamesPanelMapCache()
   {
      if (targetHostnamesPanelMap == null)
      {
         targetHostnamesPanelMap = new HashMap();
      }
      return targetHostnamesPanelMap;
   }

   public Map getTaskSelectionPanelMapCache()
   {
      if (taskSelectionPanelMap == null)
      {
         taskSelectionPanelMap = new HashMap();
      }
      return taskSelectionPanelMap;
   }

   /**
    * returns the final task selection panel
    * @return the final task selection panel.
    */
   protected TaskSelectionPanel getFinalTaskSelectionPanel()
   {
      return finalTaskSelectionPanel;
   }

   /**
    * Sets the final task selection panel
    * @param panel the final task selection panel
    */
   protected void setFinalTaskSelectionPanel(TaskSelectionPanel panel)
   {
      this.finalTaskSelectionPanel = panel;
   }

   /**
    * This method initializes navigatorScrollPane
    * @return a JScrollPane that contains the navigation panel
    */
   private JScrollPane getNavigatorScrollPane()
   {
      if (navigatorScrollPane == null)
      {
         this.navigatorScrollPane = new JScrollPane();
         this.navigatorScrollPane.setViewportBorder(new EmptyBorder(0, 0, 0, 0));
         this.navigatorScrollPane.setBorder(new EmptyBorder(0, 0, 0, 0));

         // navigatorScrollPane is already assigned at this point, so calling the getter from
         // inside itself returns at once without recursion.
         getNavigatorScrollPane().getViewport().add(getNavigatorPanel());
      }
      return navigatorScrollPane;
   }

   /**
    * Return the navigation panel that will be part of the navigation scroll pane
    * @return the navigation panel
    */
   protected NavigatorPanel getNavigatorPanel()
   {
      if (navigatorPanel == null)
      {
         navigatorPanel = new NavigatorPanel();
         navigatorPanel.setBackground(LookAndFeelUtils.NAVIGATOR_PANEL_COLOR);

         // navigatorPanel is assigned before this call, so if updateTaskWizardPanels comes back
         // into getNavigatorPanel, it gets this same instance instead of creating a second one.
         getTaskGroupSelectionPanel().updateTaskWizardPanels();

         getWizardComponentRegistry().addLookAndFeelListener(new LookAndFeelListener()
         {
            public void lookAndFeelChanged(LookAndFeelChangedEvent lafce) {
               if(getWizardComponentRegistry().isUsingSystemLAF()) {
                  navigatorPanel.setBackground((Color)UIManager.getLookAndFeelDefaults().get("Panel.background"));
               } else {
                  navigatorPanel.setBackground(LookAndFeelUtils.NAVIGATOR_PANEL_COLOR);
               }
            }
         });         
      }
      return navigatorPanel;
   }

   protected void initializeNavigator()
   {
      // we want to create these navigator entries once and only once at the beginning
      if (!navigatorInitialized)
      {
         // Entries are added once, in the fixed order welcome, task selection, targets,
         // parameters, summary, status. Sections are left out when their skip flags are set at
         // that moment.
         if (!MainManager.getMainManager().getSkipWelcomePanel())
         {
            getNavigatorPanel().addEntry(getWelcomeEntry());
         }
         if (!getController().shouldSkipAllTaskGroupAndSelectionPanels())
         {
            getNavigatorPanel().addEntry(getTaskGroupSelectionEntry());
         }
         if (!getController().isSolutionLocalHostOnly() && !getController().shouldSkipAllTargetPanels())
         {
            getNavigatorPanel().addEntry(getTargetEntry());
         }
         if (!getController().shouldSkipAllConfigurationPanels())
         {
            getNavigatorPanel().addEntry(getParametersEntry());
         }
         getNavigatorPanel().addEntry(getSummaryEntry());
         getNavigatorPanel().addEntry(getStatusEntry());

         // A top-level entry with empty text is always appended last.
         getNavigatorPanel().addEntry(
            getController().getWizardComponentFactory().createTopLevelNavigatorEntry(getNavigatorPanel(), ""));
         navigatorInitialized = true;
      }
   }

   /**
    * 
    * @return the Summary Navigator Entry
    */
   protected NavigatorEntry getSummaryEntry()
   {
      if (summaryEntry == null)
      {
         summaryEntry =
            getController().getWizardComponentFactory().createTopLevelNavigatorEntry(getNavigatorPanel(),
               getController().getResourceString("Summary"));
      }
      return summaryEntry;
   }

   /**
    * 
    * @return the Status Navigator Entry
    */
   protected NavigatorEntry getStatusEntry()
   {
      if (statusEntry == null)
      {
         statusEntry =
            getController().getWizardComponentFactory().createTopLevelNavigatorEntry(getNavigatorPanel(),
               getController().getResourceString("Status"));
      }
      return statusEntry;
   }

   /**
    * Get the Target Navigator Entry
    * @return the Target Navigator Entry
    */
   protected NavigatorEntry getTargetEntry()
   {
      if (targetEntry == null)
      {
         targetEntry =
            getController().getWizardComponentFactory().createTopLevelNavigatorEntry(getNavigatorPanel(),
               getController().getResourceString("Specify Target Computer"));
      }
      return targetEntry;
   }

   /**
    * Get the Parameters Navigator Entry
    * @return the Parameters Navigator Entry
    */
   protected NavigatorEntry getParametersEntry()
   {
      if (parametersEntry == null)
      {
         parametersEntry =
            getController().getWizardComponentFactory().createTopLevelNavigatorEntry(getNavigatorPanel(),
               getController().getResourceString("Configure Parameters"));
      }
      return parametersEntry;
   }

   /**
    * @return NavigatorEntry the selection navigator entry which is a parent entry of TaskSelection Panels
    */
   protected NavigatorEntry getTaskGroupSelectionEntry()
   {
      return getTaskGroupSelectionPanel().getNavigatorEntry();
   }

   /**
    * Get the Welcome Navigator Entry
    * @return the Welcome Navigator Entry
    */
   protected NavigatorEntry getWelcomeEntry()
   {
      return getWelcomePanel().getNavigatorEntry();
   }

   /**
    * @return the final ParameterPanel
    */
   protected ParameterPanel getFinalParameterPanel()
   {
      return finalParameterPanel;
   }

   /**
    * get the Wizard entry for the installation status
    * @return the status panel
    */
   public DeploymentStatusPanel getStatusPanel()
   {
      if (statusPanel == null)
      {
         statusPanel = new DeploymentStatusPanel(getController());
         statusPanel.setNavigatorEntry(getStatusEntry());
         getStatusEntry().addNavigatorListener(statusPanel);
      }
      return statusPanel;
   }

   protected void setFinalParameterPanel(ParameterPanel panel)
   {
      finalParameterPanel = panel;
   }

   /**
    * Method returns a list of all potential entries to be clicked
    * on by a user.
    */
   List getSelectableAllEntries()
   {
      // A new list is built on every call. The initial and status/summary lists are cached on
      // first use, so skip flags are read for them only once.
      LinkedList allEntries = new LinkedList();

      allEntries.addAll(getSelectableInitialEntries());

      if (!getController().shouldSkipAllTaskGroupAndSelectionPanels())
      {
         allEntries.addAll(getSelectableTaskEntries());
      }

      // Target entries are added without a skip check; when targets are skipped,
      // doTargetConfigPanel never runs and this list stays empty.
      allEntries.addAll(getSelectableTargetEntries());

      if (!getController().shouldSkipAllConfigurationPanels())
      {
         allEntries.addAll(getSelectableParamEntries());
      }
      allEntries.addAll(getSelectableStatusSummaryEntries());

      return allEntries;
   }

   /**
    * Method will reset the list responsible for holding all
    * NavigatorEntries for Task Selection (TaskSelectionPanel) objects. 
    * It will also clear the list.
    */
   private void resetSelectableTaskEntries()
   {
      // Setting the list to null lets the getter create a new empty one, so the next pass starts
      // clean.
      getTaskGroupSelectionEntry().resetChildren();
      selectableTaskEntries = null;
   }

   /**
    * Get the list of task selection objects
    * @return a List containing the task selection objects
    */
   private List getSelectableTaskEntries()
   {
      if (selectableTaskEntries == null)
      {
         selectableTaskEntries = new LinkedList();
      }
      return selectableTaskEntries;
   }

   /**
    * 
    * Method will reset the list responsible for holding all
    * NavigatorEntries for Target objects. It will also clear
    * the list.
    */
   private void resetSelectableTargetEntries()
   {
      getTargetEntry().resetChildren();
      selectableTargetEntries = null;
   }

   /**
    * Get the list of target objects
    * @return a List containing the target objects
    */
   private List getSelectableTargetEntries()
   {
      if (selectableTargetEntries == null)
      {
         selectableTargetEntries = new LinkedList();
      }
      return selectableTargetEntries;
   }

   /**
    * Method will reset the list responsible for holding all
    * NavigatorEntries for Parameters objects. It will also clear
    * the list.
    */
   private void resetSelectableParamEntries()
   {
      getParametersEntry().resetChildren();
      selectableParamEntries = null;
   }

   /**
    * Get the list of parameter objects
    * @return a List containing the parameter objects
    */
   private List getSelectableParamEntries()
   {
      if (selectableParamEntries == null)
      {
         selectableParamEntries = new LinkedList();
      }
      return selectableParamEntries;
   }

   /**
    * Get the initial list of select navigation objects. These are the
    * objects that can always be clicked.
    * @return a List containing the initial navigation objects that can be selected
    */
   private List getSelectableInitialEntries()
   {
      if (selectableInitialEntries == null)
      {
         selectableInitialEntries = new LinkedList();
         // The welcome entry is always selectable, even when the navigator leaves it out because
         // the welcome panel is skipped.
         selectableInitialEntries.add(getWelcomeEntry());
         if (!getController().shouldSkipAllTaskGroupAndSelectionPanels())
         {
            selectableInitialEntries.add(getTaskGroupSelectionEntry());
         }
      }
      return selectableInitialEntries;
   }

   /**
    * Gets the Status and Summary objects
    * @return the Summary and Status objects
    */
   private List getSelectableStatusSummaryEntries()
   {
      if (selectableStatusSummaryEntries == null)
      {
         selectableStatusSummaryEntries = new LinkedList();
         selectableStatusSummaryEntries.add(getSummaryEntry());
         selectableStatusSummaryEntries.add(getStatusEntry());
      }
      return selectableStatusSummaryEntries;
   }

   /*************************************************
    * File Menu items and Action Handlers
    *************************************************/
   /**
    * Returns the main menu bar, creating it and its look and feel listener on first use
    */
   public DeployerMenuBar getDeployerMenuBar()
   {
      if (menuBar == null)
      {
         menuBar = new DeployerMenuBar(getController());

         menuBar.setBackground( (Color)UIManager.get("MenuBar.background") );
         menuBar.setForeground( (Color)UIManager.get("MenuBar.foreground") );

         getWizardComponentRegistry().addLookAndFeelListener(new LookAndFeelListener()
         {
            public void lookAndFeelChanged(LookAndFeelChangedEvent lafce) {
               // Menus and their items are recolored by hand from the current UIManager values
               // each time the look and feel changes.
               for (int i=0; i<menuBar.getMenuCount(); i++) {
                  JMenu menu = menuBar.getMenu(i);
                  menu.setBackground( (Color)UIManager.get("MenuBar.background") );
                  menu.setForeground( (Color)UIManager.get("MenuBar.foreground") );
                  for (int j=0; j<menu.getMenuComponentCount(); j++) {
                     Component menuItem = menu.getMenuComponent(j);
                     menuItem.setBackground( (Color)UIManager.get("MenuItem.background") );
                     menuItem.setForeground( (Color)UIManager.get("MenuItem.foreground") );
                  }
               }
            }
         });
      }
      return menuBar;
   }

   /**
    * Returns an instance of the JSDTDialogs class, which
    * houses all the dialogs for the JSDT project
    */
   protected JSDTDialogs getJSDTDialogs()
   {
      if (dialogs == null)
      {
         dialogs = new JSDTDialogs(this);
      }

      return dialogs;
   }

   /**
    * Add a RECENT solution (i.e., load) to the File menu
    *
    * @param filename is the filename to add
    */
   public void addRecentFilename(String filename)
   {
      File newFile = new File(filename);
      // If the path cannot be made canonical, the list is left as it was, but the menu below is
      // still rebuilt.
      try
      {
         //filename may already exist; overwrite it
         getRecentList().remove(newFile.getCanonicalPath()); //remove the old entry
         // Removing first, then inserting at 0, moves a reopened solution to the top instead of
         // listing it twice.
         getRecentList().insertElementAt(newFile.getCanonicalPath(), 0); //add to front of list     
      }
      catch (IOException ioe)
      {
      }

      // Keeps at most RECENT_LIST_SIZE entries by cutting from the end. With 10 stored and a new
      // path inserted at the front, size 11 drops index 10, the oldest.
      while (getRecentList().size() > RECENT_LIST_SIZE)
      {
         getRecentList().remove(RECENT_LIST_SIZE); //remove entry from end of list
      }

      getDeployerMenuBar().createRecentMenu(recentList);
   }

   /**
    * Returns the current list File->Recently-Opened Solutions 
    */
   public Vector getRecentList()
   {
      if (recentList == null)
      {
         recentList = new Vector();
      }

      return recentList;
   }

   /**
    * Sets and recreates the File->Recently-Opened Solutions menu
    * @param v 
    */
   public void setRecentList(Vector v)
   {
      recentList = v;

      getDeployerMenuBar().createRecentMenu(recentList);
   }

   /**
    * Remove the RECENT solution (i.e., load) from the File menu
    *
    * @param filename is the filename to remove
    */
   public void removeRecentFilename(String filename)
   {
      boolean removed = false;
      try
      {
         // The raw filename is tried only when making the path canonical throws. A canonical path
         // that is simply absent from the list removes nothing, and the menu is then left
         // untouched.
         if (getRecentList().remove(new File(filename).getCanonicalPath()))
         {
            removed = true;
         }
      }
      catch (Exception e)
      {
         //fall back to the filename as given
         if (getRecentList().remove(filename))
         {
            removed = true;
         }
      }

      if (removed)
      {
         getDeployerMenuBar().createRecentMenu(recentList);
      }
   }

   /**
    * Save the given list of recently opened files to file
    */
   public void storeRecentList()
   {
      FileOutputStream fostream = null;
      try
      {

         // The history file sits in the web server root. Any failure is ignored, so the list then
         // lives only in memory for this session.
         fostream = new FileOutputStream(getController().getMainManager().getWebserverRoot() + BeanUtils.SLASH + RECENT_FILE_NAME);

         ObjectOutputStream oostream = new ObjectOutputStream(fostream);
         oostream.writeObject(getRecentList());
         oostream.flush();
         oostream.close();
      }
      catch (Exception fnfe)
      {
      }
      finally
      {
         if (fostream != null)
         {
            try
            {
               fostream.close();
            }
            catch (IOException ioe)
            {
            }
         }
      }

   }

   /*************************************************
    * Some general utility junk for the Deployer
    *************************************************/
   /**
    *  Reset all queued tasks' status values to not running
    */
   public void resetQueuedTaskStatus()
   {
      DeployerManager depMgr = getController().getDeployerManager();
      for (int k = 0; k < depMgr.getDeployables().size(); k++)
      {
         Deployable dep = (Deployable) depMgr.getDeployables().elementAt(k);
         // The deployables list is read again on each pass of the loop. Only status 5 is changed,
         // to 0; every other status is left as it is.
         if (dep.getStatus() == Deployable.QUEUED)
         {
            dep.setStatus(Deployable.UNATTEMPTED);
         }
      }
   }

   /**
    * Clears the reference to the log viewer dialog.
    */
   void disposeLogViewer()
   {
      logFileDisplayDialog = null;
   }

   /**
    * Display the Log Viewer dialog.
    */
   void showLogViewer(String filename)
   {
      logFileDisplayDialog = new LogFileDisplayDialog(filename, this);
   }

   /*************************************************
    * all other instance variables should be initialized BEFORE this method stuff can be initialized
    *************************************************/
   public void initializeRecentList()
   {
      FileInputStream fistream = null;
      try
      {

         fistream = new FileInputStream(getController().getMainManager().getWebserverRoot() + BeanUtils.SLASH + RECENT_FILE_NAME);

         ObjectInputStream oistream = new ObjectInputStream(fistream)
         {
            // Only Vector, String and Object[] may be resolved, the classes a serialized Vector of
            // path strings is made of (Vector writes its elements as an Object[]). Any other class
            // in the stream throws InvalidClassException, which the catch below turns into an
            // empty history.
            protected Class resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException
            {
               String name = desc.getName();
               if (!name.equals(Vector.class.getName()) && !name.equals(String.class.getName())
                  && !name.equals(Object[].class.getName()))
               {
                  throw new InvalidClassException(name, "Unexpected class in recent list");
               }
               return super.resolveClass(desc);
            }
         };
         // setRecentList also rebuilds the Recent menu, which creates the menu bar and its look
         // and feel listener this early in construction.
         setRecentList((Vector)oistream.readObject());
         oistream.close();
      }
      catch (Exception fnfe)
      {
         // Any failure (missing file, unreadable stream, rejected class, wrong cast) leaves the
         // history empty; getRecentList() then lazily creates a new Vector on the next use.
         setRecentList(null);
      }
      finally
      {
         if (fistream != null)
         {
            try
            {
               fistream.close();
            }
            catch (IOException ioe)
            {
            }
         }
      }
   }

   protected AbstractHostnamesPanel getFinalHostnamesPanel()
   {
      return finalHostnamesPanel;
   }

   private void setFinalHostnamesPanel(AbstractHostnamesPanel panel)
   {
      finalHostnamesPanel = panel;
   }

   public boolean isOnSummaryPanel()
   {
      // Identity comparison; this stays false while the summary panel has not been created,
      // because mainWizardPanel is never null after construction.
      return getMainWizardPanel() == summaryPanel;
   }

   public boolean isOnStatusPanel()
   {
      return getMainWizardPanel() == statusPanel;
   }

   /**
    * Method should return the width we set for the navigator.
    * @return a value representing the width of the navigator
    */
   private int getNavigatorWidth()
   {
      return navigatorWidth;
   }

   /**
    * Method sets a value representing the width of the navigator
    * @param i
    */
   private void setNavigatorWidth(int i)
   {
      this.navigatorWidth = i;
   }

   public Map getPossibleTargetListMap()
   {
      if (possibleTargetListMap == null)
      {
         possibleTargetListMap = new HashMap();
      }
      return possibleTargetListMap;
   }

   public WizardComponentRegistry getWizardComponentRegistry()
   {
      if (wizardComponentRegistry == null)
      {
         wizardComponentRegistry = new WizardComponentRegistry();
      }

      return wizardComponentRegistry;
   }

   /**
    * Method will toggle look and feels.
    */
   public void toggleLAF()
   {
      getWizardComponentRegistry().toggleLAF();
   }

   public void registerWizardDialogWithComponentRegistry()
   {
      // The image panel is registered only while another panel is shown, since registering the
      // dialog itself covers the welcome state.
      if (getMainWizardPanel() != welcomePanel)
      {
         getWizardComponentRegistry().registerContainer(getImagePanel());
      }

      getWizardComponentRegistry().registerContainer(this);
      getWizardComponentRegistry().registerDeployerWizardPanel(getMainWizardPanel());
      getWizardComponentRegistry().refreshComponents();
   }

   protected void updateMessageTable()
   {
      getStatusPanel().getMessagePanel().updateTable();
   }

   public Color getBorderColor()
   {
      if (this.borderColor == null)
      {
         // Computed once from the frame background on first use and kept afterwards, including
         // across look and feel changes.
         this.borderColor = LookAndFeelUtils.getHighlightColor(getBackground());
      }

      return this.borderColor;
   }

   private JLabel getSolutionLabel()
   {
      if (solutionLabel == null)
      {
         if (getController().isSolutionFileSpecified())
         {
            solutionLabel = new JLabel(getController().getMainManager().getSuite().getTitle());
         }
         else
         {
            solutionLabel = new JLabel("");
         }

         solutionLabel.setFont(LookAndFeelUtils.TOP_PANEL_FONT);
         solutionLabel.setForeground(LookAndFeelUtils.LABEL_COLOR1);
      }
      return solutionLabel;
   }

   private void refreshSolutionLabel()
   {
      // Each call discards the label and builds a new one from the current suite title. Only the
      // label current when topPanel was first built is placed in the panel.
      solutionLabel = null;
      getSolutionLabel();
   }
}
