// Stand-in for the installer engine (com.installshield API): sets the exit code the wizard ends with.
package com.installshield.wizard.service.exitcode;

import com.installshield.wizard.service.ServiceException;

public interface GenericExitCodeService {
    String NAME = "exitCodeService";

    void setExitCode(int exitCode) throws ServiceException;

    int getExitCode();
}
