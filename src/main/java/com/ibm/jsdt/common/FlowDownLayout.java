/*
 * Stacks a container's visible children in a single column. preferredLayoutSize and
 * minimumLayoutSize share one sizing pass that differs only in which child size it reads.
 * layoutContainer always places children at their preferred size and clips each width to the space
 * left between the insets and the two hgap margins. Every pass holds the component tree lock, so
 * the child list cannot change while it is being walked.
 */
package com.ibm.jsdt.common;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * Lays the visible components out from top to bottom, each at its preferred height, vgap apart;
 * horizontally they are aligned like FlowLayout's LEFT, CENTER or RIGHT, hgap from the edge, and
 * are never wider than the container.
 */
public class FlowDownLayout implements LayoutManager
{
    private static final String copyright = "(C) Copyright IBM Corporation 2005. ";

    private int align;
    private int hgap;
    private int vgap;

    /**
     * Defaults to left alignment with 5-pixel gaps.
     */
    public FlowDownLayout()
    {
        this(FlowLayout.LEFT, 5, 5);
    }

    public FlowDownLayout(int align, int hgap, int vgap)
    {
        this.align = align;
        this.hgap = hgap;
        this.vgap = vgap;
    }

    /**
     * Children are read from the container on every pass, so adding and removing them keeps no
     * state here.
     */
    public void addLayoutComponent(String name, Component comp)
    {
    }

    public void removeLayoutComponent(Component comp)
    {
    }

    public Dimension preferredLayoutSize(Container parent)
    {
        return layoutSize(parent, true);
    }

    public Dimension minimumLayoutSize(Container parent)
    {
        return layoutSize(parent, false);
    }

    private Dimension layoutSize(Container parent, boolean preferred)
    {
        synchronized (parent.getTreeLock())
        {
            Insets insets = parent.getInsets();
            int width = 0;
            // Height starts at one vgap, and each visible child adds its height plus one more
            // vgap, so n children give n+1 gaps; heights 20 and 30 with vgap 5 give 5+25+35 = 65
            // before insets.
            int height = vgap;
            for (int i = 0; i < parent.getComponentCount(); i++)
            {
                Component c = parent.getComponent(i);
                if (c.isVisible())
                {
                    Dimension d = preferred ? c.getPreferredSize() : c.getMinimumSize();
                    width = Math.max(width, d.width);
                    height += d.height + vgap;
                }
            }
            return new Dimension(width + 2 * hgap + insets.left + insets.right, height + insets.top + insets.bottom);
        }
    }

    public void layoutContainer(Container parent)
    {
        synchronized (parent.getTreeLock())
        {
            Insets insets = parent.getInsets();
            // This can be negative when the container is narrower than its insets and gaps; the
            // clamp below then gives each child width 0.
            int available = parent.getWidth() - insets.left - insets.right - 2 * hgap;
            int y = insets.top + vgap;
            for (int i = 0; i < parent.getComponentCount(); i++)
            {
                Component c = parent.getComponent(i);
                if (c.isVisible())
                {
                    Dimension d = c.getPreferredSize();
                    // A child preferring 300 in 200 available pixels gets 200, so with CENTER its
                    // offset is (200-200)/2 = 0, while a 100-wide child gets an offset of
                    // (200-100)/2 = 50.
                    int width = Math.max(0, Math.min(d.width, available));
                    int x = insets.left + hgap;
                    if (align == FlowLayout.CENTER)
                    {
                        x += (available - width) / 2;
                    }
                    else if (align == FlowLayout.RIGHT || align == FlowLayout.TRAILING)
                    {
                        x += available - width;
                    }
                    c.setBounds(x, y, width, d.height);
                    y += d.height + vgap;
                }
            }
        }
    }
}
