package com.ibm.mmconsole.components;

import com.ibm.mmconsole.util.UtilityResources;

import java.util.prefs.Preferences;

/**
 * <code>MrComponentFactory</code> creates component resources from backend
 * preference nodes.
 * 
 */

public class MrComponentFactory {

    public static final String copyright0 = "Licensed Materials - Property of Acme Software";
    public static final String copyright1 = "5724-J10 ";
    public static final String copyright2 = "(C) Copyright Acme Software 2005,2006  All Rights Reserved.";
    public static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software.";

    private static final String CLAS = "com.ibm.mmconsole.components.MrComponentFactory";

    /**
     * Backend management preferences.
     */
    private static final Preferences PREFS = Preferences.systemRoot();


    /**
     * Creates a component resource from on an existing backend preferences
     * object.
     * 
     * @param <code>node</code> the component resource preference node that
     *        already exists
     * @return the new component node
     */
    public static IMrComponent createResource(Preferences node) throws MrComponentException {

        IMrComponent resource = null;

        if (node == null) {
            throw new MrComponentException(UtilityResources.getString("commonNullNode"));
        }

        // Select the class of IMrComponent to return based on
        // the parent node.
        Preferences parent = node.parent();

        // Preferences.parent() is null only for a root node, so a root node becomes a generic
        // resource.
        if (parent == null) {
            // Just in case, return a generic resource.
            return new MrGenericComponent(node);
        }

        // Only the parent's simple name is matched, case-sensitively. For example, a node at
        // ".../appserver/x" becomes MrAppServerComponent, whatever the higher path.
        String resourceType = parent.name();

        if (resourceType.equals("appserver")) {
            resource = new MrAppServerComponent(node);
        } else if (resourceType.equals("webserver")) {
            resource = new MrWebServerComponent(node);
        } else if (resourceType.equals("database")) {
            resource = new MrDatabaseComponent(node);
        } else {
            // If the resource type is unknown, create a generic resource.
            resource = new MrGenericComponent(node);
        }

        return resource;
    }


    /**
     * Creates a real resource from a string representation of the backend
     * preferences node object.
     * 
     * @param <code>path</code> the string representation of the backend
     *        preferences node associated with this new resource
     * @return the new component node
     */
    public static IMrComponent createResource(String path) throws MrComponentException {
        if (path == null) {
            throw new MrComponentException(UtilityResources.getString("commonNullNode"));
        }

        // Preferences.node creates the node if it does not exist, so any well-formed path yields a
        // resource. A relative path is resolved against the system root. A malformed path throws
        // IllegalArgumentException, which is not wrapped.
        return createResource(PREFS.node(path));
    }
}
