package com.ibm.osg.service.http;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

/** Bundle activator of the Http Service: creates the Http object and starts it.
 */
public class HttpActivator implements BundleActivator
{
  protected Http http;

  public void start(BundleContext context) throws Exception
  {
    http = new Http(context);
    http.start();
  }

  public void stop(BundleContext context) throws Exception
  {
    http.stop();
    http.close();
    http = null;
  }
}
