package com.ibm.jsdt.deployer.componentregistry;

import java.util.EventListener;

/**
 * A LookAndFeelListener is notified by a WizardComponentRegistry when the
 * look and feel of the wizard has changed.
 */
public interface LookAndFeelListener extends EventListener {

    /**
     * Called after the look and feel has changed.
     *
     * @param lafce the LookAndFeelChangedEvent.
     */
    public void lookAndFeelChanged(LookAndFeelChangedEvent lafce);

}
