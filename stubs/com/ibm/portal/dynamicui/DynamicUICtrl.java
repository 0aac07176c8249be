// Stand-in for the portal's dynamic UI control: adds a page built from a page definition, with the values of its properties.
package com.ibm.portal.dynamicui;

import com.ibm.portal.ObjectID;
import com.ibm.portal.propertybroker.property.PropertyValue;

public interface DynamicUICtrl {
	ObjectID addPage(ObjectID pageDefinition, Object localization, PropertyValue[] properties) throws Exception;
}
