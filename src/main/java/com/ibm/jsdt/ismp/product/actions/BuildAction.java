package com.ibm.jsdt.ismp.product.actions;

import com.installshield.archive.AllArchiveFilter;
import com.installshield.product.ProductAction;
import com.installshield.product.ProductBuilderSupport;

/**
 * <b>BuildAction</b> is to put required services and archives into the installer when it's
 * built.
 * 
 */
public class BuildAction extends ProductAction {

    // Constants for Copyright
    private final static String copyright0 = "Licensed Materials - Property of Example Corp";
    private final static String copyright1 = "5724-J10";
    private final static String copyright2 = "(C) Copyright Example Corp. 2004. All Rights Reserved.";
    private final static String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    /**
     * Array of names of required services that should be added to the installer.
     */
    private String[] requiredServices = new String[] {};

    /**
     * Array of names of the archives that should be added to the installer.
     */
    private String[] archives = new String[] {};

    /**
     * Array of names of the classes that should be added to the installer.
     */
    private String[] classes = new String[] {};

    /**
     * @param builder
     */
    public void build(ProductBuilderSupport builder) {

        super.build(builder);

        // One try covers all three loops. The first failing entry is logged, and every entry after
        // it is skipped, including all later archives and classes.
        try {

            // Each entry names a class, loaded through the system class loader. Its public NAME
            // field holds the service name to require, and for a static field the argument to get
            // is ignored.
            for (int i = 0; i < requiredServices.length; i++) {
                String nameFieldValue = new String();
                builder.putRequiredService((String) ClassLoader.getSystemClassLoader().loadClass(requiredServices[i]).getField("NAME").get(nameFieldValue));
            }

            // Archive and class names pass through resolveString, but service class names are used
            // as given.
            for (int i = 0; i < archives.length; i++)
                builder.putArchive(resolveString(archives[i]), new AllArchiveFilter());
            for (int i = 0; i < classes.length; i++)
                builder.putClass(resolveString(classes[i]));
        }
        catch (Exception ex) {
            builder.logEvent(this, "err", ex);
        }
    }

    /**
     * @return Returns the archives.
     */
    public String[] getArchives() {
        return archives;
    }

    /**
     * @param archives The archives to set.
     */
    public void setArchives(String[] archives) {
        this.archives = archives;
    }

    /**
     * @return Returns the classes.
     */
    public String[] getClasses() {
        return classes;
    }

    /**
     * @param classes The classes to set.
     */
    public void setClasses(String[] classes) {
        this.classes = classes;
    }

    /**
     * @return Returns the requiredServices.
     */
    public String[] getRequiredServices() {
        return requiredServices;
    }

    /**
     * @param requiredServices The requiredServices to set.
     */
    public void setRequiredServices(String[] requiredServices) {
        this.requiredServices = requiredServices;
    }

}
