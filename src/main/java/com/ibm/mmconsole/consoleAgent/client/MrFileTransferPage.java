package com.ibm.mmconsole.consoleAgent.client;

import com.ibm.mmconsole.IMrAgentUser;
import com.ibm.mmconsole.MrFileTransferServlet;
import com.ibm.mmconsole.util.LogFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.Base64;

import org.w3c.dom.Node;

public class MrFileTransferPage
  extends MrBaseAgentPage
{
  private static final String CLAS = "com.ibm.mmconsole.consoleAgent.client.MrFileTransferPage";
  //
  // Variables for generating request and processing response.
  //
  protected static String CA_FILE_TRANSER_AGENT = "cmd=com.ibm.mmconsole.consoleAgent.v220.MrFileTransferAgent"; 

  private String sDest = null;
  private File fZipFile = null;
  private String sKey = null;
  private String sContextPath = null;
  private boolean deleteOnDownload = false;

  public MrFileTransferPage(String sBaseUrl, IMrAgentUser user)
  {
    super(sBaseUrl+CA_FILE_TRANSER_AGENT, user);
  }

  public MrFileTransferPage(String sBaseUrl, String sFilePage, IMrAgentUser user)
  {
    super(sBaseUrl+sFilePage, user);
  }
  
  public MrFileTransferPage(String sBaseUrl, String sUser, String sPass)
  {
    super(sBaseUrl + CA_FILE_TRANSER_AGENT, new MrCaAgentUser(sUser, sPass));
  }
  
  public MrFileTransferPage(String key, String contextPath, String sBaseUrl, String sUser, String sPass)
  {
    super(sBaseUrl + CA_FILE_TRANSER_AGENT, new MrCaAgentUser(sUser, sPass));
    // A non-null key switches updatePage from upload mode to download mode.
    sKey = key;
    sContextPath = contextPath;
    // register the local zip file that receives the download under the key
    File dir = new File("." + File.separator + "temp");
    // The directory is relative to the working directory, and only one level is created.
    if (!dir.exists()) {
    	dir.mkdir();
    }
    // For key "abc", the file ./temp/abc.zip is registered with the servlet under "abc".
    File zip = new File(dir, key + ".zip");
    MrFileTransferServlet.addFile(key, zip, null);
  }
  
  public int updatePage()
  {
    // Upload mode expects setZipFile and setDest to have been called. A failure here is only
    // logged, and the request is still sent.
    if (sKey == null) {
	    try {
	      hashCmds.put("action", "fileUpload");    	
	      hashCmds.put("file-content", fZipFile.getCanonicalPath());
	      hashCmds.put("dest", sDest);
	    } catch (Exception e) {
	      LogFactory.getLogger().exception(CLAS, "updatePage", e);
	    }
    } else {
    	hashCmds.put("action", "fileDownload");
    	hashCmds.put("key", sKey);
    	// For context path "/mmconsole", the agent is given "/mmconsole/FileTransfer".
    	hashCmds.put("url", sContextPath + "/FileTransfer");
    	// This is sent as "true" or "false".
    	hashCmds.put("deleteOnDownload", "" + deleteOnDownload);
    }
    return super.updatePage();
  }

  public void destroy()
  {
    super.destroy();
    sDest = null;
    sKey = null;
    fZipFile = null;
  }

  /**
   * Returns whether the success element carries CDATA text.
   */
  protected boolean processSuccessElement(Node node)
  {
    super.processSuccessElement(node);

    // retrieve the data.
    if (LogFactory.getLogger().isFineEnabled())
    {
      traverseDom(node,1);
    }

    String sText = findFirstCDATAText(node);
    if ( sText == null)
      return false;
    
    return true;
  }

  /**
   * Returns the Base64 encoded content of the file with '=', line breaks,
   * spaces and '+' replaced by other characters; an empty string on error.
   */
  public String getEncodedData(File fFile)
  {
    String sData = "";
    try {
      StringBuffer sBuffer = new StringBuffer();

      // Read the File into a byte array.
      final int MAXBUFFERSIZE = 256 * 1000;
      // Reads happen in chunks of 256000 bytes, but the whole file is still collected in memory
      // before encoding.
      byte [] bData = new byte[MAXBUFFERSIZE];
      FileInputStream fIn = new FileInputStream(fFile);
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      int iRead = -1;
      while ((iRead = fIn.read(bData)) != -1) {
        out.write(bData, 0, iRead);
      }
      fIn.close();

      //
      // Encode the byte array.
      //
      sData = Base64.getMimeEncoder().encodeToString(out.toByteArray());

      //
      // Do not allow the equals to show up in the encoded data string.
      // Replace '=' characters with '^'.
      //
      sData = sData.replace('=', '^');

      //
      // Do not allow the line feed to be in data string.  Replace with '@'.
      //
      sData = sData.replace('\n', '@');

      //
      // Do not allow the carriage return to be in data string.  Replace with '_'.
      //
      sData = sData.replace('\r', '_');

      //
      // Do not allow the space character to be in data string.  Replace with '!'.
      //
      sData = sData.replace(' ', '!');
      
      //
      // Do not allow the plus character to be in the data string.  Replace with '~'.
      //
      sData = sData.replace('+', '~');
      
      // The receiver must reverse the character mapping: '^' to '=', '@' to LF, '_' to CR, '!' to
      // space and '~' to '+'. None of these substitutes is in the Base64 alphabet, so the reversal
      // is unambiguous. For example, "QQ==" is sent as "QQ^^".
      return sData;
    }
    catch (Exception e) {
      LogFactory.getLogger().exception(CLAS, "getEncodedData", e);
    }
    // A failure returns "", the same result an empty file encodes to.
    return "";
  }

  /**
   * Gets the zipfile
   * @return Returns a File
   */
  public File getZipFile() {
  	// Upload mode returns the file given to setZipFile. Download mode returns whatever the servlet
  	// holds under the key.
  	if (sKey == null) {
    	return fZipFile;
  	} else {
  		return MrFileTransferServlet.getFile(sKey);
  	}
  }

  /**
   * Sets the zipfile
   * @param zipFile The zipfile to set
   */
  public void setZipFile(File zipFile) {
    fZipFile = zipFile;
  }

  /**
   * Gets the dest
   * @return Returns a String
   */
  public String getDest() {
    return sDest;
  }

  /**
   * Sets the dest
   * @param dest The dest to set
   */
  public void setDest(String dest) {
    sDest = dest;
  }
  

	public boolean isDeleteOnDownload() {
		return deleteOnDownload;
	}
	
	  /**
	   * Sets whether or not the file should be deleted on the download
	   * @param bVal true if the file should be deleted on download
	   */
	  public void setDeleteOnDownload(boolean bVal) {
		deleteOnDownload = bVal;	
	  }
	
}
