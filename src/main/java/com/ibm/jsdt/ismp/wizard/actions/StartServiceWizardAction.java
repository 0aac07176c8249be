/*
 * Installs an operating-system service from the wizard. `execute` resolves the `$`-style property
 * strings first, and only then calls `runServiceInstall`. `runServiceInstall` packs the resolved
 * values into a `ServiceInfo` and hands a new `ServiceInstaller` to `runServiceInstaller`.
 * `runServiceInstaller` turns each integer return code into a localized message through the lazily
 * built code map. Every failure text is appended to `serviceInstallError`, and exceptions are
 * logged and swallowed, so the wizard keeps running after a failed install. `build` separately
 * declares the required `productService` and packs two jar archives.
 */
package com.ibm.jsdt.ismp.wizard.actions;

import com.ibm.as400.access.AS400;
import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.ibm.jsdt.service.ServiceInfo;
import com.ibm.jsdt.service.ServiceInstaller;
import com.ibm.jsdt.service.ServiceInstallerStatusObject;
import com.ibm.wizard.platform.as400.service.os400.OS400Service;
import com.installshield.archive.AllArchiveFilter;
import com.installshield.util.LocalizedStringResolver;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Map;

public class StartServiceWizardAction extends WizardAction {
    
    private static final String copyrightLicense = "Licensed Materials - Property of Example Vendor";
   
    private static final String copyrightProduct = "5724-J10";
   
    private static final String copyrightNotice = "(C) Copyright Example Vendor 2002, 2006. All Rights Reserved.";
   
    private static final String copyrightRights = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

    /**
     * This string identifies the resource bundle that has the strings that
     * describe the messages and errors that will be logged during the install.
     */
    public static final String resourceBundle = "RuntimeInstallerResourcesNLS";

    /**
     * Maps `Integer` return codes to localized messages; it stays null until the first call to
     * `getMessageMap`.
     */
    private Map messageMap = null;

    /**
     * Holds the most recently looked-up message; it is null whenever a return code has no entry in
     * the map.
     */
    private String logMsg = null;

    private String serviceHomeDirectory = null;

    private String serviceDisplayName = null;

    private String governor = null;
    
    private String windowsPassword = null;

    private String productRegistrySubkey = null;

    /**
     * `execute` resolves each element in place, so an array supplied through `setScripts` is
     * itself overwritten with resolved strings.
     */
    private String[] scripts = new String[0];

    private String serviceExecutableName = null;

    private String serviceID = null;

    /**
     * Exposed as `shouldInstallToOs400Machine`; when true, `runServiceInstall` obtains an `AS400`
     * object from the `os400Service` and passes it to `ServiceInfo`.
     */
    private boolean isAS400 = false;

    private boolean isLocalSystemUserValid = false;
    
    /**
     * Port values are kept as strings so they can be resolved in `execute`, and are converted with
     * `GenericUtils.convertToIntArray` only when `ServiceInfo` is built.
     */
    private String[] ports = new String[0];

    /**
     * Starts empty and only grows, because `setServiceInstallError` appends rather than replaces;
     * a non-empty value means at least one failure was recorded.
     */
    private String serviceInstallError = "";

    public String getLogString(String keyName, String param) {        
        // Resolves the service display name on every call and passes it as the first message
        // argument, with `param` as the second; for example, `getLogString("InstallService",
        // null)` fills only the display-name slot.
        return LocalizedStringResolver.resolve(resourceBundle, keyName,
                new String[] { resolveString(getServiceDisplayName()), param });
    }

    public String getResolveString(String keyName) {
        // Used for messages whose only argument is the service display name.
        return getLogString(keyName, null);
    }

    /**
     * @return Returns a String indicating why the service install failed.
     */
    public String getServiceInstallError() {
        return serviceInstallError;
    }

    /**
     * @param string
     *            The string to append.
     */
    protected void setServiceInstallError(String string) {
        // Appends the text followed by `BeanUtils.NEWLN`, so repeated failures accumulate as
        // separate lines; by Java string concatenation, a null argument is appended as the text
        // "null".
        this.serviceInstallError = serviceInstallError + string + BeanUtils.NEWLN;
    }

    /**
     * @return Returns the messageMap.
     */
    protected Map getMessageMap() {

        // The map is built once per instance, so its messages carry the display name as resolved
        // at the first call; `runServiceInstaller` first calls this only after `execute` has
        // resolved the name.
        if (messageMap == null) {
            messageMap = new Hashtable();
            // Code 1 is the only success code; every other mapped code is negative and treated as
            // an error. Codes -32, -56 and -59 share one message key.
            messageMap.put(new Integer(1), getResolveString("SERVICE_SUCCESS"));
            messageMap.put(new Integer(-20), getResolveString("SERVICE_FAILURE"));
            messageMap.put(new Integer(-32), getResolveString("GENERIC_WIN_API_NO_ADMIN_AUTHORITY"));
            messageMap.put(new Integer(-33), getResolveString("WIN_API_SCM_CONNECT_FAILED"));
            messageMap.put(new Integer(-21), getResolveString("WIN_API_SERVICE_EXISTS"));
            messageMap.put(new Integer(-17), getResolveString("WIN_API_CHANGE_SERVICE_FAILED"));
            messageMap.put(new Integer(-51), getResolveString("UNRECOGNIZED_PLATFORM"));
            messageMap.put(new Integer(-52), getResolveString("INVALID_HOME_DIRECTORY"));
            messageMap.put(new Integer(-53), getResolveString("START_SERVICE_FAILED"));
            messageMap.put(new Integer(-54), getResolveString("WIN98_SERVICE_REGISTER_FAILED"));
            messageMap.put(new Integer(-55), getResolveString("INF_FILE_WRITE_FAILED"));
            messageMap.put(new Integer(-56), getResolveString("GENERIC_WIN_API_NO_ADMIN_AUTHORITY"));
            messageMap.put(new Integer(-57), getResolveString("NULL_WINDOWS_USERID"));
            messageMap.put(new Integer(-58), getResolveString("NULL_RUNLEVEL"));
            messageMap.put(new Integer(-59), getResolveString("GENERIC_WIN_API_NO_ADMIN_AUTHORITY"));
            messageMap.put(new Integer(-60), getResolveString("ADMIN_USER_CREATION_FAILED"));
            // Mapped like any other code here; codes that are absent from the map look up as null.
            messageMap.put(new Integer(-99), getResolveString("GENERIC_SERVICE_INSTALL_ERROR"));
            messageMap.put(new Integer(-61), getResolveString("INVALID_RUN_LEVEL_SET"));
            messageMap.put(new Integer(-62), getResolveString("RC_FILE_NOT_FOUND"));
            messageMap.put(new Integer(-63),
                    getResolveString("CANNOT_INSTALL_SCRIPT"));
            messageMap.put(new Integer(-64), getResolveString("GET_CURRENT_RUNLEVEL_FAILED"));
            messageMap.put(new Integer(-65), getResolveString("NO_SERVICE_START_FOR_LEVEL"));
            messageMap.put(new Integer(-66), getResolveString("LINK_CREATION_FAILED"));
            messageMap.put(new Integer(-67), getResolveString("SERVICES_KEY_REMOVAL_FAILED"));
            messageMap.put(new Integer(-68), getResolveString("STOP_SERVICE_FAILED"));
            messageMap.put(new Integer(-70), getResolveString("SYMLINK_REMOVAL_ERROR"));
            messageMap.put(new Integer(-71), getResolveString("SCRIPT_REMOVAL_ERROR"));
        }

        return messageMap;
    }
    
    /**
     * Executes a ServiceInstaller during the Install.
     */
    public void runServiceInstaller(ServiceInstaller serviceInstaller) {
        
        try {
            
            // The integer returned here selects both the message and whether it is logged as
            // "msg1" or "err".
            int returnValue = serviceInstaller.runInstall();          

            logMsg = (String) getMessageMap().get(new Integer(returnValue));
            
            // Only code 1 is logged as "msg1"; any other value, including an unmapped one, is
            // logged as "err".
            logEvent(this, (returnValue == 1 ? "msg1" : "err"), logMsg);
            
            // Every non-success code is also recorded in `serviceInstallError`, even when the
            // message lookup returned null.
            if (returnValue != 1) {
                setServiceInstallError(logMsg);
            }
            
            // Check status objects for additional messages and errors.
            while (ServiceInstaller.hasNextStatusObject()) {

                // Status objects are fetched through static `ServiceInstaller` methods and drained
                // until none remain.
                ServiceInstallerStatusObject ssio = ServiceInstaller.getNextStatusObject();

                // log any explicit error messages.
                int sioReturnValue = ssio.getStatusCode();
                // Log only messages that differ from the parent's.
                if (sioReturnValue != returnValue) {
                    // Don't want to report success messages as errors.
                    String eventType = (sioReturnValue == 1 ? "msg1" : "err");

                    // A status code equal to the installer's own return code is skipped, so the
                    // same message is not logged twice; for example, a return of -53 with a status
                    // object of -53 logs once.
                    logMsg = (String) getMessageMap().get(new Integer(sioReturnValue));

                    // The null check guards only the logging; the following append still runs with
                    // a null message.
                    if (logMsg != null) {
                        logEvent(this, eventType, logMsg);
                    }
                    if (sioReturnValue != 1) {
                        setServiceInstallError(logMsg);
                    }
                }

                // log any error messages from the collection.
                while (ssio.hasMoreErrorMessages()) {
                    // Each collected error message is logged as an error and appended, whatever
                    // the status code was.
                    String currentMessage = ssio.getNextErrorMessage();
                    logEvent(this, "err", currentMessage);
                    setServiceInstallError(currentMessage);
                }

                // log exceptions.
                while (ssio.hasMoreExceptions()) {
                    // Stack-trace text is appended in full to the accumulated error string.
                    String currentException = ssio.getNextExceptionStackTrace();
                    logEvent(this, "err", currentException);
                    setServiceInstallError(currentException);
                }
            }
            
        } catch (Exception ex) {
            // Exceptions from the install or from draining status objects are recorded rather than
            // rethrown, so `execute` returns normally.
            setServiceInstallError(ex.toString());
            logEvent(this, "err", ex);
        }
    }

    /**
     * Executes the runInstall method of a ServiceInstaller.
     */
    public void runServiceInstall() {
        try {
            // Stays null unless an OS/400 install was requested, and is then passed to
            // `ServiceInfo` as null.
            AS400 as400Obj = null;

            if (getShouldInstallToOs400Machine()) {
                // The service registered as "os400Service" is cast to `OS400Service`; any
                // exception here is caught below and recorded.
                OS400Service service = (OS400Service) getServices().getService("os400Service");
                as400Obj = service.getAS400();
            }

            // The getters return the values `execute` has already resolved; the argument order
            // must follow the `ServiceInfo` constructor.
            ServiceInfo serviceInfo = new ServiceInfo(getServiceHomeDirectory(), getServiceExecutableName(),
                    getProductRegistrySubkey(), getServiceID(), getServiceDisplayName(), getGovernor(), getWindowsPassword(),
                    getIsLocalSystemUserValid(), getScripts(), as400Obj, GenericUtils.convertToIntArray(getPorts()));
            
            // A fresh installer is built for each call, from the current property values.
            ServiceInstaller serviceInstaller = new ServiceInstaller(serviceInfo);
            runServiceInstaller(serviceInstaller);
        } catch (Exception ex) {
            setServiceInstallError(ex.toString());
            logEvent(this, "err", ex);
        }
    }

    /**
     * Resolves the service properties and installs the service.
     */
    @Override
    public void execute(WizardBeanEvent arg0) {
        // Every property is resolved before `runServiceInstall` runs, because `ServiceInfo`
        // captures the values as they are at that moment.
        try {
            // Resolve strings as needed.
            setServiceDisplayName(resolveString(getServiceDisplayName()));
            setProductRegistrySubkey(resolveString(getProductRegistrySubkey()));
            setServiceExecutableName(resolveString(getServiceExecutableName()));
            setServiceID(resolveString(getServiceID()));
            setServiceHomeDirectory(resolveString(getServiceHomeDirectory()));
            setGovernor(resolveString(getGovernor()));
            setWindowsPassword(resolveString(getWindowsPassword()));
            // Unlike the other properties, ports are resolved through
            // `GenericUtils.resolveStrings` with the wizard's services.
            setPorts(GenericUtils.resolveStrings(getWizard().getServices(), getPorts()));

            // Resolve strings in the script array.
            for( int i = 0; i < scripts.length; ++i ) {
                // Overwrites each entry of the stored array with its resolved text.
                scripts[i] = resolveString(scripts[i]);
            }
            
            // Set the status shown in the install progress bar.
            getState().setStatusDescription( getResolveString( "InstallService" ) );
            
            // Do it.
            runServiceInstall();
            
        } catch (Exception ex) {
            // Any exception during resolution means `runServiceInstall` is skipped, but the error
            // is still recorded for `getServiceInstallError`.
            setServiceInstallError(ex.toString());
            logEvent(this, "err", ex);
        }
    }

    /**
     * Adds the required service and archives to the wizard.
     * 
     * @param support
     *            com.installshield.wizard.WizardBuilderSupport
     */
    @Override
    public void build(WizardBuilderSupport support) {
        // The base class contributes its own build requirements before this action adds the
        // service and archives.
        super.build(support);
        support.putRequiredService("productService");
        try {

            // add icu4jm.jar
            support.putArchive(resolveString("$A(JARS)/icu4jm.jar"), new AllArchiveFilter());

            // add DJT_ibmnsit.jar
            support.putArchive(resolveString("$A(SE_IMAGES)/DJT_ibmnsit.jar"), new AllArchiveFilter());

        } catch (IOException ex) {
            // An `IOException` from the first archive skips the second one; the failure is only
            // logged, and the build does not stop.
            support.logEvent(this, "err", ex);
        }
    }

    /**
     * @return Returns the governor.
     */
    public String getGovernor() {
        return governor;
    }

    /**
     * @param governor
     *            The governor to set.
     */
    public void setGovernor(String governor) {
        this.governor = governor;
    }
    
    /**
     * @return Returns the isLocalSystemUserValid.
     */
    public boolean getIsLocalSystemUserValid() {
        return isLocalSystemUserValid;
    }

    /**
     * @param isLocalSystemUserValid
     *            The isLocalSystemUserValid to set.
     */
    public void setIsLocalSystemUserValid(boolean isLocalSystemUserValid) {
        this.isLocalSystemUserValid = isLocalSystemUserValid;
    }

    /**
     * @return Returns the shouldInstallToOs400Machine.
     */
    public boolean getShouldInstallToOs400Machine() {
        // Backed by the `isAS400` field despite the property name.
        return isAS400;
    }

    /**
     * @param shouldInstallToOs400Machine
     *            The shouldInstallToOs400Machine to set.
     */
    public void setShouldInstallToOs400Machine(boolean shouldInstallToOs400Machine) {
        this.isAS400 = shouldInstallToOs400Machine;
    }

    /**
     * @return Returns the productRegistrySubkey.
     */
    public String getProductRegistrySubkey() {
        return productRegistrySubkey;
    }

    /**
     * @param productRegistrySubkey
     *            The productRegistrySubkey to set.
     */
    public void setProductRegistrySubkey(String productRegistrySubkey) {
        this.productRegistrySubkey = productRegistrySubkey;
    }

    /**
     * @return Returns the scripts.
     */
    public String[] getScripts() {
        // Returns the stored array itself, not a copy.
        return scripts;
    }

    /**
     * @param scripts
     *            The scripts to set.
     */
    public void setScripts(String[] scripts) {
        this.scripts = scripts;
    }

    /**
     * @return Returns the serviceDisplayName.
     */
    public String getServiceDisplayName() {
        return serviceDisplayName;
    }

    /**
     * @param serviceDisplayName
     *            The serviceDisplayName to set.
     */
    public void setServiceDisplayName(String serviceDisplayName) {
        this.serviceDisplayName = serviceDisplayName;
    }

    /**
     * @return Returns the serviceExecutableName.
     */
    public String getServiceExecutableName() {
        return serviceExecutableName;
    }

    /**
     * @param serviceExecutableName
     *            The serviceExecutableName to set.
     */
    public void setServiceExecutableName(String serviceExecutableName) {
        this.serviceExecutableName = serviceExecutableName;
    }

    /**
     * @return Returns the serviceHomeDirectory.
     */
    public String getServiceHomeDirectory() {
        return serviceHomeDirectory;
    }

    /**
     * @param serviceHomeDirectory
     *            The serviceHomeDirectory to set.
     */
    public void setServiceHomeDirectory(String serviceHomeDirectory) {
        this.serviceHomeDirectory = serviceHomeDirectory;
    }

    /**
     * @return Returns the serviceID.
     */
    public String getServiceID() {
        return serviceID;
    }

    /**
     * @param serviceID
     *            The serviceID to set.
     */
    public void setServiceID(String serviceID) {
        this.serviceID = serviceID;
    }

    /**
     * @return Returns the windowsPassword.
     */
    public String getWindowsPassword() {
        return windowsPassword;
    }

    /**
     * @param windowsPassword The windowsPassword to set.
     */
    public void setWindowsPassword(String windowsPassword) {
        this.windowsPassword = windowsPassword;
    }

    /**
     * @return {@link #ports}
     */
    public String[] getPorts() {
        return ports;
    }

    /**
     * @param pPorts {@link #ports}
     */
    public void setPorts(String... pPorts) {
        // Varargs lets callers pass individual port strings; a call with no arguments stores an
        // empty array.
        ports = pPorts;
    }
    

}
