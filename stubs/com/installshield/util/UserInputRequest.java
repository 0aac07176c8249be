// Stand-in for the installer engine (com.installshield API): a question put to the user.
package com.installshield.util;

public class UserInputRequest {
    /** Input type of a request that also asks for a line of text. */
    public static final int TEXT = 9;

    private final String title;
    private final String prompt;
    private final int inputType;
    private final String defaultText;
    private final String[] choices;
    private final String defaultChoice;

    public UserInputRequest(String title, String prompt, String[] choices, String defaultChoice) {
        this(title, prompt, 0, null, choices, defaultChoice);
    }

    public UserInputRequest(String title, String prompt, int inputType, String defaultText, String[] choices,
        String defaultChoice) {
        this.title = title;
        this.prompt = prompt;
        this.inputType = inputType;
        this.defaultText = defaultText;
        this.choices = choices;
        this.defaultChoice = defaultChoice;
    }

    public String getTitle() {
        return title;
    }

    public String getPrompt() {
        return prompt;
    }

    public int getInputType() {
        return inputType;
    }

    public String getDefaultText() {
        return defaultText;
    }

    public String[] getChoices() {
        return choices;
    }

    public String getDefaultChoice() {
        return defaultChoice;
    }
}
