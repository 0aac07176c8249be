package com.ibm.jsdt.factory.validator;

import com.ibm.jsdt.factory.base.BuildController;
import com.ibm.jsdt.factory.base.Factory;

import java.util.HashMap;
import java.util.Map;

/**
 * Handler for the Valid Validation data.
 *
 * Bean properties and XML tags are case-sensitive. 
 * 
 */
public class ValidInputHandler extends InputHandler {
	private static final String copyright = "(C) Copyright Example Vendor 2001, 2003. ";

	/**
	 * Constructor
	 * @param myBuildController
	 * @param myFactory
	 */
	public ValidInputHandler(BuildController myBuildController, Factory myFactory) {
		// filterType becomes "valid" during the super constructor, so keys end in "_valid" plus a
		// number, for example "_valid0".
		super(myBuildController, myFactory);
	}

	/**
	 * Set the parent String value to know that it's Valid.
	 * @see com.ibm.jsdt.factory.validator.InputHandler#setFilterType()
	 */
	protected void setFilterType() {
		//store the final key suffix.
		filterType = "valid";
	}
	
	/**
	 * Add this method since in .xml, the <invalid> tag can come before or after <valid> or it may not be there at all.
     *
	 * @return Map of element end methods.
	 */
	public Map getElementEndMethodMap()
	{
		HashMap myMap = new HashMap(super.getElementEndMethodMap());
		// The closing </valid> tag adds the validator. The shared added check prevents a
		// duplicate.
		myMap.put("valid", "putValidator");
		return myMap;
	}
}
