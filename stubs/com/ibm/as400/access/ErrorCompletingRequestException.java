// Stand-in for the IBM Toolbox for Java exception: the IBM i system could not complete a request.
package com.ibm.as400.access;

public class ErrorCompletingRequestException extends Exception {
}
