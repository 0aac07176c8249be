// Stand-in for the IBM Toolbox for Java system environment variables: they are kept on an IBM i system, which this machine cannot reach.
package com.ibm.as400.access;

import java.io.IOException;
import java.util.Enumeration;

public class EnvironmentVariableList {

    private final AS400 system;

    public EnvironmentVariableList(AS400 system) {
        this.system = system;
    }

    public Enumeration getEnvironmentVariables() throws AS400SecurityException, ErrorCompletingRequestException, InterruptedException, IOException, ObjectDoesNotExistException {
        throw system.noSystem();
    }
}
