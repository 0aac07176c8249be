package com.ibm.jsdt.factory.variable;

import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.common.message.JSDTMessage;
import com.ibm.jsdt.common.message.MessageAbstraction;
import com.ibm.jsdt.common.message.MessageDisplayer;
import com.ibm.jsdt.common.message.MessageManager;
import com.ibm.jsdt.factory.base.FactoryHandler;
import com.ibm.jsdt.productdef.ChoiceListVariableModel;
import com.ibm.jsdt.productdef.VariableModel;

/**
 * Worker for choice list variables. Before the shared work it warns when no items were parsed, and
 * it checks that the default data's translated key is one of the item keys.
 */
public class ChoiceListVariableWorker extends VariableWorker
{
	/** Does the <tt>ChoiceListVariableModel</tt> contains <tt>ChoiceListItemModel</tt>'s. */
	private boolean hasItems;

    /** Copyright Notice */
    static private final String copyright1 = "Licensed Materials - Property of IBM. 5724-A57 5724-J10";
    /** Copyright Notice */
    static private final String copyright2 = "(C) Copyright IBM Corporation 2001, 2005. All Rights Reserved.";
    /** Copyright Notice */
    static private final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Constructor for ChoiceListVariableWorker.
     *
     * @param myHandler assigned to <tt>FactoryHandler</tt>.
     * @see VariableWorker#VariableWorker(FactoryHandler)
     */
    public ChoiceListVariableWorker(FactoryHandler myHandler)
    {
        super(myHandler);
    }

    /**
     * Added a check for whether or not the <choiceListVariable> block is empty.  If so,
     * alert the user via the GUI that this is not ideal.
     * @see VariableWorker#doWork
     */
    public void doWork()
    {
    	// An empty list only produces a warning: the exit flag is false and the work still goes
    	// ahead.
    	if(!hasItems()){
    		JSDTMessage choiceListEmpty = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "choiceListEmpty", "ChoiceListVariableWorker", 1, new String[] {((VariableHandler)handler()).getName()});
			choiceListEmpty.setExitFlag(false);
			MessageDisplayer.displayMessage(choiceListEmpty);
    	}

        super.doWork();
    }

    /**
     * Method to determine if a defaultData translatedKey value matches one of the <tt>ChoiceListItemModel</tt>'s translatedKey.
     *
     * @param vm the <tt>ChoiceListVariableModel</tt>
     * @return true or false
     */
    protected boolean isDefaultDataValid(VariableModel vm)
    {
        ChoiceListVariableHandler handler = (ChoiceListVariableHandler)handler();
        String tKey = handler.getDefaultDataTranslatedKey();
        // With no default key there is nothing to match, so the check is skipped; a key matches
        // only if it equals one collected from the items.
        if (tKey != null && !handler.getItemTranslatedKeys().contains(tKey))
        {
        	JSDTMessage defaultXlatedKeyBad = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "Missing_value", "ChoiceListVariableWorker", 1, new String[] {vm.getIdentifier()});
            // A default key that names no item is reported with the exit flag set, but the return
            // value still comes from the superclass check.
            defaultXlatedKeyBad.setExitFlag(true);
            JSDTMessageLogger.setSystemOutput(true);
            JSDTMessageLogger.logMessage(defaultXlatedKeyBad.getDisplayMessageString());
            MessageDisplayer.displayMessage(defaultXlatedKeyBad);
        }
        return super.isDefaultDataValid(vm);
    }

    /**
     * Instantiates an <tt>ChoiceListVariableModel</tt> object.
     *
     * @return the new variable.
     * @see VariableWorker#newVariable
     */
    public VariableModel newVariable()
    {
        return new ChoiceListVariableModel(getUserKey(), getBundleName());
    }

	/**
	 * Does this <tt>ChoiceListVariableModel</tt> contains <tt>ChoiceListItemModels</tt>'s or not?
	 * @return true or false
	 */
	public boolean hasItems()
	{
		return hasItems;
	}

	/**
	 * Does this <tt>ChoiceListVariableModel</tt> contains <tt>ChoiceListItemModels</tt> or not?
	 * @param hasItems true or false
	 */
	public void setHasItems(boolean hasItems)
	{
		this.hasItems = hasItems;
	}

}
