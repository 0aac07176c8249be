/*
 * Filters the Windows PendingFileRenameOperations multi-string value under the Session Manager
 * key. execute resolves the targetDirectory property and reads the value through the
 * win32RegistryService. It walks the value as source/destination pairs, drops each pair in which
 * either string contains the resolved directory, and writes the rest back. build declares that
 * registry service as required so that getService can supply it at run time. Any failure is logged
 * and swallowed, so the wizard carries on.
 */
package com.ibm.jsdt.ismp.wizard.actions;

import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.platform.win32.Win32RegistryService;

import java.util.Arrays;
import java.util.List;
import java.util.Vector;

/**
 * Removes every PendingFileRenameOperations entry that refers to the target directory
 * from the Session Manager registry key.
 */
public class ModifyPendingFileRenameOperationsAction extends WizardAction {

    private static final String copyright1 = "Licensed Materials - Property of IBM. 5724-A57 5724-J10";

    private static final String copyright2 = "(C) Copyright IBM Corporation 2003, 2005. All Rights Reserved.";

    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    private final String REG_SESSION_MANAGER = "System\\CurrentControlSet\\Control\\Session Manager";

    private final String REG_VALUE = "PendingFileRenameOperations";

    private final String REG_KEY = "HKEY_LOCAL_MACHINE";

    /**
     * Raw bean property that may hold wizard variable references, which execute resolves before
     * matching; matching is a plain case-sensitive substring test.
     */
    private String targetDirectory = "";

    // bean get/set methods
    public void setTargetDirectory(final String targetDirectory) {
        this.targetDirectory = targetDirectory;
    }

    public String getTargetDirectory() {
        return targetDirectory;
    }

    public void execute(final WizardBeanEvent wizardBeanEvent) {
        String targetDirectory = resolveString(this.targetDirectory); // resolve once and reuse the result

        try {
            final Win32RegistryService service =
                    (Win32RegistryService) getService("win32RegistryService");             // first lets check to see if its there

            // 4 is the registry root for HKEY_LOCAL_MACHINE
            if (service.keyExists(4, REG_SESSION_MANAGER)) {
                if (service.valueExists(4, REG_SESSION_MANAGER, REG_VALUE)) {
                    // A null result from the service skips the rewrite entirely.
                    final String[] propertiesArray = service.getMultiStringValue(4, REG_SESSION_MANAGER, REG_VALUE);

                    // Properties exist, so lets find our thing to remove
                    if (propertiesArray != null) {
                        final List properties = Arrays.asList(propertiesArray);
                        int listSize = properties.size();
                        // Kept entries are collected here in their original order, with each kept
                        // pair staying together.
                        final Vector tempList = new Vector(propertiesArray.length);
                        String currentValue = null;
                        for (int x = 0; x < listSize; x += 2) {
                            currentValue = (String) properties.get(x);
                            // In an odd-length value the last source has no partner; destValue is
                            // then null and only the source is tested.
                            final String destValue = (x + 1 < listSize) ? (String) properties.get(x + 1) : null;
                            if (currentValue != null) { // don't add any null objects (i.e., empty msz's in the property).
                                // Example with target C:\app: the pair ("\??\C:\app\x.dll", "") is
                                // dropped, while ("\??\D:\y.tmp", "") is kept.
                                if (-1 == currentValue.indexOf(targetDirectory)
                                        && (destValue == null || -1 == destValue.indexOf(targetDirectory))) {
                                    tempList.add(currentValue);
                                    if (x + 1 < listSize) {
                                        // A null destination inside the array is written back as
                                        // an empty string, so the pair still fills two slots.
                                        tempList.add(destValue == null ? "" : destValue);
                                    }
                                }
                            }
                        }
                        // The value is written back even when nothing was removed; if every pair
                        // matched, an empty array is stored.
                        service.setMultiStringValue(4, REG_SESSION_MANAGER, REG_VALUE, (String[]) tempList.toArray(new String[0]));
                    }
                }
            }
        } catch (Exception ex) {
            logEvent(this, "err", ex);
            // no more handling, just log whatever error happened.
        }
    }

    public void build(WizardBuilderSupport builderSupport) {
        builderSupport.putRequiredService("win32RegistryService");
    }
}
