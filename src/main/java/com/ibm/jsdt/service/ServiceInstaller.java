package com.ibm.jsdt.service;

import com.ibm.jsdt.common.BeanUtils;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public class ServiceInstaller  extends ServiceDepot
{

    private ServiceMaker maker;
    private Map makerClassMap;

   /**
    * Constructor that takes ServiceInfo. Nothing more to default.
    */
    public ServiceInstaller(ServiceInfo info)
    {
        setServiceInfo(info);
    }

   /**
    * Mapping of operating system identifiers to the appropriate
    * <code>ServiceMaker</code> for creating a service on this platform.
    */
    protected Map getMakerClassMap()
    {
        // Keys must equal OS_NAME, or "OS/400", which is used when an AS400 connection is set.
        // Linux and LinuxOnPOWER share one maker.
        if(makerClassMap == null)
        {
            makerClassMap = new HashMap();
            makerClassMap.put("Windows", WindowsNTPlusServiceMaker.class);
            makerClassMap.put("AIX",     AixServiceMaker.class);
            makerClassMap.put("Linux",   LinuxServiceMaker.class);
            makerClassMap.put("LinuxOnPOWER",   LinuxServiceMaker.class);
            makerClassMap.put("SunOS",   SolarisServiceMaker.class);
            makerClassMap.put("OS/400",  OS400ServiceMaker.class);
            makerClassMap.put("HP-UX" , HPUXServiceMaker.class);          
        }
        return makerClassMap;
    }


   /**
    * Instantiates an appropriate ServiceMaker for the operating system type.
    * <br/>
    * Return an appropriate <code>ServiceMaker</code> instance based on the
    * operating system of the target machine.  The instance is created once
    * and reused for later calls.
    *
    * @return An instance of the appropriate <code>ServiceMaker</code>.
    */
    protected ServiceMaker getServiceMakerInstance()
    {
        // The maker is chosen by whether an AS400 object is set, not by the local platform.
        if(maker == null)
        {
            //Determine the operating system for this service installation.
            String operatingSystem = (getServiceInfo().getAS400SystemObject() == null) ? OS_NAME : "OS/400";

            // Grab the appropriate service maker for the operating system type.
            Class serviceMakerClass = (Class)getMakerClassMap().get(operatingSystem);

            // Get the ServiceMaker constructor that accepts a ServiceInfo argument
            Constructor ctor = null;

            try
            {
                // Only a public (ServiceInfo) constructor is found. For an unmapped platform the
                // class is null and the call throws. Either way the failure is queued as
                // UNRECOGNIZED_PLATFORM and maker stays null, so a later call retries and queues
                // again.
                ctor = serviceMakerClass.getConstructor(new Class[] { ServiceInfo.class });
                maker = (ServiceMaker)ctor.newInstance(new Object[] { getServiceInfo() });
            }
            catch(Exception ex)
            {
                addStatusObject(new ServiceInstallerStatusObject(UNRECOGNIZED_PLATFORM, ex));
            }
        }  //END : if(maker == null)

        return maker;
    }

    /**
     * Executes the install. This method determines the ServiceMaker for the platform and invokes its install method.
     *
     * @return an int which points to Success (1) or a "return code" (negative)
     */

    public int runInstall()
    {
        // The maker is resolved before any port work, so an unsupported platform never touches the
        // services file.
        if(getServiceMakerInstance() != null)
        {
            // The port check follows the local platform, while the maker choice follows the AS400
            // object.
            if (getServiceInfo().getServicePorts() != null && getServiceInfo().getServicePorts().length != 0 && !BeanUtils.isOS400())
            {
                // check port availability before installing the service
                setResultCode(checkPortAvailability());

                if(getResultCode() == SERVICE_SUCCESS)
                {
                    // Register port numbers before installing the service
                    setResultCode(registerPorts());
                }
            }
            //If there is a problem with port availability/registration, installation of service will not run
            if(getResultCode() == SERVICE_SUCCESS)
            {
                getServiceMakerInstance().installService();
            }
        }

        return getResultCode();
    }  
}
