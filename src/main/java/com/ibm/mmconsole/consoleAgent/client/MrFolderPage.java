package com.ibm.mmconsole.consoleAgent.client;

import com.ibm.mmconsole.IMrAgentUser;
import com.ibm.mmconsole.util.LogFactory;
import com.ibm.mmconsole.util.MrStaticUtilities;
import com.ibm.mmconsole.util.UtilityResources;

import java.util.ArrayList;
import java.util.StringTokenizer;

import org.w3c.dom.Node;

/**
 * MrFolderPage
 * <br><br>
 * This class sends and processes the request to get server folder list
 * at run time.
 */
public class MrFolderPage
  extends MrBaseAgentPage
{
  private static final String CLAS = "MrFolderPage";
  private static final boolean debug = false;
 
  //
  // Variables for generating request and processing response.
  //
  protected static final String FOLDER_PAGE = "cmd=com.ibm.mmconsole.consoleAgent.v220.MrHttpFolderPaneAgent";
  ArrayList alFolders = null;

  /**
   * Constructor.
   */
  public MrFolderPage(String sBaseUrl, IMrAgentUser user)
  {
    super(sBaseUrl+FOLDER_PAGE, user);
  }

  public int updatePage()
  {
    int ret = super.updatePage();
    return ret;
  }


  /**
   * Grab the value of this string node.
   */
  protected boolean processStringElement(Node node)
  {
    // get name of node
    String sName = getAttrib("NAME", node);

    // Lines have the form "id = ...addRoot(image, name)" or "id = ...addItem(parent, image, name,
    // folder)". Arguments must contain no '=' or ',', because only the text up to the next '=' is
    // split on commas.
    if (sName.equalsIgnoreCase("opfolderpane")) {
      alFolders = new ArrayList();
      // An element without text yields an empty list, and true is returned.
      if (node.getFirstChild() == null) {
        return true;
      }


      // Get the folder list.
      String sText = node.getFirstChild().getNodeValue();
      StringTokenizer st = new StringTokenizer(sText, "\r\n");

      while (st.hasMoreTokens())
      {
        // Grab next line of text.
        String sLine = MrStaticUtilities.trimUtil(st.nextToken());

        // Skip empty lines.
        if ((sLine == null) || sLine.equals("")) {
          continue;
        }

        // Root and item lines hold the ID left of '=' and comma-separated arguments right of it.
        if (sLine.indexOf("addRoot") != -1) {
          // addRoot is tested first, so a line containing both markers counts as a root. Lines
          // with neither marker are ignored.
          StringTokenizer st2 = new StringTokenizer(sLine, "=");

          // retrieve the ID.
          Folder folder = new Folder();
          folder.sID = MrStaticUtilities.trimUtil(st2.nextToken());

          // retrieve the arguments
          StringTokenizer st3 = new StringTokenizer(st2.nextToken(), ",");

          // retrieve the image url
          folder.sImageURL = deQuote(st3.nextToken());

          // retrieve the display name
          folder.sDisplayName = deQuote(st3.nextToken());

          LogFactory.getLogger().log(500, 100,
              "MrFolderPage", "processStringElement", UtilityResources.getString("ihsRootNode", new String[]{folder+""}));

          // add the folder to the array list.
          alFolders.add(folder);
        }
        else if (sLine.indexOf("addItem") != -1) {
          StringTokenizer st2 = new StringTokenizer(sLine, "=");

          // retrieve the ID.
          Folder folder = new Folder();
          folder.sID = MrStaticUtilities.trimUtil(st2.nextToken());

          //retrieve parent id.
          StringTokenizer st3 = new StringTokenizer(st2.nextToken(), ",");
          String sParent = st3.nextToken();
          int iIndex = sParent.indexOf("(");
          // Everything after '(' becomes the parent. For example, " tree.addItem(n1" gives "n1".
          // Without '(', indexOf gives -1 and the whole token is kept.
          folder.sParentID = sParent.substring(iIndex+1);

          // retrieve the image url
          folder.sImageURL = deQuote(st3.nextToken());

          // retrieve the display name
          folder.sDisplayName = deQuote(st3.nextToken());

          // retrieve the display url.
          folder.sFolder = deTick(deQuote(st3.nextToken()));

          // The entry is logged through the ihsNode resource using Folder.toString.
          LogFactory.getLogger().log(500, 100,
              "MrFolderPage", "processStringElement", UtilityResources.getString("ihsNode", new String[]{folder+""}));

          // add the folder to the array list.
          alFolders.add(folder);
        }
      }      
      return true;
    }
    else if (sName.equalsIgnoreCase("isfolderpane")) {
      // Each line holds groups of four fields (ID, parent, image, name) with an optional fifth
      // folder field.
      alFolders = new ArrayList();
      if (node.getFirstChild() == null) {
        return true;
      }

      // Get the folder list.
      String sText = node.getFirstChild().getNodeValue();
      StringTokenizer st = new StringTokenizer(sText, "\r\n");

      while (st.hasMoreTokens())
      {
        // Grab next line of text.
        String sLine = MrStaticUtilities.trimUtil(st.nextToken());

        // Skip empty lines.
        if ((sLine == null) || sLine.equals("")) {
          continue;
        }

        StringTokenizer stComma = new StringTokenizer(sLine, ",");
        // Groups on one line are read in turn, and a fifth field is taken whenever any token
        // remains. With more than one group per line, only five-field groups keep their alignment.
        // Fewer than four remaining fields make nextToken throw.
        while (stComma.hasMoreTokens())
        {
          // retrieve the ID.
          Folder folder = new Folder();
          folder.sID = MrStaticUtilities.trimUtil(stComma.nextToken());
          folder.sParentID = MrStaticUtilities.trimUtil(stComma.nextToken());
          // Only a blank but present parent field becomes null. For example, "a, ,img,name" gives
          // parent null, while "a,,img,name" shifts the fields, so "img" becomes the parent.
          if (folder.sParentID.equals(""))
            folder.sParentID = null;

          folder.sImageURL = MrStaticUtilities.trimUtil(stComma.nextToken());
          folder.sDisplayName = MrStaticUtilities.trimUtil(stComma.nextToken());

          if (stComma.hasMoreTokens()) {
            folder.sFolder = MrStaticUtilities.trimUtil(stComma.nextToken());
          }


          // add the folder to the array list.
          alFolders.add(folder);
        }
      }      
      return true;
    }
    else {
      super.processStringElement(node);
    }
    // Only elements passed to the superclass reach this point.
    return false;
  }

  /**
   * Get a list of folders.
   */
  public ArrayList getFolders()
  {
    // This returns null until opfolderpane or isfolderpane has been processed.
    return alFolders;
  }

  public void destroy()
  {
    alFolders = null;
    super.destroy();
  }




  /**
   * A folder entry of the folder tree.
   */
  public class Folder
  {
    /**
     * Folder is an inner class, so creating one needs an enclosing MrFolderPage.
     */
    public String sID = null;
    public String sParentID = null;
    public String sImageURL = null;
    public String sDisplayName = null;
    public String sFolder = null;
    public String toString()
    {
      StringBuffer sbText = new StringBuffer("ID="+sID);
      sbText.append(" parentID=" + sParentID);
      sbText.append(" sImageURL=" + sImageURL);
      sbText.append(" sDisplayName=" + sDisplayName);
      sbText.append(" sFolder=" + sFolder);
      return sbText.toString();
    }
  }

  public static void main(String [] argv)
  {
  }


}
