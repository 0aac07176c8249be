// Stand-in for the IBM Toolbox for Java character converter: the IBM i default job CCSID 37, as a Java encoding.
package com.ibm.as400.access;

public class CharConverter {

    public String getEncoding() {
        return "Cp037";
    }
}
