/*
 * Drives one wizard page where the user picks or types a single target computer, chooses its
 * operating system and enters credentials for a deployable. The constructor builds a header and a
 * scrollable input area whose widgets come from a credentials view owned by a lazily created
 * controller. On entry, doEnterPanelActions rebuilds the target dropdown from the
 * possible-hostnames list, restores the earlier target and fills or clears the credentials. While
 * the page is shown, the view reports edits through credentialsInputChanged, which sets a dirty
 * flag and updates the Test Connections button. On exit, doExitPanelActions records the target,
 * applies the configuration, pushes the dirty flag to the configuration manager and detaches the
 * listener.
 */
package com.ibm.jsdt.deployer;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.FlowDownLayout;
import com.ibm.jsdt.common.LocalHostChecker;
import com.ibm.jsdt.common.MultiLineLabel;
import com.ibm.jsdt.deployer.targetping.controller.SingleHostPanelCredentialsController;
import com.ibm.jsdt.deployer.targetping.view.CredentialsInputChangeListener;
import com.ibm.jsdt.deployer.targetping.view.CredentialsView;
import com.ibm.jsdt.deployer.targetping.view.SingleHostCredentialsView;
import com.ibm.jsdt.main.MainManager;
import com.ibm.jsdt.rxa.RxaCredentials;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;

/**
 * Implements the input-change listener so the credentials view can call back into this panel while
 * it is active.
 */
public class SingleHostnamePanel extends AbstractHostnamesPanel implements CredentialsInputChangeListener {

    private static final String copyright = 
    	"(C) Copyright IBM Corporation 2004, 2007. ";
    
    private JPanel titleLabelPanel;

    private JPanel inputPanel;
    
    /**
     * Set true by credentialsInputChanged and reset to false at exit, after its value has been
     * handed to the configuration manager as the deployer dirty bit.
     */
    private boolean dataChanged;
    /**
     * Created on first use by getSingleHostController; every credentials-view accessor in this
     * class reaches the view through it.
     */
    private SingleHostPanelCredentialsController singleHostController;

    public SingleHostnamePanel(DeployerWizardController dwc, Deployable dep) {
        super(dwc,dep);
        // constructPanel calls getInputPanel, which calls getCredentialsView and so
        // getSingleHostController, so the controller is created during construction and seeded
        // from the registry as it stands then.
        constructPanel();
    }

    private void constructPanel() {
        setLayout(new BorderLayout());
        add(getHeaderPanel(getDeployerWizardController().getResourceString("Enter hostnames", getDeployable().getDescription()), getDeployerWizardController().getResourceString("Enter single hostnames description", getDeployable().getDescription())),BorderLayout.NORTH);
        
        // The input panel sits in a borderless scroll pane so it can still be reached when the
        // window is smaller than the form.
        JScrollPane scrollPane = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setViewportBorder(new EmptyBorder(0,0,0,0));
        scrollPane.setBorder(new EmptyBorder(0,0,0,0));
        scrollPane.setViewportView(getInputPanel());
        add(scrollPane, BorderLayout.CENTER);
        
        // Runs after getInputPanel has built the panel, so the background color reaches the
        // finished component tree.
        LookAndFeelUtils.initializeBackgroundColor(getInputPanel());
    }

    /**
     * Built once and cached: OS row with instructions, then the view's user input panel, then a
     * centered Test Connections button.
     */
    private JPanel getInputPanel() {
        if (inputPanel == null) {
            JPanel mainPanel = new JPanel(new FlowDownLayout(FlowLayout.LEFT,5,10));
            JPanel upperPanel = new JPanel(new BorderLayout(5,10));
            // Displays the OS label together with the task platform label.
            JPanel osPanel = new JPanel(new BorderLayout());
            osPanel.add(getOsLabel(), BorderLayout.WEST);
            osPanel.add(getTaskPlatformLabel(), BorderLayout.CENTER);
            upperPanel.add(osPanel, BorderLayout.WEST);
            MultiLineLabel ml = getCredentialsView().getInstructionsText();
            // A fixed preferred width gives the multi-line instructions a width to wrap at.
            ml.setPreferredWidth(550);
            upperPanel.add(ml, BorderLayout.SOUTH);
            mainPanel.add(upperPanel);
            mainPanel.add(getCredentialsView().getUserInputPanel());
            JPanel tcPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
            tcPanel.add(getTestConnectionsButton());
            mainPanel.add(tcPanel);
            inputPanel = mainPanel;
        }
        return inputPanel;
    }
    
   @Override
   protected void doEnterPanelActions(){  
        
        //adds the local host to the dropdown if the user has just selected this
        //option from the dropdown
        if (SingleHostCredentialsView.addLocalHostSelected){
            // The static flag is cleared before the add, so one selection of the add-local-host
            // option adds the local host only once.
            SingleHostCredentialsView.addLocalHostSelected = false;
            addHostnameToPossibleHostnamesList(LocalHostChecker.getLocalhostDisplayText(),BeanUtils.getOperatingSystemSchemaName());
        }
        
        // Remember the last selected (or manually entered) target
        String lastSelectedTarget = getCredentialsView().getTargetComputerName();
        // Read before the combo model is replaced below, because the new model loses the previous
        // selection.
        lastSelectedTarget = lastSelectedTarget == null ? "" : lastSelectedTarget;
	      
        // Then, synch the view with the model
        // First, set the model for the dropdown
        DefaultComboBoxModel dcbm = new DefaultComboBoxModel(getPossibleHostnamesVector());
        getSingleHostCredentialsView().getTargetComputerComboBox().setModel(dcbm);

        // Then, set the selected item.
        if (lastSelectedTarget.equals("")) {
        	// With no earlier target the first item is selected, or index -1 (no selection) when
        	// the list is empty; otherwise the earlier name is selected again by value.
        	if (getSingleHostCredentialsView().getTargetComputerComboBox().getItemCount() > 0) {
        		getSingleHostCredentialsView().getTargetComputerComboBox().setSelectedIndex(0);
        	} else { 
        		getSingleHostCredentialsView().getTargetComputerComboBox().setSelectedIndex(-1);
        	}
        } else {
        	getSingleHostCredentialsView().getTargetComputerComboBox().setSelectedItem(lastSelectedTarget);
        }
        
        super.doEnterPanelActions();
        getCredentialsView().setInitialFocus();
        // Track input changes to keep Test Connections enablement current
        getSingleHostController().getCredentialsView().setInputChangeListener(this);
        String targetComputer = getCredentialsView().getTargetComputerName();
        targetComputer = targetComputer == null ? "" : targetComputer;
        if (targetComputer != null) {
            // doLocalHostFieldUpdate may modify the OS, so it runs before the enablement update
            getCredentialsView().doLocalHostFieldUpdate(targetComputer);
            getCredentialsView().updateComponentEnablement();
            RxaCredentials rxa =
                getCredentialsView()
                    .getCredentialsController()
                    .getDeployerAuthenticationBroker()
                    .getRxaCredentialsForAlias(targetComputer, false);
            // Three cases: a local target that needs no tied credentials gets empty fields; a
            // target with stored credentials outside a pre-deployment check gets them filled in;
            // any other target gets empty fields and its stored OS preselected.
            if (LocalHostChecker.isLocalMachine(targetComputer) && !getCredentialsView()
                .getCredentialsController()
                .getInstallTask().areTiedCredentialsNeeded()) {
                getCredentialsView().getUserIdTextField().setText("");
                getCredentialsView().getPasswordTextField().setText("");
            } else if (rxa != null && !getCredentialsView().getCredentialsTargetModel().isPreDeploymentCheck() ) {
                getCredentialsView().getUserIdTextField().setText(rxa.getUserId());
                // The password is stored as a char array; a null array becomes an empty field.
                getCredentialsView().getPasswordTextField().setText(rxa.getPassword() == null ? "" : new String(rxa.getPassword()));
                // Test Connections is enabled here only when the stored user id and password are
                // both non-empty and an OS is selected.
                if ( rxa.getUserId() != null && rxa.getUserId().length() > 0
                      && rxa.getPassword() != null && rxa.getPassword().length > 0
                      && isOperatingSystemSet()) {
                	getTestConnectionsButton().setEnabled(true);
                }
            } else {
                getCredentialsView().getUserIdTextField().setText("");
                getCredentialsView().getPasswordTextField().setText("");
                // The stored OS for this target name comes from the configuration manager and is
                // turned into the display name the OS combo box holds.
                String os = getOperatingSystemIdentifier().getDisplayName(MainManager.getMainManager().getConfigurationManager().getOperatingSystem(targetComputer));
                if (os != null && os.length() > 0) {
                	getCredentialsView().getOsComboBox().setSelectedItem(os);
                }
            }
        } else {
            getCredentialsView().getUserIdTextField().setText("");
            getCredentialsView().getPasswordTextField().setText("");
        }

        // Unix platforms always use root as a fixed, non-editable user id.
        if (BeanUtils.isUnix(getCredentialsView()
                .getOsSchemaName((String) getCredentialsView().getOsComboBox().getSelectedItem()))) {
            getCredentialsView().getUserIdTextField().setText("root");
            getCredentialsView().getUserIdTextField().setEnabled(false);
            getCredentialsView().getUserIdTextField().setEditable(false);
            getCredentialsView().getUserIdTextField().setFocusable(false);
            getCredentialsView().getUserIdTextField().setForeground(LookAndFeelUtils.DISABLED_TEXT_COLOR);
        }
    }
    
    @Override
    public void doExitPanelActions(){
        String hostname=getCredentialsView().getTargetComputerName();
        if(hostname == null){
            hostname = "";
        }
        
        // All exit work, including the call to super.doExitPanelActions, is skipped when no target
        // name has been entered.
        if(!hostname.equals("")){
        // putting the selected hostname into the list of entered hosts
           
        int numOfTargets = getSingleHostCredentialsView().getTargetComputerComboBox().getItemCount();
        String target = getSingleHostCredentialsView().getTargetComputerName();
        // A local machine typed as "localhost" is compared under the local host display text, the
        // same string doEnterPanelActions adds, so it is not counted as a new target.
        if (LocalHostChecker.isLocalMachine(target)&&target.equals("localhost")){
            target = LocalHostChecker.getLocalhostDisplayText();
        }
        boolean targetAlreadyPresent = false;
        for (int i = 0; i < numOfTargets; i++){
            String targetComputer = (String)getSingleHostCredentialsView().getTargetComputerComboBox().getItemAt(i);
            // Exact, case-sensitive match against each dropdown item.
            if (targetComputer.equals(target)){
                targetAlreadyPresent = true;
                break;
            }
        }
        if( !targetAlreadyPresent ){

            // Input is captured and credentials processed before the hostname is added as typed to
            // the dropdown.
            updateData();
            getSingleHostCredentialsView().getTargetComputerComboBox().addItem(hostname);
            // Both the host and the OS must be set before the hostname is added to the possible
            // hostnames list.
            if (getHostId() != null && getHostId().length() > 0 && getOS() != null && getOS().length() > 0) {
                // Add to the possible hostnames only when both host and OS are set
                addHostnameToPossibleHostnamesList(hostname,getCredentialsView().getSelectedOperatingSystem());
            }
        } else {
            // Known target: update its entry if the OS changed
            String oldOs = getOperatingSystemIdentifier().getDisplayNameForSchemaName(MainManager.getMainManager().getConfigurationManager().getOperatingSystem(target));
            String newOs = (String)getCredentialsView().getOsComboBox().getSelectedItem();
            oldOs = oldOs == null ? "" : oldOs;
            newOs = newOs == null ? "" : newOs;
            if (!oldOs.equals(newOs)) {
                updatePossibleHostnamesList(target,oldOs,newOs);
            }
        }
       // Applied before the dirty bit is pushed and before the listener is detached.
       applyConfiguration();
       
       // Update the dirty bit.
       getDeployerWizardController().getConfigurationManager().setDeployerConfigChanged(isDataChanged());
       getDeployable().setSummaryIconStatus(Deployable.UNATTEMPTED);
       // With the listener detached, later changes to the view no longer mark this panel as
       // changed.
       getSingleHostController().getCredentialsView().setInputChangeListener(null);
       getSingleHostController().doAdd();
       if (getHostId() != null && getHostId().length() > 0) {
    	   getTargetHostRegistry().register(hostname, true, getCredentialsView().getSelectedOperatingSystem());
       }
       // Reset only after the flag has been passed to setDeployerConfigChanged.
       setDataChanged(false); // Set the member data back to false
       refreshMyPossibleHostnamesVectorCopy(); // Indicate possiblehostnames data is unchanged.
       
        super.doExitPanelActions();
        }
    }

    @Override
    protected boolean registerSingleHostName() {
        // The registry is cleared first, so after a valid name exactly this host is registered; a
        // null, empty or all-whitespace name returns false without touching the registry.
        String hostname = getHostId();
       
        boolean ok = hostname != null && !hostname.trim().equals("");
       
        if(ok){
            getTargetHostRegistry().clearAll();
            if(!getTargetHostRegistry().isHostnameValid(hostname)){
                showBadHostNameMessage();
                ok = false;
            }else{
                getTargetHostRegistry().register(hostname, true, getCredentialsView().getSelectedOperatingSystem());
                updateData();
            }
        }
        return ok;
    }
    
    private void updateData(){
        
        getSingleHostController().captureInput();
        getSingleHostController().processCredentials();
    }

    @Override
    protected String getHostnameLabelText() {
        // Required by base class.
        return "";
    }

    @Override
    protected void updateValidity() {
        // Valid needs both a target name and a selected OS; credentials are not checked here.
        setPanelValid(getHostId() != null && getHostId().length() > 0 && isOperatingSystemSet());
    }

    @Override
    public boolean canGoNext() {
        TargetHostRegistry thr = getTargetHostRegistry();
        // An already registered host skips validation; otherwise the registry is cleared and the
        // name validated, with an error shown when it fails.
        boolean registered = thr.isRegistered(getHostId());
        if (!registered) thr.clearAll();
        boolean canGo = registered || thr.isHostnameValid(getHostId());
        if (!canGo) showBadHostNameMessage();
        // The &= form still runs doPipeCheck when the host check has already failed.
        canGo &= getCredentialsView().doPipeCheck();
        return canGo;
    }

	public CredentialsView getCredentialsView() {
	    return getSingleHostCredentialsView();
	}

	public SingleHostCredentialsView getSingleHostCredentialsView() {
	    return getSingleHostController().getSingleHostCredentialsView();
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.jsdt.deployer.targetping.view.CredentialsInputChangeListener#credentialsInputChanged(boolean)
	 */
	public void credentialsInputChanged(boolean complete) {
	    setDataChanged(true);  // Set the member data to true on this listener 
        // complete comes from the view; the button needs both a complete input and a selected OS.
        getTestConnectionsButton().setEnabled(isOperatingSystemSet() && complete);
        setPanelValid(getHostId() != null && getHostId().length() > 0 && isOperatingSystemSet());
	}

    /**
     * @return Returns whether an operating system is selected.
     */
    private boolean isOperatingSystemSet() {
        return getCredentialsView().getSelectedOperatingSystem() != null && getCredentialsView().getSelectedOperatingSystem().length() > 0;
    }
	/**
	 * Never returns null: a missing target name becomes "".
	 */
	public String getHostId() {
    	String targetComputerId;
    	if (getCredentialsView().getTargetComputerName() == null) {
    	    targetComputerId = "";
    	} else {
    	    targetComputerId = getCredentialsView().getTargetComputerName();
    	}
		return targetComputerId;
	}
	public String getOS() {
		// Returns the combo box's display value, which may be null when nothing is selected.
		return (String)getCredentialsView().getOsComboBox().getSelectedItem();
	}
    
    public SingleHostPanelCredentialsController getSingleHostController(){
        
        if(singleHostController == null){
            //construct a controller to handle the panel
            String hostId = "";
            // The controller starts with the first registered hostname, or "" when the registry is
            // empty.
            Vector tmpVector = getTargetHostRegistry().toVector();
            if(!tmpVector.isEmpty()){
                hostId = (String)tmpVector.elementAt(0);
            }
            singleHostController = new SingleHostPanelCredentialsController(this, getInstallTask(),hostId);
           
        }
        
        return singleHostController;
        
    }
    private boolean isDataChanged() {
        return dataChanged;
    }
    private void setDataChanged(boolean dataChanged) {
        this.dataChanged = dataChanged;
    }
}
