// Stand-in for the IBM ORB's RMI-IIOP helpers that UtilDelegateImpl calls.
package com.ibm.rmi.util;

import java.rmi.Remote;

import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.INV_OBJREF;
import org.omg.CORBA.ORB;

public class Utility {

    public static final String LINE_SEP = System.getProperty("line.separator");

    /** OMG minor code of BAD_PARAM for a value that is not serializable */
    private static final int NOT_SERIALIZABLE_MINOR = 0x4F4D0006;

    /**
     * Returns the CORBA object of an exported remote object, connected to the ORB; any other
     * object is returned as it is. A remote object that is not exported raises INV_OBJREF.
     */
    public static Object autoConnect(Object obj, ORB orb, boolean unused) {
        if (obj instanceof Remote && !(obj instanceof org.omg.CORBA.Object)) {
            Tie tie = Util.getTie((Remote) obj);
            if (tie == null) {
                throw new INV_OBJREF("Object not exported: " + obj.getClass().getName());
            }
            tie.orb(orb);
            return tie.thisObject();
        }
        return obj;
    }

    public static void throwNotSerializableForCorba(String className) {
        throw new BAD_PARAM(className + " is not serializable", NOT_SERIALIZABLE_MINOR, CompletionStatus.COMPLETED_MAYBE);
    }
}
