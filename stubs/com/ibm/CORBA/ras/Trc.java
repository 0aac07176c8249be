// Stand-in for the IBM ORB's trace helper: writes to java.util.logging. The last two arguments
// of each call name the class and the method (with its line).
package com.ibm.CORBA.ras;

import java.util.logging.Level;
import java.util.logging.Logger;

public class Trc {

    private static final Logger logger = Logger.getLogger("com.ibm.CORBA");

    public static void begin1(Object arg, String clazz, String method) {
        logger.logp(Level.FINER, clazz, method, "ENTRY {0}", arg);
    }

    public static void begin2(Object arg1, Object arg2, String clazz, String method) {
        logger.logp(Level.FINER, clazz, method, "ENTRY {0} {1}", new Object[] {arg1, arg2});
    }

    public static void complete(String clazz, String method) {
        logger.logp(Level.FINER, clazz, method, "RETURN");
    }

    /** The text parts, then the class and the method */
    public static void info(Object... args) {
        if (!logger.isLoggable(Level.FINE) || args.length < 2) {
            return;
        }
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < args.length - 2; i++) {
            text.append(args[i]);
        }
        logger.logp(Level.FINE, String.valueOf(args[args.length - 2]), String.valueOf(args[args.length - 1]), text.toString());
    }

    public static void warn(Exception e, String clazz, String method) {
        logger.logp(Level.WARNING, clazz, method, e.toString(), e);
    }

    /** First-failure data: an exception or a text that tells what went wrong */
    public static void ffdc(Object problem, String clazz, String method) {
        if (problem instanceof Throwable) {
            logger.logp(Level.WARNING, clazz, method, problem.toString(), (Throwable) problem);
        } else {
            logger.logp(Level.WARNING, clazz, method, String.valueOf(problem));
        }
    }

    /** The class name of obj (obj itself when it is a Class), or null */
    public static String clz(Object obj) {
        if (obj == null) {
            return null;
        }
        return (obj instanceof Class) ? ((Class) obj).getName() : obj.getClass().getName();
    }

    public static String str(int value) {
        return String.valueOf(value);
    }
}
