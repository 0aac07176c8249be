/*
 * Fits a dialog to its content when the window first opens, then places it relative to a parent
 * component.
 */
package com.ibm.jsdt.factory.packagebuilder.progress.swing;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;

public class ResizeWindowAdapter extends WindowAdapter {
    private static final String copyright = "(C) Copyright IBM Corporation 2007."; //$NON-NLS-1$

    private Container content;
    private JDialog dialog;
    private Component parent;

    public ResizeWindowAdapter(Container content, JDialog dialog, Component parent) {
        this.content = content;
        this.dialog = dialog;
        this.parent = parent;
    }

    public void windowOpened(WindowEvent e) {
        content.invalidate();
        content.setSize(content.getPreferredSize());
        Dimension d = content.getSize();
        // The content size covers only the inner area, so the dialog's insets are added to keep it
        // from being clipped; e.g. 400x200 content with 4-pixel sides, a 24-pixel top and a
        // 4-pixel bottom gives 408x228.
        Insets i = dialog.getInsets();
        d.width += i.left + i.right;
        d.height += i.top + i.bottom;
        dialog.setSize(d.width, d.height);

        // Placement comes after resizing because the location relative to the parent depends on
        // the final size.
        dialog.setLocationRelativeTo(parent);
    }
}
