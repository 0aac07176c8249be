package com.ibm.jsdt.facade;

import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.common.message.JSDTMessage;
import com.ibm.jsdt.common.message.MessageAbstraction;
import com.ibm.jsdt.common.message.MessageDisplayer;
import com.ibm.jsdt.common.message.MessageManager;
import com.ibm.jsdt.deployer.Deployable;
import com.ibm.jsdt.main.MainManager;
import com.ibm.jsdt.productdef.ProductModel;
import com.ibm.jsdt.productdef.SharedVariableModel;
import com.ibm.jsdt.productdef.VariableLinkage;
import com.ibm.jsdt.productdef.VariableModel;
import com.ibm.jsdt.task.InstallTask;

import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

/**
 * An object that can be used to both configure and deploy a solution
 * that is constructed dynamically. 
 */
public abstract class DynamicSolutionConfiguration {
	
	private static final String copyright = 
		"(C) Copyright Example Corporation 2007." ;

	/**
	 * Read during field initialization, before the constructor body runs, so the constructor's
	 * null check sees this value.
	 */
	private MainManager mainManager = MainManager.getMainManager();
	
	/**
	 * The list of products that will be deployed by this solution.
	 */
	private Vector deployables;	
	
	/**
	 * The list of wizards that are to be shown for this solution.
	 */
	private List wizardSelectionList;
	
	
	/**
	 * Only the deployer and taskFile task types are accepted. A missing main manager or any other
	 * type shows a message and throws before the deployables and wizard list are read.
	 */
	protected DynamicSolutionConfiguration() 
	throws DeployerNotRunningException {
		
		// if we're not running the deployer, then 
		// we won't be able to configure and work with deployables
		if ((mainManager == null) ||
				!(mainManager.getTaskType().equals("deployer") ||
						mainManager.getTaskType().equals("taskFile"))) {
			JSDTMessage deployerNotRunningMessage = 
				MessageManager.getPopulatedJMO(
						MessageAbstraction.RB_NAMES[0],
						"Deployer Not Running",
						"DynamicSolutionConfiguration",
						1);
			MessageDisplayer.displayMessage(deployerNotRunningMessage);
			// Falls back to the untranslated text when no main manager is available to look it up.
			String error = (getMainManager() != null)
					? getMainManager().getResourceString("Deployer Not Running")
					: "Deployer Not Running";
			throw new DeployerNotRunningException(error);
		}
				
		deployables = mainManager.getDeployerManager().getDeployables();
		
		wizardSelectionList = mainManager.getConfigurationManager().getDeployerModel().getWizardSelectionList();		
	}

	/**
	 * Validates that the data in the deployer is valid such that
	 * the deployer wouldn't prompt the user for more such data.
	 * Only validates when silent YOTTA configuration is used.
	 */
	public void validateSolution()
	throws TargetNotFoundException,
	       InvalidVariableValueException  {
		
		boolean skipPanelCfgs = getMainManager().getConfigurationManager().getSuite().shouldSkipAllConfigurationPanels();
		boolean skipPanelTrgs = getMainManager().getConfigurationManager().getSuite().shouldSkipAllTargetPanels();
		// The flag stops both loops at the first failure. Each failure path also throws, so the
		// flag mainly guards the inner loops.
		boolean success = true;		
		
		// only check if target panels or config panels are to be skipped
		if (skipPanelCfgs || skipPanelTrgs) {
			Iterator iter = getDeployables().iterator();

			try {
				// check each product model
				while (success && iter.hasNext()) {

					Deployable dep = (Deployable) iter.next();

					if (dep instanceof InstallTask) {
						InstallTask it = (InstallTask) dep;

						// check for the target first, only for selected tasks
						// if we're using yotta for target panels and
						// if we're skipping this target panel
						if (it.isTaskSelected() && (skipPanelTrgs || it.shouldSkipTargetPanel()) && it.getTargetHostRegistry().isEmpty()) {			
							// we're going to prompt the user later, so turn off silent mode
							// for this target
							success=false;
							// Silent mode is switched off for this task and for all target panels
							// before throwing, so a later wizard run prompts for the target.
							it.setSkipTargetPanel(false);
							getMainManager().getConfigurationManager().getSuite().setSkipAllTargetPanels(false);							
							
							JSDTMessage targetNotFoundMessage = 
								MessageManager.getPopulatedJMO(
										MessageAbstraction.RB_NAMES[0],
										"Target not found",
										"DynamiSolutionConfiguration",
										1,
										new String[] { it.getId() });
							MessageDisplayer.displayMessage(targetNotFoundMessage);
							throw new TargetNotFoundException(it.getId(),getMainManager().getResourceString("Target not found",it.getId()));
						}	
						
						if (success && skipPanelCfgs) { 
							// get all product models
							Enumeration upmEnum = it.getProductModelsForWizard().elements();

							// iterate the product models per product
							while (success && upmEnum.hasMoreElements()) {

								ProductModel pm = (ProductModel) upmEnum.nextElement();
								Set<String> targetedOperatingSystems = it.getTargetedOperatingSystems();        						
								// A product model is checked when the task targets no operating
								// system, or shares at least one with the model's description.
								if (targetedOperatingSystems.isEmpty() || !Collections.disjoint(pm.getDescription().getOperatingSystemNames(), targetedOperatingSystems)) {
									// If the user has selected this deployable, 
									// and if the wizard for this deployable is part of the current solution,
									// then we need to validate against its set of variables
									if (dep.isTaskSelected() && !(dep.getParentTaskGroup()!=null && !dep.getParentTaskGroup().isSelected())) {
										// check each variable
										Iterator<VariableModel> varIt = pm.getDefinitions().iterator();											
										while (success && varIt.hasNext()) {
											VariableModel vm = varIt.next();
                								String id = vm.getIdentifier();

                								// get the highest priority variable
                								if (vm.isShared()) {
                    								// Shared variables are validated through their
                    								// priority variable, while id keeps the original
                    								// identifier for the lookup and messages.
                    								vm =  vm.getSharedAs().getPriorityVariable();
                								}
                								
                								String value;
            								    // The linkage key is the id after its first
            								    // underscore. For example, T1_port gives port. An id
            								    // with no underscore is used whole, since indexOf
            								    // returns -1 and substring starts at 0.
            								    VariableLinkage linkage = pm.getVariableLinkage(id.substring(id.indexOf("_") + 1));                					
            									// A linkage value wins when it is modified, or when
            									// it is unmodified and non-empty. Otherwise the
            									// variable's current value is used.
            									if (linkage != null && linkage.getValue() != null && (linkage.getModified() || (!linkage.getModified() && !linkage.getValue().equals("")))) {
            										value=linkage.getValue().toString();
            									} else {
            										value=vm.getCurrentValue();
            									}                									
                									
                								// validate the value
                								if (!vm.validate(value, false)) {
                									// value is invalid... prompt the user for this (and all other) variables
                									success=false;
                									// we're going to prompt the user later, so turn off silent mode
                									// for all variables
                									getMainManager().getConfigurationManager().getSuite().setSkipAllConfigurationPanels(false);
                									// Shared variables keep the bare id, and others get
                									// the task id as a prefix. For example, task T1 with
                									// id port gives T1_port.
                									String fullyQualifiedID = (vm instanceof SharedVariableModel) ? id : it.getId() + "_" + id;
                									// An empty value shows no popup, only the logged
                									// error below.
                									if (!value.equals("")) {
                    									JSDTMessage invalidVariableValueMessage = 
                    										MessageManager.getPopulatedJMO(
                    												MessageAbstraction.RB_NAMES[0],
                    												"Variable value invalid",
                    												"DynamicSolutionConfiguration",
                    												1,
                    												new String[] { value, fullyQualifiedID });
                    									MessageDisplayer.displayMessage(invalidVariableValueMessage);                    										
                									}
                									JSDTMessageLogger.logMessage(vm.getErrorString(),true);
                									// The id passed here is the same suffix used for the
                									// linkage lookup.
                									throw new InvalidVariableValueException(id.substring(id.indexOf("_") + 1),fullyQualifiedID,value,vm.getErrorString());
                								}                								
										}								
                    				} 								
								}
							} // for each product model
						}
					}
				} // for each Deployable
			} catch (TargetNotFoundException e) {
				// The two declared exceptions are rethrown. Any other exception is printed and
				// rethrown unchecked, so validation does not appear to pass.
				throw e;
			} catch (InvalidVariableValueException e) {
				throw e;
			} catch (Exception e) {
				e.printStackTrace();
				throw new RuntimeException(e);
			}
		}
	}
	
	protected MainManager getMainManager() {
		return mainManager;
	}

	protected void setMainManager(MainManager mainManager) {
		this.mainManager = mainManager;
	}

	protected Vector getDeployables() {
		return deployables;
	}

	protected void setDeployables(Vector deployables) {
		this.deployables = deployables;
	}

	protected List getWizardSelectionList() {
		return wizardSelectionList;
	}

	protected void setWizardSelectionList(List wizardSelectionList) {
		this.wizardSelectionList = wizardSelectionList;
	}
}
