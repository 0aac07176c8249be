package com.ibm.jsdt.support;

/**
 * OS400 support bean - Base class
 */
public class SupportOS400Base extends SupportBase {

    private static final String copyright1 = "Licensed Materials - Property of IBM. 5724-A57 5724-J10"; //$NON-NLS-1$
    private static final String copyright2 = "(C) Copyright IBM Corporation 2003, 2005. All Rights Reserved."; //$NON-NLS-1$
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure "
            + "restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    /**
     * Constructor
     */
    public SupportOS400Base() {
        super();
    }

    // Method invocation helper

    // Keep handle on Helper object to avoid constant re-creation
    private SupportOS400Helper theSupportOS400Helper = null;

    /**
     * Returns the OS400 helper, creating it on first use
     */
    @Override
    public SupportHelper getHelper() {

        // The helper is created once per class instance
        if (theSupportOS400Helper == null) {
            theSupportOS400Helper = new SupportOS400Helper();
        }
        return theSupportOS400Helper;
    }

    /**
     * provide a local reference to the OS400 helper functions...thereby
     * preventing a constant re-creation
     */
    public SupportOS400Helper getOS400Helper() {
        return (SupportOS400Helper) getHelper();
    }

    // Client addressable Program field attributes
    private String os400ProductId;

    /**
     * get the os400 product id
     * 
     * @return String
     */
    public String getOS400ProductId() {
        return os400ProductId;
    }

    /**
     * set the os400 product id
     * 
     * @param osId
     */
    public void setOS400ProductId(String osId) {
        os400ProductId = osId;
    }

    // Client addressable Program field attributes
    private String os400ProductOption;

    /**
     * get the os400 product option
     * 
     * @return String
     */
    public String getOS400ProductOption() {
        return os400ProductOption;
    }

    /**
     * set the os400 product option
     * 
     * @param osProdOpt
     */
    public void setOS400ProductOption(String osProdOpt) {
        os400ProductOption = osProdOpt;
    }

    // Client addressable Program field attributes
    private String os400Release;

    /**
     * get the os400 release
     * 
     * @return String
     */
    public String getOS400Release() {
        return os400Release;
    }

    /**
     * set the os400 release
     * 
     * @param osRel
     */
    public void setOS400Release(String osRel) {
        os400Release = osRel;
    }

    // Client addressable Program field attributes
    private java.util.ArrayList ptfList;

    public java.util.ArrayList getPtfList() {
        return ptfList;
    }

    public void setPtfList(java.util.ArrayList ptfList) {
        this.ptfList = ptfList;
    }

}
