/*
 * Reads every line of the file named by the resolved filePath into memory, then picks the line
 * that lies position lines before the last one. The condition is true when that line contains the
 * resolved key. A file that does not exist gives false. Any exception is logged and also gives
 * false, including an index out of range when the file is empty or position is not smaller than
 * the line count.
 */
package com.ibm.jsdt.ismp.wizard.conditions;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.Vector;

public class InstallSuccessLogFileQueryCondition extends GenericCondition {

    // This class is used to check the log file and see if a line contains a specific string

    // line to check, counted back from the last line (0 is the last line)
    private int position = 0;

    // the key to check for in the file
    private String keyToCheckFor = "IRU10910";

    private String filePath = "";

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setKeyToCheckFor(String key) {
        this.keyToCheckFor = key;
    }

    public String getKeyToCheckFor() {
        return this.keyToCheckFor;
    }

    public void setPosition(int num) {
        this.position = num;
    }

    public int getPosition() {
        return this.position;
    }

    @Override
    protected boolean evaluateTrueCondition() {
        boolean returnCode = false;

        returnCode = queryFile();

        return returnCode;
    }

    private boolean queryFile() {
        boolean found = false;
        BufferedReader br = null;
        String returnLine = null;

        // The key is resolved through the wizard bean, so it may contain wizard variables as well
        // as plain text.
        String key = getWizardBean().resolveString(getKeyToCheckFor());

        try {

            File file = new File(getWizardBean().getServices().resolveString(filePath));

            if (file.exists()) {

                br = new BufferedReader(new FileReader(file));

                String line = null;
                Vector messageVector = new Vector();

                while ((line = br.readLine()) != null) {

                    messageVector.add(line);
                }

                br.close();

                // For example, with 10 lines and position 2 the index is 7, which is the third
                // line from the end.
                int lineLocation = (messageVector.size() - 1) - position;

                returnLine = (String) messageVector.toArray()[lineLocation];

                found = (returnLine.indexOf(key) != -1);
            }
        } catch (Exception e) {
            getWizardBean().logEvent(this, "err", e);
        }

        return found;
    }
}
