package com.ibm.jsdt.deployer.targetping.model;

import java.util.Comparator;

/**
 * The <code>TargetComparator</code> is used by the <code>TargetModelSorter</code> to 
 * sort the display output.  The <code>TargetComparator</code> is an abstract class 
 * that implements the <code>Comparator</code> interface.  Concrete implementations of 
 * <code>TargetComparator</code> are responsible for overriding the <code>getCompareString</code> 
 * method such that implementing TargetComparators can compare <code>TestConnectionsTargetModel</code> 
 * objects by the derived compare string.
 * 
 * @see java.util.Comparator
 * @see TestConnectionsTargetModel
 */
public abstract class TargetComparator implements Comparator {

    private static final String copyright = "(C) Copyright Sample Vendor 2004, 2006."; //$NON-NLS-1$
    
    /**
     * Method compare
     * @param thisTarget
     * @param thatTarget
     * @return int 
     */
    public int compare(Object thisTarget, Object thatTarget) {
        // Both arguments must be TestConnectionsTargetModel; anything else fails this cast with a
        // ClassCastException.
        TestConnectionsTargetModel thisTm = (TestConnectionsTargetModel) thisTarget;
        TestConnectionsTargetModel thatTm = (TestConnectionsTargetModel) thatTarget;

        // Plain String.compareTo on the built strings: case-sensitive, by character value,
        // ascending.
        return getCompareString(thisTm).compareTo(getCompareString(thatTm));
    } // end compare

    /**
     * This method must be overridden by implementing TargetComparators.
     * @param tm the <code>TestConnectionsTargetModel</code> for which to retrieve the compare string.
     */
    protected abstract String getCompareString(TestConnectionsTargetModel tm);
    
} // end class TargetComparator
