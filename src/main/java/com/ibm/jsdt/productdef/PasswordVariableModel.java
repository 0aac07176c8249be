package com.ibm.jsdt.productdef;

import com.ibm.jsdt.common.MultiLineLabelWithToolTip;
import com.ibm.jsdt.common.MultiLineToolTip;
import com.ibm.jsdt.deployer.LookAndFeelUtils;
import com.ibm.jsdt.main.MainManager;

import java.io.Serializable;
import java.util.Locale;

import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JToolTip;

/**
 * Class containing the logic to encapsulate the concept of a password
 * variable.
 */
public class PasswordVariableModel extends StringVariableModel implements Serializable {

    /** Class copyright information */
    private static final String copyright = "(C) Copyright IBM Corporation 2000, 2007. ";
    
    /**
     * Keep this fixed so that serialized instances stay readable.
     */
    private static final long serialVersionUID = 7727084874557952797L;

    /** String value of the verification field */
    private String verString;
 
    /** The default length for this password field widgets */
    private static int PWD_FIELD_LENGTH = 21;
  
    /** String used to hold the first string inserted into the JPasswordField to be validated. */
    private String passwordAValidate = "";
    
    /**
     * Constructor calls the super class's constructor.
     */
    public PasswordVariableModel(String id, String res) {
        super(id, res);
    }
    
    public boolean equals(Object o) {
        // Equal only when super.equals holds and o is also a PasswordVariableModel. hashCode is
        // inherited unchanged.
        if (super.equals(o) && o instanceof PasswordVariableModel)
            return true;
        return false;
    }
    
    /**
     * String used to hold the second string inserted into the JPasswordField to be validated. 
     */
    private String passwordBValidate = "";
    
 

   /**
     * Create the specific Presentation for this PasswordVariable, consisting of
     * a password field and a verification password field.
     * @param defaultValue Object the default value to display in this component.
     * @return a VariablePresentation for this variable.
     */
    public VariablePresentation getNewPresentation(Object defaultValue) {
        
        VariablePresentation vp = new VariablePresentation(this);
        
        // Create the password field and its verification field.
        JPasswordField[] passwords = new JPasswordField[2];
        // The subclass makes tooltips use MultiLineToolTip with the wizard tooltip font. The
        // verification field below repeats this.
        passwords[0] = new JPasswordField(PWD_FIELD_LENGTH) {
            public JToolTip createToolTip() {
                MultiLineToolTip toolTip = new MultiLineToolTip();
                toolTip.setFont(LookAndFeelUtils.DEFAULT_WIZARD_TOOL_TIP_FONT);
                return toolTip;
            }
        };
        // This model listens for keystrokes in both fields.
        passwords[0].addKeyListener(this);
        passwords[1] = new JPasswordField(PWD_FIELD_LENGTH) {
            public JToolTip createToolTip() {
                MultiLineToolTip toolTip = new MultiLineToolTip();
                toolTip.setFont(LookAndFeelUtils.DEFAULT_WIZARD_TOOL_TIP_FONT);
                return toolTip;
            }
        };
        passwords[1].addKeyListener(this);
              
        // Fix up the widget if it is readonly.
        if (isReadonly()) {
            // A throwaway JLabel supplies the look-and-feel's label background, so the disabled
            // fields blend in with labels.
            JLabel temp = new JLabel("");
            passwords[0].setBackground(temp.getBackground());
            passwords[1].setBackground(temp.getBackground());
            passwords[0].setEnabled(false);
            passwords[1].setEnabled(false);
        }
        
         // Set the first password field to get the focus.
        vp.setFocusComponent(passwords[0]);
        // Both fields join the focus order: the entry field first, then the verification field.
        vp.addFocusableComponent(passwords[0]);
        vp.addFocusableComponent(passwords[1]);        
        vp.setWidgets(passwords);
  
        if (defaultValue == null) {
           // A null default shows both fields empty instead of the text "null".
           defaultValue = new String("");
        }
        passwords[0].setText(defaultValue.toString());   
        passwords[0].getAccessibleContext().setAccessibleName(getLabelText(0, true));

        // Both fields get the same default, so they match at the start and getPresentationValue
        // returns that value.
        passwords[1].setText(defaultValue.toString());
        passwords[1].getAccessibleContext().setAccessibleName(getLabelText(1, true));

       
        MultiLineLabelWithToolTip[] myLabels = new MultiLineLabelWithToolTip[2]; 
        myLabels[0] = new MultiLineLabelWithToolTip(getLabelText(0, true));
        myLabels[1] = new MultiLineLabelWithToolTip(getLabelText(1, true));
        vp.setLabels(myLabels);
        // Error messages refer to this variable by the name from
        // getVariableNameForErrorSubstitution.
        vp.setLabelText(getVariableNameForErrorSubstitution());

        vp.getLabel(0).setToolTipText(getHelpText());
        vp.getLabel(1).setToolTipText(getHelpText());
        vp.getWidget(0).setToolTipText(getHelpText());
        vp.getWidget(1).setToolTipText(getHelpText());
        
        if (isShared()) {
           // Keeps both fields in step with the shared variable. Events raised by this model are
           // ignored, so only changes made elsewhere are copied in.
           getSharedAs().addVariableChangedListener(new VariableChangedListener() {
                 public void valueChanged(VariableChangedEvent vce) {
                    if (vce.getSource() != PasswordVariableModel.this) {
                       ((JPasswordField) vp.getWidget(0)).setText(vce.getValue().toString());
                       ((JPasswordField) vp.getWidget(1)).setText(vce.getValue().toString());
                    }
                 }
                 public void valueCommitted() {
                 }
                 public void myob(VariableChangedEvent vce) {
                 }
           });
        }
  
        // return the vp...
        return vp;
    } 

    /**
     * Convert the passwords returned by the JPasswordFields to strings and
     * return the password if both match.
     * @param vp VariablePresentation the presentation containing the raw data entered by the user.
     * @return Object the password, or null if the two fields do not match.
     */
    public Object getPresentationValue(VariablePresentation vp) {
        Object retval = "";

        if (vp != null) {
           // Both raw entries are kept for doValidate, which needs to know which field was filled.
           String passwordA = new String(((JPasswordField) vp.getWidget(0)).getPassword());
           String passwordB = new String(((JPasswordField) vp.getWidget(1)).getPassword());
           
           // Remember both entries for use by doValidate.
           passwordAValidate = (passwordA == null) ? "" : passwordA;
           passwordBValidate = (passwordB == null) ? "" : passwordB;

           
          // A null value signifies that the user did not enter passwords that matched.
          if (passwordA.equals(passwordB))
             retval = passwordA;
          else 
              retval = null;
        }
        
        // Returns "" when vp is null, the password when both fields match, and null when they
        // differ.
        return retval;
    }

    /**
     * Implementation of doValidate for the PasswordVariableModel.
     * @param data Object
     * @param vce VariableChangedEvent 
     * @return String
     */
    protected String doValidate(Object data, VariableChangedEvent vce) { 
        // A null data value means the fields differed. If exactly one field was filled, its value
        // is validated first so rule errors come before the mismatch. The mismatch is reported
        // only if that value passes.
        String mismatch = getErrorResource("PasswordMatchError");
        String errorMessage = "";
        if (data == null) {
            // If only one field was filled in, validate that one first.
            if (((passwordAValidate.length() == 0) && (passwordBValidate.length() != 0)) ||
                ((passwordAValidate.length() != 0) && (passwordBValidate.length() == 0))) {
                                 
                String password = (passwordAValidate.length() == 0) ? passwordBValidate : passwordAValidate;
                errorMessage = super.doValidate(password, vce);
                if (errorMessage.length() == 0) 
                   errorMessage = mismatch;
            } else
                errorMessage = mismatch;
        } else {
            // The user properly entered the two fields match.  Just use
            // super class validation from here on out.
            errorMessage = super.doValidate(data, vce);
        }
        
        // Reset the values back to blank.
        passwordAValidate = "";
        passwordBValidate = "";
        
        // The stored entries are consumed here, so a second call without a new
        // getPresentationValue sees two empty fields.
        return errorMessage;
    }
    
    /**
     * Returns the text from the main resource bundle which accurately describes to the user what
     * the rules for a valid value are for this variable.
     *
     * @param p_CurrentValue
     * @return the String value of the set of validation rules.
     */
    public String getValidationRulesMessage(Object p_CurrentValue)
    {
        // Get the super class version and add the line breaks
        String result = super.getValidationRulesMessage(p_CurrentValue);
        StringBuffer buffer = new StringBuffer();
        if (result != null) {
            buffer.append(result);
            // Line breaks from addLineBreaks are appended after the superclass text.
            buffer.append(addLineBreaks(result));
        }
        
        // If the passwords do not match, mark the message bold
        if (p_CurrentValue == null) 
            buffer.append("<strong>");
        // The match rule is always listed. It is bold when p_CurrentValue is null, which is the
        // mismatch case.
        buffer.append(MainManager.getMainManager().getResourceString("Valid Information Passwords must match"));
        if (p_CurrentValue == null) 
            buffer.append("</strong>");
        
        if (buffer.length() > 0) {
            result = buffer.toString();
        }
        return result;
    }

    /**
     * Returns the label text for the given index.  Index 1 is the verification password
     * field; all other indexes are handled by the super class.
     * @param locale Locale
     * @param index int
     * @param displayAsterisk boolean whether to prefix required fields with an asterisk
     */
    protected String getLabelText(Locale locale, int index, boolean displayAsterisk) {
        String result = null;
        // Index 1 is the verification label. The asterisk follows the shared variable's required
        // flag when shared, otherwise this variable's own flag.
        if (index == 1) {
            result = MainManager.getMainManager().getResourceString("VerifyPassword");
            if (((isShared() && getSharedAs().isValueRequired()) || 
                 (!isShared() && isValueRequired())) && displayAsterisk) {
               result = "* " + result;
            }
        } else {
            result = super.getLabelText(locale, index, displayAsterisk);
        }
        return result;
    }
    
    /**
     * PasswordVariableModel has a length of two (2) since there are two labels for the passwords.
     */
    public int getLabelTextCount() {
        // Must stay equal to the two labels built in getNewPresentation.
        return 2;
    }
     
    /**
     * Get the suite from the main manager.
     */
    private Suite getSuite() {
        return (MainManager.getMainManager().getSuite());
    }
}
