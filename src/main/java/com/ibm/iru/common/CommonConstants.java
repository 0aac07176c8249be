/*
 * Exposes the platform's operating system name, line separator and file separator, read once from
 * JVM system properties at class load.
 */
package com.ibm.iru.common;

public class CommonConstants
{
    public static final String  OS_NAME                        = System.getProperty("os.name");
    public static final String  NEW_LINE                       = System.getProperty("line.separator");                          //$NON-NLS-1$
    public static final String  SLASH                          = System.getProperty("file.separator"); //$NON-NLS-1$

}
