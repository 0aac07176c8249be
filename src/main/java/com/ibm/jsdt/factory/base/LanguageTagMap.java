/*
 * Resolves lowercase language names to Locale objects from a fixed list of eleven entries, and
 * picks a supported Locale for a locale string. The static table is built once, on first access,
 * from getGroup1Languages. getValidLocale scans its values and falls back to English when nothing
 * matches.
 */
package com.ibm.jsdt.factory.base;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.TraceLogger;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

/**
 * LanguageTagMap describes a language xml tag  map.  It is especially useful for
 * dropdown box of languages.
 *
 *
 */
public class LanguageTagMap {

    private static final String copyright = "(C) Copyright Acme Software 2002, 2005. ";
    private static HashMap languageTagMap = null;
    /**
     * This constant simply stores a String literal for a default language map.  This is useful in
     * other operations that frequently make use of message bundles.
     *
     */
    public static final String DEFAULT_LANGUAGE = "default";

    /**
     * Returns null for a name that is not in the table, including a listed name written in a
     * different case.
     */
    public static Locale getLocale(String language) {
        return (Locale) getLanguageTagMap().get(language);
    }

    /**
     * A new map is created on every call, so callers such as LocaleTagMap can add entries to the
     * result without changing the table cached here.
     */
    public static HashMap getGroup1Languages() {
        HashMap tagMap = new HashMap();

        tagMap.put(LanguageTagMap.DEFAULT_LANGUAGE, new Locale("xx", ""));
        tagMap.put("english", Locale.ENGLISH);
        tagMap.put("german", Locale.GERMAN);
        tagMap.put("spanish", new Locale("es", ""));
        tagMap.put("french", Locale.FRENCH);
        tagMap.put("italian", Locale.ITALIAN);
        tagMap.put("japanese", Locale.JAPANESE);
        tagMap.put("korean", Locale.KOREAN);
        tagMap.put("brazilianportuguese", new Locale("pt", "BR"));
        tagMap.put("simplifiedchinese", new Locale("zh", ""));
        tagMap.put("traditionalchinese", new Locale("zh", "TW"));

        return tagMap;
    }

    public static HashMap getLanguageTagMap() {
        if (languageTagMap == null) {
            languageTagMap = LanguageTagMap.getGroup1Languages();
        }
        return languageTagMap;

    }

    public static Collection getLanguageTagMapValues() {
        return getLanguageTagMap().values();
    }

    public static Locale getValidLocale(String testLocale) {
        TraceLogger.getInstance().trace(new Object[]{testLocale});
        Locale returnLocale = Locale.ENGLISH;
        // Only the first five characters are compared, so "pt_BR_x" becomes "pt_BR". A null
        // argument throws NullPointerException at this line.
        if (testLocale.length() >= 5) {
            testLocale = testLocale.substring(0, 5);
        }
        Locale loc;
        for (Iterator it = getLanguageTagMapValues().iterator(); it.hasNext();) {
            loc = (Locale) it.next();
            // A value matches by its full form or by its bare language. "pt_BR" equals new
            // Locale("pt", "BR").toString(), while "de_DE" matches neither test for the German
            // entry, so the result stays English. For "zh", both Chinese entries match and the
            // last one visited wins, which depends on HashMap iteration order.
            if (testLocale.equals(loc.toString()) || testLocale.equals(loc.getLanguage())) {
                returnLocale = loc;
            }
        }
        return returnLocale;
    }

    public static Locale getValidLocale(Locale testLocale) {
        // Converts the Locale to a string with BeanUtils, then applies the string rules above.
        return getValidLocale(BeanUtils.getLangStringForLocale(testLocale));
    }
}
