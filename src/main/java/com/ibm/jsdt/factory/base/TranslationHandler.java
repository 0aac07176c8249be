package com.ibm.jsdt.factory.base;

import com.ibm.jsdt.common.ResourceStringManager;
import com.ibm.jsdt.common.TraceLogger;
import com.ibm.jsdt.common.message.JSDTMessage;
import com.ibm.jsdt.common.message.MessageAbstraction;
import com.ibm.jsdt.common.message.MessageDisplayer;
import com.ibm.jsdt.common.message.MessageManager;
import com.ibm.jsdt.main.MainManager;
import com.ibm.jsdt.task.BuilderTask;

import java.io.File;
import java.io.UTFDataFormatException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;

import org.apache.xerces.parsers.SAXParser;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * TranslationHandler is an extension of Java's DefaultHandler. Its purpose is to
 * parse a single XML file containing all of the translatable Strings of a specified
 * set. A Hashtable is returned containing the keys of the English language strings
 * file and the values contain the respective translations.
 */

public class TranslationHandler extends DefaultHandler {
	
    //	 Instance variables
    private static final String copyright = "(C) Copyright Example Vendor 2001, 2006. "; //$NON-NLS-1$

	// flag indicates when to save a String
	private boolean isTargetKey = false;
	
	// a Map that stores <Brand> keys as keys and String lookup keys as values
	private Hashtable bundleKeysToLookupKeys = null;
	
	// a Map that stores String lookup keys as keys and translated Strings as values
	private Hashtable lookupKeysToTranslatedStrings = null;

    // a Map that stores Brand keys as keys and translated Strings as values
    private Hashtable bundleKeysToTranslatedStrings = null;
	
	// the current key needing a translation
	private String currentLookupKey = null;
	
	private boolean debugFlag;
	
	private boolean exitOnMissingValue = false;
	
	private String xmlFile;
	
	private String elementData = ""; //$NON-NLS-1$
	
    private String currentElement = null;
	
	/**
	 * Creates a handler with the given debug flag.
	 */
	public TranslationHandler(boolean debug) {
		debugFlag = debug;
	}
	
    /**
     * The main public method.
     *
     * @param fileName Path of the file to parse
     *
     * @return Hashtable containing brand's key to its respective translation
     */
    public Hashtable getValues(String fileName, Hashtable bundleKeysToEnglishLookupKeys) {
        TraceLogger.getInstance().trace(new Object[] { fileName, bundleKeysToEnglishLookupKeys });
        // set a field
        xmlFile = fileName;
        // get the Map that stores <Brand> keys as keys and String lookup keys as values
        setBundleKeysToLookupKeys(bundleKeysToEnglishLookupKeys);
        // define a parser
        SAXParser parser = new SAXParser();
        
        // tell the parser this class can handle SAX events
        parser.setContentHandler(this);

        // set the parser's error handler to be an instance of SAXErrorHandler
        parser.setErrorHandler(new SAXErrorHandler());
        
        // Any parse failure falls through to the matching step below, so translations captured
        // before the failure are still returned and the missing ones are reported there.
        try {
            // parse the file
            parser.parse(new File(fileName).toURL().toExternalForm());
        }catch (SAXException saxException) {
            // something went wrong parsing the file! tell the user
            Exception e = saxException.getException();
            // This message requests exit only when the SAXException wraps no cause; the next
            // message always requests exit and reports the wrapped cause, which may be null.
            JSDTMessage logMessage3SaxException = MessageManager.getPopulatedJMO("logMessage3", "TranslationHandler", 1); //$NON-NLS-1$ //$NON-NLS-2$
            logMessage3SaxException.setDetails(saxException);
            logMessage3SaxException.setExitFlag(e==null);
            MessageDisplayer.displayMessage(logMessage3SaxException);

            JSDTMessage logMessage2 = MessageManager.getPopulatedJMO("logMessage2", "TranslationHandler", 1); //$NON-NLS-1$ //$NON-NLS-2$
            logMessage2.setDetails(e);
            logMessage2.setExitFlag(true);
            MessageDisplayer.displayMessage(logMessage2);
        } catch(java.io.UTFDataFormatException utfException) {
            JSDTMessage errorMessage1;
            if (currentElement!=null) {
                // The position reported is the trimmed length of the text read so far in the open
                // element plus one; 12 characters read gives 13.
                errorMessage1 = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "Invalid UTF Data In Element", "TranslationHandler", 0, new String[] {currentElement, fileName, Integer.toString(getElementData().length()+1)}); //$NON-NLS-1$ //$NON-NLS-2$
            } else {
                errorMessage1 = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "Invalid UTF Data In File", "TranslationHandler", 0, new String[] {fileName}); //$NON-NLS-1$ //$NON-NLS-2$
            }
            errorMessage1.setDetails(utfException);
            errorMessage1.setExitFlag(true);
            MessageDisplayer.displayMessage(errorMessage1);
        } catch (Exception e) {
            // something went horribly wrong parsing the file! tell the user
            JSDTMessage errorMessage2 = MessageManager.getPopulatedJMO("logMessage2", "TranslationHandler", 1); //$NON-NLS-1$ //$NON-NLS-2$
            errorMessage2.setDetails(e);
            errorMessage2.setExitFlag(true);
            MessageDisplayer.displayMessage(errorMessage2);
        }
        
        // match the values with the keys and return them
        return matchBundleKeysToStrings();
    }
	
	/**
     * This method is called when an element in the file is encountered.
     * 
     * @param namespaceURI Namespace of the element
     * @param localName Local name of the element
     * @param rawName <code>java.lang.String</code> XML 1.0 version of element name
     * @param atts <code>org.xml.sax.Attributes</code> Attributes attached to the element. If there are no attributes, it shall be an empty Attributes object.
     */
	public void startElement(String namespaceURI, String localName, String rawName, Attributes atts) {
        TraceLogger.getInstance().trace(new Object[] { namespaceURI, localName, rawName, atts });
        // Recorded so a UTF error can name the element it occurred in. endElement resets it to
        // null.
        currentElement = localName;
		// if the element is a key and is needing a translation
		if (getBundleKeysToLookupKeys().containsValue(localName)) {
			// we want to tell the parser to save the element data
			isTargetKey = true;
			// Only element names that appear as values in the supplied map are captured; other
			// elements are parsed but their text is never stored.
			currentLookupKey = localName;
		}
        // clear the data
        clearElementData();
	}
    
    /**
     * This method is called when character data in the file is encountered.
     * 
     * @param ch <code>char[]</code> An array of characters
     * @param start <code>int</code> The value of the array to start at
     * @param length <code>int</code> The value of the length of the string
     */
    public void characters(char[] ch, int start, int length) {
        // A parser may deliver one element's text in several chunks, so each chunk is appended
        // rather than replacing the text.
        TraceLogger.getInstance().trace(new Object[] { ch, new Integer(start), new Integer(length) });
        // add to the known character data
        appendElementData(new String(ch, start, length));
    }
	
	/**
     * This method is called after an element in the file is completed. At this point all of an
     * element's subelements or child nodes have been parsed.
     * 
     * @param namespaceURI Namespace of the element
     * @param localName Local name of the element
     * @param rawName <code>java.lang.String</code> XML 1.0 version of element name
     */
	public void endElement(String namespaceURI, String localName, String rawName) {
        TraceLogger.getInstance().trace(new Object[] { namespaceURI, localName, rawName });
        // Cleared at every end tag, so a UTF error outside an element is reported against the file
        // rather than an element.
        currentElement = null;
		// if we've just finished parsing an element and are interested in the values
		if (isTargetKey) {
            boolean valid = true;
            boolean foundBundle = false;
            
            // The file and format checks run only when the current task is a BuilderTask;
            // otherwise every captured value is stored without checks.
            if (MainManager.getMainManager().getCurrentTask() instanceof BuilderTask) {
                Factory f = ((BuilderTask)MainManager.getMainManager().getCurrentTask()).getBuilder().getFactory();
                
                // Check to see if this translated string is found in the FileExistsProperties Properties file
                Enumeration e = f.getFileExistsProperties().keys();
                
                // Stops at the first file-exists key whose translatable string equals the current
                // lookup key.
                while ( e.hasMoreElements() && !foundBundle ) {
                  String key = (String)e.nextElement();
                  String s = (String)f.getTranslatableStringsTable().get(key);
                  
                  if ( s!=null && s.equals(currentLookupKey) ) {
                    // if so, check to see if the value of the element is an actual file
                    // because if it is not, then we don't want to translate it
                    File specifiedFileResource = new File(getElementData());
                    // A value for a file-exists key must name an existing path; otherwise it is
                    // reported with the exit flag set and is not stored.
                    if (!specifiedFileResource.exists()) {
                        valid = false;
                        // log an error message
                        JSDTMessage errorMessage3 = null;
                        // Blank text gets a message naming the element; non-blank text gets one
                        // naming the path that was not found.
                        if (getElementData()==null || getElementData().trim().equals("")) { //$NON-NLS-1$
                            errorMessage3 = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "Invalid Element Data", "TranslationHandler", 1, new String[] { rawName }); //$NON-NLS-1$ //$NON-NLS-2$
                        } else {
                            errorMessage3 = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "logMessage49", "TranslationHandler", 1, new String[] { getElementData() }); //$NON-NLS-1$ //$NON-NLS-2$
                        }
                        errorMessage3.setExitFlag(true);
                        MessageDisplayer.displayMessage(errorMessage3);
                    }
                    foundBundle = true;
                  }
                }
                
                // Check to see if we need to validate this message's format variables or not.  Although not absolutely necessary
                // it does at least give the translators immediate feedback if their constructed translated message will cause
                // a runtime IllegalArgumentException to be thrown.
                
                Enumeration e2 = f.getTranslatedMessagesToBeValidated().keys();
                
                while (e2.hasMoreElements()) {
                    String key = (String)e2.nextElement();
                    
                    if ( key.equals(currentLookupKey) ) {
                        // Formatting with an empty argument array checks only the pattern syntax.
                        // Placeholders such as {0} come out unchanged rather than raising an
                        // error.
                        String message = getElementData();
                        
                        // An Exception will be thrown here if the format of the message is not valid.  Rather than
                        // checking the format by hand, just try to use it and see what happens.
                        try {
                            //call format just trying to catch the exception
                            java.text.MessageFormat.format(message,new String[] {});
                        }catch (IllegalArgumentException iae) {
                            //something went wrong
                            JSDTMessage errorMessage = MessageManager.getPopulatedJMO(
                                    MessageAbstraction.RB_NAMES[0], 
                                    (String)f.getTranslatedMessagesToBeValidated().get(key), 
                                    key,
                                    1,
                                    new String[] {message}
                                );
                            // The message key is the value stored for this lookup key in the
                            // to-be-validated table, and the lookup key is passed as the source.
                            errorMessage.setExitFlag(true);
                            errorMessage.setDetails(iae);
                            MessageDisplayer.displayMessage(errorMessage);
                        }
                    }
                }
            }
            
            // save the (already trimmed) element data under the current lookup key
            if (valid) {                    
                // Stored trimmed. A later element with the same lookup key overwrites the earlier
                // value.
                getLookupKeysToTranslatedStrings().put(currentLookupKey, getElementData());
                
                // stop saving element data
                isTargetKey = false;
                currentLookupKey = null;
            }
		}
	}
	
	
	/**
	 * Forms a Hashtable which stores brands.properties keys as the keys and their translations as values.
     * 
     * @return Hashtable
	 */
	private Hashtable matchBundleKeysToStrings() {
        
		// the string for the keys
		String bundleKey;
		String lookupKey;
		String translation;
		
		// get the Map with keys that match the lookup keys
		Hashtable bundleKeyMap = getBundleKeysToLookupKeys();
		
		// get the Map with the respective values that match the lookup keys
		Hashtable translationMap = getLookupKeysToTranslatedStrings();
		
		// matched will receive the newly created Map
		Hashtable matched = new Hashtable();

		// go through the Map with lookup keys as keys
		for(Enumeration e = bundleKeyMap.keys(); e.hasMoreElements();) {
			
			// get the key
			bundleKey = (String)e.nextElement();
			
			// get the value
			lookupKey = (String)bundleKeyMap.get(bundleKey);
			
			// get the translation
			translation = (String) translationMap.get(lookupKey);
			
			// if there wasn't a translation entry for the lookupKey
			if (translation == null) {
				// log an error message because a translation for the lookupKey could not be found 
				// in the language file because the target key could not be found in the language file
				JSDTMessage errorMessage = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "logMessage31", "TranslationHandler", 1, ResourceStringManager.buildParmsArray(lookupKey, xmlFile)); //$NON-NLS-1$ //$NON-NLS-2$
                // A missing translation requests exit only after setExitOnMissingValue(true); by
                // default it is logged and the key is skipped.
                errorMessage.setExitFlag(getExitOnMissingValue());
                MessageDisplayer.displayMessage(errorMessage);
				continue;
			}
			else if (translation.length() == 0){
				// this should not be an error condition because some values should be empty in all ancillary languages.
                continue;
	 
			}

			// add the value
			matched.put(bundleKey, translation);
		}
		// Bundle keys whose translation is missing or empty are left out, so callers get no entry
		// rather than an empty string.
		return matched;
	}
	
	/**
	 * Returns the hash table containing brand keys used within the xml as keys and the lookup keys for every translatable 
	 * string as values.
     * @return a hash table containing brand keys used within the xml as keys and the lookup keys for every translatable 
     * string as values
	 */
	private Hashtable getBundleKeysToLookupKeys() {
		return bundleKeysToLookupKeys;
	}
	
	/**
	 * Sets the a hash table containing brand keys used within the xml as keys and the lookup keys for every translatable 
	 * string as values.
     * @param myTable bundle keys as keys and the corresponding lookup keys as values.
	 */
	private void setBundleKeysToLookupKeys(Hashtable myTable) {
		// The caller's table is kept by reference, and startElement reads it directly.
		bundleKeysToLookupKeys = myTable;
	}

	/**
	 * Returns the hash table containing lookup keys as keys and the translated strings as values.
     * 
     * @return the hash table containing lookup keys as keys and the translated strings as values.
	 */
	private Hashtable getLookupKeysToTranslatedStrings() {
        
        // Create a Hashtable to store <lookup key used for jsdt.xml>/<translated property value> key/value pairs
        if (lookupKeysToTranslatedStrings==null) {
            // Created on first use, so a file with no captured element still gives the matching
            // step an empty table rather than null.
            lookupKeysToTranslatedStrings = new Hashtable();
        }
        return lookupKeysToTranslatedStrings;
	}


    private boolean getDebugFlag() {
		return debugFlag;
	}
    
    private String getElementData() {
        // Every read trims, so the stored translation, the file-existence check and the length in
        // UTF messages all ignore surrounding whitespace.
        return elementData.trim();
    }
    
    private void appendElementData(String aString) {
        elementData += aString;
    }
    
    private void clearElementData() {
        elementData = ""; //$NON-NLS-1$
    }
    
    protected void setExitOnMissingValue(boolean exit) {
        exitOnMissingValue = exit;
    }
    
    protected boolean getExitOnMissingValue() {
        return exitOnMissingValue;
    }
    
}
