/*
 * Extends the standard option pane with F1 context help, an optional wizard background and a
 * blocking show method that returns the index of the chosen option. The constructor picks a
 * default initial value, installs JSDTOptionPaneUI and, when a help ID is given, binds F1 to the
 * deployer wizard controller's help display. show builds its dialog through createDialog, which
 * registers it as a popup window when the parent is a DeployerWizardDialog, then forwards dialog
 * focus to the initial component. HelpButton opens the same help from a button.
 */
package com.ibm.jsdt.common;

import com.ibm.jsdt.deployer.DeployerWizardController;
import com.ibm.jsdt.deployer.DeployerWizardDialog;
import com.ibm.jsdt.deployer.LookAndFeelUtils;
import com.ibm.jsdt.factory.packagebuilder.progress.swing.ResizeWindowAdapter;
import com.ibm.jsdt.main.MainManager;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;

public class JOptionPaneWithHelp extends JOptionPane {
    private static final String copyright0 = "Licensed Materials - Property of IBM";
    private static final String copyright1 = "5724-J10";
    private static final String copyright2 = "(C) Copyright IBM Corporation 2003, 2006 All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - " + "Use, duplication or disclosure restricted by GSA ADP Schedule " + "Contract with IBM Corp.";

    private static final String DISPLAY_CONTEXT_HELP_KEY = "DISPLAY_CONTEXT_HELP_KEY";

    private Object[] options;
    private String helpID;
    private JComponent initialComponent;
    private boolean customLookAndFeel;

    public JOptionPaneWithHelp(Object message, int messageType, int optionType,
            Icon icon, Object[] options, Object initialValue, JComponent initialComponent,
            boolean customLookAndFeel, String helpID) {
        // When no initial value is passed, the first option is used, and with null or empty
        // options there is none; for example options {"Yes","No"} with a null initial value
        // preselects "Yes".
        super(message, messageType, optionType, icon, options,
                initialValue == null ? (options == null || options.length == 0 ? null : options[0]) : initialValue);
        this.customLookAndFeel = customLookAndFeel;
        this.helpID = helpID;
        this.options = options;
        this.initialComponent = initialComponent;
        if(customLookAndFeel){
            // Any Error thrown while applying the wizard background is swallowed, so the pane is
            // still built with its default background.
            try {
                setBackground(LookAndFeelUtils.WIZARD_SECONDARY_BACKGROUND);
            } catch (Error e) {
            }
        }
        // Receives the help ID and look-and-feel flag so the UI delegate can act on the same
        // settings as this pane.
        setUI(new JSDTOptionPaneUI(helpID, customLookAndFeel));

        if(helpID != null){
            // WHEN_IN_FOCUSED_WINDOW makes F1 work from any component in the dialog's window, not
            // only when the pane itself has focus.
            getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).
                    put(KeyStroke.getKeyStroke(KeyEvent.VK_F1,
                    0),
                    DISPLAY_CONTEXT_HELP_KEY);
            // Only actionPerformed and isEnabled do anything here; the property methods are
            // no-ops, so getValue always returns null and listeners are never told of changes.
            getActionMap().put(DISPLAY_CONTEXT_HELP_KEY, new Action(){
                public void actionPerformed(ActionEvent event) {
                    MainManager.getMainManager().getDeployerManager().getDeployerWizardController().displayHelp(helpID);
                }
                public boolean isEnabled() {
                    return true;
                }
                public void addPropertyChangeListener(PropertyChangeListener listener) {}
                public Object getValue(String key) {return null;}
                public void putValue(String key, Object value) {}
                public void removePropertyChangeListener(PropertyChangeListener listener) {}
                public void setEnabled(boolean enabled) {}
            });

        }
    }

    /**
     * Show the dialog.
     *
     * @param parentComponent The parent that the dialog will be centered on
     * @param title The title for the dialog
     * @param dim The dimension of the dialog
     * @param modal true if the dialog is modal.
     */
    public int show(Component parentComponent, String title, Dimension dim, boolean modal) {
        // Value 2 is returned when the dialog is not modal, when options is null, or when the
        // selected value matches none of the options.
        int rc = 2;
        JDialog jd = createDialog(parentComponent, title);
        jd.setModal(modal);
        jd.addWindowListener(new ResizeWindowAdapter(this, jd, parentComponent));
        // Each time the dialog gains focus, focus is handed to initialComponent, if one was given.
        jd.addFocusListener(new FocusAdapter(){
            public void focusGained(FocusEvent e) {
                if(initialComponent != null){
                    initialComponent.grabFocus();
                }
            }
        });

        // With a null dimension the dialog keeps the size createDialog gave it.
        if(dim != null){
            jd.setSize(dim);
        }
        // For a modal dialog this blocks until it closes, so getValue below sees the user's
        // choice.
        jd.show();

        
        if (!modal) {
            //If not modal exit because we don't 
            //know when to get a value back
            return rc;
        } else {
            Object value = getValue();
            if(options != null){
                
                for(int i=0; i<options.length; i++){
                    // Options are matched by identity, not equals; picking options[1] returns 1.
                    // Since no match also returns 2, a result of 2 with three or more options can
                    // mean either the third option or no match.
                    if(value == options[i]){
                        rc = i;
                        return rc;
                    }
                }
                return rc;
            } else {
                return rc;
            }
        }
    }
    public JDialog createDialog(Component parent, String title){
        JDialog dialog = super.createDialog(parent, title);
        // Only a DeployerWizardDialog parent gets the dialog registered as a popup; other parents
        // get the plain dialog.
        if(parent instanceof DeployerWizardDialog){
            DeployerWizardDialog dwd = (DeployerWizardDialog)parent;
            dwd.getWizardComponentRegistry().registerPopupWindow(dialog);
        }
        return dialog;
    }
    /**
     * Button labelled with the "Help" string from MainManagerNLS in the default locale, also used
     * as its accessible name, that shows the help for helpID through the deployer wizard
     * controller when clicked.
     */
    public static class HelpButton extends JButton {
        public HelpButton(String helpID) {
            ResourceBundle resources = ResourceBundle.getBundle("com.ibm.jsdt.main.MainManagerNLS", Locale.getDefault());
            final String helpString = resources.getString("Help");
            setText(helpString);
            getAccessibleContext().setAccessibleName(helpString);
            addActionListener(new ActionListener(){
                public void actionPerformed(final ActionEvent e) {
                    DeployerWizardController controller = MainManager.getMainManager().getDeployerManager().getDeployerWizardController();
                    controller.displayHelp(helpID);
                }
            });
        }
    }
}
