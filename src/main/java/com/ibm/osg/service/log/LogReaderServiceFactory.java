package com.ibm.osg.service.log;

import org.osgi.framework.Bundle;
import org.osgi.framework.ServiceFactory;
import org.osgi.framework.ServiceRegistration;

/**
 * Gives each bundle its own reader, all sharing one Log.
 */
public class LogReaderServiceFactory implements ServiceFactory {

	protected Log		log;

	protected LogReaderServiceFactory(Log log) {
		super();
		this.log = log;
	}

	public Object getService(Bundle bundle,
							 ServiceRegistration registration)
	{
		// A new instance per call. ungetService closes it, which detaches its listeners from the
		// shared log.
		return new LogReaderService(log,bundle);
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
		((LogReaderService)service).close();
	}

}
