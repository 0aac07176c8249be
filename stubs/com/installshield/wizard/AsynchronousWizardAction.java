// Stand-in for the installer engine (com.installshield API): an action that shows its progress while it runs.
package com.installshield.wizard;

import com.installshield.util.OperationRejectedException;
import com.installshield.wizardx.progress.StandardProgressRenderer;

public class AsynchronousWizardAction extends WizardAction {
    private ProgressRenderer progressRenderer;

    /** The renderer of the action's progress; a standard one unless set. */
    public ProgressRenderer getProgressRenderer() {
        if (progressRenderer == null) {
            setProgressRenderer(new StandardProgressRenderer());
        }
        return progressRenderer;
    }

    public void setProgressRenderer(ProgressRenderer progressRenderer) {
        this.progressRenderer = progressRenderer;
        if (progressRenderer != null && getWizard() != null) {
            progressRenderer.setWizard(getWizard());
        }
    }

    public void setWizard(Wizard wizard) {
        super.setWizard(wizard);
        if (progressRenderer != null) {
            progressRenderer.setWizard(wizard);
        }
    }

    public void cancel() throws OperationRejectedException {
        getState().setCanceled(true);
    }

    /** Throws when the user has cancelled the action. */
    public void checkCanceled() throws OperationRejectedException {
        if (getState().isCanceled()) {
            throw new OperationRejectedException("canceled");
        }
    }
}
