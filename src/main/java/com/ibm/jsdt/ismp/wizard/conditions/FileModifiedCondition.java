/*
 * Runs the file-modification check of FilesModifiedPanelCondition on values set on this condition
 * itself. Its getPropertiesFile and getFilesArray override the parent's getters, which read those
 * values from a FilesModifiedPanel wizard bean. The inherited evaluateTrueCondition calls the
 * getters, so here the wizard bean does not have to be that panel.
 */
package com.ibm.jsdt.ismp.wizard.conditions;

import com.ibm.jsdt.common.BeanUtils;
import com.installshield.wizard.WizardBuilderSupport;

/**
 * This wizard condition compares file last modified times against values in a .properties file.
 * <p>
 */
public class FileModifiedCondition extends FilesModifiedPanelCondition {
    private static final String copyright0 = "Licensed Materials - Property of Sample Vendor";
    private static final String copyright1 = "5724-F71 5724-J10";
    private static final String copyright2 = "(C) Copyright Sample Vendor 2004 All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";

    private static final String SLASH = BeanUtils.SLASH; 
    private final static String FILES_LAST_MODIFIED = "FilesLastModified"; 

    private String[] filesArray = new String[0];
    private String propertiesFile = "";

    public void setPropertiesFile(String propertiesFile) {
        this.propertiesFile = propertiesFile;
    }

    /**
     * Overrides the parent getter; the parent's evaluation appends this name to the absolute
     * install location to find the timestamp file.
     */
    public String getPropertiesFile() {
        return propertiesFile;
    }

    public void setFilesArray(String[] filesArray) {
        this.filesArray = filesArray;
    }

    /**
     * Overrides the parent getter; each entry is joined to the absolute install location by the
     * parent before its modification time is tested.
     */
    public String[] getFilesArray() {
        return filesArray;
    }

    protected boolean evaluateTrueCondition() {
        // Delegates unchanged; the overridden getters above supply the inputs.
        return super.evaluateTrueCondition();
    }

    public void build(WizardBuilderSupport b) {
        super.build(b);

        try {
            // Registers the parent class in the build, since evaluation runs its code.
            b.putClass(FilesModifiedPanelCondition.class.getName()); 
        } catch (Exception e) {
            b.logEvent(this, "err", e);
        }
    }
}
