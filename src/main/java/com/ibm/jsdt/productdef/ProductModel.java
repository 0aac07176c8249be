package com.ibm.jsdt.productdef;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.BuildInformationManager;
import com.ibm.jsdt.common.BuildPropertiesAccessor;
import com.ibm.jsdt.common.FileArray;
import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.common.JWizard;
import com.ibm.jsdt.common.MultiLineLabel;
import com.ibm.jsdt.common.ResourceStringManager;
import com.ibm.jsdt.common.TraceLogger;
import com.ibm.jsdt.common.message.JSDTMessage;
import com.ibm.jsdt.common.message.MessageAbstraction;
import com.ibm.jsdt.common.message.MessageDisplayer;
import com.ibm.jsdt.common.message.MessageManager;
import com.ibm.jsdt.factory.base.LanguageTagMap;
import com.ibm.jsdt.factory.base.LocaleTagMap;
import com.ibm.jsdt.factory.bean.BeanFactory;
import com.ibm.jsdt.factory.packagebuilder.FileList;
import com.ibm.jsdt.factory.packagebuilder.JSDTPackage;
import com.ibm.jsdt.installengine.InstallEngine;
import com.ibm.jsdt.installengine.ProgressMonitor;
import com.ibm.jsdt.main.MainManager;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Random;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.Vector;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.accessibility.AccessibleRelation;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Entity model for software product. This is the primary entity model for this
 * module. All other classes are subordinate to it.
 *
 */
public final class ProductModel implements Cloneable, Serializable, Cannable {

    private static final String copyright = "(C) Copyright Example Corp 1999, 2007. ";

    private static final long serialVersionUID = -6887051660982596489L;
    private static final String MEDIA_JAR_EXTENSION = ".jar";
    private static final String MEDIA_JAR_TEMP_EXTENSION = ".nsijt";
    public static final String USER_JAR_EXTENSION = ".userPrograms.jar";
    private static final String USER_JAR_TEMP_EXTENSION = ".userPrograms.nsijt";

    /**
     * Builder version written first into a serialized ProductModel and used as the default serializer version.
     */
    public static final String LEGACY_BUILDER_VERSION = "3.0";

    private String serializerVersion; //Builder Version that serialized this ProductModel.
    private ArrayList validDeserializerVersions; //ProductModel can be deserialized by the Builder versions in this list as well as any versions that are covered by the Builder version's ApplicationCanOpen property.

    private static final String ORIGINATOR = "originator";

    /**
     * Originator value for packages marked as vendor packages.
     */
    private static final String IBM = "ExampleCorp";

    /**
     * The name of the key that will be entered into the ibmnsi.properties file that holds the name of the file created by a user to hold the response to a particular predepImpl or
     * LCInit question.
     */
    public static final String RESPONSE_FILE_NAME = "responseFileName";

    private String externalSupportJarsSubdirectory;

    private boolean ibmPackage;

    private CommandModel currentCommandModel; //the currently executing CommandModel. This will be null if no CommandModel is currently running.

    /** Maps response file name keys to the response file names used for this bean. */
    private transient Properties responseFileNames;

    private String minimumAgentVersion;

    private Boolean includeAnt = null;

    private boolean required = false;

    /***
     * The deployment package.
     */
    private JSDTPackage deploymentPackage;
    /**
     * Package for user programs.
     */
    private JSDTPackage userProgramsPackage;

    public static final int STATUS_CLEAR = 0;
    public static final int STATUS_UNINSTALLED = 4;
    public static final int STATUS_INSTALL_INPROCESS = 8;
    public static final int STATUS_INSTALLED = 16;
    public static final int STATUS_ERROR_CONFIG = -1;
    public static final int STATUS_ERROR_BUILD = -8;
    public static final int STATUS_ERROR_INSTALL = -16;
    public static final int STATUS_ERROR_INSTALL_TIMEOUT = -17;
    public static final int STATUS_ERROR_UNINSTALL = -18;
    public static final int STATUS_ALREADY_INSTALLED = -19;
    public static final int STATUS_SUITE_COMPLETE = 32;
    public static final int STATUS_SUITE_ERROR_COMPLETE = -32;

    public static final int USERPROGRAMSJAR_STAGE = 0;
    public static final int VERSIONCHECKER_STAGE = 1;
    public static final int MEDIAJAR_STAGE = 2;
    public static final int ENTRY_STAGE = 3;
    public static final int MAIN_STAGE = 4;
    public static final int EXIT_STAGE = 5;
    public static final int COMPLETE_STAGE = 6;

    public static final boolean EDITABLE = true;
    public static final boolean INEDITABLE = false;

    private static final String ACCESS_DENIED = "Access is denied";

    private ProductDescription description;

    public void setDeploymentPackage(JSDTPackage deploymentPackage) {
        if (deploymentPackage != null) {
            deploymentPackage.setOwningProduct(this);
            deploymentPackage.setUserProgramJar(false);
        }
        this.deploymentPackage = deploymentPackage;
    }

    public JSDTPackage getDeploymentPackage() {
        if (this.deploymentPackage == null) {
            tryInitializingFromFileLists();
        }
        return this.deploymentPackage;
    }

    public void setUserProgramsPackage(JSDTPackage userProgramsPackage) {
        if (userProgramsPackage != null) {
            userProgramsPackage.setOwningProduct(this);
            userProgramsPackage.setUserProgramJar(true);
        }
        this.userProgramsPackage = userProgramsPackage;
    }

    public JSDTPackage getUserProgramsPackage() {
        if (this.userProgramsPackage == null) {
            tryInitializingFromFileLists();
        }
        return this.userProgramsPackage;
    }

    /**
     * Tries to initialize the deployment and user programs package using
     * the fileSets variable. This method should only be called
     * to restore previously saved products.
     */
    private void tryInitializingFromFileLists() {
        if (this.fileSets != null) {
            FileList deploymentPackageList = null;
            FileList userProgramsPackageList = null;

            Iterator fileSetsIterator = fileSets.values().iterator();
            this.fileSets = null;
            while (fileSetsIterator.hasNext()) {
                Set installFileSets = (Set) fileSetsIterator.next();
                Iterator iFileSets = installFileSets.iterator();
                while (iFileSets.hasNext()) {
                    InstallFileSet installFileSet = (InstallFileSet) iFileSets.next();
                    if (installFileSet.isUserProgram() && installFileSet.shouldIncludeAnt()) {
                        this.setIncludeAnt(true);
                    }
                    FileList thisList = null;
                    if (installFileSet.isUserProgram()) {
                        if (userProgramsPackageList == null) {
                            userProgramsPackageList = new FileList();
                        }
                        thisList = userProgramsPackageList;
                    }
                    else if (!(installFileSet.isUserProgram())) {
                        if (deploymentPackageList == null) {
                            deploymentPackageList = new FileList();
                        }
                        thisList = deploymentPackageList;
                    }

                    String root = installFileSet.getMediaRootString();
                    if (root == null) {
                        root = "";
                    }
                    else if (root.length() > 0) {
                        root = root + File.separator;
                    }

                    Iterator files = installFileSet.getManifest().getEntries().keySet().iterator();
                    while (files.hasNext()) {
                        thisList.addFile(root + files.next().toString());
                    }
                }
            }
            if (userProgramsPackageList != null) {
                if (this.userProgramsPackage == null) {
                    this.setUserProgramsPackage(new JSDTPackage(this));
                }
                this.getUserProgramsPackage().addFileList(null, userProgramsPackageList);
            }
            if (deploymentPackageList != null) {
                if (this.deploymentPackage == null) {
                    this.setDeploymentPackage(new JSDTPackage(this));
                }
                this.getDeploymentPackage().addFileList(null, deploymentPackageList);
            }
        }
    }

    //==============================================================
    // Beginning of public methods
    //--------------------------------------------------------------

    /**
     * Overlord constructor.
     * @param d The description. May not be null
     * @throws IllegalArgumentException One of the parameters is null.
     */
    public ProductModel(ProductDescription d) throws IllegalArgumentException {
        if (d == null) throw new IllegalArgumentException();
        description = d;
        d.setProductModel(this);
    }

    /**
     * All cloned variables in clone are disjoint with the variables in the
     * original ProductModel.
     * All other objects in the clone are identical to corresponding objects in
     * the original ProductModel.
     */
    @Override
    public Object clone() {
        try {
            ProductModel pm = (ProductModel) super.clone();
            pm.variables = new HashMap<String, Set>();
            Set varSet = variables.keySet();
            for (Iterator it = varSet.iterator(); it.hasNext();) {
                try {
                    Object key = it.next();
                    Set value = (Set) variables.get(key);
                    Set tempSet = new HashSet<VariableLinkage>();
                    for (Iterator itSet = value.iterator(); itSet.hasNext();) {
                        VariableLinkage vl = (VariableLinkage) ((VariableLinkage) itSet.next()).clone();
                        tempSet.add(vl);
                    }
                    pm.variables.put(key, tempSet);
                }
                catch (Exception e) {
                    System.out.println(e.toString());
                }
            }
            pm.definitions = new HashSet<VariableModel>();
            for (Iterator it = definitions.iterator(); it.hasNext();) {
                VariableModel vm = (VariableModel) it.next();
                pm.definitions.add(vm.clone());
            }
            return pm;
        }
        catch (CloneNotSupportedException cnse) {
            System.out.println(cnse.toString());
            return null;
        }
    }

    /**
     * Defines equality as equality of bean id, operating system hash string and task id.
     * @param other The other reference to compare to.
     * @return True if other is a ProductModel with the same bean id, operating system and task id.
     */
    @Override
    public boolean equals(Object other) {
        boolean isEqual = false;

        if (other instanceof ProductModel) {
            ProductModel pm = (ProductModel) other;
            isEqual = (this.getBeanId().equals(pm.getBeanId()) &&
                       this.getDescription().getOperatingSystemHashString().equals(pm.getDescription().getOperatingSystemHashString()) &&
                       this.getTaskID().equals(pm.getTaskID())
                      );
        }
        return isEqual;
    }

    /**
     * Hash code for this component.
     */
    @Override
    public int hashCode() {
        return (this.getBeanId() + this.getDescription().getOperatingSystemHashString() + this.getTaskID()).hashCode();
    }

    /**
     * Designate the location for the jar file for the build. Effects the name of the jar.
     * @param buildDir Directory to place jar.
     */
    public void setBuildLocation(File buildDir) {
        buildLocation = buildDir;
    }

    /**
     * Get the designated location for the jar file for the build.
     * @return buildLocation
     */
    public File getBuildLocation() {
        if (buildLocation == null)
            buildLocation = new File(MainManager.getMainManager().getBuildImagesPath());
        return buildLocation;
    }

    /**
     * Generate the name of the file that will contain the deployment package.
     * @return File name
     */
    public String getJarName() {
        String jarName = (getDeploymentPackageName() != null ? getDeploymentPackageName() : (description.getResourceString("jar_name")));

        jarName = jarName.toLowerCase();
        if (jarName.endsWith(MEDIA_JAR_EXTENSION)) {
            jarName = jarName.substring(0, jarName.indexOf(MEDIA_JAR_EXTENSION));
        }
        if (jarName.compareTo("") == 0) {
            return null;
        }
        return jarName;
    }

    /**
     * Generate the name of the file that will contain the user program package.
     * @param includeExtension True to include '.userPrograms.jar' at the end of the jar name.
     * @return File name
     */
    public String getUserJarName(boolean includeExtension) {
        String jarName = description.getResourceString("jar_name").toLowerCase();

        if (jarName.endsWith(MEDIA_JAR_EXTENSION)) {
            jarName = jarName.substring(0, jarName.indexOf(MEDIA_JAR_EXTENSION));
        }
        if (jarName.compareTo("") == 0) {
            return null;
        }
        return (includeExtension) ? jarName + USER_JAR_EXTENSION : jarName;
    }

    /**
     * Generate the name of the file that will contain the user program package.
     * Includes '.userPrograms.jar' at the end of the jar name.
     * @return File name
     */
    public String getUserJarName() {
        return getUserJarName(true);
    }

    /**
     * Generate the name of the package jar for the default language.
     * @param isUser true for the user programs package.
     * @param isTemp true for the temporary file name.
     * @return File name
     */
    public String getJarName(boolean isUser, boolean isTemp) {
        return getJarName(isUser, isTemp, true);
    }

    /**
     * Generate the name of the package jar for the default language.
     * @param isUser true for the user programs package.
     * @param isTemp true for the temporary file name.
     * @param includePath true to prefix the name with its directory.
     * @return File name
     */
    public String getJarName(boolean isUser, boolean isTemp, boolean includePath) {
        StringBuffer sb = new StringBuffer();
        if (isUser) {
            if (includePath)
                sb.append(BeanUtils.getUserProgramsDir());
            sb.append(getUserJarName(false));
        }
        else {
            if (includePath) {
                if (isUser)
                    sb.append(BeanUtils.getUserProgramsDir());
                else {
                    sb.append(getBuildLocation().getAbsolutePath());
                    sb.append(BeanUtils.SLASH);
                }

            }
            sb.append(getJarName());
        }
        sb.append(".");
        Locale l = LanguageTagMap.getLocale("default");
        sb.append(l.getLanguage());
        String country = l.getCountry();
        if (country != null && country.length() != 0) {
            sb.append(".");
            sb.append(country);
        }
        if (isUser) {
            sb.append(isTemp ? USER_JAR_TEMP_EXTENSION : USER_JAR_EXTENSION);
        }
        else {
            sb.append(isTemp ? MEDIA_JAR_TEMP_EXTENSION : MEDIA_JAR_EXTENSION);
        }
        return sb.toString();
    }

    /**
     * Determine whether the archive that contains the user programs
     * exists.
     * @return true if user programs exist.
     */
    public boolean doUserProgramsExist() {
        return getUserProgramsPackage() != null;
    }

    /**
     * Reports whether the user programs have been already built.
     * True if there are no user programs or a complete file array
     * for the user programs jar is found.
     * @return True if already built; false if not.
     */
    public boolean isUserBuilt() {
        boolean built = !doUserProgramsExist() || (findFileArrayForUserJar() != null);
        TraceLogger.getInstance().trace("isUserBuilt = " + built);
        return built;
    }

    public static FileArray findFileArrayForJar(String jarName) {
        FileArray fa = null;
        ArrayList pathList = getBuildInformationManager().getProductImagePathAsList();
        for (int i = 0; i < pathList.size() && fa == null; i++) {
            fa = FileArray.findFileArray((String) pathList.get(i), jarName);
            //Next line ensures that FileArrays that were left in an incomplete state
            //in a previous build attempt are not considered available.
            if (fa != null && fa.isComplete() == false) {
                fa = null;
            }
        }
        return fa;
    }

    public FileArray findFileArrayForSoftwareJar() {
        String jarName = getJarName(false, false, false);
        return findFileArrayForJar(jarName);
    }

    public FileArray findFileArrayForUserJar() {
        FileArray fa = FileArray.findFileArray(BeanUtils.getUserProgramsDir(), getJarName(true, false, false));
        //Next line ensures that FileArrays that were left in an incomplete state
        //in a previous build attempt are not considered available.
        if (fa != null && fa.isComplete() == false) {
            fa = null;
        }
        return fa;
    }

    public boolean isSoftwareImageBuilt() {
        boolean built = (findFileArrayForSoftwareJar() != null);
        TraceLogger.getInstance().trace("isSoftwareImageBuilt = " + built);
        return built;
    }

    public boolean isBuilt(Locale l) {
        TraceLogger.getInstance().trace(new Object[] { l });
        return isSoftwareImageBuilt() && isUserBuilt();
    }

    /**
     * Generate the name of the file that will contain the deployment package
     * to load into a jar for the given language.
     * @return File name
     * @param l The language.
     * @param path The location to look for the package.
     */
    public String getDeploymentPackageName(Locale l, String path) {
        File file = new File(path, getJarName() + "." + l.getLanguage() + l.getCountry() + MEDIA_JAR_EXTENSION);
        if (!file.exists()) {
            file = new File(path, getJarName() + "." + l.getLanguage() + MEDIA_JAR_EXTENSION);
        }
        return file.getAbsolutePath();
    }

    /**
     * Convenience method to retrieve the BuildInformationManager
     * @return The BuildInformationManager.
     */
    private static BuildInformationManager getBuildInformationManager() {
        return MainManager.getMainManager().getBuildInformationManager();
    }

    /**
     * Deletes the the former versions of the jarfiles for the given Locale.
     * Doesn't return anything.
     */
    private void deleteOldJars(Locale loc, boolean doMedia, boolean doUser) {
        TraceLogger.getInstance().trace(new Object[] { loc, new Boolean(doMedia), new Boolean(doUser) });
        if (doMedia) {
            new File(getJarName(false, false)).delete();
            new File(getJarName(false, true)).delete();
        }
        if (doUser) {
            new File(getJarName(true, false)).delete();
            new File(getJarName(true, true)).delete();
        }
    }

    /**
     * Removes the partial build of this ProductModel.
     * Deletes the jarfiles for the given Locale.
     * If the given directory cannot be written to, shows a message and doesn't delete anything.
     * Also resets the information necessary to re-start an imaging.
     */
    public void unBuild(File buildDir, Locale loc, boolean doMedia, boolean doUser) {
        TraceLogger.getInstance().trace(new Object[] { buildDir, loc, new Boolean(doMedia), new Boolean(doUser) });
        if (buildDir != null && (!buildDir.canWrite())) {
            JSDTMessage canNotRemoveJar = MessageManager.getPopulatedJMO(rbname, "Can Not Remove Jar", ProductModel.class.getSimpleName(), 9, MessageManager.buildCompositeKey(buildDir.toString()));
            MessageDisplayer.displayMessage(canNotRemoveJar);
            JOptionPane.showMessageDialog(null, canNotRemoveJar.getDisplayMessageString(), canNotRemoveJar.getDisplayTitle(), JOptionPane.INFORMATION_MESSAGE);
        }
        else {
            File savedLocation = buildLocation;
            if (buildDir != null) {
                buildLocation = buildDir;
            }
            if (buildDir == null) {
                buildDir = buildLocation;
            }
            if (buildDir == null) {
                buildDir = new File(".");
            }
            if (loc == null) {
                loc = Locale.getDefault();
            }

            deleteOldJars(loc, doMedia, doUser);
            buildLocation = savedLocation;
            //Reset variables needed to build.
            currentSet = null;
            mainManifest = null;
            filesetsMap = null;
        }
    }

    /**
     * Unpack the pre-existing jar file into the given target path.
     * @param installDir Where to install the jar contents.
     * @param jarFile The jar to unpack.
     * @exception FileNotFoundException Thrown if the given jar file does not exist.
     * @exception IOException Thrown if the unpacking fails.
     */
    public void unPack(File installDir, File jarFile) throws FileNotFoundException, IOException {
        unPack(installDir, jarFile, null);
    }

    /**
     * Unpack the pre-existing jar file into the given target path.
     * @param installDir Where to install the jar contents.
     * @param jarFile The jar to unpack.
     * @param monitor Stops the unpacking when interrupted. May be null.
     * @exception FileNotFoundException Thrown if the given jar file does not exist.
     * @exception IOException Thrown if the unpacking fails.
     */
    public void unPack(File installDir, File jarFile, ProgressMonitor monitor) throws FileNotFoundException, IOException {
        TraceLogger.getInstance().trace(new Object[] { installDir, jarFile });

        File targetFile = jarFile;
        if (targetFile.exists()) {
            JarInputStream jar = new JarInputStream(new BufferedInputStream(new FileInputStream(targetFile)));
            try {
                Manifest man = jar.getManifest();
                byte[] buf;
                int len;
                for (JarEntry je = jar.getNextJarEntry(); je != null && (monitor == null || !monitor.isInterrupted()); je = jar.getNextJarEntry()) {
                    File entryFile = getEntryFile(installDir, je.getName());
                    if (je.isDirectory()) {
                        entryFile.mkdirs();
                        continue;
                    }
                    File parentFile = entryFile.getParentFile();
                    if (!parentFile.exists()) {
                        parentFile.mkdirs();
                    }
                    FileOutputStream f = new FileOutputStream(entryFile);
                    BufferedOutputStream b = new BufferedOutputStream(f);
                    try {
                        buf = new byte[4096];
                        len = jar.read(buf, 0, 4096);
                        while (len != -1) {
                            b.write(buf, 0, len);
                            len = jar.read(buf, 0, 4096);
                        }
                        b.flush();
                    }
                    finally {
                        b.close();
                        f.close();
                    }
                }
                man = null;
            }
            finally {
                jar.close();
            }
            jar = null;
        }
        else {
            throw new FileNotFoundException();
        }
    }

    /**
     * Resolves a jar entry name against the given directory, making sure the
     * result stays inside that directory.
     * @param dir The directory the entry is extracted into.
     * @param name The jar entry name.
     * @return The file for the entry.
     * @exception IOException Thrown if the entry would be placed outside the directory.
     */
    private static File getEntryFile(File dir, String name) throws IOException {
        File entryFile = new File(dir, name);
        String basePath = dir.getCanonicalPath();
        if (!basePath.endsWith(File.separator)) {
            basePath = basePath + File.separator;
        }
        String entryPath = entryFile.getCanonicalPath();
        if (!entryPath.startsWith(basePath) && !(entryPath + File.separator).equals(basePath)) {
            throw new IOException(name);
        }
        return entryFile;
    }

    /**
     * Add a listener for installation results related to this model.
     * @param pil Listener to add.
     */
    public synchronized void addProductInstallListener(ProductInstallListener pil) {
        TraceLogger.getInstance().trace(new Object[] { pil });
        if (ilisteners == null) {
            ilisteners = new HashSet<ProductInstallListener>();
        }
        ilisteners.add(pil);
    }

    /**
     * Remove a listener for installation results related to this model.
     * @param pil Listener to remove.
     */
    public synchronized void removeProductInstallListener(ProductInstallListener pil) {
        TraceLogger.getInstance().trace(new Object[] { pil });
        if (ilisteners != null) {
            ilisteners.remove(pil);
        }
    }


    /**
     * Set the parameter as the CommandModel that executes the main install step.
     * @param inst CommandModel to be the install main. If not an install command does nothing.
     */
    public void setInstallMain(CommandLineModel inst) {
        TraceLogger.getInstance().trace(new Object[] { inst });
        if (inst == null || inst.isInstall()) {
            installBundle.setMain(inst);
        }
    }

    /**
     * Set the parameter as the CommandModel that executes the main upgrade step.
     * @param upg CommandModel to be the upgrademain. If not an upgrade command does nothing.
     */
    public void setUpgradeMain(CommandLineModel upg) {
        TraceLogger.getInstance().trace(new Object[] { upg });
        if (upg == null || upg.isUpgrade()) {
            upgradeBundle.setMain(upg);
        }
    }

    /**
     * Set the parameter as the CommandModel that executes the main uninstall step.
     * @param uninst CommandModel to be the uninstall main. If not an uninstall command does nothing.
     */
    public void setUninstallMain(CommandLineModel uninst) {
        TraceLogger.getInstance().trace(new Object[] { uninst });
        if (uninst == null || uninst.isUninstall()) {
            uninstallBundle.setMain(uninst);
        }
    }

    /**
     * Equivalent of executing all install commands in order.
     * @param srcDir Where the unpacked image will be placed.
     * @param scratchDir A scratch area for command processing. Must exist. This will not be cleaned up by this method.
     * @throws IllegalArgumentException The scratch directory did not exist.
     */
    public void install(File srcDir, File scratchDir) throws IllegalArgumentException {
        TraceLogger.getInstance().trace(new Object[] { srcDir, scratchDir });
        if (scratchDir == null || !scratchDir.exists()) {
            throw new IllegalArgumentException(String.valueOf(scratchDir));
        }
        unpackedPath = srcDir;
        workingPath = scratchDir;

        commandSequence(CommandLineModel.COMMAND_MODE_INSTALL, null);
    }

    public void setInstallEngineReference(InstallEngine ie) {
        this.installEngine = ie;
    }

    public InstallEngine getInstallEngineReference() {
        return this.installEngine;
    }

    /**
     * Equivalent of executing all upgrade commands in order.
     * @param srcDir Where the unpacked image will be placed. Must exist.
     * @param scratchDir A scratch area for command processing. Must exist. This will not be cleaned up by this method.
     * @throws IllegalArgumentException One of the directories did not exist.
     */
    public void upgrade(File srcDir, File scratchDir) throws IllegalArgumentException {
        TraceLogger.getInstance().trace(new Object[] { srcDir, scratchDir });
        if (srcDir == null || !srcDir.exists()) {
            throw new IllegalArgumentException(String.valueOf(srcDir));
        }

        if (scratchDir == null || !scratchDir.exists()) {
            throw new IllegalArgumentException(String.valueOf(scratchDir));
        }
        unpackedPath = srcDir;
        workingPath = scratchDir;

        commandSequence(CommandLineModel.COMMAND_MODE_UPGRADE, null);
    }

    /**
     * Equivalent of executing all uninstall commands in order.
     * @param srcDir Where the unpacked image will be placed. Must exist.
     * @param scratchDir A scratch area for command processing. Must exist. This will not be cleaned up by this method.
     * @throws IllegalArgumentException One of the directories did not exist.
     */
    public void uninstall(File srcDir, File scratchDir) throws IllegalArgumentException {
        TraceLogger.getInstance().trace(new Object[] { srcDir, scratchDir });
        if (srcDir == null || !srcDir.exists()) {
            throw new IllegalArgumentException(String.valueOf(srcDir));
        }

        if (scratchDir == null || !scratchDir.exists()) {
            throw new IllegalArgumentException(String.valueOf(scratchDir));
        }
        unpackedPath = srcDir;
        workingPath = scratchDir;
        commandSequence(CommandLineModel.COMMAND_MODE_UNINSTALL, null);
    }

    /**
     * Assign references to all required additional java jar files.
     * @param v
     */
    public void setJavaSupportJars(Vector v) {
        javaSupportJars = v;
    }

    /**
     * Return the entire set of references to all required java support jars.
     */
    public Vector getJavaSupportJars() {
        if (javaSupportJars == null) {
            return new Vector<String>();
        }
        return javaSupportJars;
    }


    /**
     * Store the properties into the appropriate file.
     */
    public void storeProperties(File targetDir) {
        Properties p = new Properties();

        p.setProperty("product.name", description.getName());
        p.setProperty("product.version", description.getVersion().toString());
        p.setProperty("product.os", description.getOperatingSystemNameString());
        p.setProperty("current.os", System.getProperty("os.name"));
        p.setProperty("current.os.version", System.getProperty("os.version"));
        p.setProperty("current.locale", Locale.getDefault().toString());
        p.setProperty("vm.vendor", System.getProperty("java.vm.vendor"));
        p.setProperty("vm.version", System.getProperty("java.vm.version"));
        p.setProperty("install_size", Long.toString(description.getInstalledSizeKBytes()));
        p.setProperty("install_time", Integer.toString(description.getInstallTime()));
        if (variables != null && !variables.isEmpty()) {
            for (Iterator it = variables.keySet().iterator(); it.hasNext();) {
                String setKey = (String) it.next();
                Set varSet = getVariable(setKey);
                for (Iterator jt = varSet.iterator(); jt.hasNext();) {
                    VariableLinkage vl = (VariableLinkage) jt.next();
                    p.setProperty(vl.getKeyword(), vl.getMappedValue(true));
                }
            }
        }
        if (requires != null) {
            for (Iterator it = requires.iterator(); it.hasNext();) {
                String cap = (String) it.next();
                p.setProperty("capabilities." + cap, "requires");
            }
        }
        if (provides != null) {
            for (Iterator it = provides.keySet().iterator(); it.hasNext();) {
                String cap = (String) it.next();
                p.setProperty("capabilities." + cap, "provides");
            }
        }
        try {
            FileOutputStream fos = new FileOutputStream(new File(targetDir, getJarName() + ".properties"));
            p.store(fos, description.getPropertiesHeader());
            fos.close();
        }
        catch (Exception e) {
            JSDTMessageLogger.logMessage("", e);
        }

        storeSuiteProperties(targetDir, p);

        writeResponses(getBundle(CommandLineModel.COMMAND_MODE_UNINSTALL), targetDir);
        writeResponses(getBundle(CommandLineModel.COMMAND_MODE_UPGRADE), targetDir);
        writeResponses(getBundle(CommandLineModel.COMMAND_MODE_INSTALL), targetDir);
    }


    /**
     * Clean up installed items from media.
     * @param srcDir Image to use in clean up.
     */
    public void cleanup(File srcDir) {
    }


    /**
     * Reports whether an installation of this ProductModel
     * has requested that the product reboot the system after its
     * installs.
     * @return True if the installs are supposed to reboot, false otherwise.
     */
    public boolean getRebootAfter() {
        return (description.getResourceString("reboot_after").compareTo("true") == 0);
    }

    /**
     * Reports whether an installation of this ProductModel
     * has requested that the product reboot the system during its
     * installs.
     * @return True if the installs are supposed to reboot, false otherwise.
     */
    public boolean getRebootDuring() {
        return (description.getResourceString("reboot_during").compareTo("true") == 0);
    }

    /**
     * Predicate for the system state having a conflict that is checkable and cannot be repaired by the installer.
     * @return True if the system has a non-repairable conflict, false otherwise.
     */
    public boolean checkConflicts() {
        return false;
    }

    /**
     * Get the conflicts.
     * @return the conflicts
     */
    public Set getConflicts() {
        if (conflicts == null) {
            conflicts = new HashSet<ProductDescription>();
        }

        return Collections.unmodifiableSet(conflicts);
    }

    /**
     * Get the prerequisites.
     * @return the prerequisites
     */
    public Set getPrerequisites() {
        if (prerequisites == null) {
            prerequisites = new HashSet<ProductDescription>();
        }

        return Collections.unmodifiableSet(prerequisites);
    }

    /**
     * Get the the Set of Products who this product is a prerequisite of.
     * @return the requisiteOfSet
     */
    public Set getRequisiteOf() {

        if (requisiteOfSet == null) {
            requisiteOfSet = new HashSet<ProductDescription>();
        }

        return Collections.unmodifiableSet(requisiteOfSet);
    }

    /**
     * Get the set of the category strings for this bundle.
     * @return the categories
     */
    public Set getCategories() {

        if (categories == null) {
            categories = new HashSet<String>();
        }

        return Collections.unmodifiableSet(categories);
    }

    /**
     * Gets all the variables that are in a single panel for configuration.
     * If there are none, returns null.
     * @param s Suite that the panel is acting as a sub-part of.
     * @return The panel that was requested.
     * @exception IllegalArgumentException The suite argument may not be null.
     */
    public JPanel configureStart(Suite s) throws IllegalArgumentException {
        setAnyVariablesChanged(false);
        if (s == null) {
            throw new IllegalArgumentException();
        }
        if (variables.keySet().isEmpty()) {
            return null;
        }
        else {
            GridBagLayout gridbag = new GridBagLayout();
            GridBagConstraints constraints = new GridBagConstraints();
            constraints.anchor = GridBagConstraints.WEST;
            JPanel column = new JPanel(gridbag);
            boolean foundFirstInputWidget = false;

            List dispList = getVariablesInDisplayOrder();
            setHelpWindowText("");
            for (Iterator it=dispList.iterator(); it.hasNext();) {

                String keyName = (String)it.next();
                VariableModel vm = getDefinition(keyName);
                Set varSet = (Set) variables.get(keyName);
                Object value = null;
                for (Iterator jt = varSet.iterator(); jt.hasNext();) {
                    VariableLinkage listener = (VariableLinkage) jt.next();
                    if (!vm.isShared()) {
                        vm.addVariableChangedListener(listener);
                    }

                    if (value == null)
                        value = listener.getValue();

                }
                if (vm.isHidden()) {
                    continue;
                }
                VariablePresentation vp = vm.getVariablePresentation(value);

                JPanel flowPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));

                MultiLineLabel varLabel = new MultiLineLabel(vp.getLabel().getText());
                JComponent vpWidget = vp.getWidget();

                //  Associate the widget and label for a11y quality
                varLabel.setLabelFor(vpWidget);

                //  Clear out the existing accessible relations.
                vp.getWidget().getAccessibleContext().getAccessibleRelationSet().clear();

                //  Labelled by the associated label.
                vp.getWidget().getAccessibleContext().getAccessibleRelationSet().add(new AccessibleRelation(AccessibleRelation.LABELED_BY, varLabel));

                varLabel.setPreferredWidth(260);

                if (!foundFirstInputWidget) {
                    setFirstInputWidget(vpWidget);
                    foundFirstInputWidget = true;
                }

                flowPanel.add(varLabel);
                if (!"".equals(vp.getParent().getHelpText())) {
                    appendHelpWindowText(vp.getParent().getLabelText(false) + " - " + vp.getParent().getHelpText() + "\n\n");
                }

                JPanel flowPanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT));
                flowPanel2.add(vp.getWidget());

                constraints.anchor = GridBagConstraints.NORTH;
                constraints.gridwidth = GridBagConstraints.RELATIVE; //next-to-last component in column
                gridbag.setConstraints(flowPanel, constraints);
                column.add(flowPanel);

                constraints.gridwidth = GridBagConstraints.REMAINDER; //end row
                constraints.anchor = GridBagConstraints.NORTHWEST;
                gridbag.setConstraints(flowPanel2, constraints);
                column.add(flowPanel2);

            }
            JPanel flowPanel = new JPanel(new FlowLayout());
            if (description.getBitmap().length() > 0) {
                flowPanel.add(new JLabel(description.getBitmapImageIcon(null, null)));
            }
            flowPanel.add(column);
            MultiLineLabel label = new MultiLineLabel(getDescription().getHelpText());
            label.setPreferredWidth(540);
            JPanel headerPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 15, 10));
            headerPanel.add(label);
            JPanel basePanel = new JPanel(new BorderLayout(0,0));
            basePanel.add(headerPanel, BorderLayout.NORTH);
            basePanel.add(flowPanel, BorderLayout.CENTER);


            return basePanel;
        }
    }

    /**
     * Removes all VariablePresentations from VariableModels.
     * @param s The Suite.
     */
    public void cancelVariablePresentationChanges(Suite s) {

        List dispList = getVariablesInDisplayOrder();
        for (Iterator it=dispList.iterator(); it.hasNext();) {
            String keyName = (String)it.next();
            VariableModel vm = getDefinition(keyName);
            vm.deletePresentation(this);
        }
    }

    private void appendHelpWindowText(String text) {
        if (helpWindowText == "") {
            helpWindowText = text;
        } else {helpWindowText += text;}
    }

    public void setHelpWindowText(String text) {
        helpWindowText = text;
    }

    public String getHelpWindowText() {
        return helpWindowText;
    }
    /**
     * This method is called at the end of a "push" on this panel's Next button.
     * Unless forced, it loops through all editable variables, gets their presented values and validates the changed ones.
     * @param s The suite.
     * @param configPanel The configuration panel. Not used.
     * @param force true to skip the validation of the presented values.
     * @param wizard The Wizard calling this method, used as focus manager to set focus on that panel in case of error
     * @return True if forced or all values validate and the model is configured, false otherwise.
     */
    public boolean configureEnd(Suite s, JPanel configPanel, boolean force, JWizard wizard) {
        boolean hasErrors = false;
        Iterator it = getVariablesInDisplayOrder().iterator();
        if (!force) {
            JComponent focuser = null;
            while (it.hasNext() & !hasErrors) {
                String varString = (String) it.next();
                VariableModel vm = getDefinition(varString);
                if (!vm.isReadonly() && !vm.isHidden()) {
                    Object presentValue = vm.getPresentationValue(this);
                    Vector vlv = getVariableLinkages(varString);
                    for (Enumeration enummy = vlv.elements(); enummy.hasMoreElements();) {
                        if (!((VariableLinkage) enummy.nextElement()).getValue().equals(presentValue)) {
                            setAnyVariablesChanged(true);
                        }
                    }
                    if (anyVariablesChanged()) {
                        if (!vm.validate(presentValue, true)) {
                            hasErrors = true;
                            if (focuser == null) {
                                focuser = vm.getVariablePresentation(presentValue).getWidget();
                            }
                        }
                        else {
                            vm.getSuperModel().valueCommitted();
                        }
                        if (hasErrors && focuser != null && wizard != null) {
                            wizard.setFocusComponent(focuser);
                        }
                    }
                }
            }
        }
        if (!force && (!isConfigured(s) || hasErrors)) {
            return false;
        }

        for (it = variables.keySet().iterator(); it.hasNext();) {
            String keyName = (String) it.next();
            VariableModel vm = getDefinition(keyName);
            vm.myob(new VariableChangedEvent(vm));
        }

        return true;
    }

    /**
     * Make sure all the VariablePresentations
     * associated with this ProductModel have valid values, without
     * asking for creation of a new ProductModel as
     * isConfigure does.
     * @param s The Suite.
     * @param wannaForceValidation the method will force validate.
     * @return True if all VariablePresentations validate, false otherwise.
     */
    public boolean areVariablesValid(Suite s) { return areVariablesValid(s, false); }
    public boolean areVariablesValid(Suite s, boolean wannaForceValidation) {
        boolean allValid = true;
        for (Iterator it = getVariablesInDisplayOrder().iterator(); it.hasNext()&& allValid;) {
            boolean valid;
            String varString = (String) it.next();
            VariableModel vm = getDefinition(varString);
            Object presentValue = vm.getPresentationValue(this);
            Vector vlv = getVariableLinkages(varString);
            for (Enumeration enummy = vlv.elements(); enummy.hasMoreElements();) {
                if (!((VariableLinkage) enummy.nextElement()).getValue().equals(presentValue)) {
                    setAnyVariablesChanged(true);
                }
            }
            if (wannaForceValidation || anyVariablesChanged()) {
                valid = vm.isHidden() || vm.isReadonly() || vm.validate(presentValue, true);
                allValid &= valid;
            }
        }
        return allValid;
    }

  /**
     * Add a new variable definition to this <code>ProductModel</code>.
     * @param vm New variable definition to add.
     */

    public void addDefinition(VariableModel vm) {
        definitions.add(vm);
    }

  /**
     * Remove a variable definition from this <code>ProductModel</code>.
     * Removes any associated <code>VariableLinkage</code>s.
     * @param vm Variable definition to remove. May not be null.
     */

    public void removeDefinition(VariableModel vm) {
        removeVariable(vm.getIdentifier());
        definitions.remove(vm);
    }

  /**
     * Get the definition for the <code>VariableModel</code> with the specified
     * identifier in this <code>ProductModel</code>.
     * @param id The identifier of the desired <code>VariableModel</code> is the same
     *    as the identifier of the returned object.
     * @return The definition, or null if none is found.
     */

    public VariableModel getDefinition(String id) {
        for (Iterator it = definitions.iterator(); it.hasNext();) {
            VariableModel vm = (VariableModel) it.next();
            if (vm.getIdentifier().equals(id)) {
                return vm;
            }
        }
        return null;
    }

  /**
     * Returns the VariableModel's instance class name.
     * @param vl The linkage whose definition is looked up.
     * @return The class name, or an empty string if it cannot be found.
     */
    public String getVariableModelClassForLinkage(VariableLinkage vl) {
        String className = "";
        try {
            VariableModel vm = getDefinition(vl.getIdentifier());
            className = vm.getInstanceClassName();
        }
        catch (Exception ex) {
            JSDTMessageLogger.logMessage("", ex);
        }
        return className;
    }

    /**
     * Retrieves the VariableModels based on whether they are advanced or not.
     * @param isTypical Denotes whether you want the typical or advanced VariableModels.
     * @return A List of typical or advanced VariableModels depending on what was passed in.
     */
    private ArrayList getVariableModels(boolean isTypical) {
        ArrayList tempList = new ArrayList();
        VariableModel vm;
        int i;

        for (Iterator it = definitions.iterator(); it.hasNext();) {
            vm = (VariableModel) it.next();

            if (isTypical) {
                if (!vm.isAdvanced()) {
                    tempList.add(vm);
                }
            }
            else {
                if (vm.isAdvanced()) {
                    tempList.add(vm);
                }
            }
        }

        boolean sorted = false;

        //  Sort the list based on the display order
        while (!sorted) {
            sorted = true;

            for (i=0; i<tempList.size()-1; i++) {
                vm = (VariableModel)tempList.get(i);
                VariableModel vm2 = (VariableModel)tempList.get(i + 1);

                int order1 = ((Integer)displayOrder.get(vm.getIdentifier())).intValue();
                int order2 = ((Integer)displayOrder.get(vm2.getIdentifier())).intValue();


                if (order1 > order2) {
                    sorted = false;
                    tempList.set(i, vm2);
                    tempList.set(i + 1, vm);
                }
            }
        }

        return tempList;
    }


    /**
     * Get the typical variables.
     * @return The typical variables
     */
    public List getTypicalVariables() {
        if (typicalVariables == null)
            typicalVariables = getVariableModels(true);

        return typicalVariables;
    }

    /**
     * Get the advanced variables.
     * @return The advanced variables
     */
    public List getAdvancedVariables() {
        if (advancedVariables == null)
            advancedVariables = getVariableModels(false);

        return advancedVariables;
    }

    /**
     * Get the editable advanced variables.
     * Variables which are NOT readonly and NOT hidden are editable.
     * @return The editable advanced variables
     */
    public List getEditableAdvancedVariables() {
        return getEditableVariables(getAdvancedVariables());
    }

    /**
     * Get the editable typical variables.
     * Variables which are NOT readonly and NOT hidden are editable.
     * @return The editable typical variables
     */
    public List getEditableTypicalVariables() {
        return getEditableVariables(getTypicalVariables());
    }

    /**
     * Get the editable variables of the given list.
     * Variables which are NOT readonly and NOT hidden are editable.
     * @return The editable variables
     */
    private List getEditableVariables(List allVariables) {
        List editableVariables = new ArrayList();

        //  Loop through every variable...
        for (int i=0; i<allVariables.size(); i++) {
            VariableModel vm = (VariableModel)allVariables.get(i);

            //  ...adding those that are not readonly or hidden.  Also the edge case of hidden but made visible
            if ((!vm.isHidden() && !vm.isReadonly()) || vm.isMadeVisibleThoughHidden()) {
                editableVariables.add(vm);
            }
        }

        return editableVariables;
    }

    /**
     * Get the visible advanced variables.
     * Variables which are NOT hidden are visible.
     * @return The visible advanced variables
     */
    public List getVisibleAdvancedVariables() {
        return getVisibleVariables(getAdvancedVariables());
    }

    /**
     * Get the visible typical variables.
     * Variables which are NOT hidden are visible.
     * @return The visible typical variables
     */
    public List getVisibleTypicalVariables() {
        return getVisibleVariables(getTypicalVariables());
    }

    /**
     * Returns all those variables, typical and advanced, that are potentially editable
     * at one point.  Variables are not editable if they are ALWAYS readonly or hidden.
     * @return The list of variables in this ProductModel object that are potentially editable.
     */
    public List getPotentiallyEditableVariables() {

        List result = new ArrayList();
        List allVariables = new ArrayList(getAdvancedVariables());
        allVariables.addAll(getTypicalVariables());

        for (int i=0; i<allVariables.size(); i++) {
            VariableModel vm = (VariableModel)allVariables.get(i);
            if (!(vm.isHidden() || vm.isReadonly()) || (vm.isShared() && vm.getSharedAs().isMakeEditableOnce())) {//isMakeEditableOnce() is another edge case.
                result.add(vm);
            }
        }
        return result;
    }

    /**
     * Get the visible variables.
     * Variables which are NOT hidden are visible.
     * @return The input variables
     */
    private List getVisibleVariables(List allVariables) {
        List visibleVariables = new ArrayList();

        //  Loop through every variable...
        for (int i=0; i<allVariables.size(); i++) {
            VariableModel vm = (VariableModel)allVariables.get(i);

            //  ...adding those that are not hidden.  Also the edge case of hidden but made visible
            if (!vm.isHidden() || vm.isMadeVisibleThoughHidden()) {
                visibleVariables.add(vm);
            }
        }

        return visibleVariables;
    }

    /**
     * Get the set of variable definitions in this <code>ProductModel</code>.
     * @return A <code>Set</code> containing all variable definitions in this
     * <code>ProductModel</code>, in no specific order.  Returns
     * the actual set of definitions in the ProductModel.  Thus, modifications
     * to the returned set are reflected in the source material.
     * Do not call this method unless you need to modify the set of definitions.
     */
    public Set getDefinitions() {
        return definitions;
    }

    /**
     * Associate a value with a symbolic name in the <code>ProductModel</code>.
     * @param vl The <code>VariableLinkage</code> associating value to name on this model.
     * @param order The display order.
     * @exception IllegalArgumentException Thrown if the parameter is null or empty, or its variable is not defined.
     */
    public void addVariable(VariableLinkage vl, int order) throws IllegalArgumentException {
        if (vl == null || vl.getIdentifier().length() < 1) {
            throw new IllegalArgumentException("VariableLinkage vl: null or empty");
        }
        if (getDefinition(vl.getIdentifier()) == null) {
            if (Suite.getInstance() != null && Suite.getInstance().getVariable(vl.getIdentifier()) != null) {
                addDefinition(Suite.getInstance().getVariable(vl.getIdentifier()));
            }
            else {
                throw new IllegalArgumentException(vl.getIdentifier() + " not defined");
            }
        }
        if (Suite.getInstance() != null && Suite.getInstance().getVariable(vl.getIdentifier()) == null) {
            throw new IllegalArgumentException("VariableLinkage vl: not found in Suite");
        }

        if (variables == null) variables = new HashMap<String, Set>();
        if (variables.containsKey(vl.getIdentifier())) {
            Set set = (Set) variables.get(vl.getIdentifier());
            set.add(vl);
        }
        else {
            Set set = new HashSet<VariableLinkage>();
            set.add(vl);
            variables.put(vl.getIdentifier(), set);
        }

        if (displayOrder == null) {
            displayOrder = new HashMap<String, Integer>();
        }
        displayOrder.put(vl.getIdentifier(), new Integer(order));
    }

    /**
     * Remove the value and association of a symbolic name in the
     * <code>ProductModel</code>.
     * @param id The identifier associated with the variable to remove.
     */
    public void removeVariable(String id) {
        if (variables != null && variables.containsKey(id))
            variables.remove(id);
        if (displayOrder != null && displayOrder.containsKey(id))
            displayOrder.remove(id);
    }

    /**
     * Remove the value and association of a symbolic name in the <code>ProductModel</code>.  Removes only the given <code>VariableLinkage</code> from the overall list for the
     * symbolic name.
     * @param vl Variable to remove.
     */
    public void removeVariable(VariableLinkage vl) {
        if (variables == null) return;
        if (variables.containsKey(vl.getIdentifier())) {
            if (((Set) variables.get(vl.getIdentifier())).contains(vl)) {
                ((Set)variables.get(vl.getIdentifier())).remove(vl);
            }
            if (((Set) variables.get(vl.getIdentifier())).isEmpty()) {
                variables.remove(vl.getIdentifier());
                displayOrder.remove(vl.getIdentifier());
            }
        }
    }

    /**
     * Get the associated value(s) for a symbolic name in this <code>ProductModel</code>.
     * @param id The identifier of the <code>VariableLinkage</code>s to return.
     * @return An unmodifiable Set of linkages; empty if none are found.
     */
    public Set getVariable(String id) {
        try {
            Set vs = Collections.unmodifiableSet((Set) variables.get(id));
            return vs;
        }
        catch (Exception e) {
            return Collections.unmodifiableSet(new HashSet<VariableLinkage>());
        }
    }

    /**
     * Retrieve the description associated with the model. Read-only.
     */
    public ProductDescription getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return getDescription().toString();
    }

    /**
     * Get the priority associated with this model.
     * If the value is less than zero when computed it will be replaced internally with a valid random value.
     * @return The ProductModel's priority value.
     */
    public int getInstallationPriority() {

        if (installationPriority < 0) {
            installationPriority = new Random().nextInt(Integer.MAX_VALUE - 2) + 1;
        }

        return installationPriority;
    }

    /**
     * Sets the priority internally to prevent illegal values.
     * @param p New priority, must be between zero and two billion or so, exclusive.
     */
    public void setInstallationPriority(int p) {

        if (p >= 0) {
            installationPriority = p;
        }
        else {
            installationPriority = -p;
        }

        if (installationPriority == 0)
            installationPriority++;
        if (installationPriority == Integer.MAX_VALUE)
            installationPriority--;

    }

    /**
     * Find out whether this ProductModel requires configuration to be built.
     *
     * @return true if the ProductModel has any variables and false if it doesn't.
     */
    public boolean isConfigurable() {
        if (variables == null) {
            return false;
        }
        return !variables.keySet().isEmpty();
    }

    /**
     * If all required values for variables associated with
     * this model have been specified (directly or in suite),
     * then reports true.
     * If any required value is missing, then reports false.
     * Fully populates variable linkage values from suite when possible.
     * @return true if all required values have values, false if any don't.
     */
    public boolean isConfigured(Suite s) {
        if (!isConfigurable()) {
            return true;
        }
        if (s == null) {
            return false;
        }
        boolean hasErrors = false;
        for (Iterator it = variables.keySet().iterator(); it.hasNext();) {
            String keyName = (String) it.next();
            VariableModel vm = getDefinition(keyName);
            for (Iterator jt = getVariable(keyName).iterator(); jt.hasNext();) {
                VariableLinkage vl = (VariableLinkage) jt.next();
                vl.loadDefaultValue(s, false);
                if (vm.getSuperModel().isValueRequired() && (vl.getValue().equals(""))) {
                    //  If the user modified the variable to be blank, and it's required, then...
                    //  hasErrors is set to true.
                    hasErrors = true;
                }
            }
        }
        if (!hasErrors) {
            setConfigured(true);
        }
        else {
            setConfigured(false);
        }



        return configured;
    }


    /**
     * Get the current status for the installation of the product.
     */
    public int getStatus() {
        return status;
    }

    /**
     * Reports whether the user can edit the configuration of this ProductModel.
     * @return true if editable and false if not.
     */
    public boolean isEditable() {
        return editable;
    }

    /**
     * Set the editable flag on a configuration.
     */
    public void setEditable(boolean b) {
        editable = b;
    }

    public CommandModel getInstallMain() {
        return installBundle.getMain();
    }

    public CommandModel getUpgradeMain() {
        return upgradeBundle.getMain();
    }

    public CommandModel getUninstallMain() {
        return uninstallBundle.getMain();
    }

    public CommandModel getVersionChecker() {
        return installBundle.getVersionChecker();
    }

    public CommandModel getInstallEntry() {
        return installBundle.getEntry();
    }

    public CommandModel getInstallRetry() {
        return installBundle.getRetry();
    }

    public CommandModel getInstallExit() {
        return installBundle.getExit();
    }

    public CommandModel getUpgradeEntry() {
        return upgradeBundle.getEntry();
    }

    public CommandModel getUpgradeRetry() {
        return upgradeBundle.getRetry();
    }

    public CommandModel getUpgradeExit() {
        return upgradeBundle.getExit();
    }

    public CommandModel getUninstallEntry() {
        return uninstallBundle.getEntry();
    }

    public CommandModel getUninstallRetry() {
        return uninstallBundle.getRetry();
    }

    public CommandModel getUninstallExit() {
        return uninstallBundle.getExit();
    }

    public void setVersionChecker(CommandLineModel c) {
        installBundle.setVersionChecker(c);
    }

    public void setInstallEntry(CommandLineModel c) {
        if (c == null || c.isInstall()) {
            installBundle.setEntry(c);
        }
    }

    public void setInstallRetry(CommandLineModel c) {
        if (c == null || c.isInstall()) {
            installBundle.setRetry(c);
        }
    }

    public void setInstallExit(CommandLineModel c) {
        if (c == null || c.isInstall()) {
            installBundle.setExit(c);
        }
    }

    public void setUpgradeEntry(CommandLineModel c) {
        if (c == null || c.isUpgrade()) {
            upgradeBundle.setEntry(c);
        }
    }

    public void setUpgradeRetry(CommandLineModel c) {
        if (c == null || c.isUpgrade()) {
            upgradeBundle.setRetry(c);
        }
    }

    public void setUpgradeExit(CommandLineModel c) {
        if (c == null || c.isUpgrade()) {
            upgradeBundle.setExit(c);
        }
    }

    public void setUninstallEntry(CommandLineModel c) {
        if (c == null || c.isUninstall()) {
            uninstallBundle.setEntry(c);
        }
    }

    public void setUninstallRetry(CommandLineModel c) {
        if (c == null || c.isUninstall()) {
            uninstallBundle.setRetry(c);
        }
    }

    public void setUninstallExit(CommandLineModel c) {
        if (c == null || c.isUninstall()) {
            uninstallBundle.setExit(c);
        }
    }

    public void processInstallBegun() {
        TraceLogger.getInstance().trace();
        status = STATUS_INSTALL_INPROCESS;
        if (ilisteners != null && !ilisteners.isEmpty()) {
            Iterator it = ilisteners.iterator();
            while (it.hasNext()) {
                ProductInstallListener pil = (ProductInstallListener) it.next();
                pil.installBegun();
            }
        }

    }

    public void processInstallComplete(int mode, ProductInstallEvent pie) {
        TraceLogger.getInstance().trace(new Object[] { new Integer(mode), pie });
        Object eSource = pie.getSource();
        CommandBundle bundle = getBundle(mode);
        pie.getMessage();
        if (pie.getReturnCode() < 0) {

            status = pie.getReturnCode(); //Negative values imply error.
            sendProductComplete(mode, pie.getMessage());

        }
        else {

            incrementInstallStage();

            if (eSource == bundle.getUserPrograms()) {
                if (bundle.getVersionChecker() == null && bundle.getEntry() == null && bundle.getMain() == null && bundle.getExit() == null) {
                    status = pie.getReturnCode();
                    sendProductComplete(mode, pie.getMessage());
                }
                else {
                    status = STATUS_INSTALL_INPROCESS;
                    commandSequence(mode, pie);
                }
            }
            else if (eSource == bundle.getVersionChecker()) {
                if (bundle.getEntry() == null && bundle.getMain() == null && bundle.getExit() == null) {
                    status = pie.getReturnCode();
                    sendProductComplete(mode, pie.getMessage());
                }
                else {
                    status = STATUS_INSTALL_INPROCESS;
                    commandSequence(mode, pie);
                }
            }
            else if (eSource == bundle.getMediaJar()) {
                if (bundle.getEntry() == null && bundle.getMain() == null && bundle.getExit() == null) {
                    status = pie.getReturnCode();
                    sendProductComplete(mode, pie.getMessage());
                }
                else {
                    status = STATUS_INSTALL_INPROCESS;
                    commandSequence(mode, pie);
                }
            }
            else if (eSource == bundle.getEntry() && bundle.getEntry().getRolePrefix().compareTo(getPrefix(mode) + "_entry_") == 0) {
                if (bundle.getMain() == null && bundle.getExit() == null) {
                    status = pie.getReturnCode();
                    sendProductComplete(mode, pie.getMessage());
                }
                else {
                    status = STATUS_INSTALL_INPROCESS;
                    commandSequence(mode, pie);
                }
            }
            else if (bundle.getMain() != null && eSource == bundle.getMain()) {
                if ((pie.getReturnCode() < 0 && bundle.getRetry() != null)
                    || bundle.getExit() != null) {
                    status = STATUS_INSTALL_INPROCESS;
                    commandSequence(mode, pie);
                }
                else {
                    status = pie.getReturnCode();
                    sendProductComplete(mode, pie.getMessage());
                }
            }
            else if (!retriedOnce && bundle.getRetry() != null && (eSource == bundle.getRetry() && bundle.getRetry().getRolePrefix().compareTo(getPrefix(mode) + "_retry_") == 0)) {
                status = STATUS_INSTALL_INPROCESS;
                retriedOnce = true;
                commandSequence(mode, pie);
            }
            else if (bundle.getExit() != null && eSource == bundle.getExit()) {
                status = pie.getReturnCode();
                sendProductComplete(mode, pie.getMessage());
            }
        }
    }

    /**
     * Called by the <code>CommandLineModel</code> processes once they are done.
     * Handles the completion in uninstall mode, which notifies the listeners that
     * the Uninstall has completed.
     * @param pie The ProductInstallEvent information from the command that issued the installComplete event.
     */
    public void processUninstallComplete(ProductInstallEvent pie) {
        TraceLogger.getInstance().trace(new Object[] { pie });
        processInstallComplete(CommandLineModel.COMMAND_MODE_UNINSTALL, pie);
    }

    //===========================================================================
    //  serialize method stores the model in long & portable form
    //

    /**
     * Store this model in serialized form in the target file.
     * @param targetPath File to put saved model into.
     */
    public void serialize(File targetPath) throws IOException {
        TraceLogger.getInstance().trace(new Object[] { targetPath });

        if (targetPath.exists()) {
            targetPath.delete();
        }

        FileOutputStream fos = new FileOutputStream(targetPath);
        GZIPOutputStream gzos = new GZIPOutputStream(fos);
        BufferedOutputStream bos = new BufferedOutputStream(gzos);
        ObjectOutputStream oo = new ObjectOutputStream(bos);
        oo.writeObject(LEGACY_BUILDER_VERSION);

        setSerializerVersion(getBuildPropertiesAccessor().getVersion());
        setValidDeserializerVersions(getBuildPropertiesAccessor().getApplicationCanBeOpenedBy());
        setExternalSupportJarsSubdirectory(getBeanId());

        Map files = new HashMap(getResourceFiles(getSupportedLocales()));
        File jFile = SuiteCanner.canSuiteFiles(files, new File(targetPath.toString().substring(0, targetPath.toString().lastIndexOf('.'))), getExternalSupportJarsSubdirectory());

        if (jFile != null && jFile.exists()) {
            byte[] buffer = new byte[(int) jFile.length()];
            InputStream fis = new FileInputStream(jFile);
            BufferedInputStream bos1 = new BufferedInputStream(fis);
            bos1.read(buffer, 0, (int) jFile.length());
            bos1.close();
            fis.close();
            oo.writeObject(new Integer((int) jFile.length()));
            oo.write(buffer);
            jFile.delete();
        }

        Vector oldJars = getJavaSupportJars();
        Vector jars = new Vector();
        for (int i = 0; i < oldJars.size(); i++) {
            jars.add(new File(BeanFactory.formatExternalJarName(oldJars.elementAt(i).toString(), getExternalSupportJarsSubdirectory())));
        }
        setJavaSupportJars(jars);

        oo.writeObject(this);

        oo.flush();
        oo.close();

        gzos.close();
        bos.close();
        fos.close();

        //Put back the support jars where we found them...
        setJavaSupportJars(oldJars);
    }

    /**
     * Recreate previously stored model in serialized form into the current environment.
     * @param source File to extract the model from.
     * @return The ProductModel read from the file.
     * @exception IOException When the source file cannot be opened.
     * @exception ClassCastException Thrown when the Object read from the stream is not a ProductModel or its version cannot be opened.
     */
    public static ProductModel deserialize(File source) throws IOException, ClassCastException, ClassNotFoundException {
        ProductModel pm = null;
        BuildPropertiesAccessor bpa = new BuildPropertiesAccessor();
        if (source != null && source.exists()) {
            FileInputStream f = new FileInputStream(source);
            GZIPInputStream gzis = new GZIPInputStream(f);
            BufferedInputStream bis = new BufferedInputStream(gzis);
            ObjectInputStream p = new ObjectInputStream(bis);

            //Skip the version marker written first by serialize.
            try {
                p.readObject();
            }
            catch (Exception e) {
                JSDTMessageLogger.logMessage("", e);
            }

            Integer jarSize = (Integer) p.readObject();
            byte[] buffer = new byte[jarSize.intValue()];
            p.readFully(buffer);
            File jarFile = new File(source + ".jar");
            FileOutputStream fos1 = new FileOutputStream(jarFile);
            BufferedOutputStream bos1 = new BufferedOutputStream(fos1);
            bos1.write(buffer);
            bos1.flush();
            bos1.close();
            fos1.close();

            JarInputStream jar = new JarInputStream(new FileInputStream(jarFile));
            Manifest man = jar.getManifest();
            byte[] buf;
            int len;
            for (JarEntry je = jar.getNextJarEntry(); je != null; je = jar.getNextJarEntry()) {
                File thisFile = getEntryFile(new File("."), je.getName());
                if (!thisFile.getParentFile().exists()) {
                    thisFile.getParentFile().mkdirs();
                }

                FileOutputStream fos2 = new FileOutputStream(thisFile);
                BufferedOutputStream bos2 = new BufferedOutputStream(fos2);
                buf = new byte[4096];
                len = jar.read(buf, 0, 4096);
                while (len != -1) {
                    bos2.write(buf, 0, len);
                    len = jar.read(buf, 0, 4096);
                }
                bos2.flush();
                bos2.close();
                fos2.close();
                thisFile.setLastModified(je.getTime());
                PartitionedClassLoaderManager.getInstance().addClasspathEntry(je, thisFile);
            }
            man = null;
            jar.close();
            jar = null;

            pm = (ProductModel) p.readObject();

            if (jarFile.exists()) {
                jarFile.delete();
            }
            f.close();
            gzis.close();
            bis.close();
            p = null;
            f = null;

            if (!pm.getValidDeserializerVersions().contains(bpa.getVersion()) && !bpa.getApplicationCanOpen().contains(pm.getSerializerVersion())) {
                //A ClassCastException was the best existing Exception that could be thrown for this situation.
                JSDTMessage msgXMLVersionInvalid = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "Builder Version SER Invalid", ProductModel.class.getSimpleName(), 0, new String[] { pm.getSerializerVersion(), bpa.getVersion() });
                MessageDisplayer.displayMessage(msgXMLVersionInvalid);
                throw new ClassCastException();
            }
        }
        else {
            throw new FileNotFoundException();
        }
        return pm;

    }

    /**
     * Return list of log entries.
     * If no logs have been created by commands, returns an empty list.
     * @return List of entries, or null if reading fails.
     */
    public List getLogs() {
        ArrayList buffy = new ArrayList();

        try {
            for (int mode = 0; mode <= 2; mode++) {
                CommandBundle bundle = getBundle(mode);
                File file;

                if (bundle.getVersionChecker() != null && bundle.getVersionChecker().hasLog()) {
                    file = new File(workingPath, bundle.getVersionChecker().getLogFileName());
                    if (file.exists()) {
                        buffy.addAll(readLog(file));
                    }
                }
                if (bundle.getEntry() != null && bundle.getEntry().hasLog()) {
                    file = new File(workingPath, bundle.getEntry().getLogFileName());
                    if (file.exists()) {
                        buffy.addAll(readLog(file));
                    }
                }
                if (bundle.getRetry() != null && bundle.getRetry().hasLog()) {
                    file = new File(workingPath, bundle.getRetry().getLogFileName());
                    if (file.exists()) {
                        buffy.addAll(readLog(file));
                    }
                }
                if (bundle.getMain() != null && bundle.getMain().hasLog()) {
                    file = new File(workingPath, bundle.getMain().getLogFileName());
                    if (file.exists()) {
                        buffy.addAll(readLog(file));
                    }
                }
                if (bundle.getExit() != null && bundle.getExit().hasLog()) {
                    file = new File(workingPath, bundle.getExit().getLogFileName());
                    if (file.exists()) {
                        buffy.addAll(readLog(file));
                    }
                }
            }
            return buffy;
        }
        catch (Exception e) {
            return null;
        }
    }

    public Properties getResponseFileNames() {
        if (responseFileNames == null) {
            String appIdPrefix = getBeanId() + ".";
            CommandBundle bundle = getBundle(CommandLineModel.COMMAND_MODE_INSTALL);
            responseFileNames = new Properties();
            if (bundle.getVersionChecker() != null &&
                !((CommandLineModel) bundle.getVersionChecker()).getResponseFileName().equals("")) {
                String key = appIdPrefix + RESPONSE_FILE_NAME + VERSIONCHECKER_STAGE;
                String value = getBeanId() + VERSIONCHECKER_STAGE + new File(((CommandLineModel) bundle.getVersionChecker()).getResponseFileName()).getName();
                responseFileNames.setProperty(key, value);
            }
            if (bundle.getEntry() != null &&
                !((CommandLineModel) bundle.getEntry()).getResponseFileName().equals("")) {
                String key = appIdPrefix + RESPONSE_FILE_NAME + ENTRY_STAGE;
                String value = getBeanId() + ENTRY_STAGE + new File(((CommandLineModel) bundle.getEntry()).getResponseFileName()).getName();
                responseFileNames.setProperty(key, value);
            }
            if (bundle.getMain() != null &&
                !((CommandLineModel) bundle.getMain()).getResponseFileName().equals("")) {
                String key = appIdPrefix + RESPONSE_FILE_NAME + MAIN_STAGE;
                String value = getBeanId() + MAIN_STAGE + new File(((CommandLineModel) bundle.getMain()).getResponseFileName()).getName();
                responseFileNames.setProperty(key, value);
            }
            if (bundle.getExit() != null &&
                !((CommandLineModel) bundle.getExit()).getResponseFileName().equals("")) {
                String key = appIdPrefix + RESPONSE_FILE_NAME + EXIT_STAGE;
                String value = getBeanId() + EXIT_STAGE + new File(((CommandLineModel) bundle.getExit()).getResponseFileName()).getName();
                responseFileNames.setProperty(key, value);
            }
        }

        return responseFileNames;
    }

    /**
     * Get the <code>Capability</code>s that are provided by this
     * <code>ProductModel</code>.  Returns empty Set if there are none.
     * @return The <code>Set</code> of <code>Capability</code> that is provided.
     *    The <code>Set</code> is immutable.
     */
    public Set providesCapabilities() {
        if (provides == null) {
            provides = new HashMap<String, String>();
        }
        return Collections.unmodifiableSet(provides.keySet());
    }

    /**
     * Get the <code>Capability</code>s that are required by this
     * <code>ProductModel</code>.  Returns empty Set if there are none.
     * @return The <code>Set</code> of <code>Capability</code> that is required.
     *    The <code>Set</code> is immutable.
     */
    public Set requiresCapabilities() {
        if (requires == null) {
            requires = new HashSet<String>();
        }
        return Collections.unmodifiableSet(requires);
    }

    /**
     * Find out whether this product model has a requirement for
     * a specific capability.  Does not check against any object
     * that may have already provided said capability.
     * @param cap Capability to check requirement for.
     * @return True if model has requirement, false if it does not.
     */
    public boolean requiresCapability(ProductCapability cap) {
        if (requires == null) return false;
        return requires.contains(cap.getNameKey());
    }

    /**
     * Set a <code>Capability</code> as required by this object.
     * Removes it from the provided capabilities.
     * @param pc New capability required.
     */
    public void addRequiredCapability(String pc) {
        if (requires == null) {
            requires = new HashSet<String>();
        }
        requires.add(pc);
        if (provides != null && provides.keySet().contains(pc)) {
            provides.remove(pc);
        }
    }

    /**
     * Removes a required <code>Capability</code>.
     * @param pc Capability being removed as required.
     */
    public void removeRequiredCapability(String pc) {
        if (requires != null) {
            requires.remove(pc);
        }
    }

    /**
     * Get all of the value assignments to symbolic names in this <code>ProductModel</code>.
     * @return An unmodifiable <code>Map</code> of the variable linkage sets in this <code>ProductModel</code>, keyed
     * by variable identifier.
     */
    public Map getVariables() {
        if (variables == null) {
            variables = new HashMap<String, Set>();
        }
        return Collections.unmodifiableMap(variables);
    }

    /**
     * Return the list of files referenced by this description that match the given value set.
     * @param locales Set of locales. Only files declared in these locales are returned.
     * @return a possibly empty Map of the resource files required by this component.
     */
    public Map getResourceFiles(Set locales) {
        return getResourceFiles(locales, false);
    }


    /**
     * Return the list of files referenced by this description that match the given value set.
     * @param locales Set of locales. Only files declared in these locales are returned.
     * @param updateExternalJarPath if true, then the path of external jars will be updated to include the external jars subdirectory.
     * This should be done when putting together a suite for packaging.
     * @return a possibly empty Map of the resource files required by this component.
     */
    public Map getResourceFiles(Set locales, boolean updateExternalJarPath) {
        Map resourceMap = new HashMap();

        resourceMap.putAll(description.getResourceFiles(locales));

        resourceMap.putAll(getBundle(CommandLineModel.COMMAND_MODE_INSTALL).getResourceFiles(locales));
        resourceMap.putAll(getBundle(CommandLineModel.COMMAND_MODE_UPGRADE).getResourceFiles(locales));
        resourceMap.putAll(getBundle(CommandLineModel.COMMAND_MODE_UNINSTALL).getResourceFiles(locales));
        if (variables != null) {
            for (Iterator it = variables.keySet().iterator(); it.hasNext();) {
                Set vSet = getVariable((String) it.next());
                for (Iterator jt = vSet.iterator(); jt.hasNext();) {
                    VariableLinkage vl = (VariableLinkage) jt.next();
                    resourceMap.putAll(vl.getResourceFiles(locales));
                }
            }
        }
        if (definitions != null) {
            for (Iterator it = definitions.iterator(); it.hasNext();) {
                VariableModel vm = (VariableModel) it.next();
                resourceMap.putAll(vm.getResourceFiles(locales));
            }
        }
        if (provides != null) {
            for (Iterator it = provides.keySet().iterator(); it.hasNext();) {
                String key = (String) it.next();
                String bName = (String) provides.get(key);
                for (Iterator ft = getResourceFiles(locales, bName).iterator(); ft.hasNext();) {
                    File rf = (File) ft.next();
                    resourceMap.put(rf.getPath(), rf);
                }
            }
        }

        for (int i = 0; i < getJavaSupportJars().size(); i++) {
            if (updateExternalJarPath) {
                String fileName = ((File) getJavaSupportJars().elementAt(i)).toString();
                fileName = BeanFactory.formatExternalJarName(fileName, getExternalSupportJarsSubdirectory());
                resourceMap.put(fileName, new File(fileName));
            }
            else {
                resourceMap.put(getJavaSupportJars().elementAt(i).toString(), getJavaSupportJars().elementAt(i));
            }
        }
        return resourceMap;
    }

    /**
     * Gets the appropriate resource bundle files for the set of locales under the name stem provided.
     * @param locales Set of locales to retrieve.
     * @param bundle Stem of the name for resources.
     * @return Possibly empty Set of files for the bundle name in the given locales.
     */
    Set getResourceFiles(Set locales, String bundle) {
        String nameStem = bundle.replace('.', '/');
        Set resourceSet = new HashSet();
        for (Iterator it = locales.iterator(); it.hasNext();) {
            Locale loc = (Locale) it.next();
            File tester = new File(nameStem + "_" + loc.getLanguage() + "_" + loc.getCountry() + ".class");
            if (tester.exists()) {
                resourceSet.add(tester);
            }
            else {
                tester = new File(nameStem + "_" + loc.getLanguage() + ".class");
                if (tester.exists()) {
                    resourceSet.add(tester);
                }
                else {
                    tester = new File(nameStem + "_" + loc.getLanguage() + "_" + loc.getCountry() + ".properties");
                    if (tester.exists()) {
                        resourceSet.add(tester);
                    }
                    else {
                        tester = new File(nameStem + "_" + loc.getLanguage() + ".properties");
                        if (tester.exists()) {
                            resourceSet.add(tester);
                        }
                    }
                }
            }
        }
        File rootResource = new File(nameStem + ".class");
        if (rootResource.exists()) {
            resourceSet.add(rootResource);
        }
        else {
            rootResource = new File(nameStem + ".properties");
            if (rootResource.exists()) {
                resourceSet.add(rootResource);
            }
        }
        return resourceSet;
    }

    /**
     * Force reloading of all resource textual items based on current locale.
     */
    public void reloadResources() {
        description.reloadResources();
        getBundle(CommandLineModel.COMMAND_MODE_INSTALL).reloadResources();
        getBundle(CommandLineModel.COMMAND_MODE_UPGRADE).reloadResources();
        getBundle(CommandLineModel.COMMAND_MODE_UNINSTALL).reloadResources();
        if (variables != null) {
            for (Iterator it = variables.keySet().iterator(); it.hasNext();) {
                Set vSet = getVariable((String) it.next());
                for (Iterator jt = vSet.iterator(); jt.hasNext();) {
                    VariableLinkage vl = (VariableLinkage) jt.next();
                    vl.reloadResources();
                }
            }
        }
        if (definitions != null) {
            for (Iterator it = definitions.iterator(); it.hasNext();) {
                VariableModel vm = (VariableModel) it.next();
                vm.reloadResources();
            }
        }
    }

    /**
     * Set debug mode for test operations.
     */
    public void setDebug(boolean flag) {
        debug = flag;
    }
    /**
     * Get debug mode for test operations.
     * @return current debug mode.
     */
    public boolean getDebug() {
        return debug;
    }

    /**
     * DO NOT USE.
     * DO NOT USE IN ANY CODE.
     * REMOVE AT THE EARLIEST POSSIBLE CONVENIENCE.
     * INSTEAD USE PRODUCTMODEL.PROVIDESCAPABILITIES() METHOD.
     */
    Map capMap() {
        if (provides == null) {
            provides = new HashMap<String, String>();
        }
        return Collections.unmodifiableMap(provides);
    }

    /**
     * DO NOT USE.
     * DO NOT USE IN ANY CODE.
     * REMOVE AT THE EARLIEST POSSIBLE CONVENIENCE.
     * REPLACEMENT TO BE DETERMINED.
     */
    String getCapResource(String keyword) {
        if (provides == null) {
            provides = new HashMap<String, String>();
        }
        return (String) provides.get(keyword);
    }

    /**
     * Set a Suite special priority
     */
    void setSuitePriority(boolean isEntry) {
        if (isEntry) {
            installationPriority = 0;
        }
        else {
            installationPriority = Integer.MAX_VALUE;
        }
    }

    /**
     * Set a <code>Capability</code> as provided by this object.
     * If possible this method also removes it from the required capabilities.
     * Package access.
     * @param pc New capability provided.
     * @param bundleName package of resource bundle in eclipse archive
     *   that contains the menu for this capability.
     */
    void addProvidedCapability(String pc, String bundleName) {
        if (provides == null) provides = new HashMap<String, String>();
        provides.put(pc, bundleName);
        if (requires != null && requires.contains(pc)) {
            requires.remove(pc);
        }
    }

    /**
     * Removes a provided <code>ProductCapability</code>.
     * Package access and does not do addRequiredCapability(pc).
     * @param pc Capability being removed as provided.
     */
    void removeProvidedCapability(String pc) {
        if (provides == null) return;

        provides.remove(pc);
    }

    /**
     * Add an alternative ProductDescription to be a prerequisite product for this one.
     * Does nothing if the product is a conflict.
     * @param pd New Prerequisite product to add
     */
    public void addPrerequisite(ProductDescription pd) {
        if (conflicts != null && (conflicts.contains(pd))) { return; }

        if (prerequisites == null) {
            prerequisites = new HashSet<ProductDescription>();
        }

        prerequisites.add(pd);
    }

    /**
     * Remove an alternative ProductDescription so it is not a prerequisite product for this one.
     * @param pd Prerequisite product to remove
     */
    public void removePrerequisite(ProductDescription pd) {

        if (prerequisites != null) {
            prerequisites.remove(pd);
        }
    }

    /**
     * Add an alternative ProductDescription that has this one as a prerequisite.
     * Does nothing if the product is a conflict.
     * @param pd Product to add
     */
    public void addRequisiteOf(ProductDescription pd) {
        if (conflicts != null && (conflicts.contains(pd))) { return; }

        if (requisiteOfSet == null) {
            requisiteOfSet = new HashSet<ProductDescription>();
        }

        requisiteOfSet.add(pd);
    }


    /**
     * Remove an ProductDescription that has this one as a prerequisite.
     * @param pd Product to remove
     */
    public void removeRequisiteOf(ProductDescription pd) {

        if (requisiteOfSet != null) {
            requisiteOfSet.remove(pd);
        }
    }

    /**
     * Add an category
     * @param cat New category to add
     */
    void addCategory(String cat) {

        if (categories == null) {
            categories = new HashSet<String>();
        }

        categories.add(cat);
    }

    /**
     * Remove an category string for this bundle.
     * @param cat Cat to remove
     */
    void removeCategory(String cat) {

        if (categories != null) {
            categories.remove(cat);
        }
    }

    /**
     * Add an alternative ProductDescription as a product that would conflict with this one if both were installed.
     * Does nothing if the product is a prerequisite or requisite of this one.
     * @param pd Conflicting product to add
     */
    void addConflict(ProductDescription pd) {

        if (prerequisites != null && (prerequisites.contains(pd))) {
            return;
        }
        if (requisiteOfSet != null && (requisiteOfSet.contains(pd))) {
            return;
        }


        if (conflicts == null) {
            conflicts = new HashSet<ProductDescription>();
        }

        conflicts.add(pd);
    }

    /**
     * Remove an alternative ProductDescription so it is not a conflict for this one.
     * @param pd Conflicting product to remove
     */
    void removeConflict(ProductDescription pd) {

        if (conflicts != null) {
            conflicts.remove(pd);
        }
    }


    /**
     * Read a log file into lines.
     * @param logFile The file to read.
     * @return List of lines.
     */
    private List readLog(File logFile) throws IOException {
        String line;
        BufferedReader reader = new BufferedReader(BeanUtils.getInputStreamReader(logFile));
        ArrayList returnList = new ArrayList();
        while ((line = reader.readLine()) != null) {
            returnList.add(line);
        }
        reader.close();
        return returnList;
    }

    /**
     * Create and send an event to the listeners of jar completion.
     * @param mode Which type of installation this was.
     * @param mess Complete string, including response file validation error message.
     */
    private void sendProductComplete(int mode, String mess) {
        TraceLogger.getInstance().trace(new Object[] { new Integer(mode), mess });
        if (ilisteners != null && !ilisteners.isEmpty()) {
            Iterator it = ilisteners.iterator();
            ProductInstallEvent pie = new ProductInstallEvent(this, mess, status);

            while (it.hasNext()) {
                if (mode == CommandLineModel.COMMAND_MODE_UNINSTALL)
                    ((ProductInstallListener) it.next()).uninstallComplete(pie);
                else
                    ((ProductInstallListener) it.next()).installComplete(pie);
            }
        }
    }

    /**
     * Set the stage of installation.
     * @param stage New value for the stage.
     */
    private void setInstallStage(int stage) {
        installStage = stage;
    }

    /**
     * Get the stage of installation.
     * returns Current value for the stage.
     */
    protected int getInstallStage() {
        return installStage;
    }

    /**
     * Increase the stage of an installation, mainly between commands.
     */
    public void incrementInstallStage() {
        if (installStage < COMPLETE_STAGE)
            installStage++;
    }

    /**
     * Fetch the command of the current installation stage.
     * Note this code assumes commands were given an appropriate role
     * prefix unless it is one of the three built in commands.
     */
    private CommandModel getInstallStageProgram() {
        CommandModel clm;
        CommandBundle bundle = getBundle(sequenceMode);
        if (getInstallStage() == USERPROGRAMSJAR_STAGE && !doUserProgramsExist()) {
            clm = null;
        }
        else {
            switch (getInstallStage()) {
                case USERPROGRAMSJAR_STAGE :
                    clm = bundle.getUserPrograms();
                    break;
                case VERSIONCHECKER_STAGE :
                    clm = bundle.getVersionChecker();
                    break;
                case MEDIAJAR_STAGE :
                    clm = bundle.getMediaJar();
                    break;
                case ENTRY_STAGE :
                    clm = bundle.getEntry();
                    break;
                case MAIN_STAGE :
                    clm = bundle.getMain();
                    break;
                case EXIT_STAGE :
                    clm = bundle.getExit();
                    break;
                default :
                    clm = null;
                    break;
            }
        }
        TraceLogger.getInstance().trace(clm);
        return clm;
    }

    private transient HashMap stageRoleMap;
    private Map getStageRoleMap() {
        if (stageRoleMap == null) {
            stageRoleMap = new HashMap();
            stageRoleMap.put(new Integer(VERSIONCHECKER_STAGE), "_predeployment_checker_");
            stageRoleMap.put(new Integer(ENTRY_STAGE), "_entry_");
            stageRoleMap.put(new Integer(MAIN_STAGE), "_main_");
            stageRoleMap.put(new Integer(EXIT_STAGE), "_exit_");
            stageRoleMap.put(new Integer(COMPLETE_STAGE), "");
        }
        return stageRoleMap;
    }

    private String getRolePrefix() {
        return (String) getStageRoleMap().get(new Integer(getInstallStage()));
    }

    /**
     * Make sure all commands get run, and get them run as needed without endless looping.
     */
    private void commandSequence(int commandMode, ProductInstallEvent pie) {
        TraceLogger.getInstance().trace(new Object[] { new Integer(commandMode), pie });
        sequenceMode = commandMode;

        //Find next non-empty command
        while (getInstallStage() < COMPLETE_STAGE && getInstallStageProgram() == null) {
            incrementInstallStage();
        }
        if (getInstallStageProgram() == null //no more commands to execute in this pass, or
            || getInstallStage() == COMPLETE_STAGE || this.installEngine.isInterrupted() //installation has already been interrupted
        ) {
            sendProductComplete(commandMode, ResourceStringManager.getResourceString("InstallSuccessPrefix", rbname, this.getDescription().toString(BeanUtils.getServerLocale())));
        }
        else {
            getInstallStageProgram().setRolePrefix(getPrefix(commandMode) + getRolePrefix());

            //Check to see if this is a reboot command. If so, mark the install engine for reboot.
            if (this.getInstallStageProgram().shouldExecuteReboot() ||
                this.getInstallStageProgram().doesReboot()) {
                this.getInstallEngineReference().prepareForReboot();
            }
            String logFileName = getInstallStageProgram().getLogFileName();
            if (logFileName != null) {
                File logPath = new File(BeanUtils.getLogsDir());
                File suitePropFile = new File(logPath, "ibmnsi.properties");
                BeanUtils.setProperty(suitePropFile, getBeanId().toLowerCase() + "." + "logfile_name", logFileName);
            }
            executeCommand(commandMode, getInstallStageProgram());

        }
    }

    /**
     * Return the set of all locales supported by this model.
     * @return a possibly empty Set of locales.
     */
    public static Set getSupportedLocales() {

        Set supportedSet = new HashSet();
        for (Iterator it = LocaleTagMap.getLocaleTagMapValues().iterator(); it.hasNext();) {
            supportedSet.add(((Locale) it.next()));
        }

        return supportedSet;
    }

    private String getPrefix(int type) {
        if (type == CommandLineModel.COMMAND_MODE_UNINSTALL) {
            return "uninstall";
        }
        else if (type == CommandLineModel.COMMAND_MODE_UPGRADE) {
            return "upgrade";
        }
        else {
            return "install";
        }
    }

    private void executeCommand(int commandMode, CommandModel cmd) {
        TraceLogger.getInstance().trace(new Object[] { new Integer(commandMode), cmd });
        cmd.setOwner(this);
        cmd.setWorkPath(workingPath);
        cmd.setTargetPath(unpackedPath);

        try {
            setCurrentCommandModel(cmd);
            cmd.execute(commandMode);

        }
        catch (UnsupportedOperationException e) {


            processInstallComplete(commandMode, new ProductInstallEvent(cmd, e.toString(), -1024));
        }
    }

    /**
     * Sets the CommandModel that is currently in execution
     * in this ProductModel.
     * @param cm Most recently executed CommandModel.
     */
    private void setCurrentCommandModel(CommandModel cm) {
        this.currentCommandModel = cm;
    }

    /**
     * Retrieves the CommandModel that is currently in execution
     * in this ProductModel.  If no such CommandModel exists,
     * this method returns null.
     * @return CommandModel executing in this ProductModel, or null if none is.
     */
    private CommandModel getCurrentCommandModel() {
        return this.currentCommandModel;
    }

    /**
     * Retrieves and terminates the CommandModel that is currently
     * in execution in this ProductModel.  If no such CommandModel
     * exists, this method returns quietly.
     */
    public void terminateInstall() {
        CommandModel cm = this.getCurrentCommandModel();

        if (cm != null) {
            cm.terminate();
        }
    }

    /**
     * Returns a Map of the non-hidden VariableModels defined in this ProductModel,
     * keyed by identifier.
     * @return visibleVariables A Map of VariableModel objects belonging to this ProductModel.
     */
    public Map getVisibleVariables() {
        if (visibleVariables == null) {

            Set allVars = getDefinitions();
            visibleVariables = new HashMap();
            for (Iterator it = allVars.iterator(); it.hasNext();) {
                VariableModel vm = (VariableModel) it.next();
                if (!vm.isHidden())
                    visibleVariables.put(vm.getIdentifier(), vm);
            }

        }

        return visibleVariables;
    }


    /**
     * Finds the Shared Variables of this ProductModel, as selected by getSharedVariables, that are not ties
     * and whose current value does not validate.
     * @param editable passed to getSharedVariables.
     * @return A HashSet of the Shared Variables that were found.
     */
    public HashSet getProblemSharedVariables(boolean editable) {
        HashSet vars = getSharedVariables(editable);
        vars.removeAll(getTiedSharedVariables());

        for (Iterator varIt = vars.iterator(); varIt.hasNext();) {
            SharedVariableModel vm = (SharedVariableModel) varIt.next();

            if (vm.validate(((VariableLinkage) vm.getSharedVariables().get(0).getSharedLinkages().get(0)).getValue(), false)) {
                varIt.remove();
            }
        }
        return vars;
    }

    /**
     * This method finds the Shared Variables that are linked to a VariableLinkage attached to this ProductModel.
     * Shared Variables can have other VariableLinkages attached to other ProductModels.
     * Pass in true if you only want the shared variables that are editable by the user at this given time (multiple VariableLinkages belonging to other ProductModels won't be taken into account for editability).
     * Pass in false if you only want the shared variables that are not editable.
     * @param editable true for editable Shared Variables and false for the ones that are not editable.
     * @return A HashSet of all the correct Shared Variables that were found.
     */
    public HashSet getSharedVariables(boolean editable) {
        HashSet vars = new HashSet();

        for (Iterator varIt = getDefinitions().iterator(); varIt.hasNext();) {
            VariableModel vm = (VariableModel) varIt.next();

            if (vm.isShared()) {

                //With editable false, include the variables that are readonly, hidden or made visible though hidden...
                if ((vm.isReadonly() || vm.isHidden() || vm.isMadeVisibleThoughHidden()) && !editable) {
                    vars.add(vm.getSharedAs());
                }
                //...and with editable true, only the others.
                else if (!vm.isReadonly() && !vm.isHidden() && !vm.isMadeVisibleThoughHidden() && editable) {
                    vars.add(vm.getSharedAs());
                }
            }
        }
        return vars;
    }

    /**
     * This method nullifies the LastValids that are associated with password fields.
     */
    public void nullifyLastValids() {
        for (Iterator<VariableModel> it = this.getDefinitions().iterator(); it.hasNext();) {
            VariableModel vm = it.next();
            if ((vm instanceof PasswordVariableModel)) {
                (vm).setLastValid(null);
            }
        }
    }

    /**
     * This method finds the Shared Variable Models of this ProductModel that were created from a tie.
     * @return A HashSet of the tied Shared Variables.
     */
    public HashSet getTiedSharedVariables() {
        HashSet tiedShares = new HashSet();

        for (Iterator<VariableModel> vIt = this.getDefinitions().iterator(); vIt.hasNext();) {
            VariableModel vm = vIt.next();
            if (vm.isShared() && vm.getSharedAs().wasCreatedFromTie()) {
                tiedShares.add(vm.getSharedAs());
            }
        }
        return tiedShares;
    }

    /**
     * Returns a List of all the VariableLinkage keys in display order.
     * @return dList A List of VariableLinkage keys in display order.
     */
    private List getVariablesInDisplayOrder() {
        List dList = new ArrayList();

        if (displayOrder.isEmpty()) {
            return dList;
        }

        for (Iterator it = displayOrder.keySet().iterator(); it.hasNext();) {
            String id = (String) it.next();

            if (dList.isEmpty()) {
                dList.add(id);
            }
            else {
                boolean added = false;
                int newItem = ((Integer)displayOrder.get(id)).intValue();

                for (int i=0; i<dList.size(); i++) {
                    int current = ((Integer)displayOrder.get((String)dList.get(i))).intValue();

                    if (newItem < current) {
                        dList.add(i, id);
                        added = true;
                        break;
                    }
                }

                if (!added) {
                    dList.add(id);
                }
            }
        }

        return dList;
    }

    /**
     * Checks whether two ProductModels are configured exactly the same.
     * @param  pm  The ProductModel to compare with.
     * @return  Boolean true if they are, false otherwise.
     */
    public boolean configurationEquals(ProductModel pm) {
        return getDescription().equals(pm.getDescription()) && compareVariables(pm);
    }

    /**
     * Compares the variables in two ProductModels.
     * @param  pm  The ProductModel to compare with.
     * @return  true if the values of variables of pm match.
     */
    public boolean compareVariables(ProductModel pm) {
        Object myValue, yourValue;
        boolean equal = true;

        Set myVariables = getVariables().keySet();

        Iterator myIter = myVariables.iterator();

        // Iterate through my Variables while they match yours

        while (myIter.hasNext() && equal) {
            String key = (String) myIter.next();
            Set myLinkages = getVariable(key);
            Set yourLinkages = pm.getVariable(key);
            myValue = ((VariableLinkage) myLinkages.iterator().next()).getValue();
            yourValue = ((VariableLinkage) yourLinkages.iterator().next()).getValue();

            equal = myValue.equals(yourValue);
        }
        return equal;
    }

    /**
     * Store the ibmnsi specific properties into the ibmnsi.properties file.  These are the product properties with "[beanid]."
     * prepended to the keys.
     * @param dir Directory where the ibmnsi.properties file will be.
     * @param productProps Properties to read from.
     */
    private void storeSuiteProperties(File dir, Properties productProps) {
        Properties suiteProps = new Properties();
        File suitePropFile = new File(dir, "ibmnsi.properties");
        if (suitePropFile.exists()) {
            try {
                InputStream inp = new FileInputStream(suitePropFile);
                suiteProps.load(inp);
                inp.close();
                suitePropFile.delete();
            }
            catch (Exception e) {
                //We're hosed; we'll just overwrite the whole thing below.
            }
        }
        for (Iterator it = productProps.keySet().iterator(); it.hasNext();) {
            String oldKey = (String) it.next();
            String key = getBeanId().toLowerCase() + "." + oldKey;
            suiteProps.setProperty(key, productProps.getProperty(oldKey));
        }

        try {
            FileOutputStream fos = new FileOutputStream(new File(dir, "ibmnsi.properties"));
            suiteProps.store(fos, "");
            fos.close();
        }
        catch (Exception e) {
            JSDTMessageLogger.logMessage("", e);
        }
    }

    /**
     * Prepare the commands of the bundle, which writes their response files.
     * @param b The bundle to check for a command model.
     * @param target the directory to write the response file to.
     */
    private void writeResponses(CommandBundle b, File target) {
        if (b.getVersionChecker() != null) {
            b.getVersionChecker().setOwner(this);
            b.getVersionChecker().setWorkPath(target);
            b.getVersionChecker().prepare(getGroupLocale());
        }
        if (b.getEntry() != null) {
            b.getEntry().setOwner(this);
            b.getEntry().setWorkPath(target);
            b.getEntry().prepare(getGroupLocale());
        }
        if (b.getRetry() != null) {
            b.getRetry().setOwner(this);
            b.getRetry().setWorkPath(target);
            b.getRetry().prepare(getGroupLocale());
        }
        if (b.getExit() != null) {
            b.getExit().setOwner(this);
            b.getExit().setWorkPath(target);
            b.getExit().prepare(getGroupLocale());
        }
        if (b.getMain() != null) {
            b.getMain().setOwner(this);
            b.getMain().setWorkPath(target);
            b.getMain().prepare(getGroupLocale());
        }
    }

    /**
     * Finds a SharedVariableModel for a given id which corresponds to identifier of the SharedVariableModel.
     * This method looks for the SharedVariableModel only through the VariableModels linked to the ProductModel which contains
     * the VariableLinkages. It does not go through all the SharedVariableModels in the Suite.
     * @param id Identifier of the SharedVariableModel which is also the identifier of a VariableModel linked to it.
     * @returns SharedVariableModel for the given id or null if not found.
     */
    public SharedVariableModel getSharedVariable(String id) {
        HashSet vars = new HashSet();
        SharedVariableModel sharedVM = null;
        for (Iterator varIt = getDefinitions().iterator(); varIt.hasNext();) {
            VariableModel vm = (VariableModel) varIt.next();
            if (vm.isShared() && ((vm.getSharedAs().getIdentifier()).equals(id))) {
                sharedVM = vm.getSharedAs();
            }
        }
        return sharedVM;
    }

    private void setConfigured(boolean flag) {
        configured = flag;
    }

    private CommandBundle getBundle(int which) {
        if (which == CommandLineModel.COMMAND_MODE_UNINSTALL) {
            return uninstallBundle;
        }
        else if (which == CommandLineModel.COMMAND_MODE_UPGRADE) {
            return upgradeBundle;
        }
        else {
            return installBundle;
        }
    }

    //==============================================================
    // Beginning of nested classes
    //--------------------------------------------------------------
    /**
     * Bundle of commands, private and nested to ProductModel
     *
     */
    private class CommandBundle implements Serializable, Cannable {
        static final long serialVersionUID = -2244853700141870052L;

        private CommandModel versionCheckerCommand;
        private CommandModel entryCommand;
        private CommandModel retryCommand;
        private CommandModel mainCommand;
        private CommandModel exitCommand;
        private transient CommandModel userProgramsJar;
        private transient CommandModel mediaJar;

        void setVersionChecker(CommandModel c) {
            this.versionCheckerCommand = c;
        }

        void setEntry(CommandModel c) {
            this.entryCommand = c;
        }

        void setRetry(CommandModel c) {
            this.retryCommand = c;
        }

        void setMain(CommandModel c) {
            this.mainCommand = c;
        }

        void setExit(CommandModel c) {
            this.exitCommand = c;
        }

        CommandModel getVersionChecker() {
            return versionCheckerCommand;
        }

        CommandModel getEntry() {
            return entryCommand;
        }

        CommandModel getRetry() {
            return retryCommand;
        }

        CommandModel getMain() {
            return mainCommand;
        }

        CommandModel getExit() {
            return exitCommand;
        }

        CommandModel getUserPrograms() {
            if (this.userProgramsJar == null) {
                this.userProgramsJar = new CommandGetJar();
            }
            return userProgramsJar;
        }

        CommandModel getMediaJar() {
            if (this.mediaJar == null) {
                this.mediaJar = new CommandGetJar();
            }
            return mediaJar;
        }

        /**
         * Return the list of files referenced by this description.
         * @param locales Set[Locale]
         * @return Map[String(name), File]
         */
        public Map getResourceFiles(Set locales) {
            Map resourceMap = new HashMap();

            if (this.versionCheckerCommand != null) {
                resourceMap.putAll(this.versionCheckerCommand.getResourceFiles(locales));
            }
            if (this.entryCommand != null) {
                resourceMap.putAll(this.entryCommand.getResourceFiles(locales));
            }
            if (this.retryCommand != null) {
                resourceMap.putAll(this.retryCommand.getResourceFiles(locales));
            }
            if (this.mainCommand != null) {
                resourceMap.putAll(this.mainCommand.getResourceFiles(locales));
            }
            if (this.exitCommand != null) {
                resourceMap.putAll(this.exitCommand.getResourceFiles(locales));
            }
            return resourceMap;
        }

        /**
         * Force reloading of all resource textual items based on current locale.
         */
        void reloadResources() {
            if (this.versionCheckerCommand != null) {
                this.versionCheckerCommand.reloadResources();
            }
            if (this.entryCommand != null) {
                this.entryCommand.reloadResources();
            }
            if (this.retryCommand != null) {
                this.retryCommand.reloadResources();
            }
            if (this.mainCommand != null) {
                this.mainCommand.reloadResources();
            }
            if (this.exitCommand != null) {
                this.exitCommand.reloadResources();
            }
        }

    }

    //==============================================================
    //
    // suiteRbName variable setter and getter methods
    //
    //===============================================================
    /** Holds value of property suiteRbName. */
    private String suiteRbName;
    /** Getter for property suiteRbName.
     * Returns the resource bundle name of where the bundle
     * that is displaying this ProductModel was defined in a Suite.
     * @return Name of a resource bundle in a Suite, or null if none specified.
     */
    public String getSuiteRbName() { return suiteRbName; }

    /** Setter for property suiteRbName.
     * Sets the resource bundle name of where the bundle
     * that is displaying this ProductModel was defined in a Suite.
     * @param temp New  name of a resource bundle in a Suite, or null to clear.
     */
    public void setSuiteRbName(String temp) { suiteRbName = temp; }

    /** Holds value of property groupLocale. */
    private Locale groupLocale = null;
    /** Getter for property groupLocale.
     * @return Value of property groupLocale.
     */
    public Locale getGroupLocale() { return groupLocale; }

    /** Setter for property groupLocale.
     * Indicates the language the jar or upgrade group was assigned.
     * @param loc Value of property groupLocale.
     */
    public void setGroupLocale(Locale loc) { this.groupLocale = loc; }

    /**Holds the unique identifier for the product.
     * the beanId is critical because it is how the PartionedClassLoader identifies
     * classpath information uniquely
     */
    private String beanId;

    /** getter for property beanID from the product (suite).
     * @return Value of the beanID property.
     */
    public String getBeanId() {
        return beanId;
    }

    /** setter for property beanID from a ProductDescription (suite).
     * @param beanId Value of the beanID property.
     */
    public void setBeanId(String beanId) {
        this.beanId = beanId;
    }

    /**
     * Flag designating the configuration of some variables
     * will need to be run by product group for this copy.
     * Defaults to false.
     * @param config - whether or not to specialize.
     */
    public void setSpecializedConfiguration(boolean config) { this.specializedConfiguration = config; }

    /**
     * Flag designating the configuration of some variables
     * will need to be run by product group for this copy.
     * @return the specializedConfiguration flag
     */
    public boolean isSpecializedConfiguration() { return specializedConfiguration; }

    /**
     * Determines if this product has installPriority zero, which implies it is a suite
     * entry.
     * @return true if this product is suite entry.
     */
    public boolean isSuiteEntry() {
        return this.getInstallationPriority() == 0;
    }

    /**
     * Determines if this product has installPriority Integer.MAX_VALUE, which implies it is
     * the overall suite exit.
     * @return true if this product is suite exit.
     */
    public boolean isSuiteExit() {
        return this.getInstallationPriority() == Integer.MAX_VALUE;
    }

    /**
     * Determines if this product is the suite entry or the suite exit.
     * @return true if this product is suite entry or suite exit.
     */
    public boolean isSuiteEntryOrExit() {
        return isSuiteEntry() || isSuiteExit();
    }

    /**
     * Returns the reference to the variable linkage object based on its id.
     * @param id The id of the variable.
     * @return - the variable linkage object or null if not found.
     */
    public VariableLinkage getVariableLinkage(String id) {
        VariableLinkage vl = null;

        String varID = getBeanId() + "_" + id;

        Map pam = getVariables();
        for (Iterator gator = pam.keySet().iterator(); gator.hasNext();) {
            Object key = gator.next();

            if (((String) key).equals(varID)) {
                Set varSet = (Set) pam.get(key);
                for (Iterator jt = varSet.iterator(); jt.hasNext();) {
                    vl = (VariableLinkage) jt.next();
                }
            }
        }
        return vl;
    }

    /**
     * Returns all the references to all the variable linkage objects based on their id.
     * @param id The id of the variable.
     * @return - the variable linkage objects; empty if none are found.
     */
    public Vector getVariableLinkages(String id) {

        String newId = id;
        Vector vLinkages = new Vector();

        Map pam = getVariables();
        for (Iterator gator = pam.keySet().iterator(); gator.hasNext();) {
            Object key = gator.next();
            if (((String) key).equals(newId)) {
                Set varSet = (Set) pam.get(key);
                for (Iterator jt = varSet.iterator(); jt.hasNext();) {
                    vLinkages.addElement(jt.next());
                }
            }
        }
        return vLinkages;
    }

    /**
     * Sets a flag to mark when a variable changes.
     * @param changed - a flag that indicates whether data has changed on the UI.
     */
    public void setAnyVariablesChanged(boolean changed) {
        anyVariablesChanged = changed;
    }
    /**
     * Gets a flag to mark when a variable changes.
     */
    public boolean anyVariablesChanged() {
        return this.anyVariablesChanged;
    }

    /**
     * Setter method for the task ID.
     * @param id The String representation of the unique task ID that the user provided.
     */
    public void setTaskID(String id) {
        taskID = id;
    }
    /**
     * Setter method for the task ID.
     * @param id The int representation of the unique task ID that the user provided.
     */
    public void setTaskID(int id) {
        taskID = String.valueOf(id);
    }
    /**
     * The first input component of the configuration panel, so focus can be placed correctly if an error occurs
     */
    private transient Component firstInputWidget = null;

    /**
     * Method to set the first input widget
     * @param fiWidget the first input component
     */
    public void setFirstInputWidget(Component fiWidget) {
        firstInputWidget = fiWidget;
    }

    /**
     * Method to get the first input widget
     * @return the first input component, or null if none was set
     */
    public Component getFirstInputWidget() {
        return firstInputWidget;
    }

    /**
     * The name of the deployment package specified by the user in the Deployment
     * Parameters panel.
     */
    private String deploymentPackageName;

    /**
     * Gets the name of the deployment package.
     * @return the name of the deployment package.
     */
    public String getDeploymentPackageName() {
        return deploymentPackageName;
    }

    /**
     * Sets the name of the deployment package.
     * @param newDeploymentPackageName The deployment package name.
     */
    public void setDeploymentPackageName(String newDeploymentPackageName) {
        deploymentPackageName = newDeploymentPackageName;
    }

    /**
     * Getter method for the task ID.
     * @return The String representation of the unique task ID that the user provided.
     */
    public String getTaskID() {
        return taskID;
    }

    /**
     * The task ID that the user provided.
     */
    private String taskID = "-1";

    /**
     * Represents whether the user specifically wants to see the Deployment Parameters panel.
     */
    private boolean alwaysShowDeploymentParameters = false;

    /**
     * Setter method for whether the Deployment Parameters panel should always be displayed.
     * @param always A flag representing whether the Deployment Parameters panel should
     * always be displayed
     */
    public void setAlwaysShowDeploymentParameters(boolean always) {
        alwaysShowDeploymentParameters = always;
    }
    /**
     * Getter method for whether the Deployment Parameters panel should always be displayed.
     * @return alwaysShowDeploymentParameters A flag representing whether the Deployment
     * Parameters panel should always be displayed.
     */
    public boolean alwaysShowDeploymentParameters() {
        return alwaysShowDeploymentParameters;
    }

    /**
     * Represents whether the Soution should stop executing after this product fails
     */
    private boolean shouldStopDeploymentOnFail = false;

    /**
     * Setter method for whether deployment should stop on the failure of this product
     * @param wannaStop A flag representing whether deployment should stop on the failure of this product
     */
    public void setShouldStopSolutionDeploymentOnFail(boolean wannaStop) {
        shouldStopDeploymentOnFail = wannaStop;
    }

    /**
     * Getter method for whether deployment should stop on the failure of this product
     * @return shouldStopDeploymentOnFail A flag representing whether deployment should stop on the failure of this product
     */
    public boolean shouldStopSolutionDeploymentOnFail() {
        return shouldStopDeploymentOnFail;
    }

    //==============================================================
    // Beginning of private (implementation) members
    //--------------------------------------------------------------
    private int status = STATUS_CLEAR;
    private boolean editable = INEDITABLE;
    private boolean configured = false;

    private boolean buildStarted = false;
    /**
     * Installation priority for this model. Zero marks the suite entry
     * and Integer.MAX_VALUE the suite exit.
     */
    private int installationPriority = -1;

    private CommandBundle installBundle = new CommandBundle();
    private CommandBundle upgradeBundle = new CommandBundle();
    private CommandBundle uninstallBundle = new CommandBundle();
    private Vector javaSupportJars = new Vector();

    private Set prerequisites;
    private Set conflicts;
    private Set requisiteOfSet;
    private Set categories;

    private Map provides;
    private Set requires;

    private Set definitions = new HashSet();

    private transient ArrayList advancedVariables;
    private transient ArrayList typicalVariables;

    private HashMap variables = new HashMap();
    private transient HashMap visibleVariables = null;
    private Map displayOrder = new HashMap();
    private Map fileSets = new HashMap();
    private transient boolean retriedOnce = false;
    private transient int sequenceMode;

    private transient File unpackedPath;
    private transient File workingPath;
    private transient File buildLocation;

    //Holds references to classes and things used during building.
    private transient Manifest mainManifest;
    private transient Map filesetsMap;
    private transient InstallFileSet currentSet;
    private transient JarOutputStream jos;

    private transient Vector blisteners = new Vector();

    private transient Set clisteners = new HashSet(); //All CommandListeners

    private transient Set ilisteners = new HashSet();

    private static String rbname = "com.ibm.jsdt.main.MainManagerNLS";
    private static ResourceBundle errorResources = java.util.ResourceBundle.getBundle(rbname, Locale.getDefault());

    /**
     * Testing flag for use by test harnesses.
     */
    private boolean debug;

    /**
     * Holds the help window text built up for all the variables in this ProductModel.
     */
    private String helpWindowText;

    /**
     * if true, uses alternate configuration as identified by description.
     */
    private boolean specializedConfiguration;

    /**
     * Temporary marker for installation stage.
     */
    private int installStage = USERPROGRAMSJAR_STAGE;

    /**
     * Flag set when a variable's value differs from its presented value.
     */
    private boolean anyVariablesChanged;

    /**
     * Reference to the InstallEngine that is controlling this installation.
     */
    private transient InstallEngine installEngine;

    /**
     * Convenience method to retrieve the BuildPropertiesAccessor.
     */
    public BuildPropertiesAccessor getBuildPropertiesAccessor() {
        return MainManager.getMainManager().getBuildPropertiesAccessor();
    }

    private void setSerializerVersion(String version) {
        this.serializerVersion = version;
    }
    public String getSerializerVersion() {
        if (this.serializerVersion == null) this.serializerVersion = "3.0";
        return this.serializerVersion;
    }

    private void setValidDeserializerVersions(ArrayList deserializers) {
        this.validDeserializerVersions = deserializers;
    }
    public ArrayList getValidDeserializerVersions() {
        if (this.validDeserializerVersions == null) this.validDeserializerVersions = new ArrayList();
        return this.validDeserializerVersions;
    }

    protected void setExternalSupportJarsSubdirectory(String dirName) {
        this.externalSupportJarsSubdirectory = dirName;
    }

    public String getExternalSupportJarsSubdirectory() {
        if (this.externalSupportJarsSubdirectory == null) this.externalSupportJarsSubdirectory = "";
        return this.externalSupportJarsSubdirectory;
    }

    /**
     * Mark this ProductModel Bean as a vendor package.
     * @param isAnIbmPackage
     */
    public void setIbmPackage(boolean isAnIbmPackage) {
        this.ibmPackage = isAnIbmPackage;
    }

    /**
     * Find out whether this ProductModel Bean is marked as a vendor package.
     * @return true if this bean is marked as a vendor package; otherwise false.
     */
    public boolean isIbmPackage() {
        return ibmPackage;
    }

    /**
     * Retrieves the variable keywords and their mapped values for this ProductModel, without masking passwords.
     * @return A Properties object of the variable values.
     */
    public Properties getVariableValueProperties() {
        return getVariableValueProperties(false);
    }

    /**
     * Retrieves the variable keywords and their mapped values for this ProductModel.
     * @param shouldMaskPasswords true to mask password values.
     * @return A Properties object of the variable values.
     */
    public Properties getVariableValueProperties(boolean shouldMaskPasswords) {
        Properties variableValues = new Properties();
        if (variables != null && !variables.isEmpty()) {
            for (Iterator it = variables.keySet().iterator(); it.hasNext();) {

                String key = (String) it.next();
                Set linkages = getVariable(key);
                for (Iterator it2 = linkages.iterator(); it2.hasNext();) {
                    VariableLinkage vl = (VariableLinkage) it2.next();
                    variableValues.setProperty(vl.getKeyword(), vl.getMappedValue(shouldMaskPasswords));
                }
            }
        }

        return variableValues;
    }
    /**
     * Return the minimum Builder Agent version the Suite that generated this Bean must run on.
     * Default Value: 0
     */
    public String getMinimumAgentVersion() {
        if (minimumAgentVersion == null) {
            minimumAgentVersion = String.valueOf(0);
        }
        return this.minimumAgentVersion;
    }
    public void setMinimumAgentVersion(String minAgentVer) {
        this.minimumAgentVersion = minAgentVer;
    }

    /**
     * Sets whether Ant should be included with the Suite.
     * Defaults to false.
     */
    public void setIncludeAnt(boolean includeAnt) {
        this.includeAnt = new Boolean(includeAnt);
    }
    public boolean shouldIncludeAnt() {
        if (includeAnt == null) {
            this.tryInitializingFromFileLists();
            if (includeAnt == null)
                includeAnt = Boolean.FALSE;
        }
        return includeAnt.booleanValue();
    }

    public void setRequiredApplication(boolean required) {
        this.required = required;
    }

    public boolean isRequiredApplication() {
        return this.required;
    }

}
