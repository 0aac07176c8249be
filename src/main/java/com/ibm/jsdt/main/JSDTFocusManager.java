package com.ibm.jsdt.main;

import com.ibm.jsdt.common.JSDTMessageLogger;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * The JSDTFocusManager is called by components that need to reset focus.  The reason for this is that
 * sometimes our popup menu's get into a state where they hide but retain focus, thereby preventing the
 * user from clicking on anything.  This prevents that.
 */
public class JSDTFocusManager implements KeyListener, PopupMenuListener {
    
    private static final String copyright = "(C) Copyright Example Software Corp. 2001, 2006. ";
    
    /**
     * Static state, so there is one focus target for the whole application.
     */
    private static Component focuser = null;
    private static JSDTFocusManager focusManager = null;
    private static boolean inPopup = false;
    
    /**
     * JSDTFocusManger constructor
     */
    private JSDTFocusManager() {
        super();
    }
    
    /**
     * Return the JSDT focus manager
     */
    private static JSDTFocusManager getJSDTFocusManager() {
        if(focusManager == null) {
            focusManager = new JSDTFocusManager();
        }
        return focusManager;
    }
    
    /**
     * Set reference to the focuser using the given Component parameter.
     */
    public static void setFocusComponent(Component c) {
        // While a popup is open, new components are ignored and focus is only re-requested on the
        // popup.
        if(c != null && !inPopup) {
            if(c instanceof JPopupMenu) {
                // Listeners are added once per opening, because inPopup blocks re-entry until the
                // popup hides.
                inPopup = true;
                ((JPopupMenu)c).addKeyListener(getJSDTFocusManager());
                ((JPopupMenu)c).addPopupMenuListener(getJSDTFocusManager());
            }
            focuser = c;
            resetFocus();
        }
        else if(inPopup) {
            resetFocus();
        }
    }
    
    /**
     * Return a reference to the focuser
     */
    private static Component getFocusComponent() {
        return focuser;
    }
    
    /**
     * Reset the focuser
     */
    public static void resetFocus() {
        if(focuser != null) {
            try {
                // Deferred to the event thread, so the request runs after the events now queued,
                // such as the popup hiding.
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        try {
                            // Reads focuser when it runs, not when scheduled, so a later
                            // setFocusComponent call wins.
                            focuser.requestFocus();
                        } catch (Exception e) {
	                        JSDTMessageLogger.logMessage("", e);
                        }
                    }
                });
            } catch(Exception ex) {
                JSDTMessageLogger.logMessage("", ex);
            }
        }
    }
    
    /**
     * Implementation of method defined by the PopupMenuListener interface.
     */
    public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
        // Cleared first, or the setFocusComponent call below would be ignored. Listeners are
        // removed so a reopened popup does not stack duplicates.
        inPopup = false;
        ((JPopupMenu)e.getSource()).removeKeyListener(getJSDTFocusManager());
        ((JPopupMenu)e.getSource()).removePopupMenuListener(getJSDTFocusManager());
        // Focus returns to the invoker. A null invoker leaves the old focuser in place.
        setFocusComponent(((JPopupMenu)e.getSource()).getInvoker());
    }
    
    /**
     * Implementation of method defined by the PopupMenuListener interface.
     */
    public void popupMenuWillBecomeVisible(PopupMenuEvent e) {}
    
    /**
     * Implementation of method defined by the PopupMenuListener interface.
     */
    public void popupMenuCanceled(PopupMenuEvent e) {}
    
    /**
     * Implementation of method defined by the KeyListener interface.
     */ 
    public void keyPressed(KeyEvent e) {
        // Hiding the popup fires popupMenuWillBecomeInvisible, which restores focus to the
        // invoker.
        if(e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            ((JPopupMenu)e.getSource()).setVisible(false);
        }
    }
    
    /**
     * Implementation of method defined by the KeyListener interface.
     */ 
    public void keyReleased(KeyEvent e) {}
    
    /**
     * Implementation of method defined by the KeyListener interface.
     */
    public void keyTyped(KeyEvent e) {}

}
