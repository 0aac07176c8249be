package com.ibm.jsdt.deployer;

import com.ibm.jsdt.common.MultiLineLabel;
import com.ibm.jsdt.productdef.VariableModel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Displays validation information in a non-modal dialog owned by the
 * parent controller's wizard dialog.
 * 
 */
public class ValidationInformationWindow {

    private static final String copyright1 = "Licensed Materials - Property of IBM. 5724-J10";
    private static final String copyright2 = "(C) Copyright IBM Corporation 2005. All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    private String message = null;

    private ParameterPanelController parent = null;

    private MultiLineLabel messageLabel = null;

    private JDialog informationWindow = null;
    private String title = null;

    /**
     * The window width is derived from this value. With 450 here, WINDOW_SIZE is 500 by 500.
     */
    private static int MESSAGE_WIDTH = 450;

    /**
     * Evaluated once at class load: 450 + 50 = 500 wide and 500 high. Changing MESSAGE_WIDTH later
     * does not resize it.
     */
    private static Dimension WINDOW_SIZE = new Dimension(MESSAGE_WIDTH + 50, 500);

    /**
     * Construct a new <code>ValidationInformationWindow</code>.
     * 
     * @param myParent the parent that refers to this controller.
     */
    public ValidationInformationWindow(ParameterPanelController myParent){
        this.parent = myParent;
    }


    /**
     * Show the dialog with validation information for a variable.
     * 
     * @param vm is the VariableModel the information relates to.
     * @param theTitle is the title to be displayed for the information window.
     * @param theMessage is the message to be displayed for the information window.
     */
    public void showValdiationInformation(VariableModel vm, String theTitle, String theMessage){
        // Register this window with the wizard's component registry.
        getParent().getWizardController().getWizardComponentRegistry().registerPopupWindow(getInformationWindow());

        setTitle(theTitle);
        // The message is wrapped in html tags below. By Java string concatenation, a null message
        // shows as the text "null".
        setMessage(theMessage);

        // The message is displayed as HTML.
        getMessageLabel().setText("<html>" + getMessage() + "</html>");
        // The one dialog is reused across calls, so the title is set again on every show. The
        // registration above also repeats on every call with the same dialog.
        getInformationWindow().setTitle(getTitle());
        // The dialog is non-modal, so this returns at once and the wizard stays usable.
        getInformationWindow().show();

    }

    /**
     * Dismisses the information window.
     */
    public void dismissValidationInformation(){
        // Only hides the dialog, which is kept for reuse. Calling this before any show still
        // builds the dialog first.
        getInformationWindow().hide();
    }

    /**
     * Returns the message text.
     *
     * @return message.
     */
    protected String getMessage(){
        return message;
    }
    /**
     * Sets the message text.
     *
     * @param message the message text.
     */
    protected void setMessage(String message){
        this.message = message;
    }

    /**
     * Returns messageLabel field, creating it with the properties used for validation messages.
     * 
     * @return the messageLabel field.
     */
    protected MultiLineLabel getMessageLabel() {
        // Built once and shared by every message. Horizontal scrolling is off, so this preferred
        // width is what keeps the text inside the window.
        if (messageLabel == null) {
            messageLabel =  new MultiLineLabel();
            messageLabel.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);
            messageLabel.setPreferredWidth(MESSAGE_WIDTH);
            messageLabel.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
        }
        return messageLabel;
    }

    /**
     * Returns informationWindow field.
     * @return informationWindow.
     */
    protected JDialog getInformationWindow() {
        if (informationWindow == null) {

            // The panel with the message label.
            JPanel messagePanel = new JPanel(new BorderLayout());

            messagePanel.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);
            messagePanel.setBorder(BorderFactory.createLineBorder(LookAndFeelUtils.LABEL_COLOR1));

            JScrollPane scrollPane = new JScrollPane(getMessageLabel(),
                                          JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                                          JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            scrollPane.setViewportBorder(BorderFactory.createEmptyBorder());
            scrollPane.getViewport().setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);
            messagePanel.add(scrollPane, BorderLayout.CENTER);

            // The panel with the Ok button.
            JPanel buttonPanel = new JPanel();
            buttonPanel.setBackground(LookAndFeelUtils.WIZARD_SECONDARY_BACKGROUND);

            JButton okButton = new JButton(getParent().getWizardController().getResourceString("Ok"));
            buttonPanel.add(okButton);

            // Action listener for Ok button.
            okButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent arg0) {
                    // Refers to the field directly. The field is assigned below, before the button
                    // can be clicked.
                    informationWindow.hide();
                }
            });

            // The north panel creates a gap between the dialog's upper boundary and the rest of the contents.
            JPanel spaceNorth = new JPanel();
            spaceNorth.setBackground(LookAndFeelUtils.WIZARD_SECONDARY_BACKGROUND);
            spaceNorth.add(Box.createHorizontalStrut(15));

            // The west panel creates a gap between the dialog's left boundary and the rest of the contents.
            JPanel spaceWest = new JPanel();
            spaceWest.setBackground(LookAndFeelUtils.WIZARD_SECONDARY_BACKGROUND);
            spaceWest.add(Box.createHorizontalStrut(15));

            // The east panel creates a gap between the dialog's right boundary and the rest of the contents.
            JPanel spaceEast = new JPanel();
            spaceEast.setBackground(LookAndFeelUtils.WIZARD_SECONDARY_BACKGROUND);
            spaceEast.add(Box.createHorizontalStrut(15));

             // Add the panels (with empty space panels around the edges) to the informationWindow dialog.
            JPanel mainPanel = new JPanel(new BorderLayout());

            mainPanel.add(messagePanel, BorderLayout.CENTER);
            mainPanel.add(buttonPanel, BorderLayout.SOUTH);

            mainPanel.add(spaceNorth, BorderLayout.NORTH);
            mainPanel.add(spaceWest, BorderLayout.WEST);
            mainPanel.add(spaceEast, BorderLayout.EAST);

            // This non-modal dialog is a child of the wizard controller's dialog.
            informationWindow = new JDialog(getParent().getWizardController().getDialog(), false);
            // A fixed size: the dialog is never packed to fit its content, so long messages rely
            // on the vertical scrollbar.
            informationWindow.setSize(WINDOW_SIZE);
            informationWindow.getContentPane().add(mainPanel);
        }

        return informationWindow;
    }
    /**
     * Returns parent field.
     * @return the parent.
     */
    protected ParameterPanelController getParent() {
        return parent;
    }

    /**
    * Returns title field.
    * @return the title.
    */
    protected String getTitle() {
        return title;
    }
    /**
     * Sets title field.
     * @param title the title to set.
     */
    protected void setTitle(String title) {
        this.title = title;
    }

}
