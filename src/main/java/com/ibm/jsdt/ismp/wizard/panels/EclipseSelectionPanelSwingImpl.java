package com.ibm.jsdt.ismp.wizard.panels;

import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.awt.ColumnConstraints;
import com.installshield.wizard.swing.DefaultSwingWizardPanelImpl;
import com.installshield.wizard.swing.SwingWizardUI;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * This class is the Swing implementation for EclipseSelectionPanel
 * 
 */
public class EclipseSelectionPanelSwingImpl extends DefaultSwingWizardPanelImpl implements ActionListener
{

    private ButtonGroup buttonGroup;
    
    private JRadioButton[] radioButtons;
    
    private JRadioButton userSelectedEclipseRadioButton = null;
    
    private JTextField file;

    private JButton fileBrowse;

    /**
     * Initializes the panel under Swing framework
     * 
     * @param evt
     *            The wizard bean event.
     */
    public void initialize(WizardBeanEvent evt)
    {
        super.initialize(evt);
        createSelectionPanel();
    }

    /**
     * Creates the selection panel which consists of radio buttons with the various product options as labels. If any buttons were created, the first one is selected.
     */
    private void createSelectionPanel()
    {
        // Rebuilding starts from an empty content pane, so a second call from entering does not
        // add a second set of buttons.
        getContentPane().removeAll();
        // The content pane is taken out and added back with the horizontal-fill column constraint
        // before its layout is replaced.
        remove(getContentPane());
        
        add(getContentPane(), ColumnConstraints.createHorizontalFill());
        getContentPane().setLayout(new GridBagLayout());
        createRadioButtons();

        GridBagConstraints c = new GridBagConstraints();
        Insets subsequentInsets = new Insets(5, 0, 0, 0);

        for (int i = 0; i < radioButtons.length; i++)
        {
            c.gridx = 0;
            // RELATIVE puts each component on the row after the previous one. The buttons, the
            // path field and the Browse button therefore stack in one column.
            c.gridy = GridBagConstraints.RELATIVE;
            c.gridwidth = 1;
            c.gridheight = 1;
            c.fill = GridBagConstraints.HORIZONTAL;
            c.ipadx = 0;
            c.ipady = 0;
            c.insets = subsequentInsets;
            c.anchor = GridBagConstraints.FIRST_LINE_START;
            c.weightx = 1.0;
            c.weighty = 0.;
            getContentPane().add(radioButtons[i], c);

            // Only the option whose product id is "UserSelectedEclipseProduct" gets the path field
            // and Browse button directly below it. Without such an option they are never created
            // and stay null.
            if (radioButtons[i] == userSelectedEclipseRadioButton)
            {
                // initialize  textfield for file browsing
                createFileBrowseComponents();

                // add local path
                c.insets = new Insets(5, 30, 0, 0);
                // The 30 pixel left inset indents the path field under the radio button's label.
                getContentPane().add(file, c);
                
                // set file browse button
                c.fill = GridBagConstraints.NONE;
                // The Browse button keeps its preferred size and sits at the right edge, on the
                // row below the field.
                c.insets = new Insets(0, 0, 0, 0);
                c.anchor = GridBagConstraints.FIRST_LINE_END;
                c.weightx = 0.0;
                getContentPane().add(fileBrowse, c);
            }
        }

        // The first option is selected through actionPerformed, so the panel's product, location
        // and executable are set exactly as for a click. If that option is the user-selected one,
        // the field and button are enabled instead.
        if (radioButtons.length > 0)
        {
            actionPerformed(new ActionEvent(radioButtons[0], 0, null));
        }
    }

    /**
     * Creates the fields used to display and browse directories
     */    
    private void createFileBrowseComponents() 
    {
        // make local path field
        file = new JTextField("");
        // The field and button start disabled; only choosing the user-selected option enables
        // them.
        file.setEnabled(false); 
        
        // make file browse button and set its accessible name
        fileBrowse = new JButton(resolveString("$L(com.installshield.product.i18n.ProductResources, DestinationPanelSwingImpl.browse)"));
        fileBrowse.addActionListener(this);
        // The accessible name is the localized button text.
        fileBrowse.getAccessibleContext().setAccessibleName(fileBrowse.getText());
        fileBrowse.setEnabled(false);
    }

    /**
     * Creates the radio buttons corresponding to the different product options
     */
    private void createRadioButtons() 
    {
        // This is reset so that a rebuild without a user-selected option does not keep the button
        // from the previous build.
        userSelectedEclipseRadioButton = null;        
        // There is one button per active option, and index i matches the option index passed to
        // getOption* and setSelected*.
        radioButtons = new JRadioButton[getEclipseSelectionPanel().getActiveOptions().length];

        for (int i = 0; i < getEclipseSelectionPanel().getActiveOptions().length; i++)
        {
            radioButtons[i] = new JRadioButton(GenericUtils.getHTMLDelimitedText(getEclipseSelectionPanel().getOptionLabel(i)));            
            
            if ( getEclipseSelectionPanel().getOptionProductId(i).equals("UserSelectedEclipseProduct") ) 
            {
                userSelectedEclipseRadioButton = radioButtons[i];
            }
        }

        // A new group is created on each build, so old buttons are not grouped with the new ones.
        buttonGroup = new ButtonGroup();
        
        for (int i = 0; i < radioButtons.length; i++)
        {
            buttonGroup.add(radioButtons[i]);
            radioButtons[i].addActionListener(this);        
        }
    }

    /**
     * implemented to respond to actions on radio buttons and update the EclipseSelectionPanel to reflect the current user selection and 
     * also blocks users from editing text
     */
    public void actionPerformed(ActionEvent e)
    {        
        // found ends the loop at the first preset button that matches. Any other source falls
        // through to the user-selected or Browse handling.
        boolean found = false;
        
        for (int i=0; !found && i < radioButtons.length; i++)
        {
            if (e.getSource()==radioButtons[i] && radioButtons[i] != userSelectedEclipseRadioButton)
            {
                radioButtons[i].setSelected(true);
                // For a preset option, the same index selects product, location and executable
                // together.
                getEclipseSelectionPanel().setSelectedProduct(i);
                getEclipseSelectionPanel().setSelectedLocation(i);
                getEclipseSelectionPanel().setSelectedExecutable(i);
                
                // The field and button exist only when a user-selected option was built.
                if (fileBrowse != null && file != null) 
                {
                    fileBrowse.setEnabled(false);
                    file.setEnabled(false);
                }
                
                found = true;
            }
        }

        if (!found)
        {
            if (e.getSource() == userSelectedEclipseRadioButton)
            {
                userSelectedEclipseRadioButton.setSelected(true);
                // Only the product id is stored here; location and executable are stored in
                // exiting from the typed path.
                getEclipseSelectionPanel().setSelectedProduct("UserSelectedEclipseProduct");
                fileBrowse.setEnabled(true);
                file.setEnabled(true);
            }
            else if (e.getSource() == fileBrowse) 
            {
                // before we show the dialog, restoreDefaultColors()
                SwingWizardUI hui = (SwingWizardUI) getPanel().getWizard().getUI();
                // Default colors are restored while the chooser is shown and the wizard colors are
                // set back afterwards.
                if (hui != null){
                    hui.restoreDefaultColors();
                }
    
    			JFileChooser fs = new JFileChooser();
    			fs.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
    
    			// The chooser's preferred size is captured before the current path is preselected
    			// and then set back to that value.
    			Dimension fsd = fs.getPreferredSize();
    			fs.setSelectedFile(new File(file.getText()));
    			fs.setPreferredSize(fsd);
                // This blocks until the dialog closes. The path is changed only on approval;
                // cancelling keeps the existing text.
                int rc = fs.showOpenDialog(this);
                
                if (rc == JFileChooser.APPROVE_OPTION)
                {
    				file.setText(fs.getSelectedFile().getPath());
                    file.requestFocus();
                    file.selectAll();                  
                }
                
                // after we show the dialog, setWizardColors()
                if (hui != null){
                    hui.setWizardColors();
                }
            }
        }
    }
    
    /**
     * Rebuilds the selection panel if the panel asks for reinitialization
     * @param    evt the wizard bean event
     */        
    public void entering(WizardBeanEvent evt)
    {
        super.entering(evt);
        
        // The panel is rebuilt only when it asks for it; otherwise the earlier selection and typed
        // path are kept.
        if (getEclipseSelectionPanel().getShouldReinitializePanel())
        {
            createSelectionPanel();
        }
    }


    /**
     * Stores the user entered location and executable if the user selected product is chosen
     * @param    evt the wizard bean event
     */    
    public void exiting(WizardBeanEvent evt)
    {
        // Only for the user-selected product is the typed path stored. Preset options already
        // stored their location and executable when selected.
        if (getEclipseSelectionPanel().getSelectedProduct().equals("UserSelectedEclipseProduct")) 
        {
            getEclipseSelectionPanel().setSelectedLocation(file.getText());
            // The executable comes from the panel, not from user input.
            getEclipseSelectionPanel().setSelectedExecutable(getEclipseSelectionPanel().getEclipseExecutable());
        }
    }


    /**
     * A convenience method that returns the panel in the correct casting.
     * 
     * @return EclipseSelectionPanel the panel.
     */
    private EclipseSelectionPanel getEclipseSelectionPanel()
    {
        return (EclipseSelectionPanel) getPanel();
    }
}
