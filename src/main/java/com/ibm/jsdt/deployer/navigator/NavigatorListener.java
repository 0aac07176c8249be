package com.ibm.jsdt.deployer.navigator;

import java.util.EventListener;

/** A Listener that is called by the NavigatorEntry
 * when an entry is selected, or when
 * the finalize action of an entry is performed.
 * 
 */
public interface NavigatorListener extends EventListener {

    /**
     * performSelectedAction on this navigator evenent
     * 
     * Select the entry specified by this navigator event. 
     * The action may be equivalent to clicking on the entry yourself.
     * @param ne the navigator event which has an entry specified.
     */
    public void performSelectedAction( NavigatorEvent ne );

    /**
     * performFinalizeAction on this navigator event
     * 
     * @param ne the navigator event which has an entry specified.
     */
    public void performFinalizeAction( NavigatorEvent ne );

}
