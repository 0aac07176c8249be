package com.ibm.mmconsole.consoleAgent.client;

import com.ibm.mmconsole.IMrAgentUser;
import com.ibm.mmconsole.util.MrStaticUtilities;

import org.w3c.dom.Node;

/**
 * MrWasVersionPage uses the MrWasVersionAgent to request the version of a
 * particular WebSphere Node instance.
 * <br>
 * The version is parsed from the response text of MrWasVersionAgent.
 */
public class MrWasVersionPage
    extends MrWasBaseAgentPage
{
    private final static String CLAS =
        "com.ibm.mmconsole.consoleAgent.client.MrWasVersionPage";

    protected static String VERSION_PAGE =
        "cmd=com.ibm.mmconsole.consoleAgent.v220.MrWasVersionAgent";
    
    /**
     * Sent as PORT unless setPort is called before updatePage.
     */
    protected int iPort = 7044;
    
    protected String version = null;

    public MrWasVersionPage(String sBaseUrl, IMrAgentUser user) {
        super(sBaseUrl + VERSION_PAGE, user);
    }

    @Override
    public int updatePage() {
        // add the port number
        hashCmds.put("PORT", "" + iPort);
        
        // update the page...
        return super.updatePage();
    }

    public void setPort(int iPort) {
        this.iPort = iPort;
    }

    @Override
    protected boolean processSuccessElement(Node node) {
                
        // With no CDATA text, false is returned and any earlier version is kept.
        String sText = findFirstCDATAText(node);

        if (sText == null)
            return false;

        // remove the whitespace from ends of line
        sText = MrStaticUtilities.trimUtil(sText);

        // check for the KEY indicating that were returning the version

        // could not retrieve it (checked first, as this key contains the version key)
        if (sText.indexOf("IRUWASSVRVERSIONUNKNOWN") != -1) {
        	// Cleared so that a version from an earlier response is not reported.
        	version = null;
        }
        // update the version
        else if (sText.indexOf("IRUWASSVRVERSION") != -1) {
        	int index = sText.indexOf(":");
        	version = sText.substring(index + 2);
        }
        else {
            // if all else fails try the default parsing methods
            return false;
        }

        // True means a version key was recognised, even when the version is unknown.
        return true;
    }

    @Override
    public void destroy() {
        super.destroy();
    }
 
    public String getVersion() {
		return version;
	}

}
