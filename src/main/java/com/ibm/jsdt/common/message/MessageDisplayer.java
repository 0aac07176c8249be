package com.ibm.jsdt.common.message;

import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.common.ResourceStringManager;
import com.ibm.jsdt.main.MainManager;

import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.io.IOException;

import javax.swing.JOptionPane;

/**
 * Shows a message the ways its presentation asks for (log file, console, dialog box) and ends the
 * program with the message's return code when the message carries the exit flag.
 */
public class MessageDisplayer {

	private static final String		copyright		= "(C) Copyright Example Software Co. 2002, 2007. ";

	private static MessageDisplayer	messageDisplayer;

	/** setIsSystemExit(false) keeps exit-flagged messages from ending the program. */
	private static boolean			isSystemExit	= true;

	private MessageDisplayer() {
	}

	public static synchronized MessageDisplayer getMessageDisplayer() {
		if (messageDisplayer == null) {
			messageDisplayer = new MessageDisplayer();
		}
		return messageDisplayer;
	}

	public static void setIsSystemExit(boolean exit) {
		isSystemExit = exit;
	}

	public static void displayMessage(JSDTMessage message) {
		getMessageDisplayer().display(message);
	}

	/**
	 * LOG, ISMP_LOG and TABLE go to the log file (the deployer's message table adds its own rows
	 * with their group and computer, and its log button shows this file), STDOUT to the console,
	 * BOX and ISMP_PANEL to a dialog, or to the console where no display is available.
	 */
	private void display(JSDTMessage message) {
		int presentation = message.getPresentation();
		String text = message.getText();
		boolean toLog = (presentation & (MessageAbstraction.LOG | MessageAbstraction.ISMP_LOG | MessageAbstraction.TABLE)) != 0;
		boolean toStdout = (presentation & MessageAbstraction.STDOUT) != 0;
		boolean toBox = (presentation & (MessageAbstraction.BOX | MessageAbstraction.ISMP_PANEL)) != 0;

		if (toBox && GraphicsEnvironment.isHeadless()) {
			toBox = false;
			toStdout = true;
		}

		if (toLog) {
			Exception e = (message.getDetails() instanceof Exception) ? (Exception) message.getDetails() : null;
			JSDTMessageLogger.logMessage(text, toStdout, false, e, message.getReturnCode());
			if (message.isDetailsFileName()) {
				JSDTMessageLogger.logMessage(message.getDetails().toString(), false);
			}
		} else if (toStdout) {
			System.out.println(text);
		}

		if (toBox) {
			JOptionPane.showMessageDialog(getParentComponent(), text, message.getDisplayTitle(),
					getOptionPaneType(message.getLevel()));
		}

		if (message.getExitFlag() && isSystemExit) {
			exit(message.getReturnCode());
		}
	}

	/**
	 * In pause mode the program waits for Enter before it ends, so the console can be read.
	 */
	private void exit(int returnCode) {
		MainManager mainManager = MainManager.getMainManager();
		if (mainManager != null && mainManager.getPause()) {
			System.out.println(ResourceStringManager.getResourceString("press enter to continue", //$NON-NLS-1$
					ResourceStringManager.mainManagerNLS()));
			try {
				System.in.read();
			} catch (IOException ioe) {
				// continue with the exit
			}
		}
		System.exit(returnCode);
	}

	private Component getParentComponent() {
		MainManager mainManager = MainManager.getMainManager();
		if (mainManager != null && mainManager.isDeployerRunning()) {
			return mainManager.getFrame();
		}
		return null;
	}

	private int getOptionPaneType(int level) {
		switch (level) {
			case MessageAbstraction.ERROR:
				return JOptionPane.ERROR_MESSAGE;
			case MessageAbstraction.WARNING:
				return JOptionPane.WARNING_MESSAGE;
			default:
				return JOptionPane.INFORMATION_MESSAGE;
		}
	}
}
