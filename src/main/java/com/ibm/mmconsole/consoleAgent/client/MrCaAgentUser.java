package com.ibm.mmconsole.consoleAgent.client;

import com.ibm.mmconsole.IMrAgentUser;

import java.util.Hashtable;

/**
 * The user and password the console agent pages log on with, and the cookies the agent has
 * set for this user.
 */
public class MrCaAgentUser implements IMrAgentUser {

	private String sUser = null;
	private String sPass = null;
	private Hashtable hashCookies = new Hashtable();

	public MrCaAgentUser(String sUser, String sPass) {
		this.sUser = sUser;
		this.sPass = sPass;
	}

	public String getID() {
		return sUser;
	}

	public String getPassword() {
		return sPass;
	}

	public Hashtable getCookies() {
		return hashCookies;
	}
}
