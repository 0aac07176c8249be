/*
 * AIX helper that answers questions about the running system by running shell commands or listing
 * /usr/lpp. Each command-based method first stores the command on the passed base object, then
 * reads its output via the inherited getSystemCommandOutput, so the base carries both input and
 * trace. The OS level is cached in this helper instance after the first successful query.
 */
package com.ibm.jsdt.support;

import com.ibm.jsdt.common.BeanUtils;

import java.io.File;
import java.util.Vector;

/**
 * <p>AIX helper base class.</p>
 *
 */
public class SupportAixHelper extends SupportHelper {
    private final static String copyright = "(C) Copyright Sample Vendor 2001, 2006. ";

    /**
     * Holds the oslevel output. It stays null, so the command is run again, for as long as the
     * output comes back null.
     */
    private String osLevel;

    public void chmodDirPermissions(SupportBase base) {
        base.trace(new Object[] {base.getPath(), base.getChmodValue()}, true);
        BeanUtils.chmodDirPermissions(base.getPath(), base.getChmodValue());
    }

    public void chmodFilePermissions(SupportBase base) {
        base.trace(new Object[] {base.getFileName(), base.getChmodValue()}, true);
        BeanUtils.chmodFilePermissions(base.getFileName(), base.getChmodValue());
    }

    public String getPackageVersion(SupportAixBase base) {
        // lslpp -iIcq <packageName>
        String pkg = base.getAixPackage();
        // The command must be set on the base before getSystemCommandOutput, which runs whatever
        // command the base holds.
        base.setCommand("lslpp -iIcq " + pkg);
        String info = getSystemCommandOutput(base);
        String version = "";

        if (info == null) {
            return "";
        }

        try {
            int idx = info.indexOf(pkg);
            // Takes the text from the end of the package name up to the next colon after it. For
            // example, "abc pkg 5.1 :x" gives " 5.1 ", trimmed to "5.1". If the name or the colon
            // is absent, substring throws and the method returns "".
            version = info.substring(idx + pkg.length(), info.indexOf(":", idx));
            version = version.trim();
        } catch (Exception e) {
            return "";
        }
        base.trace(version);
        return version;
    }

    public String[] getLppInstalledDirs(SupportAixBase base) {
        String[] dirs = null;
        Vector dirVector = new Vector();
        String namePrefix = base.getAixNameStem();
        try {
            File location = new File("/usr/lpp");
            File[] files = location.listFiles();
            // If /usr/lpp cannot be listed, or the name stem is null, the exception is swallowed
            // and null is returned.
            for (int i = 0; i < files.length; i++) {
                if (files[i].getName().startsWith(namePrefix)) {
                    if (files[i].isDirectory()) {
                        dirVector.addElement(files[i].getAbsolutePath());
                    }
                }
            }
            // When no directory matches, dirs stays null rather than becoming an empty array.
            if (dirVector.size() > 0) {
                dirs = new String[dirVector.size()];
                for (int i = 0; i < dirVector.size(); i++) {
                    dirs[i] = (String) dirVector.elementAt(i);
                }
            }
        } catch (Exception e) {}
        base.trace(dirs, true);
        return dirs;
    }

    public String getAixVersion(SupportBase base) {
        if (osLevel == null) {
            base.setCommand("oslevel");
            osLevel = getSystemCommandOutput(base);
        }
        base.trace(osLevel);
        return osLevel;
    }

    /**
     * Returns true if the AIX os level is 4.2 or later, or if the level cannot be parsed.
     */
    public boolean isAix42Plus(SupportBase base) {
        String version = getAixVersion(base);
        int major;
        int minor;
        try {
            version = version.substring(0, 3);
            major = Integer.parseInt(version.substring(0, 1));
            minor = Integer.parseInt(version.substring(2));
        } catch (Exception e) {
            return true;
        }
        base.trace(major + "." + minor);
        return ((major > 4) || ((major == 4) && (minor >= 2)));
    }

    public boolean isAixPackageInstalled(SupportAixBase base) {
        boolean retVal = BeanUtils.isAixPackageInstalled(base.getAixPackage());
        base.trace(new Boolean(retVal));
        return retVal;
    }
}
