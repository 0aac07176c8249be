package com.ibm.jsdt.splitpane;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.HtmlPrinter;
import com.ibm.jsdt.common.JSDTCaret;
import com.ibm.jsdt.common.WindowFocuser;
import com.ibm.jsdt.deployer.LookAndFeelUtils;
import com.ibm.jsdt.main.MainManager;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.io.FileInputStream;

import javax.accessibility.AccessibleRelation;
import javax.swing.FocusManager;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * A modal details dialog for one MessageObject. It shows the message text followed by the contents
 * of the message's log file, if it has one, and offers OK and Print. Building the dialog also
 * shows it, so the constructors block until the dialog is hidden.
 */
public class MessageDialog extends JDialog implements ActionListener {

    private static final String copyright = "(C) Copyright IBM Corporation 1999, 2006. "; //$NON-NLS-1$

    public static final int PREFERRED_WIDTH = 800;
    public static final int PREFERRED_HEIGHT = 350;

    private JButton okButton;
    private JButton printButton;
    private MainManager mgr;
    private Rectangle parentBounds;
    private JSDTTextArea textArea;
    private JSDTTextArea messageText;

    MessageObject msgObj;

    /**
     * MessageDialog constructor.
     * 
     * @param parent
     *            JDialog for the parent window of this dialog window.
     * @param _obj
     *            MessageObject A MessageObject containing details regarding the message to be displayed as well as an
     *            optional link to a log file containing further details.
     */
    public MessageDialog(JDialog parent, MessageObject _obj) {
        super(parent, MainManager.getMainManager().getResourceString("Details"), true); //$NON-NLS-1$
        // The parent bounds must be captured before initializeDialog, because initializeDialog
        // ends by calling setVisible(true), which positions the dialog relative to parentBounds.
        this.parentBounds = parent.getBounds();
        initializeDialog(_obj);
    } //end MessageDialog

    /**
     * MessageDialog constructor.
     * 
     * @param _fr
     *            A Frame window to be used as the parent window for this dialog.
     * @param _obj
     *            A MessageObject containing details regarding the message to be displayed as well as an optional link to a
     *            log file containing further details.
     */
    public MessageDialog(Frame _fr, MessageObject _obj) {
        super(_fr, MainManager.getMainManager().getResourceString("Details"), true); //$NON-NLS-1$
        // Set before initializeDialog for the same reason as in the other constructor: setVisible
        // reads parentBounds.
        this.parentBounds = _fr.getBounds();
        initializeDialog(_obj);
    } //end MessageDialog

    /**
     * Method to set up and display the dialog window.
     * 
     * @param _obj
     *            A MessageObject containing details regarding the message to be displayed as well as an optional link to a
     *            log file containing further details.
     */
    private void initializeDialog(MessageObject _obj) {
        mgr = MainManager.getMainManager();
        msgObj = _obj;

        okButton = new JButton(mgr.getResourceString("Ok")); //$NON-NLS-1$
        okButton.setActionCommand("Ok"); //$NON-NLS-1$
        getRootPane().setDefaultButton(okButton);
        okButton.addActionListener(this);

        // Let the text area accept focus once the OK button has received it
        okButton.addFocusListener(new FocusAdapter() {
            // The text area starts out unfocusable, so the first focus lands on OK. Once OK has
            // received focus, the text area becomes reachable for keyboard scrolling and
            // selection. textArea is assigned in getMessagePanel, which runs before the dialog can
            // be shown and fire this event.
            public void focusGained(FocusEvent event) {
                textArea.setFocusable(true);
            }
        });

        printButton = new JButton(mgr.getResourceString("PrintButton")); //$NON-NLS-1$
        printButton.setActionCommand("Print"); //$NON-NLS-1$
        printButton.addActionListener(this);

        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 3, 3));

        buttonPanel.add(okButton);
        buttonPanel.add(printButton);
        buttonPanel.setBackground(LookAndFeelUtils.WIZARD_SECONDARY_BACKGROUND);

        getContentPane().setLayout(new BorderLayout(0, 5));
        getContentPane().setBackground(LookAndFeelUtils.WIZARD_SECONDARY_BACKGROUND);

        getContentPane().add(getMessagePanel(), BorderLayout.CENTER);
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);

        WindowFocuser.addFocuser(this);

        setBackground(LookAndFeelUtils.WIZARD_SECONDARY_BACKGROUND);

        setResizable(true);
        // The dialog is modal, so this call does not return until OK hides the dialog.
        setVisible(true);

    } //end initializeDialog

    /**
     * JSDTTextArea - a JTextArea that can accept focus and possibly respond accordingly
     */
    class JSDTTextArea
            extends JTextArea
            implements FocusListener {

        // Can we currently hold focus?  Externally we provide access through the
        // isFocusable() and setFocusable() methods
        private boolean focusable = false;
        // Do we ever want to hold focus ourselves?  Or do we want to stand aside and let the focus tranfer to the next component?
        private boolean canHoldFocus = false;

        /**
         * Constructor for this class that knows to listen for Focus stuff
         */
        public JSDTTextArea() {
            addFocusListener(this);
        } // end JSDTTextArea

        /**
         * Constructor for this class that knows to listen for Focus stuff. This constructor is used by instances that wish to
         * retain focus for themselves.
         */
        public JSDTTextArea(boolean wantFocus) {
            this();
            this.canHoldFocus = wantFocus;
        } // end JSDTTextArea

        /**
         * focusGained() - when we get the focus, if we are prepared to hold it, do so. Otherwise, we will treat ourselves as
         * a non-destination for focus and transfer focus on to the next component.
         * 
         * @param e
         *            A FocusEvent.
         */
        public void focusGained(FocusEvent e) {
            if (!canHoldFocus) {
                // An area that is not meant to hold focus passes it straight on to the next
                // component.
                FocusManager.getCurrentManager().focusNextComponent(this);
            }
        } // end focusGained

        /**
         * focusLost() - if someone wants to hang a signifigance off of when we loose the focus, they can listen to us as a
         * Focus Listener.
         * 
         * @param e
         *            A FocusEvent.
         */
        public void focusLost(FocusEvent e) {
            // They should make their subclass if they want something more than we are ourselves
        } // end focusLost

        /*
         * Provide alternate focusability implementation
         */

        public boolean isFocusable() {
            return focusable;
        } // end isFocusable

        public void setFocusable(boolean canFocus) {
            this.focusable = canFocus;
        } // end setFocusable

    } // end class JSDTTextArea

    /**
     * getMessagePanel
     * 
     * @return JPanel
     */
    private JPanel getMessagePanel() {
        class messagePanel
                extends JPanel {
            messagePanel() {
                String errorMessage = ""; //$NON-NLS-1$

                setBackground(LookAndFeelUtils.WIZARD_SECONDARY_BACKGROUND);

                JLabel label = new JLabel(MainManager.getMainManager().getResourceString("MP_Messages for Computer", //$NON-NLS-1$
                        msgObj.getMachineName()));
                label.setIcon(msgObj.getIcon());

                // The log text, or the fallback notice, is appended after these two blank lines.
                errorMessage = msgObj.getMessage() + BeanUtils.NEWLN + BeanUtils.NEWLN;

                textArea = new JSDTTextArea(true);
                textArea.setEditable(false);
                textArea.setLineWrap(true);
                textArea.setWrapStyleWord(true);
                JSDTCaret myCaret = new JSDTCaret();
                textArea.setCaret(myCaret);
                textArea.setText(errorMessage);
                // Accessibility support
                textArea.getAccessibleContext().setAccessibleName(msgObj.getMessage()); //save message as the accessible name
                textArea.getAccessibleContext().getAccessibleRelationSet().add(new AccessibleRelation(AccessibleRelation.LABELED_BY, label));

                JScrollPane sp = new JScrollPane(textArea);

                JPanel panel = new JPanel(new BorderLayout(0, 3));

                panel.add(sp, BorderLayout.CENTER);

                if (msgObj.getDetails()) {
                    // Any failure here, including a missing or unreadable file, falls back to the
                    // same notice as a message that has no details.
                    try {
                        String fileName = msgObj.getDetailsFileName();
                        FileInputStream fileIn = new FileInputStream(fileName);

                        byte[] bbuf = new byte[fileIn.available()];
                        fileIn.read(bbuf);
                        fileIn.close();
                        textArea.append(new String(bbuf));
                        // Scroll back to the top after appending, so the message is what the user
                        // sees first.
                        textArea.setCaretPosition(0);
                    } catch (Exception e) {
                        textArea.append(new String(mgr.getResourceString("No log file associated with this message"))); //$NON-NLS-1$
                        textArea.setCaretPosition(0);
                    }
                } else {
                    textArea.append(new String(mgr.getResourceString("No log file associated with this message"))); //$NON-NLS-1$
                    textArea.setCaretPosition(0);
                }

                textArea.getCaret().setSelectionVisible(true);

                setLayout(new BorderLayout(0, 5));
                add(label, BorderLayout.NORTH);
                add(panel, BorderLayout.CENTER);
            } //end messagePanel constructor
        }; //end class messagePanel

        return new messagePanel();

    } //end getMessagePanel

    /**
     * getInsets
     * 
     * @return Insets
     */
    public Insets getInsets() {
        // The top inset is kept from the frame decoration. The other sides use fixed margins of
        // 15, 20 and 15 pixels.
        return new Insets(super.getInsets().top, 15, 20, 15);
    }

    /**
     * Sets the visibility of this dialog and, if visible==true, places it relative to the parent window.
     * 
     * @param aBoolean
     *            boolean If true, sets the dialog visible. Otherwise, sets it to be hidden.
     */
    public void setVisible(boolean aBoolean) {
        if (aBoolean) {
            // The dialog is packed first so that getBounds returns its real size, 800 by 350 from
            // getPreferredSize, before it is placed.
            super.pack();

            Rectangle abounds = super.getBounds();
            // The dialog is centred on the parent, then shifted 240 pixels right. For example, a
            // parent at x=0 that is 1000 wide, with a dialog 800 wide, gives x = 100 + 240 = 340.
            super.setLocation((parentBounds.x + ((parentBounds.width - abounds.width) / 2)) + 240,
                    parentBounds.y + ((parentBounds.height - abounds.height) / 2));
            super.setVisible(true);
        } else {
            super.setVisible(false);
        }

    }

    /**
     * getPreferredSize
     * 
     * @return Dimension
     */
    public Dimension getPreferredSize() {
        return new Dimension(PREFERRED_WIDTH, PREFERRED_HEIGHT);
    }

    /**
     * This method handles all Action Events from this window.
     * 
     * @param e
     *            ActionEvent
     */
    public void actionPerformed(ActionEvent e) {
        String actionCommand = new String();
        actionCommand = e.getActionCommand();

        if (actionCommand.equals("Ok")) //$NON-NLS-1$
        {
            setVisible(false);
        } else if (actionCommand.equals("Print")) //$NON-NLS-1$
        {
            // Printing uses the text area's current contents, which include the appended log text.
            JEditorPane pane = new JEditorPane("text/html", toHtml(textArea.getText())); //$NON-NLS-1$
            HtmlPrinter printerJob = new HtmlPrinter(pane);
            printerJob.print();

        }
    } //end actionPerformed 

    /**
     * Converts plain text to HTML, keeping special characters and line breaks.
     */
    private static String toHtml(String text) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '&') {
                sb.append("&amp;"); //$NON-NLS-1$
            } else if (c == '<') {
                sb.append("&lt;"); //$NON-NLS-1$
            } else if (c == '>') {
                sb.append("&gt;"); //$NON-NLS-1$
            } else if (c == '\n') {
                sb.append("<br>"); //$NON-NLS-1$
            } else if (c != '\r') {
                sb.append(c);
            }
        }
        return sb.toString();
    }

} //end MessageDialog
