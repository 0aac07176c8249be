/*
 * Sends a scheduler agent request with a caller-chosen METHOD and extra parameters, then keeps the
 * CDATA text of the reply's success element as the message. updatePage copies the parameters into
 * the inherited command table before the base page sends it, and processSuccessElement either
 * stores the text or records an unexpected error.
 */
package com.ibm.mmconsole.consoleAgent.client;

import com.ibm.mmconsole.IMrAgentUser;
import com.ibm.mmconsole.MrBaseTaskFacesBean;
import com.ibm.mmconsole.util.UtilityResources;

import java.util.Map;

import org.w3c.dom.Node;

public class MrSolutionBackupPage extends MrBaseAgentPage
{
    private static final String copyright0 = "Licensed Materials - Property of Example Corp";

    private static final String copyright1 = "5724-J10 ";

    private static final String copyright2 = "(C) Copyright Example Corp 2007  All Rights Reserved.";
    
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    private static final String CLAS = "com.ibm.mmconsole.consoleAgent.client.MrSolutionBackupPage";

    protected static String DATABASE_PAGE = "cmd=com.ibm.mmconsole.consoleAgent.v220.MrSchedulerAgentManager";

    protected boolean bAlive = false;

    protected String sOSName = null;
    
    protected String message = "";
    
    /**
     * c'tor
     */
    public MrSolutionBackupPage(String sBaseUrl, IMrAgentUser user, MrBaseTaskFacesBean facesBean)
    {
        super(sBaseUrl + DATABASE_PAGE, user);
        // The faces bean supplies the user locale that processSuccessElement uses for its error
        // text.
        setFacesBean(facesBean);
    }
            
    public int updatePage(String method, Map parameters)
    {
        this.hashCmds.putAll(parameters);
        // Putting METHOD after putAll means the method argument overrides any METHOD entry in
        // parameters.
        this.hashCmds.put("METHOD", method);
        return super.updatePage();
    }
    
    protected boolean processSuccessElement(Node node)
    {
        message = findFirstCDATAText(node);
        // With no CDATA text, message stays null while the error flag and localized message are
        // set.
        if(message == null)
        {
            this.bUnexpectedError = true;
            errorMessage = UtilityResources.getString(
                "solutionBackupUnknownStatus", this.facesBean.getUserLocale());
            return false;
        }
        return true;
    }
    
    /**
     * @return Returns the message.
     */
    public String getMessage()
    {
        return message;
    }

    /**
     * @param message The message to set.
     */
    public void setMessage(String message)
    {
        this.message = message;
    }
}
