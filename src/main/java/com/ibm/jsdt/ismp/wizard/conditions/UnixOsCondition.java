package com.ibm.jsdt.ismp.wizard.conditions;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * This condition will evaluate to true or false.
 * The condition will get the contents of the /etc/issue file and see if the
 * flavor contained in Unix flavor is a part of it. If the given flavor
 * is contained within the content of the file, a value of true will be returned.
 * Otherwise it will be false.
 * 
 * Utilities used:
 * none.
 *
 */
public class UnixOsCondition extends GenericCondition {

    private static final String copyright = "(C) Copyright IBM Corporation 2002, 2005.";

    private String              unixFlavor;

    
    public String getUnixFlavor() {
        return this.unixFlavor;
    }

    public void setUnixFlavor(String linuxFlavor) {
        this.unixFlavor = linuxFlavor;
    }


    /**
     * This will evaluate if the unixFlavor property is contained in the /etc/issue file
     * If it is contained the method will return true
     * @return the condition result
     * @see GenericCondition#evaluateTrueCondition()
     */
    
    protected boolean evaluateTrueCondition() {
        boolean retVal = false;
        String procStreamData = null;
        Process proc = null;
        BufferedReader bufReader = null;

        try {
            proc = Runtime.getRuntime().exec("cat /etc/issue");
            proc.waitFor();

            bufReader = new BufferedReader(new InputStreamReader(proc.getInputStream()));

            String line = null;
            // Lines are joined without separators, so text split across a line break still matches
            // as one string.
            while ((line = bufReader.readLine()) != null) {
                procStreamData += line;
            }
            // This is a case-insensitive substring match: flavor "linux" matches a line "Welcome
            // to Linux".
            if (procStreamData.toLowerCase().indexOf(this.getUnixFlavor().toLowerCase()) != -1) {
                retVal = true;
            }
        } catch (Exception e) {
            // Any failure is logged and gives false, including a null unixFlavor or a failed exec.
            this.logEvent(this, "err", e);
        } finally {
            if (bufReader != null) {
                try {
                    bufReader.close();
                } catch (IOException e) {
                    this.logEvent(this, "err", e);
                }
            }
            if (proc != null) {
                proc.destroy();
            }
        }

        return retVal;
    }
}
