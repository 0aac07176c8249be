package com.ibm.jsdt.ismp.utils;

import com.installshield.wizard.Wizard;
import com.installshield.wizard.WizardBean;
import com.installshield.wizard.platform.win32.Win32RegistryService;

import java.util.HashMap;

/**
 * This interface defines the methods necessary for communicating with the 
 * registry of the target platform when registering information abouth the ISMP
 * Solution Developer in order to be visible by the Eclipse plug-in.
 *  
 */
public interface EclipseHandlerInterface {

    //Resource Bundle name
    public static final String resourceBundle = "RuntimeInstallerResourcesNLS";

    /**
     * Method setSolutionDeveloperVersion
     * 
     * This method set the version number of the solution developer that this
     * installer is installing.  This version number will be used when registering
     * the solution developer in the registry.
     * 
     * @param solutionDeveloperVersion
     */
    public void setSolutionDeveloperVersion( String solutionDeveloperVersion );

    /**
     * Method getSolutionDeveloperVersion
     * 
     * This method will return the version of the solution developer that this
     * installer is installing.
     * 
     * @return String
     */
    public String getSolutionDeveloperVersion();

    /**
     * Method areAnyProductsInstalled
     * 
     * This method determines if any Solution Developers were installed by this ISMP. If any were it returns true.
     * 
     * @return boolean
     */
    public boolean areAnyProductsInstalled( WizardBean wizard );

    /**
     * @param wizard
     * @return
     * 
     * This method creates a HashMap of installed Eclipse products for this host. The key of this HashMap is the 
     * value of the name property of the File[] of available installations.
     */
    public HashMap installedProducts( WizardBean wizard );

    /**
     * Method getProductInstallDir
     * 
     * This method returns the install dir for a product 
     * 
     * @return String
     */
    public String getProductInstallDir( String productKey, Wizard wizard );

    /**
     * Method isSolutionDeveloperInstalled
     * 
     * This method will return true if the solution developer that this installer is
     * installing is already installed.
     * 
     * @return boolean
     */
    public boolean isSolutionDeveloperInstalled( Wizard wizard );

    /**
     * Method createLinkFiles
     * 
     * This method creates link files for this installation automatically.  This will allow
     * the Solution Developer to be visible in Eclipse right after installation.
     * 
     */
    public void createLinkFiles( String productInstallDir, String jdkInstallDir, String actualJDKEntryName, Wizard wizard );

    /**
     * Method destroyLinkFiles
     * 
     * This method destroys the link files originally created in the creatLinkFiles() method or last upgraded in 
     * updateLinkFiles. If the product InstallDir is null destroy all links associated with this product. 
     * If the product InstallDir is not null only remove this particular link.
     * 
     */
    public void destroyLinkFiles( Wizard wizard, String productInstallDir );

    /**
     * Method registerSolutionDeveloper
     * 
     * This method registers the Solution Developer in the registry so that it is visible by Eclipse
     * on the system.  The uninstall parameter will determine if register or unregister will be performed.
     * 
     */
    public void registerSolutionDeveloper( Win32RegistryService registryService, String productInstallDir, Wizard wizard, boolean uninstall );

    /**
     * This method registeres a solution developer in the registry so that it is visible by Eclipse
     * This will be called by the EclipseWorkbenchPanel if the Solution Developer was 
     * previously installed but the user has configured a new Eclipse workbench.
     * 
     * @param productInstallDir
     * @param wizard
     * @param uninstall
     */
    public void registerSolutionDeveloper( String productInstallDir, Wizard wizard, boolean uninstall );

    /**
     * Method unregisterSolutionDeveloper
     * 
     * This method unregisters the Solution Developer from the registry so that it is not visible by Eclipse
     * on the system.  This will be called by the unistaller who already has an Win32RegistryService. 
     * 
     */
    public void unregisterSolutionDeveloper( Win32RegistryService registryService, Wizard wizard );

    /**
     * Method unregisterSolutionDeveloper
     * 
     * This method unregisters the Solution Developer from the registry so that it is not visible by Eclipse
     * on the system. This will be called by registerSolutionDeveloper to unregistered items before registering them again. 
     * 
     */
    public void unregisterSolutionDeveloper( Wizard wizard );
}
