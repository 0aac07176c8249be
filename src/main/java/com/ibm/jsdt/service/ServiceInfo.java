package com.ibm.jsdt.service;

import com.ibm.as400.access.AS400;

/**
 * This class stores data about the service to be installed.
 */

public class ServiceInfo
{
    // the home directory of the service and the executable of the service
    private String serviceHome;
    private String serviceExec;

    // The parent key in the registry that gives the ID of the product.
    private String productRegistrySubkey;

    //The display name for this service
    private String displayName ;

    private String governor;  // administrator - or the RunLevels on Unix platforms.

    private String password;

    //This is the service id that is the name of the service
    private String serviceID;

    // This stores the set of scripts to be installed on the agent. When a service is installed
    // on LINUX/UNIX platform, then the service scripts 'startService' & 'stopService' are referred
    // here. null means no service scripts are installed
    private String[] scripts;

    // Hold onto the active connection to the system on OS400 until the service has been installed.
    private AS400 as400SystemObject;

    /**
     * Defaults to false unless a constructor or the setter sets it.
     */
    private boolean isLocalSystemUserValid;

    /**
     * Starts empty, so constructors without ports give a zero-length array. setServicePorts still
     * accepts null, and runInstall checks for that.
     */
    private int[] servicePorts = new int[0];

    //***********************
    // separation of uninstall and install specific data

    //default constructor
    public ServiceInfo()
    {
    }

    // Constructor taking only the service id and the executable of the service.
    public ServiceInfo(
            String serviceID,
            String serviceExec)
    {
        setServiceExec(serviceExec);
        setServiceID(serviceID);
    }


    // we have a small set of parameters when we do a service uninstall. This constructor enables
    // that mode.
    public ServiceInfo(
            String serviceHome,
            String serviceExec,
            String runlevels,
            String[] scripts)
    {
        // This constructor and the next differ only in the type of the fourth argument, so a bare
        // null there does not compile without a cast.
        setServiceHome(serviceHome);
        setServiceExec(serviceExec);
        setGovernor(runlevels);
        setScripts(scripts);
    }

    // another uninstall specification. This is similar to the above one but takes a registry subkey
    // and a service ID instead of run levels and scripts.
    public ServiceInfo(
            String serviceHome,
            String serviceExec,
            String productRegistrySubkey,
            String serviceID)
    {
        setServiceHome(serviceHome);
        setServiceExec(serviceExec);
        setProductRegistrySubkey(productRegistrySubkey);
        setServiceID(serviceID);
    }

    //This constructor is intended for use with the OS400ServiceInstaller.
    public ServiceInfo(
            String serviceHome,
            String displayName,
            String[] scripts,
            AS400 as400)
    {
        setServiceHome(serviceHome);
        setDisplayName(displayName);
        setScripts(scripts);
        // Exec, ID and ports stay unset. A non-null AS400 object makes ServiceInstaller pick the
        // OS/400 maker.
        setAS400SystemObject(as400);
    }

    // separation of uninstall and install specific data ends.
    //***********************


    /****
     * Constructor for service installation. The service home is the home directory of the component.
     */
    public ServiceInfo(
            String serviceHome,
            String serviceExec,
            String productRegistrySubkey,
            String serviceID,
            String displayName,
            String administrator,
            String password)
    {
        setServiceHome(serviceHome);
        setServiceExec(serviceExec);
        setProductRegistrySubkey(productRegistrySubkey);
        setServiceID(serviceID);
        setDisplayName(displayName);
        setGovernor(administrator);
        setPassword(password);
    }

    //Constructor for Service installation
    public ServiceInfo(
            String serviceHome,
            String serviceExec,
            String productRegistrySubkey,
            String serviceID,
            String displayName,
            String administrator,
            String password,
            boolean isLocalSystemUserValid)
    {
        setServiceHome(serviceHome);
        setServiceExec(serviceExec);
        setProductRegistrySubkey(productRegistrySubkey);
        setServiceID(serviceID);
        setDisplayName(displayName);
        setGovernor(administrator);
        setPassword(password);
        setIsLocalSystemUserValid(isLocalSystemUserValid);
    }

    //Full constructor - all will be set
    public ServiceInfo(
            String serviceHome,
            String serviceExec,
            String productRegistrySubkey,
            String serviceID,
            String displayName,
            String governor,
            String password,
            boolean isLocalSystemUserValid,
            String[] scripts,
            AS400 as400 )
    {
        // A call with exactly ten arguments resolves to this constructor rather than the varargs
        // one, and the ports stay empty.
        setDisplayName(displayName);
        setGovernor(governor);
        setPassword(password);
        setIsLocalSystemUserValid(isLocalSystemUserValid);
        setProductRegistrySubkey(productRegistrySubkey);
        setScripts(scripts);
        setServiceExec(serviceExec);
        setServiceHome(serviceHome);
        setServiceID(serviceID);
        setAS400SystemObject(as400);
    }

    // Full constructor including the service ports.
    public ServiceInfo(
            String serviceHome,
            String serviceExec,
            String productRegistrySubkey,
            String serviceID,
            String displayName,
            String governor,
            String password,
            boolean isLocalSystemUserValid,
            String[] scripts,
            AS400 as400,
            int... ports )
    {
        setDisplayName(displayName);
        setGovernor(governor);
        setPassword(password);
        setIsLocalSystemUserValid(isLocalSystemUserValid);
        setProductRegistrySubkey(productRegistrySubkey);
        setScripts(scripts);
        setServiceExec(serviceExec);
        setServiceHome(serviceHome);
        setServiceID(serviceID);
        setAS400SystemObject(as400);
        // With no trailing arguments, ports is a zero-length array, not null.
        setServicePorts(ports);
    }


    public String getDisplayName()
    {
        return displayName;
    }

    public void setDisplayName(String displayName)
    {
        this.displayName = displayName;
    }

    public boolean isLocalSystemUserValid()
    {
        return isLocalSystemUserValid;
    }

    public void setIsLocalSystemUserValid(boolean valid)
    {
        this.isLocalSystemUserValid = valid;
    }

    public String getGovernor()
    {
        return governor;
    }

    public void setGovernor(String governor)
    {
        this.governor = governor;
    }

    public String getPassword()
    {
        return password;
    }

    public void setPassword(String password)
    {
        this.password = password;
    }

    public String getProductRegistrySubkey()
    {
        return productRegistrySubkey;
    }

    public void setProductRegistrySubkey(String productRegistrySubkey)
    {
        this.productRegistrySubkey = productRegistrySubkey;
    }

    public String[]  getScripts() {
        return scripts;
    }

    public void setScripts(String[]  scripts) {
        // Arrays are stored and returned as given, not copied, so later changes by a caller show
        // up here.
        this.scripts = scripts;
    }

    public String getServiceExec() {
        return serviceExec;
    }

    public void setServiceExec(String serviceExec) {
        this.serviceExec = serviceExec;
    }

    public String getServiceHome() {
        return serviceHome;
    }

    public void setServiceHome(String serviceHome) {
        this.serviceHome = serviceHome;
    }

    public String getServiceID() {
        return serviceID;
    }

    public void setServiceID(String serviceID) {
        this.serviceID = serviceID;
    }

    public String getStopServiceCommand()
    {
        // Returns the same value as getServiceExec; no separate stop command is stored.
        return getServiceExec();
    }

    public AS400 getAS400SystemObject()
    {
        return as400SystemObject;
    }

    public void setAS400SystemObject(AS400 as400)
    {
        as400SystemObject = as400;
    }

    public int[] getServicePorts()
    {
        return servicePorts;
    }

    public void setServicePorts(int... servicePorts)
    {
        this.servicePorts = servicePorts;
    }
}
