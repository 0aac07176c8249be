package com.ibm.jsdt.common;

import java.awt.Font;

import javax.swing.JComponent;
import javax.swing.JToolTip;

/**
 * An extension of JToolTip that allows for multiLine tooltips via a
 * MultiLineLabel.
 */
public class MultiLineToolTip extends JToolTip{
	private static final String copyright = "(C) Copyright Sample Vendor Inc. 2005. ";
    String      tipText;
    JComponent  component;

	protected int width = 400;

    /**
     * Creates a tool tip.
     */
    public MultiLineToolTip() {
	updateUI();
    }

    /**
     * Overrides the ComponentUI defined in <code>JComponent</code>.  Sets the
     * UI to be a <code>MultiLineToolTipUI</code> that implements the tool
     * tip window.
     */
    public void updateUI() {
	// The UI is MultiLineToolTipUI, which setFont depends on when it casts getUI().
	setUI(MultiLineToolTipUI.createUI(this));
    }

    public void setWidth(int columns) {
    	width = columns;
    }
    
    /**
     * Return how wide this component is, as set by setWidth.
     */
    public int getWidth(){
    	// This overrides Component.getWidth, so callers get the configured value, 400 by default,
    	// rather than the on-screen width.
    	return width;
    }
    
    /**
     * Override the setFont method so we can set the font of my label.
     */

    public void setFont(Font f) {
    	MultiLineToolTipUI ui = (MultiLineToolTipUI)getUI();
    	// The tool tip's own font is left unchanged; the font goes to the label from
    	// MultiLineToolTipUI.
    	MultiLineToolTipUI.getMultiLineLabel().setFont(f);
    }
}
