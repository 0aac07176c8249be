/*
 * Builds a wizard page where the user picks where to put the plugin: install RWD, use an installed
 * product found by the panel, or use an existing Eclipse directory they type or browse to.
 * initialize reads the panel's product map and available bean IDs, then lays out one of two
 * radio-button layouts and sets which options start enabled and selected. The radio buttons and
 * the directory field keep each other in step through actionPerformed and the DocumentListener
 * methods. exiting then copies the final choice back into the owning EclipseProductsListingsPanel.
 * build registers the helper classes with the builder.
 */
package com.ibm.jsdt.ismp.wizard.panels;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.ismp.utils.EclipseCheckBoxObject;
import com.ibm.jsdt.ismp.utils.EclipseDirectoryInstallValidator;
import com.ibm.jsdt.ismp.utils.EclipseHandler;
import com.ibm.jsdt.ismp.utils.EclipseHandlerInterface;
import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.ibm.jsdt.ismp.utils.LinuxEclipseHandler;
import com.ibm.jsdt.ismp.utils.WindowsEclipseHandler;
import com.installshield.util.LocalizedStringResolver;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.swing.DefaultSwingWizardPanelImpl;
import com.installshield.wizard.swing.SwingWizardUI;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Swing UI for the EclipseProductsListingsPanel.
 * @see EclipseProductsListingsPanel
 */
public class EclipseProductsListingsPanelSwingImpl extends DefaultSwingWizardPanelImpl  implements ActionListener, DocumentListener {

   private static final String copyright0       = "Licensed Materials - Property of Example Corp";
   private static final String copyright1       = "5724-J10 ";
   private static final String copyright2       = "(C) Copyright Example Corp. 2004, 2006 All Rights Reserved.";
   private static final String copyright3       = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

   private JTextArea                instructionLabel;
   private JTextArea                installRWDlabel;
   private JRadioButton             RWDinstallRB;
   private JRadioButton             EclipseRB;
   private JRadioButton             RationalRB;
   /**
    * Product key to display name, from the owning panel; only the first key is used.
    */
   private HashMap                  products;
   private JTextField               file;
   private JButton                  fileBrowse;
   private JComponent               pane;

   private GridBagConstraints       constraints;
   /**
    * Key and display name of the installed product offered as a choice; set only when the products
    * map has an entry.
    */
   private String                   rat_key                = "";
   private String                   rat_name               = "";
   /**
    * Resource bundle that every "$L(bundle,key)" lookup on this page goes through.
    */
   private String resourceBundle = "RuntimeInstallerResourcesNLS";

   /**
    * Message area docked at the bottom of the page; its text is the label field at the time it is
    * built.
    */
   private  JTextArea missingImages;
   /**
    * Set only when the RWDFeature bean is not available, to the message explaining that only the
    * Eclipse option remains.
    */
   private String label = "";
   /**
    * Initializes this Wizard panel.
    * @see DefaultSwingWizardPanelImpl#initialize
    */
   public void initialize(WizardBeanEvent event) {
      super.initialize(event);

      //local variables
      JPanel pane = new JPanel();
      pane.setLayout(new GridBagLayout());
      constraints             = getDefaultGridBagConstraints();
      // Every layout decision below depends on this map, so it must be filled before the panel's
      // UI is initialized.
      products                = getEclipseProductsListingsPanel().getProducts();
      // Reset so that later code can use a non-null RationalRB to mean an installed product was
      // found.
      RationalRB = null;
      boolean potentialExistingInstall = false;

      missingImages = textMessage(label);
      Iterator productsIterator = products.keySet().iterator();
      // Only the first key the iterator yields becomes the offered product; an empty map yields
      // null and the plain three-option layout.
      rat_key = productsIterator.hasNext() ? (String) productsIterator.next() : null;
      if (rat_key != null) {
         //there exists a Rational product
         //Add a radio button for this product as a potental eclipse

         rat_name = (String)products.get(rat_key);  //get name of product
         // The button text is the "UseTheInstalled" string with the product name filled in. It
         // starts disabled and is enabled only when it is added to the layout below.
         RationalRB = new JRadioButton(com.ibm.jsdt.ismp.utils.GenericUtils.getHTMLDelimitedText(LocalizedStringResolver.resolve(resourceBundle, "UseTheInstalled", new String[] {rat_name})), false); //$NON-NLS-1$
         RationalRB.getAccessibleContext().setAccessibleName(RationalRB.getText());
         RationalRB.addActionListener(this);
         RationalRB.setEnabled(false);
         EclipseHandlerInterface handler = getEclipseProductsListingsPanel().getEclipseHandler();
         String productInstallDir = handler.getProductInstallDir(rat_key,getWizard());
         EclipseDirectoryInstallValidator validator = new EclipseDirectoryInstallValidator();
         // Checks the product's eclipse subdirectory, the install dir joined with BeanUtils.SLASH
         // and "eclipse". If that link is in use, the product cannot be the target, and the flag
         // forces the Eclipse-directory option later.
         boolean linkIsInUse = validator.linkIsInUse(productInstallDir+BeanUtils.SLASH+"eclipse",false,getWizard());
         String temp;
         // the installed product's eclipse link is already in use, so it can't be offered as the target
         if (linkIsInUse) {
            potentialExistingInstall=true;
            temp = "$L("+resourceBundle+",RWDAlreadyInUse)";
         }
         else {
            temp = "$L("+resourceBundle+",SelectEclipseProductRationalInstalled)";
         }
         // resolveString expands the "$L(bundle,key)" form into the localized text.
         instructionLabel = new JTextArea(resolveString(temp));

      }
      else {
         instructionLabel = new JTextArea(resolveString("$L("+resourceBundle+",SelectEclipseProduct)"));
      }

      instructionLabel.setEditable(false);
      instructionLabel.setLineWrap(true);
      instructionLabel.setWrapStyleWord(true);

      installRWDlabel = new JTextArea(resolveString("$L("+resourceBundle+",InstallRWDLabel)"));
      installRWDlabel.setEditable(false);
      installRWDlabel.setLineWrap(true);
      installRWDlabel.setWrapStyleWord(true);

      // RWD install is the default selection. The branches below clear it when a product is
      // offered or the RWD bean is missing.
      RWDinstallRB = new JRadioButton(com.ibm.jsdt.ismp.utils.GenericUtils.getHTMLDelimitedText(resolveString("$L("+resourceBundle+",InstallRWD)")), true); //$NON-NLS-1$
      RWDinstallRB.addActionListener(this);
      EclipseRB = new JRadioButton(com.ibm.jsdt.ismp.utils.GenericUtils.getHTMLDelimitedText(resolveString("$L("+resourceBundle+",PluginToEclipse)")), false); //$NON-NLS-1$
      EclipseRB.addActionListener(this);

      fileBrowse = new JButton(resolveString("$L("+resourceBundle+",BrowserButton)")); //$NON-NLS-1$
      fileBrowse.addActionListener(this);
      fileBrowse.getAccessibleContext().setAccessibleName(fileBrowse.getText());
      file = new JTextField();
      // Every edit to this field, including text set by the Browse dialog, reaches insertUpdate or
      // removeUpdate. That stores the directory and selects the Eclipse option.
      file.getDocument().addDocumentListener(this);
      if (RationalRB == null) {
         //no Rational product found: offer installing RWD
         //or plugging into an existing Eclipse directory

         constraints.gridwidth = 1;
         // From here on, each row goes in column 0 at the next gridy with vertical weight 0, so
         // rows stack tightly at the top. The layout has six rows: instructions, RWD button, its
         // description, Eclipse button, field and Browse.
         constraints.ipadx = 0;
         constraints.weighty = 0;
         constraints.insets = new java.awt.Insets(10, 0, 10, 0);
         constraints.fill = GridBagConstraints.BOTH;
         pane.add(instructionLabel, constraints);

         constraints.insets = new java.awt.Insets(0, 0, 0, 0);
         constraints.gridy++;
         pane.add(RWDinstallRB, constraints);

         // A left inset of 30 indents the description under its radio button; the directory field
         // uses the same indent.
         constraints.insets = new java.awt.Insets(0, 30, 10, 0);
         constraints.gridy++;
         pane.add(installRWDlabel, constraints);

         constraints.insets = new java.awt.Insets(0, 0, 0, 0);
         constraints.gridy++;
         pane.add(EclipseRB, constraints);

         constraints.gridy++;
         constraints.insets = new java.awt.Insets(0, 30, 0, 0);
         file.setEnabled(false);
         pane.add(file, constraints);

         //the 'Browse...' button goes under the text field
         constraints.gridy++;
         constraints.insets = new java.awt.Insets(0, 0, 0, 0);
         // The Browse button is right-aligned and keeps its natural size instead of stretching to
         // fill the row.
         constraints.anchor = GridBagConstraints.EAST;
         constraints.fill = GridBagConstraints.NONE;
         fileBrowse.setEnabled(false);
         pane.add(fileBrowse, constraints);


         String availableSDs = resolveString(((EclipseProductsListingsPanel)getPanel()).getValidBeanIDS() );
         int doesNotExist = -1;
         // indexOf returns -1 when "RWDFeature" is not among the valid bean IDs. RWD then cannot
         // be installed, so its option is disabled and the Eclipse-directory option starts
         // selected with its field and button enabled.
         if (availableSDs.indexOf("RWDFeature") == doesNotExist){
            // RWD can't be installed, so only the Eclipse option remains
            label = resolveString("$L("+resourceBundle+",MissingInstallResourcesEclipse)");
            RWDinstallRB.setEnabled(false);
            RWDinstallRB.setSelected(false);
            installRWDlabel.setEnabled(false);
            EclipseRB.setSelected(true);
            fileBrowse.setEnabled(true);
            file.setEnabled(true);
         }
         // Rebuilt here because label may have just been set; the earlier one was made before this
         // check.
         missingImages = textMessage(label);
      }
      else {
         // When a product is offered, its button replaces the RWD option and starts selected.
         // RWDinstallRB is not added to this five-row layout, but it must stay unselected because
         // exiting still reads it.
         RWDinstallRB.setSelected(false);

         constraints.gridwidth = 1;
         constraints.ipadx = 0;
         constraints.weighty = 0;
         constraints.insets = new java.awt.Insets(10, 0, 10, 0);
         constraints.fill = GridBagConstraints.BOTH;
         pane.add(instructionLabel, constraints);

         constraints.insets = new java.awt.Insets(0, 0, 10, 0);
         constraints.gridy++;
         pane.add(RationalRB, constraints);
         RationalRB.setEnabled(true);
         RationalRB.setSelected(true);

         constraints.insets = new java.awt.Insets(0, 0, 0, 0);
         constraints.gridy++;
         pane.add(EclipseRB, constraints);
         constraints.gridy++;
         constraints.insets = new java.awt.Insets(0, 30, 0, 0);
         // Here the field and Browse button start enabled even while the product button is
         // selected; they are disabled only when the user clicks that button.
         file.setEnabled(true);
         pane.add(file, constraints);

         //the 'Browse...' button goes under the text field
         constraints.gridy++;
         constraints.anchor = GridBagConstraints.EAST;
         constraints.fill = GridBagConstraints.NONE;
         constraints.insets = new java.awt.Insets(0, 0, 0, 0);
         fileBrowse.setEnabled(true);
         pane.add(fileBrowse, constraints);


         if (potentialExistingInstall) {
            // the installed product's link is in use, so fall back to an Eclipse directory
            RationalRB.setEnabled(false);
            RationalRB.setSelected(false);
            EclipseRB.setSelected(true);
            fileBrowse.setEnabled(true);
            file.setEnabled(true);
         }

      }


      // add the panel
      this.pane = getContentPane();
      // The field pane is the wizard's content pane, while the local pane holds the grid. The grid
      // sits at the top and the message area at the bottom.
      this.pane.setLayout(new BorderLayout());
      this.pane.add(missingImages, BorderLayout.SOUTH);
      this.pane.add(pane, BorderLayout.NORTH);

   }

   /**
    *  Returns a read-only, word-wrapped text area showing the given text.
    */
   private JTextArea textMessage(String label){
      // Shared by initialize for the message area; the text cannot be edited and wraps at word
      // boundaries.
      JTextArea missingImagesText = new JTextArea(label);
      missingImagesText.setEditable(false);
      missingImagesText.setLineWrap(true);
      missingImagesText.setWrapStyleWord(true);
      return missingImagesText;
   }


   /**
    * Instantiates default GridBagConstraints object.
    *
    * @return
    * GridBagConstraints object
    */
   public static GridBagConstraints getDefaultGridBagConstraints() {

      // Starts at cell (0,0) with weight 100 both ways and a top-left anchor; initialize then sets
      // weighty to 0 and moves gridy down one row at a time.
      GridBagConstraints constraints = new GridBagConstraints();

      constraints.weightx = 100;
      constraints.weighty = 100;
      constraints.gridx = 0;
      constraints.gridy = 0;
      constraints.gridwidth  = 1;
      constraints.gridheight = 1;
      constraints.anchor = GridBagConstraints.NORTHWEST;

      return constraints;

   }      // end getDefaultGridBagConstraints



   /**
    * Event handling from swing UI
    * @see ActionListener
    * @see ActionEvent
    * @param event the action event
    */
   public void actionPerformed(ActionEvent event) {

      // No ButtonGroup is used in this file, so each branch selects its own button and clears the
      // others by hand. It also enables the directory field and Browse button only for the Eclipse
      // option.
      if (event.getSource().equals(RWDinstallRB)){
         RWDinstallRB.setSelected(true);
         EclipseRB.setSelected(false);

            fileBrowse.setEnabled(false);
            file.setEnabled(false);
            RWDinstallRB.setSelected(true);


      }
      else if (event.getSource().equals(EclipseRB)){
         EclipseRB.setSelected(true);
         RWDinstallRB.setSelected(false);

            fileBrowse.setEnabled(true);
            file.setEnabled(true);

            // The product button exists only when a product was found in initialize.
            if (RationalRB != null)
               RationalRB.setSelected(false);


      }
      else if ( event.getSource().equals(RationalRB)){
         RationalRB.setSelected(true);
         EclipseRB.setSelected(false);

            fileBrowse.setEnabled(false);
            file.setEnabled(false);
            RWDinstallRB.setSelected(false);


      }
      else if (event.getSource().equals(fileBrowse)) { //locate the Eclipse directory

         // The wizard's colours are swapped for the defaults while the chooser is open and put
         // back once it closes, whether or not a directory was approved.
         SwingWizardUI ui = (SwingWizardUI) getPanel().getWizard().getUI();


         if (ui != null){
            ui.restoreDefaultColors();
         }

         JFileChooser fileChooser = new JFileChooser();
         fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
         // The preferred size read here is put back after the selected file is set, so the dialog
         // keeps that size.
         Dimension size = fileChooser.getPreferredSize();
         // Starts the chooser at whatever path is typed; an empty field gives an empty File path.
         fileChooser.setSelectedFile(new File(file.getText()));
         fileChooser.setPreferredSize(size);
         if(fileChooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
            // Setting the text fires the document listener, which stores the path on the panel and
            // selects the Eclipse option.
            file.setText(fileChooser.getSelectedFile().getPath());
            file.requestFocus();
            file.selectAll();
         }

         if (ui != null){
            ui.setWizardColors();
         }


      }
   }

   /**
    * Event handling from swing UI
    * @see DocumentListener
    * @param documentEvent
    */
   public void insertUpdate(DocumentEvent documentEvent) {
      ((EclipseProductsListingsPanel)getPanel()).setEclipseDirectory(file.getText());
      // Typing in the field means the user wants an existing Eclipse directory, so the other
      // options are cleared and EclipseRB is selected.
      RWDinstallRB.setSelected(false);
      if (RationalRB != null)
         RationalRB.setSelected(false);
      EclipseRB.setSelected(true);
   }
   /**
    * Event handling from swing UI
    * @see DocumentListener
    * @param documentEvent
    */
   public void removeUpdate(DocumentEvent documentEvent) {
      ((EclipseProductsListingsPanel)getPanel()).setEclipseDirectory(file.getText());
      RWDinstallRB.setSelected(false);
      if (RationalRB != null)
         RationalRB.setSelected(false);
      EclipseRB.setSelected(true);
   }

   /**
    * Event handling from swing UI
    * @see DocumentListener
    * @param documentEvent
    */
   public void changedUpdate(DocumentEvent documentEvent) {
      ((EclipseProductsListingsPanel)getPanel()).setEclipseDirectory(file.getText());
      // Unlike the other two listener methods, this one leaves the product button as it is.
      RWDinstallRB.setSelected(false);
      EclipseRB.setSelected(true);
   }

   /**
    * return the EclipseProductsListingsPanel this UI belongs to
    * @return EclipseProductsListingsPanel
    */
   private EclipseProductsListingsPanel getEclipseProductsListingsPanel(){
      // Every caller relies on this cast, so this UI must only be attached to an
      // EclipseProductsListingsPanel.
      return (EclipseProductsListingsPanel)getPanel();
   }

   /**
    * Exiting Panel.
    * @param we the wizard bean event
    */
   public void exiting(WizardBeanEvent we) {
      boolean eclipseSelected = false;
      boolean dirIsEmpty = false;

      // The three checks run in order, and each one that matches overwrites the panel's directory.
      // For the RWD and product choices the directory is stored as an empty string.
      if (RWDinstallRB.isSelected()) { // RWD is selected for install use the UI process.
         eclipseSelected = true;
         getEclipseProductsListingsPanel().setEclipseDirectory("");
      }

      if (RationalRB != null){
         if (RationalRB.isSelected()){ // the installed Rational product is selected
            eclipseSelected = true;
            getEclipseProductsListingsPanel().setEclipseDirectory("");
            // The chosen product's name and key are handed to the panel only when the product
            // button is still selected.
            getEclipseProductsListingsPanel().setEclipseProductName(rat_name);
            getEclipseProductsListingsPanel().setEclipseProducts(rat_key);

         }
      }

      if(EclipseRB.isSelected()){
         getEclipseProductsListingsPanel().setEclipseDirectory(file.getText());  //store the eclipse directory
         eclipseSelected = true;
         // dirIsEmpty is true only when the Eclipse option is selected with nothing typed; for
         // example, an empty field stores "" and marks the directory empty. Comparing with ""
         // ignoring case is the same as checking for empty text.
         dirIsEmpty = file.getText().equalsIgnoreCase("");
      }

      // Written on every exit, so it is false whenever the Eclipse option is not chosen.
      getEclipseProductsListingsPanel().setEclipseDirIsEmpty(dirIsEmpty);

      //store the value of eclipseSelected ( true if a directory has been entered or button chosen)
      getEclipseProductsListingsPanel().setEclipseSelected(eclipseSelected);


   }

   public void build(WizardBuilderSupport support) {
         super.build(support);
         try {

            // Registers these classes by name with the builder support. A failure is logged as an
            // "err" event, and the build goes on without rethrowing.
            support.putClass(CustomUserInputPanelSwingImpl.class.getName());
            support.putClass(EclipseHandlerInterface.class.getName());
            support.putClass(EclipseHandler.class.getName());
            support.putClass(WindowsEclipseHandler.class.getName());
            support.putClass(LinuxEclipseHandler.class.getName());
            support.putClass(EclipseCheckBoxObject.class.getName());

         } catch(IOException ioe) {
            logEvent(this, "err", ioe);
         }

   }


} // end class
