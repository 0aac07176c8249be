package com.ibm.jsdt.deployer;

import com.ibm.jsdt.common.Base;
import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.main.MainManager;

import java.awt.Component;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JOptionPane;

/**
 * Class responsible for launching help information for the JSDT Deployment Wizard or
 * the Installation Agent.
 *
 */
public class DeployerHelpLauncher extends Base{

    private final static String copyright = "(C) Copyright IBM Corporation 2004, 2007.";

    /**
     * Help topic for the welcome page.
     */
    public static final String TOPIC_WELCOME = "t01";

    /**
     * Help topic for the select tasks page.
     */
    public static final String TOPIC_SELECT_TASKS = "t02";

    /**
     * Help topic for the Define Targets page.
     */
    public static final String TOPIC_DEFINE_TARGETS = "t03";

    /**
     * Help topic for the Configuration Parameters page.
     */
    public static final String TOPIC_CONFIG_PARAMS = "t04";

    /**
     * Help topic for the Deployment page.
     */
    public static final String TOPIC_DEPLOYMENT = "t05";

    /**
     * Help topic for the "Status summary" page.
     */
    public static final String TOPIC_STATUS_SUMMARY = "t06";

    /**
     * Help topic for the "Trace settings".
     */
    public static final String TOPIC_TRACE_SETTINGS = "t07";

    /**
     * Help topic for the "Preferences".
     */
    public static final String TOPIC_PREFERENCES = "t08";

    /**
     * Help topic for the "Target data".
     */
    public static final String TOPIC_TARGET_DATA = "t09";

    /**
     * Help topic for key management.
     */
    public static final String TOPIC_KEY_MANAGEMENT = "t10";

    /**
     * Help topic for deployment package location options.
     */
    public static final String TOPIC_DEPLOYMENT_PACKAGE_LOCATION = "t11";

    /**
     * Help topic for missing user jar files
     */
    public static final String TOPIC_MISSING_USER_JAR = "t12";


    /**
     * Help topic for available download disks
     */
    public static final String TOPIC_SELECT_DISK = "t13";

    /**
     * An array of all the possible help entries for the JSDT Deployment Wizard.
     */
    private static final String[] ALL_DEPLOYER_TOPICS = {
        TOPIC_WELCOME,
        TOPIC_SELECT_TASKS,
        TOPIC_DEFINE_TARGETS,
        TOPIC_CONFIG_PARAMS,
        TOPIC_DEPLOYMENT,
        TOPIC_STATUS_SUMMARY,
        TOPIC_TRACE_SETTINGS,
        TOPIC_PREFERENCES,
        TOPIC_TARGET_DATA,
        TOPIC_KEY_MANAGEMENT,
        TOPIC_DEPLOYMENT_PACKAGE_LOCATION,
        TOPIC_MISSING_USER_JAR,
        TOPIC_SELECT_DISK
    };

    /**
     * An array of the wizard panel help topics in the JSDT wizard.
     */

    public static final String[] ALL_WIZARD_PANEL_TOPICS = {
        TOPIC_WELCOME,
        TOPIC_SELECT_TASKS,
        TOPIC_DEFINE_TARGETS,
        TOPIC_CONFIG_PARAMS,
        TOPIC_DEPLOYMENT,
        TOPIC_STATUS_SUMMARY
    };
    
    /**
     * An array of the wizard panel topics without the define targets topic.
     */
    
    public static final String[] ALL_WIZARD_PANEL_TOPICS_NO_TARGETTING = {
        TOPIC_WELCOME,
        TOPIC_SELECT_TASKS,
        TOPIC_CONFIG_PARAMS,
        TOPIC_DEPLOYMENT,
        TOPIC_STATUS_SUMMARY
    };
    
    
    

    /**
     * All the Deployment Wizard help topics as a collection.
     */
    private static ArrayList ALL_DEPLOYER_TOPICS_LIST = new ArrayList(Arrays.asList(ALL_DEPLOYER_TOPICS));

    /**
     * The constant representing the help index entry for preferences.
     */
    public static final String PREFERENCES_HELP = DeployerHelpLauncher.TOPIC_PREFERENCES;

    /**
     * The constant representing the help index entry for the task configuration data.
     */
    public static final String TARGET_DATA_HELP = DeployerHelpLauncher.TOPIC_TARGET_DATA;

    /**
     * The constant representing the help index entry for the trace settings.
     */
    public static final String TRACE_SETTINGS_HELP = DeployerHelpLauncher.TOPIC_TRACE_SETTINGS;

    /**
     * The constant representing the help index entry for the deployment package location options.
     */
    public static final String DEPLOYMENT_PACKAGE_LOCATION_HELP = DeployerHelpLauncher.TOPIC_DEPLOYMENT_PACKAGE_LOCATION;

    /**
     * The constant representing the help index entry for disk selection.
     */
    public static final String DISK_SELECTION_HELP = DeployerHelpLauncher.TOPIC_SELECT_DISK;


    /**
     * The constant representing the help index entry for being prompted for missing user jar  files.
     */
    public static final String MISSING_USER_JAR = DeployerHelpLauncher.TOPIC_MISSING_USER_JAR;

    /**
     * The constant representing the help index entry for the key management wizard.
     */
    public static final String KEY_MANAGEMENT_WIZARD_HELP = DeployerHelpLauncher.TOPIC_KEY_MANAGEMENT;

    /**
     * The name of the help file for the JSDT Deployment Wizard tool.
     */
    private static final String DEPLOYER_HELP_FILE = "deploymentwizard.htm";

    /**
     * Help topic for the intro page for the Installation Agent.
     */
    public static final String IIA_TOPIC_INTRO		= "t01";

    /**
     * Help topic for the system requirements page for the Installation Agent.
     */
    public static final String IIA_TOPIC_SYSTEM_REQS	= "t02";

    /**
     * Help topic for the Installation Agent installation page.
     */
    public static final String IIA_TOPIC_INSTALL		= "t03";

    /**
     * Help topic that displays instruction on starting and stopping the IIA.
     */
    public static final String IIA_TOPIC_START_STOP	= "t04";

    /**
     * Help topic for the installation directory page.
     */
    public static final String IIA_TOPIC_DIRECTORY		= "t05";

    /**
     * Help topic for the working directory page.
     */
    public static final String IIA_TOPIC_WORKING_DIR	= "t06";

    /**
     * Help topic the list trademarks / copyright page.
     */
     public static final String IIA_TOPIC_TRADEMARKS	= "t07";

    /**
     * Help subtopic for how to generate public / private keys.
     */
     public static final String IIA_SUBTOPIC_GENERATING_KEYS      = "03m";

    /**
     * Constant representing the help index entry generating keys for the Installation Agent.
     */
    public static final String KEY_MANAGEMENT_IIA_HELP = IIA_TOPIC_INSTALL + "#" + IIA_SUBTOPIC_GENERATING_KEYS;

    /**
     * A array containing all the Installation Agent help topics.
     */
    public static final String[] ALL_IIA_TOPICS = {
        IIA_TOPIC_INTRO,
        IIA_TOPIC_SYSTEM_REQS,
        IIA_TOPIC_INSTALL,
        IIA_TOPIC_START_STOP,
        IIA_TOPIC_DIRECTORY,
        IIA_TOPIC_WORKING_DIR,
        IIA_TOPIC_TRADEMARKS};

    /**
     * The help topics array transformed to an collection.
     */
    private static ArrayList ALL_IIA_TOPICS_LIST = new ArrayList(Arrays.asList(ALL_IIA_TOPICS));

    /**
     * The name of the Installation Agent help file.
     */
    private static final String IIA_HELP_FILE = "iia.htm";

    /**
     * The name of the help directory.
     */
    public static final String HELP_FILE_DIRECTORY_NAME = "info";

    /**
     * The command used to invoke the user's web browser.  On Windows, this can be retrieved from the
     * registry.  On Linux, the code looks in the user's path to determine the browser.  In either case,
     * the variable is saved.
     */
    private static String browserCommand;

    /**
     * The component that's currently using the help launcher.  This is used to correctly center messages.
     */
    private Component myParent;

    /**
     * The URL of the help.
     */
    private String pathToHelp;

    /**
     * The name of the help file.
     */
    private String helpFileName;

    /**
     * The path to the help file directory (DEP and IIA are different)
     */
    private String helpFileDirectoryPath;

    /**
     * The topic for key maker help.
     */
    private String keyMakerHelp;

    /**
     * The static array list of help topics specific to this help launcher instance.  The
     * Installation Agent defines a different array than the Deployment Wizard.
     */
    private ArrayList allTopics;

    /**
     * The locale to fall back to if no help file exists for the desired locale.
     */
    private static Locale BASE_DEFAULT_LOCALE = Locale.ENGLISH;

    /**
     * Constructor.
     *
     * @param parentComponent the component that the help launcher should be associated with.
     */
    public DeployerHelpLauncher(Component parentComponent)
    {
        myParent = parentComponent;
    }

    /**
     * Compute the path to the help entries and display the desired entries.
     *
     * @param helpTopics the arbitrary number of Strings representing the help entries
     * that should be displayed.  Typically the caller will only pass in one entry, but
     * it may be desirable to display multiple entries.
     * @param bookmark Name of target to assume within the frameset arrangement found in
     * the help file.
     */
    public void showHelp(String[] helpTopics, String bookmark)
    {

           try {
               // Any failure building or launching the command is logged and shown in one error
               // dialog.
               launchBrowser(getBrowserCommand(), buildHelpString(helpTopics, bookmark));
           } catch (Exception e) {

               String errorMessage = getResourceString("logMessage174");

               JSDTMessageLogger.logMessage(errorMessage, e);

                JOptionPane.showMessageDialog(getMyParent(), errorMessage,
                                              MainManager.getMainManager().getResourceString("Error Performing Action"),
                                              JOptionPane.ERROR_MESSAGE);
           }

    }

    /**
     * Show a web page or other URL.
     * @param u the URL to display.
     * @throws IOException if there is a problem executing the web browser.
     */
    public static void showURL(URL u) throws IOException{
        // Unlike launchBrowser, the URL is passed through as given, with no help directory prefix
        // and no space encoding.
        String cmd = createCommand(getBrowserCommand(),u.toExternalForm());
        Runtime.getRuntime().exec(cmd);
    }

    /**
     * Show help for a single topic or multiple topics.  This method simply parses the
     * single String representing the one or more topics that are desired and calls the
     * multiple entry show help method.
     * @param helpTopic the String contains the IDs of the help topics to display in the
     * help browser.  This will be of the format:<br>
     * <code>t01#02t</code>.
     */
    public void showHelp(String helpTopic){

        // Examples: "t01" gives topic t01 and no bookmark. "#t05" gives only bookmark t05, and "#"
        // alone an empty bookmark. "t03#03m" gives topic t03 and bookmark 03m.
        int poundIndex =  helpTopic.indexOf("#");
        String[] topic = null;
        String bookmark = null;


        // no # found
        if (poundIndex==-1){
            topic = new String[]{helpTopic};
        }

        // the pound is the first char
        else if (poundIndex==0){

            // just show a bookmark.
            if (helpTopic.length() <= 1){
                bookmark = "";
            }

            else { bookmark = helpTopic.substring(1); }


        } else{
            // StringTokenizer skips empty tokens, so "t03#" yields no bookmark and "t03##x" yields
            // bookmark "x".
            StringTokenizer st = new StringTokenizer(helpTopic,"#");
            topic = new String[]{st.nextToken()};
            // in case no bookmark was supplied.
            bookmark = st.hasMoreTokens() ? st.nextToken() : null;
        }

        showHelp(topic,bookmark);
    }


    /**
     * Show context sensitive help.  There are no help index entries that apply here,
     * so a null is passed.
     * @param helpTopic the help entry to display.
     */
    public void showContextHelp(String helpTopic){
        // buildHelpString still adds the bookmark as an included topic when it is a known topic
        // ID.
        showHelp(null,helpTopic);
    }

    /**
     * Build the command used to invoke the web browser from the Registry on Windows.
     * This examines the registry to locate the web browser.
     * <br>
     * @return the command to execute to display help.
     */
    private static String getWindowsBrowserCommand(){

        int key = 2;
        String subKey = "http\\shell\\open\\command";
        String value  = null;  // return the default value

        return BeanUtils.getRegStringValue(key,subKey,value);

    }


    /**
     * On Linux, the user's web browser is determined by the users PATH.  There
     * is no registry to consult.  Simply search for one of the known browsers in
     * the PATH list.  We check for:
     * <ul>
     * <li>Mozilla</li>
     * <li>Konqueror</li>
     * <li>Netscape</li>
     * <li>Netscape7</li>
     * </ul>
     * Then, we call Runtime.exec to check for path to browser.  A browser is
     * taken as found when the exit code returns 0.
     * @return the browser if anything is found, null otherwise.
     */
    private static String getLinuxBrowserCommand(){

        String browserCommand = null;
        // The order is the preference: the first name that passes the check is used. The bare name
        // is returned, not a full path, and null when none pass.
        String[] knownBrowsers = {"mozilla","konqueror","netscape", "netscape7"};
        boolean foundBrowser = false;

        int i = 0;

        // look through the known browsers and set the browser string
        while (!foundBrowser && i < knownBrowsers.length){

            String cmd = "which " + knownBrowsers[i];
            Process p = null;

            try{
                p= Runtime.getRuntime().exec(cmd);
                p.waitFor();
            } catch (Exception ex){
                // suppress this.
            }

            // p stays null when exec throws, so exitValue is not queried in that case.
            if (p != null && p.exitValue() == 0){
                foundBrowser = true;
                browserCommand = knownBrowsers[i];
            }

            i++;

        }// end while

        return browserCommand;

    }



    /**
     * Respecting the URL structure, launch the help file.
     * @param bc the String containing the command to execute to view the htm file.
     * @param url the URL containing the path to the file that is to be displayed.
     * @throws IOException if the files cannot be found.
     */
    private void launchBrowser(String bc, String url) throws IOException{

        // url is relative, such as "en/deploymentwizard.htm?+t01-t02#t01"; the help directory URL
        // is prepended here.
        String fullyQualifiedURL = getFullyQualifiedHelpPath(url);
        String cmd = createCommand(bc,fullyQualifiedURL);
        Runtime.getRuntime().exec(cmd);
    }



    /**
     * Compute the full URL path to the help directory.  Holds one consistent
     * method call to consult when displaying files.
     *
     * @return the full URL to the help directory.
     */
    private String getPathToHelp(){
        if (pathToHelp == null){
            StringBuffer pathToHelpBuffer = new StringBuffer("file:///");
            pathToHelpBuffer.append(getHelpFileDirectoryPath());
            pathToHelp = pathToHelpBuffer.toString();
            //now convert "\" to "/"
            pathToHelp = pathToHelp.replaceAll("\\\\", "/");
        }

        return pathToHelp;
    }

    /**
     * Prepends the fully qualified path to the url specified.
     * @param url the name of the file appended to the fully qualified path is returned.
     * @return Returns the fullyQualifiedPath to the url specified
     */
    private String getFullyQualifiedHelpPath(String url){
    	
    	String fullPath = getPathToHelp() + url;
    	
    	// the directory from which the deployer wizard is executed may contain spaces;
    	// replace them with URL-friendly characters so the browser recognizes the file
    	if (fullPath.indexOf(" ") != -1){
    		// Runtime.exec(String) splits the command on whitespace, so an unencoded space would
    		// break the URL into separate arguments. Only spaces are encoded.
    		fullPath = fullPath.replaceAll(" ", "%20");
    	}
        return fullPath;
    }

    /**
     * Returns the parent Component of this DeployerHelpLauncher.
     * @return Returns the parent Component of this DeployerHelpLauncher.
     */
    public Component getMyParent() {
        return myParent;
    }

    /**
     * Private utility for producing command string
     * @param command The command the user has configured
     * @param url the URL they want to launch
     * @return The command the customer wants to execute
     */
    private static String createCommand(String command, String url) {
        String retval = null;

        //check to see if this command has a %1 in it.
        //The first group is the command line before the arguement
        //the second group is the argument itself
        //the third is everything after the argument on the command line
        Pattern p = Pattern.compile("(.*?)( \"?%\\d\"?)?([^%]*?)");
        Matcher m = p.matcher(command);
        // With command `b.exe -nohome "%1"`, group 1 is `b.exe -nohome` and group 3 is empty,
        // giving `b.exe -nohome <url> `. A command such as "mozilla" has no placeholder and
        // becomes "mozilla <url>".
        if (m.matches() && m.group(2) != null) {
            //replace the argument with the url
            retval = m.group(1) + " " + url + (m.group(3) == null ? "" : " " + m.group(3));
        } else {
            retval = command + " " + url;
        }
        return retval;
    }

    /**
     * Utility method for building up the help string.  Each possible topic is listed
     * prefixed with "+" if included or "-" if excluded.
     * @param topicsToInclude a <code>String</code> array that represents the help topic IDs that need to be
     * specifically included in the help.  This can be <code>null</code> or have the <code>null</code>
     * element as an item of the array.
     * @param bookmarkTopic the <code>String</code> that should be displayed by default.
     * @return the url string that should be executed in the browser.
     */
	private String buildHelpString(String[] topicsToInclude, String bookmarkTopic) {

    		StringBuffer helpStringBuffer;
    	    // The file name already carries the locale directory, for example
    	    // "en/deploymentwizard.htm".
    	    helpStringBuffer = new StringBuffer(getHelpFileName());

    	    // a specific bookmark topic was requested
    	    if (bookmarkTopic!=null){

    	    		helpStringBuffer.append("?");

    	    		// possible that the bookmark to include was specified in the array.
                ArrayList topicsToIncludeList = null;
                // The topic array is copied into a fresh list so adding the bookmark never touches
                // the caller's array.
                if (topicsToInclude!=null){
                    topicsToIncludeList = new ArrayList(Arrays.asList(topicsToInclude));

                } else{
                    topicsToIncludeList = new ArrayList();
                }

                // make sure that the bookmark topic is part of the frameset.
                if (getAllTopics().contains(bookmarkTopic) && !topicsToIncludeList.contains(bookmarkTopic)){
                    topicsToIncludeList.add(bookmarkTopic);
                }

                // iterate over all the possible topics and determine which ones to show.
                Iterator it = getAllTopics().iterator();
                String topicTag = "";
                while (it.hasNext()){
                    topicTag = (String)it.next();
                    // Every known topic appears exactly once, so duplicates in the input have no
                    // effect. Topics not in the known list are dropped.
                    helpStringBuffer.append(topicsToIncludeList.contains(topicTag) ? "+" : "-");
                    helpStringBuffer.append(topicTag);
                } // end while

                // add on the bookmark.
                helpStringBuffer.append("#" + bookmarkTopic);


            } else{
	        // use the topics to include and not the bookmark.
	        helpStringBuffer.append("?");

	        // iterate over all the possible topics and determine which ones to show.
            List includes = null;

            if (topicsToInclude==null){
                includes = new ArrayList();
            } else{
                includes = Arrays.asList(topicsToInclude);
            }

            String topicTag = "";
            Iterator it = getAllTopics().iterator();
	        while (it.hasNext()){
	            topicTag = (String)it.next();
	            // Example with topics {"t02"}: "?-t01+t02-t03...-t13#t02".
	            helpStringBuffer.append(includes.contains(topicTag) ? "+" : "-");
	            helpStringBuffer.append(topicTag);
	        }

            // bookmark the first included topic
            if (includes.size() > 0){
                helpStringBuffer.append("#" + (String)includes.get(0));
            }
	    }

		return helpStringBuffer.toString();
	}// end buildHelpString

    /**
     * Show the key management help for the Installation Agent or the Deployment Wizard.
    */
    public void showKeyMakerHelp(){

        //first time through
        if (keyMakerHelp==null){
            // Resolves to "t03#03m" in the Installation Agent and "t10" in the Deployment Wizard.
            keyMakerHelp = BeanUtils.isInstallationAgent() ? KEY_MANAGEMENT_IIA_HELP : KEY_MANAGEMENT_WIZARD_HELP;
        }

        showHelp(keyMakerHelp);

    }// end showKeyMakerHelp



    /**
     * Get the String represent the command to execute to launch the system's web browser.
     * Build the command only on the first call, thereafter return the saved command.  On Windows,
     * the registry is checked for this.
     *
     * @return the <code>String</code> that is the program to execute to display the
     * help file.
     */
    private static String getBrowserCommand(){
        // The cache is static and shared by all instances. A null result, as when no Linux browser
        // is found, is looked up again on the next call.
        if (browserCommand == null) {
            browserCommand = BeanUtils.isWindows() ? getWindowsBrowserCommand() : getLinuxBrowserCommand();
        }
        return browserCommand;

    }


    /**
     * Get the array list containing all the topics.  This list will be specific to
     * the Installation Agent or the Deployment Wizard depending on where
     * this code is being used.
     * @return the collection of all possible topics.
     */
    private ArrayList getAllTopics(){
        if (allTopics == null){
            // Both products use the same "tNN" IDs; this choice decides which list, and so which
            // topics, the URL covers. The returned list is the shared static instance.
            allTopics = BeanUtils.isInstallationAgent() ? ALL_IIA_TOPICS_LIST : ALL_DEPLOYER_TOPICS_LIST;
        }
        return allTopics;
    }

    /**
     * Get the name of the Installation Agent or JSDT Deployment Wizard help file.
     * You can assume that if code is getting executed inside the IIA
     * that the help file for the IIA should be displayed.  Similarly, the same relationship
     * exists for the Deployer.
     *
     * @return the name of the help file for the current work being done.
     */
    private String getHelpFileName(){
        // Only the base name is cached; the locale directory check below touches the file system
        // on every call.
        if (helpFileName == null){
            helpFileName = BeanUtils.isInstallationAgent() ? IIA_HELP_FILE : DEPLOYER_HELP_FILE;
        }

        //get the locale specific help file if possible
        String localeHelpFile = getLocaleSpecificFile(helpFileName);

        return localeHelpFile;
    }

    /**
     * Gets the locale-specific html help file if it exists. First, we
     * look in <current Locale>, and if we can't find it, then look
     * in the base locale for the current Locale. If we can't find that
     * then default to use English. We look for Locale-specific directories in the
     * help file directory.
     * @param helpFileName - The base help file
     * @return returns the Locale-specific html file name
     */
    private String getLocaleSpecificFile(String helpFileName){
        String path = getHelpFileDirectoryPath();
        Locale locale = BeanUtils.getDefaultLocale();

        //Chinese without a country uses the PRC (CN) help.
        if(locale.getLanguage().equals("zh") && locale.getCountry().equals("")){
            // Example: default locale "zh" becomes zh_CN, so the zh_CN directory is tried first.
            locale = new Locale(locale.getLanguage(), "CN");
        }

        //look in current locale
        if(!doesHelpFileExist(locale, path, helpFileName)) {
            // Fallback order: language plus country (zh_CN), then language only (zh), then
            // English. The English file's existence is not checked.
            locale = new Locale(locale.getLanguage());
            //look in base locale for current locale
            if(!doesHelpFileExist(locale, path, helpFileName)) {
                locale = BASE_DEFAULT_LOCALE;
            }
        }
        // Relative URL part, always joined with "/", for example "zh_CN/deploymentwizard.htm".
        return locale + "/" + helpFileName;
    }

    /**
     * Does this help file exist under the given path, in the given locale's directory
     */
    private boolean doesHelpFileExist(Locale l, String pathToFile, String fileName) {
        // pathToFile already ends with a slash; the platform separator goes between the locale
        // directory and the file name.
        String testFileName = pathToFile + l + BeanUtils.SLASH + fileName;
        File testFile = new File(testFileName);
        return testFile.exists();
    }

    /**
     * Utility method to get the name of the directory where the help files
     * will be found.  Determine if the help should come from the code for
     * the Installation Agent or from the JSDT Deployment Wizard.
     * @return the help directory base path, with trailing SLASH
     */
    private String getHelpFileDirectoryPath(){
        if (helpFileDirectoryPath == null){
            helpFileDirectoryPath = BeanUtils.isInstallationAgent() ? getIiaHelpFileDirectoryPath() : getDeployerHelpFileDirectoryPath();
        }
        return helpFileDirectoryPath;
    }

    /**
     * Find the path to the help file directory for the Deployment Wizard.  In this case,
     * the help file directory is next to the JSDT root directory.
     *
     * @return The <code>String</code> that represents the path to the help file directory, with trailing slash.
     */
    private String getDeployerHelpFileDirectoryPath() {

        //  from the deployer wizard, the help dir is next to the JSDT root directory
        String helpDirPath = new File(new File(BeanUtils.getJsdtRootFullPath()).getParent(), HELP_FILE_DIRECTORY_NAME).toString();

        helpDirPath = BeanUtils.ensureTrailingSlash(helpDirPath);

        return helpDirPath;

    }// end getDeployerHelpFileDirectoryPath

    /**
     *
     * Simply find the path to the help file directory from the installation agent itself.  In this case,
     * the help file directory is stored directly in the JSDT root directory.
     *
     * @return The <code>String</code> that represents the path to the help file directory, with trailing slash.
     */
    private String getIiaHelpFileDirectoryPath() {


        // Here "info" sits inside the root instead, for example "/opt/x/jsdt/info/".
        String helpDirPath = new File(BeanUtils.getJsdtRootFullPath(),HELP_FILE_DIRECTORY_NAME).toString();
        helpDirPath = BeanUtils.ensureTrailingSlash(helpDirPath);
        return helpDirPath;

    }// end getIiaHelpFileDirectoryPath









}// end class
