package com.ibm.jsdt.factory.packagebuilder.errors;

import com.ibm.jsdt.factory.packagebuilder.JSDTPackageBuilderUtils;

import java.io.File;
import java.io.IOException;

/**
 * <p>Exception indicating an I/O failure on a directory.</p>
 *
 */
public class DirectoryIOException extends IOException
{
	/** String defines the IBM copyright. */
	private static final String copyright =
		"(C) Copyright IBM Corporation 2007.";

	public File file = null;

	public DirectoryIOException( File source ) {
		super( JSDTPackageBuilderUtils.format(
			"DPB Exception Directory IO",
			new String[] { source.getAbsolutePath() } ));
		file = source;
	}
}
