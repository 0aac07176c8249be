package com.ibm.mmconsole.components;

/**
 * <code>MrComponentException</code> represents a checked exception
 * thrown by calls made against component objects. This
 * exception can be used either to wrap common <code>Exception</code> objects
 * thrown within API code, or to throw an original exception message within the
 * normal logical flow of a component API.
 * 
 */

public class MrComponentException extends java.lang.Exception {

    public static final String copyright0 = "Licensed Materials - Property of Acme Software";
    public static final String copyright1 = "5724-J10 ";
    public static final String copyright2 = "(C) Copyright Acme Software 2005  All Rights Reserved.";
    public static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software.";


    /**
     * Creates an exception with the specified message.
     * 
     * @param message
     */
    public MrComponentException(String message) {
        super(message);
    }


    /**
     * Creates an exception with a message equal to the specified throwable
     * message argument and the original throwable as a nested cause.
     * 
     * @param throwable
     */
    public MrComponentException(Throwable throwable) {
        // The message is copied from the cause, so getMessage() matches the wrapped exception. A
        // null throwable throws NullPointerException here.
        super(throwable.getMessage(), throwable);
    }


    /**
     * Creates an exception with the specified message and nested cause.
     * 
     * @param message
     * @param throwable
     */
    public MrComponentException(String message, Throwable throwable) {
        // Use this form when a localized text should replace the cause's own message.
        super(message, throwable);
    }
}
