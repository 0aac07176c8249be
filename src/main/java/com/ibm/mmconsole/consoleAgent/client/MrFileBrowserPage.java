/*
 * Asks the file browser agent for the contents of one directory. The constructor or the setters
 * store the path and file-system root. updatePage reads them again on each call and sends them as
 * FSROOT and PATH. processSuccessElement keeps the first CDATA text of the success element, which
 * getDirContents then returns.
 */
package com.ibm.mmconsole.consoleAgent.client;

import com.ibm.mmconsole.IMrAgentUser;
import com.ibm.mmconsole.util.LogFactory;

import org.w3c.dom.Node;

public class MrFileBrowserPage
  extends MrBaseAgentPage
{
  private static final String CLAS = "com.ibm.mmconsole.consoleAgent.client.MrFileTransferPage";
  //
  // Variables for generating request and processing response.
  //
  protected static String CA_FILE_BROWSER_AGENT = "cmd=com.ibm.mmconsole.consoleAgent.v220.MrFileBrowserAgent"; 

  private String dirContents = null;
  private String path = null;
  private String fsRoot = null;

  public MrFileBrowserPage(String sBaseUrl, IMrAgentUser user, String path, String fsRoot)
  {
    super(sBaseUrl+CA_FILE_BROWSER_AGENT, user);
    this.path = path;
    this.fsRoot = fsRoot;
  }

  public java.lang.String getFsRoot()
  {
    return fsRoot;
  }

  public void setFsRoot(java.lang.String string)
  {
    fsRoot = string;
  }

  public java.lang.String getPath()
  {
    return path;
  }

  public void setPath(java.lang.String string)
  {
    path = string;
  }

  public java.lang.String getDirContents()
  {
    return dirContents;
  }

  public int updatePage()
  {
    hashCmds.put("FSROOT", getFsRoot());
    hashCmds.put("PATH", getPath());

    return super.updatePage();
  }

  public void destroy()
  {
    super.destroy();
  }

  /**
   * Store the CDATA text of the success element as the directory contents.
   */
  protected boolean processSuccessElement(Node node)
  {
    super.processSuccessElement(node);

    // retrieve the data.
    if (LogFactory.getLogger().isFineEnabled())
    {
      // The whole DOM is walked only when fine logging is on.
      traverseDom(node,1);
    }

    String sText = findFirstCDATAText(node);
    // If there is no CDATA text, the method returns false and dirContents keeps its earlier value,
    // which is null before the first success.
    if ( sText == null)
      return false;

    dirContents = sText;
    return true;
  }
}
