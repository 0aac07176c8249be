package com.ibm.jsdt.support.installedproduct;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.support.SupportBase;

public class ConsoleAgentProductDetector implements ProductDetector {

	private static final String copyright0 = "Licensed Materials - Property of IBM";
    private static final String copyright1 = "5724-J10 ";
    private static final String copyright2 = "(C) Copyright IBM Corp. 2007 All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - " 
        + "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	/**
	 * VPD identifier under which the agent's version and install location are looked up.
	 */
	protected static final String CONSOLE_AGENT_VPD_KEY = "Console_Agent_for_IBM_Integrated_Runtime";

	public InstalledProduct getInstalledProduct(final String machineName, final SupportBase callerBase) {
		ConsoleAgentInstalledProduct theProduct = null;
		ConsoleAgentInstalledProduct[] agentInstalledProducts = (ConsoleAgentInstalledProduct[]) getInstalledProducts(callerBase);
		
		if (agentInstalledProducts != null && agentInstalledProducts.length != 0) {
			// The single detected install is returned only when the helper treats machineName and
			// its location as the same directory. Otherwise the result is null.
			if (callerBase.getHelper().isSameDirectoryName(machineName, agentInstalledProducts[0].getInstalledLocation())) {
				theProduct = agentInstalledProducts[0];
			}
		}
		return theProduct;
	}


    /**
     * Description: This method checks if the Console Agent is installed on the machine.
     *
     * @return an array with the installed Console Agent.  Returns null if the product isn't installed.
     */
    public InstalledProduct[] getInstalledProducts(final SupportBase callerBase) {
        ConsoleAgentInstalledProduct[] consoleAgentInstalledProducts = null;
        StringBuffer traceBuffer = new StringBuffer();
        
        // Must be set before either VPD query, since both read from this base.
        callerBase.setVpdUid(CONSOLE_AGENT_VPD_KEY);
        String installedVersion = getConsoleAgentVersion(callerBase);
        String installedLocation = getConsoleAgentLocation(callerBase);

        // Both version and location are required. If either is missing, null is returned, never an
        // empty array.
        boolean productFound = (installedVersion != null && installedLocation != null);

        if (productFound) {
            traceBuffer.append(BeanUtils.NEWLN + "Console Agent found at location  = " + 
            		installedLocation + " version =" + installedVersion);
            // At most one Console Agent is reported.
            consoleAgentInstalledProducts = new ConsoleAgentInstalledProduct[1];
            consoleAgentInstalledProducts[0] = new ConsoleAgentInstalledProduct(installedVersion, installedLocation);
            // The instance methods do all their file, trace and command work through this support
            // base.
            consoleAgentInstalledProducts[0].setSupportBase(callerBase);
        }
        
        // Traces even when nothing was found, in which case the text is empty.
        callerBase.trace(traceBuffer.toString());
        
    	return consoleAgentInstalledProducts;
    }
    
    /**
     * Helper method to ask the OS for the IRU_ConsoleAgent version number from its
     * 	vital product data.
     * If the version is unknown, a null is returned.
     *
     * @return The version of the Console Agent as understood by the OS (vpd) or null
     */
    private String getConsoleAgentVersion(final SupportBase theBase) {
    	String returnValue = null;
    	StringBuffer traceBuffer = new StringBuffer();
        
        String[] verList = theBase.getHelper().getVpdVersionArray(theBase);
        
        if (verList != null && verList.length > 0) {
            traceBuffer.append(BeanUtils.NEWLN + "Console Agent version in vpd = " + verList[0]);
            // Only the first VPD version entry is used.
            returnValue = verList[0];
        }
        theBase.trace(traceBuffer.toString());
        
        return returnValue;
    }

    /**
     * Helper method to ask the OS for the location of the IRU_ConsoleAgent from its
     * vital product data.
     * If the Console Agent location is not known, a null is returned.
     *
     * @return The location of the Console Agent as understood by the OS (vpd) or null
     */
    private String getConsoleAgentLocation(final SupportBase theBase) {
    	String returnValue = null;
    	StringBuffer traceBuffer = new StringBuffer();
        
        String[] locList = theBase.getHelper().getVpdInstallLocationArray(theBase);
        
        if (locList != null && locList.length > 0) {
            traceBuffer.append(BeanUtils.NEWLN + "Console Agent Location in vpd = " + locList[0]);
            // Only the first VPD location entry is used.
            returnValue = locList[0];
        }
        theBase.trace(traceBuffer.toString());
        
        return returnValue;
    }
}
