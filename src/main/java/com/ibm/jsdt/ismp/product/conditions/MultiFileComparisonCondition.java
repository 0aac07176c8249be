/*
 * Condition that is true when each path in fileArray, after variable resolution, matches the next
 * one under GenericUtils.compareFilePaths. Every pair compared is written to the developer debug
 * log.
 */
package com.ibm.jsdt.ismp.product.conditions;

import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.installshield.product.ProductBeanCondition;
import com.installshield.product.ProductBuilderSupport;

import java.io.File;

/**
 * This class is used to compare a list of files to determine if there are any that are different.
 */
public class MultiFileComparisonCondition extends ProductBeanCondition {

    /**
     * The empty default makes the condition true until paths are set.
     */
    private String[] fileArray = new String[] {};


    /*
     * (non-Javadoc)
     * 
     * @see com.installshield.product.ProductBeanCondition#evaluateTrueCondition()
     */
    protected boolean evaluateTrueCondition() {
        boolean equal = true;
        
        // Only neighbours are compared. For {a, a, b}, pair 0–1 passes, pair 1–2 fails, and the
        // loop stops with false. An empty or single-entry array never enters the loop and yields
        // true.
        for (int i = 0; i < fileArray.length-1; i++) {
          
            File file1 = new File(getProductBean().getServices().resolveString(fileArray[i]));
            File file2 = new File(getProductBean().getServices().resolveString(fileArray[i+1]));
        
            // set equal boolean based on the file paths
            if(!GenericUtils.compareFilePaths(file1, file2))
            {
            	equal = false;
                // Logged before the break so that the failing pair appears in the debug output.
                GenericUtils.logDeveloperDebugInfo(getProductBean(), "msg2", new String[][] 
           		  { {"file1", file1.getAbsolutePath()},
           			{"file2", file2.getAbsolutePath()},
           			{"equal", ""+equal}},
           			true);
        		break;
            } 
            else
                GenericUtils.logDeveloperDebugInfo(getProductBean(), "msg2", new String[][] 
           		  { {"file1", file1.getAbsolutePath()},
           			{"file2", file2.getAbsolutePath()},
           			{"equal", ""+equal}},
           			true);
        }

        return equal;
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.installshield.product.ProductBeanCondition#defaultName()
     */
    public String defaultName() {
        return "multiple file comparison";
    }


    /*
     * (non-Javadoc)
     * 
     * @see com.installshield.product.ProductBeanCondition#describe()
     */
    public String describe() {
        // With evaluate set to 1 the condition requires equality; otherwise it requires some pair
        // to differ.
        return getEvaluate() == 1 ? "All files in the array must be equal" : "Any file in the array must not equal at least one other file";
    }

    public void build(ProductBuilderSupport builder) 
    {
    	super.build(builder);
        
    }
    

	/**
	 * @return the fileArray
	 */
	public String[] getFileArray() {
		return fileArray;
	}

	/**
	 * @param fileArray The fileArray to set.
	 */
	public void setFileArray(String[] fileArray) {
		this.fileArray = fileArray;
	}

}
