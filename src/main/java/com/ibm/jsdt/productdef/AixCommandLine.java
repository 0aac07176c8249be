/*
 * Command-line model that passes its resource name to the superclass and yields null arguments for
 * every mode.
 */
package com.ibm.jsdt.productdef;

public class AixCommandLine extends CommandLineModel {

    private static final String copyright =
            "(C) Copyright IBM Corporation 1999, 2003. ";

    public AixCommandLine(final String res) {
        super(res);
    }

    /**
     * Returns null rather than an empty array, whatever mode is given.
     */
    protected String[] getArguments(final int mode) {
        return null;
    }

}
