// Stand-in for the installer engine (com.installshield API): a text display panel whose text (a licence) the
// user must approve; the wizard ends unless the approval is chosen (selection 1).
package com.installshield.wizardx.panels;

import com.installshield.util.Log;
import com.installshield.wizard.Wizard;
import com.installshield.wizard.WizardBeanEvent;

public class ApprovalPanel extends TextDisplayPanel {
    public static final int APPROVE = 1;
    public static final int DISAPPROVE = 2;

    private String fileEncoding = "";
    private String approveCaption = "";
    private String disapproveCaption = "";
    private int selection = DISAPPROVE;
    private boolean showBorder;

    public String getText() {
        return getTextImpl();
    }

    protected String getTextImpl() {
        return super.getText();
    }

    public String getFileEncoding() {
        return fileEncoding;
    }

    public void setFileEncoding(String fileEncoding) {
        this.fileEncoding = fileEncoding;
    }

    public String getApproveCaption() {
        return approveCaption;
    }

    public void setApproveCaption(String approveCaption) {
        this.approveCaption = approveCaption;
    }

    public String getDisapproveCaption() {
        return disapproveCaption;
    }

    public void setDisapproveCaption(String disapproveCaption) {
        this.disapproveCaption = disapproveCaption;
    }

    public int getSelection() {
        return selection;
    }

    public void setSelection(int selection) {
        this.selection = selection;
        propertyChanged("selection");
    }

    public boolean isShowBorder() {
        return showBorder;
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
    }

    private void endUnlessApproved() {
        if (selection != APPROVE) {
            logEvent(this, Log.MESSAGE, "not approved: the wizard ends");
            getWizard().exit(Wizard.CANCELED);
        }
    }

    /** Silent mode: the approval must be given in the options (-W bean.selection=1). */
    public void execute(WizardBeanEvent event) {
        endUnlessApproved();
    }

    public void exited(WizardBeanEvent event) {
        endUnlessApproved();
    }
}
