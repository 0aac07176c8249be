/*
 * Keeps a per-host properties file holding a comma-separated "hostIds" list and
 * "<host>.<property>" entries, seeded from a fixed map of initial values. Every read loads the
 * whole file again through BeanUtils.loadProperties, and every write stores the whole set back, so
 * the writing methods here each load, modify and store under the class lock. A static initializer
 * resolves the file and, on a staging server, makes sure the local host and the default host are
 * listed. The class also maps remote OS info to common names and derives solution directory names
 * from host IDs.
 */
package com.ibm.jsdt.rxa;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.common.LocalHostChecker;
import com.ibm.jsdt.main.HostnameCacheMap;
import com.ibm.jsdt.main.MainManager;
import com.ibm.tivoli.remoteaccess.OSInfo;
import com.ibm.tivoli.remoteaccess.OSResourceType;

import java.io.File;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;

/**
 * Helper methods for the IIA host properties and remote host information.
 */
public class RxaHelper {

    private static final String copyright = "(C) Copyright Sample Vendor 2007.";
    
    /**
     * Host key whose entries serve as the fallback in getInitialAliasProperties when an alias
     * lacks a property.
     */
    public static final String DEFAULT_HOST = "$Default";

    public final static String IIA_PUBLIC_KEY_FILE = "iru_iia_public";
    public final static String IIA_PRIVATE_KEY_FILE = "iru_iia_private";

    /**
     * These statics are filled on first use and then reused for the life of the class.
     */
    private static File     iiaPropertiesFile;
    private static HashMap  initialHostPropertyMap;
    private static HashMap  osMap;

    private static String   targetsDirectoryPath;
    
    static{
    	// Resolving the file first also creates it empty if absent, so the reads below have a file
    	// to load.
    	getIiaPropertiesFile();
    	if(BeanUtils.isStagingServer()){
    		//On the staging server, ensure at least one hostname (the localhost) is present
    		if(!getHostIdArrayList().contains(LocalHostChecker.getLocalhostDisplayText())){
    			// Both hosts go through the collection writer, which puts initial values for each;
    			// existing "$Default." entries are replaced by those values.
    			ArrayList inits = new ArrayList(Arrays.asList(new String[]{LocalHostChecker.getLocalhostDisplayText(),DEFAULT_HOST}));
    			writeInitialHostProperties(inits);
    		}
    		// Set on every class load on a staging server, whatever the file held before.
    		setIiaProperty("remoteLeaveFiles", "false");
    	}
    }
    
    /**
	 * When lookup is requested, the hostname cache map lookup is done on a separate thread.
	 * @param host
	 * @param lookup
	 */
    public static void writeInitialHostProperties( final String host, boolean lookup ) {
        // The synchronous path wraps the host in a one-element list and uses the synchronized
        // collection writer.
        if( !lookup ){
            ArrayList tmpList = new ArrayList();
            tmpList.add( host );
            writeInitialHostProperties( tmpList );
        }else{
        	// The caller returns before the file is updated. The thread waits for the alias lookup,
        	// then reads and rewrites the file under the lock that RxaHelper's other writers hold.
        	Thread propper = new Thread(){
        		public void run(){
		            String hostname = "";            
		            String alias = "";
		            ArrayList tmpList = null;
		            
		            tmpList = new ArrayList(getHostnameCacheMap().getAliases(host, true));
		            // The host itself is removed so only other names remain; the first remaining
		            // one in list order becomes the source to copy from.
		            tmpList.remove(host);
		            
		            alias = tmpList.isEmpty() ? null : (String)tmpList.get(0);
		            
        			// Locking RxaHelper.class takes the same monitor that the static synchronized
        			// methods use, so this load-modify-store cannot interleave with them.
        			synchronized(RxaHelper.class){
		        	Properties tmpProperties = getIiaProperties();        
		            addHostId(host, tmpProperties);
		            if(alias == null){
		            	// use default
		            	tmpProperties.putAll(getInitialHostProperties(host));
		            }else{
		            	// alias found, clone it
		            	tmpProperties.putAll(getInitialAliasProperties(host, alias));	            	
		            }
		            
		            storeIiaProperties(tmpProperties);        		
        			}
        		}
        	};
        	propper.start();
        }
    }
    /**
	 * Adds each host ID together with the initial host properties.
	 * @param hosts
	 */
	public static synchronized void writeInitialHostProperties( Collection hosts ) {
        // Loading the current file first keeps all existing entries. Example: hostIds "b" and
        // hosts [a] give "b,a" plus a.leaveFiles=false and the other initial keys, written in one
        // store.
        Properties tmpProperties = getIiaProperties();        
        String hostname = "";
        Iterator it = hosts.iterator();        
        
        while( it.hasNext() ) {
            hostname = (String)it.next();
            addHostId( hostname, tmpProperties );
            // putAll replaces any values the host already had with the initial ones.
            tmpProperties.putAll( getInitialHostProperties( hostname ) );
        }
        storeIiaProperties( tmpProperties );
    }
    
    /**
     * Copies the alias's host properties, or the default ones, for the new host
     * @param newHost
     * @param alias
     * @return Properties
     */
    public static Properties getInitialAliasProperties(String newHost, String alias){
    	// Only keys named in the initial map are copied, so other properties of the alias are not
    	// carried over. Example: srv1.communicationPort=9000 gives newHost.communicationPort=9000,
    	// while leaveFiles comes from "$Default.leaveFiles" or else "false".
    	Properties tmpProperties = getIiaProperties();
    	Properties newHostProps = new Properties();
    	String newPropValue = "";
    	
    	Iterator<String> it = getInitialHostPropertyMap().keySet().iterator();    	
    	while(it.hasNext()){    		
    		String prop = it.next();    		    		    		
    		// Uses the alias's value, or the default host's value when the alias has none, or the
    		// initial value when neither has one.
    		newPropValue = tmpProperties.getProperty(alias + "." + prop);
    		newPropValue = newPropValue == null? tmpProperties.getProperty(DEFAULT_HOST + "." + prop) : newPropValue;
    		newPropValue = newPropValue == null? (String)getInitialHostPropertyMap().get(prop) : newPropValue;
    		newHostProps.setProperty(newHost + "." + prop, newPropValue);
    	}
    	
    	return newHostProps;
    }
    
    /**
     * Syncs host properties with new hosts
     * @param hosts
     */
    public static void syncHostProperties(Collection hosts){
    	// removeAll changes the caller's collection; only hosts not yet listed remain, so listed
    	// hosts keep their values. Example: hosts [a,b] with b listed writes only a.
    	hosts.removeAll(getHostIdArrayList());
    	writeInitialHostProperties(hosts);
    }
    
    /**
     * 
     * @param host
     * @return Properties
     */
    private static Properties getInitialHostProperties( String host ) {
        Properties tmpProperties = new Properties();
        Map.Entry me = null;
        String key = null;
                    
        // Each initial key is prefixed with the host, e.g. "h1" gives "h1.leaveFiles" = "false".
        Iterator it = getInitialHostPropertyMap().entrySet().iterator();
        while( it.hasNext() ) {
            me = (Map.Entry)it.next();
            key = host + "." + (String)me.getKey();
            if(!tmpProperties.containsKey(key)){
            	tmpProperties.setProperty( key, (String)me.getValue() );
            }
        }
        
        return tmpProperties;
    }

    public static String getTargetsDirectoryPath() {
        // The directory is created and the path cached with a trailing slash on the first call
        // only; later calls return the cached string.
        if( targetsDirectoryPath == null ) {
            File dir = new File( BeanUtils.getJsdtRootDirectory(), "targets" );
            dir.mkdirs();
            targetsDirectoryPath = BeanUtils.ensureTrailingSlash( BeanUtils.getShortNamePath( dir.toString() ) );
        }
        return targetsDirectoryPath;
    }

    /**
     * @return File
     */
    protected static File getIiaPropertiesFile() {
        if( iiaPropertiesFile == null ) {
            // An installation agent keeps the file under the parent of the root directory;
            // otherwise it lives in the targets directory.
            iiaPropertiesFile = BeanUtils.isInstallationAgent()
                ? new File( BeanUtils.getJsdtParentDir(), "DJT_IIA.properties" )
                : new File( getTargetsDirectoryPath(), "DJT_IIA.properties" );
            // createNewFile leaves an existing file untouched; a failure is logged rather than
            // thrown.
            try { iiaPropertiesFile.createNewFile(); } catch( Exception ex ) { JSDTMessageLogger.logMessage( "", ex ); }
        }
        return iiaPropertiesFile;
    }

    /**
     * @return Properties
     */
    public static Properties getIiaProperties() {
        return BeanUtils.loadProperties( getIiaPropertiesFile().toString() );
    }

    /**
     * @param iiaProperties
     */
    public static void storeIiaProperties( Properties iiaProperties ) {
        BeanUtils.storeProperties( getIiaPropertiesFile().toString(), iiaProperties );
    }
    
    /**
     * 
     * @param key
     * @param value
     */
    public static synchronized void setIiaProperty( String key, String value ) {
        // Synchronized so two callers of this method cannot each load the file and then drop the
        // other's key on store.
        Properties tmpProps = getIiaProperties();
        tmpProps.setProperty( key, value );
        storeIiaProperties( tmpProps );
    }
    
    /**
     * 
     * @param key
     * @return String
     */
    public static String getIiaProperty( String key ) {
        // Reads the file on each call and returns null when the key is absent.
        return getIiaProperties().getProperty( key );
    }

    public static synchronized void reInitializeTraceEnablement(){
    	// Runs only on a staging server.
    	if( BeanUtils.isStagingServer() ){
    		boolean updated = false;
    		Properties tmpProperties = getIiaProperties();
	    	Map.Entry me = null;
	        String key = null;
	                    
	        Iterator it = tmpProperties.entrySet().iterator();
	        while( it.hasNext() ) {
	            me = (Map.Entry)it.next();
	            key = (String)me.getKey();
	            // Any key containing either suffix, including "$Default." ones, is switched off.
	            if(key.indexOf(".enableSolutionDeployerTrace")!= -1 || key.indexOf(".enableSupportFrameworkTrace")!= -1){
	            	tmpProperties.setProperty( key, "false" );
	            	updated = true;
	            }
	        }
	        // The file is rewritten only when at least one trace key was found.
	        if(updated){
	        	storeIiaProperties( tmpProperties );
	        }
    	}
    }
    
    /**
     * 
     * @return Map
     */
    public static HashMap getInitialHostPropertyMap() {
        // Values are strings because they end up in a Properties file; these keys define which
        // properties each new host receives.
        if( initialHostPropertyMap == null ) {
            initialHostPropertyMap = new HashMap();
            initialHostPropertyMap.put( "leaveFiles", "false" );
            initialHostPropertyMap.put( "communicationPort", String.valueOf(0) );            
            initialHostPropertyMap.put( "enableSolutionDeployerTrace", "false" );
            initialHostPropertyMap.put( "enableSupportFrameworkTrace", "false" );
            initialHostPropertyMap.put( "solutionDeployerTraceFile", "IRU_DebugTrace.log" );
            initialHostPropertyMap.put( "supportFrameworkTraceFile", "IRU_SupportTrace.log" );            
            initialHostPropertyMap.put( "maxSolutionDeployerTraceFileSize", String.valueOf(20) );
            initialHostPropertyMap.put( "maxSupportFrameworkTraceFileSize", String.valueOf(20) );
            initialHostPropertyMap.put( "restartOldAgent", "false" );
        }
        return initialHostPropertyMap;
    }

    /**
     * @param osInfo
     * @return the common name of the operating system
     */
    public static String getCommonOsName( OSInfo osInfo ) {
        if( osMap == null ) {
            osMap = new HashMap();
            osMap.put( OSResourceType.MicrosoftWindows, "Windows" );
            osMap.put( OSResourceType.MicrosoftWindowsNT, "Windows" );
            osMap.put( OSResourceType.MicrosoftWindows2000, "Windows" );
            osMap.put( OSResourceType.MicrosoftWindowsXP, "Windows" );
            osMap.put( OSResourceType.MicrosoftWindows2003, "Windows" );
            osMap.put( OSResourceType.IBMAIX, "AIX" );
            osMap.put( OSResourceType.RedHatLinux, "Linux" );
            osMap.put( OSResourceType.SUSELinux, "Linux" );
            osMap.put( OSResourceType.OtherLinux, "Linux" );
            osMap.put( OSResourceType.OS400, "OS/400" );
            osMap.put( OSResourceType.SunSolaris, "SunOS" );
            osMap.put( OSResourceType.HPUX, "HP-UX" );
        }
        // An OS type not in the map yields null.
        String osName = (String)osMap.get( osInfo.getOSResourceType() );
        // Example: a 64-bit SUSELinux host maps to "LinuxOnPOWER", a 32-bit one to "Linux".
        if( "Linux".equals( osName ) && osInfo.is64Bit() ) {
            osName = "LinuxOnPOWER";
        }
        return osName;
    }

    /**
     * @param hostId
     * @param props
     */
    protected static void addHostId( String hostId, Properties props ) {
        // Duplicates are checked against the parsed list. Example: "a,b" plus c gives "a,b,c";
        // with no list yet it becomes "c".
        if( !getHostIdsFromProperties( props ).contains( hostId ) ) {
            String hostList = props.getProperty( "hostIds" );
            if( hostList == null ) {
                hostList = hostId;
            } else {
                hostList += "," + hostId;
            }
            props.setProperty( "hostIds", hostList );
        }
    }

    /**
     * @param props
     * @return HashSet
     */
    private static HashSet getHostIdsFromProperties( Properties props ) {
        HashSet tmpSet = new HashSet();
        try {
        	// A missing "hostIds" makes the StringTokenizer constructor throw
        	// NullPointerException, which is caught, giving an empty set; empty tokens as in
        	// "a,,b" are skipped.
        	StringTokenizer st = new StringTokenizer( props.getProperty( "hostIds" ), "," );
        	while( st.hasMoreTokens() ) {
        		tmpSet.add( st.nextToken() );
        	}
        } catch( Exception ex ) {
            //ignore if null
        }
        return tmpSet;
    }
    /**
     * @return ArrayList
     */
    public static ArrayList getHostIdArrayList() {
        // Built from a HashSet, so the list order does not follow the file, and each call returns
        // a new list.
        return new ArrayList( getHostIdsFromProperties( getIiaProperties() ) );
    }
    
    /**
     * Retrieves HostnameCacheMap from ConfigurationManager
     * @return HostnameCacheMap
     */
    private static HostnameCacheMap getHostnameCacheMap(){
		return MainManager.getMainManager().getConfigurationManager().getHostnameCacheMap();
	}

    /**
     * 
     * @param hostId
     * @return a directory name derived from the host ID
     */
    public static String getSolutionDirectoryNameForHostId(String hostId){
    	String directoryName = null;
    	try{
    		// getHostName may return the resolved name or the IP literal; if resolution throws,
    		// the host ID is used unchanged.
    		directoryName = InetAddress.getByName(hostId).getHostName();
    	}catch(Exception ex){
    		directoryName = hostId;
    	}
    	// Only the first dot-separated label is kept. Example: "db1.lab.local" becomes "db1".
    	int dotIndex = directoryName.indexOf(".");
    	if(dotIndex != -1){
    		directoryName = directoryName.substring(0, dotIndex);
    		try{
    			//ensure it's not a number;
    			Integer.parseInt(directoryName);
    			//if it is, remove .'s from hostId and use that as the solution directory name
    			directoryName = hostId.replaceAll("\\.", "");
    		}catch(Exception ex){
    			//not a number
    		}
    	}
    	return directoryName;
    	
    }
} //end class RxaHelper
