package com.ibm.jsdt.ismp.wizard.panels;

import com.ibm.jsdt.ismp.utils.CommonConstants;
import com.installshield.wizard.WizardBeanEvent;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * This is the swing implementation class of EnhancedSummaryPanel
 * class.It extends CustomizedSummaryPanelSwingImpl.
 */

public class EnhancedSummaryPanelSwingImpl extends CustomizedSummaryPanelSwingImpl
{

    /**
     * enterRunFirstStepsCheckbox is the JCheckBox field which inspects if the user wishes to launch First Summary Steps.
     */    
    private transient javax.swing.JCheckBox enterRunFirstStepsCheckbox;

	/**
	 * panel containing spaceAvailableLabel.
	 */
    private transient JPanel spaceAvailablePanel = null;

    /**
     * label contained in spaceAvailablePanel.
     */
	private JLabel spaceAvailableLabel = null;
    
    /**
     * Initializes the contents of the panel with the given CheckBoxes.
     * 
     * @:panelInit
     */
    public void initialize( WizardBeanEvent evt )
    {
        
        super.initialize( evt );
        
        if ( getEnhancedSummaryPanel().isShowLaunchFirstStepsCheckBox() )
        {
            // The checkbox starts checked, so first steps are launched unless the user clears it.
            // Its label comes from the panel's configured bundle.
            enterRunFirstStepsCheckbox = new JCheckBox(
                resolveString( "$L(" + getEnhancedSummaryPanel().getResourceBundle() + ", LaunchFirstSteps)" ), true );
            enterRunFirstStepsCheckbox.getAccessibleContext().setAccessibleName( enterRunFirstStepsCheckbox.getText() );
            getContentPane().add( enterRunFirstStepsCheckbox, "South" );
        }
        if ( getEnhancedSummaryPanel().isShowSpaceAvailableInfo() )
        {
            // refreshText appends to the current text rather than replacing it.
            refreshText();
        }

    }

    /**
     * Appends the available disk space to the summary text if it is to be shown.
     * @param    evt the wizard bean event
     */
    public void entering( WizardBeanEvent evt )
    {
        super.entering( evt );

        if ( getEnhancedSummaryPanel().isShowSpaceAvailableInfo() )
        {
            // The disk space is read again on each entry, so it follows the current install
            // location.
            refreshText();
        }
    }

    /**
     * refreshText method refreshes the text of JTextPane control.
     */
    private void refreshText()
    {
        String control = text.getText();
        String endl = "<BR><BR><BR>\n";
                
        // Three line breaks separate the space message from the summary above it.
        control += endl + resolveString( getEnhancedSummaryPanel().getSpaceAvailable() );      
        
        text.setText( control );
    }   

    /**
     * Stores whether the first steps program should be launched.
     * @param    evt the wizard bean event
     */
    public void exiting( WizardBeanEvent evt ) 
    {
        // The checkbox exists only when this flag is set, so the same check guards its use here.
        // Otherwise showFirstSteps keeps its current value.
        if ( getEnhancedSummaryPanel().isShowLaunchFirstStepsCheckBox() )
        {
            getEnhancedSummaryPanel().setShowFirstSteps( enterRunFirstStepsCheckbox.isSelected() ? CommonConstants.TRUE : CommonConstants.FALSE );
        }         
    }

    /**
     * A convenience method that returns the panel in the correct casting.
     * 
     * @return EnhancedSummaryPanel the panel.
     */
    private EnhancedSummaryPanel getEnhancedSummaryPanel()
    {
        return (EnhancedSummaryPanel) getPanel();
    }

}
