package com.ibm.mmconsole.consoleAgent.client;

import com.ibm.mmconsole.IMrAgentUser;
import com.ibm.mmconsole.util.LogFactory;

import org.w3c.dom.Node;

/**
 * Asks the agent for the status of one HTTP instance. After updatePage, isInstanceRunning reflects
 * the last response that carried CDATA text.
 */
public class MrHttpInstanceStatusPage
   extends MrBaseAgentPage {

  private final static String copyright0 =
      "Licensed Materials - Property of Example Software";

  private final static String copyright1 =
     "5724-J10 ";

  private final static String copyright2 =
     "(C) Copyright Example Software 2007  All Rights Reserved.";

  private final static String copyright3 =
     "US Government Users Restricted Rights - Use, duplication or " +
     "disclosure restricted by GSA ADP Schedule Contract with " +
     "Example Software.";


   /* Name of page */
   protected static String HTTP_INSTANCE_STATUS_PAGE =
      "cmd=com.ibm.mmconsole.consoleAgent.v220.MrHttpInstanceStatusAgent";

   /* Name of instance */
   private String httpInstance = null;

   /* Flag to store whether our instance is running or not  */
   private boolean isRunning = false;


   /***************************************************************************
    * Constructor
    *
    * @param sBaseUrl      Base url of the agent
    * @param user          User for connecting to issue requests
    * @param instance      Name of instance
    **************************************************************************/
   public MrHttpInstanceStatusPage(String    sBaseUrl,
                                   IMrAgentUser    user,
                                   String    instance)
   {
      //Put fully constructed Url here
      super(sBaseUrl + HTTP_INSTANCE_STATUS_PAGE, user);

      // The name is only stored here. updatePage reads it at call time, so a later
      // setServerInstance changes the next request.
      setServerInstance(instance);

   }

   /***************************************************************************
    * This causes the page to set its values in the admin server by making a
    * network connection.<P>
    *
    * NB: This connects to the administration server. Make sure when setting
    * values and reading values that they are associated with the correct
    * administration server.
    *
    * @return Returns
    *         {@link com.ibm.mmconsole.consoleAgent.client.MrBaseAgentPage#ERROR_OK ERROR_OK} or
    *         {@link com.ibm.mmconsole.consoleAgent.client.MrBaseAgentPage#ERROR_ERROR_OCCURED ERROR_ERROR_OCCURED}.
    ***************************************************************************/
   @Override
   public int updatePage() {
        // This must be added before super.updatePage, which sends the collected commands. It is
        // re-put on every call, so the current instance name is always the one sent.
        hashCmds.put("inst_name", httpInstance);
        return super.updatePage();
   }

   /***************************************************************************
    * This is called by the {@link #processElement(Node) processElement}
    * method to process success, that is, the response always includes some
    * element aside from the error if there is one. These are all response
    * elements and may consist of some attribute and some son.
    * <P>
    * Given the node, it finds the text as a son of the CDATA section
    * and marks the instance as running when that text is "Active".
    *
    * @param    node    The node we are interested in.
    *
    * @return   <code>false</code> if no CDATA text was found,
    *           <code>true</code> otherwise.
    ***************************************************************************/
   @Override
   protected boolean processSuccessElement(Node node) {
      // The DOM walk is only for tracing, so it is skipped unless fine logging is on.
      if (LogFactory.getLogger().isFineEnabled()) {
         traverseDom(node, 1);
      }

      String sText = findFirstCDATAText(node);
      // With no CDATA text the running flag keeps its previous value and the element is reported
      // as unhandled.
      if (sText == null) {
         return false;
      }

      //Only "Active" means the instance is running
      if (sText.equals("Active")) {
         // The match is exact and case-sensitive. "active", " Active" or any other status text
         // marks the instance as not running.
         setInstanceRunning(true);
      }
      else {
         setInstanceRunning(false);
      }
      return true;
   }

   /***************************************************************************
    * Sends the Destroy message to the network and reclaims the resources.
    *
    * @see com.ibm.mmconsole.consoleAgent.client.MrBaseAgentPage#destroy
    **************************************************************************/
   @Override
   public void destroy() {
      // This only delegates to the superclass and adds no cleanup of its own.
      super.destroy();
   }

  /****************************************************************************
    * @return String of server instance
    ***************************************************************************/
   public String getServerInstance() {
      return httpInstance;
   }

   /****************************************************************************
    * @param instance Name of instance
    ***************************************************************************/
   public void setServerInstance(String instance) {
      httpInstance = instance;
   }

   /****************************************************************************
    * @param val Whether the instance is running
    ***************************************************************************/
   public void setInstanceRunning(boolean val) {
      isRunning = val;
   }

   /****************************************************************************
    * @return Whether the instance is running
    ***************************************************************************/
   public boolean isInstanceRunning() {
     return isRunning;
   }
}
