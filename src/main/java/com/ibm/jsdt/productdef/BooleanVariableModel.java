package com.ibm.jsdt.productdef;

import com.ibm.jsdt.common.MultiLineLabelWithToolTip;
import com.ibm.jsdt.common.MultiLineToolTip;
import com.ibm.jsdt.deployer.Deployable;
import com.ibm.jsdt.deployer.LookAndFeelUtils;
import com.ibm.jsdt.deployer.ParameterPanel;
import com.ibm.jsdt.deployer.ParameterPanelController;
import com.ibm.jsdt.main.MainManager;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.PrintStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JToolTip;

/**
 * A choice list whose only items are "false" and "true", shown as a Yes/No radio pair.
 * selectedValue caches lastValid as a Boolean.
 */
public class BooleanVariableModel extends ChoiceListVariableModel implements Serializable {
    private static final String copyright =
            "(C) Copyright IBM Corporation 2000, 2007. ";

    private static final long serialVersionUID = -6870561952848112111L;

    private Boolean selectedValue;  // currently selected value

    public BooleanVariableModel(String id, String res) {
        super(id, res);
    }

    /**
     * Accepts any ChoiceListVariableModel that super.equals accepts, not only BooleanVariableModel
     * instances.
     */
    public boolean equals(Object o) {
        if (super.equals(o) && o instanceof ChoiceListVariableModel) {
            // We know it's a ChoiceListVariableModel, so just return true
            return true;
        }
        // o is not a ChoiceListVariableModel, or super.equals() returned false
        return false;
    }

    /**
     * The Boolean var is just like a ChoiceListVariableModel except that
     * it displays radio buttons with Yes and No.
     */
    public VariablePresentation getNewPresentation(Object defaultValue) {
        final VariablePresentation vp = new VariablePresentation(this);
        JRadioButton btnYes = new JRadioButton(getMainManager().getResourceManager().getResourceString("Yes")) {
            public JToolTip createToolTip() {
                MultiLineToolTip toolTip = new MultiLineToolTip();
                toolTip.setFont(LookAndFeelUtils.DEFAULT_WIZARD_TOOL_TIP_FONT);
                return toolTip;
            }
        };
        
        JRadioButton btnNo = new JRadioButton(getMainManager().getResourceManager().getResourceString("No")) {
            public JToolTip createToolTip() {
                MultiLineToolTip toolTip = new MultiLineToolTip();
                toolTip.setFont(LookAndFeelUtils.DEFAULT_WIZARD_TOOL_TIP_FONT);
                return toolTip;
            }
        };
        ButtonGroup btnGroup = new ButtonGroup();
        btnGroup.add(btnYes);
        btnGroup.add(btnNo);
        // The passed default is replaced by the cached selection, so the argument has no effect on
        // the buttons.
        defaultValue = getSelectedValue();
        // Both buttons share one group and are set from the same cached value, so normally exactly
        // one starts selected.
        btnYes.setSelected(getSelectedValue());
        btnNo.setSelected(!getSelectedValue());
        if (btnYes.isSelected()) {
            vp.setFocusComponent(btnYes);
        } else {
            vp.setFocusComponent(btnNo);
        }
        vp.addFocusableComponent(btnYes);
        vp.addFocusableComponent(btnNo);

        btnYes.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Both listeners read component 0, the Yes button. The validated value is true
                // when Yes is selected and false otherwise.
                validate(new Boolean(((JRadioButton) vp.getWidget().getComponent(0)).isSelected()), true);
            }
        });

        btnNo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                validate(new Boolean(((JRadioButton) vp.getWidget().getComponent(0)).isSelected()), true);
            }
        });

        JPanel variablePanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
        // Yes must be added first so that it is component 0 and No is component 1. The listeners,
        // the readonly code, the shared listener, doPriorityValueUpdate and getPresentationValue
        // all find the buttons by this position.
        variablePanel.add(btnYes);
        variablePanel.add(btnNo);

        // add tooltips to each button.
        btnYes.setToolTipText(getHelpText());
        btnNo.setToolTipText(getHelpText());
        
        vp.setWidget(variablePanel);
        vp.setLabel(new MultiLineLabelWithToolTip(getLabelText(true)));
        vp.setLabelText(getVariableNameForErrorSubstitution());
        vp.getLabel().setToolTipText(getHelpText());
        
        // check if this panel is readonly
        if (isReadonly()) {
            // set the background color of the radio buttons to that of the label and disable them.
            ((JRadioButton) vp.getWidget().getComponent(0)).setBackground(vp.getLabel().getBackground());
            ((JRadioButton) vp.getWidget().getComponent(0)).setEnabled(false);
            
            ((JRadioButton) vp.getWidget().getComponent(1)).setBackground(vp.getLabel().getBackground());
            ((JRadioButton) vp.getWidget().getComponent(1)).setEnabled(false);
        }
        
        if (isShared()) {
            getSharedAs().addVariableChangedListener(new VariableChangedListener() {
                public void valueChanged(VariableChangedEvent vce) {
                    // Boolean.valueOf gives true only for "true" in any case, so any other text
                    // selects No. Buttons are only touched when the state differs from the Yes
                    // button.
                    boolean selectState = Boolean.valueOf(vce.getValue().toString()).booleanValue();
                    if (selectState != ((JRadioButton) vp.getWidget().getComponent(0)).isSelected()) {
                        ((JRadioButton) vp.getWidget().getComponent(0)).setSelected(selectState);
                        ((JRadioButton) vp.getWidget().getComponent(1)).setSelected(!selectState);
                    }
                }

                public void valueCommitted() {
                }
                public void myob(VariableChangedEvent vce) {
                }
            });
        }
        return vp;
    }

    /** convenience method for getting main resource manager. */
    private MainManager getMainManager() {return MainManager.getMainManager();}
    
    public Object getPresentationValue(VariablePresentation vp) {
        if (vp == null) {
            // With no presentation the value is false.
            return new Boolean(false);
        }
        return new Boolean(((JRadioButton) vp.getWidget().getComponent(0)).isSelected());
    }

    public boolean verify(Set locales) {
        return true;
    }

    protected String doValidate(Object value, VariableChangedEvent vce) {

        // The event value is normalised to a Boolean from its text. Every value passes, with an
        // empty error message.
        vce.setValue(Boolean.valueOf(vce.getValue().toString()));
       
       //Boolean is always valid
        String errorMessage = new String("");
        return errorMessage;    

    }

    protected void listConstraints(PrintStream ps) {
        ps.println(identifier + " (" + rbname + ")");
        ps.println("Values: ");
        List l = getItemList();
        Iterator it = l.iterator();
        while (it.hasNext()) {
            ps.println("\t" + it.next().toString());
        }
    }

    protected boolean isValueRequired() {
        return false;
    }

    /**
     * A boolean list variable model item list can only be true and false.
     */
    protected List getItemList(Locale loc) {
    	// Always exactly two items, "false" then "true", whatever the locale.
    	List l = new ArrayList();
        l.add("false");
        l.add("true");
        return l;

    }

    /**
     * The event is changed only for the super call; its original object is put back afterwards for
     * later listeners. setLastValid also refreshes the cached selectedValue from the same text.
     */
    public void valueChanged(VariableChangedEvent vce) {
        // Pass the value to the super model as a Boolean.
        Object value = vce.getValue();
        vce.setValue(Boolean.valueOf(value.toString()));
        
        super.valueChanged(vce);
        
        // Set the lastValid to the value the event carried.
        setLastValid(Boolean.valueOf(value.toString()));
        
        // Restore the event value to what it was prior to the call.
        vce.setValue(value);

        //Set the icon to reflect a GO.
        try {
            //The current wizard panel may not be a reachable parameter panel.
            ParameterPanel pp = (ParameterPanel) 
                            MainManager.getMainManager().getDeployerManager().getDeployerWizardController().getDialog().getMainWizardPanel();
            ParameterPanelController ppc = pp.getController();
            // Reached only when the main wizard panel casts to ParameterPanel. Otherwise the
            // ClassCastException, or a null in the chain, lands in the catch and the icon is left
            // as it was.
            ppc.getDeployable().setSummaryIconStatus(Deployable.UNATTEMPTED);       
        } catch (Exception e) {
            //Do nothing, the controller can't be reached.
        }
        
    }
    
    /**
     * Requires a presentation to exist already. The Yes and No buttons, components 0 and 1, are set
     * before the super model is notified with the cached Boolean.
     */
    protected void doPriorityValueUpdate() {
        ((JRadioButton) getVariablePresentation().getWidget().getComponent(0)).setSelected(getSelectedValue());
        ((JRadioButton) getVariablePresentation().getWidget().getComponent(1)).setSelected(!getSelectedValue());
        // notify the super model of the new value
        getSuperModel().valueChanged(new VariableChangedEvent(this, getSelectedValue()));
    }
    
    /**
     * A null lastValid is cached as false. Any text other than "true" (in any case) is also cached
     * as false.
     */
    protected void setLastValid(Object lastValid) {
        super.setLastValid(lastValid);
        setSelectedValue(new Boolean(lastValid == null ? "false" : lastValid.toString()));
    }

    private void setSelectedValue(Boolean selected) {
        selectedValue = selected;
    }

    /**
     * Filled from lastValid on first use, so lastValid must not be null at that point, or toString
     * throws.
     */
    private Boolean getSelectedValue() {
        if (selectedValue == null) {
            selectedValue = new Boolean(getLastValid().toString());
        }
        return selectedValue;
    }
}
