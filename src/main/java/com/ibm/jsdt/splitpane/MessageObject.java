/*
 * Holds the data for one progress event shown in the UI. The group, date, machine name, message
 * text, application ID and icon live in one Hashtable under fixed string keys. The return code,
 * details flag, details file path, product-complete flag and main-panel flag are plain fields. The
 * four icons are loaded once, when the class is first used, and only if the deployer is running.
 * Every icon setter checks the same condition, so outside the deployer getIcon returns null.
 */
package com.ibm.jsdt.splitpane;

import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.main.MainManager;

import java.net.URL;
import java.util.Hashtable;

import javax.swing.ImageIcon;

/**
 *
 * This class contains all information pertaining to an event (progress message).  This information
 * is used in order to populate the UI.
 *
 */
public class MessageObject {
    private static final String copyright = "(C) Copyright IBM Corporation 1999, 2004. "; //$NON-NLS-1$
    /**
     * Hashtable rejects null values, so passing null to setGroup, setDate, setMachineName,
     * setMessage or setAppId throws a NullPointerException instead of clearing the entry.
     */
    private Hashtable hash;
    /**
     * Stays -1 until setReturnCode is called, which marks a code as not yet reported.
     */
    private int returnCode = -1;
    private boolean details = false;
    private boolean complete = false;
    private boolean shouldShowOnMainPanel;
    private String detailsFileName = null;

    public static ImageIcon ERROR_ICON;
    public static ImageIcon SUCCESS_ICON;
    public static ImageIcon INFORMATION_ICON;
    public static ImageIcon WARNING_ICON;

    static {
        // When the deployer is not running, no image is loaded and all four icon fields stay null.
        if (isDeployerRunning()) {
            try {
                ERROR_ICON = MainManager.getMainManager().getImageIcon("error.gif", MainManager.getMainManager().getResourceString("acc15"), MainManager.getMainManager().getResourceString("acc15")); //$NON-NLS-1$ //$NON-NLS-2$

                SUCCESS_ICON = MainManager.getMainManager().getImageIcon("check.gif", MainManager.getMainManager().getResourceString("acc14"), MainManager.getMainManager().getResourceString("acc14")); //$NON-NLS-1$ //$NON-NLS-2$

                INFORMATION_ICON = MainManager.getMainManager().getImageIcon("information.gif", MainManager.getMainManager().getResourceString("acc34"), MainManager.getMainManager().getResourceString("acc34")); //$NON-NLS-1$ //$NON-NLS-2$

                WARNING_ICON = MainManager.getMainManager().getImageIcon("warning.gif", MainManager.getMainManager().getResourceString("acc35"), MainManager.getMainManager().getResourceString("acc35")); //$NON-NLS-1$ //$NON-NLS-2$
            } catch (Exception e)
            {
                // If any lookup fails, the error is logged and class loading still completes. The
                // icon whose lookup failed, and every icon after it in this block, stays null.
                JSDTMessageLogger.logMessage("", e); //$NON-NLS-1$
            }
        }
    }

    /**
     * Constructor
     */
    public MessageObject(AbstractGroup group) {
        hash = new Hashtable();
        setGroup(group);
    }

    public void setGroup(AbstractGroup group) {
        hash.put("Group", group); //$NON-NLS-1$
    }

    public AbstractGroup getGroup() {
        return (AbstractGroup) hash.get("Group"); //$NON-NLS-1$
    }

    /**
     * All four icon setters write the same "Icon" key, so only the last one called takes effect.
     */
    public void setErrorIcon() {
        if (isDeployerRunning()) {
            hash.put("Icon", ERROR_ICON); //$NON-NLS-1$
        }
    }

    public void setSuccessIcon() {
        if (isDeployerRunning()) {
            hash.put("Icon", SUCCESS_ICON); //$NON-NLS-1$
        }
    }

    public void setInformationIcon() {
        if (isDeployerRunning()) {
            hash.put("Icon", INFORMATION_ICON); //$NON-NLS-1$
        }
    }

    public void setWarningIcon() {
        if (isDeployerRunning()) {
            hash.put("Icon", WARNING_ICON); //$NON-NLS-1$
        }
    }

    public ImageIcon getIcon() {
        return (ImageIcon) hash.get("Icon"); //$NON-NLS-1$
    }

    public void setDate(String date) {
        hash.put("Date", date); //$NON-NLS-1$
    }

    public String getDate() {
        return (String) hash.get("Date"); //$NON-NLS-1$
    }

    public void setMachineName(String name) {
        hash.put("Name", name); //$NON-NLS-1$
    }

    public String getMachineName() {
        return (String) hash.get("Name"); //$NON-NLS-1$
    }

    public void setMessage(String message) {
        hash.put("Message", message); //$NON-NLS-1$
    }

    public String getMessage() {
        return (String) hash.get("Message"); //$NON-NLS-1$
    }

    public void setShouldShowOnMainPanel(boolean show) {
        shouldShowOnMainPanel = show;
    }

    public boolean shouldShowOnMainPanel() {
        return shouldShowOnMainPanel;
    }

    public int getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(int code) {
        returnCode = code;
    }

    public void setAppId(String appId) {
        hash.put("Application ID", appId); //$NON-NLS-1$
    }

    public String getAppId() {
        return (String) hash.get("Application ID"); //$NON-NLS-1$
    }

    /**
     * The name has no leading slash, so it resolves against this class's package. For example,
     * "check.gif" is looked up as com/ibm/jsdt/splitpane/images/check.gif. The result is null when
     * no such resource exists.
     */
    public URL getImagePath(String image) {
        URL path;

        // Get the path
        path = getClass().getResource("images/" + image); //$NON-NLS-1$

        // Return the path
        return path;
    }



    public boolean getDetails() {
        return details;
    }

    /**
     * Boolean dtls - true indicates that this is a details message, false otherwise
     */
    public void setDetails(boolean dtls) {
        details = dtls;
    }

    public String getDetailsFileName() {
        return detailsFileName;
    }

    /**
     * String dtls - the fully qualified path to the details file
     */
    public void setDetailsFileName(String dtls) {
        detailsFileName = dtls;
    }

    public void setProductCompleteMessage(boolean done) {
        complete = done;
    }

    public boolean isProductCompleteMessage() {
        return complete;
    }

    /**
     * Maps message types to icons: 0 gives success, 2 warning and 3 error. Any other value,
     * including 1 or a negative number, gives the information icon, so setIcon(5) stores
     * INFORMATION_ICON.
     */
    public void setIcon(int messageType) {
        if (isDeployerRunning()) {
            if (messageType == 0) {
                setSuccessIcon();
            } else if (messageType == 2) {
                setWarningIcon();
            } else if (messageType == 3) {
                setErrorIcon();
            } else {
                setInformationIcon();
            }
        }
    }

    /**
     * The running state is checked again on every call. The icon setters therefore follow the
     * current state, while the static icons reflect the state at the moment the class was loaded.
     */
    private static boolean isDeployerRunning() {
        return MainManager.getMainManager().isDeployerRunning(); // mainManager must be initialized before static initialization
    }
}
