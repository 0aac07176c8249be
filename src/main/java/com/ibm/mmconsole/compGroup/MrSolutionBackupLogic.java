/*
 * Cancels a solution's backup schedule on the console agent of each distinct host of the
 * solution's components. cancelSchedule posts a clear command for the solution to each agent,
 * logging on with the console credentials stored for that host. Hosts whose reply has an error are
 * reported on the bean and stored on the solution as failed. Only when no host fails are the
 * stored failures cleared and the schedule's credentials node removed from the system preferences.
 */
package com.ibm.mmconsole.compGroup;

import com.ibm.mmconsole.IMrCredential;
import com.ibm.mmconsole.MrBaseLogic;
import com.ibm.mmconsole.MrBaseTaskFacesBean;
import com.ibm.mmconsole.components.IMrComponent;
import com.ibm.mmconsole.components.MrGenericComponent;
import com.ibm.mmconsole.consoleAgent.client.MrCaAgentUser;
import com.ibm.mmconsole.consoleAgent.client.MrSolutionBackupPage;
import com.ibm.mmconsole.util.LogFactory;
import com.ibm.mmconsole.util.MrCredentialVaultManager;
import com.ibm.mmconsole.util.UtilityResources;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Map;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

/**
 * The backup schedule of a solution, kept by the scheduler of the console agent on each of the
 * solution's hosts; the console keeps the schedule's credentials under
 * /consoleAgent/cross_admin/&lt;solution uid&gt;.
 */
public class MrSolutionBackupLogic {

	private static final String CLAS = "com.ibm.mmconsole.compGroup.MrSolutionBackupLogic";

	public static final String CLEAR_ACTION = "clear";

	/**
	 * Clears the solution's backup schedule on all its hosts. Hosts that fail are stored with
	 * the solution and reported on the bean; when all succeed the schedule's credentials go.
	 */
	public static void cancelSchedule(MrBaseTaskFacesBean bean, String solutionUid) {
		MrComponentGroup solution = MrComponentGroupManager.getComponentGroup(solutionUid);
		if (solution == null) {
			return;
		}
		// Keyed by agent URL, so components sharing a host and agent port give one entry and that
		// agent is cleared once; the value is the server name used to fetch credentials.
		Map hosts = new Hashtable();
		Enumeration components = solution.getComponentElements();
		while (components.hasMoreElements()) {
			IMrComponent comp = (IMrComponent) components.nextElement();
			hosts.put(MrGenericComponent.buildSystemUrl(comp.getServer(), comp.getAgentPort()), comp.getServer());
		}

		// Comma-joined names of the failed servers, e.g. failures on a and b give "a,b"; the
		// length check keeps a comma off the front.
		String failedHosts = "";
		for (java.util.Iterator it = hosts.keySet().iterator(); it.hasNext();) {
			String url = (String) it.next();
			String server = (String) hosts.get(url);
			IMrCredential cred = MrCredentialVaultManager.getConsoleCredentials(bean.getUserContext(), server);
			MrSolutionBackupPage page = new MrSolutionBackupPage(url, new MrCaAgentUser(cred.getUserID(), cred.getPassword()), bean);
			Map parameters = new Hashtable();
			parameters.put("action", CLEAR_ACTION);
			parameters.put("solutionName", solutionUid);
			int iRetCode = page.updatePage(CLEAR_ACTION, parameters);
			// A non-null result is the error text for this host, and it marks the host as failed.
			String sError = MrBaseLogic.checkForErrors(page, iRetCode, bean.getUserLocale(), "", true);
			if (sError != null) {
				failedHosts += (failedHosts.length() == 0 ? "" : ",") + server;
				bean.addMessage(UtilityResources.getString("solutionBackupClearFailed", bean.getUserLocale()) + " " + sError);
			}
			// The page is destroyed after every host, whether its clear succeeded or not.
			page.destroy();
		}

		// With any failure the method returns here, so the credentials node is left in place.
		if (failedHosts.length() > 0) {
			solution.storeFailedBackupSettings(failedHosts, MrComponentGroup.BACKUP_ClEARING);
			return;
		}
		solution.clearFailedBackupSettings(true, MrComponentGroup.BACKUP_ClEARING);
		try {
			Preferences tasks = Preferences.systemRoot().node("/com/ibm/iru_22/consoleAgent/cross_admin");
			if (tasks.nodeExists(solutionUid)) {
				// Removes the solution's child node, then flushes the parent so the removal
				// reaches the backing store.
				tasks.node(solutionUid).removeNode();
				tasks.flush();
			}
		} catch (BackingStoreException e) {
			LogFactory.getLogger().exception(CLAS, "cancelSchedule",
				UtilityResources.getString("commonBackingStoreException"), e);
		}
	}
}
