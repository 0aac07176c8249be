/*
 * Loads every class through the system class loader and caches each one by name, so a repeated
 * request for the same name skips the lookup. Resource requests go straight to the system resource
 * methods.
 */
package com.ibm.jsdt.common;

import java.io.InputStream;
import java.net.URL;
import java.util.Hashtable;

public class SystemClassLoader extends ClassLoader {

    private static final String copyright = "(C) Copyright IBM Corporation 2000, 2003. ";
    private Hashtable classes = new Hashtable();
    private Class result;

    protected Class loadClass(String className, boolean resolve) throws ClassNotFoundException {
        Class result = (Class)classes.get(className);
        if (result != null) {
            return result;
        }

        // If the class is not found, findSystemClass throws and nothing is cached.
        result = super.findSystemClass(className);
        classes.put(className, result);
        return result;
    }

    public InputStream getResourceAsStream(java.lang.String name) {
        return ClassLoader.getSystemResourceAsStream(name);
    }

    public java.net.URL getResource(java.lang.String name) {
        return ClassLoader.getSystemResource(name);
    }

}
