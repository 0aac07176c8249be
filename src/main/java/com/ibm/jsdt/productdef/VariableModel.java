package com.ibm.jsdt.productdef;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.common.JSDTOptionPane;
import com.ibm.jsdt.common.ResourceStringManager;
import com.ibm.jsdt.common.TraceLogger;
import com.ibm.jsdt.deployer.DeployerModel;
import com.ibm.jsdt.main.MainManager;
import com.ibm.jsdt.task.InstallTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.PrintStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.Vector;

/**
 * This is the superclass for all variable model beans.<br>
 * <br>
 * Implementation Note:The contructor <strong>must</strong> be called with String non-null parameters. The String parameters
 * cannot be empty or null.<br>
 * <br>
 * The mechanism of validation is a two-step process: the constraint-specific {@link VariableModel#doValidate} call is run
 * first. Only if it returns no error string are the extra validators run, in sequence, through {@link CustomValidator#validate}.
 * If any {@link CustomValidator#validate} returns an error string, further {@link CustomValidator} objects are not run.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class VariableModel implements Serializable, Cannable, Cloneable, VariableChangedListener, CustomValidationInformationProvider {
	/** Copyright. */
	private static final String copyright = "(C) Copyright Example Corporation 1999, 2007. ";

	/** serialVersionUID */
	private static final long serialVersionUID = -1908547274536936505L;

	/** Unique identifier */
	protected String identifier;

	/**
	 * Resource name for this variable model
	 */
	protected String rbname;

	/**
	 * Class names of any additional CustomValidator objects to be run in this model's validation sequence
	 */
	protected Set customValidatorNames = new HashSet();

	/**
	 * Objects instantiated from the names
	 */
	protected transient Map customValidatorInstances;

	/**
	 * Set of CustomValidator objects to be checked in this model's validation
	 */
	protected Set validators = new HashSet();

	/**
	 * Registry of {@link VariableChangedListener} objects
	 */
	private transient HashSet variableChangedListeners = new HashSet();

	/**
	 * {@link ResourceBundle} this properties file
	 */
	private transient ResourceBundle resources;

	/**
	 * {@link ResourceBundle} for the error strings
	 */
	private transient ResourceBundle errorResources;

	/**
	 * {@link SharedVariableModel} to which this object is linked, if any
	 */
	private SharedVariableModel sharedAs = null;

	/**
	 * {@link Vector} of {@link VariableLinkage} objects which are notified of changes to this model
	 */
	private Vector sharedLinkages = null;

	/**
	 * Indicators whether this variable is hidden or readonly.
	 */
	private boolean hidden = false, readonly = false;

	/**
	 * Flag indicating whether this {@link VariableModel} is of advanced level
	 */
	private boolean isAdvanced = false;

	/**
	 * Flag indicating whether this hidden {@link VariableModel} has been made visible
	 */
	private boolean madeVisibleThoughHidden = false;

	/**
	 * Error string to be displayed when the user enters data which does not pass all verifications
	 */
	protected String errorString = "";

	/**
	 * The cached VariablePresentation.
	 */
	private transient VariablePresentation variablePresentation = null;

	/** The required flag */
	private boolean required;

	/** The flag indicating whether this variableModel contains default data. */
	private boolean hasDefaultData;

	/** The serializer version for this variableModel. */
	private String serializerVersion;

	/** The identifier of the Task that this VariableModel is tied to, or <code>null</code> if this var is not linked to a task. */
	private String tiedTaskId;

	/** The attribute of the task that this model is tied to. */
	private String tiedAttribute;

	/** The InstallTask that this model is tied to, or <code>null</code> if this variable is not linked to a task. */
	private InstallTask tiedTask;

	/** The display name, with markup removed. */
	private transient String displayName;

	/** The class name of this instance. */
	private transient String instanceClassName;

	/** The qualifying string. */
	private transient String qualifier;

	/** value used for choosing the priority among shared variables. */
	private transient Integer appearanceNumber;

	/** combined list of validators */
	private transient ArrayList allValidators;

	/** Default value as declared in the bundle */
	private transient String defaultBundleValue;

	/** most recent valid value */
	private Object lastValid;

	/** new Default value */
	private transient String newDefaultValue = null;

	/**
	 * This is the constructor for the <code>VariableModel</code> type. You must reference a resource bundle so the Variable can support
	 * internationalization, and you must assign a unique identifier so the object can be referenced.
	 * 
	 * @param id
	 *            the unique identifier for the Model.
	 * @param res
	 *            the resource bundle to associate with the identifier.
	 * @throws IllegalArgumentException
	 *             if either argument is <code>null</code> or zero-length.
	 */
	public VariableModel(String id, String res) throws IllegalArgumentException {
		// identifier must be non-null because equals and hashCode dereference it, and rbname
		// because resource and file lookups are built from it.
		if (id == null || id.length() < 1 || res == null || res.length() < 1) {
			throw new IllegalArgumentException();
		}
		identifier = id;
		rbname = res;
	}

	/**
	 * Returns true if the argument is a VariableModel with the same identifier.
	 * 
	 * @return <code>true</code> if parameter is <code>VariableModel</code> and has same <code>identifier</code>
	 */
	@Override
	public boolean equals(final Object o) {
		if (o != null && (o instanceof VariableModel)) {
			// Equality uses the identifier alone, not the class or the qualified name, and agrees
			// with hashCode. Two models with the same id from different tasks are therefore equal
			// in hashed collections.
			return identifier.equals(((VariableModel) o).getIdentifier());
		} else {
			return false;
		}
	}

	/**
	 * Returns the result of <code>super.clone()</code>, except that the shared linkages, validators and custom validator names
	 * are cloned as well.
	 * 
	 * @return a cloned instance of this object.
	 */
	@Override
	public Object clone() {
		VariableModel vm = null;
		try {
			// Object.clone copies fields by reference, so the three collections are copied to let
			// the clone add to them without changing the original. The casts require that the
			// fields hold HashSet instances. The listener set, the instance map and the cached
			// validator list still point to the same objects as the original.
			vm = (VariableModel) super.clone();
			vm.sharedLinkages = (Vector) getSharedLinkages().clone();
			vm.validators = (HashSet) ((HashSet) getValidators()).clone();
			vm.customValidatorNames = (HashSet) ((HashSet) getCustomValidatorNames()).clone();
		} catch (final CloneNotSupportedException e) {
			// The class implements Cloneable, so Object.clone does not throw for it; if this
			// branch is reached, null is returned.
			vm = null;
		}
		return vm;
	}

	/**
	 * Returns the java standard hash code for the receiver.
	 * 
	 * @return <code>identifier.hashCode()</code>
	 */
	@Override
	public int hashCode() {
		return identifier.hashCode();
	}

	/**
	 * Validates the {@link VariableModel}, sending out a {@link VariableChangedEvent} to it and any linked, shared objects.
	 * 
	 * @param value
	 *            the value to be validated
	 * @param displayErrors
	 *            if <code>true</code>, display the any error string without variable identification.
	 * 
	 * @return whether validation has succeeded
	 * 
	 * @see VariableModel#validate(Object, boolean, String)
	 */
	public boolean validate(final Object value, final boolean displayErrors) {
		return validate(value, displayErrors, null);
	}

	/**
	 * Validates the {@link VariableModel}, sending out a {@link VariableChangedEvent} to it and any linked, shared objects.
	 * 
	 * @param value
	 *            the value to be validated
	 * @param displayErrors
	 *            if <code>true</code>, display the any error string without variable identification.
	 * @param displayName
	 *            the displayed name of the variable (not always the model ID name).
	 * 
	 * @return whether validation has succeeded
	 */
	public final boolean validate(final Object value, final boolean displayErrors, final String displayName) {
		// A null value is carried in the event as an empty string; any other value as its
		// toString().
		final VariableChangedEvent vce = new VariableChangedEvent(this, value == null ? new String("") : value.toString());
		boolean valid;
		// If this model is tied to a task and that task is selected, or the tied attribute is
		// "selected", the value counts as valid and neither the constraint check nor any validator
		// runs. Whenever a task id is set, a tied task must be set too, because getTiedTask() is
		// dereferenced here.
		valid = isTiedToTask()
				&& (getTiedTask().isTaskSelected() || getTiedAttribute().equals("selected"));
		if (!valid) {
			setErrorString("");
			this.setErrorString(runConstraintValidation(value, vce, displayName));
			// Custom validators run only when the constraint check left no error text.
			valid = getErrorString() == null || getErrorString().length() == 0;
			if (valid) {
				runAllValidators(value);
			}
			// Recomputed because runAllValidators may have set a new error string.
			valid = getErrorString() == null || getErrorString().length() == 0;
			if (!valid) {

				if (isShared()) {
					// For a shared variable, the last literal "null" in the error text is replaced
					// with the label text, or with the identifier when the label is empty; 4 is
					// the length of "null". For example, "Value for null is too long" with label
					// "Port" becomes "Value for Port is too long". Any occurrence of the word
					// counts, not just a placeholder.
					final int x = errorString.lastIndexOf("null");

					if (x >= 0) {
						errorString = errorString.substring(0, errorString.lastIndexOf("null"))
								+ (getLabelText(false).equals("") ? getIdentifier() : getLabelText(false))
								+ errorString.substring(errorString.lastIndexOf("null") + 4);
					}
				}
				boolean wannaShowOnConsole = true;
				// While the deployer is running, a dialog is shown and the flag passed to the
				// logger is false; otherwise the flag is true. The error is logged in either case,
				// prefixed with the identifier.
				if (displayErrors) {
					if (MainManager.getMainManager().isDeployerRunning()) {
						wannaShowOnConsole = false;
						JSDTOptionPane.showNarrowOptionPane(MainManager.getMainManager().getDeployerManager()
								.getDeployerWizardController().getDialog(), MainManager.getMainManager()
								.getResourceString("Invalid Parameter"), MainManager.getMainManager().getResourceString(
								"Invalid Parameter Title"), 0, 100);
					}
					JSDTMessageLogger.logMessage(identifier + " " + errorString, wannaShowOnConsole, wannaShowOnConsole,
							null, -1);
				}
			}
		}
		// The event goes to the shared model when this one is shared, otherwise to this model. It
		// is sent whether validation passed, failed or was skipped, so listeners see every
		// attempted value.
		getSuperModel().valueChanged(vce);

		// Only a successful value is stored, and it is read back from the event, so any adjustment
		// doValidate made to the event's value is what gets kept. A non-priority model records it
		// only when its priority variable is a SharedVariableModel.
		if (valid && isPriorityVariable()) {
			setLastValid(vce.getValue());
		} else if (valid && !isPriorityVariable()) {
			final VariableModel priorityVariable = getPriorityVariable();
			if (priorityVariable instanceof SharedVariableModel)
				priorityVariable.setLastValid(vce.getValue());
		}
		return valid;
	}

	/**
	 * Return the validation messages to display to the user based on the current value.
	 * 
	 * @param value
	 *            The current value of the variable.
	 * @return message intended for display to a user.
	 * @see com.ibm.jsdt.productdef.CustomValidationInformationProvider#getValidationRulesMessage(java.lang.Object)
	 * 
	 */
	@Override
	public String getValidationRulesMessage(final Object value) {

		String msg = null;

		final StringBuffer buffer = new StringBuffer();
		if (isValueRequired()) {
			buffer.append(MainManager.getMainManager().getResourceString("Valid Information Required"));
			buffer.append("<br><br>");
		}

		msg = buffer.length() > 0 ? buffer.toString() : null;

		// A non-priority variable returns the priority shared variable's message and discards its
		// own. The result is null when the value is not required.
		return isPriorityVariable() ? msg : getPrioritySharedVariable().getValidationRulesMessage(value);

	}

	/**
	 * Returns the current error message that will be returned from a call to <code>validate</code>.
	 * 
	 * @return the current error message that will be returned from a call to <code>validate</code>. This String will be empty when
	 *         there is no error.
	 */
	public String getErrorString() {
		// Never returns null, although setErrorString, or a doValidate result, may store null.
		if (errorString == null) {
			errorString = "";
		}
		return errorString;
	}

	/**
	 * Sets the current error message that will be returned from a call to <code>validate</code>.
	 * 
	 * @param error
	 *            error message as {@link String}
	 */
	public void setErrorString(final String error) {
		errorString = error;
	}

	/**
	 * Returns a set of names (as Strings) of custom validator classes.
	 * 
	 * @return a set of names (as Strings) of custom validator classes
	 */
	public Set getCustomValidatorNames() {

		if (customValidatorNames == null) {
			customValidatorNames = new HashSet();
		}

		return customValidatorNames;
	}

	/**
	 * Provides access to the instance map of CustomValidator objects. Note: This should generally not be used. It is necessary,
	 * however, to embed the collection of custom validators in the transient field, and not the one which gets serialized.
	 * 
	 * @return map
	 */
	public Map getCustomValidatorInstanceMap() {
		if (customValidatorInstances == null) {
			customValidatorInstances = new LinkedHashMap();
		}

		return customValidatorInstances;
	}

	/**
	 * Instantiates (if needed) and returns the CustomValidator objects named in the saved set of names.
	 * 
	 * @return Collection of {@link CustomValidator} objects
	 */
	public Collection getCustomValidatorInstances() {
		// The map is reloaded whenever its size differs from the number of saved names. This
		// happens after deserialization, because the map is transient. A name that fails to load
		// keeps the sizes unequal, so every later call tries all names again and replaces the
		// existing instances with new ones.
		if (getCustomValidatorInstanceMap().size() != getCustomValidatorNames().size()) {
			// The class loader key is the last dotted segment of the resource name. For example,
			// "a.b.MyBean" gives "MyBean"; a name with no dot is used whole.
			final Object key = rbname.substring(rbname.lastIndexOf('.') + 1);
			for (final Iterator customNames = getCustomValidatorNames().iterator(); customNames.hasNext();) {
				final String name = (String) customNames.next();
				try {
					final CustomValidator validator = (CustomValidator) PartitionedClassLoaderManager.getInstance()
							.getClassLoader(key).loadClass(name).newInstance();
					getCustomValidatorInstanceMap().put(name, validator);
				} catch (final Throwable e) {
					JSDTMessageLogger.logMessage(e.toString());
					TraceLogger.getInstance().trace(e.toString());
				}
			}
		}
		// Values come back in the order they were put into the LinkedHashMap; names are loaded in
		// the HashSet's unspecified order.
		return getCustomValidatorInstanceMap().values();
	}

	/**
	 * This is the set of validators added directly to this model.
	 * 
	 * @return the set of validators added directly to this model
	 */
	public Set getValidators() {

		if (validators == null) {
			validators = new HashSet();
		}

		return validators;
	}

	/**
	 * Adds a custom validator to this VariableModel, recording its class name.
	 * 
	 * @param cv
	 *            custom validator
	 */
	public void addCustomValidator(final CustomValidator cv) {
		// Only the class name is saved, because the instance map is transient. After
		// deserialization a new instance is built from the name with a no-argument constructor, so
		// any state the given instance carried is not restored.
		getCustomValidatorNames().add(cv.getClass().getName());
		getCustomValidatorInstanceMap().put(cv.getClass().getName(), cv);
	}

	/**
	 * Adds a validator to this VariableModel. This is how individual VariableModels can set their validators.
	 * 
	 * @param cv
	 *            the validator to be added to this VariableModel.
	 */
	public void addValidator(final CustomValidator cv) {
		// The validators field is serialized, so validators added here must be Serializable for
		// the model to be written.
		getValidators().add(cv);
	}

	/**
	 * Removes all custom validators.
	 */
	public void removeCustomValidators() {
		// Both collections are cleared together so their sizes stay equal; otherwise
		// getCustomValidatorInstances would try to reload.
		getCustomValidatorNames().clear();
		getCustomValidatorInstanceMap().clear();
	}

	/**
	 * Removes all validators.
	 */
	public void removeValidators() {
		getValidators().clear();
	}

	/**
	 * Creates a new presentation of the appropriate type, from the current model.
	 * 
	 * @param defaultValue
	 *            if <code>null</code>, the receiver uses the model's current value; if non-null, the receiver generates the
	 *            presentation according to the contents of this object
	 * @return the concrete presentation object from the implementing class
	 */
	public abstract VariablePresentation getNewPresentation(Object defaultValue);

	/**
	 * Returns the user/screen-entered value from the parameter presentation object.
	 * 
	 * @param presentation
	 *            the presentation object to read
	 * @return the Object-casted value, formatted into the most appropriate class for the {@link VariableModel}
	 */
	public abstract Object getPresentationValue(VariablePresentation presentation);

	/**
	 * Adds a {@link VariableChangedListener} to the internal registry (if not already present).
	 * 
	 * @param vcl
	 *            the listener to add
	 */
	public synchronized void addVariableChangedListener(final VariableChangedListener vcl) {
		getVariableChangedListeners().add(vcl);
	}

	/**
	 * Gets the set of listeners on this variable.
	 * 
	 * <b>Transient</b>. Creates a new set if originally null.
	 * 
	 * @return The set of listeners
	 */
	public HashSet getVariableChangedListeners() {
		if (variableChangedListeners == null) {
			variableChangedListeners = new HashSet();
		}

		return variableChangedListeners;
	}

	/**
	 * Sets the set of listeners for this variable.
	 * 
	 * @param listeners
	 *            listeners to set
	 */
	private void setVariableChangedListeners(final HashSet listeners) {
		variableChangedListeners = listeners;
	}

	/**
	 * Removes a {@link VariableChangedListener} from the internal registry, if present.
	 * 
	 * @param vcl
	 *            the listener to remove from the registry
	 */
	public synchronized void removeVariableChangedListener(final VariableChangedListener vcl) {
		getVariableChangedListeners().remove(vcl);
	}

	/**
	 * Returns the object's ID.
	 * 
	 * @return <code>identifier</code>
	 */
	public String getIdentifier() {
		return identifier;
	}

	/**
	 * <ul>
	 * <li>Valid.</li>
	 * </ul>
	 * 
	 * Returns the text to use for help display of this {@link VariableModel}. Passes a <code>null</code> parameter to
	 * {@link #getHelpText(Locale)}.
	 * 
	 * @return the text to use for help display of this {@link VariableModel}, from {@link #getHelpText(Locale)}
	 */
	public String getHelpText() {
		return getHelpText(null);
	}

	/**
	 * <ul>
	 * <li>Valid.</li>
	 * </ul>
	 * 
	 * Returns the label to use for display of this {@link VariableModel}. Passes a <code>null</code> parameter to
	 * {@link #getLabelText(Locale, boolean)}.
	 * 
	 * @param displayAsterisk
	 *            if <code>true</code>, display an asterik next to the variable to signify that is required
	 * 
	 * @return the label to use for display of this {@link VariableModel}, from {@link #getLabelText(Locale, boolean)}
	 */
	public String getLabelText(final boolean displayAsterisk) {
		return getLabelText(null, displayAsterisk);
	}

	/**
	 * <ul>
	 * <li>Valid.</li>
	 * </ul>
	 * 
	 * Returns the label to use for display of this {@link VariableModel}. Passes a <code>null</code> parameter to
	 * {@link #getLabelText(Locale, int, boolean)}.
	 * 
	 * @param i
	 *            the variable for which to get the label
	 * @param displayAsterisk
	 *            if <code>true</code>, display an asterik next to the variable to signify that is required
	 * 
	 * @return the label to use for display of this {@link VariableModel}, from {@link #getLabelText(Locale, int, boolean)}
	 */
	public String getLabelText(final int i, final boolean displayAsterisk) {
		return getLabelText((Locale) null, i, displayAsterisk);
	}

	/**
	 * <ul>
	 * <li>Not valid.</li>
	 * </ul>
	 * 
	 * Returns the count of the number of labels callable for this <code>Cannable</code>. In the case of VariableModel, there will
	 * always be only one label: the variable's.
	 * 
	 * @return 1
	 */
	public int getLabelTextCount() {
		return 1;
	}

	/**
	 * Returns the name, regardless of the locality, of the resource bundle this VariableModel is using.
	 * 
	 * @return <code>rbname</code>
	 */
	public String getResourceName() {
		return rbname;
	}

	/**
	 * Verifies that this <code>VariableModel</code> is complete.
	 * 
	 * @param locales
	 *            the {@link Set} collection of {@link Locale} objects which are below the level of the specific, unlocalized
	 *            properties file. These are local copies of the folder which contains the properties file(s).
	 * 
	 * @return <code>true</code> if complete; <code>false</code> if not.
	 */
	public abstract boolean verify(Set locales);

	/**
	 * Returns the resource name as full File paths, with the reference and the locale resources files in a Map object.
	 * 
	 * @param locales
	 *            the locales for which <code>.properties</code> files might exist.
	 * 
	 * @return the {@link Map} of {@link File} objects and the references to which they map.
	 */
	public Map getResourceFiles(final Set locales) {
		final String nameStem = rbname.replace('.', '/');
		final Map resourceMap = new HashMap();

		for (final Iterator it = locales.iterator(); it.hasNext();) {
			final Locale loc = (Locale) it.next();
			// For each locale, the first existing file wins, in this order: language_country
			// class, language class, language_country properties, language properties. A compiled
			// bundle is preferred over a properties file. Paths are relative to the working
			// directory; for example, "a.b.Res" with fr_CA first tries "a/b/Res_fr_CA.class".
			File tester = new File(nameStem + "_" + loc.getLanguage() + "_" + loc.getCountry() + ".class");
			if (tester.exists()) {
				resourceMap.put(tester.toString(), tester);
				continue;
			}
			tester = new File(nameStem + "_" + loc.getLanguage() + ".class");
			if (tester.exists()) {
				resourceMap.put(tester.toString(), tester);
				continue;
			}
			tester = new File(nameStem + "_" + loc.getLanguage() + "_" + loc.getCountry() + ".properties");
			if (tester.exists()) {
				resourceMap.put(tester.toString(), tester);
				continue;
			}
			tester = new File(nameStem + "_" + loc.getLanguage() + ".properties");
			if (tester.exists()) {
				resourceMap.put(tester.toString(), tester);
				continue;
			}
		}
		// The root file is added whether or not any locale file was found, again with the class
		// file taking preference.
		File rootResource = new File(nameStem + ".class");
		if (rootResource.exists()) {
			resourceMap.put(rootResource.toString(), rootResource);
		} else {
			rootResource = new File(nameStem + ".properties");
			if (rootResource.exists()) {
				resourceMap.put(rootResource.toString(), rootResource);
			}
		}

		for (final Iterator it = getCustomValidatorInstances().iterator(); it.hasNext();) {
			final CustomValidator cv = (CustomValidator) it.next();
			String cvName = cv.getClass().getName();
			final String beanID = rbname.substring(rbname.lastIndexOf('.') + 1);
			// Validator class files are keyed under a per-bean folder. For example, validator
			// "x.y.Check" in resource "a.b.MyBean" gives the key
			// "externalSupportJars/MyBean/x/y/Check.class".
			final String externalJarFolder = "externalSupportJars/" + beanID
					+ '/';
			cvName = cvName.replace('.', '/') + ".class";
			try {
				String filename = cvName;
				if (filename.lastIndexOf('/') != -1) {
					filename = filename.substring(filename.lastIndexOf('/') + 1);
				}
				// The simple file name is resolved through Class.getResource relative to the
				// validator's own package. On any exception, the key maps to the relative class
				// path as a File instead.
				resourceMap.put(externalJarFolder + cvName, BeanUtils.getFile(cv.getClass().getResource(filename)));
			} catch (final Exception e) {
				resourceMap.put(externalJarFolder + cvName, new File(cvName));
			}
		}

		return resourceMap;
	}

	/**
	 * Run the constraint test on the argument value.
	 * 
	 * @param value
	 *            the argument to be tested
	 * @param vce
	 *            the {@link VariableChangedEvent} which will hold the value just tested. This is supplied so that the copy of
	 *            the test value is by identity the exact same object as the tested object, if any adjustment to the tested value
	 *            is made during the test. Also allows for inspection of the {@link VariableChangedEvent#getSource()} object
	 *            downstream.
	 * 
	 * @return an empty {@link String} if the value is valid, otherwise the variable-specific error message.
	 */
	protected abstract String doValidate(Object value, VariableChangedEvent vce);

	/**
	 * 
	 * Sets the display name and runs the constraint test on the argument value.
	 * 
	 * @param value
	 *            the argument to be tested
	 * @param vce
	 *            the {@link VariableChangedEvent} which will hold the value just tested. This is supplied so that the copy of
	 *            the test value is by identity the exact same object as the tested object, if any adjustment to the tested value
	 *            is made during the test. Also allows for inspection of the {@link VariableChangedEvent#getSource()} object
	 *            downstream.
	 * @param displayName
	 *            the displayed name of the variable (not always the default model ID name).
	 * 
	 * @return an empty {@link String} if the value is valid, otherwise the variable-specific error message.
	 */
	protected String doValidate(final Object value, final VariableChangedEvent vce, final String displayName) {
		// The display name is set before the check so doValidate implementations can read it
		// through getDisplayName().
		setDisplayName(displayName);
		return doValidate(value, vce);
	}

	/**
	 * Returns the text to use for help display of this VariableModel.
	 * 
	 * @param locale
	 *            the locale to use in looking for the resource; if <code>null</code>, uses no specific locale, i.e. it uses the
	 *            system default
	 * 
	 * @return the help text, or an empty string if there is none.
	 */
	protected String getHelpText(final Locale locale) {

		if (identifier == null) {
			return "";
		}

		// The help text is read from the key "var_<identifier>_help_text".
		return getResourceString("var_" + identifier + "_help_text", locale);
	}

	/**
	 * Returns the label to use for display of this VariableModel.
	 * 
	 * @param locale
	 *            the locale to use in looking for the resource; if <code>null</code>, uses no specific locale, i.e. it uses the
	 *            system default
	 * @param displayAsterisk
	 *            if <code>true</code>, display an asterik next to the variable to signify that is required
	 * @param i
	 *            the {@link VariableModel} index in the cannable array.
	 * 
	 * @return the label text, or an empty string if there is none.
	 * 
	 * @see Cannable#getLabelText(int)
	 */
	protected String getLabelText(final Locale locale, final int i, final boolean displayAsterisk) {
		String retVal = "";
		if (identifier != null) {
			retVal = getResourceString("var_" + identifier + "_label_text", locale);
			// && binds tighter than ||: a shared variable takes its asterisk from the shared
			// model's required flag, and an unshared one from its own.
			if (isShared() && getSharedAs().isValueRequired() || !isShared() && isValueRequired()) {
				if (displayAsterisk) {
					retVal = "* " + retVal;
				}
			}
		}
		return retVal;
	}

	/**
	 * Convenience call for display of a VariableModel label text.
	 * 
	 * @param locale
	 *            the locale to use in looking for the resource; if <code>null</code>, uses no specific locale, i.e. it uses the
	 *            system default
	 * @param displayAsterisk
	 *            if <code>true</code>, display an asterik next to the variable to signify that is required
	 * 
	 * @return the label text, or an empty string if there is none.
	 * 
	 * @see Cannable#getLabelText(int)
	 */
	protected String getLabelText(final Locale locale, final boolean displayAsterisk) {
		return getLabelText(locale, 0, displayAsterisk);
	}

	/**
	 * Returns the variable name to be used for error string substitutions. Passes <code>null</code> to
	 * {@link #getVariableNameForErrorSubstitution(Locale)}.
	 * 
	 * @return the variable name String to be used for error String substitution.
	 */
	public String getVariableNameForErrorSubstitution() {
		return getVariableNameForErrorSubstitution(null);
	}

	/**
	 * Returns the variable name to be used for error string substitutions. It currently uses the label text as the substitutional
	 * value.
	 * 
	 * @param locale
	 *            the locale to use in looking for the resource; if <code>null</code>, uses no specific locale, i.e. it uses the
	 *            system default
	 * @return the variable name String to be used for error String substitution.
	 */
	public String getVariableNameForErrorSubstitution(final Locale locale) {
		String retVal = "";
		if (identifier != null) {
			retVal = getResourceString("var_" + identifier + "_label_text", locale);
		}
		return retVal;
	}

	/**
	 * Prints declared constraints against this VariableModel.
	 * 
	 * @param out
	 *            the PrintStream to print the list to.
	 */
	protected abstract void listConstraints(PrintStream out);

	/**
	 * Reloads the cached resources from the properties file on disk.
	 */
	protected void reloadResources() {
		try {
			// The file path is the parent directory from BeanUtils followed by the resource name
			// with dots turned into slashes. For example, "a.b.Res" becomes
			// "<parent>a/b/Res.properties". Errors are only logged, and the cached bundle is then
			// left unchanged.
			final File resname = new File(BeanUtils.getJsdtParentDir() + rbname.replace('.', '/')
					+ ".properties");
			final FileInputStream fis = new FileInputStream(new File(resname.toString()));
			try {
				resources = new PropertyResourceBundle(fis);
			} finally {
				fis.close();
			}
		} catch (final Exception ex) {
			JSDTMessageLogger.logMessage("", ex);
		}
	}

	/**
	 * Returns the internationalized {@link String} for the key if the key exists, otherwise the concatenation of the numbered
	 * keys <code>key0</code>, <code>key1</code>, ... Returns an empty {@link String} if nothing is found or the key is
	 * <code>null</code> or empty.
	 * 
	 * @param key
	 *            The key for the string under consideration
	 * 
	 * @return the text from the resource bundle
	 */
	public String getResourceString(final String key) {
		return getResourceString(key, null);
	}

	/**
	 * Returns the internationalized {@link String} for the key if the key exists, otherwise the concatenation of the numbered
	 * keys <code>key0</code>, <code>key1</code>, ... Returns an empty {@link String} if nothing is found or the key is
	 * <code>null</code> or empty.
	 * 
	 * @param key
	 *            The key for the string under consideration
	 * @param loc
	 *            the {@link Locale} to use in extracting this resource string
	 * 
	 * @return the text from the resource bundle
	 */
	protected String getResourceString(final String key, Locale loc) throws MissingResourceException {
		if (loc == null) {
			loc = Locale.getDefault();
		}

		if (errorResources == null)
			errorResources = ResourceBundle.getBundle("com.ibm.jsdt.main.MainManagerNLS", Locale.getDefault());
		if (key == null || key.length() == 0)
			return "";

		// The bundle is cached in a transient field, so it is looked up once and looked up again
		// after deserialization. If the bundle lookup fails, the properties file is read from disk
		// instead.
		if (resources == null) {
			try {
				resources = ResourceBundle.getBundle(rbname, Locale.getDefault());
			} catch (final MissingResourceException e) {
				reloadResources();
			}
		}
		// Any other locale reads its own bundle, which is not cached, so the cached default
		// bundle stays in place.
		ResourceBundle bundle = resources;
		if (!loc.equals(Locale.getDefault())) {
			try {
				bundle = ResourceBundle.getBundle(rbname, loc);
			} catch (final MissingResourceException e) {
				// the cached bundle is used
			}
		}

		String retString = null;

		try {
			retString = bundle.getString(key);
		} catch (final MissingResourceException e) {
			// Fallback when the plain key is missing: key0, key1, ... are joined until the first
			// missing index. For example, "x0"="Enter the " and "x1"="port." give "Enter the
			// port.". If x0 is missing the result is "", even when x1 exists.
			int indexer = 0;
			String valString = null;

			do {
				try {
					final String keyString = new String(key + indexer);
					indexer++;
					valString = bundle.getString(keyString);
					if (retString == null) {
						retString = new String(valString);
					} else {
						retString += valString;
					}
				} catch (final MissingResourceException mre) {
					valString = null;
				}
			} while (valString != null);
		}
		if (retString == null) {
			retString = "";
		}
		return retString;
	}

	/**
	 * Returns the internationalized strings for the numbered keys <code>key0</code>, <code>key1</code>, ... Returns an empty
	 * {@link List} if the key is <code>null</code> or empty.
	 * 
	 * @param key
	 *            The key for the string under consideration
	 * @param loc
	 *            the {@link Locale} to use in extracting this resource string
	 * 
	 * @return the {@link List} of Strings from the resource bundle
	 * 
	 * @exception MissingResourceException
	 *                if there is no resource bundle name or the resource bundle cannot be found.
	 */
	protected List getResourceStringArray(final String key, Locale loc) {
		if (loc == null)
			loc = Locale.getDefault();

		if (errorResources == null)
			errorResources = ResourceBundle.getBundle("com.ibm.jsdt.main.MainManagerNLS", Locale.getDefault());
		final List list = new ArrayList();
		if (key == null || key.length() == 0)
			return list;
		if (rbname == null)
			throw new MissingResourceException(errorResources.getString("NoResource"), errorResources
					.getString("NoneString"), key);

		// The bundle is loaded with the given locale and replaces the cached one, so later
		// getResourceString calls read from this locale's bundle.
		resources = ResourceBundle.getBundle(rbname, loc);
		int indexer = 0;
		String valString = null;

		// Only the numbered keys are read, never the plain key. Reading stops at the first missing
		// index, so a gap hides every later entry.
		do {
			try {
				final String keyString = new String(key + indexer);
				indexer++;
				valString = resources.getString(keyString);
				list.add(valString);
			} catch (final MissingResourceException mre) {
				valString = null;
			}
		} while (valString != null);

		return list;
	}

	/**
	 * Returns the error {@link String} for the key if the key exists; otherwise a message telling that the key is missing.
	 * Returns the "NoneString" resource if the key is <code>null</code> or empty.
	 * 
	 * @param key
	 *            The key for the string under consideration
	 * 
	 * @return the text from the resource bundle
	 */
	protected String getErrorResource(final String key) throws MissingResourceException {

		if (errorResources == null)
			errorResources = ResourceBundle.getBundle("com.ibm.jsdt.main.MainManagerNLS", Locale.getDefault());
		if (key == null || key.length() == 0)
			return errorResources.getString("NoneString");

		String retString = null;

		try {
			retString = errorResources.getString(key);
		} catch (final MissingResourceException e) {
			retString = ResourceStringManager.getResourceString("bundle key error", ResourceStringManager
					.mainManagerNLS(), key);
		}
		if (retString == null) {
			retString = "";
		}
		return retString;
	}

	// **** Methods to satisfy the VariableChangedListener interface. *****

	/**
	 * <ul>
	 * <li>Valid.</li>
	 * </ul>
	 * 
	 * Piped call for when a VariableChangedEvent is received. Relays the event to the registered VariableChangedListeners and
	 * to the shared linkages.
	 * 
	 * @param vce
	 *            the VariableChangedEvent which contains the event.
	 */
	@Override
	public void valueChanged(final VariableChangedEvent vce) {
		// The live listener set is iterated, so a listener must not add or remove listeners on
		// this model from inside valueChanged; doing so fails the HashSet iterator. Listeners are
		// notified in no fixed order, then the shared linkages in the order they were added.
		for (final Iterator i = getVariableChangedListeners().iterator(); i.hasNext();) {
			((VariableChangedListener) i.next()).valueChanged(vce);
		}
		for (final Iterator i = getSharedLinkages().iterator(); i.hasNext();) {
			((VariableLinkage) i.next()).valueChanged(vce);
		}
	}

	/**
	 * <ul>
	 * <li>Valid.</li>
	 * </ul>
	 * 
	 * Piped call for when a VariableChangedEvent is received. Relays the event to a copy of the registered
	 * VariableChangedListeners, and then uses that copy as the registry.
	 * 
	 * @param vce
	 *            the VariableChangedEvent which contains the event.
	 */
	@Override
	public void myob(final VariableChangedEvent vce) {
		// Listeners are notified from a copy, and afterwards the copy replaces the registry. Any
		// listener added to or removed from the original set during these calls is therefore
		// discarded.
		final HashSet tmpListeners = (HashSet) getVariableChangedListeners().clone();

		for (final Iterator i = tmpListeners.iterator(); i.hasNext();) {
			((VariableChangedListener) i.next()).myob(vce);
		}

		this.setVariableChangedListeners(tmpListeners);

	}

	/**
	 * <ul>
	 * <li>Valid.</li>
	 * </ul>
	 * 
	 * To be called after {@link #valueChanged(VariableChangedEvent)}. Notifies the listeners and shared linkages that the value
	 * has been committed.
	 * 
	 */
	@Override
	public void valueCommitted() {
		// This also iterates the live listener set, so the same rule applies: listeners must not
		// change the registry from inside valueCommitted.
		final HashSet tmpListeners = this.getVariableChangedListeners();
		Iterator it;
		for (it = tmpListeners.iterator(); it.hasNext();) {
			((VariableChangedListener) it.next()).valueCommitted();
		}
		for (it = getSharedLinkages().iterator(); it.hasNext();) {
			((VariableLinkage) it.next()).valueCommitted();
		}
	}

	/**
	 * Returns the value of the presentation for the argument {@link ProductModel}.
	 * 
	 * @param myPM
	 *            the {@link ProductModel} used to find the presentation's default value
	 * @return the appropriate data structure element of the specific {@link VariablePresentation} class
	 */
	public Object getPresentationValue(final ProductModel myPM) {
		return getPresentationValue(getVariablePresentation(myPM));
	}

	/**
	 * Returns this object's {@link VariablePresentation}.
	 * 
	 * @return this object's {@link VariablePresentation}
	 */
	public VariablePresentation getVariablePresentation() {
		return getVariablePresentation(null);
	}

	/**
	 * Gets this object's {@link VariablePresentation}.
	 * 
	 * In the event that the presentation object is already created, we return the old one. If there is no existing
	 * presentation, then, we generate a new one from {@link #getNewPresentation(Object)}, which is an abstract method in this
	 * superclass.
	 * 
	 * @param defaultValue
	 *            param to pass to {@link #getNewPresentation(Object)}; if it is a {@link ProductModel}, the value of its
	 *            linkage for this variable is used instead
	 * 
	 * @return this object's {@link VariablePresentation}
	 */
	public VariablePresentation getVariablePresentation(Object defaultValue) {
		/*
		 * Get the previous current presentation and return it, if it's there. Otherwise, generate a new one for this particular
		 * VariableModel.
		 */

		if (variablePresentation == null) {
			if (defaultValue instanceof ProductModel) {
				final ProductModel myPM = (ProductModel) defaultValue;
				String id = getIdentifier();
				// The bean-id prefix is stripped by length alone; the prefix text itself is not
				// compared. For example, with bean id "web", the identifier "web_port" becomes
				// "port". An identifier no longer than the prefix is used as it is.
				if ((myPM.getBeanId() + "_").length() < id.length()) {
					id = id.substring((myPM.getBeanId() + "_").length());
				}
				final VariableLinkage linkage = myPM.getVariableLinkage(id);
				if (linkage == null) {
					defaultValue = null;
				} else {
					defaultValue = linkage.getValue();
				}
			}
			// fall back to the current value of the priority variable
			if (defaultValue == null || defaultValue.equals("")) {
				if (isPriorityVariable()) {
					defaultValue = getCurrentValue();
				} else {
					defaultValue = getPriorityVariable().getCurrentValue();
				}
			}
			// The presentation is cached, and a later call ignores its argument until
			// deletePresentation clears the cache.
			variablePresentation = getNewPresentation(defaultValue);
		}

		return variablePresentation;
	}

	/**
	 * Get the default value from the bundle, if it exists for this variable model, returns an empty string otherwise.
	 * 
	 * @return defaultBundleValue
	 */
	protected String getDefaultValueFromBundle() {
		if (defaultBundleValue == null) {
			// Reads the key "value_<identifier>". An empty result is also cached, because only
			// null triggers a lookup.
			defaultBundleValue = getResourceString("value_" + getIdentifier());
		}
		return defaultBundleValue;
	}

	/**
	 * Discards the cached {@link VariablePresentation} for this object.
	 * 
	 * @param pm
	 *            the {@link ProductModel} which owns the variable represented by this {@link VariableModel}
	 */
	protected void deletePresentation(final ProductModel pm) {
		variablePresentation = null;
	}

	/**
	 * Determines whether this field is hidden from view.
	 * 
	 * @return <code>true</code> if the field is to be hidden; <code>false</code> if it isn't
	 */
	public boolean isHidden() {
		return hidden;
	}

	/**
	 * Determines whether this {@link VariableModel} should display read-only.
	 * 
	 * @return <code>true</code> if the model is read-only; <code>false</code> if it is not.
	 */
	public boolean isReadonly() {
		return readonly;
	}

	/**
	 * Determines whether this VariableModel is shared, i.e. linked to a {@link SharedVariableModel}.
	 * 
	 * @return <code>true</code> if this model is shared as another {@link SharedVariableModel}; <code>false</code> if not.
	 */
	public boolean isShared() {
		return getSharedAs() != null;
	}

	/**
	 * Gets the {@link SharedVariableModel} to which this {@link VariableModel} is linked.
	 * 
	 * @return the {@link SharedVariableModel} to which this {@link VariableModel} is linked, or <code>null</code> if not
	 *         linked.
	 */
	public SharedVariableModel getSharedAs() {
		return sharedAs;
	}

	/**
	 * Sets the hidden value to the argument.
	 * 
	 * @param hidden
	 *            the new value to set to the {@link VariableModel}.
	 */
	public void setHidden(final boolean hidden) {
		this.hidden = hidden;
	}

	/**
	 * Sets the readonly value to the argument.
	 * 
	 * @param readonly
	 *            the new value to set to the {@link VariableModel}.
	 */
	public void setReadonly(final boolean readonly) {
		this.readonly = readonly;
	}

	/**
	 * Sets the shared value to the argument.
	 * 
	 * @param svm
	 *            the new value to set to the {@link VariableModel}.
	 */
	public void setSharedAs(final SharedVariableModel svm) {
		sharedAs = svm;
	}

	/**
	 * Adds a {@link VariableLinkage} object to this model, as a dependant of this model.
	 * 
	 * @param linkage
	 *            the {@link VariableLinkage} to add
	 */
	public void addSharedLinkage(final VariableLinkage linkage) {
		getSharedLinkages().add(linkage);
	}

	/**
	 * References the receiver's {@link Vector} of {@link VariableLinkage} objects. Initializes the {@link Vector} if need be.
	 * 
	 * @return the {@link Vector} of {@link VariableLinkage} objects, creating it as <code>new</code> if it was previously null.
	 */
	public Vector getSharedLinkages() {
		if (sharedLinkages == null) {
			sharedLinkages = new Vector();
		}
		return sharedLinkages;
	}

	/**
	 * Refers to the master {@link VariableModel} for this {@link VariableModel}. If the {@link VariableModel} is shared, this
	 * will return the linked {@link SharedVariableModel}; if not, it simply returns the receiver.
	 * 
	 * @return the linked {@link SharedVariableModel}, or <code>this</code> object if the {@link #sharedAs} field is null
	 * @see #isShared()
	 */
	public VariableModel getSuperModel() {
		// Events and notifications routed through this method reach the shared model rather than
		// this one whenever the model is shared.
		return isShared() ? (VariableModel) getSharedAs() : this;
	}

	/**
	 * Returns whether this {@link VariableModel} is advanced or not.
	 * 
	 * @return <code>true</code> if this {@link VariableModel} is of advanced level or <code>false</code> if not.
	 */
	public boolean isAdvanced() {
		return isAdvanced;
	}

	/**
	 * Sets whether this {@link VariableModel} should be displayed at the advanced level.
	 * 
	 * @param b
	 *            <code>true</code> to make this {@link VariableModel} an advanced-level option, else <code>false</code>.
	 */
	public void setAdvanced(final boolean b) {
		isAdvanced = b;
	}

	/**
	 * Gets the required flag.
	 * 
	 * @return Returns a <code>boolean</code> indicating whether or not this variable is required. If <code>false</code>, then
	 *         this variable is not required.
	 */
	protected boolean isValueRequired() {
		return required;
	}

	/**
	 * Sets the required flag.
	 * 
	 * @param _required
	 *            The required state flag to set.
	 */
	public void setRequired(final boolean _required) {
		required = _required;
	}

	/**
	 * Gets the deployer serializer version being used to write this variableModel.
	 * 
	 * @return the serializer version, "3.0" if none was set
	 */
	public String getSerializerVersion() {
		// The "3.0" default is stored on first read, so later reads return it even if the setter
		// is never called.
		if (serializerVersion == null) {
			// default when no version has been set
			serializerVersion = "3.0";
		}
		return serializerVersion;
	}

	/**
	 * Sets the deployer serializer version being used to write this variableModel.
	 * 
	 * @param _serializerVersion
	 *            The serializerVersion to set.
	 */
	public void setSerializerVersion(final String _serializerVersion) {
		serializerVersion = _serializerVersion;
	}

	/**
	 * Gets the display name.
	 * 
	 * @return Returns the display name. This object will be null if <code>setDisplayName</code> is not called beforehand.
	 */
	public String getDisplayName() {
		return displayName;
	}

	/**
	 * Sets the display name, removing HTML tags and asterisks.
	 * 
	 * @param _displayName
	 *            the display name to set
	 */
	public void setDisplayName(final String _displayName) {
		displayName = _displayName;
		if (displayName != null) {
			// Only these exact lowercase tags are removed; a tag with attributes such as a font
			// colour stays. Asterisks are removed anywhere. For example, "<html>* Port</html>"
			// becomes "Port".
			displayName = BeanUtils.replaceSubStr(displayName, "<html>",
					""); // bad display names to be cleaned up along the way
			displayName = BeanUtils.replaceSubStr(displayName, "</html>",
					"");
			displayName = BeanUtils.replaceSubStr(displayName, "<head>",
					"");
			displayName = BeanUtils.replaceSubStr(displayName, "</head>",
					"");
			displayName = BeanUtils.replaceSubStr(displayName, "<body>",
					"");
			displayName = BeanUtils.replaceSubStr(displayName, "</body>",
					"");
			displayName = BeanUtils.replaceSubStr(displayName, "<font>",
					"");
			displayName = BeanUtils.replaceSubStr(displayName, "</font>",
					"");
			displayName = BeanUtils.replaceSubStr(displayName, "*",
					"");
			displayName = displayName.trim();
		}
	}

	/**
	 * Returns whether this hidden variable has been made visible.
	 * 
	 * @return <code>true</code> if this {@link VariableModel} has been made visible when it otherwise would not have been.
	 * 
	 * @see #isEditable()
	 * @see #getVariablePresentation()
	 */
	public boolean isMadeVisibleThoughHidden() {
		return madeVisibleThoughHidden;
	}

	/**
	 * Sets a flag indicating that this {@link VariableModel} has been made visible when it otherwise would not have been.
	 * 
	 * @param madeVisibleThoughHidden
	 *            <code>true</code> if this is the case, else <code>false</code>.
	 * 
	 * @see #isEditable()
	 * @see #getVariablePresentation()
	 */
	public void setMadeVisibleThoughHidden(final boolean madeVisibleThoughHidden) {
		this.madeVisibleThoughHidden = madeVisibleThoughHidden;
	}

	/**
	 * Get the validation string for a variable.
	 * 
	 * @param value
	 *            the current value used to display custom validation messages.
	 * @return String message of validation information.
	 */
	public String getValidationInformationForDisplay(final Object value) {
		final StringBuffer buffer = new StringBuffer();

		String message = null;
		message = getValidationRulesMessage(value);

		if (message != null) {
			buffer.append(message);
			// Every message is padded to end with "<br><br>". The result is null when no message
			// was produced.
			buffer.append(addLineBreaks(message));
		}

		for (final Iterator it = getAllValidators().iterator(); it.hasNext();) {
			final CustomValidator cv = (CustomValidator) it.next();
			if (cv instanceof CustomValidationInformationProvider) {
				final CustomValidationInformationProvider validator = (CustomValidationInformationProvider) cv;
				message = null;
				try {
					message = validator.getValidationRulesMessage(value);
				} catch (final Throwable e) {
					JSDTMessageLogger.logMessage(e.toString());
					TraceLogger.getInstance().trace(e);
				}
				if (message != null) {
					buffer.append(message);
					buffer.append(addLineBreaks(message));
				}
			}
		}

		String result = null;
		if (buffer.length() > 0) {
			result = buffer.toString();
		}

		return result;
	}

	/**
	 * Add line breaks to the a message string if necessary.
	 * 
	 * @param message
	 *            message to end with <br>
	 *            as {@link String}
	 * @return {@link String} the line breaks needed so that the message ends with two line breaks
	 */
	protected String addLineBreaks(final String message) {
		// The message must not be null. For example, "Text" needs "<br><br>", "Text<br>" needs
		// "<br>", and "Text<br><br>" needs "".
		String result = "";
		if (!message.endsWith("<br><br>")) {
			if (message.endsWith("<br>")) {
				result = "<br>";
			} else {
				result = "<br><br>";
			}
		}
		return result;
	}

	/**
	 * Gets the instance class name.
	 * 
	 * @return Returns the instanceClassName.
	 */
	public String getInstanceClassName() {
		if (instanceClassName == null) {
			instanceClassName = this.getClass().getName();
			// Only dots are split, so a nested class keeps its "Outer$Inner" form.
			instanceClassName = instanceClassName.substring(instanceClassName.lastIndexOf(".") + 1);
		}

		return instanceClassName;
	}

	/**
	 * Return a <code>boolean</code> indicating whether this variable has validation constraints. You must override this method
	 * in your concrete class if validation differs from the norm.
	 * 
	 * @return <code>true</code> if this variable has validation; else <code>false</code>.<br>
	 *         This base class method returns: <code>(!isReadonly() && isValueRequired())</code>.
	 */
	public boolean hasValidationConstraints() {
		return !isReadonly() && isValueRequired();
	}

	/**
	 * Return a <code>boolean</code> indicating whether this variable has validation constraints or custom validation. You must
	 * override this method in your concrete class if validation differs from the norm.
	 * 
	 * @return <code>true</code> if this variable has validation; else <code>false</code>.<br>
	 *         This base class method returns: <code>(!isReadonly() && hasValidationConstraints())</code>.
	 */
	public boolean hasValidation() {
		return (!isReadonly() && hasValidationConstraints());
	}

	/**
	 * Gets the hasDefaultData flag.
	 * 
	 * @return A <code>boolean</code> indicating whether this variable has default data. If <code>false</code> then this variable
	 *         does not have default data.
	 */
	public boolean hasDefaultData() {
		return hasDefaultData;
	}

	/**
	 * Sets the hasDefaultData flag.
	 * 
	 * @param hasDefault
	 *            A <code>boolean</code> indicating whether this variable has default data. If <code>false</code> then this
	 *            variable does not have default data.
	 */
	public void setHasDefaultData(final boolean hasDefault) {
		hasDefaultData = hasDefault;
	}

	/**
	 * Gets the tiedAttribute value.
	 * 
	 * @return the tiedAttribute
	 */
	public String getTiedAttribute() {
		return tiedAttribute;
	}

	/**
	 * Sets the tiedAttribute value.
	 * 
	 * @param tiedAttribute
	 *            The tiedAttribute to set.
	 */
	public void setTiedAttribute(final String tiedAttribute) {
		this.tiedAttribute = tiedAttribute;
	}

	/**
	 * Gets the tiedTaskId value.
	 * 
	 * @return the tiedTaskId
	 */
	public String getTiedTaskId() {
		return tiedTaskId;
	}

	/**
	 * Sets the tiedTaskId value.
	 * 
	 * @param tiedTaskId
	 *            The tiedTaskId to set.
	 */
	public void setTiedTaskId(final String tiedTaskId) {
		this.tiedTaskId = tiedTaskId;
	}

	/**
	 * Returns true if this <code>VariableModel</code> is tied to a task or false if it is not.
	 * 
	 * @return a <code>boolean</code> indicating whether or not this <code>VariableModel</code> is tied to a task or not.
	 */
	public boolean isTiedToTask() {
		return getTiedTaskId() != null;
	}

	/**
	 * @return The current DeployerModel.
	 */
	protected DeployerModel getDeployerModel() {
		return MainManager.getMainManager().getConfigurationManager().getDeployerModel();
	}

	/**
	 * @return the tiedTask
	 */
	public InstallTask getTiedTask() {
		return tiedTask;
	}

	/**
	 * @param tiedTask
	 *            the tiedTask to set
	 */
	public void setTiedTask(final InstallTask tiedTask) {
		this.tiedTask = tiedTask;
	}

	/**
	 * Sets the qualifier for this variableModel. Note! Not serialized!
	 * 
	 * @param task
	 *            the task name used to qualify the {@link ProductModel} name.
	 * @param productModel
	 *            the {@link ProductModel} name to be qualified.
	 */
	public void setQualifier(final String task, final String productModel) {
		// Null arguments become the text "null" through concatenation. For example, task "install"
		// and product "web" give "install.web".
		qualifier = task + "." + productModel;
	}

	/**
	 * Gets the qualifier for this variableModel.
	 * 
	 * @return A {@link String} value consisting of the qualification name.
	 */
	public String getQualifier() {
		return qualifier == null ? "" : qualifier;
	}

	/**
	 * Get the qualified name for this VariableModel.
	 * 
	 * @return The qualified name; if the {@link #getQualifier()} function is empty, this is just the object's identifier.
	 */
	public String getQualifiedName() {
		// For example, qualifier "install.web" and identifier "port" give "install.web.port".
		return getQualifier().length() == 0 ? getIdentifier() : getQualifier() + "." + getIdentifier();
	}

	/**
	 * Allows another {@link VariableModel} to check whether its qualified name is equal to this object's qualified name.
	 * 
	 * @param otherVm
	 *            the comparative {@link VariableModel} to check this object's qualified identifier against
	 * @return <code>true</code> if the objects' qualified names are equal, or <code>false</code> if not
	 */
	protected boolean qualifiedEquals(final VariableModel otherVm) {
		return getQualifiedName().equals(otherVm.getQualifiedName());
	}

	/**
	 * Gets the appearance number assigned to this variable model. This number is used to define a priority among shared
	 * variables.
	 * 
	 * @return the appearanceNumber
	 */
	public Integer getAppearanceNumber() {
		// The field is transient, so it returns to 0 after deserialization, which
		// isPriorityVariable treats as a priority variable.
		if (appearanceNumber == null) {
			// assume that it has the highest priority until we know otherwise.
			appearanceNumber = new Integer(0);
		}
		return appearanceNumber;
	}

	/**
	 * Sets the appearance number assigned to this variable model.
	 * 
	 * @param appearanceNumber
	 *            the appearance number to use
	 */
	public void setAppearanceNumber(final int appearanceNumber) {
		this.appearanceNumber = new Integer(appearanceNumber);
	}

	/**
	 * Checks to see if the editability and appearance number tests pass.
	 * 
	 * @return true if the {@link VariableModel} can be validated; otherwise false.
	 */
	public boolean canRunValidation() {
		// An appearance number of -1 excludes the model from validation, as does being read-only
		// or hidden. A tied task that is not selected allows validation regardless.
		return (!this.isReadonly() && !this.isHidden() && this.getAppearanceNumber().intValue() != -1)
				|| (getTiedTask() != null && !getTiedTask().isTaskSelected());
	}

	/**
	 * Returns whether this field can be edited at the moment.
	 * 
	 * @return <code>true</code> if the {@link VariableModel} is neither read-only nor hidden, or if it is tied to a task
	 *         which is not selected; otherwise <code>false</code>
	 * @see #hidden
	 * @see #readonly
	 * @see #isMadeVisibleThoughHidden()
	 */
	public final boolean isEditable() {
		return ((!isReadonly() && !isHidden()) ||
		// a variable tied to a task that is not selected also counts as editable
		(getTiedTask() != null && !getTiedTask().isTaskSelected()));
	}

	/**
	 * Run the constraint validation that is defined in {@link #doValidate(Object, VariableChangedEvent)}.
	 * 
	 * @param value
	 *            the value to test.
	 * @param vce
	 *            the {@link VariableChangedEvent} holding the tested value.
	 * @param displayName
	 *            the displayed name of the variable (not always the model ID name).
	 * @return the constraint validation error message.
	 */
	protected final String runConstraintValidation(final Object value, final VariableChangedEvent vce,
			final String displayName) {
		// A non-priority variable is checked by the priority variable's doValidate, which also
		// sets the display name on that variable rather than on this one.
		return isPriorityVariable() ? doValidate(value, vce, displayName) : getPrioritySharedVariable().doValidate(value, vce,
				displayName);
	}

	/**
	 * Runs all the validators until one fails.
	 * 
	 * @param value
	 *            the argument to be tested
	 */
	protected final void runAllValidators(final Object value) {
		// The loop stops as soon as the error string is non-empty, so the first failing
		// validator's message is kept. A validator that returns null or "" counts as a pass. One
		// that throws is logged, the error string is left unchanged, and the next validator still
		// runs.
		for (final Iterator it = getAllValidators().iterator(); (getErrorString() == null || getErrorString().length() == 0)
				&& it.hasNext();) {
			try {
				this.setErrorString(((CustomValidator) it.next()).validate(value));
			} catch (final Throwable e) {
				JSDTMessageLogger.logMessage(e.toString());
				TraceLogger.getInstance().trace(e);
			}
		}
	}

	/**
	 * Gets the list of all validators.
	 * 
	 * @return a {@link List} of all validators (the custom validators followed by the validators of this model), taken from the
	 *         priority variable.
	 */
	protected List getAllValidators() {
		// The combined list is built once, with custom validators first and then the ones added
		// directly. Validators added or removed afterwards, or custom validators that only load
		// later, are not in it until the transient cache is rebuilt after deserialization. For a
		// non-priority variable the list is built but not used, because the priority variable's
		// list is returned instead.
		if (allValidators == null) {
			allValidators = new ArrayList();
			allValidators.addAll(getCustomValidatorInstances());
			allValidators.addAll(getValidators());
		}
		return isPriorityVariable() ? allValidators : getPrioritySharedVariable().getAllValidators();
	}

	/**
	 * Is this variable the one that should have the priority or is it linked to an even higher priority variable?
	 * 
	 * @return true if this variable is a priority variable; false if it is linked to a higher priority variable.
	 */
	public boolean isPriorityVariable() {
		// This is true when the model is not shared, when the priority shared variable has the
		// same qualified name, or when the appearance number is 0. The appearance number defaults
		// to 0, so it is true until another number is set.
		return (!isShared() || (isShared() && getPrioritySharedVariable().qualifiedEquals(this))
				|| getAppearanceNumber().intValue() == 0);
	}

	/**
	 * Gets the priority shared variable.
	 * 
	 * @return the variableModel that should get priority, with the highest validation and updating
	 */
	protected VariableModel getPrioritySharedVariable() {
		// Callable only when the model is shared; with no shared model this dereferences null.
		// Callers reach it only after isPriorityVariable() returned false, which implies the model
		// is shared.
		return getSharedAs().getPriorityVariable();
	}

	/**
	 * Gets the priority variable.
	 * 
	 * @return either this variable or the priority shared variable.
	 */
	public VariableModel getPriorityVariable() {
		return isPriorityVariable() ? this : getPrioritySharedVariable();
	}

	/**
	 * Specifies the most recent valid value.
	 * 
	 * @return the lastValid
	 */
	protected Object getLastValid() {
		// make sure anybody who wants the lastValid value gets it, even if nobody has validated yet.
		if (lastValid == null) {
			// Lazily filled from the new default value if one is set, otherwise from the bundle
			// default, which may be "". lastValid is serialized, while newDefaultValue is not.
			lastValid = getNewDefaultValue() != null ? getNewDefaultValue() : getDefaultValueFromBundle();
		}
		return lastValid;
	}

	/**
	 * @param lastValid
	 *            the lastValid to set
	 */
	protected void setLastValid(final Object lastValid) {
		this.lastValid = lastValid;
	}

	/**
	 * Refresh the presentation for the argument task. Does nothing here.<br>
	 * 
	 * @param task
	 *            the task to run the update on
	 */
	public void refreshPresentation(final InstallTask task) {
	};

	/**
	 * Do the update to the priority variable. Does nothing here.
	 */
	protected void doPriorityValueUpdate() {
	}

	/**
	 * Get the current value, used to initially select the default value for user display.
	 * 
	 * @return the current value; an empty string here
	 */
	public String getCurrentValue() {
		return "";
	}

	/**
	 * Do the update of other instances of the variableModel. Does nothing here.
	 */
	protected void doPriorityUpdates() {
	}

	/**
	 * @return the newDefaultValue
	 */
	public String getNewDefaultValue() {
		return newDefaultValue;
	}

	/**
	 * @param newDefaultValue
	 *            the newDefaultValue to set
	 */
	public void setNewDefaultValue(final String newDefaultValue) {
		this.newDefaultValue = newDefaultValue;
	}
}
