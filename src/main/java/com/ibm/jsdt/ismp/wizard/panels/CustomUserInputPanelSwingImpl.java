package com.ibm.jsdt.ismp.wizard.panels;

import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.swing.DefaultSwingWizardPanelImpl;
import com.installshield.wizard.swing.JFlowLabel;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * This class provides the swing implementation for the panels whose purpose is
 * to get input from the user, perhaps in the form of text entry, check boxes or
 * radio buttons.
 * <p>
 * For proper localization of any custom panels using this class, messages for
 * help information and error messages as well as text displayed on buttons,
 * menus and labels, will have to be resolved from a ResourceBundle. The
 * ResourceBundle name is defined in this class.
 *
 * @see com.ibm.jsdt.ismp.wizard.panels.CustomUserInputPanel
 */
public abstract class CustomUserInputPanelSwingImpl extends
        DefaultSwingWizardPanelImpl {
    private static final String copyright1 = "Licensed Materials - Property of Example Vendor. 5724-A57 5724-J10";
    private static final String copyright2 = "(C) Copyright Example Vendor 2002, 2005. All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";


    /**
     * Bundle name used to build the "$L(...)" reference for the help text.
     */
    private String resourceBundle = "RuntimeInstallerResourcesNLS";

    // Constraints definition for the GridBagLayout
    private transient GridBagConstraints constraints;

    private transient JComponent contentPane;

    protected transient JFlowLabel helpInfoLabel;

    // used to add some space at the bottom of the panels;
    protected transient JLabel spaceFillerLabel;

    // Label for an input error message shown at the bottom of the panel.
    protected transient JFlowLabel inputErrorMessageLabel;

    // Translated help text, resolved once here for all subclasses.
    private transient String helpInfo;

    /**
     * Initializes this swing impl class. This method must be invoked when
     * subclasses implement the initialize method.
     *
     * @param event the wizard bean event
     */
    @Override
    public void initialize(WizardBeanEvent event) {
        super.initialize(event);
        // The help text is resolved once per initialize, from
        // "$L(RuntimeInstallerResourcesNLS,Help)".
        this.helpInfo = resolveString("$L(" + resourceBundle + ",Help)");
        // The constraints and content pane are created here. addComponentToContentPane, the
        // constraint setters and refreshPanel all use them, so they fail with NullPointerException
        // if called before initialize.
        constraints = new GridBagConstraints();
        contentPane = getContentPane();

        contentPane.setLayout(new GridBagLayout());

        spaceFillerLabel = new JLabel("       ");
        inputErrorMessageLabel = new JFlowLabel();
        // The trailing newline adds a blank line under the visible help text. The accessible name
        // uses the text without it.
        helpInfoLabel = new JFlowLabel(helpInfo + "\n");
        helpInfoLabel.getAccessibleContext().setAccessibleName(helpInfo);
    }

    /**
     * This method adds a component to the content pane with GridBag constraints
     * set properly.
     *
     * @param componentToAdd the component to add
     * @param x the grid column
     * @param y the grid row
     * @param u the number of columns spanned
     * @param v the number of rows spanned
     */
    public void addComponentToContentPane(JComponent componentToAdd, int x,
            int y, int u, int v) {

        // Each add overwrites insets, weights, position and span. Fill, anchor and ipady are not
        // reset here, so they keep whatever the setters or refreshPanel last assigned. Equal
        // weights of 100 share extra space evenly among components.
        constraints.insets = new Insets(0, 0, 2, 15);
        constraints.weightx = 100.0;
        constraints.weighty = 100.0;
        constraints.gridx = x;
        constraints.gridy = y;
        constraints.gridwidth = u;
        constraints.gridheight = v;
        contentPane.add(componentToAdd, constraints);
    }

    /**
     * Sets this bean's fill property in the GridBagConstraints which the JPanel
     * is using for its layout.
     *
     * @param fill the GridBagConstraints fill value
     */
    protected void setGridBagConstraintsFill(int fill) {
        constraints.fill = fill;
    }

    /**
     * Sets this bean's anchor property in the GridBagConstraints which the
     * JPanel is using for its layout.
     *
     * @param anchor the GridBagConstraints anchor value
     */
    protected void setGridBagConstraintsAnchor(int anchor) {
        constraints.anchor = anchor;
    }

    /**
     * Refreshes the panel to accommodate addition of components to the panel.
     */
    protected void refreshPanel() {
        // Add a blank label to fill the rest of the space.
        // set fill to intuitive setting
        constraints.fill = GridBagConstraints.BOTH;

        // The filler and error label sit in rows 19 and 20, spanning three columns. Subclass
        // components must use rows below 19 and at most three columns to stay above them.
        addComponentToContentPane(this.spaceFillerLabel, 0, 19, 3, 1);
        // After this call fill stays NONE and ipady stays 30, so later adds inherit both unless a
        // subclass resets them.
        constraints.fill = GridBagConstraints.NONE;
        constraints.ipady = 30;
        addComponentToContentPane(this.inputErrorMessageLabel, 0, 20, 3, 1);

        contentPane.repaint();
    }

    /**
     * Sets font of text label to bold.
     *
     * @param text the component whose font is made bold
     */
    protected void setBoldFont(JComponent text) {
        // A component with no font is left unchanged. Otherwise the font name and size are kept
        // and only the style becomes bold.
        Font font = text.getFont();
        if (font != null) {
            String fontName = font.getName();
            int size = font.getSize();
            text.setFont(new Font(fontName, Font.BOLD, size));
        }
    }

    /**
     * Returns null before initialize has run.
     */
    protected JComponent getPane() {
        return contentPane;
    }

}
