package com.ibm.jsdt.factory.variable;

import com.ibm.jsdt.factory.base.FactoryHandler;
import com.ibm.jsdt.productdef.StringVariableModel;
import com.ibm.jsdt.productdef.VariableModel;

/**
 * Worker for plain string variables. Only the model type differs from VariableWorker.
 */
public class StringVariableWorker extends VariableWorker {

    /** Copyright notice */
    private final static String copyright = "(C) Copyright IBM Corporation 2001, 2003. ";

    /**
     * Explicit constructor which accepts a <code>FactoryHandler</code>.
     * @param myHandler FactoryHandler associatesd with this worker.
     */
    public StringVariableWorker(FactoryHandler myHandler) {
        super(myHandler);
    }//StringVariableWorker

    /**
     * Called from doWork. The inherited doWorkHelper fills in everything beyond the key and bundle
     * name.
     */
    public VariableModel newVariable() {
        return new StringVariableModel(getUserKey(), getBundleName());
    }//newVariable
}
