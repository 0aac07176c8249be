package com.ibm.jsdt.factory.packagebuilder.errors;

import com.ibm.jsdt.factory.packagebuilder.JSDTPackageBuilderUtils;

import java.io.File;
import java.io.IOException;
import java.text.NumberFormat;

/**
 * <p>Exception indicating that a source only partially matches.</p>
 *
 */

public class SourceMatchException extends IOException
{
	/** String defines the IBM copyright. */
	private static final String copyright = "(C) Copyright IBM Corporation 2007.";

	/** Details of the mismatch. */
	public File     sourceFile   = null;
	public double   percentMatch = 0;

	public SourceMatchException( File file, double match ) {
		super( JSDTPackageBuilderUtils.format(
			"DPB Exception Source Match",
			new String[] { file.getAbsolutePath(), NumberFormat.getPercentInstance().format(match) } ));
		sourceFile   = file;
		percentMatch = match;
	}
}
