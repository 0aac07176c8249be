/*
 * Turns a numeric return code into localized status text and logs it. setMessage reads the code's
 * first two decimal digits. The first digit picks an install-state message and the second appends
 * a security message. execute and queryEnter both rebuild the text from the current returnCode
 * before logging. execute can also end the process, and queryEnter logs at most once.
 */
package com.ibm.jsdt.ismp.wizard.panels;

import com.installshield.util.LocalizedStringResolver;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizardx.panels.TextDisplayPanel;

import java.io.IOException;

/**
 * IRConsoleActionDisplayPanel is based on TextDisplayPanel and logs a message derived from the returnCode
 * field.
 */
public class IRConsoleActionDisplayPanel extends TextDisplayPanel {

    private static final String copyright0 = "Licensed Materials - Property of IBM";
    private static final String copyright1 = "5724-J10 ";
    private static final String copyright2 = "(C) Copyright IBM Corporation year1  All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Holds the text built by setMessage, which execute and queryEnter read back; it is left
     * unchanged when setMessage fails.
     */
    private String logText = "";
    /**
     * Per instance, so the first-visit check in queryEnter is kept separately for each panel.
     */
    private int counter = 0;
    private boolean logInGUIMode;
    /**
     * The code is passed through resolveString before parsing, so it may hold a wizard expression
     * rather than a literal number.
     */
    private String returnCode = "";

    /**
     * execute checks this navigation option value alongside 4; either one ends the process.
     */
    private static final int BACK_CANCEL = 5;
    private String resourceBundle = "RuntimeInstallerResourcesNLS";

    public boolean isLogInGUIMode() {
        return logInGUIMode;
    }

    public void setLogInGUIMode(boolean logText) {
        this.logInGUIMode = logText;
    }

    public void setLogText(String logText) {
        this.logText = logText;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public String getLogText() {
        return this.logText;
    }

    /**
     * setMessage() Set logText based on the returnCode
     */
    public void setMessage() {

        try {

            // A code that does not parse as an integer throws here and goes to the catch below.
            Integer rtnIntCode = new Integer(resolveString(getReturnCode()));
            // Separate the return code into its first two digits.
            char codeDigit1[] = { rtnIntCode.toString().charAt(0) };
            // Only the first two digits count, so 756 reads as 7 and 5. A one-digit code makes
            // charAt(1) throw, and a negative code fails when '-' is parsed; both end in the
            // catch.
            char codeDigit2[] = { rtnIntCode.toString().charAt(1) };
            // Generate 2 digits from rtnIntCode.
            int firstDigit = (new Integer(new String(codeDigit1))).intValue();
            int secondDigit = (new Integer(new String(codeDigit2))).intValue();
            String message = "";

            // The first digit always sets logText afresh, so repeated calls replace the text
            // rather than pile it up. For 75 this gives CurrentVersionInstalled, and digits
            // outside 5 to 9 give InternalError just as 9 does.
            switch (firstDigit) {
                case 5:
                    message = LocalizedStringResolver.resolve(resourceBundle, "ISCNotInstalled");
                    setLogText(message);
                    break;

                case 6:
                    message = LocalizedStringResolver.resolve(resourceBundle, "OlderVersionInstalled");
                    setLogText(message);
                    break;

                case 7:
                    message = LocalizedStringResolver.resolve(resourceBundle, "CurrentVersionInstalled");
                    setLogText(message);
                    break;

                case 8:
                    message = LocalizedStringResolver.resolve(resourceBundle, "NewerVersionInstalled");
                    setLogText(message);
                    break;

                case 9:
                    message = LocalizedStringResolver.resolve(resourceBundle, "InternalError");
                    setLogText(message);
                    break;

                default:
                    message = LocalizedStringResolver.resolve(resourceBundle, "InternalError");
                    setLogText(message);
            }

            // The second digit appends one line after a newline; for 75, case 5 adds
            // SecurityIsNotEnabled. Case 5 builds from the local message and the other cases from
            // getLogText(), which hold the same value at this point.
            switch (secondDigit) {
                case 5:
                    message = message + "\n" + LocalizedStringResolver.resolve(resourceBundle, "SecurityIsNotEnabled");
                    setLogText(message);
                    break;
                case 6:
                    String securityOS = LocalizedStringResolver.resolve(resourceBundle, "SecuritySetUsingOS");
                    setLogText(getLogText() + "\n" + securityOS);
                    break;
                case 7:
                    String securitySP = LocalizedStringResolver.resolve(resourceBundle, "SecuritySetUsingDB");
                    setLogText(getLogText() + "\n" + securitySP);
                    break;
                case 8:
                    String securityLDAP = LocalizedStringResolver.resolve(resourceBundle, "SecuritySetUsingLDAP");
                    setLogText(getLogText() + "\n" + securityLDAP);
                    break;
                case 9:
                    String secError = LocalizedStringResolver.resolve(resourceBundle, "InternalError");
                    setLogText(getLogText() + "\n" + secError);
                    break;
                default:
                    secError = LocalizedStringResolver.resolve(resourceBundle, "InternalError");
                    setLogText(getLogText() + "\n" + secError);
            }

        } catch (Exception e) {
            // A failure is logged and logText keeps the text from the previous successful call, or
            // its initial empty string.
            logEvent(this, "msg1", e);
        }

    }

    /**
     * Perform processing when exiting the panel
     */
    public void execute(WizardBeanEvent wizbe) {
        setMessage();
        String msg = getLogText();
        // Log the message if one was set.
        if (!msg.equals("")) {
            logEvent(this, "msg1", msg);
        }
        // Exit this installer if the display message panel is the last panel.
        if (getNavigationOptions() == 4 || getNavigationOptions() == BACK_CANCEL) {
            // Runs after the message has been logged, ending the process with status 1 when the
            // navigation option is 4 or BACK_CANCEL.
            System.exit(1);
        }

    }

    public boolean queryEnter(WizardBeanEvent wizbe) {
        setMessage();
        String msg = getLogText();
        // log the msg of the DisplayPanel if it was set and GUI-mode logging is on,
        // and only on the first visit through this panel.
        if (isLogInGUIMode() && counter++ == 0 && !msg.equals("")) {
            // Because && short-circuits, counter advances only while GUI-mode logging is on. It
            // advances even when msg is empty, so an empty first visit uses up the single chance.
            // Unlike execute, this resolves the text before logging it.
            logEvent(this, "msg1", resolveString(msg));
        }
        return true;
    }

    /**
     * Also packages the TextDisplayPanel superclass.
     */
    public void build(WizardBuilderSupport support) {
        // The superclass is packaged after super.build; an IOException is only logged and the
        // build carries on.
        super.build(support);
        try {
            support.putClass("com.installshield.wizardx.panels.TextDisplayPanel");
        } catch (IOException ioe) {
            support.logEvent(this, "err", ioe);
        }
    }
}
