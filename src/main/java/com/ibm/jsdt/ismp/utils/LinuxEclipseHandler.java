/*
 * Registers the developer tool with Eclipse-based products on Linux by reading and writing small
 * key=value files under /etc/IBM/Rational/SoftwareDevelopmentPlatform. The constructor maps three
 * product-file paths to the version each must report. installedProducts checks the name, version
 * and location lines of those files. getProductInstallDir reads a file's location line, and
 * unregisterToProducts, createLinkFiles and destroyLinkFiles build directories below that
 * location. Exceptions raised in the file operations are caught and written to the wizard or bean
 * log, and the Win32 registry overloads have empty bodies.
 */
package com.ibm.jsdt.ismp.utils;

import com.ibm.jsdt.common.BeanUtils;
import com.installshield.wizard.Wizard;
import com.installshield.wizard.WizardBean;
import com.installshield.wizard.platform.win32.Win32RegistryService;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.StringTokenizer;

/**
 ********************************************************************************
 * 
 * Registers Solution Developer with the Eclipse based products on a Linux platform,
 * using the product and extension files below /etc/IBM/Rational.
 * 
 ********************************************************************************
 */

public class LinuxEclipseHandler implements EclipseHandlerInterface {

    /** indicates the copyright that needs to be displayed */
    private static final String copyright = "(C) Copyright IBM Corporation 2003, 2005."; //$NON-NLS-1$

    /** File names used to register Solution Developer with Eclipse */
    private String workbenchExtensionFile = "workbench.extension"; //$NON-NLS-1$
    private String workbenchProductFile = "workbench.product"; //$NON-NLS-1$
    /**
     * Directory used when registering as a plugin: it receives workbench.extension and is always
     * removed on unregistration.
     */
    private String extensionDir = "/etc/IBM/Rational/SoftwareDevelopmentPlatform" + BeanUtils.SLASH
            + "extension" + BeanUtils.SLASH + "com.ibm.jsdt.eclipse"; //$NON-NLS-1$
    /**
     * Directory used when not registering as a plugin: it receives workbench.product, with ".sat"
     * appended for the IBM_IRU_SAT bean.
     */
    private String productDir = "/etc/IBM/Rational/SoftwareDevelopmentPlatform" + BeanUtils.SLASH
            + "products" + BeanUtils.SLASH + "com.ibm.jsdt.eclipse"; //$NON-NLS-1$
    private String productFile = "SOFTWARE\\IBM\\Rational\\Software Development Platform" + BeanUtils.SLASH + "products" + BeanUtils.SLASH; //$NON-NLS-1$ 

    private final static String EQUALS = "="; //$NON-NLS-1$

    /**
     * Appended to a product install location to reach its links directory, e.g. "/opt/rad" becomes
     * "/opt/rad/eclipse/links".
     */
    private final String LINK_DIR = "/eclipse/links"; //$NON-NLS-1$

    /**
     * Serves as both the prefix that identifies an install-location line and the text stripped off
     * to get its value.
     */
    private final String INSTALL_DIR = "location" + EQUALS; //$NON-NLS-1$

    private final String WORKBENCH_PRODUCT_FILE = "workbench.product"; //$NON-NLS-1$

    /**
     * Keys are product-file paths and values are the exact version string that a product file must
     * contain to count as installed.
     */
    private HashMap eclipseProducts = new HashMap();

    private Iterator registryEntries;

    /**
     * Written as the version line of the registration file, and replaceable through the setter
     * before registration.
     */
    private String SolutionDeveloperVersion = "3.1.2.0"; //$NON-NLS-1$

    /** Resource bundle with all of the text */
    private static final String resourceBundle = "RuntimeInstallerResourcesNLS"; //$NON-NLS-1$

    /**
     ********************************************************************************
     * Constructor for LinuxEclipseHandler.
     ********************************************************************************
     */
    public LinuxEclipseHandler() {
        // All three products require version "6.0", so a file that reports "6.0.1" is not treated
        // as installed.
        eclipseProducts.put("/etc/IBM/Rational/SoftwareDevelopmentPlatform/products/com.ibm.rational.web.developer", "6.0"); //$NON-NLS-1$//$NON-NLS-2$
        eclipseProducts.put("/etc/IBM/Rational/SoftwareDevelopmentPlatform/products/com.ibm.rational.application.developer", "6.0"); //$NON-NLS-1$//$NON-NLS-2$
        eclipseProducts.put("/etc/IBM/Rational/SoftwareDevelopmentPlatform/products/com.ibm.rational.software.architect", "6.0"); //$NON-NLS-1$//$NON-NLS-2$

        // This single iterator is created once per instance and none of the methods resets it.
        // destroyLinkFiles advances this position.
        registryEntries = eclipseProducts.keySet().iterator();
    }

    /**
     ********************************************************************************
     * Sets the solutionDeveloperVersion.
     * 
     * @param solutionDeveloperVersion
     *            The solutionDeveloperVersion to set
     ********************************************************************************
     */
    public void setSolutionDeveloperVersion(String solutionDeveloperVersion) {
        SolutionDeveloperVersion = solutionDeveloperVersion;
    }

    /**
     ********************************************************************************
     * Returns the solutionDeveloperVersion.
     * 
     * @return The solutionDeveloperVersion
     ********************************************************************************
     */
    public String getSolutionDeveloperVersion() {
        return SolutionDeveloperVersion;
    }

    public boolean areAnyProductsInstalled(WizardBean sourceBean) {
        // True when at least one product file exists, has all three fields and reports the
        // expected version.
        return installedProducts(sourceBean).size() != 0;
    }

    public HashMap installedProducts(WizardBean sourceBean) {
        HashMap list = new HashMap();
        // This local iterator hides the instance field, so each call starts from the first product
        // and leaves the field's position for destroyLinkFiles untouched.
        Iterator registryEntries = eclipseProducts.keySet().iterator();
        try {
            while (registryEntries.hasNext()) {
                String entry = (String) registryEntries.next();
                // The empty defaults make the check below reject any file that lacks one of the
                // three keys.
                String name = ""; //$NON-NLS-1$
                String version = ""; //$NON-NLS-1$
                String installDir = ""; //$NON-NLS-1$
                File file = new File(entry);
                if (file.exists()) {
                    try {
                        BufferedReader reader = new BufferedReader(new FileReader(file));
                        // When a key appears on more than one line, the value from the last line
                        // wins.
                        for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                            // The match includes "=", so only a line such as "version=6.0" counts,
                            // and it yields "6.0".
                            if (line.startsWith("version" + EQUALS)) { //$NON-NLS-1$
                                version = getSubstring(line, '=');
                            } else if (line.startsWith("name" + EQUALS)) { //$NON-NLS-1$
                                name = getSubstring(line, '=');
                            } else if (line.startsWith(INSTALL_DIR)) {
                                installDir = getSubstring(line, '=');
                            }
                        }
                        reader.close();
                    } catch (Exception e) {
                        // When reading fails, the fields read up to that point still go to the
                        // check below.
                        sourceBean.logEvent(this, "err", e); //$NON-NLS-1$
                    }

                    // The result maps each product-file path to its name. For example, name=X,
                    // version=6.0 and location=/opt/x add the entry path→"X", while an empty
                    // location drops the entry.
                    if ((!version.equals("") && !name.equals("") && !installDir.equals("")) && ((String) eclipseProducts.get(entry)).equals(version)) { //$NON-NLS-1$ //$NON-NLS-2$
                        list.put(entry, name);
                    }
                }
            }
        } catch (Exception e) {
            sourceBean.logEvent(this, "err", e); //$NON-NLS-1$
        }
        return list;
    }

    private String getSubstring(String line, char separator) {
        // Returns the text after the first separator, so "location=/opt/a=b" gives "/opt/a=b". If
        // the separator is missing, indexOf gives -1 and the whole line comes back.
        return line.substring(line.indexOf(separator) + 1);
    }

    public void registerSolutionDeveloper(String installDir, Wizard wizard, boolean registerAsPlugin) {
        String lextensionDir;
        String lworkbenchExtensionFile;
        String pluginDir;

        // Plugin mode points to installDir/SolutionEnabler/eclipseSupport and writes
        // workbench.extension. Otherwise it points to installDir/SolutionEnabler and writes
        // workbench.product in the product directory.
        if (registerAsPlugin) {
            pluginDir = installDir + BeanUtils.SLASH + "SolutionEnabler/eclipseSupport"; //$NON-NLS-1$
            lextensionDir = extensionDir;
            lworkbenchExtensionFile = workbenchExtensionFile;
        } else {
            pluginDir = installDir + BeanUtils.SLASH + "SolutionEnabler"; //$NON-NLS-1$
            lextensionDir = productDir;
            lworkbenchExtensionFile = workbenchProductFile;

            // Register this plugin to respective Feature
            if (wizard.getServices().resolveString("$P(beanId)").equals("IBM_IRU_SAT")) { //$NON-NLS-1$ //$NON-NLS-2$
                // The SAT bean gets its own directory, ".../products/com.ibm.jsdt.eclipse.sat",
                // and unregisterSolutionDeveloper applies the same suffix rule.
                lextensionDir += ".sat"; //$NON-NLS-1$
            }
        }

        try {
            // Create Directory for files
            new File(lextensionDir).mkdirs();

            // create workbench.extension file
            File file = new File(lextensionDir + BeanUtils.SLASH + lworkbenchExtensionFile);
            // If the file already exists this does nothing, but the FileWriter below truncates it,
            // so the file is rewritten either way.
            file.createNewFile();

            FileWriter osw = new FileWriter(file);
            BufferedWriter bw = new BufferedWriter(osw);
            // The key written is "installdir", not the "location" key that getProductInstallDir
            // and installedProducts read.
            bw.write("installdir" + EQUALS + pluginDir); //$NON-NLS-1$
            bw.newLine();
            bw.write("name" + EQUALS + "IBM Express Runtime Developer"); //$NON-NLS-1$ //$NON-NLS-2$
            bw.newLine();
            bw.write("version" + EQUALS + SolutionDeveloperVersion); //$NON-NLS-1$
            bw.newLine();
            // Closing flushes the buffered lines. Without it the file could be left empty.
            bw.close();
        } catch (Exception e) {
            wizard.getWizardLog().logEvent(this, "err", e); //$NON-NLS-1$
        }
    }

    public void unregisterSolutionDeveloper(Wizard wizard) {
        String lpath = productDir;
        // Unregister this plugin from respective Feature
        if (wizard.getServices().resolveString("$P(beanId)").equals("IBM_IRU_SAT")) { //$NON-NLS-1$ //$NON-NLS-2$
            // Follows the same suffix rule as registration, so the directory removed is the one
            // that registration wrote for this bean.
            lpath += ".sat"; //$NON-NLS-1$
        }
        try {
            // The plugin-mode directory is removed whatever mode was used to register.
            BeanUtils.removeDir(new File(extensionDir));
            BeanUtils.removeDir(new File(lpath));
        } catch (Exception e) {
            wizard.getWizardLog().logEvent(this, "err", e); //$NON-NLS-1$
        }
    }

    public void registerToProducts(String eclipseProductSet, Wizard wizard) {
        // Each comma-separated token is used directly as a product install directory, e.g.
        // "/opt/a,/opt/b" gives "/opt/a/extensions/com.ibm.jsdt.eclipse" and the matching path
        // under "/opt/b".
        StringTokenizer tokenizer = new StringTokenizer(eclipseProductSet, ","); //$NON-NLS-1$
        try {
            while (tokenizer.hasMoreTokens()) {
                String dir = tokenizer.nextToken() + BeanUtils.SLASH + "extensions" + BeanUtils.SLASH + "com.ibm.jsdt.eclipse"; //$NON-NLS-1$ //$NON-NLS-2$
                String workbenchFileName = dir + BeanUtils.SLASH + workbenchExtensionFile;

                // create package to place workbench.extension under
                new File(dir).mkdirs();

                // create workbench.extension file
                File file = new File(workbenchFileName);
                // Leaves an empty marker file, and a file that already exists is not changed.
                file.createNewFile();
            }
        } catch (Exception e) {
            // The try encloses the whole loop, so one failure skips all remaining tokens.
            wizard.getWizardLog().logEvent(this, "err", e); //$NON-NLS-1$
        }
    }

    public void registerSolutionDeveloper(Win32RegistryService objRegistryService, String installDir, Wizard wizard, boolean registerAsPlugin) {
    //      Does nothing on UNIX
    }

    public void unregisterSolutionDeveloper(Win32RegistryService objRegistryService, Wizard wizard) {
    //      Does nothing on UNIX
    }

    /**
     * Visits every known product file and removes the extension directory below its install
     * location.
     */
    public void unregisterToProducts(Wizard wizard) {
        try {
            // Uses a fresh iterator so that every known product file is visited, unlike the shared
            // field.
            Iterator registryEntries = eclipseProducts.keySet().iterator();
            while (registryEntries.hasNext()) {
                String installDir = getProductInstallDir((String) registryEntries.next(), wizard);
                // Null means the product file is missing or has no location line, and such
                // products are skipped.
                if (installDir != null) {
                    String dir = installDir + BeanUtils.SLASH + "extensions" + BeanUtils.SLASH + "com.ibm.jsdt.eclipse"; //$NON-NLS-1$ //$NON-NLS-2$
                    // Removes the same extensions/com.ibm.jsdt.eclipse subtree that
                    // registerToProducts creates, found this time through the product file's
                    // location.
                    BeanUtils.removeDir(new File(dir));
                }
            }
        } catch (Exception e) {
            // Because the try wraps the loop, an exception stops the walk over the remaining
            // products.
            wizard.getWizardLog().logEvent(this, "err", e); //$NON-NLS-1$
        }
    }

    /**
     ********************************************************************************
     * Writes a link file into the links directory of each product in the
     * comma separated product set.
     ********************************************************************************
     */
    public void createLinkFiles(String productSet, String linkFileName, String linkFileContent, Wizard wizard) {

        // Unlike registerToProducts, each token here is a product-file path that is resolved to an
        // install location.
        StringTokenizer tokenizer = new StringTokenizer(productSet, ",");
        while (tokenizer.hasMoreTokens()) {
            String file;
            String installLoc = getProductInstallDir(tokenizer.nextToken(), wizard);

            if (installLoc != null) {

                installLoc += LINK_DIR;

                try {
                    new File(installLoc).mkdirs();
                    file = installLoc + BeanUtils.SLASH + linkFileName;

                    // The link file goes at location/eclipse/links/linkFileName, after the
                    // directories are created on the line above.
                    BeanUtils.WriteFile(file, linkFileContent, false);
                    // After each successful write, a localized message is resolved from the
                    // resource bundle and logged.
                    String plugin = wizard.getServices().resolveString("$L(RuntimeInstallerResourcesNLS, SEPlugin, directory)");
                    wizard.getWizardLog().logEvent(this, "msg1", plugin); //$NON-NLS-1$

                } catch (Exception e) {
                    // A failure is confined to one product, and the loop continues with the next
                    // token.
                    wizard.getWizardLog().logEvent(this, "err", e); //$NON-NLS-1$
                }

            }
        }

    }

    /**
     ********************************************************************************
     * Deletes the named link file from the links directory of each known product.
     ********************************************************************************
     */
    public void destroyLinkFiles(Wizard wizard, String linkFileName) {
        File file;

        // Walks the shared iterator.
        while (registryEntries.hasNext()) {

            // Each next() consumes an entry of the instance-wide iterator, so products visited
            // here are not visited again by a later call on the same instance.
            String installDir = getProductInstallDir((String) registryEntries.next(), wizard);

            if (installDir != null) {

                // For example, "/opt/rad" with "x.link" becomes "/opt/rad/eclipse/links/x.link".
                installDir += LINK_DIR + BeanUtils.SLASH + linkFileName;

                file = new File(installDir);

                try {
                    if (file.exists()) {
                        // The boolean result of delete is not checked, so a file that cannot be
                        // deleted goes unreported.
                        file.delete();
                    }
                } catch (Exception e) {

                    wizard.getWizardLog().logEvent(this, "err", e); //$NON-NLS-1$

                }
            }
        }

    }

    /**
     ********************************************************************************
     * Reads the "location=" entry of the given product file.
     * 
     * @return the install location without trailing slash, or null if not found
     ********************************************************************************
     */
    public String getProductInstallDir(String file, Wizard wizard) {

        File fileHandle = new File(file);
        String installDir = null;

        if (fileHandle.exists()) {
            try {
                BufferedReader reader = new BufferedReader(new FileReader(fileHandle));
                // When several location lines exist, the last one determines the result.
                for (String line = reader.readLine(); line != null; line = reader.readLine()) {

                    if (line.startsWith(INSTALL_DIR)) {
                        // Strips any trailing slash so that callers can append path segments
                        // directly.
                        installDir = BeanUtils.ensureNoTrailingSlash(getSubstring(line, '='));
                    }
                }
                reader.close();
            } catch (Exception e) {
                wizard.getWizardLog().logEvent(this, "err", e); //$NON-NLS-1$
            }

        }

        return installDir;
    }

    public boolean isSolutionDeveloperInstalled(Wizard wizard) {
        boolean installed = false;

        try {
            // The instance counts as installed when either the plugin-mode or the product-mode
            // directory exists. The ".sat" product directory is not checked.
            File productFile = new File(extensionDir);
            if (!productFile.exists())
                productFile = new File(productDir);
            if (productFile.exists())
                installed = true;
        } catch (Exception e) {
            wizard.getWizardLog().logEvent(this, "err", e); //$NON-NLS-1$
        }

        return installed;
    }
}
