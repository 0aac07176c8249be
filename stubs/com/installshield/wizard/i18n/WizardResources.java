// Stand-in for the installer engine (com.installshield API): the wizard's English texts ('&' marks a mnemonic).
package com.installshield.wizard.i18n;

import java.util.ListResourceBundle;

public class WizardResources extends ListResourceBundle {
    protected Object[][] getContents() {
        return new Object[][] {
            {"back", "< Back"},
            {"next", "Next >"},
            {"help", "Help"},
            {"browse", "Browse..."},
            {"browseWithMn", "B&rowse..."},
            {"cancelWithMn", "&Cancel"},
            {"finishWithMn", "&Finish"},
            {"okWithMn", "&OK"},
            {"yesWithMn", "&Yes"},
            {"noWithMn", "&No"},
            {"confirm", "Confirm"},
            {"WizardAction.cancelOperation", "Do you want to cancel the installation?"},
            {"AbstractWizardServices.askForMediaTitle", "Insert Disk"},
            {"AbstractWizardServices.askForMediaMessage", "Insert disk {0} and enter its location."},
            {"AbstractWizardServices.mediaUnavailableError", "The installation disk is not available."},
            {"AbstractWizardServices.multiMediaInSilentMode", "Another installation disk is needed, and a silent installation cannot ask for it."},
            {"FileServiceImpl.invalidCharacters", "A file name must not contain any of these characters: {0}"},
        };
    }
}
