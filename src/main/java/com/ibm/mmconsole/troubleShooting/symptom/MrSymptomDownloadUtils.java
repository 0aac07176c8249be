package com.ibm.mmconsole.troubleShooting.symptom;

import com.ibm.mmconsole.ajax.MrStatusStore;
import com.ibm.mmconsole.compGroup.MrEventManagementSettings;
import com.ibm.mmconsole.util.LogFactory;
import com.ibm.mmconsole.util.UtilityResources;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

/**
 * Takes symptom catalogs in: a catalog is a file given by a URL or a path, e.g.
 * http://host.example/catalogs/symptoms.xml, beside which its translations may lie, named after
 * the catalog and a locale, e.g. symptoms_fr.xml or symptoms_pt_BR.xml.
 */
public class MrSymptomDownloadUtils {

	private static final String CLAS = "com.ibm.mmconsole.troubleShooting.symptom.MrSymptomDownloadUtils";

	/** Directory of the symptom catalogs, one sub-directory per catalog. */
	public static final String SYMPTOM_DB_DIRECTORY = "iru_symptoms";

	/**
	 * @return the file name of the catalog, e.g. symptoms.xml for http://host.example/catalogs/symptoms.xml
	 */
	public static String getBaseSymptomFileName(String url) {
		String name = url.replace('\\', '/');
		int query = name.indexOf('?');
		if (query != -1) {
			name = name.substring(0, query);
		}
		return name.substring(name.lastIndexOf('/') + 1);
	}

	/**
	 * @return [0] the name without its extension, [1] the extension with its dot (or ""), e.g.
	 *         symptoms and .xml for symptoms.xml
	 */
	public static String[] getBaseExtStrings(String filename) {
		int index = filename.lastIndexOf('.');
		if (index == -1) {
			return new String[] {filename, ""};
		}
		return new String[] {filename.substring(0, index), filename.substring(index)};
	}

	/**
	 * Copies the catalog at location into destDir, with the translations of it that exist for
	 * the locales the console supports.
	 * @param location the URL or path of the catalog
	 * @param locale the locale of the error messages
	 * @param destDir the directory that receives the files; it is created
	 * @param status the progress of the download, or null
	 * @return the error messages, empty when the catalog was copied
	 */
	public static ArrayList downloadSymptomDbs(String location, Locale locale, String destDir, MrStatusStore status) {
		ArrayList errors = new ArrayList();
		String filename = getBaseSymptomFileName(location);
		String[] baseExt = getBaseExtStrings(filename);
		String path = location.indexOf('?') == -1 ? location : location.substring(0, location.indexOf('?'));
		String folder = path.substring(0, path.length() - filename.length());
		ArrayList locales = new ArrayList(MrEventManagementSettings.getSupportedLocales().keySet());
		File dir = new File(destDir);
		dir.mkdirs();
		try {
			copy(location, new File(dir, filename));
		} catch (Exception e) {
			errors.add(UtilityResources.getString("exceptionThrown", new String[] {e.toString()}, locale));
			return errors;
		}
		for (int i = 0; i < locales.size(); i++) {
			if (status != null) {
				status.setState(i + 1, locales.size(), filename);
			}
			String localized = baseExt[0] + "_" + locales.get(i) + baseExt[1];
			try {
				copy(folder + localized, new File(dir, localized));
			} catch (FileNotFoundException e) {
				// this translation is not given
			} catch (Exception e) {
				LogFactory.getLogger().log(900, 200, CLAS, "downloadSymptomDbs",
					UtilityResources.getString("exceptionThrown", new String[] {e.toString()}), e);
			}
		}
		return errors;
	}

	private static void copy(String location, File to) throws Exception {
		InputStream in;
		try {
			in = new URL(location).openStream();
		} catch (MalformedURLException e) {
			in = new FileInputStream(location);
		}
		try {
			OutputStream out = new FileOutputStream(to);
			try {
				byte[] buffer = new byte[4096];
				for (int len = in.read(buffer); len != -1; len = in.read(buffer)) {
					out.write(buffer, 0, len);
				}
			} finally {
				out.close();
			}
		} finally {
			in.close();
		}
	}

	/**
	 * @return the node under symptomRoot of the catalog taken in from url under the same file
	 *         name, or null
	 */
	public static Preferences doesSymptomExist(String filename, String url, Preferences symptomRoot) throws BackingStoreException {
		String[] uids = symptomRoot.childrenNames();
		for (int i = 0; i < uids.length; i++) {
			Preferences node = symptomRoot.node(uids[i]);
			if (filename.equals(node.get("filename", null)) && url.equals(node.get("url", null))) {
				return node;
			}
		}
		return null;
	}

	/**
	 * @return the translations of the catalog in dir by their locale, e.g. fr for
	 *         symptoms_fr.xml, or null when there are none
	 */
	public static Hashtable getLocaleFiles(String filename, String dir) {
		Hashtable files = new Hashtable();
		String[] baseExt = getBaseExtStrings(filename);
		for (Iterator it = MrEventManagementSettings.getSupportedLocales().keySet().iterator(); it.hasNext();) {
			String key = (String) it.next();
			File file = new File(dir, baseExt[0] + "_" + key + baseExt[1]);
			if (file.isFile()) {
				files.put(MrEventManagementSettings.getSupportedLocales().get(key), file);
			}
		}
		return files.isEmpty() ? null : files;
	}
}
