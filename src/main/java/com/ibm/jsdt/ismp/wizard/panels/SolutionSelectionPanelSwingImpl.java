package com.ibm.jsdt.ismp.wizard.panels;

import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.swing.DefaultSwingWizardPanelImpl;
import com.installshield.wizard.swing.JFlowLabel;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * The first radio button picks the default solution. The second enables a combo of configured
 * solutions, newest first.
 */
public class SolutionSelectionPanelSwingImpl extends DefaultSwingWizardPanelImpl implements ActionListener {

    private static final String copyright0 =
            "Licensed Materials - Property of IBM";

    private static final String copyright1 =
            "5724-J10 ";

    private static final String copyright2 =
            "(C) Copyright IBM Corp. 2007 All Rights Reserved.";

    private static final String copyright3 =
            "US Government Users Restricted Rights - Use, duplication or disclosure " +
            "restricted by GSA ADP Schedule Contract with IBM Corp.";

    private SolutionSelectionPanel solutionSelectionPanel = null;
    private GridBagConstraints constraints;
    private JPanel mainPanel = new JPanel();
    private JComponent pane;
    private JLabel instructionLabel;
    private JRadioButton[] radioButtons;
    /**
     * Must stay 2, because buttons 0 and 1 are indexed directly throughout.
     */
    private int numButtons = 2;
    private JComboBox comboBox;

    /**
     * This method is called during the initialization of the
     * panel object. Any subclasses overriding this method must
     * call super.initialize().
     */
    public void initialize(WizardBeanEvent evt)
    {
        // The radio buttons and combo box must exist before createSolutionSelectionPanel adds them
        // to the layout.
        super.initialize(evt);

        mainPanel.setLayout(new GridBagLayout());
        constraints = new GridBagConstraints();
        // Initialize RadioButtons, the comboBox, and the solutionSelectionPanel belonging to this class.
        createRadioButtons();
        // Building the combo also fills the solutions list that exiting reads by combo index.
        createComboBox();
        createSolutionSelectionPanel();
    }
    
    /**
	 * This method creates the Solution Selection panel
	 */
    public void createSolutionSelectionPanel()
	{
    	// Retrieve the internationalized string for the instruction
		instructionLabel =  new JFlowLabel(getTranslatedString("SelectSolInstruction"));
		
		constraints.gridwidth = 1;
		constraints.ipadx = 0;
		constraints.weighty = 0.0;
      	
      	// Add the instruction label
      	constraints.insets = new Insets(0,0,10,0);
        constraints.fill = GridBagConstraints.BOTH;
		// The label, both buttons and the combo go in one column, each below the previous via
		// RELATIVE gridy.
		mainPanel.add(instructionLabel, constraints);
		
		// Add the first radio button with default Solution.
		constraints.insets = new Insets(0, 0, 5, 0);
        // Selecting a button fires actionPerformed, which enables or disables the combo.
        radioButtons[0].addActionListener(this);
        constraints.gridy = GridBagConstraints.RELATIVE;
        constraints.gridx = 0;
        mainPanel.add(radioButtons[0], constraints);
        
        // Add the second radio button with configured Solution.
        constraints.insets = new Insets(0, 0, 5, 0);
        radioButtons[1].addActionListener(this);
        constraints.gridy = GridBagConstraints.RELATIVE;
        constraints.gridx = 0;
        mainPanel.add(radioButtons[1], constraints);
        
        // Handle the combo box.
        constraints.insets = new Insets(0, 23, 5, 0);
        // The left inset of 23 indents the combo under the second radio button.
        constraints.gridx = 0;
        constraints.gridy = GridBagConstraints.RELATIVE;
        
        // Starts disabled to match button 0, which is selected by default below.
        comboBox.setEnabled(false);
        mainPanel.add(comboBox, constraints);
        
        // Set the radio button index 0 to be the default selected.
        radioButtons[0].setSelected(true);
        
        pane = getContentPane();
    	pane.setLayout(new BorderLayout());
    	pane.add(mainPanel, BorderLayout.NORTH);
    	
	}
	
	/**
    * This method is called to construct RadioButtons for Solution Panel
    */				  
    private void createRadioButtons()
    {
		// The ButtonGroup allows at most one of the two buttons to be selected.
		radioButtons = new JRadioButton[numButtons];
		
		// RadioButtons are added to a group so that only one is selected at a time.
		ButtonGroup button = new ButtonGroup();
			
		radioButtons[0] = new JRadioButton(GenericUtils.getHTMLDelimitedText(getTranslatedString("SelectDefaultSol")));
		radioButtons[1] = new JRadioButton(GenericUtils.getHTMLDelimitedText(getTranslatedString("SelectConfiguredSol")));
		
		// Add the radio buttons to a button group so that it can be true that only one of them is active at a time.
		for(int i = 0; i < numButtons; i++)
			button.add(radioButtons[i]);
	}	
	
	/**
     * This method creates the combo box listing the configured solutions.
     */
    private void createComboBox() 
    {
    	comboBox = new JComboBox(getSolutionSelectionPanel().getSolutionList());
	}
	 	
	/*
	 * @return The solution selection bean or null if it can`t be found.
	 */
    private SolutionSelectionPanel getSolutionSelectionPanel()
	{
		// Fetched once and cached. The cast assumes the bean behind this panel is a
		// SolutionSelectionPanel.
		if(solutionSelectionPanel == null)
			solutionSelectionPanel = (SolutionSelectionPanel)getPanel();

		return solutionSelectionPanel;
	}
	
	 /**
     * Associates tasks with events
     */
    public void actionPerformed(ActionEvent e) 
    {
    	// Only the second button enables the combo.
    	if(e.getSource() == radioButtons[0]) comboBox.setEnabled(false);
		if(e.getSource() == radioButtons[1]) comboBox.setEnabled(true);
    }
    
    /**
     * This method is invoked by the wizard framework to exit the panel.
     */
    public void exiting(WizardBeanEvent evt)
    {
    	// Set the selected Solution based on the radio button.
    	if(radioButtons[0].isSelected())
    		getSolutionSelectionPanel().setSelectedSolution(getSolutionSelectionPanel().getDefaultSolution());
    	else if(radioButtons[1].isSelected())
    	{
    		// The combo index maps straight into solutions because both were filled in the same
    		// order. Nothing is set when the combo holds no entry.
    		if(comboBox.getSelectedIndex() >= 0)
    		{
    			String solution = (String)getSolutionSelectionPanel().getSolutions().get(comboBox.getSelectedIndex());
    			getSolutionSelectionPanel().setSelectedSolution(solution);
    		}
    	}
    }
    
	/**
    * This method is called to return a string resource to the panel.
    *
    * @param res		- Resource that has to be translated.
    */
    protected String getTranslatedString(String res)
	{
		// Every key is looked up in RuntimeInstallerResourcesNLS.
		return resolveString("$L(RuntimeInstallerResourcesNLS, " + res + ")");
	}

    /**
     * This method is called by the wizard builder when creating a serial
     * version of the wizard. It is called to give a bean a chance to discover
     * and serialize any classes, images, or other resources it needs to
     * execute. Throwing IOException from this method signals an unrecoverable
     * error, in which case the setup will be terminated.
     */
    public void build(WizardBuilderSupport support)
    {
    	// Registers nothing beyond what the superclass registers.
    	super.build(support);
    }

}
