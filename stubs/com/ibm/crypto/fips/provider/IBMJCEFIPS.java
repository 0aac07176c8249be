// Stand-in for the IBM FIPS crypto provider: serves the names the code asks of it with the JDK's own algorithms.
package com.ibm.crypto.fips.provider;

import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;

/**
 * A provider named "IBMJCEFIPS" that hands each request it knows on to the JDK's providers:
 * the "IBMSecureRandom" generator is the JDK's default secure random, "RSA" key pairs are the JDK's,
 * and the "RSA" signature is SHA1withRSA. It serves nothing else, so other requests go on to the
 * next provider.
 */
public final class IBMJCEFIPS extends Provider {

    public IBMJCEFIPS() {
        super("IBMJCEFIPS", "1.0", "IBMJCEFIPS names served by the JDK's providers");
    }

    @Override
    public Service getService(String type, String algorithm) {
        String jdkAlgorithm = null;
        if (type.equals("SecureRandom") && algorithm.equalsIgnoreCase("IBMSecureRandom")) {
            jdkAlgorithm = new SecureRandom().getAlgorithm();
        } else if (type.equals("KeyPairGenerator") && algorithm.equalsIgnoreCase("RSA")) {
            jdkAlgorithm = "RSA";
        } else if (type.equals("Signature") && algorithm.equalsIgnoreCase("RSA")) {
            jdkAlgorithm = "SHA1withRSA";
        }
        return jdkAlgorithm == null ? null : jdkService(type, jdkAlgorithm);
    }

    private Service jdkService(String type, String algorithm) {
        for (Provider provider : Security.getProviders()) {
            Service service = provider == this ? null : provider.getService(type, algorithm);
            if (service != null) {
                return service;
            }
        }
        return null;
    }
}
