package com.ibm.jsdt.factory.packagebuilder.errors;

import com.ibm.jsdt.factory.packagebuilder.JSDTPackageBuilderUtils;

import java.io.IOException;

/**
 * <p>Exception indicating that a size does not match the expected size.</p>
 *
 */
public class FileSizeException extends IOException
{
	/** String defines the IBM copyright. */
	private static final String copyright =
		"(C) Copyright IBM Corporation 2007.";

	public double  targetSize   = 0;
	public double  actualSize   = 0;

	public FileSizeException( double target, double actual ) {
		super( JSDTPackageBuilderUtils.format(
			"DPB Exception File Size",
			new String[] {
				Double.toString(target),
				Double.toString(actual) }) );

		targetSize   = target;
		actualSize   = actual;
	}
}
