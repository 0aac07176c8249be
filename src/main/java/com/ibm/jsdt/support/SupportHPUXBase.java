package com.ibm.jsdt.support;

/***************************************************************
 * <P>This Base is for HPUX.</P>
 */
public class SupportHPUXBase extends SupportBase {

    private static final String copyright = "(C) Copyright Example Vendor 2003, 2007. ";
    
    // ... SupportFramework Variables ... //
    private SupportHPUXHelper theSupportHPUXHelper = null;   
    
    // ... SupportFramework Methods ... //
    /**
     * Returns the methods for HPUX.
     * @return SupportHPUXHelper the HPUX specific methods.
     */
    public SupportHelper getHelper() {

        // Created on first use, and the same helper is then returned every time, so shared code in
        // the base class uses the HPUX helper.
        if ( theSupportHPUXHelper == null ) {            // obtain the helper
            theSupportHPUXHelper = new SupportHPUXHelper();
        }
        
        return theSupportHPUXHelper; 
    }

    /**
     * Returns the methods for HPUX.
     * @return SupportHPUXHelper the HPUX specific methods.
     */
    public SupportHPUXHelper getHPUXHelper() {
        // The cast holds because getHelper above only ever returns a SupportHPUXHelper, unless a
        // further subclass overrides it.
        return (SupportHPUXHelper) this.getHelper();
    }
}   /* End class SupportHPUXBase  */
