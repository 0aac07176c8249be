package com.ibm.jsdt.interfacecontrol;

import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.common.TraceLogger;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Vector;

/**
 * This method wrapper is used in interproduct communication to maintain version compatibility across agents.
 * The method is looked up by name and called reflectively; if the receiver doesn't have it, the status is marked as not compatible.
 * @see MasterRMIClient#runStaginServerMethod(String,MethodInvocation)
 * @see MethodInvocationStatus#setCompatible(boolean)
 */
public class MethodInvocation implements Serializable {

   /** Copyright. */
   private static final String copyright = "(C) Copyright Example Corporation 2003, 2004. ";


   /** Serial version UID */
   static final long serialVersionUID = 2324938705700221443L;


   /** <code>String</code> containing the method name such as: "handShake". */
   private String methodName;

   /** The types of the Method's parameters. */
   private Class [] parameterTypes;

   /** The values of the <code>Method</code>'s parameters. */
   private Object [] parameters;

   /** The method invocation status. */
   private MethodInvocationStatus mis;

   /** The <code>genericVector</code> is a <code>Vector</code> for
    * general purpose.
   */
   private Vector genericVector;

   /** The <code>genericObject</code> is a slot for general purpose.
    */
   private Object genericObject;

   /** The MethodInvocation class encapsulates a method with parameters for passing along to a remote method invocation agent.
    * @param _methodName String containing the name of the remote method.
    */
   public MethodInvocation(String _methodName) {
      this(_methodName, new Class [] {}, new Object [] {});

      TraceLogger.getInstance().trace(new Object [] { _methodName });
   }

   /** The MethodInvocation class encapsulates a method with parameters for passing along to a remote method invocation agent.
    * @param _methodName String containing the name of the remote method.
    * @param _parameterTypes Class[] containing the type of the remote method parameters.
    * @param _parameters Object[] containing the (and matching) parameters to be passed along.
    */
   public MethodInvocation(String _methodName, Class [] _parameterTypes, Object [] _parameters) {
      TraceLogger.getInstance().trace(new Object [] { _methodName,_parameterTypes,_parameters  });
      methodName = _methodName;
      parameterTypes = _parameterTypes;
      parameters = _parameters;
   }

   /**
    * Overload of MethodInvocation without parameters that traces only if asked to.
    *
    * @param _methodName
    * @param doLogging
    */
    public MethodInvocation(String _methodName, boolean doLogging) {
      methodName = _methodName;
      parameterTypes = new Class [0];
      parameters = new Object [0];
      if (doLogging) TraceLogger.getInstance().trace(new Object [] { _methodName });
   }


   /**
    * Call the named method on the given instance and store its returned status.
    * A missing method marks the status as not compatible.
    *
    * @param invokingClassInstance Object the instance containing the <code>Method</code> we intend to call.
    * @return MethodInvocationStatus containing the result of all that work.
    */
   public MethodInvocationStatus fireMethod(Object invokingClassInstance) {

      TraceLogger.getInstance().trace(new Object [] { invokingClassInstance });

      try {
         Method backDoorMethod = invokingClassInstance.getClass().getMethod(this.getMethodName(),this.getParameterTypes());
         this.getMethodInvocationStatus().setStatus(
         (MethodInvocationStatus)backDoorMethod.invoke(
         invokingClassInstance,
         this.getParameters()));
      }
      catch (NoSuchMethodException nsme) {
         getMethodInvocationStatus().setStatusException(nsme);
         getMethodInvocationStatus().setCompatible(false);
      }
      //The method was found and run, but threw an exception.
      catch (InvocationTargetException ite) {
         getMethodInvocationStatus().setStatusException(ite);
         getMethodInvocationStatus().setCompatible(true);
         JSDTMessageLogger.logMessage("", ite);
      }
      catch (Exception ex){
         getMethodInvocationStatus().setStatusException(ex);
         getMethodInvocationStatus().setCompatible(false);
         JSDTMessageLogger.logMessage("", ex);
      }

      TraceLogger.getInstance().trace(getMethodInvocationStatus());

      return getMethodInvocationStatus();
   }

   /**
    * @return String returns the methodName for this invocation.
    */
   private String getMethodName(){
      return methodName;
   }

   /**
    * @return Class[] the parameterTypes, created empty if null.
    */
   private Class [] getParameterTypes(){
      if (parameterTypes==null) parameterTypes = new Class [0];
      return parameterTypes;
   }

   /**
    * @return Object[] the parameters, created empty if null.
    */
   private Object [] getParameters(){
      if (parameters==null) parameters = new Object [0];
      return parameters;
   }

   /**
    * @return MethodInvocationStatus the status of the method invocation, created on first use.
    */
   private MethodInvocationStatus getMethodInvocationStatus(){
      if (mis==null) mis = new MethodInvocationStatus();
      return mis;
   }

   /**
    * Set the genericVector.
    * @param vector
    */
   public void setGenericVector(Vector vector){
      genericVector = vector;
   }

   /** Return the genericVector.
    *
    * @return  <code>Vector</code> if one was previously set.
    */
   public Vector getGenericVector() {
      return genericVector;
   }

   /**
    * Hook for subclasses.
    *
    * @return null
    */
   public Vector doWork(Vector vector) {
      return null; //dummy for no implementation
   }

   /**
    * Set the genericObject.
    * @param obj
    */
   public void setGenericObject(Object obj){
      genericObject = obj;
   }

   /**
    * Return the genericObject.
    * @return Object
    */
   public Object getGenericObject() {
      return genericObject;
   }
   
}
