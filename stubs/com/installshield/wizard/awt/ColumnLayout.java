// Stand-in for the installer engine (com.installshield API): lays components out top to bottom in one column.
package com.installshield.wizard.awt;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.util.HashMap;
import java.util.Map;

public class ColumnLayout implements LayoutManager2 {
    private final Map<Component, ColumnConstraints> constraints = new HashMap<Component, ColumnConstraints>();

    public void addLayoutComponent(Component comp, Object constraint) {
        constraints.put(comp, constraint instanceof ColumnConstraints ? (ColumnConstraints) constraint
            : ColumnConstraints.createLeftAlign());
    }

    public void addLayoutComponent(String name, Component comp) {
        addLayoutComponent(comp, null);
    }

    public void removeLayoutComponent(Component comp) {
        constraints.remove(comp);
    }

    private ColumnConstraints of(Component c) {
        ColumnConstraints cc = constraints.get(c);
        return cc == null ? ColumnConstraints.createLeftAlign() : cc;
    }

    public Dimension preferredLayoutSize(Container parent) {
        Insets in = parent.getInsets();
        int w = 0;
        int h = 0;
        for (Component c : parent.getComponents()) {
            if (c.isVisible()) {
                Dimension d = c.getPreferredSize();
                w = Math.max(w, d.width);
                h += d.height;
            }
        }
        return new Dimension(w + in.left + in.right, h + in.top + in.bottom);
    }

    public Dimension minimumLayoutSize(Container parent) {
        return preferredLayoutSize(parent);
    }

    public Dimension maximumLayoutSize(Container target) {
        return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
    }

    public void layoutContainer(Container parent) {
        Insets in = parent.getInsets();
        int width = parent.getWidth() - in.left - in.right;
        int spare = parent.getHeight() - preferredLayoutSize(parent).height;
        int fillers = 0;
        for (Component c : parent.getComponents()) {
            if (c.isVisible() && of(c).verticalFill) {
                fillers++;
            }
        }
        int y = in.top;
        for (Component c : parent.getComponents()) {
            if (!c.isVisible()) {
                continue;
            }
            ColumnConstraints cc = of(c);
            Dimension d = c.getPreferredSize();
            int h = d.height + (cc.verticalFill && spare > 0 ? spare / fillers : 0);
            int w = cc.horizontal == ColumnConstraints.FILL ? width : Math.min(width, d.width);
            int x = cc.horizontal == ColumnConstraints.RIGHT ? in.left + width - w : in.left;
            c.setBounds(x, y, w, h);
            y += h;
        }
    }

    public float getLayoutAlignmentX(Container target) {
        return 0f;
    }

    public float getLayoutAlignmentY(Container target) {
        return 0f;
    }

    public void invalidateLayout(Container target) {
    }
}
