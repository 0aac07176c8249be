package com.ibm.jsdt.productdef;

import com.ibm.jsdt.common.MultiLineLabelWithToolTip;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.PrintStream;
import java.io.Serializable;
import java.util.Iterator;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Set;

import javax.swing.JButton;
import javax.swing.JPanel;

/*
 * This model presents only a button that can be added to a panel and can associate a listener to it to
 * perform actions.  This model is not intended to do anything else.
 */
public class ButtonVariableModel extends VariableModel implements Serializable, ActionListener {

    private static final String copyright =
        "(C) Copyright IBM Corporation 2000, 2005. ";
    private static final long serialVersionUID = -8956734221766450389L;
    /**
     * Rebuilt on every getNewPresentation call. getPresentationValue returns "" until it has been
     * built once.
     */
    private transient JPanel bvw;
    private String sButtonValue = null;
    /**
     * When true, the label is prefixed with a bold asterisk.
     */
    boolean bRequired;
    private String sNLS_BUNDLE_NAME = null;
    /**
     * Loaded lazily for the default locale and not kept across serialization.
     */
    private transient ResourceBundle rb = null;
    private String sBvId = null;

    /**
     * Constructor; "required" defaults to false.
     * @param id
     * @param res
     */
    public ButtonVariableModel(String id, String res) {
        super(id, res);
        
        sNLS_BUNDLE_NAME = res;
        sBvId = id;
        bRequired = false;
    }
    /**
     * Constructor including boolean for required.
     * @param id
     * @param res
     * @param bReq
     */
    public ButtonVariableModel(String id, String res, boolean bReq) {
        super(id, res);
        
        sNLS_BUNDLE_NAME = res;
        sBvId = id;
        bRequired = bReq;
    }
    
    public boolean equals(Object o) {
        if (super.equals(o) && o instanceof ButtonVariableModel) {
            // We know it's a ButtonVariableModel, so just return true
            return true;
        }
        // o is not a ButtonVariableModel, or super.equals() returned false
        return false;
    }

    /**
     * Return an instance of the VariablePresentation for this model.
     */
    public VariablePresentation getNewPresentation(Object defaultValue) {

        final VariablePresentation vp = new VariablePresentation(this);
        // Each call replaces the stored panel, so only the newest button is referenced here. Every
        // built button still calls actionPerformed.
        bvw = getButtonVarWidget(getButtonValue());
        vp.setWidget(bvw);
        vp.setLabel(new MultiLineLabelWithToolTip());
        if ( bRequired ) {
            // The label text carries HTML bold markup around the asterisk.
            String newStr = "<b>*</b>" + getLabelText(true);
            vp.getLabel().setText(newStr);
        }else {
            String newStr = getLabelText(true);	
            vp.getLabel().setText(newStr);
            vp.getLabel().setForeground( vp.getLabel().getForeground());
        }
        vp.setLabelText(getVariableNameForErrorSubstitution());
        // default value is not used.
        if (defaultValue == null) {
            defaultValue = getButtonValue();
        }

        if (isShared()) {
            // This listener ignores every event, so shared values never change the button.
            getSharedAs().addVariableChangedListener(new VariableChangedListener() {
                public void valueChanged(VariableChangedEvent vce) {
                }

                public void valueCommitted() {
                }
                public void myob(VariableChangedEvent vce) {
                }
            });
        }

        return vp;
    }

    /**
     * Returns the new value of the variable.
     */
    public Object getPresentationValue(VariablePresentation vp) {
        // Once a widget exists this returns the button text, which is null when the text resource
        // is missing.
        if (vp == null || bvw == null) {
            return new String("");
        }
        return getButtonValue();
    }

    /**
     * @return 0.
     */
    public int getMinimumLength() {
        return 0;
    }

    /**
     * @return 0.
     */
    public int getMaximumLength() {
        return 0;
    }

    /**
     * @return upper case for the default locale.
     */
    public boolean getUpperCase() {
        return getUpperCase(null);
    }

    /**
     * @return lower case for the default locale.
     */
    public boolean getLowerCase() {
        return getLowerCase(null);
    }

    /**
     * Not used for anything.
     * @see Model#verify
     * @return true.
     */
    public boolean verify(Set locales) {
        return true;
    }

    /**
     * This doValidate always returns an empty error message.
     */
    protected String doValidate(Object value, VariableChangedEvent vce) {
            return "";
    }

    protected void listConstraints(PrintStream ps) {
        ps.println(identifier + " (" + rbname + ")");
        ps.println("Minimum length: " + getMinimumLength());
        ps.println("Maximum length: " + getMaximumLength());
        ps.println("Upper case: " + getUpperCase());
        ps.println("Lower case: " + getLowerCase());
    }

    protected boolean isValueRequired() {
        // Always false, since the minimum length is fixed at 0.
        return getMinimumLength()>0;
    }

    /**
     * Return the minimum length for the given locale.
     * @param loc
     * @return int minimum length
     */
    protected int getMinimumLength(Locale loc) {
        return 0;
    }

    /**
     * Return the maximum length for the given locale.
     * @param loc
     * @return int maximum length
     */
    protected int getMaximumLength(Locale loc) {
        return 0;
    }
    
    /**
     * Return upper case for the given locale.
     * @param loc
     * @return the upper case resource value.
     */
    protected boolean getUpperCase(Locale loc) {
        // Boolean.valueOf yields false for null or for any text but "true" in any case, so a
        // missing resource means false.
        return Boolean.valueOf(getResourceString("var_" + identifier + "_upper_case", loc)).booleanValue();
    }
    /**
     * Return lower case for the given locale.
     * @param loc
     * @return the lower case resource value.
     */
    protected boolean getLowerCase(Locale loc) {
        return Boolean.valueOf(getResourceString("var_" + identifier + "_lower_case", loc)).booleanValue();
    }
    /**
     * There is nothing to be validated to an error state.
     * @param value
     * @param bIgnore
     * @return true.
     */
    public boolean validate(Object value, boolean bIgnore) {
        return true;
    }
    /**
     * new Validate execute all validators that are registered to it
     */
    public void newValidate() {
        // check for Validators - if there aren't any don't do anything
        Iterator it = validators.iterator();
        while (it.hasNext()) {
            ((CustomValidator) it.next()).validate(getButtonValue());
           }
    }
    
    //returns the swing component that is the actual button that can be invoked

    private JPanel getButtonVarWidget(String sButtonDisplayName) {
        JPanel ButtonVarWidget = new JPanel();
        JButton jbbInvoke= new JButton(sButtonDisplayName);
        ButtonVarWidget.setLayout(new BorderLayout(0, 3));
        ButtonVarWidget.add(jbbInvoke, BorderLayout.EAST);
        // The model itself handles clicks, and actionPerformed runs newValidate.
        jbbInvoke.addActionListener(this);
        return ButtonVarWidget;
    }

    private void setResourceBundle(Locale loc)
    {
        try 
        {
            // The bundle is named by the res constructor argument. If loading fails, rb stays
            // null.
            rb = ResourceBundle.getBundle(sNLS_BUNDLE_NAME,loc);
        }
        catch (Exception x)	// MissingResourceException
        {
            // Should not happen.
        }
    }

    private String getBVResourceString(String key) 
    {
        // load the bundle if it isn't loaded yet
        if ( rb == null )
        {
            // Loaded once for the default locale. Later changes to the default locale do not
            // reload it.
            setResourceBundle(Locale.getDefault());
        }
        String value = null;
        try 
        {
            // A null bundle or a missing key throws here and is turned into a null result.
            value = rb.getString(key);
        } catch (Exception e) 
        {
            return null;        
        }
        return value;
    }

    private String getButtonValue() {

        if ( sButtonValue == null ) {
            // The key is "var_<id>_button_text". A null result is not cached, so the lookup runs
            // again on the next call.
            sButtonValue = getBVResourceString("var_" + sBvId +"_button_text");	// lookup the resource value
        }
        return sButtonValue;
    }

    public void actionPerformed(ActionEvent e) {
        // run the registered validators
        newValidate();
        }
    

}
