/*
 * Tells the bean factory which handler class processes each element name, on top of the base
 * handler map. getClassMap fills the inherited classMap field once and returns that same map
 * afterwards. Several element names share one handler: five go to ArgumentHandler and six to
 * InputCriteriaHandler, so those handlers must cope with each of their names. The handler classes
 * chosen here are paired with their worker classes in BeanWorkerMap.
 */
package com.ibm.jsdt.factory.bean;

import com.ibm.jsdt.factory.base.BuildController;
import com.ibm.jsdt.factory.base.Factory;
import com.ibm.jsdt.factory.base.HandlerMap;
import com.ibm.jsdt.factory.commandline.ArgumentHandler;
import com.ibm.jsdt.factory.commandline.EntryCommandLineHandler;
import com.ibm.jsdt.factory.commandline.ExitCommandLineHandler;
import com.ibm.jsdt.factory.commandline.LogMessageHandler;
import com.ibm.jsdt.factory.commandline.MainCommandLineHandler;
import com.ibm.jsdt.factory.commandline.VersionCommandLineHandler;
import com.ibm.jsdt.factory.fileset.ManifestHandler;
import com.ibm.jsdt.factory.validator.InputCriteriaHandler;
import com.ibm.jsdt.factory.validator.InvalidInputHandler;
import com.ibm.jsdt.factory.validator.ValidInputHandler;
import com.ibm.jsdt.factory.variable.ButtonLinkageHandler;
import com.ibm.jsdt.factory.variable.CidLinkageHandler;
import com.ibm.jsdt.factory.variable.ISMPLinkageHandler;
import com.ibm.jsdt.factory.variable.PropertiesLinkageHandler;
import com.ibm.jsdt.factory.variable.ValidatorHandler;
import com.ibm.jsdt.factory.variable.WinIniLinkageHandler;

import java.util.Map;

public class BeanHandlerMap extends HandlerMap {
   private static final String copyright = "(C) Copyright IBM Corporation 2001, 2006. ";

	/**
	 * @param myBuildController
	 * @param myFactory
	 */
	public BeanHandlerMap(BuildController myBuildController, Factory myFactory) {
		super(myBuildController, myFactory);
	}

	public Map getClassMap() {
		// Because the puts run only while classMap is null, the table is built once per instance
		// and later calls return the already filled map.
		if (classMap == null) {
			// Starting from the base mapping keeps its entries, but a put below whose key the base
			// already holds replaces that entry, since Map.put overwrites.
			classMap = super.getClassMap();
			// BeanHandler is provided as there are additional requirements for the bean factory
			// that extend what the basic abstract handler provides
			classMap.put("application", BeanHandler.class);
			// The applicationInformation element goes to ProductDescriptionHandler, whose paired
			// ProductDescriptionWorker builds the product description from the gathered values.
			classMap.put("applicationInformation", ProductDescriptionHandler.class);
			classMap.put("fileList", ManifestHandler.class);
			// The four program elements each get their own handler class, yet BeanWorkerMap sends
			// all four to the same CommandLineWorker.
			classMap.put("preDeploymentChecker", VersionCommandLineHandler.class);
			classMap.put("entryProgram", EntryCommandLineHandler.class);
			classMap.put("mainProgram", MainCommandLineHandler.class);
			classMap.put("exitProgram", ExitCommandLineHandler.class);
			classMap.put("logMessage", LogMessageHandler.class);
			// The responseFile, logFile, argument and setting elements, and argumentKey further
			// down, all share ArgumentHandler.
			classMap.put("responseFile", ArgumentHandler.class);
			classMap.put("logFile", ArgumentHandler.class);
			classMap.put("argument", ArgumentHandler.class);
			classMap.put("setting", ArgumentHandler.class);
			classMap.put("cidFileAssociation", CidLinkageHandler.class);
			classMap.put("validator", ValidatorHandler.class);
			classMap.put("propertiesAssociation", PropertiesLinkageHandler.class);
			classMap.put("buttonAssociation", ButtonLinkageHandler.class);
			classMap.put("issFileAssociation", WinIniLinkageHandler.class);
			classMap.put("ismpFileAssociation", ISMPLinkageHandler.class);
			classMap.put("valid", ValidInputHandler.class);
			classMap.put("invalid", InvalidInputHandler.class);
			// The value, prefix, suffix, substring, characters and range elements all share
			// InputCriteriaHandler.
			classMap.put("value", InputCriteriaHandler.class);
			classMap.put("prefix", InputCriteriaHandler.class);
			classMap.put("suffix", InputCriteriaHandler.class);
			classMap.put("substring", InputCriteriaHandler.class);
			classMap.put("characters", InputCriteriaHandler.class);
			classMap.put("range", InputCriteriaHandler.class);
			classMap.put("argumentKey", ArgumentHandler.class);
		}
		return classMap;
	}

}
