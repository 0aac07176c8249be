/*
 * Renders tool tips by loading their text into one shared MultiLineLabel and painting it through a
 * CellRendererPane owned by each tip. Painting and sizing both call prepareLabel first, so the
 * shared label holds the text and width of the tip being drawn or measured at that moment. The
 * preferred size is the label's size plus 4 pixels each way, and the minimum and maximum sizes
 * equal it.
 */
package com.ibm.jsdt.common;

import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.CellRendererPane;
import javax.swing.JComponent;
import javax.swing.JToolTip;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicToolTipUI;

/**
 * Tool tip UI that paints the tip text with a MultiLineLabel, wrapped to the width of the
 * MultiLineToolTip.
 */
public class MultiLineToolTipUI extends BasicToolTipUI
{
    private static final String copyright = "(C) Copyright Sample Vendor Inc. 2005. ";

    /** One label paints every multi-line tool tip; only one tip shows at a time. */
    private static MultiLineLabel multiLineLabel;

    private CellRendererPane rendererPane;

    /**
     * Returns a new instance for each component, because each instance holds its own renderer
     * pane.
     */
    public static ComponentUI createUI(JComponent c)
    {
        return new MultiLineToolTipUI();
    }

    public static MultiLineLabel getMultiLineLabel()
    {
        if (multiLineLabel == null)
        {
            multiLineLabel = new MultiLineLabel();
        }
        return multiLineLabel;
    }

    public void installUI(JComponent c)
    {
        super.installUI(c);
        // The pane is added as a child of the tip so the label can be painted into it; uninstallUI
        // removes it again.
        rendererPane = new CellRendererPane();
        c.add(rendererPane);
    }

    public void uninstallUI(JComponent c)
    {
        super.uninstallUI(c);
        c.remove(rendererPane);
        rendererPane = null;
    }

    public void paint(Graphics g, JComponent c)
    {
        Dimension size = c.getSize();
        MultiLineLabel label = prepareLabel(c);
        label.setBackground(c.getBackground());
        // Paints into the tip's area less 1 pixel on every side.
        rendererPane.paintComponent(g, label, c, 1, 1, size.width - 2, size.height - 2, true);
    }

    public Dimension getPreferredSize(JComponent c)
    {
        Dimension d = prepareLabel(c).getPreferredSize();
        return new Dimension(d.width + 4, d.height + 4);
    }

    public Dimension getMinimumSize(JComponent c)
    {
        return getPreferredSize(c);
    }

    public Dimension getMaximumSize(JComponent c)
    {
        return getPreferredSize(c);
    }

    private MultiLineLabel prepareLabel(JComponent c)
    {
        MultiLineLabel label = getMultiLineLabel();
        String tipText = ((JToolTip) c).getTipText();
        // Null tip text becomes an empty string.
        label.setText(tipText == null ? "" : tipText);
        if (c instanceof MultiLineToolTip)
        {
            int width = ((MultiLineToolTip) c).getWidth();
            label.setPreferredWidth(width);
            // The width is fixed to the tip's getWidth and the height left at Short.MAX_VALUE, so
            // the label wraps to that width and its preferred height can grow.
            label.setSize(width, Short.MAX_VALUE);
        }
        return label;
    }
}
