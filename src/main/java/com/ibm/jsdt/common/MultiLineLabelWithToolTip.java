package com.ibm.jsdt.common;

import com.ibm.jsdt.deployer.LookAndFeelUtils;

import javax.swing.JToolTip;
import javax.swing.ToolTipManager;

/**
 * This class is a MultiLineLabel with a *slightly* different tool tip.
 */
public class MultiLineLabelWithToolTip extends MultiLineLabel {
	/**
	 * This class extends MultiLineLabel by adding a multi-line tool tip that uses the
	 * wizard tool tip font.
	 */
	private static final String copyright1 = "Licensed Materials - Property of Sample Vendor Inc. 5724-J10";
	private static final String copyright2 = "(C) Copyright Sample Vendor Inc. 2005. All Rights Reserved.";
	private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with Sample Vendor Inc.";

	public MultiLineLabelWithToolTip() {
		super();
	}

	public MultiLineLabelWithToolTip(String s) {
		super(s);
	}

	/**
	 * Override the tool tip creation so that we can set the tool tip font to the wizard
	 * tool tip font.
	 */

	public JToolTip createToolTip() {
		final MultiLineToolTip toolTip = new MultiLineToolTip();
		// Every tool tip creation sets the dismiss delay on the shared ToolTipManager, which
		// affects every tool tip in the application.
		toolTip.setFont(LookAndFeelUtils.DEFAULT_WIZARD_TOOL_TIP_FONT);
		// keep tool tips up for 30 seconds
		ToolTipManager.sharedInstance().setDismissDelay(30000);
		return toolTip;
	}
}
