package com.ibm.jsdt.factory.variable;

import com.ibm.jsdt.factory.base.FactoryHandler;
import com.ibm.jsdt.productdef.CidVariableLinkage;
import com.ibm.jsdt.productdef.VariableLinkage;

/**
 * This is an implementation of the <tt>LinkageWorker</tt> class.
 * <tt>CidVariableLinkage</tt> objects are instantiated here.
 *
 * @see LinkageWorker
 */
public class CidLinkageWorker extends LinkageWorker {

	/** Copyright Notice */
	private static final String copyright = "(C) Copyright IBM Corporation 2001, 2003. ";

    /**
     * False unless the handler passes "true" in stuffWorker.
     */
    private boolean valueRequiresQuotes = false;
	
	/**
	 * Constructor for CidLinkageWorker
	 *
	 * @param myHandler assigned to <tt>FactoryHandler</tt>
	 * @see LinkageWorker#LinkageWorker(FactoryHandler)
	 */
	public CidLinkageWorker(FactoryHandler myHandler) {
		super(myHandler);
	}

	/**
	 * Instantiates a <tt>CidVariableLinkage</tt> object.
     *
     * @return the new linkage.
	 * @see LinkageWorker#newLinkage
	 */
	protected VariableLinkage newLinkage() 
	{  
	  CidVariableLinkage cl = new CidVariableLinkage(getUserKey(), getModifier(), getBundleName());
	  // The linkage receives the flag as the string "true" or "false".
	  cl.setValueRequiresQuotes(new Boolean(this.getValueRequiresQuotes()).toString());
	  return cl;
	}
	
	public void setValueRequiresQuotes(String boolStr)
	{
		// Only "true", in any letter case, gives true; any other text, including null, gives
		// false.
		this.valueRequiresQuotes = new Boolean(boolStr).booleanValue();
	}

	public boolean getValueRequiresQuotes()
	{
		return this.valueRequiresQuotes;
	}
}
