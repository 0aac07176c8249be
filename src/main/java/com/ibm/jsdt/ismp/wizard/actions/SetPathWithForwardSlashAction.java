package com.ibm.jsdt.ismp.wizard.actions;

import com.ibm.jsdt.common.BeanUtils;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;

import java.io.File;

/**
 * Turns originalPath into an absolute path and creates that folder if it is missing. On request
 * the path is shortened with BeanUtils.getShortNamePath. The result is exposed with every
 * backslash replaced by '/'. pathWithForwardSlash has no public setter, so only execute sets it.
 */
public class SetPathWithForwardSlashAction extends WizardAction {

    /**
     * The variable used to hold the original path value.
     */
    private String originalPath;
    
    /**
     * The variable used to hold the converted path after replaced all back slashes with forward slashes.
     */
    private String pathWithForwardSlash;

    /**
     * Determines if the short name or the full name is used.  This is only applicable for Windows.  The default 
     * is to use the full name.
     */
    private boolean useWindowsShortName = false;
    
    /**
     * This method corresponds to the useWindowsShortName property field of the SetPathWithForwardSlashAction class.
     * This method is called by the Install Shield framework to configure the property field.
     */
    public void setUseWindowsShortName(boolean useWindowsShortName) {
    	this.useWindowsShortName = useWindowsShortName;
    }
    
    /**
     * This method returns an value for the useWindowsShortName property field of the SetPathWithForwardSlashAction
     * class.  This method is called by the Install Shield framework when the property value is needed.
     */
    public boolean getUseWindowsShortName() {
    	return this.useWindowsShortName;
    }

    /**
     * This method returns an value for the originalPath property field of the SetPathWithForwardSlashAction class.
     * This method is called by the Install Shield framework when the property value is needed.
     */
    public String getOriginalPath() {
        return originalPath;
    }

    /**
     * This method corresponds to the originalPath property field of the SetPathWithForwardSlashAction class.  This
     * method is called by the Install Shield framework to configure the property field.
     */
    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
    }

    /**
     * This method returns an value for the pathWithForwardSlash property field of the SetPathWithForwardSlashAction 
     * class.  This method is called by the Install Shield framework when the property value is needed.
     */
    public String getPathWithForwardSlash() {
        return pathWithForwardSlash;
    }

    /**
     * This method corresponds to the pathWithForwardSlash property field of the SetPathWithForwardSlashAction class.  
     * It is set by the execute method.
     */
    private void setPathWithForwardSlash(String pathWithForwardSlash) {
        this.pathWithForwardSlash = pathWithForwardSlash;
    }

    /**
     * Retrieves the absolute path and determines whether to use the short name or full name as defined by the config
     * data.  The absolute path is resolved to a system destined format and then all backslashes are changed to forward
     * slashes.
     * 
     * @see com.installshield.wizard.WizardAction#execute(com.installshield.wizard.WizardBeanEvent)
     * 
     * @see #resolveString
     * @see #getUseWindowsShortName
     * @see #getPathWithForwardSlash
     * @see #setPathWithForwardSlash
     * @see com.ibm.jsdt.common.BeanUtils#getShortNamePath(String)
     */
    public void execute(WizardBeanEvent event) {
        try {
            // Get the absolute path and resolve any InstallShield variables.
        	// Ensure there is a path to aid with the processing.
            String absolutePath = "$N(" + resolveString(getOriginalPath()) + ")";
            // The wrapped text is resolved a second time so that $N(...) is applied to the
            // already-substituted path. Resolving only once would leave the literal $N(...) text
            // in the result.
            absolutePath = resolveString(absolutePath);
            
            // Create the path folder if it doesn't exist.
            if (!new File(absolutePath).exists()) {
            	// The folder is created from the resolved path before the optional short-name
            	// lookup. It stays created even if a later step fails.
            	new File(absolutePath).mkdirs();
            }
            
            // Get the short name or full name on Windows depending upon the config data.
            String pathWithBackSlash = absolutePath;
            if (this.useWindowsShortName) {
            	// The short name is used only when useWindowsShortName is set. Otherwise the full
            	// resolved path is kept.
            	pathWithBackSlash = BeanUtils.getShortNamePath(absolutePath);
            }
            
            // Replace any back slashes with forward slashes.
            String pathWithSlash = pathWithBackSlash.replace('\\', '/');
            // For example, "C:\Program Files\App" is stored as "C:/Program Files/App". A path with
            // no backslashes is stored unchanged.
            setPathWithForwardSlash(pathWithSlash);
        } catch (Exception exception) {
            // Failures are only logged, not rethrown. pathWithForwardSlash then keeps its previous
            // value, which is null if execute never succeeded.
            logEvent(this, "err", exception);
        }
    }
}
