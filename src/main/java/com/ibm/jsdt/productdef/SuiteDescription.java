package com.ibm.jsdt.productdef;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.JSDTMessageLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.Serializable;
import java.text.Collator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;
import java.util.Set;

/**
 * <p>
 * Title: SuiteDescription
 * </p>
 * <p>
 * Description: Describes a suite through the strings in its resource bundle.
 * </p>
 */
public class SuiteDescription implements Serializable, Comparable, Cannable {

    private final static String copyright = "(C) Copyright IBM Corporation 1999, 2005. ";

    /**
     * Fixed so that serialized descriptions stay readable. Both bundles are transient and are
     * loaded again lazily after deserialization.
     */
    private final static long serialVersionUID = 8535162376262189919L;

    /**
     * <p>
     * Description:
     * VersionModel object that keeps the Version Number of the SuiteDescription
     * </p>
     */
    private VersionModel version;

    /**
     * <p>
     * Description:
     * Name for the resource bundle for the SuiteDescription object
     * </p>
     */
    private String rbname;

    /**
     * Constructor for SuiteDescription requires that a resource bundle name is
     * passed in. It is saved for future access to the information the bundle contains,
     * and the suite version is read from it.
     *
     * @param  res                        The fully qualified resource bundle name.
     * @throws  IllegalArgumentException  if the resource bundle name is null.
     * @see                               java.lang.IllegalArgumentException
     * @see                               java.lang.String
     */

    public SuiteDescription(String res) throws IllegalArgumentException {

        super();

        if (res == null)
            throw new IllegalArgumentException();

        rbname = res;

        // Missing text comes back as "", so a suite without suite_version keeps a null version. A
        // version string that fails to parse also leaves it null.
        String versionString = getResourceString("suite_version");
        if (versionString.compareTo("") != 0) {
            try {
                setVersion(new VersionModel(versionString));
            } catch (Exception e) {
            }
        }

    }

    /**
     * <p>
     * Description:
     * Returns the suite title followed by its version, if any.
     * </p>
     */
    public String toString() {
        String ret = getTitle();
        // Adds a space only when there is both a title and a version; a suite with no title shows
        // just the version.
        if ((ret.length() > 0) && (version != null)) {
            ret += (" ");
        }
        if (version != null) {
            ret += version;
        }
        return ret;
    }

    /**
     * <p>
     * Description:
     * Two descriptions are equal when their string forms and bundle names match.
     * </p>
     */
    public boolean equals(Object o) {
        if ((o == null) || !(o instanceof SuiteDescription))
            return false;
        // Equality rests on title, version and bundle name, as hashCode does.
        return ((toString() + rbname).equals(o.toString() + ((SuiteDescription) o).rbname));
    }

    /**
     * <p>
     * Description:
     * Hash code of the string form combined with the bundle name.
     * </p>
     */
    public int hashCode() {
        // Changing the version or the title text changes the hash. A description kept in a hashed
        // collection must not be re-versioned while it is stored there.
        String hashString = toString();
        hashString += rbname;
        return hashString.hashCode();
    }

    /**
     * <p>
     * Description:
     * Method that compares the string forms with
     * Collator method comparison.
     * </p>
     * @param   o                         The object to be compared.
     * @return  The result of a comparison
     * @throws  ClassCastException        if o is not a SuiteDescription
     * @see                               java.text.Collator
     */
    public int compareTo(Object o) throws ClassCastException {
        if ((o == null) || !(o instanceof SuiteDescription))
            throw new ClassCastException();
        // Equal descriptions return 0 before collation, which keeps compareTo consistent with
        // equals.
        if ((o == this) || (equals(o)))
            return 0;
        // Uses the Collator for the default locale, so the order depends on the locale.
        return Collator.getInstance().compare(toString(), o.toString());
    }

    public String getHardPrerequisitePrompt() {
        return (getResourceString("suite_hard_prerequisite_prompt"));
    }

    public String getSoftPrerequisitePrompt() {
        return (getResourceString("suite_soft_prerequisite_prompt"));
    }

    public String getConflictPrompt() {
        return (getResourceString("suite_selection_conflict_prompt"));
    }

    public String getDependentsPrompt() {
        return (getResourceString("suite_deselect_dependents_prompt"));
    }

    public String getRemDependentsPrompt() {
        return (getResourceString("suite_remove_dependents_prompt"));
    }

    public String getHardCapabilityPrompt() {
        return (getResourceString("suite_hard_capability_prompt"));
    }

    public String getSoftCapabilityPrompt() {
        return (getResourceString("suite_soft_capability_prompt"));
    }

    public String getDeployerTitle() {
        return (getResourceString("suite_deployer_title"));
    }

    public boolean isSBSSuite() {
        return SBSSuite;
    }

    public void setSBSSuite(boolean isSBSSuite) {
        SBSSuite = isSBSSuite;
    }

    /*
     * <p>Title: getAboutHelpText</p>
     * <p>Description: gets the about suite help text.</p>
     * @return  The help text. Empty if no help text.
     */
    public String getAboutHelpText() {
        return getResourceString("suite_about_help_text");
    }

    /**
     * <p>
     * Description:
     * Set the version of the SuiteDescription object to be the version of the parameter passed in.
     * </p>
     */
    public void setVersion(VersionModel v) {
        version = v;
    }

    /******************************
     * Client interface
     *******************************
     */

    /**
     * <p>
     * Description:
     * Property accessor. Returns the title of the suite.
     * </p>
     * @return  the title of the suite as a String Object.
     */

    public String getTitle() throws MissingResourceException {
        return getResourceString("suite_title");
    }

    public String getShortDescription() throws MissingResourceException {
        return getResourceString("suite_short_description");
    }

    public String getLongDescription() throws MissingResourceException {
        return getResourceString("suite_long_description");
    }

    public String getCopyright() throws MissingResourceException {
        return getResourceString("suite_copyright");
    }

    public String getAbout() throws MissingResourceException {
        return getResourceString("suite_about");
    }

    public String getLicense() throws MissingResourceException {
        return getResourceString("suite_license");
    }

    public String getSplash() throws MissingResourceException {
        return getResourceString("suite_splash");
    }

    public String getWelcomeScreenImage() throws MissingResourceException {
        return getResourceString("welcome_screen_image");
    }

    public String getIcon() throws MissingResourceException {
        return getResourceString("suite_icon");
    }

    public String getOverture() throws MissingResourceException {
        return getResourceString("suite_overture");
    }

    /**
     * <p>
     * Description:
     * Property accessor. Returns the version of this suite.
     * </p>
     */

    public VersionModel getVersion() {
        // Returns a new default VersionModel without storing it, so the field stays null.
        if (version == null)
            return new VersionModel();
        else
            return version;
    }

    /**
     * <p>
     * Description:
     * Collects the existing resource bundle files and the localized icon, splash, welcome image,
     * overture and about files for the given locales and for the root bundle.
     * </p>
     * @param  locales  A set of the locales to be read.
     * @return          A Map from each found file's path to the File.
     */
    public Map getResourceFiles(Set locales) {
        // File paths are built from the bundle name with dots replaced by slashes and, being
        // relative, resolve against the working directory. For each locale only the first existing
        // file among language_country.class, language.class, language_country.properties and
        // language.properties is taken. Keys are the file paths, so the same file found for
        // several locales appears once.
        String nameStem = rbname.replace('.', '/');
        Map resourceMap = new HashMap();

        Locale loc;
        Iterator it = locales.iterator();
        File tester;
        while (it.hasNext()) {
            loc = (Locale) it.next();
            tester = new File(nameStem + "_" + loc.getLanguage() + "_" + loc.getCountry() + ".class");
            if (tester.exists()) {
                resourceMap.put(tester.toString(), tester);
            } else {
                tester = new File(nameStem + "_" + loc.getLanguage() + ".class");
                if (tester.exists()) {
                    resourceMap.put(tester.toString(), tester);
                } else {
                    tester = new File(nameStem + "_" + loc.getLanguage() + "_" + loc.getCountry() + ".properties");
                    if (tester.exists()) {
                        resourceMap.put(tester.toString(), tester);
                    } else {
                        tester = new File(nameStem + "_" + loc.getLanguage() + ".properties");
                        if (tester.exists()) {
                            resourceMap.put(tester.toString(), tester);
                        }
                    }
                }
            }

            tester = new File(getIcon(loc));
            if (tester.exists()) {
                resourceMap.put(tester.toString(), tester);
            }

            tester = new File(getSplash(loc));
            if (tester.exists()) {
                resourceMap.put(tester.toString(), tester);
            }

            tester = new File(getWelcomeScreenImage(loc));
            if (tester.exists()) {
                resourceMap.put(tester.toString(), tester);
            }

            tester = new File(getOverture(loc));
            if (tester.exists()) {
                resourceMap.put(tester.toString(), tester);
            }

            tester = new File(getAbout(loc));
            if (tester.exists()) {
                resourceMap.put(tester.toString(), tester);
            }

        } // end of locales

        // A compiled root bundle takes precedence over the properties file.
        File rootResource = new File(nameStem + ".class");
        if (rootResource.exists()) {
            resourceMap.put(rootResource.toString(), rootResource);
        } else {
            rootResource = new File(nameStem + ".properties");
            if (rootResource.exists()) {
                resourceMap.put(rootResource.toString(), rootResource);
            }
        }

        // Root-level asset names come from the default-locale lookup, which can join numbered
        // parts.
        rootResource = new File(getIcon());
        if (rootResource.exists()) {
            resourceMap.put(rootResource.toString(), rootResource);
        }

        rootResource = new File(getSplash());
        if (rootResource.exists()) {
            resourceMap.put(rootResource.toString(), rootResource);
        }

        rootResource = new File(getWelcomeScreenImage());
        if (rootResource.exists()) {
            resourceMap.put(rootResource.toString(), rootResource);
        }

        rootResource = new File(getOverture());
        if (rootResource.exists()) {
            resourceMap.put(rootResource.toString(), rootResource);
        }

        rootResource = new File(getAbout());
        if (rootResource.exists()) {
            resourceMap.put(rootResource.toString(), rootResource);
        }

        return resourceMap;

    }

    /**
     * <p>
     * Description:
     * Property accessor. Returns rbname.
     * </p>
     */

    public String getBundleName() {
        return rbname;
    }

    /******************************
     * Utility methods:: For internal use only. **
     *******************************
     */

    protected void reloadResources() {
        try {
            // The parent directory string is joined to the bundle path directly, with no separator
            // added. On failure the error is logged and the bundle stays as it was.
            File resname = new File(BeanUtils.getJsdtParentDir() + rbname.replace('.', '/') + ".properties");
            FileInputStream fis = new FileInputStream(new File(resname.toString()));
            try {
                resources = new PropertyResourceBundle(fis);
            } finally {
                fis.close();
            }
        } catch (Exception ex) {
            JSDTMessageLogger.logMessage("", ex);
        }
    }

    private String getResourceString(String key) throws MissingResourceException {

        // Loaded lazily so it is also restored after deserialization, as the field is transient.
        if (errorResources == null)
            errorResources = ResourceBundle.getBundle("com.ibm.jsdt.main.MainManagerNLS", java.util.Locale.getDefault());
        if ((key == null) || (key.length() == 0))
            return "";
        if (rbname == null)
            throw new MissingResourceException(errorResources.getString("NoResource"), errorResources.getString("NoneString"), key);

        // Tries the class path first and falls back to the properties file under the JSDT parent
        // directory.
        if (resources == null) {
            try {
                resources = ResourceBundle.getBundle(rbname, java.util.Locale.getDefault());
            } catch (Exception e) {
                reloadResources();
            }
        }

        int indexer = 0;
        String valString = null;
        String retString = null;

        if (resources != null)
        try {
            retString = resources.getString(key);
        }

        // key missing: concatenate the numbered parts key0, key1, ... if present
        catch (MissingResourceException mre) {
            // Joins key0, key1 and so on until the first missing index. For example
            // suite_license0="A" and suite_license1="B" give "AB". If only key0 and key2 exist,
            // only key0 is used; if key0 is missing, nothing is found.
            do {
                try {
                    String keyString = new String(key + indexer++);
                    valString = resources.getString(keyString);
                    if (retString == null) {
                        retString = new String(valString);
                    } else {
                        retString += valString;
                    }
                } catch (MissingResourceException e) {
                    valString = null;
                }
            } while (valString != null);
        }

        // Tries the shared message bundle next, so this method returns "" rather than null.
        if (retString == null) {
            try {
                retString = errorResources.getString(key);
            } catch (MissingResourceException e) {
                retString = "";
            }
        }

        return retString;

    }

    private String getSplash(java.util.Locale loc) {
        return getLocalizedResourceString("suite_splash", loc);
    }

    private String getWelcomeScreenImage(java.util.Locale loc) {
        return getLocalizedResourceString("welcome_screen_image", loc);
    }

    private String getIcon(java.util.Locale loc) {
        return getLocalizedResourceString("suite_icon", loc);
    }

    private String getOverture(java.util.Locale loc) throws MissingResourceException {
        return getLocalizedResourceString("suite_overture", loc);
    }

    private String getAbout(java.util.Locale loc) throws MissingResourceException {
        return getLocalizedResourceString("suite_about", loc);
    }

    private String getLocalizedResourceString(String key, java.util.Locale loc) throws MissingResourceException {

        if (errorResources == null)
            errorResources = ResourceBundle.getBundle("com.ibm.jsdt.main.MainManagerNLS", java.util.Locale.getDefault());
        if ((key == null) || (key.length() == 0))
            return "";
        if (rbname == null)
            throw new MissingResourceException(errorResources.getString("NoResource"), errorResources.getString("NoneString"), key);

        // Loads the bundle for the given locale on every call, with the usual fallback through the
        // default locale to the base bundle, and from there to the properties file under the JSDT
        // parent directory, as getResourceString does. Numbered parts are not joined here.
        ResourceBundle localResources;
        try {
            localResources = ResourceBundle.getBundle(rbname, loc);
        } catch (Exception e) {
            reloadResources();
            localResources = resources;
        }
        String retString = null;

        if (localResources != null)
        try {
            retString = localResources.getString(key);
        }

        catch (MissingResourceException mre) {
            retString = null;
        }

        if (retString == null)
            retString = "";
        return retString;

    }

    /**
     * This flag is serialized, unlike the bundles below.
     */
    private boolean SBSSuite = false;

    private transient ResourceBundle resources;
    private transient ResourceBundle errorResources;

}
