/*
 * Copies a fixed set of readme, license and notices HTML files from the classpath into a target
 * directory, for use as a command-line tool. The constructor stores the jar, variable name, log
 * file and subdirectory, then loads the message bundle. copyLicenseFiles builds the target path
 * from an install directory (looked up through the helper when a variable name is given) plus the
 * subdirectory. It creates the directory if needed and calls extractFile once per listed name.
 * Failures are logged through the helper and reported as -1.
 */
package com.ibm.iru.common;

import com.ibm.jsdt.support.SupportBase;
import com.ibm.jsdt.support.SupportHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.HashSet;

public class LicenseHandler extends SupportBase
{
    private static final String RUNTIME_MESSAGES               = "com.ibm.iru.message.MessagesNLS"; //$NON-NLS-1$
    private String              ivSubDir                       = "";

    /**
     * Filled from svFileList on the first construction and shared by all instances, since it is
     * static.
     */
    private static HashSet      svHashFileList                 = null;
    private static String[]     svFileList                     = new String[] { "readMeFirst.html", "readMeFirst_fr.html", "readMeFirst_cs.html", "readMeFirst_de.html", "readMeFirst_es.html", "readMeFirst_it.html", "readMeFirst_ja.html", "readMeFirst_ko.html", "readMeFirst_pl.html", "readMeFirst_pt.html", "readMeFirst_zh.html", "readMeFirst_zh_TW.html", "readMeFirst_tr.html", "IRU_License.html", "IRU_License_fr.html", "IRU_License_cs.html", "IRU_License_de.html", "IRU_License_es.html", "IRU_License_it.html", "IRU_License_ja.html", "IRU_License_ko.html", "IRU_License_pl.html", "IRU_License_pt.html", "IRU_License_zh.html", "IRU_License_zh_TW.html", "IRU_License_tr.html", "IRU_notices.html", "IRU_non_ibm_license.html" };

    /**
     * subDir may be null, and setSubDir turns that into an empty string.
     */
    public LicenseHandler(String jarFile,
                          String variable,
                          String logFile,
                          String subDir)
    {

        setJarFile(jarFile);
        setVariableName(variable);
        setSubDir(subDir);
        setLogFileName(logFile);
        populateHashTables();
        setMainResources(RUNTIME_MESSAGES);

    }

    private void populateHashTables()
    {
        // The null check means later instances reuse the set already built instead of filling it
        // again.
        if (svHashFileList == null)
        {
            svHashFileList = new HashSet();
            for (int i = 0; i < svFileList.length; i++)
            {
                svHashFileList.add(svFileList[i]);
            }
        }

    }

    /**
     * Returns true when the resource is absent, so only read or write errors count as failures.
     */
    public boolean extractFile(String source, String targetDir)
    {
        boolean retVal = true;
        // The leading slash makes the name resolve from the classpath root instead of this class's
        // package.
        InputStream is = this.getClass().getResourceAsStream("/" + source); //$NON-NLS-1$

        if (is == null)
        {// file not found, just return ok
            retVal = true;
        }
        else
        {
            // targetDir is joined without a separator, so it must already end with one;
            // copyLicenseFiles passes a path built with checkSlash for that reason.
            File outputFile = new File(targetDir + source);
            FileOutputStream fos = null;
            try
            {
                fos = new FileOutputStream(outputFile);
                int data = 0;
                while ((data = is.read()) != -1)
                {
                    fos.write(data);
                }
            }
            catch (Exception ex)
            {
                setMessage(getResourceString("10001", ex.toString())); //$NON-NLS-1$
                this.getHelper().log(this);
                retVal = false;
            }
            finally
            {
                try
                {
                    fos.close();
                }
                catch (Exception ei)
                {
                    setMessage(getResourceString("10001", ei.toString())); //$NON-NLS-1$
                    this.getHelper().log(this);
                    retVal = false;
                }
            }

        }
        return retVal;
    }

    /**
     * Returns 0 on success and -1 if the install directory is missing or any file fails to
     * extract.
     */
    public int copyLicenseFiles()
    {
        int retVal = 0;
        SupportHelper helper = this.getHelper();
        String installDir = "";
        String variable = getVariableName();

        // The literal text "NULL" is treated the same as an absent variable name.
        if (variable != null && !variable.equals("") && !variable.equals("NULL"))
        {
            installDir = helper.getIbmNsiPropValue(this);
            if (installDir == null || installDir.equals(""))
            { // no install
                // directory provided
                setMessage(getResourceString("10002"));
                helper.log(this);
                return -1;

            }
            installDir = installDir.trim();
            installDir = checkSlash(installDir);
        }
        else
        {// without an install directory a subdirectory is required
            // With no variable name, fullPath would be the bare subdirectory, so an empty one is
            // rejected.
            if (getSubDir().equals(""))
            {
                setMessage(getResourceString("10002"));
                helper.log(this);
                return -1;
            }
        }
        // For example, install directory " /opt/app " becomes "/opt/app/", and with subdirectory
        // "lic/" fullPath is "/opt/app/lic/".
        String fullPath = installDir + getSubDir();
        setFileName(fullPath);
        if (!helper.fileExists(this))
        { // create this directory & start processing
            File dir = new File(fullPath);
            dir.mkdirs();

        }
        // The loop does not stop at a failure, so every file is attempted and retVal stays -1 if
        // any one failed.
        for (int i = 0; i < svFileList.length; i++)
        {
            if (!extractFile(svFileList[i], fullPath))
            {
                setMessage(getResourceString("10004", svFileList[i] + "," + fullPath)); //$NON-NLS-1$
                this.getHelper().log(this);
                retVal = -1;
            }
        }

        return retVal;
    }

    private String checkSlash(String path)
    {
        if (!path.endsWith(SLASH))
        {
            path = path + SLASH;
        }
        return path;
    }

    /**
     * Takes either jar, variable, log file and subdirectory, or the first three only. Any other
     * argument count exits with status 1 without copying.
     */
    public static void main(String args[])
    {

        LicenseHandler handleLicense = null;
        int retVal = 0;
        if (args.length == 4)
        {
            handleLicense = new LicenseHandler(args[0], args[1], args[2], args[3]);
        }
        else
        {
            if (args.length == 3)
            {
                handleLicense = new LicenseHandler(args[0], args[1], args[2], null);
            }
            else
            {
                retVal = 1;
            }
        }
        if (retVal == 0)
        {
            retVal = handleLicense.copyLicenseFiles();
        }
        System.exit(retVal);
    }

    public String getSubDir()
    {
        return ivSubDir;
    }

    /**
     * A non-empty value is trimmed and given a trailing separator, so "lic" is stored as "lic"
     * plus SLASH.
     */
    public void setSubDir(String data)
    {
        if (data == null)
        {
            data = "";
        }
        else if (!data.equals(""))
        {
            data = data.trim();
            data = checkSlash(data);
        }

        ivSubDir = data;
    }
}
