package com.ibm.jsdt.factory.variable;

import com.ibm.jsdt.factory.base.BuildController;
import com.ibm.jsdt.factory.base.Factory;

/**
 * This class handles parsing of the <i>cidFileAssociation</i> button linkage block of the
 * product definition file.
 */
public class CidLinkageHandler extends LinkageHandler {
    /** Copyright Notice */
    private static final String copyright = "(C) Copyright IBM Corporation 2001, 2003. ";
    
    /**
     * False until the valueRequiresQuotes attribute is parsed.
     */
    private boolean valueRequiresQuotes = false;
    
    /**
     * This is the constructor for the CidLinkageHandler, which makes a call to the superclass constructor.
     *
     * @param myBuildController assigned to <tt>BuildController</tt>.
     * @param myFactory assigned to <tt>Factory</tt>.
     * @see LinkageHandler#LinkageHandler(BuildController, Factory)
     */
    public CidLinkageHandler(BuildController myBuildController, Factory myFactory) {
        super(myBuildController,myFactory);   
    }
    
    public void setValueRequiresQuotes(String boolStr)
    {
    	// Boolean string parsing: only "true", in any letter case, gives true; any other text,
    	// including null, gives false.
    	this.valueRequiresQuotes = new Boolean(boolStr).booleanValue();
    }
    
    public boolean getValueRequiresQuotes()
    {
    	return this.valueRequiresQuotes;
    }
    
	/**
	 * Extenson of the stuffWorker method to write the valueRequiresQuotes
	 * property to the CidLinkageWorker.
	 * @see LinkageHandler#stuffWorker(String)
	 */
	public void stuffWorker(String data) 
	{
		// The flag is passed on as the string "true" or "false" and parsed again by the worker.
		super.stuffWorker(data);		
		((CidLinkageWorker)getWorker()).setValueRequiresQuotes(new Boolean(getValueRequiresQuotes()).toString());
	}
    
    
}
