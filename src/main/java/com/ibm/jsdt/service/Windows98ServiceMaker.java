package com.ibm.jsdt.service;

import com.ibm.jsdt.common.BeanUtils;

/**
 * The Windows98ServiceMaker is the Window 98
 * OS-specific class used to make the service start when
 * <br/>Windows 98 system starts up.  This is accomplished
 * by executing this program from a command line entry added
 * as a value field in the registry in<br/> <b>SOFTWARE\Microsoft\Windows\CurrentVersion\RunServices</b><br/>
 */
public class Windows98ServiceMaker extends WindowsServiceMaker {

    //Copyright
    private static final String copyright0 = "Licensed Materials - Property of Example Vendor";
    private static final String copyright1 = "5724-J10";
    private static final String copyright2 = "(C) Copyright Example Vendor 2002, 2004. All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";



    private String commandLine;

  /**
   * Constructors
   */

    public Windows98ServiceMaker(ServiceInfo info) {
        super(info);
    }


    /**
     * Returns the string containing the full path, including file execute file, to the the Windows 98
     * system service execute file.
     * @return String
     */
    private String getServiceCommandLine(){
        if(commandLine == null){
            // Cached after the first call. This string is both the registry data and the command
            // run by startService.
            commandLine = getShortenedPath(getServiceInfo().getServiceHome()) + BeanUtils.SLASH + getServiceInfo().getServiceExec();
        }
        return commandLine;
    }


    /**
     * Method used to register the service as a field in the *RunServices* key in the registry.
     * Tries to set the registry value for the
     * startup service command, <br/> <b>SOFTWARE\Microsoft\Windows\CurrentVersion\RunServices</b><br/>
     * value name = the service ID,
     * data = fully qualified path including service execute file.
     * @return boolean indicating success.
     */
    private boolean registerService(){
      // The value name is the service ID, the same name Windows98ServiceBreaker removes.
      return setRegistryStringValue("SOFTWARE\\Microsoft\\Windows\\CurrentVersion\\RunServices", getServiceInfo().getServiceID(), getServiceCommandLine());
    }


    /**
     * Sets a string value named <code>valueName</code> under the registry key <code>subKey</code>.
     * @param subKey
     * @param valueName
     * @param value
     * @return boolean indicating success.
     */
    protected boolean setRegistryStringValue(String subKey, String valueName, String value){
        // The native call reports success as 1; any other return is a failure.
        return (getWinApiHandle().jSetRegistryStringValueReg(HKEY_LOCAL_MACHINE, subKey, valueName,value ) == 1);
    }

    /**
     * Attempts to start the Windows 98 service.
     */
    private void startService(){
        try {
            // The process is launched without waiting, so it keeps running after this method
            // returns. Only a launch exception is recorded, as -53.
            Runtime.getRuntime().exec(getServiceCommandLine());
        }catch (Exception ex){
            addStatusObject(new ServiceInstallerStatusObject(START_SERVICE_FAILED, ex));
        }
    }

    /**
     * Installs windows 98 service
     * Refer to Class documentation for complete details.
     * @return true if the service was registered, false otherwise.
     */
    public boolean installService(){
        if(registerService()){
            // The StartOptions entry is written only after registration succeeds, and its result
            // is ignored.
            createStartOptionsRegistryEntry(getServiceInfo().getProductRegistrySubkey());
            // The result code is set before starting, so a failed start still reports a successful
            // install.
            setResultCode(SERVICE_SUCCESS);
            startService();
        }else{
            addStatusObject(new ServiceInstallerStatusObject(WIN98_SERVICE_REGISTER_FAILED));
            setResultCode(SERVICE_FAILURE);
        }
        return getResultCode() == SERVICE_SUCCESS;
    }

}
