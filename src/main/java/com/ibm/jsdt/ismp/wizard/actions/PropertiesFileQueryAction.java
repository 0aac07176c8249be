package com.ibm.jsdt.ismp.wizard.actions;

import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;
import java.util.StringTokenizer;

/**
 * PropertiesFileQueryAction queries a properties file 
 * for a given variable.
 */
public class PropertiesFileQueryAction extends WizardAction {
	private static final String copyright0 = "Licensed Materials - Property of Example Vendor";
	private static final String copyright1 = "5724-J10";
	private static final String copyright2 = "(C) Copyright Example Vendor 2004, 2006 All Rights Reserved.";
	private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	private String propertyToQuery = "";
	private String value = "";
	private String propertiesFilePath = "";
	private boolean hasTokens = false;
	private String[] tokens = {};


    /**
     * Returns the propertyToQuery.
     * @return String
     */
    public String getPropertyToQuery() {
        return propertyToQuery;
    }

    /**
     * Sets the propertyToQuery.
     * @param propertyToQuery The propertyToQuery to set
     */
    public void setPropertyToQuery(String propertyToQuery) {
        this.propertyToQuery = propertyToQuery;
    }

    /**
     * Returns the propertiesFilePath.
     * @return String
     */
    public String getPropertiesFilePath() {
        return propertiesFilePath;
    }

    /**
     * Sets the propertiesFilePath.
     * @param propertiesFilePath The propertiesFilePath to set
     */
    public void setPropertiesFilePath(String propertiesFilePath) {
        this.propertiesFilePath = propertiesFilePath;
    }
    
    /**
     * Sets the value.
     * @param value The value to set
     */
    private void setValue(String value) {
        this.value = value;
    }

    /**
     * Returns the value.
     * @return String
     */
    public String getValue() {
        return this.value;
    }
    
    /**
     * Gets the hasTokens property (boolean) value.
     *
     * @return The hasTokens property value.
     */
    public boolean getHasTokens() {
        return hasTokens;
    }

    /**
     * Sets the hasTokens property (boolean) value.
     *
     * @param hasTokens The new hasTokens value.
     */
    public void setHasTokens(boolean hasTokens) {
        this.hasTokens = hasTokens;
    }
    
    /**
     * Returns the tokens.
     * @return String[]
     */
    public String[] getTokens() {
        return this.tokens;
    }
    
    /**
     * Sets the tokens.
     * @param sA The tokens to set
     */
    public void setTokens(String[] sA) {
        this.tokens = sA;
    }

    /** {@inheritDoc} */
    public void execute(WizardBeanEvent event) {

        queryFile();
    }
    
    /**
     * Queries the properties file for the particular variable stored in
     * propertyToQuery and splits its value into tokens.
     */
    private void queryFile() {
        Properties configPropertiesFile = new Properties();
        
        try {
            // The path is resolved on every execute, so variables in it are expanded at run time.
            File f = new File(resolveString(propertiesFilePath));
            GenericUtils.logDeveloperDebugInfo(this, "msg2", new String[][] { { "propertyFile",f.getAbsolutePath()+"" }, { "exists", f.exists()+"" } }, true);

            // If the file is missing, value, tokens and hasTokens keep their earlier contents,
            // which are "", {} and false on a fresh instance.
            if (f.exists()) {
                // Use Properties to read in the properties file
                FileInputStream fis = new FileInputStream(f);
                try {
                    configPropertiesFile.load(fis);
                } finally {
                    fis.close();
                }
                // A missing key makes value null. The null check below then leaves tokens and
                // hasTokens unchanged.
                this.setValue(configPropertiesFile.getProperty(propertyToQuery)); 
                GenericUtils.logDeveloperDebugInfo(this, "msg2", new String[][] { { "exists", "true" }, { "value", value } }, true);
                if (this.value != null) {
                    // Spaces, tabs, line breaks and commas all separate tokens, and empty runs are
                    // skipped. For example, "a, b,,c" gives {"a","b","c"}.
                    StringTokenizer st = new StringTokenizer(value, " \t\n\r\f,");
                    tokens = new String[st.countTokens()];
                    // hasTokens is false when the value holds only separators or is "".
                    this.setHasTokens(tokens.length > 0);
                    for (int i = 0; i < tokens.length; i++) {
                        tokens[i] = st.nextToken();
                    }
                }
            }
        } catch (Exception e) {
            // Any failure is logged, not rethrown. Fields keep whatever was set before it.
            logEvent(this, "err", e);
        }
    }
}
