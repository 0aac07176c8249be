package com.ibm.jsdt.productdef;

import com.ibm.jsdt.common.MultiLineLabelWithToolTip;
import com.ibm.jsdt.common.MultiLineToolTip;
import com.ibm.jsdt.common.ResourceStringManager;
import com.ibm.jsdt.deployer.Deployable;
import com.ibm.jsdt.deployer.LookAndFeelUtils;
import com.ibm.jsdt.deployer.ParameterPanel;
import com.ibm.jsdt.deployer.ParameterPanelController;
import com.ibm.jsdt.main.MainManager;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.PrintStream;
import java.io.Serializable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

import javax.swing.JTextField;
import javax.swing.JToolTip;
import javax.swing.ToolTipManager;

/**
 * A free-text variable shown as a text field. It listens to its own field's key releases so that
 * the value is revalidated while typing.
 */
public class StringVariableModel extends VariableModel implements Serializable, KeyListener {
    private static final String copyright = "(C) Copyright Acme Software 1999, 2007. ";

    /**
     * Increment this value whenver there is a change in the file that
     * might causes the serializied form to become incompatible
     */
    private static final long serialVersionUID = 4553566843662553725L;

    /**
     * Creates a new <code>StringVariableModel</code> object.
     *
     * @param id the name of the attribute property from the XML
     * @param res the name of the resource which may give a value for this
     *            variable
     */
    public StringVariableModel(String id, String res) {
        super(id, res);
    } // end StringVariableModel


    /**
     * Returns true if the <code>Object</code> is equal to this
     * <code>StringVariableModel</code> object
     *
     * @param o the <code>Object</code> reference to check for equality
     * @return true or false
     */
    public boolean equals(Object o) {

        if (super.equals(o) && o instanceof StringVariableModel) {
            return true;
        } else {
            return false;
        }
    } // end equals


    /**
     * Returns a <code>VariablePresentation</code> object which can be added to
     * a panel.
     *
     * @param defaultValue the default value to use on initialization
     * @return an appropriate <code>VariablePresentation</code> object
     */
    public VariablePresentation getNewPresentation(Object defaultValue) {
        VariablePresentation vp = new VariablePresentation(this);

        // A 21-column field. Every tooltip it creates also sets the shared ToolTipManager dismiss
        // delay to 30 s, which affects all tooltips.
        JTextField textField = new JTextField(21) {
            public JToolTip createToolTip() {
                MultiLineToolTip toolTip = new MultiLineToolTip();
                toolTip.setFont(LookAndFeelUtils.DEFAULT_WIZARD_TOOL_TIP_FONT);
                ToolTipManager.sharedInstance().setDismissDelay(30000);
                return toolTip;
            }
        };

        vp.setWidget(textField);
        vp.setFocusComponent(textField);
        vp.addFocusableComponent(textField);
        ((JTextField) vp.getWidget()).addKeyListener(this);

        vp.setLabel(new MultiLineLabelWithToolTip(getLabelText(true)));

        // for marking this label
        // used for validation processing
        vp.setLabelText(getVariableNameForErrorSubstitution());

        vp.getWidget().setToolTipText(getHelpText());
        vp.getLabel().setToolTipText(getHelpText());
        
        // A read-only field is disabled and painted with the label's background.
        if(this.isReadonly()){
        	((JTextField)vp.getWidget()).setBackground(vp.getLabel().getBackground());
        	((JTextField)vp.getWidget()).setEnabled(false);
        }

        // A null default is shown as an empty field.
        if (defaultValue == null) {
            defaultValue = new String("");
        }

        ((JTextField) vp.getWidget()).setText(defaultValue.toString());

        // Shared variables mirror value changes from other views of the same variable. Events
        // sourced from this variable are skipped, so the field being typed in is not rewritten.
        if (isShared()) {
            getSharedAs().addVariableChangedListener(new VariableChangedListener() {
                public void valueChanged(VariableChangedEvent vce) {
                    if (vce.getSource() != StringVariableModel.this) {
                        ((JTextField) vp.getWidget()).setText(vce.getValue().toString());
                    }
                }

                public void valueCommitted() {
                }

                public void myob(VariableChangedEvent e) {
                } // end myob
            });
        }

        return vp;
    } // end getNewPresentation


    /**
     * Returns a <code>String</code> representation of the value of this
     * variable.
     *
     * @param vp this <code>VariablePresentation</code> object
     * @return this <code>StringVaraibleModel</code> value (non-null)
     */
    public Object getPresentationValue(VariablePresentation vp) {
        // Never null: a missing presentation yields an empty string.
        if (vp == null) {
            return new String("");
        } else {
            return ((JTextField) vp.getWidget()).getText();
        }
    } // end getPresentationValue


    /**
     * Accessor method for the minimum required length of the input string.
     *
     * @return The minimum length, or 0 if not defined.
     */
    public int getMinimumLength() {
        return getMinimumLength(null);
    } // end getMinimumLength


    /**
     * Accessor method for the maximum required length of the input string.
     *
     * @return The maximum length, or Integer.MAX_VALUE if not defined.
     */
    public int getMaximumLength() {
        return getMaximumLength(null);
    } // end getMaximumLength


    /**
     * Accessor method for case.
     *
     * @return true if the value is converted to upper case
     */
    public boolean getUpperCase() {
        return getUpperCase(null);
    } // end getUpperCase


    /**
     * Accessor method for case.
     *
     * @return true if the value is converted to lower case
     */
    public boolean getLowerCase() {
        return getLowerCase(null);
    } // end getLowerCase


    /**
     * Verifies that the constraints for this variable are consistent.
     * They are invalid if the minimum length exceeds a nonzero maximum length,
     * or if both upper and lower case are requested.
     *
     * @param locales the valid locales for this variable
     * @return true if the constraints are valid
     */
    public boolean verify(Set locales) {
        Iterator it = locales.iterator();
        while (it.hasNext()) {
            Locale loc = (Locale) it.next();

            // A maximum of 0 is treated as unbounded for this consistency check only.
            if (getMaximumLength(loc) != 0) {
                if (getMinimumLength(loc) > getMaximumLength(loc)) {
                    return false;
                }
            }

            if (getUpperCase(loc) && getLowerCase(loc)) {
                return false;
            }
        }
        return true;
    } // end verify


    /**
     * Returns a <code>String</code> describing any validation errors
     * associated with this <code>VariableModel</code> using the given
     * <code>Object</code> value
     *
     * @param value value to use in validation
     * @param vce the <code>VariableChangedEvent</code> which triggered this
     *            validation pass
     *
     * @return the error <code>String</code>, empty if there were none
     *
     */
    protected String doValidate(Object value, VariableChangedEvent vce) {
        String errorMessage = "";
        String strVal = value == null ? new String("") : value.toString();

        // validate length
        int inputLength = strVal.length();

        // now, check and validate for the MinimumLength
        // get the minimum length ... this error requires a substitute variable
        int minLength = getMinimumLength();
        // An empty value passes when no value is required. Otherwise the length must exceed the
        // minimum, or equal it when the minimum is non-zero. With a minimum of 3, "abc" passes and
        // "ab" fails.
        boolean success = ((inputLength == 0) && !isValueRequired()) ||
            (inputLength > minLength) ||
            ((minLength != 0) && (inputLength == minLength));

        if (!success) {
            // An empty value gets Missing_value, naming the display name or else the label text. A
            // short value gets StringTooShort with the minimum.
            if ((inputLength) == 0) {
                errorMessage =
                    ResourceStringManager.getResourceString("Missing_value", "com.ibm.jsdt.main.MainManagerNLS",
                                                            getDisplayName() == null ? getLabelText(false) : getDisplayName());
            } else {
                errorMessage =
                    ResourceStringManager.getResourceString("StringTooShort", "com.ibm.jsdt.main.MainManagerNLS",
                                                            String.valueOf(minLength));
            }

        } else if (inputLength > getMaximumLength()) {
            // The maximum is checked only after the minimum passed, so at most one length error is
            // reported.
            success = false;
            errorMessage =
                ResourceStringManager.getResourceString("StringTooLong", "com.ibm.jsdt.main.MainManagerNLS",
                                                        String.valueOf(getMaximumLength()));
        }

        // modify string for lower and upper case
        if (success) {
            // Case conversion happens only for a valid value and is written back through the
            // event. If both flags are set, upper case wins because it is applied last; verify
            // rejects that combination.
            if (getLowerCase()) {
                strVal = strVal.toLowerCase();
                vce.setValue(strVal);
            }
            if (getUpperCase()) {
                strVal = strVal.toUpperCase();
                vce.setValue(strVal);
            }
        }

        return errorMessage;
    } // end validate

    /**
     * Returns html describing the constraints for this <code>VariableModel</code>
     * for the purposes of providing some feedback about the variable to someone
     * attempting to enter a value.
     *
     * @param value the value to use when verifying the message html
     * @return a String of html describing the constraints
     */
    public String getValidationRulesMessage(Object value) {

        String result = null;

        // Only the priority variable builds the message. Any other variable defers to its priority
        // shared variable.
        if (isPriorityVariable()) {

            String strVal = value == null ? new String("") : value.toString();

            // validate length
            int inputLength = strVal.length();

            result = super.getValidationRulesMessage(value);

            // informational text
            int minlength;
            int maxlength;

            minlength = getMinimumLength();
            maxlength = getMaximumLength();

            StringBuffer buffer = new StringBuffer();

            if (result != null) {
                buffer.append(result);
            }

            // informational messages
            if (minlength > 0) {
                // A limit that the current input breaks is shown in bold.
                if ( inputLength < minlength ) {
                    buffer.append("<strong>");
                }

                buffer.append(MainManager.getMainManager().getResourceString("Valid Information Min Value",
                        Integer.toString(minlength)));

                if ( inputLength < minlength ) {
                    buffer.append("</strong>");
                }
                buffer.append("<br>");
            }
            // An extra break separates the minimum and maximum lines when both are shown.
            if (minlength > 0 && maxlength < Integer.MAX_VALUE) {
                buffer.append("<br>");
            }
            if (maxlength < Integer.MAX_VALUE) {
                if ( inputLength > maxlength) {
                    buffer.append("<strong>");
                }
 
                buffer.append(MainManager.getMainManager().getResourceString("Valid Information Max Value",
                        Integer.toString(maxlength)));
 
                if ( inputLength > maxlength) {
                    buffer.append("</strong>");
                }
                buffer.append("<br>");
            }
            // With no limits to add, the result stays whatever the superclass returned, possibly
            // null.
            if (buffer.length() > 0) {
                result = buffer.toString();
            }

        }

        else {

            // variable must be shared, so let priority var handle 
            result = getPrioritySharedVariable().getValidationRulesMessage(value);
        }

        return result;
    } // end getValidationRulesMessage

    /**
     * Prints a description of this <code>VariableModel</code>'s
     * constraints
     */
    protected void listConstraints(PrintStream ps) {
        ps.println(identifier + " (" + rbname + ")");
        ps.println("Minimum length: " + getMinimumLength());
        ps.println("Maximum length: " + getMaximumLength());
        ps.println("Upper case: " + getUpperCase());
        ps.println("Lower case: " + getLowerCase());
    } // end listConstraints


    /**
     * Accessor method for the min length of the input string.
     *
     * @param loc the locale to use in returning the length
     * @return The minimum length, or 0 if not defined.
     */
    protected int getMinimumLength(Locale loc) {
        // A missing or unparsable resource gives 0, meaning no minimum.
        int rv = 0;

        try {
            String lenString = getResourceString("var_" + this.identifier + "_minimum_length", loc);
            rv = Integer.parseInt(lenString);
        } catch (Exception e) {
        }

        return rv;
    } // end getMinimumLength


    /**
     * Accessor method for the max length of the input string.
     *
     * @param loc the locale to use in returning the length
     * @return The maximum length, or Integer.MAX_VALUE if not defined.
     */
    protected int getMaximumLength(Locale loc) {
        int rv = 0;

        try {
            String lenString = getResourceString("var_" + this.identifier + "_maximum_length", loc);
            rv = Integer.parseInt(lenString);
        } catch (Exception e) {
            // A missing or unparsable resource gives Integer.MAX_VALUE, meaning no maximum. An
            // explicit "0" is returned as 0.
            rv = Integer.MAX_VALUE;
        }

        return rv;
    } // end getMaximumLength


    /**
     * Accessor method for uppercase
     *
     * @param loc the locale to use in returning the case
     * @return The case indicator.
     */
    protected boolean getUpperCase(Locale loc) {
        // True only when the resource text equals "true", ignoring case. A missing value gives
        // false.
        return Boolean.valueOf(getResourceString("var_" + this.identifier + "_upper_case", loc)).booleanValue();
    } // end getUpperCase

    /**
     * Accessor method for lowercase
     *
     * @param loc the locale to use in returning the case
     * @return The case indicator.
     */
    protected boolean getLowerCase(Locale loc) {
        return Boolean.valueOf(getResourceString("var_" + this.identifier + "_lower_case", loc)).booleanValue();
    } // end getLowerCase


    protected boolean isValueRequired() {
        // For serializer version "3.0", a positive minimum length also makes a value required.
        return super.isValueRequired() || (getSerializerVersion().equals("3.0") && (getMinimumLength() > 0));
    }


    /**
     * Method which does nothing, but is required by KeyListener
     * @param e
     */
    public void keyTyped(KeyEvent e) {
        //Method stub required by KeyListner inteface but does nothing
    }

    /**
     * Method which does nothing, but is required by KeyListener
     * @param e
     */
    public void keyPressed(KeyEvent e) {
        //method stub required by Key Listener interface
    }

    /**
     * When a key is released, disables all navigator entries below itself
     * and revalidates this variable.
     * @param e
     */
    public void keyReleased(KeyEvent e) {
        // Assumes the wizard's current main panel is a ParameterPanel; any other panel makes the
        // cast throw.
        ParameterPanelController ppc = ((ParameterPanel) MainManager.getMainManager().getDeployerManager().getDeployerWizardController().getDialog().getMainWizardPanel()).getController();

        // Entries below this one are disabled before revalidating. The summary icon status is then
        // set to 0.
        ppc.disableAllNavigatorEntriesBelowMine();
        ppc.validateVariable(this, false, true, false);
        ppc.getDeployable().setSummaryIconStatus(Deployable.UNATTEMPTED);

    }

    /**
     * Override this rules method.
     * Includes checks for min/max, required, and upper/lower case
     */
    public boolean hasValidationConstraints() {
        // A read-only variable never reports constraints. Otherwise any non-default length limit,
        // a required value or a case flag counts.
        return (isReadonly() ? false : (getMinimumLength() != 0 || getMaximumLength() != Integer.MAX_VALUE || isValueRequired() || getLowerCase() || getUpperCase()));
    }

    /**
     * @see VariableModel.hasValidation
     */
    public boolean hasValidation() {
        return (hasDefaultData() || hasValidationConstraints() || !getCustomValidatorInstances().isEmpty() || !getValidators().isEmpty());
    }

    /**
     * @see VariableModel.getCurrentValue
     */
    public String getCurrentValue() {
        // The last valid value, or an empty string when there is none.
        String tmp = (String) getLastValid();
        return tmp == null ? "" : tmp; //$NON-NLS-1$
    }

    /**
     * Updates the text field and value snapshot to reflect the priority variable's 
     * current value.
     */
    protected void doPriorityValueUpdate() {
        ((JTextField) getVariablePresentation().getWidget()).setText(getCurrentValue()); //update the text field
        // The super model is told after the field is updated, with this variable as the event
        // source.
        getSuperModel().valueChanged(new VariableChangedEvent(this, getCurrentValue())); //notify the super model
    }

} // end class StringVariableModel
