// Stand-in for the WebSphere portlet container object model: a list the parser fills.
package com.ibm.ws.portletcontainer.om.common.impl;

import com.ibm.ws.portletcontainer.om.common.PreferenceSet;

import java.util.ArrayList;
import java.util.List;

public class PreferenceSetImpl extends ArrayList implements PreferenceSet {
	private ClassLoader validatorLoader;
	private String validatorClassName;

	public void add(String name, List values) {
		PreferenceImpl preference = new PreferenceImpl();
		preference.setName(name);
		preference.setValues(values);
		add(preference);
	}

	public void add(String name) {
		add(name, new ArrayList());
	}

	/**
	 * Keeps the validator class name and the loader to create it with; the container creates it
	 * when the preferences are stored.
	 */
	public void loadPreferenceValidator(String className, ClassLoader loader) {
		validatorClassName = className;
		validatorLoader = loader;
	}
}
