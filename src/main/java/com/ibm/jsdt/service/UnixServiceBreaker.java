package com.ibm.jsdt.service;

import com.ibm.jsdt.common.BeanUtils;

import java.io.File;

/**
 *The UnixServiceBreaker is the abstract Unix class used to remove
 *the Service Depot from a Unix system. This is accomplished by
 *removing the symbolic service start links from the rc start
 *directories and removing the service execute file from the
 *appropriate directory.
 *</p>
 */

public abstract class UnixServiceBreaker extends ServiceBreaker{


  //Copyright
  private static final String copyright0 = "Licensed Materials - Property of Example Vendor";
  private static final String copyright1 = "5724-J10";
  private static final String copyright2 = "(C) Copyright Example Vendor 2002, 2006. All Rights Reserved.";
  private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";


  private String serviceScriptDirectory;
  private String serviceScriptFilePath;




  public UnixServiceBreaker(){}

  public UnixServiceBreaker(ServiceInfo info){
    super(info);
  }

  /**
   * Method used by OS specific unix subclasses.  Will remove the S99 and K99 symbolic links from the rc.d start directories.
   * @return a boolean with true indicating success, false otherwise.
   */
  public boolean removeSymbolicLinks(){
    // Every subdirectory of the rc parent directory is scanned, not only the configured run
    // levels, so matching links in any rc directory are removed.
    boolean allGone = true;
    try {
      File[] rcFiles = null;
      File rcdDir = new File(getRCParentDirectory());
      File[] rcDirs = rcdDir.listFiles();
      for(int dCtr = 0; dCtr < rcDirs.length; dCtr++){
        if(rcDirs[dCtr].isDirectory()){
          rcFiles = rcDirs[dCtr].listFiles();
          for(int fCtr = 0; fCtr < rcFiles.length; fCtr++) {
            if(rcFiles[fCtr].getName().equals("S99" + getServiceInfo().getServiceExec()) || rcFiles[fCtr].getName().equals("K99" + getServiceInfo().getServiceExec())) {
              // A failed delete turns the result false, but the scan continues so that as many
              // links as possible are removed.
              allGone &= rcFiles[fCtr].delete();
            }
          }
        }
      }
    } catch (Exception ex){
      // Any exception ends the scan at that point, records -70 and reports failure.
      addStatusObject(new ServiceInstallerStatusObject(SYMLINK_REMOVAL_ERROR, ex));
      allGone = false;
    }
    return allGone;
  }


  /**
   * Returns a complete path to the service script
   * @return String
   */
  protected String getServiceScriptFilePath(){
    if(serviceScriptFilePath == null){
      serviceScriptFilePath = BeanUtils.ensureTrailingSlash(getServiceScriptDirectory()) + getServiceInfo().getServiceExec();
    }
    return serviceScriptFilePath ;
  }

    /**
     * Method attempts to delete service script file.
     * @return True if it was successful.  False otherwise.
     */
    protected boolean removeServiceScript(){
      boolean removed=false;
      try{
        removed=new File(getServiceScriptFilePath()).delete();
      } catch (Exception ex){
        addStatusObject(new ServiceInstallerStatusObject(SCRIPT_REMOVAL_ERROR, ex));
      }
      return removed;
    }

    /**
     * Performs OS specific tasks to uninstall the instance of the service.
     * @return True if the service was uninstalled, False otherwise.
     */
    public boolean uninstallService(){
      boolean ok = true;
      // Stopping runs the installed script, so it must happen before the script is deleted; a
      // failed stop is only recorded, as -68.
      stopService();
      // The script is deleted only when every link was removed. Failure of either step gives
      // result code -20.
      if(removeSymbolicLinks() && removeServiceScript()){
        setResultCode(SERVICE_SUCCESS);
      }else{
        ok = false;
        setResultCode(SERVICE_FAILURE);
      }
      return ok;
    }

    /**
    * Attempts to stop the service.
    */

    protected void stopService(){
        try {
            Process p = Runtime.getRuntime().exec(getServiceScriptFilePath() + " stop");
            // Waiting lets the stop finish before the links and script are removed.
            p.waitFor();
        }catch (Exception ex){
            addStatusObject(new ServiceInstallerStatusObject(STOP_SERVICE_FAILED, ex));
        }
    }


}
