// Stand-in for the installer engine (com.installshield API): a label whose text wraps to the label's width.
package com.installshield.wizard.swing;

import javax.swing.JLabel;

public class JFlowLabel extends JLabel {
    public JFlowLabel() {
        this("");
    }

    public JFlowLabel(String text) {
        super();
        setText(text);
    }

    /** Plain text is shown as HTML so that it wraps. */
    public void setText(String text) {
        if (text != null && text.length() > 0 && !text.regionMatches(true, 0, "<html>", 0, 6)) {
            text = "<html>" + text.replace("&", "&amp;").replace("<", "&lt;").replace("\n", "<br>") + "</html>";
        }
        super.setText(text);
    }
}
