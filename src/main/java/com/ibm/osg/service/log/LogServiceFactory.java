package com.ibm.osg.service.log;

import org.osgi.framework.Bundle;
import org.osgi.framework.ServiceFactory;
import org.osgi.framework.ServiceRegistration;

/**
 * Gives each bundle its own LogService, all writing to one Log.
 */
public class LogServiceFactory implements ServiceFactory {

	protected Log		log;

	protected LogServiceFactory(Log log) {
		super();
		this.log = log;
	}

	public Object getService(Bundle bundle,
							 ServiceRegistration registration)
	{
		// A new instance per call. ungetService closes it, so later calls on it do nothing.
		return new LogService(log,bundle);
	}

	/**
	 * This operation is called to notify this
	 * <code>ServiceFactory</code> that a Bundle's use of the specified
   	 * <code>ServiceRegistration</code> has ended.
	 */
	public void ungetService(Bundle bundle,
							 ServiceRegistration registration,
							 Object service)
	{
		((LogService)service).close();
	}

}
