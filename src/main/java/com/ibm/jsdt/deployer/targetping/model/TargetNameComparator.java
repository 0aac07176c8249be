package com.ibm.jsdt.deployer.targetping.model;

/**
 * The <code>TargetNameComparator</code> overrides the compare string such that it 
 * is made up of the target name, the summary icon string, and the summary message string.
 */
public class TargetNameComparator extends TargetComparator {

    private static final String copyright = "(C) Copyright Sample Vendor 2004, 2006."; //$NON-NLS-1$

    /**
     * @see com.ibm.jsdt.deployer.targetping.model.TargetComparator#getCompareString(com.ibm.jsdt.deployer.targetping.model.TestConnectionsTargetModel)
     */
    protected String getCompareString(TestConnectionsTargetModel tm) {
        // Name leads, so ordering is by target name first, with the icon and message strings
        // appended after it.
        return tm.getTargetName() + tm.getSummaryIcon().toString() + tm.getSummaryMessageString();
    }

} // end TargetNameComparator
