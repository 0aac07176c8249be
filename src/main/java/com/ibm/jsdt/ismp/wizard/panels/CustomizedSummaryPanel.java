package com.ibm.jsdt.ismp.wizard.panels;

import com.installshield.product.service.product.ProductService;
import com.installshield.product.wizardbeans.SummaryPanel;
import com.installshield.util.LocalizedStringResolver;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.service.ServiceException;

import java.io.File;
import java.io.IOException;
import java.util.Properties;

/**
 * Summary panel bean that builds an HTML summary from the header text, the log and backup location
 * lines, and the post-summary text. When the header is empty, it falls back to the product
 * service's summary message.
 */
public class CustomizedSummaryPanel extends SummaryPanel{
	
	
    private static final String copyright0 = "Licensed Materials - Property of ExampleCo";
	
    private static final String copyright1 = "5724-J10 ";
	
    private static final String copyright2 = "(C) Copyright ExampleCo Corp. 2004, 2005 All Rights Reserved.";

    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with ExampleCo Corp.";

    
    private final String HTML_LINE_BREAK = "<br>";
	private final String productURL = "/product.xml";
	private String summaryText; 
	private String postSummaryText;
	private String logLocation = "";
	private String backupLocation = "";
	//Variable to hold user data folder location
	private String[] userDataPath ={};
	private boolean displayLogLocation = false;
	//Flag to decide whether uninstall backup data folder is created or not.
	private boolean isUserDataExists = false;
	private boolean forceFinishButton = false;

	public CustomizedSummaryPanel() {

	}
	public boolean getDisplayLogLocation() {
		return displayLogLocation;
	}

	/**
	 * This property sets the boolean value for display log location
	 * true=display false=do not display
	 */
	public void setDisplayLogLocation(boolean displayLogLocation) {
		this.displayLogLocation = displayLogLocation;
	}

	/**
	 * This property sets the display name of the link to the log file
	 */
	public String getLogLocation() {

		return logLocation;
	}

	public void setLogLocation(String logLocation) {
		this.logLocation = logLocation;
	}

	/**
	 * This property sets the text shown in the summary when backed up user data exists.
	 */
	public String getBackupLocation() {
		return backupLocation;
	}

	public void setBackupLocation(String backupLocation) {
		this.backupLocation = backupLocation;
	}

	/**
	 * Folders to back up.
	 * @return A String array, each element contains a path to be backed up.
	 */
	public String[] getUserDataPath() {
		return userDataPath;
	}

	public void setUserDataPath(String[] userDataPath) {
		this.userDataPath = userDataPath;
	}

	/**
	 * This method will test to see if the backup directories selected by the user exists.
	 * If they do, then we will assume that the back up folder was created
	 */
	public boolean getIsUserDataExists() {
		// Returns true as soon as any listed path exists after variable resolution. The flag is
		// never reset here, so once it becomes true later calls also return true. An empty array
		// on a first call gives false.
		for(int i = 0; i < getUserDataPath().length; i++){
			File userData = new File(resolveString(userDataPath[i]));
			if(userData.exists()){
				isUserDataExists = true;
				return isUserDataExists;
			}
		}
		return isUserDataExists;
	}
	/**
	 * Gets the summary from the ProductService and combines it with the
	 * summary text, log and backup locations and the post summary text.
	 */
	protected String getSummary() {
		try {
			String summary = "";
			String postSummary = "";
			String logUninstallTxt = "";

			ProductService productService = (ProductService) getService("productService");
			int type = getType();
			
			// Use the intermediate summary types when this panel is not the last one
			if (type == 2) {
			    // The intermediate types are used only when another bean follows and the finish
			    // button is not forced.
			    if (isLast() || getForceFinishButton()) {
			        type = 2;
			    } else {
			        type = 5;
			    }
			} else if (type == 4) {
			    if (isLast() || getForceFinishButton()) {
			        type = 4;
			    } else {
			        type = 6;
			    }
			}

			Properties props = productService.getProductSummary(productURL,type, "html");

			summary = resolveString(getSummaryText());
			postSummary = resolveString(getPostSummaryText());

			// A null post-summary becomes empty, so the concatenations below never insert the text
			// "null".
			if(postSummary == null){
				postSummary ="";
			}

			
			// The log and backup lines are joined by a single line break, and either one may be
			// absent.
			if(getDisplayLogLocation() == true){
				if((logUninstallTxt != null && !logUninstallTxt.equals("")) && (!logUninstallTxt.equals("null"))) {
					logUninstallTxt =  logUninstallTxt + HTML_LINE_BREAK + logLocation;
				} else {
					logUninstallTxt = logLocation;
					}
			}
			if(getIsUserDataExists() == true){
				
				if((logUninstallTxt != null && !logUninstallTxt.equals("")) && (!logUninstallTxt.equals("null"))) {
					logUninstallTxt =  logUninstallTxt + HTML_LINE_BREAK + backupLocation;
				} else {
					logUninstallTxt = backupLocation;
					}
			}
			
			// A header that is null, empty or the literal "null" is replaced by the product
			// service's summary.msg. Blocks are separated by two breaks. For example, header
			// "Done", log "L" and post "P" give "Done<br><br>L<br><br>P".
			if((summary != null && !summary.equals("")) && (!summary.equals("null"))) {
				if((logUninstallTxt != null && !logUninstallTxt.equals("")) && (!logUninstallTxt.equals("null"))) {
					summary =  summary + HTML_LINE_BREAK + HTML_LINE_BREAK + logUninstallTxt + HTML_LINE_BREAK + HTML_LINE_BREAK + postSummary;	
				} else {
					summary = summary + HTML_LINE_BREAK + HTML_LINE_BREAK + postSummary;	
					}
			}
			else {
				if((logUninstallTxt != null && !logUninstallTxt.equals("")) && (!logUninstallTxt.equals("null"))) {
					summary = props.getProperty("summary.msg") + HTML_LINE_BREAK + HTML_LINE_BREAK + logUninstallTxt + HTML_LINE_BREAK + HTML_LINE_BREAK + postSummary;
				} else {
					summary = props.getProperty("summary.msg") + HTML_LINE_BREAK + HTML_LINE_BREAK + postSummary;
					}
				}
			
			return summary;
			
		} catch (ServiceException e) {
			// On a service error, the panel shows a localized error prefix followed by the
			// exception text instead of a summary.
			logEvent(this, "err", e);
			return LocalizedStringResolver.resolve("com.installshield.product.i18n.ProductResources", "errorOccured") + e;
		}
	}
	
	/**
	 * Counts as last when the wizard, its iterator or the current bean is unavailable. Otherwise
	 * it is last only if the next bean is the iterator's end.
	 */
	protected boolean isLast() {
		boolean isLast = true;
		if (getWizard() != null && getWizard().getIterator() != null &&
		        getWizard().getCurrentBean() != null) {
		    isLast = getWizard().getIterator().getNext(getWizard().getCurrentBean()) == getWizard().getIterator().end();
		}
		return isLast;
	}
	
	public void build(final WizardBuilderSupport support) {
		super.build(support);
		// getSummary looks up productService at run time, so the build must declare it.
		support.putRequiredService("productService");
		try {
			support.putClass(SummaryPanel.class.getName());

		} catch (IOException e) {
			support.logEvent(this, "err", e);
		}

	}
	/**
	 *	Gets the value of PostSummaryText
	 *
	 * @return java.lang.String
	 * 		Post summary text
	 */
	public String getPostSummaryText() {
		return postSummaryText;
	}
	/**
	 *		Sets the value of PostSummaryText
	 *
	 * @param newPostSummaryText String
	 *		Post summary text
	 */
	public void setPostSummaryText(String newPostSummaryText) {
		postSummaryText = newPostSummaryText;
	}
	/**
	 *	Gets the value of Header Text.
	 * 	This is what appears in the summary panel when this bean is invoked, if the user hasn't specified anything else.
	 *
	 * @return java.lang.String
	 * 	Header text
	 */
	public String getSummaryText() {
		return summaryText;
	}
	/**
	 *	Sets the value of Header Text.
	 * 	This is what appears in the summary panel when this bean is invoked, if the user hasn't specified anything else.
	 *
	 * @param newSummaryText String
	 * 		Header text
	 */
	public void setSummaryText(String newSummaryText) {
		summaryText = newSummaryText;
	}
	
	public boolean getForceFinishButton() {
	    return forceFinishButton;
	}
	
	public void setForceFinishButton(boolean finish) {
	    this.forceFinishButton = finish;
	}
}
