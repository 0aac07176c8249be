// Stand-in for the installer engine (com.installshield API): blank space between components.
package com.installshield.wizard.awt;

import java.awt.Component;

import javax.swing.Box;

public class Spacing {
    public static Component createVerticalSpacing(int height) {
        return Box.createVerticalStrut(height);
    }
}
