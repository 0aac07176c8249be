package com.ibm.jsdt.deployer.targetping.controller;

import com.ibm.jsdt.deployer.targetping.model.ReconnaissanceTargetModel;
import com.ibm.jsdt.deployer.targetping.model.TestConnectionsTargetModel;

import java.util.EventObject;

/**
 * <P>
 * This class is intended to be fired by various reconnaissance threads.
 * </p>
 */
public class ReconnaissanceEvent extends EventObject {

    private static final String copyright = "(C) Copyright Sample Vendor 2005.";
    /**
     * Each type code is the String hash code of its name. Compare codes only against these
     * constants.
     */
    public static final int LOOKUP_EVENT = "LOOKUP_EVENT".hashCode();
    public static final int RXA_EVENT = "RXA_EVENT".hashCode();
    private TestConnectionsTargetModel targetModel;
    private boolean wasSuccessful;
    private int eventType;
    /**
     * This defaults to an empty string rather than null.
     */
    private String informationString = "";
    private Object informationObject;
    private boolean informationBoolean;

    /**
     * Constructor.
     *
     * @param rtSource
     * @param eventType
     * @param successful
     */
    public ReconnaissanceEvent(ReconnaissanceThread rtSource, int eventType, boolean successful) {
        // The source must be a ReconnaissanceThread, because getTargetModel casts it to one.
        super(rtSource);
        setType(eventType);
        setWasSuccessful(successful);
    }

    /**
     * Accessor for the firing target model.
     *
     * @return ReconnaissanceTargetModel
     */
    public ReconnaissanceTargetModel getTargetModel() {
        // This reads the thread's current model on each call; the event keeps no model of its own.
        return ((ReconnaissanceThread) getSource()).getReconnaissanceTargetModel();
    }

    private void setWasSuccessful(boolean successful) {
        this.wasSuccessful = successful;
    }

    /**
     * This will return true if it was successful
     *
     * @return true if things worked
     */
    public boolean wasSuccessful() {
        return wasSuccessful;
    }

    /**
     * This returns the type of event
     *
     * @return int value representing an event type
     */
    public int getType() {
        return eventType;
    }

    private void setType(int type) {
        this.eventType = type;
    }

    /**
     * This method will return additional information about the event
     *
     * @return String
     */
    public String getInformationString() {
        return informationString;
    }

    /**
     * This will set additional information about the event
     *
     * @param info
     */
    public void setInformationString(String info) {
        this.informationString = info;
    }

    /**
     * This will set additional information about the event
     *
     * @param obj
     */
    public void setInformationObject(Object obj) {
        this.informationObject = obj;
    }

    /**
     * This method will return additional information about the event
     *
     * @return Object
     */
    public Object getInformationObject() {
        return informationObject;
    }

    /**
     * This will return additional boolean information about the event
     *
     * @return boolean
     */
    public boolean getInformationBoolean() {
        return informationBoolean;
    }

    /**
     * This will set additional boolean information about the event.
     *
     * @param b
     */
    public void setInformationBoolean(boolean b) {
        informationBoolean = b;
    }
}
