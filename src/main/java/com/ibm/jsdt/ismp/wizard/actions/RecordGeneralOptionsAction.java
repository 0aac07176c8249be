package com.ibm.jsdt.ismp.wizard.actions;

import com.installshield.wizard.OptionsTemplateEntry;
import com.installshield.wizard.WizardAction;

/**
 * This action adds the general run-time response options, together with any
 * additional options, to the options template.
 */
public class RecordGeneralOptionsAction extends WizardAction {
	private static final String copyright0 = "Licensed Materials - Property of Example Vendor";
	private static final String copyright1 = "5724-J10";
	private static final String copyright2 = "(C) Copyright Example Vendor 2004 All Rights Reserved.";
	private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	private boolean recordGeneralOptions = true;
	private String[] additionalTitles = {};
	private String[] additionalDocs = {};
	private String[] additionalOptions = {};
	private String resourceBundle = "RuntimeInstallerResourcesNLS";

    /** {@inheritDoc} */
    public OptionsTemplateEntry[] getOptionsTemplateEntries(int context) {
        // This empty result is returned when context is not 1 and the conditions are not met.
        OptionsTemplateEntry entries[] = {};
        
        // context 1 generates the template; otherwise the general options are written commented out
        if (context == 1 || conditionsMet()) {
            String[] titles = {} ;
            String[] docs = {};
            String[] options = {};

            // When this is false, only the additional entries are returned.
            if (isRecordGeneralOptions()) {
                // The three arrays are parallel. Index i of titles, docs and options together form
                // one entry.
                titles = new String[5];
                docs = new String[5];
                options = new String[5];

                // "$L(bundle,key)" resolves a key from the resource bundle, so titles and docs
                // come out localized.
                titles[0] = resolveString("$L(" + resourceBundle + ",ReplaceExistingResponseTitle)");
                titles[1] = resolveString("$L(" + resourceBundle + ",ReplaceNewerResponseTitle)");
                titles[2] = resolveString("$L(" + resourceBundle + ",CreateDirectoryResponseTitle)");
                titles[3] = resolveString("$L(" + resourceBundle + ",RemoveExistingResponseTitle)");
                titles[4] = resolveString("$L(" + resourceBundle + ",RemoveModifiedResponseTitle)");

                docs[0] = resolveString("$L(" + resourceBundle + ",ReplaceExistingResponseDoc)");
                docs[1] = resolveString("$L(" + resourceBundle + ",ReplaceNewerResponseDoc)");
                docs[2] = resolveString("$L(" + resourceBundle + ",CreateDirectoryResponseDoc)");
                docs[3] = resolveString("$L(" + resourceBundle + ",RemoveExistingResponseDoc)");
                docs[4] = resolveString("$L(" + resourceBundle + ",RemoveModifiedResponseDoc)");

                // Every general option shares the same template placeholder value after "=".
                options[0] = "-G replaceExistingResponse=" + getOptionsFileTemplateValueStr();
                options[1] = "-G replaceNewerResponse=" + getOptionsFileTemplateValueStr();
                options[2] = "-G createDirectoryResponse=" + getOptionsFileTemplateValueStr();
                options[3] = "-G removeExistingResponse=" + getOptionsFileTemplateValueStr();
                options[4] = "-G removeModifiedResponse=" + getOptionsFileTemplateValueStr();

                // Outside context 1 each line gets a leading "#", giving for example "#-G
                // replaceExistingResponse=..." so the option is recorded but inactive.
                if (context != 1) {
                    for (int i = 0; i < 5; i++) {
                        options[i] = "#" + options[i];
                    }
                }
            }
            
            //merge entries with 'additionalOptions'
            entries = new OptionsTemplateEntry[options.length +
               additionalOptions.length];
           // j runs across both loops, so the additional entries come first and the general
           // options follow them.
           int j=0;
           for(int i=0; i<additionalOptions.length; i++){
               // additionalTitles and additionalDocs must be at least as long as
               // additionalOptions. Otherwise ArrayIndexOutOfBoundsException is thrown. Additional
               // values are resolved here, while the general ones were resolved above.
               entries[j]= new OptionsTemplateEntry(resolveString(additionalTitles[i]),
                       resolveString(additionalDocs[i]),resolveString(additionalOptions[i]));
               j++;    
           }
            
           // options.length is either 0 or 5 here.
           for(int i=0; i<options.length; i++){
               entries[j]= new OptionsTemplateEntry(titles[i],
                       docs[i],options[i]);
               j++;
           }    
        }
        
        return entries;
    }
    
    /**
     * Gets the titles array.
     *
     * @return The titles array.
     */
    public String[] getAdditionalTitles() {
        return additionalTitles;
    }

    /**
     * Sets the titles array.
     *
     * @param titles The new titles array.
     */
    public void setAdditionalTitles(String[] titles) {
        additionalTitles = titles;
    }

    /**
     * Gets the docs array.
     *
     * @return The docs array.
     */
    public String[] getAdditionalDocs() {
        return additionalDocs;
    }

    /**
     * Sets the docs array.
     *
     * @param docs The new docs array.
     */
    public void setAdditionalDocs(String[] docs) {
        additionalDocs = docs;
    }

    /**
     * Gets the options array.
     *
     * @return The options array.
     */
    public String[] getAdditionalOptions() {
        return additionalOptions;
    }

    /**
     * Sets the options array.
     *
     * @param options The new options array.
     */
    public void setAdditionalOptions(String[] options) {
        additionalOptions = options;
    }

    /**
	 * Indicates whether or not to add the general run-time options to the options template.
	 *
	 * @return Whether or not to add the general run-time options to the options template.
	 */
	public boolean isRecordGeneralOptions() {
		return recordGeneralOptions;
	}

	/**
	 * Specifies whether or not to add the general run-time options to the options template.
	 *
	 * @param recordGeneralOptions If <code>true</code>, then add the general run-time options to the options template.
	 */
	public void setRecordGeneralOptions(boolean recordGeneralOptions) {
		this.recordGeneralOptions = recordGeneralOptions;
	}
}
