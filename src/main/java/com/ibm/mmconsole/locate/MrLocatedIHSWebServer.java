package com.ibm.mmconsole.locate;

public class MrLocatedIHSWebServer extends MrLocatedGenericComponent {
    public static final String copyright0 = "Licensed Materials - Property of Example Vendor";
    public static final String copyright1 = "5724-J10 ";
    public static final String copyright2 = "(C) Copyright Example Vendor Inc. 2005  All Rights Reserved.";
    public static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.";

    public static final String CLAS = "com.ibm.mmconsole.locate.MrLocatedIHSWebServer";

    /**
     * The instance server name of this IHS web server, used as the
     * description of this component.
     **/
    private String instanceServerName = null;

    public MrLocatedIHSWebServer(String host, int port, String desc) {
        super(host, port, desc);
    }

    /**
     * Returns the instance server name, not the constructor's desc, and stays null until
     * setInstanceServerName is called.
     */
    public String getDescription() {
        return this.instanceServerName;
    }

    public void setInstanceServerName(String name) {
        instanceServerName = name;
    }

    public String getInstanceServerName() {
        return instanceServerName;
    }

    /** Returns the component type code of an IHS web server. */
    public int getComponentType() {
        // Code 1. toString still shows the constructor's desc.
        return 1;
    }

    public void destroy() {
    	instanceServerName = null;
    	super.destroy();
    }
}
