// Stand-in for the IBM ORB's CDR output stream: only the members that UtilDelegateImpl calls.
package com.ibm.rmi.iiop;

import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TypeCode;

public abstract class CDROutputStream extends org.omg.CORBA_2_3.portable.OutputStream {

    /** TypeCode of an abstract interface with no value; null when no ORB is installed */
    public static TypeCode abstractBaseTC = createAbstractBaseTC();

    private static TypeCode createAbstractBaseTC() {
        try {
            return ORB.init().create_abstract_interface_tc("IDL:omg.org/CORBA/AbstractBase:1.0", "");
        } catch (SystemException e) {
            return null;
        }
    }

    /** Writes value as an any in the stream's own encoding */
    public abstract void writeAnyOpt(Object value);
}
