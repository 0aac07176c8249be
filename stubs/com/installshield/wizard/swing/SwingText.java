// Stand-in for the installer engine (com.installshield API): a scrolling, read-only text area (HTML when asked).
package com.installshield.wizard.swing;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JScrollPane;

public class SwingText extends JComponent {
    private final JEditorPane pane = new JEditorPane();

    /** A text area with the text; html true shows it as HTML. The style argument is not used. */
    public SwingText(String text, int style, boolean html) {
        setLayout(new BorderLayout());
        pane.setEditable(false);
        pane.setContentType(html ? "text/html" : "text/plain");
        pane.setText(text);
        add(new JScrollPane(pane), BorderLayout.CENTER);
    }

    public String getText() {
        return pane.getText();
    }

    public void setText(String text) {
        pane.setText(text);
        pane.setCaretPosition(0);
    }
}
