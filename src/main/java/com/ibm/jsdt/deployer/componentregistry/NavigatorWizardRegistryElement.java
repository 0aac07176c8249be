/*
 * Caches, for one navigator entry, the text colors, background and two line borders of one look
 * and feel, and pushes them onto the entry on demand. The superclass constructor calls
 * initializeProperties, which fills the fields according to the look and feel type passed in.
 * refresh then copies them to the entry and asks its navigator panel to redraw. The registry
 * builds one element per look and feel for each registered entry, so toggling only changes which
 * cached set gets applied.
 */
package com.ibm.jsdt.deployer.componentregistry;

import com.ibm.jsdt.deployer.LookAndFeelUtils;
import com.ibm.jsdt.deployer.navigator.NavigatorEntry;

import java.awt.Color;
import java.awt.Component;
import java.awt.SystemColor;

import javax.swing.JLabel;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;

/**
 * The NavigatorWizardRegistryElement is a WizardRegistryElement
 * that can change the colors and borders of a NavigatorEntry
 * between the LookAndFeel of the IBM Rapid Deployer and the system
 * LookAndFeel. This class uses the active, current, and inactive
 * colors of the NavigatorEntry along with the current default and
 * focus borders.
 */
public class NavigatorWizardRegistryElement extends WizardRegistryElement {

    /** The IBM copyright statement. */
    private static final String copyright = "(C) Copyright IBM Corporation 2005. "; //$NON-NLS-1$

    /**
     * These fields have no initializers, so the values assigned by initializeProperties during the
     * superclass constructor are kept. For a type other than IR_LAF or SYSTEM_LAF they all stay
     * null.
     */
    private Color textActiveColor;
    private Color textInactiveColor;
    private Color textCurrentColor;
    private Color background;
    private Border focusBorder;
    private Border defaultBorder;

    /**
     * @see WizardRegistryElement#WizardRegistryElement(Component, int)
     */
    public NavigatorWizardRegistryElement(final Component _component, final int lookAndFeelType) {
        // initializeProperties runs inside this call, before the rest of this constructor.
        super(_component, lookAndFeelType);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void refresh() {
        // A component that is not a NavigatorEntry makes this cast throw ClassCastException.
        final NavigatorEntry ne = getNavigatorEntry();
        ne.setTextActiveColor(getTextActiveColor());
        ne.setTextCurrentColor(getTextCurrentColor());
        ne.setTextInactiveColor(getTextInactiveColor());
        ne.setFocusBorder(getFocusBorder());
        ne.setDefaultBorder(getDefaultBorder());
        // Applies the default border just stored, not the focus border.
        ne.setBorder(ne.getDefaultBorder());
        ne.setBackground(getBackground());
        // Runs only after every value is set, so the panel redraws with the complete set.
        ne.getNavigatorPanel().refreshAll();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void initializeProperties() {
        if (getLookAndFeelType() == WizardComponentRegistry.IR_LAF) {
            // The result is discarded; the call only makes the cast fail at construction for a
            // component that is not a NavigatorEntry.
            getNavigatorEntry();
            setTextActiveColor(LookAndFeelUtils.COLOR_ACTIVE);
            setBackground(LookAndFeelUtils.COLOR_BG);
            setTextInactiveColor(LookAndFeelUtils.COLOR_INACTIVE);
            setTextCurrentColor(LookAndFeelUtils.COLOR_CURRENT);
            // Both borders are one-pixel line borders, so swapping them does not change the
            // entry's size. The default one matches the background and does not show.
            setDefaultBorder(new LineBorder(LookAndFeelUtils.COLOR_BG));
            setFocusBorder(new LineBorder(LookAndFeelUtils.COLOR_INACTIVE));
        }
        else if (getLookAndFeelType() == WizardComponentRegistry.SYSTEM_LAF) {
            // A fresh label supplies the current look and feel's label colors. Active and inactive
            // text get the same color, and the current entry uses the system text highlight.
            final JLabel junkLabel = new JLabel("ignore"); //$NON-NLS-1$
            setTextActiveColor(junkLabel.getForeground());
            setBackground(junkLabel.getBackground());
            setTextInactiveColor(junkLabel.getForeground());
            setTextCurrentColor(SystemColor.textHighlight);
            setDefaultBorder(new LineBorder(junkLabel.getBackground()));
            setFocusBorder(new LineBorder(junkLabel.getForeground()));
        }
    }

    private NavigatorEntry getNavigatorEntry() {
        return (NavigatorEntry)getComponent();
    }

    private Color getBackground() {
        return background;
    }

    private void setBackground(final Color background) {
        this.background = background;
    }

    private Color getTextActiveColor() {
        return textActiveColor;
    }

    private void setTextActiveColor(final Color textActiveColor) {
        this.textActiveColor = textActiveColor;
    }

    private Color getTextCurrentColor() {
        return textCurrentColor;
    }

    private void setTextCurrentColor(final Color textCurrentColor) {
        this.textCurrentColor = textCurrentColor;
    }

    private Color getTextInactiveColor() {
        return textInactiveColor;
    }

    private void setTextInactiveColor(final Color textInactiveColor) {
        this.textInactiveColor = textInactiveColor;
    }

    public Border getDefaultBorder() {
        return defaultBorder;
    }

    public void setDefaultBorder(final Border defaultBorder) {
        this.defaultBorder = defaultBorder;
    }

    public Border getFocusBorder() {
        return focusBorder;
    }

    public void setFocusBorder(final Border focusBorder) {
        this.focusBorder = focusBorder;
    }

}
