/*
 * Reads, writes or encodes properties-file entries through GenericUtils, choosing the action by a
 * case-insensitive keyword in the first argument.
 */
package com.ibm.jsdt.ismp.stringresolvers;

import com.ibm.jsdt.ismp.utils.GenericUtils;

import java.io.File;

public class Property extends AbstractStringResolver {
    private static final String copyright0 = "Licensed Materials - Property of Example Vendor";
    private static final String copyright1 = "5724-J10 ";
    private static final String copyright2 = "(C) Copyright Example Vendor 2007 All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

    @Override
    public String getName() {
        return "PROPERTY";
    }

    @Override
    public String resolve(String... args) throws Exception {
        // "set" returns the utility's boolean as "true" or "false". A first argument that is no
        // keyword is taken as the file path itself, so "app.properties","port","80" reads key port
        // with default "80". Without a third argument the default is the empty string.
        if(args[0].equalsIgnoreCase("encode"))
            return GenericUtils.encodePropertiesFileValue(args[1]);
        else if(args[0].equalsIgnoreCase("set"))
            return Boolean.toString(GenericUtils.setPropertiesFileValue(null, new File(args[1]), args[2], args[3]));
        else if(args[0].equalsIgnoreCase("get"))
            return GenericUtils.getPropertiesFileValue(null, new File(args[1]), args[2], args.length==4?args[3]:"");
        else
            return GenericUtils.getPropertiesFileValue(null, new File(args[0]), args[1], args.length==3?args[2]:"");
    }
}
