package com.ibm.jsdt.interfacecontrol;

import com.ibm.jsdt.common.BuildInformationModel;
import com.ibm.jsdt.productdef.ProductInstallEvent;
import com.ibm.jsdt.splitpane.SerializedMachine;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

/**
 * <p>The remote interface of the Master Agent, called by the targets.</p>
 *
 * @see TargetServices
 */
public interface MasterServices extends Remote {

   /** Copyright. */
   final static String copyright = "(C) Copyright Example Corporation 1999, 2006.";

   /**
    * Call this method below to add a target to the listening queue on the server.
    * @param targetConnection the target connection that is a client.
    * @return int the target's token, or -1 if it was not added.
    * @throws RemoteException if something fails.
    * @see #removeTargetListener
    */
   int addTargetListener(TargetConnection targetConnection) throws RemoteException;

   /**
    * This is how we tell the infrastructure that we are done with this target.
    * @param connection the connection of the target.
    * @return boolean true if it removed it properly.
    * @throws RemoteException
    * @see #addTargetListener
    */
   boolean removeTargetListener(TargetConnection connection) throws RemoteException;

   /**
    * See if we are registered with the MasterServer.
    * @param services the TargetServices of the caller.
    * @return boolean true if we are registered.
    * @throws RemoteException
    */
   boolean isRegistered(TargetServices services) throws RemoteException;

   /**
    * Figure out who we are that is running the Master Agent.
    * @return String containing the host that we are listening on.
    * @throws RemoteException if something goes wrong talking on the wire.
    */
   String getLocalHost() throws RemoteException;

   /**
    * Returns the timestamp on the current Java Installer.
    *
    * @return a String containing the time stamp.
    * @throws RemoteException if the method can't be started over the wire.
    */
   String getTimeStamp() throws  RemoteException;

   /**
    * Get a serialized machine.
    *
    * @param host the name of the host we are requesting information on.
    * @return The Serialized Machine waiting at <code>host</code>
    * @throws RemoteException
    */
   SerializedMachine getMachine(String host) throws RemoteException;

   /**
    * Given a Machine, update the progress bar according to that machine
    *
    * @param machineName the name of the machine we want to update.
    * @throws RemoteException
    */
   void updateMachineProgressBar(String machineName) throws RemoteException;

   /**
    * Receive a message from a product.
    *
    * @param prodEvent ProductInstallEvent a serialized version of the event.
    * @param seqKey String a sequencing key.
    * @param message String the message to be sent.
    * @throws RemoteException
    */
   void receiveMessage(ProductInstallEvent prodEvent, String seqKey, String message) throws RemoteException;

   /**
    * Send a file.
    * @param file - the file that will be sent to the target.
    * @param filelist - the list of files.
    * @param machine SerializedMachine that should get the file.
    * @throws RemoteException if something goes wrong.
    */
   void sendFile(String file, List filelist, SerializedMachine machine) throws RemoteException;

   /**
    * Send a file.
    * @param file - the file that will be sent to the target.
    * @param filelist - the list of files.
    * @param targetDir the directory on the target that this file will go to.
    * @param machine the machine that we will be sending the file to.
    * @throws RemoteException if something goes wrong.
    */
   void sendFile(String file, List filelist, String targetDir, SerializedMachine machine) throws RemoteException;

   /**
    * Prepare the solution for the given target.
    *
    * @param targetIp String the IP address of the target.
    * @return String containing the relative path of the solution.
    * @throws RemoteException
    */
   String getSuiteAcross(String targetIp) throws RemoteException;

   /**
    * Return the port that we are using for communication. 
    * @return int 0 if the port wasn't configured correctly, the port otherwise.
    */
   int getPortConfig() throws RemoteException;

   /**
    * Returns the Build Info object.
    * @param bim BuildInformationModel model that this method will populate if not null.
    * @return BuildInformationModel the build information.
    *
    * @throws RemoteException
    * @see com.ibm.jsdt.common.BuildInformationModel
    */
   BuildInformationModel getBuildInformation(BuildInformationModel bim) throws RemoteException;


   /**
    * Runs a method at the staging server.
    *
    * @param methodName String name of the machine.
    * @param mi MethodInvocation wrapper for invoking a method. 
    * @return MethodInvocationStatus the status of the work.
    *
    * @see MethodInvocation
    * @see MethodInvocationStatus
    * @exception RemoteException if the call fails for any reason.
    */
    MethodInvocationStatus runStagingServerMethod(String methodName, MethodInvocation mi) throws RemoteException;

   /**
    * Get the package size.
    * @param jarName the package name with extention. 
    * @param addExpandedSize if true the expanded size is also added.  
    * @return the size in bytes.
    * @exception RemoteException if the call fails for any reason.
    */
   long getDeploymentPackageSize(String jarName, boolean addExpandedSize) throws RemoteException;
   
}
