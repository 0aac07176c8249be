package com.ibm.jsdt.ismp.wizard.panels;

import com.ibm.jsdt.ismp.utils.CommonConstants;
import com.ibm.jsdt.ismp.utils.IRUOptionPane;
import com.installshield.product.SoftwareObject;
import com.installshield.product.service.registry.RegistryService;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.service.ServiceException;

import java.io.IOException;
import java.util.StringTokenizer;

/**
 *<p>
 *ProductSelectionPanel is the panel used
 *to allow customers to choose the individual products they wish to select.
 *</p>
 */
public class ProductSelectionPanel extends CustomUserInputPanel 
{

    private static final String copyright0 =
            "Licensed Materials - Property of IBM";

    private static final String copyright1 =
            "5724-J10 ";

    private static final String copyright2 =
            "(C) Copyright IBM Corp. 2005 All Rights Reserved.";

    private static final String copyright3 =
            "US Government Users Restricted Rights - Use, duplication or disclosure " +
            "restricted by GSA ADP Schedule Contract with IBM Corp.";


	/**
	 * Pipe delimited list of product ids. i.e. WAS_BASE|WAS_EXP|DB2_SERVER|JS_ND|etc.
	 */
	private String productIds = "";
	/**
	 * Pipe delimited list of product display names.
	 */
	private String productDisplayNames = "";
	/**
	 * Whether this is a rollback panel
	 */
	private boolean rollback = false;
	/**
	 * Pipe delimited list of selected IDs passed in to the top level wizard in silent mode
	 */
	private String selectedProductsSilent = "";
	/**
	 * Result of the GUI or silent input.
	 */
	private String selectedProducts = "";
	/**
	 * Panel Title
	 */
	 private String panelTitle = "NEED TO PUT PANEL TITLE HERE";
	 /**
	  * ResourceBundle to use to resolve literal strings
	  */
	private String resourceBundle = "RuntimeInstallerResourcesNLS";
	
	
	/**
     * This method is invoked when the panel is being exited. It returns true
     * if the input is valid, false otherwise. The default implementation of
     * this method is to return true
     */
    public boolean queryExit(WizardBeanEvent evt)
	{
		// A non-empty selection always passes. An empty one passes only if no DB2_ME or WAS_ME id
		// is listed and the console agent lookup found something.
		boolean returnValue = true;
		// Starts empty so that a failed registry lookup counts as "agent not installed", and an
		// empty selection is then refused.
		SoftwareObject[] software = new SoftwareObject[0];
		//Make sure result is valid.
		if(getSelectedProducts().trim().equals("")){
			try{			
				// Any exception from the lookup is only printed, and software keeps its empty
				// default.
				software = ((RegistryService)getServices().getService("registryService")).getSoftwareObjects("IBM_ConsoleAgent_CurrentVersion");
			} catch (Exception e) {
				e.printStackTrace();
			}
			//A selection is required if DB2_ME or WAS_ME are among the product ids
			//or the console agent is not installed
			if ((productIds.indexOf("DB2_ME") != -1 || productIds.indexOf("WAS_ME") != -1) || (software.length == 0)){
			    returnValue = false;
				// Returning false keeps the wizard on this panel after the error dialog closes.
				IRUOptionPane.displayDialog(resolveString("$L("+resourceBundle+",Error)"), resolveString("$L("+resourceBundle+",MustSelectComponent)"),0,70);
			}
		}
		return returnValue;
	}
    
   	/**
     * This method is invoked when the panel is entered. Returning false causes
     * the wizard framework to move to the previous panel.
     */
    public boolean queryEnter(WizardBeanEvent evt)
	{
		// Stores the resolved form back, so later reads of productIds get resolved ids rather than
		// $P/$L references.
		setProductIds(resolveString(getProductIds()));
		return true;
	}
	
	/**
	 * Check to see if the passed in product uid is already installed.
	 */
	public boolean isProductInstalled(String product){
		boolean returnValue = false;
		try{
			// True when the registry holds at least one software object for this uid. A
			// ServiceException is logged and the result stays false.
			SoftwareObject[] software = ((RegistryService)getServices().getService("registryService")).getSoftwareObjects(product);
			if(software.length != 0){
				returnValue = true;
			}
		} catch (ServiceException se) {
           logEvent(this, "err", se);
        }
		return  returnValue;
	}
	
    /**
     * This method is called by the wizard builder when creating a serial
     * version of the wizard. It is called to give a bean a chance to discover
     * and serialize any classes, images, or other resources it needs to
     * execute. Throwing IOException from this method signals an unrecoverable
     * error, in which case the setup will be terminated.
     */
    public void build(WizardBuilderSupport support)
	{
    	// Classes registered with putClass are packed into the built wizard. An IOException is
    	// only logged, so the build carries on without them.
    	super.build(support);
		try {
			support.putClass(CustomUserInputPanel.class.getName());
			support.putClass(ProductSelectionPanelSwingImpl.class.getName());
			support.putClass(CommonConstants.class.getName());
			support.putClass(IRUOptionPane.class.getName());
		 } catch (IOException ioe) {
			logEvent(this, "err", ioe);
		}
	}
    
    /**
     * @return The productIds variable as an array of Strings.
     */
	public String[] convertProductIdsToArray(){
		// StringTokenizer skips empty tokens, so "A||B|" gives {"A","B"} and an empty string gives
		// a zero-length array. This count must match convertProductDisplayNamesToArray, since the
		// Swing panel indexes both arrays with the same i.
		StringTokenizer tok = new StringTokenizer(resolveString(getProductIds()),"|");
		
		// countTokens is read before any token is consumed, so the array is sized exactly.
		String productUids[] = new String[tok.countTokens()];
		int i = 0;
		while (tok.hasMoreTokens())
		{
			productUids[i++] = tok.nextToken();
		}
		
		return productUids;
	}

	/**
     * @return The productDisplayNames variable as an array of Strings.
     */
	public String[] convertProductDisplayNamesToArray(){
		// Same tokenizing rules as convertProductIdsToArray. Empty display names are dropped,
		// which shifts later names against their ids.
		StringTokenizer tok = new StringTokenizer(resolveString(getProductDisplayNames()),"|");
		
		String productUids[] = new String[tok.countTokens()];
		int i = 0;
		while (tok.hasMoreTokens())
		{
			productUids[i++] = tok.nextToken();
		}
		
		return productUids;
	}
	
	 /**
     * This method is invoked when the panel exits if not running under a GUI.
     * The default implementation displays appropriate strings.
     */
    public void execute(WizardBeanEvent evt)
	{
		String productsToInstall = "";
		String[] productUids = convertProductIdsToArray();
		// The resolved silent list is stored back before matching.
		setSelectedProductsSilent(resolveString(getSelectedProductsSilent()));
		
		//Only count a product as selected if its ID is both in productIds and in selectedProductsSilent.
		for(int i = 0; i < productUids.length; i++){	
			// Silent "DB2_SERVER" with ids "WAS_BASE|DB2_SERVER" yields "DB2_SERVER|".
			if (("|"+getSelectedProductsSilent()+"|").indexOf("|"+productUids[i]+"|") != -1){
				// The result keeps the order of productIds and always ends with a trailing pipe.
				productsToInstall += productUids[i]+"|";
			}
		}
		
		// Stored even when empty, before the exit check below.
		setSelectedProducts(productsToInstall);
		
		if(productsToInstall.equals("")){
			logEvent(this, "err", (rollback ? resolveString("$L("+resourceBundle+",MustSelectComponentSilentRB)") : resolveString("$L("+resourceBundle+",MustSelectComponentSilentRB)")) );
			// Exit status 1 ends the whole silent run when no listed id was selected.
			System.exit(1);
		}
	}
    
    
    /**
     * @return the Selected Products resulting from the GUI or silent input.
     */
    public String getSelectedProducts() {
        return selectedProducts;
    }
    
    
    /**
     * @param selectedProducts the Selected Products string (pipe delimited) of products to set.
     */
    public void setSelectedProducts(String selectedProducts) {
        this.selectedProducts = selectedProducts;
    }
    
	
	
    /**
     * @return the Pre Selected Products that are passed in the silent file.
     */
    public String getSelectedProductsSilent() {
        return selectedProductsSilent;
    }
    
    
    /**
     * @param selectedProductsSilent the Selected Products string (pipe delimited) of products to set.
     */
    public void setSelectedProductsSilent(String selectedProductsSilent) {
        this.selectedProductsSilent = selectedProductsSilent;
    }

    /**
	 * @return Returns the rollback.
	 */
	public boolean getRollback() {
		return rollback;
	}
	/**
	 * @param rollback The rollback to set.
	 */
	public void setRollback(boolean rollback) {
		this.rollback = rollback;
	}
    /**
	 * @return Returns the panel title.
	 */
	public String getPanelTitle() {
		return panelTitle;
	}
	/**
	 * @param panelTitle The title to set for the panel.
	 */
	public void setPanelTitle(String panelTitle) {
		this.panelTitle = panelTitle;
	}
	
	
    /**
	 * @return the Product Display Names as a pipe delimited list for this panel.
	 */
	public String getProductDisplayNames() {
		return productDisplayNames;
	}
	/**
	 * @param productDisplayNames the Product Display Names as a pipe delimited list to set for this panel.
	 */
	public void setProductDisplayNames(String productDisplayNames) {
		this.productDisplayNames = productDisplayNames;
	}
	
    /**
	 * @return the Product IDs as a pipe delimited list for this panel.
	 */
	public String getProductIds() {
		return productIds;
	}
	/**
	 * @param productIds the Product IDs as a pipe delimited list to set for this panel.
	 */
	public void setProductIds(String productIds) {
		this.productIds = productIds;
	}
}
