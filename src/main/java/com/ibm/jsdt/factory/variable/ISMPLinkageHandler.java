package com.ibm.jsdt.factory.variable;

import com.ibm.jsdt.factory.base.BuildController;
import com.ibm.jsdt.factory.base.Factory;

import java.util.HashMap;
import java.util.Map;

/**
 * This class handles parsing of the <i>ismpFileAssociation</i> button linkage block of the
 * product definition file.
 */
public class ISMPLinkageHandler extends LinkageHandler {
    /** Copyright Notice */
    private static final String copyright = "(C) Copyright IBM Corporation 2001, 2004. ";
    
    private String propertyKey = null;
    private String propertyKeyType = null;
    
    /**
     * This is the constructor for the ISMPLinkageHandler, which makes a call to the superclass constructor.
     *
     * @param myBuildController assigned to <tt>BuildController</tt>.
     * @param myFactory assigned to <tt>Factory</tt>.
     * @see LinkageHandler#LinkageHandler(BuildController, Factory)
     */
    public ISMPLinkageHandler(BuildController myBuildController, Factory myFactory) {
        super(myBuildController,myFactory);   
    }
    
	/**
	 * Overriding stuff worker to write extra writeKeywordValue
	 */
	public void stuffWorker(String data) 
	{
        // Written before the superclass copies values to the worker. Example: type "wizard" and
        // key "x" give the keyword "-W x"; an absent or unknown type gives "null x".
        writeKeywordValue(getPropertyKeyType() + " " + getPropertyKey());
		super.stuffWorker(data);
	}   
    
	public void setPropertyKey(String data)
	{
		propertyKey = data;
	}
	
	protected String getPropertyKey()
	{
		return propertyKey;
	}
	
	private Map getPropertyKeyTypeMap()
	{
		// The map is built again on every call, so lookups never share state.
		Map myMap = new HashMap();
		myMap.put("product","-P");
		myMap.put("wizard","-W");
		myMap.put("global","-G");
		return myMap;
	}
    
	public void setPropertyKeyType(String data)
	{
		propertyKeyType = data;
	}
	
	protected String getPropertyKeyType()
	{
		// Only product, wizard and global map to a flag; any other value, or none, returns null.
		return (String)getPropertyKeyTypeMap().get(propertyKeyType);
	}    
}
