package com.ibm.jsdt.factory.suite;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.TraceLogger;
import com.ibm.jsdt.common.message.JSDTMessage;
import com.ibm.jsdt.common.message.MessageAbstraction;
import com.ibm.jsdt.common.message.MessageDisplayer;
import com.ibm.jsdt.common.message.MessageManager;
import com.ibm.jsdt.factory.base.BuildController;
import com.ibm.jsdt.factory.base.Factory;
import com.ibm.jsdt.factory.variable.SharedVariableWorker;
import com.ibm.jsdt.osaccess.OperatingSystemIdentifier;
import com.ibm.jsdt.productdef.ProductModel;
import com.ibm.jsdt.productdef.SharedVariableModel;
import com.ibm.jsdt.productdef.VariableModel;

import java.io.File;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * This handler is for default configurations of an application and
 * the variable configurations within them.
 */
public class DefaultConfigurationsHandler extends SuiteFactoryHandler {

	private static final String copyright = "(C) Copyright Sample Vendor 2003, 2007. "; //$NON-NLS-1$

    /** The product model for the current application. */
    private ProductModel currentApplication = null;

	/** The current application file name. */
	private String currentFileName = null;

	/** The ApplicationConfigurationModel to be instantiated. */
	private ApplicationConfigurationModel currentApplicationConfigurationModel;

	/** The variable id for the current variable configuration. */
	private String currentVariableId = null;

	/** The optional shared variable name for the current variable configuration. */
	private String currentVariableSharedAs = null;

	/** The value for the current variable configuration. */
	private String currentVariableValue = null;

	/**
	 * Used to determine the value for the current variable configuration.
	 * Holds the value of the overrideValue attribute for the Variable
	 * configuration.
	 * True means the override value to be used.
	 * False means the default value from the application definition to be used.
	 * null means that the override attribute was not specified.
	 */
	private Boolean currentVariableOverrideValue = null;

	/**
	 * The ID of the task to which this variable is tied via the
	 * tieToTask attribute.
	 */
	private String tiedTaskId;

	/**
	 * The ID of the task attr that holds the value that this variable
	 * config should take.
	 */
	private String tiedAttribute;

	/** Whether the current variable configuration is readonly. */
	private boolean currentVariableReadonly = false;

	/** Whether the currently variable configurationis hidden. */
	private boolean currentVariableHidden = false;

	/** Map of tied shared variable ids to their SharedVariableModels. */
	private HashMap tiedSharedVariables;

	/** XML tag of the deployment package prompt. */
	private static final String DEPLOYMENT_PACKAGE_PROMPT = "deploymentPackagePrompt"; //$NON-NLS-1$

    /** The beanId of the bean for which this model applies. */
    private String beanId = null;

	public DefaultConfigurationsHandler(BuildController myBuildController, Factory myFactory) {
		super(myBuildController, myFactory);
	}

    /**
	 * This method returns a Map to translate attributes into method names.
	 *
	 * @return a Map of attributes to method name strings
	 */
	public Map getAttributesMethodMap(){
		// Each value names a public method of this class that takes one String, so renaming such a
		// method means updating this map too.
		Map attributeMethodMap = new HashMap();
		attributeMethodMap.put("fileName", "processApplication");//$NON-NLS-1$ //$NON-NLS-2$
        attributeMethodMap.put("id", "setCurrentVariableId"); //$NON-NLS-1$ //$NON-NLS-2$
        attributeMethodMap.put("overrideValue", "setCurrentVariableOverrideValue"); //$NON-NLS-1$ //$NON-NLS-2$
        attributeMethodMap.put("sharedAs", "setCurrentVariableSharedAs"); //$NON-NLS-1$ //$NON-NLS-2$
		attributeMethodMap.put("readonly", "setCurrentVariableReadonly"); //$NON-NLS-1$ //$NON-NLS-2$
		attributeMethodMap.put("hidden", "setCurrentVariableHidden"); //$NON-NLS-1$ //$NON-NLS-2$
        attributeMethodMap.put("alwaysShowDeploymentParameters", "setAlwaysShowDeploymentParameters"); //$NON-NLS-1$ //$NON-NLS-2$
        attributeMethodMap.put("stopDeploymentOnFail", "setStopDeploymentOnFail"); //$NON-NLS-1$ //$NON-NLS-2$
        attributeMethodMap.put("isOptional", "setOptional"); //$NON-NLS-1$ //$NON-NLS-2$
		attributeMethodMap.put("tieToTask", "setTiedTaskId"); //$NON-NLS-1$ //$NON-NLS-2$
		attributeMethodMap.put("tieToAttribute", "setTiedAttribute"); //$NON-NLS-1$ //$NON-NLS-2$

		return attributeMethodMap;
	}

	/**
	 * This method returns a Map to translate element CDATA into method names.
	 *
	 * @return a Map of element CDATA to method name strings
	 */
	public Map getElementDataMethodMap(){
		HashMap dataMap = new HashMap();
		dataMap.put("path", "writePropertiesValue");//$NON-NLS-1$ //$NON-NLS-2$
		dataMap.put("prompt", "writePropertiesValue"); //$NON-NLS-1$ //$NON-NLS-2$
		// A deployment package prompt is also validated as a message pattern, unlike path and
		// prompt, which share writePropertiesValue.
		dataMap.put("deploymentPackagePrompt", "handlePromptData"); //$NON-NLS-1$ //$NON-NLS-2$
		dataMap.put("variable", "setCurrentVariableValue");//$NON-NLS-1$ //$NON-NLS-2$
		return dataMap;
	}

	/**
	 * This method returns a Map that translates XML tags into method names.
	 * This map is used to call a method when the XML end tag is detected by the parser.
	 *
	 * @return a Map of tag names and methods
	 */
	public Map getElementEndMethodMap() {
		HashMap myMap = new HashMap();
		// The variable end tag commits and resets the per-variable state. The defaultConfiguration
		// end tag publishes the finished application and its configuration to the factory.
		myMap.put("defaultConfiguration", "addDefaultConfiguration");//$NON-NLS-1$ //$NON-NLS-2$
		myMap.put("variable", "endVariableConfiguration");//$NON-NLS-1$ //$NON-NLS-2$
		return myMap;
	}

	/**
	 * This method processes the application. It deserializes the XML
	 * and performs the appropriate validation on it.
	 *
	 * @param myFileName - the file name of the application to process.
	 */
	public void processApplication(String myFileName) {

		TraceLogger.getInstance().trace(new Object[]{myFileName});

        File disp = new File(myFileName);

        // If the the file doesn't exist, we'll need to replace the OS part of the config.
        if (!disp.isFile()) {

            // Retrieve the last instance of the character '_'
            int uIndex = myFileName.lastIndexOf('_');
            // Retrieve the last instance of the character '.'
            int pIndex = myFileName.lastIndexOf('.');

            // A '_' at index 0, a '_' after the last '.', and a name with no '.' all fail this
            // test, so such names are never rewritten.
            if (uIndex > 0 && uIndex < pIndex && pIndex < myFileName.length()) {

                StringBuffer b = new StringBuffer(myFileName.substring(0, uIndex));

                // Append a _application naming conventions.
                b.append("_application.ser");//$NON-NLS-1$
                String file = b.toString();

                // Grab the 'OS part, or any part in between '_' and '.'
                String os = myFileName.substring(uIndex + 1, pIndex);

                // Ensure the 'os' is valid.
                if (OperatingSystemIdentifier.getSchemaNameToSuffixMap().values().contains(os)) {

                    // Ensure the _application.ser file is a valid file
                    if (new File(file).isFile()) {
                        myFileName = file;
                    }
                }
            }
        }

		// The possibly rewritten name is recorded before deserializing. Messages, the
		// configuration model and the factory tables all use this name.
		setCurrentFileName(myFileName);
		ProductModel mModel = deserialize(myFileName);
		setCurrentApplication(mModel);

        if (isLocaleValid()) {
            // Attributes such as stopDeploymentOnFail may already have created the model lazily.
            // In that case only its file name is set, so those earlier flags are kept.
            if (currentApplicationConfigurationModel == null) {
                ApplicationConfigurationModel acm = new ApplicationConfigurationModel(myFileName);
                setCurrentApplicationConfigurationModel(acm);
            } else {
                getCurrentApplicationConfigurationModel().setAppFileName(myFileName);
            }
            // beanId must be set here before getBundleKeyMap and setCurrentVariableId build keys
            // from it.
            setBeanId(getCurrentApplication().getBeanId());
        } else {
            // isLocaleValid is always true in this class, so this branch runs only when a subclass
            // overrides it.
            JSDTMessage msgTaskLanguageNoSupportByApp =
                MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "logMessage151", "DefaultConfigurationsHandler", 1, new String[]{getCurrentFileName()}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
            msgTaskLanguageNoSupportByApp.setExitFlag(true);
            MessageDisplayer.displayMessage(msgTaskLanguageNoSupportByApp);
        }
	}

    /**
     * Checks whether the configured application's languages are supported.
     * Always true in this handler.
     */
    protected boolean isLocaleValid() {
        return true;
    }

    /**
     * Set {@link #alwaysShowDeploymentParameters}. If this attribute is specified
     * in the XML, we should warn users that this parameter is deprecated.
     *
     * @param wannaShow
     */
    public void setAlwaysShowDeploymentParameters(String wannaShow) {
        // The value is ignored; the attribute is only reported as deprecated.
        Factory.logDeprecatedAttribute("alwaysShowDeploymentParameters"); //$NON-NLS-1$
    }

	/**
	 * Set the should stop deployment on failure attribute.
	 *
	 * @param wannaStop
	 */
	public void setStopDeploymentOnFail(String wannaStop) {
		getCurrentApplicationConfigurationModel().setShouldStopDeploymentOnFailure(attributeIsTrue(wannaStop));
	}
    /**
     * Set the optional attribute.
     *
     * @param isOptional the value passed in from the xml.
     */
    public void setOptional(String isOptional) {

        // Inverted: isOptional="true" makes the application not required. Any other text,
        // including malformed values, makes it required. Without the attribute the model's default
        // of not required stays.
        getCurrentApplicationConfigurationModel().setRequiredApplication(!Boolean.parseBoolean(isOptional));
    }

	/**
	 * Sets the id attribute for a variable configuration. If the id doesn't
	 * exist for the current product model, an error message is displayed.
	 */
	public void setCurrentVariableId(String id) {
        ProductModel pm = getCurrentApplication();
        // Definitions are keyed by beanId, "_" and the variable ID, e.g. bean "b1" and ID "port"
        // give "b1_port". An unknown ID raises an exit message and leaves currentVariableId
        // unchanged.
        if(pm.getDefinition(pm.getBeanId() + "_" + id) == null) {   //$NON-NLS-1$
			JSDTMessage msgVariableNotFound =
				MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0],
											   "logMessage77", "DefaultConfigurationsHandler",  //$NON-NLS-1$//$NON-NLS-2$
											   1, new String[]{id, getCurrentFileName()});
			msgVariableNotFound.setExitFlag(true);
			MessageDisplayer.displayMessage(msgVariableNotFound);

		} else {

			currentVariableId = id;
		}
	}

	/**
	 * Gets the id for the current variable configuration.
	 *
	 * @return id - the variable id.
	 */
	protected String getCurrentVariableId() {
		return currentVariableId;
	}

	/**
	 * Stores the deployment package prompt and validates it as a
	 * non-translatable message.
	 *
	 * @param value
	 */
	public void handlePromptData(String value) {
		// The prompt is stored first and then validated as non-translatable, so it is checked
		// directly as a MessageFormat pattern here rather than deferred.
		setProperty(this.getBundleKey(), value);
		this.validate(DEPLOYMENT_PACKAGE_PROMPT, value, false);
	}

	/**
	 * Validate a translated text message.
	 * This makes sure that the message is valid. (e.g. see if % symbols appear in a message that should not have then.)
	 * If the message does not pass validation, a message is displayed and the process is terminated.
	 *
	 * @return true if the translated message is OK
	 * @param xmlTag The XML tag that should be used to determine which properties key is used to look up messages in the
	 * properties file
	 * @param value The value that needs to be validated.
	 * @param isTranslatable - Whether or not the message is translatable
	 */
	protected boolean validate(String xmlTag, String value, boolean isTranslatable) {

		// The superclass result is kept and can only be turned to false below.
		boolean result = super.validate(xmlTag, value, isTranslatable);

		if (getMessagesToValidateMap().containsKey(xmlTag)) {
			if (isTranslatable) {
				// Translatable messages are not checked here. They are queued on the factory,
				// keyed by the text, with their error message key.
				getFactory().getTranslatedMessagesToBeValidated().put(value, (String)getMessagesToValidateMap().get(xmlTag));
			} else {
				try {
					// Checks that the value is a valid MessageFormat pattern.
					MessageFormat.format(value, new String[]{});
				} catch (IllegalArgumentException ex) {
					result = false;

					JSDTMessage errorMessage =
						MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0],
													   (String)getMessagesToValidateMap().get(xmlTag),  xmlTag,
													   1, new String[]{value});

					errorMessage.setExitFlag(true);
					errorMessage.setDetails(ex);
					MessageDisplayer.displayMessage(errorMessage);
				}
			}
		}
		return result;
	}

	/**
	 * Sets the value attribute for a variable configuration.
	 */
	public void setCurrentVariableValue(String value) {
		currentVariableValue = value;
	}

	/**
	 * Gets the value for the current variable configuration. Also handles
	 * the overrideValue attribute: if it is true, a missing value becomes "";
	 * if it is false, the value is null.
	 *
	 * @return variable value.
	 */
	protected String getCurrentVariableValue() {
		// When overrideValue is absent, the raw value is used. When true, a missing value becomes
		// "". When false, the value is discarded so the definition's default applies.
		String retval = currentVariableValue;
		if (currentVariableOverrideValue != null) {
			if (currentVariableOverrideValue.booleanValue()) {
				if (retval == null) {
					retval = ""; //$NON-NLS-1$
				}
			} else {
				retval = null;
			}
		}
		return retval;
	}

	/**
	 * Sets the sharedAs attribute for a variable configuration.
	 */
	public void setCurrentVariableSharedAs(String sharedAs) {
			currentVariableSharedAs = sharedAs;
	}

	/**
	 * Gets the sharedAs attribute for the current variable configuration.
	 *
	 * @return sharedAs - the variable sharedAs attribute.
	 */
	protected String getCurrentVariableSharedAs() {
		return currentVariableSharedAs;
	}

	/**
	 * Sets the overrideValue attribute. The value is checked and translated
	 * to Boolean for consistency with the String type variables.
	 */
	public void setCurrentVariableOverrideValue(String override){
		// Boolean.valueOf yields TRUE only for case-insensitive "true". Any other text counts as
		// false, which discards the variable's value.
		currentVariableOverrideValue = Boolean.valueOf(override);
	}

	/**
	 * Sets the readonly attribute for a variable configuration.
	 */
	public void setCurrentVariableReadonly(String readonly) {
		// Only case-insensitive "true" sets the flag; any other text clears it.
		if (readonly.equalsIgnoreCase("true")) { //$NON-NLS-1$
			currentVariableReadonly = true;
		} else {
			currentVariableReadonly = false;
		}
	}

	/**
	 * Gets the readonly attribute for the current variable configuration.
	 *
	 * @return variable readonly attribute.
	 */
	protected boolean getCurrentVariableReadonly() {
		return currentVariableReadonly;
	}

	/**
	 * Set the current variable configuration hiddent attribute.
	 */
	public void setCurrentVariableHidden(String hidden) {
		if (hidden.equalsIgnoreCase("true")) { //$NON-NLS-1$
			currentVariableHidden = true;
		} else {
			currentVariableHidden = false;
		}
	}

	/**
	 * Gets the hidden attribute for the current variable configuration.
	 *
	 * @return the hidden flag
	 */
	protected boolean getCurrentVariableHidden() {
		return currentVariableHidden;
	}

	/**
	 * Ends a variable configuration. Stores the data in the variable Map.
	 */
	public void endVariableConfiguration(String data) {

		TraceLogger.getInstance().trace(new Object[]{data});

		VariableConfigurationModel vcm = new VariableConfigurationModel();
		vcm.setId(getCurrentVariableId());
		vcm.setReadonly(getCurrentVariableReadonly());
		vcm.setValue(getCurrentVariableValue());

		// Both tie attributes are needed. A tied variable is always hidden and shared under a
		// generated ID, so its own hidden attribute and the sharedAs from setTiedAttribute are
		// overridden.
		if (getTiedTaskId() != null && getTiedAttribute() != null) {
			vcm.setTiedTaskId(getTiedTaskId());
			vcm.setTiedAttribute(getTiedAttribute());
			createTiedSharedVariable(vcm);
		} else {
			vcm.setSharedAs(getCurrentVariableSharedAs());
			vcm.setHidden(getCurrentVariableHidden());
		}
		// Hashtable rejects a null key, so this needs an ID accepted earlier for this element. A
		// later variable with the same ID replaces the earlier one.
		getCurrentApplicationConfigurationModel().getVariableTable().put(getCurrentVariableId(), vcm);
		// Every per-variable field is reset so the next variable element starts from defaults. A
		// new per-variable field needs resetting here as well.
		currentVariableId = null;
		currentVariableSharedAs = null;
		currentVariableValue = null;
		currentVariableReadonly = false;
		currentVariableHidden = false;
		currentVariableOverrideValue = null;
		tiedTaskId = null;
		tiedAttribute = null;
	}

	/**
	 * Creates a shared variable for this tied variable and shares the
	 * variable configuration as it.
	 *
	 * @param vcm - the VariableConfigurationModel to set content for
	 */
	private void createTiedSharedVariable(VariableConfigurationModel vcm) {

		// Create a SharedVariableWorker.
		SharedVariableWorker svw = new SharedVariableWorker(this);
		StringBuffer svmId = new StringBuffer();
		svmId.append(getTiedTaskId() + "." );
		svmId.append(getTiedAttribute());
		// Underscores are removed from the combined ID, e.g. task "t_1" and attribute "port" give
		// "t1.port".
		String id = BeanUtils.replaceSubStr(svmId.toString(), "_", "");

		// Make sure we have a unique id.
		String rootID = id;
		int increment = 1;
		boolean idValid = false;
		// If "t1.port" matches any factory variable, "t1.port1", then "t1.port2" and so on are
		// tried. The whole variable list is rescanned for each candidate.
		while (!idValid) {
			idValid = true;

			Iterator varIt = getFactory().getVariables().iterator();
			while (varIt.hasNext()) {
				VariableModel vm = (VariableModel) varIt.next();
				String tmpId = vm.getIdentifier();
				if (id.equals(tmpId)) {
					idValid = false;
					id = rootID + increment;
					break;
				}
			}
			increment++;
		}


		// A model already created by this handler under the same ID is reused rather than
		// registered again.
		SharedVariableModel svm = getTiedSharedVariableModel(id);
		// If we have not already created such a svm
		if (svm == null) {
			svm = new SharedVariableModel(id, getFactory().getBundleName());

			svm.setCreatedFromTie(true);
			svm.setTiedTaskId(getTiedTaskId());
			svm.setTiedAttribute(getTiedAttribute());
			// The worker setting is applied before doWorkHelper so it takes effect for this model.
			svw.setMakeEditableOnce(true);
			svw.doWorkHelper(svm);
			getTiedSharedVariables().put(id, svm);
		}
		vcm.setHidden(true);
		vcm.setSharedAs(id);
	}

	public void addDefaultConfiguration(String data) {

		TraceLogger.getInstance().trace(new Object[]{data});

        // Both tables are keyed by the same file name. A later defaultConfiguration for the same
        // file replaces these entries.
        getFactory().getProductModelTable().put(getCurrentFileName(), getCurrentApplication());
        getFactory().getDefaultApplicationConfigurationModelTable().put(getCurrentFileName(), getCurrentApplicationConfigurationModel());
        setCurrentApplicationConfigurationModel(null);
   }

    public boolean isSubHandler() {

        return true;
    }

	/**
	 * Gets the XML Tag / properties file key Map for this handler.
	 *
	 * @return Map of xmlTag keys to properties file bundle keys
	 */
	public Map getBundleKeyMap() {

		// The keys come from the beanId set in processApplication, e.g. bean "b1" gives
		// "files_b1_prompt_string". prompt and deploymentPackagePrompt share that key.
		String temp = getBeanId();

		Map myMap = super.getBundleKeyMap();
		myMap.put("path", "files_" + temp + "_media_root_string"); //$NON-NLS-1$ //$NON-NLS-2$
		myMap.put("prompt", "files_" + temp + "_prompt_string"); //$NON-NLS-1$ //$NON-NLS-2$
		myMap.put(DEPLOYMENT_PACKAGE_PROMPT, "files_" + temp + "_prompt_string"); //$NON-NLS-1$ //$NON-NLS-2$
		return myMap;
	}

	public Map getMessagesToValidateMap() {
		Map myMap = super.getMessagesToValidateMap();
		// This entry is what makes validate check deployment package prompts.
		myMap.put(DEPLOYMENT_PACKAGE_PROMPT, "deploymentPromptInvalid"); //$NON-NLS-1$
		return myMap;
	}

	protected ApplicationConfigurationModel getCurrentApplicationConfigurationModel() {

		// The model is created lazily so attribute setters can run before processApplication.
		if (currentApplicationConfigurationModel == null) {
			currentApplicationConfigurationModel = new ApplicationConfigurationModel();
		}

		return currentApplicationConfigurationModel;
	}

	protected void setCurrentApplicationConfigurationModel(ApplicationConfigurationModel acm) {
		currentApplicationConfigurationModel = acm;
	}

	/**
	 * Obtain the current beanId value.
	 *
	 * @return returns the beanId.
	 */
	public String getBeanId() {
		return beanId;
	}

	/**
	 * The beanId of the bean for which this model applies.
	 *
	 * @param myId - the beanId.
	 */
	public void setBeanId(String myId) {
		beanId = myId;
	}

	public ProductModel getCurrentApplication() {
		return currentApplication;
	}

	public void setCurrentApplication(ProductModel myApplication) {
		currentApplication = myApplication;
	}

	/**
	 * Set the current filename.
	 * @param fn - the filename.
	 */
	protected void setCurrentFileName(String fn) {
		currentFileName = fn;
	}

	/**
	 * return the current filename.
	 *
	 * @return the current filename.
	 */
	protected String getCurrentFileName() {
		return currentFileName;
	}

	/**
	 * Set the tiedAttribute value.
	 *
	 * @param tiedAttribute - the value to set.
	 */
	public void setTiedAttribute(String tiedAttribute) {
		this.tiedAttribute = tiedAttribute;
		// The task part is read from the element's tieToTask attribute rather than from
		// tiedTaskId, so the result does not depend on attribute order. For tieToTask "t1" and
		// attribute "port" this gives "t1.port".
		this.setCurrentVariableSharedAs(this.getAttributeValue("tieToTask") + "." +tiedAttribute); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Get the tiedAttribute value.
	 *
	 * @return the tiedAttribute value.
	 */
	public String getTiedAttribute() {
		return tiedAttribute;
	}

	/**
	 * set the tiedTaskId value.
	 *
	 * @param tiedTaskId - the value to set.
	 */
	public void setTiedTaskId(String tiedTaskId) {
		this.tiedTaskId = tiedTaskId;
	}

	/**
	 * get the tiedTaskId value.
	 *
	 * @return the tiedTaskId value.
	 */
	public String getTiedTaskId() {
		return tiedTaskId;
	}

	/**
	 * Gets the current task id.
	 *
	 * @return the current task if. Null for this handler.
	 */
	public String getCurrentTaskId() {
		// A default configuration does not belong to any task.
		return null;
	}

	/**
	 * @return SharedVariableModel associated with this tiedVariable. May return null.
	 */
	protected SharedVariableModel getTiedSharedVariableModel(String id) {
		return getTiedSharedVariables().get(id);
	}

	/**
	 * @return A map of tiedVariableIDs to SharedVariableModels.
	 */
	protected HashMap<String, SharedVariableModel> getTiedSharedVariables() {
		// The map lives as long as the handler, so tied models are shared across every application
		// processed by this handler.
		if (tiedSharedVariables == null) {
			tiedSharedVariables = new HashMap();
		}
		return tiedSharedVariables;
	}
}
