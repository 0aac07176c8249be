package com.ibm.jsdt.ismp.utils;

import javax.swing.JCheckBox;

/**
 * This objec contains a registered Eclipse product's check box and key.
 * It is used for looking up a specific check box in order to get it's selection
 * states.
 * 
 */
public class EclipseCheckBoxObject {
    private static final String copyright = "(C) Copyright IBM Corporation 2003.";
    private JCheckBox checkbox;
    private String key;

    /**
     * Both arguments are stored as given, with no null checks. Callers match on the key to find
     * this check box.
     */
    public EclipseCheckBoxObject( JCheckBox checkbox, String key ) {
        setKey( key );
        setCheckBox( checkbox );
    }

    public JCheckBox getCheckBox() {
        return checkbox;
    }

    public String getKey() {
        return key;
    }

    /**
     * @param checkbox
     */
    public void setCheckBox( JCheckBox checkbox ) {
        this.checkbox = checkbox;
    }

    /**
     * @param key
     */
    public void setKey( String key ) {
        this.key = key;
    }
}
