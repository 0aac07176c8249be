package com.ibm.jsdt.factory.packagebuilder;

import com.ibm.jsdt.common.FileArray;
import com.ibm.jsdt.productdef.ProductModel;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Packages are equal, hashed and finally ordered by jar name. getJarName must therefore yield
 * non-null, either set explicitly or derived from the owning product, before a package is used in
 * hashed or sorted collections.
 */
public class JSDTPackage implements Comparable, Cloneable, Serializable {
	private static final String copyright = "(C) Copyright IBM Corporation 2007."; //$NON-NLS-1$

	private static final long serialVersionUID = -7805849004086412757L;

	// The default ID that is used if none is given in the solution definition.
	public static final String DEFAULT_DISTRIBUTION = "";

	private String appID;

	private String jarName;

	private String appName;

	/**
	 * Transient, so it reads false after deserialization.
	 */
	private transient boolean isIBMJar = false;

	private boolean userProgramJar = false;

	private ProductModel owningProduct;

	private boolean addAnt = false;

	/**
	 * LinkedHashMap keeps distributions in the order they were first added.
	 */
	private LinkedHashMap distributions = new LinkedHashMap();

	private transient Integer solutionLauncherDisk = null;

	private transient Boolean solutionLauncherSplit = null;

	private transient Integer originalIndex = null;
	
	public JSDTPackage(ProductModel owningProduct){
		setOwningProduct(owningProduct);
	}
	
	public JSDTPackage(String appID, String appName, String jarName){
		setAppID(appID);
		setAppName(appName);
		setJarName(jarName);
	}

	/**
	 * @return A copy of the map of distribution IDs to their file lists.
	 */
	public Map getDistributions() {
		// Only the map is copied. The file-list Vectors inside are shared with this package.
		return new LinkedHashMap(distributions);
	}

	public boolean isDistribution(String distributionID) {
		// null is folded into the default distribution key, the same as in addFileList and
		// getDistribution.
		if (distributionID == null) {
			distributionID = ""; //$NON-NLS-1$
		}
		// Avoids getDistribution, which would create and store an empty entry.
		return distributions.containsKey(distributionID);
	}

	public void addFileList(String distributionID, FileList list) {
		if (distributionID == null) {
			distributionID = ""; //$NON-NLS-1$
		}
		list.setDescription(null);
		getDistribution(distributionID).add(list);
	}

	/**
	 * Returns the file lists of the given distribution, creating an empty one if it does not exist yet.
	 */
	protected List getDistribution(String distributionID) {
		if (distributionID == null) {
			distributionID = ""; //$NON-NLS-1$
		}
		List fileLists = (List) distributions.get(distributionID);
		// Asking creates and stores an empty list, so callers that only test for presence use
		// isDistribution.
		if (fileLists == null) {
			fileLists = new Vector();
			distributions.put(distributionID, fileLists);
		}
		return fileLists;
	}

	private void setAppID(String appID) {
		this.appID = appID;
	}

	protected String getAppID() {
		// Derived values are cached on the first call. setOwningProduct clears them.
		if(appID == null && getOwningProduct() != null){
			appID = getOwningProduct().getBeanId();
		}
		return appID;
	}

	/**
	 * @param jarName
	 *            The jarName to set.
	 */
	private void setJarName(String jarName) {
		this.jarName = jarName;
	}

	/**
	 * @return Returns the jarName.
	 */
	protected String getJarName() {
		if(jarName == null && getOwningProduct() != null){
			jarName = getOwningProduct().getJarName(isUserProgramJar(), false, false);
		}
		return jarName;
	}

	/**
	 * @param appName
	 *            The appName to set.
	 */
	private void setAppName(String appName) {
		this.appName = appName;
	}

	public ProductModel getOwningProduct(){
		return owningProduct;
	}
	
	public void setOwningProduct(ProductModel owningProduct){
		// A non-null product replaces the explicit id, name and jar name, which are then derived
		// lazily. Passing null keeps the current values.
		if(owningProduct != null){
			setAppID(null);
			setAppName(null);
			setJarName(null);
		}
		this.owningProduct = owningProduct;
	}
	
	/**
	 * @return Returns the appName.
	 */
	protected String getAppName() {
		if(appName == null && getOwningProduct() != null){
			appName = getOwningProduct().getDescription().getName();
		}
		return appName;
	}

	protected void setSolutionLauncherDisk(Integer solutionLauncherDisk) {
		this.solutionLauncherDisk = solutionLauncherDisk;
	}

	protected void setSolutionLauncherSplit(Boolean solutionLauncherSplit) {
		this.solutionLauncherSplit = solutionLauncherSplit;
	}

	protected void setOriginalIndex(Integer originalIndex) {
		this.originalIndex = originalIndex;
	}

	protected Integer getOriginalIndex() {
		return originalIndex;
	}

	/**
	 * Checks whether this package has been built into the given deployment package path.
	 * 
	 * @param deploymentPackagePath
	 *            The directory location to check.
	 * @return boolean If not null, will check to see if the existing FileArray is complete and will return true if it is, otherwise will return false. If null will return false.
	 */
	public boolean isBuilt(String deploymentPackagePath) {
		if(deploymentPackagePath == null){
			return false;
		}
		// Look up the existing FileArray for this package's jar in the deployment package path
		FileArray array = FileArray.findFileArray(deploymentPackagePath, getJarName());
		// True only when an existing FileArray for this jar is found and is complete.
		return array != null && array.isComplete();
	}

	@Override
	public Object clone() {
		Object retval = null;
		try {
			// Shallow copy: the clone shares the distributions map and the owning product with the
			// original.
			retval = super.clone();
		} catch (Exception e) {
			// Should never happen.
		}
		return retval;
	}

	@Override
	public int hashCode() {
		return getJarName().hashCode();
	}

	@Override
	public boolean equals(Object o) {
		if (o instanceof JSDTPackage) {
			return getJarName().equals(((JSDTPackage) o).getJarName());
		}
		return false;
	}

	public int compareTo(Object o) {
		int retval = 0;

		// If the two items are exactly the same, then return 0.
		if (equals(o)) {
			retval = 0;
		} else if (o instanceof JSDTPackage) {
			JSDTPackage pkg = (JSDTPackage) o;
			// Packages with a solution-launcher disk come first, by ascending disk. On the same
			// disk, a non-split package precedes a split one. Ties fall to originalIndex, then jar
			// name. For example: disk 1 < disk 1 split < disk 2 < no disk.
			if (solutionLauncherDisk != null && pkg.solutionLauncherDisk != null) {
				retval = solutionLauncherDisk.compareTo(pkg.solutionLauncherDisk);
				if (retval == 0) {
					if (solutionLauncherSplit != null && solutionLauncherSplit && (pkg.solutionLauncherSplit == null || !pkg.solutionLauncherSplit.booleanValue())) {
						retval = 1;
					} else if (pkg.solutionLauncherSplit != null && pkg.solutionLauncherSplit && (solutionLauncherSplit == null || !solutionLauncherSplit.booleanValue())) {
						retval = -1;
					}
				}
			} else if (solutionLauncherDisk != null) {
				retval = -1;
			} else if (pkg.solutionLauncherDisk != null) {
				retval = 1;
			}
			// These fields are transient, so after deserialization they are null and ordering
			// falls back to jar name.
			if (retval == 0 && originalIndex != null && pkg.originalIndex != null) {
				retval = originalIndex.compareTo(pkg.originalIndex);
			}
			if (retval == 0) {
				retval = getJarName().compareTo(pkg.getJarName());
			}
		} else {
			retval = hashCode() - o.hashCode();
		}
		return retval;
	}

	public void setAddAnt(boolean addAnt) {
		this.addAnt = addAnt;
	}

	public boolean shouldAddAnt() {
		// The product's setting overrides any value given to setAddAnt, and is stored again on
		// each call.
		if(getOwningProduct() != null ){
			addAnt = getOwningProduct().shouldIncludeAnt(); 
		}
		return addAnt;
	}

	public void setUserProgramJar(boolean isUserProgramJar) {
		userProgramJar = isUserProgramJar;
	}

	public boolean isUserProgramJar() {
		return userProgramJar;
	}

	public void setIBMJar(boolean isIBMJar) {
		this.isIBMJar = isIBMJar;
	}

	public boolean isIBMJar() {
		return isIBMJar;
	}	
}
