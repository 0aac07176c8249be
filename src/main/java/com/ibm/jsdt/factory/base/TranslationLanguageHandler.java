/*
 * Validates a translation-language declaration in which each language is registered with its
 * Locale and one language should be marked as the default. processLocale fills the
 * translation-language map obtained from the factory, and handleDefault records each default
 * attribute value. When handle is called for the major element, it checks that exactly one default
 * was given and that it matches a registered language. If it does, the choice is passed to the
 * factory; otherwise a message with the exit flag set is shown.
 */
package com.ibm.jsdt.factory.base;

import com.ibm.jsdt.common.TraceLogger;
import com.ibm.jsdt.common.message.JSDTMessage;
import com.ibm.jsdt.common.message.MessageDisplayer;
import com.ibm.jsdt.common.message.MessageManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

public class TranslationLanguageHandler extends LocaleHandler {
	
	/** copyright statement */
    private static final String	copyright						= "(C) Copyright Example Vendor 2001, 2004. ";	//$NON-NLS-1$
    
    private boolean isDefault = false;
    /**
     * Incremented once per default attribute; handle treats zero or more than one as an error.
     */
    private int numDefaultLanguages = 0;
    private HashMap translationLanguages;
    /**
     * Holds the most recently seen default value, so it is meaningful only when the count is
     * exactly one.
     */
    private String defaultLanguage;
    
    public TranslationLanguageHandler(BuildController myBuildController, Factory myFactory) {
        super(myBuildController, myFactory);
    }
    
    /**
     * Maps the attribute name "default" to the name of the handler method for it, handleDefault.
     */
    public Map getAttributesMethodMap() {
        HashMap myMap = new HashMap();
        myMap.put("default", "handleDefault"); //$NON-NLS-1$ //$NON-NLS-2$
        return myMap;
    }
    
    public void processLocale(String language, Locale myLocale) {
        getTranslationLanguages().put(language, myLocale);
    }
    
    /**
     * Lazily takes the factory's map on first use, so every later put goes into that map.
     */
    public HashMap getTranslationLanguages() {
        if (translationLanguages == null) {
            translationLanguages = factory.getTranslationLanguages();
        }
        return translationLanguages;
    }
    
    public void handleDefault(String attributeValue) {
        numDefaultLanguages++;
        defaultLanguage = attributeValue;
    }
    
    public void handle(boolean isMajorElement, String currentElement) {
        TraceLogger.getInstance().trace( new Object[] { new Boolean(isMajorElement), currentElement });
        super.handle(isMajorElement,currentElement);
        // Default checks run only for the major element, after the base class has handled it.
        if (isMajorElement) {
            if(numDefaultLanguages == 0){
                // Log a message if no default language is set
                JSDTMessage msgNoDefaultLanguageSet = MessageManager.getPopulatedJMO("logMessage59", "TranslationLanguageHandler", 1); //$NON-NLS-1$ //$NON-NLS-2$
                msgNoDefaultLanguageSet.setExitFlag(true);
                MessageDisplayer.displayMessage(msgNoDefaultLanguageSet);
            }else if(numDefaultLanguages > 1){
                // Log a message if multiple default languages are set
                JSDTMessage msgMultiDefaultLangSet = MessageManager.getPopulatedJMO("logMessage60", "TranslationLanguageHandler", 1); //$NON-NLS-1$ //$NON-NLS-2$
                msgMultiDefaultLangSet.setExitFlag(true);
                MessageDisplayer.displayMessage(msgMultiDefaultLangSet);
            }else{
                boolean found = false;
               
                // Check to see if the default language is one of the items actually defined in the translation languages
                Iterator myLanguages = getTranslationLanguages().values().iterator();
                // A null Locale for the default tag skips the loop entirely, leaving found false
                // and producing the unlisted-language message.
                while (myLanguages.hasNext() && !found && getLocale(defaultLanguage) != null) {
                    // Compares the first two characters of each registered Locale's string form
                    // with the default's language code; for example, "fr_FR" gives "fr", which
                    // matches a default whose Locale language is "fr".
                    if(myLanguages.next().toString().substring(0,2).compareTo(getLocale(defaultLanguage).getLanguage()) == 0){
                          factory().setDefaultTranslationLanguage(defaultLanguage);
                          found = true;
                    }
                    
                }
                
                if (!found) {
                    // Log a message if an unlisted language is indicated to be the default
                    JSDTMessage msgUnlistedDefaultLanguage = MessageManager.getPopulatedJMO("logMessage115", "TranslationLanguageHandler", 1); //$NON-NLS-1$ //$NON-NLS-2$
                    msgUnlistedDefaultLanguage.setExitFlag(true);
                    MessageDisplayer.displayMessage(msgUnlistedDefaultLanguage);
                } 
            }  
        }
    }
    
    /**
     * Returns null when the tag is absent from LanguageTagMap.
     */
    public Locale getLocale(String language) {
        return (Locale)LanguageTagMap.getLanguageTagMap().get(language);
    }

}
