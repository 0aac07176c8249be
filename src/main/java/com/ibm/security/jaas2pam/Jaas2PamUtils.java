package com.ibm.security.jaas2pam;

import com.ibm.security.pam.Pam;
import com.ibm.security.pam.PamException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.Hashtable;
import java.util.Map;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.login.AppConfigurationEntry;
import javax.security.auth.login.Configuration;

/**
 * Static helpers around the login module: password change, the last login outcome, a string-keyed
 * cache of authenticated users, and the console timeout stored in an ini file.
 */
public class Jaas2PamUtils {

  /**
   * Hashtable methods are synchronized. Entries stay until unsetAuthenticated removes them.
   */
  private static Hashtable _authenticatedTable = new Hashtable();
  private static int          _timeout = 1800;
  /**
   * A relative path, so it is resolved against the process working directory.
   */
  private static String    INIFILE  ="../../conf/console.ini";
  /**
   * A single slot shared by all threads. Login writes it under its lock, but getException reads it
   * without one.
   */
  private static Exception    _failedLoginError = null;

  /**
    * Attempts to change the password using the current authorization token.
    */
  public static void changePassword(CallbackHandler callbackHandler, String indexName, int pamFlags)
    throws Exception {

    // pam.end runs in finally with the PamException, if any, so the PAM session is ended on both
    // success and failure.
    Pam pam = new Pam();
    PamException pe = null;

    try {

      // prompt for a user name
      Callback[] callbacksUserName = new Callback[1];

      callbacksUserName[0] = new NameCallback("User name: ");
      callbackHandler.handle(callbacksUserName);
      String username = ((NameCallback) callbacksUserName[0]).getName();

      // get the service name
      Configuration configuration = Configuration.getConfiguration();

      AppConfigurationEntry[] appConfigurationEntry = configuration.getAppConfigurationEntry(indexName);

      // Only the first configured entry's options are used. An index with no configuration yields
      // null here, and indexing it throws.
      Map options = appConfigurationEntry[0].getOptions();

      String serviceName = (String) options.get("serviceName");

      // change the password
      pam.start(serviceName, username, new Jaas2PamConv(callbackHandler), null);
      pam.chAuthTok(pamFlags);


    } catch (PamException pamEx) {
      pe = pamEx;
      throw pamEx;
    } finally {
      try {
        pam.end(pe);
      } catch (Exception e) {
        // we tried our best
      }
    }
  }

  public static Exception getException() {
    return _failedLoginError;
  }


  public static void setException(Exception e) {
    _failedLoginError = e;
  }


  /**
   * Determines if the Jaas2PamLoginModule is the module loaded from the config file specified
   * @param indexName name of the module to load from config file
   * @return True if the Jaas2PamLoginModule is the module loaded from the config
   *         False otherwise.
   */
  public static boolean isJaas2PamInConfig(String indexName) {
    Configuration configuration = Configuration.getConfiguration();
    AppConfigurationEntry[] appConfigurationEntries;

    appConfigurationEntries = configuration.getAppConfigurationEntry(indexName);

    // get the LoginModule for the specified indexName
    int count = -1;
    if (appConfigurationEntries != null) {
      // search to see if jaas2pam is configured
      for(count = appConfigurationEntries.length -1; count >= 0; count--) {
        if((appConfigurationEntries[count].getLoginModuleName()).equals(Jaas2PamLoginModule.class.getName()))
          break;
      }
    }

    return count >= 0;
  }

  public static Jaas2UserObj isAuthenticated(String index) {
    Jaas2UserObj authUser = (Jaas2UserObj)_authenticatedTable.get(index);
    if(authUser != null) {
		// found in the table
		return(authUser);
	}
	else
		// not found
        return(null);
  }

  public static void setAuthenticated(String index,Jaas2UserObj newUser)
  {
      _authenticatedTable.put(index,newUser);
  }

  public static boolean unsetAuthenticated(String index) {
	  Object obj = null;

	  obj = _authenticatedTable.remove(index);
	  if(obj == null)
		  return(false);

	  return(true);
  }

  public static int getTimeOut() {
      // On any failure, such as a missing file or a non-numeric value, the last known value is
      // returned. That value starts at 1800 seconds.
      try {
            FileReader file        = new FileReader(INIFILE);
            BufferedReader configFile   = new BufferedReader(file);
            try {
            while(configFile.ready())
            {
               String line = configFile.readLine();
               if(line.startsWith("com.ibm.lwc.console.timeout="))
               {
                  // The key prefix is 28 characters, so "com.ibm.lwc.console.timeout=900" yields
                  // 900.
                  _timeout = Integer.parseInt(line.substring(28));
                  break;
               }
            }
            } finally {
              configFile.close();
            }
      }catch(Exception e) {
            // If exception occurred while setting the value, return
            // with the default value.
      }
      return _timeout;
  }

  public static String setTimeOut(int to) {
    // The in-memory value changes even if writing the file fails.
    _timeout = to;
    try {
            // Writes a ".new" copy, replacing only the timeout line, then renames it over the ini
            // file. If the file has no timeout line, one is appended.
            FileWriter filewriter    = new FileWriter(INIFILE+".new");
            BufferedWriter writeFile   = new BufferedWriter(filewriter);
            PrintWriter out            = new PrintWriter(writeFile);
            try {
              FileReader readfile        = new FileReader(INIFILE);
              BufferedReader configFile  = new BufferedReader(readfile);
              boolean found = false;
              try {
              while(configFile.ready())
              {
                 String line = configFile.readLine();
                 if(line.startsWith("com.ibm.lwc.console.timeout="))
                 {
                         found = true;
                         out.print("com.ibm.lwc.console.timeout=");
                         out.println(to);
                 }
                 else {
                         out.println(line);
                 }
              }
              } finally {
              readfile.close();
              configFile.close();
              }
              if(!found) {
                      out.print("com.ibm.lwc.console.timeout=");
                      out.println(to);
              }
              }catch(FileNotFoundException fne) {
                      out.println("\n# console timeout (in seconds)");
                      out.print("com.ibm.lwc.console.timeout=");
                      out.println(to);
              }catch(Exception e) {
                      // Returns before the rename, so the ini file keeps its old contents.
                      out.close();
                      new File(INIFILE+".new").delete();
                      return(e.getMessage());
              }
            out.close();
            File file = new File(INIFILE+".new");
            if(out.checkError())
              return("Unable to write " + INIFILE + ".new");
            if(!file.renameTo(new File(INIFILE)))
              return("Unable to rename " + INIFILE + ".new");
            return("SUCCESS");
    }catch(Exception e) {
     return(e.getMessage());
    }
  }
}
