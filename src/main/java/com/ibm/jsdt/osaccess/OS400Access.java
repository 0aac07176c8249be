package com.ibm.jsdt.osaccess;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.User;
import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.productdef.VersionModel;

/**
 * OS400Access is responsible for talking to OS400 operating systems.
 */
public class OS400Access extends OSAccess {

  private static final String copyright = "(C) Copyright Example Vendor 2003, 2005. ";
  private com.ibm.as400.access.AS400 as400;

  private static final long serialVersionUID = 6131235407450221429L;

	private String cmdOutput = "";
  
	/**
	 * Default constructor.
	 */
	public OS400Access() {
	  //Do nothing.
	}
	
	/**
	 * Constructor.
   * @param _as400 The as 400.
   */
  public OS400Access(AS400 _as400) {
    as400 = _as400;
  }

  /**
   * Alternate constructor.
   * 
   * @param hostname
   */
  public OS400Access(String hostname) {
    as400 = new AS400(hostname);
  }

    /**
     * Create an OS/400 Security Officer level User.
     * @param username The username to create.
     * @param password The password to be associated with this user.
     */
  public boolean createSecOfrUser( String username, String password) {
    return createSecOfrUser( username, password, null);
  }

  /**
   * Create an OS/400 Security Officer level User with optional parameters.
   * @param username The username to create.
   * @param password The password to be associated with this user.
   * @param optionalParms Optional native CL command parameters to be appended.
   * @return boolean
   */
  public boolean createSecOfrUser(String username, String password, String optionalParms) {
    if ( password == null) password = "*NONE";
    if ( optionalParms == null) optionalParms = "";
    return runCLCommand( "QSYS/CRTUSRPRF USRPRF(" + username + ") PASSWORD(" + password + ") " +
    "USRCLS(*SECOFR) SPCAUT(*USRCLS)" +
    " " + optionalParms);
  }
  
  /**
   * Create an OS/400 User.
   * @param username The username to create.
   * @param password The password to be associated with this user.
   * @return boolean
   */
public boolean createUser( String username, String password) {
    return createUser(username, password, null);
  }
  
/**
 * Create an OS/400 User with optional parameters.
 * @param username The username to create.
 * @param password The password to be associated with this user.
 * @param optionalParms Optional native CL command parameters to be appended to the command.
 * @return boolean
 */
public boolean createUser( String username, String password, String optionalParms) {
    if ( password == null) password = "*NONE";
    if ( optionalParms == null) optionalParms = "";
    return runCLCommand( "QSYS/CRTUSRPRF USRPRF(" + username + ") PASSWORD(" + password + ") " + optionalParms);
 }

/**
 * Delete an OS/400 User.
 * @param username The username to Delete.
 * @return boolean
 */
 public boolean deleteUser( String username) {
   return runCLCommand( "QSYS/DLTUSRPRF USRPRF(" + username + ")");
 }

  /**
   * Power down the machine immediately and restart it.
   */
  public void reboot() {
        runCLCommand("QSYS/PWRDWNSYS OPTION(*IMMED) RESTART(*YES)");
  }
  
  /**
   * Does this user have Security Officer Authority?
   * 
   * @param username the username to inquire about.
   * @return boolean Has Security Officer Access Authority.
   */
  public boolean doesHaveSecOfrAuthority(String username) 
  {
  	String[] rights = {
		  "*ALLOBJ",  "*SAVSYS", "*JOBCTL", "*SERVICE",
		  "*SPLCTL","*SECADM","*AUDIT","*IOSYSCFG"};
    java.util.Vector secOfrRights = new java.util.Vector();
    java.util.Vector userRights = new java.util.Vector();

    for (int i = 0; i < rights.length; i++) {
      secOfrRights.addElement( rights[i]);
    }
    
    try {
      String [] authorities = new User( getSystemObject(), username).getSpecialAuthority();
      for (int i = 0; i < authorities.length; i++) {
        userRights.addElement( authorities[i] );
      }
    } catch ( Exception ex) {
      com.ibm.jsdt.common.JSDTMessageLogger.logMessage("", ex );
    }
    return userRights.containsAll( secOfrRights);
  }
  
  /**
   * Is a user id password valid? 
   * 
   * @param user The user to be checked.
   * @param password The password to be validated.
   * @return boolean true if the system accepts the user and password.
   */  
  public boolean isUserPasswordValid(String user, String password) 
  {
  	boolean ok = true;
    try 
    {
      getSystemObject().getProfileToken(user, password);
    } catch (Exception e) 
    {
      ok = false;
    }
    return ok;
  }
  
  
  /**
   * Get the free space kilobytes.
   * @return long The free space kilobytes
   */  
  public long getFreeSpaceKilobytes() 
  {
    long freeBytes = 0;
    try {
      com.ibm.as400.access.SystemStatus status = new com.ibm.as400.access.SystemStatus( getSystemObject() );
      freeBytes = (long) (1000000L * status.getSystemASP() * (100.0 - status.getPercentSystemASPUsed()) / 100.0);
    } catch (Exception ex) {
      com.ibm.jsdt.common.JSDTMessageLogger.logMessage("", ex );
    }
    
    return freeBytes / 1024;
  }
  
  
  
  
  /**
   * Does the specified user exist within the OS/400 object space.
   *
   * @param userName The username to check.
   */  
  public boolean doesUserExist(String userName) 
  {
  	boolean exists = false;
	try 
	{
		exists = (new User(getSystemObject(), userName).getHomeDirectory() != null);
	} catch (Exception ex)
	{
		com.ibm.jsdt.common.JSDTMessageLogger.logMessage( "", ex );
	}
    return exists;
  }


	
/**
 * Port check that is not implemented and always reports the port as open.
 * @return boolean always true
 * @param port int the port number
 */
public boolean isPortOpen( int port ) {
	return true;
}
  
/**
 * Run a CL command.
 * @return boolean true if the command ran successfully.
 * @param clCommandLine String The command line to be run.
 */
public boolean runCLCommand(String clCommandLine) {
	boolean ok = false;
	java.lang.StringBuffer sb = new java.lang.StringBuffer();

    try {
      com.ibm.as400.access.CommandCall command = new com.ibm.as400.access.CommandCall( getSystemObject() );
      command.setCommand(clCommandLine);
      ok = command.run();
      com.ibm.as400.access.AS400Message[] messagelist =   command.getMessageList();
      for (int i = 0; i < messagelist.length; i++) 
      {
      	if ( !ok )
        {
        com.ibm.jsdt.common.JSDTMessageLogger.logMessage( messagelist[i].getText() );
        }
        sb.append( messagelist[i].getText() );
      }
    } catch (Exception ex) {
      com.ibm.jsdt.common.JSDTMessageLogger.logMessage( "", ex );
    }
    
    setLastCommandOutput( sb.toString());
	return ok;
}
  
/**
 * Sets the last command output.
 * @param output java.lang.String The output text
 */
private void setLastCommandOutput( String output ) {
	cmdOutput = output;
}

public String getLastCommandOutput() {
	return cmdOutput;
}

  /**
   * Returns the operating system level.
   * 
   * @return String the level as "version.release.modification". 
   */
  public String getOSLevel() {
    String level = "";
    level += getOSVersion()+ "." + getOSRelease() + "." + getOSModification();
    return level;
  }
  
  /**
   * Returns the operating system version.
   * 
   * @return int Returns the 'VV' portion (eg. '5') of "VVxRxMx" for the OS level. 
   */
  public int getOSVersion() {
    int version = 0;
    try {
      version = getSystemObject().getVersion();
    } catch (Exception ex) {
      com.ibm.jsdt.common.JSDTMessageLogger.logMessage("", ex);
    }
    return version;
  }
  
  /**
   * Returns the operating system release level.
   * 
   * @return int Returns the 'R' portion (eg. '2') the the "VVxRxMx" OS level. 
   */
  public int getOSRelease() {
    int release = 0;
    try {
      release = getSystemObject().getRelease();
    } catch (Exception ex) {
      com.ibm.jsdt.common.JSDTMessageLogger.logMessage("", ex);
    }

    return release;
  }
  
  /**
   * Returns the operating system modification.
   * 
   * @return int Returns the 'M' portion (eg. '0') of the "VVxRxMx" OS level. 
   */
  public int getOSModification() {
    int modification = 0;
    try {
      modification = getSystemObject().getModification();
    } catch (Exception ex) {
      com.ibm.jsdt.common.JSDTMessageLogger.logMessage("", ex);
    }
    return modification;
  }
  
  /**
   * Get the system object.
   * @return the system object.
   */
  public com.ibm.as400.access.AS400 getSystemObject() {
    if ( as400 == null ) 
      as400 = new com.ibm.as400.access.AS400();
    return as400;
  }
  
  /**
   * Returns the value of an entry in the specified key. This method is not
   * implemented in OS400Access and thus always returns an empty string.
   * 
   * @param keyName
   *            not used
   * @param valueName
   *            not used
   * 
   * @return always returns an empty string
   */
  public String getRegistryValue(String keyName, String valueName) {
    return "";
  }
  
  /**
   * Checks whether the user has Security Officer authority.
   * @return boolean - true if the user has Security Officer authority.
   */
  public boolean checkPrivilege(String userID) {
    return doesHaveSecOfrAuthority(userID);
  }
  
  

  /**
   * This method is not
   * implemented in OS400Access and thus always returns true.
   * @param path Also not used
   * @return boolean - always returns true.
   */
  public boolean setPermissions(java.io.File path) throws java.io.FileNotFoundException, java.io.IOException {
    return true;
  }


  /**
   * Returns the installed version from the registry. This method is not
   * implemented in OS400Access and thus always returns null.
   * 
   * @param keyName
   *            not used
   * @return always returns null.
   */
  public VersionModel getInstalledVersion(String keyName) {
    return null;
  }

  /**
   * On OS/400, translates return codes above 127 to their negative signed byte value.
   * @param code The code to be translated.
   * @return int The translated code.
   */
  public static int translateReturnCode(int code )
  {
	if (code > 127 && BeanUtils.isOS400())
		code = code - 256;
  	return code;
  }
  
  /**
   * Create a new OS/400 Library.
   * @param name The name to be created.
   */
  public boolean createLibrary(String name) {
    boolean ok = runCLCommand( "QSYS/CRTLIB LIB(" + name + ")");
    return ok;
  }

  /**
   * Create a source physical file in the given library.
   * @param libraryName The library name containing the new file.
   * @param fileName The file name to be created. 
   */
  public boolean createSourcePhysicalFile(String libraryName, String fileName) {
    return runCLCommand( "QSYS/CRTSRCPF RCDLEN(240) FILE(" + libraryName + "/" + fileName + ")");
  }
  
  /**
   * Copy a source file from the iSeries IFS to a member of a physical file.
   * 
   * @param sourceFile The source CL code.
   * @param targetMemberFile The target file and member.  Ie. MY_CL_LIB/OS400CMD.MYCLCMDS
   * @return boolean did the command succeed.
   */
  public boolean copySourceFileToLibraryMember(String sourceFile, String targetMemberFile) {
    return runCLCommand("QSYS/CPYFRMSTMF FROMSTMF('" + sourceFile + "') TOMBR('" + targetMemberFile + "')");
  }

  /**
   * Building a CL program from the a file and a source member.
   * The output file is created with the fqpn = programFilePath.
   */
  public boolean createClProgram(String programFilePath, String sourceFilePath, String sourceMember) {
    return runCLCommand( "QSYS/CRTCLPGM PGM(" + programFilePath + ") SRCFILE(" + sourceFilePath + ") SRCMBR(" + sourceMember + ")" );
  }
  
  /**
   * Ping a host.
   * 
   * @param host The host to be pinged.
   * @return boolean Is the host pingable at this time?
   */
  public boolean ping(String host) {
    return runCLCommand( "VFYTCPCNN RMTSYS(" + host + ")" );
  }
}
