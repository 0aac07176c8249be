package com.ibm.jsdt.common;

import com.ibm.jsdt.main.ConfigurationManager;
import com.ibm.jsdt.main.DisclaimerWindowThread;
import com.ibm.jsdt.main.MainManager;
import com.ibm.jsdt.main.ResourceManager;

import javax.swing.JFrame;

/**
 * This class holds methods that provide common functionality
 * to the main interface classes.
 *
 */

public class JSDTMainInterface  extends Base {

    public MainManager mgr;

    protected JFrame frame;
    protected JFrame mainFrame;

    private DisclaimerWindowThread disclaimerThread;

    private static final String copyright = "(C) Copyright IBM Corporation 2003, 2004. ";
    /**
     * This method returns the MainManager
     * @return MainManager the MainManager
     */
    public MainManager getMainManager(){
        return mgr;
    }

    /**
     * This method returns the resource manager
     * @return ResourceManager The resource manager
     */
    protected ResourceManager getResourceManager(){
        // mgr must be set before these accessors are used. Otherwise getMainManager returns null
        // and the call throws NullPointerException.
        return getMainManager().getResourceManager();
    }

    /**
     * This method returns the configuration manager
     * @return ConfigurationManager The configuration manager
     */
    public ConfigurationManager getConfigurationManager(){
        return getMainManager().getConfigurationManager();
    }

    /**
     * The frame is created once, on first use. The focuser is attached only at creation, so a
     * frame assigned directly to the field never gets one.
     */
    public JFrame getFrame() {
        if(frame == null){
            frame = new JFrame();
            WindowFocuser.addFocuser(frame);
        }
        return frame;
    }
}
