package com.ibm.jsdt.productdef;

/**
 * <p>
 * Title: SuiteDefinitionException
 * </p>
 * <p>
 * Description: Signals an invalid suite definition.
 * </p>
 */
public class SuiteDefinitionException extends Exception {

    private final static String copyright = "(C) Copyright IBM Corporation 1999, 2003. ";

    /**
     * Constructor is basic default, with no details.
     */
    public SuiteDefinitionException() {
    }

    /**
     * Constructor with a detail message.
     */
    public SuiteDefinitionException(String s) {
        // The message becomes the detail message returned by getMessage.
        super(s);
    }

}
