/*
 * Holds event-notification mail settings read from a preferences node that must be named
 * "eventManagement". The settings are an enabled flag, the SMTP server and port, and an addresses
 * child whose sub-nodes are named by e-mail address and carry a locale. Each setter updates its
 * field and, when a valid node was given, writes the value and flushes at once. The contact list
 * is rebuilt from the stored nodes after every address change, so it shows what was saved. The
 * polling interval lives on a shared console node, not the settings node.
 */
package com.ibm.mmconsole.compGroup;

import com.ibm.mmconsole.eventMgmt.MrContactInfo;
import com.ibm.mmconsole.util.LogFactory;
import com.ibm.mmconsole.util.MrStaticUtilities;
import com.ibm.mmconsole.util.UtilityResources;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Properties;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;

public class MrEventManagementSettings {
	public static final String copyright0 = "Licensed Materials - Property of Examplesoft";
	public static final String copyright1 = "5724-J10 ";
	public static final String copyright2 = "(C) Copyright Examplesoft 2007 All Rights Reserved.";
	public static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.";

	private static final String CLAS = "com.ibm.mmconsole.compGroup.MrEventManagementSettings";

	private boolean enabled = false;
	private String smtpServer = null;
	private int smtpPort = 25;
	private InternetAddress fromAddress = null;
	private Properties mailProps = null;
	private Preferences settingsNode = null;
	/**
	 * MrContactInfo objects, one per child of addresses; stays null when the constructor rejects
	 * its node.
	 */
	private ArrayList contacts = null;

	/**
	 * Maps locale keys such as "pt_BR" to Locale objects; getSupportedLocales returns this map
	 * itself, so a caller's change affects all instances.
	 */
	private static HashMap supportedLocales = new HashMap();
	static { 
		supportedLocales.put("de",Locale.GERMAN);   
		supportedLocales.put("en",Locale.ENGLISH); 
		supportedLocales.put("es", new Locale("es"));
		supportedLocales.put("fr", Locale.FRENCH);
		supportedLocales.put("it", Locale.ITALIAN);
		supportedLocales.put("ja", Locale.JAPANESE);
		supportedLocales.put("ko", Locale.KOREAN);
		supportedLocales.put("pt_BR", new Locale("pt","BR"));
		supportedLocales.put("zh", Locale.CHINESE);
		supportedLocales.put("zh_TW", Locale.TRADITIONAL_CHINESE);
	}

	public MrEventManagementSettings(Preferences settings) {
		// A rejected node leaves settingsNode null: setters then change only the fields,
		// setAddressesAndLocales does nothing, and getContacts returns null.
		if (settings == null || !settings.name().equals("eventManagement")) {
			LogFactory.getLogger().log(900, 200, CLAS, 
					"ctor", UtilityResources.getString("commonInvalidArgument", new String[] { "settings" }));
			return;
		}
		settingsNode = settings;
		build(settingsNode); 
	}

	private void build(Preferences settings) {
		try {
			Preferences.systemRoot().node("/com/ibm/iru_22/console");
	
			enabled = settings.getBoolean("enabled",false);
			smtpServer = settings.get("smtpserver", "");
			// Missing entries fall back to disabled, an empty server and port 25.
			smtpPort = settings.getInt("smtpport", 25);
	
			Preferences addressNode = settings.node("addresses"); 
			buildContactList(addressNode);
		} catch (BackingStoreException bse) {
			LogFactory.getLogger().log(900, 200, CLAS, 
							"build", UtilityResources.getString("commonBackingStoreException"), bse);
		} catch (IllegalStateException ise) {
			LogFactory.getLogger().log(500, 100, CLAS, "build", 
					UtilityResources.getString("exceptionThrown",new String[] { ise.getMessage() }), ise);
		}
	}
	
	private void buildContactList(Preferences addressNode) throws BackingStoreException {
		// Earlier contacts are destroyed and the same list is cleared, so callers holding the list
		// see the new contents.
		if (contacts == null) {
			contacts = new ArrayList();
		} else {
			Iterator it = contacts.iterator();
			while(it.hasNext()) {
				((MrContactInfo)it.next()).destroy();
			}	
			contacts.clear();
		}
		String[] addresses = addressNode.childrenNames();
		Locale defaultLocale = Locale.getDefault();
		String sLocale;
		Preferences childNode;		
		for (int i=0;i<addresses.length;i++) {
			childNode = addressNode.node(addresses[i]);
			sLocale = childNode.get("locale", null);
			// A missing or blank locale uses the JVM default language, e.g. "en" when the default
			// is English.
			if (sLocale == null || MrStaticUtilities.trimUtil(sLocale).length() == 0) {		
				sLocale = defaultLocale.getLanguage();
			}	
			contacts.add(new MrContactInfo(addresses[i], sLocale));
		}
	}

	public ArrayList getContacts() {
		return contacts;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
		if (settingsNode != null) {
			settingsNode.putBoolean("enabled",enabled);
			try {
				settingsNode.flush();
			} catch (BackingStoreException bse) {
				LogFactory.getLogger().log(900, 200, CLAS, 
						"setEnabled", UtilityResources.getString("commonBackingStoreException"), bse);
			}
		}
	}

	public int getSmtpPort() {
		return smtpPort;
	}

	public void setSmtpPort(int smtpPort) {
		this.smtpPort = smtpPort;
		if (settingsNode != 	null) {
			settingsNode.putInt("smtpport", smtpPort);
			try {
				settingsNode.flush();
			} catch (BackingStoreException bse) {
				LogFactory.getLogger().log(900, 200, CLAS, 
						"setSmtpPort", UtilityResources.getString("commonBackingStoreException"), bse);
			}
		}
	}
	
	public void setPollingInterval(int interval) {
		Preferences consoleNode = Preferences.systemRoot().node("/com/ibm/iru_22/console");
		if (consoleNode != null) {
			consoleNode.putInt("pollinginterval", interval);
			try {
				consoleNode.flush();
			} catch (BackingStoreException bse) {
				LogFactory.getLogger().log(900, 200, CLAS, 
						"setPollingInterval", UtilityResources.getString("commonBackingStoreException"), bse);
			}
		}
	}
	
	public int getPollingInterval() {
		Preferences consoleRoot = Preferences.systemRoot().node("/com/ibm/iru_22/console");
		// Defaults to 2 when never set; every instance sees the same value because it sits on the
		// console node.
		return consoleRoot.getInt("pollinginterval",2);
	}
	
	public String getSmtpServer() {
		return smtpServer;
	}

	public void setSmtpServer(String smtpServer) {
		this.smtpServer = smtpServer;
		if (settingsNode != null) {
			// Concatenation turns a null server into the text "null" in the store, while the field
			// stays null.
			settingsNode.put("smtpserver", ""+smtpServer);
			try {
				settingsNode.flush();
			} catch (BackingStoreException bse) {
				LogFactory.getLogger().log(900, 200, CLAS, 
						"setSmtpServer", UtilityResources.getString("commonBackingStoreException"), bse);
			}
		}
	}

	public static HashMap getSupportedLocales() {
		return supportedLocales;
	}

	/**
	 * A fresh Properties is built on each call. The host is left out only when the field is null,
	 * and the port is stored as text.
	 */
	public Properties getMailProps() {
		mailProps = new Properties();
		if(smtpServer!=null)
			mailProps.put("mail.smtp.host", getSmtpServer());  
		mailProps.put("mail.smtp.port", ""+getSmtpPort());
		return mailProps;
	}

	public InternetAddress getFromAddress() {
		ArrayList addresses = getContacts();
		if (fromAddress == null && addresses != null && addresses.size() > 0) {
			MrContactInfo contact = (MrContactInfo)addresses.get(0);
			String address = contact.getEmail();
			int at = address.indexOf('@');
			if (at > 0 && at < address.length()) {
				try {
					fromAddress = new InternetAddress("console-alerts"+address.substring(at));
				} catch (AddressException e) {
					LogFactory.getLogger().log(900, 200, CLAS, 
							"getFromAddress", UtilityResources.getString("exceptionThrown",new String[] { e.getMessage() }), e);
				}
			}
		}
		return fromAddress;
	}

	public void setAddressesAndLocales(ArrayList contacts) {
		if (settingsNode == null) return;
		try {
			Preferences addressNode = settingsNode.node("addresses");
			
			// Every old address node is deleted first, so the stored set matches the new list
			// exactly.
			String[] nodes = addressNode.childrenNames();
			for (int i=0;i<nodes.length;i++) {
				addressNode.node(nodes[i]).removeNode();
			}
			
			Preferences childNode;
			for (int i=0; i<contacts.size();i++) {
				MrContactInfo contact = (MrContactInfo)contacts.get(i);
				String address = contact.getEmail();
				// Blank addresses are skipped. Repeated addresses share one node, so the last
				// locale written wins.
				if (address != null && !MrStaticUtilities.trimUtil(address).equals("")) {
					childNode = addressNode.node(address);
					childNode.put("locale",contact.getLocaleKey());
				}
			}
			
			addressNode.flush();
			
			// Rebuilding from the node rather than the argument keeps the contacts equal to what
			// was stored.
			buildContactList(addressNode);
			
		} catch (BackingStoreException bse) {
			LogFactory.getLogger().log(900, 200, CLAS, 
					"setAddressesAndLocales", UtilityResources.getString("commonBackingStoreException"), bse);
		} catch (IllegalStateException ise) {
			LogFactory.getLogger().log(500, 100, CLAS, "setAddressesAndLocales", 
					UtilityResources.getString("exceptionThrown",new String[] { ise.getMessage() }), ise);
		}
	}
	
	public void destroy() {
		// The list object is kept but emptied; only the other fields are nulled.
		if (contacts != null) {
			Iterator it = contacts.iterator();
			while(it.hasNext()) {
				((MrContactInfo)it.next()).destroy();
			}	
			contacts.clear();
		}
		fromAddress = null;
		if (mailProps != null) {
			mailProps.clear();
			mailProps = null;
		}
		settingsNode = null;
		smtpServer = null;
	}
	
}
