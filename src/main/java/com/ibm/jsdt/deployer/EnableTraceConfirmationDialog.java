package com.ibm.jsdt.deployer;

import com.ibm.jsdt.common.MultiLineLabel;
import com.ibm.jsdt.main.MainManager;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * Modal confirmation before enabling trace. Both buttons report to the same
 * TargetSettingsController listener, and their getters are public so it can reach them.
 */
public class EnableTraceConfirmationDialog extends JDialog {

    private static final String copyright = "(C) Copyright IBM Corporation 2005, 2006. "; //$NON-NLS-1$

    // The MultiLineLabel containing the descriptive text
    private MultiLineLabel messageLabel;

    // The panel which contains the message
    private JPanel messagePanel;

    // The button panel
    private JPanel buttonPanel;

    // The enable button
    private JButton enableButton;

    // The do not enable button
    private JButton doNotEnableButton;

    // The controller
    private TargetSettingsController controller;

    // Constants
    private final int DEFAULT_HEIGHT = 150;

    private final int DEFAULT_WIDTH = 300;

    /**
     * The message is 15 pixels narrower than the dialog, 300 - 15 = 285.
     */
    private final int MESSAGE_WIDTH = DEFAULT_WIDTH - 15;

    /**
     * Creates a new <code>EnableTraceConfirmationDialog</code>.
     */
    public EnableTraceConfirmationDialog(JDialog _parent, TargetSettingsController _controller) {
        // The dialog is modal. Its title is set in show.
        super(_parent, "", true); //$NON-NLS-1$

        controller = _controller;
    }

    /**
     * @see java.awt.Window#show()
     */
    public void show() {
        // Set the dialog title
        setTitle(getMainManager().getResourceString("Enable Trace Confirmation Title")); //$NON-NLS-1$

        Container c = getContentPane();

        // Use a border layout
        c.setLayout(new BorderLayout());

        c.add(getMessagePanel(), BorderLayout.CENTER);
        c.add(getButtonPanel(), BorderLayout.SOUTH);

        // Set the size
        setSize(DEFAULT_WIDTH, DEFAULT_HEIGHT);
        
        // Center on the screen
        setLocationRelativeTo(null);

        super.show();
    }

    /**
     * Gets the panel to display the descriptive text.
     * 
     * @return the JPanel displaying the descriptive text.
     */
    private JPanel getMessagePanel() {
        if (messagePanel == null) {
            // The message area is 150 - 50 = 100 pixels high, leaving room for the 30-pixel button
            // row and the window frame.
            int panelHeight = DEFAULT_HEIGHT - 50;

            messagePanel = new JPanel();
            messagePanel.setLayout(new FlowLayout());
            messagePanel.setPreferredSize(new Dimension(MESSAGE_WIDTH, panelHeight));
            messagePanel.add(getMessageLabel());
        }

        return messagePanel;
    }

    /**
     * Gets the message label.
     * 
     * @return the label for the message.
     */
    private MultiLineLabel getMessageLabel() {
        if (messageLabel == null) {
            messageLabel = new MultiLineLabel(MainManager.getMainManager().getResourceString("Enable Trace Confirmation")); //$NON-NLS-1$
            messageLabel.setPreferredWidth(MESSAGE_WIDTH);
            messageLabel.getAccessibleContext().setAccessibleName(getMainManager().getResourceString("Enable Trace Confirmation")); //$NON-NLS-1$
        }
        return messageLabel;
    }

    /**
     * Gets the "Do Not Enable" button.
     * 
     * @return The "Do Not Enable" button.
     */
    public JButton getDoNotEnableButton() {
        if (doNotEnableButton == null) {
            doNotEnableButton = new JButton(getMainManager().getResourceString("Cancel")); //$NON-NLS-1$
            doNotEnableButton.addActionListener(getController());
            doNotEnableButton.getAccessibleContext().setAccessibleName(getMainManager().getResourceString("Cancel")); //$NON-NLS-1$
        }
        return doNotEnableButton;
    }

    /**
     * Gets the "Enable Trace" button.
     * 
     * @return The "Enable Trace" button.
     */
    public JButton getEnableButton() {
        if (enableButton == null) {
            enableButton = new JButton(getMainManager().getResourceString("Continue")); //$NON-NLS-1$
            enableButton.addActionListener(getController());
            // The field is already assigned at this point, so this getter call returns the same
            // button rather than recursing.
            getEnableButton().getAccessibleContext().setAccessibleName(getMainManager().getResourceString("Continue")); //$NON-NLS-1$
        }
        return enableButton;
    }

    /**
     * Gets the button panel.
     * 
     * @return the button panel.
     */
    private JPanel getButtonPanel() {
        if (buttonPanel == null) {
            int panelWidth = DEFAULT_WIDTH - 15;
            int panelHeight = 30;

            buttonPanel = new JPanel();
            buttonPanel.setPreferredSize(new Dimension(panelWidth, panelHeight));
            buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));

            buttonPanel.add(getEnableButton());
            buttonPanel.add(getDoNotEnableButton());
        }

        return buttonPanel;
    }

    /**
     * Gets the TargetSettingsController.
     * 
     * @return the controller for this dialog.
     */
    private TargetSettingsController getController() {
        return controller;
    }

    /**
     * Convenience method to get the MainManager.
     * 
     * @return MainManager
     */
    private MainManager getMainManager() {
        return MainManager.getMainManager();
    }

}
