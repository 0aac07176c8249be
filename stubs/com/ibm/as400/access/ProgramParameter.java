// Stand-in for the IBM Toolbox for Java program parameter: the input bytes and the room for the output of one parameter.
package com.ibm.as400.access;

public class ProgramParameter {

    public static final int PASS_BY_VALUE = 1;
    public static final int PASS_BY_REFERENCE = 2;

    private final int passBy;
    private final byte[] inputData;
    private final int outputDataLength;
    private byte[] outputData;

    public ProgramParameter(int passBy, int outputDataLength) {
        this.passBy = passBy;
        this.inputData = null;
        this.outputDataLength = outputDataLength;
    }

    public ProgramParameter(int passBy, byte[] inputData) {
        this.passBy = passBy;
        this.inputData = inputData;
        this.outputDataLength = 0;
    }

    /** Null until a program call has filled it. */
    public byte[] getOutputData() {
        return outputData;
    }
}
