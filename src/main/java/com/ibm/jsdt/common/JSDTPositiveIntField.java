package com.ibm.jsdt.common;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleValue;
import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * JSDTPositiveIntField governs numeric text entry for non-negative
 * integer fields. The field has specifiable minimum value and
 * maximum value, which are set to 0 and Integer.MAX_VALUE, respec-
 * tively, if not specified. Only digits can be typed, and only as
 * many as the maximum has. When the field loses focus its text is
 * checked against the range; an out-of-range or empty entry is
 * reported to the IllegalValueListeners and the text is reset to
 * the last valid value.
 */


public class JSDTPositiveIntField extends JTextField
                               implements Accessible {
    private static final String copyright = "(C) Copyright Sample Vendor 2002, 2003. ";

    //fields
    /**
     * maximum is the maximum int value to which
     * the field can be set.
     */
    private int maximum = -1;
    /**
     * minimum is the minimum int value to which
     * the field can be set.
     */
    private int minimum = -1;
    /**
     * value is the current int value of the field.
     */
    private int value = -1;

    //constructor

    /**
     * Constructor creates a non-negative integer field with maximum
     * possible value (near 2 billion), zero minimum value, and an
     * initial value of 0.
     */
    public JSDTPositiveIntField() {
        // The getters turn the -1 markers into minimum 0, maximum Integer.MAX_VALUE and value 0.
        initialize(this.getMinimum(), this.getMaximum(), this.getValue());
    }

    /**
     * Constructor creates a non-negative integer field with minimum
     * and maximum values specified, and an initial value equal to
     * the minimum.
     */
    public JSDTPositiveIntField(int minimum, int maximum) {
        // The initial value is the lower bound, or 0 if that bound is negative.
        initialize(minimum, maximum, Math.max(0, Math.min(minimum, maximum)));
    }

    /**
     * Constructor creates a non-negative integer field with minimum
     * and maximum values specified, and an initial value supplied.
     * Bounds given in the wrong order are swapped.
     */
    public JSDTPositiveIntField(int minimum, int maximum, int initialValue) {
        initialize(minimum, maximum, initialValue);
    }

    /**
     * Initialize method installs the digit-only document, sets the
     * range and the initial value, and adds a focus listener which
     * takes over the typed text as the value when the field loses
     * focus, or resets the text to the current value if the text is
     * empty or out of range.
     */
    public void initialize(int minimum, int maximum, int initialValue) {
        //install the document which filters out
        //anything but digits
        JSDTPositiveIntFieldDocument document =  new JSDTPositiveIntFieldDocument();
        // The digit-only document is installed before setValue, so the value's text also passes
        // through its filter.
        setDocument(document);
        //align the text to the right
        setHorizontalAlignment(javax.swing.JTextField.RIGHT);

        // Order the bounds so that minimum <= maximum.
        setMinimum((minimum<=maximum) ? minimum : maximum);
        // Example: (50, 10) becomes minimum 10 and maximum 50. Negative bounds are ignored by the
        // setters and the defaults are kept.
        setMaximum((minimum<=maximum)  ? maximum : minimum);
        setValue(initialValue);

        addFocusListener (
            new FocusListener() {
                // A focusLost that was not preceded by focusGained does nothing.
                boolean gotFocus = false;
                public void focusLost(FocusEvent focusEvent) {
                    if(gotFocus) {
                        gotFocus = false;
                        try{
                            int value = Integer.parseInt(JSDTPositiveIntField.this.getText());
                            if(!JSDTPositiveIntField.this.checkRange(value)) {
                                // Listeners are notified before the text is reset to the last
                                // valid value.
                                fireOutOfBounds(Integer.valueOf(JSDTPositiveIntField.this.getText()),getMinimum(),getMaximum());
                                JSDTPositiveIntField.this.resetTextToValue();
                            } else {
                                JSDTPositiveIntField.this.setValue(value);
                            }
                        } catch(Exception conversionException) {
                            if(JSDTPositiveIntField.this.getText().equals("") || JSDTPositiveIntField.this.getText().equals(null) ) {
                                fireEmptyValue(getMinimum(),getMaximum());
                            } else {
                                // The document admits only digits, so non-empty text that fails
                                // here exceeds int. Example: "9999999999" fits the 10 digits of
                                // Integer.MAX_VALUE and needs a Long.
                                fireOutOfBounds(Long.valueOf(JSDTPositiveIntField.this.getText()),getMinimum(),getMaximum());
                            }
                            JSDTPositiveIntField.this.resetTextToValue();
                        }
                    }
                }

                public void focusGained(FocusEvent focusEvent) {
                    gotFocus = true;
                }
            }
        );
    }

    /**
     * ResetTextToValue forcibly reassigns the field's text to its
     * current value.
     */
    protected void resetTextToValue() {
        // super.setText is required because this class's setText does nothing.
        super.setText(String.valueOf(this.getValue()));
    }

    /**
     * GetMaximum returns the maximum value. If the field has no
     * maximum, then the default value Integer.MAX_VALUE is returned.
     */
    public int getMaximum() {
        // -1 means unset. setMaximum refuses negatives, so -1 can only appear before the first
        // assignment.
        if(maximum == -1){
            maximum = Integer.MAX_VALUE;
        }
        return this.maximum;
    }

    /**
     * GetMinimum returns the minimum value. If the field has no
     * minimum, then the default value 0 is returned.
     */
    public int getMinimum() {
        if(minimum == -1){
            minimum = 0;
        }
        return this.minimum;
    }

    /**
     * setText is ignored; the text follows the value and is only
     * changed through resetTextToValue.
     */
    public void setText(String text){
    }

    /**
     * GetValue is a getter method which returns the current field
     * value.
     */
    public int getValue() {
        // An unset value falls back to the minimum.
        if(value == -1){
            value = this.getMinimum();
        }
        return this.value;
    }

    /**
     * SetValue takes over the given value if it lies within range,
     * otherwise it notifies the IllegalValueListeners. Either way the
     * text is reset to the current value. Returns whether the value
     * was accepted.
     */
    public boolean setValue(int value) {
        boolean valueValid = false;
        // Resolves the -1 marker, so the old value in the property change is a real value.
        this.value = this.getValue();

        if(this.checkRange(value)){
            if(this.getAccessibleContext() != null){
                this.getAccessibleContext().firePropertyChange(
                    AccessibleContext.ACCESSIBLE_VALUE_PROPERTY,new Integer(this.value), new Integer(value));
            }
            this.value = value;
            valueValid = true;
        } else {
            // An out-of-range value leaves the field's value unchanged.
            fireOutOfBounds(Integer.valueOf(String.valueOf(value)),getMinimum(),getMaximum());
        }
        // Runs in both branches, so any typed text is replaced by the current value.
        resetTextToValue();
        return(valueValid);
    }

    /**
     * GetTextFieldText returns the text as held by JTextField.
     */
    private String getTextFieldText() {
        return(super.getText());
    }

    /**
     * Custom Document class for the text field. Accepts only the
     * characters 0-9, and only while the text has fewer digits than
     * the maximum and the insertion does not make it longer than
     * the maximum.
     */
    protected class JSDTPositiveIntFieldDocument extends PlainDocument {

        public void insertString(int offs, String str, AttributeSet attrs )
        throws BadLocationException {
            int j = 0;
            char[] checkedString;
            String checkAddChars = "";
            if (str != null) {
                if (str.length() != 0) {
                checkedString = new char[str.length()];

                    for (int i=0; i<str.length(); i++){
                        // Example with maximum 500 (3 digits): text "12" plus a pasted "34" gives
                        // 4 > 3, so every character is refused. Over-long input is dropped, not
                        // truncated.
                        if( BeanUtils.isNumber(str.charAt(i)) &&   // numeric check
                            (getTextFieldText().length()<Integer.toString(getMaximum()).length()) &&
                            (( str.length()+ getTextFieldText().length()) <=  Integer.toString(getMaximum()).length())){
                            checkedString[j] = str.charAt(i);    // added and incremented here
                            j++;                                 // only when criteria for "good" number is met
                        }
                    }
                // Only accepted characters are inserted, at the original offset; this may be an
                // empty string.
                checkAddChars = new String(checkedString, 0, j);
                    super.insertString(offs, checkAddChars, attrs);
                    }
                }
            }
        }

        /**
         * CheckRange returns whether the value lies within
         * minimum and maximum.
         */
        public boolean checkRange(int value){
            // Both bounds are inclusive.
            return((value >= this.getMinimum()) && (value <= this.getMaximum()));
        }

        /**
         * SetMaximum sets the maximum, keeping the current one if
         * the given value is negative.
         */
        private boolean setMaximum(int maximumParm){
            // Returns true only when the given value was taken unchanged.
            this.maximum = (maximumParm<0) ? this.getMaximum() : maximumParm;
            return(this.maximum==maximumParm);
        }

        private boolean setMinimum(int minimumParm){
            this.minimum = (minimumParm<0) ? this.getMinimum() : minimumParm;
            return(this.minimum==minimumParm);
        }


        ////////////////////////////////////////////////
        /// Listeners and Event Firing Code  //////////
        //////////////////////////////////////////////

        public synchronized void addIllegalValueListener(IllegalValueListener listener){
            listenerList.add(IllegalValueListener.class, listener);
        }

        public synchronized void removeIllegalValueListener(IllegalValueListener listener){
            listenerList.remove(IllegalValueListener.class, listener);
        }

        protected void fireOutOfBounds(Number illegalValue, int min, int max){
            IllegalValueEvent event = new IllegalValueEvent(this, illegalValue,min,max);
            Object[] listeners = listenerList.getListenerList();
            // The listener list holds class/listener pairs. Walking back from the end notifies the
            // most recently added listener first.
            for(int i = listeners.length - 2; i >= 0; i -= 2){
                if(listeners[i] == IllegalValueListener.class){
                    ((IllegalValueListener)listeners[i+1]).outOfBounds(event);
                }
            }
        }

        protected void fireEmptyValue(int min, int max){
            // An empty entry has no number, so the event carries only the range.
            IllegalValueEvent event = new IllegalValueEvent(this,min,max);
            Object[] listeners = listenerList.getListenerList();
            for(int i = listeners.length - 2; i >= 0; i -= 2){
                if(listeners[i] == IllegalValueListener.class){
                    ((IllegalValueListener)listeners[i+1]).emptyValue(event);
                }
            }
        }

    public AccessibleContext getAccessibleContext() {
        if (accessibleContext == null) {
            // Created lazily as a subclass so that assistive tools get an AccessibleValue.
            accessibleContext = new AccessibleJSDTPositiveIntField();
        }
        return(accessibleContext);
    }

    protected class AccessibleJSDTPositiveIntField extends AccessibleJTextField implements AccessibleValue {

        protected AccessibleJSDTPositiveIntField() {
            super();
        }

        // AccessibleValue methods
        public AccessibleValue getAccessibleValue(){
                return(this);
        }

        public boolean setCurrentAccessibleValue(Number n) {
                 // Numbers other than Integer, such as Long, are refused with false.
                 return(n instanceof Integer ? JSDTPositiveIntField.this.setValue((n.intValue())) : false);
        }

        /**
         * GetCurrentAccessibleValue returns the current field
         * value.
         */
        public Number getCurrentAccessibleValue(){
            return(Integer.valueOf(String.valueOf(JSDTPositiveIntField.this.getValue())));
        }

        public Number getMinimumAccessibleValue(){
            return(Integer.valueOf(String.valueOf(JSDTPositiveIntField.this.getMinimum())));
        }

        public Number getMaximumAccessibleValue(){
            return(Integer.valueOf(String.valueOf(JSDTPositiveIntField.this.getMaximum())));
        }
    }
}
