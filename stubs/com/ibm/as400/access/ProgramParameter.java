// Stand-in for the IBM Toolbox for Java program parameter: the input bytes and the room for the output of one parameter.
package com.ibm.as400.access;

public class ProgramParameter {

    public static final int PASS_BY_VALUE = 1;
    public static final int PASS_BY_REFERENCE = 2;

    public ProgramParameter(int passBy, int outputDataLength) {
    }

    public ProgramParameter(int passBy, byte[] inputData) {
    }

    /** Null: no program call has filled it. */
    public byte[] getOutputData() {
        return null;
    }
}
