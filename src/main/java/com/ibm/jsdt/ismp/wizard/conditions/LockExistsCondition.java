/*
 * Resolves path through the wizard services and reports true while that file exists. If
 * secondsBeforeLockExpires is not 0, the file's last modification must also lie within that many
 * seconds of now. Errors during evaluation are logged and give false.
 */
package com.ibm.jsdt.ismp.wizard.conditions;

import com.installshield.wizard.WizardBuilderSupport;

import java.io.File;

/**
 * A wizard condition that succeeds if a lock file exists and has not expired.
 */
public class LockExistsCondition extends GenericCondition {

    private String path;
    private int secondsBeforeLockExpires = 0;

    public int getSecondsBeforeLockExpires() {
        return secondsBeforeLockExpires;
    }

    public void setSecondsBeforeLockExpires(int secondsBeforeLockExpires) {
        this.secondsBeforeLockExpires = secondsBeforeLockExpires;
    }

    public LockExistsCondition() {
        super();
        path = "";
    }

    @Override
    protected boolean evaluateTrueCondition() {
        boolean result = false;
        File locationFile = new File(getWizardBean().getServices().resolveString(path));

        try {
            result = isLocked(secondsBeforeLockExpires, locationFile);
        } catch (Exception e) {
            logEvent(this, "err", e);
        }

        return result;
    }

    // a lock never expires when secondsBeforeLockExpires is 0
    private static boolean isLocked(long secondsBeforeLockExpires, File locationFile) {
        boolean isLocked = false;
        try {
            // The age and the limit are both in milliseconds, and the long parameter keeps the
            // multiplication from overflowing int. For example, with a limit of 30, a file
            // modified 45 seconds ago gives 45000 against 30000, so it is not locked.
            isLocked = locationFile.exists()
                    && (secondsBeforeLockExpires == 0 || System.currentTimeMillis() - locationFile.lastModified() < secondsBeforeLockExpires * 1000);
        } catch (Exception ex) {
            // do nothing
        }
        return isLocked;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public void build(WizardBuilderSupport support) {
        super.build(support);
        try {
            // Registers the base condition class with the builder support, and logs any failure
            // instead of throwing.
            support.putClass(com.ibm.jsdt.ismp.wizard.conditions.GenericCondition.class.getName());
        } catch (Exception e) {
            support.logEvent(this, "err", e);
        }
    }
}
