package com.ibm.mmconsole.consoleAgent.client;

import com.ibm.mmconsole.IMrAgentUser;
import com.ibm.mmconsole.util.LogFactory;
import com.ibm.mmconsole.util.UtilityResources;

import org.w3c.dom.Node;

public class MrReconfigureAgentPage extends MrBaseAgentPage
{
    private static final String CLAS = "com.ibm.mmconsole.consoleAgent.client.MrReconfigureAgentPage";

    private static final boolean debug = false;
    
    private static final String copyright0 = "Licensed Materials - Property of Example Corp";
    
    private static final String copyright1 = "5724-J10 ";
    
    private static final String copyright2 = "(C) Copyright Example Corp 2005, 2007  All Rights Reserved.";
    
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    


    protected static String CONFIGURE_PAGE = "cmd=com.ibm.mmconsole.consoleAgent.v220.MrReconfigureAgent";

    
    private Object SYNC_OBJECT = new Object();
    
    private boolean errorCase = false;
    
    //results of agent action
    String result = "";
    
    //result of ca-alive
    String pidId = null;

    String host = null;
    
    
    public String getSBaseUrl()
    {
        return sBaseUrl;
    }

    public void setSBaseUrl(String baseUrl)
    {
        sBaseUrl = baseUrl;
    }

    public IMrAgentUser getUser()
    {
        return user;
    }

    public void setUser(IMrAgentUser user)
    {
        this.user = user;
    }

    private String sBaseUrl = "";

    IMrAgentUser user = null;

    /**
     * c'tor
     */
    public MrReconfigureAgentPage(String sBaseUrl, IMrAgentUser user, String host)
    {
        super(sBaseUrl + CONFIGURE_PAGE, user);
        setUser(user);
        setSBaseUrl(sBaseUrl);
        this.host = host;
    }
    
    /**
     * Remembers the current agent id, submits the reconfigure request and
     * then waits for the agent to come back with a different id.
     * @return
     *  Http Status as an integer
     */
    public int updatePage()
    {

        // Record the agent id before the reconfigure request so a restart can be detected as a
        // change of id. If this call does not return 200, or the id is empty, pidId stays null.
        MrCaAlivePage pagePreAlive = new MrCaAlivePage(this.getSBaseUrl(), this.getUser());

        int httpCode = pagePreAlive.updatePage();

        if (httpCode == 200)
        {
            if (pagePreAlive.getAgentId().length() > 0)
                this.pidId = pagePreAlive.getAgentId();
        }
        
        // The result of the request itself is ignored; the return value comes only from the
        // polling below.
        super.updatePage();
                
        //could be a psuedo blocking point
        //focus on the PID changing
        return this.checkAgentStatus(this.pidId);
    }

    /**
     * Polls the agent every 250 ms for up to 600 seconds until it reports an
     * id other than oldPidId. On timeout or interruption an error is recorded.
     */
    public int checkAgentStatus(String oldPidId) {
        synchronized (this.SYNC_OBJECT) { 
            
            // The counter starts at 250 and the loop runs while it is at most 600000, so there are
            // at most 2400 polls. It counts waits, not elapsed time, so the request time of each
            // poll adds to the total.
            int counter = 250;
            int maxWait = 600000;
            
            while(counter <= maxWait) {
                       
                MrCaAlivePage pageAlive = new MrCaAlivePage(this.getSBaseUrl(), this.getUser());
            
                int retCodeALive = pageAlive.updatePage();

                // With a null oldPidId, String.equals(null) is false, so the first 200 reply ends
                // the wait.
                if ((retCodeALive == 200)  && !pageAlive.getAgentId().equals(oldPidId)) {
                    return 200;
                }    
                try {
                    // wait() must be called while holding SYNC_OBJECT's monitor, and it releases
                    // that monitor while waiting. It can also return early on a notify.
                    this.SYNC_OBJECT.wait(250);
                    counter += 250;
                }
                catch (InterruptedException e) {
                    this.bUnexpectedError = true;
                    // This path reports getServer(), while the timeout path below reports the host
                    // given to the constructor.
                    this.errorMessage  = UtilityResources.getString("meUpdateCouldNotRestartAgent", new String[]{this.getServer()}, this.locale);
                    LogFactory.getLogger().exception(this.getClass(), "updatePage", UtilityResources.getString("exceptionThrown", this.locale), e);
                    // Every exit returns 200, so callers must check bUnexpectedError to tell
                    // success from failure.
                    return 200;
                }
            }
            
        }
        
        // Reached only when all polls ended without seeing a new id.
        this.bUnexpectedError = true;
        this.errorMessage  = UtilityResources.getString("meUpdateCouldNotRestartAgent", new String[]{this.host}, this.locale);
        return 200;
        
    }
    
    /**
     * This method is invoked to process the content inside the    
     * "<success> xxx </success>"
     * @param node
     *  This is the XML node that has to be parsed looking for information
     * @return
     *  Returns true if the text was found and a callback was made
     */
    protected boolean processSuccessElement(Node node)
    {
        String sText = findFirstCDATAText(node);
        if (sText == null)
        {
            // A success element without text leaves the previous result unchanged.
            return false;
        }
        this.result = sText;
        return true;
    }

    
    /**
     * This should be called to dispose of the object and return all it's resources
     * to the associated pools
     */
    public void destroy()
    {
        super.destroy();
    }

    public String getResult()
    {
        return result;
    }
        
    public void setResult(String result) {
        this.result = result;
    }
	
}
