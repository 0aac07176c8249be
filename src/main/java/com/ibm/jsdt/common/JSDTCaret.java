package com.ibm.jsdt.common;

import java.awt.event.FocusEvent;

import javax.swing.text.DefaultCaret;

/**
 * Caret that is only visible while its text component has focus; it hides
 * itself when the focus is lost.
 */
public class JSDTCaret extends DefaultCaret {
    private static final String copyright = "(C) Copyright IBM Corporation 2001, 2003. ";
    /**
     * Focus events drive this flag on its own, separate from the visibility state kept by
     * DefaultCaret.
     */
    private boolean caretVisible = false;

    public JSDTCaret(){}

    public void focusGained(FocusEvent e) {
        setVisible(true);
        repaint();
    }

    public void focusLost(FocusEvent e) {
        setVisible(false);
        repaint();
    }

    /**
     * super is not called, so isVisible reflects only focus changes.
     */
    public void setVisible(boolean vis) {
        caretVisible = vis;
    }

    public boolean isVisible() {
        return caretVisible;
    }


}
