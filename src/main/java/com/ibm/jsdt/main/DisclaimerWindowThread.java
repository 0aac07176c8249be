/*
 * Shows the splash window centered on screen and closes it after a delay with a one-shot Swing
 * timer. run() returns as soon as the timer starts, and the window is disposed later on the event
 * dispatch thread.
 */
package com.ibm.jsdt.main;

import com.ibm.jsdt.common.JSDTMessageLogger;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import javax.swing.Timer;

/**
 * This is a thread that runs with the disclaimer displayed at start up
 */

public class DisclaimerWindowThread extends Thread {
    private static final String copyright = "(C) Copyright IBM Corporation 1999, 2004. ";

    private int timerCount;
    private DisclaimerWindow disclaimerWindow;

    /**
     * Uses a display time of 1500 milliseconds.
     */
    public DisclaimerWindowThread(URL splashScreen) {
        this(splashScreen,1500);
    }

    public DisclaimerWindowThread(URL splashScreen, int time) {
        // The window and its image are built here, on the constructing thread, before start() is
        // called.
        disclaimerWindow = new DisclaimerWindow(splashScreen);
        timerCount = time;
    }

    public void waitForSplash() {
        ActionListener taskPerformer = new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                disclaimerWindow.dispose();
            }
        };

        // setRepeats(false) makes the timer fire once, so dispose runs a single time after
        // timerCount milliseconds.
        Timer splasher = new Timer(timerCount, taskPerformer);
        splasher.setRepeats(false);
        splasher.start();
    }

    public void run() {
        try {
            disclaimerWindow.getPreferredSize();
            disclaimerWindow.centerWindow();
            disclaimerWindow.setVisible(true);
            waitForSplash();
        } catch (Exception e) {
            JSDTMessageLogger.logMessage("", e);
        }
    }
}
