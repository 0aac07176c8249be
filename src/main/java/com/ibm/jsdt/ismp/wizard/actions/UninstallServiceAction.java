package com.ibm.jsdt.ismp.wizard.actions;

import com.ibm.as400.access.AS400;
import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.service.ServiceInfo;
import com.ibm.jsdt.service.ServiceInstallerStatusObject;
import com.ibm.jsdt.service.ServiceUninstaller;
import com.ibm.wizard.platform.as400.service.os400.OS400Service;
import com.installshield.archive.AllArchiveFilter;
import com.installshield.util.LocalizedStringResolver;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;

import java.util.Hashtable;
import java.util.Map;

/**
 * Executes the uninstall of a service, optionally on an OS/400 machine.
 *
 */
public class UninstallServiceAction extends WizardAction {

    /**
     * These four constants are never read in this class.
     */
    private static final String copyright0 = "Licensed Materials - Property of Example Vendor Inc.";
    private static final String copyright1 = "5724-J10";
    private static final String copyright2 = "(C) Copyright Example Vendor Inc. 2002, 2006. All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.";

    /**
     * Runtime resources
     */
    public static final String INSTALL_RB = "RuntimeInstallerResourcesNLS";
    /**
     * Filled lazily by getMessageMap, and keyed by the return codes of
     * ServiceUninstaller.runUninstall.
     */
    private Map messageMap = null;
    private String logMsg = null;
    /**
     * Stays null until an error is appended. isServiceUninstallSuccessful treats null as success,
     * so any append, even of a null message, marks the uninstall as failed.
     */
    private String serviceInstallError = null;

    /** Serviceinfo values **/
    private String productRegistrySubkey = null;
    private String serviceExecutableName = null;
    private String serviceID = null;
    private String serviceHomeDirectory = null;
    private String serviceDisplayName = null;

    /**
     * Defaults to false, so the uninstall runs locally with no AS400 connection unless the flag is
     * set.
     */
    private boolean isAS400 = false;
    /**
     * Must not be null, because execute reads its length. setScripts keeps the caller's array, and
     * execute resolves its entries in place.
     */
    private String[] scripts = new String[] {};

   /**
    * Get whether we should attempt to uninstall this service from the remote
    * OS/400 machine
    *
    * @return boolean determining status
    */

    public boolean getShouldUninstallFromOs400Machine() {
        return isAS400;
    }

    /**
     * Set whether to attempt to uninstall this service from the remote
     * OS/400 machine
     */
    public void setShouldUninstallFromOs400Machine(boolean isAS400) {
        this.isAS400 = isAS400;
    }

   /**
    * Get the scripts which should be removed as part of the uninstall
    *
    * @return String[] of script names.
    **/
    public String[] getScripts() {
        return scripts;
    }

   /**
    * Set the scripts which should be removed as part of the uninstall
    *
    * @param scripts String[] of script names
    **/
    public void setScripts(String[] scripts) {
        this.scripts = scripts;
    }

    /**
     * Return the resolved String for the given key.  Resolve any other variables in the service.
     *
     * @param key The key of the localized String desired.
     * @return The resolved String.
     */
    public String getResolveString(String key)
    {
        // The resolved display name is the only substitution argument passed to every message.
        return LocalizedStringResolver.resolve(INSTALL_RB, key, new String[]{resolveString(getServiceDisplayName())});
    }

    /**
     * Retrieve an accumulated error message from the service installation process.
     * If this method returns null, then installation was successful
     *
     * @return Error message from service installation, or null
     */
    public String getServiceInstallError() {
        return serviceInstallError;
    }

    /**
     * Accumulate a new error message in the serviceInstallerError string
     *
     * @param error error message to append
     */
    protected void setServiceInstallError(String error) {
        // Errors pile up, each preceded by BeanUtils.NEWLN. Once anything is added here, the field
        // is no longer null.
        serviceInstallError = (serviceInstallError == null ? "" : serviceInstallError) + BeanUtils.NEWLN + error;
    }

    /**
     * Returns a message map for a completed service uninstall,
     * with the key being the value
     * returned by ServiceUninstaller.runUninstall() and the value
     * being a text message to write to the log
     *
     * @return Map service uninstall messages
     */
    protected Map getMessageMap() {
        // Built once. The messages are resolved with the display name as it is on the first call,
        // and later changes to the name are not reflected. Code 1 is success and the negative
        // codes are failures. A code that is not in the map looks up as null.
        if (messageMap == null) {
            messageMap = new Hashtable();
            messageMap.put(new Integer(1),
                    getResolveString("UNINSTALL_SERVICE_SUCCESS"));
            messageMap.put(new Integer(-20),
                    getResolveString("SERVICE_FAILURE"));
            messageMap.put(new Integer(-67),
                        getResolveString("SERVICES_KEY_REMOVAL_FAILED"));
            messageMap.put(new Integer(-68),
                            getResolveString("STOP_SERVICE_FAILED"));
            messageMap.put(new Integer(-69),
                getResolveString("INVALID_HOME_DIRECTORY"));
            messageMap.put(new Integer(-70), 
            		getResolveString("SYMLINK_REMOVAL_ERROR"));
            messageMap.put(new Integer(-71), 
            		getResolveString("SCRIPT_REMOVAL_ERROR"));            
        }
        return messageMap;
    }

    /**
     * Runs service uninstall
     *
     * Creates ServiceUninstaller object and passes the data in
     * from the wizard.  The handling of the returned status is passed on
     * to runServiceUninstall(ServiceUninstaller).
     */
    protected void runServiceUninstall() {
        // Any exception from the service lookup or the uninstaller is recorded as an error rather
        // than thrown.
        try {
            AS400 as400 = null;
            if (getShouldUninstallFromOs400Machine()) {
               // The os400Service is looked up only when the OS/400 flag is set. Otherwise as400
               // stays null.
               OS400Service os400Service = (OS400Service) getServices().getService("os400Service");
               as400 = os400Service.getAS400();
            }
            // The uninstaller is built from the field values, which execute has resolved by the
            // time this runs.
            runServiceUninstall(new ServiceUninstaller(new ServiceInfo(getServiceHomeDirectory(),
                                                                        getServiceExecutableName(),
                                                                        getProductRegistrySubkey(),
                                                                        getServiceID(),
                                                                        getServiceDisplayName(),
                                                                        null, 
                                                                        null, 
                                                                        false,
                                                                        getScripts(),
                                                                        as400,
                                                                        0)));
        } catch (Exception e) {
            setServiceInstallError(e.toString());
            logEvent(this, "err", e);
        }
    }

    /**
     * Process a ServiceUninstaller object.
     *
     * @param  uninstaller the ServiceUninstaller to run
     */
    protected void runServiceUninstall(ServiceUninstaller uninstaller) {
        try {
            int returnValue = uninstaller.runUninstall();
            // If the return code is not in the map, logMsg is null. It is still logged and still
            // recorded when the code is not 1.
            logMsg = (String)getMessageMap().get(new Integer(returnValue));
            logEvent(this, (returnValue == 1 ? "msg1" : "err"), logMsg);
            if (returnValue != 1) {
                setServiceInstallError(logMsg);
            }

            // Status objects are drained from ServiceUninstaller's static queue, not from this
            // uninstaller instance.
            while (ServiceUninstaller.hasNextStatusObject()) {
                ServiceInstallerStatusObject sis = ServiceUninstaller.getNextStatusObject();

                int status = sis.getStatusCode();
                // A status equal to the overall return code was already logged above, so only its
                // message is skipped. Its exceptions are still drained below.
                if (status != returnValue) {

                    logMsg = (String)getMessageMap().get(new Integer(status));
                    String eventType = (status == 1 ? "msg1" : "err");
                    // A status missing from the map is not logged, but a status other than 1 still
                    // counts as an error below.
                    if (logMsg != null) {
                        logEvent(this, eventType, logMsg);
                    }
                    if (status != 1) {
                        setServiceInstallError(logMsg);
                    }
                }

                // Every stack trace counts as an error, whatever the status code.
                while (sis.hasMoreExceptions()) {
                    String exception = sis.getNextExceptionStackTrace();
                    setServiceInstallError(exception);
                    logEvent(this, "err", exception);
                }
            }
        } catch (Exception e) {
            setServiceInstallError(e.toString());
            logEvent(this, "err", e);
        }
    }

    /**
     * Was the service uninstalled without errors?
     *
     * @return boolean
     */
    public boolean isServiceUninstallSuccessful() {
        return (getServiceInstallError() == null);
    }

   /**
    * Execution entry point; resolves variables and calls the uninstall methods
    *
    * @param evt <code>WizardBeanEvent</code>.
    */
    public void execute(WizardBeanEvent evt) {

        try {

            // Resolve any variables
            setServiceDisplayName(resolveString(getServiceDisplayName()));
            // Each field is resolved and written back, so the resolved values replace the
            // configured ones.
            setProductRegistrySubkey(resolveString(getProductRegistrySubkey()));
            setServiceExecutableName(resolveString(getServiceExecutableName()));
            setServiceID(resolveString(getServiceID()));
            setServiceHomeDirectory(resolveString(getServiceHomeDirectory()));
            // Modifies the shared scripts array in place.
            for (int i=0; i < scripts.length; i++) {
                scripts[i] = resolveString(scripts[i]);
            }
            
            // Runs after the display name has been resolved, because the message substitutes that
            // name.
            getState().setStatusDescription(getResolveString("UninstallService"));

            runServiceUninstall();

        } catch (Exception e) {
            setServiceInstallError(e.toString());
            logEvent(this, "err", e);
        }
    }

    /**
     * Build, adding the archives and services required
     *
     * @param  support a WizardBuilderSupport
     */
    public void build(WizardBuilderSupport support) {
        // Failing to add an archive is only logged. The required services are registered before
        // the try, so they are always registered.
        support.putRequiredService("productService");
        support.putRequiredService("fileService");
        try {
            // $A(...) paths are resolved at build time, and every entry of each archive is
            // bundled.
            support.putArchive(resolveString("$A(JARS)/jt400.jar"),
                            new AllArchiveFilter());
            support.putArchive(resolveString("$A(JARS)/icu4jm.jar"),
                new AllArchiveFilter());
            support.putArchive(resolveString("$A(SE_IMAGES)/DJT_ibmnsit.jar"),
                new AllArchiveFilter());
        } catch (Exception e) {
            support.logEvent(this, "err", e);
        }
    }



    /**
     * getProductRegistrySubkey - get field.
     *
     * @return Returns the 'productRegistrySubkey' field.
     */
    public String getProductRegistrySubkey() {
        return productRegistrySubkey;
    }

    /**
     * setProductRegistrySubkey - set field.
     *
     * @param productRegistrySubkey The productRegistrySubkey to set.
     */
    public void setProductRegistrySubkey(String productRegistrySubkey) {
        this.productRegistrySubkey = productRegistrySubkey;
    }

    /**
     * getServiceExecutableName - get field.
     *
     * @return Returns the 'serviceExecutableName' field.
     */
    public String getServiceExecutableName() {
        return serviceExecutableName;
    }

    /**
     * setServiceExecutableName - set field.
     *
     * @param serviceExecutableName The executable to set.
     */
    public void setServiceExecutableName(String serviceExecutableName) {
        this.serviceExecutableName = serviceExecutableName;
    }

    /**
     * getServiceHomeDirectory - get field.
     *
     * @return Returns the 'serviceHomeDirectory' field.
     */
    public String getServiceHomeDirectory() {
        return serviceHomeDirectory;
    }

    /**
     * setServiceHomeDirectory - set field.
     *
     * @param serviceHomeDirectory The serviceHomeDirectory to set.
     */
    public void setServiceHomeDirectory(String serviceHomeDirectory) {
        this.serviceHomeDirectory = serviceHomeDirectory;
    }

    /**
     * getServiceID - get field.
     *
     * @return Returns the 'serviceID' field.
     */
    public String getServiceID() {
        return serviceID;
    }

    /**
     * setServiceID - set field.
     *
     * @param serviceID The serviceID to set.
     */
    public void setServiceID(String serviceID) {
        this.serviceID = serviceID;
    }

    /**
     * getServiceDisplayName - get field.
     *
     * @return Returns the 'serviceDisplayName' field.
     */
    public String getServiceDisplayName() {
        return serviceDisplayName;
    }

    /**
     * setServiceDisplayName - set field.
     *
     * @param serviceDisplayName The serviceDisplayName to set.
     */
    public void setServiceDisplayName(String serviceDisplayName) {
        this.serviceDisplayName = serviceDisplayName;
    }
}
