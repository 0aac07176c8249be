package com.ibm.jsdt.factory.base;

import com.ibm.jsdt.common.TraceLogger;
import com.ibm.jsdt.common.message.JSDTMessage;
import com.ibm.jsdt.common.message.MessageAbstraction;
import com.ibm.jsdt.common.message.MessageDisplayer;
import com.ibm.jsdt.common.message.MessageManager;
import com.ibm.jsdt.productdef.Suite;
import com.ibm.jsdt.task.JsdtTask;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;

/**
 *
 * A BundleMaker writes all the string values stored in the Factory of a given build to
 * their corresponding files locations on disk (example : DJT_InstallerValues.properties).
 *
 */
public class BundleMaker {
	//~ Static fields/initializers ===============================================================================================

	private static final String copyright =
		"(C) Copyright IBM Corporation 2001, 2007. ";

	/** File separator of the platform. */
	public static final String SLASH = new String(System.getProperty("file.separator"));
	
	/**
	 * Property file extension.
	 */
	public static final String PROPERTIES_EXT = ".properties";
	
	/**
	 * general extension for XML file, as passed in to Installer. Usually .XML, but can be .AXML or .SXML
	 */
	public static final String XML_EXT = ".xml";

	/**
	 * .AXML specifically for app installers.
	 */
	public static final String XML_EXT_APP = ".axml";

	/**
	 * .SXML specifically for solution installers.
	 */
	public static final String XML_EXT_SOL = ".sxml";

	/**
	 * Under score character.
	 */
	public static final String UNDER_SCORE = "_";

	//~ Instance fields ==========================================================================================================

	/** the base XML file assumed by the Installer.  Can be useful for deriving related file.
	 * This is usually represents a file without .XML, or whichever extension for an installer. */
	private String baseXMLName = null;

	private Factory factory = null;

	/** locales to be explicitly processed */
	private Vector locales = null;

	 /** reads the translated values from the translation XML files */
	  private TranslationHandler translationHandler = null;
	  
	//~ Constructors =============================================================================================================

	/**
	* Constructor for a BundleMaker.
	* "param" myFactory the Factory whose strings are written to bundles
	*/
	public BundleMaker(Factory myFactory) {
		TraceLogger.getInstance().trace(new Object[] { myFactory });

		setFactory(myFactory);
	}

	//~ Methods ==================================================================================================================

	/**
	 *  Retrieves a particular property value, based on its
	 *  key, from the first available properties of the Factory.
	 * 
	 * "param" key the key whose value is to be retrieved 
	 * "return" the value associated with the given key
	 */

	public String getProperty(String key) {

		TraceLogger.getInstance().trace(new Object[] { key });
		// Returns null when the key is absent from the first available Properties.
		return (String) getFactory().firstAvailableProperties().get(key);

	}

	/** 
	 *  Sets a particular property value, based on its key, to
	 *  all the translated properties held by this object.
	 * 
	 * "param" key the key whose value is to be set
	 * "param" value the value to associate with the given key  
	 */
	public void setProperty(String key, String value) {
		TraceLogger.getInstance().trace(new Object[] { key, value });

		// Writes the pair into the Properties of every locale. With no translated properties this
		// does nothing.
		Hashtable translatedProperties = getFactory().getTranslatedProperties();

		for (Enumeration e = translatedProperties.elements();
			e.hasMoreElements();
			)
			((Properties) e.nextElement()).put(key, value);

	}

	/** 
	 * Manages the whole transaction involved in retrieving translated strings from XML files,
	 * and then setting those hashtables into the corresponding Properties classes, within this
	 * BundleMaker
	 * 
	 * "param" preTranslatedStringsTable Hashtable of original string values, and their corresponding
	 * corresponding bundle location keys.
	 * 
	 */
	public void processTranslation(Hashtable preTranslatedStringsTable) {

		TraceLogger.getInstance().trace(new Object[] { preTranslatedStringsTable });
		Locale myLocale = null;
		Hashtable postTranslatedStringsTable = null;
		Hashtable localeXmlFileTable = new Hashtable();
		String xmlFile = null;

		// Keys are language codes and values are their Locales. Each code maps to base name + "_"
		// + code + ".xml", e.g. base "c:/in/app" and "fr" give "c:/in/app_fr.xml". The extension
		// is always .xml, whatever the source extension.
		Iterator itt =
			getFactory().getTranslationLanguages().entrySet().iterator();

		while (itt.hasNext()) {

			Map.Entry me = (Map.Entry) itt.next();
			myLocale = (Locale) me.getValue();
			xmlFile = xmlFileNameForLocale(me.getKey().toString());

			if (new File(xmlFile).exists()) {
				localeXmlFileTable.put(myLocale, xmlFile);
			}else{

					// A missing translation file gets an exit-flagged message. If that returns,
					// the locale is left out of the table and skipped below.
					JSDTMessage msgFileNotFound = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "logMessage49", "BundleMaker", 1, new String[]{xmlFile});
							msgFileNotFound.setExitFlag(true);
							MessageDisplayer.displayMessage(msgFileNotFound);
			}
		}

		// process each xml file 
		for (Enumeration locales = localeXmlFileTable.keys();
			locales.hasMoreElements();
			) {

			Locale l = (Locale) locales.nextElement();
			String file = (String) localeXmlFileTable.get(l);

			// process the file and get the translated property values
			setTranslationHandler(null);
			getTranslationHandler().setExitOnMissingValue(
				xmlFileNameForLocale(getFactory().getDefaultTranslationLanguage()).equals(file));

			postTranslatedStringsTable = readTranslatedValues(preTranslatedStringsTable, file);

			// transfer key value pairs into the corresponding Properties file 
			for (Enumeration e = postTranslatedStringsTable.keys();
				e.hasMoreElements();
				) {

				String bundleKey = (String) e.nextElement();
				String translation =
					(String) postTranslatedStringsTable.get(bundleKey);
				setPropertyForLocale(bundleKey, translation, l);
			}
		}
	}

	/**
	 * Delegates the task of parsing the translation XML file, and retrieving the various
	 * non-translated values that are meant to be interpreted (name strings, default true/false values)
	 *  
	 * "param" table a Hashtable of English defaults and their keys
	 * "param" xmlFile a String representing the xmlFile to be parsed for an entire locale
	 * "return" a Hashtable of keys and their translated values.
	 */
	private Hashtable readTranslatedValues(Hashtable table, String xmlFile) {

		TraceLogger.getInstance().trace(new Object[] { table, xmlFile });
		return getTranslationHandler().getValues(xmlFile, table);

	}

	/**
	 * Sets a particular property within a Properties instance
	 * associated with a Locale.
	 * 
	 * "param" key String
	 * "param" value String
	 * "param" myLocale Locale
	 */
	private void setPropertyForLocale(
		String key,
		String value,
		Locale myLocale) {

		TraceLogger.getInstance().trace(new Object[] { key, value, myLocale });

		Properties myProperties = null;

		// retrieve Properties from the table of PreviouslyTranslatedProperties
		myProperties = getPropertiesForLocale(myLocale);

		// Assumes the Factory already holds a Properties for this Locale. Otherwise the lookup
		// returns null and this call throws NullPointerException.
		myProperties.setProperty(key, value);
	}

	/**
	 * Returns the translated Properties of the Factory for the specified locale.
	 * 
	 * "param" myLocale Locale
	 * "return" Properties
	 */
	private Properties getPropertiesForLocale(Locale myLocale) {

		TraceLogger.getInstance().trace(new Object[] { myLocale });
		return (Properties) getFactory().getTranslatedProperties().get(myLocale);
	}

	/**
	 * Returns the name of the XML file associated with the specified language.
	 * 
	 * "param" language String
	 * "return" String
	 */
	private String xmlFileNameForLocale(String language) {

		TraceLogger.getInstance().trace(new Object[] { language });

		return getBaseXMLName() + UNDER_SCORE + language + XML_EXT;

	}

	/**
	 * Use the Factory properties to write to a bundle that will be the model for Properties.
	 * For each properties file, and potentially for each Locale, or a "generic" properties file
	 * (specified by "empty Locale) we will write the key/value pairs in the properties.
	 */

	public void writePropertiesToBundles() {

		TraceLogger.getInstance().trace();

		// With no locales, only the default file is written, from the non-translatable strings.
		if (getLocales().size() == 0) {
			// make a .properties file for the default locale
			createPropertiesFile(
				getDefaultPropertiesFileName(),
				getFactory().getNonTranslatableStrings());
		}

		// loop over locales
		for (Enumeration e = getLocales().elements();
			e.hasMoreElements();
			) {

			Locale myLocale = (Locale) e.nextElement();

			// retrieve Properties from the table of PreviouslyTranslatedProperties
			Properties props = getPropertiesForLocale(myLocale);

			// Compared with ==, so the default file is written only when LanguageTagMap returns
			// the same Locale instance held in the vector. The default locale then gets both the
			// default file and its own locale file.
			if (LanguageTagMap
				.getLocale(getFactory().getDefaultTranslationLanguage())
				== myLocale) {
				// make a .properties file for the default locale
				createPropertiesFile(getDefaultPropertiesFileName(), props);
			}

			//write out the translated properties to a file
			String filePath = getPropertiesFileNameForLocale(myLocale);
			createPropertiesFile(filePath, props);

		}
	}

	/**
	 * Write to file system a properties file having the passed in fileName.  This method
	 * is given both a String representing the fileName, and a Properties object
	 * 
	 * "param" filePath the path + filename of the properties file to use
	 * "param" props Properties
	 */
	private void createPropertiesFile(String filePath, Properties props) {
		TraceLogger.getInstance().trace(new Object[] {filePath, props});
		
		// A task-list properties bundle is not written when it has no properties.
		if (!( filePath.endsWith("DJT_Task_List.properties") ) || !props.isEmpty() ) {
			File file = null;
			String parentDir = null;
			
			try {

				//Create File only if it does not exist. If it exists don't create it and don't delete it.
				file = new File(filePath);
				// An existing file is kept and then overwritten by store below. Parent directories
				// are created only when the path contains a separator.
				if (!file.exists()) {
					int n = filePath.lastIndexOf(SLASH);
					if (n != -1) {
						parentDir = filePath.substring(0, n);
						(new File(parentDir)).mkdirs(); //Make all intermediate directories
					}
					file.createNewFile();
				}
			} catch (Exception ex) {
				JSDTMessage msgJavaException = MessageManager.getPopulatedJMO("logMessage2", "BundleMaker", 0);
				msgJavaException.setDetails(ex);
				MessageDisplayer.displayMessage(msgJavaException);
				
			}
	
			// Runs even when the creation step above reported an error.
			try {
				BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
				try {
					props.store(bos, "");
				} finally {
					bos.close();
				}
			} catch (Exception ex) {
				JSDTMessage msgJavaException = MessageManager.getPopulatedJMO("logMessage2", "BundleMaker", 0);
				msgJavaException.setDetails(ex);
				MessageDisplayer.displayMessage(msgJavaException);
			}		
		}

	}

	/**
	 * Example: bundle "com.x.DJT_InstallerValues" and fr_FR give
	 * "com/x/DJT_InstallerValues_fr_FR.properties" where the separator is '/'. Simplified Chinese
	 * (zh_CN) is cut to "zh", giving "..._zh.properties", while every other locale keeps its full
	 * name. The path is relative, so it resolves against the working directory.
	 */
	private String getPropertiesFileNameForLocale(Locale myLocale) {

		// assume xxx.yyy.zzz.DJT_InstallerValues
		String propertiesFile = getBundleName().replace('.', SLASH.charAt(0));
		// now we have xxx/yyy/zzz/DJT_InstallerValues

		propertiesFile += UNDER_SCORE;
		propertiesFile +=
			(myLocale.equals(Locale.SIMPLIFIED_CHINESE)
				? myLocale.toString().substring(0, 2)
				: myLocale.toString());
		//appending locale
		propertiesFile += PROPERTIES_EXT;
		//now we have xxx/yyy/zzz/DJT_InstallerValues_ ??? .properties

		return propertiesFile;

	}

	/**
	 * Same path without a locale suffix, e.g. "com/x/DJT_InstallerValues.properties".
	 */
	private String getDefaultPropertiesFileName() {

		// assume xxx.yyy.zzz.DJT_InstallerValues
		String propertiesFile = getBundleName().replace('.', SLASH.charAt(0));
		// now we have xxx/yyy/zzz/DJT_InstallerValues

		propertiesFile += PROPERTIES_EXT;
		//now we have xxx/yyy/zzz/DJT_InstallerValues .properties

		return propertiesFile;

	}

	/** gets the name of the XML file assumed to be driving this Installer */
	private String getBaseXMLName() {
		// Cached on first use, so a later change to the Factory's base name is not seen.
		if (baseXMLName == null) {
			baseXMLName = getFactory().getBaseXMLName();
		}
		return baseXMLName;
	}

	/**
	 *  getBundleKey method
	 *
	 * "param" handler FactoryHandler
	 * "return" The bundle key for a property being handled
	 */
	private String getBundleKey(FactoryHandler handler) {
		return handler.getBundleKey(handler.getCurrentElement()); // retrieves the bundle path
	}

	/**
	 *  getBundleName method
	 *
	 *  "return" the bundle resource that will hold the default strings
	 */
	private String getBundleName() {

		return getFactory().getBundleName();
	}

	/**
	 * Accessor for the current task in the setup that is being configured.
	 * 
	 * "return" JsdtTask - Representing the current task.
	 */
	private JsdtTask getCurrentTask() {
		getFactory().getTempSuite();
		return Suite.getMainManager().getCurrentTask();
	}

	private Factory getFactory() {
		return factory;
	}

	private void setFactory(Factory myFactory) {
		factory = myFactory;
	}

	private Vector getLocales() {
		// Cached on first use. The Vector is used as returned, not copied.
		if (locales == null) {
			locales = getFactory().getLocalesVector();
		}
		return locales;
	}

	private TranslationHandler getTranslationHandler() {
		if(translationHandler == null) {
			// Created lazily with the Factory's debug flag. processTranslation resets it to null
			// for each file.
			translationHandler = new TranslationHandler(getFactory().getDebugFlag());
		}
		return translationHandler;
	}
	
	private void setTranslationHandler(TranslationHandler handler) {
		translationHandler = handler;
	}
}
