// Stand-in for the IBM Toolbox for Java resource exception: a resource attribute could not be read.
package com.ibm.as400.resource;

public class ResourceException extends Exception {

    public ResourceException(String message) {
        super(message);
    }
}
