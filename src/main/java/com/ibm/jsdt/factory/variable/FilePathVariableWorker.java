package com.ibm.jsdt.factory.variable;

import com.ibm.jsdt.factory.base.FactoryHandler;
import com.ibm.jsdt.productdef.FilePathVariableModel;
import com.ibm.jsdt.productdef.VariableModel;

/**
 * This is an implementation of the <tt>VariableWorker</tt> class.
 * <tt>Variable</tt> objects of type <tt>File Path</tt> are
 * instantiated here.
 *
 * @see VariableWorker
 */
public class FilePathVariableWorker extends VariableWorker {

    /** Copyright Notice */
    private static final String copyright = "(C) Copyright IBM Corporation 2007.";

    /**
     * Constructor for FilePathVariableWorker.
     *
     * @param myHandler assigned to <tt>FactoryHandler</tt>.
     * @see VariableWorker#VariableWorker(FactoryHandler)
     */
    public FilePathVariableWorker(FactoryHandler myHandler) {
        super(myHandler);
    }

    /**
     * Instantiates an <tt>FilePathVariableModel</tt> object.
     *
     * @return the new variable.
     * @see VariableWorker#newVariable
     */
    public VariableModel newVariable() {
        // The user key and bundle name are read from this worker when the model is built, so both
        // must already be set at that point.
        return new FilePathVariableModel(getUserKey(), getBundleName());
    }
}
