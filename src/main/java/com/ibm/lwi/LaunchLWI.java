package com.ibm.lwi;

import com.ibm.lwi.jaas.JAASConfigFileMerger;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.launcher.Main;

/**
 * This is the startup entry point. It resolves directories, loads configuration into system
 * properties, rebuilds Eclipse link files for the active profile, sets up JAAS and admin
 * authentication, then starts the launcher. Each failing step exits with its own status code.
 */
public class LaunchLWI {

	private static String sep = String.valueOf(File.separatorChar);
	private static String installLWIDir = null;
	/**
	 * These are the file names (not paths) of link files to keep. deleteProfileLinks removes the
	 * rest, so every create step must register its names here.
	 */
	private static ArrayList linksToKeep = new ArrayList();
	private static String lwiDefaultCfgFile = null;
	private static String lwiBuildVersionFile = null;
	private static String lwiOverrideDir = null;
	private static String eclipseLinksDir = null;
	// Current Locale and Label Resource Bundle for messages, exception text, etc
	private static Locale currentLocale = Locale.getDefault();
	/**
	 * Every message key used below must exist in this bundle; a missing key throws
	 * MissingResourceException.
	 */
	private static ResourceBundle labels = ResourceBundle.getBundle("com.ibm.lwi.LaunchLWIBundle", currentLocale);

	// Common Logger stream
	public static Logger logger = null;
		
	
	private static void determineInstallLWIDir() {

		// Determine the install directory
		installLWIDir = System.getProperty("com.ibm.lwi.installArea");
		if (installLWIDir != null) {
			if (!installLWIDir.endsWith(sep))
				installLWIDir = installLWIDir + sep;	
		} // if (installLWIDir != null) {
		else { // Attempt to use the user directory as a default
			String baseLWIDir = System.getProperty("user.dir");
			// With no install-area property, the working directory must end in "base"; otherwise
			// startup stops with status 16.
			if (baseLWIDir.endsWith("base")) {

				installLWIDir = baseLWIDir.substring(0, baseLWIDir.length() - 12);
				installLWIDir = installLWIDir.replace('\\', '/');
			} // if(baseLWIDir.endsWith("base") ){
			else { // Emit an error message that this installation directory is unknown

				logger = Logger.getLogger("com.ibm.lwi");
				logger.logp(Level.SEVERE, "com.ibm.lwi.LaunchLWI", "determineInstallLWIDir()",
						labels.getString("INVALID_LAUNCH_DIR"));
				System.exit(16);
			} // end else { // Emit an error message that this installation directory is unknown

		}
		
		// With a configuration area, all paths derive from it. Otherwise they are relative to the
		// working directory.
		String configLWIDir = System.getProperty("com.ibm.lwi.configurationArea");
		if (configLWIDir != null) {
			if (!configLWIDir.endsWith(sep))
				configLWIDir = configLWIDir + sep;

			lwiDefaultCfgFile = configLWIDir + "config.properties";
			lwiBuildVersionFile = configLWIDir + ".." + sep+"version.properties" +sep; 
			lwiOverrideDir = configLWIDir + "overrides" + sep;
			
			eclipseLinksDir = installLWIDir + "links" + sep;
		} // end if(configLWIDir != null) {
		else { 
						
			lwiDefaultCfgFile = "..".concat(sep).concat("..").concat(sep).concat("conf").concat(sep).concat("config.properties")
					.concat(sep);
			lwiBuildVersionFile = "..".concat(sep).concat("..").concat(sep).concat("version.properties")
			.concat(sep);			
			lwiOverrideDir = "..".concat(sep).concat("..").concat(sep).concat("conf").concat(sep).concat("overrides").concat(sep);

			eclipseLinksDir = "eclipse".concat(sep).concat("links").concat(sep);
		}
		
	} // end private static void determineInstallLWIDir(){

	private static void loadIntoSystemProperties(File f) throws IOException {
		FileInputStream in = new FileInputStream(f);
		try {
			System.getProperties().load(in);
		} finally {
			in.close();
		}
	}

	private static void readConfigFiles() {
		// Combine the configuration settings
		try {

			// Read in the default properties file
			File f = new File(lwiDefaultCfgFile);
			if (f.exists()) {
				// Loading straight into system properties means later loads overwrite earlier
				// keys: defaults first, then overrides, then the version file.
				loadIntoSystemProperties(f);
			} // if( f.exists() ){
			else {

				logger = Logger.getLogger("com.ibm.lwi");
				logger.logp(Level.SEVERE, "com.ibm.lwi.LaunchLWI", "readConfigFiles()",
						labels.getString("MISSING_DEF_CONFIG"));
				System.exit(17);
			} // end else {

			// Override any properties with the set of override files
			File dirInfo = new File(lwiOverrideDir);
			// listFiles returns null when the directory is absent or unreadable, leaving the
			// defaults in place. Its order is not defined, so when two override files set the same
			// key, which one wins is not fixed.
			File[] files = dirInfo.listFiles();
			if ((files != null) && (files.length != 0)) {
				for (int findex = 0; findex < files.length; findex++) {
					if (files[findex].toString().endsWith(".properties")) {
						if( files[findex].exists() )
							loadIntoSystemProperties(files[findex]);
					} // end if(files[findex].toString().endsWith(".properties")){												
				} // end for(int findex = 0 ; findex < files.length; findex++){
			} // end if( (files != null ) && ( files.length != 0 ) ){

			// Open the logs with this information
			logger = Logger.getLogger("com.ibm.lwi");

			logger.entering("com.ibm.lwi.LaunchLWI","readConfigFiles");	

			// Read in the build version file
			File v = new File(lwiBuildVersionFile);
			if (v.exists()) {
				loadIntoSystemProperties(v);

				logger.log(Level.INFO,labels.getString("BUILD_VERSION")+" "+System.getProperty("com.ibm.lwi.buildversion"));
				logger.log(Level.INFO,labels.getString("BUILD_DATE")+" "+System.getProperty("com.ibm.lwi.builddate"));
				logger.log(Level.INFO,labels.getString("BUILD_LEVEL")+" "+System.getProperty("com.ibm.lwi.buildlevel"));
			} // end if(v.exists()){
			else {

				logger.logp(Level.WARNING,"com.ibm.lwi.LaunchLWI", "readConfigFiles()",
						labels.getString("MISSING_BUILD_VERSION"));
			} // end else {

		} // end Try
		catch (Throwable e) {

			// The logger may still be null if the failure came before it was assigned.
			if (logger == null)
				logger = Logger.getLogger("com.ibm.lwi");
			logger.logp(Level.SEVERE,"com.ibm.lwi.LaunchLWI", "readConfigFiles()", labels.getString("ERROR_READ_CONF"));
			e.printStackTrace();
			System.exit(11);
		} // end catch(Throwable
		// Reached only on success, because every failure path above exits.
		logger.exiting("com.ibm.lwi.LaunchLWI","readConfigFiles");
	} // end private static void readConfigFiles(){

	private static void createProfileLinks() {

		logger.entering("com.ibm.lwi.LaunchLWI","createProfileLinks");	
		
		// Get the default profile name
		String launchProfile = System.getProperty("com.ibm.lwi.profile");

		// Obtain the default launch profile
		String profileDirs = (launchProfile == null) ? null : System.getProperty(launchProfile);
		if ((profileDirs == null) || (profileDirs.length() == 0)) {

			logger.logp(Level.SEVERE,"com.ibm.lwi.LaunchLWI", "createProfileLinks()",
					labels.getString("INVALID_DEFAULT_PROFILE"));
			System.exit(14);
		} // if( ( profileDirs == null ) || ( profileDirs.length() == 0 ) ){

		// Create the links for each of the directories
		StringTokenizer st = new StringTokenizer(profileDirs, ",");
		if (st != null) {
			int tokenCount = st.countTokens();

			String dir = st.nextToken();
			String profiles[] = null;
			int count = 0;

			// "base" is always the first entry. When the first token is something else, the array
			// gets one extra slot for it. For example, "ui,mail" gives {"base","ui","mail"} and
			// "base,ui" gives {"base","ui"}.
			if (dir.compareTo("base") != 0) {
								
				profiles = new String [tokenCount+1];
				// Always register the base profile
				profiles[count++] = "base";
				profiles[count++] = dir;
				
			}
			else		{				
				profiles = new String [tokenCount];
				profiles[count++] = "base";
			}

			while (st.hasMoreTokens()) {
				dir = st.nextToken();				
				profiles[count++] = dir;
			} // while( st.hasMoreTokens() ){

			createProfileLinkFiles(profiles);
		} // if( st != null ) {
		else {
			logger.logp(Level.SEVERE,"com.ibm.lwi.LaunchLWI", "createProfileLinks()",
					labels.getString("INVALID_PROFILE_DEFINITION"));
			System.exit(15);
		} // end else {

		// Create the shared link files
		createAppLinkFiles();	

		logger.exiting("com.ibm.lwi.LaunchLWI","createProfileLinks");
	} // end private static void createProfileLinks()

	/**
	 * "apps" and "exploiter" point at the install root, while "shared" and "rcp" point at
	 * runtime/base/.
	 */
	private static void createAppLinkFiles() {

		logger.entering("com.ibm.lwi.LaunchLWI","createAppLinkFiles");
							
		String appLinks[] = new String[2]; 
				
		appLinks[0] = "apps"; 
		appLinks[1] = "exploiter";
		
		for (int i = 0; i < appLinks.length; i++) {
			
			linksToKeep.add(appLinks[i]+".link");
			writeLinkFile("path="+installLWIDir, appLinks[i]);

		} // end for(int i=0 ; i < appLinks.length ;i++ ){

		// Create the base shared link file			
		linksToKeep.add("shared.link");
		linksToKeep.add("rcp.link");
		
		writeLinkFile("path=" + installLWIDir + "runtime/base/", "shared");
		writeLinkFile("path=" + installLWIDir + "runtime/base/", "rcp");
		
		logger.exiting("com.ibm.lwi.LaunchLWI","createAppLinkFiles");
		
	} // end private static void createAppLinkFiles(){


	private static void createProfileLinkFiles(String profiles[]) {

		logger.entering("com.ibm.lwi.LaunchLWI","createProfileLinkFiles");
		
		for (int i = 0; i < profiles.length; i++) {

			// Strip out the first '/' of the directory name
			String tmpDir = null;
			// Only the first '/' is removed, matching the file name writeLinkFile builds. For
			// example, "a/b" is kept as "ab.link" while its content stays
			// "path=<install>runtime/a/b".
			if (profiles[i].indexOf('/') != -1)
			{
				tmpDir = profiles[i].substring(0, profiles[i].indexOf('/')) + profiles[i].substring(profiles[i].indexOf('/') + 1, profiles[i].length());
			}
			else			
				tmpDir = profiles[i];
			
			linksToKeep.add(tmpDir+".link");

			writeLinkFile("path="+installLWIDir+"runtime/", profiles[i]);			
		} // end for(int i=0 ; i < profiles.length ;i++ ){
		
		logger.exiting("com.ibm.lwi.LaunchLWI","createProfileLinkFiles");
		
	} // end private static void createProfileLinkFiles(){

	private static void writeLinkFile(String path, String dir) {

		logger.entering("com.ibm.lwi.LaunchLWI","writeLinkFile");	
		try {			
			
			String tmpDir = null;
			// Strip out the first '/' of the directory name
			if (dir.indexOf('/') != -1)
				tmpDir = dir.substring(0, dir.indexOf('/')) + dir.substring(dir.indexOf('/') + 1, dir.length());
			else
				tmpDir = dir;
			
			// Create and write out the path location
			File f = new File(eclipseLinksDir+tmpDir+".link");
			
			// Do not overwrite previous link files for the applications
			if( f.exists() )
				return;
			
			BufferedWriter writer = new BufferedWriter(new FileWriter(f));
			writer.write(path + dir);
			
			writer.flush();
			writer.close();

		} // end try
		catch (Throwable e) {

			logger.logp(Level.SEVERE,"com.ibm.lwi.LaunchLWI", "writeLinkFile()",
					labels.getString("ERROR_WRITE_LINKS"));
			e.printStackTrace();
			System.exit(13);
		} // end catch(Throwable e){
		
		logger.exiting("com.ibm.lwi.LaunchLWI","writeLinkFile");	
	} // end private static void writeLinkFile(String path, String dir){

	private static void deleteProfileLinks() {
		// Delete the extra profile links
		logger.entering("com.ibm.lwi.LaunchLWI","deleteProfileLinks");	
		File dirInfo = new File(eclipseLinksDir);
		String[] files = dirInfo.list();
		if ((files != null) && (files.length != 0)) {
			try { // Delete those files on the directory that are not is this list
				for (int i = 0; i < files.length; i++) {
					// Only ".link" files not registered in this run and not prefixed "EXTERNAL."
					// are deleted, so links written by others survive a restart.
					if (!linksToKeep.contains(files[i])) {
						if( ! files[i].startsWith("EXTERNAL.") ){
						if (files[i].endsWith(".link")) {
							File f = new File(eclipseLinksDir + files[i]);
							if (f.exists())
								f.delete();

						} // if (files[i].endsWith(".link")) {
						}
					} // end if( !linksToKeep.contains( files[i] ) ) {
				} // end for(int i=0; i < files.length ;i++ ){
			} // end try
			catch (Throwable e) {

				logger.logp(Level.SEVERE,"com.ibm.lwi.LaunchLWI", "deleteProfileLinks()",
						labels.getString("ERROR_DEL_LINKS"));
				e.printStackTrace();
				System.exit(10);
			} // end catch(Throwable e){
		} // end if( (files != null ) && ( files.length != 0 ) ) {
		logger.exiting("com.ibm.lwi.LaunchLWI","deleteProfileLinks");	
	} // end private static void deleteProfileLinks(){

	public static void setupJAASConfig() {

		logger.entering("com.ibm.lwi.LaunchLWI","setupJAASConfig");	
		
		JAASConfigFileMerger configMerger = new JAASConfigFileMerger();
		configMerger.overrideBaseConfiguration();			
	
		logger.exiting("com.ibm.lwi.LaunchLWI","setupJAASConfig");	
		
	} // public static void setupJAASConfig(){
	
	private static void configAndLaunchLWI() {

		logger.entering("com.ibm.lwi.LaunchLWI","configAndLaunchLWI");	
		
		// The launcher runs on its own thread and main returns right after start. The thread
		// inherits non-daemon status from main, so the JVM keeps running while it does.
		Thread lwiLaunchThread = new Thread() {

			public void run() {

				logger.entering("com.ibm.lwi.LaunchLWI","run");	
				
				// Redirect the OSGi log file when requested
				final String osName = System.getProperty("os.name");

				String logName = System.getProperty("osgi.logfile");
				// The value DEV_NULL discards the log except on Windows. There it goes to
				// ../../logs/startup.log, and any earlier file is deleted first.
				if (logName.compareTo("DEV_NULL") == 0) {

					if( ( osName.indexOf("Windows")==-1) && (osName.indexOf("windows")==-1) )
						System.setProperty("osgi.logfile", "/dev/null");					
					else			{
						// Use the log directory for a windows configuration
						System.setProperty("osgi.logfile", "../../logs/startup.log");
						File f = new File("../../logs/startup.log");
						if( f.exists() )
							f.delete();
					} // end else {
				} // end if(logName.compareTo("DEV_NULL") == 0 ){

				// Set the command line arguments
				int count = 0;
				String tmpVals []=null;												
				
				if((!"".equals(System.getProperty("-pluginCustomization"))) && (System.getProperty("-pluginCustomization") != null)){
					// Nine slots cover the customization pair, the data pair, the application pair
					// and three flags. Without customization, seven are needed.
					tmpVals = new String[9];				
					tmpVals[count++] = "-pluginCustomization";				
					tmpVals[count++] = System.getProperty("-pluginCustomization");								
				}
				else				
					tmpVals = new String[7];
				
				if ((System.getProperty("-data") != null) && (!"".equals(System.getProperty("-data")))){
					tmpVals[count++] = "-data";
					tmpVals[count++] = System.getProperty("-data");
				}
								
				tmpVals[count++] = "-application";
				tmpVals[count++] = "com.ibm.lwi.application.LWIApplication";
				
				if (System.getProperty("-console").compareToIgnoreCase("true") == 0) 
					tmpVals[count++] = "-console";				
				
				if (System.getProperty("-noSplash").compareToIgnoreCase("true") == 0) 
					tmpVals[count++] = "-noSplash";
				
				if( System.getProperty("-clean").compareToIgnoreCase("true") == 0 )
					tmpVals[count++] = "-clean";								
				
				// Only the filled entries are copied, so the launcher gets no trailing null
				// arguments.
				String args[] = new String[count];
				for(int i=0; i<count;i++)
				{												
						args[i] = tmpVals[i];																					
				}
															
				try {																						
					Main.main(args);
				}
				catch (Exception e) {				
					logger.logp(Level.SEVERE,"com.ibm.lwi.LaunchLWI", "configAndLaunchLWI()",
							labels.getString("ERROR_LAUNCHING_LWI"));
					e.printStackTrace();
					System.exit(9);
				} // end catch(Exception e){

				logger.exiting("com.ibm.lwi.LaunchLWI","run");
				
			} // public void run(){
		};

		// Start the LWI launch thread
		lwiLaunchThread.start();
		
		logger.exiting("com.ibm.lwi.LaunchLWI","configAndLaunchLWI");
		
	} // end private static void configAndLaunchLWI(){

	/**
	 * Step order matters. readConfigFiles sets the logger that later steps use. The create steps
	 * fill linksToKeep, and deleteProfileLinks removes every link file not recorded there, so
	 * deletion must come after creation.
	 */
	public static void main(String[] args) {

		// Any arguments are a usage error
		if( args.length != 0 ){				
			System.err.println( labels.getString("LWISTART_USAGE") );
			System.exit( 1 );
		}

		// Determine the LWI installation directory
		determineInstallLWIDir();

		// Read in the configuration.						
		readConfigFiles();

		// Create the profile links for the default profile
		createProfileLinks();

		// Delete any links in the eclipse links
		// directory that are not part of this startup
		deleteProfileLinks();

		// Create the JAAS Configuration
		LaunchLWI.setupJAASConfig();

		// Create the admin authentication pattern file
		AdminSetup.setupAdminAuthFile();

		// Launch LWI in a separate thread
		configAndLaunchLWI();
								
	} // public static void main(String[] args) {

} // end public class LaunchLWI {
