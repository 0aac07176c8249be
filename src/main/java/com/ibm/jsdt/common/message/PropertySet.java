package com.ibm.jsdt.common.message;

import java.util.HashMap;

/**
 * A named set of String properties, as kept in the message and message token abstraction tables.
 * SearchStructure indexes the sets by the values of chosen property names.
 */
public abstract class PropertySet {

	private HashMap	properties	= new HashMap();

	/**
	 * The names a subclass accepts; setProperty and isPropertyValid check against them.
	 */
	protected abstract String[] getValidPropertyNames();

	/**
	 * Returns the value of the named property, or null when the name is not valid or the property
	 * is unset.
	 */
	public String getProperty(String name) {
		return (String) properties.get(name);
	}

	public boolean isPropertyValid(String name) {
		String[] names = getValidPropertyNames();
		for (int i = 0; i < names.length; i++) {
			if (names[i].equals(name)) {
				return true;
			}
		}
		return false;
	}

	protected void setProperty(String name, String value) {
		if (isPropertyValid(name)) {
			properties.put(name, value);
		}
	}
}
