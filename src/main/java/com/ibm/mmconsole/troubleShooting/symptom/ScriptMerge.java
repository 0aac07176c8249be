package com.ibm.mmconsole.troubleShooting.symptom;

import com.ibm.mmconsole.util.LogFactory;
import com.ibm.mmconsole.util.MrStaticUtilities;
import com.ibm.mmconsole.util.OutPrintlnAdaptor;
import com.ibm.mmconsole.util.UtilityResources;

import java.io.File;
import java.util.Arrays;
import java.util.StringTokenizer;

/**
 * Creates a merged symptom DB from the symptom DB and the scripts.
 */
public class ScriptMerge {
	// standard class header
	private static final String CLAS = "com.ibm.mmconsole.consoleAgent.troubleShooting.symptom.ScriptMerge";

	//--- Class Constants ---// 

	// the copyright
	private static final String copyright0 = "Licensed Materials - Property of Sample Vendor";
	private static final String copyright1 = "5724-J10 ";
	private static final String copyright2 = "(C) Copyright Sample Vendor 2007  All Rights Reserved.";
	private static final String copyright3 = "US Government Users Restricted Rights -" +
		" Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";

	//--- Members ---//
    private MrScriptMerger merger = null;
	private File fSymptomdb = null;
	private File fScripts = null;
	private File fAntFiles = null;
	private File fPropFiles = null;
	private File fScheme = null;
	private File fDest = null;

	//--- Methods ---//
	
	/**
	 * Extract the parameters from the arg string. Missing parameters
	 * get default values.
	 *  
	 * @param args Array of type String[] the arguements to 
	 * 				      parse for the program.
	 * @throws Exception if something goes wrong
	 */
	public void extractParams (final String[] args) throws Exception {
		
		// create the enitre arguement string, which should contain 
		// something that looks like -ttt aaa -ttt aaa etc
		String sAllParams = "";
		// Arguments are rejoined with single spaces and then split on "-", so a dash inside a path
		// also splits that path; updateLastKey puts such pieces back together.
		for (int i = 0; i < args.length; i++)
			sAllParams = sAllParams + " " + args[i];
		
		// break into tokens - break up by "-" and then check for " "
		String sLastKey = null;
		// Example with args "-sym", "a-b.xml": the joined string " -sym a-b.xml" gives the tokens
		// " ", "sym a" and "b.xml". "sym a" sets fSymptomdb to "a", and "b.xml" has no value, so
		// updateLastKey turns fSymptomdb into the absolute path of "a" followed by "-b.xml".
		StringTokenizer st = new StringTokenizer(sAllParams, "-");
		while( st.hasMoreTokens()) {
			String sParam = MrStaticUtilities.trimUtil(st.nextToken());
			
			// split the key from the value
			StringTokenizer st2 = new StringTokenizer(sParam, " ");
				
			// the first one is a key
			String sKey = null;
			if (st2.hasMoreTokens())
				sKey = st2.nextToken();

			// the rest is the value
			String sValue = "";
			// Runs of spaces inside a value collapse to one, since the tokenizer skips empty
			// tokens.
			while (st2.hasMoreTokens()) {				
				sValue = sValue + st2.nextToken();
				if (st2.hasMoreTokens())
					sValue = sValue + " ";
			}

			// determine which param
			if (sKey == null || sValue.equalsIgnoreCase("") ) {
				// A fragment with no value passes null, so updateLastKey adds no trailing space.
				updateLastKey (sLastKey, sKey, null);
			} else if (sKey.equalsIgnoreCase("sym")) { 
				// Keys match ignoring case. sLastKey is set only together with its field, so
				// updateLastKey never finds a last key whose field is still null.
				sLastKey = sKey;
				fSymptomdb = new File (sValue);
			} else if (sKey.equalsIgnoreCase("dst")) {
				sLastKey = sKey;
				fDest = new File (sValue);
			} else if (sKey.equalsIgnoreCase("scr")) {
				sLastKey = sKey;
				fScripts = new File (sValue);
			} else if (sKey.equalsIgnoreCase("xsd")) {
				sLastKey = sKey;
				fScheme = new File (sValue);
			} else if (sKey.equalsIgnoreCase("ant")) {
				sLastKey = sKey;
				fAntFiles = new File (sValue);
			} else if (sKey.equalsIgnoreCase("nls")) {
				sLastKey = sKey;
				fPropFiles = new File (sValue);
			} else {
				// An unknown key that has a value is treated as part of the previous value, so
				// "a-x y" becomes ".../a-x y". sLastKey is left unchanged, so later fragments keep
				// extending the same path.
				updateLastKey (sLastKey, sKey, sValue);
			}
		}
		
		// use defaults for missing params
		if (fAntFiles== null)
			fAntFiles = new File ("." + File.separator);
		// Defaults are relative to the working directory. fSymptomdb has no default and stays null
		// when -sym is absent.
		if (fPropFiles == null)
			fPropFiles = new File ("." + File.separator);
		if (fScheme == null)
			fScheme  = new File ("." + File.separator + "iru_actionScript.xsd");
		if (fScripts == null)
			fScripts = new File ("." + File.separator);
		// Only the default output directory is created here; a directory given with -dst is used
		// as given.
		if (fDest == null) {
			fDest = new File ("." + File.separator + "output");
            if (!fDest.exists())
                fDest.mkdirs();
        }
	}
	
	/**
	 * Appends a key and value that were split off by a "-" to the
	 * variable of the last key.
	 * @param sLastKey
	 * @param sKey
	 * @param sValue
	 */
	private void updateLastKey (String sLastKey, String sKey, String sValue) {
		
		// Fragments with no key, or ones seen before any recognised key, are dropped.
		if (sKey == null)
			return;

		// create a new string that includes the next key and 
		// value
		if (sValue != null)
			sValue = " " + sValue;
		
		if (sValue == null)
			sValue = "";
		
		// update the last key with the extra params
		if (sLastKey != null) {
			// Appending goes through getAbsolutePath, so a relative value becomes absolute once
			// any fragment is added to it.
			if (sLastKey.equalsIgnoreCase("sym"))
				fSymptomdb = new File (fSymptomdb.getAbsolutePath() + "-" + sKey +sValue); 
			else if (sLastKey.equalsIgnoreCase("dst"))
				fDest = new File (fDest.getAbsolutePath() + "-" + sKey +sValue);
			else if (sLastKey.equalsIgnoreCase("scr"))
				fScripts = new File (fScripts.getAbsolutePath() + "-" + sKey +sValue);
			else if (sLastKey.equalsIgnoreCase("xsd"))
				fScheme = new File (fScheme.getAbsolutePath() + "-" + sKey +sValue);
			else if (sLastKey.equalsIgnoreCase("ant"))
				fAntFiles = new File (fAntFiles.getAbsolutePath() + "-" + sKey +sValue);
			else if (sLastKey.equalsIgnoreCase("nls"))
				fPropFiles = new File (fPropFiles.getAbsolutePath() + "-" + sKey +sValue);
		}
	}

	/**
	 * Performs the merge.
	 * @throws Exception
	 */
	public void merge () throws Exception {
		// load
        merger = new MrScriptMerger (fSymptomdb, fScripts, fAntFiles, fPropFiles, fScheme);

        // validate
        merger.validate();

        // perform the merge and save it to the destination
        merger.merge(fDest);
	}
	
	/** Log Adaptor that simply prints out the message to the err output. 
     * Only errors are printed unless tracing is on. */
    public class ModifiedOutPrintlnAdaptor extends OutPrintlnAdaptor {
    	/**
    	 * Messages below level 1000 are printed only while this is true; it starts false.
    	 */
    	public boolean bTraceOn = false;
    	
        /**
         * Printed regardless of level or bTraceOn.
         */
        public void message(Object clas, String method, String msg) {
        	System.err.println("[info] " + msg);
        }

        // 1000 is the error level
        public void log(int level, int priority, String clas, 
        				String method, String message) {
        	// 1000 is the error level; every other level is dropped unless tracing is on.
        	if (level != 1000 && !bTraceOn)
        		return;
        	
        	System.err.println("[info] " + message);
        }

        public void log(int level, 
    			    	int priority, 
    			    	String clas, 
    			    	String method, 
    			    	String message, 
    			    	Throwable cause) {
        	if (level != 1000 && !bTraceOn)
        		return;
        	System.err.println("[info] " + message + ": " + cause);
        }

        public void log(int level, Object clas, String method,
                String msg, byte[] data) {
        	if (level != 1000 && !bTraceOn)
        		return;
        	System.err.println("[info] " + msg);
        }	

        public void log(int level, Object clas, String method, String msg,
                Object[] parms) {
        	if (level != 1000 && !bTraceOn)
        		return;
        	System.err.println("[info] " + msg + ": " + Arrays.toString(parms));
        }
    }
	
    /**
     * Main method - prints the usage if fewer than two params are given
     * or help is requested.
     */
	public static void main (String[] argv) {
		try {

			// display setup
			System.err.println(UtilityResources.getString("symMergeTitle"));
			
			// Usage is shown for fewer than two arguments, for a first argument of "?", or for a
			// first argument that contains "help" after trimming. A lone flag such as "-sym" with
			// no value counts as too few.
			if (argv == null || argv.length < 2 ||
				argv[0].equalsIgnoreCase("?") ||
				MrStaticUtilities.trimUtil(argv[0]).contains("help")) {
				
				System.err.println ("   " + UtilityResources.getString("symMergeOpts1"));
				
				System.err.println ("   " + UtilityResources.getString("symMergeOpts2"));
				System.err.println ("   " + UtilityResources.getString("symMergeOpts3"));
				System.err.println ("        " + UtilityResources.getString("symMergeOpts4"));
				
				System.err.println ("   " + UtilityResources.getString("symMergeOpts5"));
				System.err.println ("        " + UtilityResources.getString("symMergeOpts6"));
				
				System.err.println ("   " + UtilityResources.getString("symMergeOpts7"));
				System.err.println ("        " + UtilityResources.getString("symMergeOpts8"));
				
				System.err.println ("   " + UtilityResources.getString("symMergeOpts9"));
				System.err.println ("        " + UtilityResources.getString("symMergeOpts10"));
				
				System.err.println ("   " + UtilityResources.getString("symMergeOpts11"));
				System.err.println ("        " + UtilityResources.getString("symMergeOpts12"));
				
				// Showing usage ends the program with status 1.
				System.exit(1);
				return;
			}
			
			// create the merge utility
			ScriptMerge merge = new ScriptMerge();
			// The adaptor is an inner class, so it needs an enclosing ScriptMerge instance.
			ModifiedOutPrintlnAdaptor logger = merge.new ModifiedOutPrintlnAdaptor();
			// Installed before parsing, so messages from extractParams and merge go to standard
			// error.
			LogFactory.setDefaultLogger (logger);			
			
			// grab the params
			merge.extractParams(argv);
			
			// perform the merge
			merge.merge();
			
			// clean up
			LogFactory.destroy(0);
		} catch (Throwable t) {
			// Any failure, errors included, ends with status 1, and LogFactory.destroy is skipped
			// on this path.
			t.printStackTrace();
			System.exit(1);
		}
	}
}
