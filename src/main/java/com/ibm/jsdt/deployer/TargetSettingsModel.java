package com.ibm.jsdt.deployer;

import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.common.LocalHostChecker;
import com.ibm.jsdt.main.HostnameCacheMap;
import com.ibm.jsdt.main.MainManager;
import com.ibm.jsdt.rxa.RxaHelper;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Properties;
import java.util.Set;

/**
 * Model that provides access to the iia.properties overrides
 * for a specified host.  This model exists to provide the list
 * of hosts that iia.properties overrides exist for.
 * It also provides specific access to the overrides for
 * the maximum trace file size, enabling the solution deployer trace,
 * enabling the support framework trace, and the name of the
 * support framework trace file.
 * 
 */
public class TargetSettingsModel {

    private static final String copyright = "(C) Copyright Example Corporation 2007.";

    //<editor-fold defaultstate="collapsed" desc="Fields">
    private Properties iiaProperties;
    //</editor-fold>

    /**
     * Constructor
     */
    public TargetSettingsModel() {
        setIiaProperties(RxaHelper.getIiaProperties());
    }

    /**
     * Gets the value of the property for the specified host.
     * 
     * @param hostId the id of the host
     * @param property the name of the property
     * @return the value of the property
     */
    public String getProperty(String hostId, String property) {
        // The key is the host id and the property name joined by a dot, so host "srv1" and
        // property "leaveFiles" read "srv1.leaveFiles". Only this exact id is looked up, not its
        // aliases. Returns null when the key is absent.
        return getIiaProperties().getProperty(hostId + "." + property);
    }

    /**
     * Sets the value of the property for the specified host.
     * 
     * @param hostId the id of the host
     * @param property the name of the property
     * @param value the value of the property
     */
    public void setProperty(String hostId, String property, String value) {
        // The value is written under every alias key, so a later lookup by any alias of the host
        // finds it. If the alias set is empty, nothing is stored.
        Set<String> hostAliases = getHostnameCacheMap().getAliases(hostId, false);
        //Store the property value for all hostname aliases
        for ( String alias: hostAliases ) {
        	/* Properties cannot hold null values, so an empty string is stored instead of null.
        	 */
            getIiaProperties().setProperty(alias + "." + property, value == null ? "" : value);
        }
    }
    
    /**
     * Stores the iia.properties.
     */
    public void save() {
        // Changes made through setProperty live only in this model's copy until this call stores
        // them.
        RxaHelper.storeIiaProperties(getIiaProperties());
    }
    
    /**
     * @param hostId the id of the host for which to retrieve the maximum
     * solution deployer trace file size.
     * @return the maximum allowed solution deployer trace file size.
     */
    public int getMaxSolutionDeployerTraceFileSize(String hostId) {
        // A missing or non-numeric value makes the Integer constructor throw
        // NumberFormatException, which reaches the caller.
        return new Integer(getIiaProperties().getProperty(hostId + "." + "maxSolutionDeployerTraceFileSize"));
    }
    
    /**
     * @param hostId the id of the host for which to retrieve the maximum
     * support framework trace file size.
     * @return maximum allowed support framework trace file size.
     */
    public int getMaxSupportFrameworkTraceFileSize(String hostId) {
        return new Integer(getIiaProperties().getProperty(hostId + "." + "maxSupportFrameworkTraceFileSize"));
    }
    
    /**
     * @param hostId the id of the host for which to retrieve the
     * solution deployer trace file name.
     * @return the name of the solution deployer trace file.
     */
    public String getSolutionDeployerTraceFile(String hostId) {
        return getIiaProperties().getProperty(hostId + "." + "solutionDeployerTraceFile");
    }
    
    /**
     * @param hostId the id of the host for which to retrieve the
     * support framework trace file name.
     * @return the name of the support framework trace file.
     */
    public String getSupportFrameworkTraceFile(String hostId) {
        return getIiaProperties().getProperty(hostId + "." + "supportFrameworkTraceFile");
    }
    
    /**
     * @param hostId the id of the host for which to retrieve the
     * enable solution deployer trace value.
     * @return whether the solution deployer trace is enabled.
     */
    public boolean shouldEnableSolutionEnablerTrace(String hostId) {
        // A missing value yields false, since the Boolean constructor treats null and any text
        // other than "true" (in any case) as false.
        return new Boolean(getIiaProperties().getProperty(hostId + "." + "enableSolutionDeployerTrace"));
    }
    
    /**
     * @param hostId the id of the host for which to retrieve the
     * enable support framework trace value.
     * @return whether the support framework trace is enabled.
     */
    public boolean shouldEnableSupportFrameworkTrace(String hostId) {
        return new Boolean(getIiaProperties().getProperty(hostId + "." + "enableSupportFrameworkTrace"));
    }
    
    /**
     * @param hostId the id of the host for which to retrieve the
     * value of the leaveFiles flag.
     * @return whether or not the leaveFiles flag is true.
     */
    public boolean shouldLeaveFiles(String hostId) {
        return new Boolean(getIiaProperties().getProperty(hostId + "." + "leaveFiles"));
    }
    
    /**
     * @param hostId the id of the host for which to retrieve the
     * value of the communicationPort property.
     * @return the integer value of the communicationPort property for the host,
     * or 0 if it cannot be read.
     */
    public int getCommunicationPort(String hostId) {
		int communicationPort = 0;
		// read host specific value of communicationPort
		// from iia.properties.
		try {
			// parseInt throws on a missing (null) or non-numeric value. That is caught here,
			// logged under the full key, and 0 is returned.
			communicationPort = Integer.parseInt(getIiaProperties().getProperty(hostId	+ "." + "communicationPort"));
		} catch (Exception e) {
			JSDTMessageLogger.logMessage(hostId	+ "." + "communicationPort", e);
		}
		return communicationPort;
	}
    
    /**
     * @return a set of the host ids which may have custom
     * iia.properties overrides, limited to the hosts of the solution,
     * plus the local host.
     */
    public Set getHostIds() {
        //Put the aliases in a set so that there are no duplicates.
        HashSet hostSet = new HashSet();
        hostSet.addAll(RxaHelper.getHostIdArrayList());
        /*
         * Filter using the host id's found in the solution.
         */
        hostSet.retainAll(MainManager.getMainManager().getDeployerManager().getDeployerWizardController().getAllHostnames());
        // This is added after retainAll so the local host always stays in the set, even when it is
        // not one of the solution's hosts.
        hostSet.add(LocalHostChecker.getLocalhostDisplayText());        
        return hostSet;
    }

    
    //<editor-fold defaultstate="collapsed" desc="Getter and Setter for Fields">
    private void setIiaProperties(Properties iiaProperties) {
        //A copy is made so that new properties can be added without
        //affecting the original properties object.
        this.iiaProperties = new Properties();
        // putAll copies only the entries held directly. Any defaults behind the source Properties
        // are not carried over.
        this.iiaProperties.putAll(iiaProperties);
    }
    
    private HostnameCacheMap getHostnameCacheMap() {
        return MainManager.getMainManager().getConfigurationManager().getHostnameCacheMap();
    }

    /**
     * @return the iiaProperties
     */
    private Properties getIiaProperties() {
        return iiaProperties;
    }
    //</editor-fold>

}
