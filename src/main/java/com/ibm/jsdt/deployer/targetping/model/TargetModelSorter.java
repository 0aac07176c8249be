package com.ibm.jsdt.deployer.targetping.model;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

/**
 * The <code>TargetModelSorter</code> handles the sorting of host targets in the EU display.
 */
public class TargetModelSorter {

    private static final String copyright = "(C) Copyright Sample Vendor 2004, 2006."; //$NON-NLS-1$
    public static final Integer COLUMN_ZERO = new Integer(0);
    public static final Integer COLUMN_ONE = new Integer(1);
    public static final Integer COLUMN_TWO = new Integer(2);

    // maps sort types to TargetComparator implementations
    private HashMap sortTypeToComparatorMap;

    // comparators used to determine relative ordering between TargetModels
    private DetailsComparator detailsComparator;
    private SummaryIconComparator summaryIconComparator;
    private TargetNameComparator nameComparator;

    /**
     * Method getNameComparator
     * @return TargetNameComparator
     */
    public TargetNameComparator getNameComparator() {

        if (nameComparator == null) {
            nameComparator = new TargetNameComparator();
        }

        return nameComparator;
    }

    /**
     * Returns the details comparator.
     * @return The details comparator
     */
    private DetailsComparator getDetailsComparator() {
        if (detailsComparator == null) {
            detailsComparator = new DetailsComparator();
        }

        return detailsComparator;
    } // end getDetailsComparator

    /**
     * Returns the summary icon comparator.
     * @return The summary icon comparator
     */
    private SummaryIconComparator getSummaryIconComparator() {
        if (summaryIconComparator == null) {
            summaryIconComparator = new SummaryIconComparator();
        }

        return summaryIconComparator;
    } // end getSummaryIconComparator

    /**
     * Sorts the list of target modles according to the column# and that column's
     * accompanying sort order.
     * @param targetModels
     * @param column
     * @param reverse
     */
    public void sortTargetModels(Vector targetModels, int column, boolean reverse) {
        // Reverse only flips the current order and ignores the column, so the list is in
        // descending order only when it was last sorted by the same column.
        if (reverse) {
            Collections.reverse(targetModels);
        } else {
            // Collections.sort is stable, so models with equal compare strings keep their previous
            // relative order.
            Collections.sort(targetModels, getComparator(column));
        }
    }

    /**
     * Method getComparator
     * @param column
     * @return TargetComparator
     */
    private TargetComparator getComparator(int column) {
        // Integer keys match by value. Columns other than 0, 1 and 2 give null, and
        // Collections.sort then falls back to natural ordering.
        return (TargetComparator) getSortTypeToComparatorMap().get(new Integer(column));
    }

    /**
     * Method getSortTypeToComparatorMap
     * @return Map
     */
    private Map getSortTypeToComparatorMap() {
        // Built once: column 0 is the summary icon, 1 the target name and 2 the details message.
        if (sortTypeToComparatorMap == null) {
            sortTypeToComparatorMap = new HashMap();
            sortTypeToComparatorMap.put(COLUMN_ZERO, getSummaryIconComparator());
            sortTypeToComparatorMap.put(COLUMN_ONE, getNameComparator());
            sortTypeToComparatorMap.put(COLUMN_TWO, getDetailsComparator());
        }

        return sortTypeToComparatorMap;
    }
}
// end class TargetModelSorter
