package com.ibm.jsdt.facade;

import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.common.message.JSDTMessage;
import com.ibm.jsdt.common.message.MessageAbstraction;
import com.ibm.jsdt.common.message.MessageDisplayer;
import com.ibm.jsdt.common.message.MessageManager;
import com.ibm.jsdt.deployer.Deployable;
import com.ibm.jsdt.productdef.ProductModel;
import com.ibm.jsdt.productdef.SharedVariableModel;
import com.ibm.jsdt.productdef.VariableLinkage;
import com.ibm.jsdt.productdef.VariableModel;
import com.ibm.jsdt.splitpane.SerializedGroup;
import com.ibm.jsdt.task.InstallTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Variable Configuration is responsible for providing the functions needed to
 * get and set variables.
 */
public class VariableConfiguration extends DynamicSolutionConfiguration {

    private static final String copyright = "(C) Copyright Sample Vendor 2007.";

    //This map will hold the fully qualified variable id with taskId
    //<Fully qualified variable id with taskId, ProductModel>
    private HashMap variableToProductModelMap;

    /**
     * @throws DeployerNotRunningException
     */
    public VariableConfiguration() throws DeployerNotRunningException {
    }

    /**
     * Sets the default value of the given variable to the specified value.  If the value is invalid, an
     * InvalidVariableValueException is thrown.
     * @param taskID 
     * @param applicationID The product bean ID.
     * @param variableName The variable name.
     * @param value The new variable value.
     */
    private boolean setDefaultVariableValue(String taskID, String applicationID, String variableName, String value) throws VariableNotFoundException, InvalidVariableValueException {
        // Stays false when the variable was changed by the customer, since the model lookup then
        // yields null and no default is written.
        boolean success = false;
        // Product-scoped key, e.g. application "app" and variable "port" give "app_port".
        String variableID = applicationID + "_" + variableName;
        // With checkModified true, a customer-modified variable comes back as null, so its default
        // is left alone.
        VariableModel vm = getVariableModel(taskID, applicationID, variableName, false, true);
        if (vm != null) {

            success = vm.validate(value, false);

            if (!success) {

                // An empty value gets no popup, but it is still logged and still raises the
                // exception.
                if (!(value.equals(""))) {

                    // The variable is shown as taskID_applicationID_variableName, e.g.
                    // "t1_app_port".
                    JSDTMessage invalidVariableValueMessage = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "Variable value invalid", "DynamicSolutionConfiguration", 1, new String[] {value,taskID+"_"+variableID});
                    MessageDisplayer.displayMessage(invalidVariableValueMessage);
                }

                //This is the exception message
                JSDTMessageLogger.logMessage(vm.getErrorString(), true);
                throw new InvalidVariableValueException(variableName, taskID + "_" + variableID, value, vm.getErrorString());
            }

            // Update the variable model with the new value.
            getMainManager().getSuite().getVariable(variableID).setNewDefaultValue(value);
        }
        return success;
    }

    /**
     * Sets the current value of the given variable to the specified value as a string. If the
     * value does not pass validation, an InvalidVariableValueException is thrown.
     * @param taskID the taskID of the particular version you want to change.
     * @param applicationID The product bean ID.
     * @param variableName The variable name.
     * @param value The new variable value.
     * @throws VariableNotFoundException
     * @throws InvalidVariableValueException
     */
    public void setVariableValue(String taskID, String applicationID, String variableName, String value) throws VariableNotFoundException, InvalidVariableValueException {
        // Always writes the current value of a non-shared variable, never the default.
        overrideVariableValue(taskID, applicationID, variableName, value, false);
    }

    /**
     * Sets the current value of the given variable if overrideValue is true, otherwise sets
     * its default value. If the value does not pass validation, an
     * InvalidVariableValueException is thrown.
     * @param taskID the taskID of the particular version you want to change.
     * @param applicationID The product bean ID.
     * @param variableName The variable name.
     * @param value The new variable value.
     * @param overrideValue
     * @throws VariableNotFoundException
     * @throws InvalidVariableValueException
     */
    public void setVariableValue(String taskID, String applicationID, String variableName, String value, boolean overrideValue) throws VariableNotFoundException, InvalidVariableValueException {
        if (overrideValue == true) {
            // The shared flag is false here, so this path never touches shared variables.
            overrideVariableValue(taskID, applicationID, variableName, value, false);
        } else {
            setDefaultVariableValue(taskID, applicationID, variableName, value);
        }
    }

    /**
     * Sets the default variable value for a shared variable if overrideValue is false or it
     * sets the current value for a shared variable when overrideValue is true.
     * @param variableName A shared variable ID.
     * @param value The new variable value.
     * @param overrideValue
     * @throws VariableNotFoundException
     * @throws InvalidVariableValueException
     */
    public void setSharedVariableValue(String variableName, String value, boolean overrideValue) throws VariableNotFoundException, InvalidVariableValueException {
        if (overrideValue == true) {
            overrideSharedVariableValue(variableName, value);
        } else {
            setDefaultSharedVariableValue(variableName, value);
        }
    }

    /**
     * This will set the effective value for the given shared variable.
     * If the supplied value does not pass validation, an InvalidVariableValueException is thrown.
     * @param variableName
     * @param value
     * @throws VariableNotFoundException
     * @throws InvalidVariableValueException
     */
    public void setSharedVariableValue(String variableName, String value) throws VariableNotFoundException, InvalidVariableValueException {
        // Same as setSharedVariableValue(name, value, true): it sets the current value, not the
        // default.
        overrideSharedVariableValue(variableName, value);
    }

    /**
     * Sets the current value of the given variable to the specified value as a string. If the
     * value does not pass validation, an InvalidVariableValueException is thrown.
     * @param taskID the taskID of the particular version you want to change.
     * @param applicationID The product bean ID.
     * @param variableName The variable name.
     * @param value The new variable value.
     * @param shared
     * @throws VariableNotFoundException
     * @throws InvalidVariableValueException
     */
    private boolean overrideVariableValue(String taskID, String applicationID, String variableName, String value, boolean shared) throws VariableNotFoundException, InvalidVariableValueException {
        // Stays false when no product model is mapped or the variable has no linkages.
        boolean success = false;
        String variableID = shared ? variableName : applicationID + "_" + variableName;
        // For shared variables taskID and applicationID are null, so the key becomes
        // "null_null_port". That matches the key recorded during the shared lookup.
        String qualifiedVariableID = taskID + "_" + applicationID + "_" + variableName;
        VariableModel vm;

        if (shared == false) {
            // This lookup must run before the map read below, because it records the owning
            // product model under qualifiedVariableID.
            vm = getVariableModel(taskID, applicationID, variableName, false, false);
        } else {
            // Shared values are validated and committed through the shared model's priority
            // variable.
            vm = ((SharedVariableModel) getVariableModel(null, null, variableName, true, false)).getPriorityVariable();
        }

        if (vm != null) {

            /*A product can have multiple applications and a version can have multiple products
             * Given a taskID and productID we can getother necessary info from that.
             */
            ProductModel pm = (ProductModel)getVariableToProductModelMap().get(qualifiedVariableID);

            // After a successful lookup the key has just been recorded, so pm is found.
            if (pm != null) {
                //Try change all the linkages for this variable
                Iterator it;
                if (shared == false) {
                    it = pm.getVariableLinkages(variableID).iterator();
                } else {
                    //we'll only use linkages for one variable and expect that all linkages behave the same for shared variables themselves 
                    if (shared == true && vm instanceof SharedVariableModel) {
                        it = pm.getVariableLinkages(((SharedVariableModel) vm).getSharedVariables().firstElement().getIdentifier()).iterator();
                    } else {
                        it = pm.getVariableLinkages(vm.getIdentifier()).iterator();
                    }
                }

                // Validates and commits once per linkage. Linkages committed before a failing one
                // stay committed when the exception is thrown.
                while (it.hasNext()) {

                    VariableLinkage vl = (VariableLinkage)it.next();

                    // The linkage is registered as a listener before validate and commit run. It
                    // is removed after the commit, or before the exception when validation fails.
                    vm.addVariableChangedListener(vl);

                    if (vm.validate(value, false)) {
                        vm.getSuperModel().valueCommitted();
                        success = true;
                        vm.removeVariableChangedListener(vl);
                    } else {

                        if (!(value.equals(""))) {

                            JSDTMessage invalidVariableValueMessage = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "Variable value invalid", "DynamicSolutionConfiguration", 1, new String[] {value,qualifiedVariableID});
                            MessageDisplayer.displayMessage(invalidVariableValueMessage);
                        }

                        //This is the exception message
                        JSDTMessageLogger.logMessage(vm.getErrorString(), true);
                        vm.removeVariableChangedListener(vl);
                        // Shared variables are reported by plain name, others by
                        // taskID_applicationID_variableName.
                        throw new InvalidVariableValueException(variableName, shared ? variableName : qualifiedVariableID, value, vm.getErrorString());

                    }
                }
            }
        }
        return success;
    }

    /**
     * This will set the default value for the given shared variable.
     * If the value does not pass validation, an InvalidVariableValueException is thrown.
     * @param variableID
     * @param value
     * @throws VariableNotFoundException
     * @throws InvalidVariableValueException
     */
    private boolean setDefaultSharedVariableValue(String variableID, String value) throws VariableNotFoundException, InvalidVariableValueException {
        boolean success = false;
        // With checkModified true, a customer-modified shared variable comes back as null, and the
        // method returns false without writing.
        SharedVariableModel svm = (SharedVariableModel)getVariableModel(null, null, variableID, true, true);

        if (svm != null) {

            // Validation uses the priority variable, not the shared wrapper.
            success = svm.getPriorityVariable().validate(value, false);
            if (!success) {
                if (!(value.equals(""))) {

                    JSDTMessage invalidVariableValueMessage = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "Variable value invalid", "DynamicSolutionConfiguration", 1, new String[] {value,variableID});
                    MessageDisplayer.displayMessage(invalidVariableValueMessage);
                }

                // The logged text comes from the shared model, while the exception carries the
                // priority variable's error string.
                JSDTMessageLogger.logMessage(svm.getErrorString(), true);
                throw new InvalidVariableValueException(variableID, variableID, value, svm.getPriorityVariable().getErrorString());
            }

            // Update the variable model with the new value.
            getMainManager().getSuite().getVariable(variableID).setNewDefaultValue(value);

            success = true;

        }
        return success;
    }

    /**
     * This will set the effective value for the given shared variable.
     * If the supplied value does not pass validation, an InvalidVariableValueException is thrown.
     * @param variableID
     * @param value
     * @throws VariableNotFoundException
     * @throws InvalidVariableValueException
     */
    private boolean overrideSharedVariableValue(String variableID, String value) throws VariableNotFoundException, InvalidVariableValueException {
        return overrideVariableValue(null, null, variableID, value, true);
    }

    /*
     * Returns a map containing all Variable Models for a ProductModel - 
     * Map<variableName,VariableModel>
     */
    private Map getVariables(ProductModel pm) {

        // there could be dupes between typ and adv lists,
        // the map keeps one entry per identifier
        HashMap variables = new HashMap();

        //Concatenate two lists
        List allVariables = new ArrayList(pm.getTypicalVariables());
        // Advanced variables go in after typical ones, so for a duplicate identifier the advanced
        // entry is the one kept.
        allVariables.addAll(pm.getAdvancedVariables());

        // put all variables in a hash.
        Iterator i = allVariables.iterator();

        while (i.hasNext()) {
            VariableModel vm = (VariableModel)i.next();

            variables.put(vm.getIdentifier(), vm);
        }

        return variables;
    }

    /**
     * Checks a set of VariableLinkages for "modified" types.  If the customer has
     * changed any value, we want that to be the shown value, not the static default
     * value.
     * 
     * @param variableLinkageSet The set of VariableLinkages.
     * @return True if the variable was changed.
     */
    private boolean customerModifiedVariable(Set variableLinkageSet) {
        boolean modified = false;
        if (variableLinkageSet != null) {
            Iterator variableLinkageIterator = variableLinkageSet.iterator();
            VariableLinkage listener;
            // Stops at the first linkage marked modified.
            while (variableLinkageIterator.hasNext() && !modified) {
                listener = (VariableLinkage)variableLinkageIterator.next();
                modified = listener.getModified();
            }
        }

        // A null set counts as unmodified.
        return variableLinkageSet == null ? false : modified;
    }

    /**
     * This will get the VariableModel its the right value and representation
     * @param taskID
     * @param productID
     * @param variableName
     * @param shared
     * @param checkModified
     * @return VariableModel
     * @throws VariableNotFoundException
     */
    private VariableModel getVariableModel(String taskID, String productID, String variableName, boolean shared, boolean checkModified) throws VariableNotFoundException {

        // Returns null only when checkModified rejects a customer-modified variable. A variable
        // that is not found throws instead.
        VariableModel vm = null;

        // Variable ID is (product bean ID)_(variable name), or the plain name for shared variables
        String variableID = shared ? variableName :productID + "_" + variableName;

        // The search stops at the first match. With a shared variable and null taskID, the first
        // task holding it wins.
        Iterator iter = getDeployables().iterator();
        boolean found = false;

        while (found == false && iter.hasNext()) {

            Deployable dep = (Deployable)iter.next();

            if(dep instanceof InstallTask){

                InstallTask task = (InstallTask)dep;
                // A shared lookup with null taskID matches every install task; otherwise the task
                // id must equal taskID.
                if( (shared == true && taskID == null ) || (task.getId() != null && task.getId().equals(taskID) )){

                    SerializedGroup g = task.getGroup();

                    // A null productID skips the application check, as shared lookups do.
                    if( productID == null || g.containsApplication(productID)) {

                        // We have to break out of the loop once we find the variableID.
                        Iterator siter = g.getSoftware().iterator();

                        while (found == false && siter.hasNext()) {

                            ProductModel pm = (ProductModel)siter.next();
                            if (shared == false) {
                                // pm.getVariables() is keyed by variable id and holds sets of
                                // linkages. The model itself comes from the typical and advanced
                                // lists.
                                if (pm.getBeanId().equals(productID) && pm.getVariables().containsKey(variableID)) {

                                    //Get the VariableModel from a ProductModel.
                                    Map adv_types = getVariables(pm);

                                    vm = (VariableModel)adv_types.get(variableID);

                                    // An id present in the linkage map but in neither list leaves
                                    // found false, and the search moves to the next product.
                                    if (vm != null) {
                                        found = true;

                                        //Add the ProductModel where we got the VariableModel from into the variableToProductModel map
                                        //This key is formed by taskID_productID_variableName and will be an unique identifier to look up the Product in which this variable is.
                                        addProductModel(taskID + "_" + productID + "_" + variableName, pm);
                                    }

                                    if (found && checkModified) {

                                        // A value the customer already changed is not overwritten.
                                        // Returning null makes the setters skip the write.
                                        vm = !customerModifiedVariable((Set)pm.getVariables().get(variableID))?vm:null;
                                        if (vm==null){

                                            JSDTMessage variableModifiedMessage = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "Can not update variable value", "VariableConfiguration", 0, new String[] {variableID});
                                            MessageDisplayer.displayMessage(variableModifiedMessage);
                                        }
                                    }
                                }
                            } else {

                                SharedVariableModel svm = pm.getSharedVariable(variableID);
                                if (svm != null) {
                                    vm = svm;
                                    found = true;
                                    addProductModel(taskID + "_" +productID + "_" + variableID, pm);
                                } else {
                                    // The search continues with the next product in the group.
                                    found = false;
                                }

                                if (found && checkModified) {

                                    // svm is non-null here because found was just set from it. The
                                    // shared variable's linkages are keyed by its first member's
                                    // identifier.
                                    VariableModel tempVM = svm.getSharedVariables().firstElement();
                                    String variableLinkageKey = tempVM.getIdentifier();
                                    vm = !customerModifiedVariable((Set)pm.getVariables().get(variableLinkageKey))?svm:null;

                                    if (vm==null){

                                        JSDTMessage variableModifiedMessage = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "Can not update variable value", "VariableConfiguration", 0, new String[] {variableID});
                                        MessageDisplayer.displayMessage(variableModifiedMessage);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Either no task, product or variable matched, or no matching product held the model.
        if (found == false) {

            // Non-shared ids are reported as taskID_productID_variableName.
            String fullyQualifiedID = shared?variableID:taskID + "_" + variableID;
            String key = shared ? "Shared variable not found" : "Variable not found";

            // Shared messages take only the name, while others take name, productID and taskID.
            JSDTMessage variableNotFoundMessage = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], key, "VariableConfiguration", 1, shared?new String[] {variableName} : new String[] {variableName, productID,taskID});
            MessageDisplayer.displayMessage(variableNotFoundMessage);

            throw new VariableNotFoundException(variableName, fullyQualifiedID,getMainManager().getResourceString(key, variableName));
        }

        return vm;
    }

    /**
     * Retrieve the current value for the specified variable as a String.  If there is
     * no current linkage value, the default value is returned.
     *<p>
     * <b>This method must be run before the suite installation has started
     * and before aboutToInstall() has been called for you component so
     * that the variables shown and the variable default values displayed 
     * to the user are accurate.
     * </b>
     * </p>
     * @param taskID the taskID of the particular version you want to change.
     * @param applicationID
     * @param variableName
     * @return String
     * @throws VariableNotFoundException
     */
    public String getCurrentVariableValue(String taskID, String applicationID, String variableName) throws VariableNotFoundException {
        return getCurrentVariableValue(taskID, applicationID, variableName, false);
    }

    /**
     * Retrieve the current value for the specified shared variable as a String. If there is
     * no current linkage value, the default value is returned.
     * <p>
     * <b>This method must be run before the suite installation has started
     * and before aboutToInstall() has been called for you component so
     * that the variables shown and the variable default values displayed 
     * to the user are accurate.
     * </b>
     * </p>
     * @param variableName
     * @return String
     * @throws VariableNotFoundException
     */
    public String getCurrentSharedVariableValue(String variableName) throws VariableNotFoundException {
        return getCurrentVariableValue(null, null, variableName, true);
    }

    /**
     * The lookup records the product model under taskID_applicationID_variableName. The map read
     * below must use those same arguments.
     */
    private String getCurrentVariableValue(String taskID, String applicationID, String variableName, boolean shared) throws VariableNotFoundException {
        String currentValue = null;
        String id;

        VariableModel vm = getVariableModel(taskID, applicationID, variableName, shared, false);
        if (vm != null) {

            // Reads go through the priority variable.
            vm = vm.getPriorityVariable();
            if (vm instanceof SharedVariableModel) {
                SharedVariableModel svm = (SharedVariableModel)vm;
                // A shared variable's linkage is found by the identifier of its first member
                // variable.
                VariableModel tempVM = svm.getSharedVariables().firstElement();
                tempVM.getIdentifier();
                id = tempVM.getIdentifier();
            } else {
                id = vm.getIdentifier();
            }

            // find the id in the variable linkages for the product, if null or empty, use default value from variable
            ProductModel pm = (ProductModel)getVariableToProductModelMap().get(taskID + "_" + applicationID + "_" + variableName);
            // Drops everything up to the first underscore, e.g. "app_port" gives "port". An id
            // without an underscore is used whole.
            VariableLinkage linkage = pm.getVariableLinkage(id.substring(id.indexOf("_") + 1));

            // Falls back to the model's value when there is no linkage, the linkage has no value,
            // or its value is an unmodified empty string. An empty string the customer set is
            // returned as is.
            if ( (linkage == null) || (linkage.getValue() == null) || (!linkage.getModified() && linkage.getValue().equals(""))) {
                currentValue = vm.getCurrentValue();
            } else {
                currentValue = linkage.getValue().toString();
            }

        }

        return currentValue;

    }

    /**
     * skipAllConfigurationPanels
     *
     * This method allows the user to toggle whether the install will
     * skip all configuration panels.
     * 
     @param skip                 a boolean which reflects
     *                            whether to skip all configuration panels
     */
    public void skipAllConfigurationPanels(boolean skip) {
        getMainManager().getSuite().setSkipAllConfigurationPanels(skip);
    }

    /**
     * This method will add a key =  taskId_productId_variable_name value productModel
     * to the variableToProductModelMap
     * @param key
     * @param pm
     */
    private void addProductModel(String key, ProductModel pm) {
        getVariableToProductModelMap().put(key, pm);
    }

    /**
     * @return the variableToProductModelMap
     */
    private HashMap getVariableToProductModelMap() {
        // Created lazily, so every lookup and insert sees the same map.
        if (variableToProductModelMap == null) {

            variableToProductModelMap = new HashMap();
        }
        return variableToProductModelMap;
    }

    /**
     * @param productModels
     */
    private void setVariableToProductModelMap(HashMap productModels) {
        this.variableToProductModelMap = productModels;
    }

}
