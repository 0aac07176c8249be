// Stand-in for the console agent host's MrAgentCredential: the user and password a command logs on with.
package com.ibm.mmconsole.consoleAgent.server.v220;

/**
 * The user and password a console agent command was posted with.
 */
public class MrAgentCredential {

	private final String sUser;
	private final String sPassword;

	public MrAgentCredential(String sUser, String sPassword) {
		this.sUser = sUser;
		this.sPassword = sPassword;
	}

	public String getUser() {
		return sUser;
	}

	public String getPassword() {
		return sPassword;
	}
}
