package com.ibm.jsdt.factory.variable;

import com.ibm.jsdt.factory.base.FactoryHandler;
import com.ibm.jsdt.productdef.ButtonVariableLinkage;
import com.ibm.jsdt.productdef.VariableLinkage;

/**
 * This is an implementation of the <tt>LinkageWorker</tt> class.
 * <tt>ButtonVariableLinkage</tt> objects are instantiated here.
 *
 * @see LinkageWorker
 */
public class ButtonLinkageWorker extends LinkageWorker {

	/** Copyright Notice */
	private static final String copyright = "(C) Copyright IBM Corporation 2001, 2003. ";

	/**
	 * Constructor for ButtonLinkageWorker
	 *
	 * @param myHandler assigned to <tt>FactoryHandler</tt>
	 * @see LinkageWorker#LinkageWorker(FactoryHandler)
	 */
	public ButtonLinkageWorker(FactoryHandler myHandler) {
		super(myHandler);
	}

	/**
	 * Instantiates a <tt>ButtonVariableLinkage</tt> object.
     *
     * @return the new linkage.
	 * @see LinkageWorker#newLinkage
	 */
	protected VariableLinkage newLinkage() {
		// The modifier is an underscore plus the factory's linkage counter; it keeps the keys of
		// several linkages under one variable apart.
		return new ButtonVariableLinkage(getUserKey(), getModifier(), getBundleName());
	}
}
