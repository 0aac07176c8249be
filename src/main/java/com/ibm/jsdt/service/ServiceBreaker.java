/*
 * Base for the platform classes that remove an installed service. Each subclass implements
 * uninstallService, and the ServiceInfo describing the service is stored through setServiceInfo.
 */
package com.ibm.jsdt.service;

/**
 * ServiceBreaker uninstalls a service from the machine it is executing on.
 * 
 */
public abstract class ServiceBreaker extends ServiceDepot {

    private static final String copyright0 = "Licensed Materials - Property of IBM";

    private static final String copyright1 = "5724-J10";

    private static final String copyright2 = "(C) Copyright IBM Corp. 2002, 2004. All Rights Reserved.";

    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Constructor
     */
    public ServiceBreaker() {
        // Delegates with a new default ServiceInfo so that every construction path stores service
        // info.
        this(new ServiceInfo());
    }

    /**
     * Constructor
     * @param pServiceInfo
     */
    public ServiceBreaker(ServiceInfo pServiceInfo) {
        setServiceInfo(pServiceInfo);
    }

    /**
     * OS400ServiceBreaker, for example, returns true only if every step succeeds, yet it still
     * stops the service after removing the auto-start job fails.
     */
    public abstract boolean uninstallService();
}
