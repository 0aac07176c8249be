/*
 * DIALOG resolver that shows a Swing JOptionPane with no parent frame and returns the user's
 * answer as text. The call blocks until the dialog closes. The first argument picks the dialog
 * kind, but a single argument is shown as a plain message. Confirm dialogs return "true" or
 * "false", and yes/no/cancel returns "null" on cancel. Input dialogs return the typed text or a
 * default. The static builders write the matching $DIALOG(...) strings.
 */
package com.ibm.jsdt.ismp.stringresolvers;

import java.io.IOException;
import java.text.ParseException;

import javax.swing.JOptionPane;

public class Dialog extends AbstractStringResolver {
    private static final String copyright0 = "Licensed Materials - Property of Example Vendor";
    private static final String copyright1 = "5724-J10 ";
    private static final String copyright2 = "(C) Copyright Example Vendor 2007 All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
    
    @Override
    public String getName() {
        return("DIALOG");
    }

    @Override
    public String resolve(String... args) throws IOException, ParseException, InterruptedException {
        int i = 0;
        String result;
        
        // The length check comes first, so a lone argument is shown even if it equals a keyword.
        // The message is always the last argument, and it is also the result.
        if(args.length == 1 || args[i].equalsIgnoreCase("ok") || args[i].equalsIgnoreCase("DEFAULT_OPTION")) {
            JOptionPane.showMessageDialog(null, args[args.length - 1]);
            result = args[args.length - 1];
        }
        else if(args[i].equalsIgnoreCase("yesNo") || args[i].equalsIgnoreCase("YES_NO_OPTION")) {
            int selection = JOptionPane.showConfirmDialog(null, args[++i], null, JOptionPane.YES_NO_OPTION);
            // Any answer other than yes, including closing the window, gives "false".
            result = Boolean.toString(selection == JOptionPane.YES_OPTION);
        }
        else if(args[i].equalsIgnoreCase("yesNoCancel") || args[i].equalsIgnoreCase("YES_NO_CANCEL_OPTION")) {
            int selection = JOptionPane.showConfirmDialog(null, args[++i], null, JOptionPane.YES_NO_CANCEL_OPTION);
            // Cancel gives the text "null". Closing the window returns CLOSED_OPTION, which
            // becomes "false".
            result = (selection == JOptionPane.CANCEL_OPTION) ? "null" : Boolean.toString(selection == JOptionPane.YES_OPTION);
        }
        else if(args[i].equalsIgnoreCase("okCancel") || args[i].equalsIgnoreCase("OK_CANCEL_OPTION")) {
            int selection = JOptionPane.showConfirmDialog(null, args[++i], null, JOptionPane.OK_CANCEL_OPTION);
            // Cancel and closing the window both give "false".
            result = Boolean.toString(selection == JOptionPane.OK_OPTION);
        }
        else if(args[i].equalsIgnoreCase("input")) {
            // showInputDialog returns null when the user cancels or closes the dialog.
            result = JOptionPane.showInputDialog(null, args[++i]);
            
            // The default is the last argument when at least three are given. With
            // input,Name?,guest, cancelling yields "guest", but pressing OK with an empty field
            // yields "".
            String defaultValue = (args.length > ++i) ? args[args.length - 1] : "";

            if(result == null) {
                result = defaultValue;
            }
        }
        else {
            // Reached only with two or more arguments and an unknown kind, and the base class logs
            // it and returns "".
            throw(new ParseException(args[0], 0));
        }

        return(result);
    }

    /**
     * Shows the OK Dialog when resolved.
     * @param unresolvedText The message to show.
     * @return The resolver string.
     */
    public static String getFormattedOkDialogResolver(final String unresolvedText) {
        return(String.format("$DIALOG(%s,%s)", "ok", unresolvedText));
    }

    public static String getFormattedOkCancelDialogResolver(final String unresolvedText) {
        return(String.format("$DIALOG(%s,%s)", "okCancel", unresolvedText));
    }

    public static String getFormattedYesNoDialogResolver(final String unresolvedText) {
        return(String.format("$DIALOG(%s,%s)", "yesNo", unresolvedText));
    }

    public static String getFormattedYesNoCancelDialogResolver(final String unresolvedText) {
        return(String.format("$DIALOG(%s,%s)", "yesNoCancel", unresolvedText));
    }

    /**
     * The value becomes the third argument, which resolve returns when the user cancels the input
     * dialog.
     */
    public static String getFormattedInputDialogResolver(final String unresolvedDialogText, final String unresolvedValue) {
        return(String.format("$DIALOG(%s,%s,%s)", "input", unresolvedDialogText, unresolvedValue));
    }
}
