package com.ibm.mmconsole.locate;

import com.ibm.mmconsole.compGroup.MrComponentGroup;
import com.ibm.mmconsole.compGroup.MrComponentGroupManager;
import com.ibm.mmconsole.components.IMrComponent;
import com.ibm.mmconsole.components.MrAppServerComponent;
import com.ibm.mmconsole.components.MrComponentManager;
import com.ibm.mmconsole.components.MrDatabaseComponent;
import com.ibm.mmconsole.components.MrInformation;
import com.ibm.mmconsole.components.MrWebServerComponent;
import com.ibm.mmconsole.util.ContextManager;
import com.ibm.mmconsole.util.ContextManagerFactory;
import com.ibm.mmconsole.util.LogFactory;
import com.ibm.mmconsole.util.MrStaticUtilities;
import com.ibm.mmconsole.util.PrefsConstants;
import com.ibm.mmconsole.util.UtilityResources;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Properties;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

/**
 * This is an helper class for writing Mr information into preferences.
 * 
 * Status values: 0 not determined, 1 success, 2 new, 3 update.
 * Component types: 0 WAS appserver, 1 web server, 2 database, 3 saved view.
 * Context manager types: 0 component group, 1 appserver, 2 webserver,
 * 3 database, 4 system.
 */
public class MrPreferencesUpdater
{

    /**
     * This is the class name passed to the logger with each message.
     */
    protected static final String CLAS = "com.ibm.mmconsole.locate.MrPreferencesUpdater";

    // list of IHS webservers to be deleted as the
    // configstore has corrupted data
    private static ArrayList webServersToDelete = null;

    static
    {
        // The preferences system root is set up once, before any method here calls
        // Preferences.systemRoot().
        PrefsConstants.setPreferencesSystemRoot();
    }

    /**
     * This method builds the managers from the preferences.
     * 
     */
    public static void buildManagers()
    {

        // The autoDiscovery flag is removed before the maps are built. Building therefore runs at
        // most once per time the flag is set, even if building fails part way.
        Preferences console = Preferences.systemRoot().node("/com/ibm/iru_22/console");

        //if autodiscovery from iru is not set, there is no reason
        //to build the manager. Removes the autoDiscovery flag from prefs
        if (!console.getBoolean("autoDiscovery", false))
        {
            return;
        }
        else
        {
            // marking so that we won't repeat the build mechanism.
            console.remove("autoDiscovery");
        }

        //build the component map.
        MrComponentManager.buildMaps();
        //build the component groups` map.
        MrComponentGroupManager.buildMaps();
    }

    /**
     * This method determines the status of each located component in the
     * list and removes webservers whose stored data is corrupted. The input
     * array is a list of MrLocatedGenericComponents.
     * 
     * @param v
     *            ArrayList
     */
    public static void determineResourcesStatus(ArrayList v)
    {

        // The static list is reset on every call. determineWebComponentState fills it while the
        // components are classified. Deletion waits until every located component has been
        // checked, so a webserver queued by one located component is still compared against the
        // later ones.
        webServersToDelete = null;
        for (int i = 0; i < v.size(); ++i)
        {
            MrLocatedGenericComponent comp = (MrLocatedGenericComponent) v.get(i);
            determineResourceState(comp);
        }
        if (webServersToDelete != null && !webServersToDelete.isEmpty())
        {
            // Context manager 2 holds the webservers, and queued entries are removed by UID.
            ContextManager webservers = ContextManagerFactory.get(ContextManagerFactory.WEB_MANAGER);
            for (int i = 0; i < webServersToDelete.size(); i++)
            {
                //delete webservers in the list
                webservers.remove((String) webServersToDelete.get(i));
            }
        }

    }

    /**
     * This method obtains information of the system that is catalogued in user
     * profile.
     * 
     * @param hostname
     *            hostname of the system to look for.
     * 
     * @return true if the user profile contains the given system.
     */
    protected static boolean systemExists(String hostname)
    {
        Preferences systems = Preferences.systemRoot().node("/com/ibm/iru_22/console/system");
        try
        {
            // Hosts are looked up lowercased, matching how getSystemProps and
            // setSystemProps(String, ...) store them. A storage error is logged and treated as
            // "not present", which makes the component NEW.
            if (!systems.nodeExists(hostname.toLowerCase()))
            {
                return false;
            }
        }
        catch (BackingStoreException bse)
        {
            LogFactory.getLogger().log(1000, 200, CLAS, "systemExists", UtilityResources.getString("exceptionThrown", new String[]
            {
                bse.getMessage()
            }), bse);
            return false;
        }
        return true;

    }

    /**
     * This method returns true if comp has the same value of its system prop as
     * in preferences.
     * 
     * @param comp
     * 
     * @return boolean - result
     */
    protected static boolean isSystemInfoSame(MrLocatedGenericComponent comp)
    {
        Preferences systems = Preferences.systemRoot().node(
                "/com/ibm/iru_22/console/system");
        // Preferences.node creates the node when it is absent, so an unknown host yields the ""
        // defaults below. Those fail every comparison unless the located value is also empty.
        Preferences sys = systems.node(comp.getHostname().toLowerCase());
        String attribute; //uniform string value to hold the attribute from prefs
        if (sys != null)
        {
            attribute = sys.get("os_platform", "");
            if (!attribute.equalsIgnoreCase(comp.getPlatform()))
            {
                return false;
            }
            attribute = sys.get("consoleAgent_port", "");
            // Ports are compared as decimal strings without case. For example, agent port 9090
            // matches only the stored text "9090".
            if (!attribute.equalsIgnoreCase(comp.getAgentPort() + ""))
            {
                return false;
            }
            attribute = sys.get("consoleAgent_version", "");
            if (!attribute.equalsIgnoreCase(comp.getAgentVersion()))
            {
                return false;
            }
            
            attribute = sys.get("rac_port", "");
            if (!attribute.equalsIgnoreCase(comp.getRacPort() + ""))
            {
                return false;
            }    
            
           
        }
        return true;
    }

    /**
     * This method checks what information for the current resource of the MM
     * runtime exists. The comp argument is given a reference to it so that
     * validation of data becomes possible.
     * 
     * @param comp
     */
    public static void determineResourceState(MrLocatedGenericComponent comp)
    {
        // The status starts as the component's current status, so a type not handled by the switch
        // below keeps it unchanged.
        int status = comp.getStatus();
        if (comp.getComponentType() == IMrLocatedComponent.CUSTOM_VIEW)
        {
            //Look in ComponentGroupManager
            MrLocatedCustomView view = (MrLocatedCustomView) comp;
            MrComponentGroup componentGroup = MrComponentGroupManager.getComponentGroup(comp
                    .getUID());
            // A view unknown to the group manager is NEW, but its children are still evaluated.
            // That gives each child its own status and UID before addUpdateCustomView writes them.
            if (componentGroup == null)
            {
                //component group does not exist, so
                //it is new for the preferences
                status = IMrLocatedComponent.NOT_CONFIGURED;
                //determine component status
                determineComponentsState(view);
            }
            else
            {
                status = determineCustomViewState(view);
            }
        }
        else //not a custom view type, therefore the system needs to exist
        {
            // Without a stored system entry the component is NEW straight away. The component
            // managers are not searched and no UID is copied.
            if (!systemExists(comp.getHostname()))
            {
                status = IMrLocatedComponent.NOT_CONFIGURED;
            }
            else
            {
                //get the status of the current component
                switch (comp.getComponentType())
                {
                    case IMrLocatedComponent.WAS_APP_SERVER:
                        status = determineWASAppComponentState(comp);
                        break;
                    case IMrLocatedComponent.IHS_WEB_SERVER:
                        status = determineWebComponentState(comp);
                        break;
                    case IMrLocatedComponent.DATABASE:
                        status = determineDatabaseComponentState(comp);
                        break;
                    default:
                        //Don't do anything for any other component types
                }
            }
        }
        //update status of current resource
        comp.setStatus(status);
        //if no status was determined, log the following info message.
        if (status == IMrLocatedComponent.UNKNOWN)
        {
            LogFactory.getLogger().log(
                    500,
                    200,
                    CLAS,
                    "determineResourceStatus",
                    UtilityResources.getString("discoveryStatusNotDetermined", new String[]
                    {
                        comp.toString()
                    }));
        }
    }

    /**
     * This method determines the status for a custom view type. It is made up
     * of many individual resources.
     * 
     * @param viewComp
     *            the located custom view
     * 
     * @return int - status
     */
    private static int determineCustomViewState(MrLocatedCustomView viewComp)
    {

        int status;
        MrComponentGroup view = MrComponentGroupManager.getComponentGroup(viewComp.getUID());
        //If the view instance has the wrong UID associated with it,
        //for whatever reason, return without checking attributes
        if (view == null)
        {
            // No stored group has this UID, so the view is treated as NEW and no attributes are
            // compared.
            return IMrLocatedComponent.NOT_CONFIGURED;
        }

        //intial state will be SUCCESS, therefore preset the status to SUCCESS
        status = IMrLocatedComponent.CONFIGURED;
        //check all components for the current view
        //If a status of success is returned, all children
        //components need to have an identical status
        //therefore if ANY of the individual components
        //return an update status, the current customView needs 
        //update status
        if (!determineComponentsState(viewComp))
        {
            return IMrLocatedComponent.UPDATE;
        }

        //all children are of a status of success
        //therefore we know at least their respective components
        //exist. We now need to check attributes
        MrInformation info = (MrInformation) view.getInformation();
        //check name
        if (!viewComp.getDefaultName().equals(info.getDefaultTitle()))
        {
            // The default title must match exactly. Localized titles are compared only when the
            // located view carries some; an empty hash leaves the stored localized titles
            // unchecked.
            return IMrLocatedComponent.UPDATE;
        }
        else if (!viewComp.getLocalizedNameHash().isEmpty())
        {
            if (!viewComp.getLocalizedNameHash().equals(info.getTitleHash()))
            {
                return IMrLocatedComponent.UPDATE;
            }
        }
        //check description
        if (!viewComp.getDefaultComment().equals(info.getDefaultDescription()))
        {
            return IMrLocatedComponent.UPDATE;
        }
        else if (!viewComp.getLocalizedCommentHash().isEmpty())
        {
            if (!viewComp.getLocalizedCommentHash().equals(info.getDescriptionHash()))
            {
                return IMrLocatedComponent.UPDATE;
            }
        }
        //check ping URL
        if (viewComp.getPingUrl() != null && view.getPingUrl() != null)
        {
            if (!viewComp.getPingUrl().equals(view.getPingUrl()))
            {
                return IMrLocatedComponent.UPDATE;
            }
        }
        else if (viewComp.getPingUrl() != null && view.getPingUrl() == null)
        { //if the located view has a ping url but the stored view
            //has none, return with UPDATE status
            return IMrLocatedComponent.UPDATE;
        }
        //check solution URL
        if (viewComp.getSolUrl() != null && view.getSolUrl() != null)
        {
            if (!viewComp.getSolUrl().equals(view.getSolUrl()))
            {
                return IMrLocatedComponent.UPDATE;
            }
        }
        else if (viewComp.getSolUrl() != null && view.getSolUrl() == null)
        { //if the located view has a solution url but the stored view
            //has none, return with UPDATE status
            return IMrLocatedComponent.UPDATE;
        }
        
        //check ftpServer
        if(viewComp.getFtpServer() != null && view.getFtpServer() != null)
        {
            if(!viewComp.getFtpServer().equals(view.getFtpServer()))
            {
                return IMrLocatedComponent.UPDATE;
            }
        }
        else if(viewComp.getFtpServer() != null && view.getFtpServer() == null)
        {
            return IMrLocatedComponent.UPDATE;
        }
        
        //check ftpUserId
        if(viewComp.getFtpUserId() != null && view.getFtpUserId() != null)
        {
            if(!viewComp.getFtpUserId().equals(view.getFtpUserId()))
            {
                return IMrLocatedComponent.UPDATE;
            }
        }
        else if(viewComp.getFtpUserId() != null && view.getFtpUserId() == null)
        {
            return IMrLocatedComponent.UPDATE;
        }
        
        //check default FTP Password Hint
        if(viewComp.getDefaultFtpPwdHint() != null)
        {
            //New hint is provided
            if(!viewComp.getDefaultFtpPwdHint().equals(info.getDefaultFtpPwdHint()))
            {
                return IMrLocatedComponent.UPDATE;
            }
        }
        
        //check ftp Password Hint
        if(!viewComp.getLocalizedFtpPwdHintsHash().isEmpty())
        {
            if(!viewComp.getLocalizedFtpPwdHintsHash().equals(info.getFtpPwdHintHash()))
            {
                return IMrLocatedComponent.UPDATE;
            }
        }

        //Finally, check to see whether the component group and component instances
        //match up (correct # of comps, and right comp keys)
        String instance;
        // This loop only checks that every located child appears among the group's stored
        // component nodes, matched by node name against the child's UID. Stored nodes with no
        // located counterpart are not detected. For example, a group holding three stored
        // components and a located view with two of them still passes.
        ArrayList locatedComponents = viewComp.getComponents();

        for (int i = 0; i < locatedComponents.size(); ++i)
        {
            IMrLocatedComponent locatedComponent = (IMrLocatedComponent) locatedComponents.get(i);
            boolean found = false;
            instance = locatedComponent.getUID();
            //search in component group component nodes
            Enumeration prefsNodes = view.getComponentKeys();
            while (prefsNodes.hasMoreElements())
            {
                Preferences instancePref = (Preferences) prefsNodes.nextElement();
                if (instancePref.name().equals(instance))
                {
                    found = true;
                    break;
                }
            }
            if (!found)
            {
                return IMrLocatedComponent.UPDATE;
            }
        }

        //everything has been checked successfully.
        return status;
    }

    /**
     * This method determines the status of each component in the array. If a
     * single component has a status other than SUCCESS, then this method
     * returns false. Otherwise returns true.
     * 
     * @param viewComp
     *            the located custom view whose components are checked
     * 
     * @return boolean - each component has a status of SUCCESS
     */
    private static boolean determineComponentsState(MrLocatedCustomView viewComp)
    {
        boolean matches = true;
        ArrayList v = viewComp.getComponents();
        int status = IMrLocatedComponent.UNKNOWN;
        for (int i = 0; i < v.size(); i++)
        {
            MrLocatedGenericComponent comp = (MrLocatedGenericComponent) v.get(i);
            String name = comp.getDescription(); //see if a name is there
            if (comp.getComponentType() == IMrLocatedComponent.CUSTOM_VIEW)
            {
                MrLocatedCustomView view = (MrLocatedCustomView) comp;
                name = view.getName(Locale.getDefault());
            }
            switch (comp.getComponentType())
            {
                case IMrLocatedComponent.WAS_APP_SERVER:
                    status = determineWASAppComponentState(comp);
                    break;
                case IMrLocatedComponent.IHS_WEB_SERVER:
                    status = determineWebComponentState(comp);
                    break;
                case IMrLocatedComponent.DATABASE:
                    status = determineDatabaseComponentState(comp);
                    break;
                default:
                    //Don't do anything for any other component types
            }
            comp.setStatus(status);
            //if any child status is not a success
            //then the current view needs to have an 
            //update status.
            if (status != IMrLocatedComponent.CONFIGURED)
            {
                matches = false;
            }
        }
        return matches;
    }

    /**
     * This method determines whether the given WASAppComponent is new, update
     * or matching with an exising instance in the config dis.
     * 
     * @param comp
     *            - the MrLocatedWASAppServer instance
     * 
     * @return int - the status
     */
    private static int determineWASAppComponentState(MrLocatedGenericComponent comp)
    {
        //    get new status for the current component.
        int newStatus = IMrLocatedComponent.UNKNOWN;

        //Do a cast inside the method so that we dont
        //pass any MrLocatedGenericComponents within this method.
        //We instead pass the component to be converted  with its
        //accurate type.
        MrLocatedWASAppServer wasComp = (MrLocatedWASAppServer) comp;

        boolean compFound = false;
        //check against all appservers in the config dis
        Enumeration appComps = MrComponentManager.getComponents(IMrComponent.APP_SERVER);
        MrAppServerComponent appServer = null;
        String servername;
        String adminPort;
        String appPort;
        String profileName;
        String instanceName;
        // Only stored appservers are scanned, and the scan stops at the first identity match.
        // Identity means same host (exact, case-sensitive), admin port, profile name and instance
        // name.
        while (appComps.hasMoreElements() && !compFound)
        {
            appServer = (MrAppServerComponent) appComps.nextElement();
            servername = appServer.getServer();
            //If the hostname of the current componeont matches the
            //server for this given comp
            if (servername != null && servername.equals(wasComp.getHostname()))
            {
                adminPort = appServer.getAdminPort();
                int ap = -1;
                try
                { // in case adminport is corrupted
                    // An unparseable stored admin port is logged and left at -1, which matches
                    // only a located admin port of -1.
                    ap = Integer.parseInt(adminPort);

                }
                catch (NumberFormatException nfe)
                {
                    LogFactory.getLogger().log(1000, 200, CLAS,
                            "determineWASAppComponentState",
                            UtilityResources.getString("exceptionThrown", new String[]
                            {
                                nfe.getMessage()
                            }), nfe);
                }

                if (ap == wasComp.getAdminPort())
                {
                    profileName = appServer.getProfileName();
                    if (profileName.equals(wasComp.getProfileName()))
                    {
                        instanceName = appServer.getInstanceName();
                        if (instanceName.equals(wasComp.getInstanceName()))
                        {
                            // Once the identity matches, the stored UID is copied even if the
                            // remaining checks below mark the component UPDATE.
                            compFound = true; //found a match (but not exact)
                            wasComp.setUID(appServer.getUid());

                            String version = appServer.getPreference("version", "");
                            if (version.equals(wasComp.getVersion()))
                            {
                                String path = appServer.getPreference("profile_bin_path", "");
                                if (path.equals(wasComp.getInstallPath()))
                                {
                                    appPort = appServer.getAppPort();
                                    int app = -1;
                                    try
                                    {
                                        app = Integer.parseInt(appPort);
                                    }
                                    catch (NumberFormatException nfe)
                                    {
                                        LogFactory.getLogger().log(1000,
                                                200, CLAS,
                                                "determineWASAppComponentState",
                                                UtilityResources.getString("exceptionThrown",
                                                new String[]
                                                {
                                                    nfe.getMessage()
                                                }), nfe);
                                    }
                                    if (app == wasComp.getAppPort())
                                    {
                                        if (isSystemInfoSame(comp))
                                        {
                                            newStatus = IMrLocatedComponent.CONFIGURED;
                                        }
                                        else
                                        {
                                            newStatus = IMrLocatedComponent.UPDATE;
                                        }
                                    }
                                    else
                                    {
                                        newStatus = IMrLocatedComponent.UPDATE;
                                    }
                                }
                                else
                                {
                                    newStatus = IMrLocatedComponent.UPDATE;
                                }
                            }
                            else
                            {
                                newStatus = IMrLocatedComponent.UPDATE;
                            }
                        }
                    }
                }
            }
        }
        if (!compFound)
        {
            newStatus = IMrLocatedComponent.NOT_CONFIGURED;
        }
        else if (compFound && newStatus != IMrLocatedComponent.UPDATE)
        {
            newStatus = IMrLocatedComponent.CONFIGURED;
        }
        return newStatus;
    }

    /**
     * This method determines whether the given WEBSERVER Component is new,
     * update or matching with an exising instance in the config dis.
     * 
     * @param comp
     *            - the MrLocatedIHSWebServer instance
     * 
     * @return int - the status
     */
    private static int determineWebComponentState(MrLocatedGenericComponent comp)
    {
        //get new status for the current component.
        int newStatus = IMrLocatedComponent.UNKNOWN;

        MrLocatedIHSWebServer ihsComp = (MrLocatedIHSWebServer) comp;

        boolean compFound = false;
        //check against all webservers in the config dis
        Enumeration webComps = MrComponentManager.getComponents(IMrComponent.WEB_SERVER);
        MrWebServerComponent webServer = null;
        String servername;
        String instance;
        while (webComps.hasMoreElements() && !compFound)
        {
            webServer = (MrWebServerComponent) webComps.nextElement();
            servername = webServer.getServer();
            //If the hostname of the current componeont matches the
            //server for this given comp
            if (servername != null && servername.equals(ihsComp.getHostname()))
            {
                instance = webServer.getInstance();
                //if the stored instance is empty, mark the webserver
                //for deletion to reset the webserver discovery procedure.
                if (instance == null || MrStaticUtilities.trimUtil(instance).equals(""))
                {
                    if (webServersToDelete == null)
                    { //ensure that we wont recreate a new
                        // obj for multiple instances
                        webServersToDelete = new ArrayList();
                    }
                    // Several located webservers on the same host can hit the same blank stored
                    // entry. The contains check keeps each UID in the deletion list once.
                    if (!webServersToDelete.contains(webServer.getUid()))
                    {
                        webServersToDelete.add(webServer.getUid());
                    }
                }
                //if the instances match
                if (instance != null && instance.equals(ihsComp.getInstanceServerName()))
                {
                    compFound = true; //found a match (but not exact)
                    ihsComp.setUID(webServer.getUid());

                    // Webserver identity is host plus instance name. Once matched, a difference in
                    // system info or version gives UPDATE.
                    if (isSystemInfoSame(comp) && ihsComp.getVersion().equals(webServer.getVersion()))
                    {
                        newStatus = IMrLocatedComponent.CONFIGURED;
                    }
                    else
                    {
                        newStatus = IMrLocatedComponent.UPDATE;
                    }
                }
            }
        }
        if (!compFound)
        {
            newStatus = IMrLocatedComponent.NOT_CONFIGURED;
        }
        else if (compFound && newStatus != IMrLocatedComponent.UPDATE)
        {
            newStatus = IMrLocatedComponent.CONFIGURED;
        }
        return newStatus;
    }

    /**
     * This method checks against all database components for a similar
     * component. The comp argument is compared against all MrDatabaseComponents
     * in the curretn configuration dis. The comp argument is also witten with
     * its UID if it is found to be similar to an existing component in the
     * system.
     * 
     * @return int - NEW, SUCCESS, UPDATE
     */
    private static int determineDatabaseComponentState(MrLocatedGenericComponent comp)
    {
        //    get new status for the current component.
        int newStatus = IMrLocatedComponent.UNKNOWN;

        //Do a cast inside the method so that we dont
        //pass any MrLocatedGenericComponents within this method.
        //We instead pass the component to be converted  with its
        //accurate type.
        MrLocatedDatabase db = (MrLocatedDatabase) comp;

        boolean compFound = false;
        //check against all dbservers in the config dis
        Enumeration dbComps = MrComponentManager.getComponents(IMrComponent.DATABASE);
        MrDatabaseComponent dbServer = null;
        String servername;
        String jdbcPort;
        String jmxPort;
        String alias;
        String name;
        String instance;
        String extensionId;
        String installPath;
        String version;
        while (dbComps.hasMoreElements() && !compFound)
        {
            dbServer = (MrDatabaseComponent) dbComps.nextElement();
            servername = dbServer.getServer();
            //If the hostname of the current componeont matches the
            //server for this given comp
            if (servername != null && servername.equals(comp.getHostname()))
            {
                name = dbServer.getPreference("database", "");
                instance = dbServer.getPreference("instance", "");
                //if the instance and name is the same, our comp exists
                if (db.getInstance().equals(instance) && db.getName().equals(name))
                {
                    //We still need to find out whether it is exactly the same
                    //or it needs to be updated.
                    //Only under the case that the extension id contains IDS
                    //should we check for installPath.
                    if (db.getExtensionId().indexOf("IDS") > -1)
                    {
                        if (!db.getInstallPath().equals(dbServer.getPreference("install_path", "")))
                        {
                            //they are not the same db, continue looping.
                            continue;
                        }
                    }

                    compFound = true; //found a match (but not exact)

                    //set the UID of the given component to identify
                    //that it already exists in the system
                    comp.setUID(dbServer.getUid());

                    // From here the UID is already copied. Any differing system info or attribute
                    // returns UPDATE at once, so the tail of this method only sees no match or a
                    // full match.
                    if (!isSystemInfoSame(comp))
                    {
                        return IMrLocatedComponent.UPDATE;
                    }

                    // Missing stored attributes default to "", so they match only empty located
                    // values. Ports are compared in decimal text.
                    alias = dbServer.getPreference("alias", "");
                    jdbcPort = dbServer.getPreference("jdbc_port", "");
                    jmxPort = dbServer.getPreference("jmx_port", "");
                    extensionId = dbServer.getPreference("extension_id", "");
                    installPath = dbServer.getPreference("install_path", "");
                    version = dbServer.getPreference("version", "");

                    //now lets check for these attributes.
                    if (!alias.equals(db.getAlias()))
                    {
                        return IMrLocatedComponent.UPDATE;
                    }
                    else if (!jdbcPort.equals(db.getInstancePort() + ""))
                    {
                        return IMrLocatedComponent.UPDATE;
                    }
                    else if (!jmxPort.equals(db.getJmxPort() + ""))
                    {
                        return IMrLocatedComponent.UPDATE;
                    }
                    else if (!extensionId.equals(db.getExtensionId()))
                    {
                        return IMrLocatedComponent.UPDATE;
                    }
                    else if (!installPath.equals(db.getInstallPath()))
                    {
                        return IMrLocatedComponent.UPDATE;
                    }
                    else if (!version.equals(db.getVersion()))
                    {
                        return IMrLocatedComponent.UPDATE;
                    }
                }
            }
        }
        if (!compFound)
        {
            newStatus = IMrLocatedComponent.NOT_CONFIGURED;
        }
        else if (compFound && newStatus != IMrLocatedComponent.UPDATE)
        {
            newStatus = IMrLocatedComponent.CONFIGURED;
        }
        return newStatus;

    }

    /**
     * This method iterates through an array of resources that do not need to be
     * updated. This will not be the case if both a new resource arises AND a
     * required position has a successful result. In this event, the resource
     * with the SUCCESS status will be added to the configuration in order to
     * support the view with a new resource position. This method will also
     * create new saved views (resources), and write them to the configDis with
     * all their appropriate components.
     * 
     * @param v
     *            - the array of resources that do not require an update
     */
    public static void addUpdateResources(ArrayList v)
    {

        //Iterate through all resources
        for (int i = 0; i < v.size(); i++)
        {
            //Get the current located resource
            MrLocatedGenericComponent comp = (MrLocatedGenericComponent) v.get(i);
            String name = comp.getDescription();
            if (comp.getComponentType() == IMrLocatedComponent.CUSTOM_VIEW)
            {
                MrLocatedCustomView view = (MrLocatedCustomView) comp;
                name = view.getName(Locale.getDefault());
            }

            //Determine the status for the current component
            determineResourceState(comp);
            if (comp != null)
            {
                switch (comp.getComponentType())
                {
                    case IMrLocatedComponent.CUSTOM_VIEW:
                        addUpdateCustomView((MrLocatedCustomView) comp);
                        break;
                    default:
                        addUpdateComponent(comp);
                }
            }
        }

    }

    /**
     * This method adds a custom view to the configuration dis or updates a
     * current one. Note that for each resource that requires new components,
     * that they will be added to the list. If any updated resources or
     * unchanging resources arise for this given view, they will be marked as
     * such.
     * 
     * @param view
     *            MrLocatedResource
     */
    public static void addUpdateCustomView(MrLocatedCustomView view)
    {

        ArrayList v = view.getComponents();
        //add or update every component that is not already in sync
        for (int j = 0; j < v.size(); j++)
        {
            MrLocatedGenericComponent comp = (MrLocatedGenericComponent) v.get(j);

            // New or changed children are written before the association loop further down. addX
            // assigns a fresh UID to each new child, and that loop reads comp.getUID(). Reversing
            // the order would associate the view with the children's old or unset UIDs.
            if (comp.getStatus() != IMrLocatedComponent.CONFIGURED)
            {
                addUpdateComponent(comp);
            }
        }
        Properties props = new Properties();
        // Keys are path-like: the default title and description go under /information/default, and
        // localized ones under /information/<locale>.
        props.put("/information/default/title", view.getDefaultName());
        props.put("/information/default/description", view.getDefaultComment());

        String url = view.getPingUrl();
        if (url != null)
        {
            props.put("pingurl", url);
        }

        //Add name as attribute
        Hashtable v1 = view.getLocalizedNameHash();
        Iterator it = v1.keySet().iterator();
        while (it.hasNext())
        {
            String locale = (String) it.next();
            props.put("/information/" + locale + "/"
                    + "title", v1.get(locale));
        }

        //Add description as attribute
        Hashtable v2 = view.getLocalizedCommentHash();
        it = v2.keySet().iterator();
        while (it.hasNext())
        {
            String locale = (String) it.next();
            props.put("/information/" + locale + "/"
                    + "description", v2.get(locale));
        }

        url = view.getSolUrl();
        if (url != null)
        {
            props.put("solutionurl", url);
        }
        
        // The ftp user id and password hints are stored only when an ftp server is set.
        url = view.getFtpServer();
        if(url != null)
        {
            props.put("ftpserver", url);
            if(view.getFtpUserId() != null)
            {
                props.put("ftpuserid", view.getFtpUserId());
            }
            if(view.getDefaultFtpPwdHint() != null)
            {
                props.put("/information/default/ftppwdhint", view.getDefaultFtpPwdHint());
            }
            
            v2 = view.getLocalizedFtpPwdHintsHash();
            it = v2.keySet().iterator();
            while (it.hasNext())
            {
                String locale = (String) it.next();
                props.put("/information/" + locale + "/"
                        + "ftppwdhint", v2.get(locale));
            }
        }

        //now go through all components, and associate
        for (int i = 0; i < v.size(); i++)
        {
            IMrLocatedComponent comp = (IMrLocatedComponent) v.get(i);

            switch (comp.getComponentType())
            {
                case IMrLocatedComponent.WAS_APP_SERVER:
                    // Each link is an empty-valued key /<type>/<uid>. Children of other types,
                    // including nested views, are not linked.
                    props.put("/appserver/" + comp.getUID(), "");
                    break;
                case IMrLocatedComponent.IHS_WEB_SERVER:
                    props.put("/webserver/" + comp.getUID(), "");
                    break;
                case IMrLocatedComponent.DATABASE:
                    props.put("/database/" + comp.getUID(), "");
                    break;
                default:
                    // don't care about other components at this time.
            }
        }
        // The view is marked SUCCESS before its properties are stored.
        view.setStatus(IMrLocatedComponent.CONFIGURED);
        // The group is stored under the located view's own UID. Unlike components, a view gets no
        // new UID here.
        ContextManagerFactory.get(ContextManagerFactory.COMP_GROUP_MANAGER).put(view.getUID(), props);
        //Rebuild the context Agent once all components new to the DIS have been
        // added
        ContextManagerFactory.get(ContextManagerFactory.COMP_GROUP_MANAGER).notifyContextChanged();
    }

    /**
     * This method takes a generic located component and checks whether it needs
     * to be added or updated in the configuration DIS. If the resource notes a
     * status of SUCCESS, this method will return without taking action.
     * Otherwise, if the status equals NEW or UPDATE, this method will check
     * whether the given component needs to be added or updated.
     * 
     * @param comp -
     *            the component to check status for.
     */
    public static void addUpdateComponent(MrLocatedGenericComponent comp)
    {
        int newStatus = IMrLocatedComponent.UNKNOWN;
        //check status. If status is new, add comp to configDis
        if (comp.getStatus() == IMrLocatedComponent.NOT_CONFIGURED)
        {
            switch (comp.getComponentType())
            {
                case IMrLocatedComponent.WAS_APP_SERVER:
                    newStatus = addWASComponent((MrLocatedWASAppServer) comp);
                    // The manager for the affected type is told of the change right after each
                    // write.
                    MrComponentManager.componentChanged(IMrComponent.APP_SERVER);
                    break;
                case IMrLocatedComponent.IHS_WEB_SERVER:
                    newStatus = addIHSComponent((MrLocatedIHSWebServer) comp);
                    MrComponentManager.componentChanged(IMrComponent.WEB_SERVER);
                    break;
                case IMrLocatedComponent.DATABASE:
                    newStatus = addDatabaseComponent((MrLocatedDatabase) comp);
                    MrComponentManager.componentChanged(IMrComponent.DATABASE);
                    break;
                    
                default:
                    // don't care about other components
            }
            //set the new status on the current component
            comp.setStatus(newStatus);
        }
        else if (comp.getStatus() == IMrLocatedComponent.UPDATE)
        {
            //update the current component on the configDIs
            switch (comp.getComponentType())
            {
                case IMrLocatedComponent.WAS_APP_SERVER:
                    newStatus = updateWASComponent((MrLocatedWASAppServer) comp);
                    MrComponentManager.componentChanged(IMrComponent.APP_SERVER);
                    break;
                case IMrLocatedComponent.IHS_WEB_SERVER:
                    newStatus = updateIHSComponent((MrLocatedIHSWebServer) comp);
                    MrComponentManager.componentChanged(IMrComponent.WEB_SERVER);
                    break;
                case IMrLocatedComponent.DATABASE:
                    newStatus = updateDatabaseComponent((MrLocatedDatabase) comp);
                    MrComponentManager.componentChanged(IMrComponent.DATABASE);
                    break;
                default:
                    // don't care about other components at this time.
            }
            //set the new status on the current component
            comp.setStatus(newStatus);
        }
    }

    /**
     * This copies the system attributes of a located component into the given properties, for a
     * new entry.
     */
    public static void getSystemProps(IMrLocatedComponent comp, Properties props)
    {
        // The host is stored lowercased. Properties rejects null values, so the agent version and
        // platform must be non-null here, and the untranslated platform is only added when
        // present.
        props.put("system", comp.getHostname().toLowerCase());
        props.put("consoleAgent_port", comp.getAgentPort() + "");
        props.put("consoleAgent_version", comp.getAgentVersion());
        props.put("rac_port", comp.getRacPort() + "");
        props.put("os_platform", comp.getPlatform());
        if (comp.getUntranslatedPlatform() != null)
        {
            props.put("os_platform_untranslated", comp.getUntranslatedPlatform());
        }
    }

    //TODO: should take the host from the comp
    public static void setSystemProps(String server, String agentPort, String agentVersion,
            String racPort, String platform, String unTranslatedPlatform)
    {
        //assure that host is lowercase
        server = server.toLowerCase();
        // System entries live in context manager 4, keyed by the lowercased host.
        ContextManager preferencesManager = ContextManagerFactory.get(ContextManagerFactory.SYSTEMS_MANAGER);
        preferencesManager.setAttribute(server, "consoleAgent_port", agentPort);
        preferencesManager.setAttribute(server, "consoleAgent_version", agentVersion);
        preferencesManager.setAttribute(server, "rac_port", racPort);
        preferencesManager.setAttribute(server, "os_platform", platform);
        preferencesManager.setAttribute(server, "os_platform_untranslated", unTranslatedPlatform);
    }

    /**
     * This writes the system attributes onto an existing component entry, one attribute at a time.
     */
    public static void setSystemProps(ContextManager preferencesManager,
            IMrLocatedComponent comp)
    {
        // This overload keys the attributes by the component's UID and writes the host without
        // lowercasing it. Writing the untranslated platform is skipped when it is null, leaving
        // any stored value in place.
        preferencesManager.setAttribute(comp.getUID(), "system", comp.getHostname());
        preferencesManager.setAttribute(comp.getUID(), "consoleAgent_port", comp.getAgentPort()
                + "");
        preferencesManager.setAttribute(comp.getUID(), "consoleAgent_version", comp
                .getAgentVersion());
        preferencesManager.setAttribute(comp.getUID(), "rac_port", comp.getRacPort() + "");
        preferencesManager.setAttribute(comp.getUID(), "os_platform", comp.getPlatform());
        if (comp.getUntranslatedPlatform() != null)
        {
            preferencesManager.setAttribute(comp.getUID(), "os_platform_untranslated", comp
                    .getUntranslatedPlatform());
        }
    }

    /**
     * This method writes a new component, including its system props, to the
     * configuration dis and assigns it a new UID.
     * 
     * @param comp
     * 
     * @return int - the new status (SUCCESS)
     */
    private static int addIHSComponent(MrLocatedIHSWebServer comp)
    {
        //    get new status for the current component.
        int newStatus = IMrLocatedComponent.CONFIGURED;
        //create properties
        Properties props = new Properties();
        // setProperty rejects null, so the instance name and version must be non-null.
        props.setProperty("instance", comp.getInstanceServerName());
        props.setProperty("version", comp.getVersion());
        if (comp.getComment() != null)
        {
            props.setProperty("description", comp.getComment());
        }
        //write system props
        getSystemProps(comp, props);
        // Each new entry gets a fresh UID under the webserver node, so adding the same located
        // server twice creates two entries.
        String key = PrefsConstants.createUID("/com/ibm/iru_22/console/webserver");
        ContextManager preferencesManager = ContextManagerFactory.get(ContextManagerFactory.WEB_MANAGER);
        //write props to configDis
        preferencesManager.put(key, props);
        //set the new UID of the current component
        comp.setUID(key); //Note: this should be the only indication to save mgr
                          // that its exists
        return newStatus;
    }

    /**
     * This method writes a new component, including its system props, to the
     * configuration dis and assigns it a new UID.
     * 
     * @param comp
     * 
     * @return int - the new status (SUCCESS)
     */
    private static int addWASComponent(MrLocatedWASAppServer comp)
    {
        int newStatus = IMrLocatedComponent.CONFIGURED;
        //create properties
        Properties props = new Properties();
        // Ports are stored as decimal text, the same form the state checks compare against.
        props.setProperty("wsc_port", comp.getAdminPort() + "");
        props.setProperty("version", comp.getVersion());
        props.setProperty("profile_bin_path", comp.getInstallPath());
        props.setProperty("profile_name", comp.getProfileName());
        props.setProperty("instance_name", comp.getInstanceName());
        props.setProperty("was_app_port", comp.getAppPort() + "");
        if (comp.getComment() != null)
        {
            props.setProperty("description", comp.getComment());
        }
        //asume there is no preexisting key match here. that is determine with
        // another method.
        getSystemProps(comp, props); //write system props
        //create the unique key
        String key = PrefsConstants.createUID("/com/ibm/iru_22/console/appserver");
        ContextManager preferencesManager = ContextManagerFactory.get(ContextManagerFactory.APP_MANAGER);
        //write props to configDis
        preferencesManager.put(key, props);

        // The UID is set on the component only after the entry has been written.
        comp.setUID(key); //Note: this should be the only indication to save mgr
                          // that its exists

        return newStatus;
    }

    /**
     * This method writes a new component, including its system props, to the
     * configuration dis and assigns it a new UID.
     * 
     * @param comp
     * 
     * @return int - the new status (SUCCESS)
     */
    private static int addDatabaseComponent(MrLocatedDatabase comp)
    {
        //    get new status for the current component.
        int newStatus = IMrLocatedComponent.CONFIGURED;
        //create properties
        Properties props = new Properties();
        // dbclienttype is derived only for known extension ids. DB_DB2 gives DB2, DB_IDS gives
        // informix, and LEGACY gives DB2OS400 on OS400 and DB2 elsewhere. Any other id stores no
        // dbclienttype.
        if (!(comp.getExtensionId() == null || comp.getExtensionId().length() == 0))
        {
            if (comp.getExtensionId().equals("DB_DB2"))
            {
                props.setProperty("dbclienttype", "DB2");
            }
            else if (comp.getExtensionId().equals("LEGACY"))
            //LEGACY needs to check the platform
            {
                if (comp.getPlatform().equals("OS400"))
                {
                    props.setProperty("dbclienttype", "DB2OS400");
                }
                else
                {
                    props.setProperty("dbclienttype", "DB2");
                }
            }
            else if (comp.getExtensionId().equals("DB_IDS"))
            {
                props.setProperty("dbclienttype", "informix");
            }
        }
        props.setProperty("alias", comp.getAlias());
        props.setProperty("database", comp.getName());
        props.setProperty("instance", comp.getInstance());
        props.setProperty("jdbc_port", comp.getInstancePort() + "");
        props.setProperty("jmx_port", comp.getJmxPort() + "");
        // setProperty rejects null, so the extension id must be non-null even though the block
        // above allows for null.
        props.setProperty("extension_id", comp.getExtensionId());
        props.setProperty("install_path", comp.getInstallPath());
        props.setProperty("version", comp.getVersion());
        if (comp.getComment() != null)
        {
            props.setProperty("description", comp.getComment());
        }
        //write system props
        getSystemProps(comp, props);
        //create unique key
        String key = PrefsConstants.createUID("/com/ibm/iru_22/console/database");

        ContextManager preferencesManager = ContextManagerFactory.get(ContextManagerFactory.DB_MANAGER);
        //write props to configDis
        preferencesManager.put(key, props);
        comp.setUID(key); //Note: this should be the only indication to save mgr
                          // that its exists
        return newStatus;
    }

    /**
     * This method writes a component to the configuration dis. The current
     * attributes of an existing component are updated with the updated
     * attributes of the current resoure (comp), including its system props.
     * 
     * @param comp
     * 
     * @return int - the updated status
     */
    private static int updateIHSComponent(MrLocatedIHSWebServer comp)
    {
        //    get new status for the current component.
        int newStatus = IMrLocatedComponent.CONFIGURED;
        // Update methods write under the UID copied from the matched stored entry during state
        // determination. That step must run first.
        ContextManager preferencesManager = ContextManagerFactory.get(ContextManagerFactory.WEB_MANAGER);
        //write new data
        preferencesManager.setAttribute(comp.getUID(), "instance", comp.getInstanceServerName());
        preferencesManager.setAttribute(comp.getUID(), "version", comp.getVersion());
        if (comp.getComment() != null)
        {
            preferencesManager.setAttribute(comp.getUID(), "description", comp.getComment());
        }
        setSystemProps(preferencesManager, comp); //write system props

        return newStatus;
    }

    /**
     * This method writes a component to the configuration dis. The current
     * attributes of an existing component are updated with the updated
     * attributes of the current resoure (comp), including its system props.
     * 
     * @param comp
     * 
     * @return int - the updated status
     */
    private static int updateWASComponent(MrLocatedWASAppServer comp)
    {
        //    get new status for the current component.
        int newStatus = IMrLocatedComponent.CONFIGURED;

        ContextManager preferencesManager = ContextManagerFactory.get(ContextManagerFactory.APP_MANAGER);
        //write new data
        preferencesManager.setAttribute(comp.getUID(), "wsc_port", comp.getAdminPort() + "");
        preferencesManager.setAttribute(comp.getUID(), "version", comp.getVersion());
        preferencesManager.setAttribute(comp.getUID(), "profile_bin_path", comp.getInstallPath());
        preferencesManager.setAttribute(comp.getUID(), "profile_name", comp.getProfileName());
        preferencesManager.setAttribute(comp.getUID(), "instance_name", comp.getInstanceName());
        preferencesManager.setAttribute(comp.getUID(), "was_app_port", comp.getAppPort() + "");
        if (comp.getComment() != null)
        {
            preferencesManager.setAttribute(comp.getUID(), "description", comp.getComment());
        }
        setSystemProps(preferencesManager, comp); //write system props

        return newStatus;
    }

    /**
     * This method writes a component to the configuration dis. The current
     * attributes of an existing component are updated with the updated
     * attributes of the current resoure (comp), including its system props.
     * 
     * @param comp
     * 
     * @return int - the updated status
     */
    private static int updateDatabaseComponent(MrLocatedDatabase comp)
    {
        //    get new status for the current component.
        int newStatus = IMrLocatedComponent.CONFIGURED;
        ContextManager preferencesManager = ContextManagerFactory.get(ContextManagerFactory.DB_MANAGER);
        //write new data
        preferencesManager.setAttribute(comp.getUID(), "alias", comp.getAlias());
        preferencesManager.setAttribute(comp.getUID(), "database", comp.getName());
        preferencesManager.setAttribute(comp.getUID(), "instance", comp.getInstance());
        preferencesManager.setAttribute(comp.getUID(), "jdbc_port", comp.getInstancePort() + "");
        preferencesManager.setAttribute(comp.getUID(), "jmx_port", comp.getJmxPort() + "");
        preferencesManager.setAttribute(comp.getUID(), "extension_id", comp.getExtensionId());
        preferencesManager.setAttribute(comp.getUID(), "install_path", comp.getInstallPath());
        preferencesManager.setAttribute(comp.getUID(), "version", comp.getVersion());
        if (comp.getComment() != null)
        {
            preferencesManager.setAttribute(comp.getUID(), "description", comp.getComment());
        }
        setSystemProps(preferencesManager, comp); //write system props

        // An extension id outside the three known values leaves any stored dbclienttype unchanged.
        if (!(comp.getExtensionId() == null || comp.getExtensionId().length() == 0))
        {
            if (comp.getExtensionId().equals("DB_DB2"))
            {
                preferencesManager.setAttribute(comp.getUID(), "dbclienttype", "DB2");
            }
            else if (comp.getExtensionId().equals("DB_IDS"))
            {
                preferencesManager.setAttribute(comp.getUID(), "dbclienttype", "informix");
            }
            else if (comp.getExtensionId().equals("LEGACY"))
            {
                //LEGACY needs to check the platform
                if (comp.getPlatform().equals("OS400"))
                {
                    preferencesManager.setAttribute(comp.getUID(), "dbclienttype", "DB2OS400");
                }
                else
                {
                    preferencesManager.setAttribute(comp.getUID(), "dbclienttype", "DB2");
                }
            }
        }
        //write system props
        setSystemProps(preferencesManager, comp);

        return newStatus;
    }

}
