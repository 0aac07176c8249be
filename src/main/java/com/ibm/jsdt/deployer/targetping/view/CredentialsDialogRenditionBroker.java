/*
 * Maps each ReconnaissanceTargetModel result code to a standard Swing option-pane icon for the
 * credentials dialog. The map is static and filled once when the class loads, so all brokers of
 * this type share it. getIconMap hands it to the RenditionBroker superclass in place of that
 * class's default map.
 */
package com.ibm.jsdt.deployer.targetping.view;

import com.ibm.jsdt.deployer.targetping.model.ReconnaissanceTargetModel;

import java.util.HashMap;
import java.util.Map;

import javax.swing.UIManager;

public class CredentialsDialogRenditionBroker extends RenditionBroker {
    private static final String licenseNotice = "Licensed Materials - Property of Sample Vendor Ltd.";
    private static final String productCode = "5724-J10";
    private static final String copyrightNotice = "(C) Copyright Sample Vendor Ltd. 2007 All Rights Reserved.";

    private static final String rightsNotice = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Ltd.";

    /**
     * Constructs a <code>RenditionBroker</code> for the supplied target model.
     *
     * @param tm
     */
    public CredentialsDialogRenditionBroker(ReconnaissanceTargetModel tm) {
        super(tm);
    }

    /**
     * Keys are Integer-wrapped result codes. SUCCESS and INITIALIZE get the information icon and
     * HAS_ALIAS gets the warning icon. Every other listed code gets the error icon. The icons are
     * read from UIManager only once, when the class loads, so they come from the look and feel
     * active at that moment. A code that is not listed here returns null from Map.get.
     */
    private static HashMap credentialsIconMap = new HashMap();
    static {
        credentialsIconMap.put(new Integer(ReconnaissanceTargetModel.SUCCESS),
                UIManager.getIcon("OptionPane.informationIcon"));
        credentialsIconMap.put(new Integer(ReconnaissanceTargetModel.LOOKUP_FAILURE), UIManager
                .getIcon("OptionPane.errorIcon"));
        credentialsIconMap.put(new Integer(ReconnaissanceTargetModel.OS_FAILURE), UIManager
                .getIcon("OptionPane.errorIcon"));
        credentialsIconMap.put(new Integer(ReconnaissanceTargetModel.USERID_AND_PWD_REQUIRED), UIManager
                .getIcon("OptionPane.errorIcon"));
        credentialsIconMap.put(new Integer(ReconnaissanceTargetModel.RXA_AUTHENTICATION_FAILURE), UIManager
                .getIcon("OptionPane.errorIcon"));
        credentialsIconMap.put(new Integer(ReconnaissanceTargetModel.RXA_CONNECT_FAILURE), UIManager
                .getIcon("OptionPane.errorIcon"));
        credentialsIconMap.put(new Integer(ReconnaissanceTargetModel.HAS_ALIAS), UIManager
                .getIcon("OptionPane.warningIcon"));
        credentialsIconMap.put(new Integer(ReconnaissanceTargetModel.INITIALIZE), UIManager
                .getIcon("OptionPane.informationIcon"));
        credentialsIconMap.put(new Integer(ReconnaissanceTargetModel.RXA_NO_USERID_FAILURE), UIManager
                .getIcon("OptionPane.errorIcon"));
        credentialsIconMap.put(new Integer(ReconnaissanceTargetModel.RXA_NO_PASSWORD_FAILURE), UIManager
                .getIcon("OptionPane.errorIcon"));
        credentialsIconMap.put(new Integer(ReconnaissanceTargetModel.RXA_PRIVILEGE_FAILURE), UIManager
                .getIcon("OptionPane.errorIcon"));
        credentialsIconMap.put(new Integer(ReconnaissanceTargetModel.HOSTNAME_INVALID), UIManager
                .getIcon("OptionPane.errorIcon"));
     }

    /**
     * Returns the default iconMap to be used for icons.
     * @return the iconMap.
     */
    protected Map getIconMap() {
        // This returns the shared static map itself, so a caller that changes it changes the icons
        // for every instance.
        return credentialsIconMap;
    }

}
