package com.ibm.jsdt.ismp.wizard.actions;

import com.installshield.util.LocalizedStringResolver;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardUI;
import com.installshield.wizard.awt.AWTWizardUI;

import java.util.Locale;

import javax.swing.JButton;

/**
 * This action sets locale for ISMP wizard.
 */
public class SetLocaleAction extends WizardAction {

	private static final String copyright0 = "Licensed Materials - Property of Example Vendor";
    private static final String copyright1 = "5724-J10 ";
    private static final String copyright2 = "(C) Copyright Example Vendor 2005, 2006 All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor";

    private String launchpadLocale = "";
    private String locale = "";
    private boolean useComputerLocale = true;
    /**
     * validateLocale compares exactly and is case-sensitive, so "pt_br" or "zh_tw" is rejected.
     */
    private String[] validLocales = new String[] { "de", "en", "es", "fr", "it", "ja", "ko", "pt_BR", "zh", "zh_TW" };

    //Resource bundle
    private String resourceBundle = "RuntimeInstallerResourcesNLS";

    /**
     * Get the launchpadLocale
     * @return launchpadLocale - locale to translate launchpad to
     */
    public String getLaunchpadLocale() {
        return launchpadLocale;
    }

    /**
     * Set the launchpadLocale
     * @param launchpadLoc - the locale to set launchpad to
     */
    public void setLaunchpadLocale(String launchpadLoc) {
        launchpadLocale = launchpadLoc;
    }

    /**
     * Get whether we should use the computer locale
     * @return true if we should use the computer
     */
    public boolean isUseComputerLocale() {
        return useComputerLocale;    }

    /**
     * set the value on whether we should use the computer locale
     * @param b_useComp - whether we should use the computer locale
     */
    public void setUseComputerLocale(boolean b_useComp) {
        useComputerLocale = b_useComp;
    }

    /**
     * Get the locale if we're not using the computer locale
     * @return locale - the locale if we are not using the computer locale
     */
    public String getLocale() {
        return locale;
    }

    /**
     * Set the locale
     * @param loc - the locale we should use
     */
    public void setLocale(String loc) {
        locale = loc;
    }

    /**
     * Based on the two letter ISO language code, returns a locale.<br>
     * Ideal for languages that do not associate a country. Ex.: zh
     *
     * @param localeStr the locale represented by a string
     *
     * @return the corresponding locale object
     */
    private Locale getValidLocale( String localeStr )
    {
        // For some 2 letter ISO languages, associate what country they are used in.
        if (localeStr.equalsIgnoreCase("zh_TW"))
        {
            //Return Chinese - utilized in Taiwan
            return new Locale("zh","TW");
        }
        if( localeStr.equalsIgnoreCase("pt_BR") )
        {
            //Return Portuguese - utilized in Brazil
            return new Locale("pt","BR");
        }

        // Any other string becomes a language-only Locale; "zh" gives Locale("zh") with no
        // country.
        return new Locale(localeStr);
    }

    /**
     * Sets the wizard locale from the launchpad locale, the given locale or the computer locale.
     *
     * @param we - incoming wizard action event
     */
    public void execute(WizardBeanEvent we) {

        // Priority order: a non-blank launchpadLocale first, then locale when useComputerLocale is
        // false, then the computer locale, and finally "en".
        boolean code = false;
        String localeStr = "";

        //1) If we sent in a launchpad locale, use this
        if( launchpadLocale != null && !launchpadLocale.trim().equals("") ) {
            // A launchpad locale is used even when useComputerLocale is true.
            localeStr = launchpadLocale.trim();
            //Validate the locale
            code = validateLocale( localeStr );
        } else {
            //Decide based on whether to get computer locale and if we have specified locale
            if( !useComputerLocale && locale != null && !locale.trim().equals("") ) {
                localeStr = locale.trim();
                code = validateLocale( localeStr );
            }
            //If we decided not to, then this is already set to false!
        }

        if( code ) {
            resetLocale(localeStr);
        } else {
            //If a locale was specified but is not a valid locale, log which is invalid,
            //Then use computer's default locale.  If this is not valid locale, default locale to 'en'
            if( useComputerLocale && ( launchpadLocale == null ||
                    launchpadLocale.trim().equals("") ) ) {
                //Do nothing - this is alright
            } else {
                // Also reached when useComputerLocale is false and locale is blank; localeStr is
                // then empty in the message.
                logEvent( this, "msg1", LocalizedStringResolver.resolve(resourceBundle, "InvalidLocaleSpecified",
                        new String[] { localeStr }) );
            }

            //Regardless of result of above, use the locale corresponding to the user's computer default locale.  If not
            //in a translated language, use 'en'
            localeStr = formatComputerLocale();
            // The computer locale is checked against the same list, and any language outside it
            // falls back to "en".
            if ( validateLocale( localeStr ) ) {
                resetLocale(localeStr);
            } else {
                //Fall back to 'en'
                logEvent( this, "msg1", LocalizedStringResolver
                        .resolve(resourceBundle, "ComputerLocaleNotSupported", new String[] { localeStr }) );
                resetLocale("en");
            }
        }
    }

    /**
     * set the locale property, the default locale and the GUI texts
     * @param loc - locale to set
     */
    private void resetLocale(String loc) {
        setLocale(loc);
        // Locale.setDefault changes the default for the whole JVM. resetGUILocale runs after it,
        // so its texts are resolved under the new default.
        Locale.setDefault(getValidLocale(loc));
        resetGUILocale();
    }

    /**
     * Formats the computer's default user.language property to JRE strings
     *
     * @return The locale as a string
     */
    public String formatComputerLocale() {
        /**
         * Maps locale to ISMP's "existing translations" as best we can
         */
        String language = System.getProperty ("user.language");
        String country = System.getProperty ("user.country");
        //For Portuguese and Chinese, we must add Brazil and Taiwan respectively
        if ( language.equals("pt") || language.equals("zh") ) {
            // Examples: language pt with country BR and default locale de_DE gives "pt_BR";
            // default locale zh_TW gives "zh_TW"; language zh with country CN stays "zh".
            String currentLocale = Locale.getDefault().toString();
            //Portuguese and Chinese allowed if pt_BR and zh_TW
            if ( !( currentLocale.equals("pt_BR") || currentLocale.equals("zh_TW") ) ) {
                if ( language.equals("pt") && country.equals("BR") ) {
                    language = language + "_" + country;
                }
                else if ( language.equals("zh") && country.equals("TW") ) {
                    language = language + "_" + country;
                }
            } else {
                language = currentLocale;
            }
        }
        //Else if a 2 letter language, this is fine, and if not, return the first 2 letters of the locale which
        //will work with default locale behavior
        if( language.length() != 2 && !language.equals("pt_BR") && !language.equals("zh_TW") ) {
            // Longer codes are cut to two letters, so "abc" becomes "ab". A code shorter than two
            // letters throws here.
            language = language.substring(0, 2);
        }
        return language;
    }

    /**
     * Validate the locale passed in.
     * @param loc - locale to set
     * @return true if locale exists in our list of valid locales
     */
    public boolean validateLocale(String loc) {
        boolean b_ok = false;
        for( int i = 0; i < validLocales.length; i++ ) {
            // loc must be non-null; execute passes only trimmed non-blank values or the formatted
            // computer locale.
            if( loc.equals( validLocales[i] ) ) {
                b_ok = true;
                break;
            }
        }
        return b_ok;
    }

    /**
     * Have buttons try to catch up to new locale
     */
    public void resetGUILocale() {
        WizardUI ui = getWizard().getUI();
        // Only the AWT wizard UI has its buttons and title refreshed; any other UI is left as is.
        if( ui instanceof AWTWizardUI ) {
            AWTWizardUI awtUI = (AWTWizardUI) ui;

            AWTWizardUI.NavigationController navigationController = awtUI.getNavigationController();
            // next, back and help must return JButton instances, or these casts throw.
            JButton nextBtn = (JButton)navigationController.next();
            nextBtn.setText(resolveString("$L(com.installshield.wizard.i18n.WizardResources,next)"));
            JButton backBtn = (JButton)navigationController.back();
            backBtn.setText(resolveString("$L(com.installshield.wizard.i18n.WizardResources,back)"));
            JButton helpBtn = (JButton)navigationController.help();
            helpBtn.setText(resolveString("$L(com.installshield.wizard.i18n.WizardResources,help)"));
            awtUI.getFrame().setTitle(resolveString(getWizard().getTitle()));
        }
    }
}
