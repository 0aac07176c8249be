package com.ibm.jsdt.factory.variable;

import com.ibm.jsdt.factory.base.FactoryHandler;
import com.ibm.jsdt.productdef.PropertiesVariableLinkage;
import com.ibm.jsdt.productdef.VariableLinkage;

/**
 * Worker for properties linkages. The superclass calls newLinkage to get the linkage object, and
 * this worker supplies a PropertiesVariableLinkage.
 */
public class PropertiesLinkageWorker extends LinkageWorker {
    
    /**  Copyright notice */
    private final static String copyright =
            "(C) Copyright IBM Corporation 2001, 2003. ";
    
    /**
     * Explit constructor which accepts a <code>FactoryHandler</code>.
     * @param myHandler FactoryHandler associatesd with this worker.
     */
    public PropertiesLinkageWorker(FactoryHandler myHandler) {
        super(myHandler);
    }//constructor
    
    
    
    /**
     * Abstract method called by superclass that should construct a new
     * <code>VariableLinkage</code>
     * @return VariableLinkage
     */
    protected VariableLinkage newLinkage() {
        // The linkage is built from the user key, modifier and bundle name that the superclass
        // holds when this is called.
        return new PropertiesVariableLinkage(getUserKey(),
                getModifier(),
                getBundleName());
    }//newLinkage
    
    
}
