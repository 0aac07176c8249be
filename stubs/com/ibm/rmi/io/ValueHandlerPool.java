// Stand-in for the IBM ORB's value handler pool. The value handler (RMI-IIOP value encoding) is
// part of the ORB engine, which is not rebuilt here.
package com.ibm.rmi.io;

import javax.rmi.CORBA.ValueHandler;

import org.omg.CORBA.NO_IMPLEMENT;

public class ValueHandlerPool {

    public static ValueHandler createValueHandler() {
        throw new NO_IMPLEMENT("No RMI-IIOP value handler: the IBM ORB is not installed");
    }
}
