package com.ibm.mmconsole.consoleAgent.client;

import com.ibm.mmconsole.IMrAgentUser;

import java.util.StringTokenizer;

import org.w3c.dom.Node;

/**
 * Asks the console agent whether it is alive. The agent answers without checking the user;
 * the first line of its reply is its operating system, the second the id of the running agent,
 * which changes when the agent restarts.
 */
public class MrCaAlivePage extends MrBaseAgentPage {

	protected static String CA_ALIVE_PAGE = "cmd=com.ibm.mmconsole.consoleAgent.v220.MrConsoleAliveAgent";

	private boolean bAlive = false;
	private String sOSName = "";
	private String sAgentId = "";

	public MrCaAlivePage(String sBaseUrl, IMrAgentUser user) {
		this(sBaseUrl, CA_ALIVE_PAGE, user);
	}

	public MrCaAlivePage(String sBaseUrl, String sPage, IMrAgentUser user) {
		super(sBaseUrl + sPage, user);
	}

	public int updatePage() {
		bAlive = false;
		return super.updatePage();
	}

	protected boolean processSuccessElement(Node node) {
		String sText = findFirstCDATAText(node);
		if (sText == null) {
			return false;
		}
		StringTokenizer st = new StringTokenizer(sText, "\r\n");
		if (st.hasMoreTokens()) {
			sOSName = st.nextToken().trim();
		}
		if (st.hasMoreTokens()) {
			sAgentId = st.nextToken().trim();
		}
		bAlive = true;
		return true;
	}

	/**
	 * @return true when the last update got the agent's answer
	 */
	public boolean isAlive() {
		return bAlive;
	}

	public String getOSName() {
		return sOSName;
	}

	/**
	 * @return the id of the running agent, "" until the agent has answered
	 */
	public String getAgentId() {
		return sAgentId;
	}
}
