package com.ibm.jsdt.productdef;

/**
 * Interface for the validators run on a variable's value (built-in InputValidator, or a class
 * named in the application XML and loaded by name).
 */
public interface CustomValidator
{
	/**
	 * Validates the value.
	 * @return null or an empty string if the value is valid, otherwise the error text to show
	 */
	String validate(Object value);
}
