/*
 * Builder for solution files: it supplies a SuiteContentHandler for parsing and creates a
 * SuiteFactory on first use. Its String[] setters forward invocation options to that factory; the
 * options handler maps setShouldStamp and setPPASolution to them by method name.
 */
package com.ibm.jsdt.factory.suite;

import com.ibm.jsdt.factory.base.BuildController;
import com.ibm.jsdt.factory.base.Builder;
import com.ibm.jsdt.factory.base.ContentHandler;
import com.ibm.jsdt.factory.base.Factory;
import com.ibm.jsdt.task.BuilderTask;

/**
 * Builder tailored for a Solution file.
 */
public class SuiteBuilder  extends Builder {
    private static final String copyright = "(C) Copyright IBM Corporation 2001, 2004. ";

    private SuiteBuilderInvocationOptionsHandler handleOptions;

    public SuiteBuilder() {
        super();
    }

    public SuiteBuilder(BuilderTask myTask) {
        super(myTask);
    }

    @Override
    public ContentHandler newContentHandler(BuildController buildController, Factory factory) {
        return new SuiteContentHandler(buildController, factory);
    }

    /**
     * Lazily creates the SuiteFactory.
     */
    @Override
    public Factory getFactory() {
        // Assumes the inherited field holds a SuiteFactory, because the setters below cast it.
        if (this.factory == null) {
            this.factory = new SuiteFactory();
        }
        return factory;
    }

    /**
     * These setters read only args[0], so args must hold at least one element; setShouldStamp and
     * setPPASolution ignore their arguments.
     */
    public void setBinaryWrapperPath(String[] args) {
        ((SuiteFactory)getFactory()).setBinaryWrapperPath(args[0]);
    }
    public void setBinaryWrapperId(String[] args) {
        ((SuiteFactory)getFactory()).setSuiteId(args[0]);
    }

    public void setShouldStamp (String[]args) { 
      ((SuiteFactory)getFactory()).setShouldStamp(true);
    }

    public void setPPASolution(String[] args) {
        ((SuiteFactory) getFactory()).setPPASolution();
    }
}
