package com.ibm.jsdt.common;

import java.util.Arrays;

/**
 * Validates trace settings input such as the trace file name and file size.
 */
public class TraceSettingsInputValidator {

    private static final String copyright = "(C) Copyright IBM Corporation 2005. ";



/**
* Validates to see if a name is acceptable given the OS of the target platform.
* @param fileName - String - a inputed file name.
* @return char - invalidChar - the invalid character. Returns '\0' if the fileName is valid.
 */
public char validateFileName(String fileName){
    char invalidChar = '\0';
    char[] invalidLinuxChars =  {'!', '\"', '#', '$', '%', '&', '\'', '(', ')', '*', ',', ':', ';', '<', '=', '>', '?', '@', '[', '\\', ']', '^', '`', '{', '|', '}', '~', '/'};
    char[] invalidWindowsChars = {'\"', '*', '/', ':', ';', '<', '>', '?', '|', '\\'};

    // If the platform is neither Windows nor Linux/AIX, no check runs and '\0' (valid) is
    // returned.
    if(BeanUtils.isWindows()) invalidChar = findInvalidCharacters(fileName, invalidWindowsChars);
    if(BeanUtils.isLinux() || BeanUtils.isAix()) invalidChar = findInvalidCharacters(fileName, invalidLinuxChars);

    return invalidChar;
}


/** 
 * Validates to see if a size is acceptable using minimal criteria
 * @param size - String - a inputed file size.
 * @return boolean - true if the size is a positive integer, false otherwise.
 */
public boolean validateFileSize(String size) { 
    boolean valid = true;
    int value = -1;   
    
    try {
      value = Integer.parseInt(size);
     }
    catch(NumberFormatException nfe){
      valid = false;
    }
    
    // This overwrites the flag set in the catch. Unparsable input leaves value at -1, so it still
    // yields false, as do "0" and negative numbers.
    valid = (value > 0);
    
    return valid;
  }

/** 
 * HELPER METHOD to be used by ValidateFileName()
 * @param fileName - String - a inputed file name.
 * @param invalidChars - array of chars - containing either the linux or windows characters.
 * @return char - invalidChar - the first invalid character found, or '\0' if it is a valid file name
 */
private char findInvalidCharacters(String fileName, char[] invalidChars){
    char invalidChar = '\0';
    char[] stringCharArray = fileName.toCharArray();
    // Sorting a copy of the name allows a binary search for each invalid character. The result is
    // the first hit in the invalid list's order, not in the name. For example, "a|b:c" on Windows
    // returns ':', because ':' comes before '|' in that list.
    Arrays.sort(stringCharArray);
    
    // The loop stops at the first invalid character found.
    for(int i=0; i<invalidChars.length && invalidChar=='\0'; i++){
        if(Arrays.binarySearch(stringCharArray, invalidChars[i])>=0) invalidChar = invalidChars[i]; 
    }

    return invalidChar;
}

}
