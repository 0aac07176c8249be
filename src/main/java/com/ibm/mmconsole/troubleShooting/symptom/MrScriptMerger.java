package com.ibm.mmconsole.troubleShooting.symptom;

import com.ibm.mmconsole.util.LogFactory;
import com.ibm.mmconsole.util.UtilityResources;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Merges the files the action directives of a symptom catalog need into the catalog, so that
 * one file carries them to the console (MrScriptExtractor takes them out again): for each
 * directive its action script &lt;directive&gt;.xml, checked against the action script schema,
 * the ANT files that script names, and its translated properties &lt;directive&gt;_*.properties.
 * Each file becomes a SCRIPT element of the catalog, named after the file:
 * <PRE>
 * &lt;script type="task" name="restartServer.xml"&gt;the text of the file&lt;/script&gt;
 * </PRE>
 */
public class MrScriptMerger {

	public static final String SCRIPT = "script";
	public static final String TYPE_TASK = "task";
	public static final String TYPE_ANT = "ant";
	public static final String TYPE_NLS = "nls";

	private File symptomDb;
	private File scripts;
	private File antFiles;
	private File propFiles;
	private File xsd;

	/** The files to merge by their type, in the order found by validate. */
	private HashMap files = null;

	public MrScriptMerger(File symptomDb, File scripts, File antFiles, File propFiles, File xsd) {
		this.symptomDb = symptomDb;
		this.scripts = scripts;
		this.antFiles = antFiles;
		this.propFiles = propFiles;
		this.xsd = xsd;
	}

	/**
	 * Finds the files of each directive of the catalog and checks the action scripts against
	 * the schema.
	 * @throws Exception naming what is missing or not valid
	 */
	public void validate() throws Exception {
		if (symptomDb == null || !symptomDb.isFile()) {
			throw new Exception(UtilityResources.getString("commonInvalidArgument", new String[] {"-sym " + symptomDb}));
		}
		if (!xsd.isFile()) {
			throw new Exception(UtilityResources.getString("commonInvalidArgument", new String[] {"-xsd " + xsd}));
		}
		Validator validator = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI).newSchema(xsd).newValidator();
		HashMap effects = new HashMap();
		MrSymptomUtils.extractMonitoringData(symptomDb, new ArrayList(), effects, new HashMap());

		files = new HashMap();
		files.put(TYPE_TASK, new ArrayList());
		files.put(TYPE_ANT, new ArrayList());
		files.put(TYPE_NLS, new ArrayList());
		for (Iterator it = effects.values().iterator(); it.hasNext();) {
			String directive = MrSymptomUtils.getAttrib("directive", (Node) it.next());
			if (directive == null || directive.length() == 0) {
				continue;
			}
			File script = new File(scripts, directive + ".xml");
			if (!script.isFile()) {
				throw new Exception(UtilityResources.getString("symMergeNoFile", new String[] {script.getPath(), directive}));
			}
			validator.validate(new StreamSource(script));
			add(TYPE_TASK, script);

			NodeList targets = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(script)
				.getElementsByTagName("antTarget");
			for (int i = 0; i < targets.getLength(); i++) {
				File ant = new File(antFiles, ((Element) targets.item(i)).getAttribute("file"));
				if (!ant.isFile()) {
					throw new Exception(UtilityResources.getString("symMergeNoFile", new String[] {ant.getPath(), directive}));
				}
				add(TYPE_ANT, ant);
			}

			File[] props = propFiles.listFiles();
			for (int i = 0; props != null && i < props.length; i++) {
				String name = props[i].getName();
				if (name.endsWith(".properties") && (name.equals(directive + ".properties") || name.startsWith(directive + "_"))) {
					add(TYPE_NLS, props[i]);
				}
			}
		}
	}

	private void add(String type, File file) {
		ArrayList list = (ArrayList) files.get(type);
		if (!list.contains(file)) {
			list.add(file);
		}
	}

	/**
	 * Writes the catalog with the files of its directives into dest, under the catalog's name.
	 * Files merged before are replaced.
	 */
	public void merge(File dest) throws Exception {
		Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(symptomDb);
		Element catalog = doc.getDocumentElement();
		NodeList old = catalog.getElementsByTagName(SCRIPT);
		for (int i = old.getLength() - 1; i >= 0; i--) {
			if (old.item(i).getParentNode() == catalog) {
				catalog.removeChild(old.item(i));
			}
		}
		String[] types = {TYPE_TASK, TYPE_ANT, TYPE_NLS};
		for (int t = 0; t < types.length; t++) {
			ArrayList list = (ArrayList) files.get(types[t]);
			for (int i = 0; i < list.size(); i++) {
				File file = (File) list.get(i);
				Element script = doc.createElement(SCRIPT);
				script.setAttribute("type", types[t]);
				script.setAttribute("name", file.getName());
				script.appendChild(doc.createTextNode(new String(Files.readAllBytes(file.toPath()), charset(types[t]))));
				catalog.appendChild(script);
				LogFactory.getLogger().message(this, "merge",
					UtilityResources.getString("symMergeAdded", new String[] {types[t], file.getPath()}));
			}
		}
		dest.mkdirs();
		File merged = new File(dest, symptomDb.getName());
		Transformer transformer = TransformerFactory.newInstance().newTransformer();
		transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
		OutputStream out = new FileOutputStream(merged);
		try {
			transformer.transform(new DOMSource(doc), new StreamResult(out));
		} finally {
			out.close();
		}
		LogFactory.getLogger().message(this, "merge", UtilityResources.getString("symMergeWritten", new String[] {merged.getPath()}));
	}

	/**
	 * @return the encoding of the files of a type: properties files are ISO 8859-1, the others UTF-8
	 */
	static Charset charset(String type) {
		return Charset.forName(TYPE_NLS.equals(type) ? "ISO-8859-1" : "UTF-8");
	}
}
