// Stand-in for the IBM Toolbox for Java exception: the IBM i object asked for does not exist.
package com.ibm.as400.access;

public class ObjectDoesNotExistException extends Exception {
}
