package com.ibm.jsdt.webserver;

import com.ibm.jsdt.common.ResourceStringManager;

/**
 * Encapsulates an HTTP name-value pair.
 */
public class WebServerNameValuePair {

    private static final String copyright = "(C) Copyright Example Vendor 1999, 2003. ";
    /**
     * The name.
     */
    public String name;
    /**
     * The value.
     */
    public String value;

    /**
     * Constructor given a name and value.
     * 
     * @param name
     *            String
     * @param value
     *            String
     */
    WebServerNameValuePair(String name, String value) {

        this.name = name;
        this.value = value;
    }

    /**
     * Constructor for an empty name and value.
     */
    WebServerNameValuePair() {

        this("", "");

    }

    /**
     * Return the HTTP name value pair as a String. The name-value pair is returned as a string, name,value.
     * 
     * @return String - returns the HTTP name value pair as a string, name,value.
     */
    public String toString() {

        String parms = name + "," + value;

        return ResourceStringManager.getResourceString("webserver_name_value_pair",
                ResourceStringManager.mainManagerNLS(), parms);

    }

}
