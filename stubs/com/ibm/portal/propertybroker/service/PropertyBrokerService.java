// Stand-in for the portal's property broker service (its service object is also the PropertyFactory).
package com.ibm.portal.propertybroker.service;

public interface PropertyBrokerService {
}
