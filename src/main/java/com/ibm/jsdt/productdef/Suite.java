package com.ibm.jsdt.productdef;

import com.ibm.jsdt.checkpoints.StartupCheckpoint;
import com.ibm.jsdt.common.ApplicationINI;
import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.BuildPropertiesAccessor;
import com.ibm.jsdt.common.JSDTDialogs;
import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.common.TraceLogger;
import com.ibm.jsdt.common.message.JSDTMessage;
import com.ibm.jsdt.common.message.MessageAbstraction;
import com.ibm.jsdt.common.message.MessageDisplayer;
import com.ibm.jsdt.common.message.MessageManager;
import com.ibm.jsdt.deployer.DeployerModel;
import com.ibm.jsdt.factory.suite.SuiteFactory;
import com.ibm.jsdt.main.ConfigurationManager;
import com.ibm.jsdt.main.MainManager;
import com.ibm.jsdt.osaccess.AIXAccess;
import com.ibm.jsdt.osaccess.HPUXAccess;
import com.ibm.jsdt.osaccess.LinuxAccess;
import com.ibm.jsdt.osaccess.OS2Access;
import com.ibm.jsdt.osaccess.OS400Access;
import com.ibm.jsdt.osaccess.OSAccess;
import com.ibm.jsdt.osaccess.OSDescription;
import com.ibm.jsdt.osaccess.SolarisAccess;
import com.ibm.jsdt.osaccess.WinNTAccess;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;
import java.util.jar.Manifest;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.swing.JOptionPane;

/**
 * Aggregates all the ProductModels and resource bundles that will compose a suite. Includes logic that handles $
 * definitions. Deal with VariableModels directly from here - including profile and shared values.
 */
public final class Suite implements Serializable {
    private static final String copyright = "(C) Copyright Example Vendor 1999, 2007. ";

    private static final long serialVersionUID = 7062335181898937859L;

    /**
     * The string added to variables to distinguish them in the dependency error messages.
     */
    public static final String VARIABLE_MODEL = "VariableModel ";

    /**
     * The name of the temporary jar file written while deserializing a suite.
     */
    public static final String JSDT_TEMP_JAR_FILE = "jsdttemp.jar";

    /**
     * Error text thrown by getProductModel for an unknown product ID.
     */
    public static final String INVALID_ID = "InvalidID";

    /**
     * Error text for an invalid OS.
     */
    public static final String INVALID_OS = "InvalidOS";

    /**
     * Error text thrown by getProductModel for an unsupported locale.
     */
    public static final String INVALID_LOCALE = "InvalidLocale";

    /**
     * The build ID that is logged for suites that have no stamp.
     */
    public static final String DEFAULT_BUILD_ID = "iru1100-20040217";

    private static final String LEGACY_BUILDER_VERSION = "3.0";

    private boolean isPPASolution = false;

    private String serializerVersion;

    private ArrayList validDeserializerVersions;

    private boolean localhostOnly;

    private boolean disableIndividualTaskDeployment;

    private String suiteID;

    private String startupCheckpointClass = null;

    //defaults to false - can check this using isOnlyOneTaskGroupSelectable()
    private boolean onlyOneTaskGroupSelectable = false;

    private boolean solutionSupportedOnDeployer = true;

    /**
     * The builder version that originally created this solution.
     */
    private String creatorVersion;

    private transient boolean skipAllConfigurationPanels = false;
    private transient boolean skipAllTaskGroupAndSelectionPanels = false;
    private transient boolean skipAllTargetPanels = false;
    private transient boolean allTaskObjectsHiddenIfUnselected = false;

    final static public boolean DEBUG = false;

    // Arrange pointers to all of the ProductModels in a HashMap.
    private HashMap oss;
    private HashMap products;

    // Also point to the suiteEntry and suiteExit ProductModels.
    private ProductModel suiteEntry;
    private ProductModel suiteExit;

    // Store any VariableModels in the HashMap variables.
    private HashMap variables;

    /**
     * @exclude Store the common profile values in a private HashMap - profilePool. These values will be release with
     *          each $+$variableModel identifier$ combination that is not overwritten within a ProductModel. sharedPool
     *          is a HashMap containing all of the shared variable values - these will be applies every time a
     *          $variableModel identifier$ shows up within a ProductModel.
     */
    private HashMap profilePool;
    private transient HashMap sharedPool;

    //Put a pointer to the suite description in a project.
    private SuiteDescription description;

    // Public Methods
    public Suite(SuiteDescription sd) {
        TraceLogger.getInstance().trace(new Object[] { sd });
        if (sd == null) {
            throw new IllegalArgumentException();
        }
        // Initially set the suite description to the one passed in.
        try {
            setSuiteDescription(sd);
        } catch (Exception e) {
            System.out.println(e.toString()); // TODO: Can we handle this better?
            System.exit(128);
        }

        // Add default OS access models.
        addOs(new OSDescription(null, "os_aix"), new AIXAccess());
        addOs(new OSDescription(null, "os_linux"), new LinuxAccess());
        addOs(new OSDescription(null, "os_solaris"), new SolarisAccess());
        addOs(new OSDescription(null, "os_win"), new WinNTAccess());
        addOs(new OSDescription(null, "os_os2"), new OS2Access());
        addOs(new OSDescription(null, "os_os400"), new OS400Access());
        addOs(new OSDescription(null, "os_hpux"), new HPUXAccess());
        addOs(new OSDescription(null, "os_powerlinux"), new LinuxAccess());
        if (instance == null) {
            instance = this;
        }
    }

    /**
     * Add a product category to this suite
     * 
     * @param pc product category to add
     */
    public void addCategory(ProductCategory pc) {
        if (pc == null) {
            return;
        }
        if (categories == null) {
            categories = new HashSet();
        }
        categories.add(pc);
    }

    /**
     * Adds a new ProductCategory with the given label	to this Suite. The bundle name for the category resources will
     * be taken from the SuiteDescription object. This method will do nothing if there is already a product category
     * with the given name in this suite.
     * 
     * @param cat
     *            the key name for the category - should refer to a valid entry in the suite resource bundle, but this
     *            is not enforced or checked at any time.
     */
    public void addCategory(String cat) {
        if (categories == null) {
            categories = new HashSet();
        }
        if (getCategory(cat) == null) {
            ProductCategory pc = new ProductCategory(description.getBundleName(), cat);
            categories.add(pc);
        }
    }

    /**
     * Remove a ProductCategory from this Suite and remove all associations this category has with the products in the
     * Suite.
     */
    public void removeCategory(ProductCategory pc) {
        if (pc == null) {
            return;
        }
        Iterator it = pc.getProducts().iterator();
        while (it.hasNext()) {
            ProductDescription pd = (ProductDescription) it.next();
            getProduct(pd).removeCategory(pc.getNameKey());
        }
        categories.remove(pc);
    }

    /**
     * @return The ProductCategories associated with this Suite.
     */
    public SortedSet getCategories() {
        if (categories == null) {
            categories = new HashSet();
        }
        return new TreeSet(categories);
    }

    /**
     * Return the ProductCategory in this suite that matches the nameKey parameter. If no category with the given name is
     * used in this suite null is returned.
     * 
     * @param nameKey
     *            Should refer to a correct entry in the suite resource bundle, but this is not enforced and not
     *            checked.
     * @return The ProductCategory associate with this Suite with the given nameKey, or null if nameKey is null or
     *         empty or no category with the given name is used in this suite.
     */
    public ProductCategory getCategory(String nameKey) throws IllegalArgumentException {
        if ((nameKey == null) || (nameKey.length() < 1)) {
            return null;
        }
        if (categories == null) {
            return null;
        }
        Iterator it = categories.iterator();
        while (it.hasNext()) {
            ProductCategory pc = (ProductCategory) it.next();
            if (pc.getNameKey().equals(nameKey)) {
                return pc;
            }
        }
        return null;
    }

    /**
     * Associate a product with a category. If the category (cat) does not exist in the suite (i.e. it has never been
     * added), then it is added to the suite. The product is given the category.
     * 
     * @param cat
     *            the category for the product.
     * @param pd
     *            the ProductDescription to add.
     * @throws IllegalArgumentException
     *             if cat is null or pd does not exist in the Suite.
     */
    public void addToCategory(ProductCategory cat, ProductDescription pd) throws IllegalArgumentException {
        if ((cat == null) || (getProduct(pd) == null)) {
            throw new IllegalArgumentException();
        }
        if (!categories.contains(cat)) {
            categories.add(cat);
        }
        cat.addProduct(pd);
        getProduct(pd).addCategory(cat.getNameKey());
    }

    /**
     * Disassociate the product (pd) from the category (cat).
     */
    public void removeFromCategory(ProductCategory cat, ProductDescription pd) {
        if (getProduct(pd) != null) {
            getProduct(pd).removeCategory(cat.getNameKey());
        }
        if (categories.contains(cat)) {
            cat.removeProduct(pd);
        }
    }

    /**
     * Add a ProductCapability to the Suite. Use the ProductCapability version of addCapability to give the capability a
     * bundle name.
     */
    public void addCapability(ProductCapability pc) {
        if (pc == null) {
            return;
        }
        if (capabilities == null) {
            capabilities = new HashSet();
        }
        capabilities.add(pc);
    }

    /**
     * Add a ProductCapabiliity to the Suite. The bundle name which would have otherwise been stored in the
     * ProductCapability object is instead taken from the bundle name given for the SuiteDescription.
     * 
     * @param pc
     *            The key name of the ProductCapability to add.
     */
    public void addCapability(String pc) {
        if (capabilities == null) {
            capabilities = new HashSet();
        }
        if (getCapability(pc) == null) {
            ProductCapability cap = new ProductCapability(description.getBundleName(), pc);
            capabilities.add(cap);
        }
    }

    /** Remove the ProductCapability from the Suite. */
    public void removeCapability(ProductCapability pc) {
        if (pc == null) {
            return;
        }
        Iterator it = pc.getProducts().iterator();
        while (it.hasNext()) {
            ProductDescription pd = (ProductDescription) it.next();
            getProduct(pd).removeProvidedCapability(pc.getNameKey());
        }
        capabilities.remove(pc);
    }

    /** Return a ProductCapability from all those that belong to this suite. */
    public ProductCapability getCapability(String key) {
        if ((key == null) || (key.length() < 1)) {
            return null;
        }
        if (capabilities == null) {
            return null;
        }
        Iterator it = capabilities.iterator();
        while (it.hasNext()) {
            ProductCapability pc = (ProductCapability) it.next();
            if (pc.getNameKey().equals(key)) {
                return pc;
            }
        }
        return null;
    }

    /**
     * @return The Set of ProductCapabilities that have been added to the Suite (some may not yet have products
     *         associated with them).
     */
    public Set getCapabilities() {
        return capabilities;
    }

    /**
     * Tie a product (pd) to a particular product capability (pc). If the ProductCapability (pc) has never been added to
     * this suite, then it is added. The product is added to the Suite's ProductCapability (cpc).
     * 
     * @param pc
     *            The ProductCapability to possess.
     * @param pd
     *            The Product that will be associated with the cpc.
     * @throws IllegalArgumentException
     *             if ( pc == null or if pd does not exist in Suite.
     */
    public void addCapabilityProvider(ProductCapability pc, ProductDescription pd) {
        if ((pc == null) || (getProduct(pd) == null)) {
            throw new IllegalArgumentException();
        }
        if (!capabilities.contains(pc)) {
            capabilities.add(pc);
        }
        pc.addProduct(pd);
        getProduct(pd).addProvidedCapability(pc.getNameKey(), pc.getResourceBundleName());
    }

    /** Disassociate the product (pd) from the particular capability (cpc). */
    public void removeCapabilityProvider(ProductCapability pc, ProductDescription pd) {
        if (getProduct(pd) != null) {
            getProduct(pd).removeProvidedCapability(pc.getNameKey());
        }
        if (capabilities.contains(pc)) {
            pc.removeProduct(pd);
        }
    }

    /**
     * This method associates two ProductModels as conflicting with one another - the store the association in both
     * ProductModels. Equivalent to ProductModel.addConflict.
     */
    public void addConflict(ProductDescription pd1, ProductDescription pd2) throws IllegalArgumentException {
        if ((getProduct(pd1) == null) || (getProduct(pd2) == null)) {
            throw new IllegalArgumentException();
        }
        getProduct(pd1).addConflict(pd2);
        getProduct(pd2).addConflict(pd1);
    }

    // TODO: Deal with extra constraint predicates and subjects.
    /** Dissociate two ProductModels from being in conflict. */
    public void removeConflict(ProductDescription pd1, ProductDescription pd2) {
        if (getProduct(pd1) != null) {
            getProduct(pd1).removeConflict(pd2);
        }
        if (getProduct(pd2) != null) {
            getProduct(pd2).removeConflict(pd1);
        }
    }

    /**
     * This method associates two ProductModels as prerequisite (prereq) and requiredBy (reqBy) - they are thereby
     * stored as the prerequisite of reqBy and requiredBy of prereq.
     */
    public void addPrerequisite(ProductDescription prereq, ProductDescription reqBy) throws IllegalArgumentException {
        if ((getProduct(prereq) == null) || (getProduct(reqBy) == null)) {
            throw new IllegalArgumentException();
        }
        getProduct(prereq).addRequisiteOf(reqBy);
        getProduct(reqBy).addPrerequisite(prereq);
    }

    // TODO: Deal with extra constraints.
    /** Break down a prerequisite-requisiteOf relationship. */
    public void removePrerequisite(ProductDescription prereq, ProductDescription reqBy) {
        if (getProduct(prereq) != null) {
            getProduct(prereq).removeRequisiteOf(reqBy);
        }
        if (getProduct(reqBy) != null) {
            getProduct(reqBy).removePrerequisite(prereq);
        }
    }

    public SortedSet getGroups() {
        if (groups == null) {
            groups = new HashSet();
        }
        return new TreeSet(groups);
    }

    public ProductGroup getGroup(String name) throws IllegalArgumentException {
        if ((name == null) || (name.length() < 1)) {
            throw new IllegalArgumentException();
        }
        if (groups == null) {
            return null;
        }
        Iterator it = groups.iterator();
        while (it.hasNext()) {
            ProductGroup pg = (ProductGroup) it.next();
            if (pg.getNameKey().equals(name)) {
                return pg;
            }
        }
        return null;
    }

    public void addGroup(ProductGroup pg) throws IllegalArgumentException {
        if (pg == null) {
            throw new IllegalArgumentException();
        }
        if (groups == null) {
            groups = new HashSet();
        }
        groups.add(pg);
    }

    /**
     * Add a new ProductGroup to this Suite - the bundle name for this group will be taken from the SuiteDescription.
     */
    public void addGroup(String keyName) throws IllegalArgumentException {
        if ((keyName == null) || (keyName.length() < 1)) {
            throw new IllegalArgumentException();
        }
        if (groups == null) {
            groups = new HashSet();
        }
        if (getGroup(keyName) == null) {
            ProductGroup pg = new ProductGroup(description.getBundleName(), keyName);
            groups.add(pg);
        }
    }

    /** Remove a group from this Suite. Does not remove products from the group prior to removal. */
    public void removeGroup(ProductGroup pg) {
        if (groups == null) {
            return;
        }
        groups.remove(pg);
    }

    /**
     * Includes a product (pd) in a group (pg). If any of the prerequisites of pd are not yet a part of the group, or any
     * of its conflicts already are, the method will throw a MissingPrerequisiteException.
     * 
     * @throws MissingPrerequisiteException
     *             if pd requires products that are not in the group or conflicts with products that are.
     */
    public void addToGroup(ProductGroup pg, ProductDescription pd) throws IllegalArgumentException,
            MissingPrerequisiteException {
        if ((pg == null) || (getProduct(pd) == null)) {
            throw new IllegalArgumentException();
        }
        Set prereqs = getProduct(pd).getPrerequisites();
        Iterator it = prereqs.iterator();
        while (it.hasNext()) {
            ProductDescription x = (ProductDescription) it.next();
            if (!pg.contains(x)) {
                throw new MissingPrerequisiteException(x, pd);
            }
        }
        it = getProduct(pd).getConflicts().iterator();
        while (it.hasNext()) {
            ProductDescription x = (ProductDescription) it.next();
            if (pg.contains(x)) {
                throw new MissingPrerequisiteException(x, pd);
            }
        }
        pg.addProduct(pd);
    }

    /**
     * Removes a product from a group but first checks that its non-group requisiteOf's no longer require it.
     * 
     * @throws IllegalArgumentException
     * @throws MissingPrerequisiteException
     */
    public void removeFromGroup(ProductGroup pg, ProductDescription pd) throws IllegalArgumentException,
            MissingPrerequisiteException {
        if ((pg == null) || (getProduct(pd) == null)) {
            throw new IllegalArgumentException();
        }
        Set reqBy = getProduct(pd).getRequisiteOf();
        Iterator it = reqBy.iterator();
        while (it.hasNext()) {
            ProductDescription x = (ProductDescription) it.next();
            if (pg.contains(x)) {
                throw new MissingPrerequisiteException(pd, x);
            }
        }
        pg.removeProduct(pd);
    }

    /** Add a ProductModel to the Suite. */
    public void addProduct(ProductModel product) throws IllegalArgumentException, SuiteDefinitionException {
        TraceLogger.getInstance().trace(new Object[] { product });
        if ((product == null) || (product.getDescription() == null)) {
            throw new IllegalArgumentException();
        }
        Set prereqs = product.getPrerequisites();
        Iterator it = prereqs.iterator();
        while (it.hasNext()) {
            ProductDescription x = (ProductDescription) it.next();
            if (!getProducts().containsKey(x)) {
                throw new MissingPrerequisiteException(x, product.getDescription());
            }
        }
        it = product.getDefinitions().iterator();
        while (it.hasNext()) {
            VariableModel vm = (VariableModel) it.next();
            if (!vm.verify(getLocales())) {
                throw new SuiteDefinitionException();
            }
            addVariable(vm);
        }
        it = product.getVariables().keySet().iterator();
        while (it.hasNext()) {
            String s = (String) it.next();
            if (getVariable(s) == null) {
                throw new MissingPrerequisiteException(VARIABLE_MODEL + s);
            }
        }
        getProducts().put(product.getDescription(), product);
        it = prereqs.iterator();
        while (it.hasNext()) {
            ProductDescription x = (ProductDescription) it.next();
            if (getProduct(x) != null) {
                getProduct(x).addRequisiteOf(product.getDescription());
            }
        }
        it = product.getConflicts().iterator();
        while (it.hasNext()) {
            ProductDescription x = (ProductDescription) it.next();
            if (getProduct(x) == null) {
                product.removeConflict(x);
            } else {
                getProduct(x).addConflict(product.getDescription());
            }
        }
        it = product.getRequisiteOf().iterator();
        while (it.hasNext()) {
            ProductDescription x = (ProductDescription) it.next();
            if (getProduct(x) == null) {
                product.removeRequisiteOf(x);
            } else {
                getProduct(x).addPrerequisite(product.getDescription());
            }
        }
        it = product.getCategories().iterator();
        while (it.hasNext()) {
            String catKey = (String) it.next();
            if (getCategory(catKey) == null) {
                addCategory(new ProductCategory(product.getDescription().getResourceName(), catKey));
            }
            addToCategory(getCategory(catKey), product.getDescription());
        }
        it = product.capMap().keySet().iterator();
        while (it.hasNext()) {
            String capKey = (String) it.next();
            if (getCapability(capKey) == null) {
                addCapability(new ProductCapability(product.getCapResource(capKey), capKey));
            }
            addCapabilityProvider(getCapability(capKey), product.getDescription());
        }
    }

    /**
     * Use this method carefully. It will remove any references that a product has that are not satisfied within the
     * context of the suite. That is, if a product has a prerequisite that was not added to the Suite, it is removed. Any
     * variable declarations as value holders for varaible definitions that do not exist in the Suite are removed as
     * well.
     * 
     * @param product
     *            the ProductModel to check for broken references.
     * @return int - the number of references removed.
     */
    public int disembowelProduct(ProductModel product) {
        int counter = 0;
        if ((product == null) || (product.getDescription() == null)) {
            return counter;
        }
        Set prereqs = new HashSet(product.getPrerequisites());
        Iterator it = prereqs.iterator();
        while (it.hasNext()) {
            ProductDescription x = (ProductDescription) it.next();
            if (!getProducts().containsKey(x)) {
                product.removePrerequisite(x);
                counter++;
            }
        }
        Set varSet = new HashSet(product.getVariables().keySet());
        it = varSet.iterator();
        while (it.hasNext()) {
            String s = (String) it.next();
            if (getVariable(s) == null) {
                product.removeVariable(s);
                counter++;
            }
        }
        return counter;
    }

    /**
     * Removes the product associated with the ProductDescription from the Suite if the product currently is in the
     * Suite. The method will also break any prerequisite-requisiteOf, category, conflict and group associations between
     * product and remaining products.
     * 
     * @param product
     *            the product to remove
     * @throws MissingPrerequisiteException
     *             if product is required by another product
     */
    public void removeProduct(ProductDescription product) throws MissingPrerequisiteException {
        if (products == null) {
            return;
        }
        if (getProduct(product) != null) {
            if (!getProduct(product).getRequisiteOf().isEmpty()) {
                throw new MissingPrerequisiteException(product, (ProductDescription) getProduct(product)
                        .getRequisiteOf().iterator().next());
            }
            Iterator it = getProduct(product).getPrerequisites().iterator();
            while (it.hasNext()) {
                ProductDescription x = (ProductDescription) it.next();
                removePrerequisite(x, product);
            }
            it = getProduct(product).getCategories().iterator();
            while (it.hasNext()) {
                String cat = (String) it.next();
                removeFromCategory(getCategory(cat), product);
            }
            it = getProduct(product).getConflicts().iterator();
            while (it.hasNext()) {
                ProductDescription x = (ProductDescription) it.next();
                removeConflict(x, product);
            }
            it = getGroups().iterator();
            while (it.hasNext()) {
                ProductGroup pg = (ProductGroup) it.next();
                removeFromGroup(pg, product);
            }
            getProducts().remove(product);
        }
    }

    /**
     * Returns a SortedSet of the products in the Suite that support the given OS and locale.
     * 
     * @param os
     *            the OS for which we want to retrieve products.
     * @param loc
     *            the locale for which we want to retrieve products.
     * @param cat
     *            the Category used to filter the products that will be returned in the SortedSet. If cat is null, only
     *            products without any category are returned.
     * @return SortedSet containing ProductDescription objects that represent the ProductModels that suit the criteria
     *         set out in the parameters.
     */
    public SortedSet getProducts(OSDescription os, Locale loc, ProductCategory cat) {
        SortedSet s = new TreeSet();
        Iterator it;
        if (cat == null) {
            it = getProducts().keySet().iterator();
        } else {
            it = cat.getProducts().iterator();
        }
        while (it.hasNext()) {
            ProductDescription pc = (ProductDescription) it.next();
            if (pc.isSupportedOs(os) && pc.isSupportedLocale(loc)) {
                if ((cat != null) || getProduct(pc).getCategories().isEmpty()) {
                    s.add(pc);
                }
            }
        }
        TraceLogger.getInstance().trace(s);
        return s;
    }

    // Possible return a simple Set of the products in the Suite.
    public HashMap getProducts() {
        if (products == null) {
            products = new HashMap();
        }
        return products;
    }

    /**
     * Returns the ProductModel stored in the suite for the given description (not a copy), or null if there is none.
     */
    public ProductModel getProduct(ProductDescription desc) {
        try {
            ProductModel pm = (ProductModel) getProducts().get(desc);
            return pm;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Add a variable to the Suite.
     * 
     * @param var
     *            the VariableModel to add.
     * @throws IllegalArgumentException
     *             if the variable model is corrupt.
     * @throws MultipleAssignmentException
     *             if a different variable with the same identifier is already in the Suite.
     */
    public void addVariable(VariableModel var) throws IllegalArgumentException, MultipleAssignmentException {
        TraceLogger.getInstance().trace(new Object[] { var });
        if ((var == null) || (var.getIdentifier().length() < 1) || !var.verify(getLocales())) {
            throw new IllegalArgumentException();
        }
        if (variables == null) {
            variables = new HashMap();
        }
        if (variables.containsKey(var.getIdentifier())) {
            if (!variables.get(var.getIdentifier()).equals(var)) {
                throw new MultipleAssignmentException(var.getIdentifier());
            }
        } else {
            variables.put(var.getIdentifier(), var);
            // This is for adding an external profile variable to a suite. Sometimes there can be prof variables
            // that will be referenced only by predicates (rather than varholders) so this makes sure
            // even those get in the suite variables. i.e. This call is only done when we don't get them from a prod
            // iterator.
            if ((profilePool == null) || !profilePool.keySet().contains(var.getIdentifier())) {
                addProfileValue(var.getIdentifier(), var.getResourceName());
            }
        }
    }

    /** Remove the variable (var) from the Suite - also get rid of any global variable values for this VariableModel. */
    public void removeVariable(String identifier) {
        if (getVariable(identifier) != null) {
            variables.remove(identifier);
            removeProfileValue(identifier);
            removeSharedValue(identifier);
        }
    }

    /*
     * This method is used to get the correct VariableModel to use while a configuration is running. e.g. -
     * description.field
     */
    public VariableModel getVariable(String identifier) {
        try {
            VariableModel vm = (VariableModel) variables.get(identifier);
            return vm;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * @return the currently prescribed access model for the OS represented by the OSDescription desc.
     */
    public OSAccess getOs(OSDescription desc) {
        try {
            OSAccess osm = (OSAccess) oss.get(desc);
            return osm;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Initializes a new OS access model based on the parameter model. If there is an OSAccess object currently
     * associated with the OSDescription desc, it is overwritten.
     */
    public boolean addOs(OSDescription desc, OSAccess model) throws IllegalArgumentException {
        if ((desc == null) || (model == null)) {
            throw new IllegalArgumentException();
        }
        if (oss == null) {
            oss = new HashMap();
        }
        boolean ret = oss.containsKey(desc);
        oss.put(desc, model);
        return ret;
    }

    // Add a shared value to the VariableModel mapping. If the value is already there it gets overwritten.
    public void addSharedValue(String id, String bundle) throws IllegalArgumentException {
        TraceLogger.getInstance().trace(new Object[] { id, bundle });
        addValue(id, bundle, false);
    }

    // Add a profile value to the VariableModel mapping. If the value is already there it gets overwritten.
    public void addProfileValue(String id, String bundle) throws IllegalArgumentException {
        TraceLogger.getInstance().trace(new Object[] { id, bundle });
        addValue(id, bundle, true);
    }

    // Remove the shared value mapped to id from the map.
    public void removeSharedValue(String id) {
        TraceLogger.getInstance().trace(new Object[] { id });
        removeValue(id, false);
    }

    // Remove the profile value mapped to id from the map.
    public void removeProfileValue(String id) {
        TraceLogger.getInstance().trace(new Object[] { id });
        removeValue(id, true);
    }

    // Gets the shared value mapped to id in the value pool.
    public PoolVariableLinkage getSharedValue(String id) {
        return getValue(id, false);
    }

    // Gets the profile value mapped to id in the value pool.
    public PoolVariableLinkage getProfileValue(String id) {
        return getValue(id, true);
    }

    /**
     * @return a sorted copy of the Locales that are supported in this Suite.
     */
    public SortedSet getLocales() {
        SortedSet retSet = new TreeSet(new LocaleComparator());
        retSet.addAll(locales);
        return retSet;
    }

    /**
     * Looks up loc in the locales Set.
     * 
     * @return loc if it is supported, otherwise the language-only Locale for loc if that is supported, otherwise null.
     */
    public Locale getLocale(Locale loc) {
        if (locales.contains(loc)) {
            return loc;
        } else if (locales.contains(new Locale(loc.getLanguage(), ""))) {
            return new Locale(loc.getLanguage(), "");
        } else {
            return null;
        }
    }

    /**
     * Adds the Locale loc to the Suite's locales Set. This doesn't add resources to the Suite - those can be obtained
     * with the ProductModel class.
     */
    public void addLocale(Locale loc) {
        if (loc == null) {
            return;
        }
        locales.add(loc);
    }

    /**
     * Removes the Locale loc from the Suite's locales Set - does not remove resources in Suite products or suiteEntry
     * and suiteExit.
     */
    public void removeLocale(Locale loc) {
        if (loc == null) {
            return;
        }
        locales.remove(loc);
    }

    public SuiteDescription getSuiteDescription() {
        return description;
    }

    public void setSuiteDescription(SuiteDescription s) {
        description = s;
    }

    public ProductModel getEntry() {
        return suiteEntry;
    }

    /**
     * Set a ProductModel as the entry for running the java installer. This may, for example, check the OS compatibility
     * of the suite.
     * 
     * @throws MultipleAssignmentException
     *             if the ProductModel requested assignment has already been added to the Suite.
     */
    public void setEntry(ProductModel e) throws MultipleAssignmentException {
        if (e == null) {
            suiteEntry = e;
            return;
        }
        if ((products != null) && getProducts().keySet().contains(e.getDescription())) {
            throw new MultipleAssignmentException(e.getDescription().toString());
        }
        suiteEntry = e;
        e.setSuitePriority(true);
    }

    public ProductModel getExit() {
        return suiteExit;
    }

    /**
     * Set a ProductModel as the exit component of the suite.
     * 
     * @throws MultipleAssignmentException
     *             if the ProductModel requested assignment has already been added to the Suite.
     */
    public void setExit(ProductModel e) throws MultipleAssignmentException {
        if (e == null) {
            suiteExit = e;
            return;
        }
        if ((products != null) && getProducts().keySet().contains(e.getDescription())) {
            throw new MultipleAssignmentException(e.getDescription().toString());
        }
        suiteExit = e;
        e.setSuitePriority(false);
    }

    /**
     * Serialize the Suite SALComponents into the Java install program.
     * 
     * @param targetPath
     *            target .sol file
     */
    public void serialize(File targetPath) throws IOException {
        serialize(targetPath, false);
    }

    /**
     * Serialize the Suite SALComponents into the Java install program.
     * 
     * @param targetPath
     *            target .sol file
     * @param isDeployer
     *            whether this is for the deployer or not
     */
    public void serialize(File targetPath, boolean isDeployer) throws IOException {
        serialize(targetPath, isDeployer, false);
    }

    /**
     * Serialize the Suite SALComponents into the Java install program.
     * 
     * @param targetPath
     *            target .sol file
     * @param isDeployer
     *            whether this is for the deployer or not
     * @param setCreatorVersion
     *            whether to save the build props version to creatorVersion
     */
    public void serialize(File targetPath, boolean isDeployer, boolean setCreatorVersion) throws IOException {
        TraceLogger.getInstance().trace(new Object[] { targetPath, new Boolean(isDeployer) });
        // Get rid of the old suite first.
        if (targetPath.exists()) {
            targetPath.delete();
        }

        FileOutputStream f = new FileOutputStream(targetPath);
        try {
        GZIPOutputStream gzos = new GZIPOutputStream(f);
        BufferedOutputStream bos = new BufferedOutputStream(gzos);

        ObjectOutputStream oo = new ObjectOutputStream(bos);
        // Legacy version header.
        oo.writeObject(LEGACY_BUILDER_VERSION);

        // Record the version that created this suite.
        if (setCreatorVersion) {
            setCreatorVersion(getBuildPropertiesAccessor().getVersion());
        }

        setSerializerVersion(getBuildPropertiesAccessor().getVersion());
        setValidDeserializerVersions(getBuildPropertiesAccessor().getSolutionCanBeOpenedBy());
        // Zip up everything that needs to be included from the suite descriptor.
        Map files = new HashMap();
        files.putAll(description.getResourceFiles(ProductModel.getSupportedLocales()));
        // Get resources from the deployer bundle if this is for the deployer.
        if (isDeployer) {
            DeployerModel dm = getMainManager().getDeployerManager().getDeployerModel();
            files.putAll(dm.getResourceFiles());
        }
        if (suiteEntry != null) {
            files.putAll(suiteEntry.getResourceFiles(ProductModel.getSupportedLocales()));
        }
        if (suiteExit != null) {
            files.putAll(suiteExit.getResourceFiles(ProductModel.getSupportedLocales()));
        }
        Iterator it = getProducts().keySet().iterator();
        while (it.hasNext()) {
            ProductModel pm = getProduct((ProductDescription) it.next());
            files.putAll(pm.getResourceFiles(ProductModel.getSupportedLocales(), true));
        }
        if (variables != null) {
            it = variables.keySet().iterator();
            while (it.hasNext()) {
                VariableModel vm = getVariable((String) it.next());
                files.putAll(vm.getResourceFiles(locales));
            }
        }
        if (profilePool != null) {
            it = profilePool.keySet().iterator();
            while (it.hasNext()) {
                VariableLinkage vl = getProfileValue((String) it.next());
                files.putAll(vl.getResourceFiles(locales));
            }
        }
        it = categories.iterator();
        while (it.hasNext()) {
            ProductCategory cat = (ProductCategory) it.next();
            files.putAll(cat.getResourceFiles(locales));
        }
        it = groups.iterator();
        while (it.hasNext()) {
            ProductGroup grp = (ProductGroup) it.next();
            files.putAll(grp.getResourceFiles(locales));
        }
        it = capabilities.iterator();
        while (it.hasNext()) {
            ProductCapability cap = (ProductCapability) it.next();
            files.putAll(cap.getResourceFiles(locales));
        }

        // Add the startupCheckpoint class that will be run once we have loaded the suite into
        // memory if the startupCheckpointClass is set
        String startupCheckpointClass = getStartupCheckpointClass();
        if (startupCheckpointClass != null && !startupCheckpointClass.equals("")) {
            String rbname = getSuiteDescription().getBundleName();
            String suiteID = rbname.substring(rbname.lastIndexOf('.') + 1);
            String externalJarFolder = "externalSupportJars/" + suiteID + '/';
            String completeStartupCheckpointClass = startupCheckpointClass.replace('.', '/') + ".class";
            StartupCheckpoint sc = null;
            try {
                // load the class through the suite's partitioned class loader
                sc = (StartupCheckpoint) PartitionedClassLoaderManager.getInstance().getClassLoader(suiteID).loadClass(
                        startupCheckpointClass).newInstance();
            } catch (Throwable e) {
                JSDTMessageLogger.logMessage(e.toString());
                TraceLogger.getInstance().trace(e.toString());
            }
            try {
                //this strips off the class filename for anything we specify in a subfolder in the checkpoint class
                String filename = completeStartupCheckpointClass;
                if (filename.lastIndexOf('/') != -1) {
                    filename = filename.substring(filename.lastIndexOf('/') + 1);
                }
                files.put(externalJarFolder + completeStartupCheckpointClass, BeanUtils.getFile(sc.getClass()
                        .getResource(filename)));
            } catch (Exception e) {
                files.put(externalJarFolder + completeStartupCheckpointClass, new File(completeStartupCheckpointClass));
            }
        }

        // Format the graphic names in the .properties files.
        Iterator propertyFiles = files.values().iterator();
        while (propertyFiles.hasNext()) {
            File resource = (File) propertyFiles.next();
            if (resource.getName().endsWith(".properties")) {
                Properties prop = new Properties();
                FileInputStream pis = new FileInputStream(resource);
                try {
                    prop.load(pis);
                } finally {
                    pis.close();
                }
                if (prop.containsKey("suite_icon")) {
                    prop.setProperty("suite_icon", SuiteFactory.formatGraphicName(prop.getProperty("suite_icon")));
                }
                if (prop.containsKey("suite_about")) {
                    prop.setProperty("suite_about", SuiteFactory.formatGraphicName(prop.getProperty("suite_about")));
                }
                if (prop.containsKey("welcome_screen_image")) {
                    prop.setProperty("welcome_screen_image", SuiteFactory.formatGraphicName(prop
                            .getProperty("welcome_screen_image")));
                }
                if (prop.containsKey("suite_splash")) {
                    prop.setProperty("suite_splash", SuiteFactory.formatGraphicName(prop.getProperty("suite_splash")));
                }
                FileOutputStream pos = new FileOutputStream(resource);
                try {
                    prop.store(pos, "");
                } finally {
                    pos.close();
                }
            }
        }

        // Write the jar into the ObjectOutputStream directly.
        File jFile = SuiteCanner.canSuiteFiles(files, new File(targetPath.toString().substring(0,
                targetPath.toString().lastIndexOf('.'))));
        if ((jFile != null) && jFile.exists()) {
            byte[] buffer = new byte[(int) jFile.length()];
            InputStream fis = new FileInputStream(jFile);
            BufferedInputStream bis1 = new BufferedInputStream(fis);
            bis1.read(buffer, 0, (int) jFile.length());
            bis1.close();
            fis.close();
            oo.writeObject(new Integer((int) jFile.length()));
            oo.write(buffer);

            // Delete the jar file from the filesystem once it has been added to the
            // ObjectOutputStream.
            jFile.delete();
        }

        oo.writeObject(this);
        getConfigurationManager().getApplicationINI().saveConfigTable(oo);
        oo.flush();
        oo.close();
        gzos.close();
        bos.close();
        } finally {
            f.close();
        }
    }

    /**
     * Serialize the Suite SALComponents into the Java install program, using modified resource bundles.
     * 
     * @param targetPath
     *            target .sol file
     * @param appIni
     *            the ApplicationINI whose configurations table is written after the suite
     * @param valueUpdates
     *            - Map<String, String> - key = value in the suite .properties which needs to be updated, value = new
     *            value for the property
     */
    public void reSerialize(File targetPath, ApplicationINI appIni, Map<String, String> valueUpdates)
            throws IOException {
        // Get rid of the old suite first.
        if (targetPath.exists()) {
            targetPath.delete();
        }

        FileOutputStream f = new FileOutputStream(targetPath);
        GZIPOutputStream gzos = new GZIPOutputStream(f);
        BufferedOutputStream bos = new BufferedOutputStream(gzos);

        ObjectOutputStream oo = new ObjectOutputStream(bos);
        // Legacy version header.
        oo.writeObject(LEGACY_BUILDER_VERSION);
        setSerializerVersion(getBuildPropertiesAccessor().getVersion());
        setValidDeserializerVersions(getBuildPropertiesAccessor().getSolutionCanBeOpenedBy());
        // Zip up everything that needs to be included from the suite descriptor.
        Map files = new HashMap();
        files.putAll(description.getResourceFiles(ProductModel.getSupportedLocales()));
        if (suiteEntry != null) {
            files.putAll(suiteEntry.getResourceFiles(ProductModel.getSupportedLocales()));
        }
        if (suiteExit != null) {
            files.putAll(suiteExit.getResourceFiles(ProductModel.getSupportedLocales()));
        }
        Iterator it = getProducts().keySet().iterator();
        while (it.hasNext()) {
            ProductModel pm = getProduct((ProductDescription) it.next());
            files.putAll(pm.getResourceFiles(ProductModel.getSupportedLocales(), true));
        }
        if (variables != null) {
            it = variables.keySet().iterator();
            while (it.hasNext()) {
                VariableModel vm = getVariable((String) it.next());
                files.putAll(vm.getResourceFiles(locales));
            }
        }
        if (profilePool != null) {
            it = profilePool.keySet().iterator();
            while (it.hasNext()) {
                VariableLinkage vl = getProfileValue((String) it.next());
                files.putAll(vl.getResourceFiles(locales));
            }
        }
        it = categories.iterator();
        while (it.hasNext()) {
            ProductCategory cat = (ProductCategory) it.next();
            files.putAll(cat.getResourceFiles(locales));
        }
        it = groups.iterator();
        while (it.hasNext()) {
            ProductGroup grp = (ProductGroup) it.next();
            files.putAll(grp.getResourceFiles(locales));
        }
        it = capabilities.iterator();
        while (it.hasNext()) {
            ProductCapability cap = (ProductCapability) it.next();
            files.putAll(cap.getResourceFiles(locales));
        }

        // Add the startupCheckpoint class that will be run once we have loaded the suite into
        // memory if the startupCheckpointClass is set
        String startupCheckpointClass = getStartupCheckpointClass();
        if (startupCheckpointClass != null && !startupCheckpointClass.equals("")) {
            String rbname = getSuiteDescription().getBundleName();
            String suiteID = rbname.substring(rbname.lastIndexOf('.') + 1);
            String externalJarFolder = "externalSupportJars/" + suiteID + '/';
            String completeStartupCheckpointClass = startupCheckpointClass.replace('.', '/') + ".class";
            StartupCheckpoint sc = null;
            try {
                // load the class through the suite's partitioned class loader
                sc = (StartupCheckpoint) PartitionedClassLoaderManager.getInstance().getClassLoader(suiteID).loadClass(
                        startupCheckpointClass).newInstance();
            } catch (Throwable e) {
                JSDTMessageLogger.logMessage(e.toString());
                TraceLogger.getInstance().trace(e.toString());
            }
            try {
                //this strips off the class filename for anything we specify in a subfolder in the checkpoint class
                String filename = completeStartupCheckpointClass;
                if (filename.lastIndexOf('/') != -1) {
                    filename = filename.substring(filename.lastIndexOf('/') + 1);
                }
                files.put(externalJarFolder + completeStartupCheckpointClass, BeanUtils.getFile(sc.getClass()
                        .getResource(filename)));
            } catch (Exception e) {
                files.put(externalJarFolder + completeStartupCheckpointClass, new File(completeStartupCheckpointClass));
            }
        }

        // Updated .properties files are collected separately and merged into files afterwards.
        Map updatedFiles = new HashMap();

        // Format the graphic names in the .properties files and apply the value updates.
        Iterator propertyFiles = files.entrySet().iterator();
        while (propertyFiles.hasNext()) {
            Map.Entry me = (Map.Entry) propertyFiles.next();
            File resource = (File) me.getValue();
            if (resource.getName().endsWith(".properties")) {
                Properties prop = new Properties();
                FileInputStream pis = new FileInputStream(resource);
                try {
                    prop.load(pis);
                } finally {
                    pis.close();
                }
                if (prop.containsKey("suite_icon")) {
                    prop.setProperty("suite_icon", SuiteFactory.formatGraphicName(prop.getProperty("suite_icon")));
                }
                if (prop.containsKey("suite_about")) {
                    prop.setProperty("suite_about", SuiteFactory.formatGraphicName(prop.getProperty("suite_about")));
                }
                if (prop.containsKey("welcome_screen_image")) {
                    prop.setProperty("welcome_screen_image", SuiteFactory.formatGraphicName(prop
                            .getProperty("welcome_screen_image")));
                }
                if (prop.containsKey("suite_splash")) {
                    prop.setProperty("suite_splash", SuiteFactory.formatGraphicName(prop.getProperty("suite_splash")));
                }
                if (valueUpdates != null) {
                    Iterator<Map.Entry<String, String>> valIt = valueUpdates.entrySet().iterator();
                    while (valIt.hasNext()) {
                        Map.Entry<String, String> mEntry = valIt.next();
                        if (prop.containsKey(mEntry.getKey())) {
                            prop.setProperty(mEntry.getKey(), mEntry.getValue());
                        }
                    }
                }
                // write out the new .properties content into the updated files
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                prop.store(baos, "");
                updatedFiles.put(me.getKey(), new ByteArrayInputStream(baos.toByteArray()));
            }
        }
        // and now add them all together
        files.putAll(updatedFiles);

        // Write the jar into the ObjectOutputStream directly.
        File jFile = SuiteCanner.canSuiteFiles(files, new File(targetPath.toString().substring(0,
                targetPath.toString().lastIndexOf('.'))));
        if ((jFile != null) && jFile.exists()) {
            byte[] buffer = new byte[(int) jFile.length()];
            InputStream fis = new FileInputStream(jFile);
            BufferedInputStream bis1 = new BufferedInputStream(fis);
            bis1.read(buffer, 0, (int) jFile.length());
            bis1.close();
            fis.close();
            oo.writeObject(new Integer((int) jFile.length()));
            oo.write(buffer);

            // Delete the jar file from the filesystem once it has been added to the
            // ObjectOutputStream.
            jFile.delete();
        }

        oo.writeObject(this);
        oo.writeObject(appIni.getProperty("ConfigurationsTable"));
        oo.flush();
        oo.close();
        gzos.close();
        bos.close();
        f.close();
    }

    /**
     * Deserialize a .sol file using the ApplicationINI class' configManager based file system path
     * 
     * @param targetPath
     *            the sol file to deserialize to memory.
     */
    public static Suite deserialize(File targetPath) throws IOException, ClassCastException, ClassNotFoundException {
        ConfigurationManager configMgr = getMainManager().getConfigurationManager();
        return deserialize(targetPath, configMgr == null ? null : configMgr.getApplicationINI());
    }

    /**
     * Deserialize a .sol file
     * 
     * @param targetPath
     *            the file to deserialize into memory.
     * @param config
     *            the ApplicationINI to load the configurations table into, may be null
     */
    public static Suite deserialize(File targetPath, com.ibm.jsdt.common.ApplicationINI config) throws IOException,
            ClassCastException, ClassNotFoundException {
        TraceLogger.getInstance().trace("Deserializing suite " + targetPath.getAbsolutePath());
        if ((targetPath == null) || !targetPath.exists()) {
            throw new FileNotFoundException();
        }

        // remove any classloaders that are still in cached mode prior to doing the deserialize
        PartitionedClassLoaderManager.getInstance().resetCachedClassLoaders();

        FileInputStream f = new FileInputStream(targetPath);
        GZIPInputStream gzis = new GZIPInputStream(f);
        BufferedInputStream bis = new BufferedInputStream(gzis);
        ObjectInputStream oi = new ObjectInputStream(bis);
        // skip the version header
        try {
            oi.readObject();
        } catch (Exception e) {
            JSDTMessageLogger.logMessage("", e);
        }

        // Get the size of the jar.
        Integer jarSize = (Integer) oi.readObject();

        // Read equal-sized byte array to extract the jar.
        byte[] buffer = new byte[jarSize.intValue()];
        oi.readFully(buffer);

        // Write jar from the byte array to the filesystem from where we can extract the resources
        // that we are looking for.
        File jsdtTempJar = new File(JSDT_TEMP_JAR_FILE);
        FileOutputStream fos1 = new FileOutputStream(jsdtTempJar);
        BufferedOutputStream bos1 = new BufferedOutputStream(fos1);
        bos1.write(buffer);
        bos1.flush();
        bos1.close();
        fos1.close();

        // Now process the jar file for resources.
        JarInputStream jar = new JarInputStream(new FileInputStream(jsdtTempJar));
        @SuppressWarnings("unused")
        Manifest man = jar.getManifest();

        File suitesDir = new File(BeanUtils.getSuitesDir(), ".");
        JarEntry je = jar.getNextJarEntry();
        while (je != null) {
            File thisFile = new File(BeanUtils.getSuitesDir(), je.getName());
            if (!isInsideDirectory(suitesDir, thisFile)) {
                jar.close();
                throw new IOException("Invalid entry name in solution file: " + je.getName());
            }
            if (!thisFile.getParentFile().exists()) {
                // make sure we can create directores back to suitesdir root
                thisFile.getParentFile().mkdirs();
            }
            FileOutputStream fos2 = new FileOutputStream(thisFile);
            BufferedOutputStream bos2 = new BufferedOutputStream(fos2);
            byte[] buf = new byte[4096];
            int len = jar.read(buf, 0, 4096);
            while (len != -1) {
                bos2.write(buf, 0, len);
                len = jar.read(buf, 0, 4096);
            }
            bos2.flush();
            bos2.close();
            fos2.close();
            // Keep the timestamps of the extracted files the same as within the jar.
            thisFile.setLastModified(je.getTime());
            PartitionedClassLoaderManager.getInstance().addClasspathEntry(je, thisFile);
            // Get on with the loop.
            je = jar.getNextJarEntry();
        }

        man = null;
        jar.close();
        jar = null;

        // And finally get rid of the jar.
        jsdtTempJar.delete();

        Suite s = (Suite) oi.readObject();
        // can we interpret the current version of this solution?
        BuildPropertiesAccessor bpa = new BuildPropertiesAccessor();
        if (!s.getValidDeserializerVersions().contains(bpa.getVersion())
                && !bpa.getSolutionCanOpen().contains(s.getSerializerVersion())) {
            JSDTMessage msgXMLVersionInvalid = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0],
                    "Builder Version SER Invalid", "Suite", 0, new String[] { s.getSerializerVersion(),
                            bpa.getVersion() });
            MessageDisplayer.displayMessage(msgXMLVersionInvalid);
            // if running the deployer, show a pop-up as well, unless a file selection is being processed
            if (getMainManager().isDeployerRunning() && !JSDTDialogs.isProcessingFileSelection()) {
                JOptionPane.showMessageDialog(null, msgXMLVersionInvalid.getDisplayMessageString(),
                        MainManager.getMainManager().getResourceString("Title"),
                        JOptionPane.OK_OPTION);
            }
            // let the caller know as well
            oi.close();
            throw new ClassCastException();
        }

        try {
            config.loadConfigTable(oi);
        } catch (NullPointerException npe) {
            // no configuration to load into
        }
        f.close();
        gzis.close();
        bis.close();
        f = null;
        oi = null;
        TraceLogger.getInstance().trace(s);

        if (instance == null) {
            instance = s;
        }
        // log solution stamp
        JSDTMessageLogger.logMessage(s.getStampStringToLog(), false, false, null, 0);

        return s;
    }

    /**
     * @return true if file resolves to a location below the directory base
     */
    private static boolean isInsideDirectory(File base, File file) throws IOException {
        String basePath = base.getCanonicalPath();
        if (!basePath.endsWith(File.separator)) {
            basePath += File.separator;
        }
        return file.getCanonicalPath().startsWith(basePath);
    }

    /**
     * @return true if this solution can be deployed on the current deployer, false if not
     */
    public boolean isSolutionSupportedOnDeployer() {
        BuildPropertiesAccessor bpa = new BuildPropertiesAccessor();
        return getValidDeserializerVersions().contains(bpa.getVersion())
                || bpa.getSolutionCanOpen().contains(getSerializerVersion());
    }

    public void setSolutionSupportedOnDeployer(boolean supported) {
        solutionSupportedOnDeployer = supported;
    }

    /**
     * Get the suite after it has been deserialized.
     */
    public static Suite getInstance() {
        return instance;
    }

    public static MainManager getMainManager() {
        return MainManager.getMainManager();
    }

    private ConfigurationManager getConfigurationManager() {
        return getMainManager().getConfigurationManager();
    }

    /** Internal helper class to compare Locale implementations in a Set. */
    private class LocaleComparator implements Comparator {
        public int compare(Object o1, Object o2) throws ClassCastException {
            int ret = 0;
            if (!(o1 instanceof Locale) || !(o2 instanceof Locale)) {
                throw new ClassCastException();
            }
            if ((o1 == o2) || o1.equals(o2)) {
                return 0;
            }
            Collator col = Collator.getInstance();
            if ((ret = col.compare(((Locale) o1).getDisplayLanguage(), ((Locale) o2).getDisplayLanguage())) == 0) {
                return col.compare(((Locale) o1).getDisplayCountry(), ((Locale) o2).getDisplayCountry());
            }
            return ret;
        }
    }

    /**
     * Add a variable value (note that values are either shared or profile based, so the isProfile determines). If there
     * was already a value using the id as a key, it is overwritten.
     */
    private void addValue(String id, String resources, boolean isProfile) throws IllegalArgumentException {
        TraceLogger.getInstance().trace(new Object[] { id, resources, new Boolean(isProfile) });
        if ((id == null) || (id.length() < 1) || (resources == null)) {
            throw new IllegalArgumentException();
        }
        if (!isProfile && (sharedPool == null)) {
            sharedPool = new HashMap();
        }
        if (isProfile && (profilePool == null)) {
            profilePool = new HashMap();
        }
        if (isProfile) {
            profilePool.put(id, new PoolVariableLinkage(id, null, resources));
        } else {
            sharedPool.put(id, new PoolVariableLinkage(id, null, resources));
        }
    }

    /**
     * Remove a variable from the value pool. The variable (either shared or profile based according the isProfile) is
     * erased from this load of java install.
     */
    private void removeValue(String identifier, boolean isProfile) {
        TraceLogger.getInstance().trace(new Object[] { identifier, new Boolean(isProfile) });
        if (getValue(identifier, isProfile) != null) {
            if (isProfile) {
                profilePool.remove(identifier);
            } else {
                sharedPool.remove(identifier);
            }
        }
    }

    /**
     * Get a variable from the value pool (will be shared or profile based determined according to isProfile boolean
     * value).
     */
    private PoolVariableLinkage getValue(String identifier, boolean isProfile) {
        try {
            PoolVariableLinkage vl;
            if (isProfile) {
                vl = (PoolVariableLinkage) profilePool.get(identifier);
            } else {
                vl = (PoolVariableLinkage) sharedPool.get(identifier);
            }
            return vl;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Gets a copy of the product model with the given ID that supports the given locale.
     * 
     * @param productID
     *            the ID of the product as defined by the user.
     * @param locale
     *            the Locale representing the user-defined locale of a product.
     * @return a clone of the ProductModel that is desired.
     * @throws IllegalArgumentException
     *             with INVALID_ID if no product has the ID, or INVALID_LOCALE if none with the ID supports the locale.
     */
    public ProductModel getProductModel(String productID, Locale locale) throws IllegalArgumentException {
        Map productsMap = getProducts();
        Iterator itr = productsMap.keySet().iterator();
        ProductModel pm = null;

        boolean isValidID = false;
        boolean isValidLocale = false;

        while (itr.hasNext() && !isValidLocale) {
            ProductDescription prodDesc = (ProductDescription) itr.next();
            ProductModel temppm = (ProductModel) productsMap.get(prodDesc);

            if (temppm.getBeanId().equals(productID)) {
                isValidID = true;
                if (temppm.getDescription().isSupportedLocale(locale)) {
                    isValidLocale = true;
                    pm = (ProductModel) (temppm.clone());
                }
            }
        }

        if (!isValidID) {
            throw new IllegalArgumentException(Suite.INVALID_ID);
        }
        if (!isValidLocale) {
            throw new IllegalArgumentException(Suite.INVALID_LOCALE);
        }
        return pm;
    }

    /**
     * Determine if the Suite is a SBS or not.
     * 
     * @return boolean SBS - true if SBS false otherwise.
     */
    public boolean isSBSSuite() {
        return getSuiteDescription().isSBSSuite();
    }

    // Convenience wrappers of SuiteDescription methods.
    public String getDeployerTitle() {
        return getSuiteDescription().getDeployerTitle();
    }

    public String getTitle() {
        return getSuiteDescription().getTitle();
    }

    public String getIcon() throws MissingResourceException {
        return getSuiteDescription().getIcon();
    }

    public String getAboutScreen() throws MissingResourceException {
        return getSuiteDescription().getAbout();
    }

    public String getAboutHelpText() throws MissingResourceException {
        return getSuiteDescription().getAboutHelpText();
    }

    public String getSplashScreen() throws MissingResourceException {
        return getSuiteDescription().getSplash();
    }

    public String getHardPrerequisitePrompt() {
        return getSuiteDescription().getHardPrerequisitePrompt();
    }

    public String getSoftPrerequisitePrompt() {
        return getSuiteDescription().getSoftPrerequisitePrompt();
    }

    public String getHardCapabilityPrompt() {
        return getSuiteDescription().getHardCapabilityPrompt();
    }

    public String getSoftCapabilityPrompt() {
        return getSuiteDescription().getSoftCapabilityPrompt();
    }

    public String getConflictPrompt() {
        return getSuiteDescription().getConflictPrompt();
    }

    public String getLicense() {
        return getSuiteDescription().getLicense();
    }

    /**
     * @return SolutionStamp object
     * @see com.ibm.jsdt.productdef.SolutionStamp
     */
    public SolutionStamp getStamp() {
        return stamp;
    }

    /**
     * @return String representation of what we want to be logged when we load a solution. Includes the solution file
     *         name, the suite ID, the buildID, and the IBM id (if applicable).
     */
    public String getStampStringToLog() {
        String output = MainManager.getMainManager().getSolutionFileName() + " " + getSuiteID() + " ";
        if (getStamp() != null) {
            output += getStamp().getBuildId();
            if (getStamp().getIBM() != null) {
                output += " " + getStamp().getIBM();
            }
        } else {
            // if the solution wasn't stamped, fall back to the default build ID
            output += DEFAULT_BUILD_ID;
        }
        return output;
    }

    /** Stamps the solution with the current suite description fields */
    public void stamp(boolean shouldStamp) {
        stamp = new SolutionStamp(shouldStamp);
    }

    /**
     * Get the build.properties accessor that any object in this JVM can use to get at the information regarding the
     * current builder version (ie. the one that did the compileSolution)
     */
    public BuildPropertiesAccessor getBuildPropertiesAccessor() {
        return getMainManager().getBuildPropertiesAccessor();
    }

    /**
     * @param version
     *            the current builder version that was used to serialize this suite
     */
    private void setSerializerVersion(String version) {
        serializerVersion = version;
    }

    /**
     * @return the version of the builder that was used to must recently serialize this solution - the legacy version
     *         if none was recorded
     */
    public String getSerializerVersion() {
        if (serializerVersion == null) {
            serializerVersion = LEGACY_BUILDER_VERSION;
        }
        return serializerVersion;
    }

    /**
     * @param version
     *            the original builder version that was used to create this solution
     */
    public void setCreatorVersion(String version) {
        creatorVersion = version;
    }

    /**
     * @return the original version of the builder used to create this solution
     */
    public String getCreatorVersion() {
        return creatorVersion;
    }

    /**
     * @param deserializers
     *            ArrayList of the builder versions that this solution can be deserialized by
     */
    private void setValidDeserializerVersions(ArrayList deserializers) {
        validDeserializerVersions = deserializers;
    }

    /**
     * @return the ArrayList of valid deserializer versions for this solution - never returns null
     */
    public ArrayList getValidDeserializerVersions() {
        if (validDeserializerVersions == null) {
            validDeserializerVersions = new ArrayList();
        }
        return validDeserializerVersions;
    }

    // Private variables.
    private Set locales = new HashSet();
    private Set categories = new HashSet();
    private Set groups = new HashSet();
    private Set capabilities = new HashSet();
    private SolutionStamp stamp = null;
    private static Suite instance = null;

    /**
     * @return Returns the isPPASolution.
     */
    public boolean isPPASolution() {
        return isPPASolution;
    }

    /**
     * @param isPPASolution
     *            The isPPASolution to set.
     */
    public void setPPASolution(boolean isPPASolution) {
        this.isPPASolution = isPPASolution;
    }

    /**
     * @return true if only mount points and local disks should be displayed, false otherwise.
     */
    public boolean isLocalhostOnly() {
        return localhostOnly;
    }

    /**
     * @param localhostOnly
     *            if true, then only mount points and local disks should be displayed
     */
    public void setLocalhostOnly(boolean localhostOnly) {
        this.localhostOnly = localhostOnly;
    }

    /**
     * 
     * @return Whether the ability to go to the ProductSelectionPanel for nested suites be turned off.
     */
    public boolean shouldDisableIndividualTaskDeployment() {
        return disableIndividualTaskDeployment;
    }

    public void setDisableIndividualTaskDeployment(boolean disable) {
        disableIndividualTaskDeployment = disable;
    }

    /**
     * @return the ID string for this suite
     */
    public String getSuiteID() {
        return suiteID;
    }

    public void setSuiteID(String suiteID) {
        this.suiteID = suiteID;
    }

    /**
     * @return the fully qualified class string for the startup checkpoint class that we will run
     */
    public String getStartupCheckpointClass() {
        return startupCheckpointClass;
    }

    public void setStartupCheckpointClass(String className) {
        startupCheckpointClass = className;
    }

    /**
     * Returns the flag indicating whether or not to only show one task group as selectable at a time
     * 
     * @return Returns the onlyOneTaskGroupSelectable.
     */
    public boolean isOnlyOneTaskGroupSelectable() {
        return onlyOneTaskGroupSelectable;
    }

    /**
     * @param onlyOneTaskGroupSelectable
     *            The onlyOneTaskGroupSelectable to set.
     */
    public void setOnlyOneTaskGroupSelectable(boolean onlyOneTaskGroupSelectable) {
        this.onlyOneTaskGroupSelectable = onlyOneTaskGroupSelectable;
    }

    /**
     * This is used to extract Suite objects for the deployer. It reads the suite and the configurations table, skipping
     * over the embedded jar. Returns null if reading fails.
     */
    public static Suite extractSuite(File sourcePath, ApplicationINI ini) throws IOException {
        TraceLogger.getInstance().trace("Extracting suite " + sourcePath.getAbsolutePath());
        if ((sourcePath == null) || !sourcePath.exists()) {
            throw new FileNotFoundException(sourcePath == null ? "" : sourcePath.toString());
        }
        Suite suite = null;
        FileInputStream f = new FileInputStream(sourcePath);
        GZIPInputStream gzis = new GZIPInputStream(f);
        BufferedInputStream bis = new BufferedInputStream(gzis);
        ObjectInputStream oi = new ObjectInputStream(bis);
        try {
            oi.readObject(); //first read the version number
            Integer jarSize = (Integer) oi.readObject();
            // Read equal-sized byte array to skip the jar.
            byte[] buffer = new byte[jarSize.intValue()];
            oi.readFully(buffer);
            suite = (Suite) oi.readObject();
            ini.loadConfigTable(oi);
            f.close();
            gzis.close();
            bis.close();
            f = null;
            oi = null;
        } catch (Exception e) {
            JSDTMessageLogger.logMessage("", e);
        } finally {
            if (f != null) {
                f.close();
            }
        }
        return suite;
    }

    /**
     * @return Returns the skipAllConfigurationPanels.
     */
    public boolean shouldSkipAllConfigurationPanels() {
        return skipAllConfigurationPanels;
    }

    /**
     * @param skipAllConfigurationPanel
     *            The skipAllConfigurationPanels to set.
     */
    public void setSkipAllConfigurationPanels(boolean skipAllConfigurationPanel) {
        this.skipAllConfigurationPanels = skipAllConfigurationPanel;
    }

    /**
     * @return Returns the shouldSkipAllTaskGroupAndSelectionPanels.
     */
    public boolean shouldSkipAllTaskGroupAndSelectionPanels() {
        return skipAllTaskGroupAndSelectionPanels;
    }

    /**
     * This is the flag to partially hide the task group and selection panels.
     * 
     * @param skipAllTaskGroupAndSelectionPanels
     *            The shouldSkipAllTaskGroupAndSelectionPanels to set.
     */
    public void setSkipAllTaskGroupAndSelectionPanels(boolean skipAllTaskGroupAndSelectionPanels) {
        this.skipAllTaskGroupAndSelectionPanels = skipAllTaskGroupAndSelectionPanels;
    }

    /**
     * Determines if EVERY unselected task object will be displayed or not
     * 
     * @return whether all unselected task objects are to be displayed
     */
    public boolean shouldDisplayAllUnselectedTaskObjects() {
        return !allTaskObjectsHiddenIfUnselected;
    }

    /**
     * Sets whether taskObject entries that are not selected are visible.
     * 
     * @param allTaskObjectsVisibleIfUnselected
     *            whether all taskObjects are visible if unselected
     */
    public void setVisibilityOnAllUnselectedTaskObjects(boolean allTaskObjectsVisibleIfUnselected) {
        this.allTaskObjectsHiddenIfUnselected = !allTaskObjectsVisibleIfUnselected;
    }

    /**
     * @return Returns the skipAllTargetPanels.
     */
    public boolean shouldSkipAllTargetPanels() {
        return skipAllTargetPanels;
    }

    /**
     * @param skipAllTargetPanels
     *            The skipAllTargetPanels to set.
     */
    public void setSkipAllTargetPanels(boolean skipAllTargetPanels) {
        this.skipAllTargetPanels = skipAllTargetPanels;
    }
}
