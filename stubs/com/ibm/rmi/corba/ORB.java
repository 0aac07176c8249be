// Stand-in for the IBM ORB class: only the members that UtilDelegateImpl calls. There is no ORB
// engine here; a real ORB would extend this class.
package com.ibm.rmi.corba;

import com.ibm.CORBA.iiop.ServantObject;

public abstract class ORB extends org.omg.CORBA_2_3.ORB {

    /** The servant of the local invocation in progress on this thread, or null */
    public abstract ServantObject getProxyServantInvoke();

    /** True when local calls pass their arguments by reference */
    public abstract boolean noLocalCopies();
}
