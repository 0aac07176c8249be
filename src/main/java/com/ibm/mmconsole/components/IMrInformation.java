package com.ibm.mmconsole.components;

import java.util.Locale;

/**
 * The <code>IMrInformation</code> interface represents information about
 * a particular object.
 */
public interface IMrInformation {

    /**
     * Returns the display title of this node.
     * 
     * @param <code>locale</code> the locale
     * @return the title
     */
    public String getTitle( Locale locale );


    /**
     * Returns the display description of this node.
     * 
     * @param <code>locale</code> the locale
     * @return the description
     */
    public String getDescription( Locale locale );


    /**
     * Returns the FTP password hint.
     * 
     * @param locale
     * @return the hint
     */
    public String getFtpPwdHint( Locale locale );
    
    /**
     * Releases all of the resources used by this information handler. The
     * destroy should be called when this object is no longer needed.
     */
    public void destroy();
}
