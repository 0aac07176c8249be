package com.ibm.jsdt.deployer;

import com.ibm.jsdt.main.MainManager;
import com.ibm.jsdt.productdef.ProductModel;
import com.ibm.jsdt.productdef.VariableLinkage;
import com.ibm.jsdt.productdef.VariableModel;
import com.ibm.jsdt.productdef.VariablePresentation;
import com.ibm.jsdt.task.InstallTask;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class ParameterPanelController implements ChangeListener {
	private static final String copyright = "(C) Copyright Northwind Software 2005,2007. ";

	/** The next variable number to be assigned. */
	private static int variableCounter = 0;
	
	
	/** The Deployable that this ParameterPanelController is associated with. */
	private Deployable deployable;
	/** The ProductModel that this ParameterPanelController is associated with. */
	private ProductModel productModel;
	/** The parameter panel associated with this controller. */
	private ParameterPanel parameterPanel;
	/** The window to display information about currently invalid variables. */
	private ValidationInformationWindow validationInformationWindow;
	/** The set of VariableModels that are invalid on the typical tab of the parameter panel. */
	private Set invalidTypicalVariables;
	/** The set of VariableModels that are invalid on the advanced tab of the parameter panel. */
	private Set invalidAdvancedVariables;
	/** The DeployerWizardController that this ParameterPanelController is associated with. */
	private DeployerWizardController wizardController;
	
	
	

	/**
	 * Instantiates a new parameter controller.
	 *
	 * @param dwc The DeployerWizardController that this ParameterPanelController should be associated with.
	 * @param pm The ProductModel that this ParameterPanelController should be associated with.
	 * @param deployableTask the Deployable with which this ParameterPanel should be associated.
	 */
	public ParameterPanelController(DeployerWizardController dwc, ProductModel pm, Deployable deployableTask){
		setProductModel(pm);
		// wizardController and deployable must be set before createParameterPanel(), because the
		// first getParameterPanel() call builds the panel lazily from both.
		wizardController = dwc;
		deployable = deployableTask;
		createParameterPanel();
		// Both tabs are validated silently so each tab's error status and invalid set are filled
		// before the user sees the panel.
		boolean typicalVariablesValid = validateTypicalVariables(false);
		boolean advancedVariablesValid = validateAdvancedVariables(false);
		// validateVariable() always marks the deployer config as changed, so the flag is cleared
		// here so that the initial validation does not count as a user edit.
		getDeployerManager().getConfigurationManager().setDeployerConfigChanged(false);
		// Opens on the advanced tab only when it alone holds errors.
		if(typicalVariablesValid && !advancedVariablesValid) getParameterPanel().setSelectedTab(1);
		getParameterPanel().resetFocusComponent();
	}
	
	
	
	/**
	 * Creates the parameter panel by adding the appropriate typical and advanced variables. Also disables a tab that has no visible variables and selects the other one.
	 * 
	 */
	private void createParameterPanel() {
		createParameterPanel(getProductModel().getTypicalVariables(), false);
		createParameterPanel(getProductModel().getAdvancedVariables(), true);
		if(getProductModel().getVisibleTypicalVariables().isEmpty()){
			getParameterPanel().disableTab(0);
			getParameterPanel().setSelectedTab(1);
		}
		// This check runs last, so if neither tab has visible variables, tab 0 ends up selected.
		if(getProductModel().getVisibleAdvancedVariables().isEmpty()){
			getParameterPanel().disableTab(1);
			getParameterPanel().setSelectedTab(0);
		}
	}
	
	protected void updateParameterPanelTabs(){
		refreshVariablePresentations(getDeployable(), getProductModel());
		if(getProductModel().getVisibleAdvancedVariables().isEmpty()){
			getParameterPanel().disableTab(1);
			getParameterPanel().setSelectedTab(0);
		}
		else{
			getParameterPanel().enableTab(1);
			getParameterPanel().setSelectedTab(1);
		}
		
		// Typical is checked after advanced, so the typical tab wins the selection whenever it has
		// visible variables.
		if(getProductModel().getVisibleTypicalVariables().isEmpty()){
			getParameterPanel().disableTab(0);
			getParameterPanel().setSelectedTab(1);
		}
		else{
			getParameterPanel().enableTab(0);
			getParameterPanel().setSelectedTab(0);
		}
	}
	
	
	/**
	 * Updates all of the VariablePresentations associated with the variables in the given ProductModel, if the given deployable is an InstallTask.
	 *
	 * @param dep the dep
	 * @param pm the pm
	 */
	public void refreshVariablePresentations(Deployable dep, ProductModel pm){
		Iterator it;
		if(dep instanceof InstallTask){
			InstallTask task = (InstallTask) dep;
			for(it = pm.getDefinitions().iterator(); it.hasNext();){
				((VariableModel) it.next()).refreshPresentation(task);
			}
		}
	}
	
	/**
	 * Creates the appropriate VariablePresentation(s) for the given list of VariableModels. Also adds the created VariablePresentations to the parameter panel and attaches the necessary variable changed listeners.
	 * 
	 * Note - this method is called once on the typical variables and once on the advanced variables.
	 *
	 * @param variableList A List containing only typical or only advanced VariableModels.
	 * @param isAdvanced If variableList contains advanced VariableModels.
	 */
	private void createParameterPanel(List variableList, boolean isAdvanced) {
		int i;
		VariableModel variableModel;
		Object value;
		VariablePresentation vp;
		Set variableLinkageSet;
		
		for(i = 0; i < variableList.size(); i++){
			variableModel = (VariableModel) variableList.get(i);
			if(variableModel.isEditable() && variableModel.isShared()){
				(variableModel.getSharedAs()).resetPriorityVariable();
			}
			// The numbers come from a counter shared by every controller, so they rise across
			// panels and never restart at 1 for a new one.
			variableModel.setAppearanceNumber(getNextVariableNumber());
			variableLinkageSet = (Set) getProductModel().getVariables().get(variableModel.getIdentifier());
			addVariableChangedListeners(variableLinkageSet, variableModel);
			value = getVariableValue(variableLinkageSet, variableModel);
			vp = variableModel.getVariablePresentation(value);
			if(isAdvanced) getParameterPanel().addAdvancedVariable(vp);
			else getParameterPanel().addTypicalVariable(vp);
		}
	}
	
	/**
	 * Gets the value that the VariablePresentation should initially display corresponding to the given Set of VariableLinkages and the VariableModel.
	 *
	 * @param variableLinkageSet The Set of VariableLinkages that share the VariableModel.
	 * @param vm The VariableModel that the VariablePresentation to display the value of represents. 
	 * @return An Object representing the value that the VariableModel should initially be set to.
	 */
	private Object getVariableValue(Set variableLinkageSet, VariableModel vm) {
		Object value = null;
		Iterator variableLinkageIterator;
		VariableLinkage listener;
		
		if(variableLinkageSet != null){
			// Returns the first non-null value in the set's iteration order, or null when the set
			// is null or every linkage value is null.
			for(variableLinkageIterator = variableLinkageSet.iterator(); variableLinkageIterator.hasNext() && value == null;){
				listener = (VariableLinkage)variableLinkageIterator.next();
				if(value == null) value = listener.getValue();
			}
		}
		return value;
	}
	
	private void addVariableChangedListeners(Set variableLinkageSet, VariableModel variableModel){
		Iterator variableLinkageIterator;
		VariableLinkage listener;
		
		// The set must not be null here, unlike in getVariableValue(), so every listed variable
		// needs an entry in the product model's variable map.
		for(variableLinkageIterator = variableLinkageSet.iterator(); variableLinkageIterator.hasNext();){
			listener = (VariableLinkage) variableLinkageIterator.next();
			// Shared variables get no listeners from this controller.
			if(!variableModel.isShared()) variableModel.addVariableChangedListener(listener);
		}		
	}
	
	/** 
	 * Checks for valid system and parameter values 
	 *  
	 * @param displayErrors Optionally display error window 
	 *  
	 * @return <code>boolean</code> indicating whether or not the config is now valid 
	 */ 
	private boolean isValid(boolean displayErrors) {

		boolean typicalVariablesValid = validateTypicalVariables(displayErrors);
		// Once the typical tab has failed, advanced errors are validated silently so that only one
		// error is shown at a time.
		boolean showNavigatorErrors = displayErrors;
		if(!typicalVariablesValid) displayErrors = false;
		boolean advancedVariablesValid = validateAdvancedVariables(displayErrors);	
		boolean valid = typicalVariablesValid && advancedVariablesValid;
		
		if(typicalVariablesValid && !advancedVariablesValid) getParameterPanel().setSelectedTab(1);
		else if(!typicalVariablesValid && advancedVariablesValid) getParameterPanel().setSelectedTab(0);
		
		// This uses the caller's original displayErrors, so it runs whenever either tab is invalid
		// and errors were requested.
		if (!valid && showNavigatorErrors){
			disableAllNavigatorEntriesBelowMine();
		}
		return valid;
	}
	
	/** 
	 * Checks for valid system and parameter values. Will always display error window if in error state.  
	 *  
	 * @return <code>boolean</code> indicating whether or not the data is now valid 
	 */
	public boolean isValid() {

		return isValid(true);
	}
	
	public void disableAllNavigatorEntriesBelowMine(){
		getParameterPanel().getDeployerWizardDialog().getParametersEntry().setActivePointChild();
		getParameterPanel().getNavigatorEntry().getParentEntry().setActivePointChild();
		getParameterPanel().getNavigatorEntry().setActivePointChild();
	}
	
	private boolean validateTypicalVariables(boolean displayErrors) {
		// The misconfigured variable is only recorded for the tab that is currently selected.
		boolean valid = validateVariables(getProductModel().getTypicalVariables(), displayErrors, getParameterPanel().getSelectedTab() == 0, 0);
		getParameterPanel().setErrorStatus(0, valid, true);
		return valid;
	}
	
	private boolean validateAdvancedVariables(boolean displayErrors) {
		boolean valid = validateVariables(getProductModel().getAdvancedVariables(), displayErrors, getParameterPanel().getSelectedTab() == 1, 1);
		getParameterPanel().setErrorStatus(1, valid, true);
		return valid;
	}
	
	private boolean validateVariables(List variables, boolean displayErrors, boolean shouldSetMisconfiguredVariable, int tab) {
		boolean isValid = true, valid;
		int i;
		VariableModel variableModel;
		
		for(i = 0; i < variables.size(); i++){
			variableModel = (VariableModel) variables.get(i);
			// Every variable is still validated so the invalid sets stay current, but only the
			// first failure on this tab may display an error.
			valid = validateVariable(variableModel, displayErrors && isValid, shouldSetMisconfiguredVariable, true, tab);
			isValid &= valid;
		}
		return isValid;
	}

	public boolean validateVariable(VariableModel variableModel, boolean displayErrors, boolean shouldSetMisconfiguredVariable, boolean scrollToError){
		return validateVariable(variableModel, displayErrors, shouldSetMisconfiguredVariable, scrollToError, getParameterPanel().getSelectedTab());
	}
	
	public boolean validateVariable(VariableModel variableModel, boolean displayErrors, boolean shouldSetMisconfiguredVariable, boolean scrollToError, int tab){
		Object presentValue;
		Vector variableLinkages;
		Enumeration enummy;
		boolean isValid = true;
		VariablePresentation vp;
		Set thisTabInvalidVariables;
		
		// Read-only or hidden variables are skipped unless made visible, so they always count as
		// valid and are removed from the invalid set below.
		if((!variableModel.isReadonly() && !variableModel.isHidden()) || variableModel.isMadeVisibleThoughHidden()){
			presentValue = variableModel.getPresentationValue(getProductModel());
			variableLinkages = getProductModel().getVariableLinkages(variableModel.getIdentifier());
			for(enummy = variableLinkages.elements(); enummy.hasMoreElements();){
				// The product model is flagged as changed if the current presentation value
				// differs from any linkage's stored value.
				if(!((VariableLinkage) enummy.nextElement()).getValue().equals(presentValue)) getProductModel().setAnyVariablesChanged(true);
			}
			vp = variableModel.getVariablePresentation(presentValue);
			isValid &= variableModel.validate(presentValue, isValid && displayErrors, vp.getLabelText());
			if(!isValid && shouldSetMisconfiguredVariable) getParameterPanel().setMisconfiguredVariable(variableModel.getIdentifier());
			vp.refreshErrorInfo();
		}
		
		
		// Any tab other than 0 uses the advanced set.
		thisTabInvalidVariables = tab == 0 ? getInvalidTypicalVariables() : getInvalidAdvancedVariables();
		if(!isValid) thisTabInvalidVariables.add(variableModel);
		else thisTabInvalidVariables.remove(variableModel);
		// The tab's error status reflects all invalid variables on that tab, not just this one.
		getParameterPanel().setErrorStatus(tab, thisTabInvalidVariables.isEmpty(), scrollToError);
		
		// This runs on every validation, valid or not, and on hidden variables too.
		getDeployerManager().getConfigurationManager().setDeployerConfigChanged(true);
		
		return isValid;
	}
	
	public void applyConfiguration(){
		int i;
		VariableModel variableModel;
		
		// Typical variables are committed before advanced ones, and each commit goes through the
		// variable's super model.
		List variableList = new ArrayList(getProductModel().getTypicalVariables());
		variableList.addAll(getProductModel().getAdvancedVariables());
		for( i = 0; i < variableList.size(); i++){
			variableModel = (VariableModel) variableList.get(i);
			variableModel.getSuperModel().valueCommitted();
		}
	}
	
	/**
	 * Gets the DeployerManager associated with this class.
	 *
	 * @return The DeployerManager associated with this class.
	 */
	public DeployerManager getDeployerManager(){
		return getMainManager().getDeployerManager();
	}
	
	/**
	 * Gets the MainManager object for this JVM.
	 * 
	 * @return The MainManager instance for this JVM. 
	 */
	private MainManager getMainManager(){
		return MainManager.getMainManager();
	}
	
	/**
	 * Gets the parameter panel associated with this controller. Creates a new parameter panel if none exists.
	 *
	 * @return the parameter panel associated with this controller.
	 */
	public ParameterPanel getParameterPanel(){
		if(parameterPanel == null){
			parameterPanel = new ParameterPanel(getWizardController(), this, getDeployable());
		}
		return parameterPanel;
	}
	
	/** 
	 * <p>Get the ProductModel object associated with this ParameterPanelController.</p>
	 *  
	 * @return the ProductModel object associated with this ParameterPanelController. 
	 */ 
	protected ProductModel getProductModel(){
		return productModel;
	}
	
	/** 
	 * <p>Sets the ProductModel associated with this ParameterPanelController.</p>
	 *  
	 * @param model the ProductModel to be associated with this ParameterPanelController. 
	 */ 
	private void setProductModel(ProductModel model){
		productModel = model;
	}
	
	/**
	 * When the user changes tabs, the tab just left is validated with errors shown, and the
	 * selection returns to it if it is invalid.
	 */
	public void stateChanged(ChangeEvent e){
		if(getParameterPanel().isTypicalTabSelected()){
			if(!validateAdvancedVariables(true)) getParameterPanel().setSelectedTab(1);
		}
		else{
			if(!validateTypicalVariables(true)) getParameterPanel().setSelectedTab(0);
		}
		getParameterPanel().resetFocusComponent();
		// A silent full revalidation then refreshes both tabs' status after the switch.
		updateValidity();
	}
	
	
	protected DeployerWizardController getWizardController(){
		return wizardController;
	}
	
	/** 
	 * Revalidates all variables without displaying errors. 
	 */ 
	public void updateValidity(){
		isValid(false);
	}
	
	public Deployable getDeployable(){
		return deployable;
	}
	
	
	/**
	 * Gets the set of variableModels that are currently invalid on the typical tab.
	 *
	 * @return the set of variableModels that are currently invalid on the typical tab.
	 */
	public Set getInvalidTypicalVariables(){
		if(invalidTypicalVariables == null){
			invalidTypicalVariables = new HashSet();
		}
		return invalidTypicalVariables;
	}
	
	/**
	 * Gets the set of variableModels that are currently invalid on the advanced tab.
	 *
	 * @return the set of variableModels that are currently invalid on the advanced tab.
	 */
	public Set getInvalidAdvancedVariables(){
		if(invalidAdvancedVariables == null){
			invalidAdvancedVariables = new HashSet();
		}
		return invalidAdvancedVariables;
	}
	
	
	public boolean hasVisibleVariables(){
		boolean anyVisible = false;
		VariableModel vm;
		List allVariables = new ArrayList(getProductModel().getTypicalVariables());
		allVariables.addAll(getProductModel().getAdvancedVariables());
		for(Iterator i = allVariables.iterator(); i.hasNext(); ){
			vm = (VariableModel) i.next();
			// && binds tighter than ||, so this matches the visibility test in validateVariable().
			if(!vm.isHidden() && !vm.isReadonly() || vm.isMadeVisibleThoughHidden()) anyVisible = true;
			if(anyVisible) break;
		}
		return anyVisible;
	}
	
	public ValidationInformationWindow getValidationInformationWindow(){
		if(validationInformationWindow == null){
			validationInformationWindow = new ValidationInformationWindow(this);
		}
		return validationInformationWindow;
	}
	
	public int getNextVariableNumber(){
		// Pre-increment makes the first number 1, for example 1, 2, 3 for the first three
		// variables in the JVM.
		return ++variableCounter;
	}
}
