package com.ibm.jsdt.deployer;

import com.ibm.jsdt.common.MultiLineLabel;
import com.ibm.jsdt.common.ResourceStringManager;
import com.ibm.jsdt.deployer.navigator.NavigatorEntry;
import com.ibm.jsdt.task.TaskGroup;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Locale;
import java.util.MissingResourceException;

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
 * This panel is the first panel which appears after the deployer information
 * panel.  It allows the user to select top-level Task Group items / deployables
 * to be deployed and configured.
 * 
 */
public class TaskGroupSelectionPanel extends DeployerSelectionPanel implements ActionListener {
    private static final String copyright = "(C) Copyright Example Corporation 2005, 2007. ";

    //<editor-fold defaultstate="collapsed" desc="Fields">
    /**
     * <code>headerPanel</code> holds an intermediate subheader panel field
     */
    private JPanel headerPanel;
    
    /**
     * <code>isPanelValid</code> holds a flag denoting whether or not is panel is valid. 
     */
    private boolean isPanelValid = false;
    
    /**
     * value contained within the subheader panel String prompt
     */
    private String taskGroupSelectionPrompt; 
    
    /**
     * space between task check boxes
     */
    private static final int SPACE_BETWEEN_TASKS = 15;
    
    /**
     * <code>buttonGroup</code> groups the radio buttons used when only one task group
     * or deployable may be selected at a time.
     */
    private ButtonGroup buttonGroup = null;
    
    /**
     * default size of this panel
     */
    private Dimension DEFAULT_SIZE = new Dimension(LookAndFeelUtils.WIZARD_PRIMARY_PANEL_SIZE.width - 20, LookAndFeelUtils.WIZARD_PRIMARY_PANEL_SIZE.height - 120);
    
    /**
     * <code>onlyOneTaskGroupSelectable</code> flag indicating whether or not only one top-level task group or only
     * one top-level deployable (if no task groups are defined in the solution) may be selected.
     */
    private boolean onlyOneTaskGroupSelectable = false;
    
    //</editor-fold>

    /**
     * Constructor.  Calls constructPanel to create basic initial GUI components
     * of the panel.
     */
    public TaskGroupSelectionPanel(DeployerWizardController dwc) {
        super(dwc);
        // This must run before constructPanel, because every branch there chooses between check
        // boxes and radio buttons on this flag. The setter also passes the flag to the superclass.
        setOnlyOneTaskGroupSelectable(getDeployerManager().getMainManager().getConfigurationManager().getSuite().isOnlyOneTaskGroupSelectable());
        constructPanel();
    }

    /**
     * Applies the current configuration settings
     */
    @Override
    public void applyConfiguration() {
    }

    /**
     * Builds the contents of this panel, initializing its layout and
     * setting its properties.
     */
    private void constructPanel() {
        //initialize all checkboxes and their corresponding labels and add to panel
        int checkboxInset = 40;
        JPanel primaryPanel = new JPanel();
        primaryPanel.setLayout(new GridBagLayout());
        primaryPanel.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);
        primaryPanel.setBorder(new EmptyBorder(BORDER_INSETS));
        // The Next button is the focus component unless the loop below finds an optional item to
        // focus first.
        setFocusComponent(getDeployerWizardDialog().getNextButton());
        JPanel contentPanel = new JPanel();
        MultiLineLabel subLabel = new MultiLineLabel();
        contentPanel.setLayout(new BoxLayout(contentPanel, BoxLayout.Y_AXIS));
        contentPanel.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);
        Iterator groupAndTaskIterator = getDeployerModel().getWizardSelectionList().iterator();
        boolean focusComponentSet = false; //hold flag to denote whether or not a focus component has been set already
        boolean continueProcessingTaskOption = true;
        
        //iterate over the selection list and create a checkbox or radio button for each task group or deployable
        while (groupAndTaskIterator.hasNext()){
            // This is reset for every item. A null check box from the factory drops the item
            // entirely: no label, no entry in getCheckboxes(), no focus.
            continueProcessingTaskOption = true;
            Object obj = groupAndTaskIterator.next();
            DeployerCheckBox checkbox = null;
            DeployerRadioButton radioButton = null;
            boolean isObjectOptional = false;
            if(obj instanceof TaskGroup){
                TaskGroup taskGroup = (TaskGroup)obj;
                isObjectOptional = taskGroup.isTaskGroupOptional();
                if(!isOnlyOneTaskGroupSelectable()){
                    checkbox = getWizardComponentFactory().createTaskGroupSelectionCheckbox(taskGroup);
					if (checkbox == null) {
						continueProcessingTaskOption = false;
					}
                    else {
						checkbox.addActionListener(this);
					}
                }
                else {
                    radioButton = getWizardComponentFactory().createTaskGroupSelectionRadioButton(taskGroup);
                    radioButton.addActionListener(this);                
                }
                subLabel = getWizardComponentFactory().createTaskCheckBoxSubLabel(taskGroup.getDetailsString());
            }
            else if(obj instanceof Deployable){
                Deployable dep = (Deployable)obj;
                isObjectOptional = dep.isTaskOptional();
                if(!isOnlyOneTaskGroupSelectable()){    
                    checkbox = getWizardComponentFactory().createDeployableSelectionCheckbox(dep);
					if (checkbox == null) {
						continueProcessingTaskOption = false;
					}
					else {
						checkbox.addActionListener(this);
					}
                }
                else {
                    radioButton = getWizardComponentFactory().createDeployableSelectionRadioButton(dep);
                    radioButton.addActionListener(this);
                }
                subLabel = getWizardComponentFactory().createTaskCheckBoxSubLabel(dep.getDetails());
            }
            if(continueProcessingTaskOption){
	            // Focus goes to the first optional item only. Later optional items do not take it.
	            // If no item is optional, focus stays on the Next button.
	            if (!focusComponentSet && isObjectOptional) {
	                if(!isOnlyOneTaskGroupSelectable()){
	                    setFocusComponent(checkbox);
	                }
	                else {
	                    setFocusComponent(radioButton);
	                }
	                focusComponentSet = true;
	            }
	            //add listeners to checkbox and corresponding label
	            if(!isOnlyOneTaskGroupSelectable()){
	                getCheckboxes().add(checkbox);
	                // Keeps the focus component tracking whichever check box last gained focus.
	                checkbox.addFocusListener(new FocusAdapter() {
	                    @Override
	                    public void focusGained(FocusEvent e) {
	                        setFocusComponent((JCheckBox) e.getSource());
	                    }
	                });
	            }
	            else{
	                // Only the radio buttons collected here are checked by updateValidity.
	                getRadioButtons().add(radioButton);
	                radioButton.addActionListener(this);
	                radioButton.addFocusListener(new FocusAdapter() {
	                    @Override
	                    public void focusGained(FocusEvent e) {
	                        setFocusComponent((JRadioButton) e.getSource());
	                    }
	                });
	            }
	            //add items to panel
	            JPanel singleCheckBoxPanel = new JPanel();
	            singleCheckBoxPanel.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);
	            singleCheckBoxPanel.setLayout(new GridBagLayout());    
	            GridBagConstraints checkboxPanelConstraints = LookAndFeelUtils.getDefaultGridBagConstraints();
	            checkboxPanelConstraints.anchor = GridBagConstraints.NORTHWEST;
	            if(!isOnlyOneTaskGroupSelectable()){
	                singleCheckBoxPanel.add(checkbox, checkboxPanelConstraints); 
	                singleCheckBoxPanel.add(checkbox, checkboxPanelConstraints);
	            }
	            else {
	                // Putting every radio button in one ButtonGroup lets Swing keep at most one of
	                // them selected. validateInitialRadioButtonSettings walks this same group.
	                getButtonGroup().add(radioButton);
	                singleCheckBoxPanel.add(radioButton, checkboxPanelConstraints); 
	                singleCheckBoxPanel.add(radioButton, checkboxPanelConstraints);
	            }
	            // The sub label goes in the second row under the button, spans the remaining
	            // columns, and is indented by checkboxInset.
	            checkboxPanelConstraints.gridy = 1;            
	            checkboxPanelConstraints.gridwidth = GridBagConstraints.REMAINDER;
	            checkboxPanelConstraints.fill = GridBagConstraints.HORIZONTAL;                 
	            checkboxPanelConstraints.insets = new Insets(0, checkboxInset, 0, 0);
	            // With checkboxInset at 40, the label width is the primary panel width minus 100,
	            // the other 60 allowing for margins.
	            subLabel.setPreferredWidth(LookAndFeelUtils.WIZARD_PRIMARY_PANEL_SIZE.width - (checkboxInset + 40 + 20));
	            singleCheckBoxPanel.add(subLabel, checkboxPanelConstraints);
	            contentPanel.add(singleCheckBoxPanel);
	            contentPanel.add(Box.createVerticalStrut(SPACE_BETWEEN_TASKS));
            }
        }
        // This runs only after the loop, because it walks the button group and needs every radio
        // button already added.
        if(isOnlyOneTaskGroupSelectable()){
            validateInitialRadioButtonSettings();
        }
        //add constructed panel to primary panel        
        GridBagConstraints gbc = LookAndFeelUtils.getDefaultGridBagConstraints();
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.insets = new Insets(2, 0, 2, 0);
        primaryPanel.add(contentPanel, gbc);
        
        //add primary panel to scroll panel
        setLayout(new BorderLayout());
        // An empty prompt from the solution's resource bundle is replaced by the controller's
        // default prompt in setTaskGroupSelectionPrompt.
        setTaskGroupSelectionPrompt(getResourceString("taskGroupSelectionPrompt", Locale.getDefault()));
        add(getHeaderPanel(getDeployerWizardController().getResourceString("Select Tasks Title"), getTaskGroupSelectionPrompt()), BorderLayout.NORTH);
        JScrollPane scrollPane = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setBorder(BorderFactory.createEmptyBorder());
        scrollPane.setViewportView(primaryPanel);
        add(scrollPane, BorderLayout.CENTER);
        setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);
    }
    
    /**
     * @return the <code>DeployerManager</code> of the deployer wizard controller
     */
    private DeployerManager getDeployerManager() {
        return getDeployerWizardController().getDeployerManager();
    }

    /**
     * @return Getter for <code>isPanelValid</code> attribute. 
     */
    @Override
    public boolean isPanelValid() {
        return isPanelValid;
    }

   /**
    * Sets the value of the valid flag
    * 
    * @param taskGroupSelectionOccurred
    */
    public void setPanelValid(boolean taskGroupSelectionOccurred) {
        this.isPanelValid = taskGroupSelectionOccurred;
    }

    /**
     * <p><code>updateValidity</code> is responsible for updating the valid field
     * for this panel.  This will validate user input as it pertains to this panel.
     * Specifically, this is whether or not at least one task group has been 
     * selected returning a true or false value.</p>
     */
    @Override
    protected void updateValidity() {
        boolean anythingSelected = false;
        Iterator checkboxIterator = getCheckboxes().iterator();
        // The panel is valid when at least one check box or radio button is selected. With nothing
        // selected it is invalid.
        while (checkboxIterator.hasNext()) {
            JCheckBox box = (JCheckBox) checkboxIterator.next();
            anythingSelected |= box.isSelected();
        }
        Iterator radioButtonIterator = getRadioButtons().iterator();
        while (radioButtonIterator.hasNext()) {
            JRadioButton button = (JRadioButton) radioButtonIterator.next();
            anythingSelected |= button.isSelected();
        }
        setPanelValid(anythingSelected);
        
        // Revert last active navigator entry to the current entry if the current panel is invalid.
        if (!anythingSelected) {
            // With nothing selected, the navigator's last active entry falls back to this panel,
            // so entries past it are not treated as reached.
            getDeployerWizardDialog().getNavigatorPanel().setLastActiveEntry(getNavigatorEntry());
        }
        
        // Next is enabled exactly when the panel is valid.
        this.getDeployerWizardDialog().getNextButton().setEnabled(isPanelValid());
    }
    
    /**
     * Actions to be performed upon entering panel
     */
    @Override
    protected void doEnterPanelActions() {
        // Set current navigator entry to the top-level entry.
        getNavigatorEntry().setCurrentChild(null);
        getDeployerWizardDialog().getNavigatorPanel().refreshAll();
        // Other panels may relabel the Next button, so entering this panel restores the default
        // text and the accessible name that matches it.
        this.getDeployerWizardDialog().getNextButton().setText(this.getDeployerWizardController().getResourceString("Next >")); // restore the default button text
        getDeployerWizardDialog().getNextButton().getAccessibleContext().setAccessibleName(getDeployerWizardDialog().getNextButton().getText());
        updateTaskWizardPanels();
        // States are cleared before they are recomputed, so no entry keeps a state from an earlier
        // selection.
        clearNavigatorStates();    // Clear states.
        updateNavigatorState();    // Update validity of navigator.
        getDeployerWizardDialog().getNavigatorPanel().refreshAll();
    }

    
    /**
     * Actions to be performed upon exiting panel
     */
    @Override
    public void doExitPanelActions() {
		// get corresponding task models where necessary, create task wizard
		// panels
        updateTaskWizardPanels();
		// The task panels are rebuilt first, so the summary panel is created from the current
		// selection.
		getDeployerWizardDialog().createSummaryPanel();
    }

    /**
     * Action handler method - selects / deselects task groups and deployables
     * and updates dependant panels depending on user selections
     * 
     */
    public void actionPerformed(ActionEvent e) {
        //handle selection of either a checkbox or a radio button, depending on
        //the value of isOnlyOneTaskGroupSelectable
        Object eventObject = e.getSource();
        // Events from any other source change no selection, but still run the refresh steps at the
        // end of this method.
        if(eventObject instanceof DeployerCheckBox || eventObject instanceof DeployerRadioButton){
            if(eventObject instanceof DeployerCheckBox){
                DeployerCheckBox checkBox = (DeployerCheckBox)eventObject;
                if(checkBox.getAffiliate() instanceof TaskGroup){
                    TaskGroup group = (TaskGroup)checkBox.getAffiliate();                    
                    group.setSelected(checkBox.isSelected());
                    // Unchecking a task group also removes its selection entry from the wizard
                    // dialog.
                    if(!checkBox.isSelected()) {
                        getDeployerWizardDialog().removeTaskGroupSelectionEntry(group);
                    }            
                }
                else if(checkBox.getAffiliate() instanceof Deployable){
                    Deployable dep = (Deployable)checkBox.getAffiliate();
                    // A deployable's selection is stored on its group, through setTaskSelected.
                    dep.getGroup().setTaskSelected(checkBox.isSelected());
                }
                // Any check box change marks the deployer configuration as changed.
                getDeployerManager().getConfigurationManager().setDeployerConfigChanged(true);
            }
            else if(eventObject instanceof DeployerRadioButton){
                DeployerRadioButton radioButton = (DeployerRadioButton)eventObject;
                if(radioButton.getAffiliate() instanceof TaskGroup){
                    TaskGroup group = (TaskGroup)radioButton.getAffiliate();                    
                    group.setSelected(radioButton.isSelected());
                    //deselect the other groups and all deployables
                    Enumeration<AbstractButton> buttons = getButtonGroup().getElements();
                    while(buttons.hasMoreElements()){
                        DeployerRadioButton tempButton = (DeployerRadioButton)buttons.nextElement();
                        if(tempButton.getAffiliate() instanceof TaskGroup){
                            TaskGroup tempGroup = (TaskGroup)tempButton.getAffiliate();
                            // Groups are compared by id number, not by reference. Every other
                            // group is deselected and its selection entry removed.
                            if(tempGroup.getTaskGroupIdNumber() != group.getTaskGroupIdNumber()){
                                tempGroup.setSelected(false);
                                getDeployerWizardDialog().removeTaskGroupSelectionEntry(tempGroup);
                            }
                        }
                        else if(tempButton.getAffiliate() instanceof Deployable){
                            Deployable tempDeployable = (Deployable)tempButton.getAffiliate();
                            // Choosing a group also clears every top-level deployable's selection.
                            tempDeployable.getGroup().setTaskSelected(false);
                        }
                    }
                }
                else if(radioButton.getAffiliate() instanceof Deployable){
                    Deployable dep = (Deployable)radioButton.getAffiliate();
                    dep.getGroup().setTaskSelected(radioButton.isSelected());
                    //deselect all groups and the other deployables
                    Enumeration<AbstractButton> buttons = getButtonGroup().getElements();
                    while(buttons.hasMoreElements()){
                        DeployerRadioButton tempButton = (DeployerRadioButton)buttons.nextElement();
                        if(tempButton.getAffiliate() instanceof TaskGroup){
                            TaskGroup tempGroup = (TaskGroup)tempButton.getAffiliate();
                            tempGroup.setSelected(false);
                            getDeployerWizardDialog().removeTaskGroupSelectionEntry(tempGroup);
                        }
                        else if(tempButton.getAffiliate() instanceof Deployable){
                            Deployable tempDeployable = (Deployable)tempButton.getAffiliate();
                            // Deployables are compared by their displayed number. Every other
                            // deployable is deselected, and every group is deselected and its
                            // entry removed.
                            if(tempDeployable.getNumberDisplayed() != dep.getNumberDisplayed()){
                            	tempDeployable.getGroup().setTaskSelected(false);
                            }    
                        }
                    }
                }
                getDeployerManager().getConfigurationManager().setDeployerConfigChanged(true);                    
            }
        }        
         // Update configuration panels upon each change.
		updateTaskWizardPanels();
		updateValidity();
        updateNavigatorState();
        getDeployerWizardDialog().getNavigatorPanel().disableAllEntriesAfterFirstInactive();
        getDeployerWizardDialog().getNavigatorPanel().refreshAll();
    }

    /**
     * Adds the task selection and task configuration panels to the wizard.
     */
    protected void updateTaskWizardPanels() {
            getDeployerWizardDialog().addTaskSelectionPanelsToWizard();
            getDeployerWizardDialog().addTaskConfigPanelsToWizard();      
    }
    
    /**
     * If only one top-level task group or deployable may be selected and one of them
     * is required, this method disables all radio buttons except the one of the
     * required task group / deployable.  If none is required, all radio buttons stay enabled.
     * 
     */
    public void validateInitialRadioButtonSettings(){
        //get the one group/deployable which is required, if any
        int idNumOfRequiredObject = getIdNumberOfRequiredTaskGroupOrDeployable();
        // -1 means nothing is required, and every radio button stays enabled. Task group id
        // numbers and deployable displayed numbers are both compared with this one value.
        if(idNumOfRequiredObject != -1){
            Enumeration<AbstractButton> buttons = getButtonGroup().getElements();
            while(buttons.hasMoreElements()){
                DeployerRadioButton tempButton = (DeployerRadioButton)buttons.nextElement();
                if(tempButton.getAffiliate() instanceof TaskGroup){
                    TaskGroup tempGroup = (TaskGroup)tempButton.getAffiliate();
                    if(tempGroup.getTaskGroupIdNumber() != idNumOfRequiredObject){
                        tempButton.setEnabled(false);
                    }
                }
                else if(tempButton.getAffiliate() instanceof Deployable){
                    Deployable tempDeployable = (Deployable)tempButton.getAffiliate();
                    if(tempDeployable.getNumberDisplayed() != idNumOfRequiredObject){
                        tempButton.setEnabled(false);
                    }    
                }
            }
        }
    } 
    
    /**
     * Finds the first group or deployable that is not optional.
     * @return The id number of the first required group or deployable, or -1 if
     * none is required.  Note that this returns the number 
     * NOT the actual index in Collection.
     */
    public int getIdNumberOfRequiredTaskGroupOrDeployable(){
        int idNumber = -1;
        Iterator groupAndTaskIterator = getDeployerModel().getWizardSelectionList().iterator();
        boolean requiredObjectFound = false;
        // The loop stops at the first required item in selection-list order. Any later required
        // items are not considered.
        while (!requiredObjectFound && groupAndTaskIterator.hasNext()){
            Object obj = groupAndTaskIterator.next();
            if(obj instanceof TaskGroup){
                TaskGroup taskGroup = (TaskGroup)obj;
                if(!taskGroup.isTaskGroupOptional()){
                    idNumber = taskGroup.getTaskGroupIdNumber();
                    requiredObjectFound = true;
                }
            }
            else if(obj instanceof Deployable){
                Deployable dep = (Deployable)obj;
                if(!dep.isTaskOptional()){
                    idNumber = dep.getNumberDisplayed();
                    requiredObjectFound = true;
                }
            }
        }
        return idNumber;
    }

	/**
	 * @return an instance of the <code>NavigatorEntry</code> class which 
	 * corresponds to this panel
	 */
	@Override
	public NavigatorEntry getNavigatorEntry() {
		// The entry is created once, on first use, so this panel is added as a navigator listener
		// only once.
		if (navigatorEntry == null) {
			navigatorEntry = getDeployerWizardController().getWizardComponentFactory().createTopLevelNavigatorEntry(getDeployerWizardDialog().getNavigatorPanel(), getDeployerWizardController().getResourceString("Select Tasks"));
			navigatorEntry.addNavigatorListener(this);
		}
		return navigatorEntry;
	}
    
    /**
     * getResourceString is used to return the resource string named by the 
     * key parameter passed in in the requested locale
     *
     * @param key <code>String</code> object corresponding to a key which corresponds to
     * a value in the resource bundle
     * @param loc <code>Locale</code> object corresponding to the locale for the key in the 
     * resource bundle
     * @return <code>String</code> value of passed in key
     * @throws <code>MissingResourceException</code> if the key is not contained
     * in the resource bundle
     */
    protected String getResourceString(String key, Locale loc) throws MissingResourceException{
        return ResourceStringManager.getResourceString(key, this.getDeployerManager().getDeployerModel().getRBName(), loc);    
    }

    /**
     * Returns the prompt which appears on the subheader of this panel.
     * 
     * @return <code>String</code> value stored in the taskGroupSelectionPrompt field
     */
    public String getTaskGroupSelectionPrompt() {
        return taskGroupSelectionPrompt;
    }

    /**
     * Sets the prompt which displays on a subheader of this panel; an empty
     * prompt is replaced by the default one.
     * 
     * @param taskGroupSelectionPrompt  <code>String</code> value to set 
     * to the object's taskGroupSelectionPrompt field
     */
    public void setTaskGroupSelectionPrompt(String taskGroupSelectionPrompt) {
        this.taskGroupSelectionPrompt = taskGroupSelectionPrompt;
        // The prompt is replaced only when it is exactly "". Other values are kept as given.
        if(this.taskGroupSelectionPrompt .equals("") )
        {
            this.taskGroupSelectionPrompt = this.getDeployerWizardController().getResourceString("taskGroupSelectionPrompt");
        }
    }
    
    //<editor-fold defaultstate="collapsed" desc="Getters and Setters for Button Group and isOnlyOneTaskGroupSelectable">
    /**
     * @return a <code>ButtonGroup</code> object, used for enabling/ disabling radio buttons
     */
    public ButtonGroup getButtonGroup(){
        // The group is created on first use and reused, so every radio button shares the same
        // group.
        if(this.buttonGroup == null ){
            this.buttonGroup = new ButtonGroup();
        }
        return this.buttonGroup;
    }
    
    /**
     * @return a <code>boolean</code> field denoting whether or not only one top-level task group or deployable
     * may be selected
     */
    public boolean isOnlyOneTaskGroupSelectable() {
        return onlyOneTaskGroupSelectable;
    }

    /**
     * Sets the value of the corresponding field
     * 
     * @param onlyOneTaskGroupSelectable
     */
    public void setOnlyOneTaskGroupSelectable(boolean onlyOneTaskGroupSelectable) {
        this.onlyOneTaskGroupSelectable = onlyOneTaskGroupSelectable;
        // Passes the same flag to the superclass setting, so both always hold the same value.
        setOnlyOneTaskObjectSelectable(onlyOneTaskGroupSelectable);
    }
    //</editor-fold>

    
}
