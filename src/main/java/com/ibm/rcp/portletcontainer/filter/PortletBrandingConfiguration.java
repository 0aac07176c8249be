/*
 * Holds the eight branding values, each a String that starts as null and is set and read with no
 * checks. In the shown filter, icon and style sheet values are appended after the portlet
 * container URL and "portletContainerBranding" to form resource URLs, and colors go verbatim into
 * HTML color attributes. When one of these values is null, the branded layout leaves out its
 * markup, and most of them also trigger a trace warning.
 */
package com.ibm.rcp.portletcontainer.filter;

public class PortletBrandingConfiguration {

    /**
     * In the branded layout this is a path suffix; in the plain viewer layout it is used verbatim
     * as the stylesheet href.
     */
    private String styleSheet;

    private String maximizeIcon;

    private String restoreIcon;

    private String editIcon;

    private String helpIcon;

    private String minimizeIcon;

    /**
     * Goes into both the BORDERCOLOR and BGCOLOR attributes of the title bar table.
     */
    private String titleBarColor;

    private String contentColor;

    public String getEditIcon() {
        return editIcon;
    }

    public void setEditIcon(String editIcon) {
        this.editIcon = editIcon;
    }

    public String getHelpIcon() {
        return helpIcon;
    }

    public void setHelpIcon(String helpIcon) {
        this.helpIcon = helpIcon;
    }

    public String getMaximizeIcon() {
        return maximizeIcon;
    }

    public void setMaximizeIcon(String maximizeIcon) {
        this.maximizeIcon = maximizeIcon;
    }

    public String getRestoreIcon() {
        return restoreIcon;
    }

    public void setRestoreIcon(String restoreIcon) {
        this.restoreIcon = restoreIcon;
    }

    public String getMinimizeIcon() {
        return minimizeIcon;
    }

    public void setMinimizeIcon(String minimizeIcon) {
        this.minimizeIcon = minimizeIcon;
    }

    public String getStyleSheet() {
        return styleSheet;
    }

    public void setStyleSheet(String styleSheet) {
        this.styleSheet = styleSheet;
    }

    public String getContentColor() {
        return contentColor;
    }

    public void setContentColor(String contentColor) {
        this.contentColor = contentColor;
    }

    public String getTitleBarColor() {
        return titleBarColor;
    }

    public void setTitleBarColor(String titleBarColor) {
        this.titleBarColor = titleBarColor;
    }
}
