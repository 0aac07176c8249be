/*
 * Searches upward from a configured start port for the first port that BeanUtils.isPortOpen
 * accepts. The result is stored as a string in newPort, which other beans can read after execute
 * has run.
 */
package com.ibm.jsdt.ismp.wizard.actions;

import com.ibm.jsdt.common.BeanUtils;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;

public class FindOpenPort extends WizardAction {
    
    // =====================================================================
    // Copyright Statement
    // =====================================================================
    private static final String copyright0 = "Licensed Materials - Property of Examplesoft";
    private static final String copyright1 = "5724-J10";
    private static final String copyright2 = "(C) Copyright Examplesoft Ltd. 2005. All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.";
    
    /**
     * Resolved with resolveString and parsed as a decimal integer, so it may hold a variable. A
     * non-numeric result makes Integer.parseInt throw out of execute.
     */
    private String startPort = "0";
    private String newPort = "0";
    
    public void findOpenPort() {
        boolean portOpen = false;
        int port = Integer.parseInt(resolveString(startPort));
        
        while (!portOpen) {
            portOpen = BeanUtils.isPortOpen(port++);
        }
        
        // The post-increment leaves port one past the port tested last, hence the subtraction. For
        // example, from a start of 8080, if 8080 is rejected and 8081 accepted, port ends at 8082
        // and newPort becomes 8081.
        setNewPort(Integer.toString(port - 1));
    }
    
    public void execute(WizardBeanEvent event) {findOpenPort();}
    public void setNewPort(String port) {newPort = port;}
    public String getNewPort() {return newPort;}
    
    public void setStartPort(String port) {startPort = port;}
    public String getStartPort() {return startPort;}
}
