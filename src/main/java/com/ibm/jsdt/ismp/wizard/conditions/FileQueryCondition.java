package com.ibm.jsdt.ismp.wizard.conditions;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

/** 
 * This condition tests whether or not a given value exists in a
 * 	file.
 * <p>
 *
 */

public class FileQueryCondition extends GenericCondition {

	private static final String copyright0 = "Licensed Materials - Property of Sample Vendor";
	private static final String copyright1 = "5724-F71 5724-J10 ";
    private static final String copyright2 = "(C) Copyright Sample Vendor 2005 All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";
    
    private String desiredValue = "";
    private String filePath = "";

    /**
     * This method returns the filePath.
     * @return String filePath
     */
    public String getFilePath() {
        return filePath;
    }

    /**
     * This method sets the filePath.	
     * @param filePath path to the file to query
     */
    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * This method sets the desired value.
     * @param value the value to look for
     */
    public void setDesiredValue(String value) {
        this.desiredValue = value;
    }

    /**
     * This method returns the Desired Value.
     * @return String value
     */

    public String getDesiredValue() {
        return desiredValue;
    }

    /**
     * This method calls the method to query the file looking
     * 	for a string match.
     * 
     * @return boolean - true if a match, false if not.
     */
    protected boolean evaluateTrueCondition() {

        return queryFile();
    }

    private boolean queryFile() {

        BufferedReader rdr = null;
        File f = null;
        boolean found = false;
 
        // The desired value is resolved through the wizard bean, while the path below is resolved
        // through its services.
        String desiredValue_ = getWizardBean().resolveString(getDesiredValue());
        
        try {
            f = new File(getWizardBean().getServices().resolveString(filePath));
            // A missing file gives false and logs nothing.
            if (f.exists()) {
                // pull file into buffered reader.
                rdr = new BufferedReader(new FileReader(f));

                // Loop through the file line by line looking for
                // the string.
                String line = null;
                while ((line = rdr.readLine()) != (null))
                    {
                        // This is a plain substring test on each line. Line terminators are
                        // stripped, so a value that spans two lines never matches. An empty
                        // desired value matches any line, yet an empty file still gives false.
                        // Reading continues after a match.
                        if (line.indexOf(desiredValue_) > -1)
                            found = true;
                    }
                // close buffered reader
                rdr.close();
            }

        } catch (Exception e) {
            getWizardBean().logEvent(this, "err", e);
        }

        return found;
    } // end queryFile
}
