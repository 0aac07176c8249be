// Stand-in for the WebSphere channel framework's version constant (read by com.ibm.rmi.util.Version).
package com.ibm.ws.channel.framework;

public class Version {

    public static String versionString = "stand-in";
}
