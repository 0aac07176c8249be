/*
 * Wizard panel that picks an installed Eclipse-based product and its install directory, and checks
 * the directory before going on. Installed products come from a platform-specific handler, cached
 * by getEclipseHandler, as a map from product key to display name. queryExit refuses to leave
 * until a product is selected and the directory is non-empty, valid and not a link in use, and it
 * shows a dialog for the first two cases. execute fills an empty directory from the first product
 * found and checks it, and any failed check ends the process with status 1. Options-file template
 * entries expose the selected product key.
 */
package com.ibm.jsdt.ismp.wizard.panels;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.ismp.utils.EclipseDirectoryInstallValidator;
import com.ibm.jsdt.ismp.utils.EclipseHandler;
import com.ibm.jsdt.ismp.utils.EclipseHandlerInterface;
import com.ibm.jsdt.ismp.utils.IRUOptionPane;
import com.ibm.jsdt.ismp.utils.LinuxEclipseHandler;
import com.ibm.jsdt.ismp.utils.WindowsEclipseHandler;
import com.installshield.wizard.OptionsTemplateEntry;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.WizardPanel;
import com.installshield.wizardx.panels.UserInputField;
import com.installshield.wizardx.panels.UserInputFieldValidator;
import com.installshield.wizardx.panels.UserInputPanel;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;

public class EclipseProductsListingsPanel extends WizardPanel {
 

    private static final String copyright0 = "Licensed Materials - Property of ExampleCo";

    private static final String copyright1 = "5724-J10 ";

    private static final String copyright2 = "(C) Copyright ExampleCo Corp. 2004, 2005 All Rights Reserved.";

    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with ExampleCo Corp.";

	
    //The selected eclipse product
    private String eclipseProducts = "";
    
    //Install directory of the selected product
    private String eclipseDirectory = "";
    
    //Contains the name of the selected product. Used for display purposes.
    private String eclipseProductName = "";
    
    /**
     * Bundle name used to build the $L(bundle,key) strings that resolveString turns into dialog
     * and template text.
     */
    private String resourceBundle = "RuntimeInstallerResourcesNLS";

    //boolean to determine if the user selected a product
    private boolean eclipseSelected = false;
    
    //boolean to determine if the value of the eclipse directory is empty
    private boolean eclipseDirIsEmpty = false;
    private String validBeanIDS = " ";
 
    //Special data structure that handles differences between 
    //searching for eclipse products on Windows and Linux 
    private EclipseHandlerInterface eclipseHandler = getEclipseHandler();
    
    /**
     * Nothing in this class sets this flag; queryExit reads it and refuses to exit while it is
     * false.
     */
    protected void setEclipseSelected(boolean selected) {
        eclipseSelected = selected;
    }
    
    protected boolean getEclipseSelected() {
        return eclipseSelected;
    }
    
    /**
     * queryExit refuses to exit while this is true and shows the empty-directory dialog instead.
     */
    protected void setEclipseDirIsEmpty(boolean isEmpty) {
        eclipseDirIsEmpty = isEmpty;
    }
    
    protected boolean getEclipseDirIsEmpty() {
        return eclipseDirIsEmpty;
    }

    public void setEclipseProductName(String newEclipseProductName) {
        eclipseProductName = newEclipseProductName;
    }
    
    public String getEclipseProductName() {
        return eclipseProductName;
    }
    
    public void setEclipseDirectory(String newDirectory) {
        eclipseDirectory = newDirectory;
    }

    public String getEclipseDirectory() {
        return eclipseDirectory;
    }

    public String getEclipseProducts() {
        return eclipseProducts;
    }

    public void setEclipseProducts(String newEclipseProducts) {
        eclipseProducts = newEclipseProducts;
    }
    
    /**
     * Checks run in order and stop at the first failure: no selection, then an empty directory,
     * then the validator's validate and linkIsInUse checks, each called with true as its second
     * argument. Only a selected, non-empty, valid directory whose link is not in use returns true.
     */
    public boolean queryExit(WizardBeanEvent evt) {   
        boolean result = false;
        
        if (!eclipseSelected) {
            IRUOptionPane.displayDialog(resolveString("$L("+resourceBundle+",Error)"),
                                              resolveString("$L("+resourceBundle+",NoEclipseSelectedTitle)"),
                                              0, 70);                               
            result = false;
        }
        else {
            if (eclipseDirIsEmpty) {
                IRUOptionPane.displayDialog(resolveString("$L("+resourceBundle+",EmptyEclipseDirTitle)"),
                                              resolveString("$L("+resourceBundle+",EmptyEclipseDir)"),
                                              2, 70);
                result = false;
            }
            else {
                EclipseDirectoryInstallValidator eclipseDirectoryInstallValidator = new EclipseDirectoryInstallValidator();
                 result = eclipseDirectoryInstallValidator.validate(eclipseDirectory,true,getWizard());
                 // The && skips the link check when validate has already failed.
                 result = result && !eclipseDirectoryInstallValidator.linkIsInUse(eclipseDirectory,true,getWizard());
            }
        }
        // A property change named none is fired after every check, whatever the result.
        propertyChanged("none");
        return result;
    }
 
    public void execute(WizardBeanEvent evt) {
        
        String product="";
        String productName = "";
    	HashMap products = new HashMap();
    	products = getProducts();
    	// HashMap iteration order is unspecified, so with several installed products the one taken
    	// as first is not fixed; an empty map leaves product null.
    	Iterator productIterator = products.keySet().iterator();
    	if (productIterator.hasNext()) {
    	   product = (String) productIterator.next(); 
    	}
    	else {
    	    product=null;
    	}
    	
    	// The directory is filled only when a product exists and no directory was already set.
    	if(product!=null && eclipseDirectory.equals("")) {
        productName=(String) products.get(product);
        eclipseDirectory = getEclipseHandler().getProductInstallDir(product,getWizard());
        EclipseDirectoryInstallValidator eclipseDirectoryInstallValidator = new EclipseDirectoryInstallValidator();
        // The eclipse subdirectory is appended to the product's install directory and false is
        // passed as the second argument; a link in use ends the process with status 1.
        boolean isLinkInUse =  eclipseDirectoryInstallValidator.linkIsInUse(eclipseDirectory + BeanUtils.SLASH + "eclipse", false, getWizard());
        if (isLinkInUse) System.exit(1);
                
        // The directory is reset to empty after the link check, so the block below is skipped on
        // this path; only the product key and display name are kept.
        setEclipseDirectory("");
        setEclipseProductName(productName);
        setEclipseProducts(product);
    	}
    	
        // This block runs only when the directory was non-empty on entry, since the block above
        // always leaves it empty.
        if (!eclipseDirectory.equals("")) {
            EclipseDirectoryInstallValidator eclipseDirectoryInstallValidator = new EclipseDirectoryInstallValidator();
            boolean isValid = eclipseDirectoryInstallValidator.validate(eclipseDirectory,false,getWizard());       
            if (!isValid) System.exit(1);    
            
            boolean isLinkInUse = eclipseDirectoryInstallValidator.linkIsInUse(eclipseDirectory,false,getWizard());
            if (isLinkInUse) System.exit(1);
        }
    }
     
    protected HashMap getProducts() {
        HashMap products = new HashMap();
        // getEclipseHandler creates the handler when the field is null, so both branches query the
        // same cached handler.
        if (eclipseHandler != null) products = eclipseHandler.installedProducts(this);
        else products = getEclipseHandler().installedProducts(this);
        return products;
    }
    
    protected EclipseHandlerInterface getEclipseHandler() {
        // The platform handler is fetched once and cached; the field initializer calls this
        // method, so the handler is normally set at construction.
        if (eclipseHandler == null) eclipseHandler = EclipseHandler.getHandler();
        return eclipseHandler;
    }
    
    public OptionsTemplateEntry[] getOptionsTemplateEntries(int key) {
        OptionsTemplateEntry[] optionsTemplateEntries = new OptionsTemplateEntry[0];
        
        // Key 1 always yields one entry holding the template placeholder value. Any other key
        // yields one only when conditionsMet is true, and it carries the current selection in
        // quotes; for example, a product key abc gives -W
        // eclipseProductListings.eclipseProducts="abc". Otherwise an empty array is returned.
        if ((key == 1)
                || conditionsMet()) {
            String EclipseProductsName = resolveString("$L("+resourceBundle+",EclipseProductsTitle)");
            String EclipseProductsDoc  = resolveString("$L("+resourceBundle+",EclipseProductsDoc)");
            String EclipseProductsDefaultValue;
            
            if (key == 1)
                EclipseProductsDefaultValue = "-W eclipseProductListings.eclipseProducts=" + getOptionsFileTemplateValueStr();
            else
                EclipseProductsDefaultValue = "-W eclipseProductListings.eclipseProducts=\"" + getEclipseProducts() + "\"";
            
            optionsTemplateEntries = 
                new OptionsTemplateEntry[] { new OptionsTemplateEntry( EclipseProductsName, EclipseProductsDoc, EclipseProductsDefaultValue ) };
        }
        
        return optionsTemplateEntries;
    }
    
    public void build( final WizardBuilderSupport support ) {
        super.build( support );
        // The classes this panel uses at run time are registered with the builder by name; an
        // IOException is logged and stops the registrations after it.
        try {
            support.putClass( CustomUserInputPanel.class.getName());
            support.putClass( EclipseHandlerInterface.class.getName());
            support.putClass( EclipseHandler.class.getName());
            support.putClass( WindowsEclipseHandler.class.getName());
            support.putClass( LinuxEclipseHandler.class.getName());
            support.putClass( EclipseDirectoryInstallValidator.class.getName());
            support.putClass( IRUOptionPane.class.getName());
            support.putClass( UserInputFieldValidator.class.getName());
            support.putClass( UserInputPanel.class.getName());
            support.putClass( UserInputField.class.getName());
        } 
        catch( IOException e ) {
        logEvent( this, "err", e );
        }
    }

    public String getValidBeanIDS() {
        return validBeanIDS;
    }

    public void setValidBeanIDS(String ids) {
        validBeanIDS = ids;
}
  }
