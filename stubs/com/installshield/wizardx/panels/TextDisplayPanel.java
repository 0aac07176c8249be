// Stand-in for the installer engine (com.installshield API): a panel that shows a text.
package com.installshield.wizardx.panels;

import com.installshield.wizard.WizardPanel;

public class TextDisplayPanel extends WizardPanel {
    private String text = "";
    private String contentType = "text/plain";

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        propertyChanged("text");
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }
}
