/*
 * Checks that a string is an acceptable absolute Unix path and returns a localized error message,
 * or null when the path passes. The checks run in a fixed order (length, leading slash, doubled
 * slash, spaces, shell meta characters) and only the first failure is reported. Message keys are
 * resolved against a resource bundle name that a caller may replace.
 */
package com.ibm.jsdt.ismp.utils;

import com.installshield.util.LocalizedStringResolver;

/**
 * I validate a unix path.
 *
 */
public class UnixPathValidator extends PathValidator
{
  @SuppressWarnings("unused")
  private final static String copyright1 = "Licensed Materials - Property of IBM. 5724-A57 5724-J10";

  @SuppressWarnings("unused")
  private final static String copyright2 = "(C) Copyright IBM Corporation 2002, 2005. All Rights Reserved.";

  @SuppressWarnings("unused")
  private final static String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

  //////////////////////////////////////////////////////
  // INSTANCE VARIABLE
  //////////////////////////////////////////////////////
  /**
   * Resource bundle used to resolve the error messages.
   */
  private String                 resourceBundle   = "RuntimeInstallerResourcesNLS";

  //////////////////////////////////////////////////////
  // CONSTANTS
  //////////////////////////////////////////////////////
  private final char             UNIX_META_CHARACTERS[] = { '!', '"', '#', '$', '%', '&', '\'', '(', ')', '*', ',', ':', ';', '<', '=', '>', '?', '@',
                                                            '[', '\\', ']', '^', '`', '{', '|', '}', '~'               };
  /**
   * Paths shorter than this are rejected before any character is inspected.
   */
  private final int              UNIX_MINIMUM_PATH_LENGTH   = 1;
  
  //////////////////////////////////////////////////////
  // OVERRIDDEN METHODS
  //////////////////////////////////////////////////////
  public String validatePath( String pathName, String resourceBundle )
  {
    // The bundle name is stored on the instance, so it also applies to later calls of the
    // one-argument validatePath.
    this.resourceBundle = resourceBundle;
    return validatePath( pathName );
  }

  public String validatePath( String pathName )
  {
    String error = null;

    // pathName must not be null; its length is read before any check.
    if( pathName.length() < UNIX_MINIMUM_PATH_LENGTH )
      error = LocalizedStringResolver.resolve( resourceBundle, "Path must have at least 1 character", new String[] { pathName } );
    else if( pathName.charAt( 0 ) != '/' )
      error = LocalizedStringResolver.resolve( resourceBundle, "The first character has to be a /", new String[] { pathName } );
    else if( pathName.indexOf( "//" ) != -1 )
      error = LocalizedStringResolver.resolve( resourceBundle, "Character not allowed //", new String[] { pathName } );
    else if( InstallCommon.findStringCharacters( pathName.substring( 1 ), new char[] { ' ' } ) != -1 )
      error = LocalizedStringResolver.resolve( resourceBundle, "SpacesInDestPath", new String[] { pathName } );
    else
    {
      int indexOfBadCharacters;
      // The leading slash is skipped, and the returned index is used as an index into
      // UNIX_META_CHARACTERS to name the offending character in the message.
      if( ( indexOfBadCharacters=InstallCommon.findStringCharacters( pathName.substring(1), UNIX_META_CHARACTERS ) ) != -1 )
        error = LocalizedStringResolver.resolve( resourceBundle, "Character not allowed for Unix", new String[] { UNIX_META_CHARACTERS[indexOfBadCharacters]+"", pathName } );
    }

    return error;
  }

  // ----------------- ACCESSOR METHODS ---------------------------------------

  public char[] getInvalidUnixCharacters()
  {
    // Returns the validator's own array, so changes to it alter what validatePath rejects.
    return UNIX_META_CHARACTERS;
  }

}
