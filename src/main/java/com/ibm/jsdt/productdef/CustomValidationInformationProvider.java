package com.ibm.jsdt.productdef;

/**
 * Interface for the validators that can describe the rules a value must follow.
 */
public interface CustomValidationInformationProvider
{
	/**
	 * Returns the text describing the validation rules for the value, or null when there are none.
	 */
	String getValidationRulesMessage(Object value);
}
