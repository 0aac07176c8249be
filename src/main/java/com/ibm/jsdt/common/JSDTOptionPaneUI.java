package com.ibm.jsdt.common;

import com.ibm.jsdt.deployer.LookAndFeelUtils;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.util.Arrays;
import java.util.Stack;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.plaf.BorderUIResource;
import javax.swing.plaf.basic.BasicOptionPaneUI;

/** JSDTOptionPaneUI - customized class to add help button to
 *  pane and resize the text message area. */

public class JSDTOptionPaneUI extends BasicOptionPaneUI {
    private final static String copyright = "(C) Copyright Sample Vendor 2007.";

    /**
     * When null, no help button is added and the standard button layout is kept.
     */
    private String helpID;
    private boolean customLookAndFeel = false;

    /** JSDTOptionPaneUI constructor, taking the helpId of the
     * OptionPane itself. */
    public JSDTOptionPaneUI(String helpId, boolean customLookAndFeel) {
        super();
        this.helpID = helpId;
        this.customLookAndFeel=customLookAndFeel;
    }

    @Override
    // Override createButtonArea method to set special layout manager.
    protected Container createButtonArea() {
        Container parentMethod;
        parentMethod = super.createButtonArea();

        if (helpID != null) {
            // Only the help layout pushes the first button left. It syncs all widths and uses 6
            // pixels of padding.
            parentMethod.setLayout(new JSDTButtonAreaLayout(true, 6, customLookAndFeel));
        }
        if (customLookAndFeel) {
            // Any Error raised here leaves the default background on the button area.
            try {
                parentMethod.setBackground(LookAndFeelUtils.WIZARD_SECONDARY_BACKGROUND);
            } catch (java.lang.Error err) {
                // do nothing for now.
            }
        }

        return parentMethod;
    }

    /** Override of addButtonComponents method, the method which adds
     * buttons to the OptionPane. For our purpose, we want to <i>prepend</i>
     * a Help button to the standard buttons, and that's all we're doing. */
    protected void addButtonComponents(Container buttonArea, Object[] buttons, int initialIndex) {
        if (helpID != null) {
            // The help button is added first, so it is index 0, the child that the layout follows
            // with the leftover space.
            buttonArea.add(new JOptionPaneWithHelp.HelpButton(helpID));
        }
        super.addButtonComponents(buttonArea, buttons, initialIndex);
    }

    @Override
    // Override createMessageArea method to set a black outer border and a border with empty insets inside the black border.
    protected Container createMessageArea() {
        Container myMessageArea = super.createMessageArea();
        if (customLookAndFeel) {
            myMessageArea.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);
        }
        // Border and backgrounds are applied only when the message area is a JPanel.
        if (myMessageArea instanceof JPanel) {
            Border lineBorder = BorderUIResource.getBlackLineBorderUIResource();   //use a black line border
            Border spaceBorder = BorderFactory.createEmptyBorder(10, 10, 10, 10);   // use an empty border as an inset
            Border border = new CompoundBorder(lineBorder, spaceBorder);

            ((JPanel)myMessageArea).setBorder(border);
            if (customLookAndFeel) {
                //push all components into a stack
                Stack children = new Stack();
                // Walks nested panels with an explicit stack. Only JPanels are recolored and
                // searched further; other components keep their colors.
                children.addAll(java.util.Arrays.asList(((JPanel)myMessageArea).getComponents()));
                while (!children.isEmpty()) {
                    //get child
                    Component child = (Component) children.pop();
                    //if we have a panel, then add its children
                    if (child instanceof JPanel) {
                        ((JPanel)child).setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);
                        children.addAll(java.util.Arrays.asList(((JPanel)child).getComponents()));
                    }
                }
            }
        }

        return myMessageArea;
    }

    /** The variant of ButtonAreaLayout used by
     * the JSDTOptionPaneUI class. */
    public class JSDTButtonAreaLayout
            extends BasicOptionPaneUI.ButtonAreaLayout {

        /**
         * Shadows the outer class's field of the same name.
         */
        boolean customLookAndFeel;

        public JSDTButtonAreaLayout(boolean syncAllWidths, int padding, boolean customLookAndFeel) {
            super(syncAllWidths, padding);
            this.customLookAndFeel = customLookAndFeel;
        }
        /**
         * Fonts are replaced on the first layout only, so buttons added later keep their own font.
         */
        boolean firstTime = true;

        @Override
        /** Layout container to reflect button widths and, additionally,
         * to add an extra padding width after the first button. */
        public void layoutContainer(Container container) {
            int numChildren;
            Component[] children = container.getComponents();
            if (children != null && (numChildren = children.length) > 0) {
                //one time substitution of button fonts
                if (firstTime && customLookAndFeel) {
                    //don't do this again
                    firstTime = false;
                    //loop through children
                    try {
                        for (int i = 0; i < children.length; i++) {
                            //if child is button, change font
                            if (children[i] instanceof JButton) {
                                ((JButton)children[i]).setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
                            }
                        }
                    } catch (Error err) {
                        //Do nothing for now.
                    }
                }

                Insets insets = container.getInsets();

                int yLocation = insets.top;

                Dimension[] sizes = new Dimension[numChildren];
                int maxWidth = 0;
                int totalWidth = 0;

                // Find the preferred component sizes.
                for (int i = 0; i < numChildren; i++) {
                    sizes[i] = children[i].getPreferredSize();

                    totalWidth += sizes[i].width;

                    if (syncAllWidths) {
                        maxWidth = Math.max(maxWidth, sizes[i].width);
                    }
                }

                if (syncAllWidths) {
                    // Example: widths 60, 80, 70 give 80*3 = 240, plus 6*2 padding = 252. In a
                    // 400-wide area with no insets, extraPadding is 148, so the buttons sit at x =
                    // 0, 234 and 320, and the last ends at 400.
                    totalWidth = maxWidth * numChildren;
                }

                totalWidth += padding * (numChildren - 1);

                // The space left over goes after the first button, pushing
                // the other buttons to the right edge.
                int extraPadding = container.getSize().width - insets.left - insets.right - totalWidth;
                int xLocation = insets.left;

                for (int i = 0; i < numChildren; i++) {
                    // When widths are not synced, maxWidth is 0 and each button keeps its
                    // preferred width.
                    children[i].setBounds(xLocation, yLocation, Math.max(maxWidth,
                            sizes[i].width), sizes[i].height);
                    xLocation += children[i].getBounds().width + padding;
                    if (i == 0) {
                        xLocation += extraPadding;
                    }
                }
            }
        }
    }
}
