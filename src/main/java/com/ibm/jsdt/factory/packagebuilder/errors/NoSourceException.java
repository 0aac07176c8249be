package com.ibm.jsdt.factory.packagebuilder.errors;

import com.ibm.jsdt.factory.packagebuilder.JSDTPackageBuilderUtils;

import java.io.IOException;

/**
 * <p>Exception indicating that no source was given.
 * </p>
 *
 */
public class NoSourceException extends IOException
{
	/** String defines the IBM copyright. */
	private static final String copyright =
		"(C) Copyright IBM Corporation 2007.";

	public NoSourceException() {
		super( JSDTPackageBuilderUtils.getResourceString( "DPB Exception No Source" ) );
	}
}
