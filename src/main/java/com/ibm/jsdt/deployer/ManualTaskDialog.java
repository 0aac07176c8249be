package com.ibm.jsdt.deployer;

import com.ibm.jsdt.common.HtmlPrinter;
import com.ibm.jsdt.common.MultiLineLabel;
import com.ibm.jsdt.common.WindowFocuser;
import com.ibm.jsdt.task.ManualTask;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.HierarchyBoundsAdapter;
import java.awt.event.HierarchyEvent;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;

/**
 * This dialog is displayed when deploying or configuring Manual Tasks
 * 
 *
 */
public class ManualTaskDialog extends JDialog implements ActionListener{
	private static final String copyright = "(C) Copyright Example Software Ltd 2003, 2005. ";

	private ManualTask manualTask;
	
	private JButton okButton;
	private JButton printButton;
	private JRadioButton yesButton;
	private JRadioButton noButton;
	private MultiLineLabel instructionsLabel;
	private boolean isConfiguring;

	private DeployerWizardDialog deployerWizardDialog;
	
	private final int PREFERRED_HEIGHT = 300;
	private final int PREFERRED_WIDTH = 350;
	private JScrollPane scrollPane;
	
	/**
	 * Creates a dialog with the given parameters.  The dialog will be modal.
	 * @param configuring If true the task is being configured,
	 * otherwise it is just a deploy.  For consistency, ManualTasks can be deployed in Configure mode.
	 */
	public ManualTaskDialog(DeployerWizardDialog dwd, ManualTask mt, boolean configuring) {
		// The dialog is modal. setVisible(true) at the end of the constructor blocks until the
		// dialog is disposed, so the constructor returns only after the user closes it.
		super(dwd, true);

		deployerWizardDialog = dwd;
		
		manualTask = mt;
		isConfiguring = configuring;
		
		// This must run before constructDialog, because the instructions label takes 90% of the
		// width and 80% of the height from the size set here.
		setSizeAndLocation();
		
		constructDialog();
		
		setVisible(true);
	}
	
	private void setSizeAndLocation(){

		pack();

		// set the size of the dialog
		Toolkit toolKit = Toolkit.getDefaultToolkit();
		Dimension screenSize = toolKit.getScreenSize();
		
		setSize(PREFERRED_WIDTH, PREFERRED_HEIGHT);
		// Centres the dialog on screen; for example, a 1024 x 768 screen gives (337, 234).
		Point newPoint = new Point((screenSize.width - PREFERRED_WIDTH)/2, (screenSize.height - PREFERRED_HEIGHT)/2);
		setLocation(newPoint);
		setResizable(true);
	}
	
	/**
	 * Construct this dialog and initialize the things on it.
	 */
	private void constructDialog() {
		
		if (!isConfiguring) {
			setTitle(getResourceString("Deployer deploy manual task title"));
		} else {
			setTitle(getResourceString("Deployer configure manual task title"));
		}
						
		getContentPane().setLayout(new BoxLayout(getContentPane(), BoxLayout.Y_AXIS));
		
		// Place the label in a main content panel
		JPanel instructionsPanel = new JPanel();
		instructionsPanel.add(getInstructionsLabel(), BorderLayout.WEST);
		scrollPane = new JScrollPane();
		scrollPane.getViewport().add(instructionsPanel);
		TitledBorder titledBorder = BorderFactory.createTitledBorder(BorderFactory.createLoweredBevelBorder(), getResourceString("Manual task instructions"), TitledBorder.LEFT, TitledBorder.TOP);
		titledBorder.setTitleFont(LookAndFeelUtils.LABEL_FONT);
		scrollPane.setBorder(titledBorder);
		scrollPane.setPreferredSize(new Dimension(PREFERRED_WIDTH * 3, PREFERRED_HEIGHT * 3));
		
		// Place the buttons in its own content panel.
		JPanel buttonPanel = new JPanel();
		buttonPanel.add(getOkButton(), BorderLayout.CENTER);
		buttonPanel.add(getPrintButton(), BorderLayout.CENTER);
		
		getContentPane().add(scrollPane);
		
		// The Yes/No buttons exist only when deploying. While configuring they stay null, which is
		// why actionPerformed tests isConfiguring before reading them.
		if (!isConfiguring){
			getContentPane().add(getTaskCompletePanel(), BorderLayout.WEST);
		}
		
		getContentPane().add(new JPanel());
		getContentPane().add(buttonPanel, BorderLayout.SOUTH);

		// Uses the title, so it must follow setTitle.
		getContentPane().getAccessibleContext().setAccessibleName(getTitle());
				
		WindowFocuser.addFocuser(this);		
	}
	
	/** 
	 * If the Ok button is pressed, the dialog is closed,
	 * if the Print button is pressed, the contents of the dialog
	 * are sent to the printer.
	 */
	public void actionPerformed(ActionEvent ae) {
		if (ae.getSource() == getOkButton()){
			// Sets status 3 for Yes, 2 for No and 0 if neither is selected. While configuring, the
			// status is left unchanged.
			if (!isConfiguring && yesButton.isSelected()){
				getManualTask().setStatus(Deployable.COMPLETED);
			} else if (!isConfiguring && noButton.isSelected()){
				getManualTask().setStatus(Deployable.FAILED);
			} else if (!isConfiguring) {
				getManualTask().setStatus(Deployable.UNATTEMPTED);
			}
			dispose();
		} else if (ae.getSource() == getPrintButton()){
			// A fresh label built from the same text is printed, leaving the displayed one as is.
			MultiLineLabel mll = new MultiLineLabel(instructionsLabel.getText());
			HtmlPrinter hp = new HtmlPrinter(mll);
			hp.print();
		}
	}
	
	// Returns the task for which this dialog is working.
	private ManualTask getManualTask() {
		return manualTask;
	}
	
	/* 
	 * Get the Ok Button 
	 */
	private JButton getOkButton() {
		if(okButton == null) {
			okButton = new JButton(getResourceString("Ok"));
			okButton.addActionListener(this);
			okButton.getAccessibleContext().setAccessibleName(okButton.getText());
		}
		return okButton;
	}
	
	/* 
	 * Get the Print Button 
	 */
	private JButton getPrintButton() {
		if(printButton == null) {
			printButton = new JButton(getResourceString("PrintButton"));
			printButton.addActionListener(this);
			printButton.getAccessibleContext().setAccessibleName(printButton.getText());			
		}
		return printButton;
	}
	
	private int getPreferredHeight() {
	
		// For example, a 300-pixel-high dialog gives 240, and a 350-pixel-wide one gives 315 in
		// getPreferredWidth. intValue truncates.
		Double height = new Double (getHeight() * .8);
		return height.intValue();
	}

	private int getPreferredWidth() {
	
		Double width = new Double (getWidth() * .9);
		return width.intValue();
	}

	/* 
	 * Get the Label that contains the actual text on the panel
	 */
	private MultiLineLabel getInstructionsLabel() {
		if (instructionsLabel == null) {
			instructionsLabel = new MultiLineLabel(getManualTask().getInstructions());
			instructionsLabel.setPreferredWidth(getPreferredWidth());
			instructionsLabel.setSize(getPreferredWidth(), getPreferredHeight());
			instructionsLabel.getAccessibleContext().setAccessibleName(getManualTask().getInstructions());			

			instructionsLabel.addHierarchyBoundsListener(new HierarchyBoundsAdapter() {

				// Re-fits the label to the dialog's new size and revalidates the scroll pane so
				// the text rewraps.
				public void ancestorResized(HierarchyEvent e) {
					instructionsLabel.setPreferredWidth(getPreferredWidth());
					instructionsLabel.setSize(getPreferredWidth(), getPreferredHeight());
					scrollPane.revalidate();
				}
				
			});
		}
		return instructionsLabel;
	}

	private JPanel getTaskCompletePanel(){
		JPanel taskCompletePanel = new JPanel(new FlowLayout());
		
		JLabel prompt = new JLabel(getResourceString("Manual task complete"));
		prompt.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
		
		JPanel buttonPanel = new JPanel(new GridLayout(1,2));
		yesButton = new JRadioButton(getResourceString("Yes"),false);
		yesButton.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
		noButton = new JRadioButton(getResourceString("No"), false);
		// Yes is preselected only for status 3. Every other status preselects No, so pressing Ok
		// without a change records 2.
		if (getManualTask().getStatus() == Deployable.COMPLETED){
			yesButton.setSelected(true);
		} else {
			noButton.setSelected(true);
		}
		noButton.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);

		ButtonGroup btnGroup = new ButtonGroup();
		btnGroup.add(yesButton);
		btnGroup.add(noButton);
		
		buttonPanel.add(yesButton);
		buttonPanel.add(noButton);
		
		taskCompletePanel.add(prompt);
		taskCompletePanel.add(buttonPanel);
		
		JPanel borderPanel = new JPanel(new BorderLayout());
		borderPanel.add(taskCompletePanel, BorderLayout.WEST);
		
		return borderPanel;
	}
	
	/**
	 * @return Returns the deployerWizardDialog.
	 */
	public DeployerWizardDialog getDeployerWizardDialog() {
		return deployerWizardDialog;
	}
	/**
	 * Get the resource string for the key.
	 */
	private String getResourceString(String key) {
		// Strings come from the owning wizard's controller, so the dialog passed to the
		// constructor must not be null.
		return getDeployerWizardDialog().getController().getResourceString(key);
	}}
