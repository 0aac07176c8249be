package com.ibm.jsdt.splitpane;

import com.ibm.jsdt.main.MainManager;

import java.io.Serializable;

/**
*
* This class contains information associated with a Workstation Manager preferences file
*
*/

public class Preferences implements Serializable
{
   private static final String copyright = "(C) Copyright IBM Corporation 1999, 2003. ";  //$NON-NLS-1$
   private static final long serialVersionUID = -75760970003397065L;

   /**
    * Both values are read from MainManager once, at construction. A serialized copy keeps the
    * creating JVM's port and path, not those of the JVM that reads it.
    */
   private String path;
   private int port;

   /**
   * Constructor
   */
    public Preferences() {

      // Set the port config information
      port = (MainManager.getMainManager().getConfigurationManager().getBoundDataPort());

      // Set the build images path
      path = MainManager.getMainManager().getBuildImagesPath();
   }

   /**
   * Access to bound data port number
   */
   public int getPortConfig() {
      return(port);
   }


   /**
   * Access to build images path
   */
   public String getBuildImagesPath() {
      return(path);
   }
}
