package com.ibm.jsdt.service;

/**
 *The SolarisServiceBreaker is the Solaris specific class used to
 *remove the Service Depot from a Solaris system.  This is
 *accomplished by removing the service script links from the rc
 *directories and removing the service script itself.
 */
public class SolarisServiceBreaker extends UnixServiceBreaker{


    //Copyright
    private static final String copyright0 = "Licensed Materials - Property of Example Vendor";
    private static final String copyright1 = "5724-J10";
    private static final String copyright2 = "(C) Copyright Example Vendor 2003, 2004. All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

        /**
         * Constructors.
         */
        public SolarisServiceBreaker(){
            super();
        }

        /**
         * ServiceUninstaller creates breakers by reflection through this ServiceInfo constructor;
         * without it, uninstalling on SunOS fails with -51. All Solaris removal steps are
         * inherited from UnixServiceBreaker.
         */
        public SolarisServiceBreaker(ServiceInfo info){
          super(info);
        }

}
