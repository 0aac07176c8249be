/*
 * Builds the command line that deploys a plugin through a script and hands it to GenericExecAction
 * to run. getExecCommand resolves the admin credentials, host and port, and chooses http or https
 * from isSecure. It then joins the script name, plugin name, user, password and deployment URL
 * with spaces. execute stores the resolved installed location and the command on the parent before
 * calling the parent's execute, so the parent sees final values.
 */
package com.ibm.jsdt.ismp.wizard.actions;

import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;

import java.io.IOException;

public class PluginInstall extends com.ibm.jsdt.ismp.wizard.actions.GenericExecAction {
    private static final String copyright0 = "Licensed Materials - Property of IBM";
    private static final String copyright1 = "5724-J10 ";
    private static final String copyright2 = "(C) Copyright IBM Corporation " + "year1"
            + "  All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - " +
                                             "Use, duplication or disclosure restricted by " +
                                             "GSA ADP Schedule Contract with IBM Corp.";

    private String pluginName = "";

    private String scriptName = "";

    private String adminUserName = "";

    private String adminUserPass = "";

    private String configHostname = "";

    private String httpsConfigPort = "";

    private String isSecure = "";


    public String getExecCommand() {
        String execCommand = null;

        String cookedadminUserName = resolveString(getAdminUserName());
        String cookedadminUserPass = resolveString(getAdminUserPass());
        String cookedconfigHostname = resolveString(getConfigHostname());
        String cookedhttpsConfigPort = resolveString(getHttpsConfigPort());
        // isSecure is not resolved, so only the literal text true, in any case, selects https;
        // anything else, null included, gives http.
        String sslStatus = getIsSecure();
        String deploymentURL = "";

        if (sslStatus != null && sslStatus.equalsIgnoreCase("true")) {
            deploymentURL = "https://";
        } else {
            deploymentURL = "http://";
        }

        // The port is used as given, whether the scheme is http or https.
        deploymentURL = deploymentURL + cookedconfigHostname + ":" + cookedhttpsConfigPort + "/deploy/deploy";
        execCommand = getScriptName() + " " + getPluginName() + " " + cookedadminUserName + " " + cookedadminUserPass + " " + deploymentURL ;

        return resolveString(execCommand);
    }

    //inherits java doc from parent
    public void execute(final WizardBeanEvent wizardBeanEvent) {
        String instLoc = getInstalledLocation();
        // The resolved location is stored back through the parent's setter, so later reads see the
        // resolved path.
        setInstalledLocation(resolveString(instLoc));

        String execCom = getExecCommand();
        // getExecCommand already resolves its result; this resolves it a second time before
        // storing it.
        setExecCommand(resolveString(execCom));

        super.execute(wizardBeanEvent);  //Go ahead and do the thing it does
    }

    // bean get/set methods
    public String getPluginName() {
        return this.pluginName;
    }

    public void setPluginName(final String newPluginName) {
        this.pluginName = newPluginName;
    }

    public String getScriptName() {
        return this.scriptName;
    }

    public void setScriptName(final String newScriptName) {
        this.scriptName = newScriptName;
    }

    public String getAdminUserName() {
        return this.adminUserName;
    }

    public void setAdminUserName(final String newAdminUserName) {
        this.adminUserName = newAdminUserName;
    }

    public String getAdminUserPass() {
        return this.adminUserPass;
    }

    public void setAdminUserPass(final String newAdminUserPass) {
        this.adminUserPass = newAdminUserPass;
    }

    public String getConfigHostname() {
        return this.configHostname;
    }

    public void setConfigHostname(final String newConfigHostname) {
        this.configHostname = newConfigHostname;
    }

    public String getHttpsConfigPort() {
        return this.httpsConfigPort;
    }

    public void setHttpsConfigPort(final String newHttpsConfigPort) {
        this.httpsConfigPort = newHttpsConfigPort;
    }

    /**
     * Setter.
     * @param isSecure "true" (any case) to deploy over https, otherwise http.
     */
    public void setIsSecure(final String isSecure) {
        this.isSecure = isSecure;
    }

    public String getIsSecure() {
        return this.isSecure;
    }



    //inherits java doc from parent
    public void build(WizardBuilderSupport builderSupport) {
        // Registers GenericExecAction and IRConsoleData with the builder; an IOException is only
        // logged, and the build goes on.
        try {
            builderSupport.putClass("com.ibm.jsdt.ismp.wizard.actions.GenericExecAction");
            builderSupport.putClass("com.ibm.jsdt.ismp.wizard.actions.IRConsoleData");
        } catch (IOException ioex) {
            logEvent(this,"err", ioex);
        }
    }

}
