package com.ibm.jsdt.factory.packagebuilder.errors;

import com.ibm.jsdt.factory.packagebuilder.JSDTPackageBuilderUtils;

import java.io.File;
import java.io.IOException;

/**
 * <p>
 * Exception indicating that the source is not a directory.
 * </p>
 */
public class SourceNotDirectoryException extends IOException
{
    /** String defines the IBM copyright. */
    private static final String copyright = "(C) Copyright IBM Corporation 2007.";

    private File                sourceFile = null;

    public SourceNotDirectoryException(File file) {
        super( JSDTPackageBuilderUtils.format("DPB Exception Source Not Directory",
                new String[] { file.getAbsolutePath() }));
        sourceFile = file;
    }
}
