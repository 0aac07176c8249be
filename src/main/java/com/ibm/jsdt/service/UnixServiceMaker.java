package com.ibm.jsdt.service;

import com.ibm.jsdt.common.BeanUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.StringTokenizer;

/**
 *<p>The UnixServiceMaker is the parent class for all OS-Specific
 *Unix&reg; service makers.
 * </p><p>
 * This class will
 * <ul>
 * <li>copy the service script from the service home directory to the
 * service script directory and make it executable.
 * <li>create symbolic links (ln -sf) from that file to the appropriate
 * rc start and kill directories (rcX.d) for the purposes of running the
 * service during system startup and shutdown.
 * <li>create start and stop scripts in the service home directory.
 * <li>attempt to start the service up as soon as the service
 * installation is complete.
 * </ul>
 * </p>
 */

public abstract class UnixServiceMaker extends ServiceMaker {


    //Copyright
    private static final String copyright0 = "Licensed Materials - Property of Example Vendor";
    private static final String copyright1 = "5724-J10";
    private static final String copyright2 = "(C) Copyright Example Vendor 2002, 2006. All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";


    private String linkCommand;
    protected ArrayList runLevels;
    protected ArrayList rcStartDirectories;
    protected ArrayList rcKillDirectories;
    private String serviceScriptDirectory;
    private String serviceScriptFilePath;
    private String cppExeFilePath;
    protected String currentRunLevel;


   /**
    * Parent constructor.  Calls super constructor.
    */
    public UnixServiceMaker(ServiceInfo info){
        super(info);
    }

    /**
    * Returns an arrayList containing the run levels for a particular OS that will trigger service startup.  Returns null if the run levels cannot be read.
    * @return ArrayList
    */
    @SuppressWarnings("unchecked")
    protected ArrayList getRunLevels(){
        if(runLevels==null){
            try {
                // Commas and spaces both split, and repeated delimiters collapse: a Governor of
                // "2, 3 5" gives ["2", "3", "5"].
                StringTokenizer st = new StringTokenizer(getServiceInfo().getGovernor(),", ");  // comma and space delimiters
                runLevels = new ArrayList(st.countTokens());
                while(st.hasMoreTokens()){
                runLevels.add(st.nextToken());
                }
            } catch (Exception e) {
                // On failure runLevels stays null, so this method returns null and the next call
                // tries again.
                addStatusObject(new ServiceInstallerStatusObject(INVALID_RUN_LEVEL_SET, e));
            }
        }
        return runLevels;
    }

    /**
    * This is used by the OS specific subclasses to return an ArrayList
    * containing the full paths to the rc start directories based
    * on the user's specified run levels.  This code assumes most
    * Unix systems will follow the SystemV data structure.
    * @return ArrayList
    */
    @SuppressWarnings("unchecked")
    protected ArrayList getRCStartDirectories(){
        File tmpDir = null;
        if(rcStartDirectories == null){
            String rc = "rc";
            String dotD = ".d";
            rcStartDirectories = new ArrayList();
            Iterator it = getRunLevels().iterator();
            while(it.hasNext()){
                // The directory name is rc + level + .d; for example, level 3 gives rc3.d under
                // the rc parent directory.
                tmpDir = new File(getRCParentDirectory(), rc + it.next() + dotD);
                if(tmpDir.exists() && tmpDir.isDirectory()){
                    rcStartDirectories.add(tmpDir.getAbsolutePath());
                }else{
                    // A missing directory is recorded as -62 with its path and skipped; the
                    // remaining levels are still processed.
                    addStatusObject(new ServiceInstallerStatusObject(RC_FILE_NOT_FOUND, new FileNotFoundException(tmpDir.getPath())));
                }
            }
            // An empty result is recorded as -61 but is still cached, so later calls do not retry.
            if(rcStartDirectories.isEmpty()) addStatusObject(new ServiceInstallerStatusObject(INVALID_RUN_LEVEL_SET));
        }
        return rcStartDirectories;
    }

    /**
    * This is used by the OS specific subclasses to return an ArrayList
    * containing the full paths of all the rc kill directories for
    * a given OS.  If no kill directories exist an empty ArrayList
    * should be returned.
    * @return ArrayList
    */
    protected ArrayList getRCKillDirectories(){
        if(rcKillDirectories == null){
          rcKillDirectories = new ArrayList();
        }
        return rcKillDirectories;
    }


    /**
     * Returns a complete path to the service script
     * @return String
     */
    protected String getServiceScriptFilePath(){
        if(serviceScriptFilePath == null){
            serviceScriptFilePath = BeanUtils.ensureTrailingSlash(getServiceScriptDirectory()) + getServiceInfo().getServiceExec();
        }
        return serviceScriptFilePath;
    }

    /**
     * Returns the first part of the command to create the symbolic link. Run levels that will trigger startup or shutdown are determined earlier
     * @return String
     */
    protected String getLinkCommand(){
        if(linkCommand == null)
            linkCommand = "ln -sf "+getServiceScriptFilePath()+" ";
        return linkCommand;
    }

    /**
    * Used to create symbolic links from the universal service script to the rc start directories for a particular OS
    * @param prefix String to be prepended to service script link names
    * @return boolean true if successful, false otherwise.
    */
    @SuppressWarnings("unchecked")
    private boolean setLinks(String prefix){
        String linkTarget = "";
        boolean ok=true;
        // Only "S99" selects the start directories; any other prefix uses the kill directories.
        Iterator it = (prefix.equals("S99")) ? getRCStartDirectories().iterator() : getRCKillDirectories().iterator();
        while(it.hasNext()){
            // For "/etc/rc3.d", prefix "S99" and service exec "svc", the link is
            // "/etc/rc3.d/S99svc"; ln -sf replaces an existing link of that name.
            linkTarget = BeanUtils.ensureTrailingSlash((String)it.next()) + prefix + getServiceInfo().getServiceExec();
            BeanUtils.getSysCmdReturnCode(getLinkCommand()+linkTarget);
            // Success is judged by whether the link exists, not by the command's return code.
            if(!new File(linkTarget).exists()){
                // File.exists follows the link, so the installed script must already exist for
                // this check to pass.
                addStatusObject(new ServiceInstallerStatusObject(LINK_CREATION_FAILED, new java.io.FileNotFoundException(linkTarget)));
                ok=false;
            }
        }
        return ok;
    }
    /**
    * Used to create symbolic links from the universal service script to the rc start directories for a particular OS
    * @return boolean true if successful, false otherwise.
    */
    protected boolean setStartLinks(){
        return setLinks("S99");
    }

    /**
    * Used to create symbolic links from the universal service script to the rc kill directories for a particular OS
    * @return boolean true if successful, false otherwise.
    */
    protected boolean setKillLinks(){
        return setLinks("K99");
    }

    /**
    * This method installs the service script, adds it to /etc/sysconfig as well if it's Linux and necessary, and
    * delete the script in the home directory of the install d dir.
    * @return boolean true if successful, false otherwise.
    */
    protected boolean installServiceScript(){
      boolean ok=true;
      // The script is read from the service home, copied to the script directory and given mode
      // 0754 (owner rwx, group r-x, others r--).
      String unpackedScript = BeanUtils.ensureTrailingSlash(getServiceInfo().getServiceHome()) + getServiceInfo().getServiceExec();
      try {
        String scriptContents = BeanUtils.ReadFile(unpackedScript);
        BeanUtils.WriteFile(getServiceScriptFilePath(), scriptContents, false);
        BeanUtils.chmodFilePermissions(getServiceScriptFilePath(), "0754");
        String optionsFileContents = "OPTIONS=\"\"";
        String optionsFileName = "/etc/sysconfig" + BeanUtils.SLASH + getServiceInfo().getServiceExec() ;
        // The options file is written only on Linux systems that keep /etc/sysconfig, and only when
        // missing, so an existing options file is kept.
        if((!(new File(optionsFileName)).exists() && BeanUtils.isLinux() && new File(optionsFileName).getParentFile().isDirectory())){
          BeanUtils.WriteFile(optionsFileName, optionsFileContents, false);
          BeanUtils.chmodFilePermissions(optionsFileName, "0754");
        }
      } catch (Exception ex){
        ok=false;
        addStatusObject(new ServiceInstallerStatusObject(CANNOT_INSTALL_SCRIPT, ex));
      }
      // The unpacked copy is deleted only after a successful copy. A failed delete is not reported
      // and does not change the result.
      if(ok) {
        try {
          (new File(unpackedScript)).delete();
        } catch (Exception ex){
          addStatusObject(new ServiceInstallerStatusObject(ex));
        }
      }
      return ok;
    }

    /**
    * Used to determine the run level that the system is currently running (<b>not</b> the default run level.)
    * If the run level cannot be determined an empty String value is returned.
    * @return String
    */
    public String getCurrentRunLevel(){
        if(currentRunLevel == null){
            currentRunLevel = "";
            currentRunLevel = BeanUtils.getSysCmdOutput(getRunLevelCommand());
            // Output such as "run-level 3 ..." splits into "run-level", "3", ...; the first token
            // that parses as an integer becomes the level, here "3". Parsing also turns "03" into
            // "3".
            currentRunLevel = currentRunLevel.trim();
            StringTokenizer st = new StringTokenizer(currentRunLevel);
            while(st.hasMoreTokens()){
                try {
                    currentRunLevel = String.valueOf(Integer.parseInt(st.nextToken()));
                }catch(Exception e){
                    continue;
                }
                break;
            }
            // If no token parses, the whole trimmed output is kept. Any value that is not one
            // character, including a two-digit level, records -64. The value is cached either way.
            if(currentRunLevel.length() != 1) addStatusObject(new ServiceInstallerStatusObject(GET_CURRENT_RUNLEVEL_FAILED));
        }
        return currentRunLevel;
    }

    /**
     * This creates start and stop script for the service that basically calls the script in the install d dir with the appropriate parameter
     * @param String scriptName
     * @param String param
     */
    protected void createServiceScript(String scriptName, String param){
      String serviceScript = BeanUtils.ensureTrailingSlash(getServiceInfo().getServiceHome()) + scriptName;
      try {
        // The generated script only calls the installed script, as "#!/bin/sh", a newline, then
        // the script path and the parameter. Failures are recorded with status -99.
        String scriptContents = "#!/bin/sh\n" + getServiceScriptFilePath() + " " + param;
        BeanUtils.WriteFile(serviceScript, scriptContents, false);
        BeanUtils.chmodFilePermissions(serviceScript, "0754");
      } catch (Exception ex) {
        addStatusObject(new ServiceInstallerStatusObject(ex));
      }
    }



    /**
    * Method used by OS specific unix subclasses to do the bulk
    * of the work.  It will make the proper directories and
    * links to allow for service start at boot time.  When called,
    * appropriate error messages will automatically be added to
    * the StatusObject and the proper error codes will be set.
    * @return a boolean with true indicating success, false otherwise.
    */
    public boolean installService(){
        // Links are checked by following them to the installed script, so the script must be
        // installed first. && stops at the first failure and skips the later steps.
        boolean ok = installServiceScript() && setStartLinks() && setKillLinks();
        if(ok){
          createStartAndStopScripts();
          startService();
          // Result code 1 is set even if creating the start and stop scripts or the immediate
          // start fails; those steps only add status objects.
          setResultCode(SERVICE_SUCCESS);
        }else{
          setResultCode(SERVICE_FAILURE);
        }
        return ok;
    }

    //sets up installDirectory start and stop scripts
    private void createStartAndStopScripts(){
      if(getServiceInfo().getScripts() != null && getServiceInfo().getScripts().length > 0){
        // The first configured name is the start script and the second the stop script. A missing
        // name falls back to "startService" or "stopService".
        createServiceScript(getServiceInfo().getScripts()[0]," start");
        if(getServiceInfo().getScripts().length > 1){
          createServiceScript(getServiceInfo().getScripts()[1]," stop");
        }else{
          createServiceScript("stopService"," stop");
        }
      }else{  //no script names given: create default start and stop scripts
        createServiceScript("startService"," start");
        createServiceScript("stopService"," stop");
      }
    }

    /**
    * Attempts to start the service if it is available in the current run level.
    */

    protected void startService(){
        // The service starts now only if the current run level is one of the configured levels.
        // Otherwise -65 is recorded, and installation still counts as successful.
        if(getRunLevels().contains(getCurrentRunLevel()))
            BeanUtils.getSysCmdReturnCode(getServiceScriptFilePath()+" start");
        else
            addStatusObject(new ServiceInstallerStatusObject(NO_SERVICE_START_FOR_LEVEL));
    }

    /**
    * Used to obtain a String containing the command to obtain the run level.
    * @return String
    */
    protected abstract String getRunLevelCommand();

}
