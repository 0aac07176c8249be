// Stand-in for the IBM ORB's trace switch and trace logger: writes to java.util.logging.
package com.ibm.CORBA.ras;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ORBRas {

    private static final Logger logger = Logger.getLogger("com.ibm.CORBA");

    /** True when the logger com.ibm.CORBA records FINER entries */
    public static boolean isTrcLogging = logger.isLoggable(Level.FINER);

    public static final ORBRas orbTrcLogger = new ORBRas();

    public void entry(long type, Object obj, String method, Object... args) {
        logger.logp(Level.FINER, Trc.clz(obj), method, "ENTRY", args);
    }

    public void exit(long type, Object obj, String method) {
        logger.logp(Level.FINER, Trc.clz(obj), method, "RETURN");
    }

    public void exit(long type, Object obj, String method, Object result) {
        logger.logp(Level.FINER, Trc.clz(obj), method, "RETURN {0}", result);
    }

    public void exception(long type, Object obj, String method, Exception e) {
        logger.logp(Level.FINE, Trc.clz(obj), method, "THROW", e);
    }

    public void trace(long type, Object obj, String method, String text) {
        logger.logp(Level.FINE, Trc.clz(obj), method, text);
    }

    public void trace(long type, Object obj, String method, String text, Throwable t) {
        logger.logp(Level.FINE, Trc.clz(obj), method, text, t);
    }
}
