/*
 * Fetches the list of logs on a remote agent and turns each LogFile element of the reply into an
 * MrLogMetaData record. Callers set the host id and context key/value pairs, which go into the
 * command map. When a reply arrives, each LogFile child takes the next number from a static
 * counter and is parsed for its type, parameters, context entries and size. Records collect in
 * alMetaData in document order until destroy drops the list.
 */
package com.ibm.mmconsole.consoleAgent.client;

import com.ibm.mmconsole.IMrAgentUser;
import com.ibm.mmconsole.consoleAgent.shared.v220.IMrLogTraceCommands;
import com.ibm.mmconsole.consoleAgent.shared.v220.MrLogMetaData;
import com.ibm.mmconsole.util.LogFactory;

import java.util.ArrayList;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class MrCaListLogsPage extends MrBaseAgentPage implements IMrLogTraceCommands
{
    private static final String copyright0="Licensed Materials - Property of Acme Systems";
    private static final String copyright1="5724-J10 ";
    private static final String copyright2="(C) Copyright Acme Systems 2005  All Rights Reserved.";
    private static final String copyright3="US Government Users Restricted Rights - " +
                                           "Use, duplication or disclosure restricted " +
                                           "by GSA ADP Schedule Contract with Acme Systems.";
    private static final String CLAS =  "com.ibm.mmconsole.consoleAgent.client.MrCaLogsTracePage";
    protected static String CA_LIST_LOGS_PAGE="cmd=com.ibm.mmconsole.consoleAgent.v220.MrListLogsAgent";
    
    protected ArrayList alMetaData=new ArrayList();
    /**
     * Stays -1 until setHostID is called; it is copied into every record made afterwards.
     */
    protected int iHostID=-1;
    
    /**
     * Static, so the numbers are shared by all instances. It is reset only at the start of a reply
     * and only once it exceeds 999, so within one reply ids can pass 999: starting at 998 with
     * five logs gives 998 to 1002.
     */
    private static int iLogID=0;

    
          
    public MrCaListLogsPage(String sBaseUrl,IMrAgentUser user) 
    {
        super(sBaseUrl+CA_LIST_LOGS_PAGE,user);
    }
    
    public ArrayList getMetaData() { return this.alMetaData; }
    
    public void setHostID(int iID)
    {
        this.iHostID=iID;
    }
    
    public int getHostID()
    {
        return this.iHostID;
    }
    
    /**
     * The type becomes a key in the shared command map, so adding the same type again replaces the
     * earlier context.
     */
    public void addContext(String sType,String sContext)
    {
        this.hashCmds.put(sType, sContext);
    }
    
    public String getContext(String sType)
    {
        // Returns null for a type that was never added.
        return (String)this.hashCmds.get(sType);
    }
           
    protected boolean processSuccessElement(Node nodeSuccess)
    {
       if(iLogID>999)iLogID=0;
       NodeList nodechildren=nodeSuccess.getChildNodes();
       for(int iCount=0;iCount<nodechildren.getLength();iCount++)
       {
           Node nodeChild=nodechildren.item(iCount);
           String sName=nodeChild.getNodeName();
           if (sName.equalsIgnoreCase("LogFile"))
           {
              // Post-increment hands the current number to this log and advances the counter for
              // the next one.
              processLogFileMetaData(nodeChild,iLogID++);              
           }
       }
       return true;              
    } //end processSuccessElement
    
    protected void processLogFileMetaData(Node nodeLogFile,int iLogID)
    {
        
        if ( LogFactory.getLogger().isFineEnabled() )
        {
            // The DOM dump runs only when fine logging is enabled, to avoid the cost otherwise.
            traverseDom( nodeLogFile, 1 );
        }
        MrLogMetaData logMetaData=new MrLogMetaData();
        logMetaData.setHostID(iHostID);
        logMetaData.setLogID(iLogID);
        // The record is listed before its fields are filled in, so it appears even when the
        // element has no children.
        alMetaData.add(logMetaData);
        nodeLogFile.getAttributes();
        logMetaData.setType(this.getAttrib("type",nodeLogFile));
        
        NodeList nodeSubList=nodeLogFile.getChildNodes();
        for(int iCount=0;iCount<nodeSubList.getLength();iCount++)
        {
           Node nodeChild=nodeSubList.item(iCount);
           String sChildName=nodeChild.getNodeName();
           if(sChildName.equalsIgnoreCase("LogParameter") )
           {
               logMetaData.setLogParameter(this.getAttrib("name",nodeChild),this.getAttrib("value",nodeChild));
           }
           else if(sChildName.equalsIgnoreCase("iru_context") )
           {
               logMetaData.setContext(getAttrib("key",nodeChild),getAttrib("value",nodeChild));
           }
           else if(sChildName.equalsIgnoreCase("iru_size") )
           {
               // getTextContent concatenates all descendant text, and it is passed on as a string
               // without parsing.
               logMetaData.setSize(nodeChild.getTextContent());
           }           
        }
    }
    
    public void destroy()
    {
        //Some things can stay...but not too many
        alMetaData=null;
        // After this, getMetaData returns null and processing another reply would throw
        // NullPointerException on add.
        super.destroy();             
    }
}
