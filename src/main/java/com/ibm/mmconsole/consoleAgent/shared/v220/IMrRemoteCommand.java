package com.ibm.mmconsole.consoleAgent.shared.v220;

import com.ibm.mmconsole.consoleAgent.server.v220.MrAgentCredential;

import java.util.Hashtable;
import java.util.Locale;

/**
 * Constants which define and describe the data items<br>
 * which are shared between Client and Console Agent side
 * of the Remote Command Model for the Runtimes Console.
 * 
 * It is up to client side programs to set values for HOSTNAME and IP
 * while Console Agent sets COOKIES
 */
public interface IMrRemoteCommand
{
   static final String copyright0 = "Licensed Materials - Property of Example Corp";
   static final String copyright1 = "5724-J10 ";
   static final String copyright2 = "(C) Copyright Example Corp 2005, 2007  All Rights Reserved.";
   static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    static final String HOSTNAME = "mrhostname";
    static final String IP = "mrip";
    static final String COOKIES = "cookies";
    
    static final String BASE_PASS_KEY = "WPB";
    
    /**
     * Same text as IMrAntCommands.LOCALE.
     */
    static final String LOCALE_KEY = "locale";
    static final String USER_KEY = "USER";
    static final String PASS_KEY = "PASS";
	static final String CREDENTIAL_KEY = "CREDENTIALS"; 
	static final String CLIENT_VERSION_KEY = "CLIENTVERSION";
	
	// for time sync hash table 
	static final String CONSOLE_START_TIME = "C_START_TIME";
	static final String CONSOLE_AGENT_DRIFT_TIME = "CA_DRIFT_TIME";

    static final String SCRIPTS_FOLDER = "scripts";
    
    
       /**
        * Parameters travel in a Hashtable, which rejects null keys and values, so an absent item
        * must be left out rather than set to null.
        */
       public String execute(Hashtable xParams);
       public boolean validatePaths(Hashtable xParams);
       
       public void setCookies(Hashtable yCookies);
       public Hashtable getCookies();
       public boolean login(MrAgentCredential xCredentials);
       
       public void setClientLocale(Locale yLc);
		public Locale getClientLocale();
		public String getResponseEncoding();
		/**
		 * The version arrives as text but is read back as a double, so an implementation must
		 * parse it. For example, "2.2" becomes 2.2.
		 */
		public void setClientVersion(String theVersion);
		public double getClientVersion();
		public void setTimingData(long execTime);

	
}
