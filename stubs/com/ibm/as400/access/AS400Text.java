// Stand-in for the IBM Toolbox for Java text type: the text is only sent to an IBM i system, which this machine cannot reach.
package com.ibm.as400.access;

public class AS400Text implements AS400DataType {

    public AS400Text(int length, AS400 system) {
    }

    public byte[] toBytes(Object javaValue) {
        return new byte[0];
    }
}
