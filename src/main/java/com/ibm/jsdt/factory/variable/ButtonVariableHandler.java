package com.ibm.jsdt.factory.variable;

import com.ibm.jsdt.factory.base.BuildController;
import com.ibm.jsdt.factory.base.Factory;

import java.util.Map;

/**
 * This class handles parsing of the <buttonVariable> block of the
 * product definition file.
 *
 */
public class ButtonVariableHandler extends VariableHandler {

	/** Copyright Notice */
	private static final String copyright1 = "Licensed Materials - Property of IBM. 5724-A57 5724-J10";
	/** Copyright Notice */
	private static final String copyright2 = "(C) Copyright IBM Corporation 2001, 2005. All Rights Reserved.";
	/** Copyright Notice */
	private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Constructor.
	 *
	 * @param myBuildController assigned to <tt>BuildController</tt>.
	 * @param myFactory assigned to <tt>Factory</tt>.
	 * @see VariableHandler#VariableHandler(BuildController, Factory)
	 */
	public ButtonVariableHandler(BuildController myBuildController, Factory myFactory) {
		super(myBuildController, myFactory);
	}

	/**
	 * @return the element data method map, with the button text added.
	 * @see BeanFactoryHandler#getElementDataMethodMap
	 */
	public Map getElementDataMethodMap() {
		Map myMap = super.getElementDataMethodMap();
		// Uses the same element name as the buttonText entry added in getBundleKeyMap below.
		myMap.put("buttonText", "writePropertiesValue");
		return myMap;
	}

	/**
	 * @return A <tt>Map</tt> of the unique properties for this <tt>Variable</tt>, with their keys
	 * mapped to their properties values.
	 * @see BeanFactoryHandler#getBundleKeyMap
	 */
	public Map getBundleKeyMap() {
		Map myMap = super.getBundleKeyMap();
		// Example: user key "port" gives the bundle key "var_port_button_text".
		myMap.put("buttonText", "var_"+getUserKey()+"_button_text");
		return myMap;
	}

	/**
	 * @return the variable type name.
	 * @see VariableHandler#getVariableType
	 */
	public String getVariableType() {
		// Linkages under this variable record this name as their variable type.
		return "buttonVariable";
	}
}
