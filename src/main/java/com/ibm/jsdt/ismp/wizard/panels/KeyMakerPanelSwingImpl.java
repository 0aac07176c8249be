package com.ibm.jsdt.ismp.wizard.panels;

import com.ibm.jsdt.ismp.utils.InstallCommon;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.swing.JFlowLabel;

import java.awt.GridBagConstraints;
import java.io.IOException;

import javax.accessibility.AccessibleRelation;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.SwingConstants;

/**
 * The KeyMakerPanel is used to gather a password for the key database. The gui implementation is here.
 * 
 */
@SuppressWarnings("serial")
public class KeyMakerPanelSwingImpl extends CustomUserInputPanelSwingImpl {

    private static final String copyright = "(C) Copyright IBM Corporation 2003.";

    // panel UI resources
    private transient JPasswordField passwordTextField;
    private transient JPasswordField confirmPasswordTextField;
    private transient JCheckBox enterLaterCheckbox;
    private transient JLabel passwordLabel;
    private transient JLabel confirmPasswordLabel;
    private transient JFlowLabel instructionLabel;

    // user input data
    private String passwordString;
    private String confirmPasswordString;
    private String resourceBundle = "RuntimeInstallerResourcesNLS";

    /**
     * Initializes the panel.
     * 
     * @param evt
     */
    @SuppressWarnings("nls")
    @Override
    public void initialize(WizardBeanEvent evt) {
        super.initialize(evt);
        // The header is resolved from the same bundle the panel uses for its messages.
        String header = new String(resolveString("$L(" + resourceBundle + ",Header)"));

        // custom components
        passwordTextField = new JPasswordField(15);
        confirmPasswordTextField = new JPasswordField(15);
        enterLaterCheckbox = new JCheckBox(resolveString("$L(" + resourceBundle + ",ByPass)"), false);
        // The checkbox text doubles as its accessible name, so assistive tools read the same
        // words.
        enterLaterCheckbox.getAccessibleContext().setAccessibleName(enterLaterCheckbox.getText());

        // The trailing newline leaves a blank line under the instruction text.
        instructionLabel = new JFlowLabel(header + "\n");

        // password fields and labels
        passwordLabel = new JLabel(resolveString("$L(" + resourceBundle + ", Label1)"), SwingConstants.RIGHT);
        confirmPasswordLabel = new JLabel(resolveString("$L(" + resourceBundle + ", Label2)"), SwingConstants.RIGHT);

        // Relations are added in both directions, label to field and field to label, so each side
        // can find the other.
        passwordLabel.getAccessibleContext().getAccessibleRelationSet()
                .add(new AccessibleRelation(AccessibleRelation.LABEL_FOR, passwordTextField));
        passwordTextField.getAccessibleContext().setAccessibleName(passwordLabel.getText());
        passwordTextField.getAccessibleContext().getAccessibleRelationSet()
                .add(new AccessibleRelation(AccessibleRelation.LABELED_BY, passwordLabel));

        confirmPasswordLabel.getAccessibleContext().getAccessibleRelationSet()
                .add(new AccessibleRelation(AccessibleRelation.LABEL_FOR, confirmPasswordTextField));
        confirmPasswordTextField.getAccessibleContext().setAccessibleName(confirmPasswordLabel.getText());
        confirmPasswordTextField.getAccessibleContext().getAccessibleRelationSet()
                .add(new AccessibleRelation(AccessibleRelation.LABELED_BY, confirmPasswordLabel));

        // layout
        addComponentToContentPane(helpInfoLabel, 0, 10, 3, 4);
        addComponentToContentPane(instructionLabel, 0, 0, 3, 8);
        addComponentToContentPane(spaceFillerLabel, 0, 9, 1, 1);
        addComponentToContentPane(spaceFillerLabel, 0, 15, 1, 1);
        // Set before the field rows are added, so the label and field rows use horizontal fill.
        setGridBagConstraintsFill(GridBagConstraints.HORIZONTAL);
        addComponentToContentPane(spaceFillerLabel, 1, 15, 1, 1);
        addComponentToContentPane(passwordLabel, 0, 16, 1, 1);
        addComponentToContentPane(passwordTextField, 1, 16, 1, 1);
        addComponentToContentPane(confirmPasswordLabel, 0, 17, 1, 1);
        addComponentToContentPane(confirmPasswordTextField, 1, 17, 1, 1);

        // add the enterLaterCheckbox only if the flag is true
        if (getKeyMakerPanel().isShowSkipKeysCheckBox()) {
            setGridBagConstraintsAnchor(GridBagConstraints.WEST);
            addComponentToContentPane(enterLaterCheckbox, 0, 18, 3, 1);
        }
        // Refreshes only after every component is in place.
        refreshPanel();
    }

    @Override
    public void build(WizardBuilderSupport support) {
        super.build(support);
        try {
            support.putClass(CustomUserInputPanelSwingImpl.class.getName());
            support.putClass(InstallCommon.class.getName());
        } catch (IOException ioe) {
            logEvent(this, "err", ioe);
        }
    } // end build()

    /**
     * Saves all the properties on each panel when exiting the panel.
     * 
     * @param evt
     */
    @Override
    public void exiting(WizardBeanEvent evt) {
        KeyMakerPanel keyMakerPanel = getKeyMakerPanel();

        // With the box selected the typed fields are not copied. queryExit then clears the stored
        // password.
        if (enterLaterCheckbox.isSelected()) {
            keyMakerPanel.setSkipSetPassword(true);
        } else {
            keyMakerPanel.setSkipSetPassword(false);
            // JPasswordField returns a char array, which is turned into a String for the panel.
            keyMakerPanel.setPassword(InstallCommon.toString(passwordTextField.getPassword()));
            keyMakerPanel.setConfirmPassword(InstallCommon.toString(confirmPasswordTextField.getPassword()));
        }
    }

    private KeyMakerPanel getKeyMakerPanel() {
        return (KeyMakerPanel) getPanel();
    }

    /**
     * Notification that a property of the panel has changed. This method updates the state of panel's components to
     * match changes in the panel state properties.
     * 
     * @param name -
     *            the property that has changed.
     */
    @Override
    public void propertyChanged(String name) {

        // cast to specific panel object
        KeyMakerPanel keyMakerPanel = getKeyMakerPanel();

        // These names must match the ones KeyMakerPanel.queryExit passes to propertyChanged.
        if (name.equals("emptyPassword")) {
            // If the input Password Name is empty.
            passwordTextField.requestFocus();
        } else if (name.equals("emptyConfirmPassword")) {
            // if input Confirm Password is empty.
            confirmPasswordTextField.requestFocus();
        } else if (name.equals("missMatchPassword")) {
            // if both entries did not match
            passwordTextField.setText("");
            confirmPasswordTextField.setText("");
            passwordTextField.requestFocus();
        } else if (name.equals("invalidCharacter")) {
            // if password contains invalid characters
            passwordTextField.setText("");
            confirmPasswordTextField.setText("");
            passwordTextField.requestFocus();
        }

        // update error message label with new error message
        inputErrorMessageLabel.setText(keyMakerPanel.getInputErrorMessage());
        setBoldFont(inputErrorMessageLabel);
    }
}
