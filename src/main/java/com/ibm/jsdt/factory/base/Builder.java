package com.ibm.jsdt.factory.base;

import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.common.TraceLogger;
import com.ibm.jsdt.common.message.JSDTMessage;
import com.ibm.jsdt.common.message.MessageAbstraction;
import com.ibm.jsdt.common.message.MessageDisplayer;
import com.ibm.jsdt.common.message.MessageManager;
import com.ibm.jsdt.schemas.SchemaResolver;
import com.ibm.jsdt.task.BuilderTask;

import java.io.File;
import java.io.FileNotFoundException;

import org.apache.xerces.parsers.SAXParser;
import org.xml.sax.SAXException;

/**
 * Use this class to start the build process.
 */
public abstract class Builder {
	private static final String copyright =
		"(C) Copyright IBM Corporation 2001, 2005. ";

	/**
	 * Prefix of the SAX feature flags used to configure the parser.
	 */
	private static final String VALIDATION_FEATURE = "http://xml.org/sax/features/";
	/**
	 * Prefix of the Apache Xerces validation feature flags used to configure the parser.
	 */
	private static final String APACHE_VALIDATION_FEATURE = "http://apache.org/xml/features/validation/";

	/** filename of the XML file to be parsed */
	public String uri = null;

	/**
	 * Flag indicating whether to perform validation on the XML file against the DTD or schema.
	 */
	private boolean validationEnabled = true;
	/**
	 * Flag indicating whether to process namespaces. 
	 */
	private boolean setNameSpaces = true;
	/**
	 * Flag indicating whether validation against schemas is supported.
	 */
	private boolean setSchemaSupport = true;
	/**
	 * Flag indicating whether full schema constraint checking should be performed.
	 */
	private boolean setSchemaFullSupport = false;
	/**
	 * The Factory for this build.
	 */
	protected Factory factory;

	/** 
	 * The task that originated this build operation, if any.
	 */
	private BuilderTask myBuilderTask;

	/**
	 * Constructor for Builder
	 * "param" ownerBuilderTask the task that owns this Builder
	 */
	public Builder(BuilderTask ownerBuilderTask) {
		setMyBuilderTask(ownerBuilderTask);
	}

	/**
	 * Convenience constructor for Builder
	 */
	public Builder() {
	}

	/** parse the XML and read it into the data model objects */
	public void parseURI() {
		// Call setXmlFilename first, because uri must be non-null before the base name is derived
		// and the file is parsed. The steps run in order: derive the base name, configure the
		// parser, parse, then write bundles and generate.
		TraceLogger.getInstance().trace();

		/**
		 * dummy string for building the BuildController, as to get SAXParser set up
		 */ 
		String[] args = { "" };

		// controller for building
		BuildController buildController = new BuildController(args);

		// store the name without .xml, .axml, or .sxml
		setFactoryBaseXMLName(uri, getFactory());

		/**
		 * The SAX error handler class.
		 */
		SAXErrorHandler errorHandler = new SAXErrorHandler();

		// init the parser
		SAXParser parser = new SAXParser();

		/**
		 * The content parser is responsible for reading the XML file
		 * and is capable of building a Factory (an object model) based on the XML file
		 * passed to it.
		 */
		ContentHandler mybuilder = newContentHandler(buildController, getFactory());

		// set the properties for the parser
		parser.setContentHandler(mybuilder);
		parser.setEntityResolver(new SchemaResolver());
		parser.setErrorHandler(errorHandler);

		// set up the different features for the parser.
		try {
			parser.setFeature(VALIDATION_FEATURE + "validation", validationEnabled);
			parser.setFeature(VALIDATION_FEATURE + "namespaces", setNameSpaces);
			parser.setFeature(
				APACHE_VALIDATION_FEATURE + "schema",
				setSchemaSupport);
			parser.setFeature(
				APACHE_VALIDATION_FEATURE + "schema-full-checking",
				setSchemaFullSupport);
		} catch (Exception e) {
			JSDTMessage msgValidEnabFail = MessageManager.getPopulatedJMO("logMessage16", "Builder", 0);
			msgValidEnabFail.setDetails(e);
			MessageDisplayer.displayMessage(msgValidEnabFail);
		}
		
		JSDTMessage msgParserReady = MessageManager.getPopulatedJMO("logMessage17", "Builder", 0);
		MessageDisplayer.displayMessage(msgParserReady);
		
		try {
			// parse takes a system ID, so the File is turned into a URL string. File.toURL uses
			// the absolute path, so a relative uri resolves against the working directory.
			parser.parse(new File(uri).toURL().toExternalForm());
		} catch (SAXException e) {
			/** A Simple SAX exception is an exception class for a simple SAX error.
			 *  * The Exception object can optionally contain another Exception object to be 
			 *  * thrown.
			 */
			//retrieve the original exception object
			Exception imbeddedException = e.getException();
			// With a wrapped cause, three messages are shown: the SAX error, then the cause marked
			// to exit, then the SAX error again marked to exit.
			if (imbeddedException != null) {
				JSDTMessage msgSaxException = MessageManager.getPopulatedJMO("logMessage3", "Builder", 0);
				msgSaxException.setDetails(e);
				MessageDisplayer.displayMessage(msgSaxException);
				JSDTMessage msgJavaException = MessageManager.getPopulatedJMO("logMessage2", "Builder", 1);
				msgJavaException.setDetails(imbeddedException);
				msgJavaException.setExitFlag(true);
				MessageDisplayer.displayMessage(msgJavaException);
			}
			// Should exit execution after fatal SAX error 
			JSDTMessage msgSaxException = MessageManager.getPopulatedJMO("logMessage3", "Builder", 1);
			msgSaxException.setDetails(e);
			msgSaxException.setExitFlag(true);
			MessageDisplayer.displayMessage(msgSaxException);
		} catch (FileNotFoundException fnfe) {
			// catch for file-not-found exception
			JSDTMessage msgFileNotFound = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "logMessage49", "Builder", 1, new String[]{uri});
			msgFileNotFound.setDetails(fnfe);
			msgFileNotFound.setExitFlag(true);
			MessageDisplayer.displayMessage(msgFileNotFound);
		} catch (Exception e) {
			/**
			 * Catch any other un-anticipated exceptions.
			 */
			JSDTMessage msgJavaException = MessageManager.getPopulatedJMO("logMessage2", "Builder", 1);
			msgJavaException.setDetails(e);
			msgJavaException.setExitFlag(true);
			MessageDisplayer.displayMessage(msgJavaException);
		}
		/**
		 * Verify that the Factory is instantiated before generating code from it.
		 */
		if (getFactory() != null) {
			/**
			 * Write the Factory properties to the generated bundles.
			 */
			getFactory().writePropertiesToBundles();

			/** 
			 * Generate the code from the Factory.
			 */
			getFactory().generate();
		}
	}

	/**
	 * newContentHandler.  The ContentHandler is passed the BuildController so that any
	 * events created may be passed upward thru the BuildController.
	 * @param buildController build controller class.
	 * @param myFactory, the worker Factory for handling events
	 * @return ContentHandler based on xml file being parsed
	 */
	public abstract ContentHandler newContentHandler(BuildController buildController, Factory myFactory);

	/**
	 * Provides access to the Factory Object based on the xml file being parsed
	 * @return the Factory
	 */
	public abstract Factory getFactory();

	/**
	 * Sets the owner "Builder" task of this instance of Builder 
	 */
	protected void setMyBuilderTask(BuilderTask task) {
		myBuilderTask = task;
	}

	/**
	 * Exposes the Builder Task (owner of this instance of Builder)
	 */
	protected BuilderTask getMyBuilderTask() {
		return myBuilderTask;
	}

	/** 
	 * Stores the derived base XML name in the Factory.  
	 * The base name is the XML file name without its extension
	 * (.sxml, .axml or .xml depending on the builder task type).
	 *
	 * "param" uri filename of the base XML file
	 * "param" myFactory  Factory handler for this build.
	 */
	private void setFactoryBaseXMLName(String uri, Factory myFactory) {

		TraceLogger.getInstance().trace(new Object[] { uri, myFactory });

		// local vars
		String filename = uri;
		// Example: task type applicationBuilder and uri "c:/in/app.axml" give the base name
		// "c:/in/app". lastIndexOf finds the extension anywhere in the name, so "a.xml.bak" gives
		// "a".
		String xmlExt = null;
		String errorMsg = null;
		int delim = 0;

		// A null task, or any task type other than the two named, falls through to ".xml".
		// Matching is case-sensitive, so "app.AXML" is not found.
		if (getMyBuilderTask() != null
			&& getMyBuilderTask().getTaskType().equals("solutionBuilder")) {
			xmlExt = BundleMaker.XML_EXT_SOL;

			errorMsg = "logMessage168";

		} else if (
			getMyBuilderTask() != null
				&& getMyBuilderTask().getTaskType().equals("applicationBuilder")) {
			xmlExt = BundleMaker.XML_EXT_APP;

			errorMsg = "logMessage169";
		} else {
			// this is the generic, default assumption about .xml extensions on installer files
			xmlExt = BundleMaker.XML_EXT;
			errorMsg = "logMessage100";
		}

		// Knock off the extension
		if ((delim = filename.lastIndexOf(xmlExt)) != -1) {
			// knock off the extension
			filename = filename.substring(0, delim);
		} else {
			// the input xml file has no .XXX
			// exit with error because when calling parseURI(), the file should have an .XML extension
			JSDTMessage msgNoXMLExtensionError = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], errorMsg, "Builder", 1, new String[]{filename});
			// If displaying this message returns, the full unchanged name is stored as the base
			// name.
			msgNoXMLExtensionError.setExitFlag(true);
			MessageDisplayer.displayMessage(msgNoXMLExtensionError);
		}

		// set the base name (without the extension)
		myFactory.setBaseXMLName(filename);
	}

	/** sets so that no validation is performed */
	public void disableValidation(String[] args) {
		// The args are ignored. The option only turns validation off for later parseURI calls.
		validationEnabled = false;
	}

	/** Sets the xml filename for this build and passes it on to the Factory. */
	public void setXmlFilename(String[] args) {

		// Expects at least one argument and a non-null Factory from the subclass.
		uri = args[0];
		getFactory().setXmlFilename(uri);
	}

	/** 
	 * Sets the log file name for Builder execution.
	 * Can be 'Task logFileName="filenameToSet" in case of a GUI run,
	 * or 'logFileName=filenameToSet'   in case of command line run
	 */
	public void setBuilderLogFileName(String[] args) {

		// A null task means a command-line run, and only there is the log file name made
		// permanent.
		if (getMyBuilderTask() == null) {
			// command line usage model. Set log file name in JSDTMessageLogger.
			JSDTMessageLogger.setLogFileName(args[0]);
			JSDTMessageLogger.setLogFilePermanent();
		} else {
			// this run is from the GUI. Set log file name in the current BuilderTask
			getMyBuilderTask().setLogFileName(args);
		}
	}

	/** 
	 * Handler for the pause invocation option; does nothing.
	 */
	public void setPause(String[] args) {
	}

}
