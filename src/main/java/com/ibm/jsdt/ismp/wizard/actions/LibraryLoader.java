package com.ibm.jsdt.ismp.wizard.actions;

import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;

import java.io.File;

/**
 * This action will load native libraries on the client side of an isinstaller.  You provide the list of libraries in <code>libraries</code> and a corresponding
 * JAR file entry name in <code>storageNames</code>.  These arrays must correspond.
 */
public class LibraryLoader extends WizardAction {

    private static final String copyright0 = "Licensed Materials - Property of Acme";
    private static final String copyright1 = "5724-J10";
    private static final String copyright2 = "(C) Copyright Acme Inc. 2007. All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Inc.";

    /**
     * libraries and storageNames are paired by index. A missing, null or blank storage name falls
     * back to the library's file name.
     */
    private String[] libraries = new String[0];
    private String[] storageNames = new String[0];

    public void execute( WizardBeanEvent event ) {
        /*
         * Load each library from the resource it was stored under at build time.
         */
        try {
            // One failing library ends the loop, so the libraries after it are not loaded.
            for (int i = 0; i < libraries.length; i++) {
                com.installshield.util.LibraryLoader.loadLibrary(getResource(getStorageName(i)));
            }
        }
        catch (Exception e) {
            logEvent(this, "err", e.toString());
        }
    }

    public void build( WizardBuilderSupport support ) {
        super.build(support);

        /*
         * Add the file libraries and storage names into the setup.jar file
         */
        try {
            for (int i = 0; i < libraries.length; i++) {
                // Resources are stored under the same names that execute looks up, because both
                // sides use getStorageName(i).
                support.putResource(new File(resolveString(libraries[i])).getAbsolutePath(), getStorageName(i));
            }
        }
        catch (Exception e) {
            support.logEvent(this, "err", e.toString());
        }
    }

    /**
     * Example: libraries {"lib/x.so"} with storageNames {} gives "x.so". The out-of-range index is
     * caught like a blank name.
     */
    private String getStorageName( int index ) {
        Object storageName = null;
        try {
            storageName = resolveString(storageNames[index]);
            if (storageName == null || ((String) storageName).trim().equals("")) {
                throw new Exception();
            }
        }
        catch (Exception e) {
            storageName = new File(resolveString(libraries[index])).getName();
        }
        return (String) storageName;
    }

    public String[] getLibraries() {
        return this.libraries;
    }
    public void setLibraries( String[] libraries ) {
        this.libraries = libraries;
    }
    public String[] getStorageNames() {
        return this.storageNames;
    }
    public void setStorageNames( String[] storageNames ) {
        this.storageNames = storageNames;
    }
}
