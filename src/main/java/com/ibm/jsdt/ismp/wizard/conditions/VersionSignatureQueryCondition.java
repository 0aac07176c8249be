package com.ibm.jsdt.ismp.wizard.conditions;

import com.installshield.wizard.WizardBuilderSupport;

import java.io.File;
import java.io.FileInputStream;

/**
 * This class checks whether the contents provided begin with the text of a signature file.
 */
public class VersionSignatureQueryCondition extends GenericCondition {

    private static final String copyright0  = "Licensed Materials - Property of IBM";
    private static final String copyright1  = "5724-F71 5724-J10 ";
    private static final String copyright2  = "(C) Copyright IBM Corp. 2005 All Rights Reserved.";
    private static final String copyright3  = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    private String              signatureFile = "";

    private String              contents      = "";

    /**
     * This property signatureFile is the file whose text is looked for at the start of the contents.
     */
    public String getSignatureFile() {
        return this.signatureFile;
    }

    /**
     * Sets the signatureFile
     * @param signatureFile
     */
    public void setSignatureFile(String signatureFile) {
        this.signatureFile = signatureFile;
    }

    /**
     * This property contents is checked to see if it starts with the text of the signatureFile.
     */
    public String getContents() {
        return this.contents;
    }

    /**
     * Sets the contents
     * @param contents
     */
    public void setContents(String contents) {
        this.contents = contents;
    }

    /**
     * Returns true if the resolved contents start with the text of the signature file, otherwise it returns false.
     * @see com.ibm.jsdt.ismp.wizard.conditions.GenericCondition#evaluateTrueCondition()
     */
    protected boolean evaluateTrueCondition() {
        boolean rv = false;
        File f = new File(this.getWizardBean().getServices().resolveString(this.getSignatureFile()));
        // A missing signature file gives false without logging.
        if (f.exists()) {
            try {
                FileInputStream fis = new FileInputStream(f);
                int intChar = 0;
                String signature = "";
                try {
                    // Each byte becomes one char without decoding. A UTF-8 "é" (bytes 0xC3 0xA9)
                    // therefore becomes two chars and matches only contents holding those two chars.
                    while ((intChar = fis.read()) != -1) {
                        char nextChar = (char) intChar;
                        signature += nextChar;
                    }
                } finally {
                    fis.close();
                }
                // The file text is compared verbatim, so a trailing newline in the file must also
                // be in the contents. An empty file gives "", which any contents start with.
                rv = (this.getWizardBean().getServices().resolveString(this.getContents()).startsWith(signature));
            } catch (Exception e) {
                // Read or resolve failures are logged, and rv stays false.
                this.logEvent(this, "err", e);
            }
        }
        return rv;
    }

    /* (non-Javadoc)
     * @see com.installshield.wizard.service.WizardBean#build(com.installshield.wizard.WizardBuilderSupport)
     */
    public void build(WizardBuilderSupport builder) {
        super.build(builder);
        try {
            builder.putClass(GenericCondition.class.getName());
        } catch (Exception e) {
            builder.logEvent(this, "err", e);
        }
    }

}
