package com.ibm.jsdt.factory.packagebuilder.errors;

import com.ibm.jsdt.factory.packagebuilder.JSDTPackageBuilderUtils;

import java.io.File;
import java.io.IOException;

/**
 * <p>Exception indicating that the checksum for a file is missing.</p>
 *
 */

public class ChecksumMissingException extends IOException
{
	/** String defines the IBM copyright. */
	private static final String copyright = "(C) Copyright IBM Corporation 2007.";

	public File  sourceFile = null;

	public ChecksumMissingException( File file ) {
		super( JSDTPackageBuilderUtils.format(
			"DPB Exception Checksum Missing",
			new String[] {
				file.getAbsolutePath() }) );
		sourceFile = file;
	}
}
