package com.ibm.jsdt.service;

import com.ibm.jsdt.common.BeanUtils;

import java.io.File;
import java.io.IOException;

/**
 *<p>The ServiceMaker is the abstract class all operating system specific service maker classes
 *must be descended from.  All service maker objects must implement the installService method
 *included here. This abstract class contains services used by all Service Makers.
 *</p>
 */

public abstract class ServiceMaker extends ServiceDepot {


    //Copyright
    private static final String copyright0 = "Licensed Materials - Property of Example Vendor";
    private static final String copyright1 = "5724-J10";
    private static final String copyright2 = "(C) Copyright Example Vendor 2002, 2006. All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";


    /**
    * constructor that takes the serviceInfo object for the Service Depot being set up.
    * The constructor is used by subclasses to set the object variable
    * <b>serviceInfo</b> and the object variable <b>serviceHome</b>
    * in their own constructors, with a call to <b>super(info)</b>.
    * @param	info	a serviceInfo object.
    */
    public ServiceMaker(ServiceInfo info) {
        // The service info must be set first, because setServiceHome stores its result through
        // getServiceInfo.
        setServiceInfo(info);
        setServiceHome(info.getServiceHome());
    }

    /**
     * Performs OS-specific tasks to install or register the jsdt qservice so its started when the system starts up.
     * @return True if the service was installed, False otherwise.
     */
    public abstract boolean installService();


    /**
    * Sets the object's service home member variable and the associated service info item.
    * @param	home	is a <code>String</code> containing the path to the service home directory.
    */
    public void setServiceHome(String home){
        File file = null;
        try{
            file = new File(home);
            // A path that is missing or names a file goes to the catch below, as does a null home.
            // The catch records -52 and leaves the stored service home unchanged.
            if(!file.isDirectory()) throw new IOException();
            String directory=file.getAbsolutePath();
            // getAbsolutePath keeps a trailing "." or ".." from input such as "." With a working directory
            // of /opt/app this gives "/opt/app/.", resolved here to
            // "/opt/app".
            if(directory.endsWith(File.separator+".") || directory.endsWith(File.separator+".."))
                directory=file.getCanonicalPath();  // resolve trailing "." or ".." entries.
            getServiceInfo().setServiceHome(BeanUtils.ensureNoTrailingSlash(directory));
        } catch (Exception ex) {
            addStatusObject(new com.ibm.jsdt.service.ServiceInstallerStatusObject(INVALID_HOME_DIRECTORY, ex));
        }
    }

}
