/*
 * Holds the shared settings for support steps: plain fields that callers set before a helper runs
 * and that helper code reads back through getters, plus values looked up lazily from the ibmnsi
 * properties file and BeanUtils and then cached. getHelper creates one SupportHelper per instance
 * on first use, and the HPUX subclass overrides it to hand out its own helper type. Tracing
 * reaches a logger class found by reflection, so every trace call does nothing when that class
 * cannot be loaded or built. Resource strings resolve against the main bundle kept by Base; the
 * back-level message methods swap that bundle and put it back around one lookup.
 */
package com.ibm.jsdt.support;

import com.ibm.jsdt.common.Base;
import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.common.ResourceStringManager;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

public abstract class SupportBase extends Base {
    
    private static final String copyright = "(C) Copyright Example Vendor 2001, 2007. "; 

    // ... SupportFramework Constants ... //
    
	protected static final String sSLASH = new String (System.getProperty("file.separator"));
	/**
	 * Public and not final, so any caller can replace the line separator seen by every instance.
	 */
	public static String sNEWLN = new String (System.getProperty("line.separator"));
	public static final String ISMP_GLOBAL_PROPERTY = "global";
	public static final String ISMP_WIZARD_PROPERTY = "wizard";
	public static final String ISMP_PRODUCT_PROPERTY = "product";

	/**
	 * The two PDC_ pairs share the value 1 but belong to different answers, so compare a result
	 * only against the pair that matches the question asked.
	 */
	public static final int PDC_DO_NOT_INSTALL = 1;
	public static final int PDC_CANCEL_INSTALL = -1;

	public static final int PDC_EXISTS = 1;
	public static final int PDC_DOES_NOT_EXIST = 0;
    
    public static final int SUCCESS = 0;
    public static final int FAILURE = -1;

	public static final int VPD_INSTALL_LOCATION_PIPE = 12;
    public static final int VPD_VERSION_PIPE = 5;

	// deployment wizard internal constants
	public static final String DEPLOYER_SPECIFICATION_VERSION_KEY = "deploymentWizard.specification-version";
    public static final String SELECTED_TASK_NAMES_KEY = "selectedTaskNames";

    // ... SupportFramework Variables ... //
    
    protected String path = null;
	protected String fileName = null;
	protected String jarName = null;
	protected String registrySubKey = null;
	protected String registryStringValue = null;	
	protected String grepFileName = null;
	protected String grepString = null;
    protected String find = null;
    protected String replace = null;
    protected boolean backupFindAndReplace = false;
    protected boolean ignoreCase = false;
    protected boolean ignoreWhitespace = false;
	protected String chmodValue = null;
    protected String responseFileName;
	protected String key = null;
	protected String keyValue = null;
    protected String logFileName = null;
    protected String logFileDir = null;
    protected String userName = null;
    protected String groupName = null;
    protected String password = null;
    protected String message = null;
	protected String newResponseFileValue = null;
	protected String propType = null;
    protected String propertyLogFileName = null;
	private String src = null; 
	private String target = null;
    private String targetFileName = null;
	/**
	 * Holds the single-string form of the command; setCommand and setCommandArray each clear the
	 * other form, so at most one of command and commandArray is non-null after either setter.
	 */
	private String command = null;
    private String section = null;
	private String variableName = null;
	private Object[] rpms;
    private String rpmPackage = null;
    protected String [] successString = null;
	protected String [] failString = null;
    private SupportHelper theSupportHelper = null;
    /**
     * These defaults hold until a setter runs: registry key 1, port 80, service pack -1, timeout
     * -1 seconds and polling interval 60 seconds.
     */
    protected int registryKey = 1;
    protected int portNumber = 80; //web site port number
    protected int servicePack = -1;
    int nTimeOut_Sec = -1;
    int nInterval_Sec = 60;
    private int kbSize;
    private String targetString;
    private String oldSubstring;
    private String newSubstring;
	private boolean installStatus = false;
    /**
     * Defaults to true, so a step appends unless setAppend(false) is called.
     */
    private boolean append = true;
	/**
	 * Both lists start empty rather than null, but the setters store whatever list they get, null
	 * included, and the getters return it by reference.
	 */
	private List privileges = new Vector();
	private List services = new Vector();
	private Locale locale;
    private String [] messageSubstitutionStringArray;
    private String messageResourcePath;
    private String applicationVersion;
    private Object traceLoggerInstance;
    private Class traceLoggerClass;
    private String [] commandEnvironmentArray;
    private String commandLaunchDirectory;
    /**
     * Command logging is on unless setCommandLogging(false) turns it off.
     */
    private boolean shouldLogCommand = true;
    private String [] commandArray;
    private Properties ibmnsiProperties;
    private String vpdUid;
    private int vpdStartPipe;
    private int vpdEndPipe;
    private String version;
    private String compareVersion;
    private String deploymentPackageJarName;
    private String agentRelease;
    private String ibmnsiPropertyKeyPrefix;
    private boolean waitForOutput;
    private int fileTextSearchLength;
    private int fileTextStartIndex;
    private String taskId;
    private String applicationId;
    private String variableKeyword;
    private String windowsDrive;
    private boolean isLocalInteractive = false;

    // ... Constructors and main ... //
    
	public SupportBase() {
        // Runs when the subclass is built, so getClass gives the concrete step class; the logger
        // class and instance are looked up here for the first time.
        trace ("SupportFramework trace logging started for " + this.getClass().getName());
	}

    // The trace logger is looked up reflectively; any failure is silently ignored
    public void trace (String text) {
        try {
            // The method is looked up again on every call; if the logger class is null, the
            // NullPointerException lands in the empty catch and the text is dropped.
            Method method = this.getTraceLoggerClass().getMethod("trace", new Class [] { String.class });
            // The one-element String array becomes the invoke argument list, so trace(String)
            // receives the text itself.
            method.invoke(this.getTraceLoggerInstance(), new String [] { text });
        } catch (Exception ex) {
        }
    }

    public void trace (Object [] array, boolean ignore) {
        try {
            // Looks up trace(Object), the same target as the single-object overload below.
            Method method = this.getTraceLoggerClass().getMethod("trace", new Class [] { Object.class });
            // The array is passed as the whole invoke argument list, so it must hold exactly one
            // element; any other length makes invoke throw, and the empty catch drops the call.
            method.invoke(this.getTraceLoggerInstance(), array);
        } catch (Exception ex) {
        }
    }

    public void trace (Object object) {
        try {
            // Unlike the array overload, the object is wrapped as one argument because its static
            // type is Object, so even an array reaches trace(Object) whole.
            Method method = this.getTraceLoggerClass().getMethod("trace", new Class [] { Object.class });
            method.invoke(this.getTraceLoggerInstance(), object);
        } catch (Exception ex) {
        }
    }

    public String getNSIProperty(String key) {
        // Reads the key without the product prefix; getPropertyLogFileName below uses the prefix
        // when there is one.
        return BeanUtils.getIbmNsiPropValue(key);
    }

    // ... Getter's/Setter's ... //

    public SupportHelper getHelper() {
        // The first call builds the helper and later calls reuse it, so state the helper keeps
        // lasts for the life of this instance.
        if (theSupportHelper==null) {
            theSupportHelper = new SupportHelper();
        }
        return (theSupportHelper);
    }

    public boolean getAppend() {
        return (append);
    }
    
    public String getChmodValue() {
        return (chmodValue);
    }

    public String getCommand() {
        return (command);
    }

    public String getPropertyLogFileName() {
        // The value is cached once found; a null result is looked up again on the next call.
        if (propertyLogFileName==null) {
            // The local variable hides the jarName field; it holds the ibmnsi key prefix, not the
            // field value.
            String jarName = this.getIbmnsiPropertyKeyPrefix();
            String variable = "logfile_name";
            // With no prefix the key is read bare, otherwise the prefix and key go to the
            // two-argument lookup, for example prefix "X" with "logfile_name".
            if (jarName==null || jarName.length()==0) {
                propertyLogFileName = BeanUtils.getIbmNsiPropValue(variable);
            } else {
                propertyLogFileName = BeanUtils.getIbmNsiPropValue(jarName, variable);
            }
        }
        return (propertyLogFileName);
    }
    
    public String[] getFailString() {
        return (failString);
    }

	public String getFileName() {
        return (fileName);
    }

    public String getGrepFileName() {
        return (grepFileName);
    }

    public String getGrepString() {
        return (grepString);
    }

    public String getGroupName() {
        return (groupName);
    }

    public boolean getInstallSuccessStatus() {
        return (installStatus);
    }

    public int getInterval_Sec() {
        return (nInterval_Sec);
    }
    
	public String getJarFile() {
        // A null jar name falls back to the id of the product being installed and keeps it;
        // setJarFile(null) makes the next call look it up again.
        if (jarName == null) {
            jarName = BeanUtils.getProductInstallingId();
        }
        return (jarName);
    }

    public int getKBSize() {
        return (kbSize);
    }

	public String getKey() {
    	return (key);
    	}

    public String getKeyValue(){
        return (keyValue);
    }

    public String getLogFileDir() {
        return (logFileDir);
    }

    public String getLogFileName() {
        return (logFileName);
    }

    public String getMessage() {
        return (message);
    }
   
    public String getNewResponseFileValue(){
        return (newResponseFileValue);
    }

    public String getNewSubstring() {
        return (newSubstring);
    }

    public String getOldSubstring() {
        return (oldSubstring);
    }

    public String getPassword() {
        return (password);
    }

	public String getPath() {
    	return (path);
    	}

    public int getPortNumber() {
        return (portNumber);
    }

    public List getPrivileges() {
        return (privileges);
    }

	public String getPropertyKeyType(){
        return (propType);
    }
    
    public int getRegistryKey() {
        return (registryKey);
    }

	public String getRegistryStringValue() {
        return (registryStringValue);
    }

    public String getRegistrySubKey() {
        return (registrySubKey);
    }

    public String getResponseFileName() {
        return (responseFileName);
    }

	public Object [] getRPMArray() {
		return (rpms);
	}
    
    public String getRpmPackage() {
        return (this.rpmPackage);
    }

    public String getSection() {
        return (section);
    }

    public int getServicePack() {
        return (servicePack);
    }

	public List getServices() {
		return (services);
	}

    public String getSource() {
        return (src);
    }

	public String [] getSuccessString() {
		return (successString);
	}
    public String getTarget() {
        return (target);
    }

    public String getTargetString() {
        return (targetString);
    }

    public int getTimeOut_Sec() {
        return (nTimeOut_Sec);
    }

    public String getUserName() {
        return (userName);
    }

    public String getVariableName() {
        return (variableName);
    }

    // ... setter methods start here ... //
    public void setAppend(boolean data) {
        append = data;
    }
    
    public void setChmodValue(String data) {
        chmodValue = data;
    }

	public void setCommand(String data) {
        // Clears the array form so a later reader sees only this string command.
        commandArray = null;
        command = data;
    }

	public void setFailString(String [] data) {
		failString = data;
    }

    public void setFailString(Vector data) {
        // The typed toArray copies the Vector into a new String array; an element that is not a
        // String throws ArrayStoreException, and a null Vector throws NullPointerException.
        failString = (String [])data.toArray(new String[data.size()]);
	}

    public void setFileName(String data) {
        fileName = data;
    }

    public void setGrepFileName(String data) {
        grepFileName = data;
    }

	public void setGrepString(String data) {
        grepString = data;
    }

    public void setGroupName(String data) {
        groupName = data;
    }

    public void setInstallSuccessStatus(boolean data) {
        installStatus = data;
    }

    public void setInterval_Sec(int data) {
        nInterval_Sec = data;
    }

    public void setJarFile(String data) {
        jarName = data;
    }

	public void setKey(String data) {
		key = data;
    	}
        
    public void setKeyValue(String data) {
        keyValue = data;
    }

    public void setLogFileDir(String data) {
        logFileDir = data;
    }

    public void setLogFileName(String data) {
        logFileName = data;
    }

    public void setMessage(String data) {
        message = data;
    }

    public void setNewResponseFileValue(String data) {
        newResponseFileValue = data;
    }

    public void setNewSubstring(String data) {
        newSubstring = data;
    }

    public void setOldSubstring(String data) {
        oldSubstring = data;
    }

    public void setPassword(String data) {
        password = data;
    }

	public void setPath(String data) {
    	path = data;
		}

    public void setPortNumber(int data) {
        portNumber = data;
    }

    public void setPrivileges(List data) {
        this.privileges = data;
	}

	public void setPropertyKeyType(String data) {
        	propType = data;
    	}

    public void setRegistryKey(int data) {
        registryKey = data;
    }

    public void setRegistryStringValue(String data) {
        registryStringValue = data;
    }

    public void setRegistrySubKey(String data) {
        registrySubKey = data;
    }

    public void setResponseFileName(String data) {
        responseFileName = data;
    }

	public void setRPMArray(Object [] data) {
		rpms = data;
	}
    
    public void setRPMArray(String [] data) {
        // The String array is kept as an Object array by reference, so storing a non-String into
        // the array returned by getRPMArray would throw ArrayStoreException.
        rpms = data;
    }

    public void setRPMArray(Vector data) {
        // toArray takes a copy, so later changes to the Vector do not reach the stored array.
        rpms = data.toArray();
}
    
    public void setRpmPackage(String data) {
        rpmPackage = data;
    }

    public void setSection(String data) {
        section = data;
    }

    public void setServicePack(int data) {
        servicePack = data;
    }

    public void setServices(List data) {
        this.services = data;
    }

    public void setSizeKiloBytes(int data) {
        kbSize = data;
    }

    public void setSizeMegaBytes(int data) {
        // Stores kilobytes, so 2 MB becomes 2048; inputs of 2097152 or more overflow int and wrap
        // negative.
        kbSize = (data * 1024);
    }

    public void setSource(String data) {
        src = data;
    }

	public void setSuccessString(String [] data) {
		successString = data;
	}

	public void setSuccessString(Vector data) {
		successString = (String [])data.toArray(new String[data.size()]);
	}

    public void setTarget(String data) {
        target = data;
    }

    public void setTargetString(String data) {
        targetString = data;
    }
    
    public void setTimeOut_Sec(int data) {
        nTimeOut_Sec = data;
    }

    public void setUserName(String data) {
        userName = data;
    }

    public void setVariableName(String data) {
        variableName = data;
    }
    
    public void setFind (String findString) {
        // Sets the find string and resets both ignore flags to false.
        this.setFind(findString, false, false);
    }
    
    public void setFind (String findString, boolean ignoreCase, boolean ignoreWhitespace) {
        find = findString;
        this.ignoreCase = ignoreCase;
        this.ignoreWhitespace = ignoreWhitespace;
    }

    public void setIgnoreCase (boolean ignoreCase) {
        // Changes only the case flag; the find string and whitespace flag stay as they are.
        this.ignoreCase = ignoreCase;
    }
    
    public void setReplace (String replaceString) {
        replace = replaceString;
    }

    public void setBackupFindAndReplace (boolean backup) {
        backupFindAndReplace = backup;
    }
    
    public void setLocale(Locale _locale) {
        locale = _locale;
    }
    
    public void setMessageSubstitutionString(String _subs) {
        String [] tmpArray = null;
        try {
            // StringTokenizer skips empty fields and does not trim, so "a,,b" gives ["a","b"] and
            // "a, b" gives ["a"," b"]; an empty string gives an empty array.
            StringTokenizer st = new StringTokenizer(_subs,",");
            tmpArray = new String[st.countTokens()];
            int i=0;
            while ( st.hasMoreTokens() ) { tmpArray[i++]=st.nextToken(); }
        } catch ( Exception ex ) { tmpArray = null; }
        setMessageSubstitutionStringArray(tmpArray);
    }
    
    public void setMessageSubstitutionStringArray(String [] _tmpArray) {
        messageSubstitutionStringArray = _tmpArray;
    }
    
    public void setMessageResourcePath(String _path) {
        messageResourcePath = _path;
    }
    
    public void setApplicationVersion(String _applicationVersion) {
        applicationVersion = _applicationVersion;
    }
    
    public String getFind() {
        return (find);
    }
    
    public String getReplace() {
        return (replace);
    }

    public boolean getIgnoreCase() {
        return (this.ignoreCase);
    }

    public boolean getIgnoreWhitespace() {
        return (this.ignoreWhitespace);
    }

    public boolean getBackupFindAndReplace() {
        return (backupFindAndReplace);
    }
    
    public Locale getLocale() {
        return (locale);
    }
    
    public String getSingleSubstitutionString(String key, String substitution) {
        // Wraps the one value in an array so it takes the substitution path of the lookup below.
        return (this.getResourceString(key,new String [] { substitution }));
    }
 
    public String getResourceString(String key, String [] substitutions) {
        String resourceString = null;
        try {
            // With null substitutions the plain lookup is used; otherwise the tokens are
            // substituted into the resource string.
            resourceString = (substitutions==null)?
                ResourceStringManager.getResourceString(key,this.getMainResources()):
                ResourceStringManager.getResourceString(key,this.getMainResources(),substitutions);
        } catch ( Exception ex ) {
            // A failed lookup is logged with the key and bundle name and the method returns null
            // instead of throwing.
            JSDTMessageLogger.logMessage(key + "," + this.getMainResources(), ex);
        }
        // Every lookup is traced, failed ones included; null substitutions appear as
        // "tokens=null".
        this.trace ("key=" + key + ", tokens=" + this.getCommaDelimitedStringFromArray(substitutions) + ", resource bundle=" + this.getMainResources());
        return resourceString;
    }
    
    /**
     * Joins with commas and no trailing comma, so ["x","y"] gives "x,y"; an empty array gives ""
     * and null gives null.
     */
    private String getCommaDelimitedStringFromArray (String [] substitutions) {
        String commaString = null;
        if (substitutions!=null) {
            StringBuffer sb = new StringBuffer();
            for (int i=0; i<substitutions.length; i++) {
                sb.append(substitutions[i]);
                if (i<substitutions.length-1) { sb.append(","); }
            }
            commaString = sb.toString();
        }
        return commaString;
    }
    
    public String [] getMessageSubstitutionStringArray() {
        return (this.messageSubstitutionStringArray);
    }
    
    public String getMessageResourcePath() {
        return (this.messageResourcePath);
    }

    public String getApplicationVersion() {
        return (this.applicationVersion);
    }

    private Class getTraceLoggerClass () {
        if (traceLoggerClass==null) {
            // When the class is missing the field stays null, so each later trace call tries to
            // load it again.
            try { traceLoggerClass = Class.forName("com.ibm.jsdt.common.TraceLogger"); }
            catch (ClassNotFoundException nfe) { }
        }
        return (traceLoggerClass);
    }
    
    private Object getTraceLoggerInstance () {
        if (traceLoggerInstance==null) {
            // A null class or a failed constructor leaves the instance null and is retried on the
            // next call; one instance is shared by all trace calls of this object.
            try { traceLoggerInstance = this.getTraceLoggerClass().newInstance(); }
            catch (Exception ex) { }
        }
        return (traceLoggerInstance);
    }

    public void setCommandEnvironmentArray (String [] env) {
        this.commandEnvironmentArray = env;
    }

    public String [] getCommandEnvironmentArray () {
        return (this.commandEnvironmentArray);
    }

    public void setCommandLaunchDirectory (String launchDirectoryPath) {
        this.commandLaunchDirectory = launchDirectoryPath;
    }

    public String getCommandLaunchDirectory () {
        return (this.commandLaunchDirectory);
    }

    public void setCommandLogging (boolean shouldLog) {
        this.shouldLogCommand = shouldLog;
    }

    public boolean shouldLogCommand () {
        return (this.shouldLogCommand);
    }

    public String [] getCommandArray() {
        return (commandArray);
    }

    public void setCommandArray(String [] args) {
        // Clears the string form so the array is the only command held.
        command = null;
        commandArray = args;
    }

    public Properties getIbmNsiProperties () {
        // Loaded once per instance from the logs directory; later edits to the file are not seen.
        if (this.ibmnsiProperties==null) {
            File propFile = new File(BeanUtils.getLogsDir(),"ibmnsi.properties");
            this.ibmnsiProperties = new Properties();
            // A missing file leaves an empty Properties object cached, so later lookups return
            // null and do not check for the file again.
            if (propFile.exists()) {
                FileInputStream fis = null;
                try {
                    fis = new FileInputStream(propFile);
                    this.ibmnsiProperties.load(fis);
                } catch (Exception ex) { JSDTMessageLogger.logMessage(propFile.toString(), ex); }
                finally { if (fis!=null) { try { fis.close(); } catch (Exception ex) { } } }
            }
        }
        return (this.ibmnsiProperties);
    }

    public String getVpdUid() {
        return (this.vpdUid);
    }

    public void setVpdUid(String vpdUid) {
        this.vpdUid = vpdUid;
    }

    public int getVpdEndPipe () {
        return (this.vpdEndPipe);
    }

    public void setVpdEndPipe (int vpdEndPipe) {
        this.vpdEndPipe = vpdEndPipe;
    }

    public int getVpdStartPipe () {
        return (this.vpdStartPipe);
    }

    public void setVpdStartPipe (int vpdStartPipe) {
        this.vpdStartPipe = vpdStartPipe;
    }

    public String getVersion() {
        return (this.version);
    }

    public void setVersion(String _version) {
        this.version = _version;
    }

    public String getCompareVersion() {
        return (this.compareVersion);
    }

    public void setCompareVersion(String cVersion) {
        this.compareVersion = cVersion;
    }

    public String getDeploymentPackageJarName () {
        if (this.deploymentPackageJarName==null) {
            // The directory and subpath are joined by plain string concatenation, so the result
            // depends on the parent directory string ending with a separator.
            File propFile = new File (BeanUtils.getJsdtParentDir() + "com/ibm/cbf/Nls", BeanUtils.getProductInstallingId() + ".properties");
            // A null result is not cached, so the file is read again on the next call.
            this.deploymentPackageJarName = BeanUtils.getProperty(propFile, "deploymentPackageJarName");
        }
        return (this.deploymentPackageJarName);
    }
    
    public String getAgentRelease() {
        if (this.agentRelease==null) { 
            // Reads the cached ibmnsi properties; when agent.release is absent the value stays
            // null and is checked again each time.
            this.agentRelease = this.getIbmNsiProperties().getProperty("agent.release"); 
        }
        return (this.agentRelease);
    }
    
    public String getIbmnsiPropertyKeyPrefix () {
        if (this.ibmnsiPropertyKeyPrefix==null) {
            // Starts from the product-installing id; only when no agent.release is recorded and a
            // deployment package jar name is found is that jar name used instead.
            this.ibmnsiPropertyKeyPrefix = BeanUtils.getProductInstallingId();
            if (this.getAgentRelease()==null && this.getDeploymentPackageJarName()!=null) {
                this.ibmnsiPropertyKeyPrefix = this.getDeploymentPackageJarName();
            }
        }
        return (this.ibmnsiPropertyKeyPrefix);
    }
    
    public boolean shouldWaitForOutput () {
        return (this.waitForOutput);
    }
    
    public void setWaitForOutput (boolean _waitForOutput) {
        this.waitForOutput = _waitForOutput;
    }

    public int getFileTextSearchLength () {
        return (this.fileTextSearchLength);
    }
    
    public void setFileTextSearchLength (int _fileTextSearchLength) {
        this.fileTextSearchLength = _fileTextSearchLength;
    }
    
    public int getFileTextStartIndex () {
        return (this.fileTextStartIndex);
    }
    
    public void setFileTextStartIndex (int _fileTextStartIndex) {
        this.fileTextStartIndex = _fileTextStartIndex;
    }

    /**
     * These overloads pass straight through to Base, making its resource methods public members of
     * this class.
     */
    public String getMainResources() { return super.getMainResources(); }
    public void setMainResources(String myResources) {  super.setMainResources(myResources); }
    public String getResourceString(String key) { return super.getResourceString(key); }
    public String getResourceString(String key, String parms) { return super.getResourceString(key,parms); }
    public String getResourceString(String key, Locale loc) { return super.getResourceString(key,loc); }
    public String getResourceString(String key, String parms, Locale loc) { return super.getResourceString(key,parms,loc); }
    public String[] getResourceStringArray(String stem) { return super.getResourceStringArray(stem); }
    public String[] getResourceStringArray(String stem, Locale loc) { return super.getResourceStringArray(stem,loc); }
    
    protected String getBackLevelJsdtMessage (String methodName) {
        // Keeps the caller's bundle so it can be put back after the message is built.
        String oldResources = this.getMainResources();
        this.setMainResources("com.ibm.jsdt.support.CBN_SupportMessagesNls");
        // The lookup catches its own exceptions, so the restore below is always reached; a missing
        // agent release is passed as a null token.
        String message = this.getResourceString("BACK_LEVEL_JSDT",new String [] { methodName, this.getAgentRelease() });
        // Restoring the bundle is needed because later getResourceString calls on this instance
        // would otherwise resolve against the support messages bundle.
        this.setMainResources(oldResources);
        return (message);
    }
    
    public String getDeploymentWizardSpecificationVersion () {
        return (BeanUtils.getIbmNsiPropValue(DEPLOYER_SPECIFICATION_VERSION_KEY));
    }
    
    protected String getBackLevelDeployerMessage (String methodName, String sinceVersion) {
        // Same swap and restore as the JSDT variant, but the tokens are the method name and the
        // version it is needed since.
        String oldResources = this.getMainResources();
        this.setMainResources("com.ibm.jsdt.support.CBN_SupportMessagesNls");
        String message = this.getResourceString("BACK_LEVEL_DEPLOYER",new String [] { methodName, sinceVersion });
        this.setMainResources(oldResources);
        return (message);
    }

    public String getApplicationId() {
        return (this.applicationId);
    }

    public void setApplicationId (String applicationId) {
        this.applicationId = applicationId;
    }

    public String getTaskId () {
        return (this.taskId);
    }

    public void setTaskId (String taskId) {
        this.taskId = taskId;
    }

    public String getVariableKeyword () {
        return (this.variableKeyword);
    }

    public void setVariableKeyword (String variableKeyword) {
        this.variableKeyword = variableKeyword;
    }
    
    public String getWindowsDrive () {
        return (this.windowsDrive);
    }
    
    public void setWindowsDrive (String windowsDrive) {
        // The drive is stored with a trailing slash added by BeanUtils, so callers can append a
        // path straight to it.
        this.windowsDrive = BeanUtils.ensureTrailingSlash(windowsDrive);
    }

    public String getTargetFileName () {
        return (this.targetFileName);
    }

    public void setTargetFileName (String targetFileName) {
        this.targetFileName = targetFileName;
    }

    public boolean isLocalInteractive () {
        return (this.isLocalInteractive);
    }

    public void setLocalInteractive (boolean isLocalInteractive) {
        this.isLocalInteractive = isLocalInteractive;
    }

}
