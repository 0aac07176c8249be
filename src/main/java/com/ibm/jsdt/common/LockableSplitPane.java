package com.ibm.jsdt.common;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JSplitPane;
import javax.swing.plaf.basic.BasicSplitPaneUI;

/** This subclass of JSplitPane allows the divider position to be locked in
* a provided location.
*
 */

@SuppressWarnings("serial")
public class LockableSplitPane extends JSplitPane {

	/**
	 * The only position the divider ever takes. The argument to setDividerLocation is ignored.
	 */
	private int dividerLocation;

	/** Creates a LockableJSplitPane with the specified orientation. Both of
	* the components will be non-null.
	*
	* @param orientation the desired orientation of the splitpane,
	* should be one of HORIZONTAL_SPLIT or VERTICAL_SPLIT.
	*
	* @param leftComponent - the left component to add to the split pane.
	* @param rightComponent - the right component to add to the split pane.
	* @param _dividerLocation - the position to lock the divider in.
	*/

	public LockableSplitPane (int orientation, Component leftComponent, Component rightComponent, int _dividerLocation) {
		super(orientation, leftComponent, rightComponent);
		dividerLocation = _dividerLocation;
		lockDivider(_dividerLocation);
	}

	/**
	 * dividerLocation stays 0, so every request puts the divider at 0 until lockDivider is called.
	 */
	public LockableSplitPane () {
		super();
	}


	/** Locks the divider in the passed location.
	 *
	 */

	public void lockDivider (int location) {
		// This must be set before the call below, because the override applies this field, not its
		// argument.
		dividerLocation = location;
		setDividerLocation(dividerLocation);
	} /* lockDivider */

	/** Sets the color of the divider in the split pane.
	 *
	 * @param c -- the color to set the divider bar.
	 */

	public void setDividerColor(Color c) {
		((BasicSplitPaneUI)this.getUI()).getDivider().setBackground(c);
	} /* setDividerColor() */

	/** Ignores the requested location and places the divider at the
	 * locked position specified by dividerLocation.
	 *
	 * @param location -- the requested divider location (ignored)
	 */

	@Override
	public void setDividerLocation (int location) {
		// Every call puts the divider back at the locked spot, whoever makes it. The proportional
		// setDividerLocation(double) also ends here.
		super.setDividerLocation(dividerLocation);
	} /* setDividerLocation */



}
