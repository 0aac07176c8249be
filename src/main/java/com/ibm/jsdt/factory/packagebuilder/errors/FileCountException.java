package com.ibm.jsdt.factory.packagebuilder.errors;

import com.ibm.jsdt.factory.packagebuilder.JSDTPackageBuilderUtils;

import java.io.IOException;

/**
 * <p>Exception indicating that the number of files does not match the
 * expected count.</p>
 *
 */
public class FileCountException extends IOException
{
	/** String defines the IBM copyright. */
	private static final String copyright =
		"(C) Copyright IBM Corporation 2007.";

	public double  targetCount   = 0;
	public double  actualCount   = 0;

	public FileCountException( double target, double actual ) {
		super( JSDTPackageBuilderUtils.format(
			"DPB Exception File Count",
			new String[] {
				Double.toString(target),
				Double.toString(actual) }) );

		targetCount   = target;
		actualCount   = actual;
	}
}
