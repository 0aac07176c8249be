/*
 * Captures a throwable as plain strings: its class name, message and printed stack trace are
 * copied into fields at construction. Any cause reachable through a public no-argument getter
 * whose return type is a Throwable is wrapped the same way, recursively, giving a chain of these
 * objects. Wrapping a LoggedException reuses its stored name and trace rather than nesting it.
 * fillInStackTrace records nothing, and the printStackTrace overloads and toString work only from
 * the stored text.
 */
package com.ibm.osg.service.log;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class LoggedException extends Throwable implements Cloneable {
    /**
     * Shared cache of the Throwable class, resolved on first construction and reused afterwards.
     */
    static Class throwableClass;

    String exceptionClassName;
    String message;
    String stackTrace;
    LoggedException nestedException;

    /**
     * Each nested cause found below is wrapped by calling this same constructor, so a chain A
     * caused by B caused by C yields three linked objects.
     */
    public LoggedException(Throwable e) {
        super();
        if (e.getMessage() != null) {
            message = new String(e.getMessage().toCharArray());
        }

        if (e instanceof LoggedException) { // Don't want to nest LoggedExceptions
            LoggedException loggedExcept = (LoggedException)e;
            exceptionClassName = loggedExcept.exceptionClassName;
            stackTrace = new String(loggedExcept.stackTrace.toCharArray());
        }
        else {
            exceptionClassName = e.getClass().getName();
            // The trace is captured as text by printing into an in-memory buffer; closing the
            // PrintStream flushes it before the buffer is read.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            PrintStream ps = new PrintStream(baos);

            e.printStackTrace(ps);

            ps.close();
            stackTrace = baos.toString();
        }

        // Runs after both branches, so the stored name is always a separate String object.
        exceptionClassName = new String(exceptionClassName.toCharArray());

        // Find out if there is a nested Exception
        Method[] exceptMethods = e.getClass().getMethods();
        int n = exceptMethods.length;

        // Lazily resolve and cache the Throwable class
        Class tClass = throwableClass;
        if (tClass == null) {
            try {
                tClass = Class.forName("java.lang.Throwable");
            }
            catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
            }
            throwableClass = tClass;
        }

        // Methods are tried in the order getMethods returns them; the first getter yielding a
        // non-null throwable other than e wins, so with two candidate getters the choice depends
        // on that order.
        for(int i = 0; i < n; i++) {
            Method method = exceptMethods[i];

            // A nested exception comes from a public method
            // starting with "get", returning a Throwable
            // and having zero parms
            if (Modifier.isPublic(method.getModifiers()) &&
                method.getName().startsWith("get") &&
                tClass.isAssignableFrom(method.getReturnType()) &&
                method.getParameterTypes().length == 0) {
                // it looks like we found the nested exception
                try {
                    // A null argument array passes no arguments, matching the zero-parameter check
                    // above.
                    Throwable nested = (Throwable) method.invoke(e,null);
                    // it has to be unequal to the outer
                    if (nested != null && nested != e) {
                        nestedException = new LoggedException(nested);
                        break; // exit for loop, we're done
                    }
                }
                catch (IllegalAccessException ex) {
                    // not allowed to access this method
                }
                catch (InvocationTargetException ex) {
                    // the method itself threw an exception
                }
            }
        }
    }

    /**
     * Records no stack, so this object carries no trace of its own; the printStackTrace overloads
     * print the stored text instead.
     */
    public Throwable fillInStackTrace() {
        return this;
    }

    public String getExceptionClassName() {
        return exceptionClassName;
    }

    public String getMessage() {
        return message;
    }

    public Throwable getNestedException() {
        return nestedException;
    }

    public void printStackTrace() {
        printStackTrace(System.err);
    }

    public void printStackTrace(PrintStream ps) {
        // Locking on the stream keeps the trace text from interleaving with other writers that
        // lock the same stream.
        synchronized (ps) {
            ps.println(stackTrace);
        }
    }

    public void printStackTrace(PrintWriter pw) {
        synchronized (pw) {
            pw.println(stackTrace);
        }
    }

    /**
     * For example, an IOException with message "disk full" gives "java.io.IOException: disk full";
     * with no message, only the class name is returned.
     */
    public String toString() {
        if (message == null) {
            return exceptionClassName;
        }
        else {
            StringBuffer sb = new StringBuffer();
            sb.append(exceptionClassName);
            sb.append(": ");
            sb.append(message);
            return sb.toString();
        }
    }
}
