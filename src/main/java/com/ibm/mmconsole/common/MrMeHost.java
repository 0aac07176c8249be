package com.ibm.mmconsole.common;

/**
 * A host whose console agent needs attention: type 0 the agent is older than the console,
 * 1 there is no agent, 2 the agent needs a refresh.
 */
public class MrMeHost {

	private int type;
	private String server;

	public MrMeHost(int type, String server) {
		this.type = type;
		this.server = server;
	}

	public String getServer() {
		return server;
	}

	public int getType() {
		return type;
	}
}
