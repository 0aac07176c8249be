/*
 * An event object signalling that deployment should stop, carrying only the object that raised it.
 */
package com.ibm.jsdt.deployer;

import java.util.EventObject;

/**
 * Event indicating that deployment should stop.
 *
 */
public class StopDeploymentEvent extends EventObject {
    
    private static final String copyright = "(C) Copyright Example Vendor 2007.";
    
    /**
     * EventObject rejects a null source with IllegalArgumentException, so callers must always pass
     * one.
     */
    public StopDeploymentEvent( Object source ) {
        super( source );
    }

}
