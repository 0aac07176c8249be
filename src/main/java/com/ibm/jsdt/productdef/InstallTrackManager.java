package com.ibm.jsdt.productdef;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.JSDTMessageLogger;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.TreeMap;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * The InstallTrackManager handles adding, removing, looking up, creating and writing
 * InstallTracks. The file where the InstallTracks are written and read from is determined
 * by BeanUtils.
 */

public class InstallTrackManager extends DefaultHandler {
    
    private static final String
        copyright0 = "Licensed Materials - Property of IBM"; //$NON-NLS-1$
    private static final String
        copyright1 = "5724-J10"; //$NON-NLS-1$
    private static final String
        copyright2 = "(C) Copyright IBM Corporation 2005 All Rights Reserved."; //$NON-NLS-1$
    private static final String
        copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
    
    /**
     * Sorted by appId, so the written XML lists tracks in appId order. It is null until
     * initialize() runs and is filled at most once.
     */
    private static TreeMap map;

    /**
     * Set when an existing tracking file could not be read, so that it is not overwritten.
     */
    private static boolean trackFileUnreadable = false;

    public static final String INSTALL_TRACKS = "installTracks";//$NON-NLS-1$
    public static final String INSTALL_TRACK = "installTrack";//$NON-NLS-1$
    public static final String APP_ID = "appId";//$NON-NLS-1$
    public static final String VERSION = "irVersion";//$NON-NLS-1$
    public static final String TIMESTAMP = "timestamp";//$NON-NLS-1$
    public static final String SOLUTION_STAMP = "solutionStamp";//$NON-NLS-1$
    public static final String SOLUTION_FILE = "solutionFile";//$NON-NLS-1$
    public static final String TRACKS_FILE = BeanUtils.getTrackingFileName();
    public static final String NEWLN = BeanUtils.NEWLN;
    
    /* Initializes the install tracks, if it hasn't already been done.
     * It initializes the tracks by reading in the tracking file.
     */
    private static void initialize() {
        // map is assigned before parsing so the startElement callbacks can fill it. If the parser
        // cannot be created or parsing fails, map stays empty or partly filled and is not
        // reloaded, because it is no longer null.
        if (map == null) {
            map = new TreeMap();
            //Start with the premise that errors will occur and we can move on...
            SAXParser parser = null;
            
            //Step 1. Get a parser.
            try {
                SAXParserFactory factory = SAXParserFactory.newInstance();
                factory.setNamespaceAware(true);
                // Resolve no external entities when reading the tracks file
                factory.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
                factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
                parser = factory.newSAXParser();
            } catch (Exception e) {
                //oh well... ok
                JSDTMessageLogger.logMessage("", e);
            }

            //Step 2. Check to ensure there exists install tracks.
            
            if (parser != null) {
                File xmlFile = new File(TRACKS_FILE);
                
                // The parent directory is created even when the file does not exist yet, so a
                // later writeTracks can create the file. TRACKS_FILE must have a parent, otherwise
                // getParentFile returns null.
                File installTracksFilePath = xmlFile.getParentFile();
                installTracksFilePath.mkdirs();
                
                if (xmlFile.exists()) {
                    //Step 3. Parse the xml file.
                    try {
                        // A new handler instance is used only for its callbacks. It writes into
                        // the shared static map.
                        parser.parse(xmlFile.toURL().toExternalForm(), new InstallTrackManager());
                    } catch (Exception e) {
                        //oh well... ok
                        trackFileUnreadable = true;
                        JSDTMessageLogger.logMessage("", e);
                    }
                }
            }
        }
    }
     
    
    /**
     * Adds an InstallTrack to the manager's list. 
     * @param pm ProductModel instance for which the InstallTrack is being generated.
     * @param solutionFile the solution file of the install.
     * @param solutionStamp the solution stamp of the install.
     */
    public static void addTrack(ProductModel pm, String solutionFile, String solutionStamp) {
        initialize();
        
        InstallTrack it = new InstallTrack(pm);
        it.setSolutionStamp(solutionStamp);
        it.setSolutionFile(solutionFile);
        
        // A new track replaces any existing track with the same appId.
        map.remove(it.getAppId());
        map.put(it.getAppId(), it);
    }

    /**
     * Appends the xml string representation of the InstallTrack onto the 
     * passed in StringBuffer.
     */
    public static void installTrackToXml(InstallTrack it, StringBuffer sb) {
        // Null fields other than appId are left out. A null appId is written as the text "null" by
        // StringBuffer.append.
        sb.append("  <").append(INSTALL_TRACK).append(NEWLN);//$NON-NLS-1$
        sb.append("    ").append(APP_ID).append("=\"").append(it.getAppId()).append("\"" + NEWLN);//$NON-NLS-1$//$NON-NLS-2$
        if (it.getVersion() != null)
            sb.append("    ").append(VERSION).append("=\"").append(it.getVersion()).append("\"" + NEWLN);//$NON-NLS-1$//$NON-NLS-2$
        if (it.getTimestamp() != null)
            sb.append("    ").append(TIMESTAMP).append("=\"").append(it.getTimestamp()).append("\"" + NEWLN);//$NON-NLS-1$//$NON-NLS-2$
        if (it.getSolutionStamp() != null)
            sb.append("    ").append(SOLUTION_STAMP).append("=\"").append(escapeXml(it.getSolutionStamp())).append("\"" + NEWLN);//$NON-NLS-1$//$NON-NLS-2$
        if (it.getSolutionFile() != null)
            sb.append("    ").append(SOLUTION_FILE).append("=\"").append(escapeXml(it.getSolutionFile())).append("\"" + NEWLN);//$NON-NLS-1$//$NON-NLS-2$
        sb.append("  />" + NEWLN);//$NON-NLS-1$
    }

    /* Escapes characters that are not allowed as-is in a double-quoted XML attribute value. */
    private static String escapeXml(String s) {
        StringBuffer out = new StringBuffer();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '&') out.append("&amp;");//$NON-NLS-1$
            else if (c == '<') out.append("&lt;");//$NON-NLS-1$
            else if (c == '"') out.append("&quot;");//$NON-NLS-1$
            else out.append(c);
        }
        return out.toString();
    }
    
    /**
     * Returns the xml string representation of the InstallTrackManager's 
     * list of install tracks.
     */
    public static String installTracksToXml() {
        // Requires map to be initialized, normally by an earlier addTrack. Otherwise map is null.
        StringBuffer sb = new StringBuffer();
        sb.append('<').append(INSTALL_TRACKS).append(">" + NEWLN);//$NON-NLS-1$
        Iterator it = map.values().iterator();
        while (it.hasNext()) {
            installTrackToXml((InstallTrack) it.next(), sb);
        }
        sb.append("</").append(INSTALL_TRACKS).append(">" + NEWLN);//$NON-NLS-1$//$NON-NLS-2$
        return sb.toString(); 
    }
    
    /**
     * Writes the tracks to the file where they are stored.
     */
    public static void writeTracks() {
        try {
            // FileWriter truncates the file, so the whole map is rewritten each time, unless the
            // existing file could not be read.
            if (trackFileUnreadable) {
                return;
            }
            PrintWriter pw = new PrintWriter(new FileWriter(TRACKS_FILE));
            pw.print(installTracksToXml());
            pw.flush();
            pw.close();
        } catch (IOException ioe) {
            //oh well... ok
            JSDTMessageLogger.logMessage("", ioe);
        }
    }
    
    /**
     * SAX callback from DefaultHandler.
     */
    public void startElement(String uri, String localName, String rawName, Attributes attrs) {
        // Attributes are looked up with an empty namespace URI. A missing attribute gives null.
        if (localName.equals(INSTALL_TRACK)) {
            InstallTrack it = new InstallTrack(attrs.getValue("", APP_ID), attrs.getValue("", VERSION), 
                                                attrs.getValue("", TIMESTAMP), attrs.getValue("", SOLUTION_STAMP), 
                                                attrs.getValue("", SOLUTION_FILE));
            map.remove(it.getAppId());
            // When the file holds several elements with the same appId, the last one wins.
            map.put(it.getAppId(), it);
        }
    }
}
