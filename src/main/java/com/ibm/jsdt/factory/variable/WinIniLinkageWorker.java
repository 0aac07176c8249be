package com.ibm.jsdt.factory.variable;

import com.ibm.jsdt.factory.base.FactoryHandler;
import com.ibm.jsdt.productdef.VariableLinkage;
import com.ibm.jsdt.productdef.WinIniVariableLinkage;

/**
 * Worker for Windows INI linkages. The superclass calls newLinkage, and this worker supplies a
 * WinIniVariableLinkage.
 */
public class WinIniLinkageWorker extends LinkageWorker {
    
    /**  Copyright notice */
    private final static String copyright = 
        "(C) Copyright IBM Corporation 2001, 2003. ";
    
    /**
     * Explit constructor which accepts a <code>FactoryHandler</code>.
     * @param myHandler FactoryHandler associatesd with this worker.
     */
    public WinIniLinkageWorker(FactoryHandler myHandler) {
        super(myHandler);
    }//constructor
  
  
    /**
     * Abstract method called by superclass that should construct a new <code>VariableLinkage</code>
     * @return VariableLinkage
     */
    protected VariableLinkage newLinkage() {
        // The linkage is built from the user key, modifier and bundle name held by the superclass.
        return new WinIniVariableLinkage(getUserKey(), 
                                         getModifier(), 
                                         getBundleName());
    }//newLinkage
    
    
}//class
