// Stand-in for the IBM Toolbox for Java exception: a request refused by the IBM i security.
package com.ibm.as400.access;

public class AS400SecurityException extends Exception {
}
