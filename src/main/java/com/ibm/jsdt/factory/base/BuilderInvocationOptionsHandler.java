/*
 * Builds and caches, in static fields shared by every instance, the table of builder invocation
 * options and their description list. The option map starts from the superclass map, adds the
 * prompt and additional option maps, and then adds builder-specific entries keyed by lowercased
 * option name. Later entries replace earlier ones with the same key.
 */
package com.ibm.jsdt.factory.base;

import com.ibm.jsdt.common.InvocationOptionData;
import com.ibm.jsdt.common.InvocationOptionsHandler;

import java.util.HashMap;
import java.util.Vector;

public class BuilderInvocationOptionsHandler extends InvocationOptionsHandler {

    private static final String copyright =
        "(C) Copyright IBM Corporation 2001, 2003. ";

    public static final String disableValidation = "disableValidation";

    public static final String xml = "xml";

    public static final String junit = "junit";

    public static final String pause = "pause";

    /**
     * Filled on the first call to getInvocationOptionsHandlerMethodMap and reused afterwards, from
     * any instance.
     */
    private static HashMap myMap = null;

  

    private static Vector myOpts = null;

    /**
    * BuilderInvocationOptionsHandler constructor.
    * @param optionsObject java.lang.Object
    */
    public BuilderInvocationOptionsHandler(Object optionsObject) {
        super(optionsObject);
    }

    /**
     * return method map for builder invocation options.
     */

    @Override
	protected HashMap getInvocationOptionsHandlerMethodMap() {

        if (myMap == null) {

            // Later put and putAll calls replace entries with an equal key, so builder entries
            // override inherited ones.
            myMap = new HashMap(super.getInvocationOptionsHandlerMethodMap());

            myMap.putAll(getPromptOptionDataMap());

            // add solution builder, application builder options
            myMap.putAll(getAdditionalOptionDataMap());

            // Keys are lowercased, so "disableValidation" is stored as "disablevalidation".
            myMap.put(disableValidation.toLowerCase(), new InvocationOptionData(disableValidation));

            // get xmlFile from the file field
            myMap.put(xml.toLowerCase(), new InvocationOptionData("setXmlFilename", 1, true, getResourceString("XML file prompt", xml)));

            myMap.put(junit.toLowerCase(), new InvocationOptionData("enableJUnitTest"));

            myMap.put("task".toLowerCase(), new InvocationOptionData("", 1, false, false));
          // run 'logFileName' option and value through the builder.
            myMap.put("logFileName".toLowerCase(), new InvocationOptionData("setBuilderLogFileName", 1, false));

            myMap.put(pause.toLowerCase(), new InvocationOptionData("setPause", 0, false));
	}

        return myMap;

    }

    @Override
	protected Vector getOptionsDescriptions() {

        if (myOpts == null) {

            // Cached after the first call, so the prompt description is appended only once.
            myOpts = super.getOptionsDescriptions();

            myOpts.add(getResourceString("prompt option", "prompt"));
	}

        return myOpts;

    }

}
