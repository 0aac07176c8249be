/*
 * Runs a database method through a remote agent and holds the decoded reply. updatePage adds the
 * caller's parameters and the method name to the command map before the base request runs. The
 * reply's first CDATA text is turned into a DatabaseMessage. If conversion returns null, the
 * unexpected-error flag and a localized failure message are set.
 */
package com.ibm.mmconsole.consoleAgent.client;

import com.ibm.mmconsole.IMrAgentUser;
import com.ibm.mmconsole.MrBaseTaskFacesBean;
import com.ibm.mmconsole.consoleAgent.shared.v220.DatabaseMessage;
import com.ibm.mmconsole.util.UtilityResources;

import java.util.Map;

import org.w3c.dom.Node;

public class MrDatabasePage extends MrBaseAgentPage 
{
    private static final String copyright0="Licensed Materials - Property of Acme Systems";
    private static final String copyright1="5724-J10 ";
    private static final String copyright2="(C) Copyright Acme Systems 2005, 2007  All Rights Reserved.";
    private static final String copyright3="US Government Users Restricted Rights - " +
                                           "Use, duplication or disclosure restricted " +
                                           "by GSA ADP Schedule Contract with Acme Systems.";
    private static final String CLAS =  "com.ibm.mmconsole.consoleAgent.client.MrDatabasePage";
    protected static String DATABASE_PAGE="cmd=com.ibm.mmconsole.consoleAgent.v220.MrDatabaseAgent";
    
    protected boolean bAlive=false;
    protected String sOSName=null;

    protected DatabaseMessage message = null;

    public MrDatabasePage(String sBaseUrl, IMrAgentUser user, MrBaseTaskFacesBean facesBean)
    {
        super(sBaseUrl+DATABASE_PAGE, user);
        // The faces bean is handed to the base class right after the base constructor has run.
        setFacesBean( facesBean );
    }
    
    public int updatePage(String method, Map parameters )
    {
        // Parameters are copied first and METHOD after, so a METHOD key in parameters is
        // overwritten by the method argument.
        hashCmds.putAll( parameters );
        hashCmds.put( "METHOD", method );
        return super.updatePage();
    }

    protected boolean processSuccessElement(Node nodeSuccess) 
    {
        // Each reply replaces the previous message, with null when conversion fails, so getMessage
        // never returns a stale result after a failure.
        message = DatabaseMessage.convertFromXML( this.findFirstCDATAText( nodeSuccess ) );
        if ( message == null )
        {
            this.bUnexpectedError = true;
            this.errorMessage  = UtilityResources.getString( "db2CommandExecFailedUnexp" );
            return false;
        }
        return true;
    }

    public DatabaseMessage getMessage() {
        return message;
    }

    public void setMessage(DatabaseMessage message)
    {
        // Lets a caller replace the held message; the next processed reply overwrites it.
        this.message = message;
    }
}
