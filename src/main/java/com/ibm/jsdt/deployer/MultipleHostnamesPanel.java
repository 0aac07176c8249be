/*
 * Builds the wizard step where the user picks the target hostnames for a deployment. The left
 * column holds a text field above a list of possible hostnames, the middle column holds Add,
 * Delete and Edit buttons, and the right column holds the added-hostnames list and a
 * test-connections button. The added list is reloaded from the target host registry after each
 * change. Adds and edits go through a host entry dialog, guarded by a static in-progress flag.
 * Mouse and key listeners keep the three buttons' enabled state in step with the current
 * selection, and the panel is valid only while the added list is non-empty.
 */
package com.ibm.jsdt.deployer;

import com.ibm.jsdt.common.MultiLineLabel;
import com.ibm.jsdt.deployer.targetping.controller.HostEntryDialogController;
import com.ibm.jsdt.main.MainManager;
import com.ibm.jsdt.splitpane.AbstractGroup;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.accessibility.AccessibleRelation;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;

/**
 * <p>
 * Multiple Deployer Wizard, Choose Target Hostnames panel
 * </p>
 */

public class MultipleHostnamesPanel extends AbstractHostnamesPanel implements ActionListener, KeyListener {
	
	private static final String copyright = "(C) Copyright IBM Corporation 2003, 2007. ";
	
	private JButton addHostnameButton;
	private JButton deleteButton;

	private JButton editHostnameButton;
	private JLabel targetHostnameLabel;
	private MultiLineLabel agentInstallationMessageLabel;
	private JList addedHostnamesList;
	private Vector addedHostnames;
	private JPanel titleLabelPanel;
	private Vector deletedHostnames;
	private JPanel inputPanel;
	private JPanel instructionsPanel;
	private JPanel headerPanel;
	/**
	 * Records which list the last edit came from: true for the possible-hostnames list, false for
	 * the added list. The Edit button's mouse listener reads it to put the selection back.
	 */
	private boolean isTextFieldEdit = true;
	/**
	 * Index of the entry selected when editHostname ran; the Edit button's mouse listener restores
	 * it in the list that isTextFieldEdit names.
	 */
	private int selectedIndex = 0;
	
	private static final int HOSTNAME_VERTICAL_PANEL_SPACE = 5;
    private JComboBox targetComboBox;
	
	private final int INSTRUCTION_LABEL_WIDTH = LookAndFeelUtils.WIZARD_PRIMARY_PANEL_SIZE.width - 150;

	/**
	 * The text field gets this panel as key listener here; both lists get theirs inside their own
	 * builders (getHostnameEntryPanel and getAddedHostnamesList).
	 */
	public MultipleHostnamesPanel (DeployerWizardController dwc, Deployable dep) {
		super(dwc, dep);
		constructPanel();
		getHostnameTextField().addKeyListener(this);
	}


	protected void constructPanel() {

		setLayout(new BorderLayout());
		
		
		
		add(getHeaderPanel(getDeployerWizardController().getResourceString("Enter hostnames", getDeployable().getDescription()), getDeployerWizardController().getResourceString("Enter hostames description", getDeployable().getDescription())), BorderLayout.NORTH);
		
		JPanel flowPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		flowPanel.add(getInputPanel());
		
		flowPanel.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);
		// Only vertical scrolling is allowed, so the left-aligned FlowLayout wrapper keeps the
		// input panel at its preferred width inside the viewport.
		JScrollPane scrollPane = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
		        JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		scrollPane.setViewportBorder(new EmptyBorder(0, 0, 0, 0));
		scrollPane.setBorder(new EmptyBorder(0, 0, 0, 0));
		
		scrollPane.setViewportView(flowPanel);
		
		
		// selecting hostname from possible hostname list and adding to added hostname list
		
		getMyPossibleHostnamesJList().addMouseListener(
				  new MouseAdapter(){
				      // Clearing the added list's selection first leaves at most one list
				      // selected. editHostname relies on that, because it prefers the added-list
				      // selection over this list's.
				      public void mouseClicked(MouseEvent e){
				    	  getAddedHostnamesList().clearSelection();
				    	   // A double-click also delivers a count-1 click first, so the text field
				    	   // has already been filled before addHostname("") takes its blank branch
				    	   // and reads this list's selection.
				    	   if (e.getClickCount() == 2){
				    		   addHostname(""); //The parameter is "" since a machine name should not be kept in the hostname vector
				    		   getHostnameTextField().setText("");
				    		   getAddHostnameButton().setEnabled(false);
				    		   getEditHostnameButton().setEnabled(false);
				    		   getDeleteButton().setEnabled(false);
				    	   }
				    	   else if (e.getClickCount() == 1 && getMyPossibleHostnamesJList().getSelectedValue() != null) {
				    		    				    		      
				    		   getHostnameTextField().setText(getMyPossibleHostnamesJList().getSelectedValue().toString());
				    		   // When the selected entry is the text "No hostnames entered", no
				    		   // button is enabled for it.
				    		   if(getHostnameTextField().getText().equals("No hostnames entered")){
				    			      getAddHostnameButton().setEnabled(false);
					    		   	  getEditHostnameButton().setEnabled(false);
					    		   	  getDeleteButton().setEnabled(false);
				    		   }
				    		   else{
				    			   getAddHostnameButton().setEnabled(true);
						    	   getEditHostnameButton().setEnabled(true);
						    	   getDeleteButton().setEnabled(false);
				    		   }
				    		
				    	   }
				      }
				    }
				);
					
		// selecting hostname from added hostnamelist and deleting from the list..
getAddedHostnamesList().addMouseListener(
		new MouseAdapter(){
		      public void mouseClicked(MouseEvent e){
		    	  // Mirror of the other listener: selecting in the added list drops the
		    	  // possible-list selection and empties the text field, so Add has nothing to act
		    	  // on.
		    	  getMyPossibleHostnamesJList().clearSelection();
		    	  getHostnameTextField().setText("");
		    	  
		    	  if(e.getClickCount()== 1){
		    		  getAddHostnameButton().setEnabled(false);
		    		  getEditHostnameButton().setEnabled(true);
		    		  getDeleteButton().setEnabled(true);
		    		  
		    		  		    		  
		    	  }
		    	  // A count-1 click arrives first and enables Edit and Delete; the double-click
		    	  // then deletes the selected entry and disables all three buttons.
		    	  if(e.getClickCount() == 2){
		    		  deleteHostnames();	    		  	
		    		 getAddHostnameButton().setEnabled(false);
		    		  getEditHostnameButton().setEnabled(false);
		    		  getDeleteButton().setEnabled(false);
		    	  }
		      }
		    }
		);

		
		add(scrollPane, BorderLayout.CENTER);
	}
	
	private JPanel getInputPanel() {
		// Built once and cached. getHostnameEntryPanel and getAddedHostnamesListScrollPane are
		// called only from inside this block, so their listeners and wrappers are created a single
		// time.
		if (inputPanel == null) {
			inputPanel = new JPanel();
			inputPanel.setLayout(new BoxLayout(inputPanel, BoxLayout.Y_AXIS));
			inputPanel.setBorder(new EmptyBorder(BORDER_INSETS));
			
			JPanel upperPanel = new JPanel();
			upperPanel.setLayout(new BoxLayout(upperPanel, BoxLayout.X_AXIS));
			// The GridBagLayout set last is the one in effect; upperGBC places the left, button
			// and right panels on one row at gridx 0, 1 and 2.
			upperPanel.setLayout(new GridBagLayout());
			
			GridBagConstraints upperGBC = LookAndFeelUtils.getDefaultGridBagConstraints();
			upperGBC.anchor = GridBagConstraints.NORTHWEST;
			
			// stuff for left panel
			JPanel leftPanel = new JPanel();
			leftPanel.setLayout(new GridBagLayout());
			GridBagConstraints leftGBC = LookAndFeelUtils.getDefaultGridBagConstraints();
			JPanel targetLabelPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
			targetLabelPanel.add(getTargetLabel());
			leftPanel.add(targetLabelPanel, leftGBC);
			leftGBC.gridy = 1;
			leftPanel.add(getHostnameEntryPanel(), leftGBC);
		
			// ****************** DONT CHANGE THE ORDER OF TEXT FIELD AND POSSIBLE HOSTNAMES LIST

		 	upperPanel.add(leftPanel, upperGBC);
			
			
			// middle panel
			JPanel addRemovePanel = new JPanel();
			addRemovePanel.setLayout(new GridBagLayout());
			GridBagConstraints argbc = LookAndFeelUtils.getDefaultGridBagConstraints();
			// Pad the Add and Remove buttons so they aren't touching the top
			JPanel blankPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
			blankPanel.add(new JLabel(" "));
			addRemovePanel.add(blankPanel, argbc);
			
			// Width is the wider pixel length of the Add and Delete labels plus Delete's left and
			// right insets; height is the font's maximum height plus its top and bottom insets.
			// For example, labels of 40 and 52 pixels with 14-pixel side insets give a width of 52
			// + 28 = 80. Edit takes the same size, although its own label is not measured.
			Dimension buttonSize = new Dimension(Math.max(LookAndFeelUtils.getTextLengthInPixels(getAddHostnameButton().getText(), getAddHostnameButton().getFont()), LookAndFeelUtils.getTextLengthInPixels(getDeleteButton().getText(), getDeleteButton().getFont())) + getDeleteButton().getInsets().left + getDeleteButton().getInsets().right, LookAndFeelUtils.getMaxHeightForFont(getDeleteButton().getFont()) + getDeleteButton().getInsets().top + getDeleteButton().getInsets().bottom);
			
			getAddHostnameButton().setPreferredSize(buttonSize);
			getDeleteButton().setPreferredSize(buttonSize);
			getEditHostnameButton().setPreferredSize(buttonSize);
				
			argbc.gridy = 1;
			addRemovePanel.add(getAddHostnameButton(), argbc);
			argbc.gridy = 2;
			// argbc is reused, so this 5-pixel top inset also applies to the Edit button placed
			// below.
			argbc.insets = new Insets(5, 0, 0, 0);
			addRemovePanel.add(getDeleteButton(), argbc);

			
			argbc.gridy = 3;
			addRemovePanel.add(getEditHostnameButton(), argbc);
			upperGBC.gridx = 1;
			upperPanel.add(addRemovePanel, upperGBC);
		
			
			// right panel
			JPanel rightPanel = new JPanel();
			rightPanel.setLayout(new GridBagLayout());
			GridBagConstraints rightGBC = LookAndFeelUtils.getDefaultGridBagConstraints();
			
			JPanel targetHostnameLabelPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 5));
			targetHostnameLabelPanel.add(getTargetHostnameLabel());
			rightPanel.add(targetHostnameLabelPanel, rightGBC);

			rightGBC.gridy = 1;
			rightPanel.add(getAddedHostnamesListScrollPane(), rightGBC);
			
		
					
			JPanel testButtonPanel = new JPanel();
			testButtonPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 8));
			testButtonPanel.add(getTestConnectionsButton());

			rightGBC.gridy = 2;
			rightPanel.add(testButtonPanel, rightGBC);

			upperGBC.gridx = 2;
			upperPanel.add(rightPanel, upperGBC);


			
			// add panels to vertical panel
			inputPanel.add(upperPanel);
			// 15-pixel gap between the three-column row and the instructions text.
			inputPanel.add(Box.createVerticalStrut(15));
			inputPanel.add(getAgentInstallationMessageLabel());
	
			LookAndFeelUtils.initializeBackgroundColor(inputPanel);
		}

		return inputPanel;
	}

	private JPanel getHostnameEntryPanel() {
		JPanel panel = new JPanel();
		panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
		panel.add(getHostnameTextField());
		panel.add(Box.createVerticalStrut(HOSTNAME_VERTICAL_PANEL_SPACE));
		panel.add(getPossibleHostnamesJListScrollPane());
		// This key listener makes Space select the lead entry in keyPressed; single selection
		// matches the single value that addHostname and editHostname read.
		getMyPossibleHostnamesJList().addKeyListener(this);
		getMyPossibleHostnamesJList().setSelectionMode(ListSelectionModel.SINGLE_SELECTION); //making single selection

		
		return panel;
	}
  
	private JScrollPane getAddedHostnamesListScrollPane() {
		// Wraps the same cached list instance; a new scroll pane is made on every call.
		JScrollPane addedHostnamesListScrollPane = new JScrollPane();
		addedHostnamesListScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		addedHostnamesListScrollPane.getViewport().add(getAddedHostnamesList());
		return addedHostnamesListScrollPane;
	}

	
	
	protected void doEnterPanelActions() {		
		super.doEnterPanelActions();

		//set the added hostnames, then set focus back to hostname text field
		
		
		getAddedHostnamesList().setListData(getTargetHostRegistry().toVector());
		
		// With no default button, Enter in the text field is handled by keyPressed, which chooses
		// between adding the text and clicking Next.
		getDeployerWizardDialog().getRootPane().setDefaultButton(null);
		setFocusComponent(getHostnameTextField());
	}


	private Vector getSavedHostnames() {
		// Passes the current registry to replaceAll on the saved-state registry, then returns the
		// current registry's hostnames. getAddedHostnamesList uses the result as the list's
		// initial data.
		getSavedStateTargetHostRegistry().replaceAll(getTargetHostRegistry());
		return getTargetHostRegistry().toVector();
	}


	protected String getHostnameLabelText() {
		return getDeployerWizardController().getResourceString("New Target Hostnames");
	}

	
	
	/**
	 * Implementation of ActionListener interface. Takes the necessary action
	 * for the addHostnameButton, deleteButton and editHostnameButton when clicked.
	 * @param ae the <code>ActionEvent</code> object    
	 */

	public void actionPerformed(ActionEvent ae) {
		
		// Dispatch is by identity against the cached button fields, so each button must come from
		// its lazy getter for its action to match.
		if (ae.getSource() == addHostnameButton) {
			addHostname(getHostnameTextField().getText());
		} 
		else if (ae.getSource() == deleteButton) {
				deleteHostnames();
		}
		else if(ae.getSource() == editHostnameButton)
		{
			editHostname();
		}
		// Set for every action event, even when no dialog opened or nothing was selected to
		// delete.
		getDeployerWizardController().getConfigurationManager().setDeployerConfigChanged(true);

	}
	
	public void keyTyped(KeyEvent ke){
		
	}
	
	
	/**
	 * keyPressed: if user types into the text field and the key is Enter, add the hostname
	 * (or press Next when the text field is empty).
	 * If user presses the Delete key in the added list then delete the selected entries.
	 * If user presses Space in the possible hostnames list, select an entry there.
	 */
	public void keyPressed(KeyEvent ke){
			
	
		// keyPressed fires before the typed key reaches the document, so text still holds the old
		// content; keyReleased repeats this check on the updated text.
		if(ke.getSource() == getHostnameTextField()){
			
			String text = getHostnameTextField().getText();
			
			// Add is enabled only for non-empty text other than "No hostnames entered"; Edit and
			// Delete stay off while typing.
			if(text != null && text.length() != 0 && !(text.equals("No hostnames entered"))){
				getAddHostnameButton().setEnabled(true);
				getEditHostnameButton().setEnabled(false);
				getDeleteButton().setEnabled(false);
			}
			else {
				getAddHostnameButton().setEnabled(false);
				getEditHostnameButton().setEnabled(false);
				getDeleteButton().setEnabled(false);
			}
							
			
			// if hit enter
			if (ke.getKeyCode() == KeyEvent.VK_ENTER)
				{
				
					// Any non-empty text goes to addHostname, including text made only of spaces.
					// For "   " addHostname trims it to blank and falls back to the possible-list
					// selection.
					if(text != null && text.length() != 0)
					{
						addHostname(getHostnameTextField().getText());
						// Consuming the Enter keeps the event from reaching other handlers once
						// the hostname has been added.
						ke.consume();
					}
					else{
						// Enter on an empty field advances the wizard, the same as clicking Next.
						getDeployerWizardDialog().getNextButton().doClick();
					}
				}

		}
		else if (ke.getSource() == getAddedHostnamesList()){
			
			if(ke.getKeyCode() == KeyEvent.VK_DELETE){
				deleteHostnames();
			}
		}
		else if (ke.getSource() == getMyPossibleHostnamesJList()){
			
			if(ke.getKeyCode() == KeyEvent.VK_SPACE){
				// Space selects the entry that holds keyboard focus (the lead index), so a
				// keyboard user can pick an entry without the mouse.
				int index = getMyPossibleHostnamesJList().getLeadSelectionIndex(); 
				
				getMyPossibleHostnamesJList().setSelectedIndex(index);			
				

				
			}
		}
	}
	
	public void keyReleased(KeyEvent ke){
		
		if(ke.getSource() == getHostnameTextField()){
			
			String text = getHostnameTextField().getText();
			// Runs after the key has changed the text, so the button state matches what is
			// actually in the field.
			if(text != null && text.length() != 0 && !(text.equals("No hostnames entered"))){
				getAddHostnameButton().setEnabled(true);
				getEditHostnameButton().setEnabled(false);
				getDeleteButton().setEnabled(false);
			}
			else {
				getAddHostnameButton().setEnabled(false);
				getEditHostnameButton().setEnabled(false);
				getDeleteButton().setEnabled(false);
			}
		}
	
	}
	

	/**
	 * Marks the panel valid when at least one hostname has been added.
	 */
	protected void updateValidity() {
		setPanelValid(getAddedHostnamesList().getModel().getSize() > 0);
	}
	
	/**
	 * Deletes the selected hostnames.
	 */
	private void deleteHostnames() {
		// The added list is in single-selection mode, so this array holds at most one name. When
		// it is empty the loop is skipped, but the list is still reloaded and the summary icon
		// reset.
		Object[] hostnames = getAddedHostnamesList().getSelectedValues();
		for (int i = 0; i < hostnames.length; i ++) {
			getTargetHostRegistry().unregister((String) hostnames[i]);
			// Each deleted name goes back into the possible-hostnames list, so it can be added
			// again from there.
			addHostnameToPossibleHostnamesList((String) hostnames[i]);
		}
		// The added list is rebuilt from the registry rather than edited in place, so the registry
		// stays the one source of its contents.
		getAddedHostnamesList().setListData(getTargetHostRegistry().toVector());
		refreshMyPossibleHostnamesVectorCopy();
		getDeployable().setSummaryIconStatus(Deployable.UNATTEMPTED);
		
		updateValidity();
	}
	
	
	/**
	 * Called when edit button for an existing hostname is pressed... this is for first and second column
	 */
	protected void editHostname() {
		// Starts by assuming an added-list edit; if the added list has no selection, the possible
		// list's selection is used instead and the flag is flipped to true.
		isTextFieldEdit = false;
		String hostname = (String) getAddedHostnamesList().getSelectedValue();
		
		selectedIndex = getAddedHostnamesList().getSelectedIndex();
		
		if(hostname == null){
			 hostname = (String)getMyPossibleHostnamesJList().getSelectedValue();
			 isTextFieldEdit = true;
			 // If neither list has a selection, hostname stays null, selectedIndex becomes -1, and
			 // no dialog is opened.
			 selectedIndex = getMyPossibleHostnamesJList().getSelectedIndex();
		}
			// Selections are cleared only when doHostDialogAction reports that no other dialog was
			// in progress.
			if ( hostname!=null && (!hostname.trim().equals("")) && doHostDialogAction(hostname, true) ) {
				getAddedHostnamesList().clearSelection();
				getMyPossibleHostnamesJList().clearSelection();
				
		   }
		
		
		
		getDeployable().setSummaryIconStatus(Deployable.UNATTEMPTED);
		updateValidity();
	}
	
	/**
	 * Adds the string in the text field to the list of hostnames, if the ActionEvent is from the addHost button,
	 * and clears the text field.
	 * or if string in the possiblehostnames list then also uses the same action
	 */
	protected void addHostname(String hostname) {
		// A non-blank argument comes from the text field or from Enter. A blank one, as passed by
		// a double-click in the possible list, uses that list's selection instead.
		if ( !hostname.trim().equals("") ) {

			// The size is compared for equality with AbstractGroup.TIVOLI_LIMIT, so the limit
			// message shows when the registry holds exactly that many hosts and nothing is added.
			if (getTargetHostRegistry().size() == AbstractGroup.TIVOLI_LIMIT) {
			    JOptionPane.showConfirmDialog(getDeployerWizardController().getMainManager().getFrame(), getDeployerWizardController().getMainManager().getResourceString("Client Limitation Explanation"), getDeployerWizardController().getMainManager().getResourceString("Client Limitation Exceeded"), JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
			} else {
			    // Validation happens here before the dialog; doHostDialogAction checks again for
			    // non-edit calls.
			    if(!getTargetHostRegistry().isHostnameValid(hostname)) {
			    	showBadHostNameMessage();
			    	getMyPossibleHostnamesJList().clearSelection();
			    	
			    } else {
			    	// The possible-list selection is kept if another host dialog is already open.
			    	if ( doHostDialogAction(hostname, false) ) {
			    		getMyPossibleHostnamesJList().clearSelection();
					}
				   
			    }
			}

		} else {
			// The blank branch goes to the dialog without the limit check. With no selection it
			// passes "", which doHostDialogAction accepts and opens as an empty add dialog.
			hostname = (String) getMyPossibleHostnamesJList().getSelectedValue();
			hostname = (hostname == null) ? "" : hostname;
			doHostDialogAction(hostname, false);
			getMyPossibleHostnamesJList().clearSelection();
		}

		// Every add attempt resets the deployable's summary status to UNATTEMPTED, whether or not
		// a host was added.
		getDeployable().setSummaryIconStatus(Deployable.UNATTEMPTED);

		updateValidity();
		
		// Next is enabled only when at least one host has been added.
		getDeployerWizardDialog().getNextButton().setEnabled(getAddedHostnamesList().getModel().getSize() > 0);		
	}
	/**
	 * when the user adds an entry through the doHostDialogAction then clear the underlying text.
	 **/

	public void clearPanelHostTextField(){
		getHostnameTextField().setText("");
	}
	
	/**
	 * Removes the passed hostname from the list of hostnames.
	 * 
	 * @param hostname the hostname to remove
	 */

	private void removeHostname(String hostname) {
	    // Unlike deleteHostnames, this does not return the name to the possible list, reset the
	    // summary status or update validity.
	    getTargetHostRegistry().unregister(hostname);
		getAddedHostnamesList().setListData(getTargetHostRegistry().toVector());		
	}

	private JLabel getTargetHostnameLabel() {
		if (targetHostnameLabel == null) {
			// The field is assigned before getAddedHostnamesList is called below. That call
			// reaches back here for the LABELED_BY relation, so the order is what stops the two
			// lazy getters from recursing.
			targetHostnameLabel = new JLabel(getDeployerWizardController().getResourceString("Target Hostnames"));

			//accessibility
			targetHostnameLabel.getAccessibleContext().setAccessibleName(targetHostnameLabel.getText());
			targetHostnameLabel.getAccessibleContext().getAccessibleRelationSet().add(new AccessibleRelation(AccessibleRelation.LABEL_FOR, getAddedHostnamesList()));
			targetHostnameLabel.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
			targetHostnameLabel.setForeground(LookAndFeelUtils.LABEL_COLOR1);
		}

		return targetHostnameLabel;
	}

	public JList getAddedHostnamesList() {
		if (addedHostnamesList == null) {
			// The initial contents come from getSavedHostnames, so the first creation also runs
			// replaceAll on the saved-state registry. As in getTargetHostnameLabel, the field is
			// set before the cross-call at the LABELED_BY line.
			addedHostnamesList = new JList(getSavedHostnames());
			addedHostnamesList.setForeground(LookAndFeelUtils.LABEL_COLOR1);
			addedHostnamesList.setFixedCellWidth(HOSTNAME_LIST_WIDTH);
			//accessiblity
			addedHostnamesList.getAccessibleContext().setAccessibleName(getDeployerWizardController().getResourceString("Deployer Hostname List"));
			addedHostnamesList.getAccessibleContext().getAccessibleRelationSet().add(new AccessibleRelation(AccessibleRelation.LABELED_BY, getTargetHostnameLabel()));
			// Makes the Delete key remove the selected hostname through keyPressed.
			addedHostnamesList.addKeyListener(this);
			// changing the selection mode to single..
			addedHostnamesList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			
		}
		return addedHostnamesList;
	}
	
	private JButton getAddHostnameButton() {
		if (addHostnameButton == null) {
			addHostnameButton = new JButton(getDeployerWizardController().getResourceString("Add >"));
			//accessibility
			addHostnameButton.getAccessibleContext().setAccessibleName(addHostnameButton.getText());
			addHostnameButton.addActionListener(this);
			addHostnameButton.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
			addHostnameButton.setBackground(LookAndFeelUtils.DEFAULT_GRAY);
			addHostnameButton.setForeground(LookAndFeelUtils.LABEL_COLOR1);
			addHostnameButton.setEnabled(false);
			// A mouse click is dispatched after the release that fires actionPerformed, so this
			// runs after the add attempt. Activating the button from the keyboard skips it. It
			// uses the button fields directly, which getInputPanel has already filled by the time
			// the panel can be clicked.
			addHostnameButton.addMouseListener(new MouseAdapter(){
										      public void mouseClicked(MouseEvent e){
										    	  
										    		      // Moves focus to the added list and selects its
										    		      // first entry, which leaves nothing enabled until
										    		      // the user picks again.
										    		      getAddedHostnamesList().requestFocus();
										    		      getAddedHostnamesList().setSelectedIndex(0);
										    		      editHostnameButton.setEnabled(false);
											    		  addHostnameButton.setEnabled(false);
											    		  deleteButton.setEnabled(false);							    		      
										
								    		  }					    		  								    		      
							    	  }
			);
		}
		return addHostnameButton;
	}



	private JButton getEditHostnameButton() {
		if (editHostnameButton == null) {
			editHostnameButton = new JButton(getDeployerWizardController().getResourceString("Edit"));
			//accessibility
			editHostnameButton.getAccessibleContext().setAccessibleName(editHostnameButton.getText());
			editHostnameButton.addActionListener(this);
			editHostnameButton.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
			editHostnameButton.setBackground(LookAndFeelUtils.DEFAULT_GRAY);
			editHostnameButton.setForeground(LookAndFeelUtils.LABEL_COLOR1);
			editHostnameButton.setEnabled(false);
			// Runs after editHostname has set isTextFieldEdit and selectedIndex, and puts focus
			// and selection back on the entry that was edited.
			editHostnameButton.addMouseListener(new  MouseAdapter(){
				  public void mouseClicked(MouseEvent e){
					  	// The possible list is restored with Add and Edit enabled; the added list
					  	// with all three buttons disabled.
					  	if(isTextFieldEdit){
					  		//setting focus to the possiblehostnames list..
					  		getMyPossibleHostnamesJList().requestFocus();
					  		getMyPossibleHostnamesJList().setSelectedIndex(selectedIndex);
					  		editHostnameButton.setEnabled(true);
					  		addHostnameButton.setEnabled(true);
					  		deleteButton.setEnabled(false);
					  	}
					  	else{
					  		getAddedHostnamesList().requestFocus();
					  		getAddedHostnamesList().setSelectedIndex(selectedIndex);
					  		editHostnameButton.setEnabled(false);
				    		  addHostnameButton.setEnabled(false);
				    		  deleteButton.setEnabled(false);	
					  	}
						
				  }
				});
		}
		return editHostnameButton;
	}
	
	private JButton getDeleteButton() {
		if (deleteButton == null) {
			deleteButton = new JButton(getDeployerWizardController().getResourceString("< Delete"));
			//accessibility
			deleteButton.getAccessibleContext().setAccessibleName(deleteButton.getText());
			deleteButton.addActionListener(this);
			deleteButton.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
			deleteButton.setBackground(LookAndFeelUtils.DEFAULT_GRAY);
			deleteButton.setForeground(LookAndFeelUtils.LABEL_COLOR1);
			deleteButton.setEnabled(false);
			// Runs after deleteHostnames has rebuilt the list, so the size check sees the
			// post-delete contents.
			deleteButton.addMouseListener(new  MouseAdapter(){
				  public void mouseClicked(MouseEvent e){
					  
					  editHostnameButton.setEnabled(false);
		    		  addHostnameButton.setEnabled(false);
		    		  deleteButton.setEnabled(false);
		    		  // When no hostnames remain, focus moves to the first possible hostname;
		    		  // otherwise to the first remaining added hostname.
		    		  if(addedHostnamesList.getModel().getSize() == 0){    
		    			  getMyPossibleHostnamesJList().requestFocus();
		    			  getMyPossibleHostnamesJList().setSelectedIndex(0);
		    		  }
		    		  else{
		    			  	getAddedHostnamesList().requestFocus();
					  		getAddedHostnamesList().setSelectedIndex(0);
		    		  }

				  }
				});
		}

		return deleteButton;
	}

	public MultiLineLabel getAgentInstallationMessageLabel() {
		if (agentInstallationMessageLabel == null) {
			// The instructions text is filled in with getOsNameString().
			String multiLineLabelString = getDeployerWizardController().getResourceString("Enter hostnames instructions", new String[] { getOsNameString() });
			agentInstallationMessageLabel = new MultiLineLabel(multiLineLabelString);
			// The width leaves twice the horizontal border insets, for example 600 - 2 * (10 + 10)
			// = 560.
			agentInstallationMessageLabel.setPreferredWidth(LookAndFeelUtils.WIZARD_PRIMARY_PANEL_SIZE.width - 2 * (BORDER_INSETS.left + BORDER_INSETS.right));
			agentInstallationMessageLabel.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
			agentInstallationMessageLabel.setForeground(LookAndFeelUtils.LABEL_COLOR1);
		}

		return agentInstallationMessageLabel;
	}
	/**
	 * The doHostDialogAction is intended to abstract the handling for the various 
	 * action items associated with to "add host name", "add possible host name", 
	 * and "edit any host name".  All the action items in this set of actions are
	 * associated with recognizing the dialog processing in progress.
	 * 
	 * @param hostname - usually defaulted to a machine name, determined by the action code associated with it
	 * @param isEdit - if true, then an edit action is in progress, otherwise and add action.
	 * 
	 * @return true - when an actual dialog process was allowed to proceed.
	 */
	private synchronized boolean doHostDialogAction(String hostname, boolean isEdit) {
		// Synchronized on this panel, but the real guard is the static in-progress flag, which
		// stops a second host dialog from opening while one is already showing.
		boolean didShow = false;

		if ( !HostEntryDialogController.isDialogInProgress() ) {
			// Edits and empty hostnames skip validation; a non-empty hostname that fails
			// isHostnameValid gets the bad-hostname message instead of a dialog.
			if ( isEdit || hostname.equals("") || getTargetHostRegistry().isHostnameValid(hostname) ) {
				HostEntryDialogController.setDialogInProgress(true);
				HostEntryDialogController dlgController = new HostEntryDialogController(MainManager.getMainManager().getFrame(), getInstallTask(), hostname, this);
				dlgController.doAddEditLaunch(isEdit);
			} else {
				showBadHostNameMessage();
			}
			// Set whenever no dialog was in progress, so true is also returned when only the
			// bad-hostname message was shown.
			didShow = true;
		}

		return didShow;
	}
}
