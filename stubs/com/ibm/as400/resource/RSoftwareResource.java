// Stand-in for the IBM Toolbox for Java software resource: its attributes are kept on an IBM i system, which this machine cannot reach.
package com.ibm.as400.resource;

import com.ibm.as400.access.AS400;

public class RSoftwareResource {

    private final String productID;

    public RSoftwareResource(AS400 system, String productID, String release, String productOption) {
        this.productID = productID;
    }

    public Object getAttributeValue(Object attributeID) throws ResourceException {
        throw new ResourceException("No IBM i system is reachable to read " + attributeID + " of " + productID);
    }
}
