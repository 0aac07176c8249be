// Stand-in for the IBM Toolbox for Java data type: converts one field between Java objects and IBM i bytes.
package com.ibm.as400.access;

public interface AS400DataType {

    int getByteLength();

    byte[] toBytes(Object javaValue);

    Object toObject(byte[] as400Value, int offset);
}
