// Stand-in for the installer engine (com.installshield API): the English texts of the engine's extra beans.
package com.installshield.wizardx.i18n;

import java.util.ListResourceBundle;

public class WizardXResources extends ListResourceBundle {
    protected Object[][] getContents() {
        return new Object[][] {
            {"DirectoryBrowser.Folder", "Folder:"},
            {"DirectoryInputComponent.DirectoryName", "Directory Name:"},
            {"DirectoryInputComponent.selectDirectory", "Select a Directory"},
            {"secondsRemaining", " seconds remaining"},
        };
    }
}
