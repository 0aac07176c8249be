package com.ibm.jsdt.ismp.wizard.actions;

import com.ibm.jsdt.common.BeanUtils;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;

import java.io.File;

/**
 * This action returns the MS Windows shortname for the specified directory path.
 *
 */
public class WindowsShortnameAction extends WizardAction {

	private final static String copyright0 = "Licensed Materials - Property of IBM";

	private final static String copyright1 = "5724-J10 ";

	private final static String copyright2 = "(C) Copyright IBM Corp. 2007 All Rights Reserved.";

	private final static String copyright3 = "US Government Users Restricted Rights - " + "Use, duplication or disclosure restricted by GSA "
			+ "ADP Schedule Contract with IBM Corp.";

	// Path for which we want to get the MS Windoes "short name".
	private String path;

	// MS Windows "short name" result for path.
	private String shortName;

	/**
	 * Returns the path.
	 * 
	 * @return String
	 * @uml.property name="path"
	 */
	public String getPath() {
		return path;
	}

	/**
	 * Sets the path.
	 * 
	 * @param path The path to set
	 * @uml.property name="path"
	 */
	public void setPath(String path) {
		this.path = path;
	}

	/**
	 * Returns the shortName.
	 * 
	 * @return String
	 * @uml.property name="shortName"
	 */
	public String getShortName() {
		// This is null until execute has run.
		return shortName;
	}

	/**
	 * Sets the shortName.
	 * 
	 * @param shortName The shortName to set
	 * @uml.property name="shortName"
	 */
	private void setShortName(String shortName) {
		this.shortName = shortName;
	}

	/**
	 * @see com.installshield.wizard.WizardAction#execute WizardAction.execute
	 */
	public void execute(WizardBeanEvent event) {
		try {
			File file = new File(resolveString(getPath()));
			// Short names only exist on Windows; elsewhere the absolute path is used.
			if (BeanUtils.isWindows()) {
				if (!file.exists()) {
					// Remember the highest missing directory so everything mkdirs creates can be removed.
					File top = file.getAbsoluteFile();
					while (top.getParentFile() != null && !top.getParentFile().exists()) {
						top = top.getParentFile();
					}
					// Create the directory temporarily so its short name can be obtained.
					file.mkdirs();
					// The short name is taken while the temporary directory exists.
					setShortName(BeanUtils.getShortNamePath(file.getAbsolutePath()));
					// Remove the directory and every parent directory that mkdirs created.
					File dir = file.getAbsoluteFile();
					while (dir.delete() && !dir.equals(top)) {
						dir = dir.getParentFile();
					}
				} else {
					setShortName(BeanUtils.getShortNamePath(file.getAbsolutePath()));
				}
			} else {
				setShortName(file.getAbsolutePath());
			}
		} catch (Exception ex) {
			// On any failure shortName keeps its previous value, which is null before the first
			// run.
			logEvent(this, "err", ex);
		}
	}
}
