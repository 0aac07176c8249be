/*
 * Runs one handshake on its own thread: it takes a token from the shared TrafficCop, then calls
 * the client's handShake with either the given host name or the local machine's own name. The
 * handshake result is not acted on, and any exception is logged.
 */
package com.ibm.jsdt.mastercontrol;

import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.common.TrafficCop;

import java.net.InetAddress;
import java.net.UnknownHostException;

class Handshake extends Thread {

	//
	// this is the copyright message
	//
    private static final String copyright = "(C) Copyright IBM Corporation 1999, 2004. ";

    private SuiteRMIClient client;
    private String hostName;
    private int token;
    private TrafficCop cop;

    /**
     * Constructor for Handshake.
     *
     */
    public Handshake(SuiteRMIClient _client, String _hostName, TrafficCop _cop) {
        client = _client;
        hostName = _hostName;
        cop = _cop;
    }

    /**
     * Run handshake thread.
     *
     */
    public void run() {
        try {
            // The token is taken before the host is chosen, and it is passed along with the cop to
            // handShake.
            int token = cop.getToken();
            if (hostName != null) {
                if (client.handShake(hostName, token, cop) > 0) {
                    // do nothing
                }
            }
            else {
                try {
                    // A null host name means the local machine's resolved name is used instead.
                    InetAddress host = InetAddress.getLocalHost();
                    String ip = host.getHostName();
                    if (client.handShake(ip, token, cop) > 0) {
                        // do nothing
                    }
                }
                catch (UnknownHostException ex) {
                    // Failing to resolve the local host ends the whole process with exit status 8,
                    // not just this thread.
                    System.exit(8);
                }
            }
        }
        catch (Exception e) {
            JSDTMessageLogger.logMessage("", e);
        }
    }

}
