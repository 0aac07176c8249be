package com.ibm.jsdt.common;

import com.ibm.jsdt.main.ConfigurationManager;
import com.ibm.jsdt.main.MainManager;
import com.ibm.jsdt.main.SerializedSuite;
import com.ibm.jsdt.productdef.Suite;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Represents a configuration INI file.
 */
public class ApplicationINI implements Serializable {

    private static final String copyright = "(C) Copyright IBM Corporation 1999, 2006. ";

    /** Class serial version UID */
    private static final long serialVersionUID = -5302453010086111296L;

    /** The file associated with this INI file. */
    private File file;

    /** The configuration data associated with this ApplicationINI. */
    private Hashtable table = new Hashtable();

    /**
     * Cleared by saveConfigTable when writing fails. Only setSavedWithNoException sets it back to
     * true.
     */
    private boolean savedWithNoException = true;

    /**
     * Handed to the message logger when a save fails.
     */
    private boolean exitOnFailedSaved = true;

    public ApplicationINI(File aFile) {
        file = aFile;
    }

    /**
     * Constructs an ApplicationINI object and places the given Hashtable in the configurations table.
     * @param suiteFile the suite location file.
     * @param configTable a <code>Hashtable</code> of all the configs.
     */
    public ApplicationINI(File suiteFile, Hashtable configTable) {
        super();

        // The given table is used as is, not copied, so later changes made by the caller show
        // through here.
        file = suiteFile;
        table = configTable;

        // The table holds itself under "ConfigurationsTable"; configurationEquals reads that key
        // as the set of suites to compare.
        table.put( "ConfigurationsTable", table );
    }

    /**
     * Returns the file associated with this INI file.
     * @return file The INI file.
     */
    public File getFile() {
        return file;
    }

    /**
     * Sets the file associated with this INI file.
     * @param aFile The new INI file.
     */
    public void setFile(File aFile) {
        file = aFile;
    }

    /**
     * Loads the Suite from file.
     * @throws Exception if the suite cannot be loaded.
     */
    public void load() throws Exception {
        // Make only one call to load at a time.
        synchronized (this) {
            Suite.deserialize(getFile(), this);
        }
    }

    /**
     * Loads the config table from an ObjectInput stream.
     * @param oi the stream to read the config table from.
     */
    public void loadConfigTable(ObjectInput oi) {
        // On a missing class, end of file or any other read error, the exception is logged and
        // the previous table stays in place.
        try {
            // Read in the config table.
            table = (Hashtable) oi.readObject();
        } catch (ClassNotFoundException cnfe) {
            // ClassNotFoundException - if the class of a serialized object cannot be found.
            JSDTMessageLogger.logMessage("", cnfe);
        } catch (EOFException eofe) {
            // EOFException - if end of file is reached.
            JSDTMessageLogger.logMessage("", eofe);
        } catch (IOException ioe) {
            // IOException - if any I/O error occurs while reading the stream.
            JSDTMessageLogger.logMessage("", ioe);
        }
    }

    public void setExitOnFailedSaved( boolean b ) {
        exitOnFailedSaved = b;
    }

    public boolean getExitOnFailedSaved() {
        return exitOnFailedSaved;
    }

    public void setSavedWithNoException( boolean b ) {
        savedWithNoException = b;
    }

    public boolean getSavedWithNoException() {
        return savedWithNoException;
    }

    /**
     * Removes this ApplicationINI file from the filesystem.
     */
    public void delete() {
        // Failures are ignored, including a false result from File.delete or a null file.
        try {
            getFile().delete();
        } catch (Exception e) {}
    }

    /**
     * Saves the ApplicationINIs config table to an ObjectOutput that was previously established.
     * @param oo the stream where the ApplicationINIs config table should be saved.
     */
    public void saveConfigTable(ObjectOutput oo) {
        // The success flag is cleared before logging, and the logger is given the exit choice made
        // through setExitOnFailedSaved.
        try {
            oo.writeObject(table);
        } catch (IOException ioe) {
            // IOException - if I/O errors occur while writing to the underlying OutputStream
            setSavedWithNoException( false );
            JSDTMessageLogger.logMessage( MessageCodes.CANNOT_WRITE_INI_FILE, true, getExitOnFailedSaved(), ioe );
        }
    }

    /**
     * Gets the property out of this ApplicationINI by calling table.get(key).
     * @param key the Object to find its associated property.
     * @return the found Object.
     */
    public Object getProperty(String key) {
        return table.get(key);
    }

    /**
     * Sets the property of this ApplicationINI by calling table.put(key, value).
     * @param key the Object to associate the Object of value to.
     * @param value the Object to put into scope with the key provided.
     */
    public void setProperty(String key, Object value) {
        table.put(key, value);
    }

    /**
     * Removes the property from this ApplicationINI by calling table.remove(key);
     * @param key the String key to land on the Object to remove.
     */
    public void removeProperty(String key) {
        table.remove(key);
    }

    /**
     * Tests if the specified object is a key in this INI table by calling table.containsKey(key);
     * @param key possible key
     * @return true if and only if the specified object is a key in this table, as determined by the equals method; false otherwise.
     */
    public boolean containsProperty(String key) {
        return table.containsKey(key);
    }

    /**
     * Returns the ApplicationINI table.
     * @return <code>Hashtable</code> of ApplicationINI properties.
     */
    protected Hashtable getTable() {
        return table;
    }

    /**
     * Tests if this ApplicationINI is equivalent to the provided one. The remaining properties must be equal and every
     * suite in the configurations table must match (<code>SerializedSuite.configurationEquals(SerializedSuite)</code>).
     * @param thatIni The ApplicationINI to test.
     * @return boolean - if this and that are equivalent.
     */
    public boolean configurationEquals(ApplicationINI thatIni) {
        // Copies are taken so the removals below do not alter either object's own table.
        Hashtable thisTable = new Hashtable(getTable());
        Hashtable thatTable = new Hashtable(thatIni.getTable());

        Hashtable thisConfigTable = (Hashtable) thisTable.remove("ConfigurationsTable");
        Hashtable thatConfigTable = (Hashtable) thatTable.remove("ConfigurationsTable");

        // The deployer models table is removed and never compared, so two INIs that differ only
        // there count as equal.
        Hashtable thisDeployerTable = (Hashtable) thisTable.remove("DeployerModelsTable");
        Hashtable thatDeployerTable = (Hashtable) thatTable.remove("DeployerModelsTable");

        // Both configuration tables absent, or the same object, count as equal. Example: with
        // other properties equal, config tables keyed {A, B} and {A, C} have the same size, but B
        // is missing from the other, so the result is false.
        boolean same = true;
        if (!thisTable.equals(thatTable)) {
            same = false;
        } else if ((thisConfigTable == null) && (thatConfigTable != null)) {
            same = false;
        } else if ((thisConfigTable != null) && (thatConfigTable == null)) {
            same = false;
        } else if (thisConfigTable != thatConfigTable) {
            // Equal size plus every key of this table found in the other means the key sets match.
            // Only then is each suite compared; keys must be Strings and values SerializedSuite.
            if (thisConfigTable.size() == thatConfigTable.size()) {
                Enumeration solutionKeys = thisConfigTable.keys();
                while (solutionKeys.hasMoreElements()) {
                    if (!thatConfigTable.containsKey((String) solutionKeys.nextElement())) {
                        same = false;
                        break;
                    }
                }
                solutionKeys = thisConfigTable.keys();
                while (same && solutionKeys.hasMoreElements()) {
                    String key = (String) solutionKeys.nextElement();
                    if (!((SerializedSuite) thisConfigTable.get(key)).configurationEquals((SerializedSuite) thatConfigTable.get(key))) {
                        same = false;
                    }
                }
            } else {
                same = false;
            }
        }
        return same;
    }

    /**
     * Returns the ConfigurationManager of the MainManager.
     * @return The <code>ConfigurationManager</code>.
     */
    private ConfigurationManager getConfigurationManager() {
        return MainManager.getMainManager().getConfigurationManager();
    }

    public BuildPropertiesAccessor getBuildPropertiesAccessor() {
        return MainManager.getMainManager().getBuildPropertiesAccessor();
    }

}
