/*
 * Builds the exit settings panel: a summary label from the resource strings on top and an Install
 * Exit check box below it. The box starts selected when the configuration manager's current
 * setting is true. The caller reads the user's choice back through getInstallExit; nothing here
 * writes it to the configuration.
 */
package com.ibm.jsdt.main;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class ExitPrompts extends JPanel  {

    private static final String copyright = "(C) Copyright IBM Corporation 1999, 2004. ";

    private JCheckBox installExit;

    private MainManager mgr;

    public ExitPrompts(MainManager _mgr) {
        mgr = _mgr;

		// Create a panel to contain the instructional text
		JPanel topPanel = new JPanel();
		topPanel.setLayout(new BorderLayout(0,0));

        setLayout(new BorderLayout(20, 20));
        JLabel label = new JLabel(mgr.getResourceString("Exit Summary"));
        topPanel.add(label);
        add("North", topPanel);

		JPanel boxPanel = new JPanel();
		// A 4-by-1 grid with 10-pixel vertical gaps; inside the left-aligned FlowLayout panel it
		// keeps its preferred size rather than filling the center region.
		GridLayout layout = new GridLayout(4,1);
		layout.setVgap(10);
		boxPanel.setLayout(layout);

		JPanel centerPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
		installExit = addCheckBox(boxPanel, mgr.getResourceString("Install Exit"));

        if (mgr.getConfigurationManager().getInstallExit()) {
            installExit.setSelected(true);
        }


        centerPanel.add(boxPanel);
        add("Center", centerPanel);
    }

    public JCheckBox addCheckBox(JPanel boxPanel, String boxName) {

        JCheckBox box = new JCheckBox(boxName);

        // add the checkbox to our panel
        boxPanel.add(box);

        return box;

    }

   /**
    * Fixed at 350 by 300 pixels whatever the label and check box text lengths are.
    */
   public Dimension getPreferredSize() {

        return new Dimension(350, 300);

    }

  	public Insets getInsets() {
		return (new Insets(10, 10, 20, 10));
	}

     public boolean getInstallExit() {
        return installExit.isSelected();
    }
}
