package com.ibm.jsdt.factory.packagebuilder.errors;

import com.ibm.jsdt.factory.packagebuilder.JSDTPackageBuilderUtils;

import java.io.File;
import java.io.IOException;

/**
 * <p>Exception indicating that the size of a file does not match its checksum.</p>
 *
 */

public class ChecksumMatchException extends IOException
{
	/** String defines the IBM copyright. */
	private static final String copyright = "(C) Copyright IBM Corporation 2007.";

	/** Details of the mismatch. */
	public File    sourceFile = null;
	public double  targetSize = 0;
	public double  actualSize = 0;

	public ChecksumMatchException( File file, double target, double actual ) {
		super( JSDTPackageBuilderUtils.format(
			"DPB Exception Checksum Match",
			new String[] {
				file.getAbsolutePath(),
				Double.toString(target),
				Double.toString(actual) }) );
		sourceFile = file;
		targetSize = target;
		actualSize = actual;
	}
}
