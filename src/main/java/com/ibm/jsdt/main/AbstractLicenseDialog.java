package com.ibm.jsdt.main;

import com.ibm.jsdt.common.MultiLineLabel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.accessibility.AccessibleRelation;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public abstract class AbstractLicenseDialog implements ActionListener {

    private static final String copyright = "(C) Copyright IBM Corporation 2004, 2006. ";

    private JButton AgreeButton, DisagreeButton, PrintButton;
    private JScrollPane sp;
    
    // protected variables
    protected MainManager mgr;
    protected MultiLineLabel textArea;
    protected JDialog dialog;
    protected String txt;
    protected String licenseName;
    protected LicensePanel panel;

    protected boolean showLicenseDialog = true;

    /**
     * Instance constants rather than static ones, so they are read through a dialog object; they
     * are the two values acceptanceCode is meant to hold.
     */
    public final int ACCEPTED = 0;
    public final int NOT_ACCEPTED = 1;
    
    protected int acceptanceCode = NOT_ACCEPTED;

    public AbstractLicenseDialog(MainManager _mgr) {
        mgr = _mgr;
        // The suite description is passed as a second argument to the resource lookup, so the
        // suite must already be loaded when the dialog is constructed.
        licenseName = mgr.getResourceString("License Agreement", mgr.getSuite().getSuiteDescription().toString());
    }

    
    /**
     * A non-static inner class: building it assigns the outer textArea, sp and button fields, so a
     * second panel replaces those references.
     */
    public class LicensePanel extends JPanel {

        // Stores a reference to its parent license dialog
        private AbstractLicenseDialog license;

        public LicensePanel(AbstractLicenseDialog _license) {

            license = _license;
            // Runs after license is assigned because the buttons register license as their action
            // listener.
            buildLicensePanel();

        }

        public void buildLicensePanel() {

            setLayout(new BorderLayout(10, 10));

            JLabel label = new JLabel("<html>" + mgr.getSuite().getSuiteDescription().getCopyright() + "</html>");
            
            textArea = new MultiLineLabel(txt);
            textArea.setEditable(false);
            
            // Links label and text area both ways, so the label names the text area and assistive
            // tools see it as labelled by it.
            label.setLabelFor(textArea);
            textArea.getAccessibleContext().getAccessibleRelationSet().add(new AccessibleRelation(AccessibleRelation.LABELED_BY, label));

            // Initalize scroll pane
            sp = new JScrollPane();

            sp.getAccessibleContext().setAccessibleName(label.getText());

            DesktopUtilities.updateScrollBarSizes(sp);
            
            // put the text area into the scroll pane, not onto the dialog
            sp.setViewportView(textArea);
            // Keeps the text area the same size as the viewport on every resize; for example a 380
            // pixel wide viewport gives a preferred width of 370.
            sp.addComponentListener(new ComponentAdapter() {
                public void componentResized(ComponentEvent e) {
                    // make textArea the same size as the scrollpane
                    textArea.setSize(sp.getViewport().getSize());
                    // leave 10 pixels of the textAreas width to avoid a horizontal scrollbar
                    textArea.setPreferredWidth(textArea.getWidth() - 10);
                }
            });

            AgreeButton = new JButton(mgr.getResourceString("AGREE"));

            // Subclasses tell the buttons apart by these fixed command strings, which stay the
            // same whatever the translated button labels are.
            AgreeButton.setActionCommand("AGREE");
            AgreeButton.addActionListener(license);

            DisagreeButton = new JButton(mgr.getResourceString("DISAGREE"));

            DisagreeButton.setActionCommand("DISAGREE");
            DisagreeButton.addActionListener(license);

            PrintButton = new JButton(mgr.getResourceString("PrintButton")); 

            PrintButton.setActionCommand("PrintButton");                     
            PrintButton.addActionListener(license);                          

            FlowLayout layout = new FlowLayout(FlowLayout.RIGHT, 10, 4);

            JPanel buttonPanel = new JPanel();

            buttonPanel.setLayout(layout);
            // With FlowLayout.RIGHT the buttons sit at the right edge in the order Agree, Print,
            // Disagree, 10 pixels apart.
            buttonPanel.add(AgreeButton);
            buttonPanel.add(PrintButton);
            buttonPanel.add(DisagreeButton);

            // Add all components

            add(label, BorderLayout.NORTH);
            add(sp, BorderLayout.CENTER);
            add(buttonPanel, BorderLayout.SOUTH);  

            // Set focus on disagree button by default
            JSDTFocusManager.setFocusComponent(DisagreeButton);

        }

        /**
         * Padding around the panel contents.
         */
        public Insets getInsets() {

            // Adds 15 pixels of padding on top, left and right and 5 at the bottom, which the
            // BorderLayout honours when placing components.
            return new Insets(15, 15, 5, 15);

        }

    }

    /**
     * Set the licenseDialog size
     */
    public Dimension getPreferredSize() {

        // setVisible applies this fixed 400 by 300 size to the dialog before centering it.
        return new Dimension(400, 300);

    }

    public void setVisible() {
        dialog.setSize(getPreferredSize());

        // Center the dialog box in the parent
        Rectangle bounds = getFrame().getBounds();
        Rectangle abounds = dialog.getBounds();

        // Centers the dialog on the frame; with the frame at x 100 and 800 wide and the dialog 400
        // wide, x becomes 100 + (800 - 400) / 2 = 300, and y is found the same way.
        dialog.setLocation(bounds.x + (bounds.width - abounds.width) / 2, bounds.y + (bounds.height - abounds.height) / 2);

        dialog.show();

    }

    public JDialog getLicenseDialog() {
        return dialog;
    }

    // Closes the licenseDialog
    public void destroylicenseDialog() {

        dialog.dispose();

    }

    public JScrollPane getScrollPane() {
        // Holds null until a LicensePanel has been built.
        return sp;

    }

    /**
     * Receives the events of all three buttons, told apart by their action commands.
     */
    public abstract void actionPerformed(ActionEvent e);

    protected abstract String getLicenseText();
    
    protected abstract JFrame getFrame(); 
    
    /**
     * Returns whether the license dialog should be shown.
     */
    public boolean shouldShowDialog(){
        // True unless a subclass changes showLicenseDialog.
        return showLicenseDialog;
    }
    
    public int getAcceptanceCode(){
        return acceptanceCode;
    }
    
    public void setAcceptanceCode(int code){
        // Takes any int; ACCEPTED and NOT_ACCEPTED are the only values this class defines.
        acceptanceCode = code;
    }
    
    

}
