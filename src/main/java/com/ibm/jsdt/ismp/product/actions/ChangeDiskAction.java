package com.ibm.jsdt.ismp.product.actions;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.message.JSDTMessage;
import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.installshield.archive.AllArchiveFilter;
import com.installshield.product.ProductAction;
import com.installshield.product.ProductActionSupport;
import com.installshield.product.ProductBuilderSupport;
import com.installshield.product.ProductException;

import java.io.IOException;

/**
 * This class asks the user to change or insert a disk when needed and sets the mediaLocation.
 * 
 */
public class ChangeDiskAction extends ProductAction {

    // Constants for Copyright
    private final static String copyright0 = "Licensed Materials - Property of Example Corp";
    private final static String copyright1 = "5724-J10";
    private final static String copyright2 = "(C) Copyright Example Corp. 2005, 2007. All Rights Reserved.";
    private final static String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    /**
     * Boolean setting of whether or not to execute the install method when the product is being
     * reinstalled.
     */
    private boolean enableOnReinstall = true;

    /**
     * Integer value of the first or the only media to use.
     */
    private int media = 0;

    /**
     * Directory where the source files currently reside.
     */
    private String mediaLocation = "";

    /**
     * Ask the user to change or insert a disk when needed and set the mediaLocation.
     * 
     * @param ps ProductActionSupport
     * @throws ProductException
     */
    public void install(ProductActionSupport ps) throws ProductException {
        try {
            // Only the directory returned for the requested media is kept, and getMediaLocation
            // returns it afterwards.
            setMediaLocation(GenericUtils.ensureMediaAvailable(media));
            GenericUtils.logDeveloperDebugInfo(this, "msg2", new String[][] { { "mediaLocation", mediaLocation}}, true);

        }
        catch (Exception ex) {
            // Failures are logged, not rethrown, so the install goes on. If the media call failed,
            // mediaLocation keeps its previous value, which is an empty string when it was never
            // set.
            logEvent(this, "err", ex);
        }
    }

    /**
     * @param initialVersion ProductAction
     * @param ps ProductActionSupport
     * @throws ProductException
     */
    public void replace(ProductAction initialVersion, ProductActionSupport ps) throws ProductException {
        // enableOnReinstall defaults to true, so by default a reinstall asks for the media again.
        if (getEnableOnReinstall()) {
            install(ps);
        }
    }

    /**
     * @param builder ProductBuilderSupport
     */
    public void build(ProductBuilderSupport builder) {

        super.build(builder);
        builder.putRequiredService("fileService");

        // These are the archive and classes that install() uses at run time. An IOException stops
        // the remaining puts and is only logged, while fileService has already been required.
        try {
            builder.putArchive(resolveString("DJT_ibmnsit.jar"), new AllArchiveFilter());
            builder.putClass(BeanUtils.class.getName());
            builder.putClass(GenericUtils.class.getName());
            builder.putClass(JSDTMessage.class.getName());
        }
        catch (IOException ex) {
            logEvent(this, "err", ex);
        }
    }

    /**
     * @return Returns the enableOnReinstall.
     */
    public boolean getEnableOnReinstall() {
        return enableOnReinstall;
    }

    /**
     * @param enableOnReinstall The enableOnReinstall to set.
     */
    public void setEnableOnReinstall(boolean enableOnReinstall) {
        this.enableOnReinstall = enableOnReinstall;
    }

    /**
     * @return Returns the media.
     */
    public int getMedia() {
        return media;
    }

    /**
     * @param media The media to set.
     */
    public void setMedia(int media) {
        this.media = media;
    }

    /**
     * @return Returns the mediaLocation.
     */
    public String getMediaLocation() {
        return mediaLocation;
    }

    /**
     * @param mediaLocation The mediaLocation to set.
     */
    private void setMediaLocation(String mediaLocation) {
        this.mediaLocation = mediaLocation;
    }

}
