// Stand-in for the installer engine (com.installshield API): tells which implementation serves a service.
package com.installshield.wizard.service;

public class ServiceFactory {
    /** The class name of the implementation behind the service object. */
    public static String getCurrentImplementorType(Object service) {
        return service.getClass().getName();
    }
}
