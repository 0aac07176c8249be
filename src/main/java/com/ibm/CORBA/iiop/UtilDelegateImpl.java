package com.ibm.CORBA.iiop;

import com.ibm.CORBA.ras.ORBRas;
import com.ibm.CORBA.ras.Trc;
import com.ibm.rmi.io.ValueHandlerPool;
import com.ibm.rmi.util.JDKBridge;
import com.ibm.rmi.util.ProxyUtil;
import com.ibm.rmi.util.RcuMap;

import java.io.NotSerializableException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.rmi.MarshalException;
import java.rmi.NoSuchObjectException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.WeakHashMap;

import javax.management.remote.rmi.RMIConnector;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;
import javax.rmi.CORBA.UtilDelegate;
import javax.rmi.CORBA.ValueHandler;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Implementation of javax.rmi.CORBA.UtilDelegate, with additional helpers used by the RMI-IIOP
 * runtime.
 */
public class UtilDelegateImpl implements UtilDelegate {
    private static final String CLASS = UtilDelegateImpl.class.getName();

    // Thread that runs while at least one servant is exported.

    private static KeepAlive keepAlive = null;

    /**
     * The map of target Ties - key = the target (a PortableRemoteObject) value = the tie. Uses an
     * IdentityHashMap in an RcuMap. All writers synchronize on the map.
     */
    private final static Map exportedServants = new RcuMap(new IdentityHashMap(0));

    /**
     * Cache of the codebase for classes. Synchronized as it may be accessed from multiple threads.
     * This is a WeakHashMap, so entries go away together with their classes.
     */
    private static final Map codeBaseCache = Collections.synchronizedMap(new WeakHashMap());

    /**
     * Stored in place of a null codebase, so that a failed lookup is cached instead of being
     * retried on every call.
     */
    private static final String NULL_VALUE = "NULL_VALUE";

    /**
     * Marker used when the proxy stub class of RMIConnector cannot be read.
     */
    private static final Class JMX_CLASSLOADER_HACK_UNAVAILABLE = new Object() {}.getClass();
    /**
     * The private static field RMIConnector.proxyStubClass is read reflectively inside
     * doPrivileged because setAccessible needs permission there. On any failure the anonymous
     * marker class is used instead, and no stub can be of that class, so isLocal never matches.
     */
    private static final Class JMX_CLASSLOADER_HACK = (Class) AccessController.doPrivileged(new PrivilegedAction() {
        public Object run() {
            try {
                Field field = RMIConnector.class.getDeclaredField("proxyStubClass");
                field.setAccessible(true);
                return field.get(null);
            } catch (Exception e) {
                Trc.ffdc(e, CLASS, "static initializer");
                return JMX_CLASSLOADER_HACK_UNAVAILABLE;
            }
        }
    });

    // Remembers the latest instance for doPassByReference.
    public UtilDelegateImpl() {
        super();
        // Each construction overwrites the static utilDelegate, so doPassByReference always
        // consults the most recently built instance. Before any instance exists it returns false.
        utilDelegate = this;
    }

    public final RemoteException mapSystemException(final org.omg.CORBA.SystemException ex) {
        if (ex instanceof org.omg.CORBA.portable.UnknownException) {
            Throwable e = ((org.omg.CORBA.portable.UnknownException) ex).originalEx;
            if (e instanceof java.lang.Error)
                return new java.rmi.ServerError("Error occurred in server thread", (Error) e);
            else if (e instanceof java.rmi.RemoteException)
                return new java.rmi.ServerException("RemoteException occurred in server thread", (Exception) e);
            else if (e instanceof java.lang.RuntimeException) {
                /*
                 * RMI-IIOP rules require that runtime exceptions be re-thrown.
                 */
                e.fillInStackTrace();
                // fillInStackTrace replaces the server-side trace with this thread's current stack
                // before the exception is rethrown to the caller.
                throw (RuntimeException) e;
            } else if (e instanceof java.lang.Exception)
                return new java.rmi.UnexpectedException("Exception occurred in server thread", (Exception) e);
            else
                return new java.rmi.RemoteException("Throwable occurred in server thread", e);
        }

        // Only the simple class name is used, e.g. "org.omg.CORBA.MARSHAL" becomes "MARSHAL".
        String name = ex.getClass().getName();
        String exDesc = name.substring(name.lastIndexOf('.') + 1);

        boolean completedYes = ex.completed.value() == org.omg.CORBA.CompletionStatus._COMPLETED_YES;
        boolean completedNo = ex.completed.value() == org.omg.CORBA.CompletionStatus._COMPLETED_NO;

        // Any completion status other than YES or NO is reported as "Maybe".
        String completed = completedYes ? "Yes" : completedNo ? "No" : "Maybe";

        // For example, MARSHAL with minor 255 and COMPLETED_NO gives "CORBA MARSHAL 0xff No". A
        // negative minor prints as eight hex digits, e.g. -1 gives "ffffffff".
        String detailMsg = "CORBA " + exDesc + " 0x" + Integer.toHexString(ex.minor) + " " + completed;

        if (ex instanceof org.omg.CORBA.COMM_FAILURE)
            return new java.rmi.MarshalException(detailMsg, ex);

        if (ex instanceof org.omg.CORBA.INV_OBJREF) {
            // NoSuchObjectException has no constructor taking a cause, so the CORBA exception is
            // attached through the public detail field. The transaction exceptions below do the
            // same.
            NoSuchObjectException no_such = new NoSuchObjectException(detailMsg);
            no_such.detail = ex;
            return no_such;
        }

        if (ex instanceof org.omg.CORBA.NO_PERMISSION)
            return new java.rmi.AccessException(detailMsg, ex);

        if (ex instanceof org.omg.CORBA.MARSHAL)
            return new java.rmi.MarshalException(detailMsg, ex);

        if (ex instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
            NoSuchObjectException no_such = new NoSuchObjectException(detailMsg);
            no_such.detail = ex;
            return no_such;
        }

        if (ex instanceof org.omg.CORBA.TRANSACTION_REQUIRED) {
            javax.transaction.TransactionRequiredException tre = new javax.transaction.TransactionRequiredException(
                            detailMsg);
            tre.detail = ex;
            return tre;
        }

        if (ex instanceof org.omg.CORBA.TRANSACTION_ROLLEDBACK) {
            javax.transaction.TransactionRolledbackException trbe = new javax.transaction.TransactionRolledbackException(
                            detailMsg);
            trbe.detail = ex;
            return trbe;
        }

        if (ex instanceof org.omg.CORBA.INVALID_TRANSACTION) {
            javax.transaction.InvalidTransactionException ite = new javax.transaction.InvalidTransactionException(
                            detailMsg);
            ite.detail = ex;
            return ite;
        }

        if (ex instanceof org.omg.CORBA.BAD_PARAM) {
            Exception cause = ex;
            // Every other BAD_PARAM minor code keeps the CORBA exception itself as the cause.
            if (ex.minor == 1330446342) { // encode failure due to non-serializable case?
                cause = new NotSerializableException(ex.getMessage());
            }
            return new MarshalException(detailMsg, cause);
        }

        RemoteException result = null;
        // Anything the subclass hook throws is logged and swallowed, leaving result null so the
        // plain RemoteException below is used. ThreadDeath is rethrown so a stopped thread still
        // stops.
        try {
            result = mapSystemExceptionExtra(detailMsg, ex);
        } catch (Throwable t) {

            if (t instanceof ThreadDeath)
                throw (ThreadDeath) t;
            else if (t instanceof Exception)
                ORBRas.orbTrcLogger.exception(4104L,
                                this, "mapSystemException:299", (Exception) t);
            else {
                ORBRas.orbTrcLogger.trace(4104L, this, "mapSystemException:303",
                                t.getMessage(), t);
            }
        }

        if (result == null) {

            /*
             * Unknown system exceptions map to a plain RemoteException.
             */

            result = new RemoteException(detailMsg, ex);
        } else {

            /*
             * Always record the CORBA exception for later reference.
             */

            result.detail = ex;
        }

        return result;
    }

    protected RemoteException mapSystemExceptionExtra(String detailMsg,
                                                      org.omg.CORBA.SystemException ex) {
        /*
         * Hook for subclasses. A non-null result is returned by mapSystemException; this base
         * implementation always returns null.
         */
        return null;
    }

    public final void writeAny(final OutputStream stream, Object value) {
        // The native CDR stream has its own encoding. Any other stream gets a standard Any built
        // from the auto-connected value.
        if (stream instanceof com.ibm.rmi.iiop.CDROutputStream)
            ((com.ibm.rmi.iiop.CDROutputStream) stream).writeAnyOpt(value);
        else {
            org.omg.CORBA.ORB orb = stream.orb();
            org.omg.CORBA.Any any = orb.create_any();
            Object connected = com.ibm.rmi.util.Utility.autoConnect(value, orb, false);
            // A null result is written as the abstract base TypeCode with no value inserted.
            if (connected == null)
                any.type(com.ibm.rmi.iiop.CDROutputStream.abstractBaseTC);
            else if (connected instanceof org.omg.CORBA.Object)
                any.insert_Object((org.omg.CORBA.Object) connected);
            else if (connected instanceof java.io.Serializable)
                any.insert_Value((Serializable) connected);
            else
                com.ibm.rmi.util.Utility.throwNotSerializableForCorba(value.getClass().getName());
            stream.write_any(any);
        }
    }

    public final Object readAny(final InputStream stream) {
        if (stream instanceof com.ibm.rmi.iiop.CDRInputStream)
            return ((com.ibm.rmi.iiop.CDRInputStream) stream).readAnyOpt();
        else {
            org.omg.CORBA.Any any = stream.read_any();
            // Only tk_objref is extracted as an object reference. Every other kind goes through
            // extract_Value.
            if (any.type().kind().value() == org.omg.CORBA.TCKind._tk_objref)
                return any.extract_Object();
            else
                return any.extract_Value();
        }
    }

    public void writeRemoteObject(final OutputStream stream, Object obj) {
        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.entry(4100L, this, "writeRemoteObject:426", obj);
        obj = com.ibm.rmi.util.Utility.autoConnect(obj, stream.orb(), false);
        // The cast requires autoConnect to have produced a CORBA object. Any other result raises
        // ClassCastException here.
        stream.write_Object((org.omg.CORBA.Object) obj);
        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.exit(4100L, this, "writeRemoteObject:434", obj);
    }

    public final void writeAbstractObject(final OutputStream stream, Object obj) {
        try {
            obj = com.ibm.rmi.util.Utility.autoConnect(obj, stream.orb(), false);
        } catch (org.omg.CORBA.INV_OBJREF ex) {
            if (ORBRas.isTrcLogging) {
                ORBRas.orbTrcLogger.trace(4112L, this, "writeAbstractObject458",
                                "write object is not an exported RMI/IDL implementation");
            }
        }
        ((org.omg.CORBA_2_3.portable.OutputStream) stream).write_abstract_interface(obj);
    }

    /**
     * <p>
     * Registers the Tie that corresponds to a locally-exported object, unless the target is
     * already registered.
     * </p>
     */
    public final void registerTarget(final Tie tie, final Remote target) {
        Trc.begin2(Trc.clz(tie), Trc.clz(target), CLASS, "registerTarget:477");

        // The check, setTarget, keep-alive start and put form one step under the lock. A second
        // registration of the same target is ignored, and its tie never gets setTarget.
        synchronized (exportedServants) {
            if (!exportedServants.containsKey(target)) {
                tie.setTarget(target);
                // The keep-alive thread starts only on the transition from empty to one entry.
                if (exportedServants.isEmpty())
                    startKeepAliveThread();
                exportedServants.put(target, tie);
            }
        }
        Trc.complete(CLASS, "registerTarget:489");
    }

    /**
     * Given a possibly-null Object, return an Object that is safe to store in a Map that does not
     * accept null values.
     */
    private static final Object valueToStoredValue(Object value) {
        return (value == null) ? NULL_VALUE : value;
    }

    /**
     * Given an Object retrieved from a Map, remove the null conversion that was done in
     * valueToStoredValue.
     */
    private static final Object storedValueToValue(Object storedValue) {
        return (storedValue == NULL_VALUE) ? null : storedValue;
    }

    /**
     * <p>
     * Deregister the Object target of the argument. If the object is not exported,
     * NoSuchObjectException is thrown.
     * </p>
     */
    public final void unexportObject(final Remote target) throws NoSuchObjectException {
        Trc.begin1(target == null ? null : target.getClass(), CLASS, "unexportObject:513");
        Tie tie;

        // Removal and the keep-alive stop share the lock with registerTarget, so the two cannot
        // interleave on the empty-map transition.
        synchronized (exportedServants) {
            tie = (Tie) exportedServants.remove(target);
            if (tie != null) {
                if (exportedServants.isEmpty())
                    stopKeepAliveThread();

                // Deactivation happens after the entry is removed. These four CORBA exceptions are
                // only logged as warnings, while any other exception propagates with the target
                // already unregistered.
                try {
                    tie.deactivate();
                } catch (org.omg.CORBA.BAD_OPERATION ex) {
                    Trc.warn(ex, CLASS, "unexportObject:524");
                } catch (org.omg.CORBA.BAD_INV_ORDER ex) {
                    Trc.warn(ex, CLASS, "unexportObject:527");
                } catch (org.omg.CORBA.OBJ_ADAPTER ex) {
                    Trc.warn(ex, CLASS, "unexportObject:530");
                } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
                    Trc.warn(ex, CLASS, "unexportObject:533");
                }
            }

        }

        if (tie == null) {
            String msg = "Tried to unexport an non-exported object: " + target.getClass() + "@"
                            + System.identityHashCode(target);
            Trc.ffdc(msg, CLASS, "unexportObject:540");
            throw new NoSuchObjectException(msg);
        }

        Trc.complete(CLASS, "unexportObject:544");
    }

    /**
     * <p>
     * Return the tie registered for the given target, or null if none is registered.
     * </p>
     */
    public Tie getTie(final Remote target) {
        Trc.info(Trc.clz(target), CLASS, "getTie:554");
        // Lookup is by identity, so an equal but distinct object finds no tie.
        return (Tie) exportedServants.get(target);
    }

    public final ValueHandler createValueHandler() {
        return ValueHandlerPool.createValueHandler();
    }

    public String getCodebase(Class clz) {
        String result = null;

        // Codebase lookups are cached; a null class yields a null codebase.
        if (clz != null) {
            // A miss (null) means the class was never looked up. NULL_VALUE marks a cached null
            // codebase and is recognised by reference, so a real codebase string with the same
            // text is not taken for it.
            String key = (String) codeBaseCache.get(clz);
            if (key == null) {
                // Concurrent misses for the same class may each call JDKBridge, and the last put
                // wins.
                result = JDKBridge.getCodebase(clz);
                codeBaseCache.put(clz, valueToStoredValue(result));
            } else {
                // Safe cast - we only store Strings in the map.
                result = (String) storedValueToValue(key);
            }
        }

        Trc.info("codebase for ", clz, ": ", result, CLASS, "getCodebase:590");
        return result;
    }

    public Class loadClass(String className,
                           String remoteCodebase,
                           ClassLoader loader) throws ClassNotFoundException {
        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.entry(4100L, this, "loadClass:616", className,
                            remoteCodebase);
        Class clazz = JDKBridge.loadClass(className, remoteCodebase, loader);
        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.exit(4100L, this, "loadClass:625", clazz);
        return clazz;
    }


    public final boolean isLocal(final Stub stub) throws RemoteException {
        if (ORBRas.isTrcLogging) {
            ORBRas.orbTrcLogger.entry(4100L, this, "isLocal:650",
                            stub == null ? null : stub.getClass());
        }

        try {
            // Stubs of the RMIConnector proxy stub class are never treated as local.
            if (stub.getClass() == JMX_CLASSLOADER_HACK) {
                Trc.info("Disabling local stub for jmx hack", CLASS, "isLocal:656");
                return false;
            }

            boolean isLocal = stub._is_local();
            if (ORBRas.isTrcLogging) {
                ORBRas.orbTrcLogger.exit(4100L, this, "isLocal:665",
                                String.valueOf(isLocal));
            }
            return isLocal;
        } catch (org.omg.CORBA.SystemException ex) {
            ORBRas.orbTrcLogger.exception(4104L,
                            this, "isLocal:673", ex);
            // Mapping goes through the installed javax.rmi.CORBA.Util delegate, not necessarily
            // this instance.
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Wrap an arbitrary exception type in an instance of RemoteException or one of its RMI-defined
     * subclasses
     */
    public final RemoteException wrapException(Throwable ex) {
        // Unlike mapSystemException, a checked non-remote exception here becomes an
        // UnexpectedException carrying only its toString text, with no cause. Runtime exceptions
        // are rethrown, not wrapped.
        if (ex instanceof SystemException)
            return mapSystemException((SystemException) ex);
        else if (ex instanceof Error)
            return new java.rmi.ServerError("Error occurred in server thread", (Error) ex);
        else if (ex instanceof RemoteException)
            return new java.rmi.ServerException("RemoteException occurred in server thread", (Exception) ex);
        else if (ex instanceof RuntimeException)
            throw (RuntimeException) ex;
        else
            return new java.rmi.UnexpectedException(ex.toString());
    }

    /**
     * Returns true if the ORB reports a proxy servant invocation with a type mismatch.
     */
    private boolean isCopyByProxy(org.omg.CORBA.ORB orb) {
        boolean copyByProxy = false;
        // ORBs of any other type never copy by proxy.
        if (orb instanceof com.ibm.rmi.corba.ORB) {
            ServantObject servant = ((com.ibm.rmi.corba.ORB) orb).getProxyServantInvoke();
            if (servant != null)
                copyByProxy = servant.typeMismatch;
        }

        return copyByProxy;
    }

    public final Object[] copyObjects(java.lang.Object[] obj, org.omg.CORBA.ORB orb) throws RemoteException {
        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.entry(4100L, this, "copyObjects:746");
        // Both the array and the ORB must be non-null. copyObject below accepts a null object but
        // not a null ORB.
        if (obj == null || orb == null) {
            throw new NullPointerException("Null reference encountered in copyObjects (1)");
        }

        // If this is a copy by proxy, the objects are returned as they are
        Object[] result = obj;
        // With copy by proxy the caller's own array is returned, so caller and callee share it.
        if (!isCopyByProxy(orb)) {
            result = ProxyUtil.copyObjects(obj, orb, null, null, null);
        }

        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.exit(4100L, this, "copyObjects:760");
        return result;
    }

    public final Object copyObject(java.lang.Object obj, org.omg.CORBA.ORB orb) throws RemoteException {
        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.entry(4100L, this, "copyObject:786",
                            obj == null ? null : obj.getClass());
        if (orb == null) {
            throw new NullPointerException("Null reference encountered in copyObjects (2)");
        }

        // If this is a copy by proxy, the object is returned as it is
        Object result = obj;
        if (!isCopyByProxy(orb)) {
            result = ProxyUtil.copyObject(obj, orb, null, null, null);
        }

        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.exit(4100L, this, "copyObject:801");
        return result;
    }

    /**
     * Tests whether to pass a specific object by reference.
     *
     * @param obj
     *            The object to test.
     * @param orb
     *            The ORB.
     *
     * @return true if the ORB is configured for no local copies, false otherwise.
     */
    protected boolean passByReference(java.lang.Object obj, org.omg.CORBA.ORB orb) {
        // ORBs of any other type always get a local copy.
        if (orb instanceof com.ibm.rmi.corba.ORB)
            return ((com.ibm.rmi.corba.ORB) orb).noLocalCopies();

        return false;
    }

    /**
     * Starts the KeepAlive thread. If one is already running, this is reported and nothing else
     * happens.
     */
    protected void startKeepAliveThread() {
        // This method does no locking of its own. Both calls in this class are made while holding
        // the exportedServants lock.
        if (null == keepAlive) {
            // The thread is created inside doPrivileged, so the current caller's permissions do
            // not restrict creating it.
            keepAlive = (KeepAlive) AccessController.doPrivileged(new PrivilegedAction() {
                public java.lang.Object run() {
                    return new KeepAlive();
                }
            });
            keepAlive.start();
        } else {
            Trc.ffdc("Keep alive thread already (unexpectedly) active", CLASS, "startKeepAliveThread:856");
        }

    }

    /**
     * Stops the KeepAlive thread. If there is no KeepAlive thread running, this is reported.
     */
    protected void stopKeepAliveThread() {
        if (null == keepAlive) {
            Trc.ffdc("No active keep alive thread found", CLASS, "stopKeepAliveThread:870");
        } else {
            keepAlive.quit();
            // Clearing the field lets the next registration into an empty map start a fresh
            // thread.
            keepAlive = null;
        }
    }


    private static UtilDelegateImpl utilDelegate = null;

    public static boolean doPassByReference(java.lang.Object obj, org.omg.CORBA.ORB orb) {
        return (null != utilDelegate) ? utilDelegate.passByReference(obj, orb) : false;
    }

    public String getExportedServantsListing() {
        StringWriter sWriter = new StringWriter();
        PrintWriter pWriter = new PrintWriter(sWriter);
        pWriter.print("Currently exported servants map:");
        pWriter.print(exportedServants.toString());
        return sWriter.toString();
    }
}
