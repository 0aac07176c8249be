// Stand-in for the IBM ORB's CDR input stream: only the members that UtilDelegateImpl calls.
package com.ibm.rmi.iiop;

public abstract class CDRInputStream extends org.omg.CORBA_2_3.portable.InputStream {

    /** Reads an any in the stream's own encoding and returns its value */
    public abstract Object readAnyOpt();
}
