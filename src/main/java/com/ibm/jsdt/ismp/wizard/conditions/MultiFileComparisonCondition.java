package com.ibm.jsdt.ismp.wizard.conditions;

import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.installshield.wizard.WizardBuilderSupport;

import java.io.File;

/**
 * This condition will consume an object representing a list of paths to a file. And check if all paths refer to the same file.
 * 
 */
public class MultiFileComparisonCondition extends GenericCondition {

    // list of files that should be validated (each against the next one).
    private String[] fileArray = new String[0];

    public MultiFileComparisonCondition() {
        super();
    }

    /**
     * @return boolean
     */
    @Override
    protected boolean evaluateTrueCondition() {
        boolean equal = true;

        // Each path is compared only with the next one, and the loop stops at the first mismatch.
        // An empty array, or one with a single path, never enters the loop and returns true.
        for (int i = 0; i < fileArray.length - 1; i++) {
            // Paths are resolved first, so they may contain wizard variables.
            File f1 = new File(getWizardBean().getServices().resolveString(fileArray[i]));
            File f2 = new File(getWizardBean().getServices().resolveString(fileArray[i + 1]));

            equal = com.ibm.jsdt.ismp.utils.GenericUtils.compareFilePaths(f1, f2);

            // Every compared pair is logged with its result, including the mismatching pair.
            GenericUtils.logDeveloperDebugInfo(getWizardBean(), "msg2",
                    new String[][] { { "file1", f1.getAbsolutePath() }, { "file2", f2.getAbsolutePath() }, { "equal", "" + equal } }, true);

            if (!equal) {
                break;
            }
        }

        return equal;
    }

    /**
     * Returns a human-readable description of the criteria that must be satisfied for this condition to evaluate to true.
     * 
     * @return A human-readable description of the criteria that must be satisfied for this condition to evaluate to true.
     */
    @Override
    public String getMustBeMetMessage() {
        // Fixed text: the message properties inherited from GenericCondition are overridden here,
        // so describe() always returns one of these two strings.
        return "All files in the array must be equal";
    }

    /**
     * Returns a human-readable description of the criteria that must be not true for this condition to evaluate to true.
     * 
     * @return A human-readable description of the criteria that must be not true for this condition to evaluate to true.
     */
    @Override
    public String getMustNotBeMetMessage() {
        return "Any file in the array must not equal at least one other file";
    }

    /**
     * Classes overriding this method should invoke super.build(support) to ensure that all build code is properly executed.
     * 
     * @param support
     *            A WizardBuilderSupport instance.
     */
    @Override
    public void build(WizardBuilderSupport support) {
        super.build(support);
    }

    public String[] getFileArray() {
        return fileArray;
    }

    public void setFileArray(String[] fileArray) {
        this.fileArray = fileArray;
    }

}
