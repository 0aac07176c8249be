/*
 * Each alias in the aliases table maps to a Registration holding either a servlet or a resource
 * name, and handleConnection reads that table to route requests. The Http object supplies the
 * shared list of registered servlets, logging, status phrases and MIME types. Servlets registered
 * with the same HttpContext share one cached ServletContextImpl, and a null context is replaced by
 * a DefaultHttpContext built on the calling code's class loader. Registering a servlet checks the
 * alias, initialises the servlet, then publishes it, all under the aliases lock.
 */
package com.ibm.osg.service.http;

import com.ibm.osg.service.http.servlet.HttpServletRequestImpl;
import com.ibm.osg.service.http.servlet.HttpServletResponseImpl;
import com.ibm.osg.service.http.servlet.ServletContextImpl;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.servlet.Servlet;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.osgi.service.http.HttpContext;
import org.osgi.service.http.HttpService;
import org.osgi.service.http.NamespaceException;

/** The Http Service itself: keeps the servlets and resources registered under their
 *  aliases, and serves each request that the web container passes on through the
 *  ConnectionHandler with the registration whose alias matches the longest part of the
 *  request URI.
 */
public class HttpListener implements HttpService
{
  protected Http http;
  /** Alias to Registration. */
  protected Hashtable aliases = new Hashtable(15);
  /** One ServletContext per HttpContext, shared by the servlets registered with it. */
  protected Hashtable servletContexts = new Hashtable(5);

  public HttpListener(Http http)
  {
    this.http = http;
  }

  /** The default context of the registering code: the first caller outside this class. */
  public HttpContext createDefaultHttpContext()
  {
    // Frames of HttpListener itself are skipped, so when registerServlet or registerResources
    // calls this, the class found is the one that called them, and its loader serves the
    // resources.
    Class caller = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE).walk(frames -> frames
        .map(StackWalker.StackFrame::getDeclaringClass).filter(c -> c != HttpListener.class).findFirst()).get();
    return new DefaultHttpContext(caller.getClassLoader());
  }

  public void registerServlet(String alias, Servlet servlet, Dictionary initparams,
      HttpContext context) throws ServletException, NamespaceException
  {
    // The check runs on http.servlets, the same list unregister removes from, so one servlet
    // instance can sit under one alias at a time.
    if (servlet == null || http.servlets.contains(servlet))
    {
      throw new IllegalArgumentException("Servlet is null or already registered");
    }
    if (context == null)
    {
      context = createDefaultHttpContext();
    }
    Registration registration = new Registration(alias, context);
    registration.servlet = servlet;
    synchronized (aliases)
    {
      // Holding the lock across check, init and put keeps two registrations of the same alias from
      // both passing; a taken alias never inits the servlet, and a servlet whose init throws is
      // never stored.
      checkAlias(alias);
      servlet.init(new Config(servlet, initparams, getServletContext(context)));
      aliases.put(alias, registration);
      http.servlets.addElement(servlet);
    }
    http.logInfo("Servlet registered at " + alias);
  }

  public void registerResources(String alias, String name, HttpContext context)
      throws NamespaceException
  {
    // Only "/" may end with a slash; a name such as "/web/" is refused.
    if (name == null || (name.endsWith("/") && name.length() > 1))
    {
      throw new IllegalArgumentException("Invalid resource name: " + name);
    }
    if (context == null)
    {
      context = createDefaultHttpContext();
    }
    Registration registration = new Registration(alias, context);
    // "/" is kept as "" so that serveResource's name + rest gives "/a.txt" rather than "//a.txt"
    // for a request to alias/a.txt.
    registration.name = name.equals("/") ? "" : name;
    synchronized (aliases)
    {
      checkAlias(alias);
      aliases.put(alias, registration);
    }
    http.logInfo("Resources " + name + " registered at " + alias);
  }

  public void unregister(String alias)
  {
    Registration registration;
    synchronized (aliases)
    {
      registration = (Registration) aliases.remove(alias);
      if (registration == null)
      {
        throw new IllegalArgumentException("Alias not registered: " + alias);
      }
      if (registration.servlet != null)
      {
        http.servlets.removeElement(registration.servlet);
      }
    }
    // Destroy runs outside the lock, so a slow destroy does not hold up lookups, which use the
    // same Hashtable monitor.
    if (registration.servlet != null)
    {
      registration.servlet.destroy();
    }
  }

  /** Serves the request with the registration whose alias is the longest prefix of the
   *  request URI, ending at a '/' or at the end of the URI; 404 when there is none.
   */
  public void handleConnection(HttpServletRequest req, HttpServletResponse resp)
      throws IOException, ServletException
  {
    String uri = req.getRequestURI();
    if (req.getContextPath() != null && uri.startsWith(req.getContextPath()))
    {
      uri = uri.substring(req.getContextPath().length());
    }
    String path = URI.decode(uri, null);
    Registration registration = null;
    String alias = path;
    // Trace for path /a/b/c.html: tries "/a/b/c.html", "/a/b", "/a", then the empty alias, which
    // is looked up as "/"; the loop ends on a match or after "/".
    while (registration == null)
    {
      registration = (Registration) aliases.get(alias.length() == 0 ? "/" : alias);
      if (registration != null || alias.length() == 0)
      {
        break;
      }
      alias = alias.substring(0, alias.lastIndexOf('/'));
    }
    if (registration == null)
    {
      resp.sendError(HttpServletResponse.SC_NOT_FOUND, http.getStatusPhrase(HttpServletResponse.SC_NOT_FOUND));
      return;
    }
    // A false result ends the request with whatever the context wrote to the response.
    if (!registration.context.handleSecurity(req, resp))
    {
      return;
    }
    if (registration.servlet != null)
    {
      HttpServletRequestImpl request = new HttpServletRequestImpl(req);
      // The root alias gives an empty servlet path, so the whole URI counts as path info.
      request.init(registration.alias.equals("/") ? "" : registration.alias,
          getServletContext(registration.context));
      registration.servlet.service(request, new HttpServletResponseImpl(resp));
    }
    else
    {
      // Example: alias /docs with name /web and path /docs/x.html gives rest "/x.html" and
      // resource "/web/x.html"; under "/" the whole path is the rest.
      serveResource(registration, path.substring(registration.alias.equals("/") ? 0 : registration.alias.length()), resp);
    }
  }

  protected void serveResource(Registration registration, String rest, HttpServletResponse resp)
      throws IOException
  {
    String resource = registration.name + rest;
    URL url = registration.context.getResource(resource);
    if (url == null)
    {
      resp.sendError(HttpServletResponse.SC_NOT_FOUND, http.getStatusPhrase(HttpServletResponse.SC_NOT_FOUND));
      return;
    }
    String type = registration.context.getMimeType(resource);
    // The context's MIME type wins; the Http's table is used only when it returns null.
    resp.setContentType(type != null ? type : http.getMimeType(resource));
    URLConnection connection = url.openConnection();
    int length = connection.getContentLength();
    // A length of -1 means unknown, and then no Content-Length is set.
    if (length >= 0)
    {
      resp.setContentLength(length);
    }
    InputStream in = connection.getInputStream();
    OutputStream out = resp.getOutputStream();
    try
    {
      byte[] buffer = new byte[4096];
      for (int n = in.read(buffer); n > 0; n = in.read(buffer))
      {
        out.write(buffer, 0, n);
      }
    } finally
    {
      // Only the input is closed here; the response stream stays with the container.
      in.close();
    }
  }

  protected void checkAlias(String alias) throws NamespaceException
  {
    // An alias must start with '/' and may end with '/' only when it is "/" itself, so "/a/" and
    // "a" are refused.
    if (alias == null || !alias.startsWith("/") || (alias.endsWith("/") && alias.length() > 1))
    {
      throw new IllegalArgumentException("Invalid alias: " + alias);
    }
    // Callers hold the aliases lock, so this check and their put act as one step.
    if (aliases.containsKey(alias))
    {
      throw new NamespaceException("Alias already registered: " + alias);
    }
  }

  protected ServletContextImpl getServletContext(HttpContext context)
  {
    // The lock makes lookup and creation one step, so one HttpContext never gets two
    // ServletContextImpl objects.
    synchronized (servletContexts)
    {
      ServletContextImpl servletContext = (ServletContextImpl) servletContexts.get(context);
      if (servletContext == null)
      {
        servletContext = new ServletContextImpl(http, context);
        servletContexts.put(context, servletContext);
      }
      return servletContext;
    }
  }

  /** A servlet or a resource name registered under an alias with its HttpContext. */
  protected static class Registration
  {
    String alias;
    HttpContext context;
    /**
     * registerServlet sets servlet and registerResources sets name; handleConnection tells the
     * kinds apart by servlet being non-null.
     */
    Servlet servlet;
    String name;

    Registration(String alias, HttpContext context)
    {
      this.alias = alias;
      this.context = context;
    }
  }

  /** The ServletConfig given to a registered servlet. */
  protected static class Config implements ServletConfig
  {
    private Servlet servlet;
    private Dictionary initparams;
    private ServletContext servletContext;

    Config(Servlet servlet, Dictionary initparams, ServletContext servletContext)
    {
      this.servlet = servlet;
      // A null dictionary becomes an empty one, so the getters below need no null check.
      this.initparams = (initparams == null) ? new Hashtable(0) : initparams;
      this.servletContext = servletContext;
    }

    public String getServletName()
    {
      return servlet.getClass().getName();
    }

    public ServletContext getServletContext()
    {
      return servletContext;
    }

    public String getInitParameter(String name)
    {
      Object value = initparams.get(name);
      // Values of any type are handed out as their toString text.
      return (value == null) ? null : value.toString();
    }

    public Enumeration getInitParameterNames()
    {
      return initparams.keys();
    }
  }

  /** The default HttpContext: no security, resources from the class loader of the servlet
   *  or resource's registering code, MIME types from the Http Service.
   */
  protected class DefaultHttpContext implements HttpContext
  {
    private ClassLoader loader;

    DefaultHttpContext(ClassLoader loader)
    {
      this.loader = loader;
    }

    public boolean handleSecurity(HttpServletRequest request, HttpServletResponse response)
    {
      // Lets every request through.
      return true;
    }

    public URL getResource(String name)
    {
      // ClassLoader names take no leading slash, so "/web/x.html" is looked up as "web/x.html".
      return loader.getResource(name.startsWith("/") ? name.substring(1) : name);
    }

    public String getMimeType(String name)
    {
      return http.getMimeType(name);
    }
  }
}
