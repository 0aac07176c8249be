package com.ibm.mmconsole;

import java.util.Hashtable;

/**
 * The user a console agent page authenticates as, with the cookies the agent sets for it.
 */
public interface IMrAgentUser {

	public String getID();

	public String getPassword();

	/**
	 * The live cookie table: cookies set by the agent are added to it and sent with every
	 * later request of this user.
	 */
	public Hashtable getCookies();
}
