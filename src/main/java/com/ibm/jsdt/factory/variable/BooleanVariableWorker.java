package com.ibm.jsdt.factory.variable;

import com.ibm.jsdt.factory.base.FactoryHandler;
import com.ibm.jsdt.productdef.BooleanVariableModel;
import com.ibm.jsdt.productdef.VariableModel;

/**
 * This is an implementation of the <tt>VariableWorker</tt> class.
 * <tt>Variable</tt> objects of type <tt>Boolean</tt> are
 * instantiated here.
 *
 * @see VariableWorker
 */
public class BooleanVariableWorker extends VariableWorker {

    /** Copyright Notice */
    private static final String copyright = "(C) Copyright IBM Corporation 2001, 2003. ";

    /**
     * Constructor for BooleanVariableWorker.
     *
     * @param myHandler assigned to <tt>FactoryHandler</tt>.
     * @see VariableWorker#VariableWorker(FactoryHandler)
     */
    public BooleanVariableWorker(FactoryHandler myHandler) {
        super(myHandler);
    }

    /**
     * Instantiates an <tt>BooleanVariableModel</tt> object.
     *
     * @return the new variable.
     * @see VariableWorker#newVariable
     */
    public VariableModel newVariable() {
        // The user key and bundle name are read from this worker when the model is built, so both
        // must already be set at that point.
        return new BooleanVariableModel(getUserKey(), getBundleName());
    }
}
