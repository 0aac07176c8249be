package com.ibm.jsdt.factory.variable;

import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.common.TraceLogger;
import com.ibm.jsdt.common.message.JSDTMessage;
import com.ibm.jsdt.common.message.MessageAbstraction;
import com.ibm.jsdt.common.message.MessageDisplayer;
import com.ibm.jsdt.common.message.MessageManager;
import com.ibm.jsdt.factory.base.FactoryHandler;
import com.ibm.jsdt.factory.base.FactoryWorker;
import com.ibm.jsdt.productdef.CustomValidator;
import com.ibm.jsdt.productdef.InputValidator;
import com.ibm.jsdt.productdef.MultipleAssignmentException;
import com.ibm.jsdt.productdef.PartitionedClassLoaderManager;
import com.ibm.jsdt.productdef.VariableModel;

import java.util.Iterator;
import java.util.Vector;

/**
 * Base for variable workers. doWork creates the model, attaches validators, and adds the model to
 * the factory's variables only if its default data validates.
 */
public abstract class VariableWorker extends FactoryWorker {

    /** Copyright notice */
    private final static String copyright = "(C) Copyright IBM Corporation 2001, 2005. ";

    protected VariableModel variableModel = null;

    protected String userKey = null;

    protected Vector customValidators = null;

    protected Vector validators = null;

    private String variableName;

    private String defaultData = null;

    private boolean isAdvanced = false;

    private boolean required = false;

    private String serializerVersion;

    //	----------------
    //	Constructors.
    //	----------------
    /**
     * Explicit constructor which accepts a <code>FactoryHandler</code>.
     * @param myHandler FactoryHandler associated with this worker.
     */
    public VariableWorker(FactoryHandler myHandler) {
        super(myHandler);
    }//constructor

    /**
    * Creates the variable and lets <code>doWorkHelper()</code> populate and register it.
    */
    public void doWork() {
        // Nothing is logged beyond the entry trace; the concrete model comes from newVariable.
        TraceLogger.getInstance().trace();

        // create the Variable
        VariableModel variable = newVariable();

        // implementators dealing with different objects will want
        // to override doWorkHelper() to ensure correct casts are
        // made.  That is why the Variable ONLY is passed to this
        // method --> because we have in this way abstracted the
        // variable object, and pulled its artifacts out and into
        // the proper place
        doWorkHelper(variable);


    }//doWork

    /**
     * Implements logic to cast the given <code>VariableModel</code>
     * (which was returned by <code>newVariable()</code>) to the specific
     * type that should be created by the definition of this data; and
     * handles custom code instantiation, etc.
     *
     * @param variable VariableModel to be casted
     */
    protected void doWorkHelper(VariableModel variable) {

        // The flags are copied onto the model before the duplicate check and before validators are
        // loaded.
        variable.setAdvanced(isAdvanced());
        variable.setRequired(isRequired());
        variable.setSerializerVersion(getSerializerVersion());
        // If an equal variable is already registered, a message is shown and nothing else happens:
        // no validators are loaded and the model is not added again.
        if (factory().getVariables().contains(variable)) {
            JSDTMessage msgVariableModelAddFailure =
                MessageManager.getPopulatedJMO("logMessage13", "VariableWorker", 0);
            msgVariableModelAddFailure.setDetails(new MultipleAssignmentException(variable.getIdentifier()));
            MessageDisplayer.displayMessage(msgVariableModelAddFailure);
        } else {

        // load the validators if any,
        // then add the variable itself
            String className = null;
        // className holds the name currently being loaded, so the error message can name it.
        try {
            // grab all validators
            Iterator validators = getValidators().iterator();
            // Names from the handler's validators list go to addValidator, and custom names go to
            // addCustomValidator. Both are loaded the same way.
            while (validators.hasNext()) {
                className = (String) validators.next();
                Object validator = getValidatorFromName(className);

                // add the given validator
                variable.addValidator((CustomValidator)validator);
            }

            // grab all customValidators
            Iterator customValidators = getCustomValidators().iterator();
            while (customValidators.hasNext()) {
                className = (String) customValidators.next();
                Object customValidator = getValidatorFromName(className);

                // add validator to list
                variable.addCustomValidator((CustomValidator)customValidator);
            }
        } catch (ClassNotFoundException e) {

            // A missing class stops loading the remaining validators and shows an exit-flagged
            // message. Processing still goes on to the default-data check below.
            JSDTMessage error = MessageManager.getPopulatedJMO(
                                        MessageAbstraction.RB_NAMES[0],
                                        "Validator Not Found",
                                        "VariableWorker",
                                        1,
                                        new String[]{className},
                                        e);
            error.setExitFlag(true);
            MessageDisplayer.displayMessage(error);

         } catch (Throwable e) {
            // Any other failure during loading is reported without the exit flag, and the
            // remaining validators are skipped.
            JSDTMessage msgJavaException = MessageManager.getPopulatedJMO("logMessage2", "VariableWorker", 0);
            msgJavaException.setDetails(e);
            MessageDisplayer.displayMessage(msgJavaException);
        }

        // make sure defaultData is valid, and ONLY if so,
        // add to the variables vector
        if (isDefaultDataValid(variable)) {
            // Reached with no default data, or when the default passes validation.
            factory().getVariables().add(variable);
        } 

        }
    }//doWorkHelper

    /**
     * Loads the class through the factory's partitioned class loader, keyed by the factory id, and
     * creates it with its no-arg constructor.
     */
    private CustomValidator getValidatorFromName(String className)
        throws IllegalAccessException, InstantiationException, ClassNotFoundException, NoClassDefFoundError {

        Object validator =
            PartitionedClassLoaderManager.getInstance().
                         getClassLoader(factory().getId()).
                         loadClass(className).newInstance();

        // InputValidators are also told the bean id, variable key and variable name before they
        // are returned.
        if (validator instanceof InputValidator) {
            ((InputValidator)validator).setBeanId(factory().getId());
            ((InputValidator)validator).setVariableIdentifier(getUserKey());
            ((InputValidator)validator).setVariableName(getVariableName());
        }

        if (!(validator instanceof CustomValidator)) {
            // got a problem here...it MUST implement CustomValidator; otherwise
            // we can't use this one
            JSDTMessage error = MessageManager.getPopulatedJMO(
                            MessageAbstraction.RB_NAMES[0],
                            "Validator Does Not Implement Interface",
                            "VariableWorker",
                            1,
                            new String[]{
                                className,
                                CustomValidator.class.getName()});
            error.setExitFlag(true);
            MessageDisplayer.displayMessage(error);
        }

        return (CustomValidator)validator;

    }

    /**
    * Abstract method called by superclass that should construct a new
    * <code>VariableModel</code>.
    * @return VariableModel Variable construct.
    */
    public abstract VariableModel newVariable();

    /**
     * Make sure that the default <code>Model</code> is valid, that is,
     * will validate properly.
     *
     * @param myVariable
     * @return True if the defaultData is valid and can be used; false if
     *          validation of it fails.
     */
    protected boolean isDefaultDataValid(VariableModel myVariable) {

        // With no default data the variable counts as valid and no validation runs.
        boolean isValid = true;
        if (defaultData != null) {
            // Marks that the model has a default before validating it.
            myVariable.setHasDefaultData(true);
            // The logger's exit flag is on only while the default is validated, then cleared
            // again.
            JSDTMessageLogger.setExitFlag(true);
            JSDTMessageLogger.setSystemOutput(true);
            isValid = myVariable.validate(getDefaultData(), true);
            JSDTMessageLogger.setExitFlag(false);
        }
        return isValid;
    }//isDefaultDataValid

    //	----------------
    //	Accessors/mutators.
    //	----------------
    protected String getDefaultData() {
        return defaultData;
    }//getDefaultData

    protected void setDefaultData(String myValue) {
        defaultData = myValue;
    }//setDefaultData

    protected String getUserKey() {
        // Set by the handler's stuffWorker. It is null until then.
        return userKey;
    }//getUserKey

    protected void setUserKey(String myKey) {
        userKey = myKey;
    }//setUserKey

    protected Vector getCustomValidators() {
        // Created on first use, so the handler can addAll without a null check.
        if (customValidators == null) {
            customValidators = new Vector();
        }
        return customValidators;
    }//getCustomValidators

    protected Vector getValidators() {
        // Created on first use, so the handler can addAll without a null check.
        if (validators == null) {
            validators = new Vector();
        }
        return validators;
    }//getValidators

    /**
    * grap the name
    */
    protected void setVariableName(String name) {
        variableName = name;
    }//setVariableName

    /**
    * Returns the variable name.
    */
    protected String getVariableName() {
        return variableName;
    }//getVariableName

    /**
     * Returns whether or not this Variable is advanced.
     * @return boolean True if this Variable is advanced; False if not.
     */
    public boolean isAdvanced() {
        return isAdvanced;
    }//isAdvanced

    /**
     * Sets whether or not this Variable is advanced.
     * @param b True if this Variable is advanced; False if not.
     */
    public void setAdvanced(boolean b) {
        isAdvanced = b;
    }//setAdvanced

    /**
     * Returns whether or not this Variable is required.
     * @return boolean True if this Variable is required; False if not.
     */
    public boolean isRequired() {
        return required;
    }

    /**
     * Sets whether or not this Variable is required.
     * @param _required True if this Variable is required; False if not.
     */
    public void setRequired(boolean _required) {
        required = _required;
    }

    /**
     * Returns the serializer version of the JSDTbuild used to create this Variable.
     * @return String Serializer version of the JSDTbuild creator.
     */
    public String getSerializerVersion() {
        return serializerVersion;
    }

    /**
     * Sets the serializer version of the JSDTbuild used to create this Variable.
     * @param _serializerVersion Serializer version of the JSDTbuild creator.
     */
    public void setSerializerVersion(String _serializerVersion) {
        serializerVersion = _serializerVersion;
    }
}
