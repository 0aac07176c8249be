// Stand-in for the installer engine (com.installshield API): the console user interface: shows each panel's
// title and description and reads the choice (1 Next, 2 Back, 3 Cancel) from standard input.
package com.installshield.wizard.console;

import com.installshield.util.UserInputRequest;
import com.installshield.util.UserInputResponse;
import com.installshield.wizard.AsynchronousWizardAction;
import com.installshield.wizard.Wizard;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardPanel;
import com.installshield.wizard.WizardUI;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class ConsoleWizardUI implements WizardUI {
    private final BufferedReader in = new BufferedReader(new InputStreamReader(System.in));

    public void initialize(Wizard wizard) {
        System.out.println(wizard.resolveTitle());
    }

    private String readLine() {
        try {
            String line = in.readLine();
            return line == null ? "" : line.trim();
        } catch (IOException e) {
            return "";
        }
    }

    public int showPanel(WizardPanel panel, WizardBeanEvent event) {
        panel.entered(event);
        while (true) {
            System.out.println();
            System.out.println(panel.resolveString(panel.getTitle()));
            System.out.println(panel.resolveString(panel.getDescription()));
            System.out.print("1 Next, 2 Back, 3 Cancel [1] ");
            String choice = readLine();
            if (choice.equals("2")) {
                return BACK;
            } else if (choice.equals("3")) {
                return CANCEL;
            } else if ((choice.length() == 0 || choice.equals("1")) && panel.queryExit(event)) {
                panel.exited(event);
                return NEXT;
            }
        }
    }

    public void runAction(AsynchronousWizardAction action, WizardBeanEvent event) {
        action.execute(event);
    }

    public void setBusy(String message) {
        if (message != null) {
            System.out.println(message);
        }
    }

    public void displayUserMessage(String title, String message, int messageType) {
        System.out.println(title + ": " + message);
    }

    public UserInputResponse userInputRequested(UserInputRequest request) {
        System.out.println(request.getTitle() + ": " + request.getPrompt());
        String[] choices = request.getChoices();
        for (int i = 0; choices != null && i < choices.length; i++) {
            System.out.println("  " + (i + 1) + " " + choices[i]);
        }
        String line = readLine();
        try {
            int picked = Integer.parseInt(line) - 1;
            return new UserInputResponse(choices[picked], line);
        } catch (RuntimeException e) {
            return new UserInputResponse(request.getDefaultChoice(), line);
        }
    }

    public void shutdown() {
    }
}
