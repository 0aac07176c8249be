package com.ibm.jsdt.ismp.product.actions;

import com.ibm.jsdt.common.BeanUtils;
import com.installshield.product.ProductAction;
import com.installshield.product.ProductActionSupport;
import com.installshield.product.ProductBuilderSupport;
import com.installshield.product.ProductException;

/**
 * This class is used to autostart the specified service name.
 * 
 */
public class AutoStartWindowsServiceProductAction extends ProductAction {

    // Constants for Copyright
    private final static String copyright0 = "Licensed Materials - Property of Example Corp";
    private final static String copyright1 = "5724-J10 ";
    private final static String copyright2 = "(C) Copyright Example Corporation 2005  All Rights Reserved.";
    private final static String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    private static final String eWasServiceName = "IBMWAS5Service - embeddedWAS";
    /**
     * Defaults to the fixed service name above, so install() targets that service unless
     * setServiceToAutoStart replaces it first.
     */
    private String serviceToAutoStart = eWasServiceName;

    // Support reinstall
    private boolean executeOnReinstall = false;

    /**
     * Set the configured service to be started automatically.
     * 
     * @param ps
     * @throws ProductException
     */
    public void install(ProductActionSupport ps) throws ProductException {
        autoStartService(getServiceToAutoStart());
    }

    /**
     * @param initialVersion
     * @param ps
     * @throws ProductException
     */
    public void replace(ProductAction initialVersion, ProductActionSupport ps) throws ProductException {
        // executeOnReinstall defaults to false, so by default a reinstall does nothing here.
        if (getExecuteOnReinstall()) {
            install(ps);
        }
    }

    /**
     * @param serviceToAutoStart The service to set to auto start.
     */
    public void autoStartService(String serviceToAutoStart) {
        BeanUtils.setServiceAutoStarted(serviceToAutoStart, true);
    }

    /**
     * @param builder
     */
    public void build(ProductBuilderSupport builder) {

        super.build(builder);

        try {
            // BeanUtils is packed because install() calls it at run time. If this fails, the error
            // is logged and the build carries on.
            builder.putClass(BeanUtils.class.getName());
        }
        catch (Exception ex) {
            builder.logEvent(this, "err", ex);
        }
    }

    /**
     * @return Returns the serviceToAutoStart.
     */
    public String getServiceToAutoStart() {
        return serviceToAutoStart;
    }

    /**
     * @param serviceToAutoStart The serviceToAutoStart to set.
     */
    public void setServiceToAutoStart(String serviceToAutoStart) {
        this.serviceToAutoStart = serviceToAutoStart;
    }

    public void setExecuteOnReinstall(boolean executeOnReinstall) {
        this.executeOnReinstall = executeOnReinstall;
    }

    public boolean getExecuteOnReinstall() {
        return executeOnReinstall;
    }

}
