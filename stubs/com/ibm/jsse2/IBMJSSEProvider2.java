// Stand-in for the IBM JSSE2 provider: serves SSL contexts, trust and key managers with the JDK's own JSSE.
package com.ibm.jsse2;

import com.ibm.jsse.IBMJSSEProvider;

/**
 * The second JSSE provider, handing on to the JDK's JSSE as {@link IBMJSSEProvider} does.
 */
public class IBMJSSEProvider2 extends IBMJSSEProvider {

    public IBMJSSEProvider2() {
        super("IBMJSSE2");
    }
}
