package com.ibm.jsdt.datagrams;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.net.DatagramPacket;
import java.net.MulticastSocket;

/**
 * Receives an object sent as one UDP datagram by DatagramOutputStream.
 */
public class DatagramInputStream {

    /** The largest datagram UDP carries. */
    private static final int MAX_DATAGRAM_SIZE = 65507;

    /** The only class sent in these datagrams (its fields are strings); any other is refused. */
    private static final ObjectInputFilter FILTER = ObjectInputFilter.Config.createFilter("com.ibm.jsdt.datagrams.MachineCastObject;!*");

    /**
     * Blocks until a datagram arrives on the socket and returns the object it holds. An object of
     * a class other than MachineCastObject (or a string) is refused with an InvalidClassException.
     */
    public static Object recieveObject(MulticastSocket socket) throws IOException, ClassNotFoundException {
        byte[] buffer = new byte[MAX_DATAGRAM_SIZE];
        DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
        socket.receive(packet);
        ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(packet.getData(), packet.getOffset(), packet.getLength()));
        in.setObjectInputFilter(FILTER);
        try {
            return in.readObject();
        }
        finally {
            in.close();
        }
    }
}
