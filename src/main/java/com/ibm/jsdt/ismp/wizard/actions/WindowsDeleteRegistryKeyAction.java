package com.ibm.jsdt.ismp.wizard.actions;

import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.platform.win32.Win32RegistryService;
import com.installshield.wizard.service.ServiceException;

/**
 * WindowsDeleteRegistryKey action deletes the specified registry key, possibly conditionally.
 *  Requirements
 *      hive - the Local Windows Registry Hive containing the key to be deleted; see com.installshield.wizard.platform.win32.Win32RegistryService constants
 *      parentKey - the path under which the key to be deleted is located; e.g. "SOFTWARE\\Vendor\\Product"
 *      subKeyToDelete - the (sub)key to be deleted; e.g. "FFDC"
 *      
 *  The fully qualified name of the key to be deleted is parentKey and subKeyToDelete joined by a backslash
 *  e.g. "SOFTWARE\\Vendor\\Product\\FFDC"
 *   
 */
public class WindowsDeleteRegistryKeyAction extends WizardAction {
    
    private static final String copyright0 = "Licensed Materials - Property of Example Vendor Inc.";
    private static final String copyright1 = "5724-F71 5724-J10 ";
    private static final String copyright2 = "(C) Copyright Example Vendor Inc. 2007 All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.";

    /**
     * A Win32RegistryService hive constant. It is used as given and not checked.
     */
    private int hive = 4;
    private String subKeyToDelete = "";
    private String parentKey = "";
    private boolean keyMustBeEmpty = false;

    public void execute(WizardBeanEvent evt) {
        // The resolved values overwrite the fields, so later reads and runs see the resolved key
        // names.
        setParentKey( resolveString(
            getParentKey() ) );
        setSubKeyToDelete( resolveString(
            getSubKeyToDelete() ) );
        GenericUtils.logDeveloperDebugInfo(this, 
                       "msg2", 
                       new String[][] { {"hive", "" + hive },
                                        {"parentKey", parentKey },
                                        {"subKeyToDelete", subKeyToDelete },
                                        {"keyMustBeEmpty", "" + keyMustBeEmpty } },
                       false);
            //If keyMustBeEmpty is true, we'll skip the deletion if the key isn't empty.
            try{
                Win32RegistryService regService=(Win32RegistryService)getService("win32RegistryService");
                // For example, "SOFTWARE\\Vendor\\Product" and "FFDC" give
                // "SOFTWARE\\Vendor\\Product\\FFDC" for the emptiness check. deleteKey instead
                // takes the parent and the subkey separately.
                if ( keyMustBeEmpty == false || regService.isKeyEmpty( hive, 
                    parentKey + "\\" + subKeyToDelete ) ) {
                    regService.deleteKey( hive, parentKey, subKeyToDelete, false );
                }
            } catch (ServiceException se) {
                // A failed lookup, check or delete is only logged, and the wizard continues.
                logEvent(this,"err",se);
            }
    }
    

    /**
     * @see com.installshield.wizard.WizardBean#build(WizardBuilderSupport)
     */
    public void build(WizardBuilderSupport builder) {

        // Registers the registry service so that getService("win32RegistryService") can find it at
        // runtime.
        builder.putRequiredService("win32RegistryService");

    }


    public int getHive() {
        return hive;
    }

    
    public void setHive( int hive ) {
        this.hive = hive;
    }

    
    public String getSubKeyToDelete() {
        return subKeyToDelete;
    }

    
    /**
     * Sets subKeyToDelete, the last segment of the key path, under the parent key.
     */
    public void setSubKeyToDelete( String registryTargetKeyName ) {
        this.subKeyToDelete = registryTargetKeyName;
    }


    public String getParentKey() {
        return parentKey;
    }


    public void setParentKey( String parentKey ) {
        this.parentKey = parentKey;
    }

    public boolean isKeyMustBeEmpty() {
        return keyMustBeEmpty;
    }

    public void setKeyMustBeEmpty( boolean keyMustBeEmpty ) {
        this.keyMustBeEmpty = keyMustBeEmpty;
    }

    
}
