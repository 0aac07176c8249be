package com.ibm.jsdt.support.installedproduct;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.support.SupportAixBase;
import com.ibm.jsdt.support.SupportBase;
import com.ibm.jsdt.support.SupportHPUXBase;
import com.ibm.jsdt.support.SupportHelper;
import com.ibm.jsdt.support.SupportLinuxBase;
import com.ibm.jsdt.support.SupportOS400Base;
import com.ibm.jsdt.support.SupportSolarisBase;
import com.ibm.jsdt.support.SupportWindowsBase;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * The WASProductDetector is responsible for finding WAS Express Installed Products
 * and returning them in an InstalledProduct[] array.
 */
public class WASProductDetector implements ProductDetector
{
	private static final String copyright0 = "Licensed Materials - Property of IBM"; //$NON-NLS-1$
	private static final String copyright1 = "5724-J10 5724-N15"; //$NON-NLS-1$
	private static final String copyright2 = "(C) Copyright IBM Corp. 2007 All Rights Reserved."; //$NON-NLS-1$
	private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    private SupportBase theSupportBase;
    
    public static final String WAS60_INSTALL_DIR = "/QIBM/ProdData/WebSphere/AppServer/V6/Base";

    /**
	 * Returns an InstalledProduct if the location that is passed in is a valid install location
	 * for WAS Express.  Null is returned otherwise.
	 * 
	 * @param location
	 * @return a WASExpressInstalledProduct if the location that is passed in is a valid install location
	 * 		   for WAS Express.  Null is returned otherwise.
	 */
    public InstalledProduct getInstalledProduct(String location, SupportBase callerBase) {
        // Returns null unless the .product file at this location names an Express install with a
        // parsed version.
        WASExpressInstalledProduct wasExpressInstalledProduct = null;
        String[] version = null;
        version = checkWASInstallationAndVersion( location, callerBase );

        if (version != null) { // if a valid version and type (express or regular) was found
        	
		    String installedVersion = version[0];
		    String installedType = version[1];
		    
		    // version[1] is the id element's text. The id is matched case-insensitively, and
		    // "UNKNOWN_VERSION" marks a version element that was not found.
		    if ( installedType.toUpperCase().equals("EXPRESS") 
		        && !installedVersion.equals("UNKNOWN_VERSION") ){
		    	//valid Express version found
		    	wasExpressInstalledProduct = new WASExpressInstalledProduct(installedVersion, location);
		    	wasExpressInstalledProduct.setSupportBase(callerBase);
		    }
		    else {
		    	// not an Express version, we go no further 
		    	callerBase.getHelper().log(getSupportBase().getResourceString("WAS_NON_EXPRESS_VERSION"));
		    }
	    }
        return wasExpressInstalledProduct;
    }
    
    
    /**
     * <p>checkWASInstallationAndVersion</p>
     * <p>After getting and verifying the directory corresponding to the
     * install location passed in, this method will get the .product 
     * file from the version folder of the install location and parse
     * it for the installed WAS version and type (i.e. regular vs. express).
     * No xml parsing capability is used; simple regular expressions on 
     * the string are sufficient.</p>
     * @param location Install location of WAS
     * @param base Reference to a SupportBase object
     * @return String[] containing the version number and type (i.e. 'regular' or 'express')
     */
    private String[] checkWASInstallationAndVersion(String location, SupportBase base){
        String UNKNOWN_VERSION_STRING = "UNKNOWN_VERSION";
        
        //check that the location is valid
        base.setFileName(location);
        String[] returnValue = null;
        
        // Every failure path below returns null. On success the array always holds two non-null
        // strings.
        if (base.getHelper().fileExists(base)){
        	File file = new File(location);
                
            //check that the location has contents in it
            if (file.list().length != 0) {
           		//check for installation location validity
        		File WASVersionDir = new File( location+ SupportBase.SLASH +"properties" + SupportBase.SLASH +"version");
        		String versionDir = location + SupportBase.SLASH +"properties" + SupportBase.SLASH +"version";
        		// Only the first .product file in properties/version is read.
        		String[] filteredCmdFiles = base.getHelper().directoryGrep(versionDir, ".product");
                if ( filteredCmdFiles != null && filteredCmdFiles.length > 0) {
                		base.setFileName(WASVersionDir.getAbsolutePath() + SupportBase.SLASH + filteredCmdFiles[0]);
            			
            			if (base.getHelper().fileExists(base)) {
           			    	//we know we are in the correct location; parse the signature file
            				try{
            					String[] wasVersionInfo = {null,null};
            					String s = base.getHelper().readFile(base);
            					
	            				// The split happens on both the opening and closing tag, so
	            				// element 1 is the text of the first version element. For
	            				// "<a><version>6.1</version>" the result is ["<a>", "6.1"].
	            				String[] version = s.split("</?version>");
	            				if (version.length>1){
	            				    wasVersionInfo[0]=version[1];
	            				}
	            				else {
	            					wasVersionInfo[0]=UNKNOWN_VERSION_STRING;
	            				}

	            				// Same scheme as for version. Element 1 is the text of the first
	            				// id element, which is later tested for "EXPRESS".
	            				String[] id = s.split("</?id>");
	            				if (id.length>1){
	            					wasVersionInfo[1]=id[1];
	            				}
	            				else {
	            					wasVersionInfo[1]=UNKNOWN_VERSION_STRING;
	            				}
	            				return wasVersionInfo;
            				}
            				catch(IOException e) {
                                base.getHelper().log(getSupportBase().getResourceString("READ_FILE_ERROR", 
                                                                                        new String[]{base.getFileName(), e.getMessage()}));
            					return returnValue;
            				}
            			}
                }
                else {
                	base.getHelper().log(getSupportBase().getResourceString("FILE_NOT_FOUND", new String[]{WASVersionDir.getAbsolutePath() + File.separator + "WAS.product"}));	
                }
            }
        }
        return returnValue;
    }

    /**
     * <p>Finds and returns an array of installed WAS Express products.</p>
     * <p>On OS/400 the queryWASInstalls script is parsed if it exists, otherwise
     * the WAS 6.0 install directory is checked.  On other platforms the install
     * locations of WAS 6.0 and 6.1 are read from VPD.</p>
     * @return InstalledProduct[] Array of WAS Express InstalledProduct objects, or null if none are found.
     */
    public InstalledProduct[] getInstalledProducts(SupportBase callerBase)
    {
    	// On OS/400 the script runs through this fresh base's OS/400 helper, not through
    	// callerBase.
    	SupportOS400Base OS400base = new SupportOS400Base();
    	WASExpressInstalledProduct[] wasExpressInstalledProducts =  null;
        
        if (callerBase.getHelper().isOS400()){
        	ArrayList wasProducts = new ArrayList();
        	WASExpressInstalledProduct wasExpressInstalledProduct = null;
        	String queryWASInstallsScript=SupportBase.SLASH + "qibm" + SupportBase.SLASH + "was" + SupportBase.SLASH + "bin" + SupportBase.SLASH + "queryWASInstalls";
        	callerBase.setFileName(queryWASInstallsScript);
        	
        	if (callerBase.getHelper().fileExists(callerBase)){
	            OS400base.setCommand(queryWASInstallsScript);
	            
	            String output = OS400base.getOS400Helper().getSystemCommandOutput(queryWASInstallsScript, queryWASInstallsScript);
	            // After splitting on ':', each label's value opens the next piece, ahead of the
	            // following label. So the text before "INSTALLATION LOCATION" is stored as the
	            // version, and the text before "INSTALLATION LIBRARY" is stored as the location.
	            String[] scriptOutputToParse = output.split(":");           
	            String[] tags = {"OFFERING ID", "EXPRESS", "INSTALLATION LOCATION", "INSTALLATION LIBRARY"};
	            int tagCount = 0;
	            String[] versionLocationData = new String[2];
	            
	            for (int i = 0; i < scriptOutputToParse.length; i++){
	                String currentElement = scriptOutputToParse[i].trim();
	                String currentElementUpperCase = currentElement.toUpperCase();
	                
	                // The four tags must appear in consecutive pieces and in order. Any piece that
	                // lacks the expected tag resets the match back to "OFFERING ID".
	                if (currentElementUpperCase.contains(tags[tagCount])) {
	                    if (tagCount >= 2){
	                        int tagIndex = currentElementUpperCase.indexOf(tags[tagCount]);
	                        versionLocationData[tagCount-2] = currentElement.substring(0,tagIndex);
	                    }
	                    
	                    if (tagCount == 3){
	                        tagCount = 0;
	                        wasExpressInstalledProduct = new WASExpressInstalledProduct(versionLocationData[0], versionLocationData[1]);
	                        wasExpressInstalledProduct.setSupportBase(callerBase);
	                        wasProducts.add(wasExpressInstalledProduct);
	                        // The array is rebuilt after each complete match. It stays null if no
	                        // full four-tag group is found.
	                        wasExpressInstalledProducts = (WASExpressInstalledProduct[]) wasProducts.toArray(new WASExpressInstalledProduct[0]);
	                    }
	                    else
	                    {
	                        tagCount++;
	                    }
	                }
	                else
	                {
	                    tagCount = 0;
	                }
	            }
            }
        	else {
        		
        		// Without the script, only the fixed WAS 6.0 directory is checked.
        		InstalledProduct was60InstalledProduct = getInstalledProduct(WAS60_INSTALL_DIR, callerBase);
        		
        		if ( was60InstalledProduct != null ) {
        			// if WAS 6.0 was detected, continue processing
    	        	wasProducts.add(was60InstalledProduct);
    	        	wasExpressInstalledProducts = (WASExpressInstalledProduct[]) wasProducts.toArray(new WASExpressInstalledProduct[0]);
        		}
        		else {
        			wasExpressInstalledProducts = null;
        		}
        	}
        }
        else{
    		// These casts rely on the private overload building its array as
    		// WASExpressInstalledProduct[]. Either result may be null, or empty when locations
    		// exist but none is Express.
    		WASExpressInstalledProduct[] wasProducts60 =  (WASExpressInstalledProduct[])getInstalledProducts(callerBase,"WSBAA60");
    		WASExpressInstalledProduct[] wasProducts61 =  (WASExpressInstalledProduct[])getInstalledProducts(callerBase,"WSBAA61");

    		// get total number of WAS (i.e. 6.0 & 6.1)
    		int len=0;
    		
    		if (wasProducts60 != null){
    			len = wasProducts60.length;
    		}
    		
    		if (wasProducts61 != null){
    			len += wasProducts61.length;
    		}
    		
    		// The 6.0 results come first, followed by the 6.1 results. The method returns null
    		// rather than an empty array when neither has entries.
    		if (len > 0) {
    			// populate all WAS by combining
        		WASExpressInstalledProduct[] wasProductsAll = new WASExpressInstalledProduct[len];
        		int j=0;
        		if (wasProducts60 != null) {
    	    		for (int i = 0; i < wasProducts60.length; i++){
    	    			wasProductsAll[i] = wasProducts60[i];
    	    		}
    	    		j=wasProducts60.length;
        		}
        		if (wasProducts61 != null) {
    	    		for (int i = 0; i < wasProducts61.length; i++){
    	    			wasProductsAll[j] = wasProducts61[i];
    	    			j++;
    	    		}
        		}
        		
        		wasExpressInstalledProducts = wasProductsAll;
    		}
    		else {
    			wasExpressInstalledProducts = null;
    		}
        }
        
        return wasExpressInstalledProducts;
    }
    
    /**
     * Creates all WAS InstalledProduct objects for the UID passed in.
     * Uses VPD to find the install locations.
     * 
     * @param callerBase
     * @param vpdKey
     * @return the WAS Express installed products found, or null if none are found
     */
    private InstalledProduct[] getInstalledProducts(SupportBase callerBase, String vpdKey) {
       WASExpressInstalledProduct[] wasExpressInstalledProducts = null;
       String[] locations = null;    // values from VPD for the install location of the products
       SupportHelper helper = callerBase.getHelper();
       
       try {
          // Gather all install locations of WAS for this UID from VPD
          callerBase.setVpdUid(vpdKey); 
          locations = helper.getVpdInstallLocationArray(callerBase);
          // The UID is cleared so later uses of the shared callerBase do not carry it. Any
          // exception before the final assignment leaves the result null.
          callerBase.setVpdUid(null);
          
          if ((locations == null) || (locations.length == 0)) {
             // No WAS Server could be found, Simply return a null array.
             wasExpressInstalledProducts = null;
          }
          else {
             // Setup the dynamic objects needed to keep the product objects as we build them
             ArrayList wasProducts = new ArrayList();

             // Loop through all of the locations, creating a new product object for each one
             for (int i = 0; i < locations.length; i++) {
                WASExpressInstalledProduct wasInstalledProduct = (WASExpressInstalledProduct) getInstalledProduct(locations[i], callerBase);
                // Add a WAS Product to the list of products found
                if (wasInstalledProduct != null) {
                    wasInstalledProduct.setSupportBase(callerBase);
                    
                    // Locations that are not Express installs are skipped, so the array can be
                    // empty.
                    wasProducts.add(wasInstalledProduct);
                }
             }

             // Return an array of all products created
             wasExpressInstalledProducts = (WASExpressInstalledProduct[]) wasProducts.toArray(new WASExpressInstalledProduct[0]);
          }
       } catch (Exception e) {
          JSDTMessageLogger.logMessage(e.getMessage());
       }

       return wasExpressInstalledProducts;
    }
    
    /**
     * Returns the SupportBase, which will contain the main resources.
     * If null, the platform specific SupportBase will be found
     * and main resources will be set in it.
     * 
     * @return the SupportBase, which will contain the main resources.
     */
    private SupportBase getSupportBase() {
        // Created once and reused. Main resources are set on every call, and the result is null on
        // an unrecognized platform.
        if (theSupportBase == null)
        {
            if (BeanUtils.isWindows())
            {
                theSupportBase = new SupportWindowsBase();
            }
            else if (BeanUtils.isLinux())
            {
                theSupportBase = new SupportLinuxBase();
            }
            else if (BeanUtils.isOS400())
            {
                theSupportBase = new SupportOS400Base();
            }
            else if (BeanUtils.isAix())
            {
                theSupportBase = new SupportAixBase();
            }
            else if (BeanUtils.isSunOs())
            {
                theSupportBase = new SupportSolarisBase();
            }
            else if (BeanUtils.isHPUX())
            {
                theSupportBase = new SupportHPUXBase();
            }
        }
        
        if (theSupportBase != null)
        {
            theSupportBase.setMainResources("com.ibm.jsdt.support.CBN_SupportMessagesNls"); //$NON-NLS-1$
        }
        
        return theSupportBase;
    } 
}
