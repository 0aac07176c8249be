package com.ibm.jsdt.common;

import java.awt.Font;
import java.awt.print.PrinterException;

import javax.swing.JEditorPane;

/**
 * Prints HTML text, paginated, after the user has chosen a printer.
 */
public class HtmlPrinter
{
    private static final String copyright = "(C) Copyright IBM Corporation 2005. ";

    private JEditorPane pane;

    public HtmlPrinter(JEditorPane pane)
    {
        this.pane = pane;
    }

    /**
     * @param html the text to print.
     * @param fontSize the size of the font, in points, the text is printed in.
     */
    public HtmlPrinter(String html, int fontSize)
    {
        pane = new JEditorPane("text/html", html); //$NON-NLS-1$
        pane.putClientProperty(JEditorPane.HONOR_DISPLAY_PROPERTIES, Boolean.TRUE);
        pane.setFont(pane.getFont().deriveFont(Font.PLAIN, fontSize));
    }

    public void print()
    {
        try
        {
            pane.print();
        }
        catch (PrinterException e)
        {
            JSDTMessageLogger.logMessage("", e); //$NON-NLS-1$
        }
    }
}
