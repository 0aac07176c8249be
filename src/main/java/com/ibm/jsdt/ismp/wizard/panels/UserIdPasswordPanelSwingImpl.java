/*
 * Swing view of a user-ID and password wizard panel, backed by the UserIdPasswordPanel bean that
 * getPanel returns. initialize builds a title row and a two-row label/field grid from the bean's
 * title and label text, and exiting writes the typed user ID and password back into that bean. The
 * bean is the only state the two methods share, so initialize must run before exiting, which reads
 * the fields it creates. build adds a class to the installer jar.
 */
package com.ibm.jsdt.ismp.wizard.panels;

import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.swing.JFlowLabel;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.IOException;

import javax.accessibility.AccessibleRelation;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * Holds the Swing widgets only; the values they collect live in the bean.
 */
public class UserIdPasswordPanelSwingImpl extends CustomUserInputPanelSwingImpl {

	private final static String copyright0 = "Licensed Materials - Property of Example Vendor";
	private final static String copyright1 = "5724-J10 ";
	private final static String copyright2 = "(C) Copyright Example Vendor 2005 All Rights Reserved.";
	private final static String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	private String resourceBundle = "RuntimeInstallerResourcesNLS";

	private JFlowLabel titleLabel;
	private JLabel useridLabel, passwordLabel;
	private JTextField useridField;
	private JPasswordField passwordField;


	public UserIdPasswordPanelSwingImpl() {
	}

	/**
	 * Initialize the panel, build the UI components, register listeners, etc.
	 */
	public void initialize(WizardBeanEvent evt) {
		super.initialize(evt);
		// Only the title goes through resolveString; the two labels at the next lines are used
		// exactly as the bean stores them.
		titleLabel = new JFlowLabel(resolveString(getUserIdPasswordPanel().getTitle()));

		
		useridLabel = new JLabel(getUserIdPasswordPanel().getUseridLabel());
		passwordLabel = new JLabel(getUserIdPasswordPanel().getPasswordLabel());

		// The argument 20 is a column count and sets the field's preferred width, not a length
		// limit.
		useridField = new JTextField(20);
		passwordField = new JPasswordField(20);

		// set the accessible names
		useridLabel.getAccessibleContext().getAccessibleRelationSet().add(new AccessibleRelation(AccessibleRelation.LABEL_FOR,useridField));
		// Each label and its field get the same accessible name, and the LABEL_FOR/LABELED_BY pair
		// links them in both directions, so assistive tools announce each field by its label.
		useridLabel.getAccessibleContext().setAccessibleName(useridLabel.getText());
		useridField.getAccessibleContext().setAccessibleName(useridLabel.getText());
		useridField.getAccessibleContext().getAccessibleRelationSet().add(new AccessibleRelation(AccessibleRelation.LABELED_BY,useridLabel));
		passwordLabel.getAccessibleContext().getAccessibleRelationSet().add(new AccessibleRelation(AccessibleRelation.LABEL_FOR,passwordField));
		passwordLabel.getAccessibleContext().setAccessibleName(passwordLabel.getText());
		passwordField.getAccessibleContext().setAccessibleName(passwordLabel.getText());
		passwordField.getAccessibleContext().getAccessibleRelationSet().add(new AccessibleRelation(AccessibleRelation.LABELED_BY,passwordLabel));
		
		getContentPane().setLayout(new BorderLayout());

		// add the title at the top
		getContentPane().add(titleLabel, BorderLayout.NORTH);

		JPanel p = new JPanel();
		p.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		// Each component stays at its own grid cell; gridx toggles between 0 (label) and 1
		// (field), and gridy picks the row.
		gbc.weightx = 100;
		gbc.weighty = 0;
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.insets = new Insets(5, 0, 5, 5);
		gbc.anchor = GridBagConstraints.NORTHWEST;

		p.add(useridLabel, gbc);
		gbc.gridx = 1;
		p.add(useridField, gbc);
		gbc.gridx = 0;
		gbc.gridy = 1;
		p.add(passwordLabel, gbc);
		gbc.gridx = 1;
		p.add(passwordField, gbc);
		// The left-aligned FlowLayout keeps the grid at its preferred size in the top-left corner
		// instead of stretching it across BorderLayout.CENTER.
		JPanel prefix= new JPanel(new FlowLayout(FlowLayout.LEFT));
		prefix.add(p);
		getContentPane().add(prefix, BorderLayout.CENTER);
		
		getContentPane().repaint();
	}
	public void exiting(WizardBeanEvent evt){

		// Values reach the bean only here, when the user leaves the panel; nothing is copied while
		// typing.
		getUserIdPasswordPanel().setUserid(useridField.getText());
		getUserIdPasswordPanel().setPassword(passwordField.getText());
		
	}

	private UserIdPasswordPanel getUserIdPasswordPanel() {
		// Throws ClassCastException if the wizard pairs this view with a bean of another type.
		return (UserIdPasswordPanel)getPanel();
	}
	/**
	 * Add any classes and resources that must be included in the installer jar
	 * to support this custom panel.
	 */
	public void build(WizardBuilderSupport support) {
		super.build(support);
		// An IOException is logged, not rethrown, so the rest of the build goes on.
		try{
		support.putClass(CustomUserInputPanelSwingImpl.class.getName());

		}catch (IOException ie){
			logEvent(this, "err", ie);
		}
	}

}
