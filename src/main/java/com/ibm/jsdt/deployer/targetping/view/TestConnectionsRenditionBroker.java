package com.ibm.jsdt.deployer.targetping.view;

import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.deployer.targetping.model.ReconnaissanceTargetModel;
import com.ibm.jsdt.main.MainManager;

import java.util.HashMap;
import java.util.Map;

import javax.swing.ImageIcon;

/**
 * Maintains access to all renditions (visual representations) associated with features that may exist in this product for
 * Deployer
 */

public class TestConnectionsRenditionBroker extends RenditionBroker
{

   private static final String copyright0 = "Licensed Materials - Property of Acme Software"; //$NON-NLS-1$
   private static final String copyright1 = "5724-J10"; //$NON-NLS-1$
   private static final String copyright2 = "(C) Copyright Acme Software 2007 All Rights Reserved."; //$NON-NLS-1$
   private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software."; //$NON-NLS-1$

   /**
    * Shared by all instances. Keys are Integer-wrapped status codes from
    * ReconnaissanceTargetModel, so lookups must use Integer keys too.
    */
   private static HashMap testConnectionsIconMap;

   private static ImageIcon redIcon;

   private static ImageIcon greenIcon;

   private static ImageIcon questionIcon;

   private static ImageIcon yellowIcon;

   /**
    * The icons are loaded once at class load. If any load throws, the exception is logged, and
    * that icon and every later one stay null. The map is still built below, so those statuses map
    * to null.
    */
   static
   {
      try
      {
         // The same localized string is passed for both text arguments of each icon.
         redIcon = MainManager.getMainManager().getImageIcon( "error.gif", MainManager.getMainManager().getResourceString( "acc15" ), //$NON-NLS-1$ //$NON-NLS-2$
               MainManager.getMainManager().getResourceString( "acc15" ) ); //$NON-NLS-1$
         greenIcon = MainManager.getMainManager().getImageIcon( "check.gif", MainManager.getMainManager().getResourceString( "acc14" ), //$NON-NLS-1$ //$NON-NLS-2$
               MainManager.getMainManager().getResourceString( "acc14" ) ); //$NON-NLS-1$
         questionIcon = MainManager.getMainManager().getImageIcon( "unknown.gif", //$NON-NLS-1$
               MainManager.getMainManager().getResourceString( "Unknown" ), MainManager.getMainManager().getResourceString( "Unknown" ) );  //$NON-NLS-1$//$NON-NLS-2$
         yellowIcon = MainManager.getMainManager().getImageIcon( "warning.gif", MainManager.getMainManager().getResourceString( "acc35" ), //$NON-NLS-1$ //$NON-NLS-2$
               MainManager.getMainManager().getResourceString( "acc35" ) ); //$NON-NLS-1$
      } catch ( Exception e )
      {
         JSDTMessageLogger.logMessage( "", e ); //$NON-NLS-1$
      }

      // Create a new Hash for the TestConnections icons
      testConnectionsIconMap = new HashMap();
      // Success maps to green and an alias to yellow. The initial state maps to the question icon,
      // and every failure status maps to red.
      testConnectionsIconMap.put( new Integer( ReconnaissanceTargetModel.SUCCESS ), greenIcon );
      testConnectionsIconMap.put( new Integer( ReconnaissanceTargetModel.LOOKUP_FAILURE ), redIcon );
      testConnectionsIconMap.put( new Integer( ReconnaissanceTargetModel.OS_FAILURE ), redIcon );
      testConnectionsIconMap.put( new Integer( ReconnaissanceTargetModel.INITIALIZE ), questionIcon );
      testConnectionsIconMap.put( new Integer( ReconnaissanceTargetModel.HAS_ALIAS ), yellowIcon );
      testConnectionsIconMap.put( new Integer( ReconnaissanceTargetModel.USERID_AND_PWD_REQUIRED ), redIcon );
      testConnectionsIconMap.put( new Integer( ReconnaissanceTargetModel.RXA_AUTHENTICATION_FAILURE ), 
            redIcon );
      testConnectionsIconMap.put( new Integer( ReconnaissanceTargetModel.RXA_CONNECT_FAILURE ), 
            redIcon );
      testConnectionsIconMap.put( new Integer( ReconnaissanceTargetModel.RXA_NO_USERID_FAILURE ), 
            redIcon );
      testConnectionsIconMap.put( new Integer( ReconnaissanceTargetModel.RXA_NO_PASSWORD_FAILURE ), 
            redIcon );
      testConnectionsIconMap.put( new Integer( ReconnaissanceTargetModel.RXA_PRIVILEGE_FAILURE ), 
            redIcon );
   }

   /**
    * The target model is handed to RenditionBroker unchanged.
    */
   public TestConnectionsRenditionBroker( ReconnaissanceTargetModel tm )
   {
      super( tm );
   }

   /**
    * @return The cached greenIcon that is put into the JLabel
    */
   public ImageIcon getGreenIcon()
   {
      return greenIcon;
   }

   /**
    * @return The cached questionIcon that is put into the JLabel
    */
   public ImageIcon getQuestionIcon()
   {
      return questionIcon;
   }

   /**
    * @return The cached redIcon that is put into the JLabel
    */
   public ImageIcon getRedIcon()
   {
      return redIcon;
   }

   /**
    * Extends the abstract rendition broker (view manager)
    * 
    * @return the map from connection status to icon
    */
   protected Map getIconMap()
   {
      // This returns the shared static map itself, so any change made through it affects every
      // broker.
      return testConnectionsIconMap;
   }

}
