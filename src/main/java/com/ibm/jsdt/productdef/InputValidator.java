package com.ibm.jsdt.productdef;

import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.common.MessageCodes;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Iterator;
import java.util.Locale;
import java.util.TreeMap;

/**
 * Validates text input.
 * The purpose of this class is to provide a custom validator that will validate input 
 * against different validation parameters. The validation parameters specify what values,
 * characters, substrings, suffixes, prefixes and ranges are valid or invalid for the input.
 * The error messages are derived from the resource bundle and the display name of the variable
 * that is being validated.
 */
public class InputValidator extends ValidationDataLoader implements CustomValidator, CustomValidationInformationProvider, Serializable {

	private static final String copyright1 = "Licensed Materials - Property of IBM. 5697-G21, 5724-A57 5724-J10";
	private static final String copyright2 = "(C) Copyright IBM Corporation 2001, 2005. All Rights Reserved.";
	private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private static final long serialVersionUID = -7998305838530264429L;	

			
	// Method variables
	//
	private String [] checkers = {
			"checkValue", "checkCharacters", "checkSubstrings",
			"checkPrefix", "checkSuffix", "checkRanges",
	};
	/**
	 * Each failing check sets this flag together with the bundle key. It tells getErrorMessage
	 * whether the message takes the bad input as arguments. The Missing_* keys set it to false, so
	 * those messages get only the display name.
	 */
	private boolean resourceParamaters = false;


		
 
	/**
	 * Constructor for empty InputValidator object
	 * The information about the type of validation as well as display name
	 * will need to be set programmatically in a class
	 */
	public InputValidator(){
	}

	/**
	 * Constructor for an InputValidator object
	 * 
	 */
		public InputValidator(String beanId, String variableName){
		super(beanId, variableName);
			
		}

	/**
	 * Validate method called on the String object
	 * @return The error message associated with the error. 
	 * Returns null if input is valid or blank
	 */
	//If the value being passed involves an error, it will be known when the 
	//custom validator checks them. The error message will be displayed based on what 
	//the message of the element in the check array is (which corresponds to the
	//check that failed)
	public String validate(Object obj) {
		
		String [] checkStr = null;
		String errorMessage = null;
	
		String input = (String)obj;
		// Empty input skips every check and counts as valid. The cast and this call need a
		// non-null String.
		if(!input.equals("")){
			// Set up the variable in ValidationDataLoader
			setVariableConditions();
			// Checks run in the order of the checker names, and only the first failing check is
			// reported. Reordering the names changes which error the user sees when the input
			// breaks several rules.
			for(int i=0; i < getCheckerMethods().length; i++){
				checkStr = runChecker(getCheckerMethods()[i], input);
				if(checkStr != null){
					errorMessage = getErrorMessage(checkStr);
					break;
				}
			}
		}
		return errorMessage;
	}

	/**
	 * Builds the error message from the parameterized resource string of the current bundle key.
	 * When the message takes parameters, the bad input values come first and the display name last;
	 * otherwise the display name is the only argument.
	 */
	private String getErrorMessage(String [] badInput){
		setResourceBundle();
		try{
			// Arguments to bundle
			String [] args;
			
			// this logic must be kept with the logic for setting the resource paramater
			if(useResourceParamaters()){
				// Argument order must match the placeholders of the resource string. The bad input
				// values fill the leading positions and the display name fills the last. For
				// example, bad input {"x"} gives args {"x", displayName}.
				args = new String[badInput.length + 1];
				for(int i=0; i < badInput.length; i++){
					args[i] = badInput[i];
				}
				args[badInput.length] = getDisplayName();
			}else{
				args = new String[1];
				args[0] = getDisplayName();
			}
			
			return getResourceString(getBundleKey(),args);
		}catch(Exception e){
			// Any failure while building the message is logged and yields the bundle key, so the
			// input still counts as invalid.
			JSDTMessageLogger.logMessage("", e);
			return getBundleKey();
		}
		
	}

	/**
	 * Checks the input against the valid and invalid values
	 * @return the bad input, or null if the input is valid
	 * 
	 */

	public String[] checkValue(String input) {
		boolean valid = true;
		boolean ok = false;
		
		String[] args = new String[1];
		args[0] = input;
		
		// Check for valid values
		Iterator it = getValues(new Boolean(valid).toString()).keySet().iterator();
		// With no allowed values, any input passes this part. Otherwise the input must equal at
		// least one of them.
		ok |= (!it.hasNext()); // if iterator is empty, just mark as passing

		while(it.hasNext() && !ok){
			String key = (String)it.next();

			if(new Boolean((String)getValues(new Boolean(valid).toString()).get(key)).booleanValue()==true){		
				ok |= (key.equalsIgnoreCase(input));
			}else{
				ok |= (key.equals(input));
			}
		}
		
		if (! ok) {
			// Did not find an acceptable value so return the error code
			setBundleKey("Missing_value", false);
			return args;
		}

		// Check for invalid values
		it = getValues(new Boolean(!valid).toString()).keySet().iterator();
		while(it.hasNext()){
			String key = (String)it.next();

			if(new Boolean((String)getValues(new Boolean(!valid).toString()).get(key)).booleanValue()==true){				
				ok &= (!key.equalsIgnoreCase(input));
			}else{
				ok &= (!key.equals(input));
			}
		}
		
		if (ok) {
			// Input is good so return null
			return null;
		} else {
			// Input is bad so return the error code
			setBundleKeyWithParamaters("Invalid_value");
			return args;
		}
	}

	/**
	 *  Check all characters in the string and see if the string is valid
	 */
	public String[] checkCharacters(String input) {
		boolean valid = true;
		boolean ok = false;
				
		String tmp[] = null;			// temporary bad input return value
		int i=0;
		
		// convert the input string to a character array
		char[] charArr = new char[input.length()];
		charArr = input.toCharArray();
		
		// Check for valid characters
		Iterator it = getCharacterSets(new Boolean(valid).toString()).keySet().iterator();
		ok |= (!it.hasNext()); // if iterator is empty, just mark as passing
		
		// The loop condition never ends early here, because ok stays false when allowed sets
		// exist. So every character is tested against each allowed set in turn. The first
		// character missing from a set is returned.
		while(it.hasNext() && !ok){
			String key = (String)it.next();
			// if key ignores case
			if(new Boolean((String)getCharacterSets(new Boolean(valid).toString()).get(key)).booleanValue()==true){	
				// ignore case
				for(i=0; i < charArr.length; i++){
					tmp = checkCharacter(charArr[i], key, valid, true);
					if(tmp!=null){
						setBundleKeyWithParamaters("Invalid_character");
						return tmp;
					}
				}
			}else{
				// match case
				for(i=0; i < charArr.length; i++){
					tmp = checkCharacter(charArr[i], key, valid, false);
					if(tmp!=null){
						setBundleKeyWithParamaters("Invalid_character");
						return tmp;
					}
				}
			}
		}
		// Check for invalid characters
		it = getCharacterSets(new Boolean(!valid).toString()).keySet().iterator();
		while(it.hasNext()){
			String key = (String)it.next();
			if(new Boolean((String)getCharacterSets(new Boolean(!valid).toString()).get(key)).booleanValue()==true){		
				// ignore case
				for(i=0; i < charArr.length; i++){
					tmp = checkCharacter(charArr[i], key, !valid, true);
					if(tmp!=null){
						setBundleKeyWithParamaters("Invalid_character");
						return tmp;
					}
				}
			}else{
				// match case
				for(i=0; i < charArr.length; i++){
					tmp = checkCharacter(charArr[i], key, !valid, false);
					if(tmp!=null){
						setBundleKeyWithParamaters("Invalid_character");
						return tmp;
					}
				}
			}
		}
		// if tmp is null, it should be the case that the string is valid
		return tmp;
	}

	/**
	 * Checks if a character is valid or not
	 */
	public String[] checkCharacter(char ch, String charSet, boolean valid, boolean ignoreCase) {
		// Setting return value
		String [] charStr = new String[1];
		charStr[0] = (new Character(ch)).toString();
		
		// If case should be ignored, add all character cases
		if(ignoreCase){
			// Case is ignored by searching both cases of the set. For example, "aB" becomes
			// "abAB".
			charSet = charSet.toLowerCase() + charSet.toUpperCase();
		}
		
		if(valid){
			// if char is in valid char set, return null
			return (charSet.indexOf(charStr[0]) != -1)? null: charStr;
		}else{
			// if char is NOT in invalid char set, return null
			return (charSet.indexOf(charStr[0]) == -1)? null: charStr;
		}
	}

	/**
	 *   check all substrings in the string and see if the string is valid
	 */
	
	public String[] checkSubstrings(String input) {
		boolean valid = true;
		boolean ok = false;
 
		String[] key = new String[1];
		key[0] = "";
		
		String lcInput = input.toLowerCase();
			
		Iterator it = getSubstrings(new Boolean(valid).toString()).keySet().iterator();
		ok |= (!it.hasNext());
		
		while(it.hasNext() && !ok){ 
			// The Missing_substring message takes no arguments, so the value left in key[0] is not
			// shown.
			key[0] = (String)it.next();
			String lcKey = key[0].toLowerCase();
			if(new Boolean((String)getSubstrings(new Boolean(valid).toString()).get(key[0])).booleanValue()==true){
				ok |= (lcInput.indexOf(lcKey) != -1);	
			}else{
				ok |= (input.indexOf(key[0]) != -1);
			}
		}
		if (! ok) {
			// unmatched valid substrings
			setBundleKey("Missing_substring", false);
			return key;
		}
		
		it = getSubstrings(new Boolean(!valid).toString()).keySet().iterator();
		// The loop stops at the first forbidden match, so key[0] holds that substring when it is
		// returned.
		while(it.hasNext() && ok){
			key[0] = (String)it.next();
			String lcKey = key[0].toLowerCase();
			if(new Boolean((String)getSubstrings(new Boolean(!valid).toString()).get(key[0])).booleanValue()==true){			
				ok &= (lcInput.indexOf(lcKey) == -1);
			}else{
				ok &= (input.indexOf(key[0]) == -1);
			}
		}

		if (ok) {
			return null;
		} else {
			setBundleKeyWithParamaters("Invalid_substring");
			return key;
		}
	}

	/**
	 * Checks valid/invalid prefixes against the input; in the case of an invalid prefix,
	 * returns that prefix
	 */
	public String [] checkPrefix(String input) {
		boolean valid = true;
		boolean ok = false;
		String key = "";
		String lcInput = input.toLowerCase();		
		String[] args = new String[1];
		// store the input
		args[0] = input;
		
		// Check for valid values
		Iterator it = getPrefixes(new Boolean(valid).toString()).keySet().iterator(); 
		ok |= (!it.hasNext()); // if iterator is empty, just mark as passing
		
		while(it.hasNext() && !ok){ // checks to see if string is invalid or not exist
			key = (String)it.next();
			String lcKey = key.toLowerCase();				
			if(new Boolean((String)getPrefixes(new Boolean(valid).toString()).get(key)).booleanValue()==true){
				ok |= lcInput.startsWith(lcKey);
			}else{
				ok |= input.startsWith(key);
			}
		}
		
		if (! ok) {
			setBundleKey("Missing_prefix", false);
			// no valid prefixes so return the error code with invaid/bad input
			return args;
		}
		
		
		it = getPrefixes(new Boolean(!valid).toString()).keySet().iterator();
		// The loop stops at the first forbidden prefix. This leaves key holding that prefix, which
		// is reported instead of the whole input.
		while(it.hasNext() && ok){
			key = (String)it.next();
			String lcKey = key.toLowerCase();				
			if(new Boolean((String)getPrefixes(new Boolean(!valid).toString()).get(key)).booleanValue()==true){	
			
				ok &= (!lcInput.startsWith(lcKey));
			}else{
				ok &= (!input.startsWith(key));
			}
		}

		if (ok) {
			// Input is good so return null
			return null;
		} else {
			// Input is bad so return the bad input with the error code
			setBundleKeyWithParamaters("Invalid_prefix");			
			// store the prefix that is invalid rather than the whole string
			args[0] = key;
			return args;
		}
	}

	/**
	 * Check valid/invalid suffixes against the input and see if they match
	 */
	
	public String [] checkSuffix(String input) {
		boolean valid = true;
		boolean ok = false;
		String key = "";
		String lcInput = input.toLowerCase();
		String[] args = new String[1];
		//Store the input
		args[0] = input;
		
		
		Iterator it = getSuffixes(new Boolean(valid).toString()).keySet().iterator();
		ok |= (!it.hasNext()); 
		while(it.hasNext() && !ok){
			key = (String)it.next();
			String lcKey = key.toLowerCase();
			if(new Boolean((String)getSuffixes(new Boolean(valid).toString()).get(key)).booleanValue()==true){	
				ok |= lcInput.endsWith(lcKey);
			}else{
				ok |= input.endsWith(key);
			}
		}
			
		if (! ok) {
			setBundleKey("Missing_suffix", false);
			// no valid suffixes so return bad input and the error code
			return args;
		}

		it = getSuffixes(new Boolean(!valid).toString()).keySet().iterator();
		// The loop stops at the first forbidden suffix, so key holds the suffix that is reported.
		while(it.hasNext() && ok){
			key = (String)it.next();
			String lcKey = key.toLowerCase();
			if(new Boolean((String)getSuffixes(new Boolean(!valid).toString()).get(key)).booleanValue()==true){					
				ok &= (!lcInput.endsWith(lcKey));
			}else{
				ok &= (!input.endsWith(key));
			}	
		}
				
		if (ok) {
			// Input is good so return null
			return null;
		} else {
			// Input is bad so return the error code
			setBundleKeyWithParamaters("Invalid_suffix");
			// store the specific suffix that was invalid and associated it with the error code
			args[0] = key;
			return args;
		}
	}

	/**
	 * If input is fractional, parses it in US format and reformats it
	 * in the default locale, keeping the number of fraction digits.
	 * 
	 * @param input the input that could be formatted.
	 * @return the formatted input, or the input unchanged if it has no decimal point or cannot be parsed.
	 */
	private String formatNumber(String input) {
		
		String result = input; // default is input with no change
		try {
			int decimalPos = input.indexOf('.');

			if (decimalPos >= 0) {
				// original input has decimal point
				int numDigitsAfterPoint = input.length() - decimalPos - 1;
				
				// Parse input no matter where it came from
				Number value = NumberFormat.getInstance(Locale.US).parse(input);
				NumberFormat formatter;
				formatter = NumberFormat.getInstance();	

				// set formatter for all fractionable numbers
				formatter.setMinimumFractionDigits(numDigitsAfterPoint);

				// Should NOT force grouping
				formatter.setGroupingUsed(false);

				// Always show decimal separator
				if (formatter instanceof DecimalFormat) {
					((DecimalFormat)formatter).setDecimalSeparatorAlwaysShown(true);
				}

				result = formatter.format(value);
			}
		} catch (ParseException ex) {
			result = input;
		}
		return result;
	}

	/**
	 * For the range of values, checks if the input value is invalid or valid
	 */
	public String [] checkRanges(String input) {
		boolean valid = true;
		
		String key = "";
		
		// Range keys have the form "<low>to<high>". Both bounds are inclusive and may have
		// surrounding spaces, which Float.parseFloat accepts.
		final String delim = "to";
		int delimLen = delim.length();
 
  		// Input is trimmed before parsing. For example, "  " becomes empty, and charAt below then
  		// throws, which reports Invalid_value.
  		input = input.trim();
 		input = input.toLowerCase();
 
 		Iterator it = getRanges(new Boolean(valid).toString()).keySet().iterator();
		
		String [] args = new String[2];
		while(it.hasNext()) {
			key = (String)it.next();
			
			// format beginning and ending range values and parse them into floats;
			// the formatted values are kept for the error message
			int dashIx = key.indexOf(delim);
			// A key without "to" ends the whole range check as passed, skipping any remaining
			// ranges, including the forbidden ones.
			if (dashIx == -1) {
				return null;
			}
		
			float low;
			float high;
			float value;
			try {
				// args holds the formatted bounds of the range being tested, so an error message
				// names that range.
				args[0] = formatNumber(key.substring(0,dashIx));
				args[0].trim();
				args[1] = formatNumber(key.substring(dashIx+delimLen));
				args[1].trim();
				
				low = Float.parseFloat(key.substring(0,dashIx));
				high = Float.parseFloat(key.substring(dashIx+delimLen));
				
				// rejects input whose last character is not a digit
				Character myChar = new Character( input.charAt(input.length()-1));
				Float.parseFloat(myChar.toString());
				
				// The input is parsed in the default locale, while the bounds always use '.'.
				value = java.text.NumberFormat.getInstance().parse(input).floatValue();
			} catch (Exception ex) {
				// range or input could not be parsed
				setBundleKeyWithParamaters("Invalid_value");
				return args;
			}
			
			// Check to see if the value is greater than the low value
			// but less than the highest value
			if( (value >= low) && (value <= high)){
				continue;
			}else{
				setBundleKeyWithParamaters("Invalid_outside_range");
				return args;
			}
		}
		// the value is in a valid range so continue
			
		// Check for invalid values
		it = getRanges(new Boolean(!valid).toString()).keySet().iterator();
		while(it.hasNext()) {
			key = (String)it.next();
		
			// format beginning and ending range values and parse them into floats;
			// the formatted values are kept for the error message
			int dashIx = key.indexOf(delim);
			// As with the allowed ranges, a key without "to" ends the check as passed.
			if (dashIx == -1) {
				return null;
			}
			float low; // inclusive
			float high; // inclusive
			float value;
			try {
				args[0] = formatNumber(key.substring(0,dashIx));
				args[0].trim();
				args[1] = formatNumber(key.substring(dashIx+delimLen));
				args[1].trim();
				low = Float.parseFloat(key.substring(0,dashIx));
				high = Float.parseFloat(key.substring(dashIx+delimLen));
				
				// rejects input whose last character is not a digit
				Character myChar = new Character( input.charAt(input.length()-1));
				Float.parseFloat(myChar.toString());
				value = java.text.NumberFormat.getInstance().parse(input).floatValue();
			} catch (Exception ex) {
				// range or input could not be parsed
				setBundleKeyWithParamaters("Invalid_value");
				return args;
			}
			// Check to see is the input is in the invalid range of values
			// if so, return the error
			if( (value < low) || (value > high) ){
				continue;
			}else{
				setBundleKeyWithParamaters("Invalid_inside_range");
				return args;
			}			
		}
		// here checks if the value is in a range that is NOT invalid
		return null;
	}

	/**
	 * Calls the check methods as defined in the array checkers []
	 */
	public String[] runChecker(String checker, String input) {
		if (checker == null) {
			// null checker so return null
			return null;
	}

		// Running the check 
		Class validatorClass = this.getClass();
		Method checkMethod = null;
		try {
			// Checkers are looked up by name on the runtime class. Each name needs a public method
			// that takes one String and returns String[]. A subclass may override one.
			checkMethod = validatorClass.getMethod(checker, new Class[] { String.class });
	
			return (String [])checkMethod.invoke(this, new String[] { input });
		} catch (Exception e) {
			// the checker method could not be found or invoked
			String className = this.toString();
			className = className.substring(0, className.lastIndexOf("@"));
			String parms = checkMethod + "," + className;
			JSDTMessageLogger.logMessage(MessageCodes.LOCAL_METHOD_INVOCATION_ERROR, true, true, e, parms);
			return null;
		}
	}

	
	/**
	 * @return the method for the checkers that are called on the input
	 */
	private String[] getCheckerMethods(){
		return checkers;
	}
	
	/**
	 * Sets the bundle key to the string that is passed
	 */

	private void setBundleKeyWithParamaters(String bundleKey){
		setBundleKey(bundleKey, true);
	}
	
	/**
	 * Sets the resourceParamater
	 * true if resource paramateres are used and false otherwise
	 */
	
	private void setBundleKey(String bundleKey, boolean hasParams){
		setResourceParamaters(hasParams);
		setBundleKey(bundleKey);
	}

	private void setResourceParamaters(boolean flag){
		this.resourceParamaters = flag;
	}
	
	/**
	 * Uses the resource parameters to determine if the error message
	 * will have arguments within it or not
	 */
	private boolean useResourceParamaters(){
		return this.resourceParamaters;
	}
	
	public static void main (String args[]) {
	}

	/* (non-Javadoc)
	 * @see CustomValidationInformationProvider#getValidationRulesMessage(java.lang.Object)
	 */
	public String getValidationRulesMessage(Object value) {
		// Rule maps must be loaded before any check or listing below. Sections are appended
		// prefix, suffix, substring, character, range, then value. The result is null when no
		// rules exist.
		setVariableConditions();
		String input = (String)value;
		String result = null;

		StringBuffer buffer = new StringBuffer();
		buffer.append(getPrefixMessage(input));
		buffer.append(getSuffixMessage(input));
		buffer.append(getSubstringMessage(input));
		buffer.append(getCharacterMessage(input));
		buffer.append(getRangeMessage(input));
		buffer.append(getValueMessage(input));
		// Running the checkers here also overwrites the bundle key and the resource parameter
		// flag.
		if (buffer.length() > 0) {
			result = buffer.toString();
		}

		return result;
	}

	/**
	 * Returns the value message
	 */
	private StringBuffer getValueMessage(String input) {
		StringBuffer buffer = new StringBuffer();
		boolean valid = false;
		// With null input, valid stays false, so every listed rule is highlighted.
		if (input != null) {
			valid = (checkValue(input) == null);
		}
		String [] validValues = new String[1];
		// Copying the map into a TreeMap lists the entries in sorted key order.
		validValues[0] = setToStringList(new TreeMap(getValues("true")).keySet().iterator());
		if (validValues[0].length() > 0) {
			// Valid values directly from getValues()
			buffer.append(getHighlightedMessage(!valid, getResourceString("Valid Information Valid Values",validValues)));
			buffer.append("<br><br>");
		}
		String [] invalidValues = new String[1];
		invalidValues[0] = setToStringList(new TreeMap(getValues("false")).keySet().iterator());
		if (invalidValues[0].length() > 0) {
			// Invalid values directly from getValues()
			buffer.append(getHighlightedMessage(!valid, getResourceString("Valid Information Invalid Values",invalidValues)));
			buffer.append("<br><br>");
		}
		return buffer;
	}

	/**
	 * Returns the range message based on the input value
	 */
	private StringBuffer getRangeMessage(String input) {
		StringBuffer buffer = new StringBuffer();
		boolean valid = false;
		if (input != null) {
			valid = checkRanges(input) == null;
		}

		// Unlike the other sections, ranges are listed in the map's own order. The listing stops
		// at the first key without "to". Every range is highlighted when any range check fails.
		Iterator it = getRanges("true").keySet().iterator();
		final String delim = "to";
		int delimLen = delim.length();
 
		while(it.hasNext()){
			String key = (String)it.next();
			int dashIx = key.indexOf(delim);
			if(dashIx == -1){ // stop at the first range without a delimiter
				break;		 
			}
			String [] args = new String[2];
			args[0] = formatNumber(key.substring(0,dashIx));
			args[1] = formatNumber(key.substring(dashIx+delimLen));
						
			buffer.append(getHighlightedMessage(!valid, getResourceString("Valid Information Range of values", args)));
			buffer.append("<br><br>");
		}			
		return buffer;
	}

	/**
	 * Returns the character message based on the input value
	 */
	private StringBuffer getCharacterMessage(String input) {
		StringBuffer buffer = new StringBuffer();
		boolean valid = false;
		if (input != null) {
			valid = checkCharacters(input) == null;
		}
		
		String [] validCharacters = new String[1];
		validCharacters[0] = setToStringList(new TreeMap(getCharacterSets("true")).keySet().iterator());
		if (validCharacters[0].length() > 0) {
			// Valid Characters directly from getCharacterSets()
			buffer.append(getHighlightedMessage(!valid, getResourceString("Valid Information Valid Characters",validCharacters)));
			buffer.append("<br><br>");
		}

		String [] invalidCharacters = new String[1];
		invalidCharacters[0] = setToStringList(new TreeMap(getCharacterSets("false")).keySet().iterator());
		if (invalidCharacters[0].length() > 0) {
			// Invalid Characters directly from getCharacterSets()
			buffer.append(getHighlightedMessage(!valid, getResourceString("Valid Information Invalid Characters",invalidCharacters)));
			buffer.append("<br><br>");
		}
		return buffer;
	}

	/**
	 * Returns the substring message based on the input value
	 */
	private StringBuffer getSubstringMessage(String input) {
		StringBuffer buffer = new StringBuffer();
		boolean valid = false;
		if (input != null) {
			valid = checkSubstrings(input) == null;
		}
		String [] validSubstrings = new String[1];
		validSubstrings[0] = setToStringList(new TreeMap(getSubstrings("true")).keySet().iterator());
		if (validSubstrings[0].length() > 0) {
			// Valid substrings directly from getSubstrings()
			buffer.append(getHighlightedMessage(!valid, getResourceString("Valid Information Valid Substrings",validSubstrings)));
			buffer.append("<br><br>");
		}

		String [] invalidSubstrings = new String[1];
		invalidSubstrings[0] = setToStringList(new TreeMap(getSubstrings("false")).keySet().iterator());
		if (invalidSubstrings[0].length() > 0) {
			// Invalid substrings directly from getSubstrings()
			buffer.append(getHighlightedMessage(!valid, getResourceString("Valid Information Invalid Substrings",invalidSubstrings)));
			buffer.append("<br><br>");
		}
		return buffer;
	}

	/**
	 * Returns the suffix message based on the input value
	 */
	private StringBuffer getSuffixMessage(String input) {
		StringBuffer buffer = new StringBuffer();
		boolean valid = false;
		if (input != null) {
			valid = checkSuffix(input) == null;
		}
		String [] validSuffixes = new String[1];
		validSuffixes[0] = setToStringList(new TreeMap(getSuffixes("true")).keySet().iterator());
		if (validSuffixes[0].length() > 0) {
			buffer.append(getHighlightedMessage(! valid,getResourceString("Valid Information Valid Suffixes", validSuffixes)));
			buffer.append("<br><br>");
		}
		String [] invalidSuffixes = new String[1];
		invalidSuffixes[0] = setToStringList(new TreeMap(getSuffixes("false")).keySet().iterator());
		if (invalidSuffixes[0].length() > 0) {
			buffer.append(getHighlightedMessage(! valid, getResourceString("Valid Information Invalid Suffixes", invalidSuffixes)));
			buffer.append("<br><br>");
		}
		return buffer;
	}

	/**
	 * Joins the iterated strings with single spaces.
	 */
	private String setToStringList(Iterator it) {
		// Joins the items with single spaces. For example, "a", "b" gives "a b". No items gives
		// "", which the callers treat as no rule.
		StringBuffer buffer = new StringBuffer();
		while (it.hasNext()) {
			buffer.append((String)it.next());
			if (it.hasNext()) {
				buffer.append(" ");
			}
		}
		return buffer.toString();
	}

	/**
	 * Returns the prefix message based on the input value
	 */
	private StringBuffer getPrefixMessage(String input) {
		StringBuffer buffer = new StringBuffer();
		boolean valid = false;
		if (input != null) {
			valid = checkPrefix(input) == null;
		}
		String [] validPrefixes = new String[1];
		validPrefixes[0] = setToStringList(new TreeMap(getPrefixes("true")).keySet().iterator());
		if (validPrefixes[0].length() > 0) {
			// Valid prefixes directly from getPrefixes()
			buffer.append(getHighlightedMessage(!valid, getResourceString("Valid Information Valid Prefixes",validPrefixes)));
			buffer.append("<br><br>");
		}
		String [] invalidPrefixes = new String[1];
		invalidPrefixes[0] = setToStringList(new TreeMap(getPrefixes("false")).keySet().iterator());
		if (invalidPrefixes[0].length() > 0) {
			// Invalid prefixes directly from getPrefixes()
			buffer.append(getHighlightedMessage(!valid, getResourceString("Valid Information Invalid Prefixes",invalidPrefixes)));
			buffer.append("<br><br>");
		}
		return buffer;
	}

	/**
	 * Put message to be highlighted within HTML strong tags if boolean is true.
	 */
	private String getHighlightedMessage(boolean highlight, String message) {
		StringBuffer messageBuffer = new StringBuffer();
		// Highlighting wraps the whole message in one pair of strong tags.
		if (highlight) {
			messageBuffer.append("<strong>");
		}
		messageBuffer.append(message);
		if (highlight) {
			messageBuffer.append("</strong>");
		}
		return messageBuffer.toString();
	}

}
