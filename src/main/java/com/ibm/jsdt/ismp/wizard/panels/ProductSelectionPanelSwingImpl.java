package com.ibm.jsdt.ismp.wizard.panels;

import com.ibm.jsdt.ismp.utils.CommonConstants;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.swing.JFlowLabel;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.IOException;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 * The swing implementation for the ProductSelectionPanel
 */
public class ProductSelectionPanelSwingImpl extends CustomUserInputPanelSwingImpl {
	
	  private static final String copyright0 =
	            "Licensed Materials - Property of IBM";
	
	    private static final String copyright1 =
	            "5724-J10 ";
	
	    private static final String copyright2 =
	            "(C) Copyright IBM Corp. 2005 All Rights Reserved.";
	
	    private static final String copyright3 =
	            "US Government Users Restricted Rights - Use, duplication or disclosure " +
	            "restricted by GSA ADP Schedule Contract with IBM Corp.";


    /**
     * This method is called during the initialization of the panel. This method
     * calls super.initialize().
     */
    public void initialize(WizardBeanEvent evt) {
    	super.initialize(evt);
    	// The vertical gap of 10 separates the title from the checkbox list.
    	getContentPane().setLayout(new BorderLayout(0,10));
    	getContentPane().add(new JFlowLabel(resolveString(getProductSelectionPanel().getPanelTitle())), BorderLayout.NORTH);
    	
    	JPanel contentPane = new JPanel(new GridBagLayout());
    	GridBagConstraints gbc = new GridBagConstraints();
    	gbc.weightx = 100 ;
	    gbc.weighty = 100 ;
	    gbc.gridy = 0;
	    gbc.gridx = 0;
	    gbc.gridwidth = 1;
    	gbc.gridheight = 1;
    	gbc.anchor = GridBagConstraints.NORTHWEST;
    	gbc.fill = GridBagConstraints.NONE;
    	
    	// Both lists are resolved and split again on each call, so the counts reflect the current
    	// property values.
    	String[] ids = getProductSelectionPanel().convertProductIdsToArray();
    	String[] displayNames = getProductSelectionPanel().convertProductDisplayNamesToArray();
    	// Sized to every id, not only installed ones, so checkboxes[i] always lines up with ids[i]
    	// in exiting. displayNames must have at least as many entries as ids.
    	checkboxes = new JCheckBox[ids.length];
    	for(int i = 0; i < ids.length; i++){
    		//translate keys into actual values (could contain $P()$ references)    		
    		String id = resolveString(ids[i]);
    		checkboxes[i] = new JCheckBox(resolveString(displayNames[i]));
			//Only installed products get a visible checkbox
			if(getProductSelectionPanel().isProductInstalled(id)){
				contentPane.add(checkboxes[i], gbc);
				// gridy advances only for added boxes, so the visible rows have no gaps.
				gbc.gridy++;
			}
		}
    	
    	JPanel flowPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
    	//The flow panel will cause the contentPane to be left justified
    	flowPanel.add(contentPane);
    	getContentPane().add(flowPanel, BorderLayout.CENTER);
    }
	
	 /**
	 * This method is invoked when the panel is being exited
	 * if the panel needs to take any action before the next
	 * panel is displayed, they can be taken here.
	 */
	public void exiting(WizardBeanEvent evt) {
		String productIdString = "";
		// This must split into the same count as in initialize, because checkboxes is indexed by
		// it.
		String[] ids = getProductSelectionPanel().convertProductIdsToArray();
		for(int i = 0; i < ids.length; i++){
			if(checkboxes[i].isSelected()){
				// The result keeps productIds order with a trailing pipe, e.g. "WAS_BASE|JS_ND|".
				productIdString += ids[i]+"|";
			}
		}
		getProductSelectionPanel().setSelectedProducts(productIdString);
	}
	
    
    private JCheckBox checkboxes[];
    
    private ProductSelectionPanel getProductSelectionPanel()
	{
	  return (ProductSelectionPanel)getPanel();
	}

   	/**
	 * This method is called by the wizard builder when creating a serial
	 * version of the wizard. It is called to give a bean a chance to discover
	 * and serialize any classes, images, or other resources it needs to
	 * execute. Throwing IOException from this method signals an unrecoverable
	 * error, in which case the setup will be terminated.
	 */
	public void build(WizardBuilderSupport support) {
		super.build(support);
		
		try {
			support.putClass(CustomUserInputPanelSwingImpl.class.getName());
			support.putClass(CommonConstants.class.getName());
		} catch (IOException ioe) {
			logEvent(this, "err", ioe);
		}
		
	}
}
