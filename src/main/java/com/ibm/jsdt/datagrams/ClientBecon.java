package com.ibm.jsdt.datagrams;

import com.ibm.jsdt.common.JSDTMessageLogger;

import java.io.IOException;
import java.net.InetAddress;
import java.net.MulticastSocket;

/**
 * <p>Listens on a multicast address pool for BECON messages and answers each one with RETURNBECON,
 * sent together with this machine's host name and operating system information.</p>
 * 
 * <p>It does not do error checking, so the caller has to make sure it starts and stops the listener properly.</p>
 * 
 */
public class ClientBecon {

    private final static String copyright = "(C) Copyright Example Vendor 2000, 2004. ";
    
    /**
     * The reply to a BECON message.
     */
    static private final String RETURNBECON = "RETURNBECON";

    /**
     * Signal on which to reply.
     */
    static private final String BECON = "BECON";

    private static final String poolNumber = "225.10.10.10";
    private static final int port = 1;
    private static final int ttl = 63;

    private MulticastSocket socket;

    private Thread listener;
    private InetAddress pool = null;

    /**
     * Network constructor for clientBecon.
     */
    public ClientBecon() {
        try {
            pool = InetAddress.getByName(poolNumber);
        }
        catch (Exception e) {
        }
    }

    /**
     * Starts listening for Multicast messages on the Becon port.
     * 
     * @throws IOException if the multicast cannot be initialized properly.
     */
    public void start() throws IOException {
        netStart();
    }

    /**
     * 
     * Stops listening for Multicast messages on the Becon port.
     * 
     * @throws IOException if the multicast cannot be shutdown properly.
     */
    public void stop() throws IOException {
        netStop();
    }

    /**
     * This method takes care of all initialization needed for reading from the network.
     * 
     * @throws IOException if the multicast socket cannot be set up properly.
     */
    private void netStart() throws IOException {
        socket = new MulticastSocket(port);
        try {
            socket.setTimeToLive(ttl);
            socket.joinGroup(pool);
        }
        catch (IOException e) {
            socket.close();
            throw e;
        }

        listener = new Thread() {
            public void run() {
                try {
                    netReceive();
                }
                catch (Exception e) {
                    JSDTMessageLogger.logMessage("", e);
                }
            }
        };

        listener.start();
    }

    /**
     * This method terminates network communication.
     * 
     * @throws IOException if the multicast cannot be shutdown properly.
     */
    private void netStop() throws IOException {
        listener.interrupt();
        listener = null;
        socket.leaveGroup(pool);
        socket.close();
    }

    /**
     * Sends out message on this network.
     * 
     * @param message The message to be sent out.
     */
    private void netSend(String message) {
        if (message.endsWith("\n"))
            message = message.substring(0, message.length() - 1);
        InetAddress host = null;
        String hostname = null;
        try {
            host = InetAddress.getLocalHost();
            hostname = host.getHostName();
        }
        catch (Exception e) {
        }
        MachineCastObject casto = new MachineCastObject(hostname, message, System.getProperty("os.name"), System.getProperty("os.version"));
        DatagramOutputStream.sendObject(casto, pool.getHostAddress(), port, socket);

    }

    /**
     * 
     * Receives messages while this thread is the active listener and answers each BECON message.
     */
    private synchronized void netReceive() {
        try {
            Thread myself = Thread.currentThread();

            while (listener == myself) {

                Object received = DatagramInputStream.recieveObject(socket);

                if (received instanceof MachineCastObject && BECON.equals(((MachineCastObject) received).getMessage())) {
                    netSend(RETURNBECON);
                }
            }
        }
        catch (Exception e) {
        }
    }
}
