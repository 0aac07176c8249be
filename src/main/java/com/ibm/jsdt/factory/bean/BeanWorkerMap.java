/*
 * Pairs each handler class that needs a worker with the worker class that does its build step, on
 * top of the base pairing from WorkerMap. Keys here are handler classes rather than element names,
 * so BeanHandlerMap's element-to-handler table and this table together lead from an element to its
 * worker.
 */
package com.ibm.jsdt.factory.bean;

import com.ibm.jsdt.factory.base.WorkerMap;
import com.ibm.jsdt.factory.commandline.CommandLineWorker;
import com.ibm.jsdt.factory.commandline.EntryCommandLineHandler;
import com.ibm.jsdt.factory.commandline.ExitCommandLineHandler;
import com.ibm.jsdt.factory.commandline.MainCommandLineHandler;
import com.ibm.jsdt.factory.commandline.VersionCommandLineHandler;
import com.ibm.jsdt.factory.variable.ButtonLinkageHandler;
import com.ibm.jsdt.factory.variable.ButtonLinkageWorker;
import com.ibm.jsdt.factory.variable.CidLinkageHandler;
import com.ibm.jsdt.factory.variable.CidLinkageWorker;
import com.ibm.jsdt.factory.variable.ISMPLinkageHandler;
import com.ibm.jsdt.factory.variable.ISMPLinkageWorker;
import com.ibm.jsdt.factory.variable.PropertiesLinkageHandler;
import com.ibm.jsdt.factory.variable.PropertiesLinkageWorker;
import com.ibm.jsdt.factory.variable.WinIniLinkageHandler;
import com.ibm.jsdt.factory.variable.WinIniLinkageWorker;

import java.util.Map;

/**
 *  This class maps various BeanFactoryHandlers to BeanFactoryWorkers.
 */

public class BeanWorkerMap extends WorkerMap {
   private static final String copyright = "(C) Copyright IBM Corporation 2001, 2007. ";

	@SuppressWarnings("unchecked")
	public Map getClassMap() {
		// The puts run only while classMap is null, so later calls return the same map without
		// rebuilding it.
		if (classMap == null) {
			classMap = super.getClassMap();
			// ProductDescriptionHandler.getWorker casts its worker to ProductDescriptionWorker,
			// which matches this entry.
			classMap.put(ProductDescriptionHandler.class, ProductDescriptionWorker.class);
			// The entry, main, exit and version command-line handlers all share the one worker
			// class CommandLineWorker.
			classMap.put(EntryCommandLineHandler.class, CommandLineWorker.class);
			classMap.put(MainCommandLineHandler.class, CommandLineWorker.class);
			classMap.put(ExitCommandLineHandler.class, CommandLineWorker.class);
			classMap.put(VersionCommandLineHandler.class, CommandLineWorker.class);
			// Unlike the command-line handlers, each linkage handler has a worker class of its
			// own.
			classMap.put(CidLinkageHandler.class, CidLinkageWorker.class);
			classMap.put(PropertiesLinkageHandler.class, PropertiesLinkageWorker.class);
			classMap.put(WinIniLinkageHandler.class, WinIniLinkageWorker.class);
			classMap.put(ISMPLinkageHandler.class, ISMPLinkageWorker.class);
			classMap.put(ButtonLinkageHandler.class, ButtonLinkageWorker.class);
		}
		return classMap;
	}
}
