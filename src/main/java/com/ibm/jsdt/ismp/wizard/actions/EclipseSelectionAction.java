/*
 * Picks the Eclipse installation that an installer shortcut should launch and writes it into the
 * shortcut bean of /product.xml. execute resolves the eclipseProduct and workbenchProduct
 * variables and acts on the first one that is non-empty. A selected Eclipse product is looked up
 * through the Eclipse handler; a workbench value is used as the directory itself; with neither, it
 * falls back to a fixed home under the absolute install location. Each branch fills installDir,
 * installExecutable and installDirOfEclipse, which remain readable through getters after execute
 * returns.
 */
package com.ibm.jsdt.ismp.wizard.actions;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.ismp.utils.EclipseHandler;
import com.ibm.jsdt.ismp.utils.EclipseHandlerInterface;
import com.installshield.product.service.product.ProductService;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;

public class EclipseSelectionAction extends WizardAction
{

    private static final String copyright0 = "Licensed Materials - Property of IBM";
    private static final String copyright1 = "5724-J10 ";
    private static final String copyright2 = "(C) Copyright IBM Corp. 2004, 2005 All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - "
        + "Use, duplication or disclosure restricted by GSA ADP Schedule "
        + "Contract with IBM Corp.";

    private String WSWBComponent = "";
    /**
     * Bean id in /product.xml whose shortcut property execute rewrites. It has no default, so it
     * must be set before execute runs.
     */
    private String eclipseShortcutID;

    /**
     * The install directory of the selected product
     */
    private String installDir = "";
    private String eclipseProduct = "";
    private String workbenchProduct = "";
    private String installExecutable = "";
    /**
     * Set to true when the Eclipse product branch or the fallback branch runs. A workbench
     * selection leaves it unchanged.
     */
    private boolean eclipseProductSelected = false;
    private String installDirOfEclipse = "";
    private EclipseHandlerInterface eclipseHandler = null;
    /**
     * Platform suffixes set by the constructor. rwdEclipseExe reaches the launcher inside an
     * eclipse subdirectory, while eclipseBasedExe assumes the directory already is the Eclipse
     * directory. All three stay empty on platforms other than Windows and Linux.
     */
    private String rwdEclipseExe = "";
    private String eclipseBasedExe = "";
    private String rwdHomeDirectory = "";

    public EclipseSelectionAction(){

        if (BeanUtils.isWindows()){
            rwdEclipseExe = "\\eclipse\\eclipse.exe";
            eclipseBasedExe = "\\eclipse.exe";
            rwdHomeDirectory = "RSDP\\6.0";
        } else if (BeanUtils.isLinux()){
            rwdEclipseExe = "/eclipse/eclipse";
            eclipseBasedExe = "/eclipse";
            rwdHomeDirectory = "RSDP/6.0";
        }

    }

    public String getInstallExecutable() {
        return installExecutable;
    }

    public void setInstallExecutable(String installExecutable) {
        this.installExecutable = installExecutable;
    }

    /**
     * @return The name of the workbench product
     */
    public String getWorkbenchProduct() {
        return workbenchProduct;
    }

    /**
     * @param workbenchProduct The name of the workbench product
     */
    public void setWorkbenchProduct(String workbenchProduct) {
        this.workbenchProduct = workbenchProduct;
    }

    /**
     * @return The eclipse product name
     */
    public String getEclipseProduct() {
        return eclipseProduct;
    }

    /**
     * @param eclipseProduct The eclipse product name
     */
    public void setEclipseProduct(String eclipseProduct) {
        this.eclipseProduct = eclipseProduct;
    }

    public String getWSWBComponent() {
        return WSWBComponent;
    }

    public void setWSWBComponent(String wswbComponent) {
        WSWBComponent = wswbComponent;
    }

    public String getEclipseShortcutID() {
        return eclipseShortcutID;
    }

    public void setEclipseShortcutID(String eclipseShortcutID) {
        this.eclipseShortcutID = eclipseShortcutID;
    }

    public String getInstallDir() {
        return installDir;
    }

    protected void setInstallDir(String installDir) {
        this.installDir = installDir;
    }

    /**
     * @see com.installshield.wizard.WizardAction#execute(com.installshield.wizard.WizardBeanEvent)
     */
    public void execute(WizardBeanEvent event)
    {
        try {
            ProductService ps = (ProductService)getWizard().getServices().getService("productService");


            String tmpEclipseVar = resolveString(this.getEclipseProduct());
            String tmpWorkbenchVar = resolveString(this.getWorkbenchProduct());

            // A null or empty resolved value counts as no selection. As a result, an Eclipse
            // product takes priority over a workbench when both are given.
            boolean notSelectedEclipse = (tmpEclipseVar == null || tmpEclipseVar.equals(""));
            boolean notSelectedWorkbench = (tmpWorkbenchVar == null || tmpWorkbenchVar.equals(""));

            if ( notSelectedEclipse == false){
                setEclipseProductSelected(true);
                // The handler maps the product name to its install directory, and the launcher
                // sits one eclipse subdirectory below it.
                installDir = getEclipseHandler().getProductInstallDir(tmpEclipseVar, getWizard());
                installExecutable = installDir + rwdEclipseExe;
                installDirOfEclipse = installDir +  BeanUtils.SLASH + "eclipse";
            } else if (notSelectedWorkbench == false){
                // A workbench value is taken as the Eclipse directory itself, so the executable is
                // appended directly with no eclipse subdirectory.
                installDir = tmpWorkbenchVar;
                installExecutable = installDir + eclipseBasedExe;
                installDirOfEclipse = installDir;
            } else if (notSelectedEclipse && notSelectedWorkbench){
                setEclipseProductSelected(true);
                // With nothing selected, the installer proceeds only if the detected bean IDs
                // include RWDFeature. Otherwise System.exit(1) ends the whole JVM, not just this
                // action.
                String detectedBeans = resolveString("$W(detectFolders.detectedBeanIDS)");
                if (detectedBeans.indexOf("RWDFeature") == -1){
                     System.exit(1);
                }
                // For example, on Windows an install location of C:\Prog gives C:\Prog + SLASH +
                // RSDP\6.0 as installDir, and that path plus \eclipse\eclipse.exe as
                // installExecutable.
                installDir = resolveString("$P(absoluteInstallLocation)") + BeanUtils.SLASH + rwdHomeDirectory;
                installExecutable = installDir + rwdEclipseExe;
                installDirOfEclipse = installDir +  BeanUtils.SLASH + "eclipse";
            }

            // On Windows the shortcut target becomes the executable, and on Linux the working
            // directory becomes the install directory. Other platforms write nothing.
            if (installDir != null)
                if (BeanUtils.isWindows()){
                    ps.setProductBeanProperty("/product.xml",  /* propertyName */
                                              getEclipseShortcutID(),/* bean id */
                                              "target",      /* bean propertyName */
                                              installExecutable);      /* bean propertyValue */
                } else if (BeanUtils.isLinux()){
                    ps.setProductBeanProperty("/product.xml",  /* propertyName */
                                              getEclipseShortcutID(),/* bean id */
                                              "workingDirectory",/* bean propertyName */
                                              installDir);      /* bean propertyValue */
                }
        } catch (Exception e) {
            // Exceptions from the handler, variable resolution or the product service are logged
            // and swallowed. The fields may therefore hold values from a partly finished branch.
            logEvent(this, "err", e);
        }
    }

    public boolean getEclipseProductSelected() {
        return eclipseProductSelected;
    }

    public void setEclipseProductSelected(boolean set) {
        this.eclipseProductSelected = set;
    }

    public String getInstallDirOfEclipse() {
        return this.installDirOfEclipse;
    }

    protected void setInstallDirOfEclipse(String installDirOfEclipse) {
        this.installDirOfEclipse = installDirOfEclipse;
    }

    /**
     *
     * @return The eclipse handler. Initialize it when
     * the call is made.
     */
    private EclipseHandlerInterface getEclipseHandler() {
        // The handler is created on first use, so only the Eclipse product branch ever obtains
        // one.
        if ( eclipseHandler == null ){
            eclipseHandler = EclipseHandler.getHandler();
        }
        return eclipseHandler;
    }

}
