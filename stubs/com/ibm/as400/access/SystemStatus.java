// Stand-in for the IBM Toolbox for Java system status: the figures come from an IBM i system, which this machine cannot reach.
package com.ibm.as400.access;

import java.io.IOException;

public class SystemStatus {

    private final AS400 system;

    public SystemStatus(AS400 system) {
        this.system = system;
    }

    public int getSystemASP() throws AS400SecurityException, ErrorCompletingRequestException, InterruptedException, IOException, ObjectDoesNotExistException {
        throw system.noSystem();
    }

    public float getPercentSystemASPUsed() throws AS400SecurityException, ErrorCompletingRequestException, InterruptedException, IOException, ObjectDoesNotExistException {
        throw system.noSystem();
    }
}
