package com.ibm.jsdt.productdef;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.BuildPropertiesAccessor;

/**
 * An object holding all the information necessary to track a particular install.
 */
public class InstallTrack {
    private static final String
        copyright0 = "Licensed Materials - Property of IBM"; //$NON-NLS-1$
    private static final String
        copyright1 = "5724-J10"; //$NON-NLS-1$
    private static final String
        copyright2 = "(C) Copyright IBM Corporation 2005 All Rights Reserved."; //$NON-NLS-1$
    private static final String
        copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
    
    /**
     * appId is the key InstallTrackManager stores tracks under, so two tracks with the same appId
     * replace each other.
     */
    private String appId;
    private String version;
    private String timestamp;
    private String solutionStamp;
    private String solutionFile;
    
    /**
     * Constructor which loads the information needed by InstallTrack.
     * @param appId unique ID
     * @param version The version of this install. 
     * @param timestamp The time this install occurred. 
     * @param solutionStamp The solution stamp of this install.
     * @param solutionFile The solution file of this install.
     */
    public InstallTrack(String appId, String version, String timestamp, String solutionStamp, String solutionFile) {
        this.appId = appId;
        this.version = version;
        this.timestamp = timestamp;
        this.solutionStamp = solutionStamp;
        this.solutionFile = solutionFile;
    }
    
    /**
     * Generates an InstallTrack based on the bean id of the ProductModel passed in
     * as an argument, the build's specification version and the current time.
     * @param pm The ProductModel for which the install track is being built.
     */
    public InstallTrack(ProductModel pm) {
        this.appId = pm.getBeanId();
        
        //Version
        BuildPropertiesAccessor bpa = new BuildPropertiesAccessor();
        // The version is the build's Specification-Version property, not a version of the product
        // being installed.
        this.version = bpa.getBuildLevelProperty("Specification-Version");//$NON-NLS-1$
        
        //Timestamp
        this.timestamp = BeanUtils.getIsoTimeStamp();
    }
    
    /**
     * @return Returns the appId.
     */
    public String getAppId() {
        return appId;
    }

    /**
     * @return Returns the version.
     */
    public String getVersion() {
        return version;
    }

    /**
     * @return Returns the timestamp.
     */
    public String getTimestamp() {
        return timestamp;
    }
    
    /**
     * @return Returns the solutionStamp.
     */
    public String getSolutionStamp() {
        return solutionStamp;
    }
    
    public void setSolutionStamp(String stamp) {
        solutionStamp = stamp;
    }
    
    /**
     * @return Returns the solutionFile.
     */
    public String getSolutionFile() {
        return solutionFile;
    }
    
    public void setSolutionFile(String file) {
        solutionFile = file;
    }
}
