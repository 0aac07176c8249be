package com.ibm.jsdt.support.installedproduct;

import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.support.SupportBase;
import com.ibm.jsdt.support.SupportWindowsHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.StringReader;
import java.util.Hashtable;
import java.util.Vector;

public class IDSInstalledProduct extends InstalledProduct {

  private static final String copyright0 = "Licensed Materials - Property of IBM";
  private static final String copyright1 = "5724-J10 ";
  private static final String copyright2 = "(C) Copyright IBM Corp. 2007 All Rights Reserved.";
  private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

  public final static String USER_ID = "informix";
  /**
   * Return code of "onstat -" that verifyIDSInstallation treats as online.
   */
  public final static int SERVER_MODE_ONLINE = 5;
  public final static String GROUP_ID = "informix";

  public static final String SERVERNUMBER = "SERVERNUM";

  /**
   * Constructor
   *
   * @param productVersion
   * @param location
   */
  protected IDSInstalledProduct(String productVersion, String location) {
    super(productVersion, location);
  }

  /**
   * Returns an object that represents IDS which is installed at the location
   * specified.
   * @param location
   * @return
   */
  public static IDSInstalledProduct getInstalledProduct(String location) {

    // no caller base is supplied
    SupportBase callerBase = null;
    return getInstalledProduct(callerBase, location);
  }



/**
 * Returns an object that represents IDS which is
 * installed at the specified location. Allows the caller to specify a Base object it has instantiated in order to track fired events
 *
 * @param callerBase a base object instantiated and set up for tracking events by the calling object
 * @param location the location of the installation the caller wishes to query about
 * @return
 */
public static IDSInstalledProduct getInstalledProduct(SupportBase callerBase , String location) {

	IDSInstalledProduct idsInstalledProduct = null;

	IDSProductDetector detector = new IDSProductDetector(); // Detector digs up data on IDS installations.
	// The detector's result is cast to this type. A null callerBase is passed through unchanged.
	idsInstalledProduct = (IDSInstalledProduct) InstalledProduct.getInstalledProduct(detector,callerBase,location);

	return idsInstalledProduct;

  }

  /**
   * Returns an array of objects representing all versions of IDS installed on
   * the system.
   */
  public static IDSInstalledProduct[] getInstalledProducts() {

	  // no caller base is supplied
	  SupportBase callerBase = null;
	  return getInstalledProducts( callerBase );

  }



  /**
   * Returns an array of objects representing all versions of IDS installed on
   * the system. Allows the caller to specify a Base object it has instantiated in order to track fired events
   *
   * @param callerBase a base object instantiated and set up for tracking events by the calling object
   *
   * @return
   */
  public static IDSInstalledProduct[] getInstalledProducts (SupportBase callerBase ) {

	IDSInstalledProduct[] idsInstalledProducts = null;

	IDSProductDetector detector = new IDSProductDetector(); // Detector digs up data on IDS installation.
	// The array returned by the detector is cast to this type.
	idsInstalledProducts = (IDSInstalledProduct[]) InstalledProduct.getInstalledProducts(detector,callerBase);

	return idsInstalledProducts;
}


  /**
   * Returns an array of Strings of all the servers associated with the
   * specified installation.
   *
   * @return
   */
  public String[] getServerNames() {

    String commandToExecute = "onstat -g dis";
    String commandOutput = null;

    Vector match = new Vector();
    Vector installedServers = new Vector();
    Vector idsServers = new Vector();
    String installLocationShortPath = null;
    String[] serverNames = null;


    // 1. get installation directory for IDS instance and server name
    String idsInstallLocation = getInstalledLocation();
    if (getSupportBase().getHelper().isWindows()) {
    	String serverName = determineIDSServerName(idsInstallLocation, getSupportBase());
    	SupportWindowsHelper winHelper = (SupportWindowsHelper) getSupportBase().getHelper();
    	getSupportBase().setPath(idsInstallLocation);
    	// The short path is both the INFORMIXDIR for onstat and the second form matched against
    	// its output below.
    	installLocationShortPath = winHelper.getWindowsShortPath(getSupportBase()).trim();
    	commandOutput = executeIDSCommand(commandToExecute,
    			installLocationShortPath, serverName, getSupportBase());
    }

    if (getSupportBase().getHelper().isLinux()) {
    	// The server name passed is a single space, so the environment gets "INFORMIXSERVER= ".
    	commandOutput = executeIDSCommand(commandToExecute, idsInstallLocation, " ", getSupportBase());
    }

    // determine matching server name
    try {

      // put output of command into a buffered reader, and parse out the server
      // name
      StringReader outputReader = new StringReader(commandOutput);
      BufferedReader bfr = new BufferedReader(outputReader);

      String line = null;

	while ((line = bfr.readLine()) != null) {

		// Skip empty lines.
		if (line.length() != 0) {
			line = line.trim(); // trim off leading and trailing spaces

			if (line.indexOf("Server        :") >= 0) {
				// The value is taken after the colon and trimmed. "Server        : srv1" gives
				// "srv1".
				int idsServerBeginIndex = line.indexOf(':', line.indexOf("Server        :"));
				String serverName  = line.substring(idsServerBeginIndex + 1,line.length());
				installedServers.add(serverName.trim());
			}
			if (line.indexOf("INFORMIXDIR") >= 0) {
				int idsDirBeginIndex = line.indexOf(':',line.indexOf("INFORMIXDIR   :"));
				String idsDir = line.substring(idsDirBeginIndex + 1, line.length());
				match.add(idsDir.trim());
			}
		}

	}

	// Pairs each INFORMIXDIR value with the Server value at the same position, so the parse relies
	// on onstat printing one Server line and one INFORMIXDIR line per server, in the same order.
	for (int i = 0; i < match.size(); i++) {
	      // The install path is matched in both long and short form, ignoring case. On Linux the
	      // short path stays null and equalsIgnoreCase(null) is false, so only the long form can
	      // match.
	      if ((((String) match.get(i)).equalsIgnoreCase(idsInstallLocation)) || (((String) match.get(i)).equalsIgnoreCase(installLocationShortPath))) {
	        idsServers.add(installedServers.get(i));
	      }
	}

    } catch (Exception e) {
    	JSDTMessageLogger.logMessage(e.getMessage());
    	}

    // Returns null rather than an empty array when no server belongs to this installation.
    if (idsServers.size() != 0) {
      serverNames = (String[]) idsServers.toArray(new String[idsServers.size()]);
    }

    return serverNames;
  }

  /**
   * Checks if server name passed in is unique.
   *
   * @param serverName
   *            value to check for uniqueness
   * @return false if another server name exists
   */
  public boolean isServerNameUnique(String serverName) {

    // 0. local variables
    String commandToExecute = "onstat -g dis";
    String commandOutput = null;
    Vector installedServers = new Vector();

    String installLocationShortPath = null;
    String[] serverNames;
    String[] idsInstallLocation = null;
    boolean serverFound = false;
    boolean serverUniqueness = true;
    String installedServerName;

    // 1. Need to get installed locations and server lookups

    // 2. for each server get onstat commands


    if (getSupportBase().getHelper().isWindows()) {
    	String[] versionSubKeys = IDSProductDetector.getVersionSubKeys(getSupportBase());
    	if (versionSubKeys != null) {
			for (int i = 0; i < versionSubKeys.length && !serverFound; i++) {
				idsInstallLocation = IDSProductDetector.getInstalledDirs(versionSubKeys[i], getSupportBase());
	        	for (int j = 0; j < idsInstallLocation.length && !serverFound; j++) {
	        		installedServerName = determineIDSServerName(idsInstallLocation[j], getSupportBase());
	        		if (installedServerName != null) {
	        			SupportWindowsHelper winHelper = (SupportWindowsHelper) getSupportBase().getHelper();
				        getSupportBase().setPath(idsInstallLocation[j]);
				        installLocationShortPath = winHelper.getWindowsShortPath(getSupportBase());
				        commandOutput = executeIDSCommand(
						        commandToExecute,
						        installLocationShortPath,
						        installedServerName, getSupportBase());

						// Only the first installation whose onstat output has a Server line is
						// searched; the loops stop there and the parse below reads just that
						// output.
						if (commandOutput.indexOf("Server        :") >= 0) {
							serverFound = true;
						}
	        		}
	        	}
	        }
        }
    }

    if (getSupportBase().getHelper().isLinux()) {
    	try {
			idsInstallLocation = IDSProductDetector.getInstalledDirs(getSupportBase());
			for (int i = 0; i < idsInstallLocation.length && !serverFound; i++) {
	    		commandOutput = executeIDSCommand(
	    				commandToExecute,
	    				idsInstallLocation[i],
						" ", getSupportBase());
	    		if (commandOutput.indexOf("Server        :") >= 0) {
	    			serverFound = true;
	    		}
			}
		} catch (Exception e) {
			JSDTMessageLogger.logMessage(e.getMessage());
		}
    }

    // 3. trim out server names

    // determine matching server name
    try {

      // put output of command into a buffered reader, and parse out the server
      // name
      StringReader outputReader = new StringReader(commandOutput);
      BufferedReader bfr = new BufferedReader(outputReader);

      String line = null;

	  while ((line = bfr.readLine()) != null) {

		// Skip empty lines.
		if (line.length() == 0) {
			continue;
		} else {
			line = line.trim(); // trim off leading and trailing spaces

			if (line.indexOf("Server        :") >= 0) {
				int idsServerBeginIndex = line.indexOf(':', line.indexOf("Server        :"));
				installedServerName = line.substring(idsServerBeginIndex + 1, line.length());
				installedServers.add(installedServerName.trim());
			}
		}

	  }

    } catch (Exception e) {
    	JSDTMessageLogger.logMessage(e.getMessage());
    	}

    // With no Server lines found, the name counts as unique. The comparison ignores case.
    if (installedServers.size() != 0) {
      serverNames = (String[]) installedServers.toArray(new String[installedServers.size()]);
      for (int j = 0; j < serverNames.length && serverUniqueness; j++) {
        if (serverNames[j].equalsIgnoreCase(serverName)) {
          serverUniqueness = false;
        }
      }
    }

    return serverUniqueness;
  }

  /**
   * stops the server instance represented by this objects systemInstalledLocation value; returns the return code of the stop command.
   * The method doesn't have to test for OS to help decide what the stop command should be as it's only valid on UNIX ID servers
   *
   * @return
   */

	public int stopServer() {
		int returnCode = -1;

		// Only Linux is handled; elsewhere -1 is returned. The profile settings are sourced in the
		// same shell so that onmode sees them.
		if ( getSupportBase().getHelper().isLinux() ) {

			// onmode -ky takes the server offline without prompting.
			String[] cmd = { "/bin/sh", "-c",
								"cd " + getInstalledLocation() + "/demo/server" + ";" +
								". ./profile_settings;" +
					  			"onmode -ky" };

			getSupportBase().setCommandArray(cmd);

			// get console output
			String commandOutput = getSupportBase().getHelper().getSystemCommandOutput(getSupportBase());
			getSupportBase().getHelper().log(commandOutput);

			returnCode = getSupportBase().getHelper().getLastCommandReturnCode( getSupportBase() );
		}

		return returnCode;
	}


  protected static String executeIDSCommand(String commandToExecute,String idsInstallLocation, String idsServerName, SupportBase base) {

    // 1. Prepare environment information array
	  String[] setEnv = new String[] { "INFORMIXDIR=" + idsInstallLocation, "INFORMIXSERVER=" + idsServerName };

	// 2. get output of command execution

    // the working dir is the IDS install dir.
    base.setWaitForOutput(true);
    base.setCommandLaunchDirectory(idsInstallLocation);

    base.setCommandEnvironmentArray(setEnv);

    base.setCommand(idsInstallLocation + SupportBase.SLASH + "bin" + SupportBase.SLASH + commandToExecute);

    // Every setter above changes state on the shared base, so it must run before this call.
    // Callers sharing the base keep these settings afterwards.
    base.getHelper().executeCommand(base);

    return base.getHelper().getLastCommandOutput(base);
  }

  protected static String determineIDSServerName(String idsInstallLocation, SupportBase base) {

	  String idsServerName = null;
	// the server name is taken from the first .cmd file in the install directory

	  base.setFileName( idsInstallLocation );
	  if( base.getHelper().fileExists( base ) ){

	  // get List String[] of cmd names
	  File file = new File(idsInstallLocation);

	  // The server name comes from the first entry directoryGrep returns for ".cmd". "srv1.cmd"
	  // gives "srv1". Returns null if the path does not exist, is empty or has no such file.
	  if (file.list().length != 0) {
		   String[] filteredCmdFiles = base.getHelper().directoryGrep(idsInstallLocation,".cmd");
			if (filteredCmdFiles != null && filteredCmdFiles.length > 0) {

			/* remove .cmd to get server name */
			 idsServerName = filteredCmdFiles[0].substring(0, filteredCmdFiles[0].indexOf(".cmd"));
			}
	  }
	}
    
    return idsServerName;

  }

  /**
   * Provides a server number that does not conflict with existing IDS servers on this machine.
   * If this machine has no IDS servers installed, then this identifier will return "0".
   * If a server configuration file can't be read, then this identifier will return null.
   * @return
   */

	public String getUniqueServerNumber() {

		String serverNumber = null;
		Hashtable serverNameNumbers = new Hashtable(256);
		boolean unique = true;

		IDSInstalledProduct[] idsProArray = null;
		idsProArray = (IDSInstalledProduct[]) (new IDSProductDetector())
				.getInstalledProducts(getSupportBase(), false);
		for (int i = 0; i < idsProArray.length; i++) {
			String[] serverNames = idsProArray[i].getServerNames();
			if (serverNames != null) {
				for (int j = 0; j < serverNames.length; j++) {
					// Builds the path etc/onconfig.<server> under each installation's directory.
					String fileWithServerNum = idsProArray[i]
							.getInstalledLocation()
							+ SupportBase.SLASH + "etc" + SupportBase.SLASH + "onconfig." + serverNames[j];
					try {
						serverNumber = getExistingConfigurationValue(fileWithServerNum,SERVERNUMBER);
					} catch (Exception e) {
						// One unreadable configuration file makes the whole result null.
						return null;
					}
					// Keyed by server name, so a name seen in a second installation replaces the
					// first entry.
					serverNameNumbers.put(serverNames[j], serverNumber);
				}
			}
		}
		// Picks the lowest number from 0 to 255 that no server already uses. Existing "0", "1" and
		// "3" give "2". Values are compared as strings.
		for (int sn = 0; sn < 256; sn++) {
			if (null != serverNameNumbers && !(serverNameNumbers.isEmpty())) {
				unique = !serverNameNumbers.containsValue(new Integer(sn).toString());
				if (unique) {
					serverNumber = new Integer(sn).toString();
					sn = 256;
				}
			} else {
				serverNumber = "0";
				sn = 256;
			}
		}

		return serverNumber;
	}


    private String getExistingConfigurationValue(String fileName, String findKey) throws Exception {

		StringBuffer buff = new StringBuffer();
		boolean numFound = false;

		FileReader fReader = null;
		BufferedReader reader = null;

		try {

			File file = new File(fileName);
	           fReader = new FileReader(file);
	           reader = new BufferedReader(fReader);
	          String line = null;
	           
	           while ((line = reader.readLine()) != null) {
		
					line = line.trim();
					if ((line.length() >= 1) && (!line.startsWith("#"))) {
					    int findIdx = line.indexOf(findKey);
					    if (findIdx != -1) {
					        char[] ch = line.toCharArray();
					        int iFindKeyLength = findKey.length();
					        //make sure we don't ArrayIndexOutOfBounds exception
					        if (ch.length > (iFindKeyLength)) {
						        
						        //skip this line, if the character after the key
						        //is alphanumeric
					    		if(!(((ch[iFindKeyLength] >= '0') && (ch[iFindKeyLength] <= '9'))
					    				|| ((ch[iFindKeyLength] >= 'a') && (ch[iFindKeyLength] <= 'z'))
					    				|| ((ch[iFindKeyLength] >= 'A') && (ch[iFindKeyLength] <= 'Z'))))
					    		{
							            // Starts scanning right after the key's length and
							            // collects digits. Spaces, tabs and '/' end the number
							            // once a digit has been seen, and other characters are
							            // skipped. "SERVERNUM 3" gives "3", and "svc   9088/tcp"
							            // gives "9088".
							            for (int i = findKey.length(); i < ch.length; i++) {
							                if ((ch[i] == ' ') || (ch[i] == '\t') || (ch[i] == '/')) {
							                    if (numFound) {
							                        break;
							                    }
							                }
							                else if ((ch[i] >= '0') && (ch[i] <= '9')) {
							                    buff.append(ch[i]);
							                    numFound = true;
							                }
							            }
					    		}
				            }
				        }
				        // The first line that yields digits ends the search. If no line yields
				        // any, the result is an empty string, not null.
				        if (numFound && (buff.length()>0)) {
				            break;
				        }
					}
				}
		}
		catch (Exception e) {
			throw e;
		}
		finally {
			if (fReader!=null) {
				fReader.close();
			}
			if (reader!=null) {
				reader.close();
			}
		}
		
		return buff.toString();
	}



		/**
		 * Obtain service name for the specified IDS server name.
		 * 
		 * @param serverName
		 * @return
		 */
		public String getServiceName(String serverName) {

			String serviceName = null;

			SupportWindowsHelper winHelper = (SupportWindowsHelper) getSupportBase().getHelper();

			// get corresponding service names in registry
			getSupportBase().setRegistryKey(1);
			getSupportBase().setRegistrySubKey("SOFTWARE"
								+ SupportBase.SLASH
								+ "Informix"
								+ SupportBase.SLASH
								+ "SQLHOSTS");
			String[] serverSubKeys = winHelper.getRegistrySubkeys(getSupportBase());
			if (serverSubKeys != null) {

				for (int i = 0; i < serverSubKeys.length; i++) {
					if (serverName.equalsIgnoreCase(serverSubKeys[i])) {
						getSupportBase().setRegistrySubKey(("SOFTWARE"
								+ SupportBase.SLASH
								+ "Informix"
								+ SupportBase.SLASH
								+ "SQLHOSTS"
								+ SupportBase.SLASH + serverSubKeys[i]));
						getSupportBase().setRegistryStringValue("SERVICE");
						// Read from the matching SQLHOSTS subkey's SERVICE value. The name match
						// ignores case, and the last matching subkey wins.
						serviceName = winHelper.getRegistryValue(getSupportBase());
					}
				}

			}

			return serviceName;
		}


		/**
		 *
		 * This method returns the port number for the server name passed in
		 *
		 * @param serverName
		 * @return port number as a string, or null if port number can't be obtained
		 */

	public String getPortNumber(String serverName){

		String portNumber = null;

		if (getSupportBase().getHelper().isWindows()) {

			SupportWindowsHelper winHelper = (SupportWindowsHelper) getSupportBase()
					.getHelper();

			String serviceFile = winHelper.getWinDir(getSupportBase())
					+ "system32"
					+ SupportBase.SLASH
					+ "drivers"
					+ SupportBase.SLASH
					+ "etc"
					+ SupportBase.SLASH + "services";

			// to get port, first get service name

			// get port number by parsing line in services
			String serviceName = getServiceName(serverName);
			if (serviceName != null) {
				try {
					// The service name is the key looked up in the system services file. The port
					// is the first run of digits after it.
					portNumber = getExistingConfigurationValue(serviceFile,
							serviceName);
				} catch (Exception e) {
					JSDTMessageLogger.logMessage(e.getMessage());
				}
			}
		}
		
		if (getSupportBase().getHelper().isLinux()) {
		
			
			// get fully-qualified location of configuration file
			String fileName = getInstalledLocation() + SupportBase.SLASH + "etc" + SupportBase.SLASH + "sqlhosts"
					+ "." + serverName;
			
			String findKey = serverName;
			StringBuffer buff = new StringBuffer();

			boolean numFound = false;
			FileReader fReader = null;
			BufferedReader reader = null;
			
			try {
	
				File file = new File(fileName);
				fReader = new FileReader(file);
				reader = new BufferedReader(fReader);
				String line = null;
				String hostName = getSupportBase().getHelper().getQualifiedHostName(getSupportBase());
	
				while ((line = reader.readLine()) != null) {
	
					line = line.trim();
	
					if ((line.length() > 0) && (!line.startsWith("#"))) {
						int findIdx = line.indexOf(findKey);
						int hostIdx = line.indexOf(hostName);
						if (findIdx != -1 && hostIdx != -1) {
							// Takes everything after the one character that follows the host name,
							// to the end of the line. Every matching line overwrites the value, so
							// the last match wins.
							portNumber = line.substring(hostIdx + hostName.length() + 1, line.length());
						}
						
	
					}
	
					if (numFound && (buff.length() > 0)) {
						break;
					}
				}
			} catch (Exception e) {
				JSDTMessageLogger.logMessage(e.getMessage());
			} finally {
				try {
					if (fReader != null) {
						fReader.close();
					}
					if (reader != null) {
						reader.close();
					}
				} catch (Exception e) {
					// eat this
				}
			}
		}
		return portNumber;
}

	public int verifyIDSInstallation(String serverName)
	{
		int returnCode = -1;
		// to check command : onstat -
		// a status code of 5 means the Informix instance is online

			String installDir = getInstalledLocation().trim();

			if (getSupportBase().getHelper().isWindows()) {
				SupportWindowsHelper winHelper = (SupportWindowsHelper) getSupportBase()
						.getHelper();
				if (installDir != null && !installDir.equals("")) {
					getSupportBase().setPath(installDir);
					installDir = winHelper.getWindowsShortPath(getSupportBase())
							.replace('\\', '/');
				}

				// onstat runs only if the first command succeeds (&&). Backslashes in the short
				// path were turned into '/' above.
				String cmd = "cmd /c \"" + installDir + SupportBase.SLASH
						+ serverName + " && onstat -" + "\"";

				returnCode = getSupportBase().getHelper().invokeCommandLogOutput(cmd);

			}
			if (getSupportBase().getHelper().isLinux()) {
				 // Linux code
				String[] cmd = { "/bin/sh", "-c",
						"cd " + installDir + "/demo/server" + ";" +
				  			". ./profile_settings;" +
							"onstat -" };

				getSupportBase().setCommandArray(cmd);

				// get console output
				String commandOutput = getSupportBase().getHelper().getSystemCommandOutput(getSupportBase());
				getSupportBase().getHelper().log(commandOutput);

				returnCode = getSupportBase().getHelper().getLastCommandReturnCode( getSupportBase() );
			}
			
			// Any return code other than 5 becomes -1; 5 becomes 0.
			if (returnCode == SERVER_MODE_ONLINE) { // online is OK
                returnCode = 0;
			} else {
                returnCode  = -1; // otherwise fail
			}

			return returnCode;
	}



	/**
	 * 
	 * This method returns the server number for the server name passed in
	 * 
	 * @param serverName
	 * @return server number as a string, null if it cannot be read, or an empty string if the configuration file doesn't exist
	 */
	public String getServerNumber(String serverName) {
   	
			String serverNumber = null;
			String configFile = null;
			
				String installDir = getInstalledLocation().trim(); 
				
				if (getSupportBase().getHelper().isWindows()) {
					SupportWindowsHelper winHelper = (SupportWindowsHelper) getSupportBase().getHelper();
					// On Windows the short path with '/' separators forms the configuration file
					// path.
					if (installDir != null && !installDir.equals("")) {
						getSupportBase().setPath(installDir);
						installDir = winHelper.getWindowsShortPath(getSupportBase())
								.replace('\\', '/');
					}
				}
				// A missing file gives "", a read failure gives null, and a file with no SERVERNUM
				// digits also gives "".
				configFile = installDir + SupportBase.SLASH + "etc" + SupportBase.SLASH + "onconfig" + "." + serverName;
				
				getSupportBase().setFileName(configFile);
				if (getSupportBase().getHelper().fileExists(getSupportBase())){
					try {
						serverNumber = getExistingConfigurationValue(configFile, SERVERNUMBER);
					} catch (Exception e) {
						JSDTMessageLogger.logMessage(e.getMessage());
					}
				} else {
					serverNumber = "";
				}
		return serverNumber;
	}



	public int startServer()
	{
		return startServer(false);
	}

	/**
	 * Starts the server instance represented by this objects systemInstalledLocation value; returns the return code of the start command.
	 *
	 * @param initFlag true to initialize the server, false to just start it.
	 *
	 * @return
	 */

		public int startServer(boolean initFlag)
		{
			int returnCode = -1;

		String cmd;

		// Only Linux is handled; on other systems -1 is returned.
		if (getSupportBase().getHelper().isLinux()) {
			cmd = "cd " + getInstalledLocation() + "/demo/server" + ";" +
				      ". ./profile_settings;" +
					  "oninit -y";
			if ( initFlag ) {
				cmd = "cd " + getInstalledLocation() + "/demo/server" + ";" +
						  ". ./profile_settings;" +
						  "oninit -iy";
			}

      returnCode = getSupportBase().getHelper().invokeCommandLogOutput(cmd);
		}
		
		return returnCode;
	}

}
