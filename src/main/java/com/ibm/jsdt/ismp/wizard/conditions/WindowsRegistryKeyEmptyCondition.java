package com.ibm.jsdt.ismp.wizard.conditions;

import com.installshield.wizard.WizardBuilderSupport;

import java.io.File;

/**
 * This class checks whether or not a directory is empty.
 * The description depends on whether or not getEvaluate() returns a value of 1.
 */
public class WindowsRegistryKeyEmptyCondition extends GenericCondition {

    private static final String copyright0  = "Licensed Materials - Property of IBM";
    private static final String copyright1  = "5724-J10 ";
    private static final String copyright2  = "(C) Copyright IBM Corp. 2007 All Rights Reserved.";
    private static final String copyright3  = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    private String              directory;

    public String getDirectory() {
        return this.directory;
    }

    /**
     * Sets the directory, relative or absolute path to the directory in question.
     * @param directory
     */
    public void setDirectory(String directory) {
        this.directory = directory;
    }

    public String describe() {
        String rv = "";
        // An evaluate value of 1 describes the must-be-empty case; any other value describes the
        // must-not-be-empty case.
        if (this.getEvaluate() == 1) {
            rv = "directory must be empty";
        } else {
            rv = "directory must not be empty";
        }
        return rv;
    }

    public String defaultName() {
        return "directory empty";
    }

    /**
     * Returns true if the directory does not exist, is not a directory, or is empty; returns false if it is a non-empty directory.
     * @see com.ibm.jsdt.ismp.wizard.conditions.GenericCondition#evaluateTrueCondition()
     */
    protected boolean evaluateTrueCondition() {
        boolean rv = false;
        
        // A relative directory is resolved by java.io.File against the process working directory.
        File f = new File(this.getWizardBean().getServices().resolveString(this.getDirectory()));
        // A path that does not exist, or is a plain file, counts as empty. So the condition is
        // true for a missing directory too.
        if(f.exists() && f.isDirectory()) {
            int lengthOfArray = f.list().length;
            if(lengthOfArray == 0) {
                rv = true;
            }
        } else {
            rv = true;
        }
        return rv;
    }

    /**
     * No classes beyond those the superclass packages are added.
     */
    public void build(WizardBuilderSupport builder) {
        super.build(builder);
    }
}
