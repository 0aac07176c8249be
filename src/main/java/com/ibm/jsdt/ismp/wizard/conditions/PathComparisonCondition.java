package com.ibm.jsdt.ismp.wizard.conditions;

import com.ibm.jsdt.ismp.utils.GenericUtils;

/**
 * 
 * This class is used when you need to compare two file paths.
 */
public class PathComparisonCondition extends GenericCondition {

    private static final String  copyright0 = "Licensed Materials - Property of IBM";
    private static final String  copyright1 = "5724-J10 ";
    private static final String  copyright2 = "(C) Copyright IBM Corp. 2007 All Rights Reserved.";
    private static final String  copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    private String               path       = "";

    private String               comparisonPath = "";

    /**
     * This property comparisonPath is the path this condition will ultimately compare its path to. If its path is the same as its comparisonPath, then true is returned, else false is returned.
     */
    public String getComparisonPath() {
        return this.comparisonPath;
    }

    /**
     * Sets the comparisonPath
     * @param comparisonPath
     */
    public void setComparisonPath(String comparisonPath) {
        this.comparisonPath = comparisonPath;
    }

    /**
     * Holds the path that is resolved and compared against comparisonPath when the condition is
     * evaluated.
     */
    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return this.path;
    }

    /**
     * Returns true if the path and the comparison path are the same; returns false if this is not the case.
     * @see com.ibm.jsdt.ismp.wizard.conditions.GenericCondition#evaluateTrueCondition()
     */
    protected boolean evaluateTrueCondition() {
        // Both paths are resolved through the wizard bean first, so either may hold variables.
        // They are then compared with GenericUtils.compareFilePaths, not with String.equals.
        return GenericUtils.compareFilePaths(getWizardBean().resolveString(getPath()), getWizardBean().resolveString(this.getComparisonPath()));
    }
}
