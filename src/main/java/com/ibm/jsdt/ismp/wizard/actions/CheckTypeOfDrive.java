package com.ibm.jsdt.ismp.wizard.actions;

import com.ibm.jsdt.common.BeanUtils;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;

/**
 * Records whether the resolved directory lies on a CD or DVD drive. Read the result with
 * getIsCdOrDvdDrive after execute.
 */
public class CheckTypeOfDrive extends WizardAction {

    private String directoryName = "";
    private boolean isCdOrDvdDrive = false;

    /**
     * getDirectoryName
     * @return the name of the directory to check
     */
    public String getDirectoryName() {
        return directoryName;
    }

    /**
     * setDirectoryName
     * @param _directoryName the name of the directory to check
     */
    public void setDirectoryName(String _directoryName) {
        this.directoryName = _directoryName;
    }

    /**
     * checkDriveLocation
     * Checks whether the configured directory is on a CD or DVD drive.
     */
    public void checkDriveLocation() {
        // The flag is overwritten on every run. Exceptions from BeanUtils are not caught here and
        // leave execute.
        setIsCdOrDvdDrive(BeanUtils.isCdOrDvdDrive(resolveString(getDirectoryName())));
    }

    /** The execute() method is invoked when this WizardAction's execution criteria returns true.
     *
     *  @param e parameter
     */
    @Override
    public void execute(WizardBeanEvent e) {
        checkDriveLocation();
    }

    /**
     * getIsCdOrDvdDrive
     * @return true if this is a DVD or CD drive
     */
    public boolean getIsCdOrDvdDrive() {
        return isCdOrDvdDrive;
    }

    /**
     * setIsCdOrDvdDrive
     * @param _isCdOrDvdDrive true if this is a CD or DVD drive
     */
    public void setIsCdOrDvdDrive(boolean _isCdOrDvdDrive) {
        this.isCdOrDvdDrive = _isCdOrDvdDrive;
    }

}
