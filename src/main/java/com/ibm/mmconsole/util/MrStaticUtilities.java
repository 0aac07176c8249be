package com.ibm.mmconsole.util;

import com.ibm.icu.lang.UCharacter;
import com.ibm.icu.text.UTF16;

import java.util.Calendar;
import java.util.StringTokenizer;

/**
 * Utility methods used to facilitate console operation.
 */

public class MrStaticUtilities {
    
    public static final String copyright0 = "Licensed Materials - Property of IBM";
    public static final String copyright1 = "5724-J10 ";
    public static final String copyright2 = "(C) Copyright IBM Corporation 2007 All Rights Reserved.";
    public static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    
    public static final String HOSTNAME_PROPS_FILE = "iru_hosts_discovery.properties";



	/**
	 * Compares two dot-separated version strings.  Returns -1 if version is the
	 * greater one, 1 if versionToCompare is the greater one and 0 if both are equal.
	 */
	public static int compareVersion(String version, String versionToCompare){
		
		StringTokenizer versionSt = new StringTokenizer(version, ".");
		StringTokenizer versionToCompareSt = new StringTokenizer(versionToCompare, ".");		
		
		int versionTokens = versionSt.countTokens();
		int versionToCompareTokens = versionToCompareSt.countTokens();
		
		//Add some ".zero"'s if needed.
		
		//First the versions
		
		if(versionTokens < versionToCompareTokens){
			
			int difference = versionToCompareTokens-versionTokens;
			
			if(difference > 0){
				
				for(int j=0;j<difference;j++){
					
					version = version+".0";
					
				}
				versionSt = new StringTokenizer(version, ".");
				versionTokens = versionSt.countTokens();

			}
		
		}
		
		else if(versionToCompareTokens < versionTokens){
			
			int difference = versionTokens-versionToCompareTokens;
			
			if(difference > 0){
				
				for(int j=0;j<difference;j++){
					
					versionToCompare = versionToCompare+".0";
					
				}
				versionToCompareSt = new StringTokenizer(versionToCompare, ".");
				versionToCompareTokens = versionToCompareSt.countTokens();
				
			}
			
		}
		
		int counter = 0;
		boolean smaller = false;
		boolean greater = false;
		
		for(;counter<versionTokens;counter++){
			
			int versionNum = Integer.parseInt(versionSt.nextToken());
			int versionToCompareNum = Integer.parseInt(versionToCompareSt.nextToken());
			
			if(versionToCompareNum > versionNum){
				
				smaller = false;
				greater = true;
				break;
				
			}
			
			else if(versionToCompareNum < versionNum){
				
				smaller = true;
				greater = false;
				break;
				
			}
			else continue;
			
		}
		
		if(smaller) return -1;
		else if(greater) return 1;
		
		else return 0;
		
	}
	
	/**
	 * Utility method that determines whether or not this is an authentication type
	 * of error message that would require a password prompt.
	 */
	public static boolean isAuthenticationMessage(String message){
		
		if(message != null){
			
			if((message.indexOf("SQL1092") != -1)
		    		|| (message.indexOf("SQL22201") != -1)
		    		|| (message.indexOf("SQL22287") != -1)
		    		|| (message.indexOf("SQL30060") != -1)
		    		|| (message.indexOf("SQL30082") != -1)
		    		|| (message.indexOf("IRU05000") != -1)
		    		|| (message.indexOf("IRU05001") != -1)
		    		|| (message.indexOf("IRU05023") != -1)
		    		|| (message.indexOf("IRU05800") != -1)
		    		|| (message.indexOf("IRU05815") != -1)
		    		|| (message.indexOf("IRU05628") != -1)
		    		|| (message.indexOf("ADMN0022E") != -1)
		    		|| (message.indexOf("Connection authorization failure occurred") != -1)) 
				return true;
			
			else return false;
			
		}
		
		else return false;
		
	}
	
	/**
	 * Utility method used to trim all white spaces from the start and end of a String
	 */
	public static String trimUtil(String untrimmedString){
		
		String trimmedString = null;
		
		if(untrimmedString != null && !untrimmedString.equals("")){
		
			trimmedString = untrimmedString.trim();
			
			//Don't even bother with the next bit of code if the entire String
			//consists of nothing but whitespace.
			if(!trimmedString.equals("")){
			
				int beginPos = 0;
				int endPos = 0;
				
				//First deal with trimming from the front of the String
				
				int cp = UTF16.charAt(untrimmedString, beginPos);
				
				if(UCharacter.isWhitespace(cp)){
					
					beginPos += UTF16.getCharCount(cp);
					
					for(;beginPos < untrimmedString.length();beginPos += UTF16.getCharCount(cp)){
						
						cp = UTF16.charAt(untrimmedString, beginPos);
						
						if(UCharacter.isWhitespace(cp)){
							
							continue;
							
						}
						
						else break;
						
					}
					
				}
				
				endPos = untrimmedString.length()-1;
				
				//Now deal wtih endPos
				
				for(;endPos > beginPos;endPos -= UTF16.getCharCount(cp)){
					
					cp = UTF16.charAt(untrimmedString, endPos);
					
					if(UCharacter.isWhitespace(cp)){
						
						continue;
						
					}
					
					else break;
					
				}
				
				trimmedString = untrimmedString.substring(beginPos, endPos+1);
				
			}
			
			
			
		}
		
		else trimmedString = untrimmedString;
		
		return trimmedString;
		
	}
	
	/**
	 * Utility method that simply converts a long time value to a system time
	 * and returns the result as a Calendar object.
	 */
	public static Calendar convertLongToSystemTime(long time){
		
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(time);
		return cal;
		
	}
	
	/**
	 * Utility method used to substitute XML special characters within a string so that
	 * it can be printed out legibly (instead of getting translated).
	 */
	public static String substituteXmlChars(String inputString) {
		if (inputString == null) {
			return null;
		}
		inputString = inputString.replaceAll("&amp;", "&");
		inputString = inputString.replaceAll("&", "&amp;");
		inputString = inputString.replaceAll("<", "&lt;");
		inputString = inputString.replaceAll(">", "&gt;");
		inputString = inputString.replaceAll("'", "&apos;");
		inputString = inputString.replaceAll("\"", "&quot;");

		return inputString;
	}

	/**
	 * Utility method used to resolvve XML special characters within a string so that
	 * it will appear normally (instead of printing out the special character string tokens).
	 */
	public static String resolveXmlChars(String inputString) {
		inputString = inputString.replaceAll("&amp;", "&");
		inputString = inputString.replaceAll("&lt;", "<");
		inputString = inputString.replaceAll("&gt;", ">");
		inputString = inputString.replaceAll("&apos;", "'");
		inputString = inputString.replaceAll("&quot;", "\"");

		return inputString;
	}
	


}
