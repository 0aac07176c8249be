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

import java.util.ArrayList;

/**
 * The WebserverPluginForWASProductDetector is responsible for finding Webserver Plugins for WAS Installed Products
 * and returning them in an InstalledProduct[] array.
 */
public class WebserverPluginForWASProductDetector implements ProductDetector
{
	private static final String copyright0 = "Licensed Materials - Property of IBM"; //$NON-NLS-1$
	private static final String copyright1 = "5724-J10 5724-N15"; //$NON-NLS-1$
	private static final String copyright2 = "(C) Copyright IBM Corp. 2007 All Rights Reserved."; //$NON-NLS-1$
	private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
    private SupportBase theSupportBase;

	/**
	 * Returns a WebserverPluginForWASInstalledProduct if the location that is passed in is a valid install location
	 * for the Webserver Plugins for WAS.  Null is returned otherwise.
	 * 
	 * @param location
	 * @return a WebserverPluginForWASInstalledProduct if the location that is passed in is a valid install location
	 * 		   for the Webserver Plugins for WAS.  Null is returned otherwise.
	 */
	public InstalledProduct getInstalledProduct(String location, SupportBase callerBase) 
	{
	    WebserverPluginForWASInstalledProduct webserverPluginForWASInstalledProduct = null;
		try
		{
		    SupportHelper helper = callerBase.getHelper();
		    // On OS/400 the location is ignored and the version comes from the IHS product.
		    if (helper.isOS400())
		    {
		        webserverPluginForWASInstalledProduct = getOS400InstalledProduct(callerBase);
		    }
		    else
		    {
    		    callerBase.setFileName(location);
    		    // A missing location, or a signature file without a readable version, yields null.
    		    if (helper.fileExists(callerBase))
    		    {
                    String version = getPluginVersion(location, callerBase);
                    if (version != null)
                    {
					 webserverPluginForWASInstalledProduct = new WebserverPluginForWASInstalledProduct(version, location);
                    }
    		    }
		    }
		    
		    if (webserverPluginForWASInstalledProduct != null)
		    {
				webserverPluginForWASInstalledProduct.setSupportBase(callerBase);
		    }
		}
		catch (Exception e)
		{
			JSDTMessageLogger.logMessage(e.getMessage());
		}
		
		return webserverPluginForWASInstalledProduct;
	}
	
	/**
	 * Finds and returns and array of Webserver Plugins for WAS InstalledProducts.
	 * 
	 * @return an array of Webserver Plugins for WAS InstalledProducts.
	 */
	public InstalledProduct[] getInstalledProducts(SupportBase callerBase)
	{
		WebserverPluginForWASInstalledProduct[] webserverPluginForWASInstalledProducts = null;
		
		try {
		    SupportHelper helper = callerBase.getHelper();
		    
			//////////////////////////////////////////////////////////////////
		    // WSPAA61 is the product id for Webserver Plugins for WAS
			/////////////////////////////////////////////////////////////////

		    callerBase.setVpdUid("WSPAA61"); //$NON-NLS-1$
			String[] pluginInstallLocs = helper.getVpdInstallLocationArray(callerBase);
			
			if ((pluginInstallLocs == null) || (pluginInstallLocs.length == 0)) 
			{
				webserverPluginForWASInstalledProducts = null;
			}
			else
			{
				ArrayList plugins = new ArrayList();
				
				for (int i = 0; i < pluginInstallLocs.length; i++) 
				{
				    // Locations without a readable plugin version are skipped, so the array can be
				    // empty. Any exception leaves the result null.
				    WebserverPluginForWASInstalledProduct pluginProduct = (WebserverPluginForWASInstalledProduct) getInstalledProduct(pluginInstallLocs[i], callerBase); 
					if (pluginProduct != null) 
					{
						pluginProduct.setSupportBase(callerBase);
						
						plugins.add(pluginProduct);
					}
				}
				
				webserverPluginForWASInstalledProducts  = (WebserverPluginForWASInstalledProduct[]) plugins.toArray(new WebserverPluginForWASInstalledProduct[0]);
			}
		}
		catch (Exception e) 
		{
			JSDTMessageLogger.logMessage(e.getMessage());
		}

		
		return webserverPluginForWASInstalledProducts;
	}
	
	/**
	 * Gets the version of the Webserver Plugins for WAS at the given location.
	 * <p>
	 * On OS/400 the version of the installed IHS product is used.  Otherwise the
	 * version is read from the &lt;version&gt; element of the
	 * properties/version/PLG.product signature file.
	 * </p>
	 * @param location
	 * @param callerBase
	 * @return the plugin version, or null if it could not be determined.
	 */
	private String getPluginVersion(String location, SupportBase callerBase) {
	    String version = null;
        String signatureFile = location + SupportBase.SLASH + "properties"+ SupportBase.SLASH +"version" + SupportBase.SLASH +"PLG.product"; //$NON-NLS-1$ //$NON-NLS-2$
        
        callerBase.setFileName(signatureFile);
        
        SupportHelper helper = callerBase.getHelper();
        if (helper.isOS400())
        {
            version = getOS400PluginVersion(callerBase);
        }
        else if (helper.fileExists(callerBase))
        {
            try
            {
                String sigFileContents = helper.readFile(callerBase);
                
                int begin = sigFileContents.indexOf("<version>"); //$NON-NLS-1$
                int end   = sigFileContents.indexOf("</version>", begin); //$NON-NLS-1$
                
                if (begin != -1 && end != -1)
                {
                    version = sigFileContents.substring(begin + 9, end).trim();
                }
                else
                {
                    helper.log(getSupportBase().getResourceString("READ_FILE_ERROR", callerBase.getFileName()), callerBase.getLogFileName()); //$NON-NLS-1$
                }
            }
            catch (Exception e)
            {
                JSDTMessageLogger.logMessage(e.getMessage());
                String[] replacementText = {callerBase.getFileName(), e.toString()};
                helper.log(getSupportBase().getResourceString("READ_FILE_ERROR", replacementText), callerBase.getLogFileName()); //$NON-NLS-1$
            }
        }
        
        return version;
    }
	
	/**
	 * An empty or null IHS version yields null. A found product gets "" as its location.
	 */
	private WebserverPluginForWASInstalledProduct getOS400InstalledProduct(SupportBase callerBase) {
	    String version = getOS400PluginVersion(callerBase);
        WebserverPluginForWASInstalledProduct webserverPluginForWasInstalledProduct = null;
        
        if (version != null && !version.equals(""))
        {
             webserverPluginForWasInstalledProduct = new WebserverPluginForWASInstalledProduct(version, "");
        }
        
        return webserverPluginForWasInstalledProduct;
    }

    private String getOS400PluginVersion(SupportBase callerBase)
    {
        // The IHS product is looked up with an empty location, and its version is used as the
        // plugin version.
        IHSInstalledProduct ihsProduct = IHSInstalledProduct.getInstalledProduct(callerBase, "");
        String version = null;
        
        if (ihsProduct != null)
        {
            version = ihsProduct.getInstalledVersion();
        }
        
        return version;
    }
    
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
