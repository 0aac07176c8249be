package com.ibm.jsdt.factory.variable;

import com.ibm.jsdt.factory.base.FactoryHandler;
import com.ibm.jsdt.productdef.ButtonVariableModel;
import com.ibm.jsdt.productdef.VariableModel;

/** 
 * This is an implementation of the <tt>VariableWorker</tt> class.
 * <tt>Variable</tt> objects of type <tt>Button</tt> are
 * instantiated here.  Because most of the <tt>Variable</tt> attributes
 * are the same, most of the code that parsed the product definition file
 * can be reused.  It is only necessary to create a new implementation
 * of the abstract <tt>newVariable</tt> method so that a new instance
 * of a <tt>Variable</tt> Type can be instantiated.
 *
 * @see VariableWorker
 */
public class ButtonVariableWorker extends VariableWorker {

	/** Copyright Notice */
	private static final String copyright = "(C) Copyright IBM Corporation 2001, 2003. ";

	/**
	 * Constructor for ButtonVariableWorker.
	 *
	 * @param myHandler assigned to <tt>FactoryHandler</tt>.
	 * @see VariableWorker#VariableWorker(FactoryHandler)
	 */
	public ButtonVariableWorker(FactoryHandler myHandler) {
		super(myHandler);
	}

	/**
	 * Instantiates an <tt>ButtonVariableModel</tt> object
	 *
	 * @return the new variable.
	 * @see VariableWorker#newVariable
	 */
	public VariableModel newVariable() {
		// The user key and bundle name are read from this worker when the model is built, so both
		// must already be set at that point.
		return new ButtonVariableModel(getUserKey(), getBundleName());
	}
}
