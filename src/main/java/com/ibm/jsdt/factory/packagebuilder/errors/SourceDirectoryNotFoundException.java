package com.ibm.jsdt.factory.packagebuilder.errors;

import com.ibm.jsdt.factory.packagebuilder.JSDTPackageBuilderUtils;

import java.io.File;
import java.io.IOException;

/**
 * <p>Exception indicating that the source directory was not found.</p>
 *
 */
public class SourceDirectoryNotFoundException extends IOException
{
	/** String defines the IBM copyright. */
	private static final String copyright =
		"(C) Copyright IBM Corporation 2007.";

	public File source = null;

	public SourceDirectoryNotFoundException( File file ) {
		super( JSDTPackageBuilderUtils.format(
			"DPB Exception Source Directory Not Found",
			new String[] { file.getAbsolutePath() } ));
		source = file;
	}
}
