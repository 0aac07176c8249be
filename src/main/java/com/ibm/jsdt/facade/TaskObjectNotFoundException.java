package com.ibm.jsdt.facade;

/**
 * This class represents the exception that will be thrown upon a task object was not found by /ibm/jsdt/facade/TaskConfiguration as it loops through the list of deployables.
 * 
 */
public class TaskObjectNotFoundException extends Exception {

    /** The Constant copyright. */
    private static final String copyright = "(C) Copyright Example Corporation 2007.";

    /** The id. */
    private String id;

    /** The error message. */
    private String errorMessage = "";

    /**
     *  Constructor for TaskObjectNotFoundException
     *  @param id the id of the task object that was not found
     *  @param  errorMessage to print
     */
    protected TaskObjectNotFoundException(String id, String errorMessage) {
        // The constructor is protected, so only this package and subclasses create it; getMessage
        // is not overridden and stays null, so the text is only available through getErrorMessage.
        setId(id);
        setErrorMessage(errorMessage);
    }

    /**
     * Gets the error message.
     *
     * @return the error message
     */
    public String getErrorMessage() {
        // Holds whatever the constructor received, which may be null despite the empty-string
        // default.
        return errorMessage;
    }

    /**
     * Sets the error message.
     *
     * @param errorMessage the new error message
     */
    private void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * Gets the id.
     *
     * @return the id
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the id.
     *
     * @param id the new id
     */
    private void setId(String id) {
        this.id = id;
    }

}
