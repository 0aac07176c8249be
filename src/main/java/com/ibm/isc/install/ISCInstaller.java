/*
 * Command-line tool that keeps an isc.xml registry in the directory named by the system.root
 * property of a given properties file. "-add" merges isc.install.xml into isc.xml, or turns it
 * into isc.xml when none exists, and then deletes the install file. "-remove" drops the entry
 * whose installed-location matches a path, and deletes isc.xml if no entry would remain. "-list"
 * prints a file line by line, and all XML writing goes through DOMSerializer.
 */
package com.ibm.isc.install;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.util.Properties;

import org.apache.xerces.parsers.DOMParser;
import org.w3c.dom.Document;

public class ISCInstaller {
    public void addIscInstance(String isc_server_props) throws Exception {

        Properties props = new Properties();
        FileInputStream propsIn = new FileInputStream(isc_server_props);
        try {
            props.load(propsIn);
        } finally {
            propsIn.close();
        }
        String system_root = props.getProperty("system.root");
        // The file names are appended to the system.root value with a double slash.
        String pathToCreatedXML = system_root + "//isc.xml";
        String pathToMergeXML = system_root + "//isc.install.xml";
        File createdXML = new File(pathToCreatedXML);
        File mergeXML =   new File(pathToMergeXML);
        DOMParser parserForMerge = new DOMParser();
        DOMParser parser = new DOMParser();
        Document docToPrint = null;
        Document docToMerge = null;
        // Both files are parsed before the output stream is opened, because opening a
        // FileOutputStream on isc.xml truncates it.
        if (createdXML.exists()) {
            parser.parse(pathToCreatedXML);
            parserForMerge.parse(pathToMergeXML);
            docToPrint = parser.getDocument();
            docToMerge = parserForMerge.getDocument();
        } else {
            parser.parse(pathToMergeXML);
            docToPrint = parser.getDocument();
        }

        FileOutputStream fout = new FileOutputStream(createdXML);
        try {
            new DOMSerializer().serialize(docToPrint, docToMerge, fout);
        } finally {
            fout.close();
        }
        mergeXML.delete();
    }
    public void removeIscInstance(String isc_server_props, String instanceHome) throws Exception {

        Properties props = new Properties();
        FileInputStream propsIn = new FileInputStream(isc_server_props);
        try {
            props.load(propsIn);
        } finally {
            propsIn.close();
        }
        String system_root = props.getProperty("system.root");
        String pathToCreatedXML = system_root + "//isc.xml";
        // Both names point at the same isc.xml, so the file is read completely and then rewritten
        // in place.
        String pathToRemovalXML = system_root + "//isc.xml";
        File createdXML = new File(pathToCreatedXML);
        File removalXML = new File(pathToRemovalXML);
        DOMParser parser = new DOMParser();
        Document docToPrint = null;
        if (removalXML.exists()) {
            parser.parse(pathToRemovalXML);
            docToPrint = parser.getDocument();
            FileOutputStream fout = new FileOutputStream(createdXML);
            try {
                // The file path is passed so removeISC can delete isc.xml when the removal leaves
                // it with no entries.
                new DOMSerializer().removeISC(docToPrint, instanceHome, fout, pathToCreatedXML);
            } finally {
                fout.close();
            }

        }

    }
    public void listIsc(String isc_xml) throws Exception {

        File xml = new File(isc_xml);
        if(xml.exists()) {
            BufferedReader sc = new BufferedReader(new FileReader(isc_xml));
            try {
                String line = null;
                while ((line = sc.readLine()) != null) {
                    System.out.println(line);
                }
            } finally {
                sc.close();
            }
        }

    }
    /**
     * The option is matched ignoring case; a missing second or third argument throws inside the
     * try and is only printed, and an unknown option does nothing.
     */
    public static void main(String[] args) {
        if(args.length > 0){
            if(args[0].equalsIgnoreCase("-list")){
                try{
                    new ISCInstaller().listIsc(args[1]);
                }catch(Exception e) {
                    e.printStackTrace();
                }
            }
            else if(args[0].equalsIgnoreCase("-add")){
                try{
                    new ISCInstaller().addIscInstance(args[1]);
                }catch(Exception e) {
                    e.printStackTrace();
                }
            }
            else if(args[0].equalsIgnoreCase("-remove")){
                try{
                    new ISCInstaller().removeIscInstance(args[1],args[2]);
                }catch(Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }
}
