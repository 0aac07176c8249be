package com.ibm.jsdt.service;

import com.ibm.jsdt.common.BeanUtils;

import java.io.File;

/**
 * The Windows98ServiceBreaker is the Windows 98
 * OS-specific class used to remove the service from
 * <br/>Windows 98.  This is accomplished by stopping the service,
 * removing its name as a field in the registry key <br/>
 * <b>SOFTWARE<br/>\Microsoft<br/>\Windows<br/>\CurrentVersion<br/>\RunServices</b>.
 * The Windows 98 service execute file is not removed and must be erased manually or reused to rebuild the service.<br/>
 */
public class Windows98ServiceBreaker extends WindowsServiceBreaker{


    //Copyright
    private static final String copyright0 = "Licensed Materials - Property of Example Vendor";
    private static final String copyright1 = "5724-J10";
    private static final String copyright2 = "(C) Copyright Example Vendor 2002, 2004. All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";



  /**
   * Constructors
   */
    public Windows98ServiceBreaker() {
        super();
    }

    public Windows98ServiceBreaker(ServiceInfo info) {
        super(info);
    }

    /**
     * Method used to remove the service's registered name as a field from the *RunServices* key in the registry.
     * Tries to remove the registry value for the
     * startup service command, <br/> <b>SOFTWARE\Microsoft\Windows\CurrentVersion\RunServices</b><br/>
     * value name = the service ID.
     * @return boolean indicating success.
     */
    private boolean unRegisterService(){
        // The value name is the service ID, the same name Windows98ServiceMaker registers under.
        return removeRegistryValueField("SOFTWARE\\Microsoft\\Windows\\CurrentVersion\\RunServices", getServiceInfo().getServiceID());
    }


    /**
     * Returns the command to execute to stop the service prior to removal, split at whitespace.
     * Its first token, the program, is looked up relative to the service home directory, and the
     * home stays within that one element even when it holds spaces.
     * @return String[]
     */
    private String[] getStopServiceCommandLine(){
        String[] cmd = getServiceInfo().getStopServiceCommand().trim().split("\\s+");
        cmd[0] = BeanUtils.ensureTrailingSlash(getServiceInfo().getServiceHome()) + cmd[0];
        return cmd;
    }


    /**
     * Attempts to stop the Windows 98 service.
     */
    private void stopService(){
        try {
            // A null environment inherits this process's environment, and the working directory
            // is the service home. waitFor lets the stop finish before registry entries are
            // removed.
            Process p = Runtime.getRuntime().exec(getStopServiceCommandLine(), null, new File(getServiceInfo().getServiceHome()));
            p.waitFor();
        }catch (Exception ex){
            addStatusObject(new ServiceInstallerStatusObject(STOP_SERVICE_FAILED, ex));
        }
    }

    /**
     * Attempts to delete a registry field, <code>StartOptions</code> in product's subKey location.
     * @param subKey
     * @return boolean indicating success.
     */
    protected boolean removeStartOptionsField(String subKey){
        return removeRegistryValueField(subKey, "StartOptions");
    }

    /**
     * Uninstalls the Windows 98 service.
     * @return true if the service was unregistered, false otherwise.
     */
    public boolean uninstallService(){
        stopService();
        // The result of removing StartOptions is ignored; only unregistering the RunServices value
        // decides success.
        removeStartOptionsField(getServiceInfo().getProductRegistrySubkey());
        if(unRegisterService()){
            setResultCode(SERVICE_SUCCESS);
        }else{
            addStatusObject(new ServiceInstallerStatusObject(SERVICES_KEY_REMOVAL_FAILED));
            setResultCode(SERVICE_FAILURE);
        }
        // Returns true exactly when the result code is 1.
        return getResultCode() == SERVICE_SUCCESS;
    }

}
