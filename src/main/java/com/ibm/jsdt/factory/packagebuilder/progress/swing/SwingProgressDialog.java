/*
 * Builds the modal, non-resizable progress window that SwingProgressInterface creates and then
 * drives through the protected getters. A wrapping text area, a description label, a details label
 * and a progress bar sit in a bordered inner panel, with a Cancel button below it. Each way the
 * user can ask to stop calls back into the owning interface's tryCancel: the Escape key on the
 * dialog or button, the window close box, and the button itself. The interface must be non-null at
 * construction, because its title, cancel state and look-and-feel choice are read before any
 * widget exists.
 */
package com.ibm.jsdt.factory.packagebuilder.progress.swing;

import com.ibm.jsdt.deployer.LookAndFeelUtils;
import com.ibm.jsdt.factory.packagebuilder.JSDTPackageBuilderUtils;
import com.ibm.jsdt.factory.packagebuilder.progress.AbstractGUIProgressInterface;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.LineBorder;
import javax.swing.plaf.BorderUIResource;

/**
 * Graphical dialog containing the progress bar, details and description of progress. 
 */
public class SwingProgressDialog extends JDialog {
    private static final String copyright = "(C) Copyright Sample Vendor 2007.";
    
    /**
     * Owner that supplies the title and cancel rules and receives every cancel request; set once
     * in the constructor.
     */
    private SwingProgressInterface gui;
    
    private JButton cancelButton;
    private JSDTScrollableLabel text;
    private JLabel descriptionLabel;
    private JLabel detailsLabel;
    private JProgressBar progressBar;
    
    /**
     * Registered on both the dialog and the Cancel button because key events go to the focused
     * component, so Escape works whichever of them has focus.
     */
    private KeyListener cancelKeyListener = new KeyAdapter() {
        public void keyPressed(KeyEvent e) {
            if (e.getKeyChar() == KeyEvent.VK_ESCAPE) {
                if (gui != null) {
                    gui.tryCancel();
                }
            }
        }
    };
    
    public SwingProgressDialog(JFrame owner, String description, SwingProgressInterface gui) {
        super(owner, gui.getProgressDialogTitle(), true);
        this.gui = gui;
        setModal(true);
        setResizable(false);
        // The close box never hides the dialog by itself; the listener below turns it into
        // tryCancel only while cancelling is allowed, and the dialog stays open until the
        // interface destroys it.
        setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
        addKeyListener(cancelKeyListener);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                if (gui.canCancel()) {
                    gui.tryCancel();
                }
            }
        });
        
        // gbl lays out the outer panel (inner panel above the Cancel button); gbl2 lays out the
        // contents of the inner panel.
        GridBagLayout gbl = new GridBagLayout();
        // Outer panel with an empty border
        JPanel widgetParent = new JPanel();
        widgetParent.setLayout(gbl);
        widgetParent.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
             
        GridBagLayout gbl2 = new GridBagLayout();
        Border line = BorderUIResource.getBlackLineBorderUIResource();
        Border space = BorderFactory.createEmptyBorder(15, 15, 15, 15);
        
        JPanel innerParent = new JPanel();
        innerParent.setLayout(gbl2);
        innerParent.setBorder(new CompoundBorder(line, space));
        
        // Creating the text, the description and details labels, and the JProgressBar
        GridBagConstraints gbc = new GridBagConstraints();
        // One GridBagConstraints object is reused for every component; setConstraints stores a
        // copy, so later changes affect only components registered after them. A REMAINDER width
        // puts each component on its own row.
        gbc.gridx = 0;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.insets = new Insets(0, 0, 15, 0);
        gbc.weighty = 1.0;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        setText(new JSDTScrollableLabel(" "));
        getText().setMinLines(3);
        gbl2.setConstraints(getText(), gbc);
        
        gbc.weighty = 0.0;
        gbc.insets = new Insets(1, 0, 1, 0);
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        
        // A single space rather than an empty string gives each label a text height from the
        // start, so the layout does not change when the first description or details arrive.
        setDescriptionLabel(new JLabel(" "));
        gbl2.setConstraints(getDescriptionLabel(), gbc);  
        setDetailsLabel(new JLabel(" "));
        gbl2.setConstraints(getDetailsLabel(), gbc);
        
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.weightx = 1.0;
        // This changes the Insets object created above, but the copies already stored for the two
        // labels keep their bottom inset of 1.
        gbc.insets.bottom = 5;
        
		Color initial = widgetParent.getForeground();
        // inverse of the foreground, used for the text over the filled part of the bar
        Color second = new Color(255 - initial.getRed(), 255 - initial.getGreen(), 255 - initial.getBlue());
        // UIManager.put changes application-wide defaults, so progress bars created later anywhere
        // in the program also get these colours. For a black foreground (0,0,0), the inverse is
        // white (255,255,255).
        UIManager.put("ProgressBar.selectionBackground", initial);
        UIManager.put("ProgressBar.selectionForeground", second);
        
        setProgressBar(new JProgressBar(0, SwingProgressInterface.PROGRESS_BAR_MAX));
        getProgressBar().setString(" ");
        getProgressBar().setStringPainted(true);
        getProgressBar().setValue(0);
        getProgressBar().setBorderPainted(true);
        getProgressBar().setBorder(new LineBorder(Color.black));
        // Fixes the preferred width to the shared widget width while keeping the look-and-feel's
        // height. Setting the minimum to the same size stops GridBagLayout from shrinking the bar
        // when space is short.
        getProgressBar().setPreferredSize(new Dimension(AbstractGUIProgressInterface.WIDGET_WIDTH, getProgressBar().getPreferredSize().height));
        getProgressBar().setMinimumSize(getProgressBar().getPreferredSize());
        
        gbl2.setConstraints(getProgressBar(), gbc);
        
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weighty = 1.0;
        gbc.weightx = 1.0;
        gbc.insets.top = 0;
        gbc.insets.bottom = 0;
        gbc.ipady = 0;
        // The inner panel takes all spare space in the outer layout (fill BOTH, both weights 1).
        gbl.setConstraints(innerParent, gbc);
        
        // Creating the Cancel button
        gbc.anchor = GridBagConstraints.SOUTHEAST;
        gbc.fill = GridBagConstraints.NONE;
        gbc.weighty = 0.0;
        gbc.weightx = 0.0;
        gbc.insets.top = 6;
        gbc.insets.bottom = 0;
        gbc.ipady = 2;
        setCancelButton(new JButton(JSDTPackageBuilderUtils.getResourceString("DPB Cancel Button"))); //$NON-NLS-1$
        getCancelButton().setAlignmentY(1.0F);
        // This sets only the initial state; SwingProgressInterface.updateDisplay refreshes it on
        // each update.
        getCancelButton().setEnabled(gui.canCancel());
                
        getCancelButton().addKeyListener(cancelKeyListener);
                
        getCancelButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                gui.tryCancel();
            }
        });
        
        gbl.setConstraints(getCancelButton(), gbc);
                        
        if (gui.shouldUseCustomLookAndFeel()) {
            // Only an Error raised while applying the wizard colours and fonts is caught, leaving
            // whatever was already set; exceptions are not caught here.
            try {
                setBackground(LookAndFeelUtils.WIZARD_SECONDARY_BACKGROUND);
                widgetParent.setBackground(LookAndFeelUtils.WIZARD_SECONDARY_BACKGROUND);
                innerParent.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);
                getProgressBar().setBackground(LookAndFeelUtils.WIZARD_SECONDARY_BACKGROUND);
                getText().setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
                getDescriptionLabel().setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
                getCancelButton().setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
            } catch (Error e) {
                // Ignore - keep the default colors and fonts.
            }
        }
        
        // gridy is left RELATIVE, so rows follow the order of these add calls: text, description,
        // details, then bar.
        innerParent.add(getText());
        innerParent.add(getDescriptionLabel());
        innerParent.add(getDetailsLabel());
        innerParent.add(getProgressBar());
        
        widgetParent.add(innerParent);
        widgetParent.add(getCancelButton());
        getContentPane().add(widgetParent);
    }
    
    protected void setCancelButton(JButton cancelButton) {
        this.cancelButton = cancelButton;
    }

    /**
     * These getters give SwingProgressInterface access to the widgets it updates after
     * construction.
     */
    protected JButton getCancelButton() {
        return cancelButton;
    }

    protected void setText(JSDTScrollableLabel text) {
        this.text = text;
    }

    protected JSDTScrollableLabel getText() {
        return text;
    }

    protected void setDescriptionLabel(JLabel descriptionLabel) {
        this.descriptionLabel = descriptionLabel;
    }

    protected JLabel getDescriptionLabel() {
        return descriptionLabel;
    }

    protected void setDetailsLabel(JLabel detailsLabel) {
        this.detailsLabel = detailsLabel;
    }

    protected JLabel getDetailsLabel() {
        return detailsLabel;
    }

    protected void setProgressBar(JProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    protected JProgressBar getProgressBar() {
        return progressBar;
    }
}
