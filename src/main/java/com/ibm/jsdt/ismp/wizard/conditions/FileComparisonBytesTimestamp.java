package com.ibm.jsdt.ismp.wizard.conditions;

import com.ibm.jsdt.ismp.utils.GenericUtils;

import java.io.File;
import java.io.FileInputStream;

/**
 * This wizard condition compares two files in terms of their bytes and timestamps (that is,
 * if the byte contents of the file itself are identical, AND if the last
 * modified of each file are identical.  If either comparisons are not equivalent, the 
 * condition fails.).
 *
 */    
public class FileComparisonBytesTimestamp extends GenericCondition {

    private String file1 = "";
    private String file2 = "";

	private final static String copyright0 = "Licensed Materials - Property of Sample Vendor";
	private final static String copyright1 = "5724-J10 ";
    private final static String copyright2 = "(C) Copyright Sample Vendor 2007 All Rights Reserved.";
    private final static String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";

    /** Determines whether both files have the same last modified time
     * and the same bytes.
     *
     * @return true if timestamps and contents are equal
     */
    protected boolean evaluateTrueCondition() {
        // Starts false and becomes true only when the timestamps match. Any byte difference below
        // clears it again.
        boolean equal = false;
        File afile = null;
        File bfile = null;
        int a = 0;
        int b = 0;
        FileInputStream finA = null;
        FileInputStream finB = null;

        try {

            afile = new File(getWizardBean().getServices().resolveString(getFile1()));
            bfile = new File(getWizardBean().getServices().resolveString(getFile2()));

            long aLastModified = afile.lastModified();
            long bLastModified = bfile.lastModified();

            // File.lastModified returns 0 for a file that does not exist, so two missing files
            // have equal timestamps here.
            if (aLastModified == bLastModified) {
                equal = true;
            }

            finA = new FileInputStream(afile);
            finB = new FileInputStream(bfile);

            do {
                a = finA.read();
                b = finB.read();

                // Files of different lengths differ at the point where one stream returns -1 and
                // the other does not.
                if (a != b) {
                    equal = false;
                }
            } while (a != -1 && b != -1);

            finA.close();
            finB.close();
            
    		GenericUtils.logDeveloperDebugInfo(getWizardBean(), "err", new String("error message"), false);

        } catch (Exception e) {
            // After an exception, the files are reported as not equal.
            equal = false;
            getWizardBean().logEvent(getWizardBean(), "err", e);
        } finally {
            try {
                if (finA != null) {
                    finA.close();
                }
            } catch (Exception e) {
            }
            try {
                if (finB != null) {
                    finB.close();
                }
            } catch (Exception e) {
            }
        }
        return equal;
    }

    public String getFile1() {
        return file1;
    }

    public void setFile1(String file1) {
        this.file1 = file1;
    }

    public String getFile2() {
        return file2;
    }

    public void setFile2(String file2) {
        this.file2 = file2;
    }
}
