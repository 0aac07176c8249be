// Stand-in for the installer engine (com.installshield API): the action that updates a text file; the file is
// read and written in its file encoding (the platform's when empty).
package com.installshield.wizardx.actions;

import com.installshield.wizard.WizardAction;

public class AsciiFileUpdateWizardAction extends WizardAction {
    private String fileEncoding = "";

    public String getFileEncoding() {
        return fileEncoding;
    }

    public void setFileEncoding(String fileEncoding) {
        this.fileEncoding = fileEncoding;
    }
}
