package com.ibm.jsdt.factory.validator;

import com.ibm.jsdt.common.message.JSDTMessage;
import com.ibm.jsdt.common.message.MessageAbstraction;
import com.ibm.jsdt.common.message.MessageDisplayer;
import com.ibm.jsdt.common.message.MessageManager;
import com.ibm.jsdt.factory.base.BuildController;
import com.ibm.jsdt.factory.base.Factory;
import com.ibm.jsdt.factory.variable.VariableHandler;

import java.util.HashMap;
import java.util.Map;

/**
 * Handler for the Invalid Validation data.
 *
 * Bean properties and XML tags are case-sensitive. 
 * 
 */
public class InvalidInputHandler extends InputHandler {
	private static final String copyright1 = "Licensed Materials - Property of Example Vendor. 5724-A57 5724-J10";
	private static final String copyright2 = "(C) Copyright Example Vendor 2001, 2005. All Rights Reserved.";
	private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	/**
	 * Constructor
	 * 
	 * @param myBuildController
	 * @param myFactory
	 */
	public InvalidInputHandler(BuildController myBuildController,
			Factory myFactory) {
		super(myBuildController, myFactory);
	}

	/**
	 * Set the parent String value to know that it's Invalid not Valid.
	 * @see com.ibm.jsdt.factory.validator.InputHandler#setFilterType()
	 */
	protected void setFilterType() {
		//check to see if the parent variable is a ChoiceListVariable
		VariableHandler vh = getParentVariableHandler();
        // This runs from the InputHandler constructor. An <invalid> block under a
        // dropDownListVariable is reported with the exit flag, and filterType is still set
        // afterward.
        if (vh.getVariableType().equals("dropDownListVariable"))
        {
            //this is an illegal situation.
            JSDTMessage badValidationData = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "incorrectValidationData", "InvalidInputHandler", 1, new String [] { getParentVariableHandler().getName(), getParentVariableHandler().getVariableType() });
            badValidationData.setExitFlag(true);
            MessageDisplayer.displayMessage(badValidationData);  
        }
		
		//store the final key suffix.
		filterType = "invalid";
	}

	/**
 	 * Add this method since in .xml, the <invalid> tag can come before or after <valid> or it may not be there at all.
     *
	 * @return Map of element end methods.
	 */
	public Map getElementEndMethodMap()
	{
		HashMap myMap = new HashMap(super.getElementEndMethodMap());
		// The closing </invalid> tag adds the validator. This matters because an <invalid> block
		// may appear without any <valid> block.
		myMap.put("invalid", "putValidator");
		return myMap;
	}
}
