package com.ibm.mmconsole.troubleShooting.symptom;

import java.io.File;
import java.nio.file.Files;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Takes the files that MrScriptMerger merged into a symptom catalog out again, into the folders
 * where the console keeps the tasks and scripts of each catalog: the action scripts into the
 * tasks folder, the ANT files into the scripts folder and the translated properties into their
 * own folder.
 */
public class MrScriptExtractor {

	public static final String CONSOLE_TASKS_FOLDER = "iru_tasks";

	public static final String CONSOLE_SCRIPTS_FOLDER = "iru_scripts";

	private File catalog;
	private File tasksDir;
	private File scriptsDir;
	private File propertiesDir;

	public MrScriptExtractor(File catalog, File tasksDir, File scriptsDir, File propertiesDir) {
		this.catalog = catalog;
		this.tasksDir = tasksDir;
		this.scriptsDir = scriptsDir;
		this.propertiesDir = propertiesDir;
	}

	/**
	 * Creates the folders and writes the catalog's files into them.
	 */
	public void extract() throws Exception {
		tasksDir.mkdirs();
		scriptsDir.mkdirs();
		propertiesDir.mkdirs();
		Node root = MrSymptomUtils.getSymptomCatalogNode(catalog);
		NodeList children = root.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node node = children.item(i);
			if (!MrScriptMerger.SCRIPT.equals(node.getNodeName())) {
				continue;
			}
			String type = ((Element) node).getAttribute("type");
			File dir = MrScriptMerger.TYPE_ANT.equals(type) ? scriptsDir
				: MrScriptMerger.TYPE_NLS.equals(type) ? propertiesDir : tasksDir;
			// only the file name counts: a script never lands outside its folder
			File file = new File(dir, new File(((Element) node).getAttribute("name")).getName());
			Files.write(file.toPath(), node.getTextContent().getBytes(MrScriptMerger.charset(type)));
		}
	}
}
