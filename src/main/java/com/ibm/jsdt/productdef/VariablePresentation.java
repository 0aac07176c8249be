package com.ibm.jsdt.productdef;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.MultiLineLabelWithToolTip;
import com.ibm.jsdt.common.ResourceStringManager;
import com.ibm.jsdt.deployer.LookAndFeelUtils;
import com.ibm.jsdt.deployer.ValidationInformationLabel;
import com.ibm.jsdt.main.MainManager;

import java.awt.Color;
import java.awt.Component;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import javax.accessibility.AccessibleRelation;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * This class sole purpose is to maintain all of the artifacts associated with the
 * presentation of this object (e.g., WizardPanel widget, label, error label, error
 * icon, etc). It maintains the reference to this model's Variable Model parent so
 * that it can know all necessary model attributes (e.g., error condition) in order
 * to correctly maintain it's presentation.
 */
public class VariablePresentation {

    private static final String copyright = "(C) Copyright Sample Vendor 1999, 2005. ";

    /**
     * The GUI element associated with this object.
     */
    private JComponent[] widgets;
    /**
     * The label associated with this object's widget.
     */
    private MultiLineLabelWithToolTip[] labels;

    /**
     * The parent that this object is associated with.
     */
    private VariableModel parent;

    /**
     * The error label associated with this object's widget.
     */
    private JLabel errorLabel;

    private ValidationInformationLabel validationInformationLabel;
    /**
     * The error icon associated with this object's widget.
     */
    private JLabel errorIcon;

    /**
     * The icon to be displayed when we have errors.
     */
    private String ERROR_ICON = "error.gif";

    /**
     * The Icon to be displayed when we don't have errors.
     */
    private String BLANK_ICON = "blank.gif";

    /**
     * The error panel that will be added to the GUI.
     */
    private JPanel errorPanel;

    /**
     * The component that will be given focus if this variable is in error.
     */
    private Component focusComponent;

    /**
     * Whether this variable is hidden.
     */
    private boolean hidden = false;

    /*
     * Default width for the label
     */
    private int DEFAULT_LABEL_WIDTH = LookAndFeelUtils.WIZARD_PRIMARY_PANEL_SIZE.width - 75;

    /*
     * The label text for this particular variable presentation
     */
    private String labelText = "";

    /*Cache of all components which could receive focus for this
    variable. */
     private ArrayList focusableComponents;

    /**
     * Constructs an instance with its parent.
     *
     * @param vm The parent Variable Model that this instance is associated
     * with.
     */
    public VariablePresentation(VariableModel vm) {
        // The hidden flag is copied from the model only here; later changes to the model's flag
        // are not seen unless setHidden is called.
        parent = vm;
        this.setHidden(vm.isHidden());
    }

    /**
     * Accessor for the GUI widgets.
     *
     * @return The GUI widget.
     */
    public JComponent[] getWidgets() {
        return widgets;
    }

    /**
     * Accessor for the first GUI widget.
     *
     * @return The GUI widget.
     */
    public JComponent getWidget() {
        return getWidget(0);
    }

    /**
     * Accessor for the specified GUI widget.
     *
     * @return The GUI widget.
     */
    public JComponent getWidget(int i){
        // Returns null rather than throwing when no widgets are set or the index is out of range,
        // so callers must check for null.
        JComponent w = null;
        if(widgets != null
           && 0 <= i
           && i < widgets.length) {
            w = widgets[i];
        }
        return w;
    }

    /**
     * Accessor for the number of GUI widgets present.
     *
     * @return The number of GUI widgets.
     */
    public int getWidgetCount(){
        return widgets == null ? 0 : widgets.length;
    }

    /**
     * Mutator for the GUI widgets.
     *
     * @param w The GUI widget that is to be displayed for this object.
     */
    public void setWidget(JComponent w) {
        // A null widget still gives a one-element array, so getWidgetCount returns 1 and getWidget
        // returns null.
        JComponent[] wids = {w};
        setWidgets(wids);
    }

    /**
     * Mutator for the GUI widgets.
     *
     * @param w The GUI widgets that are to be displayed for this object.
     */
    public void setWidgets(JComponent[] w) {
        widgets = w;
        // Accessibility relations need both widgets and labels, so whichever of setWidgets and
        // setLabels runs second links them. Each call adds to the existing relation sets rather
        // than replacing them.
        if(labels != null) {
            setAccessibleRelations();
        }
    }

    /**
     * Retrieves the focusable components cache, initializing it if necessary
     * @return the focusable components.
     */
    public ArrayList getFocusableComponents()
    {
      // Created on first use, so this never returns null.
      if (focusableComponents == null)
        focusableComponents = new ArrayList();
      return focusableComponents;
    } // end getFocusableComponents().

    /**
     * Adds a component to the focusable comonents cache.
     * @param component the component to add.
     */
    public void addFocusableComponent(Component component)
    {
      getFocusableComponents().add(component);
    } // end addFocusableComponent().

    /**
     * Getter for the component that will be given focus.
     * @return The component.
     */
    public Component getFocusComponent() {
        return focusComponent;
    }

    /**
     * Setter for the component that will be given focus if it is in error.
     * @param component the component to be focused.
     */
    public void setFocusComponent(Component component) {
        focusComponent = component;
    }

    /**
     * Accessor for the GUI labels.
     *
     * @return The GUI labels.
     */
    public MultiLineLabelWithToolTip[] getLabels() {
        return labels;
    }

    /**
     * Mutator for the GUI labels.
     *
     * @param newLabels The label that is to be displayed for this object.
     */
    public void setLabels( MultiLineLabelWithToolTip[] newLabels ) {
        labels = newLabels;
        if(widgets != null) {
            setAccessibleRelations();
        }
    }
    /**
     * Accessor for the number of labels present.
     *
     * @return The number of labels.
     */
    public int getLabelCount(){
        return labels == null ? 0 : labels.length;
    }

    /**
     * Accessor for the specified GUI labels.
     *
     * @return The GUI labels.
     */
    public MultiLineLabelWithToolTip getLabel(int i){
        MultiLineLabelWithToolTip l = null;
        if(labels != null
           && 0 <= i
           && i < labels.length) {
            l = labels[i];
        }
        return l;
    }

    /**
     * Accessor for the first GUI labels.
     *
     * @return The GUI labels.
     */
    public MultiLineLabelWithToolTip getLabel() {
        return getLabel(0);
    }

    /**
     * Mutator for the GUI label.
     *
     * @param l The label that is to be displayed for this object.
     */
    public void setLabel(MultiLineLabelWithToolTip l) {
        MultiLineLabelWithToolTip[] newLabels = {l};
        setLabels(newLabels);
    }

    /**
     * Sets the accessibility relations on widgets and labels.
     */
    private void setAccessibleRelations() {
        // Only the first widget and the first label are linked; any further ones get no relation.
        JComponent widget = getWidget();
        MultiLineLabelWithToolTip label = getLabel();
        if(widget != null && label != null) {
            label.setLabelFor(widget);
            widget.getAccessibleContext().getAccessibleRelationSet().add(new AccessibleRelation(AccessibleRelation.LABELED_BY, label));
            label.getAccessibleContext().getAccessibleRelationSet().add(new AccessibleRelation(AccessibleRelation.LABEL_FOR, widget));
        }
    }

    /**
     * Accessor for the parent associated with this object.
     *
     * @return The parent object.
     */
    public VariableModel getParent() {
        return parent;
    }


    /**
     * Accessor for the error label widgets. This method creates and intalizes the label
     * if this is first call to the method.
     *
     * @return The error label widget.
     */
    public JLabel getErrorLabel() {

        // Created once on first use. Text and visibility come from the parent's error string at
        // that moment, and refreshErrorInfo updates them later.
        if ( errorLabel == null )
        {
            errorLabel =  new JLabel( getParent().getErrorString() ) ;
            errorLabel.getAccessibleContext().setAccessibleName(errorLabel.getText());

            // Points at whatever first label exists on the first call; a later setLabels does not
            // update this relation.
            errorLabel.getAccessibleContext().getAccessibleRelationSet().add(new AccessibleRelation(AccessibleRelation.LABELED_BY, getLabel()));
            errorLabel.setVisible(shouldDisplayErrors());
            errorLabel.setForeground(Color.RED);
        }

        return errorLabel;
    }

    public ValidationInformationLabel getValidationInformationLabel(){

        if (validationInformationLabel == null) {
            // Created once on first use. The font is taken from the error label, which creates
            // that label too. The width is 50 less than DEFAULT_LABEL_WIDTH, which is already 75
            // less than the primary panel width.
            String text = ResourceStringManager.getResourceString("Valid Information Link", "com.ibm.jsdt.main.MainManagerNLS");
            validationInformationLabel = new ValidationInformationLabel(this, text);
            validationInformationLabel.getAccessibleContext().setAccessibleName(text);
                validationInformationLabel.getAccessibleContext().getAccessibleRelationSet().add(new AccessibleRelation(AccessibleRelation.LABELED_BY, getLabel()));
                validationInformationLabel.setVisible(shouldDisplayErrors());
                validationInformationLabel.setForeground(Color.BLUE);
                validationInformationLabel.setFont(getErrorLabel().getFont());
                validationInformationLabel.setPreferredWidth(DEFAULT_LABEL_WIDTH-50);
        }
        return validationInformationLabel;
    }

    /**
     * This method will either display the error label and icon if this variable
     * is now in error, or it will hide the label and display the blank icon if
     * the variable is not longer in error.
     */
    public void refreshErrorInfo() {
        refreshErrorInfo(true);
    }

    protected void refreshErrorInfo(boolean checkSharedVars) {

        // Error state is decided only by whether the parent's error string is non-empty.
        boolean hasErrors = shouldDisplayErrors();

        String thisName = getLabelText();
        // The error text names the priority variable's label. Here it is swapped for this
        // presentation's label, so each shared variable shows its own name. If the priority label
        // is "Port" and this one is "Admin port", "Port is required" becomes "Admin port is
        // required". An empty priority label leaves the text unchanged.
        String thatName = getParent().getPriorityVariable().getVariablePresentation().getLabelText();
        String tmp = getParent().getErrorString();
        if (!thatName.equals("")) {
            tmp = BeanUtils.replaceSubStr(tmp, thatName, thisName);
        }
        // getErrorLabel() makes sure the field is created before it is used directly on the next
        // line.
        getErrorLabel().setText(tmp);
        errorLabel.getAccessibleContext().setAccessibleName(errorLabel.getText());

        getErrorLabel().setVisible(hasErrors);
        // The link is shown only while in error and when the model has validation information for
        // this presentation's current value.
        getValidationInformationLabel().setVisible( hasErrors && getParent().getValidationInformationForDisplay(getParent().getPresentationValue(this)) != null );


        if (hasErrors) {
            // getErrorIcon() creates the field before it is used directly below. The accessible
            // name is set to the icon file name.
            getErrorIcon().setIcon( MainManager.getMainManager().getImageIcon( ERROR_ICON ) );
            errorIcon.getAccessibleContext().setAccessibleName(ERROR_ICON);
        } else {
            getErrorIcon().setIcon( MainManager.getMainManager().getImageIcon( BLANK_ICON ) );
            errorIcon.getAccessibleContext().setAccessibleName(BLANK_ICON);
        }

        //if we're shared, we need to update the shared variables
        if ((checkSharedVars) && (getParent().isShared())) {
            // Shared variables are refreshed with checkSharedVars false, so they do not refresh
            // their own shared variables again and recurse without end.
            Vector sharedVars = getParent().getSharedAs().getSharedVariables();
            Iterator iter = sharedVars.iterator();
            while (iter.hasNext()) {
                VariableModel vm = (VariableModel) iter.next();
                vm.getVariablePresentation().refreshErrorInfo(false);
            }
        }
    }

    /**
     * Accessor for the error icon widget. This method creates and intalizes the
     * widget if this the first call to the method.
     *
     * @return The GUI widget.
     */
    public JLabel getErrorIcon() {
        // Created on first use with the blank icon; refreshErrorInfo switches the icon afterwards.
        if (errorIcon == null)
            errorIcon = getBlankErrorIcon();
        return errorIcon;
    }

    /**
     * Builds a new label on every call; it is not the cached error icon.
     */
    public JLabel getBlankErrorIcon() {
        return new JLabel("", MainManager.getMainManager().getImageIcon( BLANK_ICON ), SwingConstants.RIGHT);
    }

    /**
     * This method determines if the error label should be added to the GUI
     * in case there are errors.
     *
     * @return <code>true</code> if the error label is to be displayed.
     */
    private boolean shouldDisplayErrors() {
        return   ! getParent().getErrorString().equals( "" );
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public String getLabelText() {
        return labelText;
    }

    public void setLabelText(String labelText) {
        this.labelText = labelText;
    }
}
