/*
 * Wraps a servlet response and records whether its output stream or writer was ever requested,
 * which package code reads through gotStreamOrWriter.
 */
package com.ibm.osg.service.http.servlet;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;

public class HttpServletResponseImpl extends HttpServletResponseWrapper {
    private boolean gotOutputStream = false;

    public HttpServletResponseImpl(HttpServletResponse resp) {
        super(resp);
    }

    public ServletOutputStream getOutputStream() throws IOException {
        // Set before delegating, so the flag is true even if the wrapped call throws.
        gotOutputStream = true;
        return super.getOutputStream();
    }

    public PrintWriter getWriter() throws IOException {
        gotOutputStream = true;
        return super.getWriter();
    }

    boolean gotStreamOrWriter() {
        return gotOutputStream;
    }
}
