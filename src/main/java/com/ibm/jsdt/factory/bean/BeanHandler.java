package com.ibm.jsdt.factory.bean;

import com.ibm.jsdt.common.ResourceStringManager;
import com.ibm.jsdt.common.TraceLogger;
import com.ibm.jsdt.common.message.JSDTMessage;
import com.ibm.jsdt.common.message.MessageAbstraction;
import com.ibm.jsdt.common.message.MessageDisplayer;
import com.ibm.jsdt.common.message.MessageManager;
import com.ibm.jsdt.factory.base.BuildController;
import com.ibm.jsdt.factory.base.Factory;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

/**
 * This class handles the application element and writes its settings into the bundle properties file.
 * <p>
 * A </application> runs writeJavaCommands which writes the command lines into the bundle properties.
 *
 */
public class BeanHandler extends BeanFactoryHandler {

	/** copyright statement */
	@SuppressWarnings("unused")
	private static final String copyright = "(C) Copyright IBM Corporation 2001, 2005. ";

	private String responseFileTemplate = null;

	/**
	 * Constructor.
	 * @param myBuildController
	 * @param myFactory
	 */
	public BeanHandler(BuildController myBuildController, Factory myFactory) {
		super(myBuildController, myFactory);
	}

	/**
	 * Keys are attribute names on the application element and values are the names of the methods
	 * in this class that receive the attribute text.
	 */
	public Map getAttributesMethodMap() {
		HashMap myMap = new HashMap();
		myMap.put("id", "setId");
		myMap.put("builderVersion", "checkBuilderVersion");
		myMap.put("debug","setDebugFlag");
		myMap.put("deployPriority","setInstallPriority");
		myMap.put("responseFileTemplate", "handleResponseFileTemplate");
		myMap.put("deploymentPackageName", "setDeploymentPackageName");
		return myMap;
	}

	public Map getElementDataMethodMap() {
		HashMap myMap = new HashMap();
		myMap.put("externalJar", "handleExternalJar");
		return myMap;
	}

	/**
	 * Closing the application element triggers writeJavaCommands, so command lines are written
	 * only after the element's attributes and child data have been collected.
	 */
	public Map getElementEndMethodMap() {
	   HashMap myMap = new HashMap();
	   myMap.put("application", "writeJavaCommands");
	   return myMap;
	}

	/**
	 * The id serves two purposes: it becomes the jar_name property, and it is the bean id that
	 * writeJavaCommands passes in when formatting external jar names.
	 */
	public void setId(String attributeValue) {
		getFactory().setBeanId(attributeValue);
		setProperty("jar_name", attributeValue);
	}

	/**
	 * The value is ignored; the attribute is only logged as deprecated.
	 */
	public void checkBuilderVersion(String attributeValue) {
		Factory.logDeprecatedAttribute("builderVersion");
	}

	/**
	 * Integer.parseInt is not guarded here, so an empty or non-numeric priority throws
	 * NumberFormatException to the caller.
	 */
	public void setInstallPriority(String attributeValue) {
		getFactory().setInstallPriority(Integer.parseInt(attributeValue));
	}

	/**
	 * Each command is a String[] of alternating key and value entries, and every pair becomes one
	 * bundle property. An array of odd length throws ArrayIndexOutOfBoundsException on its last
	 * key.
	 */
	public void writeJavaCommands(String data) {
		TraceLogger.getInstance().trace(new Object[] {data});
		Vector javaCommands = getFactory().getJavaCommands();
		Vector externalJars = getFactory().getExternalJars();
		// Each command line gets written to the bundle properties file.
		for (int i = 0; i < javaCommands.size(); i++) {
			String[] argArray = (String[]) javaCommands.elementAt(i);

			// The arguments and values get written to the bundle properties file.
			for (int j = 0; j < argArray.length; j++) {
				String key = argArray[j];
				// Together with the loop's own j++, this pre-increment advances j by two per pass,
				// so j holds the value's index here.
				String val = argArray[++j];

				// Index 5 is the value of the third pair, which is the only slot that receives the
				// external jar list.
				if (j == 5) {
					// Adding any external jars requires formatting
					for (int k = 0; k < externalJars.size(); k++) {
						File jarFile = (File) externalJars.elementAt(k);
						String jarPath = jarFile.toString();
						jarPath = BeanFactory.formatExternalJarName(jarPath, getFactory().getBeanId());
						// Each jar is prepended, so the list ends up reversed. With jars a and b
						// and value x, the result is "B<;>A<;>x", where A and B are the formatted
						// names.
						val = jarPath + "<;>" + val;
					}
				}
				setProperty(key, val);
			}
		}
	}

	/**
	 * This method verifies that the supplied response file template exists.
	 * If the file does not exist then the factory is halted.
	 * @param attributeValue
	 */
	public void handleResponseFileTemplate(String attributeValue) {
		TraceLogger.getInstance().trace(new Object[] {attributeValue});
		File template = new File(attributeValue);
		if (template.exists()) {
			setResponseFileTemplate(attributeValue);
			JSDTMessage msgParserReady = MessageManager.getPopulatedJMO("logMessage17", "BeanHandler", 0);
			MessageDisplayer.displayMessage(msgParserReady);
		} else {
			// When the template file is missing, the path is not stored and the exit flag halts
			// the factory.
			JSDTMessage msgResponseFileTemplate = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "logMessage10", "BeanHandler", 1, new String[]{attributeValue});
			msgResponseFileTemplate.setExitFlag(true);
			MessageDisplayer.displayMessage(msgResponseFileTemplate);
		}
	}

	/**
	 * Deprecation is logged on every call, but the value is still stored on the factory.
	 */
	public void setResponseFileTemplate(String newResponseFileTemplate) {
		Factory.logDeprecatedAttribute("responseFileTemplate");
		getFactory().setResponseFileTemplate(newResponseFileTemplate);
	}

	/**
	 * Invalid names are never stored: the factory field and the deploymentPackageJarName property
	 * are set only after isStringValidForFilename passes. Otherwise an exit-flagged message is
	 * shown.
	 */
	public void setDeploymentPackageName(String newDeploymentPackageName) {
		TraceLogger.getInstance().trace(new Object[] {newDeploymentPackageName});
		if(getFactory().isStringValidForFilename(newDeploymentPackageName)) {
			getFactory().setDeploymentPackageName(newDeploymentPackageName);
			setProperty("deploymentPackageJarName", newDeploymentPackageName);
		} else {
			JSDTMessage jmo = MessageManager.getPopulatedJMO(ResourceStringManager.mainManagerNLS(), "invalid deployment package name", "BeanHandler", 1, new String[]{newDeploymentPackageName});
			jmo.setExitFlag(true);
			MessageDisplayer.displayMessage(jmo);
		}
	}

	/**
	 * The suffix is checked before existence, so a non-.jar path reports logMessage42 even if the
	 * file exists. The match is case-sensitive, so ".JAR" is rejected. Accepted jars keep their
	 * order, which writeJavaCommands reverses.
	 */
	public void handleExternalJar(String xmlData) {
		TraceLogger.getInstance().trace(new Object[] {xmlData});
		File externalJar = new File(xmlData);

		if (!xmlData.endsWith(".jar")) {
			// Invalid jar specification pertains to the external support jar file as used by the factory.xml.
			JSDTMessage msgInvalidSupportJarSpecification = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "logMessage42", "BeanHandler", 1, new String[] { xmlData });
			msgInvalidSupportJarSpecification.setExitFlag(true);
			MessageDisplayer.displayMessage(msgInvalidSupportJarSpecification);
		} else if (!externalJar.exists()) {
			// Support jar not found pertains to the external support jar file as used by the factory.xml.
			JSDTMessage msgSupportJarNotFound = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "logMessage41", "BeanHandler", 1, new String[] { xmlData });
			msgSupportJarNotFound.setExitFlag(true);
			MessageDisplayer.displayMessage(msgSupportJarNotFound);
		} else {
			getFactory().addExternalJar(externalJar);
		}
	}

}
