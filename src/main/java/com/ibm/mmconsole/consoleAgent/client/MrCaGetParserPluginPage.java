/*
 * Requests a parser plugin of a chosen type from a remote agent and unpacks its parts from the
 * reply. setType puts the type into the command map. processSuccessElement walks the success
 * node's children, matching four element names without regard to case, and MIME-Base64 decodes
 * each one's CDATA text. Plugin XML, adapter and property texts become trimmed UTF-8 strings,
 * while the jar stays as raw bytes. The XML, adapter and jar are single fields that a later
 * matching element overwrites, whereas each properties element adds one entry to the list.
 */
package com.ibm.mmconsole.consoleAgent.client;

import com.ibm.mmconsole.IMrAgentUser;
import com.ibm.mmconsole.consoleAgent.shared.v220.IMrLogTraceCommands;
import com.ibm.mmconsole.util.LogFactory;
import com.ibm.mmconsole.util.MrStaticUtilities;

import java.util.ArrayList;
import java.util.Base64;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;


public class MrCaGetParserPluginPage extends MrBaseAgentPage implements IMrLogTraceCommands
{
    private static final String copyright0="Licensed Materials - Property of Acme Systems";
    private static final String copyright1="5724-J10 ";
    private static final String copyright2="(C) Copyright Acme Systems 2005, 2007  All Rights Reserved.";
    private static final String copyright3="US Government Users Restricted Rights - " +
                                           "Use, duplication or disclosure restricted " +
                                           "by GSA ADP Schedule Contract with Acme Systems.";
    private static final String CLAS =  "com.ibm.mmconsole.consoleAgent.client.MrCaLogsTracePage";
    protected static String CA_GET_PLUGIN_PAGE="cmd=com.ibm.mmconsole.consoleAgent.v220.MrGetParserPluginAgent";
    
    protected String sPluginXML=null;
    protected EAdapter adapter=null;
    protected EJarfile jarfile=null;
    /**
     * Raw list of EPropFile, one per non-empty parserPluginProperties element, in document order.
     */
    protected ArrayList alPropFiles=new ArrayList();

    public MrCaGetParserPluginPage(String sBaseUrl, IMrAgentUser user)
    {
        super(sBaseUrl+CA_GET_PLUGIN_PAGE,user);
    }

    public String getPluginXML()
    {
        return this.sPluginXML;
    }

    public EAdapter getAdapter()
    {
        return this.adapter;
    }

    public EJarfile getJarfile()
    {
        return this.jarfile;
    }

    /**
     * Returns the same list object the parser appends to, not a copy; it is null after destroy.
     */
    public ArrayList getPropFiles()
    {
        return this.alPropFiles;
    }

    /**
     * The type is stored under the parserPlugin key, so a second call replaces the first.
     */
    public void setType(String sType)
    {
        hashCmds.put("parserPlugin",sType);
    }

    protected boolean processSuccessElement(Node nodeSuccess)
    {
       NodeList nodechildren=nodeSuccess.getChildNodes();
       for(int iCount=0;iCount<nodechildren.getLength();iCount++)
       {
           Node nodeChild=nodechildren.item(iCount);
           String sName=nodeChild.getNodeName();
           if (sName.equalsIgnoreCase("parserPluginXML"))
           {
              // Blank content leaves sPluginXML as it was.
              String sText = findFirstCDATAText(nodeChild);
              if(sText==null || MrStaticUtilities.trimUtil(sText).equals("") )
              {
                  continue; //No need to process.
              }
              try
              {
                 byte[] bData = Base64.getMimeDecoder().decode(sText);
                 // Naming the charset by string makes this constructor declare
                 // UnsupportedEncodingException, which the catch below covers along with invalid
                 // Base64.
                 sText = new String(bData,"UTF-8");
                 //TODO: Verify the XML!!!
                 this.sPluginXML = MrStaticUtilities.trimUtil(sText);
              }
              catch(Exception e)
              {
                  // A failed element is logged and skipped; the remaining children are still
                  // processed.
                  LogFactory.getLogger().exception(CLAS,"processSuccessElement",e);
              }
           }
           else if (sName.equalsIgnoreCase("parserPluginProperties"))
           {
              String sText = findFirstCDATAText(nodeChild);
              if(sText==null || MrStaticUtilities.trimUtil(sText).equals("") )
              {
                  continue; //No need to process.
              }
              try
              {
                 byte[] bData = Base64.getMimeDecoder().decode(sText);
                 sText = new String(bData,"UTF-8");
                 // The lang attribute is paired with the trimmed text; each element adds an entry
                 // even when the language repeats.
                 String sLang = this.getAttrib("lang",nodeChild);
                 alPropFiles.add(new EPropFile(MrStaticUtilities.trimUtil(sText),sLang));
              }
              catch(Exception e)
              {
                  LogFactory.getLogger().exception(CLAS,"processSuccessElement",e);
              }
           }
           else if (sName.equalsIgnoreCase("parserPluginAdapter"))
           {
              String sText = findFirstCDATAText(nodeChild);
              if(sText==null || MrStaticUtilities.trimUtil(sText).equals("") )
              {
                  continue; //No need to process.
              }
              try
              {
                 byte[] bData = Base64.getMimeDecoder().decode(sText);
                 sText = new String(bData,"UTF-8");
                 //TODO: Verify the XML!!!
                 String sAdapterName = this.getAttrib("name",nodeChild);
                 // The adapter's name comes from its name attribute, and a later
                 // parserPluginAdapter element replaces this one.
                 this.adapter = new EAdapter(MrStaticUtilities.trimUtil(sText),sAdapterName);
              }
              catch(Exception e)
              {
                  LogFactory.getLogger().exception(CLAS,"processSuccessElement",e);
              }
           }
           else if (sName.equalsIgnoreCase("parserPluginJar"))
           {
              String sText = findFirstCDATAText(nodeChild);
              if(sText==null || MrStaticUtilities.trimUtil(sText).equals("") )
              {
                  continue; //No need to process.
              }
              try
              {
                 byte[] bData = Base64.getMimeDecoder().decode(sText);
                 String sJarName = this.getAttrib("name",nodeChild);
                 // The jar is kept as the decoded bytes, with no text conversion or trimming.
                 this.jarfile = new EJarfile(bData,sJarName);
              }
              catch(Exception e)
              {
                  LogFactory.getLogger().exception(CLAS,"processSuccessElement",e);
              }
           }
       }
       // Returns true even when no child matched, so the callers must check the getters for null.
       return true;
    } //end processSuccessElement

    /**
     * After this the getters return null, including getPropFiles, and a later properties element
     * would throw NullPointerException on add, so no reply may be processed after destroy.
     */
    public void destroy()
    {
        this.sPluginXML=null;
        this.alPropFiles=null;
        this.adapter=null;
        this.jarfile=null;
        super.destroy();
    }

    /**
     * Pairs one property file's decoded text with its lang attribute. As a non-static inner class,
     * it can only be created through an enclosing page instance.
     */
    public class EPropFile
    {
        protected String sContents=null;
        protected String sLang=null;

        public EPropFile(String sContents,String sLang)
        {
            this.sContents=sContents;
            this.sLang=sLang;
        }

        public String getContents()
        {
            return this.sContents;
        }

        public void setContents(String sContents)
        {
            this.sContents=sContents;
        }

        public String getLang()
        {
            return this.sLang;
        }

        public void setLang(String sLang)
        {
            this.sLang=sLang;
        }
    }

    /**
     * Holds the decoded adapter text and the name attribute it arrived with.
     */
    public class EAdapter
    {
        protected String sContents=null;
        protected String sName=null;

        public EAdapter(String sContents,String sName)
        {
            this.sContents=sContents;
            this.sName=sName;
        }

        public String getContents()
        {
            return this.sContents;
        }

        public void setContents(String sContents)
        {
            this.sContents=sContents;
        }
        
        public String getName()
        {
            return this.sName;
        }

        public void setName(String sName)
        {
            this.sName=sName;
        }
    }

    /**
     * Holds the jar's raw bytes and the name attribute it arrived with.
     */
    public class EJarfile
    {
        protected String sName=null;
        protected byte[] bData=null;

        public EJarfile(byte[] bData,String sName)
        {
            this.bData=bData;
            this.sName=sName;
        }

        /**
         * Returns the stored array itself, so changes made by the caller show up in this holder.
         */
        public byte[] getContents()
        {
            return this.bData;
        }

        public void setContents(byte[] bData)
        {
            this.bData=bData;
        }
        public String getName()
        {
            return this.sName;
        }

        public void setName(String sName)
        {
            this.sName=sName;
        }
    }

}
