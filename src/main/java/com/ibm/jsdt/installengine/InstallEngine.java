package com.ibm.jsdt.installengine;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.BuildInformationModel;
import com.ibm.jsdt.common.BuildPropertiesAccessor;
import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.common.ResourceStringManager;
import com.ibm.jsdt.common.TraceLogger;
import com.ibm.jsdt.factory.base.LanguageTagMap;
import com.ibm.jsdt.interfacecontrol.TargetConnection;
import com.ibm.jsdt.main.MainManager;
import com.ibm.jsdt.osaccess.OSAccess;
import com.ibm.jsdt.osaccess.OperatingSystemIdentifier;
import com.ibm.jsdt.productdef.InstallTrackManager;
import com.ibm.jsdt.productdef.ProductDescription;
import com.ibm.jsdt.productdef.ProductInstallEvent;
import com.ibm.jsdt.productdef.ProductInstallListener;
import com.ibm.jsdt.productdef.ProductModel;
import com.ibm.jsdt.productdef.ProductPrerequisite;
import com.ibm.jsdt.splitpane.SerializedMachine;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.Vector;

public class InstallEngine extends Thread implements ProductInstallListener {
    private final static String copyright = "(C) Copyright Example Vendor 1999, 2006. "; //$NON-NLS-1$
    public final static int STATUS_ERROR_INSTALL=-16;
    private final int THIRTY_SECONDS = 30000;
    private final String SOLUTION_STAMP_UNAVAILABLE = "Solution stamp unavailable";

    private boolean isInterrupted = false;
    private SerializedMachine machine;
    private ProgressMonitor monitor;
    private String masterName;

    private String suiteFilename;

    private int[] install_priority;
    private int size = 0;
    private int counter = 0;
    private Vector Sorted;

    private Vector failedProducts;

    private File myPath;
    private File logPath;
    private ProductModel product;
    private String productName;
    private String englishProductName;

    private Thread currentThread;
    private boolean validThread = true;

    private boolean sentBegun = false;
    private boolean sentComplete = false;

    private OSAccess groupOSAccess;

    private BuildPropertiesAccessor buildPropertiesAccessor;
    private String solutionStamp;
    private OperatingSystemIdentifier operatingSystemIdentifier;
	private String lastJar = null;
    /**
     * Constructor. All construction requires a ProgressMonitor object representing
     * the monitoring mechanism, a SerializedMachine object representing the
     * output(serialized) from the previous JSDT gui and the suite file name.
     *
     * @param progressMonitor
     * @param installMachine
     * @param sFilename
     */
    public InstallEngine(final ProgressMonitor progressMonitor, final SerializedMachine installMachine, final String sFilename) {
        TraceLogger.getInstance().trace(new Object[] {progressMonitor, installMachine, sFilename});
        monitor = progressMonitor;
        currentThread = currentThread();

        /*
         * If we are resuming an install after reboot, then load various install state from when the reboot occurred.
         * If we're NOT resuming a install, then we have set things from this constructor's instantiation parameters
         * (serializedMachine and suiteFilename).
         */
        if (getInstallStateRetainer().isResume()) {
        	loadInstallStateInfo();
        } else {
        	machine = installMachine;
        	suiteFilename = sFilename;
        }

        myPath = new File(BeanUtils.getUnpackedDir());
        // Keep retrying to create the unpacked directory for up to thirty seconds.
        if (!myPath.exists()) {
            boolean unpackedCreated = myPath.mkdir();
            long beginTime = System.currentTimeMillis();
            long endTime = beginTime;
            while (!unpackedCreated && (endTime - beginTime < THIRTY_SECONDS)) {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException ie) {
                    JSDTMessageLogger.logMessage("", ie); //$NON-NLS-1$
                }
                unpackedCreated=myPath.mkdir();
                endTime = System.currentTimeMillis();
            }
        }
        // This is the working log directory.
        logPath = new File(BeanUtils.getLogsDir());
        if (!logPath.exists()) {
            logPath.mkdir();
        }

    }

    /**
     * If this beans method is invoked, it will begin performing install tasks
     * according to what it was passed in the constructor.
     */
    @Override
    public void run() {
        try {
            final String OS = BeanUtils.getOperatingSystemSchemaName();
            final String OSVersion = System.getProperty("os.version");
            final String machine_OS = machine.getOperatingSystem();
            final OperatingSystemIdentifier osi = getOperatingSystemIdentifier();
            final String machine_OSVersion = osi.getMinVersionForSchemaName(machine_OS);
            groupOSAccess = osi.getOsAccessForSchemaName(machine_OS);
            final boolean diffOSVersion = false;
            final String suiteName = getResourceString("Suite Installation"); //$NON-NLS-1$
            TraceLogger.getInstance().trace("OS = " + OS + " OSVersion = " + OSVersion + " machine_OS = " + machine_OS + " machine_OSVersion " + machine_OSVersion + " groupOSAccess " + groupOSAccess); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
            if (OS.compareTo(machine_OS) != 0 && !diffOSVersion) {
                final String targetOsDisplayName = osi.getDisplayNameForSchemaName(OS);
                final String deployerOsDisplayName = osi.getDisplayNameForSchemaName(machine_OS);
                monitor.sendMessage(new ProductInstallEvent(monitor, getResourceString("OsMismatch"), STATUS_ERROR_INSTALL), suiteName); //$NON-NLS-1$
                monitor.sendMessage(new ProductInstallEvent(monitor, getResourceString("OsSerializedMachine", deployerOsDisplayName), STATUS_ERROR_INSTALL), suiteName); //$NON-NLS-1$
                monitor.sendMessage(new ProductInstallEvent(monitor, getResourceString("OsInstallMachine", targetOsDisplayName), STATUS_ERROR_INSTALL), suiteName); //$NON-NLS-1$
                monitor.sendMessage(new ProductInstallEvent(monitor, getResourceString("Installation Unsuccessful"), ProductModel.STATUS_SUITE_ERROR_COMPLETE), suiteName); //$NON-NLS-1$
            } else {
                if (interrupted()) {
                    throw new InterruptedException();
                }

                performTasks();
            }
        }
        catch (final InterruptedException e) {
        	// Don't need to do anything here -- just ensure the rest of code is not run if the thread is interrupted.
        }
        catch (final java.lang.Exception e) {
            JSDTMessageLogger.logMessage("", e); //$NON-NLS-1$
        }
    }

    private boolean isLocalInstall() {
    	TraceLogger.getInstance().trace();
		try {
			return machine.getSvrAddress().equals("127.0.0.1") || machine.getSvrAddress().equals(InetAddress.getLocalHost().getHostAddress());
		} catch (final Exception e) { return false; }
	}

	public void prepareForReboot() {
		getInstallStateRetainer().setProductCounter(counter);
		getInstallStateRetainer().setFailedProducts(failedProducts);
		getInstallStateRetainer().setSerializedMachine(machine);
		getInstallStateRetainer().setCleanUpFiles(monitor.isFileCleanUpNeeded());
		getInstallStateRetainer().setSolutionStamp(getSolutionStamp());
		if (isLocalInstall()) {
			getInstallStateRetainer().setProductImagePath(getProductImagePathForReboot());
		}

		monitor.prepareForReboot();
		TraceLogger.getInstance().trace(getInstallStateRetainer());
		getInstallStateRetainer().serialize();
	}

	private String getProductImagePathForReboot() {
		return MainManager.getMainManager().getBuildInformationManager().getProductImagePathForReboot();
	}

	/**
    private method used to sort product jars by thier install priority and proceeds
    to install the first of them.
     */
    private void performTasks() throws InterruptedException {
        final Vector software = machine.getSoftware();
        TraceLogger.getInstance().trace(software);
        // The install_priority array keeps track of the installation priority
        // of all of the prducts so that they can be sorted in priority order.
        size = software.size();
        install_priority = new int[size];
        // Extract properties of all the product jars
        for (int i = 0; i < size; i++) {
            product = machine.getProductModel( i);
            product.reloadResources();
            product.storeProperties(logPath);
            install_priority[i] = product.getInstallationPriority();
        }
        Arrays.sort(install_priority);

        Sorted = new Vector();

        initializeFailedProducts();

        for (int i = 0; i < size; i++) {
            // Find the product that matches the "i" priority
            // If more than one matches, take the first one only
            boolean found = false;
            for (int j = 0; !found && (j < size); j++) {
                product = machine.getProductModel( j);
                if (install_priority[i] == product.getInstallationPriority()) {
                    if (!Sorted.contains(product)) {
                        Sorted.add(product);
                        found = true;
                    }
                }
            }
        }
        TraceLogger.getInstance().trace("Products sorted by install priority " + Sorted); //$NON-NLS-1$
        monitor.clearProgressBar();
        // Reset the progress bar to equal the number of products to be unpacked + the number of products to install
        monitor.setProgressBarIncrements(Sorted.size() +  Sorted.size());

        sentBegun = false;
        sentComplete = false;
        // Start with the first product in priority order
        product = (ProductModel) (Sorted.elementAt(counter));
        productName = product.getDescription().toString(machine.getServerLocale());
        installBegun();

        final Properties tmpProperties = new Properties();
        tmpProperties.setProperty("server.locale", BeanUtils.getLangStringForLocale(machine.getServerLocale()));
        tmpProperties.setProperty("StagingSvr.PortNumber", String.valueOf(machine.getSvrPort()));
        tmpProperties.setProperty("StagingSvr.IpAddress", machine.getSvrAddress());
        tmpProperties.setProperty("StagingSvr.HostName", machine.getSvrName());
        tmpProperties.setProperty("StagingSvr.BuildImagesPath", machine.getBuildImagesPath());
        tmpProperties.setProperty("group.locale", machine.getLocale().toString());
        tmpProperties.setProperty("agent.release", getBuildPropertiesAccessor().getVersion());
        tmpProperties.putAll(machine.getTaskHostnames());
        tmpProperties.putAll(machine.getAllVariables());
        storeSuiteProperties(logPath, tmpProperties);
        if (!interrupted()) {
            performInstall();
        } else {
            throw new InterruptedException();
        }

    }

    /** This class is only listening for the start of the JAR download to the client */
    public void installBegun(){
        // Ensure that the message only gets sent once for each product, sometimes initiates 2X due to handshaking between agent and product model
        // However certain events such as preboot actions cause it to be invoked on a resume after restart which will cause the message to be duplicated
        if (!sentBegun) {
            if (!getInstallStateRetainer().isResume()) {
                final String sMessageString = getResourceString("installBegun", productName); //$NON-NLS-1$
                monitor.sendMessage(new ProductInstallEvent(monitor, sMessageString, 0),
                									      product.getBeanId());
            }
            sentBegun = true;
            monitor.updateProgressBar();
        }
    }

    /** This class is only for listening for the status from attended uninstalls. */
    public void uninstallComplete(final ProductInstallEvent ev) {
        // Do nothing
    }

    public void terminate() {
        if (product != null) {
            product.terminateInstall();
        }
    }

    /** This class is only for listening for the status from installs. */
    public void installComplete(final ProductInstallEvent ev) {
        TraceLogger.getInstance().trace(new Object[]{ev});
        if (!getValidThread()) {
            return;
        }

        // The product may or may not have set the complete flag in the ProductInstallEvent.
        // If it didnt, we need to set the complete flag and return codes for this product.
        ev.setProductComplete();
        final int returnCode = ev.getReturnCode();
        final boolean rebootOccured = returnCode == -17;
        boolean failure = (returnCode == STATUS_ERROR_INSTALL) || (returnCode == -17);

        if (failure) {
            failedProducts.add(product.getDescription());
        } else {
            InstallTrackManager.addTrack(product, suiteFilename, getSolutionStamp());
            InstallTrackManager.writeTracks();
        }

        /*
         * Send the log files over
         */
        if (!sentComplete) {
            final List logs = product.getLogs();
            if ((logs != null) && !logs.isEmpty()) {
                monitor.sendFile(product.getBeanId(), logs, BeanUtils.getDefaultCharset(), machine);
            }

            monitor.sendMessage(ev, product.getBeanId());
            monitor.updateProgressBar();
            sentComplete = true;
        }

        counter++;

        // If we've called installComplete, we are no longer resuming (regardless of if this product was the
        // product that we were waiting on returning from a reboot).
        getInstallStateRetainer().setResume(false);

        /*
         * If (1) this product failed and the solution deployment should stop on its failure, (2) we have
         * performed the install for all products in the solution or (3) the return code was -17,
         * then send the final suite message instead of installing the next product.
         */

        if ((failure && product.shouldStopSolutionDeploymentOnFail()) || counter >= size || rebootOccured) {
            if (rebootOccured) {
                monitor.sendMessage(new ProductInstallEvent(monitor, getResourceString("Installation Unsuccessful"), ProductModel.STATUS_SUITE_ERROR_COMPLETE), getResourceString("Suite Installation")); //$NON-NLS-1$ //$NON-NLS-2$
                getInstallStateRetainer().clear();

            } else {
                monitor.sendMessage(new ProductInstallEvent(monitor, getResourceString("Installation Complete"), ProductModel.STATUS_SUITE_COMPLETE), getResourceString("Suite Installation")); //$NON-NLS-1$ //$NON-NLS-2$
            }
        } else {
            sentBegun = false;
            sentComplete = false;
            product = (ProductModel) (Sorted.elementAt(counter));
            productName = product.getDescription().toString(machine.getServerLocale());
            installBegun();

            try {
                performInstall();
            } catch (InterruptedException ignore) {
            }
        }
    }

    /**
     * Installs the current product.
     *
     * <p>Prepares the unpacked directory (unless resuming), checks that the product supports the
     * target OS and that no required prerequisite has failed, and then starts the product install.</p>
     *
     * @throws InterruptedException if an interrupt is attempted.
     */
    public void performInstall() throws InterruptedException {
    	final long TEN_MINUTES = 600000;

    	boolean failedPrereq = false;
        String source = new String();

        if (getInstallStateRetainer().isResume()) {
        	final String restartMsg = getResourceString("IIA_HAS_RESTARTED");
            monitor.sendMessage(new ProductInstallEvent(monitor, restartMsg, 0),
            									product.getBeanId());
        } else {
        	// The unpacked (i.e. MyPath) directory from last run may have some leftover files,
        	// so get rid of those before working on the new set of files.
        	BeanUtils.removeDirContents(new File(BeanUtils.getUnpackedDir()), true, TEN_MINUTES );

            // copy IRU_Support.jar from parent directory to \\unpacked directory,
        	// creating the necessary subdirectory(s), if needed.
        	final String SUPPORT_JAR_DIR = "externalSupportJars" + BeanUtils.SLASH;
            final File unpackedSupportJarDir = new File(BeanUtils.getUnpackedDir(), SUPPORT_JAR_DIR);
            unpackedSupportJarDir.mkdirs();
            BeanUtils.copyFile(BeanUtils.getJsdtParentDir() + SUPPORT_JAR_DIR + "IRU_Support.jar", unpackedSupportJarDir.getAbsolutePath());

        	// now copy the rest of the support jars, if any
            BeanUtils.copyDirectory(BeanUtils.getJsdtParentDir() + SUPPORT_JAR_DIR, unpackedSupportJarDir.getAbsolutePath());
        }

        if (product.getDescription().getOperatingSystemNames().contains(BeanUtils.getOperatingSystemSchemaName())) {

            // eliminate prequisite issue from current solution
            final Set preRequisites = product.getPrerequisites();
            final Iterator it = preRequisites.iterator();

            // Only perform the check for required prerequisites if we're not resuming.
            while (!getInstallStateRetainer().isResume() && it.hasNext() && !failedPrereq) {
                final ProductDescription pd = (ProductDescription) it.next();
                if (failedProducts.contains(pd) && ((ProductPrerequisite) pd).isRequired()) {
                // add to failedProducts
                    failedPrereq = true;
                    failedProducts.add(product.getDescription());

                    counter++;
                    if (counter < size) {
                        sentBegun = false;
                        sentComplete = false;
                        product = (ProductModel) (Sorted.elementAt(counter));
                        productName = product.getDescription().toString(machine.getServerLocale());
                        installBegun();

                        performInstall();
                        return;
                    } else {        // nothing else to install
                        monitor.sendMessage(new ProductInstallEvent(monitor, getResourceString("Installation Complete"), ProductModel.STATUS_SUITE_COMPLETE), getResourceString("Suite Installation")); //$NON-NLS-1$ //$NON-NLS-2$
                        return;
                    }
                }
            } // while

            Properties p = new Properties();
            p.setProperty("product.installing", product.getBeanId()); //$NON-NLS-1$
            storeSuiteProperties(logPath, p);

            TraceLogger.getInstance().trace("Product counter = " + counter + " product = " + product); //$NON-NLS-1$ //$NON-NLS-2$
            //Set InstallEngine back in ProductModel so it can get access to the install directory for the real-time logs
            product.addProductInstallListener(this);

            if (!isInterrupted()){
            	if (getInstallStateRetainer().isResume()) {
            		product.incrementInstallStage();
            	}
                product.setInstallEngineReference(this);
                product.install(myPath, logPath);
            } else {
                monitor.sendMessage(new ProductInstallEvent(monitor, getResourceString("GetJar Failure", source), STATUS_ERROR_INSTALL), productName);  //$NON-NLS-1$
                monitor.sendMessage(new ProductInstallEvent(monitor, getResourceString("Installation Unsuccessful"), ProductModel.STATUS_SUITE_ERROR_COMPLETE), productName);  //$NON-NLS-1$
            }
        } else {
            final String[] tokens = { getOperatingSystemIdentifier().getDisplayNameForSchemaName(BeanUtils.getOperatingSystemSchemaName()),
                                      product.getDescription().getOperatingSystemDisplayNameString() };

            JSDTMessageLogger.logMessage(MainManager.getMainManager().getResourceString("OS mismatch", tokens)); //$NON-NLS-1$
            monitor.sendMessage(new ProductInstallEvent(monitor, getResourceString("OsMismatch"), STATUS_ERROR_INSTALL), getResourceString("Suite Installation")); //$NON-NLS-1$ //$NON-NLS-2$
            monitor.sendMessage(new ProductInstallEvent(monitor, getResourceString("Installation Unsuccessful"), ProductModel.STATUS_SUITE_ERROR_COMPLETE), getResourceString("Suite Installation")); //$NON-NLS-1$ //$NON-NLS-2$
        }
    }

    /**
     * method used to trigger the downloading of and unpacking of a jar file to a directory.
     *
     * <p>This method downloads the Jar file for the given stage, unpacks it into the
     * unpacked directory, deletes the downloaded Jar and sets the file permissions.</p>
     *
     * <p>If the Jar can't be retrieved, this method calls
     * the <PRODUCT>installComplete()</PRODUCT> method with an error event.</p>
     *
     * <p>Once the unpacking is done, this method explicitly initiates garbage
     * collection.</p>
     *
     * @return true if the Jar was retrieved and unpacked, false otherwise.
     */
    public boolean getJar(final int stage) {
        TraceLogger.getInstance().trace(new Object[]{new Integer(stage)});
        machine.getLocale();
        final String filename = product.getJarName(stage == 0, false, false);
        lastJar = filename;
        masterName = monitor.getMasterClientName();
        final File jarFile = new File(myPath, filename);
        final String source = "http://" + masterName + ":" + machine.getPreferences().getPortConfig() + "/" + filename;         // NOTE... doesn't support https

        final BuildInformationModel bim = new BuildInformationModel(product.getBeanId(), product.getDescription().getOperatingSystemHashString(),
                                                        machine.getHostName(), machine.getLocale());

        // Fallback lookup by the product description name.
        final BuildInformationModel bim2 = new BuildInformationModel(product.getDescription().getName(), product.getDescription().getOperatingSystemHashString(),
                                                        machine.getHostName(), machine.getLocale());

        // This section retrieves the JAR file(s) from the server, also known as the JAR download.
        final GetJar getJar = new GetJar(this, monitor);

        final long expandedJarSize = monitor.getDeploymentPackageSize(filename, true);
        final long freeSpace = BeanUtils.getTargetFreeSpace(myPath.getAbsolutePath()) * 1024L; // Convert kb to bytes.
        if (expandedJarSize <= freeSpace) {
            if (getJar.read(source, jarFile.toString(), bim) || getJar.read(source, jarFile.toString(), bim2)) {

                if (getJar.getBuildInformationModel().getReturnCode() != 3) {
                    try {
                        product.unPack(myPath, jarFile, monitor);
                    } catch (final Exception e) {
                        String message = getResourceString("error unpacking", productName);
                        if (e instanceof java.io.IOException) {
                            message = getResourceString("GetJarFailureOutOfSpace", e.getMessage());
                            JSDTMessageLogger.logMessage(message);
                        }

                        monitor.sendMessage(new ProductInstallEvent(monitor, message, STATUS_ERROR_INSTALL),
                                                        product.getBeanId());
                        monitor.sendMessage(new ProductInstallEvent(monitor, getResourceString("Installation Unsuccessful"), ProductModel.STATUS_SUITE_ERROR_COMPLETE),
                                                        product.getBeanId());
                        return false;
                    }
                    System.gc();
                    while (!jarFile.delete()) {
                        // spin
                    }
                }

                BeanUtils.chmodDirPermissions(BeanUtils.getUnpackedDir(), "0755");

                try {
                    if (groupOSAccess.setPermissions(myPath)) {
                        // fall through
                    } else {
                        monitor.sendMessage(new ProductInstallEvent(monitor, getResourceString("Files not exec", productName), STATUS_ERROR_INSTALL),
                                                        product.getBeanId());
                        monitor.sendMessage(new ProductInstallEvent(monitor, getResourceString("Installation Unsuccessful"), ProductModel.STATUS_SUITE_ERROR_COMPLETE),
                                                        product.getBeanId());
                    }
                } catch (final Exception e) {
                    // permission failures are ignored
                }

            } else {
                JSDTMessageLogger.logMessage( "", new FileNotFoundException(source) );
                if (getJar.getBuildInformationModel().getReturnCode() == 3) {
                    if (BeanUtils.getUnpackOnLocalException() instanceof java.io.IOException) {
                        final String exceptionMessage = getResourceString("GetJarFailureOutOfSpace", BeanUtils.getUnpackOnLocalException().getMessage());
                        JSDTMessageLogger.logMessage(exceptionMessage);
                        monitor.sendMessage(new ProductInstallEvent(monitor, exceptionMessage, STATUS_ERROR_INSTALL), product.getBeanId());
                        BeanUtils.resetUnpackOnLocalException();
                    }
                }
                if (!interrupted()) {
                    installComplete(new ProductInstallEvent(monitor, ResourceStringManager.getResourceString("cannot find jar", "com.ibm.jsdt.main.MainManagerNLS", Locale.getDefault(), jarFile.getName()), STATUS_ERROR_INSTALL)); //$NON-NLS-1$ //$NON-NLS-2$
                }
                return false;
            }
            return true;
        } else {
            monitor.sendMessage(new ProductInstallEvent(monitor,
                    MainManager.getMainManager().getResourceString("Not Enough Temp Space For Deployment Package",
                            new String[] { myPath.getAbsolutePath(), productName, (expandedJarSize / 1024) + "" }),
                    STATUS_ERROR_INSTALL), product.getBeanId());
            monitor.sendMessage(new ProductInstallEvent(monitor, getResourceString("Installation Unsuccessful"), ProductModel.STATUS_SUITE_ERROR_COMPLETE),
                    product.getBeanId());
            return false;
        }
    }

    /**
     * Method to return the bundle from the resource bundle
     *
     * @param key Key into resource bundle
     * @param sSubs string with comma-delimited substitution values.
     * @return    String from resource bundle based on key, locale
     */
    String getResourceString(String key, String sSubs)
            throws MissingResourceException {
        final java.util.StringTokenizer st = new java.util.StringTokenizer(sSubs, ",");
        final String[] sSubArray = new String[st.countTokens()];
        int i = 0;
        String sUnformattedString;

        // If this is the first time we're using rb, we need to set it.
        if (rb == null) {
            rb = java.util.ResourceBundle.getBundle(
                "com.ibm.jsdt.main.MainManagerNLS",
                LanguageTagMap.getValidLocale(machine.getServerLocale()));
        }

        if (key == null || key.length() == 0) {
            return "";
        }
        while (st.hasMoreTokens()) {
            sSubArray[i++] = st.nextToken();
        }

        try {
            sUnformattedString = rb.getString(key);
        } catch (java.util.MissingResourceException e) {
            return "";
        }
        return ResourceStringManager.getFormattedString(sUnformattedString, sSubArray);

    }

    /**
     * Method to return the bundle from the resource bundle
     *
     * @param key Key into resource bundle
     * @return    String from resource bundle based on key, locale
     */
    String getResourceString(String key)
            throws MissingResourceException {

        String retString;

        // If this is the first time we're using rb, we need to set it.
        if (rb == null) {
            rb = java.util.ResourceBundle.getBundle(
                "com.ibm.jsdt.main.MainManagerNLS",
                LanguageTagMap.getValidLocale(machine.getServerLocale()));
        }

        if (key == null || key.length() == 0) {
            return "";
        }

        retString = null;
        try {
            retString = rb.getString(key);

        } catch (java.util.MissingResourceException e) {
            retString = null;
        }
        if (retString == null) {
            retString = new String("");
        }
        return retString;

    }

    /**
     * Getter method for Valid Thread
     *
     * @See validThread
     * @return Returns the validThread
     */

    public boolean getValidThread() {
        return validThread;
    }

    /**
     * Setter method for Valid Thread
     *
     * @See validThread
     * @param b The validThread to set.
     */
    public void setValidThread(boolean b) {
        this.validThread = b;
    }

    public String getLastJar() {
		return lastJar ;
	}

    /**
     * Method used to write out a properties file with solution deployment related
     * properties.  As each product executes, it adds its own properties
     * to this file.
     *
     * <p>First it checks for an existing ibmnsi.properties file in the specified
     * directory.  If it finds one, it loads its associated properties.  Then,
     * it writes out the properties passed to it as a parameter, overwriting
     * any duplicates from the initial pull.</p>
     *
     * @param dir directory to look for the properties file.
     * @param productProps properties for a product.
     **/
    private void storeSuiteProperties (File dir, Properties productProps) {
        TraceLogger.getInstance().trace(new Object[]{dir, productProps});

        final Properties suiteProps = new Properties();
        final File suitePropFile = new File(dir, "ibmnsi.properties"); //$NON-NLS-1$
        if (suitePropFile.exists()) {
            try {
                final InputStream inp = new FileInputStream(suitePropFile);
                suiteProps.load(inp);
                inp.close ();
                suitePropFile.delete ();
            } catch (Exception e) {
                // an unreadable existing file is ignored
            }
        }

        final Iterator it = productProps.keySet ().iterator ();
        while ( it.hasNext() ) {
            final String oldKey = (String)it.next ();
            suiteProps.setProperty (oldKey, productProps.getProperty (oldKey));
        }


        try {
            final FileOutputStream fos  = new FileOutputStream(new File(dir, "ibmnsi.properties")); //$NON-NLS-1$
            suiteProps.store(fos, "");
            fos.close();
        } catch (Exception e) {
        	JSDTMessageLogger.logMessage( "", e );
        }


    }


    protected transient ResourceBundle rb;

    /**
     * Restores the install state that was saved before a reboot.
     */
    private void loadInstallStateInfo() {
    	TraceLogger.getInstance().trace("InstallStateRetainer = " + getInstallStateRetainer());
    	failedProducts =getInstallStateRetainer().getFailedProducts ();
    	machine = getInstallStateRetainer().getSerializedMachine();
    	counter = getInstallStateRetainer().getProductCounter();
    	monitor.setLeaveFiles(!getInstallStateRetainer().isFileCleanUpNeeded());
    	monitor.setPauseOnShutdown( false );
    }

    /**
     * Creates the failed products list if it hasn't been loaded already.
     *
     */
    private void initializeFailedProducts() {
        if ( failedProducts == null) {
            failedProducts = new Vector();
        }
    }

    /**
     * Fetches an instance of the installStateRetainer.
     */
    public InstallStateRetainer getInstallStateRetainer() {

    	return InstallStateRetainer.getInstance();
    }

	public void sendRebootMessage() {
		TraceLogger.getInstance().trace();
		final String rebootMsg = getResourceString("IIA_WILL_RESTART", productName);
		final ProductInstallEvent pie = new ProductInstallEvent(monitor, rebootMsg, 0);
		pie.setRebooting(true);

		monitor.sendMessage(pie, product.getBeanId());
	}

	/**
	 * Returns the absolute path of the unpacked directory.
	 *
	 * @return The unpacked directory path.
	 */
	public String getUnpackedDirectoryPath() {
		return myPath.getAbsolutePath();
	}

	/**
     * returns the product
     * @return ProductModel product.
     * @see #product
     */
    public ProductModel getProduct() {
        return product;
    }

	/**
	 * Sets whether or not this product install was interrupted.
	 *
	 * <p>This will be set when a product is manually cancelled.</p>
	 *
	 * @param interrupted flag indicating whether or not this product install has been interrupted.
	 */
	public void setIsInterrupted(boolean interrupted) {
		this.isInterrupted = interrupted;
	}

	/**
	 * Returns whether or not this product install was interrupted.
	 *
	 * @return boolean indicating whether or not this product was interrupted.
	 */
	@Override
	public boolean isInterrupted() {
		return this.isInterrupted;
	}

	/**
	 * @return retrieves the locale being used for the installation.
	 */
	public Locale getLocale() {
		return machine.getLocale();
	}

	/**
	 * @return retrieves the target connection.
	 */
	public TargetConnection getTargetConnection() {
		return (TargetConnection) monitor;
	}

	public BuildPropertiesAccessor getBuildPropertiesAccessor() {
		if (buildPropertiesAccessor == null) {
			buildPropertiesAccessor = new BuildPropertiesAccessor();
		}
		return buildPropertiesAccessor;
	}

	/**
	 * Gets the solution stamp that is recorded with the install tracks.
	 *
	 * <p>Lazy init. When resuming, the stamp saved before the reboot is used.</p>
	 *
	 * @return The solution stamp or a short string indicating that it is not available.
	 */
	public String getSolutionStamp() {
		if (solutionStamp == null) {
			if (getInstallStateRetainer().isResume()) {
				solutionStamp = getInstallStateRetainer().getSolutionStamp();
			} else {
				solutionStamp = monitor.getSuite().getStamp() == null ? SOLUTION_STAMP_UNAVAILABLE : monitor.getSuite().getStamp().toString();
			}

		}
		return solutionStamp;
	}

	private OperatingSystemIdentifier getOperatingSystemIdentifier() {
	    if (operatingSystemIdentifier == null) {
	        operatingSystemIdentifier = new OperatingSystemIdentifier();
	    }
		return operatingSystemIdentifier;
	}
}
