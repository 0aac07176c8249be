package com.ibm.jsdt.deployer.targetping.model;

/**
 * The <code>DetailsComparator</code> overrides the compare string such that it is made up
 * of the summary message string, the target name, and the summary icon string.
 */
public class DetailsComparator extends TargetComparator {

    private static final String copyright = "(C) Copyright Sample Vendor 2005, 2006."; //$NON-NLS-1$

    /**
     * @see com.ibm.jsdt.deployer.targetping.model.TargetComparator#getCompareString(com.ibm.jsdt.deployer.targetping.model.TestConnectionsTargetModel)
     */
    protected String getCompareString(TestConnectionsTargetModel tm) {
        // Message text leads, so hosts group by message. The name and the icon string follow it in
        // the compare string.
        return tm.getSummaryMessageString() + tm.getTargetName() + tm.getSummaryIcon().toString();
    }

} // end class DetailsComparator
