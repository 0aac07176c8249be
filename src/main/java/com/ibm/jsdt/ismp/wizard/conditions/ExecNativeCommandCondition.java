package com.ibm.jsdt.ismp.wizard.conditions;

import com.installshield.wizard.WizardBuilderSupport;

import java.io.IOException;

/**
 * Executes a native command and checks its output.
 * 
 */

public class ExecNativeCommandCondition extends GenericCondition {

    /**
     * copyright
     */
    private static final String copyright = "(C) Copyright IBM Corporation 2003."; //$NON-NLS-1$

    /**
     * the output line to be checked
     */
    private String outputLine;

    /**
     * the command line to be executed
     */
    private String command;

    /**
     * compare string to be checked
     */
    private String compareToString;

    /**
     * an array of compare strings
     */
    private String[] compareToStringArray = new String[0];

    /**
     * Gets the command.
     * 
     * @return Returns a string that can be executed.
     */
    public String getCommand() {
        return command;
    }

    /**
     * Sets the command.
     * 
     * @param commandName - A string to be executed.
     */
    public void setCommand(String commandName) {
        this.command = commandName;
    }

    /**
     * Sets the output line.
     * 
     * @param line - A string.
     */
    public void setOutputLine(String line) {
        this.outputLine = line;
    }

    /**
     * Gets the compare to string.
     * 
     * @return Returns a string.
     */
    public String getCompareToString() {
        return compareToString;
    }

    /**
     * Sets the compare to string.
     * 
     * @param compareToString - A string.
     */
    public void setCompareToString(String compareToString) {
        this.compareToString = compareToString;
    }

    /**
     * Gets the compare to string array.
     * 
     * @return - An array of strings.
     */
    public String[] getCompareToStringArray() {
        return compareToStringArray;
    }

    /**
     * Sets the compare to string array.
     * 
     * @param compareToStringArray - An array of strings.
     */
    public void setCompareToStringArray(String[] compareToStringArray) {
        this.compareToStringArray = compareToStringArray;
    }

    /**
     * Evaluates the condition as true if the trimmed output line of the native command starts with the compare string,
     * or with one of the compare strings in the array when no compare string is set.
     * {@inheritDoc}
     * 
     * @see com.ibm.jsdt.ismp.wizard.conditions.GenericCondition
     */
    public boolean evaluateTrueCondition() {

        Runtime runtime = Runtime.getRuntime();
        boolean status = false;
        try {
            // Runtime.exec(String) splits the command on whitespace with no shell quoting or
            // expansion.
            Process process = runtime.exec(getCommand());
            StreamConsumer consumer, errorConsumer;
            // Standard output and standard error are both drained on their own threads, so the
            // process cannot block on a full pipe.
            consumer = new StreamConsumer(process.getInputStream(), this, true);
            errorConsumer = new StreamConsumer(process.getErrorStream(), this, false);
            errorConsumer.start();
            consumer.start();
            process.waitFor();
            // Only the stdout consumer is joined. That join makes outputLine final before it is
            // read here.
            consumer.join();
            if (outputLine != null) {
                // A non-empty compare string takes precedence. The array is used only when it is
                // null or empty, and an empty array gives false.
                if (getCompareToString() == null || getCompareToString().equals("")) {
                    String[] compareToStrings = getCompareToStringArray();
                    for (int i = 0; i < compareToStrings.length; i++) {
                        // The output line is trimmed before matching, but the compare strings are
                        // not. Leading spaces in the output are ignored.
                        if (outputLine.trim().startsWith(compareToStrings[i])) {
                            return true;
                        }
                    }
                } else {
                    if (outputLine.trim().startsWith(getCompareToString())) {
                        return true;
                    }
                }
            }
        } catch (Exception ex) {
            logEvent(this, "err", ex);
        }
        return status;
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.ibm.jsdt.ismp.wizard.conditions.GenericCondition
     */
    public void build(WizardBuilderSupport support) {
        super.build(support);
        try {

            support.putClass(GenericCondition.class.getName());
            // StreamConsumer is created at run time, so it must be packaged with the condition.
            support.putClass(StreamConsumer.class.getName());
        } catch (IOException ex) {
            support.logEvent(this, "err", ex);
        }
    }

}
