/*
 * Carries the result of a remote method invocation across RMI as one serializable holder. Each
 * constructor chains to the no-argument one and fills a single slot (int, String, boolean, Vector,
 * Exception or Object), leaving the others at their defaults. setStatus copies one status into
 * another. The release string records the release of the JVM that built the object.
 */
package com.ibm.jsdt.interfacecontrol;

import com.ibm.jsdt.common.BeanUtils;

import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;
import java.util.Vector;

/**
 * This class handles the return status of the
 * <code>MethodInvocation</code> class.
 */

public class MethodInvocationStatus implements Serializable{
        private static final String copyright =
    "(C) Copyright Example Vendor 2003. "; //$NON-NLS-1$

   /**
    * Keeps instances serialized by one side of the RMI link readable on the other; changing it
    * makes peers with the old value reject the class.
    */
   static final long serialVersionUID = 3621391284635183287L;

   private int statusInt;
   private boolean statusBoolean;
   private String statusString;
   private Vector statusVector;
   private Vector genericVector;
   private Object statusObject;
   private Exception statusException;
   /**
    * Unset slots keep the Java defaults of 0, false and null; only this flag starts as true.
    */
   private boolean compatible = true;

   /**
    * Java deserialization does not rerun initializers of a Serializable class, so a received
    * status keeps the sender's value. TargetRMIServer.handShake relies on this to read the staging
    * server's release.
    */
   private String jsdtRelease = BeanUtils.getCurrentRelease();

   public MethodInvocationStatus() {}

   public MethodInvocationStatus(int _statusInt) {
      this();
      setStatusInt(_statusInt);
   }

   public MethodInvocationStatus(String _statusString) {
      this();
      setStatusString(_statusString);
   }

   public MethodInvocationStatus(boolean _statusBoolean) {
      this();
      setStatusBoolean(_statusBoolean);
   }

   public MethodInvocationStatus(Vector _statusVector) {
      this();
      setStatusVector(_statusVector);
   }

   public MethodInvocationStatus(Exception ex) {
      this();
      setStatusException(ex);
   }

   /**
    * Overloads are chosen at compile time, so an argument declared as Object lands here even if it
    * is a String at run time. A bare null literal is ambiguous and needs a cast.
    */
   public MethodInvocationStatus(Object obj) {
      this();
      setStatusObject(obj);
   }

   public void setStatusException(Exception ex) {
      statusException = ex;
   }

   public Exception getStatusException() {
      return statusException;
   }

   public void setStatusInt(int _statusInt) {
      statusInt = _statusInt;
   }

   public int getStatusInt() {
      return statusInt;
   }

   public void setStatusString(String _statusString) {
      statusString = _statusString;
   }

   public String getStatusString() {
      return statusString;
   }

   public void setStatusBoolean(boolean _statusBoolean) {
      statusBoolean = _statusBoolean;
   }

   public boolean getStatusBoolean() {
      return statusBoolean;
   }

   public void setStatusVector(Vector _statusVector) {
      statusVector = _statusVector;
   }

   public Vector getStatusVector() {
      return statusVector;
   }

   /**
    * Copies references, so the Vector, Object and Exception become shared with mis. genericVector
    * and the release string are not copied.
    */
   public void setStatus(MethodInvocationStatus mis) {
      setStatusInt(mis.getStatusInt());
      setStatusBoolean(mis.getStatusBoolean());
      setStatusString(mis.getStatusString());
      setStatusVector(mis.getStatusVector());
      setStatusException(mis.getStatusException());
      setStatusObject(mis.getStatusObject());
      setCompatible(mis.isCompatible());
   }

   /**
    * Returns an empty string rather than null when no exception is stored.
    */
   public String getStatusExceptionStackTrace() {
      String trace = ""; //$NON-NLS-1$
      if (getStatusException() != null) {
         StringWriter sw = new StringWriter();
         getStatusException().printStackTrace(new PrintWriter(sw));
         trace = sw.toString();
      }
      return trace;
   }

   public void setStatusObject( Object obj ) {
      statusObject = obj;
   }

   public Object getStatusObject() {
      return statusObject;
   }

   public void setCompatible( boolean _compatible ) {
      compatible = _compatible;
   }

   public boolean isCompatible() {
      return compatible;
   }

   public String getCurrentRelease() {
      return jsdtRelease;
   }

   /**
    * Stores a generic vector of results.
    * @param vector the results
    */
   public void setGenericVector(Vector vector) {
      this.genericVector = vector;
   }

   public Vector getGenericVector() {
      return genericVector;
   }

   /**
    * Hook for doing additional work; returns null by default.
    * @param vector the input
    * @return null
    */
   public Vector doWork(Vector vector) {
      return null;
   }
}
