// Stand-in for the IBM Toolbox for Java four-byte binary type: the value is only sent to an IBM i system, which this machine cannot reach.
package com.ibm.as400.access;

public class AS400Bin4 implements AS400DataType {

    public byte[] toBytes(int intValue) {
        return new byte[0];
    }
}
