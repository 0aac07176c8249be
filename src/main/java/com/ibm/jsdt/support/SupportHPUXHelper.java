package com.ibm.jsdt.support;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.osaccess.HPUXAccess;

/***************************************************************
 * <P>This helper is for HPUX.</P>
 */
public class SupportHPUXHelper extends SupportHelper {

	private static final String copyright = "(C) Copyright Example Vendor 2003, 2007. ";
    
	// ... SupportHPUXHelper Variables ... //
    private HPUXAccess access;
    
    // ... SupportHPUXHelper Methods ... //
    /**
     * Checks if a specific user exists.
     * @param s the base holding the user name.
     */
    public boolean doesUserExist(SupportHPUXBase s) {

    	// The lookup goes through the native HPUX access layer. The user name is passed exactly as
    	// set on the base.
    	boolean retVal = this.getHPUXAccess().doesUserExist(s.getUserName());
        s.trace("user " + s.getUserName() + BeanUtils.NEWLN + theSupportBase.getResourceString("RETURN_VALUE") + retVal);
    	return (retVal);
    }
    
    /**
     * Changes the permissions on a specified directory.
     * @param s the base holding the path and chmod value.
     */
    public void chmodDirPermissions(SupportHPUXBase s) {
   
        s.trace("path = " + s.getPath() + BeanUtils.NEWLN + "chmod value = " + s.getChmodValue());
    	// The path and chmod value are passed to BeanUtils as they are, without any check here.
    	BeanUtils.chmodDirPermissions(s.getPath(),s.getChmodValue());
    }
     	
     /**
      * Changes the permissions on a specified file.
      * @param s the base holding the file name and chmod value.
     */
     public void chmodFilePermissions(SupportHPUXBase s) {
 
        s.trace("file = " + s.getFileName() + BeanUtils.NEWLN + "chmod value = " + s.getChmodValue());
    	// The same as chmodDirPermissions, but it uses the file name rather than the path.
    	BeanUtils.chmodFilePermissions(s.getFileName(),s.getChmodValue());
     }
     
     /**
      * Retrieves an instance of the HPUXAccess class that contains platform-specific
      * native methods that are specific to the operating system on which this program
      * is running.
      * @return an HPUXAccess instance.
      */
     private HPUXAccess getHPUXAccess() {
    	 // One access object is created per helper and reused for every call.
    	 if(access == null) {
    		 access = new HPUXAccess();
    	 }
    	 return access;
     }
}   /* End class SupportHPUXHelper  */
