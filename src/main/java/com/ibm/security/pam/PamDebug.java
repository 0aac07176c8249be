package com.ibm.security.pam;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Debug trace of the PAM classes, written to the logger com.ibm.lwi.security at level FINE.
 */
public class PamDebug {

    private static Logger logger = Logger.getLogger("com.ibm.lwi.security");

    public static void debug(String message) {
        logger.log(Level.FINE, message);
    }
}
