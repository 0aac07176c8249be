/*
 * Signals a suite definition error with no message, a given message, or an object's text.
 */
package com.ibm.jsdt.productdef;

public class MultipleAssignmentException extends SuiteDefinitionException {

private static final String
	copyright = "(C) Copyright IBM Corporation 1999, 2003. "; //$NON-NLS-1$
	public MultipleAssignmentException() {
		super();
	}

	public MultipleAssignmentException(String s) {
		super(s);
	}

	/**
	 * Throws NullPointerException if o is null.
	 */
	public MultipleAssignmentException(Object o) {
		super(o.toString());
	}

}
