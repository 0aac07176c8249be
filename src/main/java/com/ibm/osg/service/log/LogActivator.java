package com.ibm.osg.service.log;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;
import org.osgi.framework.ServiceRegistration;

/**
 * Bundle activator of the Log Service: registers the LogService and LogReaderService factories
 * over one Log, ranked above any other log service so that bundles get this one.
 */
public class LogActivator implements BundleActivator {

	protected Log					log;
	protected ServiceRegistration	logService;
	protected ServiceRegistration	logReaderService;

	public void start(BundleContext context) throws Exception {
		log = new Log();
		Hashtable properties = new Hashtable(4);
		properties.put(Constants.SERVICE_VENDOR, "IBM");
		properties.put(Constants.SERVICE_RANKING, new Integer(Integer.MAX_VALUE));
		logService = context.registerService(org.osgi.service.log.LogService.class.getName(),
				new LogServiceFactory(log), properties);
		logReaderService = context.registerService(org.osgi.service.log.LogReaderService.class.getName(),
				new LogReaderServiceFactory(log), properties);
	}

	public void stop(BundleContext context) throws Exception {
		logReaderService.unregister();
		logService.unregister();
		log = null;
	}

}
