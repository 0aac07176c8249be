package com.ibm.jsdt.facade;

/**
 * <code>VariableNotFoundException</code> is used anywhere where a variable is not found and indicates
 * the variable's identifier, fully qualified id and a detailed error message.
 */
public class VariableNotFoundException extends Exception {

    /**
     * Kept as a constant only; nothing here reads it.
     */
    private static final String copyright = "(C) Copyright Sample Vendor 2007.";

    private String id;
    private String fullyQualifiedID;
    /**
     * Overwritten by the constructor, so it holds whatever message was passed, null included.
     */
    private String errorMessage = "";

    /**
     * VariableNotFoundException constructor.
     * @param id
     * @param fullyQualifiedID
     * @param errorMessage
     */
    protected VariableNotFoundException(String id, String fullyQualifiedID, String errorMessage) {
        // The constructor is protected, so only this package and subclasses create the exception.
        // Id and fully qualified id are stored as given.
        super();
        setId(id);
        setFullyQualifiedID(fullyQualifiedID);
        setErrorMessage(errorMessage);
    }

    /**
     * @return String
     */
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * @param string
     */
    private void setErrorMessage(String string) {
        errorMessage = string;
    }

    /**
     * @return String
     */
    public String getFullyQualifiedID() {
        return fullyQualifiedID;
    }

    /**
     * @param string
     */
    private void setFullyQualifiedID(String string) {
        fullyQualifiedID = string;
    }

    /**
     * @return String
     */
    public String getId() {
        return id;
    }

    /**
     * @param string
     */
    private void setId(String string) {
        id = string;
    }

}
