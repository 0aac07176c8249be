package com.ibm.jsdt.factory.bean;

import com.ibm.jsdt.factory.base.FactoryHandler;
import com.ibm.jsdt.factory.base.FactoryWorker;

/**
 * This is the root class for workers which deal with Factory events
 * 
 **/

public abstract class BeanFactoryWorker extends FactoryWorker
{

    /** Variable for copyright statement **/
    private static final String copyright = "(C) Copyright Example Corp. 2001, 2007. ";

    /**
     * Explicit Handler Value Constructor
     * 
     * @param myHandler
     *            The handler to which this worker is registered
     */
    public BeanFactoryWorker(FactoryHandler myHandler)
    {
        super(myHandler);
    }

    /**
     * Get the Factory being processed
     * 
     * @return BeanFactory
     */
    protected BeanFactory getFactory()
    {
        // The handler's factory must be a BeanFactory, or this cast throws.
        return (BeanFactory)factory();
    }

    /**
     * Get the handler to which this worker is registered
     * 
     * @return BeanFactoryHandler
     */
    protected BeanFactoryHandler getHandler()
    {
        // The constructor accepts any FactoryHandler, but this cast requires a BeanFactoryHandler.
        return (BeanFactoryHandler)handler();
    }

}
