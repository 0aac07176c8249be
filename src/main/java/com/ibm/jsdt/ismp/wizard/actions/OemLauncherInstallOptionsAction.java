/*
 * Reads OEM shortcut names for the install locale and stores them in bean properties. execute
 * calls setOEMshortcutsProps, which resolves the locale and the working directory through wizard
 * variables and opens OEM_shortcuts_<locale>.properties there. It scans that file line by line and
 * assigns the PROGRAM_MENU, ABOUT, DOCS and FIRSTSTEPS values to the menu and shortcut name
 * properties. execute does not touch the boolean install flags or the about and doc file names,
 * which are plain bean properties. A missing file or a read error is logged, and the names keep
 * their earlier values.
 */
package com.ibm.jsdt.ismp.wizard.actions;

import com.installshield.util.LocalizedStringResolver;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class OemLauncherInstallOptionsAction extends WizardAction {
    private static final String copyright0 = "Licensed Materials - Property of IBM";
    private static final String copyright1 = "5724-J10 ";
    private static final String copyright2 = "(C) Copyright IBM Corp. 2005. All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";


    private boolean installFirstStepsFiles = false;

    private boolean installReadmeFiles = false;

    private boolean installAboutFiles = false;

    private boolean installDocumentationFiles = false;

    private boolean installFirstStepsShortcut = false;

    private boolean installAboutShortcut = false;

    private boolean installDocumentationShortcut = false;

    private String aboutFileName;

    private String docFileName;


    /**
     * Bundle used to look up the localized text of the missing-file error.
     */
    private String resourceBundle = "RuntimeInstallerResourcesNLS";

    /**
     * The four shortcut name properties start empty and stay empty unless the locale file supplies
     * a value.
     */
    private String programsMenuName = "";

    private String aboutShortcutName = "";

    private String docsShortcutName = "";

    private String firststepsShortcutName = "";

    public String getProgramsMenuName() {
        return this.programsMenuName;
    }

    public void setProgramsMenuName(final String newProgramsMenuName) {
        this.programsMenuName = newProgramsMenuName;
    }
    public String getAboutShortcutName() {
        return this.aboutShortcutName;
    }

    public void setAboutShortcutName(final String newAboutShortcutName) {
        this.aboutShortcutName = newAboutShortcutName;
    }
    public String getDocsShortcutName() {
        return this.docsShortcutName;
    }

    public void setDocsShortcutName(final String newDocsShortcutName) {
        this.docsShortcutName = newDocsShortcutName;
    }
    public String getFirststepsShortcutName() {
        return this.firststepsShortcutName;
    }

    public void setFirststepsShortcutName(final String newFirststepsShortcutName) {
        this.firststepsShortcutName = newFirststepsShortcutName;
    }

    private void setOEMshortcutsProps() {
    	String locale  = resolveString("$W(targetData.locale)");  //get the locale from variable
        // With a locale of en and a working directory of /opt/inst, this resolves to
        // /opt/inst/OEM_shortcuts_en.properties.
        String propertiesPath = resolveString("$J(user.dir)/OEM_shortcuts_" + locale + ".properties"); //detect the directory from ISM variables
        File localeProps = new File(propertiesPath);
        if (!localeProps.exists()) {
            // The message gets the full path as its argument; no names are set and execute returns
            // normally.
            logEvent(this,"err",LocalizedStringResolver.resolve(resourceBundle, "LauncherSCPropFileNotFound", new String[] {propertiesPath}));  //log an error
        } else {
            BufferedReader ourReader = null;
            try {
                String aProperty = "";
                String propertyValue = "";
                // FileReader decodes the file with the platform default charset.
                ourReader = new BufferedReader(new FileReader(localeProps));
                    String line = ourReader.readLine();	//get the first property
                    while ( line != null) {
                        // Splits at the last '=' in the line, so "DOCS=A=B" gives the key "DOCS=A"
                        // and the value "B". A line with no '=', or with nothing after its last
                        // '=', leaves the pair from the previous line in place.
                        if (line.lastIndexOf('=') >= 0 && line.lastIndexOf('=')+1 < line.length())		//want to make sure the = sign is not the last character in the line
                        {
                            aProperty = line.substring(0,line.lastIndexOf('='));
                            propertyValue = line.substring(line.lastIndexOf('=')+1, line.length());

                            }
                            // Keys match ignoring case but not surrounding spaces, so "ABOUT =
                            // Info" yields the key "ABOUT " and sets nothing; values are taken
                            // exactly as written. A later line with the same key overwrites an
                            // earlier one, and a line that failed the split just repeats the
                            // previous assignment.
                            if (aProperty.equalsIgnoreCase("PROGRAM_MENU")) {
                                setProgramsMenuName(propertyValue);
                            } else if (aProperty.equalsIgnoreCase("ABOUT")) {
                                setAboutShortcutName(propertyValue);
                            } else if (aProperty.equalsIgnoreCase("DOCS")) {
                                setDocsShortcutName(propertyValue);
                            } else if (aProperty.equalsIgnoreCase("FIRSTSTEPS")) {
                                setFirststepsShortcutName(propertyValue);
                            }
                            // Reading the next line here, outside the split check, stops a skipped
                            // line from being processed over and over.
                            line = ourReader.readLine();
                        }
                    }catch(Exception e) {
                        // Any exception stops the scan and is logged; names already set stay set.
                        logEvent(this, "err", e);
                   } finally {
                        // The reader is null only when opening the file failed, so close is
                        // attempted only on a reader that was opened.
                        if (ourReader != null) {
                            try {
                                ourReader.close();
                            } catch (IOException e) {
                                logEvent(this, "err", e);
                            }
                        }
                   }
            }
    }

    public boolean getInstallFirstStepsFiles() {
        return this.installFirstStepsFiles;
    }

    public void setInstallFirstStepsFiles(final boolean newInstallFirstStepsFiles) {
        this.installFirstStepsFiles = newInstallFirstStepsFiles;
    }

    public boolean getInstallReadmeFiles() {
        return this.installReadmeFiles;
    }

    public void setInstallReadmeFiles(final boolean newInstallReadmeFiles) {
        this.installReadmeFiles = newInstallReadmeFiles;
    }

    public boolean getInstallAboutFiles() {
        return this.installAboutFiles;
    }

    public void setInstallAboutFiles(final boolean installAboutFiles) {
        this.installAboutFiles = installAboutFiles;
    }


    public boolean getInstallDocumentationFiles() {
        return this.installDocumentationFiles;
    }

    public void setInstallDocumentationFiles(final boolean newInstallDocumentationFiles) {
        this.installDocumentationFiles = newInstallDocumentationFiles;
    }

    public boolean getInstallFirstStepsShortcut() {
        return this.installFirstStepsShortcut;
    }

    public void setInstallFirstStepsShortcut(final boolean newInstallFirstStepsShortcut) {
        this.installFirstStepsShortcut = newInstallFirstStepsShortcut;
    }

    public boolean getInstallAboutShortcut() {
        return this.installAboutShortcut;
    }

    public void setInstallAboutShortcut(final boolean newInstallAboutShortcut) {
        this.installAboutShortcut = newInstallAboutShortcut;
    }

    public boolean getInstallDocumentationShortcut() {
        return this.installDocumentationShortcut;
    }
    public void setInstallDocumentationShortcut(final boolean newInstallDocumentationShortcut) {
        this.installDocumentationShortcut = newInstallDocumentationShortcut;
    }


    public String getAboutFileName() {
        return this.aboutFileName;
    }

    public void setAboutFileName(final String newAboutFileName) {
        this.aboutFileName = newAboutFileName;
    }

    public String getDocFileName(){
        return this.docFileName;
    }

    public void setDocFileName(final String newDocFileName){
        this.docFileName = newDocFileName;
    }


    //inherits java doc from parent
    public void execute(final WizardBeanEvent wizardBeanEvent) {
    	setOEMshortcutsProps();
    }

    //inherits java doc from parent
    public void build(WizardBuilderSupport builderSupport) {
        // build only defers to WizardAction; the properties file is looked up at run time.
        super.build(builderSupport);
    }


}
