/*
 * Downloads one log file from a remote agent and saves it in a local directory. The caller puts
 * the remote file name into the command map and sets a destination directory. Each non-empty
 * fileContents child of the success node is MIME-Base64 decoded and written to a local file. That
 * file's name is the element's name attribute run through the pattern and a static counter.
 * resolveLocalFile rejects any name whose canonical path lies outside the destination directory,
 * and getLocalLogFile returns the file chosen most recently, or null if there was none.
 */
package com.ibm.mmconsole.consoleAgent.client;

import com.ibm.mmconsole.IMrAgentUser;
import com.ibm.mmconsole.consoleAgent.shared.v220.IMrLogTraceCommands;
import com.ibm.mmconsole.util.LogFactory;
import com.ibm.mmconsole.util.MrStaticUtilities;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Base64;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;


public class MrCaGetLogFilePage extends MrBaseAgentPage implements IMrLogTraceCommands
{
    private static final String copyright0="Licensed Materials - Property of Acme Systems";
    private static final String copyright1="5724-J10 ";
    private static final String copyright2="(C) Copyright Acme Systems 2007  All Rights Reserved.";
    private static final String copyright3="US Government Users Restricted Rights - " +
                                           "Use, duplication or disclosure restricted " +
                                           "by GSA ADP Schedule Contract with Acme Systems.";
    private static final String CLAS =  "com.ibm.mmconsole.consoleAgent.client.MrCaLogsTracePage";
    /**
     * Appended as-is to the base URL by the constructor.
     */
    protected static String CA_GET_LOGFILE_PAGE="cmd=com.ibm.mmconsole.consoleAgent.v220.MrGetLogFileAgent";

    protected File fLocalFile=null;
    protected File fDestDir=null;
    /**
     * A MessageFormat pattern where {0} is the remote file name and {1} the counter, so the
     * default turns server.log with counter 4 into server.log_4.
     */
    protected String sMessagePattern="{0}_{1}";
    /**
     * Static, so every instance of this class draws from the same sequence; generateUniqueName
     * keeps it within 0..999.
     */
    protected static int iCounter=0;
    
    public MrCaGetLogFilePage(String sBaseUrl,IMrAgentUser user) 
    {
        super(sBaseUrl+CA_GET_LOGFILE_PAGE,user);
    }
    
    public void setRemoteFilename(String sFilename)
    {
        hashCmds.put("getLogFile",sFilename);
    }
    
    /**
     * Checks only that the path exists, not that it is a directory. A null or missing directory
     * throws FileNotFoundException (with the canonical path as message when present) and keeps the
     * previous destination.
     */
    public void setLocalDestDir(File fDir) throws Exception 
    {
        if(fDir==null) throw new FileNotFoundException("null");
        if(fDir.exists()==false)throw new FileNotFoundException(fDir.getCanonicalPath());                       
        this.fDestDir=fDir;
    }
    
    /**
     * The pattern is read by MessageFormat, so single quotes act as escapes, and a malformed
     * pattern makes the later format call throw, which the catch in processSuccessElement logs.
     */
    public void setLocalFilenamePattern(String sPattern)
    {
        this.sMessagePattern=sPattern;
    }
    
    public File getLocalLogFile()
    {
        return this.fLocalFile;
    }
          
    protected boolean processSuccessElement(Node nodeSuccess)
    {
       NodeList nodechildren=nodeSuccess.getChildNodes();
       for(int iCount=0;iCount<nodechildren.getLength();iCount++)
       {
           Node nodeChild=nodechildren.item(iCount);
           String sName=nodeChild.getNodeName();
           if (sName.equalsIgnoreCase("fileContents"))
           {
              // Blank or whitespace-only contents are skipped and fLocalFile keeps its previous
              // value.
              String sText = findFirstCDATAText(nodeChild);
              if(sText==null || MrStaticUtilities.trimUtil(sText).equals("") )
              {
                  continue; //No need to process.
              }
              try
              {
                 String sFileName=this.getAttrib("name",nodeChild);
                 // The file name is assigned before decoding, so after a failed decode or write
                 // fLocalFile still names the intended file.
                 this.fLocalFile=resolveLocalFile(generateUniqueName(sFileName));
                 // The MIME decoder ignores line breaks and other characters outside the Base64
                 // alphabet, so wrapped Base64 text decodes.
                 byte[] bData = Base64.getMimeDecoder().decode(sText);
                 FileOutputStream out=new FileOutputStream(this.fLocalFile);
                 try
                 {
                     out.write(bData);
                     out.flush();
                 }
                 finally
                 {
                     out.close();
                 }
              }
              catch(Exception e)
              {
                  // A failure is logged and the loop moves on to the next child, so the method
                  // still returns true.
                  LogFactory.getLogger().exception(CLAS,"determineLanguage",e);
              }
           }                                                                                     
       }
       return true;       
    } //end processSuccessElement
    
    /**
     * Joins the name to the destination directory and compares canonical paths. With no directory
     * set, new File(null, name) resolves against the working directory, which new File("") also
     * gives as the base. The separator is appended so a sibling such as /logs2 does not pass as
     * inside /logs. For example, base /tmp/dest with ../x.log canonicalizes to /tmp/x.log, which
     * lacks the /tmp/dest/ prefix, so an IOException is thrown.
     */
    private File resolveLocalFile(String sName) throws IOException
    {
        File fFile=new File(this.fDestDir,sName);
        File fBase=(this.fDestDir!=null)?this.fDestDir:new File("");
        String sBase=fBase.getCanonicalPath();
        if(!sBase.endsWith(File.separator)) sBase=sBase+File.separator;
        if(!fFile.getCanonicalPath().startsWith(sBase))
        {
            throw new IOException(sName);
        }
        return fFile;
    }
    
    protected String generateUniqueName(String sName)
    {
        String [] sParams=new String[2];
        sParams[0]=sName;
        // Post-increment uses the current value. After 999 is used the counter becomes 1000 and is
        // reset to 0, so the numbers cycle through 0..999.
        sParams[1]=Integer.toString(iCounter++);
        if(iCounter>999) iCounter=0; //If they run this for more than 999 logs, the numbers will wrap around.        
        return MessageFormat.format(sMessagePattern,(Object[])sParams);
    }
    
    public void destroy()
    {
        super.destroy();                
    }
}
