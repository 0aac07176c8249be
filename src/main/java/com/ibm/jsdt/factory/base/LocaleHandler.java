/*
 * Base for handlers whose element text names a language. The text is lowercased, resolved against
 * the full LocaleTagMap table, and then either passed to the subclass through processLocale or
 * reported as unsupported. Because handle(String) is overridden without calling super, element
 * data here skips FactoryHandler's data method map and its translated-element check.
 */
package com.ibm.jsdt.factory.base;

import com.ibm.jsdt.common.TraceLogger;
import com.ibm.jsdt.common.message.JSDTMessage;
import com.ibm.jsdt.common.message.MessageAbstraction;
import com.ibm.jsdt.common.message.MessageDisplayer;
import com.ibm.jsdt.common.message.MessageManager;

import java.util.Locale;
import java.util.Vector;

/**
 * LocaleHandler is the base handler that controls the translated locales to generate client UIs for one or more
 * Languages.
 *
 *
 */
public abstract class LocaleHandler extends FactoryHandler {

    private final static String copyright = "(C) Copyright Acme Software 2001, 2004. ";

    private Vector translationLanguages;

    /**
     * Method constructor.
     *
     */
    public LocaleHandler(BuildController myBuildController, Factory myFactory) {
        super(myBuildController, myFactory);

    }

    public Locale getLocale(String language) {
        // Uses LocaleTagMap rather than LanguageTagMap, so names from every group, such as
        // "kazakh", resolve. The map's keys are lowercase, so callers must lowercase first.
        return (Locale) LocaleTagMap.getLocaleTagMap().get(language);
    }

    /**
     * This handler gives us the opportunity to process a language name and its locale.
     */
    @Override
    public void handle(String xmlData) {
        TraceLogger.getInstance().trace(new Object[]{xmlData});
        // Empty data is ignored. An unknown name produces message logMessage23 without setting the
        // exit flag, which the other error messages in this package do set.
        if (xmlData.length() > 0) {
            Locale myLocale = getLocale(xmlData.toLowerCase());
            if (myLocale == null) {
                JSDTMessage msgLanguageNotSupported = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0],
                                               "logMessage23",
                                               "LocaleHandler",
                                               0,
                                               new String[]{xmlData});
                MessageDisplayer.displayMessage(msgLanguageNotSupported);
            } else {
                // For example, "French" is lowercased to "french", resolves to Locale.FRENCH, and
                // processLocale receives the lowercased name together with that Locale.
                processLocale(xmlData.toLowerCase(), myLocale);
            }
        }
    }

    protected abstract void processLocale(String language, Locale locale);
    
    /**
     * Hook that subclasses can override to supply their own value.
     */
    protected String getBundlePackage(){
        return "";
    }
}
