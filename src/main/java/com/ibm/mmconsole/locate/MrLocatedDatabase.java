package com.ibm.mmconsole.locate;

/**
 * A located database with type code 2. Its description comes from its name, not from the desc
 * given to the constructor.
 */
public class MrLocatedDatabase extends MrLocatedGenericComponent {
	public static final String copyright0 = "Licensed Materials - Property of Example Vendor";
	public static final String copyright1 = "5724-J10 ";
	public static final String copyright2 = "(C) Copyright Example Vendor Inc. 2005  All Rights Reserved.";
	public static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.";	
	public static final String CLAS = "com.ibm.mmconsole.locate.MrLocatedDatabase";

	/** The name of the database. **/
	private String name = null;
	
	/**the port that the database communicates on **/
	private int instancePort = -1;
	
	/** The alias of the database. **/
	private String alias = null;

	/** The database instance name **/
	private String instance = null;

	/** The jmx port of the database **/
    private int jmxPort = -1;
    
    /** The extension Id of the datasource **/
    private String extensionId = null;
	
	private String installPath = null;

	public MrLocatedDatabase(String host, int port, String desc) {
		super(host, port, desc);
	}

	/** Returns the database's port */
	public int getInstancePort() {
		// Stays -1 until setInstancePort is called. The jmx port starts at -1 the same way.
		return this.instancePort;
	}

	/** Sets the database's port */
	public void setInstancePort(int instancePort) {
		this.instancePort = instancePort;
	}
	
	/** Returns a String representing the database's install path **/
	public String getInstallPath() {
		return this.installPath;
	}
	
	/** Sets a String representing the database's install path **/
	public void setInstallPath(String installPath) {
		this.installPath = installPath;
	}
	
	/** Returns a String representing the database's name. */
	public String getName() { return name; }

	/** Returns a String representing the database's alias. */
	public String getAlias() { return alias; }

	/** Returns a String representing the database's instance name. */
	public String getInstance() { return instance; }

	/** Sets a String representing the database's name. */
	public void setName(String name) { this.name = name; }

	/** Sets a String representing the database's alias. */
	public void setAlias(String alias) { this.alias = alias; }

	/** Sets a String representing the database's instance name. */
	public void setInstance(String instance) { this.instance = instance; }
	
	/** Returns the extension Id of the database. **/
	public String getExtensionId() {
		return this.extensionId;
	}

	/** Sets the extension Id of the datasource. **/
    public void setExtensionId(String extensionId){
    	this.extensionId = extensionId;
    }
    
    /** Returns the jmx port of the database. **/
	public int getJmxPort() {
		return this.jmxPort;
	}

	/** Sets the jmx port of the database. **/
    public void setJmxPort(int jmxPort){
    	this.jmxPort = jmxPort;
    }

	public String getDescription() {
		// Overrides the superclass so the constructor's desc is not used here. Returns null until
		// setName is called. toString still prints the stored desc.
		return this.getName();
	}

	/** Returns the component type code of a database. */
	public int getComponentType() {
		return 2;
	}

	/**
	 * Clears this class's strings, then the superclass fields. The instance and jmx ports keep
	 * their values.
	 */
	public void destroy() {
		name = null;
		alias = null;
		instance = null;
		extensionId = null;
		installPath = null;
		super.destroy();
	}
}
