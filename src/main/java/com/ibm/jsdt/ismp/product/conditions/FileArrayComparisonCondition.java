package com.ibm.jsdt.ismp.product.conditions;

import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.installshield.product.ProductBeanCondition;
import com.installshield.product.ProductBuilderSupport;

import java.io.File;

/**
 * This class is used to compare all files in one array to a corresponding list in another array.
 */
public class FileArrayComparisonCondition extends ProductBeanCondition {

    private String[] fileArray1 = new String[] {};
    private String[] fileArray2 = new String[] {};


    /*
     * (non-Javadoc)
     * 
     * @see com.installshield.product.ProductBeanCondition#evaluateTrueCondition()
     */
    protected boolean evaluateTrueCondition() {
        
        boolean equal = true;
        
        // Entries are paired by index, so the lengths must match. Otherwise the mismatch is logged
        // and false is returned without comparing anything. Two empty arrays give true.
        if(fileArray1.length != fileArray2.length)
        {
            /*
             * required: fileArray1.length == fileArray2.length
             */
            GenericUtils.logDeveloperDebugInfo(getProductBean(),
                                                   "err",
                                                   new String("required: fileArray1.length == fileArray2.length"),
                                                   false);
            return false;
        }
        
        // Compares pair i of both arrays and logs each result. The loop stops at the first pair
        // that differs, so the result is false once any pair differs.
        for (int i = 0; i < fileArray1.length; i++) {
          
            File file1 = new File(getProductBean().getServices().resolveString(returnArray1File(i)));
            File file2 = new File(getProductBean().getServices().resolveString(returnArray2File(i)));
        
            equal= GenericUtils.compareFilePaths(file1, file2);
            GenericUtils.logDeveloperDebugInfo(getProductBean(),
                    "msg2",
                    new String[][] {
                        {"file1", ""+file1.getAbsolutePath()},
                        {"file2", ""+file2.getAbsolutePath()},
                        {"equal", ""+equal}
                    },
                    true);
            
        	if(!equal)
        	{
        		break;
        	}
        }

        return equal;
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.installshield.product.ProductBeanCondition#defaultName()
     */
    public String defaultName() {
        return "file array comparison";
    }


    /*
     * (non-Javadoc)
     * 
     * @see com.installshield.product.ProductBeanCondition#describe()
     */
    public String describe() {
    	// An evaluate value of 1 requires every pair to be equal.
    	return getEvaluate() == 1 ? "All files in array 1 must equal a corresponding file under array 2" : "Any file in array 1 must not equal a corresponding file under array 2";
    }

    public void build(ProductBuilderSupport builder) 
    {
    	super.build(builder);
        
    }
    

	/**
	 * @return the fileArray1
	 */
	public String[] getFileArray1() {
		return fileArray1;
	}
	
	/**
	 * @return the entry of fileArray1 at pos
	 */
	public String returnArray1File(int pos) {
		// There is no bounds check. A position outside the array throws
		// ArrayIndexOutOfBoundsException.
		return fileArray1[pos];
	}

	/**
	 * @param fileArray1 The fileArray1 to set.
	 */
	public void setFileArray1(String[] fileArray1) {
		this.fileArray1 = fileArray1;
	}

	/**
	 * @return the fileArray2
	 */
	public String[] getFileArray2() {
		return fileArray2;
	}

	/**
	 * @return the entry of fileArray2 at pos
	 */
	public String returnArray2File(int pos) {
		return fileArray2[pos];
	}

	/**
	 * @param fileArray2 The fileArray2 to set.
	 */
	public void setFileArray2(String[] fileArray2) {
		this.fileArray2 = fileArray2;
	}
}
