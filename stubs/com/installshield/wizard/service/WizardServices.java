// Stand-in for the installer engine (com.installshield API): the services a running wizard gives its beans.
package com.installshield.wizard.service;

import com.installshield.database.ISDatabase;
import com.installshield.util.Log;
import com.installshield.util.UserInputRequest;
import com.installshield.util.UserInputResponse;

public interface WizardServices {
    /** Replaces the $X(...) variables of the text. */
    String resolveString(String s);

    Object getService(String name) throws ServiceException;

    boolean isServiceAvailable(String name) throws ServiceException;

    /** A value given on the command line or in the options file with -G name=value; null when not given. */
    Object getValue(String name) throws ServiceException;

    void displayUserMessage(String title, String message, int messageType) throws ServiceException;

    /** Asks the user to pick one of the choices; silently the default is taken. */
    Object getUserInput(String title, String prompt, Object[] choices, String defaultChoice) throws ServiceException;

    UserInputResponse userInputRequested(UserInputRequest request) throws ServiceException;

    Log getWizardLog();

    void logEvent(Object source, String type, Object message);

    ISDatabase getISDatabase();

    void addStringResolverMethod(StringResolverMethodDef def);
}
