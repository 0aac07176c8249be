package com.ibm.jsdt.productdef;

import java.util.Iterator;
import java.util.Vector;

/**
 * Describes a variable which may participate in a relationship with other
 * variables.
 */
public class SharedVariableModel extends StringVariableModel {
    private static final String copyright = "(C) Copyright Acme Software 2003, 2007. ";
    private static final long serialVersionUID = 175904342210241272L;

    /**
     * all the shared variables
     */
    private Vector sharedVariables;
    private VariableModel uneditableVariableModel = null;
    private ProductModel editableProductModel = null;
    private boolean makeEditableOnce = false;
    private boolean createdFromTie = false;

    /**
     * Not serialized. getPriorityVariable recomputes it on first use after deserialization or a
     * reset.
     */
    private transient VariableModel priorityVariable;
    /**
     * Holds the previous priority variable during resetPriorityVariable, so a change can be
     * detected.
     */
    private VariableModel oldPriorityVariable = null;

    /**
     * Creates a new <code>SharedVariableModel</code> object.
     *
     * @param id the name of the attribute property from the XML
     * @param res the name of the resource which may give a value for this
     *            variable
     */
    public SharedVariableModel(String id, String res) {
        super(id, res);
    } // end SharedVariableModel


    /**
     * Adds a new shared variable to this shared variable model.
     *
     * @param vm the variable to share
     */
    public void addSharedVariable(VariableModel vm) {
        // Only the first hidden or read-only variable added is kept as the uneditable one, because
        // the setter assigns it only once.
        getSharedVariables().add(vm);
        if(vm.isHidden() || vm.isReadonly())
        {
            setUneditableVariableModel(vm);
        }
    }

    /**
     * Returns a <code>Vector</code> containing all shared variables.  The
     * return value is never null.
     *
     * @return the shared variables
     */
    public Vector<VariableModel> getSharedVariables() {
        if (sharedVariables == null) {
            sharedVariables = new Vector<VariableModel>();
        }
        return sharedVariables;
    } // end getSharedVariables


    /**
     * Handles a value changed <code>VariableChangedEvent</code> by
     * forwarding the event to all shared variable
     *
     * @param vce the <code>VariableChangedEvent</code> to handle
     */
    public void valueChanged(VariableChangedEvent vce) {
        // This variable handles the event first. It is then forwarded to every shared variable in
        // the order they were added.
        super.valueChanged(vce);
        Iterator it = getSharedVariables().iterator();
        while (it.hasNext()) {
            ((VariableModel) it.next()).valueChanged(vce);
        }
    } // end valueChanged


    /**
     * Handles a value committed <code>VariableChangedEvent</code> by
     * forwarding the event to all shared variables.
     */
    public void valueCommitted() {
        super.valueCommitted();
        Iterator it = getSharedVariables().iterator();
        while (it.hasNext()) {
            ((VariableModel) it.next()).valueCommitted();
        }
    } // end valueCommitted


    /**
     * Returns a <code>String</code> describing any validation errors
     * associated with this <code>VariableModel</code> using the given
     * <code>Object</code> value
     *
     * @param value value to use in validation
     * @param vce the <code>VariableChangedEvent</code> which triggered this
     *            validation pass
     *
     * @return the error <code>String</code> or null if there were none
     *
     * @see StringVariableModel#doValidate
     */
    protected String doValidate(Object value, VariableChangedEvent vce) {
        String mismatch = getErrorResource("PasswordMatchError");
        String errorMessage = "";

        // A null value is reported with the PasswordMatchError message. Any other value is checked
        // by the StringVariableModel length and case rules.
        if (value == null) {
            // case where value didn't match across views of var (not too sure
            // why this is the case, but let's just error
            errorMessage = mismatch;

        } else {
            errorMessage = super.doValidate(value, vce);

        }

        return errorMessage;
    } // end validate


    public void setEditableProductModel(ProductModel editablePM) {
        // Set once: later calls are ignored while a product model is held.
        if (editableProductModel == null) {
            editableProductModel = editablePM;
        }
    }

    public ProductModel getEditableProductModel() {
        return editableProductModel;
    }

    public void setUneditableVariableModel(VariableModel uneditableVM) {
        // Set once: later calls are ignored while an uneditable variable is held.
        if (uneditableVariableModel == null) {
            uneditableVariableModel = uneditableVM;
        }
    }

    public VariableModel getUneditableVariableModel() {
        return uneditableVariableModel;
    }


    public boolean isMakeEditableOnce() {
        return makeEditableOnce;
    }

    public void setMakeEditableOnce(boolean makeEditableOnce) {
        this.makeEditableOnce = makeEditableOnce;
    }

    public boolean hasValidation() {
        return hasDefaultData() || hasValidationConstraints() || !getCustomValidatorInstances().isEmpty() || !getValidators().isEmpty();
    }

    public boolean wasCreatedFromTie() {
        return createdFromTie;
    }

    public void setCreatedFromTie(boolean createdFromTie) {
        this.createdFromTie = createdFromTie;
    }

    /**
     * Always true, so this variable can always be chosen to validate.
     */
    public boolean canRunValidation() {
        return true;
    }

    /**
     * Returns the first <code>VariableModel</code> in the shared candidate
     * list which can perform validation.
     *
     * @return the <code>VariableModel</code> which should perform validation
     */
    private VariableModel getFirstValidatableSharedVariable() {
        // Starts from this variable, whose appearance number is Integer.MAX_VALUE, so any
        // validatable shared variable with a smaller number wins. Because the test is strictly
        // less-than, a tie keeps the one found earlier.
        VariableModel firstVar = this;
        VariableModel tmpVar = null;
        Iterator<VariableModel> it = getSharedVariables().iterator();
        while (it.hasNext()) {
            tmpVar = it.next();
            if (tmpVar.canRunValidation() && (tmpVar.getAppearanceNumber().intValue() < firstVar.getAppearanceNumber().intValue())) {
                firstVar = tmpVar;
            }
        }

        return firstVar;
    }

    /**
     * Returns the appearance priority variable (i.e. the var that renders on
     * the parameter panel and does the validation) for this variable. This may
     * be this variable or one of it's shared peers.
     *
     * @return this variable or one of it's underlying shared vars (such as
     * password)
     */
    public VariableModel getPriorityVariable() {
        // Computed lazily: this variable if it has validation of its own, otherwise the
        // validatable shared variable that appears first. The new priority variable refreshes its
        // value only when a previous one existed and differs from it.
        if (priorityVariable == null) {
            if (hasValidation()) {
                priorityVariable = this;
            } else {
                priorityVariable = getFirstValidatableSharedVariable();
            }

            if ((oldPriorityVariable != priorityVariable) && (oldPriorityVariable != null)) {
                priorityVariable.doPriorityValueUpdate();
            }
        }
        return priorityVariable;
    } // end getPriorityVariable

    /**
     * Resets the priority variable value and sets the new priority variable if
     * necessary.
     */
    public void resetPriorityVariable() {
        // Keep the current one so the recomputation below can detect a change.
        oldPriorityVariable = priorityVariable;
        priorityVariable = null;

        // Shared variables run their priority updates only when the priority variable actually
        // changed.
        if (getPriorityVariable() != oldPriorityVariable) {
            Iterator<VariableModel> it = getSharedVariables().iterator();
            while (it.hasNext()) {
                it.next().doPriorityUpdates();
            }

        }
    }

    /**
     * Returns the priority number associated with this variable.
     *
     * @return the variable's priority number
     */
    public Integer getAppearanceNumber() {
        // Always Integer.MAX_VALUE, so any shared peer ranks ahead of this variable in
        // getFirstValidatableSharedVariable.
        return Integer.MAX_VALUE;
    } // end getAppearanceNum


    /**
     * Empty method to override the super's processing.  Shared Variables wait to do priority value updates
     * until the correct priority variable has been established.
     */
    protected void doPriorityValueUpdate() {

    }

    /**
     * Empty method to override the super's processing.  Shared Variables wait to do priority value updates
     * until the correct priority variable has been established.
     */
    protected void doPriorityUpdates() {

    }

} // end class SharedVariableModel
