package com.ibm.jsdt.ismp.wizard.panels;

import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.WizardPanel;

import java.io.File;
import java.text.DateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Offers either the default solution or one of the files listed, pipe-delimited, in
 * outputFromCommands.
 */
public class SolutionSelectionPanel extends WizardPanel 
{

    private static final String copyright0 =
            "Licensed Materials - Property of IBM";

    private static final String copyright1 =
            "5724-J10";

    private static final String copyright2 =
            "(C) Copyright IBM Corp. 2007 All Rights Reserved.";

    private static final String copyright3 =
            "US Government Users Restricted Rights - Use, duplication or disclosure " +
            "restricted by GSA ADP Schedule Contract with IBM Corp.";

    private String outputFromCommands = "";            
    private String selectedSolution = "";
    private String defaultSolution = "";
    /**
     * Absolute paths, in the same order as the display strings returned by getSolutionList. The
     * Swing panel maps a combo index to an entry here.
     */
    private Vector solutions = new Vector();
	
    private DateFormat df;

	/**
     * This method is invoked when the panel is being exited. It returns true
     * if the input is valid, false otherwise. The default implementation of
     * this method is to return true
     */
    public boolean queryExit(WizardBeanEvent evt)
	{
    	// Keeps only the file name, e.g. "dir/sub/a.ser" becomes "a.ser". Exit is never refused.
    	File selected = new File(resolveString(getSelectedSolution()));
		setSelectedSolution(selected.getName());
		return true;

	}
    
    public Vector getSolutionList()
    {
		
    	 // Short date and long time in the default locale.
    	 df = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.LONG, Locale.getDefault());  
    	
    	Vector sols = new Vector();
    	
    	// Each non-empty token is taken as a file path. Empty tokens are skipped.
    	StringTokenizer tok = new StringTokenizer(resolveString(getOutputFromCommands()),"|");
    	
    	Vector dataVector = new Vector();
    	
		while (tok.hasMoreTokens())
		{
			sols.add(new File(tok.nextToken()));
		}
		
		
		// Newest solutions first
		Collections.sort(sols, new fileComparator());
		// The comparator sorts oldest first, so reversing gives newest first. Entries with equal
		// times end up in reverse alphabetical order.
		Collections.reverse(sols);
		
		Iterator solsIt = sols.iterator();
		File nextFile;
		int i = 0;
		String amount;
		while (solsIt.hasNext()){
			nextFile = (File)solsIt.next();
			amount = df.format(new Date(nextFile.lastModified()));
			// Each display entry reads "name - formatted date".
			dataVector.add(nextFile.getName()+" - "+amount);
			// Added in the same loop as dataVector, so both lists share indexes.
			solutions.add(nextFile.getAbsolutePath());
			i++;
		 }
		
		 return dataVector;
  }
  
  public Vector getSolutions()
	{
		return solutions;
	}
   
 
    
    public class fileComparator implements Comparator {

	    public int compare(Object o1, Object o2) {

	    	File fOne   = (File) o1;
	    	File fTwo   = (File) o2;
	      
	    	// File.lastModified returns 0 for a missing file, so such paths sort as the oldest.
	    	Long fOneModified 	= new Long(fOne.lastModified());
	    	Long fTwoModified 	= new Long(fTwo.lastModified());

	    	if(fOneModified.equals(fTwoModified))
	    	{
	    		// Same lastModified time, so fall back to sorting by alphabetical order.
	    		String fOneName = fOne.getName().toUpperCase();
	    		String fTwoName = fTwo.getName().toUpperCase();
	    		// Upper-casing both names makes this tie-break ignore case.
	    		return fOneName.compareTo(fTwoName);
	    	}
	    	else
	    	{
	    		return fOneModified.compareTo(fTwoModified);
	    	}

	    }
    }
  

    /**
	 * This method is called by the wizard builder when creating a serial
	 * version of the wizard. It is called to give a bean a chance to discover
	 * and serialize any classes, images, or other resources it needs to
	 * execute. Throwing IOException from this method signals an unrecoverable
	 * error, in which case the setup will be terminated.
	 */
	public void build(WizardBuilderSupport support){
		super.build(support);
		try {
			// A nested class is registered by its binary name, with $ between outer and inner
			// class names.
			support.putClass("com.ibm.jsdt.ismp.wizard.panels.SolutionSelectionPanel$fileComparator");
		}catch (Exception ioe) {
			support.logEvent(this, "err", ioe);
		}
	}
	
	/**
     * @param commandOutput the outputFromCommands to set
     */
    public void setOutputFromCommands(String commandOutput) 
    {
        this.outputFromCommands = commandOutput;
    }

	/**
     * @return the outputFromCommands
     */
    public String getOutputFromCommands() 
    {
        return outputFromCommands;
    }
    
    /**
     * @param selectedSolution the selectedSolution to set
     */
    public void setSelectedSolution(String selectedSolution) 
    {
        this.selectedSolution = selectedSolution;
    }

	/**
     * @return the selectedSolution
     */
    public String getSelectedSolution() 
    {
        return selectedSolution;
    }
    
    /**
     * @param defaultSolution the defaultSolution to set
     */
    public void setDefaultSolution(String defaultSolution) 
    {
        this.defaultSolution = defaultSolution;
    }

	/**
     * @return the defaultSolution
     */
    public String getDefaultSolution() 
    {
        return defaultSolution;
    }
}
