package com.ibm.mmconsole;

/**
 * A user ID and password kept for a resource.
 */
public interface IMrCredential {

	public String getUserID();

	public void setUserID(String s);

	public String getPassword();

	public void setPassword(String s);

	/**
	 * Stores the credential for the console user of the given user context.
	 */
	public void update(Object userContext);
}
