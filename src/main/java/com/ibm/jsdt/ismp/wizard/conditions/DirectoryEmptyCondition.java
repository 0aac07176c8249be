package com.ibm.jsdt.ismp.wizard.conditions;

import com.installshield.wizard.WizardBuilderSupport;

import java.io.File;

/**
 * <p>
 * Evaluates the condition as true if the given directory is empty or does not exist; false otherwise.
 * </p>
 *
 */
public class DirectoryEmptyCondition extends GenericCondition {
    /**
     * copyright
     */
    private static final String copyright0 = "Licensed Materials - Property of IBM";

    /**
     * copyright
     */
    private static final String copyright1 = "5724-J10 ";

    /**
     * copyright
     */
    private static final String copyright2 = "(C) Copyright IBM Corp. 2007 All Rights Reserved.";

    /**
     * copyright
     */
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * class variable for the directory
     */

    private String directory;

    /**
     * Get the directory specified at installion time
     *
     * @return directory = the full path of the given directory as string
     *
     */
    public String getDirectory() {
        return directory;
    }

    /**
     * Set the directory specified at installion time
     *
     * @param directory -
     *            the full path of the given directory as string
     *
     */
    public void setDirectory(String directory) {
        this.directory = directory;
    }

    /**
     * {@inheritDoc}
     *
     * @see com.installshield.wizard.WizardCondition#describe()
     */
    public String describe() {
        String description;

        // evaluate value 1 means the condition is expected to be true
        if (getEvaluate() == 1) {
            description = "directory must be empty";
        } else {
            description = "directory must not be empty";
        }

        return description;
    }

    /**
     * {@inheritDoc}
     *
     * @see com.installshield.wizard.WizardCondition#defaultName()
     */
    public String defaultName() {
        return "directory empty";
    }

    /**
     * {@inheritDoc}
     *
     * @see com.ibm.jsdt.ismp.wizard.conditions.GenericCondition#evaluateTrueCondition()
     */
    protected boolean evaluateTrueCondition() {
        boolean result = false;
        File fileDirectory = null;
        String location = null;
        // The directory is resolved on each evaluation, so its current variable value is used.
        location = getWizardBean().getServices().resolveString(getDirectory());
        fileDirectory = new File(location);

        // A path that does not exist, or that names a plain file, counts as empty and yields true.
        if ((fileDirectory.exists()) && (fileDirectory.isDirectory())) {
            // Every entry returned by list(), hidden files included, makes the directory
            // non-empty. A directory that cannot be read (list() is null) does not count as empty.
            String[] entries = fileDirectory.list();
            if (entries == null || entries.length != 0)
                result = false;
            else
                result = true;
        } else
            result = true;

        return result;
    }

    /**
     * {@inheritDoc}
     *
     * @see com.ibm.jsdt.ismp.wizard.conditions.GenericCondition#build(com.installshield.wizard.WizardBuilderSupport)
     */
    public void build(WizardBuilderSupport support) {
        super.build(support);
    }
}
