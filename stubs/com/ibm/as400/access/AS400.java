// Stand-in for the IBM Toolbox for Java system object: no IBM i system is reachable from this machine, so every request that needs one fails as an unreachable system does.
package com.ibm.as400.access;

import java.io.IOException;

public class AS400 {

    private final String systemName;

    /** The system the program runs on. */
    public AS400() {
        this("localhost");
    }

    public AS400(String systemName) {
        this.systemName = systemName;
    }

    public String getUserId() {
        return System.getProperty("user.name");
    }

    public int getVersion() throws AS400SecurityException, IOException {
        throw noSystem();
    }

    public int getRelease() throws AS400SecurityException, IOException {
        throw noSystem();
    }

    public int getModification() throws AS400SecurityException, IOException {
        throw noSystem();
    }

    public Object getProfileToken(String userId, String password) throws AS400SecurityException, IOException {
        throw noSystem();
    }

    /** No connection to a system is ever made, so there is none to end. */
    public void disconnectAllServices() {
    }

    /** The failure every request to the system ends in. */
    IOException noSystem() {
        return new IOException("No IBM i system is reachable: " + systemName);
    }
}
