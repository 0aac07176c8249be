package com.ibm.jsdt.authentication;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.JSDTMessageLogger;

/**
 * This abstract base class will serve as the authentication base for all JSDT
 * authentication classes.
 */
public abstract class AuthenticationBase
{
    /** copyright statement */
    private static final String copyright = "(C) Copyright IBM Corporation 2005, 2006.";

    /**
     * public key algorithm
     */
    public static final String REVISED_KEYPAIR_ALGORITHM = "RSA";

    /** The authentication base home directory path */
    private String homeDirectoryPath;

    /**
     * Constructor.
     */
    public AuthenticationBase()
    {
        if (BeanUtils.isInstallationAgent())
        	JSDTMessageLogger.setLogFileName("IRU_IIA.log");
    }

    /**
     * Constructor.
     * @param homeDirectoryPath
     */
    public AuthenticationBase(final String homeDirectoryPath)
    {
        this();
        // set the home directory path
        setHomeDirectoryPath(homeDirectoryPath);
    }
    
    /**
     * Returns the home directory path for the user for whom the key store and userProperties will be accessed.
     * @return homeDirectoryPath
     */
    public String getHomeDirectoryPath() {
        if (this.homeDirectoryPath == null) {
            this.homeDirectoryPath = BeanUtils.getJsdtParentDir();
        }
        return this.homeDirectoryPath;
    }

    /**
     * Sets the home directory path for the user for whom the key store and userProperties will be accessed.
     * @param homeDirectoryPath
     */
    public void setHomeDirectoryPath(final String homeDirectoryPath) {
        this.homeDirectoryPath = homeDirectoryPath;
    }
}
