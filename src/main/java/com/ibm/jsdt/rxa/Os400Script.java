package com.ibm.jsdt.rxa;

import com.ibm.jsdt.common.JSDTMessageLogger;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * This class just stores the name and contents of a script that will be written to a target running OS400.
 */
public class Os400Script implements Serializable {

    /**
     * Data member to hold the copyright statement for this class.
     */
    private static final String copyright = "(C) Copyright Example Vendor 2007."; //$NON-NLS-1$
    
    /**
     * The name of the script. This is the name that will be used on the target.
     */
    private String scriptName;

    /**
     * The actual contents of the script.
     */
    private String scriptContents;

    /**
     * Create a new Os400Script.
     * 
     * @param name The name for the new script.
     */
    public Os400Script(String name) {
        // The name also fixes the ".ser" file name that serialize and deserialize use.
        setScriptName(name);
    }

    /**
     * Create a new Os400Script.
     * 
     * @param name The name for the new script.
     * @param contents The contents for the new script.
     */
    public Os400Script(String name, String contents) {
        this(name);
        setScriptContents(contents);
    }

    /**
     * Get the contents of the Script.
     *
     * @return Returns the contents.
     */
    public String getScriptContents() {
        return scriptContents;
    }

    /**
     * Sets the contents of the Script.
     *
     * @param contents The contents of the Script.
     */
    public void setScriptContents(String contents) {
        this.scriptContents = contents;
    }
    
    /**
     * Get the name of the script.
     * 
     * @return the scriptName
     */
    public String getScriptName() {
        return scriptName;
    }
    
    /**
     * Set the name of the script.
     * 
     * @param scriptName the scriptName to set
     */
    public void setScriptName(String scriptName) {
        this.scriptName = scriptName;
    }
    
    /**
     * Get the serialized name for this object.
     * 
     * @return The serialized name for this object. This is the name of the
     * script with <code>.ser</code> appended to the end.
     */
    public String getScriptSerName() {
        // Example: "setup" gives "setup.ser".
        return getScriptName() + ".ser"; //$NON-NLS-1$
    }
    
    /**
     * This method writes this script to disk at the specified location.
     * 
     * @param directoryPath The directory where this script should be serialized.
     */
    public void serialize(String directoryPath) {
        ObjectOutputStream s;

        try {
            File scriptSer = new File(directoryPath, getScriptSerName());
            // Creates the directory if it is missing. A failure here only shows up when the stream
            // below is opened.
            scriptSer.getParentFile().mkdirs();

            FileOutputStream out = new FileOutputStream(scriptSer);
            try {
                BufferedOutputStream bos = new BufferedOutputStream(out);

                //  Serialize this script to the specified path.        
                s = new ObjectOutputStream(bos);
                // The whole object is written. Both fields are Strings, so the graph is serializable.
                s.writeObject(this);        
                s.flush();
                s.close();
            } finally {
                out.close();
            }

        } catch (Exception ex) {
            // Errors are logged only, so callers cannot tell whether the file was written.
            JSDTMessageLogger.logMessage("", ex); //$NON-NLS-1$
        }
    }
    
    
    /**
     * This method reads a serialized version of this script off disk.
     * 
     * @param directoryPath The directory where this script was serialized.
     *
     */
    public void deserialize(String directoryPath) {
        ObjectInputStream s;
        Os400Script script;
        
        try {
            File scriptSer = new File(directoryPath, getScriptSerName());
            // A missing file leaves the current name and contents unchanged.
            if (scriptSer.exists()) {
                FileInputStream fin = new FileInputStream(scriptSer);
                try {
                    BufferedInputStream bis = new BufferedInputStream(fin);

                    //  Read the stored script from persistent storage
                    s = new ObjectInputStream(bis);
                    // A file holding another type fails this cast. The error is logged and the fields
                    // stay as they were.
                    script = (Os400Script) s.readObject();
                    s.close();     
                } finally {
                    fin.close();
                }
                
                // The values are copied into this instance, which stays the object callers hold.
                setScriptName(script.getScriptName());
                setScriptContents(script.getScriptContents());
            }
        } catch (Exception ex) {
            JSDTMessageLogger.logMessage("", ex); //$NON-NLS-1$
        }
    }
}
