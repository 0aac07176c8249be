/*
 * Forwards each servlet request and response to the HttpListener supplied at construction, with no
 * processing of its own.
 */
package com.ibm.osg.service.http;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ConnectionHandler {
    private HttpListener httpListener;
    
    public ConnectionHandler(HttpListener httpListener) {
        this.httpListener = httpListener;
    }

    /**
     * Act on the request and return a response.
     */
    public void handleConnection(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {
        // Any IOException or ServletException from the listener reaches the caller unchanged.
        httpListener.handleConnection(req, resp);
    }
}
