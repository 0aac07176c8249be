/*
 * Holds the host, agent port, description and other metadata shared by every located component,
 * and leaves each subclass to supply a type code through getComponentType. Subclasses call the
 * constructor with host, port and description, then fill the remaining fields through setters.
 * They may override getDescription and must chain destroy back here. Callers switch on the type
 * code to tell the kinds apart.
 */
package com.ibm.mmconsole.locate;

public abstract class MrLocatedGenericComponent implements IMrLocatedComponent {
    public static final String copyright0 = "Licensed Materials - Property of Example Vendor";
    public static final String copyright1 = "5724-J10 ";
    public static final String copyright2 = "(C) Copyright Example Vendor Inc. 2005, 2007  All Rights Reserved.";
    public static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.";

    public static final String CLAS = "com.ibm.mmconsole.locate.MrLocatedGenericComponent";

    /**
     * The hostname of the system containing this component.
     **/
    private String hostname  = null;

    /**
     * The agent's port number. The default value is 7044.
     **/
    private int agentPort = 7044;
    /**
     * Platform and untranslated platform are stored independently; neither setter fills or changes
     * the other.
     */
    private String platform = null;
    private String untranslatedPlatform = null;
    private String description = null;
    /**
     * The RAC port stays -1 until setRacPort is called, and version starts as an empty string
     * while the other strings start null.
     */
    private int racPort = -1;
    private String agentVersion = null;
    private int status = 0;
    private String uid = null;
    private String comment = null;
    private String version = "";

    /**
     * Constructor invoked by the component subclasses.
     */
    public MrLocatedGenericComponent(String host, int port, String desc) {
        // Values are stored as given with no checks, so a null host or description is accepted and
        // later shows up in toString.
        hostname = host;
        agentPort = port;
        description = desc;
    }

    /**
     * Returns a code representing the type of component.
     */
    public abstract int getComponentType();

    /** Returns a String representing the hostname of this component. */
    public String getHostname()    { return hostname; }
    public String getComment()  {
		return comment;
	}
    public String getDescription() { return description; }
    public int getAgentPort()    { return agentPort; }
    public String getAgentVersion() { return agentVersion; }
    public int getRacPort() { return racPort; }

    public void setAgentVersion(String version) { agentVersion = version; }
    public void setRacPort(int port) { racPort = port; }

    public void setComment(String sComment) { comment = sComment; }
    public void setDescription(String desc) { description = desc;  }
    public int getStatus() {
		return status;
	}
    public void setStatus(int status) {
		this.status = status;
	}

    public void setPlatform(String platform)    { this.platform = platform; }
    public String getPlatform()    { return platform; }
    public void setUntranslatedPlatform(String untranslatedPlatform)    { this.untranslatedPlatform = untranslatedPlatform; }
    public String getUntranslatedPlatform()    { return untranslatedPlatform; }
    public String getUID() { return uid;}
    public void setUID(String uid) { this.uid = uid;}

    public String getVersion() { return version; }
    public void setVersion(String version) { this.version = version; }

    /**
     * Reads the description field directly, so a subclass's getDescription override (such as the
     * WAS profile/instance form) does not change this text; null fields print as "null".
     */
    public String toString() { return hostname + " " + description; }

    /**
     * Subclasses clear their own fields first and then call this. Afterwards the cleared getters
     * return null, including getVersion, which started as an empty string; ports and status keep
     * their values.
     */
    public void destroy() {
    	hostname = null;
    	platform = null;
    	description = null;
    	agentVersion = null;
    	uid = null;
    	version = null;
    }
}
