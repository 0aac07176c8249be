// Stand-in for the IBM ORB's servant holder of a local (proxy) invocation.
package com.ibm.CORBA.iiop;

public class ServantObject extends org.omg.CORBA.portable.ServantObject {

    /** Set when the servant's class differs from the one the stub expects */
    public boolean typeMismatch = false;
}
