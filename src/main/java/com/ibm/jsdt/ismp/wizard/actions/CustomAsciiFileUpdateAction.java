package com.ibm.jsdt.ismp.wizard.actions;

import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.installshield.wizard.WizardBean;
import com.installshield.wizard.WizardBeanEvent;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * Updates the lines of an ascii file that contain one of the search strings.
 *  
 */
public class CustomAsciiFileUpdateAction extends WizardBean {

    private static final String copyright0 = "Licensed Materials - Property of IBM";
    private static final String copyright1 = "5724-J10 ";
    private static final String copyright2 = "(C) Copyright IBM Corp. 2005 All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    
    private String[] 	searchStrings 		= new String[0];
    private String 		replacementString 	= "";
    private String 		skipLineString 		= "";
    private String 		file 				= "";
    /**
     * Defaults to 0, which is BEGIN. Any value other than BEGIN, END or OVERWRITE leaves matching
     * lines unchanged.
     */
    private int 		insertionPoint;
    
    public static final int BEGIN 		= 0;		//BEGIN means add text to the beginning of the line.
    public static final int END 		= 1;		//END means add text to the end of the line.
    public static final int OVERWRITE 	= 2;		//OVERWRITE means replace the search string with the replacement string.

    /**
     * When execute() is called, the replacement string is added to the beginning or
     *  end of each line where a search string has been found in an ascii file, or
     *  replaces the search string in it. A line will not be modified if it contains
     *  the skip line string, it will just be skipped.
     */
    @Override
    public void execute(WizardBeanEvent event) {
        BufferedReader readFile = null;
        PrintWriter writeFile = null;
        try {
            // If skipLineString is null or empty no line will be skipped.
            boolean skipLineStringIsNull = false;
            // A null skip string is turned into "" so the resolve and contains calls below have a
            // value. Both null and empty mean no line is skipped.
            if(skipLineString == null) {
                skipLineString = "";
                skipLineStringIsNull = true;
            } else if (skipLineString.equals("")) {
                skipLineStringIsNull = true;
            } 
            
            StringBuffer lines = new StringBuffer("");
            
            // Resolve variables and ISMP tokens in the String attributes in the xml
            setFile(resolveString(getFile()));
            setSkipLineString(resolveString(getSkipLineString()));
            skipLineStringIsNull = skipLineStringIsNull || "".equals(getSkipLineString());
            setReplacementString(resolveString(getReplacementString()));
            GenericUtils.resolveStrings(this, searchStrings);         
            
            readFile = new BufferedReader(new FileReader(getFile()));
            
            String currentLine = "";
            while ( (currentLine = readFile.readLine()) != null ) {
                // Each search string is tested against the line as already changed by earlier
                // ones, so order matters. With BEGIN or END, the replacement is added once per
                // matching search string.
                for (int x = 0; x < searchStrings.length; x++) {
                    
                    // A null entry in searchStrings throws NullPointerException here. The catch
                    // logs it before the rewrite, so the file is left unchanged.
                    int index = currentLine.indexOf(searchStrings[x]);        
                    
                    if ( (skipLineStringIsNull || (!currentLine.contains(skipLineString) ) ) && (index != -1) ) {
                        
                        if (insertionPoint == BEGIN) {
                            currentLine = replacementString + currentLine;
                        } 
                        else if (insertionPoint == END) {
                            currentLine = currentLine + replacementString;
                        }
                        else if (insertionPoint == OVERWRITE) {
                           
                            // Blank or whitespace-only search strings are not overwritten; an
                            // empty string would match at every position.
                            if ( searchStrings[x] != null && ! searchStrings[x].trim().equals("") ) {
                                
                                String part1 = "";
                                String part2 = "";
                                
                                // Every occurrence is replaced; for example "a=x;b=x" with search
                                // "x" and replacement "yy" gives "a=yy;b=yy". Searching after the
                                // inserted text keeps a replacement that contains the search
                                // string from matching again.
                                while ( index != -1 ) {
                                    
                                    part1 = currentLine.substring( 0, index );
                                    part2 = currentLine.substring( part1.length() + searchStrings[x].length() );
                                    currentLine = part1 + replacementString + part2;
                                    
                                    // continue searching after the inserted replacement
                                    index = currentLine.indexOf(searchStrings[x], part1.length() + replacementString.length());
                                }
                            }
                        }
                    } 
                } // Check next search string
                // readLine drops the original line endings, so each line, including the last, is
                // written with the platform line separator.
                lines.append(currentLine + System.getProperty("line.separator"));
            } // While
            // The whole file is read into memory and the reader closed before the same file is
            // opened for writing, which truncates it.
            readFile.close();
            
            
            writeFile = new PrintWriter(new BufferedWriter(new FileWriter(new File(getFile()))));
            writeFile.write(lines.toString());
            writeFile.flush();
            writeFile.close();
            
            
        } catch (Exception e) {
            // Log the error
            logEvent(this, "err", e);
        }// catch                
        finally {
            if (writeFile != null) {
                writeFile.close();
            }
            if (readFile != null) {
                try {
                    readFile.close();
                } catch (IOException e) {
                    logEvent(this, "err", e);
                }
            }
        }
    } // execute method
    

    /**
     * @return the insertionPoint
     */
    public int getInsertionPoint() {
        return insertionPoint;
    }

    /**
     * @param insertionPoint the insertionPoint to set
     */
    public void setInsertionPoint(int insertionPoint) {
        this.insertionPoint = insertionPoint;
    }

    /**
     * @return the replacementString
     */
    public String getReplacementString() {
        return replacementString;
    }

    /**
     * @param replacementString the replacementString to set
     */
    public void setReplacementString(String replacementString) {
        this.replacementString = replacementString;
    }

    /**
     * @return the skipLineString
     */
    public String getSkipLineString() {
        return skipLineString;
    }

    /**
     * @param skipLineString the skipLineString to set
     */
    public void setSkipLineString(String skipLineString) {
        this.skipLineString = skipLineString;
    }

    /**
     * @return the file
     */
    public String getFile() {
        return file;
    }

    /**
     * @param file the file to set
     */
    public void setFile(String file) {
        this.file = file;
    }

    /**
     * @return the searchStrings
     */
    public String[] getSearchStrings() {
        return searchStrings;
    }

    /**
     * @param searchStrings the searchStrings to set
     */
    public void setSearchStrings(String[] searchStrings) {
        this.searchStrings = searchStrings;
    }

}
