package com.ibm.jsdt.ismp.wizard.conditions;

import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.installshield.wizard.WizardBuilderSupport;

import java.io.File;

/**
 * <p>This condition compares two arrays of files to determine if all of the 
 * files in array 1 equal their respective files in array 2.
 *
 */
public class FileArrayComparisonCondition extends GenericCondition {

	private static final String copyright0 = "Licensed Materials - Property of Sample Vendor";
	private static final String copyright1 = "5724-F71 5724-J10";
    private static final String copyright2 = "(C) Copyright Sample Vendor 2007 All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";
    
    /**
     * Array of files to compare
     */
    private String[] fileArray1 = new String [0];
    
    /**
     * Array of files to compare
     */
    private String[] fileArray2 = new String[0];
    
    /**
     * Arrays of different lengths always give false. Two empty arrays give true. The comparison
     * stops at the first pair that differs.
     */
    protected boolean evaluateTrueCondition() {
        boolean equal = true;
        if (fileArray1.length != fileArray2.length) {
			GenericUtils.logDeveloperDebugInfo(getWizardBean(), "err", new String("required: fileArray1.length == fileArray2.length"), false);
			return false;
        }
        for (int i = 0; i < fileArray1.length; i++) {
        	// Both entries are resolved before comparison. Only the paths are compared, not the
        	// file contents.
        	File file1 = new File(getWizardBean().getServices().resolveString(returnArray1File(i)));
            File file2 = new File(getWizardBean().getServices().resolveString(returnArray2File(i)));
            equal = GenericUtils.compareFilePaths(file1, file2);
            GenericUtils.logDeveloperDebugInfo(getWizardBean(), "msg2", new String[][] { {"file1", ""+file1.getAbsolutePath()}, {"file2", file2.getAbsolutePath()}, {"equal", ""+equal} }, true);

            if (!equal) break;
        }
        return equal;		
    }

    public String getMustBeMetMessage() {
        return "All files in array 1 must equal a corresponding file under array 2";
    }

    /**
     * Both messages are fixed text and do not list the individual files.
     */
    public String getMustNotBeMetMessage() {
        return "Any file in array 1 must not equal a corresponding file under array 2";
    }

    public void build(WizardBuilderSupport b) {
        super.build(b);
    }

    /**
     * @return Returns the fileArray1.
     */
    public String[] getFileArray1() {
        return fileArray1;
    }

    /**
     * @return Returns the entry at index i of fileArray1.
     */
    public String returnArray1File(int i) {
        return fileArray1[i];
    }
    
    /**
     * @param fileArray1 The fileArray1 to set.
     */
    public void setFileArray1(String[] fileArray1) {
        this.fileArray1 = fileArray1;
    }

    /**
     * @return Returns the fileArray2.
     */
    public String[] getFileArray2() {
        return fileArray2;
    }
    
    /**
     * @return Returns the entry at index i of fileArray2.
     */
    public String returnArray2File(int i) {
        return fileArray2[i];
    }
    /**
     * @param fileArray2 The fileArray2 to set.
     */
    public void setFileArray2(String[] fileArray2) {
        this.fileArray2 = fileArray2;
    }
}
