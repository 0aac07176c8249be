// Stand-in for the installer engine (com.installshield API): keeps the exit code the wizard ends with.
package com.installshield.wizard.service.exitcode;

public class GenericExitCodeServiceImpl implements GenericExitCodeService {
    private int exitCode;

    public void setExitCode(int exitCode) {
        this.exitCode = exitCode;
    }

    public int getExitCode() {
        return exitCode;
    }
}
