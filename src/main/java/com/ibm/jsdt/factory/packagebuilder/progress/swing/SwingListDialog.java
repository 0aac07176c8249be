/*
 * Builds the body of a modal OK/Cancel question dialog: a wrapped description, an optional
 * bulleted list, and then either an editable path combo with a Browse button or a list of entries
 * to choose from. The constructor adds these rows top to bottom into one GridBagLayout, sharing a
 * single constraints object, and each create method appends a minimum height for its row, so the
 * order of the calls fixes the order of the rows. The finished panel is wrapped in a
 * JOptionPaneWithHelp; callers then call createDialog, show the dialog and read the outcome
 * through wasCancelled, getPath or getIndex, which all depend on the option pane's value.
 */
package com.ibm.jsdt.factory.packagebuilder.progress.swing;

import com.ibm.jsdt.common.JOptionPaneWithHelp;
import com.ibm.jsdt.common.ListSet;
import com.ibm.jsdt.deployer.LookAndFeelUtils;
import com.ibm.jsdt.factory.packagebuilder.JSDTPackageBuilderUtils;
import com.ibm.jsdt.factory.packagebuilder.progress.AbstractGUIProgressInterface;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.util.List;

import javax.accessibility.AccessibleRelation;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.filechooser.FileSystemView;
import javax.swing.plaf.BorderUIResource;

public class SwingListDialog extends JPanel {
    private static final String copyright = "(C) Copyright IBM Corporation 2007."; //$NON-NLS-1$

    private SwingProgressInterface gui;

    private JOptionPaneWithHelp joph;
    private JDialog dialog;

    private int TYPE;

    /**
     * Must be assigned before the combo or list is built, because both read it to add an
     * accessible LABELED_BY relation.
     */
    private JSDTScrollableLabel descriptionLabel = null;

    private JScrollPane label2scrollpane;
    private JComboBox combo;
    /**
     * The combo's editor text field, or null in list mode or when the editor is not a JTextField;
     * when it is set, its text is read in preference to the combo's selected item, so text that
     * was typed but not yet committed still counts.
     */
    private JTextField comboEditor;

    private JScrollPane listscrollpane;
    /**
     * Exactly one of combo and list is created, and getPath and getIndex use the null one to
     * return null.
     */
    private JList list;


    /**
     * listOptions becomes the combo's history in browse mode and the list's entries otherwise;
     * initialSelection is used only by the combo.
     */
    public SwingListDialog(final SwingProgressInterface gui,
            String description,
            String[] bullets,
            String initialSelection,
            ListSet listOptions,
            String helpID,
            int TYPE) {
        this.gui = gui;
        this.TYPE = TYPE;

        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();

        this.setLayout(gbl);

        if (gui.shouldUseCustomLookAndFeel()) {
        	// Every look-and-feel setting is wrapped in a catch of Error, so a failure while
        	// reading LookAndFeelUtils leaves the Swing default in place instead of aborting
        	// construction.
        	try{
               	this.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);
        	} catch(Error e) {}
        }

        /*
         * The description
         */
        this.descriptionLabel = createDescriptionLabel(description, gbl, gbc);

        /*
         * The bullets
         */
        createBulletLabel(bullets, gbl, gbc);

        // Only FILE_BROWSE builds the combo; any other TYPE value builds the list.
        if (TYPE == AbstractGUIProgressInterface.FILE_BROWSE) {
            /*
             * The combo with the list in it
             */
            this.combo = createBrowseCombo(initialSelection, listOptions, gbl, gbc);
        } else {
            /*
             * The list of disks
             */
            this.list = createDiskList(listOptions, gbl, gbc);
        }

        /* add listener so that we can handle resizing the window */
        this.addComponentListener(new ComponentListener() {
            // Re-fits the panel to its preferred size on every resize and repacks the dialog only
            // when it exists and is showing; before createDialog the dialog field is null.
            public void componentResized(ComponentEvent e) {
                SwingListDialog.this.invalidate();
                SwingListDialog.this.setSize(SwingListDialog.this.getPreferredSize());
                if (SwingListDialog.this.dialog != null && SwingListDialog.this.dialog.isVisible()) {
                    SwingListDialog.this.dialog.pack();
                }
            }
            public void componentMoved(ComponentEvent e) {
                // ignore
            }
            public void componentShown(ComponentEvent e) {
                // ignore
            }
            public void componentHidden(ComponentEvent e) {
                // ignore
            }
        });

        // Created last so that it wraps the fully built panel; its value, set when the dialog
        // closes, is what wasCancelled reads.
        this.joph = new JOptionPaneWithHelp(this, JOptionPane.QUESTION_MESSAGE, JOptionPane.OK_CANCEL_OPTION, null, null, null, null, gui.shouldUseCustomLookAndFeel(), helpID);

    }

    /**
     * Creates the list of disk names and adds it to the panel.
     */
    private JList createDiskList(List diskNames, GridBagLayout gbl, GridBagConstraints gbc) {
        // A null list of names gives an empty JList instead of failing.
        JList list = new JList(diskNames == null ? new Object[]{} : diskNames.toArray());
        // Visible rows equal the entry count, capped at MAX_VISIBLE_LIST_ITEMS; with no entries
        // this is 0.
        list.setVisibleRowCount(Math.min(AbstractGUIProgressInterface.MAX_VISIBLE_LIST_ITEMS, list.getModel().getSize()));

        if (gui.shouldUseCustomLookAndFeel()) {
        	try{
        		list.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
        	} catch(Error e) {}
        }
        // Only the width is fixed, at WIDGET_WIDTH; the height is measured after the font change,
        // so rows are sized in the final font.
        Dimension listSize = new Dimension(AbstractGUIProgressInterface.WIDGET_WIDTH, list.getPreferredSize().height);
        list.setPreferredSize(listSize);
        list.setMinimumSize(listSize);
        // rowHeights holds a minimum height per grid row, and each create method appends one
        // entry; e.g. after the description and two-bullet rows it has 2 entries and this adds the
        // third.
        if (gbl.rowHeights == null) {
            gbl.rowHeights = new int[] {listSize.height};
        } else {
            int heights[] = new int[gbl.rowHeights.length + 1];
            System.arraycopy(gbl.rowHeights, 0, heights, 0, gbl.rowHeights.length);
            heights[heights.length - 1] = listSize.height;
            gbl.rowHeights = heights;
        }

        // Preselecting the first entry means pressing OK without clicking still gives index 0; an
        // empty list keeps no selection.
        if (diskNames != null && diskNames.size() > 0) {
            list.setSelectedIndex(0);
        }

        // Lets assistive technology announce the description as the label of the list.
        if (this.descriptionLabel != null) {
            list.getAccessibleContext().getAccessibleRelationSet().
                add(new AccessibleRelation(AccessibleRelation.LABELED_BY,descriptionLabel));
        }
        this.listscrollpane = new JScrollPane(
                list,
                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        this.listscrollpane.setBorder(BorderUIResource.getBlackLineBorderUIResource());
        // The list spans both columns, keeps 10 pixels above and below, and with weighty 1.0
        // receives extra vertical space.
        gbc.gridx = 0;
        gbc.gridwidth = 2;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.insets = new Insets(10, 0, 10, 0);
        gbl.setConstraints(this.listscrollpane, gbc);
        this.add(this.listscrollpane);


        return list;
    }

    /**
     * Creates the swing default browse combo.
     */
    private JComboBox createBrowseCombo(String initialPath, List pathHistory, GridBagLayout gbl, GridBagConstraints gbc) {
        // A null history gives an empty drop-down.
        final JComboBox combo = new JComboBox(pathHistory == null ? new Object[]{} : pathHistory.toArray());
        combo.setEditable(true);
        // On an editable combo this shows initialPath in the editor even when it is not among the
        // history entries.
        combo.setSelectedItem(initialPath);

        /*
         * When Enter is pressed in the editor while the popup is closed, hand
         * the key event to this panel and consume it in the editor.
         */
        if (combo.getEditor() != null && combo.getEditor().getEditorComponent() instanceof JTextField) {
            this.comboEditor = (JTextField)combo.getEditor().getEditorComponent();
            if (this.comboEditor != null) {
                // Focus is taken and the whole text selected, so typing replaces the current path.
                this.comboEditor.grabFocus();
                this.comboEditor.select(0, this.comboEditor.getText().length());

                this.comboEditor.addKeyListener(new KeyAdapter() {
                    public void keyPressed(KeyEvent e) {
                        if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                            // With the popup open, Enter is left to the combo so it can commit the
                            // highlighted entry.
                            if (!combo.isPopupVisible()) {
                                SwingListDialog.this.processKeyEvent(e);
                                e.consume();
                            }
                        }
                    }
                });
            }
        }

        if (gui.shouldUseCustomLookAndFeel()) {
        	try{
        		combo.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
        	} catch(Error e) {}
        }

        // Width is fixed at 350 pixels; the row's minimum is 20 pixels taller than the combo, e.g.
        // a 24-pixel combo gives a 44-pixel row.
        Dimension comboSize = new Dimension(350, combo.getPreferredSize().height);
        combo.setPreferredSize(comboSize);
        combo.setMinimumSize(comboSize);
        if (gbl.rowHeights == null) {
            gbl.rowHeights = new int[] {comboSize.height+20};
        } else {
            int heights[] = new int[gbl.rowHeights.length + 1];
            System.arraycopy(gbl.rowHeights, 0, heights, 0, gbl.rowHeights.length);
            heights[heights.length - 1] = comboSize.height+20;
            gbl.rowHeights = heights;
        }


        JButton browse = new JButton(JSDTPackageBuilderUtils.getResourceString("Deployer Browse"));
        browse.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                doBrowse();
            }
        });
        // Enter or Space opens the chooser on key press; the pressed and released events are
        // consumed so the button's own key bindings do not also click it and run doBrowse a second
        // time.
        browse.addKeyListener(new KeyListener() {
            public void keyTyped(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER || e.getKeyCode() == KeyEvent.VK_SPACE) {
                    e.consume();
                }
            }
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER || e.getKeyCode() == KeyEvent.VK_SPACE) {
                    doBrowse();
                    e.consume();
                }
            }
            public void keyReleased(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER || e.getKeyCode() == KeyEvent.VK_SPACE) {
                    e.consume();
                }
            }
        });

        if (gui.shouldUseCustomLookAndFeel()) {
        	try{
        		browse.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
        	} catch(Error e) {}
        }

        if (this.descriptionLabel != null) {
            combo.getAccessibleContext().getAccessibleRelationSet().
                add(new AccessibleRelation(AccessibleRelation.LABELED_BY,descriptionLabel));
        }

        // The paired CONTROLLED_BY and CONTROLLER_FOR relations tie the combo and the Browse
        // button to each other in both directions for assistive technology.
        combo.getAccessibleContext().getAccessibleRelationSet().
            add(new AccessibleRelation(AccessibleRelation.CONTROLLED_BY, browse));
        browse.getAccessibleContext().getAccessibleRelationSet().
            add(new AccessibleRelation(AccessibleRelation.CONTROLLER_FOR, combo));

        // The combo sits in column 0 and absorbs extra width; its insets give 20 pixels above and
        // below and a 5-pixel gap before the button.
        gbc.gridx = 0;
        gbc.gridwidth = 1;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.insets = new Insets(20, 0, 20, 5);
        gbl.setConstraints(combo, gbc);
        // Every field is reset because the constraints object is shared, so the button would
        // otherwise inherit the combo's weights, fill and insets and stretch.
        gbc.gridx = 1;
        gbc.gridwidth = 1;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.insets = new Insets(0, 0, 0, 0);
        gbl.setConstraints(browse, gbc);

        this.add(combo);
        this.add(browse);

        return combo;
    }

    /**
     * Creates the swing bullet label and adds it to the panel.
     */
    private void createBulletLabel(String[] bullets, GridBagLayout gbl, GridBagConstraints gbc) {
        if (bullets != null && bullets.length > 0) {
            // Builds an HTML unordered list with one item per bullet, escaping '<' in each just as
            // HTMLify does.
            String bulletString = "<HTML><BODY STYLE=\"margin-right: 3px;\"><UL STYLE=\"margin-top: 0; margin-bottom: 0; margin-left: 25px; \">\n"; //$NON-NLS-1$
            for (int i = 0; i < bullets.length; i++) {
                bulletString += "<LI>" + bullets[i].replaceAll("<", "&lt;") + "</LI>\n"; //$NON-NLS-1$
            }
            bulletString += "</UL></BODY></HTML>";

            final JSDTScrollableLabel label = new JSDTScrollableLabel(bulletString);

            // Sets a floor on the label's preferred height of one line per bullet, e.g. 3 bullets
            // at 16 pixels per line need at least 48.
            label.setMinLines(bullets.length);
            if (gui.shouldUseCustomLookAndFeel()) {
            	try{
            		label.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
            	} catch(Error e) {}
            }
            if (gbl.rowHeights == null) {
                gbl.rowHeights = new int[] {label.getPreferredSize().height};
            } else {
                int heights[] = new int[gbl.rowHeights.length + 1];
                System.arraycopy(gbl.rowHeights, 0, heights, 0, gbl.rowHeights.length);
                heights[heights.length - 1] = label.getPreferredSize().height;
                gbl.rowHeights = heights;
            }
            // The scroll pane's preferred height is the label's height capped at four lines, e.g.
            // 64 for a 100-pixel label with 16-pixel lines, or 40 for a 40-pixel label; it also
            // sets its minimum to that size on each call so layout cannot squeeze it further.
            this.label2scrollpane = new JScrollPane(
                    label,
                    JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                    JScrollPane.HORIZONTAL_SCROLLBAR_NEVER) {
                public Dimension getPreferredSize() {
                    FontMetrics metrics = label.getFontMetrics(label.getFont());
                    int height = metrics.getAscent() + metrics.getDescent() + metrics.getLeading();
                    Dimension d1 = super.getPreferredSize();
                    Dimension d2 = label.getPreferredSize();
                    d1.height = Math.min(d2.height, 4*height);

                    SwingListDialog.this.label2scrollpane.setMinimumSize(d1);
                    return d1;
                }
            };
            // Removing every border makes the bullets look like plain text, not like a scrolling
            // box.
            this.label2scrollpane.setBorder(null);
            this.label2scrollpane.setViewportBorder(null);
            this.label2scrollpane.getViewport().setBorder(null);
            gbc.gridx = 0;
            gbc.gridwidth = 2;
            gbc.weightx = 0.0;
            // A weighty of 0.5 gives this row half the share of extra height that the list or
            // combo row receives.
            gbc.weighty = 0.5;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbl.setConstraints(this.label2scrollpane, gbc);
            this.add(this.label2scrollpane);
            // The viewport is coloured as well as the label, so no strip of a different background
            // shows around the text.
            if (gui.shouldUseCustomLookAndFeel()) {
            	try{
	            	this.label2scrollpane.getViewport().setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);
					label.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);
            	} catch(Error e) {}
            }
        }
    }

    /**
     * Creates the description label and adds it to the panel.
     */
    private JSDTScrollableLabel createDescriptionLabel(String description, GridBagLayout gbl, GridBagConstraints gbc) {

        // HTMLify makes the JLabel render HTML, so long descriptions wrap and any '<' in them
        // shows literally.
        final JSDTScrollableLabel label = new JSDTScrollableLabel(JSDTScrollableLabel.HTMLify(description));
        if (gui.shouldUseCustomLookAndFeel()) {
        	try{
        		label.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
        	} catch(Error e) {}
        }

        if (gbl.rowHeights == null) {
            gbl.rowHeights = new int[] {label.getPreferredSize().height};
        } else {
            int heights[] = new int[gbl.rowHeights.length + 1];
            System.arraycopy(gbl.rowHeights, 0, heights, 0, gbl.rowHeights.length);
            heights[heights.length - 1] = label.getPreferredSize().height;
            gbl.rowHeights = heights;
        }
        // Spans both columns, anchored to the west, and with zero weights it never grows.
        gbc.gridx = 0;
        gbc.gridwidth = 2;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.anchor = GridBagConstraints.WEST;
        gbl.setConstraints(label, gbc);
        this.add(label);
        return label;
    }

    /**
     * Starts the chooser in the current path if it names an existing directory; otherwise it uses
     * the parent of "/" as reported by FileSystemView.
     */
    private void doBrowse() {
        String myPath = null;
        if (this.comboEditor != null) {
            myPath = this.comboEditor.getText();
        } else {
            myPath = (String)this.combo.getSelectedItem();
        }

        File initialDir = null;
        if (myPath != null) {
            initialDir = new File(myPath);
        }
        if (initialDir == null || !initialDir.isDirectory()) {
            initialDir = FileSystemView.getFileSystemView().getParentDirectory(new File("/")); 
        }

        JFileChooser chooser = new JFileChooser(initialDir);
        chooser.setDialogType(JFileChooser.OPEN_DIALOG);
        chooser.setDialogTitle(JSDTPackageBuilderUtils.getResourceString("Deployer Browse"));
        // Only directories can be chosen; an approved choice replaces the path, and cancelling
        // leaves it unchanged.
        chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        if (chooser.showOpenDialog(JOptionPaneWithHelp.getFrameForComponent(this)) == JFileChooser.APPROVE_OPTION) {
            myPath = chooser.getSelectedFile().getPath();
            if (this.comboEditor != null) {
                this.comboEditor.setText(myPath);
            } else {
                this.combo.setSelectedItem(myPath);
            }
        }
        // Whether the chooser was approved or cancelled, focus returns to the editor with its text
        // selected.
        if (this.comboEditor != null) {
            this.comboEditor.grabFocus();
            this.comboEditor.select(0, this.comboEditor.getText().length());
        }
    }



    /**
     * Must be called after construction and before showing; the dialog is made modal and given the
     * standard WIDTH, and ResizeWindowAdapter re-fits it to the option pane when it opens.
     */
    public JDialog createDialog(Component parent, String title) {
        this.dialog = this.joph.createDialog(parent, title);
        this.dialog.setModal(true);
        this.dialog.setSize(AbstractGUIProgressInterface.WIDTH, this.dialog.getHeight());

        /* add listener so that we can handle resizing the window */
        this.dialog.addWindowListener(new ResizeWindowAdapter(this.joph, this.dialog, parent));
        // Whenever the dialog regains focus, for example after the file chooser closes, focus
        // moves to the combo editor with its text selected or to the list.
        this.dialog.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
                if (SwingListDialog.this.comboEditor != null) {
                    SwingListDialog.this.comboEditor.grabFocus();
                    SwingListDialog.this.comboEditor.select(0, SwingListDialog.this.comboEditor.getText().length());
                } else if (SwingListDialog.this.list != null) {
                    SwingListDialog.this.list.grabFocus();
                }
            }
        });


        // Requests the initial focus target before the dialog is shown.
        if (this.comboEditor != null) {
            this.comboEditor.grabFocus();
            this.comboEditor.select(0, this.comboEditor.getText().length());
        } else if (this.list != null) {
            this.list.grabFocus();
        }

        return this.dialog;
    }

    /**
     * Anything other than an Integer equal to OK_OPTION counts as cancelled: null, a value of
     * another type, or e.g. CANCEL_OPTION.
     */
    public boolean wasCancelled() {
        Object value = this.joph.getValue();

        if (value == null ||
            !(value instanceof Integer) ||
            ((Integer)value).intValue() != JOptionPane.OK_OPTION) {
            return true;
        }
        return false;
    }

    /**
     * Returns null when cancelled or in list mode; otherwise the editor text, or the selected item
     * when there is no editor.
     */
    public String getPath() {
        String returnValue = null;
        if (!wasCancelled() && this.combo != null) {
            if (this.comboEditor != null) {
                returnValue = this.comboEditor.getText();
            } else {
                returnValue = (String)this.combo.getSelectedItem();
            }
        } else {
            returnValue = null;
        }

        return returnValue;
    }

    /**
     * Returns null when cancelled or in browse mode; otherwise the selected list index, which is
     * -1 if nothing is selected.
     */
    public Integer getIndex() {
        if (!wasCancelled() && this.list != null) {
            return new Integer(this.list.getSelectedIndex());
        } else {
            return null;
        }
    }
}
