package com.ibm.pvc.wct.internal.logredirector;

import org.osgi.framework.BundleContext;

/**
 * LogRedirector interface
 */
public interface LogRedirector {
	
    /**
     * These are the level names that setRedirectorLogLevel accepts. The implementations compare
     * them with equals, so case matters, and any other text falls back to WARNING.
     */
    public static final String SEVERE = "SEVERE"; //$NON-NLS-1$
    public static final String WARNING = "WARNING"; //$NON-NLS-1$
    public static final String INFO = "INFO"; //$NON-NLS-1$
    public static final String FINE = "FINE"; //$NON-NLS-1$
    public static final String FINER = "FINER"; //$NON-NLS-1$
    public static final String FINEST = "FINEST"; //$NON-NLS-1$

    /**
     * start()
     * 
     * Called when bundle activator starts.
     * Intialization of member variables and logger should be started here.
     * @param context
     */
    public void start (BundleContext context);

    /**
     * stop()
     * 
     * Called when bundle activator stops.
     * 
     * @param context
     */
    public void stop (BundleContext context);

    /**
     * setRedirectorLogLevel()
     *
     * Sets (overrides) the default or user-provided bundle settings.
     *
     * @param level
     */
    public void setRedirectorLogLevel (String level);
}
