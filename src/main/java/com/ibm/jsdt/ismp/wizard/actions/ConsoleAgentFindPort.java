package com.ibm.jsdt.ismp.wizard.actions;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.ismp.utils.CommonConstants;
import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.installshield.util.LocalizedStringResolver;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

/**
 * This class is used to find if the required port is set in an external file.
 * The required port number is populated as the default value in the spud
 * panels. A port found in the properties file or in the searched file is used
 * as the default value when it is a number. This action is used to get the
 * required port number from an external file in case the user has set the
 * port in the file.
 * 
 */
public class ConsoleAgentFindPort extends WizardAction
{
	private static final String copyright0 = "Licensed Materials - Property of Example";
	private static final String copyright1 = "5724-J10 ";
	private static final String copyright2 = "(C) Copyright Example Corporation 2005  All Rights Reserved."; 
	private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; 

	private String resourceBundle = "RuntimeInstallerResourcesNLS";

	private String fileToBeSearch = "";
	/**
	 * Holds $N, $P and $W placeholders. execute replaces this field with its resolved form, so
	 * later runs resolve an already resolved path.
	 */
	private String propertiesfileToSearch = "$N($P(absoluteInstallLocation)/$W(targetData.installRoot)/ConsoleAgent/iru_com.ibm.mmconsole.consoleAgent.properties)";
	private String searchString = "";
	private String stringDelimiter = "";
	private String startLine = "";
	private String existingPort = "";
	private String portSetByUser = "";
	private String portToBeUsed = "";
	private boolean foundDesiredValue = false;
	
	
	
	
	/**
	 * @return the portToBeUsed
	 */
	public String getPortToBeUsed()
	{
		return portToBeUsed;
	}
	/**
	 * @param portToBeUsed the portToBeUsed to set
	 */
	public void setPortToBeUsed(String portToBeUsed)
	{
		this.portToBeUsed = portToBeUsed;
	}
	/**
	 * This method finds the port set by the user. The console agent properties
	 * file is checked first. If the port is not found there, the file to be
	 * searched is read line by line and the first matching line is used. If no
	 * numeric port is found, the port set by the user is used.
	 */
	public void execute(WizardBeanEvent evt)
	{
        int startIndex = -1;
        
        try
        {   
        	/* look in the properties file for the value first */
        	this.propertiesfileToSearch  = super.resolveString(this.propertiesfileToSearch);
        	// Null is passed as the default, and the fallback file is read only when the lookup
        	// yields null.
        	String val = GenericUtils.getPropertiesFileValue(this, new File(this.propertiesfileToSearch), "ConsoleAgentPort", null);
        	if(val != null)
        	{
        		// Trimmed so that BeanUtils.isNumber sees only the digits.
        		this.setExistingPort(val.trim());
        	}
        	else
        	{
        		/*fall back is to try and read the install script */
		        File sourceFile = new File(super.resolveString(this.getFileToBeSearch()));
		
		            if (sourceFile.exists())
		            {	
		            	String strLine = null;
		            	FileReader fstream = new FileReader(sourceFile);
		            	BufferedReader instFileReader = null;
		            	instFileReader = new BufferedReader(fstream);
		            	try
		            	{
		            	while ((strLine = instFileReader.readLine()) != null)
		            	{
		            		// On Windows a line must start with startLine. The value runs from two
		            		// characters past the start of searchString to the end of the line.
		            		// For example, with searchString "=", the line "set P= 7044" has '='
		            		// at 5, so the value starts at 7 and is "7044".
		            		if (BeanUtils.isWindows() && strLine.startsWith(this.startLine))
		            		{
		            			startIndex = strLine.indexOf(this.searchString);
		            			setExistingPort(strLine.substring(startIndex+2, strLine.length()));
		      
		            		}	
		            		else if(BeanUtils.isLinux() && strLine.indexOf(this.searchString)>-1)
		            		{               
		            			// On Linux any line containing searchString matches. The value
		            			// runs from three characters past its start to one character
		            			// before the first stringDelimiter. For example, with searchString
		            			// "P" and delimiter ";", the line "P = 7044 ;" gives substring(3,
		            			// 8) = "7044 ", which is trimmed below.
		            			startIndex = strLine.indexOf(this.searchString);
		            			setExistingPort(strLine.substring(startIndex+3, strLine.indexOf(this.stringDelimiter)-1));
		            		}
		            		
		        	        // startIndex stays -1 until a line matches, so the first match wins.
		        	        // Quotes and spaces are stripped before the number test. On other
		        	        // platforms no line matches and existingPort is left unchanged.
		        	        if(startIndex != -1)
		        	        {
		        	            this.setExistingPort(BeanUtils.replaceSubStr(this.getExistingPort(), "\"", "").trim());
		        	            break;
		        	        }   
		            	}
		            	}
		            	finally
		            	{
		            		instFileReader.close();
		            	}
		            }
        	}

        	// if the step above got a port set it
	        if (BeanUtils.isNumber(getExistingPort()))
	        {
	        	// A numeric port from either source takes precedence and marks foundDesiredValue.
	        	setPortToBeUsed(getExistingPort());
	        	setFoundDesiredValue(true);
	        }
	        else
	        {	
	        	// Otherwise the user's port is used, with its placeholders resolved.
	        	setPortToBeUsed(super.resolveString(this.getPortSetByUser()));
	        }
        }
	    catch (Exception e)
	    {
	        // Any failure is logged and the user's port is used, with its placeholders resolved.
	        super.logEvent(this , "err", e);
	        setPortToBeUsed(super.resolveString(this.getPortSetByUser()));
	    }
	}
    
    public String getMessage(String prop, String param)
    {
        // Resolves the key from RuntimeInstallerResourcesNLS with param as its single argument.
        return LocalizedStringResolver.resolve(resourceBundle,prop,new String[]{param});
    }
	/**
	 * @return the fileToBeSearch
	 */
	public String getFileToBeSearch()
	{
		return fileToBeSearch;
	}
	/**
	 * @param fileToBeSearch the fileToBeSearch to set
	 */
	public void setFileToBeSearch(String fileToBeSearch)
	{
		this.fileToBeSearch = fileToBeSearch;
	}
	/**
	 * @return the searchString
	 */
	public String getSearchString()
	{
		return searchString;
	}
	/**
	 * @param searchString the searchString to set
	 */
	public void setSearchString(String searchString)
	{
		this.searchString = searchString;
	}
	/**
	 * @return the startLine
	 */
	public String getStartLine()
	{
		return startLine;
	}
	/**
	 * @param startLine the startLine to set
	 */
	public void setStartLine(String startLine)
	{
		this.startLine = startLine;
	}
	/**
	 * @return the stringDelimiter
	 */
	public String getStringDelimiter()
	{
		return stringDelimiter;
	}
	/**
	 * @param stringDelimiter the stringDelimiter to set
	 */
	public void setStringDelimiter(String stringDelimiter)
	{
		this.stringDelimiter = stringDelimiter;
	}
	/**
	 * @return the existingPort
	 */
	public String getExistingPort()
	{
		return existingPort;
	}
	/**
	 * @param existingPort the existingPort to set
	 */
	public void setExistingPort(String existingPort)
	{
		this.existingPort = existingPort;
	}

	/**
	 * @return the portSetByUser
	 */
	public String getPortSetByUser()
	{
		return portSetByUser;
	}
	/**
	 * @param portSetByUser the portSetByUser to set
	 */
	public void setPortSetByUser(String portSetByUser)
	{
		this.portSetByUser = portSetByUser;
	}
	/**
	 * @param foundDesiredValue the foundDesiredValue to set
	 */
	public void setFoundDesiredValue(boolean foundDesiredValue)
	{
		this.foundDesiredValue = foundDesiredValue;
	}
	/**
	 * @return the foundDesiredValue
	 */
	public boolean getFoundDesiredValue()
	{
		return foundDesiredValue;
	}

    public void build(WizardBuilderSupport support)
    {
    	try
    	{
    		// Packages these helper classes into the installer so they are available when execute
    		// runs.
    		support.putClass(CommonConstants.class.getName());
    		support.putClass(GenericUtils.class.getName());
        }
        catch(Exception e)
        {
            support.logEvent(this,"err", e);
        }
    }
}
