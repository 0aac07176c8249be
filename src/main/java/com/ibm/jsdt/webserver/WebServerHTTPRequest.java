package com.ibm.jsdt.webserver;

import com.ibm.jsdt.common.ResourceStringManager;

import java.io.BufferedReader;
import java.net.Socket;

/**
 * Container for a request from an HTTP client.
 */
public class WebServerHTTPRequest {

    private static final String copyright = "(C) Copyright Example Vendor 1999, 2003. ";
    /**
     * The HTTP version.
     */
    public String version = ""; // Request version
    /**
     * The HTTP request method.
     */
    public String method = ""; // Http request param
    /**
     * The name of the requested file.
     */
    public String file = ""; // Name of requested file
    /**
     * The client socket.
     */
    public Socket clientSocket = null; // Client socket
    /**
     * Used to read from a Character-input stream.
     */
    public BufferedReader inbound = null; // Inbound stream
    /**
     * An array of WebServerNameValuePair objects holding all HTTP header pairs.
     */
    public WebServerNameValuePair[] headerpairs = new WebServerNameValuePair[0]; // HTTP header pairs

    //
    // Add one property name/value pair to the HTTP request. The
    // name-value pairs are received in the HTTP request header. To
    // add a new pair, make a bigger array, copy the old array to the new
    // one, and then add the new pair.
    //

    /**
     * Add one property name/value pair to the HTTP request. Implementation specialized for the HTTP request header. The
     * header pairs are put into the array header pairs.
     * 
     * @param name
     *            the name of the name/value pair
     * @param value
     *            the value of the name/value pair
     */
    public void addNameValue(String name, String value) {
        try {
            WebServerNameValuePair[] temp = new WebServerNameValuePair[headerpairs.length + 1];

            System.arraycopy(headerpairs, 0, temp, 0, headerpairs.length);
            temp[headerpairs.length] = new WebServerNameValuePair(name, value);
            headerpairs = temp;

        } catch (Exception e) {

        }

    }

    /**
     * Get a string that is a String representation of the HTTP request.
     * 
     * @return String - returns a String representation of the HTTP Request object.
     */
    public String toString() {

        final String newLine = ResourceStringManager.newLine();

        String parms = method + "," + file + "," + version;

        String ret = ResourceStringManager.getResourceString("http_request",
                ResourceStringManager.mainManagerNLS(), parms)
                + newLine;

        for (int x = 0; x < headerpairs.length; x++) {

            ret = ret + headerpairs[x] + newLine;

        }

        return ret;

    }

}
