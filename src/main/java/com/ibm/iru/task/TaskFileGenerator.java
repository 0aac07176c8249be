package com.ibm.iru.task;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;

/**
 * This utility allows for a user to generate a task file string that is required to deploy a software solution.
 */
public class TaskFileGenerator {
	
	/**
	 * Windows
	 */
	public static final int WINDOWS = 1;
	/**
	 * Linux
	 */
	public static final int LINUX = 2;
	/**
	 * Power Linux
	 */
	public static final int POWERLINUX = 3;
	/**
	 * i5/OS
	 */
	public static final int I5_OS = 4;
	
	//hashmap to store all of the targets of the deployment task
	private HashMap map = new HashMap();
	//the name of the solution that is being deployed
	private String solutionName = null;
	
	/**
	 * Escapes characters that are special in XML attribute values and text.
	 */
	private static String escapeXml(String value){
		if (null == value) return null;
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < value.length(); i++){
			char c = value.charAt(i);
			switch (c){
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&apos;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}
	
	/**
	 * Credentials, operating system and install settings of a single deployment target.
	 */
	private class Target{
		
		private String userName = null;
		private String password = null;
		private int targetOS = 0;
		
		private String installLocation = null;
		
		private String serviceUserName = null;
		private String servicePassword = null;
		
		private Target(String userName, String password, int targetOS){
			
			final String linuxFileSeparator = "/";
			
			this.userName = userName;
			this.password = password;
			this.targetOS = targetOS;
			
			if(WINDOWS == targetOS){
				//default service username is LocalSystem if target OS is Windows
				serviceUserName = "LocalSystem";
				//default install location
				installLocation = "C:\\Program Files\\IBM";
			}else if(LINUX == targetOS || POWERLINUX == targetOS){
				//default install location
				installLocation = linuxFileSeparator+"opt"+linuxFileSeparator+"IBM";
			}
		}
	}
	/**
	 * Creates a task file as a string with the passwords shown in plain text
	 * @return String
	 */
	public String taskFileToString()
	{
	    return taskFileToString(false);
	}
	/**
	 * Create a task file as a string
	 * @param maskPasswords true to replace the target passwords with asterisks
	 * @return the task file contents
	 */
	public String taskFileToString(boolean maskPasswords){
		Target target = null;
		Iterator keys = null;
		String key = null;
		
		StringBuffer buff = new StringBuffer("");
		
		//add the first part of the file
		buff.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
		buff.append("<!-- Licensed Materials - Property of IBM\t\t\t\t\t\t\t-->\n");
		buff.append("<!--\t\t\t\t\t\t\t\t\t\t\t\t-->\n");
		buff.append("<!-- 5724-J10\t\t\t\t\t\t\t\t\t\t\t-->\n");
		buff.append("<!--\t\t\t\t\t\t\t\t\t\t\t\t-->\n");
		buff.append("<!-- (C) Copyright IBM Corporation 2007 All Rights Reserved\t\t\t\t\t-->\n");
		buff.append("<!--\t\t\t\t\t\t\t\t\t\t\t\t-->\n");
		buff.append("<!-- US Government Users Restricted Rights- Use, duplication or\t\t\t\t\t-->\n");
		buff.append("<!-- disclosure restricted by GSA ADP Schedule Contract with IBM\t\t\t\t-->\n");
		buff.append("<!-- Corp.\t\t\t\t\t\t\t\t\t\t\t-->\n");
		buff.append("<!--\t\t\t\t\t\t\t\t\t\t\t\t-->\n");
		buff.append("<!-- This is sample code made available for use in accordance with\t\t\t\t-->\n");
		buff.append("<!-- terms set forth in the license agreement document for the IBM\t\t\t\t-->\n");
		buff.append("<!-- Express Runtime.\t\t\t\t\t\t\t\t\t\t-->\n");
		buff.append("\n");
	    buff.append("<iru:tasks\n");
	    buff.append("\txmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"\n");
	    buff.append("\txmlns:iru=\"http://www.ibm.com/xmlns/prod/iru/task\"\n");
	    buff.append("\txsi:schemaLocation=\"http://www.ibm.com/xmlns/prod/iru/task IRU_task.xsd\">\n\n");

	    buff.append("\t<!-- Add target information for each machine to deploy to\t\t\t\t-->\n");
	    buff.append("\t<!-- This should be placed in between <credentialsSet> tags\t\t\t\t-->\n");
	    buff.append("\t<!-- For example: <addCredentials hostname=\"203.0.113.3\" userId=\"****\" password=\"***\"/>\t-->\n\n");

	    buff.append("\t<credentialsSet>\n");
	    
	    //put target information in there
	    keys = map.keySet().iterator();
	    while ( keys.hasNext() )
	    {
	    	key = (String)keys.next();
	    	target = (Target)map.get(key);
	    	
	    	buff.append("\t\t<addCredentials hostname=\""+key+"\" userId=\""+escapeXml(target.userName)+"\" password=\""+(maskPasswords ? "******" : escapeXml(target.password))+"\"/>\n");
	    }

	    buff.append("\t</credentialsSet>\n");
	    
	    buff.append("\t<taskSet solutionFileName=\""+escapeXml(solutionName)+"\">\n\n");
	    
	    //add deployment tasks for the 4 OS classifications
	    buff = buildTask(WINDOWS, buff, maskPasswords);
	    buff = buildTask(LINUX, buff, maskPasswords);
	    buff = buildTask(POWERLINUX, buff, maskPasswords);
	    buff = buildTask(I5_OS, buff, maskPasswords);
	    
	    buff.append("\t</taskSet>\n");
	    buff.append("</iru:tasks>\n");
		
		return buff.toString();
	}
	
	/**
	 * Appends the deploy task for the given OS classification if any target uses that OS.
	 * @param taskNumber the OS classification, also used as the task number
	 * @param buff the buffer to append to
	 * @param maskPasswords whether the service password is replaced with asterisks
	 * @return the buffer
	 */
	private StringBuffer buildTask(int taskNumber, StringBuffer buff, boolean maskPasswords){
		
		boolean isTaskSelected = false;
		Target targetOverall = null;
		Iterator keys = null;
		String key = null;
		String os = null;
		String appID = null;
		
		//check to see if that task has any targets
	    keys = map.keySet().iterator();
	    while ( keys.hasNext() )
	    {
	    	key = (String)keys.next();
	    	
	    	Target target = (Target)map.get(key);
	    	
	    	if( target.targetOS == taskNumber ){
	    		isTaskSelected = true;//task needs to be built
	    		targetOverall = target;//set this as an instance of the target type
	    	}
	    }
	    
	    
	    if( isTaskSelected ){
	    	
	    	switch (taskNumber)
			{
			case WINDOWS:
				os = "Windows";
				appID = "IRU2_2MgmtExtWin";
				break;
			case LINUX:
				os = "Linux";
				appID = "IRU2_2MgmtExtLnx";
				break;
			case POWERLINUX:
				os = "Linux on Power";
				appID = "IRU2_2MgmtExtLnxOnPwr";
				break;
			case I5_OS:
				os = "I5/OS";
				appID = "IRU2_2MgmtExtI5OS";
				break;
			default:
				os = "undefined";
				appID = "undefined";
				break;
			}	    	
	    	
	    	//start adding information about the deployment task to the file
	    	buff.append("\t<!-- *********************************************************************       -->\n");
	    	buff.append("\t<!-- Task "+taskNumber+" is to deploy ME to "+os+" machines                     -->\n");
	    	buff.append("\t<!-- *********************************************************************       -->\n");
	    	buff.append("\t<deploy taskNumber=\"" + taskNumber + "\">\n");
	        buff.append("\t\t<!-- Specify targets in between <targetHostnames> tags as such:            -->\n");
	        buff.append("\t\t<!-- <targetHostname>203.0.113.3</targetHostname>                  -->\n");
	        buff.append("\t\t<targetHostnames>\n");
	        
	        //put target information in there
		    keys = map.keySet().iterator();
		    while ( keys.hasNext() )
		    {
		    	key = (String)keys.next();
		    	Target target = (Target)map.get(key);
		    	
		    	if( target.targetOS == taskNumber ){
		    		buff.append("\t\t\t<targetHostname>"+key+"</targetHostname>\n");
		    	}
		    }
	    	    
	    	buff.append("\t\t</targetHostnames>\n");
	        buff.append("\t\t<applications>\n");
	        buff.append("\t\t\t<application id=\"" + appID + "\">\n");
	        buff.append("\t\t\t\t<variables>\n");
	        buff.append("\t\t\t\t<!-- Variables and values as found in application.axml\t\t-->\n");
	        
	        if (I5_OS != taskNumber)
	        {
	        	buff.append("\t\t\t\t\t<variable id=\"mgmtExtInstallLocation\">" + escapeXml(targetOverall.installLocation) + "</variable>\n");	        	
	        }
	        
	        if (WINDOWS== taskNumber)
	        {
	        	buff.append("\t\t\t\t\t<variable id=\"consoleAgentUsername\">" + escapeXml(targetOverall.serviceUserName) + "</variable>\n");
	        	
	        	if (!targetOverall.serviceUserName.equalsIgnoreCase("LocalSystem"))
	        	{
	        		buff.append("\t\t\t\t\t<variable id=\"consoleAgentPassword\">" + (maskPasswords ? "******" : escapeXml(targetOverall.servicePassword)) + "</variable>\n");
	        	}
	        }
	        
	        buff.append("\t\t\t\t</variables>\n");
	        buff.append("\t\t\t</application>\n");
	        buff.append("\t\t</applications>\n");
	        buff.append("\t</deploy>\n\n");	    	
	    }
		
		return buff;
	}
	
	/**
	 * Add a target.  Defaults will be assumed for install location and service credentials.
	 * @param hostname
	 * @param userName
	 * @param password
	 * @param targetOS
	 */
	public void addTarget(String hostname, String userName, String password, int targetOS){
		if(!map.containsKey(hostname)){
			Target target = new Target(userName, password, targetOS);
			map.put(hostname, target);
		}
	}
	/**
	 * Set the install location, overwrite default if not what is desired.
	 * @param location
	 * @param hostname
	 */
	public void setInstallLocation(String location, String hostname){
		Target target = (Target)map.get(hostname);
		if( null != target )
		{
			target.installLocation = location;
		}
	}
	/**
	 * Set credentials, especially if targetOS is Windows; overwrite default if not what is desired.
	 * @param userName
	 * @param password
	 * @param hostname
	 */
	public void setServiceCredentials(String userName, String password, String hostname){
		Target target = (Target)map.get(hostname);
		if( null != target )
		{
			target.serviceUserName = userName;
			target.servicePassword = password;			
		}
	}
	/**
	 * Set the full path name to the solution that will be deployed.
	 * @param absolutePathName
	 */
	public void setSolutionName(String absolutePathName){
		solutionName = absolutePathName;
	}
	
	/**
	 * Builds the task file for the single target described by the given map.
	 * @param targetMap target settings keyed by hostname, username, userpassword, targetos, solfilename,
	 * and optionally installdir, serviceid and servicepwd
	 * @return the task file contents
	 */
	public static String taskFileForTarget(HashMap targetMap)
	{
		String os = null;		
		String serviceID;
		String servicepwd;
		int targetOS = 0;
		TaskFileGenerator gen = new TaskFileGenerator();
		String host;
		
		if(targetMap.containsKey("hostname") && targetMap.containsKey("username") && targetMap.containsKey("userpassword") && targetMap.containsKey("targetos") && targetMap.containsKey("solfilename"))
		{
			host = (String)targetMap.get("hostname");
			os = (String)targetMap.get("targetos");
			
			//figure out what OS
			if(os.equalsIgnoreCase("windows")) targetOS = 1;
			else if(os.equalsIgnoreCase("linux")) targetOS = 2;
			else if(os.equalsIgnoreCase("powerlinux")) targetOS = 3;
			else if(os.equalsIgnoreCase("i5/os")) targetOS = 4;
			
			//add the target
			gen.addTarget(host, (String)targetMap.get("username"), (String)targetMap.get("userpassword"), targetOS);
			//get the full path to the SOL
			gen.setSolutionName((String)targetMap.get("solfilename"));
			
			//add install directory
			if(targetMap.containsKey("installdir")){
				gen.setInstallLocation((String)targetMap.get("installdir"), host);
			}//end if(targetMap.containsKey("installdir"))
			
			//set service account
			serviceID = (String)targetMap.get("serviceid");
			servicepwd = (String)targetMap.get("servicepwd");
			if(null != serviceID && !serviceID.equalsIgnoreCase("LocalSystem") && null != servicepwd){
				gen.setServiceCredentials(serviceID, servicepwd, host);
			}//end if(null != serviceID && !serviceID.equalsIgnoreCase("LocalSystem") && null != servicepwd)
		}//end if(targetMap.containsKey("hostname") && targetMap.containsKey("username") && targetMap.containsKey("userpassword") && targetMap.containsKey("targetos") && targetMap.containsKey("solfilename"))
		
		return gen.taskFileToString();
	}//end taskFileForTarget()
	
	/**
	 * Writes the task file to the given file; write errors are ignored.
	 * @param outputFile
	 * @param maskPasswords true to replace the target passwords with asterisks
	 */
	public void createOutputFile(String outputFile, boolean maskPasswords)
	{
		try {
			// Create file 
			FileWriter fstream = new FileWriter(outputFile);
			BufferedWriter out = new BufferedWriter(fstream);
			try {
				out.write(maskPasswords ? taskFileToString(true) : taskFileToString(false));
			} finally {
				//Close the output stream
				out.close();	
			}
		} catch (IOException e) {
		}
	}//end createOutputFile()
	
	public static void main(String[] args) {
	}
}
