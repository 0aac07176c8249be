package com.ibm.jsdt.deployer.navigator;

import java.awt.AWTEvent;

/** Event that is meant for the different Navigator objects and lets them know that
 * something that they care about has happened.  It is similar to ActionEvent.
 */
public class NavigatorEvent extends AWTEvent {

    private static final String copyright0 = "Licensed Materials - Property of IBM";
    private static final String copyright1 = "5724-J10";
    private static final String copyright2 = "(C) Copyright IBM Corp. 2005 All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Constructor.
     * @param source the source that the event comes from*/
    public NavigatorEvent(Object source) {
          // The shared class id is static, so it can be passed here before the superclass
          // constructor runs.
          this( source, id );
    }
    
    /** Constructor
     * @param source the source that the event comes from
     * @param id the event id
     */
    public NavigatorEvent( Object source, int id ) {
        super( source, id );
    }

    /** This is the master ID for the NavigatorEvent. */  
    protected static final int id = 2823; 
    /** What type of event is this?<br>
     * ENTRY_SELECTED_EVENT
     * ENTRY_FINALIZE_EVENT */
    private int navigatorEventType;
    
    /**This event occurs on every entry selected action for every entry*/
    public static final int ENTRY_SELECTED_EVENT = 27513;
    /**This event occurs when the finalize action of an entry is performed*/
    public static final int ENTRY_FINALIZE_EVENT = 92121;
    
    /**
     * Get the Navigator Event Type
     * @return the navigatorEventType 
     */
    public int getNavigatorEventType() {
        // Returns 0 until a type is set, which matches neither type constant.
        return navigatorEventType;
    }
        
    /**
     * Set the navigatorEventType
     * @param type  */
    protected void setNavigatorEventType( int type ) {
        // This type is separate from the AWT event id. NavigatorEntry sets it just before sending
        // the event.
        navigatorEventType = type;
    }
}
