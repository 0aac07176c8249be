// Stand-in for the IBM ORB's class loading bridge, on java.rmi.server.RMIClassLoader.
package com.ibm.rmi.util;

import java.net.MalformedURLException;
import java.rmi.server.RMIClassLoader;

public class JDKBridge {

    /** The codebase annotation of the class (java.rmi.server.codebase), or null */
    public static String getCodebase(Class clz) {
        return RMIClassLoader.getClassAnnotation(clz);
    }

    /**
     * Loads the class through the loader (or the thread's context loader when it is null), then
     * from the remote codebase.
     */
    public static Class loadClass(String className, String remoteCodebase, ClassLoader loader)
        throws ClassNotFoundException {
        if (loader == null) {
            loader = Thread.currentThread().getContextClassLoader();
        }
        try {
            return Class.forName(className, false, loader);
        } catch (ClassNotFoundException e) {
            if (remoteCodebase == null) {
                throw e;
            }
            try {
                return RMIClassLoader.loadClass(remoteCodebase, className);
            } catch (MalformedURLException mue) {
                throw new ClassNotFoundException(className, mue);
            }
        }
    }
}
