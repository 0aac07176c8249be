// Stand-in for the IBM Toolbox for Java CL command call: the command needs an IBM i system, which this machine cannot reach.
package com.ibm.as400.access;

import java.io.IOException;

public class CommandCall {

    private final AS400 system;

    public CommandCall(AS400 system) {
        this.system = system;
    }

    public void setCommand(String command) {
    }

    public boolean run() throws AS400SecurityException, ErrorCompletingRequestException, IOException, InterruptedException {
        throw system.noSystem();
    }

    public AS400Message[] getMessageList() {
        return new AS400Message[0];
    }
}
