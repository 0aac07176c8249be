package com.ibm.jsdt.deployer.targetping.model;

/**
 * The <code>SummaryIconComparator</code> overrides the compare string such that it 
 * is made up of the summary icon string, the target name, 
 * and the summary message string.
 */
public class SummaryIconComparator extends TargetComparator {

    private static final String copyright = "(C) Copyright Sample Vendor 2004,2006."; //$NON-NLS-1$

    /**
     * @see com.ibm.jsdt.deployer.targetping.model.TargetComparator#getCompareString(com.ibm.jsdt.deployer.targetping.model.TestConnectionsTargetModel)
     */
    protected String getCompareString(TestConnectionsTargetModel tm) {
        // Icon string leads, so hosts with the same result icon group together, followed by name
        // and then message.
        return tm.getSummaryIcon().toString() + tm.getTargetName() + tm.getSummaryMessageString();
    }

} // end class SummaryIconComparator
