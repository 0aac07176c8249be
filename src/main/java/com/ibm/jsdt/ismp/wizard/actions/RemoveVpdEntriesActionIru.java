package com.ibm.jsdt.ismp.wizard.actions;

import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.installshield.product.SoftwareObject;
import com.installshield.product.service.registry.RegistryService;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;

/**
 * This action removes the VPD entries registered under the given keys,
 * optionally only those installed in the installation directory.
 */
public class RemoveVpdEntriesActionIru extends WizardAction {
    private static final String copyright0 = "Licensed Materials - Property of Example Vendor";
    private static final String copyright1 = "5724-F71 5724-J10";
    private static final String copyright2 = "(C) Copyright Example Vendor 2004, 2006 All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
    
    private String installSubDir = "";
    /**
     * The platform separator is read once, when the class loads.
     */
    private static String sSLASH = new String(System.getProperty("file.separator")) ; //$NON-NLS-1$ //$NON-NLS-2$

    private boolean checkInstallDir = true;
    
    private String keys[] = {};
    
    /**
     * Returns the keys of the vpd entries to be removed.
     * @return String[]
     */
    public String[] getKeys() {
        return keys;
    }


    /**
     * Sets the keys for the vpd to be removed.
     * @param keys The keys to set.
     */
    public void setKeys(String[] keys) {
        this.keys = keys;
    }
    
    /**
     * @return installation sub directory path.
     */
    public String getInstallSubDir() {
        return installSubDir;
    }

    /**
     * @param installSubDir sets the installation subdirectory
     */
    public void setInstallSubDir(String installSubDir) {
        this.installSubDir = installSubDir;
    }


    /**
     * @return <code>true</code> if the vpd entry to be removed should have the
     *         same path as the install directory, <code>false</code>
     *         otherwise.
     */
    public boolean getCheckInstallDir() {
        return checkInstallDir;
    }

    /**
     * @param checkInstallDir Indicates if the vpd to be removed should have the same
     *                        path as the installation directory.
     */
    public void setCheckInstallDir(boolean checkInstallDir) {
        this.checkInstallDir = checkInstallDir;
    }
    
    /**
     * @see com.installshield.wizard.WizardAction#execute(com.installshield.wizard.WizardBeanEvent)
     */
    public void execute(WizardBeanEvent event) {
        
        String sInstallLocation =  new String( resolveString("$P(absoluteInstallLocation)") ) ; //$NON-NLS-1$              
        // With an empty installSubDir the install location is compared as is. Otherwise "/opt/app"
        // and "lib" give "/opt/app/lib" where the separator is "/".
        String currentdir = installSubDir.equals("") ? sInstallLocation : sInstallLocation + sSLASH + installSubDir; //$NON-NLS-1$

            // Each key is handled on its own, so an exception for one key is logged and the next
            // key still runs.
            for (int index = 0; index < getKeys().length; index++) {
                try {
                    // The service is looked up and the registry initialized again for every key.
                    RegistryService registryService = (RegistryService) getService("registryService");
                    
                    registryService.initializeRegistry();
        
                    SoftwareObject[] softwareObjects = registryService.getSoftwareObjects(getKeys()[index]);
        
                    for (int i = 0; i < softwareObjects.length; i++) {
                        // With checkInstallDir false, every entry under the key is removed
                        // regardless of its install location.
                        if (!checkInstallDir || GenericUtils.compareFilePaths(softwareObjects[i].getInstallLocation(), currentdir)) {
                            registryService.removeSoftwareObject(softwareObjects[i].getKey());
                            // The registry is finalized after each removal. For a key with no
                            // match, finalizeRegistry is never called.
                            registryService.finalizeRegistry();


                        }
                    }
        
                } catch (Exception e) {
                    logEvent(this, "err", e);
                }
            }

    }

}
