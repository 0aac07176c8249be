package com.ibm.jsdt.ismp.wizard.actions;

import com.installshield.product.ProductBean;
import com.installshield.product.ProductFeature;
import com.installshield.product.ProductTreeIterator;
import com.installshield.product.ProductTreeIteratorFactory;
import com.installshield.product.service.product.ProductService;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;

/**
 * This action allows the installation to set the features that are active/inactive based on the install type of the installation.
 * 
 * The following properties should be set on the wizard to control the operation of this action:
 * <ul>
 *   <li>installType - Used to determine the list of features to be set inactive</li>
 *   <li>deployerFeatureInactiveList - The list of deployer features that will be set inactive if the Install Type is
 *       "deploymentWizard" </li>
 *   <li>deployerFeatureActiveList - The list of deployer features that will be set active if the Install Type is
 *       "deploymentWizard" </li>
 * </ul>
 */
public class SetupTypeAction extends WizardAction {

    /* Copyright */
    private static final String copyright0 = "Licensed Materials - Property of Example Corp";

    private static final String copyright1 = "5724-J10 ";

    private static final String copyright2 = "(C) Copyright Example Corp. 2005 All Rights Reserved.";

    private static final String copyright3 = "US Government Users Restricted Rights - " + "Use, duplication or disclosure restricted "
            + "by GSA ADP Schedule Contract with Example Corp.";

    /** This constant indicates that the user has chosen the deployment wizard installation type */
    private static final String DEPLOYER = "deploymentWizard";

    private static final String TYPICAL = "typical";

    private String installType = "";

    /**
     * Empty defaults make the loops in execute do nothing when a list is not configured.
     */
    private String[] deployerFeatureActiveList = new String[0];

    private String[] deployerFeatureInactiveList = new String[0];

    public String[] getDeployerFeatureActiveList() {
        return deployerFeatureActiveList;
    }

    public void setDeployerFeatureActiveList(String[] deployerFeatureActiveList) {
        this.deployerFeatureActiveList = deployerFeatureActiveList;
    }

    public String[] getDeployerFeatureInactiveList() {
        return deployerFeatureInactiveList;
    }

    public void setDeployerFeatureInactiveList(String[] deployerFeatureInactiveList) {
        this.deployerFeatureInactiveList = deployerFeatureInactiveList;
    }

    /**
     * Retrieves installType.
     * @return the value of installType
     */
    public String getInstallType() {
        return installType;
    }

    /**
     * Sets installType.
     * @param installType
     *            The installType to set.
     */
    public void setInstallType(String installType) {
        this.installType = installType;
    }

    /**
     * Sets the ProductBean properties of features to active and inactive based on listed component features, then
     * exits if a visible, active feature was not detected.
     * @param wizardBeanEvent
     * @see com.installshield.wizard.WizardAction#execute(WizardBeanEvent)
     */
    public void execute(WizardBeanEvent wizardBeanEvent) {

        try {
            ProductService productService = (ProductService) getService("productService");

            // The install type is compared case-insensitively. Any other type skips both lists,
            // but the detection check below still runs.
            if (getInstallType().equalsIgnoreCase(DEPLOYER)) {
                for (int i = 0; i < getDeployerFeatureInactiveList().length; i++) {
                    // The inactive list is applied before the active list, so a feature named in
                    // both ends up active.
                    productService.setProductBeanProperty("/product.xml", resolveString(getDeployerFeatureInactiveList()[i]), "active", Boolean.FALSE);
                }
                for (int i = 0; i < getDeployerFeatureActiveList().length; i++) {
                    productService.setProductBeanProperty("/product.xml", resolveString(getDeployerFeatureActiveList()[i]), "active", Boolean.TRUE);
                }
            }

            // Only the properties from getRequiredFeatureProperties are requested for each bean.
            // An override may add more but must keep "active" and "visible", which the loop reads.
            ProductTreeIterator iterator = ProductTreeIteratorFactory.createChildIterator(productService.getSoftwareObjectTree(
                    "/product.xml", getRequiredFeatureProperties()).getRoot());
            // Initialize the bean reference with the first feature from the iterator
            ProductBean bean = iterator.getNext(iterator.begin());

            // Traverse through the tree
            while (bean != iterator.end()) {
                // is the bean visible?
                if (bean instanceof ProductFeature) {
                    boolean visible = ((ProductFeature) bean).isVisible();
                    // Only features that are both visible and active are checked. Hidden or
                    // inactive features never cause an exit.
                    if (visible && bean.isActive()) {
                        // exit if the feature is not among the detected beans
                        if (!((resolveString("$W(detectFolders.detectedBeanIDS)") + "|").indexOf("|" + bean.getBeanId() + "|") > -1)) {
                            // This terminates the whole JVM immediately with status 1; no further
                            // wizard actions run and the catch below is not reached.
                            // detectedBeanIDS must put '|' before each ID for a detected feature
                            // to be found.
                            System.exit(1);
                        }
                    }
                }
                bean = iterator.getNext(bean);
            }

        } catch (Exception e) {
            // Any exception from the product service ends the action after logging, without the
            // exit check completing.
            logEvent(this, "err", e);
        }

    }

    /**
     * Returns the list of ProductBean properties that are required for processing This list will always contain the
     * primary "active" and "visible" properties.
     * @return the ProductBean properties
     */
    protected String[] getRequiredFeatureProperties() {
        // A new array is returned on each call, so callers may modify it.
        String[] properties = { "active", "visible" };
        return properties;
    }

}
