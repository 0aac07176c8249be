/*
 * Sends a verify-user command to the remote agent and keeps the first line of the reply's CDATA
 * text as the remote operating system name, which is logged. getsOSName passes the stored name
 * through MrGenericComponent.translateOsPlatform before returning it.
 */
package com.ibm.mmconsole.consoleAgent.client;

import com.ibm.mmconsole.IMrAgentUser;
import com.ibm.mmconsole.components.MrGenericComponent;
import com.ibm.mmconsole.util.LogFactory;
import com.ibm.mmconsole.util.UtilityResources;

import java.util.StringTokenizer;

import org.w3c.dom.Node;

/**
 * Class MrCaVerifyUserPage   
 * 
 * Calls into the remote console agent to do a simple verification of the 
 * user name and password that has been entered.       
 */
public class MrCaVerifyUserPage extends MrBaseAgentPage
{
    private static final String copyright0="Licensed Materials - Property of Acme Systems";
    private static final String copyright1="5724-J10 ";
    private static final String copyright2="(C) Copyright Acme Systems 2006, 2007  All Rights Reserved.";
    private static final String copyright3="US Government Users Restricted Rights - " +
                                           "Use, duplication or disclosure restricted " +
                                           "by GSA ADP Schedule Contract with Acme Systems.";
    private static final String CLAS =  "com.ibm.mmconsole.consoleAgent.client.MrCaVerifyUserPage";
    
    protected static String CA_VERIFY_USER_PAGE="cmd=com.ibm.mmconsole.consoleAgent.v220.MrCaVerifyUserAgent";  
    /**
     * Stays empty until a reply with at least one non-empty line has been processed.
     */
    private String sOSName = "";
    private String sCmd = null;

    public MrCaVerifyUserPage(String sBaseUrl,IMrAgentUser user)
    {
        super(sBaseUrl+CA_VERIFY_USER_PAGE,user);
    }
    
    protected boolean processSuccessElement(Node nodeSuccess)
    {
        String sText = findFirstCDATAText(nodeSuccess);
        if(sText==null)
        {
            // The stored name is unchanged when the reply has no CDATA text.
            return false;
        }
        // Empty tokens are skipped, so leading blank lines are passed over. Text made only of line
        // breaks leaves sOSName unchanged, and it is still logged.
        StringTokenizer st = new StringTokenizer(sText,"\r\n");
        if(st.hasMoreTokens())
        {
            sOSName = st.nextToken();
        }

        LogFactory.getLogger().log(500, 100, 
                                   CLAS, "getTraceLevelValue",
                                   UtilityResources.getString("caRemoteOs",
                                   new String[]{sOSName}));
       
        return true;
    }
    
     public void destroy()
    {
        super.destroy();
    }

    public String getsOSName()
    {
        // Translated on every call; the raw name is what is stored.
        return MrGenericComponent.translateOsPlatform(this.sOSName);
    }

}
