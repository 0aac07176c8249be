package com.ibm.jsdt.ismp.wizard.conditions;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;
import java.util.StringTokenizer;

/**
 * This class checks the number of values in a string contained within a properties file. If there is more than one value, this
 * returns true, otherwise it returns false.
 */
public class PropertiesFileMultipleValuesQueryCondition extends GenericCondition {

    private static final String  copyright0          = "Licensed Materials - Property of IBM";
    private static final String  copyright1          = "5724-F71 5724-J10";
    private static final String  copyright2          = "(C) Copyright IBM Corp. 2005 All Rights Reserved.";
    private static final String  copyright3          = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    private String               propertyToQuery     = "";

    private String               delimiter     = "";

    private String               propertiesFilePath  = "";

    public String getPropertyToQuery() {
        return this.propertyToQuery;
    }

    public void setPropertyToQuery(String propertyToQuery) {
        this.propertyToQuery = propertyToQuery;
    }

    public String getPropertiesFilePath() {
        return this.propertiesFilePath;
    }

    public void setPropertiesFilePath(String propertiesFilePath) {
        this.propertiesFilePath = propertiesFilePath;
    }

    /**
     * The delimiter is stored in this property. 
     * If multiple delimiters are desired, they can be strung together.
     * For example: "[delim1][delim2][delim3]".
     */
    public void setDelimiter(String delimiter) {
        this.delimiter = delimiter;
    }

    public String getDelimiter() {
        return this.delimiter;
    }

    protected boolean evaluateTrueCondition() {
        return queryFile();
    }

    /**
     * Unlike other queries, this query is not trying to see if the property is some pre-established thing. Therefore, there is no comparison, there must be multiple values, being anything separated by the delimiter. Executes the query.
     */
    private boolean queryFile() {
        boolean rv = false;
        Properties p = new Properties();
        // The name is resolved into a local on every evaluation, so the field keeps its expression.
        String resolvedProperty = this.getWizardBean().getServices().resolveString(this.propertyToQuery);

        // Method must catch all exceptions; if not true, return.
        try {
            File f = new File(this.getWizardBean().getServices().resolveString(this.propertiesFilePath));
            FileInputStream fis = new FileInputStream(f);
            try {
                p.load(fis);
            } finally {
                fis.close();
            }

            if (f.exists()) {
                try {
                    // A key missing from the file leaves rv false.
                    if (p.containsKey(resolvedProperty)) {
                        int keyWordCount = 0;
                        String property = p.getProperty(resolvedProperty);
                        // StringTokenizer treats every character of delimiter as a separator, so
                        // "[;][,]" splits on '[', ';', ']' and ','. An empty delimiter yields the
                        // whole value as one token, so the result is false.
                        StringTokenizer tokenizer = new StringTokenizer(property, this.delimiter);
                        
                        while (tokenizer.hasMoreTokens()) {
                            String nextToken = tokenizer.nextToken().trim();
                            // Whitespace-only tokens are skipped. With delimiter ",;" the value
                            // "a, ;b" gives "a", " " and "b", and only two are counted.
                            if (!nextToken.equals("")) {
                                keyWordCount++;
                            }
                        }

                        // One non-blank value or none gives false.
                        if (keyWordCount > 1) {
                            rv = true;
                        } else {
                            rv = false;
                        }
                    }
                } catch (NullPointerException npe) {
                    rv = false;
                }
                fis.close();
            }
        } catch (Exception e) {
            // Any failure is logged and leaves the condition false. This includes a missing file,
            // because the stream is opened before the exists check.
            this.getWizardBean().logEvent(this, "err", e);
        }
        return rv;
    }

}
