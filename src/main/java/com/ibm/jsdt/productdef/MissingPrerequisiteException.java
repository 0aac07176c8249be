/*
 * Signals a missing prerequisite as a suite definition error.
 */
package com.ibm.jsdt.productdef;

public class MissingPrerequisiteException extends SuiteDefinitionException {
private static final String
	copyright = "(C) Copyright IBM Corporation 1999, 2003. "; //$NON-NLS-1$

	public MissingPrerequisiteException(String s) {
		super(s);
	}

	public MissingPrerequisiteException(ProductDescription prereq, ProductDescription prod) {
		// The dependent product comes first, so product A with prerequisite B gives "A -> B".
		super(prod.toString() + " -> " + prereq.toString());   //$NON-NLS-1$
	}
}
