package com.ibm.jsdt.factory.packagebuilder.progress.swing;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Rectangle;

import javax.swing.JLabel;
import javax.swing.Scrollable;

/**
 * JSDTScrollableLabel is a JLabel that implements Scrollable
 */
public class JSDTScrollableLabel extends JLabel implements Scrollable {
    private static final String copyright = "(C) Copyright IBM Corporation 2007."; //$NON-NLS-1$

    private int minLines = 1;

    public JSDTScrollableLabel(String string) {
        super(string);
    }

    /**
     * Wraps the text in <HTML></HTML> tags for display in a JLabel, escaping
     * every '<' in the text first.
     *
     * @param string
     *          the string to HTMLify
     * @return
     *          the HTMLified string
     */
    public static String HTMLify(String string) {

        return "<HTML>" + string.replaceAll("<", "&lt;") + "</HTML>"; //$NON-NLS-1$
    }

    public Dimension getPreferredSize() {
        Dimension d = super.getPreferredSize();
        Dimension s = super.getSize();
        // Width is capped at the label's current width, so the text wraps inside the viewport
        // instead of widening it. Before the first layout the size is 0, so the preferred width is
        // 0 at that point.
        d.width = Math.min(d.width, s.width);
        // Height is at least minLines lines. For example, 3 lines with a 16px line height gives at
        // least 48px.
        d.height = Math.max(d.height, getMinLines() * getScrollableUnitIncrement(null,0,0));
        return d;
    }

    public Dimension getPreferredScrollableViewportSize() {
        return getPreferredSize();
    }

    public int getScrollableUnitIncrement(Rectangle visibleRect, int orientation, int direction) {
        FontMetrics metrics = getFontMetrics(getFont());
        // Scrolling moves one line of text: ascent + descent + leading. The block increment uses
        // the same value.
        return metrics.getAscent() + metrics.getDescent() + metrics.getLeading();
    }

    public int getScrollableBlockIncrement(Rectangle visibleRect,
            int orientation, int direction) {
        FontMetrics metrics = getFontMetrics(getFont());
        return metrics.getAscent() + metrics.getDescent() + metrics.getLeading();
    }

    /**
     * The label tracks the viewport width, so it never scrolls horizontally and long text wraps.
     */
    public boolean getScrollableTracksViewportWidth() {
        return true;
    }

    public boolean getScrollableTracksViewportHeight() {
        return false;
    }

    /**
     * Sets the minimum number of text lines the preferred height must hold.
     *
     * @param minLines
     *            the minimum number of lines
     */
    public void setMinLines(int minLines) {
        this.minLines = minLines;
    }

    public int getMinLines() {
        return minLines;
    }

}
