/*
 * Holds the password state for a key-database panel and checks it before the wizard leaves the
 * panel. queryExit clears the error message, then tests the input in a fixed order: the skip flag,
 * an empty password, an empty confirmation, non-ASCII characters and a mismatch. Each failed test
 * sets a localized message and fires a named property change so listeners can react.
 * getOptionsTemplateEntries turns the same state into two passwordMaker options-file entries.
 * build registers the helper classes the panel needs with the wizard builder.
 */
package com.ibm.jsdt.ismp.wizard.panels;

import com.ibm.jsdt.ismp.utils.PathValidator;
import com.installshield.util.LocalizedStringResolver;
import com.installshield.wizard.OptionsTemplateEntry;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;

import java.io.IOException;

/**
 * This panel is used to gather a password for the key database. This panel will appear in both silent and GUI
 * install mode and will only display if the condition is met.
 * 
 */
@SuppressWarnings({ "serial", "nls" })
public class KeyMakerPanel extends CustomUserInputPanel {

    private static final String copyright = "(C) Copyright IBM Corporation 2000, 2005";

    // states
    private String password;
    private String confirmPassword;
    // When true, queryExit accepts without running any checks and blanks the password.
    private boolean skipSetPassword = false;
    private boolean showSkipKeysCheckBox = true;
    private String resourceBundle = "RuntimeInstallerResourcesNLS";

    /**
     * @return the showSkipKeysCheckBox
     */
    public boolean isShowSkipKeysCheckBox() {
        return showSkipKeysCheckBox;
    }

    /**
     * @param showSkipKeysCheckBox the showSkipKeysCheckBox to set
     */
    public void setShowSkipKeysCheckBox(boolean showSkipKeysCheckBox) {
        this.showSkipKeysCheckBox = showSkipKeysCheckBox;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public boolean isSkipSetPassword() {
        return skipSetPassword;
    }

    /**
     * @param skipSetPassword
     */
    public void setSkipSetPassword(boolean skipSetPassword) {
        this.skipSetPassword = skipSetPassword;
    }

    /**
     * The queryExit method was overwritten to do the following: 1. If checkbox is checked, it will not prompt for the
     * password. 2. If password != password again, it sends a custom error message. 3. If there's no password typed, it
     * will prompt back.
     */
    @Override
    public boolean queryExit(WizardBeanEvent event) {

        boolean retval = false;
        // Clearing the message first, and announcing the change, means a passing check leaves no
        // stale error behind.
        setInputErrorMessage("");
        propertyChanged("inputErrorMessage");

        // The skip flag takes priority, so a leftover password is discarded rather than validated.
        if (isSkipSetPassword()) {
            setPassword("");
            retval = true;
        } else if (getPassword() == null || getPassword().length() == 0) {
            setInputErrorMessage(resolveString("$L(" + resourceBundle + ", Message1)"));
            propertyChanged("emptyPassword");
        } else if (getConfirmPassword() != null && getConfirmPassword().length() == 0) {
            setInputErrorMessage(resolveString("$L(" + resourceBundle + ", Message1)"));
            propertyChanged("emptyConfirmPassword");
        } else if (!isKeyValid(getPassword())) {
            setInputErrorMessage(LocalizedStringResolver.resolve(resourceBundle, "KeyInvalidCharacter")); 
            propertyChanged("invalidCharacter");
        } else if (getConfirmPassword() != null && !getPassword().equals(getConfirmPassword())) {
            setInputErrorMessage(resolveString("$L(" + resourceBundle + ", Message2)"));
            propertyChanged("missMatchPassword");
        } else {
            retval = true;
        }

        // False keeps the wizard on this panel; only the skip branch and the final else return
        // true.
        return retval;
    }

    /**
     * Validates a Key for unprintable characters and returns true/false
     * 
     * @param variableValue
     * @return Boolean
     */
    public boolean isKeyValid(String variableValue) {

        boolean isValid = true;

        // class to validate strings
        PathValidator pathValidator = new PathValidator();

        // validate against non-ascii characters
        if (pathValidator.validateBaseAsciiChars(variableValue) != 0x00) {
            isValid = false;
        }

        return isValid;

    }

    /** @see CustomUserInputPanel#getOptionsTemplateEntries(int) */
    @Override
    public OptionsTemplateEntry[] getOptionsTemplateEntries(int mode) {

        // A zero-length array, never null, is returned when the panel's conditions are not met
        // outside mode 1.
        OptionsTemplateEntry[] entries = new OptionsTemplateEntry[0];

        // Mode 1 always produces entries, whether or not conditionsMet holds.
        if ((mode == 1) || conditionsMet()) {
            String keyGenerationTitle = LocalizedStringResolver.resolve(resourceBundle, "KeyGenerationTitle");
            String createKeyPasswordTitle = LocalizedStringResolver.resolve(resourceBundle, "CreateKeyPasswordTitle");

            String skipCreateKeyDoc = LocalizedStringResolver.resolve(resourceBundle, "SkipCreateKeyDoc");
            String createKeyPasswordDoc = LocalizedStringResolver.resolve(resourceBundle, "CreateKeyPasswordDoc");

            String skipSetPasswordOption = "-W passwordMaker.skipSetPassword=";
            String passwordOption = "-W passwordMaker.password=";

            String skipSetPasswordArg;
            String passwordArg;
            // In mode 1 both values are the template placeholder string. Otherwise the current
            // state is written, so a cleared skip flag yields "-W
            // passwordMaker.skipSetPassword=false".
            if (mode == 1) {
                skipSetPasswordArg = skipSetPasswordOption + getOptionsFileTemplateValueStr();
                passwordArg = passwordOption + getOptionsFileTemplateValueStr();
            } else {
                skipSetPasswordArg = skipSetPasswordOption + skipSetPassword;
                passwordArg = passwordOption + password;
            }

            entries = new OptionsTemplateEntry[] {
                    new OptionsTemplateEntry(keyGenerationTitle, skipCreateKeyDoc, skipSetPasswordArg),
                    new OptionsTemplateEntry(createKeyPasswordTitle, createKeyPasswordDoc, passwordArg) };
        }

        return entries;
    }

    @Override
    public void build(WizardBuilderSupport support) {
        super.build(support);
        // A failed putClass is logged rather than rethrown, so the build continues without that
        // class.
        try {
            support.putClass(CustomUserInputPanel.class.getName());
            support.putClass(PathValidator.class.getName());
        } catch (IOException ioe) {
            logEvent(this, "err", ioe);
        }
    }
}
