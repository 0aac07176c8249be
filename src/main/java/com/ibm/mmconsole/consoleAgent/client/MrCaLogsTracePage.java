/*
 * Reads or changes the error, warning and debug trace levels on a remote agent. Both public entry
 * points set sCmd to query or set before calling updatePage, which copies it into the tracecmds
 * command. A set also sends the three current flags as strings, so the setters must be called
 * before sendTraceLevels. The reply's first CDATA text is read line by line: a line naming a level
 * updates that flag from the text after '='. An authentication message or IRU05023 marks the
 * user/password as failed and stops parsing.
 */
package com.ibm.mmconsole.consoleAgent.client;

import com.ibm.mmconsole.IMrAgentUser;
import com.ibm.mmconsole.util.LogFactory;
import com.ibm.mmconsole.util.UtilityResources;

import java.util.StringTokenizer;

import org.w3c.dom.Node;

public class MrCaLogsTracePage extends MrBaseAgentPage
{
    private static final String copyright0="Licensed Materials - Property of Acme Systems";
    private static final String copyright1="5724-J10 ";
    private static final String copyright2="(C) Copyright Acme Systems 2005, 2007  All Rights Reserved.";
    private static final String copyright3="US Government Users Restricted Rights - " +
                                           "Use, duplication or disclosure restricted " +
                                           "by GSA ADP Schedule Contract with Acme Systems.";
    private static final String CLAS =  "com.ibm.mmconsole.consoleAgent.client.MrCaLogsTracePage";
    protected static String CA_LOGS_TRACE_PAGE="cmd=com.ibm.mmconsole.consoleAgent.v220.MrCaLogsTraceAgent";

    private boolean errorEnabled = false;
    private boolean warningEnabled = false;
    private boolean debugEnabled = false;

    /**
     * Null until an entry point runs; a direct call to updatePage sends whatever value was left by
     * the last query or set.
     */
    private String sCmd = null;

    public MrCaLogsTracePage(String sBaseUrl,IMrAgentUser user)
    {
        super(sBaseUrl + CA_LOGS_TRACE_PAGE,user);
    }

    public int getCurrentTraceLevels()
    {
       sCmd = "query";
       return updatePage();
    }

    public int sendTraceLevels()
    {
        sCmd = "set";
        // Boolean.toString yields "true" or "false".
        hashCmds.put("error",new Boolean(isErrorEnabled()).toString());
        hashCmds.put("warning", new Boolean(isWarningEnabled()).toString());
        hashCmds.put("debug", new Boolean(isDebugEnabled()).toString());
        return updatePage();
    }

    /**
     * Overrides the base method so that every request carries the current tracecmds value.
     */
    public int updatePage()
    {
        hashCmds.put("tracecmds",sCmd);
        return super.updatePage();
    }

    protected boolean processSuccessElement(Node nodeSuccess)
    {
        if ( LogFactory.getLogger().isFineEnabled() )
        {
            traverseDom( nodeSuccess, 1 );
        }

        // With no CDATA text the reply is treated as unhandled and the flags are left unchanged.
        String sText = findFirstCDATAText(nodeSuccess);
        if(sText==null)
        {
            return false;
        }
        // Both \r and \n are delimiters, and empty tokens are skipped, so CRLF endings and blank
        // lines produce no empty lines.
        StringTokenizer st = new StringTokenizer(sText,"\r\n");
        while(st.hasMoreTokens())
        {
            String sLine = st.nextToken();
            if ( isAuthenticationMessage(sText) )
            {
                 errorMessage = sText;
                 setUserPassFailed(true);
                 return true;
            }
            else if(sLine.indexOf("IRU05023")!=-1) //BAD UserPass
            {
                errorMessage = sText;
                setUserPassFailed(true);
                return true;
            }
            else if(sLine.indexOf("error") != -1)
            {
                this.setErrorEnabled(this.getTraceLevelValue(sLine));
            }
            else if(sLine.indexOf("warning") != -1)
            {
                this.setWarningEnabled(this.getTraceLevelValue(sLine));
            }
            else if(sLine.indexOf("debug") != -1)
            {                
                this.setDebugEnabled(this.getTraceLevelValue(sLine));
            }
            else if(sLine.indexOf("SuccessfulSet") != -1)
            {
                // nothing to record for a successful set
            }
        }
       return true;
    }

    /**
     * Parses the text after the first '='. The Boolean(String) constructor yields true only for
     * "true" in any case, so "debug=TRUE" gives true while "debug=yes" or "debug= true" give
     * false. With no '=' (index -1) or '=' at index 0, it logs unexpected data and returns false.
     */
    private boolean getTraceLevelValue(String sLine)
    {
       int i = sLine.indexOf("=");
       Boolean value = new Boolean(false);
       if ( i > 0)
       {
           String val = sLine.substring(i+1);
           value = new Boolean(val);
       }
       else
       {
           LogFactory.getLogger().log(900,300,
                          CLAS,"getTraceLevelValue",
                          UtilityResources.getString("commonUnexpectedData",
                                                     new String[]{i + "","index"}));
       }
       return value.booleanValue();
    }

    public void destroy()
    {
        super.destroy();
    }

    public boolean isDebugEnabled()
    {
        return debugEnabled;
    }

    public boolean isErrorEnabled()
    {
        return errorEnabled;    
    }

    public boolean isWarningEnabled()
    {
        return warningEnabled;
    }

    public void setDebugEnabled(boolean bEnabled)
    {
        debugEnabled = bEnabled;
    }

    public void setErrorEnabled(boolean bEnabled)
    {
        errorEnabled = bEnabled;
    }

    public void setWarningEnabled(boolean bEnabled)
    {
        warningEnabled = bEnabled;
    }
}
