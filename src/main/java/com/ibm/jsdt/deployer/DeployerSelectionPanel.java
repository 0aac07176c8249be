/*
 * Base for wizard pages that show a set of toggle buttons and keep one navigator snapshot per
 * selection pattern. Subclasses fill the checkbox list or the radio button list, and the
 * onlyOneTaskObjectSelectable flag picks which of the two counts. getButtonMementoIndex turns the
 * selected buttons into an integer key. updateNavigatorState then uses that key either to save the
 * navigator panel's current state or to restore the state already saved for the same pattern.
 */
package com.ibm.jsdt.deployer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JToggleButton;

public abstract class DeployerSelectionPanel extends DeployerWizardPanel {
    private static final String copyright0 = "Licensed Materials - Property of Example";
    private static final String copyright1 = "5724-J10";
    private static final String copyright2 = "(C) Copyright Example Corp. 2005, 2007 All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    private WizardComponentFactory wizardComponentFactory;
    private List checkboxes;
    private List radioButtons;
    private Map  navigatorStates;
    private boolean onlyOneTaskObjectSelectable = false;
    
    /**
     * Constructor for DeployerSelectionPanel.
     * @param contr
     */
    public DeployerSelectionPanel(DeployerWizardController contr) {
        super(contr);
    }

    
    protected WizardComponentFactory getWizardComponentFactory() {
        if (wizardComponentFactory == null) {
            wizardComponentFactory = new WizardComponentFactory();
        }
        return wizardComponentFactory;
    }

    protected List getCheckboxes() {
        if (checkboxes == null) {
            checkboxes = new ArrayList();
        }
        return checkboxes;
    }

    protected List getRadioButtons() {
        if (radioButtons == null) {
            radioButtons = new ArrayList();
        }
        return radioButtons;
    }
    
	/**
	 * The first time a selection pattern is seen, the navigator's current state is stored under
	 * its key. Every later visit with the same pattern restores that stored state instead of
	 * saving again, until clearNavigatorStates empties the map.
	 */
	protected void updateNavigatorState() {
		
		Integer index = new Integer(getButtonMementoIndex());
		
		Map navigatorSnapShot = (Map) getNavigatorStates().get(index);
		
		if(navigatorSnapShot == null){
			getNavigatorStates().put(index, getDeployerWizardDialog().getNavigatorPanel().createSnapShot());
		}else{
			getDeployerWizardDialog().getNavigatorPanel().restoreFromSnapShot(navigatorSnapShot);
		}

	}
	
	protected void clearNavigatorStates(){
		getNavigatorStates().clear();
	}

	/**
	 * Each button in the active list adds its own power of two when selected, so every combination
	 * gets a distinct key. With three checkboxes and the first and third selected, the result is 1
	 * + 4 = 5; with no buttons, or none selected, it is 0. Entries must be JToggleButton instances
	 * or the cast fails.
	 */
	protected int getButtonMementoIndex() {
		
		int totalIndex = 0;
		int counter = 1;
		
		Iterator ite = (!isOnlyOneTaskObjectSelectable()? getCheckboxes().iterator() : getRadioButtons().iterator());
		
		
		Iterator iter = (!isOnlyOneTaskObjectSelectable()? getCheckboxes().iterator() : getRadioButtons().iterator());
		while(iter.hasNext()){
			JToggleButton button = (JToggleButton) iter.next();
			if(button.isSelected()){
				totalIndex = totalIndex + counter;
			}
			//this will get us our powers of two 1,2,4,8,16,32
			counter = counter * 2;		
		}
		return totalIndex;
	}

	public Map getNavigatorStates() {
		if (navigatorStates == null){
			navigatorStates = new HashMap();
		}
		return navigatorStates;
	}
    
    /* (non-Javadoc)
     * @see com.ibm.jsdt.deployer.DeployerWizardPanel#getContextHelpTopic()
     */
    @Override
    public String getContextHelpTopic() {
        return "t02";
    }
    
    public boolean isOnlyOneTaskObjectSelectable() {
        return onlyOneTaskObjectSelectable;
    }

    public void setOnlyOneTaskObjectSelectable(boolean onlyOneTaskObjectSelectable) {
        this.onlyOneTaskObjectSelectable = onlyOneTaskObjectSelectable;
    }
}
