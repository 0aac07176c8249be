/*
 * Deletes a configured list of paths on an OS/400 system through its IFS when the wizard reaches
 * this action. execute resolves each configured path and passes it to deleteOS400File. That method
 * opens an IFSFile on the connection from the "os400Service" service and hands it to a recursive
 * helper, which deletes files and removes directories bottom-up. Failures are logged, not thrown,
 * so one failed path does not stop the rest.
 */
package com.ibm.jsdt.ismp.wizard.actions;

import com.ibm.as400.access.IFSFile;
import com.ibm.jsdt.ismp.utils.CommonConstants;
import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.ibm.wizard.platform.as400.service.os400.OS400Service;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;

/**
 * DeleteOS400FilesAction class serves the function of deleting files from OS400
 */
public class DeleteOS400FilesAction extends WizardAction {

    /**
     * Paths may contain wizard variables, and each is resolved just before use; an empty array
     * makes execute do nothing.
     */
    private String[] files = new String[0];

    @Override
	public void execute(final WizardBeanEvent event) {

        for (int i = 0; i < this.files.length; i++) {
            this.deleteOS400File(resolveString(this.files[i]));
        }
    }

    public boolean deleteOS400File(final String filePath) {
        boolean deleted = false;

        try {
            OS400Service os400 = (OS400Service) getServices().getService("os400Service");
            IFSFile file = new IFSFile(os400.getAS400(), filePath);
            deleted = deleteOS400FileHelper(file);
        }
        catch (Exception e) {
            // A missing service, a failed cast or an error building the IFSFile all end here, and
            // the path then reports false.
            logEvent(this, "err", e);
        }

        return deleted;
    }

    public boolean deleteOS400FileHelper(final IFSFile file) {

        // Starts true and is ANDed with every delete, so a path that does not exist counts as
        // deleted, and the result is false if any single delete in the tree fails.
        boolean deleted = true;

        try {
            if (file.exists()) {
                if (file.isFile()) {

                    deleted &= file.delete();
                } else {
                    if (file.isDirectory()) {

                        IFSFile[] children = file.listFiles();
                        if (children != null) {
                            if (children.length == 0) {

                                deleted &= file.delete();
                            } else {
                                for (int i = 0; i < children.length; i++) {

                                    // &= does not short-circuit, so the remaining children are
                                    // still tried after one fails; with files a and b where
                                    // deleting a fails, b is still deleted and the result is
                                    // false.
                                    deleted &= deleteOS400FileHelper(children[i]);
                                }
                                // The directory is deleted only after its children, since it must
                                // be empty to be removed.
                                deleted &= file.delete();
                            }
                        }
                    }
                }
            }
        }
        catch (Exception e) {
            logEvent(this, "err", e);
            deleted = false;
        }

        GenericUtils.logDeveloperDebugInfoOnlyIfInDebugMode(this, "msg2", file.getAbsolutePath() + " (del): " + deleted);

        return deleted;
    }

    public void setFiles(final String[] files) {
        this.files = files;
    }

    public String[] getFiles() {
        return this.files;
    }

    @Override
	public void build(final WizardBuilderSupport support) {

        try {
            support.putClass(CommonConstants.class.getName());
            support.putClass(GenericUtils.class.getName());
        }
        catch (Exception e) {
            support.logEvent(this, "err", e);
        }
    }

    private static final String copyright0 = "Licensed Materials - Property of Sample Vendor";

    private static final String copyright1 = "5724-J10";

    private static final String copyright2 = "(C) Copyright Sample Vendor 2005." + " All Rights Reserved.";

    private static final String copyright3 = "US Government Users Restricted Rights - Use, "
            + "duplication or disclosure restricted by GSA ADP " + "Schedule Contract with Sample Vendor.";
}
