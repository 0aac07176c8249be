// Stand-in for the installer engine (com.installshield API): the product beans' English texts.
package com.installshield.product.i18n;

import java.util.ListResourceBundle;

public class ProductResources extends ListResourceBundle {
    protected Object[][] getContents() {
        return new Object[][] {
            {"DestinationPanel.description", "Click Next to install to this directory, or click Browse to choose another one."},
            {"DestinationPanel.destinationDirectory", "Directory Name:"},
            {"DestinationPanel.specifyDirectory", "Specify the directory to install to."},
            {"DestinationPanel.ote1Title", "{0} Install Location"},
            {"DestinationPanel.ote1Doc", "The directory the product is installed to. Enclose a path with spaces in double quotes."},
            {"DestinationPanelSwingImpl.browse", "Browse"},
            {"DestinationPanelSwingImpl.directoryName", "Directory name"},
            {"notWritable", "The directory {0} cannot be written to."},
            {"FeaturePanel.description", "Select the features to install."},
            {"FeaturePanel.rootNodeName", "Features"},
            {"FeaturePanel.oteTitle", "Feature {0}"},
            {"FeaturePanel.oteDoc", "Whether the feature {0} is installed: -P {1}.active=true or false."},
            {"LicensePanel.title", "License Agreement"},
            {"LicensePanel.description", "Read the following license agreement carefully."},
            {"LicensePanel.approval", "I accept the terms of the license agreement."},
            {"LicensePanel.disapproval", "I do not accept the terms of the license agreement."},
            {"SoftwareObjectTreeListenerUninstall.setPropertyErrorTitle", "Error"},
            {"errorOccured", "An error occurred: "},
            {"PureJavaProductServiceImpl.preInstall", "{0} will be installed to {1}:"},
            {"PureJavaProductServiceImpl.preUninstall", "{0} will be removed from {1}:"},
            {"PureJavaProductServiceImpl.totalSize", "Total size: {0} bytes"},
            {"PureJavaProductServiceImpl.installationSuccessful", "{0} was installed to {1}."},
            {"PureJavaProductServiceImpl.installationFailed", "Installation Failed: {0} could not be installed to {1}."},
            {"PureJavaProductServiceImpl.installationCanceled", "Installation Canceled: the installation of {0} was canceled."},
            {"PureJavaProductServiceImpl.uninstallationSuccessful", "{0} was removed from {1}."},
            {"PureJavaProductServiceImpl.uninstallationFailed", "Uninstallation Failed: {0} could not be removed from {1}."},
        };
    }
}
