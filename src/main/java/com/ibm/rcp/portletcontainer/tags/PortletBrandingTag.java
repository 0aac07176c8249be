/*
 * Exposes the portlet branding theme to JSP pages. When the end tag is reached, the tag reads the
 * "theme" elements declared under the branding theme extension point and stores each style sheet,
 * icon and color it finds as a page-scoped attribute. A resource path is kept only if the branding
 * bundle holds an entry at that path. It is then made absolute by prefixing the portlet container
 * URL and "portletContainerBranding". Because the attributes are set only in doEndTag, page
 * content after the tag sees them, but the tag's body does not.
 */
package com.ibm.rcp.portletcontainer.tags;

import com.ibm.rcp.internal.portletcontainer.PortletContainerBundleActivator;

import java.io.IOException;
import java.net.URL;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;

/**
 * Custom tag to obtain the branding settings.
 * <p>
 * This tag defines the branding settings as page scoped variables
 * 'styleSheet', 'maximizeIcon', 'minimizeIcon', 'restoreIcon', 'editIcon',
 * 'helpIcon', 'titleBarColor' and 'contentColor'.
 * </p>
 * <p>
 * The PortletBrandingTag retrieves the portlet branding from the branding theme
 * extension to get the style sheet, icons and colors.
 * </p>
 */
public class PortletBrandingTag extends TagSupport {

    private static final long serialVersionUID = 180113447779962830L;

    /**
     * Called when the start tag of an element is encountered for the first
     * time.
     */
    public int doStartTag() throws JspException {
        // The body is evaluated directly into the page output before doEndTag runs, so none of the
        // branding attributes exist yet while it is processed.
        return EVAL_BODY_INCLUDE;
    }

    /**
     * Called when the end tag of an element is encountered for the first time.
     */
    public int doEndTag() throws JspException {
        Bundle bundle = Platform.getBundle("com.ibm.rcp.portletcontainer.branding");
        // This is the prefix for each resource URL. It is concatenated without adding a separator,
        // so the combined URL depends on how this value and the attribute paths are delimited.
        String serverUrl = PortletContainerBundleActivator.getPortletContainerUrl();
        // portlet theme found, extract information
        IExtensionPoint point =
                Platform.getExtensionRegistry().getExtensionPoint(
                        "com.ibm.rcp.portletcontainer.branding.theme");
        if (point != null) {
            IExtension[] extensions = point.getExtensions();
            if (extensions != null) {
                for (int i = 0; i < extensions.length; i++) {
                    IConfigurationElement[] els = extensions[i].getConfigurationElements();
                    try {
                        // PortletFilterHelper.getPortletBranding returns null when more than one
                        // extension exists. This check instead counts elements within one
                        // extension and only prints a warning into the page. Every element is
                        // still processed below, so a later theme element overwrites attributes
                        // set by an earlier one.
                        if (els.length > 1) {
                            // display an error message to the user

                            pageContext.getOut().println(
                                    "Platform cannot define more than 1 theme definition for the Portlet Container");
                        }
                    } catch (IOException e) {
                        // A failed write of the warning aborts the tag with a JspTagException that
                        // keeps the IOException as its cause.
                        throw new JspTagException(e.toString(), e);
                    }

                    for (int j = 0; j < els.length; j++) {
                        if ("theme".equals(els[j].getName())) {
                            URL url = null;
                            String styleSheet = els[j].getAttribute("styleSheet");
                            // getEntry returns null when the bundle has no resource at that path,
                            // which suppresses the attribute. A theme that names a missing file
                            // therefore leaves the page variable unset instead of pointing at a
                            // broken URL.
                            url = bundle.getEntry(styleSheet);
                            if (styleSheet != null && url != null) {
                                // Example: with a styleSheet attribute of "/theme.css", the
                                // variable becomes the container URL followed by
                                // "portletContainerBranding/theme.css".
                                pageContext.setAttribute("styleSheet", serverUrl + "portletContainerBranding"
                                        + styleSheet, PageContext.PAGE_SCOPE);
                            }
                            String maximizeIcon = els[j].getAttribute("maximizeIcon");
                            url = bundle.getEntry(maximizeIcon);
                            if (maximizeIcon != null && url != null) {
                                pageContext.setAttribute("maximizeIcon", serverUrl + "portletContainerBranding"
                                        + maximizeIcon, PageContext.PAGE_SCOPE);
                            }
                            String minimizeIcon = els[j].getAttribute("minimizeIcon");
                            url = bundle.getEntry(minimizeIcon);
                            if (minimizeIcon != null && url != null) {
                                pageContext.setAttribute("minimizeIcon", serverUrl + "portletContainerBranding"
                                        + minimizeIcon, PageContext.PAGE_SCOPE);
                            }
                            String restoreIcon = els[j].getAttribute("restoreIcon");
                            url = bundle.getEntry(restoreIcon);
                            if (restoreIcon != null && url != null) {
                                pageContext.setAttribute("restoreIcon", serverUrl + "portletContainerBranding"
                                        + restoreIcon, PageContext.PAGE_SCOPE);
                            }
                            String editIcon = els[j].getAttribute("editIcon");
                            url = bundle.getEntry(editIcon);
                            if (editIcon != null && url != null) {
                                pageContext.setAttribute("editIcon", serverUrl + "portletContainerBranding" + editIcon,
                                        PageContext.PAGE_SCOPE);
                            }
                            String helpIcon = els[j].getAttribute("helpIcon");
                            url = bundle.getEntry(helpIcon);
                            if (helpIcon != null && bundle.getEntry(helpIcon) != null) {
                                pageContext.setAttribute("helpIcon", serverUrl + "portletContainerBranding" + helpIcon,
                                        PageContext.PAGE_SCOPE);
                            }
                            // Colors are plain values, not bundle resources, so they are stored as
                            // given without any existence check.
                            String titleBarColor = els[j].getAttribute("titleBarColor");
                            if (titleBarColor != null) {
                                pageContext.setAttribute("titleBarColor", titleBarColor, PageContext.PAGE_SCOPE);
                            }
                            String contentColor = els[j].getAttribute("contentColor");
                            if (contentColor != null) {
                                pageContext.setAttribute("contentColor", contentColor, PageContext.PAGE_SCOPE);
                            }

                        }
                    }
                }
            }
        }
        // Returning EVAL_PAGE lets the rest of the JSP render, with the variables set above in
        // page scope.
        return EVAL_PAGE;
    }
}
