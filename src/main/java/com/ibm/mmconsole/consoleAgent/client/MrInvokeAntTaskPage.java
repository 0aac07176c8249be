package com.ibm.mmconsole.consoleAgent.client;

import com.ibm.mmconsole.IMrAgentUser;

import java.util.Properties;

import org.w3c.dom.Node;

/*******************************************************************************
 * Utility used to invoke an ant task through the console agent. This class
 * extends
 * {@link com.ibm.mmconsole.consoleAgent.client.MrBaseAgentPage MrBaseAgentPage}
 * by implementing
 * {@link com.ibm.mmconsole.consoleAgent.client.MrInvokeAntTaskPage#processSuccessElement(Node) processSuccessElement} method.
 ******************************************************************************/
public class MrInvokeAntTaskPage
   extends MrBaseAgentPage {

    private final static String CLAS=
        "com.ibm.mmconsole.consoleAgent.client.MrInvokeAntTaskPage";
       private final static boolean debug = false;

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

  /** Name of ant page */
   protected static String ANT_PAGE =
    "cmd=com.ibm.mmconsole.consoleAgent.v220.MrBaseAntAgent";

   /** Result text returned by the ant task */
   protected String antResult = "";
   
   public static final String FILE_NOT_FOUND_ERROR = "java.io.FileNotFoundException";
   
    /*validity of userid/password*/
    protected boolean localOsUserFailed = false;
  /*******************************************************************************
   * Constructor
   *
   * @param sBaseUrl      Base url of the agent
   * @param user          User name for login
   *
   ******************************************************************************/
   public MrInvokeAntTaskPage(String    sBaseUrl,
                                    IMrAgentUser    user)
   {
      //Put fully constructed Url here
      super(sBaseUrl + 
            ANT_PAGE,
            user);
   }
    
    /**
     * Runs an ant target. The properties are copied first, so "target" and "antFileName" overwrite
     * any same-named keys in them. value is sent as the ant file name. The result comes back
     * through getAntResult and the failure flags.
     */
    public int updatePage(Properties properties, String value, String target)
    {
        hashCmds.putAll(properties);
        hashCmds.put("target", target);
        hashCmds.put("antFileName", value);
        
        int returndude =  super.updatePage();
        return returndude;
    }

   /*******************************************************************************
    * Constructor
    *
    * @param sBaseUrl      Base url of the agent
    * @param sAntPage      Name of page (really just a url)
    * @param user          User for connecting to issue requests
    *
    ******************************************************************************/
   public MrInvokeAntTaskPage(String    sBaseUrl,
                                    String    sAntPage,
                                    IMrAgentUser    user)
   {
      //Put fully constructed Url here
      super(sBaseUrl + 
            sAntPage,
            user);
   }
   
   /**
    * An authentication message sets the user/password failure flag and leaves antResult unchanged.
    * Any other text becomes the ant result.
    */
   @Override
   protected boolean processSuccessElement(Node node)
   {
      String sText = findFirstCDATAText(node);
      // With no CDATA text, antResult keeps its previous value.
      if (sText == null) {
         return false;
      }

      if (isAuthenticationMessage(sText)){
        setUserPassFailed(true);
        //if the local OS use is failed again then set the flag to true
        if(sText.indexOf("IRU") != -1){ 
          localOsUserFailed = true; 
        }
        return true;
      }
      
      this.antResult = sText;
      return true;
   }

   /*******************************************************************************
    * Sends the Destroy message to the network and reclaims the resources.
    *
    * @see com.ibm.mmconsole.consoleAgent.client.MrBaseAgentPage#destroy
    ******************************************************************************/
   @Override
   public void destroy() {
      super.destroy();
   }

    /*******************************************************************************
    * @return the antResult
    ******************************************************************************/
    public String getAntResult()
    {
        return antResult;
    }

    /*******************************************************************************
     * @param antResult the String to hold data from the ant file.
     ******************************************************************************/
    public void setAntResult(String antResult)
    {
        this.antResult = antResult;
    }
    
    /**
     * @return Whether the local OS user login failed
     */
    public boolean isLocalOsUserFailed() {
      //if the local OSuser login is failed this is already know, however just
      // put them back here too.
      if(!localOsUserFailed && getErrorMessage() != null && getErrorMessage().indexOf("IRU") != -1)
      {
        // A failure that arrives only as an error message, not as a success element, is caught
        // here and stored. Later calls then return true without rechecking.
        localOsUserFailed = true;
      }
      return localOsUserFailed;
    }
}
