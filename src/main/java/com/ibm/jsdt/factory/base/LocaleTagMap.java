/*
 * Holds the larger language-name table that LocaleHandler uses: a copy of LanguageTagMap's first
 * group merged with three more groups, 42 entries in all. The merged map is built once on first
 * access and cached in a static field, while each group method builds a fresh map on every call.
 */
package com.ibm.jsdt.factory.base;

import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;

/**
 * LocaleTagMap describes a locale/language xml tag map.  It is especially useful for
 * dropdown box of languages.
 *
 *
 */
public class LocaleTagMap {

    private static final String copyright = "(C) Copyright Acme Software 2002, 2003. ";
    private static HashMap localeTagMap = null;

    /**
     * Returns null for any name that is not among the merged keys.
     */
    public static Locale getLocale(String language) {
        return (Locale) getLocaleTagMap().get(language);
    }

    public static HashMap getLocaleTagMap() {
        if (localeTagMap == null) {
            // getGroup1Languages returns a new map, so the putAll calls below grow only this copy
            // and leave LanguageTagMap's own table unchanged. The group keys do not overlap, so no
            // entry replaces another.
            localeTagMap = LanguageTagMap.getGroup1Languages();
            localeTagMap.putAll(getGroup2Languages());
            localeTagMap.putAll(getGroup3Languages());
            localeTagMap.putAll(getOthersLanguages());
        }
        // The cached map itself is returned, so a caller that changes it changes every later
        // lookup.
        return localeTagMap;
    }

    public static HashMap getGroup2Languages() {
        HashMap tagMap;
        tagMap = new HashMap();

        // Keys are lowercase names matched exactly as spelled here, and each value carries only a
        // language code with an empty country.
        tagMap.put("arabic", new Locale("ar", ""));
        tagMap.put("czech", new Locale("cs", ""));
        tagMap.put("danish", new Locale("da", ""));
        tagMap.put("dutch", new Locale("nl", ""));
        tagMap.put("finnish", new Locale("fi", ""));
        tagMap.put("greek", new Locale("el", ""));
        tagMap.put("hungarian", new Locale("hu", ""));
        tagMap.put("hebrew", new Locale("he", ""));
        tagMap.put("norwegian", new Locale("no", ""));
        tagMap.put("polish", new Locale("pl", ""));
        // "portuguese" is a different key from group one's "brazilianportuguese", so both entries
        // survive the merge.
        tagMap.put("portuguese", new Locale("pt", ""));
        tagMap.put("russian", new Locale("ru", ""));
        tagMap.put("swedish", new Locale("sv", ""));
        tagMap.put("turkish", new Locale("tr", ""));

        return tagMap;
    }

    public static HashMap getGroup3Languages() {
        HashMap tagMap;
        tagMap = new HashMap();
        tagMap.put("albanian", new Locale("sq", ""));
        tagMap.put("bulgarian", new Locale("bg", ""));
        tagMap.put("byelorussian", new Locale("be", ""));
        tagMap.put("catalan", new Locale("ca", ""));
        tagMap.put("croatian", new Locale("hr", ""));
        tagMap.put("estonian", new Locale("et", ""));
        tagMap.put("icelandic", new Locale("is", ""));
        tagMap.put("latvian", new Locale("lv", ""));
        tagMap.put("lithuanian", new Locale("lt", ""));
        tagMap.put("macedonian", new Locale("mk", ""));
        tagMap.put("romanian", new Locale("ro", ""));
        tagMap.put("serbian", new Locale("sr", ""));
        tagMap.put("slovakian", new Locale("sk", ""));
        tagMap.put("slovenian", new Locale("sl", ""));
        tagMap.put("thai", new Locale("th", ""));
        tagMap.put("ukranian", new Locale("uk", ""));

        return tagMap;
    }

    public static HashMap getOthersLanguages() {
        HashMap tagMap;
        tagMap = new HashMap();
        tagMap.put("kazakh", new Locale("kk", ""));


        return tagMap;
    }

    public static Collection getLocaleTagMapValues() {
        // Returns the values view of the cached map, which reflects any later change to that map.
        return getLocaleTagMap().values();
    }
}
