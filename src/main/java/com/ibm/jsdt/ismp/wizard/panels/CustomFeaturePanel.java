package com.ibm.jsdt.ismp.wizard.panels;

import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.installshield.product.ProductBean;
import com.installshield.product.ProductFeature;
import com.installshield.product.ProductTree;
import com.installshield.product.SoftwareObject;
import com.installshield.product.SoftwareObjectKey;
import com.installshield.product.service.product.ProductService;
import com.installshield.product.service.registry.RegistryService;
import com.installshield.util.LocalizedStringResolver;
import com.installshield.wizard.OptionsTemplateEntry;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.WizardPanel;
import com.installshield.wizard.service.ServiceException;

import java.io.IOException;

/**
 * Customized feature selection panel which implements most OOB functionality, with the ability
 * to add custom behaviour.
 *
 */
public class CustomFeaturePanel extends WizardPanel {

	private static final String	copyright0	= "Licensed Materials - Property of IBM",
								copyright1	= "5724-J10 ",
								copyright2	= "(C) Copyright IBM Corp. 2004, 2007 All Rights Reserved.",
								copyright3	= "US Government Users Restricted Rights - " +
									  "Use, duplication or disclosure restricted by GSA ADP " +
									  "Schedule Contract with IBM Corp.";

	private boolean selectionRequired = false;
	private String[] featureID = new String[0];
	private String version = "";
	private String resourceBundle = "RuntimeInstallerResourcesNLS";
    private String rootDisplayName = "";
    private String consoleSelectDifferentItem = "";
    private String busyMessage = "";
    /**
     * A "|"-separated list of IDs read by isImageInComplete. The lookup is a substring search. For
     * "|A|B", img "B" is found and the method returns false, and img "C" returns true. "|AB" also
     * matches img "A".
     */
    private String validBeanIDS = " ";
    private String[] validImages = new String[0];

    /**
     * These caches are not serialized. They are rebuilt lazily and cleared on entering the panel
     * and after setBeanActive.
     */
    private transient ProductTree cachedProductTree = null;
    private transient SoftwareObject[] cachedInstallSequence = null;


	/**
	 * Creates a new instance of CustomFeaturePanel
	 */
	public CustomFeaturePanel() {
		super();
		setDescription("$L(com.installshield.product.i18n.ProductResources, FeaturePanel.description, $P(displayName))");
		setRootDisplayName("$L(com.installshield.product.i18n.ProductResources, FeaturePanel.rootNodeName)");
	}

	/**
	 * Sets the root display name of the panel. This name is for the Swing panel only.
	 * @param rootDisplayName Sets the root display name of the panel.
	 */
	public void setRootDisplayName(String rootDisplayName) {
		this.rootDisplayName = rootDisplayName;
	}
	/**
	 * Gets the root display name of the panel. This name is for the Swing panel only.
	 * @return String root display name of the panel.
	 */
	public String getRootDisplayName() {
		return rootDisplayName;
	}

	/**
	 *
	 * @return featureID  String.
	 */
	public String[] getFeatureID(){
		return featureID;
	}
	public void setFeatureID(String[] featureID){
		this.featureID = featureID;
	}
	/**
	 *
	 * @return version String
	 */
	public String getVersion(){
		return version;
	}
	/**
	 *
	 * @param version String
	 */
	public void setVersion(String version){
		this.version = version;
	}

	/**
     * Allows user to sets whether at least one feature must be selected before continuing.
     * @param selectionRequired boolean
     */
    public void setSelectionRequired(boolean selectionRequired) {
        this.selectionRequired = selectionRequired;
    }

    /**
     *
     * @return true if selection is required.  Otherwise false.
     */
    public boolean getSelectionRequired() {
        return selectionRequired;
    }

    /**
     * Sets the message shown when the wizard is busy.
     *
     * @param busyMessage Message to show when the wizard is busy.
     */
    public void setBusyMessage(String busyMessage) {
        this.busyMessage = busyMessage;
    }
    /**
     * Returns the message shown when the wizard is busy.
     *
     * @return String Message to show when the wizard is busy.
     */
    public String getBusyMessage() {
        return busyMessage;
    }

    /**
	 * Returns a ProductTree for product.xml.
	 * @return ProductTree for product.xml
	 * @throws ServiceException if service is unable to create a SoftwareObjectTree for the file
	 */
	protected ProductTree getProductTree() throws ServiceException {
	    // Loaded once. It stays stale after a property change until resetCachedValues runs.
	    if (cachedProductTree == null){
			ProductService service = (ProductService)getService("productService");
			cachedProductTree = service.getSoftwareObjectTree("/product.xml", getRequiredFeatureProperties());
	    }
		return cachedProductTree;
	}

	/**
	 * Returns required bean properties.
	 * @return String[] required bean properties
	 */
	protected String[] getRequiredFeatureProperties() {
		// The properties loaded into the tree, which the isBean* methods read.
		return new String[] { "active", "displayName", "visible", "installStatus" };
	}
	/**
	 * Returns current SoftwareObject install sequence.
	 */
	SoftwareObject[] getInstallSequence() throws ServiceException {
	    if (cachedInstallSequence == null){
			ProductService service = (ProductService)getService("productService");
			cachedInstallSequence = service.getCurrentSoftwareObjectInstallSequence("/product.xml");
	    }
		return cachedInstallSequence;
	}

	/**
	 * Sets the active property of a bean.
	 * @param beanName String name of bean
	 * @param active boolean Active property
	 */
	protected void setBeanActive(String beanName,
			boolean active) {
		try {
			ProductService service = (ProductService) getService("productService");
			service.setProductBeanProperty("/product.xml", beanName, "active", new Boolean(active));
			// The property change makes the cached tree and install sequence stale.
			resetCachedValues();
		} catch (ServiceException e) {
			logEvent(this, "err", e);
		}
	}

	/**
	 * Returns active property of a bean.
	 * @param beanName String name of bean
	 * @return boolean Active property.
	 */
	protected boolean isBeanActive(String beanName) {
		try {
			ProductBean bean = getProductTree().getBean(beanName);
			// A missing bean or a service failure gives false.
			return ((bean != null)
					? bean.isActive()
					: false);
		} catch (ServiceException e){
			return false;
		}
	}
	/**
	 * Returns visible property of a bean.
	 * @param beanName String name of bean
	 * @return boolean Visible property.
	 */
	protected boolean isBeanVisible(String beanName) {
		try {
			ProductBean bean = getProductTree().getBean(beanName);
			return ((bean instanceof ProductFeature)
					? ((ProductFeature) bean).isVisible()
					: false);
		} catch (ServiceException e){
			return false;
		}
	}

	/**
	 * Returns true if bean is installed.  Otherwise false;
	 * @param beanName Name of bean
	 * @return true if bean is installed.  Otherwise false;
	 */
	protected boolean isBeanInstalled(String beanName) {
		try {
			ProductBean bean = getProductTree().getBean(beanName);
			// Only a SoftwareObject with install status exactly 3 gives true. Other beans and
			// lookup failures give false.
			return ((bean instanceof SoftwareObject)
					? ((SoftwareObject) bean).getInstallStatus() == 3
					: false);
		} catch (ServiceException e) {
			return false;
		}
	}

	protected void resetCachedValues(){
	    cachedProductTree = null;
	    cachedInstallSequence = null;
	}

	boolean isImageInComplete(String img) {
	    boolean rc = false;
	    // Returns true when img is not in the list and false when it is.
	    String images = resolveString(validBeanIDS);
	    int index = images.indexOf("|" + img);
	    if (index == -1) {
	        return true;
	    }
	    return rc;
	}

    public boolean queryEnter(WizardBeanEvent e) {
        String toShow = resolveString(busyMessage);
        // The busy indicator is shown only when the message resolves to a non-empty string.
        if (toShow != null && toShow.length() > 0) {
            e.getUserInterface().setBusy(resolveString(toShow));
        }
	    return super.queryEnter(e);
    }
	/**
	 * Initialization of panel should occur here.
	 * @param e wiz bean
	 * @return true if entered correctly.  otherwise false.
	 */
	public boolean entered(WizardBeanEvent e) {
		// Clears the caches so the tree reflects changes made before this panel was entered.
		resetCachedValues();
		return true;
	}

	/**
	 * @param support WizardBuilderSupport used at build time.
	 */
	public void build(WizardBuilderSupport support) {
		super.build(support);
		// Needed at run time by every tree, sequence and property lookup in this panel.
		support.putRequiredService("productService");
		try {
			support.putResourceBundles("com.installshield.product.i18n.ProductResources");
		} catch (IOException e) {
			support.logEvent(this, "err", e);
		}
	}

	/**
	 * In this method you validate data, and send error messages if a condition is wrong,
	 * you return true if everything looks good.  Otherwise, return false.
	 *
	 */
	public boolean queryExit(WizardBeanEvent e) {
		boolean result = true;

		// The wizard can go on only if at least one listed feature is active, or is installed at
		// this location with a matching version. With an empty featureID list, the wizard is
		// always held here.
		if( getSelectionRequired() ) {

			// see if anything is selected, if not, put up a message

			String message = "";
			boolean itemFound = false;

			try {
				ProductService service = (ProductService) getServices().getService("productService");

				for( int i = 0; i < featureID.length; i++ ) {
					boolean bActive = ((Boolean) service.getProductBeanProperty("/product.xml",featureID[i], "active" ) ).booleanValue();

					boolean bInstalled = false;

					//see if the feature is already installed.  If it is installed the user can uninstall it.
					SoftwareObjectKey key = (SoftwareObjectKey)service.getProductBeanProperty("/product.xml",featureID[i],"key");
					bInstalled = checkFeatureInstalled(key.getUID());

					if( bActive || bInstalled ) {
						itemFound = true;
						break;
					}
				}

				if( !itemFound ) {
					result = false;		// tell the wizard to halt
					message = resolveString( "$L(" + resourceBundle + ", NoFeaturesSelected)" );

					// put up error message and display it.
					getWizard().getServices().displayUserMessage( resolveString( "$L(" + resourceBundle + ", Error)" ), message, 4 );
					logEvent( this, "wrn", message );
				}
			} catch (ServiceException ex) {
				result = false;		// selection could not be verified, so halt
				logEvent(this, "err", ex);
			}
		}

		return result;
	}

	/**
	 * A null UID gives false. When several registry objects sit at the install location, the last
	 * one decides the result.
	 */
	boolean checkFeatureInstalled(String featureUID){
		boolean featureInstalled = false;
		if(featureUID != null){
			try{
				RegistryService registry = (RegistryService) getServices().getService("registryService");
				SoftwareObject[] iruFeatures = registry.getSoftwareObjects(featureUID);
				if(iruFeatures != null){
					for (int i=0; i < iruFeatures.length; i++){
						SoftwareObject foundObj = iruFeatures[i];
						// only objects at the current install location count; the version must match
						if(GenericUtils.compareFilePaths(foundObj.getInstallLocation(), getServices().resolveString("$P(absoluteInstallLocation)")))
							featureInstalled = this.verifyVersion(iruFeatures[i].getKey().getVersion().getFormatted());
					}
				}
			}catch(Exception ex){
				this.logEvent( this, "err", ex);
			}
		}
		return featureInstalled;
	}

	/**
	 * The versions must be exactly equal as strings after resolving, so "1.0" does not match
	 * "1.0.0". A null on either side gives false.
	 */
	private boolean verifyVersion(String uidVersion){
		boolean verified = false;
		String versionToCompare = this.resolveString(this.version);
		if(uidVersion != null && versionToCompare != null && versionToCompare.equals(uidVersion)){
			verified = true;
		}

		return verified;
	}

	public String getValidBeanIDS() {
    	return validBeanIDS;
    }

    public void setValidBeanIDS(String validBeanIDS) {
    	this.validBeanIDS = validBeanIDS;
    }

    // generate options template entries for each feature
	public OptionsTemplateEntry[] getOptionsTemplateEntries(int format) {
		// Stays empty when format is not 1 and the panel's conditions are not met.
		OptionsTemplateEntry[] ote = new OptionsTemplateEntry[0];

		if( format == 1 || conditionsMet() ) {
			String[] templateFeatureIDs = getFeatureID();

			String[] oteTitle = new String[templateFeatureIDs.length];
			String[] oteDoc = new String[templateFeatureIDs.length];
			String[] oteTemplate = new String[templateFeatureIDs.length];

			// iterate over all the IDs and construct the templates
			for( int i = 0; i < templateFeatureIDs.length; i++ ) {
				// Format 1 writes the template placeholder. Otherwise the feature's current active
				// value is written. For example, a feature "f1" whose active value resolves to
				// "true" gives "-P f1.active=true".
				String valStr = (format == 1) ? getOptionsFileTemplateValueStr() : resolveString( "$P(" + templateFeatureIDs[i] + ".active)");
				String displayName = resolveString( "$P(" + templateFeatureIDs[i] + ".displayName)");
				oteTitle[i] = LocalizedStringResolver.resolve("com.installshield.product.i18n.ProductResources", "FeaturePanel.oteTitle", new String[] { displayName });
			    oteDoc[i] = LocalizedStringResolver.resolve("com.installshield.product.i18n.ProductResources", "FeaturePanel.oteDoc", new String[] { displayName, templateFeatureIDs[i] });
			    oteTemplate[i] = "-P " + templateFeatureIDs[i] + ".active=" + valStr;
			}

			// The title, doc and template arrays are parallel and indexed by feature position.
			ote = new OptionsTemplateEntry[oteTemplate.length];
			for( int i = 0; i < templateFeatureIDs.length; i++ ) {
				ote[i] = new OptionsTemplateEntry(oteTitle[i], oteDoc[i], oteTemplate[i]);
			}
		}

		return ote;
	}


}
