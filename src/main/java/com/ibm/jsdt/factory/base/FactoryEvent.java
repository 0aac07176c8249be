package com.ibm.jsdt.factory.base;

import java.util.EventObject;

/**
 *    FactoryEvent is a class used to alert FactoryListener of a Factory
 *    processing event.
 */

public class FactoryEvent extends EventObject {

    /**
     * Return codes for setFactoryRC: 0 on success and 16 on failure.
     */
    public final static int FACTORY_SUCCESS = 0;
    public final static int FACTORY_FAILURE = 16;

    private final static String copyright = "(C) Copyright Northwind Systems 2001, 2003. ";

    // Member variables
    private Object          source;
    private int             objectID;
    private boolean         success;
    private int             RC;

    /**
     * Constructor
     */

    public FactoryEvent (Object source, int objectID, boolean success, int RC ) {

        // EventObject rejects a null source with IllegalArgumentException.
        super(source);

        // This private field hides EventObject.source. getSource returns this copy, and setSource
        // changes only this copy, not the inherited one.
        setSource(source);
        setObjectID(objectID);
        setSuccess(success);
        setFactoryRC(RC);

    }

    /**
     * Return a reference to the source
     */

    public Object getSource() {

        return(source);
    }

    /**
     * Set the source
     */

    public void setSource(Object source) {

        this.source = source;
    }

    /**
     * Return the objectID
     */

    public int getObjectID() {

        return(objectID);
    }

    /**
     * Set the objectID
     */

    public void setObjectID(int objectID) {

        this.objectID = objectID;
    }

    /**
     * Returns whether the event was successful
     */

    public boolean isSuccess () {

        return(success);
    }

    /**
     * Set the success flag
     */

    public void setSuccess (boolean success) {

        this.success = success;
    }

    /**
     * Returns the RC value
     */

    public int getFactoryRC () {

        return(RC);
    }

    /**
     * Set the RC value
     */

    public void setFactoryRC (int RC) {

        this.RC = RC;
    }
}
