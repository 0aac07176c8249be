package com.ibm.jsdt.factory.base;

import com.ibm.jsdt.common.message.JSDTMessage;
import com.ibm.jsdt.common.message.MessageAbstraction;
import com.ibm.jsdt.common.message.MessageDisplayer;
import com.ibm.jsdt.common.message.MessageManager;
import com.ibm.jsdt.osaccess.OSAccess;

/**
 * OperatingSystemsHandler is the base handler that collects the Operating System(s) of the Factory.
 *
 *
 */
public class OperatingSystemsHandler extends FactoryHandler {

    private final static String copyright = "(C) Copyright Acme Software 2001, 2006. ";

    /**
     * Method constructor.
     *
     */
    public OperatingSystemsHandler(BuildController myBuildController, Factory myFactory) {
        super(myBuildController, myFactory);
    }

    /**
     * This handler gives us the opportunity to process the contents of the Operating System(s).
     */
    @Override
    public void handle(String xmlData) {
        // This overrides the base handle(String), bypassing the element-data method map. An
        // unrecognized name is reported with message 28 and the exit flag.
        if (OSAccess.getOSType(xmlData).equals("")) {
            JSDTMessage msgInvalidOS = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0],
                                               "logMessage28",
                                               "OperatingSystemsHandler",
                                               1,
                                               new String[]{xmlData});
            msgInvalidOS.setExitFlag(true);
            MessageDisplayer.displayMessage(msgInvalidOS);
        }
        // Every call appends, so repeated elements or split character data add several entries to
        // the factory's OS list.
        factory().getOS().addElement(OSAccess.getOSType(xmlData));
    }
}
