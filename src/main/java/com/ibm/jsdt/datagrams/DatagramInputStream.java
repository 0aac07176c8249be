package com.ibm.jsdt.datagrams;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.net.DatagramPacket;
import java.net.MulticastSocket;

/**
 * Receives an object sent as one UDP datagram by DatagramOutputStream.
 */
public class DatagramInputStream {

    /** The largest datagram UDP carries. */
    private static final int MAX_DATAGRAM_SIZE = 65507;

    /**
     * Blocks until a datagram arrives on the socket and returns the object it holds.
     */
    public static Object recieveObject(MulticastSocket socket) throws IOException, ClassNotFoundException {
        byte[] buffer = new byte[MAX_DATAGRAM_SIZE];
        DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
        socket.receive(packet);
        ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(packet.getData(), packet.getOffset(), packet.getLength()));
        try {
            return in.readObject();
        }
        finally {
            in.close();
        }
    }
}
