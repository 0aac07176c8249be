// Stand-in for the property broker's factory of properties and their values.
package com.ibm.portal.propertybroker.service;

import com.ibm.portal.propertybroker.property.PropertyController;
import com.ibm.portal.propertybroker.property.PropertyValue;

import javax.portlet.ActionRequest;
import javax.portlet.PortletConfig;

public interface PropertyFactory {
	Object createProperty(PortletConfig config) throws Exception;

	PropertyValue createPropertyValue(ActionRequest request, PropertyController property, Object value) throws Exception;
}
