/*
 * Defines what every located server component exposes: a type code, host, agent port and version,
 * RAC port, comment, description, status, platform strings and UID, plus a destroy call for
 * releasing it.
 */
package com.ibm.mmconsole.locate;

public interface IMrLocatedComponent
{
	public static final String copyright0 = "Licensed Materials - Property of Sample Vendor";
	public static final String copyright1 = "5724-J10 ";
	public static final String copyright2 = "(C) Copyright Sample Vendor 2005  All Rights Reserved.";
	public static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";
	public static final String CLAS = "com.ibm.mmconsole.locate.IMrLocatedComponent";
	
	/**
	 * These type codes use the values 0 to 3. The status codes below use the same values, so an
	 * int alone cannot tell a type from a status; context decides which set it belongs to.
	 */
	public static final int WAS_APP_SERVER = 0;	
	public static final int IHS_WEB_SERVER = 1;
	public static final int DATABASE       = 2;
	public static final int CUSTOM_VIEW    = 3;
	
	/**
	 * These status codes reuse the values 0 to 3 from the type codes above.
	 */
	public static final int UNKNOWN        = 0;
	public static final int CONFIGURED     = 1;	
	public static final int NOT_CONFIGURED = 2;
	public static final int UPDATE         = 3;
	/**
	 * @return Returns the componentType.
	 */
	public int getComponentType();
	
	/**
	 * @return Returns the hostname.
	 */
	public String getHostname();
	
	/**
	 * @return Returns the agentPort.
	 */
	public int getAgentPort();
	
	public String getAgentVersion();
	
	public void setAgentVersion(String version);
	
	public int getRacPort();
	
	public void setRacPort(int versionPort);
	/**
	 * @return Returns the comment.
	 */
	public String getComment();

	/**
	 * @param comment The comment to set.
	 */
	public void setComment(String comment);

	public String getDescription();
	/**
	 * @param descr The description to set.
	 */
	public void setDescription(String descr);
	
	public int getStatus();
	public void setStatus(int stat);
	
	public void setPlatform(String platform);
	public String getPlatform();
	
	public void setUntranslatedPlatform(String platform);
	public String getUntranslatedPlatform();
	
	public String getUID();
	public void setUID(String uid);
	
	public void destroy();

	
}
