// Stand-in for the IBM ORB's argument copier of local calls: copies by Java serialization;
// remote objects and CORBA objects are passed by reference.
package com.ibm.rmi.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.Serializable;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.omg.CORBA.ORB;

public class ProxyUtil {

    /**
     * Copies the array in one stream, so that objects shared between elements stay shared. The
     * last three arguments are not used by this stand-in.
     */
    public static Object[] copyObjects(Object[] objs, ORB orb, Object unused1, Object unused2, Object unused3)
        throws RemoteException {
        return (Object[]) copy(objs);
    }

    public static Object copyObject(Object obj, ORB orb, Object unused1, Object unused2, Object unused3)
        throws RemoteException {
        return copy(obj);
    }

    /** Index of a by-reference object in the list kept beside the stream */
    private static class Reference implements Serializable {
        final int index;

        Reference(int index) {
            this.index = index;
        }
    }

    private static Object copy(Object obj) throws RemoteException {
        if (obj == null || obj instanceof Remote || obj instanceof org.omg.CORBA.Object) {
            return obj;
        }
        final List refs = new ArrayList();
        final ClassLoader loader = obj.getClass().getClassLoader();
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes) {
                {
                    enableReplaceObject(true);
                }

                protected Object replaceObject(Object o) {
                    if (o instanceof Remote || o instanceof org.omg.CORBA.Object) {
                        refs.add(o);
                        return new Reference(refs.size() - 1);
                    }
                    return o;
                }
            };
            out.writeObject(obj);
            out.close();
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())) {
                {
                    enableResolveObject(true);
                }

                protected Object resolveObject(Object o) {
                    return (o instanceof Reference) ? refs.get(((Reference) o).index) : o;
                }

                protected Class resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    try {
                        return Class.forName(desc.getName(), false, loader);
                    } catch (ClassNotFoundException e) {
                        return super.resolveClass(desc);
                    }
                }
            };
            return in.readObject();
        } catch (IOException e) {
            throw new MarshalException("Could not copy " + obj.getClass().getName(), e);
        } catch (ClassNotFoundException e) {
            throw new MarshalException("Could not copy " + obj.getClass().getName(), e);
        }
    }
}
