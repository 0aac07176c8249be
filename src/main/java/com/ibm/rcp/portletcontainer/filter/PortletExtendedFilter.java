/*
 * Wraps each portlet render response in a complete HTML page. Action requests are passed through
 * unchanged. A first pass marks the request as a document through FilterRequestHelper, so re-entry
 * with the same request goes straight down the chain. Render output is captured in a
 * StoredResponse, the portlet's cookies are copied to the real response, and the buffered markup
 * is then placed either in a plain body or in a branded table. The branded table carries a title
 * bar and links for mode and window state, built by PortletFilterHelper from the branding and
 * portlet configuration. The fromportletviewer parameter, request cookie or portlet cookie selects
 * the layout.
 */
package com.ibm.rcp.portletcontainer.filter;

import com.ibm.ejs.ras.Tr;
import com.ibm.ejs.ras.TraceComponent;
import com.ibm.rcp.internal.portletcontainer.PortletContainerBundleActivator;
import com.ibm.websphere.servlet.response.StoredResponse;
import com.ibm.wsspi.portletcontainer.InvalidURLException;
import com.ibm.wsspi.portletcontainer.util.FilterRequestHelper;
import com.ibm.wsspi.portletcontainer.util.PortletURLHelper;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;

import javax.portlet.PortletMode;
import javax.portlet.WindowState;
import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Filter that wraps the portlet content in an HTML document. If the <i>fromportletviewer</i> parameter or cookie is
 * <i>true</i>, the raw portlet content is written inside a plain document; otherwise the portlet is decorated with the
 * configured branding (title bar, mode and window state icons).
 */
public class PortletExtendedFilter implements Filter {

    /**
     * Logs a warning naming each branding value that is missing when the branded layout is
     * written.
     */
    protected static TraceComponent tc = Tr.register(PortletExtendedFilter.class,
            "Portlet Container", "com.ibm.rcp.portletcontainer.resources.messages");

    /**
     * Reads no configuration; the filter keeps no per-instance state.
     */
    public void init(FilterConfig config) throws ServletException {

    }

    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException,
            ServletException {

        if (FilterRequestHelper.isDocument(request)) { // if request has already been sent along filter chain...
            chain.doFilter(request, response); // ...discontinue processing for this filter

            return;
        } else {
            // Marking here makes any nested pass of this request through the filter skip the
            // wrapping, so the page is not wrapped twice.
            FilterRequestHelper.setDocument(request);
        }
        final HttpServletRequest servletRequest = (HttpServletRequest) request;
        final HttpServletResponse servletResponse = (HttpServletResponse) response;

        // Must run before any parameter is read, or fromportletviewer and the other parameters
        // would not be decoded as UTF-8.
        servletRequest.setCharacterEncoding("UTF-8");

        try {
            // Parses the path info; a malformed path throws InvalidURLException, which is sent
            // back as an error with that exception's status code and message.
            PortletURLHelper urlHelper = new PortletURLHelper("", "", servletRequest.getPathInfo());
            // Action requests produce no markup to wrap, so they are flagged for redirect and
            // passed on with the real response.
            if (urlHelper.isAction()) {
                FilterRequestHelper.setRedirect(request);

                chain.doFilter(request, response);

                return;
            }
        } catch (InvalidURLException e1) {
            servletResponse.sendError(e1.getStatusCode(), e1.getMessage());

            return;
        }

        // Buffers the portlet's output, because the page header has to be written before that
        // output.
        StoredResponse storedResponse = new StoredResponse();

        storedResponse.setContentType("text/html");
        storedResponse.setCharacterEncoding("UTF-8");

        // On an invalid URL the buffered output is discarded and only the error is sent.
        try {
            chain.doFilter(request, storedResponse);
        } catch (InvalidURLException e) {
            servletResponse.sendError(e.getStatusCode(), e.getMessage());

            return;
        }

        // Set before getWriter so that the page is written as UTF-8 HTML.
        response.setContentType("text/html");
        response.setCharacterEncoding("UTF-8");

        // Only the buffer is copied out of the stored response, so any cookies the portlet set
        // there would be lost without this loop.
        Cookie[] responseCookies = storedResponse.getCookies();

        if (responseCookies != null) {
            for (int i = 0; i < responseCookies.length; i++) {
                servletResponse.addCookie(responseCookies[i]);
            }
        }

        // The cookie is set whenever the parameter is present and keeps its value. Later requests
        // without the parameter then keep the same layout as this request.
        if (request.getParameter("fromportletviewer") != null) {
            Cookie cookie = new Cookie("fromportletviewer", request.getParameter("fromportletviewer"));
            servletResponse.addCookie(cookie);
        }
        // The layout flag comes from the parameter first, then a request cookie, then a cookie the
        // portlet set, matching the name in any case. For example, with no parameter, a request
        // cookie of "false" and a portlet cookie of "true", the result is "false", because the
        // portlet cookies are searched only while the value is still null.
        String fromPortletViewer = request.getParameter("fromportletviewer");
        if (fromPortletViewer == null) {
            Cookie[] requestCookies = servletRequest.getCookies();

            if (requestCookies != null) {
                for (int i = 0; i < requestCookies.length; i++) {
                    Cookie aCookie = requestCookies[i];
                    if (aCookie.getName().equalsIgnoreCase("fromportletviewer")) {
                        fromPortletViewer = aCookie.getValue();

                        break;
                    }
                }
            }

            if ((fromPortletViewer == null) && (responseCookies != null)) {
                for (int i = 0; i < responseCookies.length; i++) {
                    Cookie aCookie = responseCookies[i];
                    if (aCookie.getName().equalsIgnoreCase("fromportletviewer")) {
                        fromPortletViewer = aCookie.getValue();

                        break;
                    }
                }
            }
        }
        PortletBrandingConfiguration brandingConfig = PortletFilterHelper.getPortletBranding();
        // The title is written as is, both into TITLE and into the branded title bar.
        String title = FilterRequestHelper.getDynamicTitle(request);

        // Only "true", in any case, gives the plain layout; any other value, or none, gives the
        // branded one.
        if ((fromPortletViewer != null) && fromPortletViewer.equalsIgnoreCase("true")) {

            PrintWriter writer = response.getWriter();
            writer.println("<HTML>");
            writer.println("<HEAD><TITLE>");
            writer.println(title);
            writer.println("</TITLE></HEAD>");
            if (brandingConfig != null) {
                // In this layout the stylesheet value is the href itself, with no server URL
                // prefix.
                writer.println("<LINK rel=\"stylesheet\" type=\"text/css\" href=\"" + brandingConfig.getStyleSheet()
                        + "\" />");
            }
            writer.println("<BODY>");
            writer.println(storedResponse.getOutputBufferAsString());
            writer.println("</BODY></HTML>");
        }

        else {
            // Branded layout; each missing branding value skips its markup and logs a warning.
            PrintWriter writer = response.getWriter();
            writer.println("<HTML>");
            writer.println("<HEAD><TITLE>");
            writer.println(title);
            writer.println("</TITLE></HEAD>");
            if (brandingConfig != null) {
                String styleSheet = brandingConfig.getStyleSheet();
                String titleBarColor = brandingConfig.getTitleBarColor();
                String contentColor = brandingConfig.getContentColor();
                String minimizeIcon = brandingConfig.getMinimizeIcon();
                String maximizeIcon = brandingConfig.getMaximizeIcon();
                String editIcon = brandingConfig.getEditIcon();
                String helpIcon = brandingConfig.getHelpIcon();
                String restoreIcon = brandingConfig.getRestoreIcon();

                // Every branding resource URL is this URL followed by "portletContainerBranding"
                // and the value, so a value of "/b.css" gives the server URL plus
                // "portletContainerBranding/b.css".
                String serverUrl = PortletContainerBundleActivator.getPortletContainerUrl();

                if (styleSheet != null) {
                    writer.println("<LINK rel=\"stylesheet\" type=\"text/css\" href=\"" + serverUrl
                            + "portletContainerBranding" + styleSheet + "\" />");
                } else {
                    Tr.warning(tc, "PortletExtendedFilter.Unable_to_find_branding_resource", "styleSheet");
                }

                // The title bar is opened as a table row only when a color is set.
                if (titleBarColor != null) {
                    writer
                            .println("<BODY><TABLE BORDER=\"1\" WIDTH=\"100%\" CELLPADDING=\"0\" CELLSPACING=\"0\" BORDERCOLOR=\""
                                    + titleBarColor + "\"><TR><TD BGCOLOR=\"" + titleBarColor + "\"><B>");

                } else {
                    Tr.warning(tc, "PortletExtendedFilter.Unable_to_find_branding_resource", "titleBarColor");
                }

                writer.println(title);

                if (titleBarColor != null) {
                    writer.println("</B></TD>");
                } else {
                    Tr.warning(tc, "PortletExtendedFilter.Unable_to_find_branding_resource", "titleBarColor");
                }

                // With no portlet configuration from the URI, no mode or window links can be
                // built, and the content goes into a plain body.
                PortletConfiguration portletConfig = PortletFilterHelper.analyzePortletURI(servletRequest);

                if (portletConfig != null) {

                    if (titleBarColor != null) {
                        writer.println("<TD BGCOLOR=\"" + titleBarColor + "\" ALIGN=\"RIGHT\">");
                    } else {
                        Tr.warning(tc, "PortletExtendedFilter.Unable_to_find_branding_resource", "titleBarColor");
                    }

                    // Modes are compared as strings against PortletMode names, ignoring case for
                    // the requested mode.
                    String requestedMode = PortletFilterHelper.getPortletMode(servletRequest);
                    ArrayList modes = portletConfig.getPortletModes();

                    // A Back link to view mode appears only when the portlet supports view and a
                    // mode other than view was requested. An empty mode gets no link. For example,
                    // requested "edit" with modes view and edit shows Back but no Edit link.
                    if (modes.contains(PortletMode.VIEW.toString())
                            && (!PortletMode.VIEW.toString().equalsIgnoreCase(requestedMode))
                            && (!requestedMode.equalsIgnoreCase(""))) {

                        if (restoreIcon != null) {
                            writer.println("<A href=\""
                                    + PortletFilterHelper.assemblePortletURI(servletRequest, PortletMode.VIEW)
                                    + "\">");
                            writer.println("<img src=\"" + serverUrl + "portletContainerBranding" + restoreIcon
                                    + "\" width=\"12\" height=\"12\" border=\"0\" alt=\"Back\" />");
                            writer.print("</A>");

                        } else {
                            Tr.warning(tc, "PortletExtendedFilter.Unable_to_find_branding_resource", "restoreIcon");
                        }

                    }

                    // Unlike the view check, an empty requested mode still shows the Edit link
                    // when edit is supported.
                    if (modes.contains(PortletMode.EDIT.toString())
                            && (!PortletMode.EDIT.toString().equalsIgnoreCase(requestedMode))) {

                        if (editIcon != null) {
                            writer.println("<A href=\""
                                    + PortletFilterHelper.assemblePortletURI(servletRequest, PortletMode.EDIT)

                                    + "\">");

                            writer.println("<img src=\"" + serverUrl + "portletContainerBranding" + editIcon
                                    + "\" width=\"12\" height=\"12\" border=\"0\" alt=\"Edit Portlet\" />");
                            writer.print("</A>");

                        } else {
                            Tr.warning(tc, "PortletExtendedFilter.Unable_to_find_branding_resource", "editIcon");
                        }

                    }

                    if (modes.contains(PortletMode.HELP.toString())
                            && (!PortletMode.HELP.toString().equalsIgnoreCase(requestedMode))) {

                        if (helpIcon != null) {
                            writer.println("<A href=\""
                                    + PortletFilterHelper.assemblePortletURI(servletRequest, PortletMode.HELP) + "\">");
                            writer.println("<img src=\"" + serverUrl + "portletContainerBranding" + helpIcon
                                    + "\" width=\"12\" height=\"12\" border=\"0\" alt=\"Portlet Help\" />");
                            writer.print("</A>");

                        } else {
                            Tr.warning(tc, "PortletExtendedFilter.Unable_to_find_branding_resource", "helpIcon");
                        }
                    }

                    // Minimize and maximize links keep the requested mode and change only the
                    // window state; they appear regardless of the portlet's modes.
                    if (minimizeIcon != null) {
                        writer.println("<A href=\""
                                + PortletFilterHelper.assemblePortletURI(servletRequest, requestedMode,
                                        WindowState.MINIMIZED) + "\">");
                        writer.println("<img src=\"" + serverUrl + "portletContainerBranding" + minimizeIcon
                                + "\" width=\"12\" height=\"12\" border=\"0\" alt=\"Minimize Portlet\" />");
                        writer.print("</A>");
                    } else {
                        Tr.warning(tc, "PortletExtendedFilter.Unable_to_find_branding_resource", "minimizeIcon");
                    }

                    // A missing maximize icon drops the link without a warning.
                    if (maximizeIcon != null) {
                        writer.println("<A href=\""
                                + PortletFilterHelper.assemblePortletURI(servletRequest, requestedMode,
                                        WindowState.MAXIMIZED) + "\">");
                        writer.println("<img src=\"" + serverUrl + "portletContainerBranding" + maximizeIcon
                                + "\" width=\"12\" height=\"12\" border=\"0\" alt=\"Maximize Portlet\" />");
                        writer.print("</A>");
                    }

                    // Closes the button cell and opens the content row.
                    writer.println("</TD></TR><TR>");

                    // The content cell spans both title bar columns; without a color, the content
                    // is written into the row with no cell.
                    if (contentColor != null) {
                        writer.println("<TD colspan=\"2\" bgcolor=\"" + contentColor + "\">");
                        writer.println(storedResponse.getOutputBufferAsString());
                        writer.println("</TD>");
                    } else {
                        Tr.warning(tc, "PortletExtendedFilter.Unable_to_find_branding_resource", "contentColor");
                        writer.println(storedResponse.getOutputBufferAsString());
                    }

                    writer.println("</TR>");

                    writer.println("</TABLE></BODY></HTML>");

                } else {
                    // Fallback used when the URI yields no portlet configuration, leaving out the
                    // buttons and content row.
                    writer.println("<BODY>");
                    writer.println(storedResponse.getOutputBufferAsString());
                    writer.println("</BODY></HTML>");
                }
            } else {
                // No branding is configured, so the page holds only the title and the content.
                writer.println("<BODY>");
                writer.println(storedResponse.getOutputBufferAsString());
                writer.println("</BODY></HTML>");
            }
        }

    }

    /**
     * No resources are held, so there is nothing to release.
     */
    public void destroy() {

    }
}
