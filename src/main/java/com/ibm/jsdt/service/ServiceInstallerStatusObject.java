package com.ibm.jsdt.service;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Stack;

/**
 * This is a generic Status Object class that packages various forms of error data into an object that can be easilly passed if needed
 */
public class ServiceInstallerStatusObject {



    //Used for Copyright
    private static final String copyright0 = "Licensed Materials - Property of Example Vendor";
    private static final String copyright1 = "5724-J10";
    private static final String copyright2 = "(C) Copyright Example Vendor 2002, 2004. All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

    private int statusCode;
    /**
     * Both stacks are last in, first out, so messages and exceptions come back newest first.
     * Reading one removes it, so each can be read only once.
     */
    private Stack exceptionStack;
    private Stack errorMessageStack;


    /**
     * Constructs object with status code equal to <code>status</code>
     * @param status
     */
    public ServiceInstallerStatusObject(int status) {
        this(status, null, null);
    }

    /**
     * Constructs object with error message equal to <code>errorMsg</code> and default status code.
     * @param errorMsg
     */
    public ServiceInstallerStatusObject(String errorMsg){
        // -99 is the status used whenever no code is given, here and in the Exception-only
        // constructor.
        this(-99, null, errorMsg);
    }

    /**
     * Constructs object with exception equal to <code>ex</code> and default status code.
     * @param ex
     */
    public ServiceInstallerStatusObject(Exception ex){
        this(-99, ex);
    }

    /**
     * Constructs object with status code equal to <code>status</code> and with error message equal to <code>message</code>.
     * @param status
     * @param message
     */
    public ServiceInstallerStatusObject(int status, String message){
        this(status, null, message);
    }

    /**
     * Constructs object with status code equal to <code>status</code> and with exception equal to <code>ex</code>
     * @param status
     * @param ex
     */
    public ServiceInstallerStatusObject(int status, Exception ex){
        this(status, ex, null);
    }

    /**
     * Constructs object with status code equal to <code>status</code>, with exception equal to <code>ex</code>
     * and with error message equal to <code>errorMsg</code>. Null exceptions and messages are not stored.
     * @param status
     * @param ex
     * @param errorMsg
     */
    public ServiceInstallerStatusObject(int status, Exception ex, String errorMsg){
        // The stacks must exist before addException and addErrorMessage run, because both push
        // without checking.
        exceptionStack=new Stack();
        errorMessageStack=new Stack();

        // A null ex or errorMsg is skipped, so an object built with only a status code reports no
        // messages and no exceptions.
        addException(ex);
        setStatusCode(status);
        addErrorMessage(errorMsg);
    }

    /**
     * Adds <code>ex<code> to Stack of exceptions
     * @param ex
     */
    public void addException(Exception ex){
        if (ex != null) getExceptionStack().push(ex);
    }


    /**
     * Sets the object's statusCode to the passed in value.
     * @param status the status code.
     */
    public void setStatusCode(int status){
        this.statusCode=status;
    }

    /**
     * Adds the given string, <code>errorMsg</code>, to the stack of error messages describing the error details
     * @param errorMsg
     */
    public void addErrorMessage(String errorMsg){
        if(errorMsg != null){
            getErrorMessageStack().push(errorMsg);
        }
    }

    /**
     * Returns status code for this ServiceInstallerStatusObject.
     * @return int status
     */
    public int getStatusCode(){
        return this.statusCode;
    }

    /**
     * Tests if there are more error messages in this object.
     * @return boolean.
     */
    public boolean hasMoreErrorMessages(){
        return !getErrorMessageStack().isEmpty();
    }

    /**
     * Returns a stack of error messages
     * @return Stack
     */
    private Stack getErrorMessageStack(){
        return this.errorMessageStack;
    }


    /**
     * Returns next error message in this object and removes it from stack of error messages.
     * It returns empty String if there are no more error messages
     * @return String
     */
    public String getNextErrorMessage(){
        // A stored empty message also comes back as an empty string, so loops should test
        // hasMoreErrorMessages rather than the returned value.
        String nextMessage = "";
        if(hasMoreErrorMessages()) nextMessage = (String)getErrorMessageStack().pop();
        return nextMessage;
    }


    /**
     * Tests if there are more exceptions in this object.
     * @return boolean.
     */
    public boolean hasMoreExceptions(){
        return !getExceptionStack().isEmpty();
    }

    /**
     * Returns a stack of exceptions
     * @return Stack
     */
    private Stack getExceptionStack(){
        return this.exceptionStack;
    }

    /**
     * Returns an exception from this object and converts it to a stack trace.
     * It returns empty String if there are no more exceptions
     * @return String
     */
    public String getNextExceptionStackTrace(){
        String nextTrace = "";
        // The exception is popped here. A second call returns the next one down, or an empty
        // string once the stack is drained.
        if(hasMoreExceptions()){
            StringWriter sw = new StringWriter();
            getNextException().printStackTrace(new PrintWriter(sw));
            nextTrace = sw.toString();
        }
        return nextTrace;
    }

    /**
     * Returns next exception in this object and removes it from stack of exceptions.
     * @return Exception
     */
    private Exception getNextException(){
        // Throws EmptyStackException on an empty stack; the only caller checks hasMoreExceptions
        // first.
        return (Exception)getExceptionStack().pop();
    }

}
