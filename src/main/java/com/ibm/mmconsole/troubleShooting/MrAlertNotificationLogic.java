package com.ibm.mmconsole.troubleShooting;

import com.ibm.mmconsole.IMrCredential;
import com.ibm.mmconsole.MrBaseLogic;
import com.ibm.mmconsole.MrBaseTaskFacesBean;
import com.ibm.mmconsole.compGroup.MrComponentGroup;
import com.ibm.mmconsole.components.IMrComponent;
import com.ibm.mmconsole.components.MrGenericComponent;
import com.ibm.mmconsole.consoleAgent.client.MrCaAgentUser;
import com.ibm.mmconsole.consoleAgent.client.MrSetMonitoringPage;
import com.ibm.mmconsole.util.MrCredentialVaultManager;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

/**
 * Tells the console agents of a solution's hosts to start or stop monitoring the logs of the
 * solution's resources on that host.
 */
public class MrAlertNotificationLogic {

	/**
	 * @param solution the solution
	 * @param pollingInterval the polling interval in minutes; below 0 the solution's own
	 * @param enable true to start monitoring, false to stop it
	 * @param bean the task bean, which gets the agents' error messages
	 * @return true if every agent took the change
	 */
	public static boolean notifyAgents(MrComponentGroup solution, int pollingInterval, boolean enable,
			MrBaseTaskFacesBean bean) {
		if (pollingInterval < 0 && solution.getEventMgmtSettings() != null) {
			pollingInterval = solution.getEventMgmtSettings().getPollingInterval();
		}
		// the agent URL of each host with the uids of the solution's resources on it
		Map hosts = new Hashtable();
		Map servers = new Hashtable();
		Enumeration components = solution.getComponentElements();
		while (components.hasMoreElements()) {
			IMrComponent comp = (IMrComponent) components.nextElement();
			String url = MrGenericComponent.buildSystemUrl(comp.getServer(), comp.getAgentPort());
			String list = (String) hosts.get(url);
			hosts.put(url, list == null ? comp.getUid() : list + "," + comp.getUid());
			servers.put(url, comp.getServer());
		}

		boolean bModified = true;
		for (Iterator it = hosts.keySet().iterator(); it.hasNext();) {
			String url = (String) it.next();
			String server = (String) servers.get(url);
			IMrCredential cred = MrCredentialVaultManager.getConsoleCredentials(bean.getUserContext(), server);
			MrSetMonitoringPage page = new MrSetMonitoringPage(url, new MrCaAgentUser(cred.getUserID(), cred.getPassword()));
			page.setFacesBean(bean);
			page.setLocale(bean.getUserLocale());
			page.setAction(enable ? "enable" : "disable");
			page.setSolution(solution.getComponentGroupUid());
			page.setMiddlewareList((String) hosts.get(url));
			page.setConsoleUri(bean.getContextUrl());
			if (pollingInterval >= 0) {
				page.setPollingInterval(pollingInterval);
			}
			int iRetCode = page.updatePage();
			String sError = MrBaseLogic.checkForErrors(page, iRetCode, bean.getUserLocale(), server, true);
			if (sError != null) {
				bean.addMessage(sError);
				bModified = false;
			}
			page.destroy();
		}
		return bModified;
	}
}
