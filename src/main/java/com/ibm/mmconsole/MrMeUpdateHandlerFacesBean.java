/*
 * Tracks hosts whose management agent must be installed, upgraded or refreshed, as detected from
 * the result of an agent page request, and offers a link that opens the update page for them.
 * checkForMeUpdateScenarios runs the reconfigure, install and upgrade checks in that order. Each
 * check that fires records a MrMeHost with an update type (0 out of date, 1 missing, 2 needs
 * refresh) and adds a matching warning. The recorded host list is the shared state: the host
 * queries read it, getShowWarningMessageBox turns the update link on when it is non-empty, and
 * launchMeUpdatePage hands it to the update page through MrConsoleDataStore.
 */
package com.ibm.mmconsole;

import com.ibm.mmconsole.common.MrMeHost;
import com.ibm.mmconsole.components.MrGenericComponent;
import com.ibm.mmconsole.consoleAgent.client.MrBaseAgentPage;
import com.ibm.mmconsole.consoleAgent.client.MrDiscoveryPage;
import com.ibm.mmconsole.util.ContextManagerFactory;
import com.ibm.mmconsole.util.MrStaticUtilities;
import com.ibm.mmconsole.util.UtilityResources;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;
import java.util.StringTokenizer;

/** 
 * Facesbean that all classes needing to determine if this system 
 * needs updated must extend. Through this class, all 
 * classes will determine if they are using out of date code
 * that requires updated agents, etc. 
 */ 
public class MrMeUpdateHandlerFacesBean 
	extends MrBaseTaskFacesBean {
	
	public final static String copyright0 =  "Licensed Materials - Property of IBM";
	public final static String copyright1 =  "5724-J10 " ;
	public final static String copyright2 =  "(C) Copyright IBM Corporation 2007  All Rights Reserved."	;
	public final static String copyright3 =  "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	/** Class identification */         
	private final static String CLAS = "com.ibm.mmconsole.MrMeUpdateHandlerFacesBean"; 
	
	/**
	 * Lowest agent version treated as current by isAgentDownLeveled, which compares it numerically
	 * one dot-separated part at a time.
	 */
	public final static String ME_SUPPORTED_VERSION = "2.2.0.0";
	/**
	 * Hosts found needing action, in detection order; null until the first one is added, and it
	 * may hold the same server more than once.
	 */
	private ArrayList hostsToUpdate = null;

    private final static String NOT_SUPPORTED_1 = "IRU05129";	//Agent is not supported by this version of iRU
    private final static String NOT_SUPPORTED_2 = "IRU05007";	//Agent is not supported by this version of iRU
    private final static String AGENT_RECONFGIURED = "IRU05951";	//Agent needs a refresh
    
	public MrMeUpdateHandlerFacesBean() {
		super();
		hostsToUpdate = null;
		
	}

	@Override
	public void destroy() { 
		hostsToUpdate = null;
		super.destroy();
	}	
	
	/**
	 * Turns the update link on before answering, so a warning box shown after a check already
	 * offers the link.
	 */
	@Override
	public boolean getShowWarningMessageBox() {
		enableMeUpdateLink();
		return super.getShowWarningMessageBox();
	}
	
	@Override
	public boolean doesHandleMeUpdateTask() {
		return true;
	}
	
	/**
	 * All message lists are cleared first; the host list is then stored in MrConsoleDataStore
	 * under a fresh key, and only that key is passed to the launched page as updateHostListKey.
	 */
	public void launchMeUpdatePage() {
		getWarningMessageBoxFacesBean().setShowMeUpdateLink(false);
		
		clearWarningMessages();
		clearMessages();
		clearInfoMessages();
		clearSuccessMessages();
		
		Hashtable context = new Hashtable();
		String key = MrConsoleDataStore.getUniqueKey();
		MrConsoleDataStore.addContextData(key, hostsToUpdate);
		context.put("updateHostListKey", key);
		
		launchPage("com.ibm.mmconsole.navigationElement.common.meUpdates", context);
	}
	
	/**
	 * True if any recorded entry, of any update type, matches the server by case-sensitive equals.
	 */
	public boolean doesHostNeedMeUpdate(String host) {
		boolean hostFound = false;
		
		if (hostsToUpdate != null) {
			for(int i=0; i<hostsToUpdate.size(); ++i) {
				if (((MrMeHost)hostsToUpdate.get(i)).getServer().equals(host)) {
					hostFound = true;
					break;
				}
			}
		}
		
		return hostFound;
	}
	
	/**
	 * Unlike doesHostNeedMeUpdate, this matches only entries of type 2, the refresh case.
	 */
	public boolean doesHostNeedMeRefresh(String host) {
		if (hostsToUpdate != null) {
			for(int i=0; i<hostsToUpdate.size(); ++i) {
				if (((MrMeHost)hostsToUpdate.get(i)).getServer().equals(host) &&
						((MrMeHost)hostsToUpdate.get(i)).getType() == 2) {
					return true;
				}
			}
		}
		
		return false;
	}
	
	public void cleanUpMeHostList() {
		if (hostsToUpdate != null) {
			hostsToUpdate.clear();
			hostsToUpdate = null;
		}
	}
	
	/**
	 * Stops at the first check that fires, so one call records at most one entry; the server is
	 * the first field parsed from the page URL.
	 */
	public boolean checkForMeUpdateScenarios(MrBaseAgentPage page, int iRetCode, Locale locale) {
		boolean meUpdatesNeeded = false;
		String[] serverInfo = MrGenericComponent.parseUrl(page.getSUrlPage());
		
		meUpdatesNeeded = checkForMeReconfigNeeded(page, serverInfo[0], locale);
		
		if (!meUpdatesNeeded) {
			meUpdatesNeeded = checkForMeInstallNeeded(page, iRetCode, serverInfo[0], locale);
		}
		
		if (!meUpdatesNeeded) {
			meUpdatesNeeded = checkForMeUpgradeNeeded(page, serverInfo[0], locale);
		}
		
		return meUpdatesNeeded;
	}
	
	/**
	 * Passes no certificate failure and a return code of -1; since -1 is not 200, this always
	 * records the server as type 1 and returns true.
	 */
	public boolean checkForMeInstallScenarioCertificate(String server, Locale locale) {
		return checkForMeInstallNeeded(false, -1, server, locale);
	}
	
	private void enableMeUpdateLink() {
		if (hostsToUpdate != null && !hostsToUpdate.isEmpty()) {
			getWarningMessageBoxFacesBean().setShowMeUpdateLink(true);
			getWarningMessageBoxFacesBean().setParentTaskBean(this);
		}
	}
	
	/**
	 * Creates the list on first use; an update type outside 0 to 2 is still recorded but adds no
	 * warning.
	 */
	private void addHostForUpdate(String server, int updateType, Locale locale) {
		if (hostsToUpdate == null) {
			hostsToUpdate = new ArrayList();
		}
		
		MrMeHost host = new MrMeHost(updateType, server); 
		hostsToUpdate.add(host);
		
		switch(updateType) {
			case 0:
				addWarningMessage(UtilityResources.getString("meUpdateAgentOld", new String[]{server}, locale));
				break;
			case 1:
				addWarningMessage(UtilityResources.getString("meUpdateNoAgent", new String[]{server}, locale));
				break;
			case 2:
				addWarningMessage(UtilityResources.getString("meUpdateAgentNeedsRefresh", new String[]{server}, locale));
				break;
			default:
				break;
		}
		
	}
	
	/**
	 * Only discovery pages are checked: the first error containing the refresh code records a type
	 * 2 entry and is then removed from the list that getErrors returned.
	 */
	private boolean checkForMeReconfigNeeded(MrBaseAgentPage page, String server, Locale locale) {
		if (page instanceof MrDiscoveryPage) {
			int index = -1;
			
			MrDiscoveryPage dPage = (MrDiscoveryPage) page;
			ArrayList errors = dPage.getErrors();
			if (errors != null && !errors.isEmpty()) {
				for (int i=0 ; i<errors.size(); i++) {
					String msg = (String) errors.get(i);
					if (msg.contains(AGENT_RECONFGIURED)) {
						addHostForUpdate(server, 2, locale);
						index = i;
						break;
					}
				}
				
				if (index != -1) {
					errors.remove(index);
					return true;	
				}
			}
		}
		return false;
	}
	
	private boolean checkForMeInstallNeeded(MrBaseAgentPage page, int iRetCode, String server, Locale locale) {
		return checkForMeInstallNeeded(page.getCertificateFailed(), iRetCode, server, locale);
	}
	
	private boolean checkForMeInstallNeeded(boolean certificateFailed, int iRetCode, String server, Locale locale) {
		//If the certificate did not fail but the server didn't answer OK, the Me is just not there
		if (!certificateFailed && iRetCode != 200) {
			addHostForUpdate(server, 1, locale);
			return true;
		}
		
		return false;
	}
	
	/**
	 * Applies only when the page reports an unexpected error naming either not-supported code; the
	 * agent is then marked out of date (type 0) when its stored consoleAgent_version is blank or
	 * older than ME_SUPPORTED_VERSION.
	 */
	private boolean checkForMeUpgradeNeeded(MrBaseAgentPage page, String server, Locale locale) {
		if (page.getUnexpectedError()) {
			String message = page.getErrorMessage();
			if (message.contains(NOT_SUPPORTED_1) || message.contains(NOT_SUPPORTED_2)) {
				String version = ContextManagerFactory.get(ContextManagerFactory.SYSTEMS_MANAGER).getAttribute(server, "consoleAgent_version", "");
				if (MrStaticUtilities.trimUtil(version).equals("")) {
					addHostForUpdate(server, 0, locale);
					return true;
				} else if (isAgentDownLeveled(version)) {
					addHostForUpdate(server, 0, locale);
					return true;
				}
			}
		}
		return false;
	}
	
	private boolean isAgentDownLeveled(String version) {
		String v = version;
		if (v.endsWith(".")) {
			v = v.substring(0,v.length() - 1);
		}
		StringTokenizer agentSt = new StringTokenizer(v, ".");
		StringTokenizer supportedSt = new StringTokenizer(ME_SUPPORTED_VERSION, ".");

		int agentTokens = agentSt.countTokens();
		int supportedTokens = supportedSt.countTokens();
		boolean downLeveled = false;
		
		int counter = 0;
		while (agentTokens > counter && supportedTokens > counter) {
			int agentNum = Integer.parseInt(agentSt.nextToken());
			int supNum = Integer.parseInt(supportedSt.nextToken());
			
			if (supNum > agentNum) {
				downLeveled = true;
				break;
			} else if (supNum < agentNum) {
				downLeveled = false;
				break;
			}
			
			if (agentTokens <= counter || supportedTokens <= counter) {
				if (supportedTokens > agentTokens) {
					downLeveled = true;
					break;
				} else if (supportedTokens < agentTokens) {
					downLeveled = false;
					break;
				}
			}
			counter++;
		}
		
		return downLeveled;
	}
}
