package com.ibm.osg.service.http;

import org.osgi.framework.BundleContext;
import org.osgi.service.permissionadmin.PermissionAdmin;
import org.osgi.util.tracker.ServiceTracker;

/** Tracks the framework's PermissionAdmin service while the Http Service is open.
 */
public class HttpSecurityTracker extends ServiceTracker
{
  public HttpSecurityTracker(BundleContext context)
  {
    super(context, PermissionAdmin.class.getName(), null);
    open();
  }
}
