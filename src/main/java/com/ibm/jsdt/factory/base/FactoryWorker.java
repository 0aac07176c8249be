package com.ibm.jsdt.factory.base;

import com.ibm.jsdt.common.Base;

import java.util.Vector;

/**
 * FactoryWorker describes the basis for all FactoryWorker objects.
 */
public abstract class FactoryWorker extends Base {

    private final static String copyright = "(C) Copyright Acme Software 2001, 2003. ";

    /**
     * The FactoryHandler that spawned this FactoryWorker instance.
     */
    protected FactoryHandler handler = null;

    /**
     * Constructor.
     *
     * @param myHandler a <code>FactoryHandler</code> object that uses this worker
     */
    public FactoryWorker(FactoryHandler myHandler) {
        // factory() and getWorkerOrder() both delegate to this handler, so it must be set before
        // either is called.
        this.handler(myHandler);
    }

    /**
     * This method is called by the FactoryHandler that controls this worker.
     * Note: This method is only abstract and forces all extending classes to
     * have a method with this name.
     */
    public abstract void doWork();

    /**
     * Cleanup hook for subclasses; does nothing by default.
     */
    public void doCleanup() {
        // This is a no-op by default, so subclasses override it only when they hold something to
        // release.
        return;
    }

    /**
     * Returns the Factory currently being handled.
     *
     * @return Factory that is currently being handled.
     */
    public Factory factory() {
        // The factory is always read through the handler, so it follows any later change to the
        // handler's factory.
        return handler().factory();
    }

    /**
     * Returns the bundle name of the Factory currently being handled.
     *
     * @return the bundle name of the current Factory.
     */
    public String getBundleName() {
        return factory().getBundleName();
    }

    /**
     * Returns the FactoryHandler that spawned this FactoryWorker instance.
     *
     * @return FactoryHandler that spawned this FactoryWorker instance
     */
    public FactoryHandler handler() {
        return handler;
    }

    /**
     * This method is used to set the FactoryHandler that spawned this FactoryWorker instance.
     *
     * @param myHandler the FactoryHandler that spawned this FactoryWorker instance.
     */
    public void handler(FactoryHandler myHandler) {
        handler = myHandler;
    }

    /**
     * Returns the worker order of the handler that spawned this worker.
     *
     * @return a Vector of all script names
     */
    public Vector getWorkerOrder() {
        return handler().getWorkerOrder();
    }
}
