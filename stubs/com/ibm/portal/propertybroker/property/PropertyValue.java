// Stand-in for the value of a property of the portal's property broker.
package com.ibm.portal.propertybroker.property;

public interface PropertyValue {
}
