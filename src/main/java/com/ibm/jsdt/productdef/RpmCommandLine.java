package com.ibm.jsdt.productdef;

import com.ibm.jsdt.common.BeanUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Builds the rpm command line for this module: an erase command when neither install nor upgrade
 * is set, otherwise an install command that lists only the RPMs that still need installing.
 */
public class RpmCommandLine extends CommandLineModel {

    private static final String copyright = "(C) Copyright Acme Software 1999, 2003. ";

    /**
     * RpmCommandLine creates a new command line module and initializes
     * the succes type to "0" - no errors
     * 
     * @param cfg xml file that should be used to generate model
     */
    public RpmCommandLine(String cfg) {
        super(cfg);
        // A success type of 0 marks the run as having no errors.
        successType = SUCCESS_RETURNCODE;
    }

    /**
     * getArguments has the module determine the command line arguments that
     * should be used to run this module.
     * @return array containing all the command line arguments
     */
    protected String[] getArguments(int mode) {
        // Erase path: the default is "rpm -e" followed by every configured RPM, and an empty RPM
        // list is accepted. A configured argument list replaces the default, with each "<rpm>"
        // entry expanded to all RPMs and every other entry variable-substituted. No installed
        // check or echo fallback applies here.
        if (install == false && upgrade == false) {
            List argArray = new ArrayList();
            if (getResourceStringArray(rolePrefix + "arguments").isEmpty()) {
                argArray.add("rpm");
                argArray.add("-e");
                argArray.addAll(getRPMs()); //none (just nothing) is OK here.		    
            } else {
                List toModify = getResourceStringArray(rolePrefix + "arguments");
                Iterator i = toModify.iterator();
                while (i.hasNext()) {
                    String temp = (String) i.next();
                    if (temp.compareTo("<rpm>") == 0) {
                        argArray.addAll(getRPMs());
                    } else {
                        temp = substitutedVariable(temp);
                        argArray.add(temp);
                    } //end of if-else for <rpm>
                } //end of while i.hasNext()		    
            }
            String retArr[] = new String[argArray.size()];
            return (String[]) argArray.toArray(retArr);
        } //end of if mode is not install				
        //else build install/upgrade command array
        List argArray = new ArrayList();
        // Counts the RPMs actually placed on the command; a count of 0 at the end replaces the
        // whole command.
        int counter = 0; //number of RPMs added to the command
        boolean force = false;
        // Force is on only when the resource equals "true", ignoring case. It adds --force and
        // skips the installed query.
        if (getResourceString(rolePrefix + "force").compareToIgnoreCase("true") == 0) {
            force = true;
        } //end of if force == true
        if (getResourceStringArray(rolePrefix + "arguments").isEmpty()) {
            argArray.add("rpm");
            argArray.add("-iv");
            if (force) {
                argArray.add("--force");
            }
            List rpms = getRPMs();
            // In mode 3 no RPM is ever added, so counter stays 0 and the command always becomes
            // the echo below.
            for (int i = 0; i < rpms.size(); i++) {
                String thisRpm = (String) rpms.get(i);
                // no RPMs are added in mode 3
                if (mode != COMMAND_MODE_LOG) {
                    //installing && maybe need to overwrite RPM
                    if (force || !isRpmInstalled(thisRpm)) {
                        //RPM is not installed or need to FORCE overwrite
                        if (force) {
                            String rpmInstalling = getResourceString("Rpm is installing", thisRpm);
                            BeanUtils.writeJSDT_Msg(rpmInstalling, BeanUtils.getLogsDir() + getLogFileName());
                        } //end of if force == true
                        // Each RPM file name is resolved against targetPath, and rpm receives that
                        // path.
                        File f = new File(targetPath, thisRpm);
                        argArray.add(f.toString());
                        counter = counter + 1;
                    } //end of if RPM is not installed
                }
            } //end of for setup across all RPMs
        } //end of if arguments.isEmpty()
        else {
            //need variable substitution
            List toModify = getResourceStringArray(rolePrefix + "arguments");
            Iterator it = toModify.iterator();
            while (it.hasNext()) {
                String temp = (String) it.next();
                // Every "<rpm>" entry expands to all needed RPMs. Several placeholders add the
                // RPMs again and count them again.
                if (temp.compareTo("<rpm>") == 0) {
                    List rpms = getRPMs();
                    for (int i = 0; i < rpms.size(); i++) {
                        String thisRpm = (String) rpms.get(i);
                        // no RPMs are added in mode 3
                        if (mode != COMMAND_MODE_LOG) {
                            //installing && maybe need to overwrite RPM			       
                            if (force || !isRpmInstalled(thisRpm)) {
                                //RPM is not installed or need to FORCE overwrite
                                if (force) {
                                    String rpmInstalling = getResourceString("Rpm is installing", thisRpm);
                                    BeanUtils.writeJSDT_Msg(rpmInstalling, BeanUtils.getLogsDir() + getLogFileName());
                                } //end of if force == true
                                File f = new File(targetPath, thisRpm);
                                argArray.add(f.toString());
                                counter = counter + 1;
                            } //end of if RPM is not installed
                        }
                    } //end of for loop across all RPMs
                } //end of if to fill in <rpm> place holder
                else {
                    temp = substitutedVariable(temp);
                    argArray.add(temp);
                } //end of else to use a substitutedVariable
            } //end of iteration across all arguments
        } //end of else for arguments.hasEntries()		
        // When no RPM was added (none configured, all already installed, or mode 3), every
        // argument, including configured ones, is discarded. The echo of the AllRpmsInstalled
        // message still gives the module a command to run.
        if (counter == 0) {
            argArray.clear(); //empty the array - none of these RPMs needed install
            argArray.add("/bin/echo");
            argArray.add(getResourceString("AllRpmsInstalled"));
        } //end of if no rpms need to be installed
        String retArr[] = new String[argArray.size()];
        return (String[]) argArray.toArray(retArr);
    } // end of getArguments

    /**
     * A helper method used to retrieve a list of RPMs that should be
     * used to fill in <rpm> placeholders for commands.  A list is used
     * for the case that multiple RPMs are needed on the same command
     * line.
     *
     * @return List containing all RPMs to use for placeholders
     */
    private List getRPMs() {
        // A list, so several RPMs can go on the same command line.
        return getResourceStringArray(rolePrefix + "rpm");
    } //end of getRPM

    /**
     * Helper method used to determine if a given RPM is installed or not.
     *
     * @param pkg String containing the package name
     * @return boolean - true if it is installed
     */
    private boolean isRpmInstalled(String pkg) {
        // The package name runs from after the last File.separator up to the first '-' (0x2D) that
        // is directly followed by a digit. For example, "/x/foo-bar-1.2-3.i386.rpm" queries
        // "foo-bar".
        try {
            //getting rid of the version number
            int lastNameChar = pkg.indexOf(0x2D, pkg.lastIndexOf(File.separator));
            while (lastNameChar >= 0 && !java.lang.Character.isDigit(pkg.charAt(lastNameChar + 1))) {
                lastNameChar = pkg.indexOf(0x2D, lastNameChar + 1);
            }

            String pkgNoVersion = pkg.substring(pkg.lastIndexOf(File.separator) + 1, lastNameChar);
            // issue the query command
            Process process = Runtime.getRuntime().exec("rpm -q " + pkgNoVersion);

            // process exit first
            int returnCode = process.waitFor();

            StringBuffer buf = new StringBuffer();
            BufferedReader data  = null;
            String line = null;
            boolean flag = true;

            // we got an error
            if (returnCode != 0) {
                // On failure the error stream is read and an "installing" message is logged. On
                // success the output stream is read and an "already installed" message is logged.
                data = new BufferedReader(new InputStreamReader(process.getErrorStream()));
                //writing out that the rpm is installing
                String rpmInstalling = getResourceString("Rpm is installing", pkg);
                BeanUtils.writeJSDT_Msg(rpmInstalling, BeanUtils.getLogsDir() + getLogFileName());
            }
            // No errors found
            else {
                data = new BufferedReader(new InputStreamReader(process.getInputStream()));
                //writing out that the rpm is already installed
                String rpmInstalled = getResourceString("Rpm Already installed", pkg);
                BeanUtils.writeJSDT_Msg(rpmInstalled, BeanUtils.getLogsDir() + getLogFileName());

            }

            // read the data from the instream
            while ((line = data.readLine()) != null) {
                buf.append(line + System.getProperty("line.separator"));
            }
            data.close();
            process.getInputStream().close();
            process.getErrorStream().close();
            process.getOutputStream().close();
            process.destroy();

            if (returnCode != 0) {
                flag = false;
            }

            return flag; //false if the query failed
        } catch (Exception e) {
            // Any exception makes the RPM count as installed, so it is left off the command unless
            // force is set.
            return true; //treat as already installed
        }
    } //end of isRpmInstalled
} //end of class rpm
