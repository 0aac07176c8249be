// Stand-in for the WebSphere portlet container object model: a plain bean holding what the parser sets.
package com.ibm.ws.portletcontainer.om.portlet.impl;

import com.ibm.ws.portletcontainer.om.common.impl.DescriptionSetImpl;
import com.ibm.ws.portletcontainer.om.common.impl.DisplayNameSetImpl;
import com.ibm.ws.portletcontainer.om.common.impl.LanguageSetImpl;
import com.ibm.ws.portletcontainer.om.common.impl.ParameterSetImpl;
import com.ibm.ws.portletcontainer.om.common.impl.PreferenceSetImpl;
import com.ibm.ws.portletcontainer.om.common.impl.SecurityRoleRefSetImpl;
import com.ibm.ws.portletcontainer.om.servlet.impl.ServletDefinitionImpl;

public class PortletDefinitionImpl {
	private PortletApplicationDefinitionImpl portletApplicationDefinition;
	private ServletDefinitionImpl servletDefinition;
	private String id;
	private String name;
	private String className;
	private LanguageSetImpl languageSet;
	private DisplayNameSetImpl displayNames;
	private DescriptionSetImpl descriptions;
	private PreferenceSetImpl preferenceSet;
	private ParameterSetImpl initParameterSet;
	private SecurityRoleRefSetImpl securityRoleRefs;
	private Integer expirationCache;

	public void setPortletApplicationDefinition(PortletApplicationDefinitionImpl portletApplicationDefinition) {
		this.portletApplicationDefinition = portletApplicationDefinition;
	}

	public void setServletDefinition(ServletDefinitionImpl servletDefinition) {
		this.servletDefinition = servletDefinition;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public void setLanguageSet(LanguageSetImpl languageSet) {
		this.languageSet = languageSet;
	}

	public void setDisplayNames(DisplayNameSetImpl displayNames) {
		this.displayNames = displayNames;
	}

	public void setDescriptions(DescriptionSetImpl descriptions) {
		this.descriptions = descriptions;
	}

	public void setPreferenceSet(PreferenceSetImpl preferenceSet) {
		this.preferenceSet = preferenceSet;
	}

	public void setInitParameterSet(ParameterSetImpl initParameterSet) {
		this.initParameterSet = initParameterSet;
	}

	public void setSecurityRoleRefs(SecurityRoleRefSetImpl securityRoleRefs) {
		this.securityRoleRefs = securityRoleRefs;
	}

	public void setExpirationCache(Integer expirationCache) {
		this.expirationCache = expirationCache;
	}

	private ContentTypeSetImpl contentTypeSet = new ContentTypeSetImpl();

	public ContentTypeSetImpl getContentTypeSet() {
		return contentTypeSet;
	}
}
