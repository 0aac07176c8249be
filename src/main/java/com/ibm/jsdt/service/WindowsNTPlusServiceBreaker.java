package com.ibm.jsdt.service;

/**
*<p>The WindowsNTPlusServiceBreaker is the Windows NT
*OS-specific class used to remove the Service Depot service from a
*Windows NT system.  This is accomplished by stopping the service and
*then removing it.
*</p>
*
*/

public class WindowsNTPlusServiceBreaker extends WindowsServiceBreaker{


    //Copyright
    private static final String copyright0 = "Licensed Materials - Property of Example Vendor";
    private static final String copyright1 = "5724-J10";
    private static final String copyright2 = "(C) Copyright Example Vendor 2002, 2004. All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

  /**
   * Constructors
   */

    public WindowsNTPlusServiceBreaker(){
       super();
    }

    public WindowsNTPlusServiceBreaker(ServiceInfo serviceInfo){
       super(serviceInfo);
    }

    /**
     * Method used to remove the service.
     * Stops the service named by the serviceInfo object's service ID and then removes it with
     * JNI WinAPI calls. The result code is set to the value returned by the removal call.
     * @return boolean indicating success.
     */

    public boolean uninstallService(){
      // The stop result is ignored, so removal is attempted even if the service could not be
      // stopped.
      getWinApiHandle().jStopServiceByName(getServiceInfo().getServiceID());
        // The result code is whatever the removal call returns, and only 1 counts as success.
        setResultCode(getWinApiHandle().jRemoveServiceByName(getServiceInfo().getServiceID()));
        return getResultCode() == 1;
    }


}
