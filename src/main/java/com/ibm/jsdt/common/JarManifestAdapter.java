package com.ibm.jsdt.common;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

/** This class is responsible for managing operations related to a Jar's Manifest
 *  file, i.e., reading and writing attrbutes for a specific entry.
 *
 */
public class JarManifestAdapter {

	private final static String MANIFEST_VERSION = "Manifest-Version: 1.0"; //$NON-NLS-1$
	private final static String ENTRY_NAME_PREFIX = "Name: "; //$NON-NLS-1$
	/**
	 * Shared by all instances. When set, getManifest and both load methods use it in place of any
	 * jar or file.
	 */
	public static Manifest externalManifest;

	private Manifest manifest;
	private File manifestFile;
	private JarFile jarFile;
	private boolean shouldLogErrors = true;

	/** Creates a new JarManifestAdapter with no manifest source set.
	 */
	public JarManifestAdapter () {
	}

	/** Instantiates a new JarManifestAdapter for the passed manifest file.  If the
	 * file does not exist, a new, empty manifest is written to it.
	 *
	 * @param _manifestFile The File object pointing to the target manifest file.
	 */
	public JarManifestAdapter (File _manifestFile) {
		manifestFile = _manifestFile;
		if (!manifestFile.exists()) {
			// writeLineToManifest appends, so the version header is written only because the file
			// did not exist yet.
			createManifestOnDisk(manifestFile.toString());
		}
	}

	/** Instantiates a new JarManifestAdapter with the passed jar file's Manifest object.
	 *
	 * @param _jarFile The JarFile object pointing to the target ejar, jar, zip, etc.
	 */
	public JarManifestAdapter (JarFile _jarFile) {
		jarFile = _jarFile;
	}

	/** A utility method for pulling attribute values out of the manifest.
	 *
	 * @param entryName The name of the manifest entry being queried.
	 * @param attributeName The name of the attribute being queried.
	 * @return The attribute's value for the specified in the manifest entry, or
	 * null if the attribute/entry does not exist.
	 */

	public String getManifestAttributeValue(String entryName, String attributeName) {
		// Returns null for a missing attribute or entry, because the map below is never null, only
		// empty.
		return (String)getManifestEntryAttributes(entryName).get(attributeName);
	}

	/** Returns all the attributes defined fzor a specific manifest entry.
	 *
	 * @param entryName The name of the manifest entry being queried.
	 * @return A Map containing the attributes in the manifest entry.
	 */

	public Map getManifestEntryAttributes(String entryName) {
		// Keys are stored as plain strings in the spelling the manifest holds, so lookups through
		// this map are case-sensitive.
		HashMap attributes = new HashMap();

		try {
			// getAttributes returns null for an unknown entry. A null manifest throws, is logged,
			// and an empty map is returned.
			Map entryAttributes = getManifest().getAttributes(entryName);
			if (entryAttributes != null) {
				Iterator it = entryAttributes.entrySet().iterator();

				while (it.hasNext()) {
					Map.Entry kvPair = (Map.Entry)it.next();
					attributes.put(((Attributes.Name)kvPair.getKey()).toString(), (String)kvPair.getValue());
				}
			}
		} catch (Exception ex) {
			JSDTMessageLogger.logMessage("", ex);
		}

		return attributes;
	}

	/** Creates a new manifest file, sets the passed attributes for the entry
	 * and saves the manifest to disk.
	 *
	 * @param entryName The name of the manifest entry being added.
	 * @param attributesMap A map of attribute names and values to be set for the
	 * manifest entry.
	 * @param pathToNewManifest A full path pointing to the new manifest file.
	 */

	public void writeAttributesToNewManifestFile(String entryName, Map attributesMap, String pathToNewManifest) {
		File targetFile = new File(pathToNewManifest);

		// The delete is needed because createManifestOnDisk appends. Without it, the new header
		// would be added after the old file's contents.
		targetFile.delete(); /* Delete the target file in case it already exists */
		// Writing the "Name:" line is what makes getAttributes(entryName) non-null in the call two
		// lines down.
		createManifestOnDisk(targetFile.toString(), entryName); /* Write a new, empty manifest */
		// The path is read as a file path first, and resolved as a class loader resource only
		// when no such file exists.
		Manifest targetManifest = loadManifestFromFile(pathToNewManifest);
		setAttributesForManifestEntry(entryName, attributesMap, targetManifest);
		saveManifestToDisk(targetManifest, targetFile);
	}

	/** Sets the passed attributes for the entry in the current manifest
	 * and saves the manifest to the current manifest file.
	 *
	 * @param entryName The name of the manifest entry being manipulated.
	 * @param attributesMap A map of attribute names and values to be set for the
	 * manifest entry.
	 */

	public void writeAttributesToManifestFile(String entryName, Map attributesMap) {
		// The entry must already exist in the current manifest. Otherwise every put below fails
		// and is only logged.
		setAttributesForManifestEntry(entryName, attributesMap, getManifest());
		saveManifestToDisk();
	}

	/** Sets the attributes in the passed map in the passed manifest.
	 *
	 * @param entryName The name of the manifest entry being manipulated.
	 * @param attributesMap The map of attributes to be set in the new manifest file.
	 * @param targetManifest The manifest object being manipulated.
	 */

	public void setAttributesForManifestEntry(String entryName, Map attributesMap,  Manifest targetManifest) {
		Iterator it = attributesMap.entrySet().iterator();

		while (it.hasNext()) {
			Map.Entry kvPair = (Map.Entry)it.next();

			try {
				// putValue takes a String key. A key of another type fails the cast and falls
				// through to put, which expects an Attributes.Name key. A pair that fails both
				// ways is reported, and the loop goes on with the next pair.
				targetManifest.getAttributes(entryName).putValue((String)kvPair.getKey(), (String)kvPair.getValue());
			} catch (Exception ex) {
				try {
					targetManifest.getAttributes(entryName).put((Attributes.Name)kvPair.getKey(), (String)kvPair.getValue());
				} catch (Exception e) {
					// Errors go either to the message log or to standard error, as chosen by
					// setShouldLogErrors.
					if (shouldLogErrors()) {
						JSDTMessageLogger.logMessage("", ex); //$NON-NLS-1$
						JSDTMessageLogger.logMessage("", e); //$NON-NLS-1$
					} else {
						ex.printStackTrace();
						e.printStackTrace();
					}
				}
			}
		}
	}

	/** Marshals the current manifest to the current manifest file.
	 *
	 */

	public void saveManifestToDisk() {
		saveManifestToDisk(getManifest(), getManifestFile());
	}

	/** Marshals a new manifest to the specified filesystem location.
	 *
	 * @param targetManifest The manifest object being manipulated.
	 * @param targetFile The java.io.File pointing to the target file on disk.
	 */

	public void saveManifestToDisk(Manifest targetManifest, File targetFile) {
		try {
			// The target file is overwritten, not appended to.
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			targetManifest.write(bos);
			try (FileOutputStream fos = new FileOutputStream(targetFile)) {
				fos.write(bos.toByteArray());
			}
		} catch (Exception ex) {
			if (shouldLogErrors()) {
				JSDTMessageLogger.logMessage("", ex); //$NON-NLS-1$
			} else {
				ex.printStackTrace();
			}
		}
	}

	/** Creates a new manifest file on disk at the passed path.  The Manifest-Version
	  * entry will be written.
	  *
	  * @param filePath The fully resolved, absolute path to the target manifest file.
	 */

	public void createManifestOnDisk(String filePath) {
		createManifestOnDisk(filePath, null);
	}

	/** Creates a new manifest file on disk at the passed path.  The Manifest-Version
	  * entry will be written, followed by a new entry with the passed entryName.
	  *
	  * @param filePath The fully resolved, absolute path to the target manifest file.
	  * @param newEntry An optional entry to create in the new manifest.
	 */

	public void createManifestOnDisk(String filePath, String newEntry) {
		String newLine = CommonConstants.NEW_LINE;
		// The blank line ends the main section. With newEntry "foo", this gives "Manifest-Version:
		// 1.0", an empty line, then "Name: foo".
		String contents = JarManifestAdapter.MANIFEST_VERSION + newLine + newLine;
		contents += newEntry != null ? JarManifestAdapter.ENTRY_NAME_PREFIX + newEntry + newLine : ""; //$NON-NLS-1$

		writeLineToManifest(filePath, contents);
	}

	/** Appends the passed line to the manifest file located on disk at the
	 * passed location.
	 *
	 * @param filePath The fully resolved, absolute path to the target manifest file.
	 * @param line The output text to write to disk.
	 */

	@SuppressWarnings("resource")
	private void writeLineToManifest(String filePath, String line) {
		String newLine = CommonConstants.NEW_LINE;
		try {
			// Manifest parsing ignores a final line without a line terminator, so one is always
			// added.
			if (!line.endsWith(newLine)) {
				line += newLine;
			}

			// Opened in append mode: text goes after any existing contents of the file.
			FileWriter fw = new FileWriter(filePath, true);
			fw.write(line);
			fw.flush();
			fw.close();
		} catch (Exception ex) {
			if (shouldLogErrors()) {
				JSDTMessageLogger.logMessage("", ex); //$NON-NLS-1$
			} else {
				ex.printStackTrace();
			}
		}
	}

	/** Sets the shouldLogErrors boolean to the passed value.
	 *
	 * @param logEm Whether or not errors encountered when accessing/manipulating
	 * the manifest file should be printed to the log or to the stack trace.
	 */

	public void setShouldLogErrors(boolean logEm) {
		shouldLogErrors = logEm;
	} /* setShouldLogErrors() */

	/** Returns the value of the shouldLogErrors boolean.
	 *
	 * @return Whether or not errors encountered when accessing/manipulating
	 * the manifest file should be printed to the log or to the stack trace.
	 */

	private boolean shouldLogErrors() {
		return shouldLogErrors;
	} /* shouldLogErrors() */

	//
	//  Manifest Loading Methods
	//

	/** Loads the Manifest object from the file at the passed path, or else from the path
	 * resolved as a class loader resource, and returns it to the calling method.
	 *
	 * @param sourceFilePath The location of the target manifest file.
	 * @return The Manifest object pointing to the the target file.
	 */

	public Manifest loadManifestFromFile(String sourceFilePath) {
		Manifest tmpManifest = null;

		try {
			// A missing resource ends in an exception, which is reported, and null is returned.
			File sourceFile = new File(sourceFilePath);
			BufferedInputStream bis = new BufferedInputStream(sourceFile.isFile() ? new FileInputStream(sourceFile) : getClass().getClassLoader().getResourceAsStream(sourceFilePath));
			tmpManifest = new Manifest(bis);
			bis.close();
		} catch (Exception ex) {
			if (shouldLogErrors()) {
				JSDTMessageLogger.logMessage("", ex); //$NON-NLS-1$
			} else {
				ex.printStackTrace();
			}
		}

		return tmpManifest;
	} /* loadManifestFromFile() */

	/** Returns the internally managed manifest.  If this value is null,
	 * this method will use the external manifest if one is set, or else attempt
	 * to load it from this object's jarFile or manifestFile.
	 *
	 * @return The current manifest object.
	 */

	public Manifest getManifest() {
		// The first non-null result is cached. Later changes to externalManifest or the sources do
		// not affect it. A failed load leaves null and is retried on the next call.
		if (manifest == null) {
			if (externalManifest != null) {
				manifest = externalManifest;
			} else {
				try {
					if (getJarFile() != null) {
						manifest = getJarFile().getManifest();
					} else {
						// With neither a jar file nor a manifest file set, this throws and is
						// reported, and null is returned.
						manifest = loadManifestFromFile(getManifestFile().toString());
					}
				} catch (Exception ex) {
					if (shouldLogErrors()) {
						JSDTMessageLogger.logMessage("", ex); //$NON-NLS-1$
					} else {
						ex.printStackTrace();
					}
				}
			}
		}

		return manifest;
	} /* getManifest() */

	/** Returns a manifest object that contains a single mainAttribute, Manifest-Version, and
	 * and adds a single manifest entry object named entryName to the entries set and
	 * loads that entry with the passed entryAttributes.
	 *
	 * @param entryName The name of the entry that is about to be created and populated.
	 * @param entryAttributes A Map containing attribute name/value pairs which will go into the
	 * specified entry name.
	 * @return The Manifest object.
	 */

	public Manifest getPopulatedManifestObject(String entryName, Map entryAttributes) {
		Manifest tmpMf = new Manifest();
		tmpMf.getMainAttributes().put(new Attributes.Name("Manifest-Version"), "1.0");
		// The empty entry must exist before setAttributesForManifestEntry runs, since that method
		// only writes into existing entries.
		tmpMf.getEntries().put(entryName, new Attributes());
		setAttributesForManifestEntry(entryName, entryAttributes, tmpMf);
		return tmpMf;
	} /* getPopulatedManifestObject() */

	/** Returns the internally managed manifest file.
	 *
	 * @return The current manifest file.
	 */

	public File getManifestFile() {
		return manifestFile;
	} /* getManifestFile() */

	/** Returns the internally managed jar file.
	 *
	 * @return The current jar file object.
	 */

	public JarFile getJarFile() {
		return jarFile;
	} /* getJarFile() */

	/** This method loads the manifest from the currently running Jar file.
	 * If the manifest has been loaded externally, then it will be used rather
	 * than loading it here.
	 *
	 * @return If the manifest was successfully found and loaded, this method will
	 * return true.  If not, it will return false.
	 *
	 * @see JarManifestAdapter.externalManifest
	 */

	public boolean loadManifestFromCurrentJar() {
		boolean ok = false;

		try {
			if (externalManifest != null) {
				manifest = externalManifest;
			} else {
				// The cast fails when this class was not loaded from a jar, for example from a
				// directory. That ends in a false return.
				URL thisUrl = this.getClass().getResource("/com/ibm/jsdt/common/JarManifestAdapter.class"); //$NON-NLS-1$
				JarURLConnection thisJarUrlConnection = (JarURLConnection)thisUrl.openConnection();
				manifest = thisJarUrlConnection.getManifest();
			}

			// True only when the manifest has at least one named entry. A manifest with only main
			// attributes is still stored but reports false. A null manifest also gives false.
			ok = !manifest.getEntries().isEmpty();
		} catch (Exception ex) {
			ok = false;
		}

		return ok;
	} /* loadManifestFromCurrentJar() */

	/** This method loads the manifest from the passed jar.
	 *
	 *	If the manifest has been loaded externally, then it will be used rather than
	 * loading it here.
	 *
	 * @param jarName The String name of the target jar.  The first existing
	 * CLASSPATH entry ending with this name is used.
	 * @return If the manifest was successfully found and loaded, this method will
	 * return true.  If not, it will return false.
	 *
	 * @see externalManifest
	 */

	public boolean loadManifestFromSpecifiedJar(String jarName) {
		boolean ok = false;

		try {
			if (externalManifest == null) {
				// Uses the first existing class path element whose path ends with jarName. This is
				// a suffix match on the whole path. If nothing matches, manifest keeps its earlier
				// value, and the result reflects that value.
				StringTokenizer st = new StringTokenizer(System.getProperty("java.class.path"), System.getProperty("path.separator")); //$NON-NLS-1$
				String path = ""; //$NON-NLS-1$

				while (st.hasMoreTokens()) {
					path = st.nextToken();
					if (path.endsWith(jarName) && new File(path).exists()) {
						try (JarFile jf = new JarFile(path)) {
							manifest = jf.getManifest();
						}
						break;
					}
				}
			} else {
				manifest = externalManifest;
			}

			ok = !manifest.getEntries().isEmpty();
		} catch (Exception ex) {
			ok = false;
		}

		return ok;
	} /* loadManifestFromSpecifiedJar() */

}
