// Stand-in for the IBM Toolbox for Java structure type: its member fields laid out one after another.
package com.ibm.as400.access;

public class AS400Structure implements AS400DataType {

    private final AS400DataType[] members;

    public AS400Structure(AS400DataType[] members) {
        this.members = members;
    }

    public int getByteLength() {
        int length = 0;
        for (int i = 0; i < members.length; i++) {
            length += members[i].getByteLength();
        }
        return length;
    }

    /** javaValue is an Object[] with one value a member. */
    public byte[] toBytes(Object javaValue) {
        Object[] values = (Object[]) javaValue;
        byte[] bytes = new byte[getByteLength()];
        int offset = 0;
        for (int i = 0; i < members.length; i++) {
            byte[] member = members[i].toBytes(values[i]);
            System.arraycopy(member, 0, bytes, offset, member.length);
            offset += members[i].getByteLength();
        }
        return bytes;
    }

    public Object toObject(byte[] as400Value) {
        return toObject(as400Value, 0);
    }

    public Object toObject(byte[] as400Value, int offset) {
        Object[] values = new Object[members.length];
        for (int i = 0; i < members.length; i++) {
            values[i] = members[i].toObject(as400Value, offset);
            offset += members[i].getByteLength();
        }
        return values;
    }
}
