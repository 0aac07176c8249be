// Stand-in for the IBM Toolbox for Java structure type: the data is only exchanged with an IBM i system, which this machine cannot reach.
package com.ibm.as400.access;

public class AS400Structure implements AS400DataType {

    public AS400Structure(AS400DataType[] members) {
    }

    public byte[] toBytes(Object javaValue) {
        return new byte[0];
    }

    /** Never reached: no program call to an IBM i system succeeds. */
    public Object toObject(byte[] as400Value) {
        return null;
    }
}
