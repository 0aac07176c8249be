/*
 * Wraps a JSpinner in a one-cell panel and keeps the bounds and a default value beside it for
 * validateValue and resetValue. The spinner's model wraps around at both bounds. When the editor
 * loses focus, a listener commits the typed text. If that fails, it logs a message, beeps, shows
 * an error dialog over the parent frame and puts back the last committed value.
 */
package com.ibm.jsdt.common;

import com.ibm.jsdt.main.MainManager;

import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.NumberFormat;
import java.text.ParseException;

import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

/**
 * JSpinButton is a panel holding a spinner whose values wrap around
 * at the bounds. It keeps a default value and the value range, which
 * can be used for validation.
 */

public class JSpinButton extends JPanel{
    private final static String copyright = "(C) Copyright Sample Vendor 1999, 2005. ";

    //fields
    int defaultValue = 0;
    int minimum = 0;
    int maximum = 0;

    private JFrame parentFrame;

    JSpinner innerSpinner;

    public JSpinButton(int min, int max, int initialValue, JFrame parent) {
        // The parent is set after delegating because the other constructor takes null. The focus
        // listener looks up the frame only when focus is lost, so it still gets this parent.
        this(min,max,initialValue,initialValue,null);
        this.parentFrame = parent;
    }

    public JSpinButton(int min, int max, int initialValue, int defaultVal, JFrame parent) {
        super();

        this.defaultValue = defaultVal;
        this.minimum= min;
        this.maximum = max;

        // Integer model with step 1, so the spinner holds Integer values, as getValue expects.
        SpinnerNumberModel model = new SpinnerNumberModel(initialValue, min, max, 1) {
            public Object getPreviousValue() {
                // Wraps downward: with min 1 and max 12, stepping back from 1 gives 12.
                if (((Comparable) getMinimum()).compareTo(super.getValue()) == 0) {
                    return(getMaximum());
                }
                else {
                    return(super.getPreviousValue());
                }
            }

            public Object getNextValue() {
                // Wraps upward: with min 1 and max 12, stepping forward from 12 gives 1.
                if (((Comparable) getMaximum()).compareTo(super.getValue()) == 0) {
                    return(getMinimum());
                }
                else {
                    return(super.getNextValue());
                }
            }
        };
        this.innerSpinner = new JSpinner(model);

        JSpinner.NumberEditor editor = (JSpinner.NumberEditor) innerSpinner.getEditor();
        final JFormattedTextField field = editor.getTextField();

        // PERSIST keeps invalid text when focus leaves, so this listener can report it and then
        // restore the value itself.
        field.setFocusLostBehavior(JFormattedTextField.PERSIST);
        field.addFocusListener(new FocusAdapter () {
            public void focusLost(FocusEvent e) {
                try {
                    field.commitEdit();
                } catch (ParseException pe) {
                    String exceptionMessage ;
                    try {
                        // This parse only picks the message. Numeric text that still fails to
                        // commit gets the range message with the text and both bounds. Non-numeric
                        // text gets the generic invalid-selection message.
                        NumberFormat.getIntegerInstance().parse(field.getText()).intValue();  //may throw ParseException
                        exceptionMessage = MainManager.getMainManager().getResourceString("Spin_Button_XRange", new String[] {field.getText(), NumberFormat.getInstance().format(min), NumberFormat.getInstance().format(max)});
                    } catch (ParseException pe2) {
                        exceptionMessage = MainManager.getMainManager().getResourceString("SelectionInvalid");
                    }
                    JSDTMessageLogger.logMessage(exceptionMessage);
                    MultiLineLabel mllMsg = new MultiLineLabel(exceptionMessage);
                    MainManager.getMainManager().beep();
                    JSDTOptionPane.showConfirmDialog(getParentFrame(), mllMsg, MainManager.getMainManager().getResourceString("General Settings"), new Dimension(425, 200), JSDTOptionPane.DEFAULT_OPTION, JSDTOptionPane.ERROR_MESSAGE);
                }
                // Restore the text to the last valid value.
                field.setValue(field.getValue());
            }
        });

        setLayout(new GridLayout(1,1));
        add(innerSpinner);
    }

    /**
     * Without a parent, a new JFrame is created once and reused. The confirm dialog then centers
     * on the screen, because that frame is not showing.
     */
    public JFrame getParentFrame() {
        if (this.parentFrame == null) {
            this.parentFrame = new JFrame();
        }
        return this.parentFrame;
    }

    /** getValue retrieves the value from the instance of <code>SpinnerNumberModel</code> in
     *  <code>innerSpinner</code>. */
    public int getValue() {
        return ((Integer) innerSpinner.getValue()).intValue();
    }

    /** gets the default value */
    public int getInitialValue() {
        return this.defaultValue;
    }

    public void setValue(int newVal) {
        innerSpinner.setValue(new Integer(newVal));
    }

    /**
     * Resets to the default value given at construction, which may differ from the initial value.
     */
    public void resetValue() {
        innerSpinner.setValue(new Integer(getInitialValue()));
    }

    public boolean validateValue() {
        int value = getValue();
        return (value >= minimum) && (value <= maximum);
    }

    public JSpinner getJSpinner () {
        return (innerSpinner);
    }

    /** Override setEnabled method */
    public void setEnabled (boolean enable) {

        // Only the inner spinner changes state. The panel's own enabled flag is left as it is.
        this.getJSpinner().setEnabled(enable );
    }
}
