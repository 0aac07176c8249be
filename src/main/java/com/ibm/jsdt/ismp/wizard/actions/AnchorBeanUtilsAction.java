package com.ibm.jsdt.ismp.wizard.actions;

import com.ibm.jsdt.common.BeanUtils;
import com.installshield.util.Log;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;

/**
 * Publishes the configured root directory to BeanUtils so that later lookups of the JSDT root
 * start from it.
 */
public class AnchorBeanUtilsAction extends WizardAction {

    private String rootDirectory;

    @Override
    public void execute(final WizardBeanEvent _evt) {
        // Variables in the directory are resolved before the trailing slash is ensured. A failure
        // is logged as an error and is not rethrown.
        try {
            //This anchor is used for the Installer so we will start here to find the jsdt root dir.
            BeanUtils.setJsdtRootDirectory(BeanUtils.ensureTrailingSlash(resolveString(getRootDirectory())));
        } catch (final Exception e) {
            logEvent(this, Log.ERROR, e);
        }
    }

    public AnchorBeanUtilsAction() {
        super();
    }

    /**
     * getRootDirectory
     * @return the root of the JSDT installation
     */
    public String getRootDirectory() {
        return rootDirectory;
    }

    /**
     * setRootDirectory
     * @param _dir the root of the JSDT installation
     */
    public void setRootDirectory(final String _dir) { this.rootDirectory = _dir; }
}
