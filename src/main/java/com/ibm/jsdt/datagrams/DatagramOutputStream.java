package com.ibm.jsdt.datagrams;

import com.ibm.jsdt.common.JSDTMessageLogger;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;

/**
 * Sends a serializable object as one UDP datagram.
 */
public class DatagramOutputStream {

    /**
     * Serializes the object into a single datagram and sends it to host:port on the socket. A failure
     * is logged.
     */
    public static void sendObject(Object object, String host, int port, MulticastSocket socket) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(object);
            out.close();
            byte[] data = bytes.toByteArray();
            socket.send(new DatagramPacket(data, data.length, InetAddress.getByName(host), port));
        }
        catch (Exception e) {
            JSDTMessageLogger.logMessage("", e); //$NON-NLS-1$
        }
    }
}
