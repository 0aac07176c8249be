package com.ibm.lwi.application.servlet;

import com.ibm.lwi.application.LWIApplicationActivator;
import com.ibm.lwi.application.services.ILWIApplicationServices;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

public class LWIApplicationServlet extends HttpServlet {
    private BundleContext mContext =  null;
	/**
	 * The request parameter and the system property share this name, and their values must be
	 * equal.
	 */
	public static String ADMIN_AUTH_PROPERTY = "com.ibm.lwi.adminAuthPattern";
	private static ResourceBundle msgs = ResourceBundle.getBundle("com.ibm.lwi.application.bundles.LWIApplication");

	/**
	 * Tests if the client has authenticated as an Administrator before moving ahead.
	 * 
	 * @param client  the client request; never <code>null</code>
	 * @param response  the client response; only used if the request is rejected;
	 *                  never <code>null</code> in this case
	 * @param abort  <code>true</code> to write an access denied message to the
	 *               response when the client does not have Administrator
	 *               privileges, or <code>false</code> to only return a status
	 * @return a boolean indicating whether the client is an administrator
	 */  
	private static boolean requestIsAuthenticated
		(HttpServletRequest client, HttpServletResponse response, boolean abort)
		{
	
		boolean authenticated = false;
		// assume not authorized until proven otherwise
		
		String requestAdminPattern =  client.getParameter(ADMIN_AUTH_PROPERTY);
		String systemAdminPattern = System.getProperty(ADMIN_AUTH_PROPERTY);		
	
		// Both values must be non-empty, so with the property unset or empty every request is
		// rejected.
		if ((requestAdminPattern != null)
			&& (requestAdminPattern.length() != 0)
			&& (systemAdminPattern != null)
			&& (systemAdminPattern.length() != 0)
			&& (systemAdminPattern.equals(requestAdminPattern)))
			
			{	/*
                 * The pattern sent in the request must match the system property value
                 */
			authenticated = true;
			}

		// The writer is closed here, so after a false return the caller must not write to the
		// response again.
		if (! authenticated && abort)
			{
			String output = msgs.getString("ALR0273E_ACCESS_DENIED");
			PrintWriter out;
                        try {
                                out = response.getWriter();
                                out.write(output);
                                out.flush();
                                out.close();
                        } catch (Exception e) {
                                e.printStackTrace();
                        }
			}
	
		return authenticated;
		}
	
	/**
	 * Admin endpoint: type=stop ends the application, and type=status reports its state.
	 */
	public void doGet (HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
	    String output = new String();
	    String type = request.getParameter("type");
	    request.getSession();

		if (!requestIsAuthenticated(request, response, true))
			{
			return;
			}
	    
	    mContext = LWIApplicationActivator.getBundleContext();
	    ServiceReference servref = mContext.getServiceReference("com.ibm.lwi.application.services.ILWIApplicationServices");
		ILWIApplicationServices service = (ILWIApplicationServices)mContext.getService(servref);
	    
	    // type is matched ignoring case; a missing or other type still gets an empty response once
	    // authenticated.
	    if ("stop".equalsIgnoreCase(type))
	    {
    	    // This only wakes the blocked run thread, so the response below is still written.
    	    service.stop();
	    	output = service.getErrorMsg();
	    }
		else if ("status".equalsIgnoreCase(type))
	    {
    		String file = request.getParameter("file");
    		// Without a file parameter the start level decides the status; with one, its value is
    		// passed as the service name.
    		if (file == null)
    		{
				output = service.status();
	    	}
	    	else
	    	{
				output = service.status(file);
	    	}
	    }

		PrintWriter out;
		try {
			out = response.getWriter();
			out.write(output);
			out.flush();
			out.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	                                            
	}
}
