// Stand-in for the IBM Toolbox for Java user profile: profiles are kept on an IBM i system, which this machine cannot reach.
package com.ibm.as400.access;

import java.io.IOException;

public class User {

    private final AS400 system;
    private final String name;

    public User(AS400 system, String name) {
        this.system = system;
        this.name = name;
    }

    public String[] getSpecialAuthority() throws AS400SecurityException, ErrorCompletingRequestException, InterruptedException, IOException, ObjectDoesNotExistException {
        throw system.noSystem();
    }

    public String getHomeDirectory() throws AS400SecurityException, ErrorCompletingRequestException, InterruptedException, IOException, ObjectDoesNotExistException {
        throw system.noSystem();
    }
}
