package com.ibm.jsdt.factory.suite;

import com.ibm.jsdt.common.TraceLogger;
import com.ibm.jsdt.task.BuildTask;
import com.ibm.jsdt.task.JsdtTask;
import com.ibm.jsdt.task.TaskManager;

import java.util.Vector;

/**
 * The JSDT factory suite build task model.
 * @see ShowProductsTaskModel
 * @see DiscoveryTaskModel
 * @see InstallTaskModel
 */
public class BuildTaskModel extends AbstractTaskModel {
  	
    private static final String copyright = "(C) Copyright Sample Vendor 2004, 2006. ";  //$NON-NLS-1$
    private String appID;
    private String distributionID;
    private String buildRoot;
    private String deploymentPackagePath;
	private String locale;
    private boolean replace = false;
    private String userProgramsRoot;

    /**
     * Builds the argument array for BuildTask. Each option is a flag followed by its value, and
     * optional values are left out when null. -replace and -silent are bare flags with no value.
     */
    public JsdtTask createTaskFromModel(TaskManager taskMan) {
    	
    	TraceLogger.getInstance().trace(new Object[]{taskMan});
        
        Vector argVector = new Vector();

        // Build up argument vector for the build task.
        argVector.addElement("-applicationId"); //$NON-NLS-1$
        // The application ID and the solution file name are emitted unconditionally, so both are
        // expected to be set before this is called.
        argVector.addElement(getAppID());
        if (getDistributionID()!=null)
        {
            argVector.addElement("-distributionId");//$NON-NLS-1$
            argVector.addElement(getDistributionID());
        }

        // The locale travels under the -language flag.
        if (getLocale()!=null)
        {
            argVector.addElement("-language");//$NON-NLS-1$
            argVector.addElement(getLocale());
        }

        if (getBuildRoot()!=null)
        {
            // The build root travels under the -softwareImageRoot flag.
            argVector.addElement("-softwareImageRoot");//$NON-NLS-1$
            argVector.addElement(getBuildRoot());
        }
        if (getUserProgramsRoot()!=null)
        {
            argVector.addElement("-userProgramsRoot");//$NON-NLS-1$
            argVector.addElement(getUserProgramsRoot());
        }
      
        if (getDeploymentPackagePath()!=null)
        {
            argVector.addElement("-deploymentPackagePath");//$NON-NLS-1$
            argVector.addElement(getDeploymentPackagePath());
        }
        
        if (isReplace())
        {
            argVector.addElement("-replace");//$NON-NLS-1$
        }

        argVector.addElement("-solutionFileName"); //$NON-NLS-1$
        argVector.addElement(getSolutionFileName());

        // Append the log file name if it exists for this task
        if (getLogFileName() != null){
            argVector.addElement("-logFileName");//$NON-NLS-1$
            argVector.addElement(getLogFileName());
        }

        // Append output silent if it exists for this task
        if (isOutputSilent() ){
            argVector.addElement("-silent");//$NON-NLS-1$
        }

        // For appID "A1", replace true and solution "s.xml", with nothing else set, the result is
        // {"-applicationId","A1","-replace","-solutionFileName","s.xml"}.
        return new BuildTask(taskMan, (String[])argVector.toArray(new String[0]));
    }
 
    /**
     * @return the appID
     */
    public String getAppID() {
        return appID;
    }

    /**
     * @return the distributionID
     */
    public String getDistributionID() {
        return distributionID;
    }
    /**
     * @return Gets the build root.
     */
    public String getBuildRoot() {
        return buildRoot;
    }

    /**
     * @return Gets the optional deployment package path for this build.
     */
    public String getDeploymentPackagePath() {
        return deploymentPackagePath;
    }

    
	/**
	 * Get the local attribute
	 * 
	 * @return locale
	 */
	public String getLocale() {
		return locale;
	}
	
    /**
     * Return the replace attribute
     */
    public boolean isReplace() {
        return replace;
    }

    /**
     * Get the user programs base directory
     * @return the user programs base directory
     */
    public String getUserProgramsRoot() {
        return userProgramsRoot;
    }

    /**
     * @param id the appID to set
     */
    public void setAppID(String id) {
        appID = id;
    }
    /**
     * @param id the distributionID to set
     */
    public void setDistributionID(String id) {
        distributionID = id;
    }

    /**
     * @param root the buildRoot to set
     */
    public void setBuildRoot(String root) {
        buildRoot = root;
    }

    /**
     * @param path the deploymentPackagePath to set
     */
    public void setDeploymentPackagePath(String path) {
        deploymentPackagePath = path;
    }   
        
	/**
	 * set the local attribute
	 * @param inLocale
	 */
	public void setLocale(String inLocale) {
		locale = inLocale;
		
	}
    /**
     * set the replace attribute
     * @param value
     */
    public void setReplace(boolean value) {
        replace = value;
    }

    /**
     * set the user programs base directory
     * @param value
     */
    public void setUserProgramsRoot(String value) {
        userProgramsRoot = value;
    }
    
}
