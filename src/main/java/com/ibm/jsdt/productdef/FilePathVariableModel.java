package com.ibm.jsdt.productdef;

import com.ibm.jsdt.common.MultiLineLabelWithToolTip;
import com.ibm.jsdt.common.MultiLineToolTip;
import com.ibm.jsdt.common.ResourceStringManager;
import com.ibm.jsdt.deployer.LookAndFeelUtils;
import com.ibm.jsdt.main.MainManager;
import com.ibm.jsdt.task.InstallTask;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.swing.JTextField;
import javax.swing.JToolTip;
import javax.swing.ToolTipManager;

/**
 * The model for VariablePresentation objects that consists of a text field with a
 * browse button next to it.
 *
 */
public class FilePathVariableModel extends StringVariableModel implements Serializable {

    /** Compiler version ID field. */
    private static final long serialVersionUID = 6427437666362481513L;

    /** A list of the invalid file characters for this type, as Strings.  */
    public static final List INVALID_FILE_CHARACTERS = Arrays.asList(new String[] {"\"", "*", ";", "<", ">", "?", "|"});

    /**
     * A String listing the invalid characters.
     */
    public final static String INVALID_FILE_CHARACTER_STRING = "\"  " +
    "*" +
    "  " +
    ";" +
    "  " +
    "&lt" +
    "  " +
    "|" +
    "  " +
    "&gt" +
    "  " +
    "?";

    /**
     * The widget holding the text field and the browse button.
     */
    private transient FilePathWidget filePathWidget;

    /**
     * The one listener on the shared variable; it updates whichever widget is current.
     */
    private transient VariableChangedListener sharedListener;

    /**
     * Flag, set <code>true</code> when the last validation found an invalid character,
     * so the invalid characters rule is shown in bold.
     */
    private transient boolean useBold;

    /**
     * Constructs a panel suitable for representing this model.
     *
     * @param id the id for this variablemodel
     * @param res the resource identifier
     */
    public FilePathVariableModel(String id, String res) {
        // The id and resource identifier are passed through unchanged; this class adds only the
        // file path behaviour.
        super(id,res);
    }

    /**
     * Determines if this variable model is equal to the target object
     *
     * @param o the object to test for equality
     * @return <code>true</code> if the objects are equal
     * @see java.lang.Object#equals(Object)
     */
    public boolean equals(Object o) {
        // Equality also requires the other object to be a FilePathVariableModel, so an object of
        // another model type that the superclass would accept is not equal.
        return super.equals(o) && o instanceof FilePathVariableModel;
    }

    /**
     * Returns a newly constructed variablepresentation object suitable for presenting
     * and/or editing this variablemodel.
     * @param defaultValue the default value for the variable.  May
     * be <code>null</code> if there is no default value
     * @return the presentation view on this variablemodel
     */
    public VariablePresentation getNewPresentation(Object defaultValue) {
        VariablePresentation vp = new VariablePresentation(this);
        JTextField textField =
        new JTextField(13) {
            public JToolTip createToolTip() {
                MultiLineToolTip toolTip = new MultiLineToolTip();
                toolTip.setFont(LookAndFeelUtils.DEFAULT_WIZARD_TOOL_TIP_FONT);
                // The dismiss delay is set on the shared ToolTipManager, so once a tool tip here
                // is created, the 30000 ms (30 s) delay applies to every tool tip in the
                // application.
                ToolTipManager.sharedInstance().setDismissDelay(30000);
                return toolTip;
            }
        };
        // Each call replaces filePathWidget, so setText and refreshPresentation act only on the
        // most recently created presentation.
        createFilePathWidget(textField, vp);
        vp.setWidget(getFilePathWidget());
        vp.setFocusComponent(getFilePathWidget().getTextField());
        vp.addFocusableComponent(getFilePathWidget().getTextField());
        getFilePathWidget().getTextField().addKeyListener(this);

        vp.setLabel(new MultiLineLabelWithToolTip(getLabelText(true)));

        vp.setLabelText(getVariableNameForErrorSubstitution());

        getFilePathWidget().getTextField().setToolTipText(getHelpText());
        vp.getLabel().setToolTipText(getHelpText());

        if (isReadonly()) {
            // A read-only field takes the label's background, and both the text field and the
            // browse button are disabled.
            getFilePathWidget().setBackground(vp.getLabel().getBackground());
            getFilePathWidget().setEnabled(false);
        }

        if (defaultValue == null) {
            // A missing default is shown as an empty field rather than the text "null".
            defaultValue = new String("");
        }

        getFilePathWidget().setText(defaultValue.toString());

        if (isShared() && sharedListener == null) {
            sharedListener = new VariableChangedListener() {
                public void valueChanged(VariableChangedEvent vce) {
                    // Events raised by this model itself are ignored so that a change is not
                    // written back into the field it came from.
                    if (vce.getSource()!=FilePathVariableModel.this)
                        getFilePathWidget().setText(vce.getValue().toString());
                }
                public void valueCommitted() {/*we do not care*/}
                public void myob(VariableChangedEvent vce) { }
            };
            getSharedAs().addVariableChangedListener(sharedListener);
        }
        return vp;
    }

    /**
     * Set text to file path widget.
     * @param text the text to show
     */
    public void setText(String text) {
        getFilePathWidget().setText(text);
    }

    /**
     * Creates the widget combining the text field with a browse button.
     * @param jtf the text field
     * @param vp the presentation the widget belongs to
     */
    private void createFilePathWidget(JTextField jtf, VariablePresentation vp) {
        filePathWidget = new FilePathWidget(this,jtf,vp);
    }

    /**
     * Getter for the widget field.
     * @return FilePathWidget the file path widget.
     */
    private FilePathWidget getFilePathWidget() {
        return filePathWidget;
    }

    /**
     * Retrieves the value as present in the variablepresentation's widget, which can
     * differ from that returned by <code>getcurrentvalue()</code>.
     *
     * @param vp the variable presentation for which to return a value object
     * @return the text of the widget, or an empty string if <code>vp</code> is <code>null</code>.
     */
    public Object getPresentationValue(VariablePresentation vp) {
        if (vp == null) {
            return new String("");
        }
        return ((FilePathWidget)vp.getWidget()).getText();
    }

    /**
     * Does validation of this variable against the list of constraints, and checks if ome of the INVALID_CHARS is in the input,
     * then return negative result without tryingto verify the remainder of the constraints; users can do a quick fix !
     *
     * @param filePath The object used for validation, or null
     * @param vce the variablechange event that is causing the validation to happen.
     * @return the string description of why the object is not valid
     */
    protected String doValidate(Object filePath, VariableChangedEvent vce) {

        String errorMessage = null;
        String tmp = null;
        Iterator it = INVALID_FILE_CHARACTERS.iterator();
        while (filePath != null && it.hasNext()) {
            tmp = (String)it.next();
            // Every listed character is checked. If several are present, the message names the
            // last one in list order; for example, "a*b?c" reports "?".
            if (((String)filePath).indexOf(tmp) != -1) {
                String[] tokens = new String[2];
                tokens[0] = tmp;

                if (getDisplayName() == null) {
                    tokens[1] = getLabelText(false);
                } else {
                    tokens[1] = getDisplayName();
                }
                // The first token is the offending character. The second is the display name, or
                // the label text when there is no display name.
                errorMessage = ResourceStringManager.getResourceString("Invalid_character", "com.ibm.jsdt.main.MainManagerNLS", tokens);
            }
        }

        // getValidationRulesMessage reads this flag, so validation has to run before the rules
        // message is built for the bold to match the input.
        setUseBold(errorMessage != null);
        // When an invalid character is found, the inherited constraints are not checked, so the
        // user sees only the character error.
        return (errorMessage == null) ?super.doValidate(filePath,vce):errorMessage;
    }

    /**
     * Return the formatted text message that describes the validation rules for
     * this Variablemodel, based on courrent rules. Whenever the Oject parameter is
     * not null, wherever possible, a decorated message specifying which part(s) of
     * the formatted text message fail validation are kept.
     *
     * @param value The object used for validation, or null
     * @return String A description of the validation rules, eventually with invalid
     * sections of the message being bolded.
     */
    public String getValidationRulesMessage(Object value) {
        // get the standard one from the super classes
        StringBuffer buffer = new StringBuffer();

        // Only the priority variable builds its own rules text, including the invalid-characters
        // rule.
        if (isPriorityVariable()) {
            String msg = super.getValidationRulesMessage(value);

            buffer.append((msg == null) ? "" : msg);
            // A "<br>" separates the inherited rules from the character rule only when there were
            // inherited rules. A trailing "<br>" always closes the block.
            buffer.append(((buffer.length() > 0) ? "<br>" : ""));

            // Bold follows the last doValidate call, not the value argument passed here.
            buffer.append(shouldUseBold() ? "<strong>" : "");
            buffer.append(MainManager.getMainManager().getResourceString("Valid Information Invalid Characters", new String[] { INVALID_FILE_CHARACTER_STRING }));
            buffer.append(shouldUseBold() ? "</strong>" : "");

            buffer.append("<br>");
        }

        // A non-priority variable returns its priority shared variable's message instead of
        // building one.
        return
        isPriorityVariable() ? buffer.toString() : getPrioritySharedVariable().getValidationRulesMessage(value);
    }

    /**
     * Make the model's value matches the value that is recently updated, good for shared variables, when only reading the value from FilePathWidget is not good enough
     */
    protected void doPriorityValueUpdate() {
        //show the current value in the text field
        ((FilePathWidget)getVariablePresentation().getWidget()).setText(getCurrentValue());
        //fire event to set other if from the shared... note it is fired from here...
        getSuperModel().valueChanged(new VariableChangedEvent(this, getCurrentValue()));
    }

    /**
     * Refresh presentation values.
     */
    public void refreshPresentation(InstallTask task) {
        /* The file browse button is only shown when there is exactly one target host */
        getFilePathWidget().setButtonEnabled(task.getTargetHostRegistry().toVector().size()==1);
        // The computer name always comes from the first target host, even when there are several
        // and the browse button is hidden.
        getFilePathWidget().setComputerName(task.getTargetHostRegistry().toVector().elementAt(0));
        getFilePathWidget().setTask(task);

    }

    /**
     * Returns true if we should use bold for error message.
     * @return use bold
     */
    private boolean shouldUseBold() {
        return useBold;
    }

    /**
     * Store whether to use bold for error message.
     * This is set at each call by doValidate, and read at each call of getValidationRulesMessage
     * @param useBold whether to use bold
     */
    private void setUseBold(boolean useBold) {
        this.useBold = useBold;
    }

}
