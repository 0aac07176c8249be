package com.ibm.jsdt.productdef;

import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.common.ResourceStringManager;
import com.ibm.jsdt.factory.base.LanguageTagMap;
import com.ibm.jsdt.osaccess.OSDescription;
import com.ibm.jsdt.osaccess.OperatingSystemIdentifier;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.text.Collator;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.swing.ImageIcon;

/**
 * A product described by the resource bundle named by rbname. Equality and hashing use the bundle
 * name, the OS name keys, the sorted locales and the sorted variable ids, and then compare the
 * exact version or the version range.
 */
public class ProductDescription implements Serializable, Comparable, Cannable {
    private static final String copyright = "(C) Copyright Example Vendor 1999, 2006. ";

    private static final long serialVersionUID = -7998305838530264429L;

    public static final int DEFAULT_INSTALL_TIME = 15;

    public ProductDescription(String bundleName, VersionModel versionModel, SortedSet<OSDescription> os)
                    throws IllegalArgumentException {
        // if no resource bundle or OS set was supplied, throw an exception
        if ((bundleName == null) || (os == null)) {
            // A bundle name and an OS set are required. A null versionModel is allowed, and the
            // version is then read from the bundle.
            throw new IllegalArgumentException();
        }

        // rbname must be set before getName(), because getResourceString throws when rbname is
        // null.
        rbname = bundleName;
        // if you can't get product name from resources, then throw exception
        if (getName().compareTo("") == 0) {
            // An empty name means the bundle has neither product_name nor product_name0,
            // product_name1 and so on.
            throw new MissingResourceException(errorResources.getString("NoResource"),
                                               errorResources.getString("NoneString"), "product_name");
        }

        // get version string from resources if no version is supplied
        String versionString;
        if (versionModel == null) {
            versionString = getResourceString("product_version");
            // If the version text does not parse, version stays null and getVersion() returns an
            // empty VersionModel.
            try {
                setVersion(new VersionModel(versionString));
            } catch (Exception ignored) {
                // an error when parsing the version indicates that there is no version or version-range
            }
        } else {
            setVersion(versionModel);
        }

        // get installed size string, set to installed size if at all parseable
        String sizeString = getResourceString("install_size");
        if (sizeString.compareTo("") != 0) {
            try {
                // The resource value is in KBytes. For example, "2048" is stored as 2048 KB and
                // reported as 2 MB.
                int size = Integer.parseInt(sizeString);
                setInstalledSizeKBytes(size);
            } catch (Exception ignored) {
                // if size can't be parsed, then keep size at default of zero bytes
            }
        }

        // get install time string, set to install time if at all parseable
        String timeString = getResourceString("install_time");

        if (timeString.compareTo("") != 0) {
            try {
                int time = Integer.parseInt(timeString);
                setInstallTime(time);
            } catch (Exception ignored) {
                // if install time is not parseable then keep the default
            }
        }

        osDescriptions = os;
    }

    /**
     * Creates a new clone of this ProductDescription object.
     * 
     * @return an object that is a clone of this ProductDescription.
     */
    public Object clone() {
        // This is a deep copy made by a serialization round trip. It returns null, after logging,
        // if either step fails. The transient bundles are not copied and are loaded again on first
        // use.
        ProductDescription pd = null;

        try {
            ByteArrayOutputStream ba = new ByteArrayOutputStream();
            ObjectOutput oo = new ObjectOutputStream(ba);
            oo.writeObject(this);
            oo.flush();
            ByteArrayInputStream ab = new ByteArrayInputStream(ba.toByteArray());
            ObjectInputStream oi = new ObjectInputStream(ab);
            pd = (ProductDescription)oi.readObject();
        } catch (Exception e) {
            JSDTMessageLogger.logMessage("", e);
        }

        return pd;
    }

    public void setProductID(long productID) {
        identifier = productID;
    }

    public boolean sameProductDifferentVersion(ProductDescription pd) {
        // NOTE: both the passed in pd and this object must have non-zero
        // ids, if either has zero id, then false

        // they cannot be from the same product, if either pd has not been set yet
        if ((identifier == 0) || (pd.identifier == 0)) {
            // An identifier of 0 means unset, so an unset product never matches, not even itself.
            return false;
        }

        // they are from the same group if they have matching identifiers, assume name is ignored
        if (identifier == pd.identifier) {
            return true;
        }

        return false;
    }

    public String toString() {
        // The result is vendor, name and version joined by single spaces. For example, "Acme" and
        // "Tool" with version 1.0 give "Acme Tool 1.0". The version is dropped when both vendor
        // and name are empty.
        String ret = getVendor();

        if (ret.length() > 0 && getName().length() > 0) {
            ret = ret + " ";
        }

        ret = ret + getName();
        if (ret.length() > 0 && version != null) {
            ret = ret + " " + version;
        }

        return ret;
    }

    public String toString(Locale locale) {
        String ret = getVendor(locale);

        if (ret.length() > 0 && getName(locale).length() > 0) {
            ret = ret + " ";
        }

        ret = ret + getName(locale);
        if (ret.length() > 0 && version != null) {
            ret = ret + " " + version;
        }

        return ret;
    }

    public boolean equals(Object o) {
        if ((o == null) || !ProductDescription.class.isInstance(o)) {
            return false;
        }

        // A different bundle, OS set, locale set or variable id set rules out equality before any
        // version is compared.
        if (hashCode() != o.hashCode()) {
            return false;
        }

        // if one of the versions is null, try to do a better comparison
        if (version == null || ((ProductDescription)o).version == null) {
            // If either side has only a range, the two are equal when the other side's exact
            // version lies inside that range, bounds included.
            return matchesInRange((ProductDescription)o);
        } else {
            return (version.compareTo(((ProductDescription)o).version) == 0);
        }
    }

    public int hashCode() {
        return hashString().hashCode();
    }

    /**
     * This string is concatenated with no separators. For example, bundle "a.b", OS key "X",
     * locales en_US and de, and no variables give "a.bXdeen_US".
     */
    protected String hashString() {
        String hashString = rbname;

        // Added the OS to the hashCode()
        hashString += getOperatingSystemHashString();

        // locales may be in arbitrary order, so we must sort them
        Iterator it = locales.iterator();
        String[] localesArray = new String[locales.size()];
        int i = 0;
        while (it.hasNext()) {
            localesArray[i] = it.next().toString();
            i++;
        }
        // HashSet order is arbitrary, so the locales are sorted to keep the string stable for
        // equal sets.
        Arrays.sort(localesArray);

        // since we have sorted the locales, safe to append them to our hashString
        for (int j = 0; j < localesArray.length; j++) {
            hashString += localesArray[j];
        }

        hashString += getVariableString();

        return hashString;
    }

    /**
     * This clears the cached variable ids so that the next hash reflects the current ProductModel
     * variables. Call it after the variables or the owning model change, or equality will use the
     * old ids.
     */
    public void resetHashCode() {
        variableString = null;
        this.hashCode();
    }

    public int compareTo(Object o) throws ClassCastException {
        if ((o == null) || !(o instanceof ProductDescription)) {
            throw new ClassCastException();
        }

        // Equal products return 0 first, so that compareTo agrees with equals.
        if ((o == this) || this.equals(o)) {
            return 0;
        }
        // The order is by display string, using the default-locale Collator.
        int retval = Collator.getInstance().compare(toString(), o.toString());

        if (retval == 0) {
            // So the strings are equal, but that does not imply the products are equal
            // use the hash strings which are guaranteed to be equal for equal products
            retval = hashString().compareTo(((ProductDescription)o).hashString());
        }
        return retval;
    }

    /**
     * An exact version and a range are never both held. Setting either bound clears the version,
     * and passing two nulls leaves the version unchanged.
     */
    public void setVersionRange(VersionModel minimum, VersionModel maximum) {
        versionMinimum = minimum;
        versionMaximum = maximum;

        if ((versionMinimum != null) || (versionMaximum != null)) {
            version = null;
        }
    }

    public void setVersion(VersionModel v) {
        version = v;

        if (version != null) {
            versionMaximum = null;
            versionMinimum = null;
        }
    }

    public void addLocale(Locale loc) {
        locales.add(loc);
    }

    public void removeLocale(Locale loc) {
        locales.remove(loc);
    }

    /**
     * Set the required KBytes for this <code>ProductDescription</code> to install.
     * 
     * @param size
     *            the size of the install in KBytes
     */
    public void setInstalledSizeKBytes(long size) {
        installedSizeKBytes = size;
    }

    /**
     * Set the required MBytes for this <code>ProductDescription</code> to install.
     * 
     * @param size
     *            the size of the install in MBytes
     */
    public void setInstalledSizeMBytes(long size) {
        // This is stored as KB. For example, 3 MB is stored as 3072 KB.
        installedSizeKBytes = size * 1024;
    }

    /**
     * Set the estimated time that this <code>ProductDescription</code>'s install will take.
     * 
     * @param time
     *            the estimated time of the install in minutes
     */
    public void setInstallTime(int time) {
        installTime = time;
    }

    public boolean isSupportedLocale(Locale loc) {
        Locale def = LanguageTagMap.getLocale("default");
        // A locale is supported if it is listed exactly or by its language alone. The "default"
        // locale is also supported when at most one locale is listed, and that includes none.
        return locales.contains(loc)
               || locales.contains(new Locale(loc.getLanguage(), ""))
               || (def.equals(loc) && locales.size() <= 1)
                   ? true : false;
    }

    public boolean isSupportedOs(OSDescription o) {
        // This goes through getOperatingSystemDescriptions() so that an object holding only the
        // single os field is still checked.
        return (getOperatingSystemDescriptions().contains(o) ? true : false);
    }

    public String getOperatingSystemHashString() {
        String hashString = "";
        for (OSDescription osd : getOperatingSystemDescriptions()) {
            // The keys are appended in the set's sorted order, so the result is stable for
            // hashing.
            hashString += osd.getNameKey();
        }
        return hashString;
    }

    public SortedSet<String> getOperatingSystemNames() {
        SortedSet<String> names = new TreeSet();
        for (OSDescription osd : getOperatingSystemDescriptions()) {
            names.add(osd.getName());
        }
        return names;
    }

    public String getOperatingSystemDisplayNameString() {
        StringBuffer names = new StringBuffer();
        Iterator<String> it =
                        new OperatingSystemIdentifier().getDisplayNamesForSchemaNames(getOperatingSystemNames())
                                        .iterator();
        // The display names are joined with ", ". With no OS the result is an empty string.
        names.append((it.hasNext()) ? it.next() : "");
        while (it.hasNext()) {
            names.append(", ");
            names.append(it.next());
        }
        return names.toString();
    }

    public String getOperatingSystemNameString() {
        StringBuffer names = new StringBuffer();
        Iterator<String> it = getOperatingSystemNames().iterator();
        // The schema names are joined with a comma and no space, for example "A,B".
        names.append((it.hasNext()) ? it.next() : "");
        while (it.hasNext()) {
            names.append(",");
            names.append(it.next());
        }
        return names.toString();
    }

    public SortedSet<OSDescription> getOperatingSystemDescriptions() {
        // Takes care of backward compatibility if os is not null.
        if (osDescriptions == null) {
            osDescriptions = new TreeSet<OSDescription>();
            if (os != null) {
                osDescriptions.add(os);
            }
        }
        return osDescriptions;
    }

    public String getVendor() throws MissingResourceException {
        return getResourceString("product_vendor");
    }

    public String getVendor(Locale locale) throws MissingResourceException {
        return getResourceString("product_vendor", locale);
    }

    public String getName() throws MissingResourceException {
        return getResourceString("product_name");
    }

    public String getName(Locale locale) throws MissingResourceException {
        return getResourceString("product_name", locale);
    }

    public VersionModel getVersion() {
        if (version == null) {
            // This never returns null. With no exact version, a new empty VersionModel is returned
            // on each call.
            return new VersionModel();
        } else {
            return version;
        }
    }

    public String getHelpText() throws MissingResourceException {
        return getResourceString("product_description");
    }

    public String getIcon() throws MissingResourceException {
        return getResourceString("product_icon");
    }

    public String getOverture() throws MissingResourceException {
        return getResourceString("product_overture");
    }

    public String getBitmap() throws MissingResourceException {
        return getResourceString("product_bitmap");
    }

    /**
     * Gets the space required to install the <code>ProductDescription</code> in KBytes.
     * 
     * @return the space required to install the <code>ProductDescription</code> in KBytes.
     */
    public long getInstalledSizeKBytes() {
        return installedSizeKBytes;
    }

    /**
     * Gets the space required to install the <code>ProductDescription</code> in MBytes.
     * 
     * @return the space required to install the <code>ProductDescription</code> in MBytes.
     */
    public long getInstalledSizeMBytes() {
        // Partial megabytes round up. For example, 1025 KB is about 1.001 MB, which gives 2, and 0
        // KB gives 0.
        double dMbSize = installedSizeKBytes / 1024.0;
        // Ceiling function, so that partial MBytes are rounded up
        return (long)Math.ceil(dMbSize);
    }

    /**
     * Gets the estimated time in minutes that this <code>ProductDescription</code> will take to install.
     * 
     * @return the estimated time in minutes that this <code>ProductDescription</code> will take to install.
     */
    public int getInstallTime() { // if installTime has never been set then return the
        // default time of DEFAULT_INSTALL_TIME
        return installTime == 0 ? DEFAULT_INSTALL_TIME : installTime;
    }

    public String getLicense() {
        // Each call rereads the bundle and overwrites any value given to setLicense.
        license = getResourceString("product_license");
        return license;
    }

    public void setLicense(String _license) {
        license = _license;
    }

    public String getCopyright() {
        return getResourceString("product_copyright");
    }

    public String getResourceName() {
        return rbname;
    }

    public String getPropertiesHeader() {
        return getResourceString("properties_header");
    }

    /**
     * The map goes from path string to File. Paths come from rbname with dots turned into slashes
     * and are relative to the working directory. For example, "a.b.Res" with en_US gives
     * "a/b/Res_en_US.class". Equal paths collapse to one entry.
     */
    public Map getResourceFiles(Set locales) {
        String name_stem = rbname.replace('.', '/');
        Map resourceMap = new HashMap();
        File rootResource;

        // iterate over the internationalized resources
        Iterator it = locales.iterator();
        while (it.hasNext()) {
            Locale loc = (Locale)it.next();

            // look for a java class file in a language+country format
            File tester = new File(name_stem + "_" + loc.getLanguage() + "_" + loc.getCountry() + ".class");
            // At most one bundle file is taken per locale, in this order: .class with language and
            // country, .class with language, .properties with language and country, .properties
            // with language.
            if (tester.exists()) {
                // found one, add it the map
                resourceMap.put(tester.toString(), tester);
            } else {
                // look for a java class file in a language format
                tester = new File(name_stem + "_" + loc.getLanguage() + ".class");
                if (tester.exists()) {
                    // found one, add it the map
                    resourceMap.put(tester.toString(), tester);
                } else {
                    // look for a properties file in a language+country format
                    tester = new File(name_stem + "_" + loc.getLanguage() + "_" + loc.getCountry() + ".properties");
                    if (tester.exists()) {
                        // found one, add it the map
                        resourceMap.put(tester.toString(), tester);
                    } else {
                        // look for a properties file in a language format
                        tester = new File(name_stem + "_" + loc.getLanguage() + ".properties");
                        if (tester.exists()) {
                            // found one, add it the map
                            resourceMap.put(tester.toString(), tester);
                        }
                    }
                }
            }

            // add internationalized version of bitmap (if one exists)
            tester = new File(getBitmap(loc));
            if (tester.exists()) {
                resourceMap.put(tester.toString(), tester);
            }
            // add internationalized version of icon (if one exists)
            tester = new File(getIcon(loc));
            if (tester.exists()) {
                resourceMap.put(tester.toString(), tester);
            }
            // add internationalized version of overture (if one exists)
            tester = new File(getOverture(loc));
            if (tester.exists()) {
                resourceMap.put(tester.toString(), tester);
            }
        }

        // look for a class file with the default locale properties
        rootResource = new File(name_stem + ".class");
        // The root bundle prefers the .class file over the .properties file.
        if (rootResource.exists()) {
            // found one, add it the map
            resourceMap.put(rootResource.toString(), rootResource);
        } else {
            // look for a properties file with the default locale properties
            rootResource = new File(name_stem + ".properties");
            if (rootResource.exists()) {
                // found one, add it the map
                resourceMap.put(rootResource.toString(), rootResource);
            }
        }

        // add default bitmap (if one exists)
        rootResource = new File(getBitmap());
        if (rootResource.exists()) {
            resourceMap.put(rootResource.toString(), rootResource);
        }
        // add default icon (if one exists)
        rootResource = new File(getIcon());
        if (rootResource.exists()) {
            resourceMap.put(rootResource.toString(), rootResource);
        }
        // add default overture (if one exists)
        rootResource = new File(getOverture());
        if (rootResource.exists()) {
            resourceMap.put(rootResource.toString(), rootResource);
        }

        return resourceMap;
    }

    /**
     * Returns null when no bitmap is named or when any step fails.
     */
    ImageIcon getBitmapImageIcon(String accName, String accDesc) {
        ImageIcon icon = null;

        try {
            String bitmap = getBitmap();
            if (bitmap.length() > 0) {
                icon = new ImageIcon(bitmap);
                if (accName != null) {
                    icon.getAccessibleContext().setAccessibleName(accName);
                }
                if (accDesc != null) {
                    icon.getAccessibleContext().setAccessibleDescription(accDesc);
                    icon.setDescription(accDesc);
                }
            }
        } catch (Exception ex) {}
        return icon;
    }

    void reloadResources() {
        try {
            // Only the .properties file is read, relative to the working directory. On failure the
            // error is logged and the previous bundle is kept.
            File resname = new File(rbname.replace('.', '/') + ".properties");
            FileInputStream fis = new FileInputStream(new File(resname.toString()));
            try {
                this.resources = new PropertyResourceBundle(fis);
            } finally {
                fis.close();
            }
        } catch (Exception ex) {
            JSDTMessageLogger.logMessage("", ex);
        }
    }

    public Set getLocales() {
        return locales;
    }

    /**
     * The bundle is loaded once for the default locale and cached. An empty or null key gives "".
     */
    public String getResourceString(String key) throws MissingResourceException {
        if (errorResources == null) {
            errorResources = ResourceBundle.getBundle("com.ibm.jsdt.main.MainManagerNLS", Locale.getDefault());
        }
        if (key == null || key.length() == 0) {
            return "";
        }
        if (rbname == null) {
            throw new MissingResourceException(errorResources.getString("NoResource"), errorResources
                            .getString("NoneString"), key);
        }
        if (resources == null) {
            try {
                resources = ResourceBundle.getBundle(rbname, Locale.getDefault());
            } catch (Exception ex) {
                // If the bundle is not found, a property bundle is loaded by name instead.
                resources = ResourceStringManager.getPropertyResourceBundle(rbname, Locale.getDefault());
            }
        }
        String retString = null;
        try {
            retString = resources.getString(key);
        } catch (MissingResourceException e) {
            // the value may be split over numbered keys (key0, key1, ...)
            int indexer = 0;
            // The numbered keys are joined until the first gap. For example, key0="Hello " and
            // key1="world" give "Hello world", and a key2 after a missing key1 is never read. A
            // key found in neither form gives "".
            String valString = null;
            do {
                try {
                    String keyString = new String(key + indexer);
                    indexer++;
                    valString = resources.getString(keyString);
                    if (retString == null) {
                        retString = new String(valString);
                    } else {
                        retString += valString;
                    }
                } catch (MissingResourceException mre) {
                    valString = null;
                }
            } while (valString != null);
        }
        if (retString == null) {
            retString = "";
        }

        return retString;
    }

    /**
     * Unlike the single-argument form, this looks up the bundle for the given locale on every call
     * and does not cache it.
     */
    public String getResourceString(String key, Locale locale) throws MissingResourceException {

        if (errorResources == null) {
            // The error messages use the given locale only if they have not been loaded already.
            errorResources = ResourceBundle.getBundle("com.ibm.jsdt.main.MainManagerNLS", locale);
        }
        if (key == null || key.length() == 0) {
            return "";
        }
        if (rbname == null) {
            throw new MissingResourceException(errorResources.getString("NoResource"), errorResources
                            .getString("NoneString"), key);
        }
        ResourceBundle resourceLocale;
        try {
            resourceLocale = ResourceBundle.getBundle(rbname, locale);
        } catch (Exception ex) {
            resourceLocale = ResourceStringManager.getPropertyResourceBundle(rbname, locale);
        }
        String retString = null;
        try {
            retString = resourceLocale.getString(key);
        } catch (MissingResourceException e) {
            // the value may be split over numbered keys (key0, key1, ...)
            int indexer = 0;
            String valString = null;
            do {
                try {
                    String keyString = new String(key + indexer);
                    indexer++;
                    valString = resourceLocale.getString(keyString);
                    if (retString == null) {
                        retString = new String(valString);
                    } else {
                        retString += valString;
                    }
                } catch (MissingResourceException mre) {
                    valString = null;
                }
            } while (valString != null);
        }
        if (retString == null) {
            retString = "";
        }

        return retString;
    }

    private String getIcon(Locale loc) throws MissingResourceException {
        return getLocalizedResourceString("product_icon", loc);
    }

    private String getOverture(Locale loc) throws MissingResourceException {
        return getLocalizedResourceString("product_overture", loc);
    }

    private String getBitmap(Locale loc) throws MissingResourceException {
        return getLocalizedResourceString("product_bitmap", loc);
    }

    /**
     * A missing key gives "", and numbered keys are never joined here.
     */
    private String getLocalizedResourceString(String key, Locale loc) {
        if (errorResources == null) {
            errorResources = ResourceBundle.getBundle("com.ibm.jsdt.main.MainManagerNLS", Locale.getDefault());
        }

        if (key == null || key.length() == 0) {
            return "";
        }

        if (rbname == null) {
            throw new MissingResourceException(errorResources.getString("NoResource"), errorResources
                            .getString("NoneString"), key);
        }

        ResourceBundle localResources = null;
        try {
            localResources = ResourceBundle.getBundle(rbname, loc);
        } catch (Exception ex) {
            localResources = ResourceStringManager.getPropertyResourceBundle(rbname, loc);
        }

        String retString = null;
        try {
            retString = localResources.getString(key);
        } catch (MissingResourceException e) {
            retString = null;
        }
        if (retString == null) {
            retString = "";
        }

        return retString;
    }

    /**
     * This runs only when at least one side lacks an exact version. Both bounds are inclusive. For
     * example, minimum 2.0 with no maximum matches 3.1. When this side has a version, the roles
     * are swapped. Two sides that both lack a version never match.
     */
    private boolean matchesInRange(ProductDescription rhs) {
        if (version == null) {
            if (versionMinimum != null) {
                if (rhs.version != null && versionMinimum.compareTo(rhs.version) <= 0) {
                    if (versionMaximum == null) {
                        return true;
                    }

                    if (versionMaximum.compareTo(rhs.version) >= 0) {
                        return true;
                    }
                }
            } else {
                if (versionMaximum != null && rhs.version != null && versionMaximum.compareTo(rhs.version) >= 0) {
                    return true;
                }
            }

            return false;
        } else {
            return rhs.matchesInRange(this);
        }
    }

    /** Sets the ProductModel that owns this ProductDescription. */
    public void setProductModel(ProductModel pm) {
        owningProductModel = pm;
    }

    /** Gets the ProductModel that owns this ProductDescription. */
    public ProductModel getProductModel() {
        return owningProductModel;
    }

    /**
     * The owning model's variable ids (keys only, not values) are sorted, joined and cached until
     * resetHashCode(). With no model, or after a logged failure, the result is empty.
     */
    private String getVariableString() {
        if (variableString == null) {
            StringBuffer sb = new StringBuffer();
            if (getProductModel() != null) {
                try {
                    // The variables are copied before iterating.
                    HashMap varMap = new HashMap(getProductModel().getVariables());
                    String[] ids = new String[varMap.size()];
                    Iterator it;
                    int ctr = 0;

                    // The loop has an empty body. Its update step fills ids in the map's key
                    // order.
                    for (it = varMap.keySet().iterator(); it.hasNext();ids[ctr++] = (String)it.next())
                        ;
                    Arrays.sort(ids);
                    for (int i = 0; i < ids.length; i++) {
                        sb.append(ids[i]);
                    }
                } catch (Exception ex) {
                    JSDTMessageLogger.logMessage("", ex);
                }
            }
            variableString = sb.toString();
        }
        return variableString;
    }

    private VersionModel version;

    private VersionModel versionMinimum;

    private VersionModel versionMaximum;

    /**
     * A value of 0 means unset, and getInstallTime then reports DEFAULT_INSTALL_TIME.
     */
    private int installTime = 0;

    private long installedSizeKBytes;

    /**
     * This is read only through getOperatingSystemDescriptions(), which turns it into a
     * one-element set.
     */
    private OSDescription os;

    private SortedSet<OSDescription> osDescriptions;

    /**
     * A value of 0 means unset. See sameProductDifferentVersion.
     */
    private long identifier = 0;

    private Set locales = new HashSet();

    private String license = null;

    private String rbname;

    /**
     * This is transient, so after deserialization or clone it is null until the next lookup loads
     * it again.
     */
    private transient ResourceBundle resources;

    private transient ResourceBundle errorResources;

    private ProductModel owningProductModel;

    private String variableString = null;
}
