package com.ibm.jsdt.service;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/**
 * The ServiceUninstaller is a thin shell object that determines what service breaker to instantiate and calls its uninstallService() method and returns
 * the result code set by the ServiceBreaker which 1 for success and -20 for failure
 */
public class ServiceUninstaller extends ServiceDepot{

    //For Copyright
    private static final String copyright0 = "Licensed Materials - Property of Example Vendor";
    private static final String copyright1 = "5724-J10";
    private static final String copyright2 = "(C) Copyright Example Vendor 2004, 2007. All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

    private Map breakerClassMap;
    private ServiceBreaker breaker;


    /**
     * Constructor that takes the serviceInfo object for the instance being set up.
     * The constructor is used by subclasses to set the
     * object variable <b>serviceInfo</b> with a
     * call to <b>super(info)</b>.
     * @param	info   a serviceInfo object
     */
    public ServiceUninstaller(ServiceInfo info) {
        setServiceInfo(info);
    }

    /**
     * Performs any necessary service installer steps to cause the service to be uninstalled.
     * @return an integer result code.  1 = success, -20 = failure.
     */
    public int runUninstall(){
        // Ports are unregistered only when a breaker could be created and at least one port is
        // listed, and always before the service itself is removed.
        if(getServiceBreakerInstance() != null){
            if (getServiceInfo().getServicePorts()!=null && getServiceInfo().getServicePorts().length != 0){
                unregisterPorts();
            }
            getServiceBreakerInstance().uninstallService();
        }
        return getResultCode();
    }

    @SuppressWarnings("unchecked")
    protected ServiceBreaker getServiceBreakerInstance(){
        // The breaker is created once and reused. A failed creation leaves it null, so the next
        // call tries again and records another status.
        if(breaker == null){
            // An AS400 system object in the service info selects the OS/400 breaker regardless of
            // the local OS name.
            String operatingSystem = (getServiceInfo().getAS400SystemObject() == null) ? OS_NAME : "OS/400";
            // An OS name with no entry yields null here. getConstructor then throws
            // NullPointerException, which the catch turns into status -51 and result code -20.
            Class ServiceBreakerClass = (Class)getBreakerClassMap().get(operatingSystem);
            Constructor ctor = null;
            try{
                // Every breaker class needs a public constructor taking a ServiceInfo.
                ctor = ServiceBreakerClass.getConstructor(ServiceInfo.class);
                breaker = (ServiceBreaker) ctor.newInstance(getServiceInfo());
            }catch(Exception ex){
                addStatusObject(new ServiceInstallerStatusObject(UNRECOGNIZED_PLATFORM, ex));
                setResultCode(SERVICE_FAILURE);
            }
        }
        return breaker;
    }

    @SuppressWarnings("unchecked")
    private Map getBreakerClassMap(){
        if(breakerClassMap == null){
            breakerClassMap = new HashMap();
            // Keys must match OS_NAME exactly; both Linux keys share one breaker class.
            breakerClassMap.put("Windows", WindowsNTPlusServiceBreaker.class);
            breakerClassMap.put("AIX", AixServiceBreaker.class);
            breakerClassMap.put("Linux", LinuxServiceBreaker.class);
            breakerClassMap.put("LinuxOnPOWER", LinuxServiceBreaker.class);
            breakerClassMap.put("SunOS", SolarisServiceBreaker.class);
            breakerClassMap.put("OS/400", OS400ServiceBreaker.class);
            breakerClassMap.put("HP-UX", HPUXServiceBreaker.class);
        }
        return breakerClassMap;
    }

}
