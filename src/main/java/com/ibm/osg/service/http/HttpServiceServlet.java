/*
 * Forwards every request to the ConnectionHandler that Http.start places in the servlet context
 * attributes. The handler is fetched once in init; if it is absent each request is answered with
 * 404.
 */
package com.ibm.osg.service.http;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Passes requests on to the connection handler of the Http Service.
 */
public final class HttpServiceServlet extends HttpServlet
{
  public static final String ATTR_CONN_HANDLER = "connection.handler";
  /**
   * Debug level from the "debug" init parameter; 1 or more turns on log output.
   */
  private int debug = 0;
  private ConnectionHandler connHandlerService;

  // Constructor
  public HttpServiceServlet() { }

  // Default methods
  public void destroy() { }

  public void service(HttpServletRequest req, HttpServletResponse res) 
    throws IOException, ServletException
  {
    serveRequest(req, res);
  }

  public void init() throws ServletException 
  {
    try
    {
      // A missing or non-numeric parameter throws and is swallowed, leaving debug at 0.
      debug = Integer.parseInt(getServletConfig().getInitParameter("debug"));
    } catch (Throwable e) { } //default to not debug
    if (debug >= 1)
      log("init: " + "HttpServiceServlet");

    // This literal equals ATTR_CONN_HANDLER, the key Http.start uses.
    connHandlerService = (ConnectionHandler) getServletContext().getAttribute("connection.handler");
  }

  /** Serves the resource specified in the servlet request.
   */
  private void serveRequest(HttpServletRequest req, HttpServletResponse resp) 
    throws IOException, ServletException
  {
    if (debug > 0) {
      log(new StringBuffer("HttpServiceServlet.serveResource:  Serving resource '")
          .append(req.getPathInfo()).toString());
    }  

    // Null when the servlet runs in a context without the handler attribute.
    if(connHandlerService != null) {
      connHandlerService.handleConnection(req, resp);
    } else 
      resp.sendError(HttpServletResponse.SC_NOT_FOUND);
  }
}
