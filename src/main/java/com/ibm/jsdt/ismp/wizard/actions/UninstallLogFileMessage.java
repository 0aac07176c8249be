package com.ibm.jsdt.ismp.wizard.actions;

import com.installshield.util.LocalizedStringResolver;
import com.installshield.wizard.WizardBeanEvent;

import java.util.Locale;

public class UninstallLogFileMessage extends LogFileMessage {
    private static final String copyright = "(C) Copyright Example Vendor 2001, 2005.";

    private String uninstallABDir = "";

    private String uninstallDir = "";

    private String uninstallLanguage = "";

    /**
     * Logs the uninstall directory, the language and the completion message.
     * 
     * @param evt
     *            the event passed to the execute method
     */
    @Override
    public void execute(WizardBeanEvent evt) {
        String resourceFile = getInstallResourceFile();

        // The resolved install location becomes the argument of the UninstallDir message.
        uninstallABDir = new String(resolveString("$P(absoluteInstallLocation)"));

        String msgComplete = new String(resolveString("$L(" + resourceFile + ", UnInstall Complete)"));
        uninstallDir = LocalizedStringResolver.resolve(resourceFile, "UninstallDir", new String[] { uninstallABDir });
        // Uses the JVM default locale, for example "en_US".
        Locale locale = Locale.getDefault();
        String langStr = locale.toString();
        uninstallLanguage = LocalizedStringResolver.resolve(resourceFile, "UninstallLang", new String[] { langStr });

        // The entries are written in order: directory, language, completion.
        try {
            // Here is where we create an entry into the log file
            logEvent(this, "msg1", uninstallDir);
            logEvent(this, "msg1", uninstallLanguage);
            logEvent(this, "msg1", msgComplete);
        } catch (Exception ex) {
            logEvent(this, "err", ex);
        }
    }
}
