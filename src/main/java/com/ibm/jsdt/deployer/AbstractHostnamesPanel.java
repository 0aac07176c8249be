/*
 * Base wizard panel where the user chooses target hosts for one install task. The constructor
 * subscribes the panel to its deployable's TargetHostRegistry, and each registry change recomputes
 * the targeted operating systems and shows or hides the matching parameter panels. Candidate host
 * names live in a map owned by the dialog, keyed by an operating system display string, so panels
 * with the same key share one vector. Each panel shows a sorted copy of that vector with already
 * registered hosts removed. applyConfiguration snapshots the live registry, discardChanges
 * restores it, and leaving the final hostnames panel marks the target step complete and builds the
 * summary.
 */
package com.ibm.jsdt.deployer;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.LocalHostChecker;
import com.ibm.jsdt.deployer.componentregistry.WizardComponentRegistry;
import com.ibm.jsdt.deployer.navigator.NavigatorEntry;
import com.ibm.jsdt.deployer.targetping.controller.TestConnectionsController;
import com.ibm.jsdt.main.MainManager;
import com.ibm.jsdt.osaccess.OperatingSystemIdentifier;
import com.ibm.jsdt.productdef.ProductModel;
import com.ibm.jsdt.task.InstallTask;
import com.ibm.jsdt.task.JsdtTask;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import javax.accessibility.AccessibleRelation;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * This abstract class provides common methods for its subclasses.
 * Since it implements RegistryChangeListener, it receives notifications
 * RegistryChangeEvents from its TargetHostRegistry.
 *
 */
public abstract  class AbstractHostnamesPanel
 extends DeployerWizardPanel
 implements TargetHostRegistry.RegistryChangeListener {
    private final static String copyright = "(C) Copyright Example Vendor 2003, 2007. ";

	private JLabel hostnameLabel;
    /**
     * Same Vector object as the dialog's map entry, so additions here are seen by every panel with
     * the same operating system key.
     */
    private Vector possibleHostnamesVector;

    /**
     * Cloned and filtered view shown in the JList; editing it never changes the shared vector.
     */
    private Vector myPossibleHostnamesVectorCopy;
    private JTextField hostnameTextField;
    private JList possibleHostnamesJList;
    /**
     * Snapshot of the registry taken by applyConfiguration and used by discardChanges to roll
     * back.
     */
    private TargetHostRegistry savedStateTargetHostRegistry;
    private JButton testConnectionsButton;
    private boolean isPanelValid = false;
    private TestConnectionsController testConnectionsController;
    private String osNameString;
    private HashSet registeredHosts;
    private HashSet registeredHostsAndAliases;
    /**
     * One third of the wizard's primary panel width, used as the fixed cell width of the host
     * list.
     */
    protected final int HOSTNAME_LIST_WIDTH = LookAndFeelUtils.WIZARD_PRIMARY_PANEL_SIZE.width / 3;
    /**
     * Null until the first registryChanged call, so that first call always runs the full update.
     */
    private Set<String> targetedOperatingSystems = null;

    private OperatingSystemIdentifier operatingSystemIdentifier;
    private JLabel osLabel;
    private JLabel taskPlatformLabel;
    private JLabel targetLabel;

    public AbstractHostnamesPanel(DeployerWizardController dwc, Deployable dep) {
        super(dwc, dep);
        // Registers before any subclass field is set, so registryChanged can run on every later
        // registry change.
        dep.getTargetHostRegistry().addListener(this);
    }

    /**
     * Works only when the task's targeted operating systems differ from the last set seen, so
     * repeated notifications with no OS change cost nothing.
     */
    public void registryChanged() {
        //possibleTargets list may need to be updated based on changes to the
        //supported operating systems.
        if (targetedOperatingSystems == null || !getInstallTask().getTargetedOperatingSystems().equals(targetedOperatingSystems)) {
            targetedOperatingSystems = getInstallTask().getTargetedOperatingSystems();
            // disable the parameters screens
            disableAllNavigatorEntriesBelowMine();

            //enable screens for software that has user defineable options
            Iterator apps = getInstallTask().getTaskSoftware().iterator();

            //loop through app packages for current task
            while (apps.hasNext()) {
                ProductModel app = (ProductModel) apps.next();
                // Example: targeted {Windows} and a product listing {Linux, AIX} are disjoint, so
                // shouldConfigure is false and that product's parameter entry is hidden.
                boolean shouldConfigure = !Collections.disjoint(targetedOperatingSystems,app.getDescription().getOperatingSystemNames());

                ParameterPanel paramPanel = (ParameterPanel) getDeployerWizardDialog().getParametersPanelMapCache().get(app);
                // Products whose parameter panel is not yet in the dialog's cache are skipped, so
                // their visibility is set only once the panel exists.
                if (paramPanel != null) {
                    shouldConfigure = shouldConfigure && paramPanel.hasVisibleVariables();
                    paramPanel.getNavigatorEntry().setVisible(shouldConfigure);

                }
            }

        }

    }

    /**
     * Built once; a click runs the connection test on the task's registry only when
     * registerSingleHostName returns true.
     */
    protected JButton getTestConnectionsButton() {
        if (testConnectionsButton == null) {
            String buttonLabel = null;
            buttonLabel = getDeployerWizardController().getResourceString("Test Connections");
            testConnectionsButton = new JButton(buttonLabel);
            testConnectionsButton.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
            testConnectionsButton.setBackground(LookAndFeelUtils.DEFAULT_GRAY);
            testConnectionsButton.setForeground(LookAndFeelUtils.LABEL_COLOR1);
            testConnectionsButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    if (registerSingleHostName()) {
                        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                        getTestConnectionsController().runSession(getTargetHostRegistry());
                    }
                }
            });
        }
        return testConnectionsButton;
    }

    /**
     * @return true if the hostname/alias was successfully registered,
     * false otherwise.
     */
    protected boolean registerSingleHostName() {
        // Base version always reports success, so the Test Connections action goes straight to the
        // test session.
        return true;
    }

    public void setPanelValid(boolean valid) {
        isPanelValid = valid;
        // Keeps the Next button enabled state in step with the stored flag.
        getDeployerWizardDialog().getNextButton().setEnabled(isPanelValid);
    }

    public boolean isPanelValid() {
        return isPanelValid;
    }

    public InstallTask getInstallTask() {
        return (InstallTask) getDeployable();
    }
    /**
     * Runs each time the panel is shown, through setVisible, and is expected to call
     * setPanelValid.
     */
    protected abstract void updateValidity();
    protected DeployerModel getDeployerModel() {
        return getDeployerWizardController().getDeployerManager().getDeployerModel();
    }
    protected TargetHostRegistry getTargetHostRegistry() {
        return getInstallTask().getTargetHostRegistry();
    }
    protected TargetHostRegistry getSavedStateTargetHostRegistry() {
        // Created empty on first use, so a discardChanges before any applyConfiguration hands the
        // live registry an empty snapshot.
        if (savedStateTargetHostRegistry == null) {
            savedStateTargetHostRegistry = new TargetHostRegistry();
        }
        return savedStateTargetHostRegistry;
    }

    public void discardChanges() {
        // Copies the snapshot back into the live registry, undoing edits made since the last
        // applyConfiguration.
        getTargetHostRegistry().replaceAll(getSavedStateTargetHostRegistry());
    }

    public void applyConfiguration() {
		//save out the hostname changes
		getInstallTask().saveHostnameChanges();

        // Order matters: changes are saved through the task first, then the live registry becomes
        // the new rollback point.
        getSavedStateTargetHostRegistry().replaceAll(getTargetHostRegistry());
		
    }

    public void setVisible(boolean vis) {
        // Validity is rechecked after the visibility change so the Next button matches the current
        // hosts whenever the panel appears.
        super.setVisible(vis);
        updateValidity();
    }
    protected JTextField getHostnameTextField() {
        if (hostnameTextField == null) {
            hostnameTextField = new JTextField(15);
            hostnameTextField.setForeground(LookAndFeelUtils.LABEL_COLOR1);
            hostnameTextField.setPreferredSize(LookAndFeelUtils.LABEL_SIZE);
            hostnameTextField.setEditable(true);
            hostnameTextField.getAccessibleContext().setAccessibleName(getDeployerWizardController().getResourceString("Deployer Hostname Textfield"));
            // Links the field to the Target label for assistive technologies, and the field
            // becomes the panel's focus component.
            hostnameTextField.getAccessibleContext().getAccessibleRelationSet().add(new AccessibleRelation(AccessibleRelation.LABELED_BY, getTargetLabel()));
            setFocusComponent(hostnameTextField);
        }
        return hostnameTextField;
    }
    protected abstract String getHostnameLabelText();

    protected JLabel getOsLabel() {
        if (osLabel == null) {
            String osLabelString = null;
            osLabelString = getDeployerWizardController().getResourceString("OS");
            osLabel = new JLabel(osLabelString);
            osLabel.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
            osLabel.setForeground(LookAndFeelUtils.LABEL_COLOR1);
        }
        return osLabel;
    }
    public JLabel getTargetLabel() {
        if (targetLabel == null) {
            String targetLabelString = null;
            targetLabelString = getDeployerWizardController().getResourceString("Target");
            targetLabel = new JLabel(targetLabelString);
            targetLabel.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
            targetLabel.setForeground(LookAndFeelUtils.LABEL_COLOR1);
        }
        return targetLabel;
    }
    public JLabel getTaskPlatformLabel() {
        if (taskPlatformLabel == null) {
            taskPlatformLabel = new JLabel(getOsNameString());
            taskPlatformLabel.setFont(LookAndFeelUtils.WIZARD_MEDIUM_BOLD_FONT);
            taskPlatformLabel.setForeground(LookAndFeelUtils.LABEL_COLOR1);
        }
        return taskPlatformLabel;
    }
    protected String getOsNameString() {
        // Cached after the first call; this string is also the key of the shared host map and
        // appears as the platform label text.
        if (osNameString == null) {
            StringBuffer osNames = new StringBuffer();
            Iterator<String> it = getOperatingSystemIdentifier().getDisplayNamesForSchemaNames(getInstallTask().getOperatingSystems()).iterator();
            // The task must have at least one operating system, because the first name is read
            // without a hasNext check; later names follow ", " as in "Windows, Linux".
            osNames.append(it.next());
            while (it.hasNext()) {
                osNames.append(", ");
                osNames.append(it.next());
            }
            osNameString = osNames.toString();
        }
        return osNameString;
    }

    public void disableAllNavigatorEntriesBelowMine() {
		// The dialog's target entry is reset before this panel's own entry; registryChanged calls
		// this before deciding which parameter entries to show again.
		getDeployerWizardDialog().getTargetEntry().setActivePointChild();
		getNavigatorEntry().setActivePointChild();
    }

    public NavigatorEntry getNavigatorEntry() {
        // Created under the dialog's target entry with the deployable's description, and this
        // panel listens to it; the field itself is inherited.
        if (navigatorEntry == null) {
            navigatorEntry = getDeployerWizardController().getWizardComponentFactory().createNavigatorEntry(getDeployerWizardDialog().getTargetEntry(), getDeployable().getDescription());
            navigatorEntry.addNavigatorListener(this);
        }
        return navigatorEntry;
    }
    protected boolean isFinalHostnamesPanel() {
        // Identity test: only the one panel the dialog names as final runs the completion steps in
        // doExitPanelActions.
        return getDeployerWizardDialog().getFinalHostnamesPanel() == this;
    }

    protected void doEnterPanelActions() {
        getHostnameTextField().requestFocus(true);
        // Refreshing on entry picks up hosts added or registered on other panels since this one
        // was last shown.
        refreshMyPossibleHostnamesVectorCopy();
		getDeployerWizardDialog().getNextButton().setText(getDeployerWizardController().getResourceString("Next >"));

		//update text for accessiblity
		getDeployerWizardDialog().getNextButton().getAccessibleContext().setAccessibleName(getDeployerWizardDialog().getNextButton().getText());

    }

    public void doExitPanelActions() {
        //catch-all; check to see if registry has changed and enable/disable nav tree
        registryChanged();

        //if this is the final panel, on exit:
        //set target/task complete
        //set up parameter panel/summary panels
        
            if (isFinalHostnamesPanel()) {
                // Only the final hostnames panel resolves unconfigured variables, marks the target
                // entry complete and creates the summary panel, in that order.
                getDeployerWizardController().resolveUnconfiguredVariables();
                getDeployerWizardDialog().getTargetEntry().setComplete(true);
                getDeployerWizardDialog().createSummaryPanel();
                
            }
    }

    protected JScrollPane getPossibleHostnamesJListScrollPane() {
        // Builds a new scroll pane on each call but always wraps the same JList; horizontal
        // scrolling is off because cells have a fixed width.
        JScrollPane pane = new JScrollPane();
        pane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        pane.getViewport().add(getMyPossibleHostnamesJList());
        return pane;
    }

    protected JList getMyPossibleHostnamesJList() {
        if (possibleHostnamesJList == null) {
            // Starts on the shared vector; refreshMyPossibleHostnamesVectorCopy later replaces the
            // data with setListData.
            possibleHostnamesJList = new JList(getPossibleHostnamesVector());
            possibleHostnamesJList.setFixedCellWidth(HOSTNAME_LIST_WIDTH);
            possibleHostnamesJList.setForeground(LookAndFeelUtils.LABEL_COLOR1);
            possibleHostnamesJList.getAccessibleContext().setAccessibleName(getDeployerWizardController().getResourceString("Deployer Possible Hostname List"));
        }
        return possibleHostnamesJList;
    }

    protected void addHostnameToPossibleHostnamesList(String newHostname) {
        // "localhost" is turned into the local host display text so it matches the entry
        // addLocalHostToPossibleHostnames adds, and indexOf blocks exact duplicates.
        newHostname = (newHostname.equals("localhost")) ? LocalHostChecker.getLocalhostDisplayText() : newHostname;
        if (getPossibleHostnamesVector().indexOf(newHostname) < 0) {
            getPossibleHostnamesVector().add(newHostname);
        }
    }
    
    /**
     * Add a new hostname to the possible hostnames list of every operating system
     * group that contains the given operating system (OS).
     * @param newHostname
     * @param OS
     */
    protected void addHostnameToPossibleHostnamesList(String newHostname, String OS) {
    	// Map keys are comma lists such as "Windows, Linux"; the OS is trimmed and turned into its
    	// display name, then compared with each part of each key ignoring case.
    	newHostname = (newHostname.equals("localhost")) ? LocalHostChecker.getLocalhostDisplayText() : newHostname;
    	  	
    	Set operatingsystems = getDeployerWizardDialog().getPossibleTargetListMap().keySet();
    	String os = OS.trim();
    	os = getOperatingSystemIdentifier().getDisplayName(os);
    	if (os == null) {
    		// An OS with no display name becomes the empty string, which matches no key part
    		// unless a key has an empty part.
    		os = "";
    	}
    	Iterator it = operatingsystems.iterator();
    	while(it.hasNext()) {
    		boolean isRequired = false;
    		String operatingSystem = (String)it.next();
    	
    		String[] possibleOS = operatingSystem.split(", ");
    		for(int i = 0; i < possibleOS.length; i++) {
    			//if OSes match, then this operating system requires the new target.
    			if (os.equalsIgnoreCase(possibleOS[i].trim())) {
    				isRequired = true;
    			}
    		}
    		//if Target is required add it to the hostname vector
    		if(isRequired) {
    			// The vector is fetched through MainManager's controller dialog rather than
    			// getDeployerWizardDialog, and the host is added only when absent.
    			Vector possibleHostnamesVectorForOtherTasks = (Vector)MainManager.getMainManager().getDeployerManager().getDeployerWizardController().getDialog().getPossibleTargetListMap().get(operatingSystem);
    			if(possibleHostnamesVectorForOtherTasks.indexOf(newHostname) < 0) {
    				possibleHostnamesVectorForOtherTasks.add(newHostname);
    			}
    		}
    	}
    }

    /**
     * This method updates the possible target host names list after the operating system
     * of a target was changed, moving the target between the operating system groups.
     *
     * @param target The target that is being modified.
     * @param oldOs The operating system previously associated with this target.
     * @param newOs The new operating system to add this target to for the possible hostname list.
     */
    protected void updatePossibleHostnamesList(String target, String oldOs, String newOs) {
    	Set operatingsystems = getDeployerWizardDialog().getPossibleTargetListMap().keySet();
    	Iterator it = operatingsystems.iterator();
    	while (it.hasNext()) {
    		String operatingSystem = (String)it.next();
    		//If the old OS is in the operatingSystem string but the new operatingSystem
    		//is not, then this target needs to be removed from the target list.
    		if (operatingSystem.contains(oldOs) && (!operatingSystem.contains(newOs))) {
    			// Example: key "Windows, Linux", old "Linux", new "AIX" removes the target here;
    			// key "AIX" with the same change takes the next branch and adds it.
    			Vector possibleHostnamesVectorForOtherTasks = (Vector)MainManager.getMainManager().getDeployerManager().getDeployerWizardController().getDialog().getPossibleTargetListMap().get(operatingSystem);
    			possibleHostnamesVectorForOtherTasks.remove(target);
    			MainManager.getMainManager().getDeployerManager().getDeployerWizardController().getDialog().getPossibleTargetListMap().put(operatingSystem, possibleHostnamesVectorForOtherTasks);
    		//If the old OS is not in the operatingSystem string but the new operatingSystem
    		//is, then this target needs to be added to the target list.
    		} else if (!operatingSystem.contains(oldOs) && (operatingSystem.contains(newOs))) {
    			Vector possibleHostnamesVectorForOtherTasks = (Vector)MainManager.getMainManager().getDeployerManager().getDeployerWizardController().getDialog().getPossibleTargetListMap().get(operatingSystem);
    			// Added without a duplicate check, unlike the add methods above.
    			possibleHostnamesVectorForOtherTasks.add(target);
    			MainManager.getMainManager().getDeployerManager().getDeployerWizardController().getDialog().getPossibleTargetListMap().put(operatingSystem, possibleHostnamesVectorForOtherTasks);
    		}
    	}
    }

    public Vector getPossibleHostnamesVector() {
        if (possibleHostnamesVector == null) {
            // Looks up the shared vector by this panel's OS display string; panels with an
            // identical string get the same instance.
            possibleHostnamesVector = (Vector)getDeployerWizardDialog().getPossibleTargetListMap().get(getTaskPlatformLabel().getText());
            if (possibleHostnamesVector == null) {

                // When no panel has made this key yet, the vector is seeded from other deploy
                // tasks and localhost, then stored for later panels.
                possibleHostnamesVector = createInitializedPossibleHostnamesVector();
                addLocalHostToPossibleHostnames(possibleHostnamesVector);

                getDeployerWizardDialog().getPossibleTargetListMap().put(getTaskPlatformLabel().getText(), possibleHostnamesVector);
            }
        }
        return possibleHostnamesVector;
    }
    protected void addLocalHostToPossibleHostnames(Vector hostVector) {
        //if this panel's task is supposed to list localhost, do so as well
        String osDisplayName = getTaskPlatformLabel().getText();
        String localOsDisplayName = new OperatingSystemIdentifier().getDisplayNameForSchemaName(BeanUtils.getOperatingSystemSchemaName());
        // Exact string match: a multi-OS label such as "Windows, Linux" never equals a single
        // local OS name, so localhost is added only for single-OS tasks that match the local
        // machine.
        if (osDisplayName.equals(localOsDisplayName) && !hostVector.contains(LocalHostChecker.getLocalhostDisplayText())) {
            hostVector.add(LocalHostChecker.getLocalhostDisplayText());
        }
    }

    protected Vector getMyPossibleHostnamesVectorCopy() {
        if (myPossibleHostnamesVectorCopy == null) {
            refreshMyPossibleHostnamesVectorCopy();
        }
        return myPossibleHostnamesVectorCopy;
    }
    protected void refreshMyPossibleHostnamesVectorCopy() {
        // The clone keeps the shared vector untouched while registered hosts are removed and the
        // list is sorted below.
        myPossibleHostnamesVectorCopy = (Vector)getPossibleHostnamesVector().clone();
        //if this panel's task is supposed to list localhost, do so as well
        addLocalHostToPossibleHostnames(getMyPossibleHostnamesVectorCopy());
        // Hosts already in this task's registry are dropped so the list offers only unchosen
        // hosts.
        getMyPossibleHostnamesVectorCopy().removeAll(getTargetHostRegistry().toVector());

        Collections.sort(myPossibleHostnamesVectorCopy);
        // When nothing remains, the list shows a placeholder message while the copy stays empty,
        // so code reading the copy still sees no hosts.
        if (myPossibleHostnamesVectorCopy.isEmpty()) {
            //blank the possible hostnames list out and put a warning message in it instead
            Vector emptyVector = new Vector();
            emptyVector.add(getDeployerWizardController().getResourceString("No hostnames entered"));
            getMyPossibleHostnamesJList().setListData(emptyVector);
        }
        else {
            getMyPossibleHostnamesJList().setListData(myPossibleHostnamesVectorCopy);
        }
    }
    public Vector createInitializedPossibleHostnamesVector() {
        // A HashSet drops hosts that appear in several tasks; its order is lost, and the display
        // copy is sorted later.
        HashSet hosts = new HashSet();
        JsdtTask task = null;
        TargetHostRegistry thr = null;
        String tmpHost = null;

        for (Iterator it = getDeployerModel().getSelectedTasks().iterator(); it.hasNext(); ) {
            task = (JsdtTask)it.next();
            // Only "deploy" tasks are read, each cast to InstallTask, and a host counts only when
            // its registry operating system is one of this task's operating systems.
            if (task.getTaskType().equals("deploy")) {
                thr = ((InstallTask)task).getTargetHostRegistry();
                for (Iterator hostIterator = thr.toVector().iterator(); hostIterator.hasNext(); ) {
                    tmpHost = (String)hostIterator.next();
                    if (getInstallTask().getOperatingSystems().contains(thr.getOperatingSystem(tmpHost))) {
                        hosts.add(tmpHost);
                    }
                }
            }
        }
        return new Vector(hosts);
    }

    protected TestConnectionsController getTestConnectionsController() {
        if (testConnectionsController == null) {
            // Created once with this panel, which runSession uses as its owner.
            testConnectionsController = new TestConnectionsController(this);
        }
        return testConnectionsController;
    }

    public WizardComponentRegistry getWizardComponentRegistry() {
       return getDeployerWizardController().getWizardComponentRegistry();
    }

    public String getContextHelpTopic() {
        return "t03";

    }

    protected void showBadHostNameMessage()
    {
        // Shows the task registry's current error message in a modal error dialog titled from the
        // resource strings.
        JOptionPane.showMessageDialog(this,
                                      getTargetHostRegistry().getErrorMessage().getDisplayMessageString(),
                                      getDeployerWizardController().getResourceString("Deployer Hostname Title"),
                                      JOptionPane.ERROR_MESSAGE);

    }
    protected OperatingSystemIdentifier getOperatingSystemIdentifier() {
        // Created on first use and reused by the display name lookups in this panel.
        if (operatingSystemIdentifier == null) {
            operatingSystemIdentifier = new OperatingSystemIdentifier();
        }
        return operatingSystemIdentifier;
    }

}
