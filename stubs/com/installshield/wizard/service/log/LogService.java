// Stand-in for the installer engine (com.installshield API): the service that writes the install log.
package com.installshield.wizard.service.log;

import com.installshield.util.Log;

public interface LogService extends Log {
    String NAME = "logService";
}
