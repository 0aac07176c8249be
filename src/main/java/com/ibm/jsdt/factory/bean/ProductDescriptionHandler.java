/*
 * Handles the applicationInformation element: its attributes and child element text are checked
 * and written as bundle properties. Install size, install time and version also go to a
 * ProductDescriptionWorker, whose doWork later builds the product description from them. Three
 * method maps name the methods run for attributes, for child element starts and for child element
 * data, and getBundleKeyMap turns element and attribute names into property keys. A non-numeric
 * install size, a non-positive install time or a blank version each raise a message marked with
 * the exit flag.
 */
package com.ibm.jsdt.factory.bean;

import com.ibm.jsdt.common.TraceLogger;
import com.ibm.jsdt.common.message.JSDTMessage;
import com.ibm.jsdt.common.message.MessageAbstraction;
import com.ibm.jsdt.common.message.MessageDisplayer;
import com.ibm.jsdt.common.message.MessageManager;
import com.ibm.jsdt.factory.base.BuildController;
import com.ibm.jsdt.factory.base.Factory;

import java.util.HashMap;
import java.util.Map;

public class ProductDescriptionHandler extends BeanFactoryHandler {
   private static final String copyright = "(C) Copyright IBM Corporation 2001, 2006. ";

   /**
	 * Constructor.
	 * @param myBuildController
	 * @param myFactory
	 */
	public ProductDescriptionHandler(BuildController myBuildController, Factory myFactory) {
		super(myBuildController, myFactory);
	}

	/**
	 * Version has no bundle key and is only passed to the worker, while installSize and
	 * installTime are written as properties and passed on.
	 */
	public Map getAttributesMethodMap() {
		HashMap myMap = new HashMap();
		myMap.put("installSize", "setInstallSize");
		myMap.put("installTime", "setInstallTime");
		myMap.put("version","setVersion");
		return myMap;
	}

	/**
	 * The inherited addFileExistsCheck is named for the start of an icon element, while setIcon
	 * receives the icon's text.
	 */
	public Map getElementStartMethodMap() {
	   HashMap myMap = new HashMap();
	   myMap.put("icon", "addFileExistsCheck");
	   return myMap;
	}

	/**
	 * Each element's text goes to a setter that writes it under the key getBundleKeyMap gives for
	 * that element, e.g. name becomes product_name.
	 */
	public Map getElementDataMethodMap() {
	   HashMap myMap = new HashMap();
	   myMap.put("configurationInstructions", "setDescription");
	   myMap.put("icon", "setIcon");
		myMap.put("license", "setLicense");
	   myMap.put("name", "setName");
	   myMap.put("providerName", "setVendor");
	   return myMap;
	}

   public void setDescription(String attributeValue) {
      setProperty(getBundleKey(), attributeValue);
   }

   public void setIcon(String attributeValue) {
      setProperty(getBundleKey(), attributeValue);
   }

	public void setInstallSize(String attributeValue) {
		TraceLogger.getInstance().trace(new Object[] {attributeValue});
		try {
			// Parsing comes first, so a value such as "12a" throws before any property is set and
			// ends in the exit-flagged message; zero and negative numbers parse and are accepted.
			long size = Long.parseLong(attributeValue);
			setProperty(getBundleKey("installSize"), attributeValue);
			getWorker().setInstallSize(size);
		} catch (Exception e) {
			JSDTMessage msgInvalidInstallSize = MessageManager.getPopulatedJMO("logMessage12", "ProductDescriptionHandler", 1);
			msgInvalidInstallSize.setExitFlag(true);
			msgInvalidInstallSize.setDetails(e);
			MessageDisplayer.displayMessage(msgInvalidInstallSize);
		}
	}

	public void setInstallTime(String attributeValue) {
		// Time stays 0 when parsing fails, so the single check below catches both a non-number and
		// a value of zero or less.
		Exception ex = null;
		int time = 0;
		TraceLogger.getInstance().trace(new Object[] {attributeValue});
		try {
			time = Integer.parseInt(attributeValue);
			if (time > 0) {
				setProperty(getBundleKey("installTime"), attributeValue);
				getWorker().setInstallTime(time);
			}
		} catch (Exception e) {
			ex = e;
		}
		// For "0" nothing is thrown but time is 0, so the message goes out without details; for
		// "abc" the NumberFormatException is attached as details.
		if ((ex != null) || (time <= 0)) {
			JSDTMessage msgInvalidInstallTime = MessageManager.getPopulatedJMO("Invalid Install Time", "ProductDescriptionHandler", 1);
			msgInvalidInstallTime.setExitFlag(true);
			if (ex != null) {
				msgInvalidInstallTime.setDetails(ex);
			}
			MessageDisplayer.displayMessage(msgInvalidInstallTime);
		}
	}

	public void setLicense(String attributeValue) {
		setProperty(getBundleKey(), attributeValue);
	}

   public void setName(String attributeValue) {
      setProperty(getBundleKey(), attributeValue);
   }

   public void setVendor(String attributeValue) {
      setProperty(getBundleKey(), attributeValue);
   }

   public void setVersion(String attributeValue) {
      // An empty version is reported as an error
      if(attributeValue.trim().length() == 0 ) {
			JSDTMessage emptyVersion = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "logMessage149", "ProductDescriptionHandler", 1, new String[] {"version"});
			emptyVersion.setExitFlag(true);
			MessageDisplayer.displayMessage(emptyVersion);
      }
	  // The worker gets the value after the check in either case, including a blank one.
	  getWorker().setVersion(attributeValue);
   }

	/**
	 * Creates the worker on first use into the inherited worker field so every setter of this
	 * handler feeds one instance; the cast matches BeanWorkerMap's pairing of this handler with
	 * ProductDescriptionWorker.
	 */
	private ProductDescriptionWorker getWorker() {
		if (worker == null) {
			worker = getNewWorker();
		}
		return (ProductDescriptionWorker) worker;
	}

	/**
	 * @return Returns the bundleKeyMap.
	 */
	public Map getBundleKeyMap() {
		// Built once; keys are the element and attribute names used in the method maps and values
		// are the property keys written to the bundle.
		if (bundleKeyMap == null) {
			bundleKeyMap = new HashMap();
			bundleKeyMap.put("configurationInstructions", "product_description");
			bundleKeyMap.put("icon", "product_icon");
			bundleKeyMap.put("installSize", "install_size");
			bundleKeyMap.put("installTime", "install_time");
			bundleKeyMap.put("license", "product_license");
			bundleKeyMap.put("name", "product_name");
			bundleKeyMap.put("providerName", "product_vendor");
		}
		return bundleKeyMap;
	}

}
