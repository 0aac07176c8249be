/*
 * Makes F1 key events on the tab strip go to the selected tab's component instead of the pane. The
 * pane registers itself as its own key listener in both constructors, so its own key events pass
 * through these handlers.
 */
package com.ibm.jsdt.common;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JTabbedPane;

/**
 * Subclass of JTabbedPane that hands F1 key events on the Tabbed Pane
 * to the selected component.
 */
public class JSDTTabbedPane extends javax.swing.JTabbedPane implements KeyListener {
    private static final String copyright = "(C) Copyright Sample Vendor 2002, 2004. ";

    public JSDTTabbedPane() {
        addKeyListener(this);
    }

    public JSDTTabbedPane(int tabPlacement) {
        super(tabPlacement);
        addKeyListener(this);
    }

    /**
     * Only F1 events whose source is this pane are changed: the source becomes the selected tab
     * component and the event is consumed.
     */
    public void keyPressed(KeyEvent e) {
        if (e.getSource()== this){
            if(e.getKeyCode()==KeyEvent.VK_F1){
                e.setSource(this.getSelectedComponent());
                e.consume();
            }
        }
    }

    public void keyReleased(KeyEvent e) {
        if (e.getSource()==this){
            if(e.getKeyCode()==KeyEvent.VK_F1){
                e.setSource(this.getSelectedComponent());
                e.consume();
            }
        }
    }

    public void keyTyped(KeyEvent e) {
        if (e.getSource()==this){
            if(e.getKeyCode()==KeyEvent.VK_F1){
                e.setSource(this.getSelectedComponent());
                e.consume();
            }
        }
    }
}
