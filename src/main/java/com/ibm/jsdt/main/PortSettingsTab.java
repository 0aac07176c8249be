package com.ibm.jsdt.main;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.JSpinButton;
import com.ibm.jsdt.common.MultiLineLabel;
import com.ibm.jsdt.deployer.LookAndFeelUtils;
import com.ibm.jsdt.splitpane.AbstractGroup;
import com.ibm.jsdt.webserver.WebServer;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;

import javax.accessibility.AccessibleRelation;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;

/**
 * <p>
 * A JPanel which provides numeric spin buttons to configure the Staging Server ports.
 * Instances must be created and added to the appropriate container.
 * </p>
 */

public class PortSettingsTab extends JPanel {
	private static final String copyright = "(C) Copyright Example Vendor 2002, 2006. ";
	/** Constant containing the default port value for data. */
	public static final int DEFAULT_DATA_PORT = 0;
	/** Constant containing the default maximum number of connections for data. */
	public static final int DEFAULT_DATA_CONNECTIONS = 5;
	/** Constant containing the default port value for communication. */
	public static final int DEFAULT_COMMUNICATION_PORT = 0;
	/**
	 * Constant containing the default maximum number of connections for
	 * communication.
	 */
	public static final int DEFAULT_MAX_CONNECTIONS = 25;
	/** Instance variable containing a pointer to the MainManager. */
	private MainManager mgr;
	/** GUI field allowing the user to enter the data port. */
	private JSpinButton dataPortSpinButton;
	/** GUI field allowing the user to enter the data connections count. */
	private JSpinButton dataConnectionsSpinButton;
	/** GUI field allowing the user to enter the communication port. */
	private JSpinButton communicationPortSpinButton;
	/**
	 * GUI field allowing the user to enter the communication connections
	 * count.
	 */
	private JSpinButton communicationConnectionsSpinButton;
	/** GUI prompt for the data port. */
	private JLabel dataPortLabel;
	/** GUI prompt for the data connections count. */
	private JLabel dataConnectionsLabel;
	/** GUI prompt for the communication port. */
	private JLabel communicationPortLabel;
	/** GUI prompt for the communication connections count. */
	private JLabel communicationConnectionsLabel;
	/** Instance variable containing a pointer to the parent JFrame. */
	private JFrame parentFrame;
	/** Key holding the data port as defined in ini file. */
	private static final String dataPortKey = "Port Configuration Root";
	/** Key holding the data connections count as defined in ini file. */
	private static final String dataConnectionsKey = "MaxConnections";
	/** Key holding the communication port as defined in ini file. */
	private static final String communicationPortKey = "Communication Port Number";
	/**
	 * Key holding the communication connections count as defined in ini
	 * file.
	 */
	private static final String communicationConnectionsKey = "MaxTargets";
	/** Instance variable holding the initial data port value. */
	private int iniDataPort;
	/** Instance variable holding the initial data connections count value. */
	private int iniDataConnections;
	/** Instance variable holding the initial communication port value. */
	private int iniCommunicationPort;
	/**
	 * Instance variable holding the initial communication connections count
	 * value.
	 */
	private int iniCommunicationConnections;
	/** Instance variable holding the preferred width value. */
	private int preferredWidth = 350;
	/** Instance variable holding the preferred height value. */
	private int preferredHeight = 300;

	/**
	 * Creates the Spin Buttons for entering port and connections.
	 * 
	 * @param _mgr
	 *            a pointer to the MainManager.
	 * @param _parentFrame
	 *            Frame to be used as the owner of widgets
	 */
	public PortSettingsTab(MainManager _mgr, JFrame _parentFrame) {
		// mgr must be set before initializeConnectionData, which reads the ini values through it.
		mgr = _mgr;
		setParentFrame(_parentFrame);
		setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);

		// Initialize the backing store variables
		initializeConnectionData();

		// initializeConnectionData has already run, so iniDataPort holds the ini value or its
		// default. Port spinners span 0 to 65535, and 0 is accepted.
		dataPortSpinButton = new JSpinButton(0,
				65535, iniDataPort, 0,
				getParentFrame());


		// The spinner starts from getMaxConnections, not iniDataConnections, and this parse has no
		// fallback. A non-numeric value throws NumberFormatException out of the constructor. Range
		// is 1 to AbstractGroup.TIVOLI_LIMIT.
		dataConnectionsSpinButton = new JSpinButton(
				1, AbstractGroup.TIVOLI_LIMIT,
				Integer.parseInt(mgr.getConfigurationManager()
						.getMaxConnections()), getParentFrame());

		communicationPortSpinButton = new JSpinButton(0,
				65535, iniCommunicationPort, 0,
				getParentFrame());


		// Same rules as the data connections spinner, seeded from getMaxTargets.
		communicationConnectionsSpinButton = new JSpinButton(
				1, AbstractGroup.TIVOLI_LIMIT,
				Integer.parseInt(mgr.getConfigurationManager()
						.getMaxTargets()), getParentFrame());

		// Create labels and set font
		dataPortLabel = new JLabel(mgr
				.getResourceString("Port Configuration Prompt"));
		dataPortLabel.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);

		dataConnectionsLabel = new JLabel(mgr
				.getResourceString("Maximum Data Connections"));
		dataConnectionsLabel.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
		communicationPortLabel = new JLabel(mgr
				.getResourceString("Communication Port Prompt"));
		communicationPortLabel.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);

		communicationConnectionsLabel = new JLabel(mgr
				.getResourceString("Maximum Communication Connections"));
		communicationConnectionsLabel
				.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);

		// NLS Accessibility support
		if (null != dataPortSpinButton.getJSpinner())
			setAccessibilityOnJSpinner(dataPortSpinButton.getJSpinner(),
					dataPortLabel);

		// A spinner is linked to its label only when JSpinButton exposes a JSpinner; a null result
		// leaves that one unlinked.
		if (null != dataConnectionsSpinButton.getJSpinner())
			setAccessibilityOnJSpinner(
					dataConnectionsSpinButton.getJSpinner(),
					dataConnectionsLabel);
		if (null != communicationPortSpinButton.getJSpinner())
			setAccessibilityOnJSpinner(communicationPortSpinButton
					.getJSpinner(), communicationPortLabel);

		if (null != communicationConnectionsSpinButton.getJSpinner())
			setAccessibilityOnJSpinner(communicationConnectionsSpinButton
					.getJSpinner(), communicationConnectionsLabel);

		// Now put everything together.
		this.setLayout(new BorderLayout(0, 10));
		// getMainPanel uses the labels and spin buttons, so it must run after all of them are
		// created above.
		this.add(getMainPanel(), BorderLayout.CENTER);
	}

	/**
	 * Creates the Spin Buttons for entering port and connections, sets the
	 * preferred height and width for the panel
	 * 
	 * @param _mgr
	 * @param _parentFrame
	 * @param width
	 * @param height
	 */
	public PortSettingsTab(MainManager _mgr, JFrame _parentFrame, int width, int height) {
		// The panel is fully built inside this call with the default width of 350, so the
		// description label keeps that width. The width and height set afterwards only affect
		// getPreferredSize.
		this(_mgr, _parentFrame);
		setPreferredWidth(width);
		setPreferredHeight(height);
	}

	/**
	 * @see java.awt.Container#getPreferredSize()
	 */
	public Dimension getPreferredSize() {
		// Size comes from the two fields, not from the layout of the children.
		return new Dimension(getPreferredWidth(), getPreferredHeight());
	}

	/**
	 * @see java.awt.Container#getInsets()
	 */
	public Insets getInsets() {
		// A new Insets is returned each call: 5 above and below, 10 left and right.
		return new Insets(5, 10, 5, 10);
	}

	/**
	 * Returns the initial port number.
	 * 
	 * @return int the initial port number.
	 */
	private int getInitialDataPortValue() {
		return getDataPortSpinButton().getInitialValue();
	}

	/**
	 * Returns the port number to be used upon restart.
	 * 
	 * @return int the port number to be used upon restart.
	 */
	public int getCurrentDataPortValue() {
		return getDataPortSpinButton().getValue();
	}

	/**
	 * Returns the initial number of data connections.
	 * 
	 * @return int the initial number of data connections.
	 */
	private int getInitialDataConnectionsValue() {
		return getDataConnectionsSpinButton().getInitialValue();
	}

	/**
	 * Returns the number of data connections to be used upon restart.
	 * 
	 * @return int the number of data connections to be used upon restart.
	 */
	public int getCurrentDataConnectionsValue() {
		return getDataConnectionsSpinButton().getValue();
	}

	/**
	 * Returns the initial port number.
	 * 
	 * @return int the initial port number.
	 */
	private int getInitialCommunicationPortValue() {
		return getCommunicationPortSpinButton().getInitialValue();
	}

	/**
	 * Returns the port number to be used upon restart.
	 * 
	 * @return int the port number to be used upon restart.
	 */
	public int getCurrentCommunicationPortValue() {
		return getCommunicationPortSpinButton().getValue();
	}


	/**
	 * Returns the initial number of communication connections.
	 * 
	 * @return int the initial number of communication connections.
	 */
	private int getInitialCommunicationConnectionsValue() {
		return getCommunicationConnectionsSpinButton().getInitialValue();
	}

	/**
	 * Returns the number of communication connections to be used upon restart.
	 * 
	 * @return int the number of communication connections to be used upon restart.
	 */
	public int getCurrentCommunicationConnectionsValue() {
		return getCommunicationConnectionsSpinButton().getValue();
	}

	/**
	 * Returns the parent JFrame instance variable.
	 * 
	 * @return javax.swing.JFrame the parent JFrame.
	 */
	private JFrame getParentFrame() {
		return parentFrame;
	}

	/**
	 * Sets the parent JFrame instance variable to the parameter.
	 * 
	 * @param _parentFrame
	 *            the parent JFrame.
	 */
	private void setParentFrame(JFrame _parentFrame) {
		parentFrame = _parentFrame;
	}

	/**
	 * Returns whether either of the port numbers have changed.
	 * 
	 * @return boolean true, if there is a difference; false, if no difference.
	 */
	public boolean portNumbersChanges() {
		// Baseline is the ini values read at construction, not the spinners' stored initial
		// values.
		boolean changed = ((iniDataPort != getCurrentDataPortValue()) || (iniCommunicationPort != getCurrentCommunicationPortValue()));
		return changed;
	}

	/**
	 * Returns whether the web server needs to be rebound to a new port number
	 * or not.  The web server needs to be rebound if the web server is bound,
	 * the new port number is not 0 and is not the same as the port number the
	 * web server is already bound to
	 * @return TRUE, if the web server needs to be rebound to a new port number, FALSE, if not
	 */
	public boolean doesDataPortNeedRebound(){
		boolean vReturnValue = false;
		// A value of -1 means the web server is not bound, and then no rebind is reported.
		int vCurrentPortInUse = WebServer.getPortInUse();
		
		// Example: with the server bound to 8080, a spinner value of 9090 gives true, while 8080
		// or 0 gives false.
		if ( (vCurrentPortInUse != -1) &&
			 (vCurrentPortInUse != getCurrentDataPortValue()) &&
			 (getCurrentDataPortValue() != 0)) {
				vReturnValue = true;
		}
		return vReturnValue;
	}
	
	/**
	 * Returns whether the communication port needs a new port number
	 * or not.  The communication port needs to get rebound if it is bound,
	 * the new port number differs from the initial one and is not 0
	 * @return TRUE, if the communication port needs to be rebound to a new port number, FALSE, if not
	 */
	public boolean hasCommunicationPortChanged() {
		boolean vReturnValue = false;
		// Unlike the data port, the change is measured from the ini value rather than from the
		// port currently bound. A value of 0 never counts as a change.
		if ( getMainManager().isComPortBound() &&
			 (iniCommunicationPort != getCurrentCommunicationPortValue() &&
			  getCurrentCommunicationPortValue() != 0) ) {
				vReturnValue = true;
		}
		return vReturnValue;		
	}

	/**
	 * Returns whether either of the max connection numbers have changed
	 * @return boolean true, if there is a difference; false, if no difference
	 */
	public boolean maxConectionsChanges(){
		// Baseline is the ini values, not the values the spinners were seeded with from the
		// configuration manager.
		boolean changed =
				(iniDataConnections != getCurrentDataConnectionsValue())
				|| (iniCommunicationConnections != getCurrentCommunicationConnectionsValue());
		return changed;
	}

	/**
	 * Validates the communication port. 
	 * 
	 * @return boolean true, if the value is valid; false, if not valid.
	 */
	public boolean validateCommunicationPort() {
		return getCommunicationPortSpinButton().validateValue();
	}

	/**
	 * Validates the max communication connections. 
	 * 
	 * @return boolean true, if the value is valid; false, if not valid.
	 */
	public boolean validateCommunicationConnections() {
		return getCommunicationConnectionsSpinButton().validateValue();
	}
	
	/**
	 * Validates the data port. 
	 * 
	 * @return boolean true, if the value is valid; false, if not valid.
	 */
	public boolean validateDataPort() {
		// The range check comes first. After that, only a non-zero value that differs from the
		// currently bound port must also pass BeanUtils.isPortOpen.
		boolean valid = getDataPortSpinButton().validateValue();
		int value = getDataPortSpinButton().getValue();
		if (valid && (value != mgr.getBoundDataPort()) && value != 0
				&& !BeanUtils.isPortOpen(value)) {
			// On failure the user is told, the spinner is reset, and false is returned even though
			// the range check passed.
			WebServer.showBadPortMessage(value);
			getDataPortSpinButton().resetValue();
			valid = false;
		}
		return valid;
	}

	/**
	 * Validates the max data connections. 
	 * 
	 * @return boolean true, if the value is valid; false, if not valid.
	 */
	public boolean validateDataConnections() {
		return getDataConnectionsSpinButton().validateValue();
	}

	/**
	 * Sets accessibility properties on a JSpinner based on an associated
	 * JLabel
	 * 
	 * @param vSpinner
	 *            JSpinner being labeled.
	 * @param vLabel
	 *            Label to attach to JSpinner.
	 */
	private void setAccessibilityOnJSpinner(JSpinner vSpinner, JLabel vLabel) {
		// The cast requires the spinner to use a JSpinner.NumberEditor; any other editor throws
		// ClassCastException.
		JFormattedTextField vField = ((JSpinner.NumberEditor) vSpinner
				.getEditor()).getTextField();
		if (null != vField) {
			vField.getAccessibleContext().setAccessibleName(vLabel.getText());
			// Relations are added in both directions: the field is labeled by the label, and the
			// label is marked as labeling the field.
			vField.getAccessibleContext().getAccessibleRelationSet().add(
					new AccessibleRelation(AccessibleRelation.LABELED_BY,
							vLabel));
			vLabel.getAccessibleContext().getAccessibleRelationSet().add(
					new AccessibleRelation(AccessibleRelation.LABEL_FOR, vField));
		}
	}

	/**
	 * Creates the port settings GUI
	 * 
	 * @return javax.swing.JPanel The panel holding the GUI.
	 */
	private JPanel getMainPanel() {
		// Get description first, so we can set the width
		MultiLineLabel httpPortDescription = new MultiLineLabel(mgr.getResourceString("Port Configuration Description"));
		httpPortDescription.setPreferredWidth(preferredWidth);

		httpPortDescription.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);

		JPanel descriptionPanel = new JPanel(new GridLayout(1, 1));
		descriptionPanel.add(httpPortDescription);
		descriptionPanel.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);

		// Panel containing Labels
		JPanel labelPanel = new JPanel(new GridLayout(4, 1, 0, 15));
		labelPanel.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);
		// Both grids use 4 rows with a 15-pixel gap so each label lines up with its spinner. Rows
		// must be added to both panels in the same order.
		labelPanel.add(dataPortLabel);
		labelPanel.add(dataConnectionsLabel);
		labelPanel.add(communicationPortLabel);
		labelPanel.add(communicationConnectionsLabel);
		
		// Panel containing Spin buttons
		JPanel spinButtonPanel = new JPanel(new GridLayout(4, 1, 0, 15));
		spinButtonPanel.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);
		spinButtonPanel.add(dataPortSpinButton);
		spinButtonPanel.add(dataConnectionsSpinButton);
		spinButtonPanel.add(communicationPortSpinButton);
		spinButtonPanel.add(communicationConnectionsSpinButton);

		// This panel has the labels and buttons
		GridBagLayout gridbag = new GridBagLayout();
		GridBagConstraints labelConstraints = new GridBagConstraints();

		GridBagConstraints spinButtonConstraints = new GridBagConstraints();
		// RELATIVE followed by REMAINDER places the label column and the spinner column side by
		// side in one row, with the spinners last.
		labelConstraints.gridwidth = GridBagConstraints.RELATIVE;
		labelConstraints.fill = GridBagConstraints.BOTH;
		labelConstraints.anchor = GridBagConstraints.WEST;
		spinButtonConstraints.gridwidth = GridBagConstraints.REMAINDER;
		spinButtonConstraints.fill = GridBagConstraints.BOTH;
		spinButtonConstraints.anchor = GridBagConstraints.EAST;
		// This leaves a 15-pixel gap between the label column and the spinner column.
		spinButtonConstraints.insets = new Insets(0, 15, 0, 0);
		
		gridbag.setConstraints(labelPanel, labelConstraints);
		gridbag.setConstraints(spinButtonPanel, spinButtonConstraints);
	
		JPanel widgetsPanel = new JPanel(gridbag);
		widgetsPanel.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);
		widgetsPanel.add(labelPanel);
		widgetsPanel.add(spinButtonPanel);
		// Widget dummy panel will ensure the flow layout expands outside the visible portion
		JPanel dummyPanel = new JPanel();
		dummyPanel.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);
		dummyPanel.setSize(new Dimension(200, 200));
		
		// Put the labels and buttons into a scrolling panel
		JPanel scrollingPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		scrollingPanel.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);
		scrollingPanel.add(widgetsPanel);
		scrollingPanel.add(dummyPanel);
		JScrollPane scrollpane = new JScrollPane();
		scrollpane.getViewport().add(scrollingPanel);
		//Panel that encompasses both the description and that 'scrollPane'
		JPanel bigPanel = new JPanel(new BorderLayout(0, 15));
		bigPanel.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);
		bigPanel.add(descriptionPanel, BorderLayout.NORTH);
		bigPanel.add(scrollpane, BorderLayout.CENTER);

		return bigPanel;
	}

	/**
	 * Initializes the backing store variables.
	 */
	private void initializeConnectionData() {
		// Any parse failure, including a null value, falls back to the defaults. Those are data
		// port 0, data connections 5, communication port 0 and communication connections 25.
		try {
			iniDataPort = Integer.parseInt(getIniValue(dataPortKey));
		} catch (Exception ex) {
			iniDataPort = DEFAULT_DATA_PORT; // Only a problem if hand editing of invalid entry
		}

		try {
			iniDataConnections = Integer.parseInt(getIniValue(dataConnectionsKey));
		} catch (Exception ex) {
			iniDataConnections = DEFAULT_DATA_CONNECTIONS; // Only a problem if hand editing of invalid entry
		}
		
		try {
			iniCommunicationPort = Integer.parseInt(getIniValue(communicationPortKey));
		} catch (Exception ex) {
			iniCommunicationPort = DEFAULT_COMMUNICATION_PORT; // Only a problem if hand editing of invalid entry
		}
		
		try {
			iniCommunicationConnections = Integer.parseInt(getIniValue(communicationConnectionsKey));
		} catch (Exception ex) {
			iniCommunicationConnections = DEFAULT_MAX_CONNECTIONS; // Only a problem if hand editing of invalid entry
		}
	}

	/**
	 * Returns the value of desired field as specified in the initialization file.
	 * 
	 * @param _key
	 *            the field
	 * @return String the value of the field
	 */
	private String getIniValue(String _key) {
		return mgr.getConfigurationManager().getProperty(_key);
	}

	/**
	 * Returns the data port spin button instance
	 * @return JSpinButton the data port spin button instance
	 */
	private JSpinButton getDataPortSpinButton() {
		return dataPortSpinButton;
	}

	/**
	 * Returns the data connections spin button instance
	 * @return JSpinButton the data connections spin button instance
	 */
	private JSpinButton getDataConnectionsSpinButton() {
		return dataConnectionsSpinButton;
	}

	/**
	 * Returns the communication port spin button instance
	 * @return JSpinButton the communication port spin button instance
	 */
	private JSpinButton getCommunicationPortSpinButton() {
		return communicationPortSpinButton;
	}

	/**
	 * Returns the communication connections spin button instance
	 * @return JSpinButton the communication connections spin button instance
	 */
	private JSpinButton getCommunicationConnectionsSpinButton() {
		return communicationConnectionsSpinButton;
	}

	/**
	 * Returns the preferred width
	 * @return int the preferred width
	 */
	private int getPreferredWidth() {
		return preferredWidth;
	}

	/**
	 * Set the preferred width
	 * @param width the preferred width of the panel
	 */
	private void setPreferredWidth(int width) {
		this.preferredWidth = width;
	}

	/**
	 * Returns the preferred height
	 * @return int the preferred height
	 */
	private int getPreferredHeight() {
		return preferredHeight;
	}

	/**
	 * Set the preferred height
	 * @param height the preferred height of the panel
	 */
	private void setPreferredHeight(int height) {
		this.preferredHeight = height;
	}
	
    /**
     * returns mainManager instance
     * @return mgr main manager instance
     */
    private MainManager getMainManager(){
    	return mgr;
    }

    /**
     * set mainManager instance
     * @param _mgr MainManager instance
     */
    private void setMainManager(MainManager _mgr){
    	mgr = _mgr;
    }

}
