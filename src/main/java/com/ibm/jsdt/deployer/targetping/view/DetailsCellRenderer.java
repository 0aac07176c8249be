/*
 * A table cell renderer that shows a string value in a multi-line label wrapped in a borderless
 * scroll pane. It also sets the row's height to the label's preferred height, so rows grow or
 * shrink to fit their text.
 */
package com.ibm.jsdt.deployer.targetping.view;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JTable;

public class DetailsCellRenderer extends TargetCellRenderer {

    private static final String copyright = "(C) Copyright Sample Vendor Ltd. 2005.";

    public DetailsCellRenderer() {
        super(680);
        getScrollPane().setBorder(BorderFactory.createEmptyBorder());
        getMultiLineLabel().setOpaque(true);
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

        // A null value leaves the text from the previous cell, because the same scroll pane is
        // returned for every cell. A non-null value that is not a String fails the cast.
        if (value != null) {
            setText((String) value);

            int ht = table.getRowHeight(row);

            int preferredHeight = (int) getMultiLineLabel().getPreferredSize().getHeight();
            // The row height is changed only when it differs, which avoids setting the same height
            // on every render.
            if (preferredHeight != ht) {
                table.setRowHeight(row, preferredHeight);
            }
        }
        return getScrollPane();
    }

}
