// Stand-in for a property of the portal's property broker: its name and type.
package com.ibm.portal.propertybroker.property;

public interface PropertyController {
	void setType(String type);

	void setName(String name);
}
