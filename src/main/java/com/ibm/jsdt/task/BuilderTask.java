package com.ibm.jsdt.task;

import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.common.ResourceStringManager;
import com.ibm.jsdt.factory.base.Builder;
import com.ibm.jsdt.main.MainManager;

import java.io.IOException;

/**
 * This is the abstract class that contains key behavioral aspects that are common to
 * all Builder-related Tasks.
 */
public abstract class BuilderTask extends JsdtTask {
    private static final String copyright = "(C) Copyright IBM Corporation 2002, 2003. ";


    public BuilderTask(TaskManager myTaskManager, String[] args) {
        super(myTaskManager, args);
    }

    /**
     * The controlling method for the JSDT when running in "builder" mode.
     *
     * @return the return code of the task.
     */
    protected int execute() {
        // The builder does the work in parseURI. An invalid environment skips it and marks the
        // task failed.
        if (isEnvironmentValid()) {
            this.getBuilder().parseURI();
        } else {
            setTaskFailed();
        }

        /* Log output file */
        JSDTMessageLogger.displayLogFileName("BuilderTask");


        // When the main manager's pause flag is set, this blocks until a byte is read from
        // standard input.
        if (MainManager.getMainManager().getPause()) {
            System.out.println(ResourceStringManager.getResourceString("press enter to continue", ResourceStringManager.mainManagerNLS()));
            try {
                System.in.read();
            } catch (IOException ioe) {
                // A read failure ends the wait and returns the same code as the normal path.
                return getReturnCode();
            }
        }

        return ( getReturnCode());
    }

    /**
     * This is a basic convenience method used to return the Builder of the BuilderTask. In order to operate,
     * the BuilderTask also needs to know which Builder it operates.
     *
     * @return the builder to be used to obtain build information
     */
    public abstract Builder getBuilder();

}
