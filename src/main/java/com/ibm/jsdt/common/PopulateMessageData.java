package com.ibm.jsdt.common;

/**
 * Pairs a message key with whether a success icon should go with it. The key is not checked and
 * may be null.
 */
public class PopulateMessageData {
    private static final String copyright = "(C) Copyright Sample Vendor Inc. 2001, 2003. ";
    private String key = null;
    private boolean successIcon = false;

    /**
     * Instantiates a PopulateMessageData object with the specified key
     * and icon setting.
     * @param key the message key to be displayed currently.
     * @param successIcon whether the icon needs to be drawn to indicate success.
     */
    
    public PopulateMessageData(String key, boolean successIcon) {
        this(key);
        setSuccessIcon(successIcon);
    }

    /**
     * Instantiates a PopulateMessageData object with the specified key and the
     * success icon turned off.
     * @param key the message key to be displayed currently.
     */
    public PopulateMessageData(String key) {
        // The one-argument form leaves the success icon off.
        setKey(key);
    }
    
    public void setKey(String myKey) {
        key = myKey;
    }
    
    public void setSuccessIcon(boolean mySuccessIcon) {
        successIcon = mySuccessIcon;
    }
    
    public String getKey() {
        return key;
    }
    
    public boolean getSuccessIcon() {
        return successIcon;
    }
}
