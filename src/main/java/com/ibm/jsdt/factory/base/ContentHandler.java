package com.ibm.jsdt.factory.base;

import com.ibm.jsdt.common.ResourceStringManager;
import com.ibm.jsdt.common.TraceLogger;
import com.ibm.jsdt.common.message.JSDTMessage;
import com.ibm.jsdt.common.message.MessageDisplayer;
import com.ibm.jsdt.common.message.MessageManager;

import java.util.EmptyStackException;
import java.util.Stack;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 *    ContentHandler is the implementation of the org.xml.sax.DefaultHandler
 *    adapter class for the xml parser.  It is responsible for building the
 *    model using the major elements of the xml file and a collection of
 *    FactoryHandler objects.
 */

public abstract class ContentHandler extends DefaultHandler {

    private final static String copyright = "(C) Copyright Northwind Systems 2001, 2006. ";

    // Member variables
    private BuildController buildController;   // Instance of the BuildController
    private Factory          factory;           // Instance of the Factory
    protected HandlerMap     handlerMap;        // Instance of the HandlerMap
    /**
     * The top of this stack is the handler for the innermost open major element. getHandlerStack
     * creates it on first use.
     */
    private Stack            handlerStack;      // Stack implementation to track
                                                // FactoryHandlers
    private boolean         START_ELEMENT = true;   // FactoryHandler action constants
    /**
     * START_ELEMENT and END_ELEMENT are passed as the isNewElement argument of
     * updateCurrentHandler.
     */
    private boolean         END_ELEMENT   = false;

    /**
     * Constructor
     */

    public ContentHandler (BuildController myBuildController, Factory myFactory) {

        TraceLogger.getInstance().trace(new Object[]{myBuildController, myFactory});

        setBuildController(myBuildController);
        setFactory(myFactory);

    }

    /**
     * This method is called upon when the parsing of the document
     * begins.
     */

    public void startDocument() {

        TraceLogger.getInstance().trace();

        // Display a message to the user
        JSDTMessage msgStartDocEvent =
                MessageManager.getPopulatedJMO("logMessage20" ,"ContentHandler", 0);
        MessageDisplayer.displayMessage(msgStartDocEvent);
    }

    /**
     * This method is called upon when the parsing of the document
     * is finished.
     */

    public void endDocument () {

        TraceLogger.getInstance().trace();

        // Display a message to the user
        JSDTMessage msgEndDocEvent =
                MessageManager.getPopulatedJMO("logMessage21" ,"ContentHandler", 0);
        MessageDisplayer.displayMessage(msgEndDocEvent);
    }

    /**
     * This method is called upon when the parser hits an opening element
     * tag.  Logic is supplied to determine if the opening tag is a major
     * element or a sub element.
     */

    public void startElement (String uri, String localName, String rawName, Attributes attrs) {

        // The handler is switched before handle() runs, so a major element is handled by its own
        // new handler. A sub element goes to the handler of the enclosing major element. Clearing
        // the buffer afterwards keeps text that came before this tag out of this element's data.
        TraceLogger.getInstance().trace(new Object[]{uri, localName, rawName, attrs});

        //find out which handler see how we should continue
        updateCurrentHandler(localName, START_ELEMENT);

        //let the current handler process the element and its attributes
        getCurrentHandler().handle(localName, attrs);

        //clear element buffer if collecting characters
        getCurrentHandler().clearElementData();
    }

    /**
     * This method is called upon when the parser hits a closing element
     * tag.  Accumulated character data is passed to the current handler,
     * which is then told that the element has ended.
     */

    public void endElement (String uri, String localName, String rawName) {

        TraceLogger.getInstance().trace(new Object[]{uri, localName, rawName});

        //handle accumulated characters here
        FactoryHandler myHandler = getCurrentHandler();
        // Only non-empty text is handed over. Clearing it stops the same text from reaching the
        // enclosing element's handler again.
        String tmpData = myHandler.getElementData();
        if (tmpData.length() > 0) {
            myHandler.handle(tmpData);
            myHandler.clearElementData();
        }

        //then hand control back to current handler
        //wait until there are no more subHandlers executing before setting the current handler back
        while (myHandler.isWaitingForSubHandlers()) {
           // This spins with Thread.yield until every sub handler started under this handler has
           // finished. It prints the waiting message on each pass.
           System.out.println(myHandler + ResourceStringManager.getResourceString("waiting", "com.ibm.jsdt.main.MainManagerNLS"));
           Thread.yield();
        }
        // The end tag goes to the handler still on top, so a major element's own handler sees its
        // end before it is popped. The boolean tells the handler whether the tag owns a handler.
        getCurrentHandler().handle(isMajorElement(localName), localName);

        //find out which handler see how we should continue
        updateCurrentHandler(localName, END_ELEMENT);

    }

    /**
     * This method is called upon by the parser when character data is found.
     * The character data is passed to the current handler.
     */

    public void characters (char[] ch, int start, int length) {

        TraceLogger.getInstance().trace(new Object[]{ch, new Integer(start), new Integer(length)});

        // SAX may split one run of text over several calls. The pieces are appended here and
        // handed over only at endElement.
        getCurrentHandler().appendElementData(new String(ch, start, length));
    }

    /**
     * Only tags found in the handler map change the stack; other tags leave it alone. A start
     * pushes the mapped handler. An end pops the top, and if that is a master handler it also pops
     * the factory's master stack, keeping both stacks in step. Elements must nest properly; an end
     * tag with an empty stack throws EmptyStackException.
     */
    public void updateCurrentHandler(String xmlTag, boolean isNewElement) {

        TraceLogger.getInstance().trace(new Object[]{xmlTag, new Boolean(isNewElement)});

        if(isMajorElement(xmlTag)){

            // Get a reference to the handler stack
            Stack myStack = getHandlerStack();

            if(isNewElement) {

                //get the handler for this tag and push it on to the stack
                FactoryHandler newHandler = handler(xmlTag);
                if (newHandler.isMasterHandler()) {
                    getFactory().pushMasterHandler(newHandler);
                }
                if (newHandler.isSubHandler()) {
                    // The enclosing handler becomes the parent and a listener, and its counter is
                    // what endElement waits on. If the stack is empty, getCurrentHandler reports
                    // an error and returns null here.
                    FactoryHandler oldHandler = getCurrentHandler();
                    oldHandler.incrementSubHandlers();
                    newHandler.addFactoryListener(oldHandler);
                    newHandler.setParentHandler(oldHandler);
                }
                myStack.push(newHandler);

            } else {

                //remove handler from stack
                FactoryHandler finishedHandler = (FactoryHandler) myStack.pop();
                if (finishedHandler.isMasterHandler()) {
                    getFactory().getMasterHandlers().pop();
                }

            }
        }
    }

    /**
     * Method to determine if the xmlTag passed in as an argument
     * is a major or sub XML element.
     */

    public boolean isMajorElement(String xmlTag) {

        return getHandlerMap().contains(xmlTag);
    }

    /**
     * Returns the FactoryHandler from the HandlerMap based on the xmlTag
     * that was passed in.
     */
    public FactoryHandler handler(String xmlTag) {

        return getHandlerMap().get(xmlTag);
    }

    /**
     * Returns the BuildController
     */

    public BuildController getBuildController() {

        return buildController;
    }

    /**
     * Sets a value for the BuildController
     */

    public void setBuildController (BuildController myBuildController) {

        // Input value
        // -- a BuildController object
        buildController = myBuildController;
    }

    /**
     * Returns the current handler
     */

    public FactoryHandler getCurrentHandler () {

        FactoryHandler myHandler = null;

        // Get a reference to the current handler

        try {
            // On an empty stack the message is flagged to exit and null is returned. Callers in
            // this class use the result without a null check.
            myHandler = (FactoryHandler) getHandlerStack().peek();
        }
        catch (EmptyStackException stackException) {
            JSDTMessage msgEmptyStackException =
                    MessageManager.getPopulatedJMO("logMessage4" ,"ContentHandler", 1);
            msgEmptyStackException.setExitFlag(true);                     // non-recoverable error!!
            msgEmptyStackException.setDetails(stackException);
            MessageDisplayer.displayMessage(msgEmptyStackException);
        }

        return myHandler;
    }

    /**
     * Returns a reference to the Factory object
     */

    public Factory getFactory() {

        return factory;
    }

    /**
     * Sets a value for the Factory object
     */

    public void setFactory (Factory myFactory) {

        // Input value
        // -- a Factory object
        factory = myFactory;
    }

    public abstract HandlerMap getHandlerMap();

    /**
     * returns the local element stack
     */
    public Stack getHandlerStack(){
        if(handlerStack == null){
            handlerStack = new Stack();
        }
        return handlerStack;
    }
}
