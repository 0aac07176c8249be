package com.ibm.pvc.wct.internal.logredirector;

import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.util.logging.Logger;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

/**
 * Bundle activator. It wraps System.out and System.err in Tstream and starts both redirectors with
 * the level taken from the logredirector.level system property.
 */
public class LogRedirectorBundle implements BundleActivator {
	// STATIC VARIABLES

	/**
	 * Name of the system property used to set the redirector log level.
	 */
	public static final String LOG_REDIRECTOR_LEVEL = "logredirector.level"; //$NON-NLS-1$

	// CONSTANTS
	public static final String WARNING = "WARNING"; //$NON-NLS-1$

	// VARIABLES
	// the package name used for the logger
	private static final String PKG = OSGiLogRedirector.class.getPackage().getName();

	// bundle context
	private BundleContext context = null;
	// osgi redirector
	private LogRedirector osgiLogRedirector = null;
	// eclipse redirector
	private LogRedirector eclipseLogRedirector = null;
	// standard streams in place before start wrapped them
	private PrintStream originalOut = null;
	private PrintStream originalErr = null;

	/**
	 * Logger
	 */
	private Logger logger = null;

	// CONSTRUCTOR
	public LogRedirectorBundle() {
		// Both redirectors are created once here, so stop() acts on the same instances that
		// start() started.
		osgiLogRedirector = new OSGiLogRedirector();
		eclipseLogRedirector = new EclipseLogRedirector();
	}

	// METHODS

	/**
	 * getLogger()
	 * 
	 * retrieves logger for the package
	 * 
	 */
	private void getLogger() {
		if (logger == null) {
			this.logger = Logger.getLogger(PKG);

			if (logger == null) {
				System.err
						.println((LogRedirectorBundle.class.getName())
								+ ".getLogger(): ERROR : Unable to retrieve Logger for pkg: " + PKG); //$NON-NLS-1$
			}
		}
	}

	/**
	 * setSystemToLog()
	 * 
	 * Envelopes the standard (err, out) streams in those of Tstream.
	 * 
	 */
	private void setSystemToLog() {
		Tstream outT = null;
		Tstream errT = null;

		// Envelope the std streams
		try {
			// The original streams are read before setOut and setErr replace them, so each Tstream
			// writes through to the real console. A Level.parse failure inside Tstream is not
			// caught here and aborts start.
			originalOut = System.out;
			originalErr = System.err;
			outT = new Tstream(System.out, "out"); //$NON-NLS-1$
			errT = new Tstream(System.err, "err"); //$NON-NLS-1$

			// Set the out system streams
			outT.setSystemStream(System.out);
			errT.setSystemStream(System.err);

			// Wrap out and err
			java.lang.System.setOut(outT);
			// Running this a second time would wrap the existing Tstream objects in new ones.
			java.lang.System.setErr(errT);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	/**
	 * start()
	 * 
	 * Called when bundle is started.
	 * 
	 * @param context
	 */
	public void start(BundleContext context) throws Exception {
		this.context = context;

		// retrieve logger
		getLogger();

		// setup std out/err
		setSystemToLog();

		// retrieve bundle settings
		String level = System.getProperty(LOG_REDIRECTOR_LEVEL, WARNING);

		// override with user-provided settings

		// set redirector log level if indicated
		osgiLogRedirector.setRedirectorLogLevel(level);
		// The levels are applied before start(), because a log reader that is already registered
		// is picked up, and its backlog filtered, while the tracker opens inside start().
		eclipseLogRedirector.setRedirectorLogLevel(level);

		// initialize logredirectors
		osgiLogRedirector.start(context);
		eclipseLogRedirector.start(context);
	}

	/**
	 * stop()
	 * 
	 * Called when bundle is stopped.
	 * 
	 * @param context
	 */
	public void stop(BundleContext context) throws Exception {
		// stop redirectors
		osgiLogRedirector.stop(context);
		eclipseLogRedirector.stop(context);

		// restore std out/err
		if (originalOut != null) {
			java.lang.System.setOut(originalOut);
			originalOut = null;
		}
		if (originalErr != null) {
			java.lang.System.setErr(originalErr);
			originalErr = null;
		}

		// reset context
		this.context = null;
	}
}
