/*
 * Reads the suite file named by the solutionFileName option, deserializes it as a Suite and prints
 * its stamp string to standard output. A missing file, a FileNotFoundException and any other
 * failure each end in a logged or displayed message instead.
 */
package com.ibm.jsdt.task;

import com.ibm.jsdt.common.InvocationOptionsHandler;
import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.common.MessageCodes;
import com.ibm.jsdt.common.message.JSDTMessage;
import com.ibm.jsdt.common.message.MessageAbstraction;
import com.ibm.jsdt.common.message.MessageDisplayer;
import com.ibm.jsdt.common.message.MessageManager;
import com.ibm.jsdt.productdef.Suite;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Prints the stamp of a suite ser file
 */
public class GetStampTask extends JsdtTask {

    private static final String copyright = "(C) Copyright IBM Corporation 2004. ";

    /**
     * Constructor
     * @param myTaskManager The TaskManager which this task is part of
     * @param args Any arguments to the task
     */
    public GetStampTask(TaskManager myTaskManager, String[] args) {
        super(myTaskManager, args);
    }

    /**
     * Nothing is created here, but the inherited setup() still switches the log file before
     * execute() runs.
     */
    protected void createManagers() {
        // No Managers to create
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.jsdt.task.JsdtTask#execute()
     */
    protected int execute() {

        File suiteFile = new File(getSolutionFileName());
        try {
            if (suiteFile.exists()) {
                Suite suite = Suite.deserialize(suiteFile);
                // The stamp goes straight to standard output rather than through the message
                // logger.
                System.out.println(suite.getStampStringToLog());
            }
            else {
                String fileName;
                // Show a blank rather than an empty path
                if (suiteFile.getPath() == null || suiteFile.getPath().equals("")){
                    fileName = " ";
                } else {
                    fileName = suiteFile.getPath();
                }
                // The "Suite Error" resource string is filled with the path, or with a single
                // space when the path is empty.
                String errorMessage = getMainManager().getResourceString("Suite Error", fileName);
                JSDTMessageLogger.logMessage(errorMessage, true, true, null, 1);
            }
        }
        catch (FileNotFoundException e) {
            // This catch must come before the general Exception catch below, or the compiler would
            // reject it as unreachable.
            JSDTMessageLogger.logMessage(MessageCodes.FILE_NOT_FOUND_ERROR, true, true, e, suiteFile.getPath());

        }
        catch (Exception e) {
            // Any other failure, such as a file that exists but does not deserialize as a Suite,
            // is shown as a message built from the first resource bundle, with the path as its
            // argument.
            JSDTMessage invalidSolutionFile = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "invale serfile", "GetStampTask", 0, new String[] { suiteFile.getPath() });
            invalidSolutionFile.setExitFlag(true);
            invalidSolutionFile.setMessageCtrlNumberDisplayed(true);
            MessageDisplayer.displayMessage(invalidSolutionFile);
        }
        // Every path returns 0, so a failure shows only in the messages, not in the return code.
        return 0;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.jsdt.task.JsdtTask#isEnvironmentValid()
     */
    protected boolean isEnvironmentValid() {
        return true;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.jsdt.task.JsdtTask#isTaskCompleted()
     */
    protected boolean isTaskCompleted() {
        // Because this reports true at once, the inherited waitForCompletion loop ends without
        // sleeping.
        return true;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.jsdt.task.JsdtTask#getInvocationOptionsHandler()
     */
    protected InvocationOptionsHandler getInvocationOptionsHandler() {
        return new GetStampTaskInvocationOptionsHandler(this);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.jsdt.task.JsdtTask#getTaskType()
     */
    public String getTaskType() {
        return JsdtTask.GET_STAMP_TASK_TYPE;
    }

}
