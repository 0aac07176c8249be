/*
 * Resolves MEDIA by parsing the first argument as an integer, passing it to
 * GenericUtils.ensureMediaAvailable and returning the location string that call yields.
 */
package com.ibm.jsdt.ismp.stringresolvers;

import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.installshield.wizard.service.ServiceException;

public class Media extends AbstractStringResolver {
    private static final String copyright0 = "Licensed Materials - Property of Example Vendor";
    private static final String copyright1 = "5724-J10 ";
    private static final String copyright2 = "(C) Copyright Example Vendor 2007 All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

    @Override
    public String getName() {
        return "MEDIA";
    }

    @Override
    public String resolve(String... args) throws NumberFormatException, ServiceException {
        // A non-numeric first argument makes Integer.parseInt throw NumberFormatException before
        // the utility is called.
        String mediaLocation = GenericUtils.ensureMediaAvailable(Integer.parseInt(args[0]));
        // The location is written as a developer debug entry before being returned.
        GenericUtils.logDeveloperDebugInfo(this, "msg2", new String[][]{{"mediaLocation", mediaLocation}},true);
        return mediaLocation;
    }
}
