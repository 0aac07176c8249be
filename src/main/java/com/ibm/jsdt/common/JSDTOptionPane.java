package com.ibm.jsdt.common;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Toolkit;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * Static helpers that build a JOptionPane dialog, force it to a given size, center it over the
 * parent or the screen, and return the pressed button as an int. The constants mirror JOptionPane
 * so callers can use this class alone.
 */
public class JSDTOptionPane {
    private static final String copyright = "(C) Copyright Sample Vendor 2000, 2005. ";
    public static final int PLAIN_MESSAGE = JOptionPane.PLAIN_MESSAGE;
    public static final int QUESTION_MESSAGE = JOptionPane.QUESTION_MESSAGE;
    public static final int WARNING_MESSAGE = JOptionPane.WARNING_MESSAGE;
    public static final int ERROR_MESSAGE = JOptionPane.ERROR_MESSAGE;
    public static final int INFORMATION_MESSAGE = JOptionPane.INFORMATION_MESSAGE;
    public static final int OK_CANCEL_OPTION = JOptionPane.OK_CANCEL_OPTION;
    public static final int OK_OPTION = JOptionPane.OK_OPTION;
    public static final int YES_NO_CANCEL_OPTION = JOptionPane.YES_NO_CANCEL_OPTION;
    public static final int YES_NO_OPTION = JOptionPane.YES_NO_OPTION;
    public static final int YES_OPTION = JOptionPane.YES_OPTION;
    public static final int DEFAULT_OPTION = JOptionPane.DEFAULT_OPTION;
    public static final int NO_OPTION = JOptionPane.NO_OPTION;
    
    //-------------------------------------------------------------------
    //
    //  Modeled after JOptionPane.showOptionDialog.
    //
    //  Note: Returns a Integer depending on what button was pressed.
    //-------------------------------------------------------------------
    public static int showOptionPane(Frame frame, Object message, String title, Dimension d, int messageType, int optionType) {
        
        
        // No options array is given, so getValue() later yields the Integer of the pressed
        // standard button.
        JOptionPane pane = new JOptionPane(message, messageType, optionType);

        JDialog dialog = pane.createDialog(frame,title);
        pane.getAccessibleContext().setAccessibleName(dialog.getTitle());
        
        // Setting the size after createDialog replaces the packed size, so the caller's Dimension
        // always decides the dialog size.
        dialog.setSize(d); 
        return showOptionPane(frame, pane, dialog);
    }
    
    
    //-------------------------------------------------------------------
    //
    //  Modeled after JOptionPane.showOptionDialog.
    //
    //  Note: Returns the index of the choice that was pressed.
    //-------------------------------------------------------------------
    public static int showOptionPane(Frame frame, Object message, String title, Dimension d, int iconRes, Object[] choices) {
        // With a choices array, getValue() returns one of these objects, not an Integer; the
        // three-argument overload maps it back to its index.
        JOptionPane pane = new JOptionPane(message,iconRes,JOptionPane.DEFAULT_OPTION,null,choices);
        JDialog dialog = pane.createDialog(frame,title);
        pane.getAccessibleContext().setAccessibleName(dialog.getTitle());
        dialog.setSize(d); 
        return showOptionPane(frame, pane, dialog);
    }
    
    //-------------------------------------------------------------------
    //
    //  Centers the dialog over the frame (or the screen, if the frame
    //  is not showing) and shows it.
    //
    //  Note: Returns a Integer depending on what button was pressed.
    //
    //-------------------------------------------------------------------
    public static int showOptionPane(Frame frame, JOptionPane pane, JDialog dialog) {
        Rectangle paneBounds = null;
        // A frame that is not showing has no usable bounds, so the dialog is centered on the
        // screen. Rectangle(width, height) puts x and y at 0.
        if (frame.isShowing()) {
            paneBounds = frame.getBounds();
        }
        else {
            Dimension ss = (Toolkit.getDefaultToolkit()).getScreenSize();
            paneBounds = new Rectangle(ss.width, ss.height);
        }
        
        Rectangle abounds = dialog.getBounds();
        
        // Example: frame at (100, 50) sized 800x600 and dialog 400x200 gives location (300, 250).
        // A dialog larger than the frame gets a negative offset.
        dialog.setLocation(paneBounds.x + (paneBounds.width - abounds.width) / 2, paneBounds.y + (paneBounds.height - abounds.height) / 2);
        
        pane.getAccessibleContext().setAccessibleName(dialog.getTitle());
        
        // Registered before show(), because show() on the modal dialog from createDialog blocks
        // until it is closed.
        WindowFocuser.addFocuser(dialog);
        dialog.show();
        dialog.dispose();
        
        // Stays CANCEL_OPTION whenever the value cannot be mapped to a result.
        int retval = JOptionPane.CANCEL_OPTION;
        
        try {
            Object value = pane.getValue();
            Object[] choices = pane.getOptions();
            // Without choices the value is the button's Integer. A null value, set when the window
            // is closed, fails the unboxing, and the catch keeps CANCEL_OPTION.
            if (choices == null || value == null) {
                retval = (Integer) value;
            }
            else {
                // No break here, so when choices are equal the last matching index wins. With no
                // match the result stays CANCEL_OPTION.
                for (int i = 0; i < choices.length; i++) {
                    if (value.equals(choices[i])) {
                        retval = i;
                    }
                }
            }
        } catch (Exception e) {
        }
        return retval;
    }
    
    
    //-------------------------------------------------------------------
    //
    //  Modeled after JOptionPane.showMessageDialog
    //
    //  Note: Returns a value depending on what button was pressed.
    //
    //-------------------------------------------------------------------
    public static int showMessageDialog (Frame parentComponent, Object message, String title, Dimension d, int messageType) {
        JOptionPane pane = new JOptionPane(message, messageType);
        JDialog dialog = pane.createDialog(parentComponent, title);
        pane.getAccessibleContext().setAccessibleName(dialog.getTitle());
        
        dialog.setSize(d); 
        
        Rectangle paneBounds = null;
        if (parentComponent.isShowing()) {
            paneBounds = parentComponent.getBounds();
        }
        else {
            Dimension ss = (Toolkit.getDefaultToolkit()).getScreenSize();
            paneBounds = new Rectangle(ss.width, ss.height);
        }
        
        Rectangle abounds = dialog.getBounds();
        
        dialog.setLocation(paneBounds.x + (paneBounds.width - abounds.width) / 2, paneBounds.y + (paneBounds.height - abounds.height) / 2);
        
        dialog.show();
        dialog.dispose();
        int retval = JOptionPane.CANCEL_OPTION;
        try {
           // A null value from closing the window or a non-Integer value ends in the catch and
           // returns CANCEL_OPTION.
           retval = ((Integer) pane.getValue()).intValue();
        } catch(Exception e) {
            retval = JOptionPane.CANCEL_OPTION;
        }
        return retval;
    }

    
    /**
     * Same sizing and centering as showMessageDialog, but any Component may be the parent.
     */
    public static int showConfirmDialog (Component parentComponent, Object message, String title, Dimension d, int optionType, int messageType) {
        JOptionPane pane = new JOptionPane(message, messageType, optionType);
        JDialog dialog = pane.createDialog(parentComponent, title);
        pane.getAccessibleContext().setAccessibleName(dialog.getTitle());
        
        dialog.setSize(d); 
        
        Rectangle paneBounds = null;
        if (parentComponent.isShowing()) {
            paneBounds = new Rectangle(parentComponent.getLocationOnScreen(), parentComponent.getSize());
        }
        else {
            Dimension ss = (Toolkit.getDefaultToolkit()).getScreenSize();
            paneBounds = new Rectangle(ss.width, ss.height);
        }
        
        Rectangle abounds = dialog.getBounds();
        
        dialog.setLocation(paneBounds.x + (paneBounds.width - abounds.width) / 2, paneBounds.y + (paneBounds.height - abounds.height) / 2);
        
        dialog.show();
        dialog.dispose();
        int retval = JOptionPane.CANCEL_OPTION;
        try {
           retval = ((Integer) pane.getValue()).intValue();
        } catch(Exception e) {
            retval = JOptionPane.CANCEL_OPTION;
        }
        return retval;
    }
        
    
    /**
     * Shows an option pane with a narrow body.
     * 
     * @param mainFrame a frame to be parent of the popup.
     * @param message content containing a String with explanatory text
     * @param title string containing title of popup
     * @param optionType the message type, chosen from JOptionPane constants.
     * @param maxCharactersPerLine an int with the number of characters per line
     *        for the message text.
     * 
     * @return an int value returning status
     */
    public static int showNarrowOptionPane(JFrame mainFrame, Object message, String title, int optionType, int maxCharactersPerLine) {
       
        // NarrowOptionPane is a non-static inner class, so it needs an enclosing instance to be
        // created.
        JSDTOptionPane jop = new JSDTOptionPane();
        
        
        // The override allows us to define the number of characters per line
        // for the message text.
        NarrowOptionPane nop = jop.new NarrowOptionPane(maxCharactersPerLine);
        
        nop.setMessage(message);
        // optionType is used as the message type, so it must be one of the *_MESSAGE constants, or
        // JOptionPane rejects it. The button set stays the default one.
        nop.setMessageType(optionType);
        
        
        // No explicit size or centering here, so createDialog's own packing and placement relative
        // to mainFrame apply.
        JDialog dialog = nop.createDialog(mainFrame, title);
        
        // Show dialog modally.
        dialog.show();
        dialog.dispose();
        
        int retval = JOptionPane.CANCEL_OPTION;
        try {
            retval = ((Integer)nop.getValue()).intValue();
        } catch(Exception e) {
            retval = JOptionPane.CANCEL_OPTION;
        }
        
        
        return (retval);
    }  // End: Method showNarrowOptionPane.
    
    
    
    /**
     * Specially made JOptionPane class that allows the maximum number of
     * characters per line in the message to be set.
     * 
     */
    private class NarrowOptionPane extends JOptionPane {
        
        /**
         * BasicOptionPaneUI wraps String messages longer than this count into several lines.
         */
        int maxCharactersPerLineCount;
        
        /**
         * Constructor which takes an in indicating the maximum number of
         * allowable characters per line.
         * 
         * @param _maxCharactersPerLineCount an int having the number of
         *        characters per line.
         */
        public NarrowOptionPane(int _maxCharactersPerLineCount) {
            maxCharactersPerLineCount = _maxCharactersPerLineCount;
        }
        
        
        /**
         * Overrides JOptionPane.getMaxCharactersPerLineCount to return the
         * int value that was passed into the constructor.
         */
        public int getMaxCharactersPerLineCount(){
            return (maxCharactersPerLineCount);
        } // End: Method getMaxCharactersPerLineCount.
    }  // End: Inner Class NarrowOtionPane.
}
