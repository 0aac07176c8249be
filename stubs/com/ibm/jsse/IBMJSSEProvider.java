// Stand-in for the IBM JSSE provider: serves SSL contexts, trust and key managers with the JDK's own JSSE.
package com.ibm.jsse;

import java.security.Provider;
import java.security.Security;

/**
 * A provider that hands SSLContext, TrustManagerFactory and KeyManagerFactory requests on to the
 * JDK's JSSE provider; it serves nothing else.
 */
public class IBMJSSEProvider extends Provider {

    public IBMJSSEProvider() {
        this("IBMJSSE");
    }

    protected IBMJSSEProvider(String name) {
        super(name, "1.0", name + " names served by the JDK's JSSE provider");
    }

    @Override
    public Service getService(String type, String algorithm) {
        Provider jsse = Security.getProvider("SunJSSE");
        boolean served = type.equals("SSLContext") || type.equals("TrustManagerFactory") || type.equals("KeyManagerFactory");
        return served && jsse != null ? jsse.getService(type, algorithm) : null;
    }
}
