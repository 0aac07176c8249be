/*
 * Swing view for WASMgmtExtUpgradeUserIdPasswordPanel, letting the user pick a WAS installation
 * and optionally enter credentials for it. initialize fills a combo box from the bean's
 * '|'-separated upgradeable list, adds a checkbox, and adds a credentials sub-panel that starts
 * disabled. actionPerformed keeps the bean's selectedWAS, selectedWASME and requirePassword in
 * step with the controls. exiting writes the credentials only when the checkbox is ticked.
 * initialize reads the bean's WASProperties, so that map must already be loaded, as the bean's
 * queryEnter does, before this view is initialized.
 */
package com.ibm.jsdt.ismp.wizard.panels;

import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.swing.JFlowLabel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.accessibility.AccessibleRelation;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * Acts as its own listener for both the combo box and the checkbox; actionPerformed tells them
 * apart by event source.
 */
public class WASMgmtExtUpgradeUserIdPasswordPanelSwingImpl extends CustomUserInputPanelSwingImpl implements ActionListener{

	private final static String copyright0 = "Licensed Materials - Property of Example Vendor";
	private final static String copyright1 = "5724-J10 ";
	private final static String copyright2 = "(C) Copyright Example Vendor 2005 All Rights Reserved.";
	private final static String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
	
	private String resourceBundle = "RuntimeInstallerResourcesNLS";
	private JFlowLabel titleLabel;
	private JLabel useridLabel, passwordLabel, instanceLabel;
	private JTextField useridField;
	private JPasswordField passwordField;
	private JComboBox WASInstanceComboBox;
	private JCheckBox secureWAScheckbox;
	private JPanel securityPanel;
	/**
	 * A single GenericUtils instance, reused to turn a displayed WAS location into the key form
	 * used in WASProperties.
	 */
	private GenericUtils gu;

	/**
	 * Constructor.
	 */
	public WASMgmtExtUpgradeUserIdPasswordPanelSwingImpl() {
	}
	/**
	 * Initialize the panel, build the UI components, register listeners, etc.
	 */
	public void initialize(WizardBeanEvent evt) {
		super.initialize(evt);
		gu = new GenericUtils();
		titleLabel = new JFlowLabel(resolveString(getWASMgmtExtUpgradeUserIdPasswordPanel().getTitle()));
		useridLabel = new JLabel(getWASMgmtExtUpgradeUserIdPasswordPanel().getUseridLabel());
		passwordLabel = new JLabel(getWASMgmtExtUpgradeUserIdPasswordPanel().getPasswordLabel());
		// Unlike the user-ID and password labels, whose text comes from the bean, this text is
		// resolved here from the resource bundle.
		instanceLabel = new JLabel(resolveString("$L(" + resourceBundle + ",WASInstanceLabel)"));

		useridField = new JTextField(20);
		passwordField = new JPasswordField(20);
		// set the accessible names
		useridLabel.getAccessibleContext().getAccessibleRelationSet().add(new AccessibleRelation(AccessibleRelation.LABEL_FOR, useridField));
		useridLabel.getAccessibleContext().setAccessibleName(useridLabel.getText());
		useridField.getAccessibleContext().setAccessibleName(useridLabel.getText());
		useridField.getAccessibleContext().getAccessibleRelationSet().add(new AccessibleRelation(AccessibleRelation.LABELED_BY, useridLabel));
		passwordLabel.getAccessibleContext().getAccessibleRelationSet().add(new AccessibleRelation(AccessibleRelation.LABEL_FOR, passwordField));
		passwordLabel.getAccessibleContext().setAccessibleName(passwordLabel.getText());
		passwordField.getAccessibleContext().setAccessibleName(passwordLabel.getText());
		passwordField.getAccessibleContext().getAccessibleRelationSet().add(new AccessibleRelation(AccessibleRelation.LABELED_BY, passwordLabel));
		// The LABEL_FOR relation for this label is added later, once the combo box it points to
		// exists.
		instanceLabel.getAccessibleContext().setAccessibleName(instanceLabel.getText());

		getContentPane().setLayout(new BorderLayout());
		// add the title at the top
		getContentPane().add(titleLabel, BorderLayout.NORTH);
		JPanel p = new JPanel();
		p.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		// The outer grid gives no extra space to any column; only the inner credentials grid uses
		// weightx 100.
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.insets = new Insets(5, 0, 5, 5);
		gbc.anchor = GridBagConstraints.NORTHWEST;

		ArrayList arrayList = new ArrayList();

		// the upgradeable WAS locations are separated by '|'
		String wasList = resolveString(getWASMgmtExtUpgradeUserIdPasswordPanel().getUpgradeableWASList());
		// StringTokenizer drops empty tokens, so "A||B" gives the two entries A and B.
		StringTokenizer st = new StringTokenizer(wasList, "|");
		while (st.hasMoreTokens()) {
			arrayList.add(st.nextToken());
		}
		WASInstanceComboBox = new JComboBox(arrayList.toArray());
		instanceLabel.getAccessibleContext().getAccessibleRelationSet().add(new AccessibleRelation(AccessibleRelation.LABEL_FOR, WASInstanceComboBox));
		WASInstanceComboBox.addActionListener(this);
		JPanel pp = new JPanel(new FlowLayout(FlowLayout.LEFT));
		pp.add(instanceLabel);
		pp.add(WASInstanceComboBox);
		p.add(pp, gbc);
		// The first entry is selected by default, so the bean gets a selection before any user
		// action. This requires at least one entry, since an empty list makes getSelectedItem
		// return null.
		getWASMgmtExtUpgradeUserIdPasswordPanel().setSelectedWAS(WASInstanceComboBox.getSelectedItem().toString());
		// selectedWASME is the WASProperties value stored under the key that substituteWasLocation
		// derives from the displayed location, mirroring how the bean's execute matches keys via
		// originalWASLocation.
		getWASMgmtExtUpgradeUserIdPasswordPanel().setSelectedWASME(getWASMgmtExtUpgradeUserIdPasswordPanel().getWASProperties().getProperty(gu.substituteWasLocation(getWASMgmtExtUpgradeUserIdPasswordPanel().getSelectedWAS())));

		gbc.gridy++;
		gbc.gridx = 0;
		// Starts unticked, which matches the bean's default requirePassword of false.
		secureWAScheckbox = new JCheckBox(resolveString("$L("+resourceBundle+", WASSecurityCheckboxLabel)"), false);
		secureWAScheckbox.addActionListener(this);
		p.add(secureWAScheckbox, gbc);

		securityPanel = new JPanel();
		securityPanel.setLayout(new GridBagLayout());
		GridBagConstraints gbc2 = new GridBagConstraints();
		gbc2.weightx = 100;
		gbc2.weighty = 0;
		gbc2.gridx = 0;
		gbc2.gridy = 0;
		gbc2.gridwidth = 1;
		gbc2.gridheight = 1;
		gbc2.insets = new Insets(5, 0, 5, 5);
		gbc2.anchor = GridBagConstraints.NORTHWEST;
		securityPanel.add(useridLabel, gbc2);
		gbc2.gridx = 1;
		securityPanel.add(useridField, gbc2);
		gbc2.gridx = 0;
		gbc2.gridy++;
		securityPanel.add(passwordLabel, gbc2);
		gbc2.gridx = 1;
		securityPanel.add(passwordField, gbc2);
		gbc.gridx = 0;
		gbc.gridy++;
		// Spanning four columns with a 25-pixel left inset sets the credentials sub-panel below
		// the checkbox and indents it.
		gbc.gridwidth = 4;
		gbc.insets = new Insets(0, 25, 5, 5);
		p.add(securityPanel, gbc);
		// Disabled until the checkbox is ticked; actionPerformed re-enables it.
		enablePanel(securityPanel, false);
		
		// Keeps the grid at its preferred size on the left instead of stretching it across the
		// center region.
		JPanel prefix = new JPanel(new FlowLayout(FlowLayout.LEFT));
		prefix.add(p);
		getContentPane().add(prefix, BorderLayout.CENTER);
		
		getContentPane().repaint();
	}
	public void exiting(WizardBeanEvent evt) {
		// When the box is unticked, empty strings are stored instead. requirePassword is then
		// false, so the bean's queryExit and execute skip their credential check. With the box
		// ticked and a field left blank, queryExit refuses to leave the panel.
		if (secureWAScheckbox.isSelected()) {
			getWASMgmtExtUpgradeUserIdPasswordPanel().setUserid(useridField.getText());
			getWASMgmtExtUpgradeUserIdPasswordPanel().setPassword(passwordField.getText());
		} else {
			getWASMgmtExtUpgradeUserIdPasswordPanel().setUserid("");
			getWASMgmtExtUpgradeUserIdPasswordPanel().setPassword("");
		}
	}

	/**
	 * Throws ClassCastException if this view is paired with another bean type.
	 */
	private WASMgmtExtUpgradeUserIdPasswordPanel getWASMgmtExtUpgradeUserIdPasswordPanel() {
		return (WASMgmtExtUpgradeUserIdPasswordPanel) getPanel();
	}

	/**
	 * Add any classes and resources that must be included in the installer jar to support this custom panel.
	 */
	public void build(WizardBuilderSupport support) {
		super.build(support);
		try {
			support.putClass(WASMgmtExtUpgradeUserIdPasswordPanel.class.getName());
		} catch (IOException ie) {
			logEvent(this, "err", ie);
		}
	}

	/**
	 * Enable/Disable all components of the panel.
	 * 
	 * @param p
	 * @param b
	 */
	private void enablePanel(Component p, boolean b) {

		// setEnabled on a container does not reach its children, so the method recurses
		// depth-first and disables each nested label and field before the container itself.
		if (p instanceof Container) {
			Component children[] = ((Container) p).getComponents();

			for (int i = 0; i < children.length; i++) {
				enablePanel(children[i], b);
			}
		}
		p.setEnabled(b);
	}
	public void actionPerformed(ActionEvent ae) {
		// A new selection recomputes both selectedWAS and selectedWASME, so the two never refer to
		// different installations.
		if (ae.getSource() == WASInstanceComboBox) {
			getWASMgmtExtUpgradeUserIdPasswordPanel().setSelectedWAS( ((JComboBox) ae.getSource()).getSelectedItem().toString());
			getWASMgmtExtUpgradeUserIdPasswordPanel().setSelectedWASME(getWASMgmtExtUpgradeUserIdPasswordPanel().getWASProperties().getProperty(gu.substituteWasLocation(getWASMgmtExtUpgradeUserIdPasswordPanel().getSelectedWAS())));
		}
		if( ae.getSource() == secureWAScheckbox) {
			// requirePassword tracks the checkbox, and the bean's queryExit and execute read it to
			// decide whether credentials are mandatory.
			getWASMgmtExtUpgradeUserIdPasswordPanel().setRequirePassword(secureWAScheckbox.isSelected());
			enablePanel(securityPanel, secureWAScheckbox.isSelected());
		}
	}
	
}
