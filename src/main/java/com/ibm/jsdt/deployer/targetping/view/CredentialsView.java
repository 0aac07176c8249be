package com.ibm.jsdt.deployer.targetping.view;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.common.LocalHostChecker;
import com.ibm.jsdt.common.MultiLineLabel;
import com.ibm.jsdt.deployer.LookAndFeelUtils;
import com.ibm.jsdt.deployer.targetping.controller.CredentialsController;
import com.ibm.jsdt.deployer.targetping.model.CredentialsTargetModel;
import com.ibm.jsdt.main.MainManager;
import com.ibm.jsdt.osaccess.OperatingSystemIdentifier;
import com.ibm.jsdt.rxa.RxaCredentials;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

import javax.accessibility.AccessibleRelation;
import javax.swing.ComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Creates and holds components used to display user credentials information.
 */
public abstract class CredentialsView {

   private final static String copyright = "(C) Copyright IBM Corporation 2007. ";

   // Protected
   protected static final Dimension TEXT_FIELD_SIZE = new Dimension(182, 20);

   // Bean controller
   private CredentialsController credentialsController = null;
   // Refernce to relevant data model object.
   private CredentialsTargetModel credentialsTargetModel = null;
   // Central manager reference.
   private MainManager mainManager = null;
   // Listener for user input changes.
   private CredentialsInputChangeListener inputChangeListener = null;
   // Operating systems supported by the task being executed.
   private Set taskOperatingSystems;
   // Cancellation flag
   private boolean cancelled = false;
   // Local host os is supported by the task.
   private Boolean localOsCompatible = null;
   // This text controls the user input fields.
   private JComboBox osComboBox = null;
   private JTextField userIdTextField = null;
   private JTextField targetComputerTextField = null;
   private JPasswordField passwordTextField = null;

   // Labels for the user input fields
   private JLabel targetComputerLabel = null;
   private JLabel userIdLabel = null;
   private JLabel passwordLabel = null;
   private JLabel checkboxLabel = null;
   private JLabel osComboLabel = null;

   // Checkbox for saving the credentials
   private JCheckBox saveCheckBox = null;

   /**
    * Constructor, which saves the target and credential information.
    *
    * @param targetCredentialsModel TargetCredentialsModel
    * @param credentialsController CredentialsController
    */
   public CredentialsView(CredentialsTargetModel targetCredentialsModel, CredentialsController credentialsController) {
      setCredentialsTargetModel(targetCredentialsModel);
      setCredentialsController(credentialsController);
   }

   /**
    * Decides which component should get the focus intially in the current view.
    */
   public void setInitialFocus(){
      // Focus goes to the first enabled field in the order host, user ID, password. When none is
      // enabled, focus is left alone.
      if(getTargetComputerComponent().isEnabled()){
         setFocus(getTargetComputerComponent());
      } else if(getUserIdTextField().isEnabled()){
         setFocus(getUserIdTextField());
      } else if(getPasswordTextField().isEnabled()){
         setFocus(getPasswordTextField());
      }
   }

   /**
    * Sets the focus on the given component.
    *
    * @param comp JComponent
    */
   protected void setFocus(final JComponent comp){
      // Deferred to the event queue so the request runs after the current event finishes, for
      // example after the focus change that triggered it. Failures are only logged.
      SwingUtilities.invokeLater(new Runnable(){
         public void run() {
            try{
               comp.requestFocus();
            } catch(Exception e){
               // it is ok.
               JSDTMessageLogger.logMessage("", e);
            }
         }
      });
   }

   /**
    * Checks to see if the UI is in a complete, happy state for the currently logged in user info.
    * This method has two main parts:
    * <p>
    *    1. If the user has filled out the target, user ID and password,
    *       they 'win'. Alternatively, if the target is the local machine and
    *       tied credentials are not needed, they win by default. Otherwise, they lose.
    *    2. The components have to look and feel a certain way based on different
    *       factors. That logic is taken care of here.
    * </p>
    */
   public void updateComponentEnablement(){
      // ---------------------------- winningDeterminationLogic --------------------------------
      // This piece of the logic determines whether or not a person has won
      // or lost. If they have won, then let them advance to the next screen.
      // If they have lost, don't let them proceed.
      String hostname = getTargetComputerName();
      String userId = getUserIdTextField().getText();
      boolean hasTarget = (hostname != null && hostname.length() > 0);
      boolean hasUser = (userId != null && userId.length() > 0);
      boolean hasPassword = (getPasswordTextField().getPassword() != null && getPasswordTextField().getPassword().length > 0);
      String operatingSystem = (String) getOsComboBox().getSelectedItem();
      boolean hasOperatingSystem = (  operatingSystem != null && operatingSystem.length() > 0);
      
      // The user ID cannot be edited for Unix operating systems.
      getUserIdTextField().setEnabled(!BeanUtils.isUnix(getOperatingSystemIdentifier().getSchemaName( (String) getOsComboBox().getSelectedItem() ) ) );
      
      // Saving needs all four inputs, the OS included, unlike the completeness test passed to the
      // listener below.
      getSaveCheckBox().setEnabled(hasTarget && hasUser && hasPassword && hasOperatingSystem);
      // Clears a checked save box once it is disabled, so an earlier choice to save cannot outlive
      // incomplete input.
      getSaveCheckBox().setSelected(getSaveCheckBox().isSelected() && getSaveCheckBox().isEnabled());
      boolean localMachine = LocalHostChecker.isLocalMachine(hostname);
      // The OS choice is offered only when there is more than one candidate and the host is
      // remote.
      getOsComboBox().setEnabled(getOsComboBox().getItemCount() > 1 && !localMachine); 
      
      if (getInputChangeListener() != null){
         // The listener hears "complete" when host, user ID and password are all filled, or when
         // the host is local and the task needs no tied credentials. The OS selection is not part
         // of this test; it only gates the save checkbox.
         getInputChangeListener().credentialsInputChanged((hasTarget && hasUser && hasPassword)||( localMachine && !getCredentialsController().getInstallTask().areTiedCredentialsNeeded() ));         
      }
   }

   /**
    * Builds the panel holding the host, operating system, user ID and password inputs
    * and the save checkbox.
    *
    * @return JPanel
    */
   public JPanel getUserInputPanel() {
      // Fields are filled from the model before the panels are assembled, and the host field is
      // made editable and focusable.
      initializeFields();
      setTargetComputerComponentEnablement(true);
      BorderLayout hostUserPwdLayout = new BorderLayout();
      JPanel hostUserPwdPanel = new JPanel(hostUserPwdLayout);
      hostUserPwdPanel.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);
      hostUserPwdPanel.add(getUserInputLabelPanel(), BorderLayout.WEST);
      hostUserPwdPanel.add(getUserInputFieldPanel(), BorderLayout.CENTER);
      BorderLayout userInputLayout = new BorderLayout();
      JPanel userInputPanel = new JPanel(userInputLayout);
      userInputPanel.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);
      userInputLayout.setVgap(12);
      userInputPanel.add(hostUserPwdPanel, BorderLayout.CENTER);
      userInputPanel.add(getSaveCheckBox(), BorderLayout.SOUTH);
      return userInputPanel;
   }

   /**
    * Controls editing and keyboard focus together; enablement is left unchanged.
    */
   protected void setTargetComputerComponentEnablement(boolean enable){
      getTargetComputerTextField().setEditable(enable);
      getTargetComputerTextField().setFocusable(enable);
   }

   /**
    * This panel contains the labels for the host, operating system, user ID, and password fields.
    *
    * @return JPanel a panel with labels to the left of text fields.
    */
   protected JPanel getUserInputLabelPanel() {

      // The label rows must follow the same order as the field rows in the input field panel:
      // host, OS, user ID, password. The two four-row grids line up side by side.
      JPanel labelPanel = new JPanel(new GridLayout(4, 1));
      labelPanel.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);
      JPanel labelFlow = new JPanel(new FlowLayout(FlowLayout.LEFT));
      labelFlow.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);
      labelFlow.add(getTargetComputerLabel());
      labelPanel.add(labelFlow);
      labelFlow = new JPanel(new FlowLayout(FlowLayout.LEFT));
      labelFlow.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);
      labelFlow.add(getOsComboLabel());
      labelPanel.add(labelFlow);
      labelFlow = new JPanel(new FlowLayout(FlowLayout.LEFT));
      labelFlow.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);
      labelFlow.add(getUserIdLabel());
      labelPanel.add(labelFlow);
      labelFlow = new JPanel(new FlowLayout(FlowLayout.LEFT));
      labelFlow.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);
      labelFlow.add(getPasswordLabel());
      labelPanel.add(labelFlow);

      return labelPanel;
   }

   /**
    * This panel contains the input components for host, operating system, user ID, and password.
    *
    * @return JPanel a panel with the text fields located to the right of the labels.
    */
   protected JPanel getUserInputFieldPanel() {

      // Row order must match the label panel so each field sits beside its label.
      JPanel fieldPanel = new JPanel(new GridLayout(4, 1));
      fieldPanel.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);
      JPanel fieldFlow = new JPanel(new FlowLayout(FlowLayout.RIGHT));
      fieldFlow.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);
      fieldFlow.add(getTargetComputerComponent());
      fieldPanel.add(fieldFlow);
      fieldFlow = new JPanel(new FlowLayout(FlowLayout.RIGHT));
      fieldFlow.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);
      fieldFlow.add(getOsComboBox());
      fieldPanel.add(fieldFlow);
      fieldFlow = new JPanel(new FlowLayout(FlowLayout.RIGHT));
      fieldFlow.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);
      fieldFlow.add(getUserIdTextField());
      fieldPanel.add(fieldFlow);
      fieldFlow = new JPanel(new FlowLayout(FlowLayout.RIGHT));
      fieldFlow.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);
      fieldFlow.add(getPasswordTextField());
      fieldPanel.add(fieldFlow);
      return fieldPanel;
   }

   /**
    * Text field for the name of the target computer on which to install.
    *
    * @return JTextField
    */
   public JTextField getTargetComputerTextField() {
      if (targetComputerTextField == null) {
         // The field is assigned before the label is requested at the accessible-relation step.
         // The label getter calls back into this getter, and that call must find the field already
         // set to avoid endless recursion. The label getter relies on the same ordering.
         targetComputerTextField = new JTextField();
         targetComputerTextField.setPreferredSize(TEXT_FIELD_SIZE);
         targetComputerTextField.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);
         targetComputerTextField.getAccessibleContext().setAccessibleName(
                 getMainManager().getResourceString("Target"));
         targetComputerTextField.getAccessibleContext().getAccessibleRelationSet().add(
                 new AccessibleRelation(AccessibleRelation.LABELED_BY,
                 getTargetComputerLabel()));
         targetComputerTextField.addKeyListener(new KeyAdapter() {

            /**
             * Refreshes the OS choice and the local host field state as the user types.
             *
             * @param e KeyEvent
             */
            public void keyReleased(KeyEvent e){
               // Typing only adjusts the OS selection and the local-host lock. Enablement and the
               // listener are updated when the field loses focus.
               refreshOsComboBox();
               doLocalHostFieldUpdate( targetComputerTextField.getText() );
            }
         });
         // On focus loss, warn if no compatible OS is available, otherwise
         // fill in any stored credentials for the host.
         targetComputerTextField.addFocusListener( new FocusAdapter(){
            public void focusLost(FocusEvent e){
               // Skipped after cancellation, so closing the dialog does not raise warnings or
               // refill fields.
               if(!isCancelled()) {
                  // No OS of this task fits the host: warn, and send focus back to the host field.
                  if(getOsComboBox().getItemCount() == 0) {
                     getCredentialsController().getJsdtDialogs().warnNoCompatibleOs( LocalHostChecker.isLocalMachine(targetComputerTextField.getText()) );
                     setFocus(getTargetComputerTextField());
                  } else if( !LocalHostChecker.isLocalMachine( getTargetComputerTextField().getText() ) ||
                             getCredentialsController().doesRequireLocalCredentials() ) {
                     // Stored credentials are looked up by host name. They are filled in only
                     // outside a pre-deployment check, and they overwrite whatever the user typed.
                     RxaCredentials rxa = getCredentialsController().getDeployerAuthenticationBroker().getRxaCredentialsForAlias(getTargetComputerTextField().getText(), false);
                     if ( rxa != null && !getCredentialsTargetModel().isPreDeploymentCheck() ) {
                        getUserIdTextField().setText(rxa.getUserId());
                        getPasswordTextField().setText( new String(rxa.getPassword() ) );
                     }
                     // Runs even when nothing was stored, so the listener sees the state after the
                     // host edit.
                     updateComponentEnablement();
                  }
               }
            }
         });
      }
      return targetComputerTextField;
   }

   /**
    * Returns the assigned text field if already created, or a new text field if not.
    *
    * @return JTextField
    */
   public JTextField getUserIdTextField() {
      if (userIdTextField == null) {
         userIdTextField = new JTextField();
         userIdTextField.setPreferredSize(TEXT_FIELD_SIZE);
         userIdTextField.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);
         userIdTextField.getAccessibleContext().setAccessibleName(getUserIdLabel().getText());
         userIdTextField.getAccessibleContext().getAccessibleRelationSet().add(
                 new AccessibleRelation(AccessibleRelation.LABELED_BY, getUserIdLabel()));
         userIdTextField.addKeyListener(new KeyAdapter() {

            public void keyReleased(KeyEvent keyEvent){
               updateComponentEnablement();
            }
         });
      }
      return userIdTextField;
   }

   /**
    * Returns the assigned component if already created, or a new component if not.
    *
    * @return JPasswordField
    */
   public JPasswordField getPasswordTextField() {
      if (passwordTextField == null) {
         passwordTextField = new JPasswordField();
         // Copies the host field's size, which creates the host field if it does not exist yet.
         passwordTextField.setPreferredSize(getTargetComputerTextField().getPreferredSize());
         passwordTextField.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);
         passwordTextField.getAccessibleContext().setAccessibleName(getPasswordLabel().getText());
         passwordTextField.getAccessibleContext().getAccessibleRelationSet().add(
                 new AccessibleRelation(AccessibleRelation.LABELED_BY, getPasswordLabel()));
         passwordTextField.addKeyListener(new KeyAdapter() {

            public void keyReleased(KeyEvent keyEvent){
               updateComponentEnablement();
            }
         });
      }
      return passwordTextField;
   }

   /**
    * Returns the assigned label if already created, or a new label if not.
    *
    * @return JLabel
    */
   private JLabel getTargetComputerLabel() {
      if (targetComputerLabel == null) {
         // Assigned before the text field is requested, for the same mutual-reference reason as in
         // the field getter.
         targetComputerLabel = new JLabel(getMainManager().getResourceString("Target"));
         targetComputerLabel.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
         targetComputerLabel.setForeground(LookAndFeelUtils.LABEL_COLOR1);
         targetComputerLabel.getAccessibleContext().setAccessibleName(
                 getMainManager().getResourceString("Target"));
         targetComputerLabel.getAccessibleContext().getAccessibleRelationSet().add(
                 new AccessibleRelation(AccessibleRelation.LABELED_BY, getTargetComputerTextField()));
      }
      return targetComputerLabel;
   }

   /**
    * Returns a new label with the summary message from the target model.
    *
    * @return MultiLineLabel
    */
   protected MultiLineLabel getIconMessageText() {
      String result = getCredentialsTargetModel().getSummaryMessageString();
      MultiLineLabel message = new MultiLineLabel(result);
      message.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
      message.getAccessibleContext().setAccessibleName(result);
      message.getAccessibleContext().getAccessibleRelationSet().add(new AccessibleRelation(AccessibleRelation.LABELED_BY, getCredentialsTargetModel().getResultIcon()));
      return  message;
   }

   /**
    * Returns the instructions text panel.
    *
    * @return MultiLineLabel
    */
   public MultiLineLabel getInstructionsText() {
      final String instructions = getMainManager().getResourceString("Credentials dialog description");

      MultiLineLabel ml = new MultiLineLabel(instructions);
      ml.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
      ml.getAccessibleContext().setAccessibleName(instructions);
      return ml;
   }

   /**
    * Returns the User ID label.
    *
    * @return JLabel
    */
   private JLabel getUserIdLabel() {
      if (userIdLabel == null) {
         userIdLabel = new JLabel(getMainManager().getResourceString("Credentials dialog user id"));
         userIdLabel.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
         userIdLabel.getAccessibleContext().setAccessibleName(getMainManager().getResourceString("Credentials dialog user id"));
         userIdLabel.getAccessibleContext().getAccessibleRelationSet().add(
                 new AccessibleRelation(AccessibleRelation.LABELED_BY, getUserIdTextField()));
      }
      return userIdLabel;
   }

   /**
    * Returns the password label.
    *
    * @return JLabel
    */
   private JLabel getPasswordLabel() {
      if (passwordLabel == null) {
         passwordLabel = new JLabel(getMainManager().getResourceString("Credentials dialog password"));
         passwordLabel.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
         passwordLabel.getAccessibleContext().setAccessibleName(getMainManager().getResourceString("Credentials dialog password"));
         passwordLabel.getAccessibleContext().getAccessibleRelationSet().add(
                 new AccessibleRelation(AccessibleRelation.LABELED_BY, getPasswordTextField()));
      }
      return passwordLabel;
   }

   /**
    * Returns the JCheckbox for Save credentials for later.
    *
    * @return JCheckbox for saving credentials for later.
    */
   public JCheckBox getSaveCheckBox() {
      if (saveCheckBox == null) {
         saveCheckBox = new JCheckBox(getMainManager().getResourceString("Credentials dialog login save"));
         saveCheckBox.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);
         saveCheckBox.getAccessibleContext().setAccessibleName(getMainManager().getResourceString("Credentials dialog login save"));
         saveCheckBox.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
         // A JCheckBox fires change events for rollover and press as well as selection, so
         // enablement is recomputed often. Re-entry from the setEnabled and setSelected calls in
         // that pass ends because the button model fires only on a real change.
         saveCheckBox.addChangeListener(new ChangeListener(){
            public void stateChanged(ChangeEvent e) {
               updateComponentEnablement();
            }
         });
      }
      return saveCheckBox;
   }

   /**
    * Initialize the fields with data from the target and credentials model.
    */
   protected void initializeFields() {
      // Fill in the attributes based on model data.
      boolean untiedLocal = LocalHostChecker.isLocalMachine( getCredentialsTargetModel().getHostId()) &&
                            ( !getCredentialsController().doesRequireLocalCredentials() );                                                  
      // A local host needing no local credentials shows the local display text with empty
      // credentials and no save. Otherwise every field comes from the model.
      if ( untiedLocal ){
         setTargetComputerName(LocalHostChecker.getLocalhostDisplayText());

         getUserIdTextField().setText("");

         getPasswordTextField().setText("");

         this.getSaveCheckBox().setSelected(false);
         refreshOsComboBox();
      } else {
         setTargetComputerName(getCredentialsTargetModel().getHostId());

         getUserIdTextField().setText(getCredentialsTargetModel().getUserId());

         this.getPasswordTextField().setText(getCredentialsTargetModel().getPassword());
         getSaveCheckBox().setSelected(this.getCredentialsTargetModel().shouldSave());
         refreshOsComboBox();
         // Fall back to the operating system configured for the target.
         if (getOsComboBox().getSelectedIndex() == -1){
            String targetComputer = getTargetComputerName();
            getOsComboBox().setSelectedItem(getOperatingSystemIdentifier().getDisplayName(getMainManager().getConfigurationManager().getOperatingSystem(targetComputer)));
         }
      }
      //make sure to reset the button enablement
      updateComponentEnablement();

      // Runs after the enablement pass, so the local-host lock and the enablement it sets are what
      // remains in place.
      String targetComputer = getTargetComputerName();
      doLocalHostFieldUpdate(targetComputer);
   }

   protected void setTargetComputerName(String name){
      getTargetComputerTextField().setText(name);
   }

   public CredentialsController getCredentialsController() {
      return credentialsController;
   }

   public void setCredentialsController(CredentialsController credentialsController) {
      this.credentialsController = credentialsController;
   }

   public CredentialsTargetModel getCredentialsTargetModel() {
      return credentialsTargetModel;
   }

   public void setCredentialsTargetModel(CredentialsTargetModel credentialsTargetModel) {
      this.credentialsTargetModel = credentialsTargetModel;
   }

   protected MainManager getMainManager() {
      if (mainManager == null) {
         // Fetched once from the global manager and reused afterwards.
         mainManager = MainManager.getMainManager();
      }
      return mainManager;
   }

   /**
    * Sets the listener notified of user input changes.
    *
    * @param inputChangeListener CredentialsInputChangeListener
    */
   public void setInputChangeListener(CredentialsInputChangeListener inputChangeListener){
      this.inputChangeListener = inputChangeListener;
   }

   /**
    * Retrieves the login input listener.
    *
    * @return CredentialsInputChange
    */
   protected CredentialsInputChangeListener getInputChangeListener(){
      return inputChangeListener;
   }

   /**
    * Locks the credential fields for a local target that needs no tied credentials,
    * otherwise unlocks them.
    *
    * @param host String
    */
   public void doLocalHostFieldUpdate( String host){
      // A null host is treated as empty text.
      if ( host == null ) {
         host = "";
      }
      // Locking uses editable and focusable rather than enabled for the text fields.
      if ( LocalHostChecker.isLocalMachine(host) && !getCredentialsController().getInstallTask().areTiedCredentialsNeeded() ) {
         getUserIdTextField().setEditable(false);
         getUserIdTextField().setFocusable(false);
         getUserIdTextField().setBackground(LookAndFeelUtils.WIZARD_SECONDARY_BACKGROUND);
         getUserIdTextField().setForeground(LookAndFeelUtils.LABEL_COLOR1);

         getPasswordTextField().setEditable(false);
         getPasswordTextField().setFocusable(false);
         getPasswordTextField().setBackground(LookAndFeelUtils.WIZARD_SECONDARY_BACKGROUND);

         getSaveCheckBox().setEnabled(false);
         getOsComboBox().setEnabled(false);
         // UIManager defaults are process-wide, so this also affects other combo boxes that read
         // the key later.
         UIManager.put("ComboBox.disabledBackground", LookAndFeelUtils.WIZARD_SECONDARY_BACKGROUND);
      } else {
         getUserIdTextField().setEditable(true);
         getUserIdTextField().setFocusable(true);
         getUserIdTextField().setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);

         getPasswordTextField().setEditable(true);
         getPasswordTextField().setFocusable(true);
         getPasswordTextField().setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);

         getSaveCheckBox().setEnabled(true);
         // A single candidate OS stays fixed even for a remote host.
         getOsComboBox().setEnabled(getOsComboBox().getItemCount() > 1);
         UIManager.put("ComboBox.disabledBackground", LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);
      }
   }

   /**
    * Returns the assigned component if already created, or a new component if not.
    *
    * @return JComboBox
    */
   public JComboBox getOsComboBox() {
      if (osComboBox == null) {
         Set os = getTaskOperatingSystems();
         Set osSet = getOperatingSystemIdentifier().getDisplayNamesForSchemaNames(os);
         osComboBox = new JComboBox(new Vector(osSet));
         // With several task operating systems nothing is preselected, so the user must choose.
         // With exactly one, it is selected up front.
         osComboBox.setSelectedIndex(getTaskOperatingSystems().size() > 1? -1 : 0);
         osComboBox.setEditable(false);
         osComboBox.setPreferredSize(TEXT_FIELD_SIZE);
         osComboBox.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);
         osComboBox.getAccessibleContext().setAccessibleName(getOsComboLabel().getText());
         osComboBox.getAccessibleContext().getAccessibleRelationSet().add(
                 new AccessibleRelation(AccessibleRelation.LABELED_BY, getOsComboLabel()));
         addItemListenerToOsComboBox(osComboBox);
         // Typing a letter jumps to the next item whose display text starts with it,
         // case-insensitively. Only the last key counts, because the pattern is rebuilt on every
         // call. The search wraps around and stops before the current item. Returning -1 leaves
         // the selection unchanged.
         osComboBox.setKeySelectionManager(new JComboBox.KeySelectionManager() {
            String pattern = "";

            public int selectionForKey(char aKey, ComboBoxModel model) {
                int selectedIndex = 0;
                int index = -1;
                Object selectedItem = model.getSelectedItem();
                
                
                // With items {"Alpha", "Beta", "Apex"} and "Alpha" (index 0) selected, 'a' finds
                // index 2. Pressing 'a' again from index 2 finds nothing after it, so the search
                // wraps and returns 0. With no selection the search starts at 0. A selected item
                // not found in the model counts as index 0.
                if (selectedItem != null) {
                    for (int i = 0; i  < model.getSize(); i++) {
                        if (selectedItem.equals(model.getElementAt(i))) {
                            selectedIndex = i;
                            break;
                        }
                    }
                }
                else {
                    selectedIndex = -1;
                }
                
                pattern = "" + aKey;
                pattern = pattern.toLowerCase();
                
                // Find index of next item that starts with the same letter.
                for (int i = selectedIndex + 1; i < model.getSize(); i++) {
                   String s = model.getElementAt(i).toString().toLowerCase();
                   if (s.startsWith(pattern)) {
                      index = i;
                      break;
                   } 
                }
                
                // If not found, find the next item from the beginning that starts with the same letter.
                if (index == -1) {
                     for (int i = 0; i < selectedIndex; i++){
                        if ( model.getElementAt(i) != null) {
                            String s = model.getElementAt(i).toString().toLowerCase();
                            if (s.startsWith(pattern)) {
                              index = i;
                              break;
                            }
                        }
                     }
                }
                
                return index;
            }
         });
      }
      return osComboBox;
   }

   protected void addItemListenerToOsComboBox(JComboBox osCombo) {
      osCombo.addItemListener(new ItemListener() {
         public void itemStateChanged(ItemEvent e) {
            if (e.getStateChange() == ItemEvent.SELECTED){
               boolean osChanged = true;
               // Asks before replacing an OS already configured for this host. Any non-zero answer
               // puts the old OS back and skips the rest. Putting it back fires this listener
               // again with the old OS selected. When its display name maps back to the same
               // schema name, that nested event does not prompt again and runs the changed branch.
               if (e.getSource().equals(osComboBox)) {
                  String oldOs = getMainManager().getConfigurationManager().getOperatingSystem( getTargetComputerTextField().getText() );
                  String newOs = getOsSchemaName( (String) osComboBox.getSelectedItem() );
                  if (oldOs != null && !oldOs.equals("") && !oldOs.equals(newOs) ) {
                     if ( getCredentialsController().getJsdtDialogs().verifyOsChange( getOsDisplayName(oldOs), getOsDisplayName(newOs) ) != 0) {
                        osComboBox.setSelectedItem(getOsDisplayName(oldOs));
                        osChanged = false;
                     }
                  }
               }
               if (osChanged){
                  setDataChanged(true);
                  // Unix targets always use "root" as the user ID, and the field is locked so it
                  // cannot be edited.
                  if ( BeanUtils.isUnix( getOsSchemaName((String) osComboBox.getSelectedItem() ) ) ){
                     getUserIdTextField().setText("root");
                     getUserIdTextField().setEnabled(false);
                  }
                  updateComponentEnablement();
               }
            }
         }
      });
   }


   public Set<String> getPossibleOperatingSystems(String host){
      HashSet<String> osSet = new HashSet<String>();
      // The result is the host's possible OS names limited to those the task supports. Any failure
      // is logged and the set built so far is returned, which is empty when the lookup itself
      // fails.
      try {
         osSet.addAll( getMainManager().getTaskManager().getPossibleOsNamesForHostname(host) );
         osSet.retainAll( getTaskOperatingSystems() );
      } catch(Exception ex) {
         JSDTMessageLogger.logMessage("", ex);
      }


      return osSet;
   }

   /**
    * Returns the operating system selection label.
    *
    * @return JLabel
    */
   private JLabel getOsComboLabel() {
      if (osComboLabel == null) {
         osComboLabel = new JLabel(getMainManager().getResourceString("OS"));
         osComboLabel.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
         osComboLabel.setForeground(LookAndFeelUtils.LABEL_COLOR1);
         osComboLabel.getAccessibleContext().setAccessibleName(
                 getMainManager().getResourceString("OS"));
         osComboLabel.getAccessibleContext().getAccessibleRelationSet().add(
                 new AccessibleRelation(AccessibleRelation.LABELED_BY, getOsComboBox()));
      }
      return osComboLabel;
   }

   /**
    * Returns the schema name of the selected operating system, or of the local one for a local target.
    *
    * @return String
    */
   public String getSelectedOperatingSystem() {
      String os = null;
      String targetComputer = "";
      targetComputer = getTargetComputerName();
      if(targetComputer == null) targetComputer = "";
         // A local target always uses the local OS, and only when the task supports it; otherwise
         // null is returned.
         if (LocalHostChecker.isLocalMachine(targetComputer)) {
            os = isLocalOsCompatible() ? BeanUtils.getOperatingSystemSchemaName() : null;
         } else {
            os = getOperatingSystemIdentifier().getSchemaName((String) getOsComboBox().getSelectedItem());
         }
      return os;
   }

   /**
    * Selects the given operating system in the combo box.
    *
    * @param os The operating system to select in the combo box.
    */
   public void setSelectedOperatingSystem(final String os) {
      // The combo box is not editable, so a display name that is not in the list leaves the
      // selection unchanged. The same applies wherever the old or configured OS is reselected.
      getOsComboBox().setSelectedItem( getOperatingSystemIdentifier().getDisplayName(os) );
   }

   /**
    * Ignore this call. Do not save any data or set this panel to dirty state.
    *
    * @param ignore
    */
   public void setDataChanged(boolean ignore){}

   public void refreshOsComboBox(){
      String lastOs = (String) getOsComboBox().getSelectedItem();
      String targetComputer = "";
      targetComputer = getTargetComputerName();
      if(targetComputer == null) targetComputer = "";

      // Changes nothing while an item is selected. With nothing selected, a single candidate is
      // taken; otherwise the OS configured for the host is tried.
      if (getOsComboBox().getSelectedIndex() == -1){
         if ( getOsComboBox().getItemCount() == 1 ) {
            getOsComboBox().setSelectedIndex(0);
         } else {
            getOsComboBox().setSelectedItem(getOperatingSystemIdentifier().getDisplayName(getMainManager().getConfigurationManager().getOperatingSystem(targetComputer)));
         }
      }
   }

   /**
    * Returns the operating systems supported by the task, looked up once from the controller.
    *
    * @return Set
    */
   public Set getTaskOperatingSystems(){
      // Fetched once; later changes on the controller's side are not seen by this view.
      if ( taskOperatingSystems == null ) {
         taskOperatingSystems = getCredentialsController().getTaskOperatingSystems();
      }
      return taskOperatingSystems;
   }

   /**
    * Returns whether the dialog was cancelled.
    *
    * @return boolean
    */
   public boolean isCancelled() {
      return cancelled;
   }

   /**
    * Sets the cancellation flag.
    *
    * @param cancelled boolean
    */
   public void setCancelled(boolean cancelled) {
      this.cancelled = cancelled;
   }

   /**
    * Returns whether the local operating system is supported by the task.
    *
    * @return boolean
    */
   public boolean isLocalOsCompatible(){
      if ( localOsCompatible == null ) {
         // Cached on first use, like the task OS set it is derived from.
         localOsCompatible = new Boolean( getTaskOperatingSystems().contains( BeanUtils.getOperatingSystemSchemaName() ) );
      }
      return localOsCompatible.booleanValue();
   }

   /**
    * Converts from the OS binary schema name to a display version.
    *
    * @param osSchemaName String
    * @return String
    */
   protected String getOsDisplayName(String osSchemaName) {
      // A null schema name maps to an empty display name rather than to a lookup.
      return osSchemaName == null ? "" :
              getOperatingSystemIdentifier().getDisplayNameForSchemaName(osSchemaName);
   }

   /**
    * Converts from the OS display value to a binary schema name.
    *
    * @param displayName String
    * @return String
    */
   public String getOsSchemaName(String displayName) {
      // A null display name maps to an empty schema name rather than to a lookup.
      return displayName == null ? "" :
              getOperatingSystemIdentifier().getSchemaNameForDisplayName(displayName);
   }

   /**
    * Gets the operating system identifier utility.
    *
    * @return The OperatingSystemIdentifier.
    */
   protected OperatingSystemIdentifier getOperatingSystemIdentifier() {
      return getCredentialsController().getOperatingSystemIdentifier();
   }

   /**
    * Warns and returns false if the user ID or password contains a pipe character.
    *
    * @return boolean
    */
   public boolean doPipeCheck() {
      // Rejects a '|' anywhere in the user ID or password and warns the user.
      boolean ok = ( getUserIdTextField().getText().indexOf("|") == -1 && new String( getPasswordTextField().getPassword() ).indexOf("|") == -1 );
      if (!ok){
         getCredentialsController().getJsdtDialogs().warnPipeNotAllowed();
      }
      return ok;
   }

   /**
    * Returns the component used to display the host name.
    *
    * @return JComponent
    */
   public JComponent getTargetComputerComponent(){
      return getTargetComputerTextField();
   }

   /**
    * Returns the host name of the target computer.
    *
    * @return String
    */

   public abstract String getTargetComputerName();

}
