package com.ibm.jsdt.ismp.utils;

import com.ibm.jsdt.common.BeanUtils;
import com.installshield.util.LocalizedStringResolver;

/***
 * WindowsPathValidator is a class that validates the path format used in a Windows platform.
 */
public class WindowsPathValidator extends PathValidator
{
    // Copyright notice.
    private final static String   copyright1 =
        "Licensed Materials - Property of Example. 5724-A57 5724-J10";
    private final static String  copyright2 =
        "(C) Copyright Example Corporation 2002, 2005. All Rights Reserved.";
    private final static String  copyright3 =
        "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    // Metacharacters Not allowed by Windows in paths.
    private final char [] W32_OS2_META_CHARACTERS = new char [] { '"', '*', '/', ':', ';', '<', '>', '?', '|' };
    /**
     * This covers the shortest valid path, "C:\". It is checked first because the next checks read
     * charAt(0) to charAt(2), which would throw on a shorter string.
     */
    private final int W32_OS2_MINIMUM_PATH_LENGTH = 3;

    /**
     * The Resource bundle for this error messages.
     */
    private String resourceBundle = "RuntimeInstallerResourcesNLS";

    /**
     * Validates that the path (String instance) has the following format under the Windows 32 platform.
     * <p>
     * This format is:
     * <ul>
     * <li>
     *     The syntax of the format is: &lt;drive Letter&gt;:\&lt;dir&gt;\&lt;dir&gt;\&lt;filename&gt;
     * </li>
     * <li>
     *     It can not handle a Null String
     * </li>
     * <li>
     *     Can not contain metacharacters among the list:
     *     <ul>
     *     <li>
     *         \\
     *     </li>
     *     <li>
     *         \&quote;
     *     </li>
     *     <li>
     *         <
     *     </li>
     *     <li>
     *         >
     *     </li>
     *     <li>
     *         ?
     *     </li>
     *     <li>
     *         \*
     *     </li>
     *     <li>
     *         /
     *     </li>
     *     <li>
     *         |
     *     </li>
     *     <li>
     *         ;
     *     </li>
     *     <li>
     *         :
     *     </li>
     *     </ul>
     * </li>
     *
     * </ul>
     * </p>
     *
     * @param   path                The Path we are validating.
     * @param   resourceBundle      The resource bundle where the message is found.
     *
     * @return  the resolved message (String instance) if an error wants to be displayed in the GUI,
     *          the a null String instead.
     */
    public String validatePath(String path, String resourceBundle)
    {
        // The bundle is kept in the field, so later calls to validatePath(path) on this instance
        // use it too.
        this.resourceBundle = resourceBundle;
        return validatePath(path);
    }

    /**
     * Validates that the path (String instance) has the following format under the Windows 32 platform.
     * <p>
     * This format is:
     * <ul>
     * <li>
     *     The syntax of the format is: &lt;drive Letter&gt;:\&lt;dir&gt;\&lt;dir&gt;\&lt;filename&gt;
     * </li>
     * <li>
     *     It can not handle a Null String
     * </li>
     * <li>
     *     Can not contain metacharacters among the list:
     *     <ul>
     *     <li>
     *         \\
     *     </li>
     *     <li>
     *         "
     *     </li>
     *     <li>
     *         <
     *     </li>
     *     <li>
     *         >
     *     </li>
     *     <li>
     *         ?
     *     </li>
     *     <li>
     *         \*
     *     </li>
     *     <li>
     *         /
     *     </li>
     *     <li>
     *         |
     *     </li>
     *     <li>
     *         ;
     *     </li>
     *     <li>
     *         :
     *     </li>
     *     </ul>
     * </li>
     *
     * </ul>
     * </p>
     *
     * @param   path        The Path we are validating.
     *
     * @return  the resolved message (String instance) if an error wants to be displayed in the GUI,
     *          the a null String instead.
     */
    public String validatePath(String path)
    {
        String returnString = null;

        // A null path throws NullPointerException here rather than returning a message.
        if( path.length() < W32_OS2_MINIMUM_PATH_LENGTH )
        {
            returnString = LocalizedStringResolver.resolve(resourceBundle, "Must have at least 3 characters.", new String[] {path});
        }
        else if(!BeanUtils.isLetter(path.charAt(0)))
        {
            returnString = LocalizedStringResolver.resolve(resourceBundle, "The first letter has to be a letter", new String[] {path});
        }
        else if(path.charAt(1) != ':')
        {
            returnString = LocalizedStringResolver.resolve(resourceBundle, "The second character has to be a :", new String[] {path});
        }
        else if(path.charAt(2) != '\\')
        {
            returnString = LocalizedStringResolver.resolve(resourceBundle, "The third character has to be a \\", new String[] {path});
        }
        else if(path.indexOf("\\\\") != -1)
        {
            // A doubled backslash anywhere is rejected, including right after the drive, as in
            // "C:\\dir".
            returnString = LocalizedStringResolver.resolve(resourceBundle, "Character not allowed \\\\", new String[] {path});
        }
        // Get the index into directory/file portion of path to look for metacharacters not allowed.
        else if( InstallCommon.findStringCharacters(path.substring(3), W32_OS2_META_CHARACTERS) != -1 )
        {
            // The search starts after "C:\" so the drive colon is not flagged, but a later colon
            // as in "C:\a:b" is. Backslash is not in the list, so separators pass.
            returnString = LocalizedStringResolver.resolve(resourceBundle, "Character not allowed", new String[] {path});
        }
        else
        {
            // Do the base OS validation.
            char metaCharacter=0;

            // The base check runs only after every Windows check passes. It returns 0 when nothing
            // is found, otherwise the offending character, which is passed ahead of the path.
            if((metaCharacter = super.validateBaseAsciiChars(path)) != 0)
            {
                returnString = LocalizedStringResolver.resolve(resourceBundle, "Character not allowed for Unix", new String[] {metaCharacter+"", path});
            }
        }

        // Null means the path is valid. Checks stop at the first failure, so at most one message
        // is returned.
        return returnString;

    }
}
