package com.ibm.mmconsole.eventMgmt;

import com.ibm.mmconsole.ajax.MrStatusStore;
import com.ibm.mmconsole.troubleShooting.symptom.MrScriptExtractor;
import com.ibm.mmconsole.troubleShooting.symptom.MrSymptomDownloadUtils;
import com.ibm.mmconsole.troubleShooting.symptom.MrSymptomUtils;
import com.ibm.mmconsole.util.LogFactory;
import com.ibm.mmconsole.util.UtilityResources;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import org.w3c.dom.Node;

public class MrSymptomParser
{

    public static final String copyright0 = "Licensed Materials - Property of Acme Software";
    public static final String copyright1 = "5724-J10 ";
    public static final String copyright2 = "(C) Copyright Acme Software 2007 All Rights Reserved.";
    public static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software.";

    private static final String CLAS = MrSymptomParser.class.getName();

    // String values found in catalogs
    private static final String SOURCE_COMPONENT_TYPE = "componentType";

    /**
     * Maps a catalog component type to its key in the pattern map. Types not listed are used as
     * their own key.
     */
    private static final HashMap patternKeyMap = new HashMap();

    static
    {
        patternKeyMap.put("IBMDB2UDB", "db2Diag");
        patternKeyMap.put("WebSphereExpressServer", "wasSysOut");
        patternKeyMap.put("HTTPServer", "ihsLogs");
        patternKeyMap.put("MrConsoleAgent", "caLog");
    }

    /**
     * Parses one catalog, records it in prefsNode, merges its rule patterns into patternMap and
     * stores one symptom per qualifying definition. previousVersionNode is marked inactive by
     * updatePreferences before its symptoms are deactivated and its files deleted. Returns the
     * given map, or a new one when null was passed, and returns null when the catalog is null or
     * anything fails.
     */
    public static HashMap extractPatterns(File symptomCatalog, HashMap patternMap, Preferences prefsNode, Preferences previousVersionNode, String baseFilename, String urlLocation, MrStatusStore status)
    {
        if (symptomCatalog == null)
            return null;

        if (patternMap == null)
            patternMap = new HashMap();

        try
        {
            //Map for rules
            HashMap rules = new HashMap();

            //Map for effects
            HashMap effects = new HashMap();

            //List for definitions
            ArrayList definitions = new ArrayList();

            // returns object model of symptomCatalog
            Node symptomCatalogNode = MrSymptomUtils.extractMonitoringData(symptomCatalog, definitions, effects, rules);

            // store the catalog information in the preferences node
            MrSymptomParser.updatePreferences(symptomCatalogNode, prefsNode, previousVersionNode, null, baseFilename, urlLocation);

            // deactivate the symptoms of the previous version and delete its catalogs
            if (previousVersionNode != null)
                MrSymptomParser.deleteCatalogs(MrAlertStore.deactivateSymptoms(previousVersionNode.name()));

            int numNodes = definitions.size();
            // A definition only yields a symptom when its effects give at least one directive, it
            // has a rule, and the rule's UUID is found in the rules map.
            for (int iDefs = 0; iDefs < numNodes; iDefs++)
            {
                if(status!=null){//This code will help in reporting the percentage of work done of extracting pattterns from catalog
                    // Progress is reported 1-based. For example, the third of ten definitions
                    // reports 3 of 10.
                    status.setState(iDefs + 1, numNodes, UtilityResources.getString("catalogProcessingPatterns", new String[] { "" + (iDefs+1), "" +  numNodes }, status.getLocale()));
                }

                Node def = (Node) definitions.get(iDefs);
                //Attach the effects for the relative definition.
                ArrayList effectsForDefinition = MrSymptomUtils.getEffects(def);
                if (effectsForDefinition != null)
                {
                    // Extracting all the action entries from effects and comma separating them to 
                    // store them in the table of action directives column

                    String actionDirectives = getActionDirectivesFromEffects(effects, effectsForDefinition);
                    if (actionDirectives != null)
                    {
                        //Attach the rules for the relative definition.
                        Node rule = MrSymptomUtils.getRule(def);
                        if (rule != null)
                        {
                            String ruleUuid = MrSymptomUtils.getNodeText(rule);
                            if (ruleUuid != null)
                            {
                                //If '#' present in UUID then remove it
                                if (ruleUuid.startsWith("#"))
                                    ruleUuid = ruleUuid.substring(1);

                                //If rules has key ruleUUID then extract xpath
                                String xpathRule = (String) rules.get(ruleUuid);

                                if (xpathRule != null)
                                {

                                    String componentType = processRule(patternMap, xpathRule);

                                    String monitoringSymptom = "";
                                    // Symptoms are tied to the catalog by its preferences node
                                    // name. With no node, the name is empty.
                                    if (prefsNode != null)
                                        monitoringSymptom = prefsNode.name();

                                    // default severity unless the definition gives a valid priority
                                    int severity = 50;
                                    String priority = MrSymptomUtils.getPriority(def);
                                    if (priority != null)
                                    {
                                        try
                                        {
                                            // Any integer is accepted without a range check. A
                                            // non-numeric priority falls back to 50 and is logged.
                                            severity = Integer.parseInt(priority);
                                        }
                                        catch (NumberFormatException e)
                                        {
                                            severity = 50;
                                            LogFactory.getLogger().exception(MrSymptomParser.class, "extractPatterns", e);
                                        }
                                    }

                                    int symptomId = MrAlertStore.storeSymptom(monitoringSymptom, ruleUuid, xpathRule, componentType, actionDirectives, severity);

                                    // add the description/name to the database - there is no locale yet
                                    if (symptomId >= 0)
                                    {
                                        // The description and name are only written when
                                        // storeSymptom returned a non-negative id. No locale is
                                        // given, so these are the default texts.
                                        MrAlertStore.storeSymptomDescription(symptomId, null, MrSymptomUtils.getMetaData(def, "description"), MrSymptomUtils.getMetaData(def, "name"));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        catch (Throwable t)
        {
            LogFactory.getLogger().exception(MrSymptomParser.class, "extractPatterns", t);
            // patternMap may already hold part of this catalog's patterns, and the preferences and
            // previous version may already be updated. Callers only see null.
            patternMap = null;
        }

        return patternMap;
    }

    /** This method will returns all the action elements from effects
     * separating with comma  and these strings will be stored in the 
     * table of symptom catalog to store in symptoms table
     * @param effects
     * @param effectsForDefinition
     * @return the comma separated directives, or null if there are none
     */
    private static String getActionDirectivesFromEffects(HashMap effects, ArrayList effectsForDefinition)
    {
        if (effects == null || effectsForDefinition == null || effectsForDefinition.isEmpty())
            return null;

        StringBuffer actionDirectives = null;

        // Directives are joined in effect order with no space and no de-duplication. Effects that
        // are not in the map, or that have no non-empty directive, are skipped. Example:
        // directives "a", "b", "a" give "a,b,a".
        for (int i = 0; i < effectsForDefinition.size(); i++)
        {
            Node effect = (Node) effectsForDefinition.get(i);
            String effectUuid = MrSymptomUtils.getNodeText(effect);

            if (effectUuid != null)
            {
                //If '#' present in UUID then remove it
                if (effectUuid.startsWith("#"))
                    effectUuid = effectUuid.substring(1);

                Node actionNode = (Node) effects.get(effectUuid);
                if (actionNode != null)
                {
                    String directive = MrSymptomUtils.getAttrib("directive", actionNode);
                    if (directive != null && directive.length() > 0)
                    {
                        if (actionDirectives == null)
                        {
                            actionDirectives = new StringBuffer(directive);
                        }
                        else
                        {
                            actionDirectives.append("," + directive);
                        }
                    }
                }
            }
        }
        // Returns null rather than an empty string when no directive was found, which makes the
        // callers skip the definition.
        if (actionDirectives == null)
            return null;

        return actionDirectives.toString();
    }

    /**
     * Called when a symptom catalog is removed by mark the properties entry as not active and delete all existing entries and support files in symptom.db
     * @param prefsNode
     */
    public static void removeCatalog(Preferences prefsNode)
    {
        // The node is marked inactive before its symptoms are deactivated. prefsNode must not be
        // null.
        prefsNode.putBoolean("active", false);
        MrSymptomParser.deleteCatalogs(MrAlertStore.deactivateSymptoms(prefsNode.name()));
    }

    /**
     * A catalog node without a filename only has its preferences removed. Otherwise the symptom
     * db, tasks and scripts folders named after it are deleted first. A BackingStoreException is
     * logged and the loop goes on.
     */
    private static void deleteCatalogs(ArrayList list)
    {
        if (list == null || list.isEmpty())
            return;

        for (int i = 0; i < list.size(); i++)
        {
            Preferences catalogNode = (Preferences) list.get(i);
            String filename = catalogNode.get("filename", null);

            if (filename == null)
            {
                try
                {
                    catalogNode.removeNode();
                }
                catch (BackingStoreException e)
                {
                    LogFactory.getLogger().exception(MrSymptomParser.class, "deleteCatalogs", UtilityResources.getString("commonBackingStoreException"), e);
                }
            }
            else
            {
                // The folder name is the filename without its last extension, plus "_" and the
                // node name. For example, "cat.xml" on node "u1" gives "cat_u1". A dot at index 0
                // is kept, so ".xml" gives ".xml_u1".
                int index = filename.lastIndexOf(".");
                if (index > 0)
                    filename = filename.substring(0, index);
                filename = filename + "_" + catalogNode.name();

                // delete the existing entries
                File dbDir = new File(MrSymptomDownloadUtils.SYMPTOM_DB_DIRECTORY + File.separatorChar + filename);
                if (dbDir.exists())
                    deleteDirectory(dbDir);

                // delete the existing entries
                File tasksDir = new File(MrScriptExtractor.CONSOLE_TASKS_FOLDER + File.separatorChar + filename);
                if (tasksDir.exists())
                    deleteDirectory(tasksDir);

                // delete the existing entries
                File scriptsDir = new File(MrScriptExtractor.CONSOLE_SCRIPTS_FOLDER + File.separatorChar + filename);
                if (scriptsDir.exists())
                    deleteDirectory(scriptsDir);

                try
                {
                    catalogNode.removeNode();
                }
                catch (BackingStoreException e)
                {
                    LogFactory.getLogger().exception(MrSymptomParser.class, "deleteCatalogs", UtilityResources.getString("commonBackingStoreException"), e);
                }
            }
        }
    }

    /**
     * Stores the localized name and description for each definition that would qualify in
     * extractPatterns, keyed by rule UUID and catalog node name. Patterns, symptoms and other
     * catalogs are not touched. Anything thrown inside, for example from a null prefsNode, is
     * logged and not rethrown.
     */
    public static void extractDescriptions(File symptomCatalog, Preferences prefsNode, Locale locale, String baseFilename, String urlLocation) throws Exception
    {
        if (symptomCatalog == null || locale == null)
            return;

        try
        {
            //Map for rules
            HashMap rules = new HashMap();

            //Map for effects
            HashMap effects = new HashMap();

            //List for definitions
            ArrayList definitions = new ArrayList();

            // returns object model of symptomCatalog
            Node symptomCatalogNode = MrSymptomUtils.extractMonitoringData(symptomCatalog, definitions, effects, rules);

            // set the localized description and title
            MrSymptomParser.updatePreferences(symptomCatalogNode, prefsNode, null, locale, baseFilename, urlLocation);

            int numNodes = definitions.size();
            for (int iDefs = 0; iDefs < numNodes; iDefs++)
            {
                Node def = (Node) definitions.get(iDefs);
                //Attach the effects for the relative definition.
                ArrayList effectsForDefinition = MrSymptomUtils.getEffects(def);
                if (effectsForDefinition != null)
                {
                    // Extracting all the action entries from effects and comma separating them to
                    // store them in the table of action directives column

                    String actionDirectives = getActionDirectivesFromEffects(effects, effectsForDefinition);
                    if (actionDirectives != null)
                    {
                        //Attach the rules for the relative definition.
                        Node rule = MrSymptomUtils.getRule(def);
                        if (rule != null)
                        {
                            String ruleUuid = MrSymptomUtils.getNodeText(rule);
                            if (ruleUuid != null)
                            {
                                //If '#' present in UUID then remove it
                                if (ruleUuid.startsWith("#"))
                                    ruleUuid = ruleUuid.substring(1);

                                //If rules has key ruleUUID then extract xpath
                                String xpathRule = (String) rules.get(ruleUuid);

                                if (xpathRule != null)
                                {
                                    // add the description/name to the database
                                    MrAlertStore.storeSymptomDescription(ruleUuid, prefsNode.name(), locale, MrSymptomUtils.getMetaData(def, "description"), MrSymptomUtils.getMetaData(def, "name"));
                                }
                            }
                        }
                    }
                }
            }
        }
        catch (Throwable t)
        {
            LogFactory.getLogger().exception(MrSymptomParser.class, "extractDescriptions", t);
        }
    }

    /**
     * Deletes depth first, because a directory can only be deleted once it is empty. Results of
     * delete are ignored, so a file that stays behind keeps its parent directories. When listFiles
     * returns null, as for a plain file, only directory.delete() runs.
     */
    public static void deleteDirectory(File directory)
    {
        if (directory == null)
            return;

        File[] files = directory.listFiles();
        if (files != null)
        {
            for (int i = 0; i < files.length; i++)
            {
                File f = files[i];
                if (f.isDirectory())
                    deleteDirectory(f);
                else
                    f.delete();
            }
        }
        directory.delete();
    }

    public static void updatePreferences(File symptomCatalog, Preferences prefsNode, Locale locale, String baseFilename, String urlLocation) throws Exception
    {
        // No previous node is passed, so this never changes another catalog's active flag.
        MrSymptomParser.updatePreferences(MrSymptomUtils.getSymptomCatalogNode(symptomCatalog), prefsNode, null, locale, baseFilename, urlLocation);
    }

    /**
     * With no locale, this writes the install-level entries: filename, url, version (defaulting to
     * "1.0"), active=true and information/default. With a locale, only information/<locale> is
     * written, e.g. "information/fr_FR". A missing name or description leaves any earlier value in
     * place. previousPrefsNode is marked inactive in either case.
     */
    private static void updatePreferences(Node symptomCatalogNode, Preferences prefsNode, Preferences previousPrefsNode, Locale locale, String baseFilename, String urlLocation)
    {
        if (prefsNode == null)
            return;

        // set the previous properties node inactive
        if (previousPrefsNode != null)
            previousPrefsNode.putBoolean("active", false);

        String description = MrSymptomUtils.getMetaData(symptomCatalogNode, "description");
        String name = MrSymptomUtils.getMetaData(symptomCatalogNode, "name");
        String version = MrSymptomUtils.getMetaData(symptomCatalogNode, "version");

        if (locale == null)
        {
            prefsNode.put("filename", baseFilename);
            prefsNode.put("url", urlLocation);
            
            if(version==null){
                version = "1.0";
            }
            prefsNode.put("version", version);

            // set active
            prefsNode.putBoolean("active", true);

            // set the default description/name
            Preferences infoNode = prefsNode.node("information/default");
            if (name != null)
                infoNode.put("title", name);
            if (description != null)
                infoNode.put("description", description);
        }
        else
        {
            // add the locale description/name
            Preferences infoNode = prefsNode.node("information/" + locale);

            if (name != null)
                infoNode.put("title", name);

            if (description != null)
                infoNode.put("description", description);
        }
    }

    /**
     * Falls back to "1.0" when there is no catalog node or the catalog gives no version, matching
     * the default written by updatePreferences.
     */
    public static String getVersion(File symptomCatalog) throws Exception
    {
        String version = null;
        Node symptomCatalogNode = MrSymptomUtils.getSymptomCatalogNode(symptomCatalog);
        if (symptomCatalogNode != null)
            version = MrSymptomUtils.getMetaData(symptomCatalogNode, "version");
        
        if(version==null){
            version = "1.0";
        }
       
        return version;
    }
    
    private static String processRule(HashMap patternMap, String xpathRule)
    {
        if (xpathRule == null || patternMap == null)
            return null;

        String componentType = null;

        // split the rule on the @
        String[] parts = xpathRule.split("@");
        String patternKey = null;
        ArrayList patterns = new ArrayList();
        for (int i = 0; i < parts.length; i++)
        {
            if (parts[i].startsWith(SOURCE_COMPONENT_TYPE))
            {
                componentType = extractString(parts[i]);

                // map the component type to its pattern key, falling back to the component type itself
                patternKey = (String) patternKeyMap.get(componentType);
                if (patternKey == null)
                    patternKey = componentType;
            }
            else
            {
                String pattern = extractString(parts[i]);
                if (pattern != null && pattern.length() > 0)
                 //Extracting pattern from xpath string and adding it to patterns
                    patterns.add(pattern);
            }
        }

        // Without a component type nothing is merged, and the caller stores the symptom with a
        // null component type.
        if (patternKey == null || patternKey.length() == 0)
            return null;

        // we have the pattern list, so lets remove any duplicates
        Object patternsForKey = patternMap.get(patternKey);

        ArrayList currentPatterns = null;
        if (patternsForKey == null)
        {
            currentPatterns = new ArrayList();
            patternMap.put(patternKey, currentPatterns);
        }
        else if (patternsForKey instanceof String)
        {
            // A value kept as a comma-separated String is turned into a list and put back, so from
            // then on this key holds an ArrayList. Example: "a,b" becomes ["a", "b"].
            String[] patternArray = ((String) patternsForKey).split(",");
            if (patternArray != null)
            {
                currentPatterns = new ArrayList(Arrays.asList(patternArray));
                patternMap.put(patternKey, currentPatterns);
            }
        }
        else if (patternsForKey instanceof ArrayList)
        {
            currentPatterns = (ArrayList) patternsForKey;
        }
        else
        {
            // A value of any other type stays in the map untouched. The new patterns are merged
            // into this list, which is not stored, so they are not kept.
            currentPatterns = new ArrayList();
        }

        // okay remove any duplicate entries in the current pattern and map
        for (int i = 0; i < patterns.size(); i++)
        {
            processPattern(currentPatterns, (String) patterns.get(i));
        }

        // now return the component type
        return componentType;
    }

    /**
     * Returns the text between the first two single quotes, or null when there are fewer than two.
     * Example: "componentType='IBMDB2UDB' " gives "IBMDB2UDB", and "''" gives an empty string.
     */
    private static String extractString(String string)
    {
        if (string == null)
            return null;

        int firstDelim = string.indexOf("'");
        int secondDelim = string.indexOf("'", firstDelim + 1);
        if (firstDelim >= 0 && secondDelim >= 0)
            return string.substring(firstDelim + 1, secondDelim);

        return null;
    }

    /**
     * Keeps the list free of patterns that contain another entry, so the shortest form wins. A new
     * pattern that equals or contains an existing entry is dropped. Otherwise every existing entry
     * that contains the new pattern is dropped, and the first of these is overwritten in place.
     * Example: with ["disk full on a", "disk full on b"], adding "disk full" leaves ["disk full"],
     * while adding "disk full on a now" leaves the list unchanged.
     */
    private static void processPattern(ArrayList patterns, String newPattern)
    {
        if (newPattern == null || newPattern.length() == 0 || patterns == null)
            return;

        boolean patternAlreadyReplaced = false;

        for (int i = 0; i < patterns.size(); i++)
        {
            // An empty entry already in the list is contained in every string, so once present it
            // blocks all further additions.
            String currentPattern = (String) patterns.get(i);

            // check if the current pattern is in the new pattern
            if (newPattern.indexOf(currentPattern) >= 0)
            {
                // the current pattern is in the new pattern, just dont use the new one at all
                return;
            }
            // check if the new pattern is in the current pattern
            else if (currentPattern.indexOf(newPattern) >= 0)
            {
                // now we need to replace the current pattern one with the new one
                if (!patternAlreadyReplaced)
                {
                    patterns.set(i, newPattern);
                    patternAlreadyReplaced = true;
                }
                else
                {
                    patterns.remove(i);
                    // Step back so the element shifted into slot i by the removal is still
                    // checked.
                    i--;
                }
            }
        }

        // insert the new pattern if there was nothing to replace
        if (!patternAlreadyReplaced)
            patterns.add(newPattern);
    }

    /**
     * A node without an "active" entry counts as active. Returns an empty list when catalogs exist
     * but none match, and null when there are none or the preferences store fails.
     */
    public static ArrayList getSymptomCatalogNodes(boolean active)
    {
        Preferences catalogs = Preferences.systemRoot().node("/com/ibm/iru_22/console/symptomCatalog");
        try
        {
            // returns null when there are no symptom catalogs loaded
            String[] catalogUids = catalogs.childrenNames();
            if (catalogUids != null && catalogUids.length > 0)
            {

                ArrayList nodes = new ArrayList();
                for (int i = 0; i < catalogUids.length; i++)
                {
                    Preferences node = catalogs.node(catalogUids[i]);
                    if (node.getBoolean("active", true) == active)
                        nodes.add(node);
                }

                return nodes;
            }
        }
        catch (BackingStoreException e)
        {
            LogFactory.getLogger().exception(MrSymptomParser.class, "getSymptomCatalogNodes", UtilityResources.getString("commonBackingStoreException"), e);
        }

        return null;
    }

    /**
     * Removes the files and preferences of every active catalog through deleteCatalogs, without
     * deactivating their symptoms in MrAlertStore.
     */
    public static void main(String[] args)
    {
        ArrayList nodes = MrSymptomParser.getSymptomCatalogNodes(true);
        MrSymptomParser.deleteCatalogs(nodes);
    }
}
