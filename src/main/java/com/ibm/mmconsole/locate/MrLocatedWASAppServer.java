/*
 * Records an application server found on a host, adding its profile, instance, admin and
 * application ports, and install path to the generic host and agent data. The type code 0 sets it
 * apart from the other located kinds. The description it reports is built from profile and
 * instance, not from the description given to the constructor.
 */
package com.ibm.mmconsole.locate;

public class MrLocatedWASAppServer extends MrLocatedGenericComponent {
    public static final String copyright0 = "Licensed Materials - Property of Example Vendor";
    public static final String copyright1 = "5724-J10 ";
    public static final String copyright2 = "(C) Copyright Example Vendor Inc. 2005  All Rights Reserved.";
    public static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.";

    public static final String CLAS = "com.ibm.mmconsole.locate.MrLocatedWASAppServer";

    private String profileName = null;
    private String instanceName = null;
    /**
     * Both ports stay -1 until their setters are called.
     */
    private int adminPort = -1;
    private int appPort = -1;
    private String installPath = null;

    public MrLocatedWASAppServer(String host, int port, String desc) {
        super(host, port, desc);
    }

    public int getAdminPort() {
        return adminPort;
    }

    public void setAdminPort(int adminPort) {
        this.adminPort = adminPort;
    }

    public int getAppPort() {
        return appPort;
    }

    public void setAppPort(int appPort) {
        this.appPort = appPort;
    }

    public String getInstallPath() {
        return installPath;
    }

    public void setInstallPath(String installPath) {
        this.installPath = installPath;
    }

    public String getProfileName() {
        return profileName;
    }

    public void setProfileName(String name) {
        profileName = name;
    }

    public String getInstanceName() {
        return instanceName;
    }

    public void setInstanceName(String name) {
        instanceName = name;
    }

    public String getDescription() {
        // Joins profile and instance with a slash: profile "AppSrv01" and instance "server1" give
        // "AppSrv01/server1", and an unset part appears as "null".
        return getProfileName() + "/" + getInstanceName();
    }

    /** Returns the component type code of a WAS application server. */
    public int getComponentType() {
        return 0;
    }

    /**
     * Clears this class's strings before handing off to the base class; the port numbers are left
     * unchanged.
     */
    public void destroy() {
    	profileName = null;
    	instanceName = null;
    	installPath = null;
    	super.destroy();
    }
}
