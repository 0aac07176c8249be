package com.ibm.mmconsole.components;

import com.ibm.mmconsole.IMrCredential;
import com.ibm.mmconsole.MrBaseTaskFacesBean;
import com.ibm.mmconsole.MrUserContext;

import java.util.List;
import java.util.Locale;
import java.util.prefs.Preferences;

/**
 * <code>IMrComponent</code> is the interface for all managed component
 * resources.
 * 
 */
public interface IMrComponent {
    public static final String copyright0 = "Licensed Materials - Property of Acme Software";
    public static final String copyright1 = "5724-J10 ";
    public static final String copyright2 = "(C) Copyright Acme Software 2005, 2007  All Rights Reserved.";
    public static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software.";

    // The four possible resource types are:
    public static final int APP_SERVER = 0;
    public static final int WEB_SERVER = 1;
    public static final int DATABASE = 2;
    /**
     * Resource type codes run from 0 to 2. Since -1 lies outside that range, UNKNOWN_RESOURCE
     * never matches a real type.
     */
    public static final int UNKNOWN_RESOURCE = -1;

    // The four possible states are:
    public static final int STARTED = 0;
    public static final int STOPPED = 1;
    public static final int UNAVAILABLE = 2;
    /**
     * State codes run from 0 to 2, with -1 for UNKNOWN. These are the console's own codes, not the
     * agent's; MrAppServerComponent.getState translates between the two.
     */
    public static final int UNKNOWN = -1;

    /**
     * Severity levels rise from NORMAL (0) to ALARM (3), so a higher value means a more severe
     * condition.
     */
    public static final int NORMAL = 0;
    public static final int ATTENTION = 1;
    public static final int WARNING = 2;
    public static final int ALARM = 3;

    public static final String INSTANCE_NAME_CONTEXT_KEY = "MrInstanceNameContextKey";

    /**
     * Returns one of the resource type constants above. MrAppServerComponent sets APP_SERVER in
     * its constructor.
     */
    public int getType();

    public void setType(final int type);

    public Preferences getNode();

    public void setNode(final Preferences node);

    public String getUid();

    public void setUid(final String uid);

    /**
     * Discovers the operational state of this resource.
     * 
     * @return the operational state of this resource
     * @throws MrComponentException
     */
    public int getState(final IMrCredential credential, MrBaseTaskFacesBean facesBean, Locale locale)
        throws MrComponentException;

    /**
     * Attempts to set the operational state of this resource.
     * 
     * @param state the state to set
     * @param force <code>true</code> if dependencies should also be set to the
     *        given state
     * @param credential the credential used to change the state of this resource
     * @throws MrComponentException
     */
    public void setState(final int state, final boolean force, final IMrCredential credential,
        MrBaseTaskFacesBean facesBean, Locale locale, MrUserContext mrUserContext)
        throws MrComponentException;

    /**
     * Returns the name of the details page for this resource.
     * 
     * @return the name of the details page to be used to display properties of
     *         this resource as a fully-qualified page name
     */
    public String getDetailsPageUID();

    /**
     * Returns the information object that provides access to persistence
     * information about this component.
     * 
     * @return the information object saved off for this resource
     */
    public MrInformation getInformation();

    /**
     * Returns the display title of this component.
     * 
     * @param <code>locale</code> the locale
     * @return the title
     */
    public String getTitle(Locale locale);

    /**
     * Returns the display description of this component.
     * 
     * @param <code>locale</code> the locale
     * @return the description
     */
    public String getDescription(Locale locale);

    /**
     * Returns the specified preference value of this component.
     * 
     * @param <code>key</code> the preference key
     * @param <code>value</code> the default preference value
     * @return the string preference
     */
    public String getPreference(final String key, final String value);

    /**
     * Returns the remote server hosting this WebSphere component.
     * 
     * @return the remote server hosting this WebSphere component
     */
    public String getServer();

    /**
     * Returns the remote port running the WebSphere agent connected to this
     * component.
     * 
     * @return the remote port running the WebSphere agent connected to this
     *         component
     */
    public String getAgentPort();

    /**
     * Returns the WebSphere agent version associated with this component.
     * 
     * @return the WebSphere agent version associated with this component
     */
    public String getAgentVersion();

    /**
     * Returns the remote port where the Remote Administration Console resides.
     * 
     * @return <code>String</code>
     */
    public String getRacPort();

    /**
     * MrAppServerComponent.getSimplifiedVersion parses this value, so it must be dot-separated
     * integers such as 6.0.2.9.
     */
    public String getVersion();

    /**
     * Returns the number of alerts per severity in an int array format.
     * 
     * @return int[]
     */
    public int[] getAlertCount();

    /**
     * Returns the components affected by this component.
     */
    public List getAffectedComponents(final IMrCredential credential, final MrBaseTaskFacesBean facesBean,
        final Locale locale) throws MrComponentException;

    /**
     * MrAppServerComponent answers this by querying the console agent on the stored system and
     * agent port. The list holds whatever the agent reports.
     */
    public abstract List getInstanceList(final IMrCredential credential, final MrBaseTaskFacesBean facesBean, final Locale locale)
    throws MrComponentException;

    public String getTroubleshootingTopic();

    /**
     * Frees any resources associated with this management console for this
     * resource that persist outside of the scope of the local
     * component object.
     */
    public void destroy();

    public boolean requiresCertificate();

    public boolean checkOS400Connection(MrBaseTaskFacesBean facesBean);
}
