// Stand-in for the IBM Toolbox for Java four-byte binary type: a big-endian signed int.
package com.ibm.as400.access;

import java.nio.ByteBuffer;

public class AS400Bin4 implements AS400DataType {

    public int getByteLength() {
        return 4;
    }

    public byte[] toBytes(int intValue) {
        return ByteBuffer.allocate(4).putInt(intValue).array();
    }

    public byte[] toBytes(Object javaValue) {
        return toBytes(((Integer) javaValue).intValue());
    }

    public Object toObject(byte[] as400Value, int offset) {
        return Integer.valueOf(ByteBuffer.wrap(as400Value, offset, 4).getInt());
    }
}
