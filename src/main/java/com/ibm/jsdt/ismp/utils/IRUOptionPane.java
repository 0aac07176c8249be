/*
 * Shows a warning or message dialog whose text wraps at a chosen line width: displayDialog builds
 * a pane that stores the width, and JOptionPane reads it back through the overridden
 * getMaxCharactersPerLineCount while laying out the message.
 */
package com.ibm.jsdt.ismp.utils;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

/**
 * The IRUOptionPane is an option pane with a configurable maximum number of
 * characters per message line.
 * 
 */
public class IRUOptionPane extends JOptionPane {

    //Copyright
    private static final String copyright0 = "Licensed Materials - Property of IBM";
    private static final String copyright1 = "5724-J10 ";
    private static final String copyright2 = "(C) Copyright IBM Corp. 2004, 2005 All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    int maxCharactersPerLineCount;

    public IRUOptionPane(int maxCharactersPerLineCount) {
        super();
        this.maxCharactersPerLineCount = maxCharactersPerLineCount;
    }

    /**
     * Replaces JOptionPane's default of Integer.MAX_VALUE, which would otherwise leave long
     * messages unwrapped.
     */
    @Override
    public int getMaxCharactersPerLineCount() {
        return this.maxCharactersPerLineCount;
    }

    public static void displayDialog(String title, String message, int messageType, int maxCharactersPerLineCount)
    {
      IRUOptionPane optionPane = new IRUOptionPane(maxCharactersPerLineCount);
      optionPane.setMessage(message);
      optionPane.setMessageType(messageType);
      
      // The dialog from createDialog is modal, so setVisible blocks until the user closes it, and
      // dispose then releases the window.
      JDialog dialog = optionPane.createDialog(null, title);
      dialog.setVisible(true);
      dialog.dispose();
    }

}
