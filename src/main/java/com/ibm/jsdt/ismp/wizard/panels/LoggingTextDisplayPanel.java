package com.ibm.jsdt.ismp.wizard.panels;

import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizardx.panels.TextDisplayPanel;

import java.io.IOException;

/**
 * Logging text display panel logs special text you can customize. It also manages whether the log is written when the
 * panel is entered in GUI mode or when the panel is executed.
 * 
 */
@SuppressWarnings("nls")
public class LoggingTextDisplayPanel extends TextDisplayPanel {

    private static final String copyright0 = "Licensed Materials - Property of IBM";
    private static final String copyright1 = "5724-J10";
    private static final String copyright2 = "(C) Copyright IBM Corp. 2003, 2004 All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    // states
    private String logText = "";
    private int counter = 0;
    private boolean logInGUIMode;
    /**
     * Default exit status used when execute ends the process.
     */
    private int silentInstallReturnCode = 1;

    /**
     * Navigation options 4 and BACK_CANCEL make execute end the process.
     */
    private static final int BACK_CANCEL = 5; // options for the navigation buttons

    /**
     * @return the logInGUIMode
     */
    public boolean isLogInGUIMode() {
        return logInGUIMode;
    }

    /**
     * @param logInGUIMode the logInGUIMode to set
     */
    public void setLogInGUIMode(boolean logInGUIMode) {
        this.logInGUIMode = logInGUIMode;
    }

    public void setLogText(String logText) {
        this.logText = logText;
    }

    public String getLogText() {
        return this.logText;
    }

    @Override
    public void execute(WizardBeanEvent evt) {
        String logText = getLogText();

        // An empty log text writes nothing.
        if (!logText.equals("")) {
            logEvent(this, "msg1", resolveString(logText));
        }

        int option = getNavigationOptions();
        if ((option == 4) || (option == BACK_CANCEL)) {
            // Ends the whole JVM with the configured status, so nothing after this panel runs.
            System.exit(getSilentInstallReturnCode());
        }
    }

    @Override
    public boolean queryEnter(WizardBeanEvent evt) {
        // Check if Panel has been visited before, code is executed upon Next only the first time
        if ((this.isLogInGUIMode()) && (this.getCounter() == 0)) {
            String logText = getLogText();
            if (!logText.equals("") && this.getCounter() == 0) {
                // The counter moves only when text is logged, so an empty text does not use up the
                // first entry.
                this.setCounter(counter + 1);
                logEvent(this, "msg1", resolveString(logText));
            }
        }

        // Entering is never blocked; the logging above is a side effect only.
        return true;
    }

    @Override
    public void build(WizardBuilderSupport support) {
        super.build(support);
        try {
            support.putClass(TextDisplayPanel.class.getName());
        } catch (IOException ioe) {
            support.logEvent(this, "err", ioe);
        }
    }

    /**
     * @return the silentInstallReturnCode
     */
    public int getSilentInstallReturnCode() {
        return silentInstallReturnCode;
    }

    /**
     * @param silentInstallReturnCode the silentInstallReturnCode to set
     */
    public void setSilentInstallReturnCode(int silentInstallReturnCode) {
        this.silentInstallReturnCode = silentInstallReturnCode;
    }

    /**
     * @return the counter
     */
    private int getCounter() {
        return counter;
    }

    /**
     * @param counter the counter to set
     */
    private void setCounter(int counter) {
        this.counter = counter;
    }
}
