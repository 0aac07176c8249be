/*
 * Abstract base for the suite's factory workers; it casts the inherited factory and handler to
 * SuiteFactory and SuiteFactoryHandler, so both must actually be of those types.
 */
package com.ibm.jsdt.factory.suite;

import com.ibm.jsdt.factory.base.FactoryHandler;
import com.ibm.jsdt.factory.base.FactoryWorker;

public abstract class SuiteFactoryWorker extends FactoryWorker {
	    private static final String copyright = "(C) Copyright IBM Corporation 2001, 2003. ";
	
	    public SuiteFactoryWorker(FactoryHandler myHandler) {
	        super(myHandler);
	    }
	
	    protected SuiteFactory getFactory() {
	        return (SuiteFactory) factory();
	    }
	
	    protected SuiteFactoryHandler getHandler() {
	        return (SuiteFactoryHandler) handler();
	    }
}
