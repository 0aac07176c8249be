package com.ibm.jsdt.factory.variable;

import com.ibm.jsdt.factory.base.FactoryHandler;
import com.ibm.jsdt.productdef.ISMPVariableLinkage;
import com.ibm.jsdt.productdef.VariableLinkage;

/**
 * This is an implementation of the <tt>LinkageWorker</tt> class.
 * <tt>ISMPVariableLinkage</tt> objects are instantiated here.
 *
 * @see LinkageWorker
 */
public class ISMPLinkageWorker extends LinkageWorker {

	/** Copyright Notice */
	private static final String copyright = "(C) Copyright IBM Corporation 2001, 2003. ";

	/**
	 * Constructor for ISMPLinkageWorker
	 *
	 * @param myHandler assigned to <tt>FactoryHandler</tt>
	 * @see LinkageWorker#LinkageWorker(FactoryHandler)
	 */
	public ISMPLinkageWorker(FactoryHandler myHandler) {
		super(myHandler);
	}

	/**
	 * Instantiates a <tt>ISMPVariableLinkage</tt> object.
     *
     * @return the new linkage.
	 * @see LinkageWorker#newLinkage
	 */
	protected VariableLinkage newLinkage() {
		// The modifier from the handler keeps this linkage's keys apart from other linkages of the
		// same variable.
		return new ISMPVariableLinkage(getUserKey(), getModifier(), getBundleName());
	}
}
