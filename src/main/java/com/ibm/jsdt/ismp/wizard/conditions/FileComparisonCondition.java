/*
 * Decides whether two configured path strings name the same file. evaluateTrueCondition resolves
 * each stored string through the wizard services, wraps each in a File and hands the pair to
 * GenericUtils.compareFilePaths, logging both absolute paths with the outcome. The must-be-met and
 * must-not-be-met messages build their text from the stored strings, not the resolved ones.
 */
package com.ibm.jsdt.ismp.wizard.conditions;

import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.installshield.wizard.WizardBuilderSupport;

import java.io.File;

/**
 * This condition compares the paths of two files for equality.
 *
 */
public class FileComparisonCondition extends GenericCondition {

	private static final String copyright0 = "Licensed Materials - Property of Sample Vendor";
	private static final String copyright1 = "5724-J10";
    private static final String copyright2 = "(C) Copyright Sample Vendor 2007 All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";
    
    private String file1 = "";
    private String file2 = "";

    protected boolean evaluateTrueCondition() {
    	// Resolution runs on every evaluation, so variables in the paths take whatever value they
    	// hold at that moment.
    	File file1ToCompare = new File(getWizardBean().getServices().resolveString(getFile1()));
        File file2ToCompare = new File(getWizardBean().getServices().resolveString(getFile2()));
        boolean equal = GenericUtils.compareFilePaths(file1ToCompare, file2ToCompare);
        // The log records absolute forms of both paths, so a relative path shows where it actually
        // pointed when compared.
        GenericUtils.logDeveloperDebugInfo(getWizardBean(), "msg2", new String[][] { {"file1", ""+file1ToCompare.getAbsolutePath()}, {"file2", file2ToCompare.getAbsolutePath()}, {"equal", ""+equal} }, true);
        return equal;		
    }

    /**
     * Built from the raw fields, so any variable expressions in the paths appear as written rather
     * than resolved.
     */
    public String getMustBeMetMessage() {
        return file1 + " must equal " + file2;
    }

    public String getMustNotBeMetMessage() {
        return file1 + " must not equal " + file2;
    }

    /**
     * @return Returns the file1.
     */
    public String getFile1() {
        return file1;
    }

    /**
     * @param file1 The file1 to set.
     */
    public void setFile1(String file1) {
        this.file1 = file1;
    }

    /**
     * @return Returns the file2.
     */
    public String getFile2() {
        return file2;
    }

    /**
     * @param file2 The file2 to set.
     */
    public void setFile2(String file2) {
        this.file2 = file2;
    }

    public void build(WizardBuilderSupport b) {
        super.build(b);
    }
}
