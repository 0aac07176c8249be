// Stand-in for the IBM Toolbox for Java program call: the program runs on an IBM i system, which this machine cannot reach.
package com.ibm.as400.access;

import java.io.IOException;

public class ProgramCall {

    private final AS400 system;

    public ProgramCall(AS400 system, String program, ProgramParameter[] parameters) {
        this.system = system;
    }

    public boolean run() throws AS400SecurityException, ErrorCompletingRequestException, IOException, InterruptedException {
        throw system.noSystem();
    }

    public AS400Message[] getMessageList() {
        return new AS400Message[0];
    }
}
