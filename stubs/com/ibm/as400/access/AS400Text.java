// Stand-in for the IBM Toolbox for Java text type: fixed-length EBCDIC (CCSID 37) text, padded with blanks.
package com.ibm.as400.access;

import java.nio.charset.Charset;
import java.util.Arrays;

public class AS400Text implements AS400DataType {

    private static final Charset EBCDIC = Charset.forName("Cp037");
    private static final byte BLANK = 0x40;

    private final int length;

    public AS400Text(int length, AS400 system) {
        this.length = length;
    }

    public int getByteLength() {
        return length;
    }

    /** Longer text is cut to the field length. */
    public byte[] toBytes(Object javaValue) {
        byte[] text = ((String) javaValue).getBytes(EBCDIC);
        byte[] bytes = Arrays.copyOf(text, length);
        Arrays.fill(bytes, Math.min(text.length, length), length, BLANK);
        return bytes;
    }

    public Object toObject(byte[] as400Value) {
        return toObject(as400Value, 0);
    }

    public Object toObject(byte[] as400Value, int offset) {
        return new String(as400Value, offset, length, EBCDIC);
    }
}
