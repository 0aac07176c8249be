package com.ibm.jsdt.support;

/**
 * <p>Base class to use for AIX support classes.  Provides support for AIX installation
 * location as well as the AIX package information.</p> <p>
 * alter these data fields: nameStem, aixPackage, path</p>
 *
 *
 */
public class SupportAixBase extends SupportBase {
    private final static String copyright = "(C) Copyright Sample Vendor 2001, 20076. ";

    private SupportAixHelper theSupportAixHelper = null;

    protected String aixPackage = null;
    protected String nameStem = null;

    /**
     * The path defaults to /usr/lpp, the same directory that getLppInstalledDirs scans.
     */
    public SupportAixBase() {
    	
    	//Set this path on the generic SupportBase.
    	setPath("/usr/lpp");
    }

    public String getAixPackage() {
        return aixPackage;
    }

    public String getAixNameStem() {
        return nameStem;
    }

    public void setAixPackage(String data) {
        aixPackage = data;
    }

    public void setAixNameStem(String data) {
        nameStem = data;
    }

    @Override
    public SupportHelper getHelper() {
        // The helper is created on first use and then reused. getAixHelper casts the result, so an
        // override of getHelper must still return a SupportAixHelper.
        if (theSupportAixHelper == null) {
            theSupportAixHelper = new SupportAixHelper();
        }
        return theSupportAixHelper;
    }

    public SupportAixHelper getAixHelper() {
        return (SupportAixHelper) getHelper();
    }
}
