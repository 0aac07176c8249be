package com.ibm.jsdt.deployer.targetping.controller;

import java.util.EventListener;

/**
 * A listener that is told when a reconnaissance thread has heard from its target.
 */
public interface ReconnaissanceListener extends EventListener {

    /**
     * Called by a ReconnaissanceThread when its target has replied, or failed to.
     *
     * @param event the ReconnaissanceEvent.
     */
    public void targetReplied(ReconnaissanceEvent event);

}
