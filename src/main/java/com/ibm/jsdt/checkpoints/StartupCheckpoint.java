/*
 * Abstract startup check whose subclasses supply execute(boolean). The rest of the class holds the
 * progress, abort and user-prompt dialog settings that go with it. Each dialog title or message
 * starts at a localized default. Its setter rejects null or empty text by restoring that default
 * and displaying an invalid-value notice that carries the default text. Percent complete,
 * execution time and progress details instead ignore bad input silently and keep their previous
 * value. Progress mode accepts only automatic or manual, checked without regard to case.
 */
package com.ibm.jsdt.checkpoints;

import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.common.message.JSDTMessage;
import com.ibm.jsdt.common.message.MessageAbstraction;
import com.ibm.jsdt.common.message.MessageDisplayer;
import com.ibm.jsdt.common.message.MessageManager;
import com.ibm.jsdt.main.MainManager;

public abstract class StartupCheckpoint {

    private static final String copyright = "(C) Copyright IBM Corporation 2007.";

    public static final int LAUNCH_DEPLOYER = 0;

    public static final int PROMPT_USER = 1;

    public static final int ABORT_DEPLOYER = 2;

    /**
     * -99 lies outside the 0 to 2 range of the named codes above, so it cannot be mistaken for one
     * of them.
     */
    public static final int RC_NOT_PROVIDED_YET = -99;

    /**
     * Starting value of executionTime; setExecutionTime only replaces it with a positive number.
     */
    public static final int DEFAULT_EXECUTION_TIME = 2;

    public static final int TIMEOUT_FACTOR = 2;
    
    public static final String AUTOMATIC = "automatic";
    
    public static final String MANUAL = "manual";

    /**
     * These defaults are looked up once, when the class is initialized, through
     * MainManager.getMainManager(). The main manager and its resource strings must therefore be
     * available before this class is first used. Every title and message setter falls back to
     * these values.
     */
    public static final String ABORT_DIALOG_TITLE = MainManager.getMainManager().getResourceString("Startup Checkpoint Abort Launch Title");

    public static final String ABORT_DIALOG_MESSAGE = MainManager.getMainManager().getResourceString("Startup Checkpoint Abort Launch Message");

    public static final String USER_PROMPT_DIALOG_TITLE = MainManager.getMainManager().getResourceString("Startup Checkpoint Prompt User Title");

    public static final String USER_PROMPT_DIALOG_MESSAGE = MainManager.getMainManager().getResourceString("Startup Checkpoint Prompt User Message");

    public static final String PROGRESS_DIALOG_TITLE = MainManager.getMainManager().getResourceString("Startup Checkpoint Progress Dialog Title");

    public static final String PROGRESS_DIALOG_MESSAGE = MainManager.getMainManager().getResourceString("Startup Checkpoint Progress Dialog Message");

    /**
     * Per-instance settings start at the class defaults; the setters below guard every field
     * except enableCancel.
     */
    private String progressMode = AUTOMATIC;

    private String progressDialogTitle = PROGRESS_DIALOG_TITLE;

    private String progressDialogMessage = PROGRESS_DIALOG_MESSAGE;

    /**
     * A single space rather than empty text; setProgressDialogDetails accepts the empty string but
     * not null.
     */
    private String progressDialogDetails = " ";

    private int percentComplete = 0;

    private int executionTime = DEFAULT_EXECUTION_TIME;

    private boolean enableCancel = true;

    private String abortDialogTitle = ABORT_DIALOG_TITLE;

    private String abortDialogMessage = ABORT_DIALOG_MESSAGE;

    private String userPromptDialogTitle = USER_PROMPT_DIALOG_TITLE;

    private String userPromptDialogMessage = USER_PROMPT_DIALOG_MESSAGE;

    /**
     * uiFlag is passed to the subclass unchanged, and nothing in this class interprets it or the
     * returned int.
     */
    public abstract int execute(boolean uiFlag);

    public void initializeProgressDialog() {
        
    }

    public String getAbortDialogMessage() {
        return abortDialogMessage;
    }

    public void setAbortDialogMessage(String abortDialogMessage) {
        // Null or empty text is replaced by the default rather than rejected with an exception.
        // The user is told through a displayed message whose single argument is the default text
        // now in use.
        if (abortDialogMessage != null && !abortDialogMessage.equals("")) {
            this.abortDialogMessage = abortDialogMessage;
        } else {
            this.abortDialogMessage = ABORT_DIALOG_MESSAGE;

            String[] dialogMessage = { ABORT_DIALOG_MESSAGE };
            // The invalid-message key is shared with the progress and prompt message setters; only
            // the argument differs.
            JSDTMessage invalidMessage = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "Startup Checkpoint Invalid Dialog Message",
                    "StartupCheckpoint", 0, dialogMessage);

            MessageDisplayer.displayMessage(invalidMessage);

        }
    }

    public String getAbortDialogTitle() {
        return abortDialogTitle;
    }

    public void setAbortDialogTitle(String abortDialogTitle) {
        if (abortDialogTitle != null && !abortDialogTitle.equals("")) {
            this.abortDialogTitle = abortDialogTitle;
        } else {
            this.abortDialogTitle = ABORT_DIALOG_TITLE;

            String[] dialogTitle = { ABORT_DIALOG_TITLE };
            // Same fallback as the message setter, using the title key shared by all three title
            // setters.
            JSDTMessage invalidTitle = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "Startup Checkpoint Invalid Dialog Title",
                    "StartupCheckpoint", 0, dialogTitle);

            MessageDisplayer.displayMessage(invalidTitle);
        }
    }

    public int getPercentComplete() {
        return percentComplete;
    }

    public void setPercentComplete(int percentComplete) {
        // Zero and negative values are ignored, so setPercentComplete(-5) leaves the value
        // unchanged and the percentage cannot be reset to 0 through this setter.
        if (percentComplete > 0) {
            this.percentComplete = percentComplete;
        }
    }

    public String getProgressDialogDetails() {
        return progressDialogDetails;
    }

    public void setProgressDialogDetails(String progressDialogDetails) {
        // Null is ignored silently, unlike the title and message setters, while empty text is
        // accepted.
        if (progressDialogDetails != null) {
            this.progressDialogDetails = progressDialogDetails;
        }
    }

    public String getProgressDialogMessage() {
        return progressDialogMessage;
    }

    public void setProgressDialogMessage(String progressDialogMessage) {
        if (progressDialogMessage != null && !progressDialogMessage.equals("")) {
            this.progressDialogMessage = progressDialogMessage;
        } else {
            this.progressDialogMessage = PROGRESS_DIALOG_MESSAGE;

            String[] dialogMessage = { PROGRESS_DIALOG_MESSAGE };
            JSDTMessage invalidMessage = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "Startup Checkpoint Invalid Dialog Message",
                    "StartupCheckpoint", 0, dialogMessage);

            MessageDisplayer.displayMessage(invalidMessage);
        }

    }

    public String getProgressDialogTitle() {
        return progressDialogTitle;
    }

    public void setProgressDialogTitle(String progressDialogTitle) {
        if (progressDialogTitle != null && !progressDialogTitle.equals("")) {
            this.progressDialogTitle = progressDialogTitle;
        } else {
            this.progressDialogTitle = PROGRESS_DIALOG_TITLE;

            String[] dialogTitle = { PROGRESS_DIALOG_TITLE };
            JSDTMessage invalidTitle = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "Startup Checkpoint Invalid Dialog Title",
                    "StartupCheckpoint", 0, dialogTitle);

            MessageDisplayer.displayMessage(invalidTitle);
        }
    }

    public String getProgressMode() {
        return progressMode;
    }

    public void setProgressMode(String progressMode) {
        // The match ignores case but the value is stored as given, so setProgressMode("Manual")
        // keeps "Manual" and getProgressMode() then differs from MANUAL under equals; compare with
        // equalsIgnoreCase. Any other value falls back to AUTOMATIC with a displayed notice.
        if (progressMode.equalsIgnoreCase(AUTOMATIC) || progressMode.equalsIgnoreCase(MANUAL)) {
            this.progressMode = progressMode;
        } else {
            this.progressMode = AUTOMATIC;

            String[] mode = { AUTOMATIC };
            JSDTMessage invalidMode = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "Startup Checkpoint Invalid Progress Mode",
                    "StartupCheckpoint", 0, mode);

            MessageDisplayer.displayMessage(invalidMode);
        }
    }

    public String getPromptUserDialogMessage() {
        return userPromptDialogMessage;
    }

    public void setUserPromptDialogMessage(String userPromptDialogMessage) {
        if (userPromptDialogMessage != null && !userPromptDialogMessage.equals("")) {
            this.userPromptDialogMessage = userPromptDialogMessage;
        } else {
            this.userPromptDialogMessage = USER_PROMPT_DIALOG_MESSAGE;

            String[] dialogMessage = { USER_PROMPT_DIALOG_MESSAGE };
            JSDTMessage invalidMessage = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "Startup Checkpoint Invalid Dialog Message",
                    "StartupCheckpoint", 0, dialogMessage);

            MessageDisplayer.displayMessage(invalidMessage);
        }
    }

    public String getUserPromptDialogTitle() {
        return userPromptDialogTitle;
    }

    public void setUserPromptDialogTitle(String userPromptDialogTitle) {
        if (userPromptDialogTitle != null && !userPromptDialogTitle.equals("")) {
            this.userPromptDialogTitle = userPromptDialogTitle;
        } else {
            this.userPromptDialogTitle = USER_PROMPT_DIALOG_TITLE;

            String[] dialogTitle = { USER_PROMPT_DIALOG_TITLE };
            JSDTMessage invalidTitle = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "Startup Checkpoint Invalid Dialog Title",
                    "StartupCheckpoint", 0, dialogTitle);

            MessageDisplayer.displayMessage(invalidTitle);

        }
    }

    public boolean isCancelEnabledOnProgressDialog() {
        return enableCancel;
    }

    public void enableCancelOnProgressDialog(boolean enableCancel) {
        // Stored without validation, unlike the other settings.
        this.enableCancel = enableCancel;
    }

    public int getExecutionTime() {
        return executionTime;
    }

    public void setExecutionTime(int executionTime) {
        // Zero or negative input keeps the previous value, so setExecutionTime(0) on a fresh
        // instance leaves the default of 2.
        if (executionTime > 0) {
            this.executionTime = executionTime;
        }
    }

    public void logMessage( String message ) {
        // Passes the text straight to the shared JSDTMessageLogger; nothing is added or filtered
        // here.
        JSDTMessageLogger.logMessage( message );
    }
}
