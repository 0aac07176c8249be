/*
 * Bundle activator that, on start, moves three named bundles to fixed start levels through the
 * OSGi StartLevel service and starts them. It then starts each installed bundle that is not a
 * fragment, is not already active and has no Eclipse-AutoStart header. It also listens for
 * RESOLVED bundle events and applies the same header check to bundles resolved later. Start
 * failures are caught, and they are written to the platform log only when a system property turns
 * that on. The helpers read the context and symbolic name that start stores, so start must run
 * first.
 */
package com.ibm.pvc.wct.platform.autostart;

import java.text.MessageFormat;
import java.util.Dictionary;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.osgi.framework.BundleEvent;
import org.osgi.framework.BundleListener;
import org.osgi.framework.ServiceReference;
import org.osgi.service.startlevel.StartLevel;

public class AutoStart implements BundleActivator, BundleListener {

	private static final String NO_LOCALE = "";

	private static final String ECLIPSE_AUTOSTART = "Eclipse-AutoStart";

	private static final String LOG_STARTUP_ERRORS_PROPERTY = "logStartupErrors";

	private static final String LOG_STARTUP_ERRORS_PROPERTY_DEFAULT = "false";

	private static final String LOG_SERVICE_BUNDLE_ID  = "com.ibm.osg.service.log";
	private static final String LOG_REDIRECTOR_SERVICE_BUNDLE_ID = "com.ibm.pvc.wct.internal.logredirector";
	private static final String JNDI_PROVIDER_BUNDLE_ID  = "com.ibm.pvc.jndi.provider.java";

	private String symbolicName = null;

	private BundleContext context = null;

	private boolean logStartupErrors = false;

	public void start(BundleContext context) {
		// The property key is this class's fully qualified name followed by ".logStartupErrors";
		// when the property is unset, the value is "false".
		String logStartupErrorsStr = System.getProperty(this.getClass().getName() + '.' + LOG_STARTUP_ERRORS_PROPERTY, LOG_STARTUP_ERRORS_PROPERTY_DEFAULT);
		// Any value other than a case-insensitive "true" gives false.
		logStartupErrors = (new Boolean(logStartupErrorsStr)).booleanValue();

		// Stored before startupService runs, because that method reads the context through
		// getBundleContext.
		this.context = context;
		this.symbolicName = context.getBundle().getSymbolicName();

		// Start the log service, log redirector and JNDI provider early,
		// each at its own start level.
		this.startupService(LOG_SERVICE_BUNDLE_ID, 1);
		this.startupService(LOG_REDIRECTOR_SERVICE_BUNDLE_ID, 3);
		this.startupService(JNDI_PROVIDER_BUNDLE_ID, 3);

		// Registered before the scan, so bundles that resolve while startBundles runs are still
		// caught.
		context.addBundleListener(this);

		this.startBundles(context);
	}

	public void stop(BundleContext context) {
		context.removeBundleListener(this);
		this.context = null;
		this.symbolicName = null;
	}

	/*
	 * Receives notification that a bundle has had a status change.
	 */
	public void bundleChanged( BundleEvent event ) {
		// Only RESOLVED events are acted on; all other event types are ignored.
		if ( BundleEvent.RESOLVED == event.getType() ) {
			Bundle bundle = event.getBundle();
			// Fragments cannot be started in OSGi, so they are skipped.
			if ( ( null != bundle ) && ! ( Platform.isFragment ( bundle ) ) ) {
				Dictionary bundleHeaders = bundle.getHeaders( NO_LOCALE );
				if ( null != bundleHeaders ) {
					Object autoStart = bundleHeaders.get( ECLIPSE_AUTOSTART );
					// The presence of the header decides, not its value: a bundle that declares
					// Eclipse-AutoStart with any value is left alone.
					if ( null == autoStart ) {
						this.startBundle( bundle );
					}
				}
			}
		}
	}

	private final BundleContext getBundleContext() {
		return this.context;
	}

	private final String getSymbolicName() {
		return this.symbolicName;
	}

	private void startBundles ( BundleContext context ) {
		Bundle[] bundles = context.getBundles();
		for ( Bundle bundle: bundles ) {
			// Bundles that are already ACTIVE are skipped; the rest of the check matches
			// bundleChanged.
			if ( ( Bundle.ACTIVE != bundle.getState() ) &&  ! ( Platform.isFragment ( bundle ) ) ) {
				Dictionary bundleHeaders = bundle.getHeaders( NO_LOCALE );
				if ( null != bundleHeaders ) {
					Object autoStart = bundleHeaders.get( ECLIPSE_AUTOSTART );
					if ( null == autoStart ) {
						this.startBundle( bundle );
					}
				}
			}
		}
	}

	private void startBundle ( Bundle bundle ) {
		try {
			// Throwable is caught so that one failing bundle does not abort the loop or the
			// activator's start.
			bundle.start();
		}
		catch ( Throwable t ) {
			if (logStartupErrors) {
				// The text comes from the resource key AutoStart.Start_Failure, with the failing
				// bundle's symbolic name as argument {0}.
				String messageText = MessageFormat.format(Messages.getString("AutoStart.Start_Failure"), new String[] { bundle.getSymbolicName() });
				Status status = new org.eclipse.core.runtime.Status(IStatus.ERROR, this.getSymbolicName(), 0, messageText, t);
				Platform.getLog(this.getBundleContext().getBundle()).log(status);
			}
		}
	}

	private void startupService(String bundleId, int startLevel) {
    	ServiceReference serviceRef = null;
		// If no bundle with this id is installed, nothing is done.
		Bundle bundle = Platform.getBundle(bundleId);
        if (bundle != null) {
        	BundleContext context = this.getBundleContext();

        	// The StartLevel class is loaded once and cached in the static field, which all
        	// instances share.
        	Class actualClass = startLevelType;

    		if (actualClass == null) {
    			try {
    				actualClass = Class.forName(START_LEVEL_NAME);
    			} catch (ClassNotFoundException ex) {
	               throw new NoClassDefFoundError(ex.getMessage());
    			}
    			startLevelType = actualClass;
    		}
			serviceRef = context.getServiceReference(actualClass.getName());

            if (null != serviceRef) {
            	StartLevel startLevelService = (StartLevel) this.getBundleContext().getService(serviceRef);
    			// The level is only written when it differs; for example, a log service bundle at
    			// level 3 is moved to 1.
    			if ((startLevelService != null) && (startLevelService.getBundleStartLevel(bundle) != startLevel))
    				startLevelService.setBundleStartLevel(bundle, startLevel);
            }
            // The bundle is started even when no StartLevel service is registered.
            this.startBundle(bundle);

            // Releases the service obtained above, so the get and unget calls stay balanced.
            if (null != serviceRef)
        		this.getBundleContext().ungetService(serviceRef);
        }
    }

	private static final String START_LEVEL_NAME = "org.osgi.service.startlevel.StartLevel";
	/**
	 * Null until the first startupService call for an installed bundle fills it.
	 */
	static Class startLevelType;

}
