/*
 * Holds string constants for supported operating systems in three groups: names such as "OS/400",
 * type keys that each begin with "os_", and edition names. It has no methods, so code uses it by
 * naming the constants or by implementing the interface.
 */
package com.ibm.jsdt.osaccess;

/**
 * This class holds the constants for supported operating systems (OS).
 */
public interface OperatingSystemConstants {

  public static final String WINDOWS = "Windows";
  public static final String AIX = "AIX";
  public static final String LINUX = "Linux";
  public static final String LINUX_ON_POWER = "LinuxOnPOWER";
  public static final String SUN_OS = "SunOS";
  public static final String OS400 = "OS/400";
  public static final String HPUX = "HP-UX";
  /**
   * Unlike the other names, this value is a phrase and not a system name.
   */
  public static final String UNKNOWN_OS = "Unsupported Operating System";

  public static final String WINDOWS_OS_TYPE = "os_win";
  public static final String AIX_OS_TYPE = "os_aix";
  public static final String LINUX_OS_TYPE = "os_linux";
  public static final String POWER_LINUX_OS_TYPE = "os_powerlinux";
  public static final String SOLARIS_OS_TYPE = "os_solaris";
  /**
   * OS/2 has a type key here, but its name is the last constant in the file.
   */
  public static final String OS2_OS_TYPE = "os_os2";
  public static final String OS400_OS_TYPE = "os_os400";
  public static final String HPUX_OS_TYPE = "os_hpux";
  public static final String UNKNOWN_OS_TYPE = "os_unknown";
  
  /**
   * Each edition name below starts with the WINDOWS value and a space, except OS2.
   */
  public static final String WINDOWS_2003 = "Windows 2003";
  public static final String WINDOWS_XP = "Windows XP";
  public static final String WINDOWS_2K = "Windows 2000";
  public static final String WINDOWS_NT = "Windows NT";
  public static final String WINDOWS_98 = "Windows 98";
  public static final String WINDOWS_95 = "Windows 95";
  public static final String OS2 = "OS/2";
}
