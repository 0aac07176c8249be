/*
 * BEAN resolver that reads or writes a named property of a product bean or a wizard bean. resolve
 * dispatches on the first argument, case-insensitively: setArray, setProperty or set, and
 * getProperty or get. Any other keyword yields the empty string. The static builders produce
 * matching $BEAN(...) strings with "wizard" or "product" as the type. setProperty and getProperty
 * treat any type other than product or productBean as a wizard bean.
 */
package com.ibm.jsdt.ismp.stringresolvers;

import com.ibm.jsdt.ismp.utils.GenericUtils;

public class Bean extends AbstractStringResolver {
    private static final String copyright0 = "Licensed Materials - Property of Example Vendor";
    private static final String copyright1 = "5724-J10 ";
    private static final String copyright2 = "(C) Copyright Example Vendor 2007 All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
    
    @Override
    public String getName() {
        return("BEAN");
    }

    @Override
    public String resolve(String... args) throws Exception {
        String result = "";
        int i = 0;

        if(args[i].equalsIgnoreCase("setArray")) {
            // Java evaluates the arguments left to right, so the successive ++i read the type,
            // bean and property from indexes 1 to 3, and the elements from index 4 onward become
            // the array value. For setArray,wizard,b,p,x,y the values are x and y.
            result = setProperty(args[++i], args[++i], args[++i], GenericUtils.getArrayCopy(++i, args));
        }
        else if(args[i].equalsIgnoreCase("setProperty") || args[i].equalsIgnoreCase("set")) {
            // Reads indexes 1 to 4 and ignores any later arguments. Fewer than five arguments
            // throw ArrayIndexOutOfBoundsException, which invokeWithValidation turns into "".
            result = setProperty(args[++i], args[++i], args[++i], args[++i]);
        }
        else if(args[i].equalsIgnoreCase("getProperty") || args[i].equalsIgnoreCase("get")) {
            Object value = getProperty(args[++i], args[++i], args[++i]);

            // After ++i, i is 4. Exactly four arguments mean a scalar read. A fifth argument is
            // parsed as an index into the array value, so get,product,b,p,2 returns the third
            // element's text.
            if(args.length == ++i) {
                // It's a non-array value.
                result = value.toString();
            }
            else {
                // It's an array value.
                result = ((Object[])value)[Integer.parseInt(args[i++])].toString();
            }
        }

        return(result);
    }

    public String setProperty(String type, String beanName, String propertyName, Object propertyValue) throws Exception {
        // Only product or productBean, in any case, selects a product bean. "wizard" and anything
        // else fall through to the wizard branch.
        if(type.equalsIgnoreCase("product") || type.equalsIgnoreCase("productBean")) {
            // It must be a product bean.
            GenericUtils.setProductBeanProperty(beanName, propertyName, propertyValue);
        }
        else {
            // It must be a wizard bean.
            GenericUtils.setWizardBeanProperty(beanName, propertyName, propertyValue);
        }
        // Echoes the value that was set, so the resolver expands to the written value.
        return(getFormattedValue(propertyValue));
    }

    public Object getProperty(String type, String beanName, String propertyName) throws Exception {
        Object value;
        if(type.equalsIgnoreCase("product") || type.equalsIgnoreCase("productBean")) {
            // It must be a product bean.
            value = GenericUtils.getProductBeanProperty(beanName, propertyName);
        }
        else {
            // It must be a wizard bean.
            value = GenericUtils.getWizardBeanProperty(beanName, propertyName);
        }
        return(value);
    }

    /**
     * Arrays are joined with commas and other values use toString. A null value throws
     * NullPointerException.
     */
    private static String getFormattedValue(Object value) {
        String result;

        if(value instanceof Object[]) {
            result = GenericUtils.format((Object[])value, ",");
        }
        else {
            result = value.toString();
        }

        return(result);
    }

    /**
     * Output is read back by resolve's set branch, for example $BEAN(setProperty,wizard,b,p,v).
     */
    public static String getFormattedSetPropertyResolver(boolean isWizardBean, String beanName, String propertyName, Object value) {
        return(String.format("$BEAN(%s,%s,%s,%s,%s)", "setProperty", isWizardBean ? "wizard" : "product", beanName, propertyName, value.toString()));
    }

    /**
     * The values are comma-joined after the property name, which puts them at index 4 onward for
     * the setArray branch.
     */
    public static String getFormattedSetArrayPropertyResolver(boolean isWizardBean, String beanName, String propertyName, Object...values) {
        return(String.format("$BEAN(%s,%s,%s,%s,%s)", "setArray", isWizardBean ? "wizard" : "product", beanName, propertyName, GenericUtils.format(values, ",")));
    }

    public static String getFormattedGetPropertyResolver(boolean isWizardBean, String beanName, String propertyName) {
        return(String.format("$BEAN(%s,%s,%s,%s)", "getProperty", isWizardBean ? "wizard" : "product", beanName, propertyName));
    }
}
