package com.ibm.jsdt.common;

import com.ibm.jsdt.productdef.CustomValidator;

import java.io.Serializable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

/**
 * Validates path inputs for use on Windows systems.
 */
public class W32InputTester implements CustomValidator, Serializable {

    private static final String copyright1 = "Licensed Materials - Property of IBM. 5724-A57 5724-J10"; 
    private static final String copyright2 = "(C) Copyright IBM Corporation 2000, 2003. All Rights Reserved.";
	private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; 

    String sInput = null;
    /**
     * This must equal badCharacters.length (10) or the scan misses characters or overruns the
     * array.
     */
    private static int sizeOfBadCharArray = 10;
    
    /**
     * Transient: after deserialization the bundle is null and is reloaded lazily with the default
     * locale.
     */
    private transient ResourceBundle rb = null;
    static final String sRB_PATH = new String("com.ibm.jsdt.main.MainManagerNLS");
    /**
     * '.' is listed, so any dot after the first three characters is rejected, e.g. "c:\a.txt".
     * Backslash is not listed, so path separators are allowed.
     */
    static final char[] badCharacters = { ':','<','>','*','?','"','|','/','\t'  ,'.'};
    // Errors:
	// Path must be at least four letters long.
	// Path must start with drive letter (colon) backslash.
	// Path must not contain any of the following characters:  :<>*?"|/. ANY TAB.
    private int Min = 4;
    private int Max = 9999;
    
  public W32InputTester(){
	  setResourceBundle(getServerLocale()); 
  }
  
  /**
   * Standard method interface entry
   * @param obj String with folder path. Must be disk/include etc
   * 			"c:\folder"
   * @return returns null for all OK, else an error message.
   */
  public String validate(Object obj) {
      // The argument must be a String, or a ClassCastException is thrown. A null argument fails in
      // checker().
      sInput = (String)obj;
      return checker();
	}
  
  /**
   * Common parsing for W OS is done here
   * @return null if the input is valid, else an error message
   */
  String checker()
  {
	  // The messages are bundle keys, and a missing key yields "Missing String: ...", so every
	  // failure returns non-null. The minimum length also guarantees that indexes 0–2 exist below.
	  if (sInput.length() < Min) { return getResourceString("Must have at least 4 characters.");}
	  if (sInput.length() > Max) { return getResourceString("Must have no more than 100 characters.");}
	  if (!isLetter(sInput.charAt(0))) { return getResourceString("The first letter has to be a letter");}
	  if (sInput.charAt(1) != ':') { return getResourceString("The second character has to be a :");}
	  if (sInput.charAt(2) != '\\') { return getResourceString("The third character has to be a \\");}
		// The scan starts after the "X:\" prefix. For example, "c:\folder" passes, and "c:\a\\b"
		// is rejected for the doubled backslash.
		for(int i=3; i<sInput.length(); i++){
	      for (int j=0; j<sizeOfBadCharArray; j++){// check for bad character
	    	  if (sInput.charAt(i) == badCharacters[j]){
	    		  char[] badChar = new char[1];
	    		  badChar[0]=badCharacters[j];
	    		  // This returns on the first bad character found, scanning from left to right.
	    		  return getResourceString("Character not allowed : ", new String(badChar));} 
	    	  	  if (sInput.indexOf("\\\\") != -1) {return getResourceString("Character not allowed : ", new String("\\\\"));}
	      }
	  }
	
	  return null; // all OK
  }
  
  /**
   * is the first character a letter
   * @param ch
   * @return true if a letter
   */
  boolean isLetter(char ch)
  { 
	  // Only ASCII letters pass: 65–90 is 'A'–'Z' and 97–122 is 'a'–'z'. Accented letters fail.
	  int cValue = ch;
	  boolean bOk = false;
	  bOk |= (cValue >64 && cValue< 91);
	  bOk |= (cValue >96 && cValue<123);
	  return bOk;
  }
  
  /**
   * Reserved for setting a non standard minimum
   * @param value
   */
  void setMin(int value){
	  Min = value;
  }
  
  /**
   * Reserved for setting a non standard maximum
   * @param value
   */
  void setMax(int value){
	  Max = value;
	  }

  

  /**
   * On failure, rb stays null and getResourceBundle retries on each call.
   */
  boolean setResourceBundle(Locale loc) {
    boolean bOk = true;
    try {
      rb = ResourceBundle.getBundle(sRB_PATH, loc);
    } catch (Exception e) {
      System.err.println(e.toString());
      bOk = false;
    }
    return bOk;
  }
  
  Locale getServerLocale() {
    Locale loc = Locale.getDefault();
    return loc;
  }
  
  
  /**
   * Returns formatted message from providing the message key and individual elements for its replacement.
   * @param key String message key (String) for particular message to be formatted.
   * @param sSubs String containing substitution objects, separated by commas.
   * @return formatted message with values inserted, or "Missing String: " and the key if the message is missing.
   */
  public String getResourceString(String key, String sSubs )
  {
    // Parse string with values to be substituted, populate array.
    StringTokenizer st = new StringTokenizer(sSubs, ",");
    // Substitutions are split on commas and empty tokens are dropped. For example, "a,,b" gives
    // {"a","b"}.
    String[] sSubArray = new String[st.countTokens()];
    int i = 0 ;
    while (st.hasMoreTokens()) {
      sSubArray[i++] = st.nextToken();
    } // while
    String sUnformattedString;
    // get the unformated string
    try {
      sUnformattedString = getResourceBundle().getString( key );
    } catch( Exception e ){
        // As in the one-argument form, a missing key yields "Missing String: ...".
        return new String( "Missing String: " + key );
    } // try
    // format and return
    return ResourceStringManager.getFormattedString( sUnformattedString, sSubArray );
  }
  
  public String getResourceString( String key ){
    try {
      return getResourceBundle().getString( key );
    } catch( Exception e ){
      return new String( "Missing String: " + key );
    } // try
  }


  
  public ResourceBundle getResourceBundle(){
	if (rb == null) setResourceBundle(getServerLocale());
    return rb;
  }
  
  /**
   * Use this main to test this class
   * @param args
   */
  public static void main(String[] args) {
	  
	  W32InputTester it = new W32InputTester();
	  System.out.println(it.validate("c:\\*"));
	  System.exit(0);
  }
    
}
