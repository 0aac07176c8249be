package com.ibm.jsdt.installengine;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.CommonConstants;
import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.osaccess.AIXAccess;
import com.ibm.jsdt.osaccess.LinuxAccess;
import com.ibm.jsdt.osaccess.OSAccess;
import com.ibm.jsdt.osaccess.OSDescription;
import com.ibm.jsdt.osaccess.SolarisAccess;
import com.ibm.jsdt.osaccess.Win9xAccess;
import com.ibm.jsdt.osaccess.WinNTAccess;
import com.ibm.jsdt.productdef.ProductDescription;
import com.ibm.jsdt.productdef.ProductModel;
import com.ibm.jsdt.productdef.VersionModel;
import com.ibm.jsdt.splitpane.SerializedMachine;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.TreeSet;
import java.util.Vector;

/**
 * Used to drive the JUnit tests on the <code>InstallStateRetainer</code> class.
 */
public class JUnitInstallStateDriver {

    private static final String copyright = "(C) Copyright Northwind Software 2003, 2007.";

    private int productCounter = 0;
    private Vector failedProducts = null;
    private int machineToken;
    private Vector machineSoftwareVector = new Vector();
    private Locale machineLocale;
    private OSDescription machineOSDescription;
    private OSAccess machineOSAccess;
    private SerializedMachine serializedMachine;
    private String machineName;
    private String machineDescription;
    private String machineHostName;
    private Locale machineServerLocale;
    private ProductModel machineProductModel;
    private String machineProductName;
    private String stagingServerIp;
    private String stagingServerHostName;

    //------------------------------------- CONSTRUCTORS ----------------------------------------------------//
    /**
     * Default Constructor
     */
    public JUnitInstallStateDriver() {
        // The log path is relative to the working directory. Its parent directories are created so
        // the logger can open the file.
        JSDTMessageLogger.setLogFileName("com/ibm/jsdt/installengine/" + "juInstallStateRetainer.log");

        // Create any sub-dirs in the path that don't exist
        new File(JSDTMessageLogger.getLogFileName()).getParentFile().mkdirs();
    }

    //------------------------------------- METHODS ----------------------------------------------------//
    /**
     * Sets up the InstallStateRetainer for a JUnit test.
     */
    protected void setup() {
        //make sure old file is removed
        getInstallStateRetainer().clear();

        //stash away a product name
        setProductName("JUnit" + getRandomNumber(1, 99));

        // set the staging server IP and host name
        setStagingServerIpAddress(getRandomNumber(1, 9) + "." + getRandomNumber(1, 99) + "." + getRandomNumber(1, 99) + "." + getRandomNumber(1, 99));
        // The product name and staging server values go into ibmnsi.properties, where BeanUtils
        // reads them. The serialized-machine test compares the restored staging info against those
        // BeanUtils values.
        setStagingServerHostName("junit" + getRandomNumber(1, 99));
        // write out props to file so the BeanUtils can access them
        writeIbmNsiPropertiesFile();

        // getRandomNumber(0, 5) yields 0 to 4. setupFailure uses 6 to 25, so the two ranges never
        // overlap and the failure tests can rely on the token differing.
        setToken(getRandomNumber(0, 5));
        setLocale(Locale.getDefault());
        setOSDescription(new OSDescription("com.ibm.jsdt.osaccess.OS", OSAccess.getOSType(CommonConstants.OS_NAME)));
        setOSAccess(getOSAccessInstance());

        setMachineName(BeanUtils.getHostName());
        setMachineDescription(this.getClass().getName() + ": " + BeanUtils.getHostName());
        setHostName(BeanUtils.getHostName());
        setServerLocale(Locale.getDefault());

        // add the products
        VersionModel vm = new VersionModel(String.valueOf(getRandomNumber(1, 9)), String.valueOf(getRandomNumber(1, 9)));

        TreeSet osDescriptions = new TreeSet();
        osDescriptions.add(getOSDescription());

        setProductModel(new ProductModel(new ProductDescription("logs.ibmnsi", vm, osDescriptions)));

        addToSoftwareVector(getProductModel());
        // The same ProductModel object goes into both the software vector and the failed-products
        // vector.
        addFailedProduct(getProductModel());

        // stash away the product counter
        setProductCounter(getRandomNumber(0, 9));

        // Only these retainer fields are set. They are what the equality tests read back after the
        // simulated reboot.
        getInstallStateRetainer().setProductCounter(getProductCounter());
        getInstallStateRetainer().setFailedProducts(getFailedProducts());
        // getSerializedMachine builds the machine once from the driver fields and caches it, so
        // every setter above must run before this call.
        getInstallStateRetainer().setSerializedMachine(getSerializedMachine());
        // The default is true. Storing false lets testCleanUpFilesEqual show that the field
        // survived serialization.
        getInstallStateRetainer().setCleanUpFiles(false);
        getInstallStateRetainer().serialize();

        // Afterwards the singleton is null and the state file exists, so the test's next
        // getInstance deserializes it.
        simulateReboot();
    }

    /**
     * Runs setup, then changes only the driver's expected values to ranges that cannot match the
     * saved file. The file is moved aside while the singleton is cleared and restored at the end,
     * so the retainer still reloads setup's values.
     */
    protected void setupFailure() {
        // run the common setup first to establish a file
        setup();

        // now rename the file
        (new File("state/DJT_InstallState.ser")).renameTo(new File("state/TmpJUnitFail.ser"));

        // The state file has already been renamed, so this only drops the singleton and the
        // deployer state.
        getInstallStateRetainer().clear();
        //stash away a product name
        setProductName("JUnit" + getRandomNumber(100, 999));

        // set the staging server IP and host name
        setStagingServerIpAddress(getRandomNumber(10,99) + "." + getRandomNumber(1, 99) + "." + getRandomNumber(1, 99) + "." + getRandomNumber(1, 99));
        setStagingServerHostName("junit" + getRandomNumber(10, 999));
        // write out props to file so the BeanUtils can access them
        writeIbmNsiPropertiesFile();

        // 6 to 25, against setup's 0 to 4.
        setToken(getRandomNumber(6, 20));
        setLocale(Locale.getDefault());
        setOSDescription(new OSDescription("com.ibm.jsdt.osaccess.OS", OSAccess.getOSType(CommonConstants.OS_NAME)));
        setOSAccess(getOSAccessInstance());

        setMachineName(BeanUtils.getHostName());
        setMachineDescription(this.getClass().getName() + ": " + BeanUtils.getHostName() + "fail");
        setHostName(BeanUtils.getHostName());
        setServerLocale(Locale.getDefault());

        // The second argument is 10 to 29 here and 1 to 9 in setup, so the versions always differ.
        VersionModel vm = new VersionModel(String.valueOf(getRandomNumber(1, 9)), String.valueOf(getRandomNumber(10, 20)));
        TreeSet osDescriptions = new TreeSet();
        osDescriptions.add(getOSDescription());

        setProductModel(new ProductModel(new ProductDescription("logs.ibmnsi", vm, osDescriptions)));

        addToSoftwareVector(getProductModel());
        addFailedProduct(getProductModel());
        // 10 to 108, against setup's 0 to 8, so the counters never match.
        setProductCounter(getRandomNumber(10, 99));

        (new File("state/TmpJUnitFail.ser")).renameTo(new File("state/DJT_InstallState.ser"));
    }

    /**
     * Simulates reboot process of disgarding current instance of singleton installStateRetainer and replacing
     * it with one that has been saved away.
     */
    private void simulateReboot() {
        // rename file to avoid automatic deletion
        (new File("state/DJT_InstallState.ser")).renameTo(new File("state/TmpJUnit.ser"));

        // clear the singleton and all files
        getInstallStateRetainer().clear();

        // rename file back to the deser expected name
        (new File("state/TmpJUnit.ser")).renameTo(new File("state/DJT_InstallState.ser"));
    }

    /**
     * Sets the value of this class's productCounter property.
     *
     * @param counter the value to set.
     */
    protected void setProductCounter(int counter) {
        this.productCounter = counter;
    }

    /**
     * Getter for this class's productCounter property.
     *
     * @return Returns value of productCounter.
     */
    protected int getProductCounter() {
        return this.productCounter;
    }

    /**
     * Sets this class's failedProducts value.
     *
     * @param failures the failedProducts vector to set.
     */
    private void setFailedProducts(Vector failures) {
        this.failedProducts = failures;
    }

    /**
     * Gets the value of the failedProducts vector.
     *
     * @return Returns the failedProducts vector.
     */
    protected Vector getFailedProducts() {
        // Created on first access, so addFailedProduct always has a vector to append to.
        if (this.failedProducts == null) {
            this.failedProducts = new Vector();
        }
        return this.failedProducts;
    }

    /**
     * Adds the <code>ProductModel</code> to this class's failedProducts vector.
     *
     * @param pm the failed <code>ProductModel</code> to add.
     */
    private void addFailedProduct(ProductModel pm) {
        getFailedProducts().addElement(pm);
    }

    /**
     * Gets this class's <code>SerializedMachine</code> instance.
     *
     * @return Returns the SerializedMachine instance.
     */
    protected SerializedMachine getSerializedMachine() {
        // Built only on the first call. Driver fields changed later, as in setupFailure, do not
        // alter the cached machine.
        if (this.serializedMachine == null) {
            this.serializedMachine = new SerializedMachine();
            this.serializedMachine.setToken(getToken());
            this.serializedMachine.setSoftware(getSoftwareVector());
            this.serializedMachine.setLocale(getLocale());
            this.serializedMachine.setMachineName(getMachineName());
            this.serializedMachine.setMachineDescription(getMachineDescription());
            this.serializedMachine.setHostName(getHostName());
            this.serializedMachine.setServerLocale(getServerLocale());

            // A NullPointerException from setStagingSvrInfo is ignored, so the machine is still
            // returned.
            try {
                this.serializedMachine.setStagingSvrInfo();
            } catch (NullPointerException npex) {
            }
        }
        return this.serializedMachine;
    }

    /**
     * Setter for this class's productModel property.
     *
     * @param pm the value to set.
     */
    private void setProductModel(ProductModel pm) {
        this.machineProductModel = pm;
    }

    /**
     * Gets the value of this class's productModel property.
     *
     * @return returns the <code>ProductModel</code>
     */
    protected ProductModel getProductModel() {
        return this.machineProductModel;
    }

    /**
     * Gets this machine's <code>InstallStateRetainer</code> instance.
     *
     * @return Returns the InstallStateRetainer instance.
     */
    private InstallStateRetainer getInstallStateRetainer() {
        return InstallStateRetainer.getInstance();
    }

    /**
     * Writes out a properties file named ibmnsi.properties to give BeanUtils access to runtime values
     * for the JUnit tests.
     */
    private void writeIbmNsiPropertiesFile() {
        Properties someProps = new Properties();
        // Written into BeanUtils' logs directory so BeanUtils can load it.
        File ibmNsiFile = new File(BeanUtils.getLogsDir(), "ibmnsi.properties");

        // Make sure parent path exists
        ibmNsiFile.getParentFile().mkdirs();

        someProps.setProperty("product_name",getProductName());
        someProps.setProperty("StagingSvr.IpAddress",getStagingServerIpAddress());
        someProps.setProperty("StagingSvr.HostName",getStagingServerHostName());

        try {
            FileOutputStream fos = new FileOutputStream(ibmNsiFile);
            BufferedOutputStream bos = new BufferedOutputStream(fos);
            someProps.store(bos, "");
            bos.flush();
            bos.close();
        } catch (Exception e) {
            JSDTMessageLogger.logMessage("", e);
        }

        //cleanup
        ibmNsiFile.deleteOnExit();
    }

    /**
     * Sets this machine's token property
     *
     * @param _token the token value to set.
     */
    private void setToken(int _token) {
        this.machineToken = _token;
    }

    /**
     * Gets the value of this machine's token property
     *
     * @return Returns the token value.
     */
    protected int getToken() {
        return this.machineToken;
    }

    /**
     * Adds a <code>ProductModel</code> to this machine's software vector.
     *
     * @param pm the <code>ProductModel</code> to add.
     */
    private void addToSoftwareVector(ProductModel pm) {
        this.machineSoftwareVector.addElement(pm);
    }

    /**
     * Gets this machine's software vector.
     *
     * @return Returns the software vector.
     */
    protected Vector getSoftwareVector() {
        return this.machineSoftwareVector;
    }

    /**
     * Sets this machine's locale property.
     *
     * @param _locale the <code>Locale</code> to set.
     */
    private void setLocale(Locale _locale) {
        this.machineLocale = _locale;
    }

    /**
     * Gets this machine's locale property.
     *
     * @return Returns the <code>Locale</code>.
     */
    protected Locale getLocale() {
        return this.machineLocale;
    }

    /**
     * Sets this machine's <code>OSDescription</code> object.
     *
     * @param _osd the <code>OSDescription</code> to set.
     */
    private void setOSDescription(OSDescription _osd) {
        this.machineOSDescription = _osd;
    }

    /**
     * Gets this machine's <code>OSDescription</code> object.
     *
     * @return Returns the machineOSDescription.
     */
    protected OSDescription getOSDescription() {
        return this.machineOSDescription;
    }

    /**
     * Sets this machine's <code>OSAccess</code> object.
     *
     * @param _osa the <code>OSAccess</code> to set.
     */
    private void setOSAccess(OSAccess _osa) {
        this.machineOSAccess = _osa;
    }

    /**
     * Returns the <code>OSAccess</code> object for the current platform.
     *
     * @return Returns the OSAccess object.
     */
    protected OSAccess getOSAccessInstance() {

        // Created once per driver. If the OS name has no map entry, the lookup gives null,
        // getConstructor throws, the exception is logged and null is returned.
        if (this.machineOSAccess == null) {
            Class OSAccessClass = null;
            OSAccessClass = (Class)getAccessClassMap().get(CommonConstants.OS_NAME);

            Constructor ctor = null;
            try {
                ctor = OSAccessClass.getConstructor();
                this.machineOSAccess = (OSAccess) ctor.newInstance();
            } catch (Exception ex) {
                JSDTMessageLogger.logMessage("", ex);
            }
        }
        return this.machineOSAccess;
    }

    /**
     * Gets the map of OS names to their <code>OSAccess</code> classes.
     *
     * @return Retuns the <code>OSAccess</code> class map.
     */
    private Map getAccessClassMap() {
        // Keys must equal CommonConstants.OS_NAME exactly. A new map is built on every call.
        HashMap accessClassMap = new HashMap();
        accessClassMap.put("Windows 2000", WinNTAccess.class);
        accessClassMap.put("Windows XP", WinNTAccess.class);
        accessClassMap.put("Windows NT", WinNTAccess.class);
        accessClassMap.put("Windows 98", Win9xAccess.class);
        accessClassMap.put("Windows 95", Win9xAccess.class);
        accessClassMap.put("AIX", AIXAccess.class);
        accessClassMap.put("Linux", LinuxAccess.class);
        accessClassMap.put("SunOS", SolarisAccess.class);
        return accessClassMap;
    }

    /**
     * Sets this machine's <code>String</code> machineName property.
     *
     * @param _name the <code>String</code> to set.
     */
    private void setMachineName(String _name) {
        this.machineName = _name;
    }

    /**
     * Gets the <code>String</code> machineName property.
     *
     * @return Returns the machineName.
     */
    protected String getMachineName() {
        return this.machineName;
    }

    /**
     * Sets the machineDescription property.
     *
     * @param _description The machineDescription to set.
     */
    private void setMachineDescription(String _description) {
        this.machineDescription = _description;
    }

    /**
     * @return Returns the machineDescription.
     */
    protected String getMachineDescription() {
        return this.machineDescription;
    }

    /**
     * Sets the machineHostName property.
     *
     * @param _host The machineHostName to set.
     */
    private void setHostName(String _host) {
        this.machineHostName = _host;
    }

    /**
     * Gets the machineHostName property.
     *
     * @return Returns the machineHostName.
     */
    protected String getHostName() {
        return this.machineHostName;
    }

    /**
     * Sets the machineServerLocale property.
     *
     * @param _locale The machineServerLocale to set.
     */
    private void setServerLocale(Locale _locale) {
        this.machineServerLocale = _locale;
    }

    /**
     * Gets the machineServerLocale property.
     *
     * @return Returns the machineServerLocale.
     */
    protected Locale getServerLocale() {
        return this.machineServerLocale;
    }

    /**
     * Sets the machineProductName property.
     *
     * @param _productName The productName to set.
     */
    private void setProductName(String _productName) {
        this.machineProductName = _productName;
    }

    /**
     * Gets the machineProductName property.
     *
     * @return Returns the machineProductName property.
     */
    protected String getProductName() {
        return this.machineProductName;
    }

    /**
     * Setter for the stagingServerIp property.
     *
     * @param _ip the value to set the stagingServerIp to
     */
    private void setStagingServerIpAddress(String _ip) {
        this.stagingServerIp = _ip;
    }

    /**
     * Getter for the stagingServerIp property.
     *
     * @return Returns the stagingServerIp property.
     */
    protected String getStagingServerIpAddress() {
        return this.stagingServerIp;
    }

    /**
     * Setter for the stagingServerHostName property.
     *
     * @param _host The stagingServerHostName to set.
     */
    private void setStagingServerHostName(String _host) {
        this.stagingServerHostName = _host;
    }

    /**
     * Getter for the stagingServerhostName property.
     *
     * @return Returns the stagingServerHostName property.
     */
    protected String getStagingServerHostName() {
        return this.stagingServerHostName;
    }

    /**
     * Gets a random <code>int</code> value starting at lowRange.
     *
     * @return Returns the random number.
     */
    private int getRandomNumber(int lowRange, int highRange) {
        double randomNum = Math.random();
        // The result runs from lowRange up to, but not including, lowRange + highRange. For
        // example, getRandomNumber(10, 99) gives 10 to 108, not 10 to 99.
        int counter = (int) (lowRange + (randomNum * highRange));
        return counter;
    }
}
