package com.ibm.jsdt.ismp.wizard.conditions;

import com.ibm.jsdt.ismp.utils.CommonConstants;
import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.installshield.product.SoftwareObject;
import com.installshield.product.service.product.ProductService;
import com.installshield.product.service.registry.RegistryService;
import com.installshield.wizardx.panels.TextDisplayPanel;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Evaluates true only when the migrate variable resolves to the TRUE constant and at least one
 * current feature had to be activated. As a side effect it switches those features on and fills
 * the panel named by panelID with their names.
 */
public class ForceFeatureInstallCondition extends GenericCondition {

    // This class is used to force features to be installed if the user has chosen for a previous version to be migrated.
    //
    // The condition evaluates to true if the user has chosen a previous version to be migrated and a feature for the CURRENT version is inactive.

    private static int INSTALLER_ER = 0;
    /**
     * Any installer value other than INSTALLER_ER selects the Admin Console lists in initialize().
     */
    private static int INSTALLER_CONSOLE = 1;

    private String panelID;
    private String migrateCheckVariable;

    private int installer = INSTALLER_ER;

    private String resourceBundle = "RuntimeInstallerResourcesNLS";

    /**
     * Parallel arrays: index i of the UID, install directory and ID lists describes the same
     * feature, so these lists must have equal lengths. PARENT_FEATURES[l] holds the parents of the
     * feature PARENT_FEATURES_ID[l].
     */
    private String[] FEATURE_UID_LIST;
    private String[] FEATURE_INSTALLDIR_LIST;
    private String[] FEATURE_ID_LIST;
    private String[] PARENT_FEATURES_ID;
    private String[][] PARENT_FEATURES;

    // bean ids, each prefixed with "|", whose features may be forced on by the Enterprise Repository installer
    private String validBeanIDS = " ";

    public String getPanelID() {
        return this.panelID;
    }

    public void setPanelID(String panelID) {
        this.panelID = panelID;
    }

    public String getMigrateCheckVariable() {
        return this.migrateCheckVariable;
    }

    public void setMigrateCheckVariable(String migrateCheckVariable) {
        this.migrateCheckVariable = migrateCheckVariable;
    }

    public void setInstaller(int installer) {
        this.installer = installer;
    }

    public int getInstaller() {
        return this.installer;
    }

    /**
     * Rebuilt on every evaluation, so a value set through setInstaller takes effect at the next
     * evaluation.
     */
    private void initialize() {

        if (this.installer == INSTALLER_ER) {

            // Initialize the RI properties...
            this.FEATURE_UID_LIST = GenericUtils.createStringArrayVariable(CommonConstants.ER_FEATURE_UID_LIST);
            this.FEATURE_INSTALLDIR_LIST = GenericUtils.createStringArrayVariable(CommonConstants.ER_FEATURE_INSTALLDIR_LIST);
            this.FEATURE_ID_LIST = GenericUtils.createStringArrayVariable(CommonConstants.ER_FEATURE_ID_LIST);
            this.PARENT_FEATURES_ID = GenericUtils.createStringArrayVariable(CommonConstants.ER_PARENT_FEATURES_ID);
            this.PARENT_FEATURES = GenericUtils.create2DStringArrayVariable(CommonConstants.ER_PARENT_FEATURES);
        } else {
            // Initialize the Admin Console properties
            this.FEATURE_UID_LIST = GenericUtils.createStringArrayVariable(CommonConstants.CONSOLE_FEATURE_UID_LIST);
            this.FEATURE_INSTALLDIR_LIST = GenericUtils.createStringArrayVariable(CommonConstants.CONSOLE_FEATURE_INSTALLDIR_LIST);
            this.FEATURE_ID_LIST = GenericUtils.createStringArrayVariable(CommonConstants.CONSOLE_FEATURE_ID_LIST);
            this.PARENT_FEATURES_ID = GenericUtils.createStringArrayVariable(CommonConstants.CONSOLE_PARENT_FEATURES_ID);
            this.PARENT_FEATURES = GenericUtils.create2DStringArrayVariable(CommonConstants.CONSOLE_PARENT_FEATURES);
        }
    }

    @Override
    protected boolean evaluateTrueCondition() {

        boolean returnCode = false;
        // Stays true unless an Enterprise Repository feature that gets forced on is missing from
        // validBeanIDS. When false, the panel blocks continuing.
        boolean danglingBean = true;

        initialize();

        int i = 0;
        int j = 0;
        int k = 0;

        ArrayList aListOfInactiveFeatures = new ArrayList();

        if (getWizardBean().getServices().resolveString(getMigrateCheckVariable()).equals(CommonConstants.TRUE)) {
            try {
                RegistryService registryService = (RegistryService) getWizardBean().getServices().getService("registryService");
                ProductService prodService = (ProductService) getWizardBean().getServices().getService("productService");

                for (i = 0; i < FEATURE_UID_LIST.length; i++) {
                    // check to see if the uid is in the registry
                    SoftwareObject[] aFeature = registryService.getSoftwareObjects(FEATURE_UID_LIST[i]);

                    // check to see if the version is the same
                    if (aFeature != null) {

                        // A UID can be registered more than once. Every registered copy counts if
                        // its install location equals the current install location plus the
                        // feature's directory.
                        for (j = 0; j < aFeature.length; j++) {

                            // if the install directory is the same then we know the feature is installed in the same directory as the current install
                            if (GenericUtils.compareFilePaths(aFeature[j].getInstallLocation(), getWizardBean().getServices().resolveString("$N($P(absoluteInstallLocation)" + CommonConstants.SLASH + FEATURE_INSTALLDIR_LIST[i] + ")"))) {

                                // if the previous feature is NOT active then we must activate the equivalent feature for the current install
                                if (!((Boolean) prodService.getProductBeanProperty("/product.xml", FEATURE_ID_LIST[i], "active")).booleanValue()) {
                                    // collect the parent features that are not active; they are deactivated again after the feature is activated.
                                    Vector deactivateTheseFeatures = new Vector();
                                    // Parent states are read before the feature is activated. This
                                    // way only parents that were inactive beforehand are switched
                                    // off again afterwards.
                                    for (int l = 0; l < this.PARENT_FEATURES_ID.length; l++) {
                                        if (FEATURE_ID_LIST[i].equals(this.PARENT_FEATURES_ID[l])) {
                                            for (k = 0; k < this.PARENT_FEATURES[l].length; k++) {
                                                if (!((Boolean) prodService.getProductBeanProperty("/product.xml", this.PARENT_FEATURES[l][k], "active")).booleanValue()) {
                                                    deactivateTheseFeatures.add(this.PARENT_FEATURES[l][k]);
                                                }
                                            }
                                        }
                                    }

                                    // add the feature to the list of strings to display to the user.
                                    aListOfInactiveFeatures.add(getWizardBean().getServices().resolveString((String) prodService.getProductBeanProperty("/product.xml", FEATURE_ID_LIST[i],
                                            "localizedDisplayName")));

                                    // only check for a dangling bean when it is an Enterprise Repository installation
                                    if (this.installer == INSTALLER_ER) {
                                        // The bean ID string is resolved first, so it may contain
                                        // wizard variables. The search looks for "|" followed by
                                        // the feature ID.
                                        if (getWizardBean().getServices().resolveString(this.validBeanIDS).indexOf("|" + FEATURE_ID_LIST[i]) == -1) {
                                            danglingBean = false;
                                        }
                                    }

                                    // Activation happens during evaluation, so evaluating this
                                    // condition changes the product selection.
                                    prodService.setProductBeanProperty("/product.xml", FEATURE_ID_LIST[i], "active", Boolean.TRUE);

                                    Enumeration keysEnum = deactivateTheseFeatures.elements();

                                    while (keysEnum.hasMoreElements()) {
                                        prodService.setProductBeanProperty("/product.xml", (String) keysEnum.nextElement(), "active", Boolean.FALSE);
                                    }
                                }
                            }
                        }

                    }
                }
            } catch (Exception e) {
                // Any failure ends the scan. Features already activated and collected are still
                // reported below.
                getWizardBean().logEvent(this, "err", e);

            }

            // Returns false when nothing had to be activated, and the panel is left untouched.
            if (aListOfInactiveFeatures.size() != 0) {
                outputMessage(aListOfInactiveFeatures, danglingBean);
                returnCode = true;
            }
        }

        return returnCode;

    }

    /**
     * Precondition: features is non-empty. This method is only called when at least one feature
     * was collected, and features.get(i) on an empty list would throw.
     */
    private void outputMessage(ArrayList features, boolean danglyBean) {
        // log an error message listing the features that need to be installed.

        String features_STR = "<blockquote>";
        String error_STR = "";
        // navigation options of the panel: 0 by default, 4 when the installation cannot continue
        int navigation = 0;

        int i;
        // The last entry is appended separately so the list can be closed. For ["A", "B"] the
        // panel text becomes "<blockquote>A<br>B<br></blockquote>".
        for (i = 0; i < features.size() - 1; i++) {
            features_STR = features_STR + features.get(i) + "<br>";
            error_STR = error_STR + features.get(i);
        }

        // add the last component and close the blockquote
        features_STR = features_STR + features.get(i) + "<br></blockquote>";
        error_STR = error_STR + features.get(i);

        // add a message for the ER installer that lets the user know they cannot continue due to dangling features resulting from migration.
        if (!danglyBean) {
            // add a message telling the user they can't continue and change the navigation options
            features_STR = features_STR + getWizardBean().getServices().resolveString("<br>$L(" + this.resourceBundle + ",MissingInstallResourcesCancel)") + "<br>";
            error_STR = error_STR + getWizardBean().getServices().resolveString("$L(" + this.resourceBundle + ",MissingInstallResourcesCancel)");
            navigation = 4;
        }

        String message = getWizardBean().getServices().resolveString("$L(" + this.resourceBundle + ",ForceFeaturesToInstall)");
        String error = message + error_STR;
        message = message + features_STR;

        // log the error message
        getWizardBean().logEvent(this, "msg1", error);

        // log the error message again if the user is running in silent mode and the installation cannot continue
        if (getWizardBean().getServices().resolveString("$W(targetData.isSilent)").equals("true") && !danglyBean) {

            // In silent mode, when a forced feature blocks continuing, the same message is logged
            // a second time.
            getWizardBean().logEvent(this, "msg1", error);

        }

        // show the message on the panel
        TextDisplayPanel panel = (TextDisplayPanel) getWizardBean().getWizardTree().findWizardBean(getPanelID());
        // panelID must name a TextDisplayPanel bean; any other bean type fails the cast.
        panel.setNavigationOptions(navigation);
        panel.setText(message);
    }

    /**
     * Getter method used to retrieve the list of bean ids that can't go dangling.
     * The list is only used for the Enterprise Repository installation; for the Admin Console installer it is ignored.
     * 
     */
    public String getValidBeanIDS() {
        return this.validBeanIDS;
    }

    /**
     * Setter method used to set the list of bean ids that can't go dangling
     * 
     * @param beans
     *            List of bean ids that can't go dangling
     */
    public void setValidBeanIDS(String beans) {
        this.validBeanIDS = beans;
    }

}
