package com.ibm.jsdt.ismp.wizard.actions;

import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;

/**
 * Determines the drive letter of a given path.
 */
public class WindowsDriveLetter extends WizardAction {

	private static final String	copyright	= "(C) Copyright IBM Corporation 2003.";

	/**
	 * This property provides a general store for the drive letter.
	 */
	private String				driveLetter;

	/**
	 * This property provides the path that contains the drive letter we are looking for.
	 * This bean can deal with values that have ISMP style variable references, so if a class member variable is needed,
	 * use a string like this $P(absoluteInstallLocation). If you are trying to determine the drive letter of a static
	 * file or location, use a hard coded value like C:\tmp
	 */
	private String				pathContainingDriveLetter	= "$P(absoluteInstallLocation)";

	/**
	 * @return Returns the DriveLetter.
	 */
	public String getDriveLetter() {
		// This is null until execute has run.
		return driveLetter;
	}

	/**
	 * @param driveLetter The DriveLetter to set.
	 */
	private void setDriveLetter(String driveLetter) {
		this.driveLetter = driveLetter;
	}

	/**
	 * This method will determine the drive letter for the drive that contains the pathContainingDriveLetter supplied by
	 * the caller. It will set the result in a class property that can then be retrieved by the caller using the
	 * getDriveLetter accessor method.
	 */
	public void execute(WizardBeanEvent event) {
		String resolvedPath;

		//temp variable
		char temp;

		// resolve the returned string in case it is a property.
		resolvedPath = resolveString( pathContainingDriveLetter );
		// return the first char.
		temp = resolvedPath.charAt( 0 );
		// The drive letter is only the first character of the resolved path, so "C:\tmp" gives
		// "C". The character is not checked, and an empty resolved path makes charAt throw.
		setDriveLetter( temp + "" );

		return;
	}

	/**
	 * This method returns the path that contains the drive letter we are looking for.
	 * 
	 * @return Returns the pathContainingDriveLetter as String.
	 */
	public String getPathContainingDriveLetter() {
		return pathContainingDriveLetter;
	}

	/**
	 * @param setPathContainingDriveLetter The pathContainingDriveLetter to set.
	 */
	public void setPathContainingDriveLetter(String setPathContainingDriveLetter) {
		pathContainingDriveLetter = setPathContainingDriveLetter;
	}

}
