package com.ibm.jsdt.ismp.wizard.actions;

import com.ibm.jsdt.common.BeanUtils;
import com.installshield.util.LocalizedStringResolver;
import com.installshield.util.Log;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;

/**
 * Checks each configured port. For each one in use, sets returnCode to "-1" and logText to a
 * localized message. Each check of a non-empty port list first sets returnCode back to "0" and
 * logText to "", so a later clean run reports "0".
 */
public class CheckPortsInUse extends WizardAction {

    private String[] portsToCheck = new String[0];
    private String[] namesOfPortsToCheck = new String[0];
    private String[] messageTokens;
    private String returnCode = "0";
    private String logText = "";
    private String resourceBundle = "RuntimeInstallerResourcesNLS";
    private boolean shouldLogMessage = true;

    private final String PORT_IN_USE = "-1";

    /**
     * checkPortsInUse
     * @param _portsToCheck not used; the configured ports are checked
     */
    public void checkPortsInUse(String[] _portsToCheck) {
        // An empty port list leaves returnCode and logText untouched.
        if (this.getPortsToCheck().length > 0) {
            try {
                setReturnCode("0");
                setLogText("");
                int i = 0;
                // Names are used only when there is exactly one per port. Otherwise the message
                // carries the port alone and the "PortInUse" key is used instead of
                // "DetailedPortInUse".
                boolean namesOfPortsToCheckExists = (this.portsToCheck.length == this.namesOfPortsToCheck.length);

                if (namesOfPortsToCheckExists) {
                    this.messageTokens = new String[2];
                } else {
                    this.messageTokens = new String[1];
                }

                for (i = 0; i < this.portsToCheck.length; i++) {
                    // Each port is resolved and then parsed. A non-numeric value throws, which
                    // ends the loop with later ports unchecked, and the exception is logged.
                    boolean portNotInUse = BeanUtils.isPortOpen(Integer.valueOf(resolveString(this.portsToCheck[i])));
                    if(!portNotInUse && !namesOfPortsToCheckExists) {
                        // We found an instance of a port in use. Set the return code to notify the caller.
                        setReturnCode(PORT_IN_USE);
                        // There was a problem so log a message.
                        this.messageTokens[0] = resolveString(this.portsToCheck[i]);
                        // When several ports are in use, logText keeps only the last one's
                        // message.
                        setLogText(LocalizedStringResolver.resolve(resourceBundle,"PortInUse",this.messageTokens));
                        if ( getShouldLogMessage() ) {
                            // Logging is optional, but returnCode and logText are set either way.
                            this.logEvent(this,Log.ERROR,resolveString(this.getLogText()));
                        }
                    }

                    if (!portNotInUse && namesOfPortsToCheckExists) {
                        // We found an instance of a port in use. Set the return code to notify the caller.
                        setReturnCode(PORT_IN_USE);
                        // There was a problem so log a message.
                        this.messageTokens[0] = resolveString(this.portsToCheck[i]);
                        this.messageTokens[1] = this.namesOfPortsToCheck[i];
                        // This also resolves the name; the port, already resolved, is resolved a
                        // second time.
                        for(int j = 0; j < this.messageTokens.length; j ++) {
                            this.messageTokens[j] = resolveString(this.messageTokens[j]);
                        }
                        setLogText(LocalizedStringResolver.resolve(resourceBundle,"DetailedPortInUse",this.messageTokens));
                        if ( getShouldLogMessage() ) {
                            logEvent(this,Log.ERROR,resolveString(getLogText()));
                        }
                    }
                } // end for loop
            } catch(Exception ex) {
                logEvent(this,Log.ERROR,ex);
            }
        }
    }

    /**
     * execute
     * @param evt un-needed event
     */
    @Override
    public void execute(WizardBeanEvent evt) { checkPortsInUse(getPortsToCheck()); }

    /**
     * getPortsToCheck
     * @return a string array of the different ports being checked
     */
    public String[] getPortsToCheck() {
        return portsToCheck;
    }

    /**
     * setPortsToCheck
     * @param _portsToCheck a string array of the different ports being checked
     */
    public void setPortsToCheck(String[] _portsToCheck) {
        this.portsToCheck = _portsToCheck;
    }

    /**
     * getNamesOfPortsToCheck
     * @return the user-friendly names for the ports being checked
     */
    public String[] getNamesOfPortsToCheck() {
        return namesOfPortsToCheck;
    }

    /**
     * setNamesOfPortsToCheck
     * @param _namesOfPortsToCheck the user-friendly names for the ports being checked
     */
    public void setNamesOfPortsToCheck(String[] _namesOfPortsToCheck) {
        this.namesOfPortsToCheck = _namesOfPortsToCheck;
    }

    /**
     * getReturnCode
     * @return the return code of this anchor
     */
    public String getReturnCode() { return returnCode; }

    /**
     * setReturnCode
     * @param _returnCode the return code for this anchor
     */
    public void setReturnCode(String _returnCode) { this.returnCode = _returnCode; }

    /**
     * setLogText
     * @param _logText the string that will be used for logging
     */
    public void setLogText(String _logText) { this.logText = _logText; }

    /**
     * getLogText
     * @return the logText
     */
    public String getLogText() { return this.logText; }

    /**
     * getReourceBundle
     * @return the resourceBundle
     */
    public String getReourceBundle() { return this.resourceBundle; }

    /**
     * setResourceBundle
     * @param _resourceBundle the resourceBundle
     */
    public void setResourceBundle(String _resourceBundle) { this.resourceBundle = _resourceBundle; }

    /**
     * getShouldLogMessage
     * @return the whether or not we should log a message
     */
    public boolean getShouldLogMessage() { return shouldLogMessage; }

    /**
     * setShouldLogMessage
     * @param _shouldLogMessage whether or not you should log a message
     */
    public void setShouldLogMessage(boolean _shouldLogMessage) { this.shouldLogMessage = _shouldLogMessage; }
}
