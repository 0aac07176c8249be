package com.ibm.jsdt.factory.validator;

import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.common.TraceLogger;
import com.ibm.jsdt.common.message.JSDTMessage;
import com.ibm.jsdt.common.message.MessageAbstraction;
import com.ibm.jsdt.common.message.MessageDisplayer;
import com.ibm.jsdt.common.message.MessageManager;
import com.ibm.jsdt.factory.base.BuildController;
import com.ibm.jsdt.factory.base.Factory;
import com.ibm.jsdt.factory.bean.BeanFactoryHandler;
import com.ibm.jsdt.factory.variable.ChoiceListVariableHandler;
import com.ibm.jsdt.factory.variable.VariableHandler;

import java.util.HashMap;
import java.util.Map;

/**
 * Class for handling variable or field criteria in the Solution file.
 * This is the class handles stuff that's common to the sub-handlers of
 * <validator></validator> tags.
 * 
 */
public class InputCriteriaHandler extends BeanFactoryHandler {
	private static final String copyright = "(C) Copyright Example Vendor 2001, 2007. ";

	/** Optional attribute for text input to be case-insensitive */
	private String ignoreCase = "";

	private Map attributeMethodMap;

	private Map elementDataMethodMap;

	/**
	 * The handler for the parent (containing) variable.
	 */
	private VariableHandler parentVariableHandler;

	public InputCriteriaHandler(BuildController myBuildController,
			Factory myFactory) {
		super(myBuildController, myFactory);
	}

	public boolean isSubHandler() {
		return true;
	}

	public Map getAttributesMethodMap() {
		if (attributeMethodMap == null) {
			attributeMethodMap = new HashMap();
			attributeMethodMap.put("ignoreCase", "setIgnoreCase");
		}

		return attributeMethodMap;
	}

	/**
	 * Some criteria, such as substring, allows the attribute "ignoreCase= ".
	 * This method sets the local variable ignoreCase. If set to true, then
	 * suffix "_ignorecase_" is added to the key.
	 */
	public void setIgnoreCase(String attributeValue) {
		if (attributeIsTrue(attributeValue)) {
			// The suffix stays in effect until the end of the current criteria element.
			ignoreCase = "_ignorecase_";
		} else {
			ignoreCase = "";
		}
	}

	protected String getIgnoreCaseSubStr() {
		return ignoreCase;
	}

	/**
	 * Example: element "substring" with ignoreCase true gives shortKey "substring_ignorecase_".
	 * writeCriteriaCheck then builds "<userKey>_substring_ignorecase__valid0" in a valid block.
	 */
	protected void writeCriteria(String value) {
		TraceLogger.getInstance().trace(new Object[] { value });
		//see if we should add substitution string
		String shortKey = getCurrentElement() + getIgnoreCaseSubStr();
		//add this to the resources.
		((InputHandler) getParentHandler()).writeCriteriaCheck(shortKey, value);
	}

	public Map getElementDataMethodMap() {
		if (elementDataMethodMap == null) {
			elementDataMethodMap = new HashMap();
			elementDataMethodMap.put("value", "addCriteria");
			elementDataMethodMap.put("prefix", "addCriteria");
			elementDataMethodMap.put("suffix", "addCriteria");
			elementDataMethodMap.put("substring", "addCriteria");
			elementDataMethodMap.put("characters", "addCriteria");
			// A range goes through addRange, which validates both ends and then calls addCriteria.
			// checkCriteriaType therefore runs again for an accepted range.
			elementDataMethodMap.put("range", "addRange");
		}
		return elementDataMethodMap;
	}

	/**
	 * Checks that the criteria type of the current element is allowed for the
	 * parent variable, then writes the criteria value under a key built from
	 * the element name and the filter type.
	 */
	public void addCriteria(String value) {
	    TraceLogger.getInstance().trace(new Object[] { value });
	    checkCriteriaType(getCurrentElement());
		writeCriteria(value);
	}
	
	/* Adds the range criteria if both ends of the range are valid numbers. */
	public void addRange (String value){
	    TraceLogger.getInstance().trace(new Object[] { value });
	    // The type check runs before parsing, so a disallowed combination is reported even when
	    // the range is malformed.
	    checkCriteriaType(getCurrentElement());
	    String rangeDelim = "to";
		int delimLength = rangeDelim.length();
		// Trimming and lower-casing let "1 TO 10" match the "to" delimiter. Only the first "to"
		// splits the value.
		value = value.trim();
		value = value.toLowerCase();
		if (value.indexOf(rangeDelim) != -1 ){
			String leftNumber = value.substring(0, value.indexOf(rangeDelim));
			leftNumber = leftNumber.trim();
			String rightNumber = value.substring(value.indexOf(rangeDelim) + delimLength);
			rightNumber = rightNumber.trim();
			try {
				/*
				 * Following lines checks if both values of the range is a valid float or not.
				 */
				Float.parseFloat(leftNumber);
				Float.parseFloat(rightNumber);
				// Whitespace around the delimiter is dropped: "1 TO 10" is stored as "1to10", and
				// "-5 to 5" as "-5to5".
				value = leftNumber +rangeDelim+ rightNumber;
				addCriteria(value);
			} catch (Exception e) {
				// If either side fails Float.parseFloat, for example an empty left side in "to 5",
				// the message is shown and no criteria is written.
				JSDTMessage msgInvalidElementData = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "logMessage40", "InputCriteriaHandler", 0, new String [] {value, getCurrentElement()});
				msgInvalidElementData.setDetails(e);
				MessageDisplayer.displayMessage(msgInvalidElementData);
			}
		}else{
			// A value without "to" is reported and writes nothing.
			JSDTMessage msgInvalidElementData = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "logMessage40", "InputCriteriaHandler", 0, new String [] {value, getCurrentElement()});
			MessageDisplayer.displayMessage(msgInvalidElementData);
		}
	
	}

	public Map getElementEndMethodMap() {
		// The superclass map is copied, so these entries do not change it. Every criteria element
		// ends in doTranslatableValue.
		HashMap myMap = new HashMap(super.getElementEndMethodMap());
		myMap.put("value", "doTranslatableValue");
		myMap.put("prefix", "doTranslatableValue");
		myMap.put("suffix", "doTranslatableValue");
		myMap.put("substring", "doTranslatableValue");
		myMap.put("characters", "doTranslatableValue");
		myMap.put("range", "doTranslatableValue");
		return myMap;
	}

	/**
	 * To cover the specific case of keys for the <criteria> elements that must
	 * be substituted instead of concatenated, this passes off in a different
	 * way than other translatable elements.
	 */
	public void doTranslatableValue(String ignore) {
		// The ignore-case suffix applies only to the criteria element that is ending.
		ignoreCase = "";
		// This acts only when a translatedKey attribute is present. It replaces the plain
		// element-name entry with a numbered bundle key.
		String tKey = getAttributeValue("translatedKey");

		if (tKey != null) {
			try {
				VariableHandler vh = getParentVariableHandler();

				//remove the old key
				vh.getTranslatedValidationProperties().remove(
						getCurrentElement());

				//build the new key; its criteria type concatenated
				String bundleKey = vh.getUserKey();
				// Example: user key "port", element "range" and filter "valid" give
				// "port_range_valid", which is numbered to "port_range_valid0".
				bundleKey += "_" + getCurrentElement() + "_"
					+ ((InputHandler) getParentHandler()).getFilterType();

				//make it unique by number.
				bundleKey = ((InputHandler) getParentHandler())
						.getNumberedKey(bundleKey);

				((InputHandler) getParentHandler()).getAllKeysVector()
						.addElement(bundleKey);

				// The bundle key was recorded in the parent's key list first, so later keys for
				// the same criteria get the next number. Any exception is logged, not thrown.
				vh.addTranslatedValidationProperty(bundleKey, tKey);
				
				//make sure the criteria type is correct.
				checkCriteriaType(getCurrentElement());
			} catch (Exception ex) {
				//add a log message
				JSDTMessageLogger.logMessage("", ex);
			}
		}
	}
	
	/**
	 * Some combinations of Criteria and Variable are not allowed.  Verify that this is not one of them.
	 * 
	 * @param criteriaType String being checked.
	 */
	private void checkCriteriaType(String criteriaType)
	{
	    // For a booleanVariable, every criteria type is rejected. For a dropDownListVariable, only
	    // "value" is allowed, and accepting it marks the list as having items.
	    boolean ok = true;
	    
	    //for a booleanVariable, none of the options are allowed.
	    if (getParentVariableHandler().getVariableType().equals("booleanVariable"))
	    {
	        ok = false;
	    }
	    else if (getParentVariableHandler().getVariableType().equals("dropDownListVariable"))
	    {
	        //for a list variable, only value is allowed.
	        if (!criteriaType.equals("value"))
	        {
	            ok = false;
	        }
	        else
	        {
    	        //need to denote that there are now items on the list so that it is not auto-selected.
    	        ((ChoiceListVariableHandler)getParentVariableHandler()).setHasItems(true);
    	    }
	    }
	    
	    if (!ok)
	    {
            // The message carries the exit flag. The method itself returns normally.
            JSDTMessage badValidationData = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "incorrectValidationData", "InputCriteriaHandler", 1, new String [] { getParentVariableHandler().getName(), getParentVariableHandler().getVariableType() });
            badValidationData.setExitFlag(true);
            MessageDisplayer.displayMessage(badValidationData);  
	    }
	}
		
	/**
	 * @return parent VariableHandler
	 */
	private VariableHandler getParentVariableHandler() {
		// This is cached on first use. It comes from the parent InputHandler, which takes the
		// factory's master handler.
		if (parentVariableHandler == null) {
			parentVariableHandler = ((InputHandler) getParentHandler())
					.getParentVariableHandler();
		}
		return parentVariableHandler;
	}
	
    /**
     * Override this method to return characters for elements that might want to allow whitespace in them.
     * 
     * @return True if this Handler's getElementData methods will want to preserve whitespace in the characters they receive.
     */
    public boolean isWhiteSpaceAllowed()
    {
        // Whitespace is preserved so that leading or trailing spaces in prefix, suffix or
        // characters data count. addRange does its own trimming.
        return true;
    }
}
