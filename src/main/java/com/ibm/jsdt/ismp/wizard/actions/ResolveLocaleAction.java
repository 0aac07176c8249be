/*
 * Picks a UI locale code for the wizard. On execute it reads the JVM default locale and keeps the
 * country part only for zh_TW and pt_BR, dropping it for other locales. It stores the result if it
 * matches an entry of translatedLocales, and stores "en" otherwise. getLocale returns null until
 * execute has run.
 */
package com.ibm.jsdt.ismp.wizard.actions;

import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;

import java.util.Locale;

public class ResolveLocaleAction extends WizardAction
{
    private static final String copyright = "(C) Copyright Example Vendor 2005.";
    /**
     * Empty by default, so every machine locale resolves to "en" until this is set; the array must
     * not be null.
     */
    private String[] translatedLocales = {};
    private String locale;

    public String[] getTranslatedLocales()
    {
        return translatedLocales;
    }

    public void setTranslatedLocales(String[] value)
    {
        translatedLocales = value;
    }

    public String getLocale()
    {
        return locale;
    }

    private void setLocale()
    {
        locale = getMachineLocale();
    }

    private String getMachineLocale()
    {
        String currentLocale = Locale.getDefault().toString();
        String language;

        /*
         * zh_TW and pt_BR keep their country part; other locales are reduced to the language.
         */
        if ( currentLocale.startsWith("zh_TW") )
        {
            language = "zh_TW";
        }
        else if ( currentLocale.startsWith("pt_BR") )
        {
            language = "pt_BR";
        }
        else if ( currentLocale.indexOf("_") != -1 )
        {
            // Only the text before the first underscore is kept, so de_DE becomes de.
            language = currentLocale.substring( 0, currentLocale.indexOf("_"));
        }
        else
        {
            language = currentLocale;
        }

        boolean b_valid = false;
        for( int i = 0; i < translatedLocales.length; i++ )
        {
            // The match is exact and case-sensitive.
            if( language.equals( translatedLocales[i] ) )
            {
                b_valid = true;
                break;
            }
        }

        if( b_valid )
        {
            return language;
        }
        else
        {
            return "en";
        }
    }

    public void execute(WizardBeanEvent we)
    {
        setLocale();
    }
}
