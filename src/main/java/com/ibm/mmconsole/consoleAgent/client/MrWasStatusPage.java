package com.ibm.mmconsole.consoleAgent.client;

import com.ibm.mmconsole.IMrAgentUser;
import com.ibm.mmconsole.util.LogFactory;
import com.ibm.mmconsole.util.MrStaticUtilities;
import com.ibm.mmconsole.util.UtilityResources;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.StringTokenizer;

import org.w3c.dom.Node;

/**
 * MrWasStatusPage uses the MrWasStatusAgent to request the list of servers
 * of a particular WebSphere Node instance together with their status.
 * <br>
 * The response text is read as a series of NL-separated lines and processed
 * into a list of ServerStatus records.
 */
public class MrWasStatusPage
    extends MrWasBaseAgentPage
{
    /**
     * Logging tag only; it is passed as the class name on every log call below.
     */
    private final static String CLAS =
        "com.ibm.mmconsole.consoleAgent.client.MrWasStatusPage";

    /**
     * The constructors append this to the base URL exactly as given, with no separator added.
     */
    protected static String STATUS_PAGE =
        "cmd=com.ibm.mmconsole.consoleAgent.v220.MrWasStatusAgent";
    
    /**
     * Sent as both the key and the value of the list command.
     */
    protected String LIST_SERVERS = "LIST";
    
    protected ArrayList alStatus = null;
    /**
     * Sent as PORT on every request unless setPort is called before updatePage.
     */
    protected int iPort = 7044;
    
    protected String profile = null;
    protected String instance = null;

    public MrWasStatusPage(String sBaseUrl, IMrAgentUser user) {
        super(sBaseUrl + STATUS_PAGE, user);
    }
    
    public MrWasStatusPage(String sBaseUrl, IMrAgentUser user, String profile, String instance) {
        super(sBaseUrl + STATUS_PAGE, user);
        this.profile = profile;
        this.instance = instance;
    }

    /**
     * The parameters must be in hashCmds before the base update sends the request. Profile and
     * instance are sent only when they are non-null.
     */
    @Override
    public int updatePage() {
        // fill in the query string
        hashCmds.put(LIST_SERVERS, LIST_SERVERS);

        // add the port number
        hashCmds.put("PORT", "" + iPort);
        
        if (profile != null) hashCmds.put("PROFILE_NAME", profile);
        if (instance != null) hashCmds.put("INSTANCE_NAME", instance);

        // update the page...
        return super.updatePage();
    }

    public void setPort(int iPort) {
        this.iPort = iPort;
    }

    /**
     * alStatus is replaced on every call, so servers from an earlier response are discarded. If
     * there is no CDATA text, the list stays empty and the method returns false.
     */
    @Override
    protected boolean processSuccessElement(Node node) {

        // make up a new ArrayList to hold the data...
        alStatus = new ArrayList();
        
        String sText = findFirstCDATAText(node);

        if (sText == null)
            return false;

        boolean bStatusDetected = false;
        ServerStatus serverStatus = null;
        boolean bUseExtName = false;
        
        // The name format is chosen once for the whole response. If IRUWASSVRNAME appears
        // anywhere, ADMU0506I lines are ignored and server names come only from IRUWASSVRNAME
        // lines.
        if (sText.indexOf("IRUWASSVRNAME") != -1) {
        	bUseExtName = true;
        }
        
        // break up the lines by delimeters so we can process the data.
        StringTokenizer st = new StringTokenizer(sText, "\r\n");
        
        // Applies to every later IRUWASSVRNAME line until the next IRUWASPROFILE line. It stays
        // null in the ADMU0506I format, so lookups then match on the plain name.
        String sCurrentProfile = null;
        
        while (st.hasMoreTokens()) {

            // read the next line
            String sLine = st.nextToken();

            // remove the whitespace from ends of line
            sLine = MrStaticUtilities.trimUtil(sLine);

            // log the string read
        	LogFactory.getLogger().log(500,
                                           100,
                                           CLAS, "readData",
                                           UtilityResources.getString("commonReadLine",
                                                                      new String[] {sLine}));



            //***ADMU0506I: Server name: xxx  ==> ADMU0506I-format
        	//IRUWASSVRNAME XXX ==> extended name format
        	
        	if (sLine.indexOf("ADMU0506I") != -1 && !bUseExtName) {
        		
                // pull out the server name
                String sName = null;
             
                // The name is the last space-separated token, e.g. "ADMU0506I: Server name:
                // server1" gives "server1".
                StringTokenizer st2 = new StringTokenizer(sLine, " ");
                while (st2.hasMoreTokens())
                    sName = st2.nextToken();

                // log the server name found
                LogFactory.getLogger().log(500,
                                               100,
                                               CLAS, "readData",
                                               UtilityResources.getString("caSeverName",
                                                                          new String[] {sName}));

                // make up a new record with that name
                serverStatus = new ServerStatus();
                serverStatus.sName = sName;

                // add it to the array list of servers
                alStatus.add(serverStatus);

        		bStatusDetected = true;
        	}	
        	else if (sLine.indexOf("IRUWASSVRNAME") != -1 && bUseExtName) {
        		// Skips the key plus one separator character, then trims, e.g. "IRUWASSVRNAME
        		// server1" gives "server1".
        		String sName = MrStaticUtilities.trimUtil(sLine.substring("IRUWASSVRNAME".length()+1));
        		 // log the server name found
                LogFactory.getLogger().log(500,
                                               100,
                                               CLAS, "readData",
                                               UtilityResources.getString("caSeverName",
                                                                          new String[] {sName}));

                // make up a new record with that name
                serverStatus = new ServerStatus();
                // Stored as profile/name, e.g. "AppSrv01/server1". findServerStatusByName splits
                // it again at the last "/".
                serverStatus.sName = (sCurrentProfile + "/" + sName);

                // add it to the array list of servers
                alStatus.add(serverStatus);

        		bStatusDetected = true;
        	}
        	else if (sLine.indexOf("IRUWASPROFILE") != -1 && bUseExtName) {
        		String sName = MrStaticUtilities.trimUtil(sLine.substring("IRUWASPROFILE".length()+1));
        		sCurrentProfile = sName;
        	}

            //***ADMU0508I: The Application Server xxx open for e-business; process id is xxx
            else if (sLine.indexOf("ADMU0508I") != -1) {
            	
            	// Status lines only update records created by an earlier name line, so the name
            	// line must come first in the response.
            	ServerStatus myServerStatus = findServerStatusByName(sLine, sCurrentProfile);
                if (myServerStatus == null) continue;
                myServerStatus.bActive = true;
                // started
                myServerStatus.iState = RESULT_STARTED;

                LogFactory.getLogger().log(500,
                        100,
                        CLAS, "readData",
                        UtilityResources.getString("caServerStarted",
                                new String[] {myServerStatus.sName}));
                
                
                // process that line as this is what we are looking for...
                bStatusDetected = true;
            }
            //***IRUWASSTARTING XXXX
            else if (sLine.indexOf("IRUWASSTARTING") != -1) {

            	ServerStatus myServerStatus = findServerStatusByName(sLine, sCurrentProfile);
            	
                if (myServerStatus == null) continue;
                myServerStatus.bActive = true;
                // starting
                myServerStatus.iState = RESULT_STARTING;

                // process that line as this is what we are looking for...
                bStatusDetected = true;
            }
            //***IRUWASSTOPPING XXXX
            else if (sLine.indexOf("IRUWASSTOPPING") != -1) {

            	ServerStatus myServerStatus = findServerStatusByName(sLine, sCurrentProfile);
            	
                if (myServerStatus == null) continue;
                myServerStatus.bActive = false;
                // stopping
                myServerStatus.iState = RESULT_STOPPING;

                // process that line as this is what we are looking for...
                bStatusDetected = true;
            }
            //***ADMU0509I: The Application Server xxx is stopped

            else if (sLine.indexOf("ADMU0509I") != -1) {
            	
            	ServerStatus myServerStatus = findServerStatusByName(sLine, sCurrentProfile);
            	
                if (myServerStatus == null) continue;
                myServerStatus.bActive = false;
                // stopped
                myServerStatus.iState = RESULT_STOPPED;

                LogFactory.getLogger().log(500,
                        100,
                        CLAS, "readData",
                        UtilityResources.getString("caServerStopped",
                                new String[] {myServerStatus.sName}));
                
                // process that line as this is what we are looking for...
                bStatusDetected = true;
            }

            else if (isAuthenticationMessage(sLine)) {
                // Parsing stops at once on an authentication message. Records added so far stay in
                // alStatus.
                setUserPassFailed(true);
                return true;
            }
        }

        // if all else fails try the default parsing methods
        if (!bStatusDetected)
            return super.processSuccessElement(node);
        else
            return true;
    }
    
    /**
     * Returns the first record, in list order, whose name occurs in the line as a whole word, or
     * null if none does. With a profile, the part before the last "/" must also equal the profile,
     * ignoring case.
     */
    protected ServerStatus findServerStatusByName(String sLine, String sProfile) {
        
    	Iterator it = alStatus.iterator();
    	
    	while (it.hasNext()) {
    		ServerStatus status = (ServerStatus) it.next();
    		String sName = status.sName;
    		if (sName != null) {
    			
        		if (sProfile != null) {
        			String sNameProfile = sName.substring(0, sName.lastIndexOf("/"));            	
                	sName = sName.substring(sName.lastIndexOf("/")+1);
        			if (sNameProfile.equalsIgnoreCase(sProfile))
        				if (containsName(sLine, sName)) {
        					return status;
        				}
        		}
        		else {
            		if (containsName(sLine, sName)) return status;  			
        		}

    		}
    	}
    	
    	return null;
    	
    }

    private static boolean containsName(String sLine, String sName) {
        int i = sLine.indexOf(sName);
        while (i != -1) {
            int e = i + sName.length();
            if ((i == 0 || !Character.isLetterOrDigit(sLine.charAt(i - 1)))
                && (e == sLine.length() || !Character.isLetterOrDigit(sLine.charAt(e))))
                return true;
            i = sLine.indexOf(sName, i + 1);
        }
        return false;
    }

    /**
     * Null until a success element has been processed, and null again after destroy.
     */
    public ArrayList getStatusOfServers() {
        return alStatus;
    }

    @Override
    public void destroy() {
        // Drops the parsed list before the base cleanup; getStatusOfServers returns null
        // afterwards.
        alStatus = null;
        
        super.destroy();
    }

    /**
     * A non-static inner class, so each record refers to its enclosing page. The outer class sets
     * its private fields directly while parsing.
     */
    public class ServerStatus {
        private String sName = null;
        private boolean bActive = false;
        /**
         * -1 means no status line yet, 0 starting, 1 stopping, 2 started, 3 stopped.
         */
        private int iState = -1;
        
        @Override
        public String toString() {
        	// Shows only the name and the active flag, not iState.
        	return sName + "=" + bActive;
        }
        
		/**
		 * @return Returns the iState.
		 */
		public int getState() {
			return iState;
		}
		/**
		 * @param iState The iState to set.
		 */
		public void setState(int iState) {
			this.iState = iState;
		}
		/**
		 * @return Returns the bActive.
		 */
		public boolean isBActive() {
			return bActive;
		}
		/**
		 * @return Returns the sName.
		 */
		public String getSName() {
			return sName;
		}
		/**
		 * @param active The bActive to set.
		 */
		public void setBActive(boolean active) {
			bActive = active;
		}
		/**
		 * @param name The sName to set.
		 */
		public void setSName(String name) {
			sName = name;
		}
    }
 
    // test case
    public static void main(String[] argv) {
        try {
            MrWasAgentUser user = new MrWasAgentUser(System.getProperty("mmconsole.agent.user", "Administrator"), System.getProperty("mmconsole.agent.password", "PASSWORD"));
            MrWasStatusPage page = new MrWasStatusPage(
                                           System.getProperty("mmconsole.agent.url", "http://203.0.113.10:1234/"), user);
            // The return code is ignored. If no success element was parsed, alStatus is null and
            // the loop's size() call throws into the catch below.
            page.updatePage();

            ArrayList alStatus = page.getStatusOfServers();

            for (int iCount = 0; iCount < alStatus.size(); iCount++)
                System.err.println(alStatus.get(iCount));

            
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
