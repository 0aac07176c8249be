// Stand-in for the installer engine (com.installshield API): one input field of a UserInputPanel.
package com.installshield.wizardx.panels;

public class UserInputField {
    private String name = "";
    private String value = "";

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
