package com.ibm.mmconsole.installTools;

import com.ibm.mmconsole.consoleAgent.client.MrFileTransferPage;
import com.ibm.mmconsole.consoleAgent.shared.v220.MrZipUtility;
import com.ibm.mmconsole.util.UtilityResources;

import java.io.File;
import java.util.ArrayList;

/**
 * 
 * This class zips a set of directories and sends them to a remote agent.
 *
 */
public class MrFileTransfer
{
	private static final String copyright0 = "Licensed Materials - Property of IBM";
	private static final String copyright1 = "5724-J10";
	private static final String copyright2 = "(C) Copyright IBM Corporation 2007  All Rights Reserved.";
	private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/** The server running the agent code. */
	protected String sServer = null;
	/** The port the agent is running on. */
	protected String sPort = null;
	/** The userid to use when authenticating with the agent. */
	protected String userid = null;
	/** The password to use when authenticating with the agent. */
	protected String password = null;
	/** utility to add files and directories to the zip file that will be transmitted */
	MrZipUtility zipUtil = null;

	/** List of error messages resulting from the transfer. */
	private ArrayList errorMessages = null;

	
	/**
	 * Constructor
	 * 
	 * @param sServer IP or DNS name of the server the agent is running on
	 * @param sPort Port the agent is running on
	 * @param userid userid to use to authenticate with the agent
	 * @param password password to use to authenticate with the agent
	 */
	public MrFileTransfer(String sServer, String sPort, String userid, String password)
	{
		super();
		this.sServer = sServer;
		this.sPort = sPort;
		this.userid = userid;
		this.password = password;
	}
	
	/**
	 * Sends a set of files to a location on a remote system
	 * 
	 *  @param agentLocation the remote location corresponding to the agent
	 *  @return true if the method completed successfully and false if it did not	 
	 */
	public boolean sendFiles(String agentLocation)
	{
		// first create the zip file from the files
		String sUrl = "https://" + sServer + ":" + sPort + "/mmconsole/";
		// zipUtil exists only after addDirectory has been called. With no directory added, this
		// fails with commonZipfileNotCreated.
		File fZip = zipUtil == null ? null : zipUtil.createZip();
		if( fZip == null )
		{
			addErrorMessage(UtilityResources.getString("commonZipfileNotCreated"));
			return false;
		}

		// create a new MrFileTransferPage and send the zip file
		MrFileTransferPage page = new MrFileTransferPage( sUrl, userid, password );
		page.setDest(agentLocation);
		page.setZipFile(fZip);
		int returnCode = page.updatePage();
		// The return code and the page flags are judged together. page.destroy is reached only
		// when this check passes.
		if( !checkForErrors(page, returnCode) )
			return false;
		page.destroy();
		
		return true;
	}
	
	/**
	 * Adds the files in the specified directory to the zip file that will be sent to the remote system
	 * 
	 * @param directory the file to add
	 * @param startDir the directory prefix for where to place the file on the remote system
	 */
	public void addDirectory(File directory, String startDir)
	{
		// Directories added by repeated calls accumulate into the one zip that sendFiles creates.
		if( zipUtil == null )
			zipUtil = new MrZipUtility();
		
		zipUtil.addDirectory(directory, startDir);
	}
	
	/**
	 * Adds the specified messaged to the errorMessages ArralyList
	 * @param message the error message to add
	 */
	private void addErrorMessage(String message)
	{
		if( errorMessages == null )
			errorMessages = new ArrayList();
		// Messages accumulate across calls until destroy clears them.
		errorMessages.add(message);
	}
	
	/**
	 * Gets a list of error messages
	 * @return an ArrayList of error messages (possibly null)
	 */
	public ArrayList getErrors()
	{
		return errorMessages;
	}

	/**
	 * Checks for error that came back
	 * @param page the page to check
	 * @return true if no error occured and false if one did
	 */
	private boolean checkForErrors(MrFileTransferPage page, int returnCode )
	{
		// check for failures during the authentication step
		String[] serverInfo = parseSystemUrl(page.getSUrlPage());

		// The flags are tested in this order and only the first match is reported. The status code
		// is checked last, so a 200 response still fails when any flag is set.
		if( page.getUserLockedOut() )
		{
			addErrorMessage(UtilityResources.getString("commonUserLockedOut"));
			return false;
		}
		else if( page.getUserPassFailed() )
		{
			addErrorMessage(UtilityResources.getString("commonInvalidUserPwdDetails", new String[]{UtilityResources.getString("commonLocalOs"), serverInfo[0]}));
			return false;
		}
		else if( page.getUnexpectedError() )
		{
			addErrorMessage(page.getErrorMessage());		
			return false;
		}
		else if( page.getCertificateFailed() )
		{
			addErrorMessage(UtilityResources.getString("cgServerCertFailed", new String[]{serverInfo[0], serverInfo[1]}));
			return false;
		}
		else if( returnCode != 200 )
		{
			addErrorMessage(UtilityResources.getString("discoveryConnectionFailed", new String[]{serverInfo[0]}));
			return false;
		}		
		return true;
	}
	
	/**
	 * Retrieves a string array of length 2 with the IP address or DNS in the first element and the port
	 * number in the second element.
	 * @param url the String containing the url that was connected to
	 * @return a string array as described above
	 */
	public String[] parseSystemUrl(String url)
	{
		String[] results = {"",""};
		
		if( url != null && url.startsWith("http") )
		{
			url = url.substring(url.indexOf("://")+3);
			int colon = url.indexOf(":");
			int slash = url.indexOf("/");

			if( colon >= 0 && colon < url.length() )
			{
				results[0] = url.substring(0, colon);
			}
			if( colon >= 0 && slash > colon && slash < url.length() )
			{
				results[1] = url.substring(colon+1, slash);
			}
		}
		return results;
	}
	
	/**
	 * Cleans up object resources
	 */
	public void destroy()
	{
		sServer = null;
		sPort = null;
		errorMessages = null;
		// This also drops the directories added so far, so addDirectory must be called again
		// before another sendFiles.
		zipUtil = null;
	}
}
