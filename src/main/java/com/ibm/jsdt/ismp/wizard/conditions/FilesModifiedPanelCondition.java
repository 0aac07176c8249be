/*
 * Reports whether any listed file or folder under the install location changed after a recorded
 * time. evaluateTrueCondition takes the list and the properties file name from getters that cast
 * the wizard bean to FilesModifiedPanel, builds the properties path under
 * getAbsoluteInstallLocation, and passes both to hasAFileBeenModified. That method reads the
 * FilesLastModified timestamp from the properties file and tests each entry with
 * GenericUtils.isModifiedSince.
 */
package com.ibm.jsdt.ismp.wizard.conditions;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.CommonConstants;
import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.ibm.jsdt.ismp.wizard.panels.FilesModifiedPanel;
import com.installshield.wizard.WizardBuilderSupport;

import java.io.File;

/**
 * This wizard condition compares file last modified times against values in a .properties file.
 */
public class FilesModifiedPanelCondition extends GenericCondition {

    private static final String copyright0 = "Licensed Materials - Property of Sample Vendor";
    private static final String copyright1 = "5724-F71 5724-J10";
    private static final String copyright2 = "(C) Copyright Sample Vendor 2005 All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";

    private final static String FILES_LAST_MODIFIED = "FilesLastModified";
    private final static String SLASH = BeanUtils.SLASH;

    public String getPropertiesFile() {
        // If the wizard bean is not a FilesModifiedPanel the cast throws ClassCastException, and
        // evaluateTrueCondition calls this outside any try block.
        return ((FilesModifiedPanel) getWizardBean()).getPropertiesFile();
    }

    public String[] getFilesArray() {
        return ((FilesModifiedPanel) getWizardBean()).getFilesArray();
    }

    protected boolean evaluateTrueCondition() {
        // Only the properties path is made absolute here; filesArray entries stay relative and
        // hasAFileBeenModified prefixes them itself.
        return hasAFileBeenModified(getFilesArray(), getAbsoluteInstallLocation() + SLASH + getPropertiesFile());
    }

    /**
     * hasAFileBeenModified checks if any of the files and folders in the filesArray have been modified since the timestamp in propertiesPath.
     * 
     */
    public boolean hasAFileBeenModified(String[] filesArray, String propertiesPath) {
        boolean modifiedFile = false;
        try {
            // Any exception from here on is logged and the method returns false, since the loop
            // only continues while no modified entry has been found.
            long filesLastModified = GenericUtils.getTimeStampEntry(getWizardBean(), new File(propertiesPath), FILES_LAST_MODIFIED);
            File fileOrFolder;

            // Stops at the first modified entry: with three entries where the second changed, the
            // third is never checked. An empty array returns false.
            for (int i = 0; i < filesArray.length && !modifiedFile; i++) {
                // An entry such as lib becomes the install location, a slash, then lib.
                fileOrFolder = new File(getAbsoluteInstallLocation() + SLASH + filesArray[i]);
                modifiedFile = GenericUtils.isModifiedSince(getWizardBean(), fileOrFolder, filesLastModified);
            }
        } catch (Exception e) {
            logEvent(this, "err", e);
        }

        return modifiedFile;
    }

    public void build(WizardBuilderSupport b) {
        super.build(b);
        try {
            b.putClass(GenericCondition.class.getName());
            b.putClass(GenericUtils.class.getName());
            b.putClass(BeanUtils.class.getName());
            b.putClass(CommonConstants.class.getName());
            // Two different classes share the simple name CommonConstants; the imported one is
            // registered above and this one by its full name.
            b.putClass(com.ibm.jsdt.ismp.utils.CommonConstants.class.getName());
        } catch (Exception e) {
            b.logEvent(this, "err", e);
        }
    }
}
