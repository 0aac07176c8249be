package com.ibm.jsdt.factory.variable;

import com.ibm.jsdt.common.TraceLogger;
import com.ibm.jsdt.factory.base.BuildController;
import com.ibm.jsdt.factory.base.Factory;
import com.ibm.jsdt.factory.base.FactoryHandler;
import com.ibm.jsdt.factory.bean.BeanFactory;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;

/**
 * Variable Handler assists the <code>BeanFactory</code> in the processing
 * of data types: String, Boolean, Password, and ChoiceList.
 *
 */
public abstract class VariableHandler extends FactoryHandler {

    /** Copyright notice */
    private static final String copyright = "(C) Copyright IBM Corporation 2001, 2006. ";

    //	----------------
    //	Static members.
    //	----------------
    /** Boolean Variable type. */
    public static final String BOOLEAN_VARIABLE = "booleanVariable";

    /** Button Variable type. */
    public static final String BUTTON_VARIABLE = "buttonVariable";

    /** Drop Down list Variable type. */
    public static final String CHOICE_LIST_VARIABLE = "dropDownListVariable";

    /** Password Variable type. */
    public static final String PASSWORD_VARIABLE = "passwordVariable";

    /** String Variable type. */
    public static final String STRING_VARIABLE = "stringVariable";

    /** Shared Variable type. */
    public static final String SHARED_VARIABLE = "sharedVariable";

    /** File Path Variable type. */
    public static final String FILE_PATH_VARIABLE = "filePathVariable";

    //	----------------
    //	Instance members.
    //	----------------
    /** Vector of custom Validators. */
    private Vector customValidators;

    /** Vector of Validators. */
    private Vector validators;

    /** The "variableIDR" */
    private String userKey;

    /** The "variableName" */
    private String name;

    /** The "minimumLength" */
    private String minimumLength;

    /** The "maximumLength" */
    private String maximumLength;

    /** The "upperCase" */
    private String upperCase;

    /** The "lowerCase" */
    private String lowerCase;

    /** The "advanced property value" */
    private boolean isAdvanced;

    /** The "defaultData" */
    private String defaultData;

    /** The "required property value" */
    private Boolean required;

    /** Buffer for bundle -- don't write to file until the end. */
    private Properties translatedValidationProperties;

    //	----------------
    //	Constructors.
    //	----------------

    /**
     * Gets a <code>VariableHandler</code>.
     *
     * @param myBuildController Handler-controlling class
     * @param myFactory ProductBeanFactory handler.
     */
    public VariableHandler(
            BuildController myBuildController,
            Factory myFactory) {

        // Resetting here means modifier state left over from a previous variable does not carry
        // into this one.
        super(myBuildController, myFactory);
        // we have a Variable, so reset the modifier
        myFactory.resetLinkageModifier();
    }//constructor

    //	----------------
    //	Superclass overrides.
    //	----------------
    /**
    * Get map that associates attributes to methods.
    *
    * @return Map of attributes.
    */
    public java.util.Map getAttributesMethodMap() {
        // Keys are XML attribute names and values are setter names on this handler, called with
        // the attribute text. Subclasses add their own entries to this map.
        HashMap myMap = new HashMap();
        myMap.put("name", "setName");
        myMap.put("minimumLength", "setMinimumLength");
        myMap.put("maximumLength", "setMaximumLength");
        myMap.put("upperCase", "setUpperCase");
        myMap.put("lowerCase", "setLowerCase");
        myMap.put("advanced", "setIsAdvanced");
        myMap.put("required", "setRequired");
        return myMap;
    }//getAttributesMethodMap

    /**
     * Overrides superclass to provide association between names of XML elements
     * that are introducing this handler's scope and methods to be invoked when
     * they occur.
     *
     * @return Map of XML element names to method names.
     * @see FactoryHandler
     */
    public Map getElementStartMethodMap() {
        // Every variable element runs processAttributes when it opens. That method reads the
        // attribute fields, so the attribute setters must already have run.
        HashMap myMap = new HashMap();
        myMap.put(BOOLEAN_VARIABLE, "processAttributes");
        myMap.put(BUTTON_VARIABLE, "processAttributes");
        myMap.put(CHOICE_LIST_VARIABLE, "processAttributes");
        myMap.put(PASSWORD_VARIABLE, "processAttributes");
        myMap.put(STRING_VARIABLE, "processAttributes");
        myMap.put(SHARED_VARIABLE, "processAttributes");
        myMap.put(FILE_PATH_VARIABLE, "processAttributes");
        return myMap;
    }//getElementStartMethodMap
    
    /**
     * Overrides superclass to provide association between names of XML elements
     * that are enclosing data to be handled and the names of this class's
     * methods to be invoked on those data.
     *
     * @return Map associating XML element name with method that should accept
     *          its data.
     * @see XMLHandler
     */
    // returns a Map that contains mappings from names of elements to names
    // of this object's methods that should be invoked when the corresponding
    // names of elements are found (related to the names of the attributes)
    public Map getElementDataMethodMap() {
        // labelText and helpText share the inherited writePropertiesValue. The defaultData text is
        // passed to setDefaultData.
        HashMap myMap = new HashMap();
        myMap.put("labelText", "writePropertiesValue");
        myMap.put("helpText", "writePropertiesValue");
        myMap.put("defaultData", "setDefaultData");
        return myMap;
    }//getElementDataMethodMap

    /**
     * Overrides superclass to provide association between names of XML elements
     * that are terminating this handler's scope and methods to be invoked when
     * they occur.
     *
     * @return Map of XML element names to method names.
     * @see XMLHandler
     */
    public Map getElementEndMethodMap() {
        // The closing tag of each variable type triggers stuffWorker, which copies this handler's
        // state into the worker.
        HashMap myMap = new HashMap();
        myMap.put(BOOLEAN_VARIABLE, "stuffWorker");
        myMap.put(BUTTON_VARIABLE, "stuffWorker");
        myMap.put(CHOICE_LIST_VARIABLE, "stuffWorker");
        myMap.put(PASSWORD_VARIABLE, "stuffWorker");
        myMap.put(STRING_VARIABLE, "stuffWorker");
        myMap.put(SHARED_VARIABLE, "stuffWorker");
        myMap.put(FILE_PATH_VARIABLE, "stuffWorker");
        return myMap;
    }//getElementEndMethodMap

    /**
     * Writes attribute as property value
     * @param data Character data read in XML.
     */
    public void processAttributes(String data) {
        // Attributes that were not given are null and are skipped, so only supplied values reach
        // the bundle.
        setPropertiesValue("maximumLength", getMaximumLength());
        setPropertiesValue("minimumLength", getMinimumLength());
        setPropertiesValue("upperCase", getUpperCase());
        setPropertiesValue("lowerCase", getLowerCase());
    }//processAttributes

    /**
     * Writes the given attribute value under its bundle key, if present.
     */
    public void setPropertiesValue(String key, String value) {
        // A null value leaves the bundle untouched rather than writing an empty entry.
        if (value != null) {
            setProperty(getBundleKey(key), value);
        }

    }//setPropertiesValue

    /**
     * Keys are built from the user key. With user key "appX", maximumLength maps to
     * "var_appX_maximum_length" and defaultData maps to "value_appX".
     */
    public Map getBundleKeyMap() {
        Map myMap = new HashMap();
        myMap.put("labelText", "var_" + getUserKey() + "_label_text");
        myMap.put("helpText", "var_" + getUserKey() + "_help_text");
        myMap.put("minimumLength", "var_" + getUserKey() + "_minimum_length");
        myMap.put("maximumLength", "var_" + getUserKey() + "_maximum_length");
        myMap.put("upperCase", "var_" + getUserKey() + "_upper_case");
        myMap.put("lowerCase", "var_" + getUserKey() + "_lower_case");
        myMap.put("defaultData", "value_" + getUserKey());
        return myMap;
    }//getBundleKeyMap

    /**
    * Sets the worker's fields with the data parsed in this handler.
    * @param data Character data read in XML.
    */
    public void stuffWorker(String data) {

        // The closing element's data is logged before anything else happens.
        TraceLogger.getInstance().trace(new Object[]{data});

        //first do writing since "Variable" ends before "Application"
        writeTranslatedValidationProperties();

        // set the worker's properties
        getWorker().setUserKey(getUserKey());
        // The user key is set just above. isRequired resolves its fallback from minimumLength at
        // this point when no required attribute was given.
        getWorker().setVariableName(getName());
        getWorker().setDefaultData(getDefaultData());
        getWorker().setAdvanced(isAdvanced());
        getWorker().setRequired(isRequired());
        // The serializer version comes from the build properties, not from the XML.
        getWorker().setSerializerVersion(getBuildPropertiesAccessor().getVersion());

        // copy the validators into the worker's own vector
        // instead of sharing this handler's vector
        getWorker().getValidators().addAll(getValidators());

        // class names of the custom validators
        getWorker().getCustomValidators().addAll(getCustomValidators());
    }//stuffWorker

    /**
     * Gets a unique identifier associated with a Variable.
     *
     * @return Unique identifier associated with a Variable.
     */
    public String getUserKey() {
        // set the variable identifier
        if (userKey == null) {
            // Cached on first call. For example, prefix "app1_" and name "port" give "app1_port".
            // setName must run before the first call, or the cached key is built from a null name.
            userKey = factory().getVariablePrefix() + getName();
        }
        return userKey;
    }//getUserKey

    /**
     * Gets the maximum string length for this Variable.
     * Only valid for Strings and Passwords.
     *
     * @return The maximum string length for this Variable.
     */
    public String getMaximumLength() {
        return maximumLength;
    }//getMaximumLength

    /**
     * Sets the maximum string length for this Variable.
     * Only valid for Strings and Passwords.
     *
     * @param myMax The maximum string length for this Variable.
     */
    public void setMaximumLength(String myMax) {
        maximumLength = myMax;
    }//setMaximumLength

    /**
     * Gets the minimum string length for this Variable.
     * Only valid for Strings and Passwords.
     *
     * @return The minimum string length for this Variable.
     */
    public String getMinimumLength() {
        return minimumLength;
    }//getMinimumLength

    /**
     * Sets the minimum string length for this Variable.
     * Only valid for Strings and Passwords.
     *
     * @param myMin The minimum string length for this Variable.
     */
    public void setMinimumLength(String myMin) {
        minimumLength = myMin;
    }//setMinimumLength

    /**
     * Gets the lower case validation option from the XML file.
     *
     * @return The lower case validation option for this Variable.
     */
    public String getLowerCase() {
        return lowerCase;
    }//getLowerCase

    /**
     * Sets the lower case validation option from the XML file.
     *
     * @param trueOrFalse Lower case option for this Variable.
     */
    public void setLowerCase(String trueOrFalse) {
        lowerCase = trueOrFalse;
    }//setLowerCase

    /**
     * Gets the upper case validation option from the XML file.
     *
     * @return The upper case validation option for this Variable.
     */
    public String getUpperCase() {
        return upperCase;
    }//getUpperCase

    /**
     * Sets the upper case validation option from the XML file.
     *
     * @param trueOrFalse Upper case option for this Variable.
     */
    public void setUpperCase(String trueOrFalse) {
        upperCase = trueOrFalse;
    }//setUpperCase

    /**
     * Gets the name for this Variable.
     *
     * @return The name for this Variable.
     */
    public String getName() {
        return name;
    }//getName

    /**
     * Sets the name for this Variable.
     *
     * @param myName The name for this Variable.
     */
    public void setName(String myName)
    {
        name = myName;
        // Only a BeanFactory records application variable names; other factories just keep the
        // name here.
        if(factory() instanceof BeanFactory)
            ((BeanFactory)factory()).addApplicationVariableName(myName);
    }//setName

    /**
     * Gets the custom Validators for this Variable.
     *
     * @return The custom Validators for this Variable.
     */
    public Vector getCustomValidators() {
        if (customValidators == null) {
            customValidators = new Vector();
        }
        return customValidators;
    }//getCustomValidators

    /**
     * Gets the native Validators for this Variable.
     *
     * @return The native Validators for this Variable.
     */
    public Vector getValidators() {
        if (validators == null) {
            validators = new Vector();
        }
        return this.validators;
    }//getValidators

    /**
     * Sets the default data for this Variable.
     *
     * @param data The default data for this Variable.
     */
    public void setDefaultData(String data) {
        // The default text is written to the bundle and also kept for the worker.
        setProperty(getBundleKey(), data);
        defaultData = data;
    }//setDefaultData

    /**
     * Gets the default data for this Variable.
     *
     * @return The default data for this Variable.
     */
    public String getDefaultData() {
        return defaultData;
    }//getDefaultData

    /**
     * Strongly-typed accessor for the worker, created on first use.
     *
     * @return Variable worker.
     */
    public VariableWorker getWorker() {
        // The worker is created on first use. The cast assumes getNewWorker returns a
        // VariableWorker.
        if (worker == null) {
            worker = getNewWorker();
        }
        return (VariableWorker) worker;
    }//getWorker

    /**
     * Gets whether or not this Variable is advanced.
     *
     * @return True if this Variable is advanced; False if not.
     */
    public boolean isAdvanced() {
        return isAdvanced;
    }//isAdvanced

    /**
     * Sets whether or not this Variable is advanced.
     *
     * @param string String flag True ("true") or False ("false").
     */
    public void setIsAdvanced(String string) {
        // The text is interpreted by the inherited attributeIsTrue.
        isAdvanced = attributeIsTrue(string);
    }//setIsAdvanced

    /**
     * Gets whether or not this Variable is required.
     *
     * @return True if this Variable is required; False if not.
     */
    public boolean isRequired() {
        // An explicit required attribute wins. Otherwise the variable is required when
        // minimumLength parses to an integer above zero: "3" gives true, while "0", a missing
        // value or "abc" give false. The result is cached.
        if (required == null) {
            try {
                required = new Boolean(Integer.parseInt(getMinimumLength()) > 0);
            } catch (Exception ex) {
                required = new Boolean(false);
            }
        }
        return required.booleanValue();
    }

    /**
     * Sets whether or not this Variable is required.
     *
     * @param boolStr String flag True ("true") or False ("false").
     */
    public void setRequired(String boolStr) {
        // Any text other than "true" in any case, including null, gives false. Once set,
        // minimumLength no longer decides the result.
        required = new Boolean(boolStr);
    }

    /**
     * Merge the properties to the big bundle.
     */
   public void writeTranslatedValidationProperties() {
       // Copies this handler's buffered entries into the factory's shared table. A later put under
       // the same key replaces the earlier value.
       factory().getTranslatableStringsTable().putAll(getTranslatedValidationProperties());
    }//writeTranslatedValidationProperties

    /**
     * Entries are held here until the variable closes and stuffWorker writes them out.
     */
    public void addTranslatedValidationProperty(String key, String value) {
        getTranslatedValidationProperties().put(key, value);
    }//addTranslatedValidationProperty

    /**
     * Created on first use so the merge in writeTranslatedValidationProperties never gets null.
     */
    public Properties getTranslatedValidationProperties() {
        if (translatedValidationProperties == null) {
            translatedValidationProperties = new Properties();
        }
        return translatedValidationProperties;
    }//getTranslatedValidationProperties

    /**
    * This handler incorporates its subhandlers' data; its parsed values
    * are distributed to its worker's fields which will in turn perform other
    * processing on them.
    */
    public boolean isMasterHandler() {
        // Returning true makes this the handler that collects sub-handler data, such as validator
        // names, before passing it to the worker.
        return true;
    }//isMasterHandler

    /**
     * Returns type of data.
     * @return type of data
     */
    public abstract String getVariableType();

}
