/*
 * Serializable holder for a host name, a message text and an operating system name and version,
 * sent and received as one datagram object; the constructor routes each value through its setter,
 * and each getter returns its field as stored.
 */
package com.ibm.jsdt.datagrams;

import java.io.Serializable;

/**
 * <p>Object to hold the name of host and the message. Used for calling for the host sysnames.</p>
 *
 */
public class MachineCastObject implements Serializable {
    private final static String copyright = "(C) Copyright Example Vendor 2000, 2003. ";
    /**
     * No argument is checked, so a null host name or message is kept as is and travels in the
     * serialized object.
     */
    public MachineCastObject(String hostname, String message, String OS, String osv) {
        setHostName(hostname);
        setMessage(message);
        setOS(OS);
        setOSVersion(osv);
    }

    private String hostname;
    private String message;
    private String OS;
    private String OSVersion;

    public void setHostName(String hostname) {
        this.hostname = hostname;
    }

    public String getHostName() {
        return hostname;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setOS(String OS) {
        this.OS = OS;
    }

    public String getOS() {
        return OS;
    }

    public void setOSVersion(String OSVersion) {
        this.OSVersion = OSVersion;
    }

    public String getOSVersion() {
        return OSVersion;
    }

    /**
     * Fixed value, so a sender and a receiver built separately still agree on the serialized form
     * of this class.
     */
    private static final long serialVersionUID = -4217280655755574037L;
}
