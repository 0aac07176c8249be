package com.ibm.jsdt.productdef;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.MultiLineLabelWithToolTip;
import com.ibm.jsdt.common.MultiLineToolTip;
import com.ibm.jsdt.common.ResourceStringManager;
import com.ibm.jsdt.deployer.DeployerWizardPanel;
import com.ibm.jsdt.deployer.Deployable;
import com.ibm.jsdt.deployer.LookAndFeelUtils;
import com.ibm.jsdt.deployer.ParameterPanel;
import com.ibm.jsdt.deployer.ParameterPanelController;
import com.ibm.jsdt.main.MainManager;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.PrintStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.JToolTip;

/**
 * Offers the values of the priority variable's "<id>_value_valid" resource array. Swing state is
 * transient and rebuilt lazily; only the selected index is serialized.
 */
public class ChoiceListVariableModel extends VariableModel implements Serializable {
    private static final String copyright =
            "(C) Copyright IBM Corporation 2000, 2007. ";

    private static final long serialVersionUID = 7698175912172558434L;

    private transient JComboBox comboBox;

    private transient DefaultComboBoxModel defaultComboBoxModel;

    private transient ArrayList dropDownItems;

    private Integer selectedIndex;

    private transient String defaultItem;

    private transient VariableChangedListener sharedListener;

    public ChoiceListVariableModel(String id, String res) {
        super(id, res);
    }

    public boolean equals(Object o) {
        if (super.equals(o) && o instanceof ChoiceListVariableModel) {
            // We know it's a ChoiceListVariableModel, so just return true
            return true;
        }
        // o is not a ChoiceListVariableModel, or super.equals() returned false
        return false;
    }

    /**
     * Return an instance of the VariablePresentation for this model.
     */
    public VariablePresentation getNewPresentation(Object defaultValue) {

	    // defaultValue must be a String or null. The index is stored before the combo box is built
	    // so that getComboBox selects it.
	    setDefaultItem((String) defaultValue);

        final VariablePresentation vp = new VariablePresentation(this);
        // One JComboBox is cached per model, so every presentation of this model shares the same
        // widget.
        vp.setWidget(getComboBox());
        vp.setLabel(new MultiLineLabelWithToolTip());
        vp.getLabel().setText(getLabelText(true));
        vp.setLabelText(getVariableNameForErrorSubstitution());
        vp.getLabel().setToolTipText(getHelpText());
        vp.getWidget().setToolTipText(getHelpText());
        
        // check if this panel is readonly
        if (isReadonly()) {
            // set the background color of the choice box to that of the label and disable it with
            // a grey background.
            getComboBox().setBackground(vp.getLabel().getBackground());
            getComboBox().setEnabled(false);
        }
        
        if (isShared() && sharedListener == null) {
            sharedListener = new VariableChangedListener() {
                public void valueChanged(VariableChangedEvent vce) {
                    String newValue = vce.getValue().toString();
                    // A null selection compares as "", so an empty shared value does not reselect
                    // anything.
                    String currentValue = getComboBox().getSelectedItem() == null? "" : getComboBox().getSelectedItem().toString(); //$NON-NLS-1$
                    
                    if (!currentValue.equals(newValue)) {
                        // A non-editable box rejects values missing from its list and keeps its
                        // selection. A real change fires the item listener, which validates.
                        getComboBox().setSelectedItem(newValue);
                    }
                }

                public void valueCommitted() {
                }
                public void myob(VariableChangedEvent vce) {
                }
            };
            getSharedAs().addVariableChangedListener(sharedListener);
        }

        return vp;
    }

    /**
     * Returns the value of the given variable.
     */
    public Object getPresentationValue(VariablePresentation vp) {
        String value = ""; //$NON-NLS-1$
        if (vp != null) {
            // Items must be Strings. The value comes from the shared combo box rather than from
            // vp, and is "" when vp is null or nothing is selected.
            if ((value = (String) getComboBox().getSelectedItem()) == null) {
                value = ""; //$NON-NLS-1$
            }
        }
        return value;
    }

    /**
     * @return the list of items in this combo box
     */
    public List getItemList() {
        // Built from the combo model on the first call and then returned unchanged.
        if (dropDownItems == null) {
            dropDownItems = new ArrayList();
            for (int i = 0; i < getDefaultComboBoxModel().getSize(); i++) {
                dropDownItems.add(getDefaultComboBoxModel().getElementAt(i));
            }
        }
        return dropDownItems;
    }

    /**
     * Not used for anything.
     * @see Model#verify
     * @return true.
     */
    public boolean verify(Set locales) {
        return true;
    }

    /**
     * A value is valid if it is one of the list's items or the list is empty; a missing value
     * is valid only when no value is required.
     * @see com.ibm.jsdt.productdef.VariableModel#doValidate(java.lang.Object, com.ibm.jsdt.productdef.VariableChangedEvent)
     */
    protected String doValidate(Object value, VariableChangedEvent vce) {

        String errorMessage = ""; //$NON-NLS-1$
        boolean valid = false;
        
        if (value == null) {
            valid = !isValueRequired();
        } else {
            DefaultComboBoxModel model = getDefaultComboBoxModel();
            // An empty list accepts any value. Otherwise the value must equal one of the items.
            valid = ((model.getSize() == 0) || (model.getIndexOf(value) != -1));
         }

        if (!valid) {
            // Building the message needs an existing presentation for its label text.
            errorMessage =
                ResourceStringManager.getResourceString(
                    "Missing_value", 
                    "com.ibm.jsdt.main.MainManagerNLS", //$NON-NLS-1$ //$NON-NLS-2$
                    getVariablePresentation().getLabelText());
        }
        return errorMessage;
    }

    protected void listConstraints(PrintStream ps) {
        ps.println(identifier + " (" + rbname + ")"); //$NON-NLS-1$ //$NON-NLS-2$
        ps.println("Values: "); //$NON-NLS-1$
        List l = getItemList();
        Iterator it = l.iterator();
        while (it.hasNext()) {
            ps.println("\t" + it.next().toString()); //$NON-NLS-1$
        }

    }

    private JComboBox getComboBox() {
        
        if (comboBox == null) {
            comboBox = new JComboBox(getDefaultComboBoxModel()) {
                public JToolTip createToolTip() {
                    MultiLineToolTip toolTip = new MultiLineToolTip();
                    toolTip.setFont(LookAndFeelUtils.DEFAULT_WIZARD_TOOL_TIP_FONT);
                    return toolTip;
                }
            };

            //bind to the current index - this is the same as the passed in value, if there is a defaultItem.
            //if the item cannot be selected, set nothing selected
            try {
                // -1 is accepted here. An index past the end of the list throws and falls back to
                // no selection.
                comboBox.setSelectedIndex(getSelectedIndex());
            } catch (IllegalArgumentException iae) {
                comboBox.setSelectedIndex(-1);
            }
            
            comboBox.setEditable(false);

            // set the size of the combo box, this is needed when rebuilding the ParameterPanel;
            // otherwise the size stays the minimum default instead of preferred.
            // The width is given in text field columns and is wider on Windows.
            int width = BeanUtils.isWindows() ? 29 : 21;
            comboBox.setPreferredSize(new JTextField(width).getPreferredSize());

            final ChoiceListVariableModel clvm = this;
            // This also fires for programmatic selections, such as those from doPriorityUpdates or
            // the shared listener. The index is recorded only while a ParameterPanel is the main
            // wizard panel.
            comboBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    // only react when the items change
                    if (e.getStateChange() == ItemEvent.SELECTED) {
                        DeployerWizardPanel dwp = MainManager.getMainManager().getDeployerManager().getDeployerWizardController().getDialog().getMainWizardPanel();
                        if (dwp instanceof ParameterPanel) {
                            setSelectedIndex(comboBox.getSelectedIndex());
                            ParameterPanel pp = (ParameterPanel) dwp;
                            ParameterPanelController ppc = pp.getController();
                            ppc.disableAllNavigatorEntriesBelowMine();
                            
                            ppc.validateVariable(clvm, false, true, false);
                            ppc.getDeployable().setSummaryIconStatus(Deployable.UNATTEMPTED);
                        }
                    }
                }
            });

            if (isShared()) {
                // Unlike the item listener, this casts to ParameterPanel without checking the type
                // first.
                comboBox.addKeyListener(new KeyListener() {
                    public void keyPressed(KeyEvent e) {
                    }

                    public void keyReleased(KeyEvent e) {
                        setSelectedIndex(comboBox.getSelectedIndex());

                        ParameterPanelController ppc = 
                            ((ParameterPanel) MainManager.getMainManager().getDeployerManager().getDeployerWizardController().getDialog().getMainWizardPanel()).getController();

                        ppc.disableAllNavigatorEntriesBelowMine();

                            ppc.validateVariable(clvm, false, true, false);
                            ppc.getDeployable().setSummaryIconStatus(Deployable.UNATTEMPTED);
                        
                    }

                    public void keyTyped(KeyEvent e) {
                    }
                });
            }
        }
        
        return comboBox;
    }

    private String getDefaultItem() {
		if (defaultItem == null) {
			// Looks up "value_<id>" on the priority variable. A null result is not cached, so the
			// lookup is retried.
			defaultItem = getPriorityVariable().getResourceString("value_" + getPriorityVariable().getIdentifier(), null); //$NON-NLS-1$
		}
		return defaultItem;
	}

	private void setDefaultItem(String item) {
		int index = (item == null ? -1 : getItemList().indexOf(item));
		// an item that is not in a non-empty list is dropped, so the default is looked up again
		defaultItem = ((index == -1) && (getItemList().size() > 0) ? null : item);
		// A null item stores nothing, so getSelectedIndex can still fall back to the default item.
		if (item != null) {
			setSelectedIndex(index);
		}
	}	    
    
    //Takes the index value from the combo list and sets the correct selectedIndex
    private void setSelectedIndex(int index) {
        selectedIndex = new Integer(index);
    }
    
    //returns the index value from the combo list
    // When none is set yet, the index of the default item is used, or -1 if there is no default item.
	public int getSelectedIndex() {
		// Computed once from the default item. It stays -1 when there is no default or the default
		// is not in the model.
		if (selectedIndex == null) {
			if (getDefaultItem() != null) {
				selectedIndex = new Integer(getDefaultComboBoxModel().getIndexOf(getDefaultItem()));
			} else {
				selectedIndex = new Integer(-1);
			}
		}
		return selectedIndex.intValue();
	}

    /**
     * @see com.ibm.jsdt.productdef.VariableModel#hasValidationConstraints()
     */
    public boolean hasValidationConstraints() {
        // A required value or a non-empty list both count as constraints.
        return isValueRequired() || getItemList().size() > 0;
    }

    /**
     * The caches are cleared first so the index, default and model are rebuilt from the current
     * priority variable before the widget is updated.
     */
    protected void doPriorityUpdates() {
    	selectedIndex = null;
        defaultItem = null;
    	defaultComboBoxModel = null;
        dropDownItems = null;
        DefaultComboBoxModel tmpDcbm = getDefaultComboBoxModel();

        if (tmpDcbm.getSelectedItem() == null) {
	        tmpDcbm.setSelectedItem(getDefaultItem());
	    }

        // The box is editable only when there are no listed values, so any text can be entered.
        getComboBox().setEditable(tmpDcbm.getSize() == 0); 
        getComboBox().setModel(tmpDcbm);
        getComboBox().setSelectedItem(tmpDcbm.getSelectedItem());
        // Resyncs the stored index with what the widget actually selected.
        setSelectedIndex(getComboBox().getSelectedIndex());
    }
    
    public DefaultComboBoxModel getDefaultComboBoxModel() {
        if (defaultComboBoxModel == null) {
	    	// A missing resource gives an empty list instead of null.
	    	List validValues = getPriorityVariable().getResourceStringArray(getPriorityVariable().getIdentifier() + "_value_valid", null); //$NON-NLS-1$
	    
	    	// flow through if the priority variable has no resource key.
	    	if (validValues == null) {
	    	    validValues = new Vector();
	    	}
	    	
	    	// Copying keeps the model from altering the list returned by the resource lookup.
	    	defaultComboBoxModel = new DefaultComboBoxModel(new Vector(validValues));
	    	// Replaces the constructor's first-item selection. A null default leaves nothing
	    	// selected, and a value outside the list is still accepted by the model.
	    	defaultComboBoxModel.setSelectedItem(getDefaultItem());
        }
        
        return defaultComboBoxModel;
    }
    
    //ChoiceList exports text as opposed to number (index)
    public String getCurrentValue() {
        // Exports the text of the last valid value, or "" when there is none.
        String tmp = getLastValid() == null ? null : String.valueOf(getLastValid());
        
        return tmp == null ? "" : tmp;
    }
}
