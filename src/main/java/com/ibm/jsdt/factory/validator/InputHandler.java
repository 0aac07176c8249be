package com.ibm.jsdt.factory.validator;

import com.ibm.jsdt.common.TraceLogger;
import com.ibm.jsdt.factory.base.BuildController;
import com.ibm.jsdt.factory.base.Factory;
import com.ibm.jsdt.factory.bean.BeanFactoryHandler;
import com.ibm.jsdt.factory.variable.VariableHandler;
import com.ibm.jsdt.productdef.InputValidator;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

/**
 * Abstract superclass for validator elements. Child classes are
 * ValidInputHandler and InvalidInputHandler.
 *  
 */
public abstract class InputHandler extends BeanFactoryHandler {
	private static final String copyright = "(C) Copyright Example Vendor 2001, 2005. ";

	private Map attributeMethodMap;

	/**
	 * All of the unique Validation keys written out so far.
	 */
	private Vector allKeys = new Vector();

	/**
	 * String to represent the type, Valid or Invalid.
	 */
	protected String filterType;

	/**
	 * Class name of the validator bean for the UI.
	 */
	private Vector validators = new Vector();

	/**
	 * Flag used to keep track of whether the validator was added to the master
	 * handler. Set to true in the method putValidator().
	 */
	private boolean added = false;

	public InputHandler(BuildController myBuildController, Factory myFactory) {
		// This is called from the superclass constructor, before subclass field initializers run.
		// Implementations must only set filterType or use inherited state.
		super(myBuildController, myFactory);

		//initialize the child-specific type [valid or invalid].
		setFilterType();
	}

	/**
	 * Add the validator only if it's not already there.
	 * 
	 * @return Vector of validators to add to this parent Variable block.
	 */
	private Vector getValidator() {
		// The single InputValidator class name is added on the first call. Later calls return the
		// same Vector.
		if (validators.isEmpty()) {
			validators.addElement(InputValidator.class.getName());
		}
		return validators;
	}

	/**
	 * Returns true; this is a sub-handler.
	 */
	public boolean isSubHandler() {
		return true;
	}

	/**
	 * Get the Map of sttributes and their method mappings.
	 * 
	 * @return Map where the key is the name of the attribute and the value is
	 *         the name of the method in this class which should be called when
	 *         the element is encountered.
	 */
	public Map getAttributesMethodMap() {
		if (attributeMethodMap == null) {
			attributeMethodMap = new HashMap();
			attributeMethodMap.put("translatedKey",
					"doTranslatableValidationData");
		}
		return attributeMethodMap;
	}

	/**
	 * Process <validator translatedKey="foo">
	 * 
	 * @param value
	 */
	public void doTranslatableValidationData(String value) {
		getFactory().getTranslatableStringsTable().remove(getCurrentElement());
		getFactory().getTranslatableStringsTable().put(
				getNumberedKey(getBundleKey(getCurrentElement())), value);
	}

	/**
	 * Set the child-specific filterType.
	 *  
	 */
	protected abstract void setFilterType();

	protected String getFilterType() {
		return filterType;
	}

	protected Vector getAllKeysVector() {
		return allKeys;
	}

	/**
	 * The same key may be re-used in different validator blocks. This method provides
	 * a key that is unique in the current scope -- if the same key was already
	 * written out, it's numbered.
	 * 
	 * @param key
	 * @return unique key as a String
	 */
	protected String getNumberedKey(String key) {
		String numberedKey;
		int number = 0;
		// Keys from writeCriteriaCheck are recorded in increasing number order, so one pass finds
		// the next free number. "k" alone gives "k0". With "k0" and "k1" recorded, it gives "k2".
		for (int i = 0; i < getAllKeysVector().size(); i++) {
			if (((String) getAllKeysVector().elementAt(i)).equals(key + number)) {
				number++;
			}
		}
		numberedKey = key + number;
		return numberedKey;
	}

	/**
	 * Write out the new entry to the properties keyed by
	 * <user key>_<tag>_<filter type><number> and with the criteria as value.
	 * 
	 * @param tag
	 * @param criteria
	 */
	protected void writeCriteriaCheck(String tag, String criteria) {
		TraceLogger.getInstance().trace(new Object[] { tag, criteria });
		//subclass for the VariableHandler
		String key = ((VariableHandler) getParentHandler()).getUserKey();

		//append the criteria type.
		key += "_" + tag + "_" + getFilterType();

		//number the key if needed; to makesure it's not a duplicate
		key = getNumberedKey(key);

		//sanity check
		if (key != null && criteria != null) {
			// The key is always non-null after concatenation. A null criteria writes nothing and
			// records no key, so no number is used up.
			setProperty(key, criteria);

			//keep track of it
			getAllKeysVector().addElement(key);
		}
	} //end of method

	/**
	 * Adds the input validator to the parent variable, only once. This is tied
	 * to the closing tag since in .xml, the <invalid> tag can come before or
	 * after <valid> or it may not be there at all.
	 * 
	 * @param ignore
	 */
	public void putValidator(String ignore) {
		//only if it wasn't added already...
		if (!isValidatorAdded()) {
			// The added flag stops this handler instance from adding twice. containsAll stops a
			// <valid> block and an <invalid> block of the same variable from both adding
			// InputValidator.
			if (!((VariableHandler) getParentHandler()).getValidators()
					.containsAll(getValidator())) {
				((VariableHandler) getParentHandler()).getValidators()
						.addAll(getValidator());
			}
			added = true;
		}
	}

	/**
	 * Returns added --which is intiailized as false and set to true by the
	 * invoking method.
	 * 
	 * @return true if the validator was already added.
	 */
	private boolean isValidatorAdded() {
		return added;
	}
	
	public VariableHandler getParentVariableHandler() {
		// This is the factory's master handler, not the direct parent. The cast fails if the
		// master is not a VariableHandler.
		return (VariableHandler)factory().getMasterHandler();
	}
}
