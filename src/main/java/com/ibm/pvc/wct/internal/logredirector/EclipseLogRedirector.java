package com.ibm.pvc.wct.internal.logredirector;

import com.ibm.pvc.wct.internal.logredirector.msgs.Messages;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.ILogListener;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;

/**
 * Listens to the Eclipse platform log and re-logs each status through the java.util.logging logger
 * named after this package, dropping statuses below a severity threshold.
 */
public class EclipseLogRedirector implements ILogListener, LogRedirector {
    private static final String PKG = EclipseLogRedirector.class.getPackage().getName();
    private static final String CLASS_NAME = EclipseLogRedirector.class.getName();
    private static final String OSGI_AGENT = "com.ibm.osg.service.osgiagent"; //$NON-NLS-1$

    private Bundle bundle = null;
    /**
     * Threshold in IStatus terms (OK 0, INFO 1, WARNING 2, ERROR 4, CANCEL 8). Statuses with a
     * lower severity are dropped, so CANCEL passes at every threshold.
     */
    private int logLevel = IStatus.WARNING;
    private Logger logger = null;

    public EclipseLogRedirector() {

    }

    /**
     * The logger and bundle are assigned before the listener is added, because a status can be
     * delivered as soon as the listener is registered.
     */
    public void start(BundleContext context) {
        logger = Logger.getLogger(PKG);
        this.bundle = context.getBundle();
        Platform.addLogListener(this);
    }

    public void stop(BundleContext context) {
        // The listener is removed before the logger is cleared, so later platform log calls no
        // longer reach this object.
        Platform.removeLogListener(this);
        logger = null;
    }

    public void logging(IStatus status, String source) {
        logMessage(status, source);
    }

    /**
     * logMesage()
     *
     * Writes the message to the log.
     *
     * @param message
     */
    private void logMessage(IStatus message, String source) {
        String resourceName = null;
        String className = null;

        // if this message is coming from OSGiAgent or is a null message, don't log it
        String msg = message.getMessage();
        // Statuses from OSGI_AGENT are skipped.
        if ((msg == null) || (OSGI_AGENT.equals(message.getPlugin()))) {
            return;
        }

        // if message level is lower than log level, don't log it
        if (message.getSeverity() < logLevel) {
            return;
        }

        // retrieve the class name, used for the logger, or "Unknown"
        className = message.getClass().getName();
        if (className == null) {
            className = Messages.getString("OSGiLogRedirector.Unknown_Resource"); //$NON-NLS-1$
        }

        // retrieve resource name
        if (source != null) {
            // Precedence: the listener's source, then the status plugin id, then this bundle's
            // symbolic name, then the localized unknown text.
            resourceName = source;
        } else if (message.getPlugin() != null) {
            resourceName = message.getPlugin();
        } else if (bundle.getSymbolicName() != null) {
            resourceName = bundle.getSymbolicName();
        } else {
            resourceName = Messages.getString("OSGiLogRedirector.Unknown_Resource"); //$NON-NLS-1$
        }

        Level logLevel = null;
        // ERROR and CANCEL both map to SEVERE, and OK maps to FINEST. Any other severity value is
        // logged as WARNING. This local variable shadows the threshold field.
        switch (message.getSeverity()) {
            case IStatus.ERROR:
                logLevel = Level.SEVERE;
                break;
            case IStatus.CANCEL:
                logLevel = Level.SEVERE;
                break;
            case IStatus.WARNING:
                logLevel = Level.WARNING;
                break;
            case IStatus.INFO:
                logLevel = Level.INFO;
                break;
            case IStatus.OK:
                logLevel = Level.FINEST;
                break;
            default:
                logLevel = Level.WARNING;
                break;
        }

        // log a Throwable if one is in the message object
        if (message.getException() != null) {
            // The resource name fills the source-method slot of logp.
            logger.logp(logLevel, className, resourceName, message.getMessage(), message.getException());
        } else {
            logger.logp(logLevel, className, resourceName, message.getMessage());
        }
    }

    /**
     * setRedirectorLogLevel()
     *
     * Sets (overrides) the default or user-provided plugin settings.
     *
     * @param level
     */
    public void setRedirectorLogLevel(String level) {
        // A null argument keeps the current threshold. Matching is case-sensitive. "WARNING" and
        // any unrecognized text select WARNING. FINE, FINER and FINEST all select OK, which lets
        // every status through.
        if (level != null) {
            // set redirector log level if indicated
            if (SEVERE.equals(level)) {
                logLevel = IStatus.ERROR;
            } else if (FINE.equals(level) || FINER.equals(level) || FINEST.equals(level)) {
                logLevel = IStatus.OK;
            } else if (INFO.equals(level)) {
                logLevel = IStatus.INFO;
            } else {
                logLevel = IStatus.WARNING;
            }
        }
    }
}
