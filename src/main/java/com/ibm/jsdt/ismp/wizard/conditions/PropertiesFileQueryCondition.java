package com.ibm.jsdt.ismp.wizard.conditions;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

/**
 * This class simply checks a particular property in a file to see if it is equal to the string passed in. If it is, then this
 * property returns true, otherwise it returns false.
 */
public class PropertiesFileQueryCondition extends GenericCondition {

    private static final String  copyright0          = "Licensed Materials - Property of IBM";
    private static final String  copyright1          = "5724-F71 5724-J10 ";
    private static final String  copyright2          = "(C) Copyright IBM Corp. 2004, 2005 All Rights Reserved.";
    private static final String  copyright3          = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    private String               propertyToQuery     = "";

    private String               desiredValue        = "";

    private String               propertiesFilePath  = "";

    private boolean              checkContains = false;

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

    public void setDesiredValue(String desiredValue) {
        this.desiredValue = desiredValue;
    }

    public String getDesiredValue() {
        return this.desiredValue;
    }

    /**
     * If checkContains is true, this class will return true if its desired value is contained within the non-empty value of the property that is being queried. It could contain the desired value in a longer string. If it does not contain the desired value, it will return false. If it is false, the property must equal the desired value.
     */
    public boolean getCheckContains() {
        return this.checkContains;
    }

    public void setCheckContains(boolean checkContains) {
        this.checkContains = checkContains;
    }

    protected boolean evaluateTrueCondition() {
        return queryFile();
    }

    private boolean queryFile() {
        boolean rv = false;
        Properties p = new Properties();
        // The desired value and the property name are resolved into locals on every evaluation, so
        // the fields keep their expressions.
        String desiredValue = this.getWizardBean().getServices().resolveString(this.getDesiredValue());
        String propertyToQuery = this.getWizardBean().getServices().resolveString(this.propertyToQuery);

        try {
            File f = new File(this.getWizardBean().getServices().resolveString(this.propertiesFilePath));

            // A missing file is not an error here: rv stays false and nothing is logged.
            if (f.exists()) {
                FileInputStream fis = new FileInputStream(f);
                try {
                    p.load(fis);
                } finally {
                    fis.close();
                }

                try {
                    if (!this.getCheckContains()) {
                        // The comparison is exact and case-sensitive. For a missing key
                        // getProperty returns null, and the caught NullPointerException yields
                        // false.
                        rv = (p.getProperty(propertyToQuery).equals(desiredValue));
                    } else {
                        // A missing or empty value is false even when desiredValue is empty,
                        // because indexOf("") returns 0 and would otherwise match any value.
                        if ((p.getProperty(propertyToQuery) != null) && (!p.getProperty(propertyToQuery).equals("")) && (p.getProperty(propertyToQuery).indexOf(desiredValue) != -1)) {
                            rv = true;
                        }
                    }
                } catch (NullPointerException npe) {
                    rv = false;
                }
            }
        } catch (Exception e) {
            // Load and read failures are logged, and the condition evaluates false.
            this.getWizardBean().logEvent(this, "err", e);
        }
        return rv;
    }

}
