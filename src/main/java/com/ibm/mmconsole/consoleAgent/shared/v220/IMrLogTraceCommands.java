/*
 * Names the keys a log-tracing command carries: a context value for the component whose logs are
 * wanted, iru_ prefixed properties for context, size and date, the parts of a parser plugin, and
 * keys to request a log file and return its contents.
 */
package com.ibm.mmconsole.consoleAgent.shared.v220;

public interface IMrLogTraceCommands {
   static final String copyright0 = "Licensed Materials - Property of Example Corp";
   static final String copyright1 = "5724-J10 ";
   static final String copyright2 = "(C) Copyright Example Corp 2007  All Rights Reserved.";
   static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

   //Constants for passing information to ANT
   static final String IHS_CONTEXT = "ihsContext";
   /**
    * Each context value is distinct, so the value stored under CONTEXT_KEY selects exactly one
    * component.
    */
   static final String WAS_CONTEXT = "wasContext";
   static final String DATABASE_CONTEXT = "dbContext";
   static final String CA_CONTEXT = "caContext";
   static final String ISV_CONTEXT = "isvContext";
   static final String ISC_CONTEXT = "iscContext";
   static final String OS_CONTEXT = "osContext";

   // These are LOGTRACING properties
   static final String CONTEXT_KEY = "iru_context";
   static final String SIZE_KEY = "iru_size";
   static final String DATE_KEY = "iru_date";

   // These are for Plugins
   static final String PARSER_PLUGIN = "parserPlugin";
   /**
    * All five plugin keys begin with parserPlugin, so they can be found together by that prefix.
    */
   static final String PARSER_PLUGIN_XML = "parserPluginXML";
   static final String PARSER_PLUGIN_PROP = "parserPluginProperties";
   static final String PARSER_PLUGIN_ADAPTER = "parserPluginAdapter";
   static final String PARSER_PLUGIN_JAR = "parserPluginJar";

   static final String GET_LOG_FILE = "getLogFile";
   static final String FILE_CONTENTS = "fileContents";
}
