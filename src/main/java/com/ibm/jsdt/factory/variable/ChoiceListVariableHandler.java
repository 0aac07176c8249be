package com.ibm.jsdt.factory.variable;

import com.ibm.jsdt.factory.base.BuildController;
import com.ibm.jsdt.factory.base.Factory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * This class handles parsing of the <choiceListVariable> block of the
 * product definition file.  It reads the attributes of the choiceListVariable,
 * and then uses them to create a <tt>ChoiceListVariableWorker</tt>. The worker
 *  will do the work of creating and loading the <tt>Variable</tt>.
 * 
 * As we parse the <tt>ChoiceListVariable</tt> block,
 * we collect information that will not be persisted in <tt>Product</tt>, but we
 * need to validate during parsing:
 * <ul>
 * <li>The translated keys of items.
 * <li>The translated key of the default data.
 * </ul>
 *
 * @see VariableWorker
 */
public class ChoiceListVariableHandler extends VariableHandler
{
    /** Copyright Notice */
    static private final String copyright1 = "Licensed Materials - Property of IBM. 5724-A57 5724-J10";
    /** Copyright Notice */
    static private final String copyright2 = "(C) Copyright IBM Corporation 2001, 2005. All Rights Reserved.";
    /** Copyright Notice */
    static private final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /** The translated key of the ChoiceListVariable's default data. */
    private String defaultDataTranslatedKey;

    /** The translated keys of the choice list items */
    private ArrayList itemTranslatedKeys;

    /**  Indicates whether or not the <tt>ChoiceListVariableModel</tt> holds ChoiceListItems or not. */
    private boolean hasItems;

    /**
     * Constructor.
     *
     * @param myBuildController assigned to <tt>BuildController</tt>.
     * @param myFactory assigned to <tt>Factory</tt>.
     * @see VariableHandler#VariableHandler(BuildController, Factory)
     */
    public ChoiceListVariableHandler(BuildController myBuildController, Factory myFactory)
    {
        // The translated-key fields start empty and are filled only while this block is parsed.
        super(myBuildController, myFactory);
    }

    /**
     * This method overrides <tt>FactoryHandler.getElementStartMethodMap()</tt>. We
     * have an additional method to capture the XML data for the
     * attribute <i>translatedKey</i> when it appears in inside a <i>defaultData</i> block.
     *
     * @return the <tt>Map</tt> for the appropriate methods for the specific tag.
     * @see VariableHandler#getElementStartMethodMap()
     * @see FactoryHandler#getElementStartMethodMap
     */
    public Map getElementStartMethodMap()
    {
        // Get the map defined in VariableHandler and add the methods needed for
        // this handler.
        HashMap entryMap = new HashMap(super.getElementStartMethodMap());
        // We use serial parsing so if the defaultData tag in encountered we want
        // to parse the attributes for this tag.
        entryMap.put("defaultData", "setDefaultDataTranslatedKey");
        // A copy of the superclass map is returned, so adding defaultData here never changes the
        // map the superclass handed back.
        return entryMap;
    }

	/**
	 * Passes the hasItems flag to the worker before the superclass stuffs it.
	 * @see FactoryHandler#stuffWorker(String)
	 */
	public void stuffWorker(String ignore)
	{
		((ChoiceListVariableWorker)getWorker()).setHasItems(hasItems());
		// The flag is put on the worker before delegating, so it is in place whatever the
		// superclass does next; the worker's doWork reads it to decide whether to warn about an
		// empty list.
		super.stuffWorker(ignore);
	}

    /**
    * When we parse a translatedKey attribute inside an item tag during serial parsing
    * this method is called.  We want to collect all of these <i>translatedKey</i>'s
    * so that we can validate that the default data is a <i>translatedKey</i> from the
    * <i>items</i>.
    *
    * @param key the property key
    * @param value this is actually the <i>translatedKey</i>
    * @see FactoryHandler#addTranslatedValidationProperty(String, String)
    */
    public void addTranslatedValidationProperty(String key, String value)
    {
        // Every item key is collected, duplicates included, for the later check that the default
        // data names one of the items.
        getItemTranslatedKeys().add(value);
        super.addTranslatedValidationProperty(key, value);
    }

    /**
    * This method sets the defaultDataTranslatedKey (called when the
    * defaultData tag starts).
    *
    * @param ignore an unused attribute.
    */
    public void setDefaultDataTranslatedKey(String ignore)
    {
        // Stays null when defaultData has no translatedKey attribute, and the worker then skips
        // the membership check.
        defaultDataTranslatedKey = getAttributeValue("translatedKey");
    }

    /**
    * @return the translated keys of the items
    */
    public ArrayList getItemTranslatedKeys()
    {
        // Created on first use so callers never get null, even when no item was parsed.
        if (itemTranslatedKeys == null)
        {
            itemTranslatedKeys = new ArrayList();
        }
        return itemTranslatedKeys;
    }

    /**
    * @return the defaultDataTranslatedKey
    */
    public String getDefaultDataTranslatedKey()
    {
        return defaultDataTranslatedKey;
    }

	/**
	 * Added hasItems set during serial parsing.
	 * @return true or false
	 */
	public boolean hasItems()
	{
		// Nothing in this class sets the flag; it stays false until setHasItems is called during
		// parsing.
		return hasItems;
	}

	/**
	 * @param hasItems true or false
	 */
	public void setHasItems(boolean hasItems)
	{
		this.hasItems = hasItems;
	}

    /**
     * @return the variable type name.
     * @see VariableHandler#getVariableType
     */
    public String getVariableType()
    {
        // This handler reports "dropDownListVariable", not "choiceListVariable", and linkages
        // under it record that name.
        return "dropDownListVariable";
    }
}
