/*
 * Returns, as a decimal string, the port that GenericUtils.findFirstAvailablePort reports for a
 * range starting at the first argument.
 */
package com.ibm.jsdt.ismp.stringresolvers;

import com.ibm.jsdt.ismp.utils.GenericUtils;

public class Port extends AbstractStringResolver {
    private static final String copyright0 = "Licensed Materials - Property of Example Vendor";
    private static final String copyright1 = "5724-J10 ";
    private static final String copyright2 = "(C) Copyright Example Vendor 2007 All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

    @Override
    public String getName() {
        return "PORT";
    }

    @Override
    public String resolve(String... args) {
        // The upper bound is the optional second argument and defaults to 65535, so "8080" alone
        // searches from 8080 to 65535.
        int findFirstAvailablePort = GenericUtils.findFirstAvailablePort(Integer.parseInt(args[0]), args.length>1?Integer.parseInt(args[1]):65535);
        return "" + findFirstAvailablePort;
    }
}
