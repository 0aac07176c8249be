package com.ibm.jsdt.factory.base;

import com.ibm.jsdt.common.BuildPropertiesAccessor;
import com.ibm.jsdt.common.TraceLogger;
import com.ibm.jsdt.common.message.JSDTMessage;
import com.ibm.jsdt.common.message.MessageAbstraction;
import com.ibm.jsdt.common.message.MessageDisplayer;
import com.ibm.jsdt.common.message.MessageManager;

import java.io.File;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * This is the abstract class for a All Factory Handlers.  It provides the basic functionality that can be implemented
 * through the use of overriding abstract and base methods.
 */
public abstract class FactoryHandler extends DefaultHandler implements FactoryEventListener {

    private static final String copyright = "(C) Copyright Acme Software 2001, 2006. ";

    /**
     * The build process controller.
     */
    private BuildController buildController = null;
    /**
     * The HashMap that contains the xml tag to the messages bundle keys.
     */
    protected HashMap bundleKeyMap = null;
    /**
     * The current factory element being processed.
     */
    private String currentElement = null;
    /**
     * The current Factory.
     */
    protected Factory factory = null;
    /**
     * The listener vector.
     */
    private Vector listenerVector = new Vector();
    /**
     * The parent handler.  The parent is not always the class that instantiated this Handler.
     */
    private FactoryHandler parentHandler = null;
    /**
     * The count of how many subHandlers were added to listenerVector.
     */
    private int subHandlersCount = 0;
    /**
     * This object used to process the scripts in the postProcess stage.
     */
    protected FactoryWorker worker = null;
    /**
     * This HashMap is used to keep track of all of the workers
     * and the order that they should be run in in postProcess
     */
    protected WorkerMap workerMap;
    /**
     * This boolean indicates if the current element (and its children) has a translatable attribute.
     */
    private boolean isElementTranslated;
    private String elementData = "";
    /**
     * buildPropertiesAccessor provides access to the Build Properties World.
     */
    private BuildPropertiesAccessor buildPropertiesAccessor;
    /**
     * elmentsToAttributesMap is a map of Elements (String name) to Attribute Properties they have cached.
     * May not be Thread Safe so only use on one Thread.
     */
    private HashMap elmentsToAttributesMap;
    /**
     * This HashMap is used to keep track of all the messages
     * that are to be validated at the end of dom parsing
     */
    protected HashMap messagesToValidateMap = null;
    /**
     * The constant SLASH is the system dependent delimiter for files.
     */
    public static final String SLASH = System.getProperty("file.separator");

    /**
     * Constructor explicitly sets buildController, factory, and then calls setupLocalData to allow subclasses
     * perform initialization.
     *
     * @param myBuildController a <code>BuildController</code> The build process controller.
     * @param myFactory         the <code>Factory</code> object that is currently active.
     */
    public FactoryHandler(BuildController myBuildController , Factory myFactory) {
        // The order matters. The build controller and factory are set before setupLocalData runs,
        // so overrides can use them. Overrides run before the subclass's own field initializers,
        // and those initializers can overwrite anything the override assigns.
        TraceLogger.getInstance().trace(new Object[]{myBuildController , myFactory});

        setBuildController(myBuildController);
        factory(myFactory);
        // The build controller is registered after setupLocalData, as the first listener, so it
        // receives this handler's completion events.
        setupLocalData();

        // Register the build controller as a factory listener
        addFactoryListener(getBuildController());
    }

    /**
     * setupLocalData is a method designed to be overriden by classes that extend FactoryHandler
     * to so that they may initialize data before other methods are invoked.
     */
    public void setupLocalData(){
        return;
    }

    /**
     * This method is the hammer of the class.  It looks for translatable attributes hit.  If it is not
     * and it has a key for the Map it invokes it. Processing occurs across all attributes on the Element before
     * the invocation of a method on the same Element.
     *
     * @param xmlTag      the XML tag of the element.
     * @param inputAttrs the attribute list of the element that has been encounterd.
     */
    public void handle(String xmlTag , Attributes inputAttrs) {
        TraceLogger.getInstance().trace(new Object[]{xmlTag , inputAttrs});

        String attribute = null;
        String methodName = null;
        String value = null;
        // The flag is reset for every element, so a translated element does not block the
        // character data of the next one.
        isElementTranslated = false;

        setCurrentElement(xmlTag);

        // place an empty template of the element into the global cache as preparation...
        getElmentsToAttributesMap().put(xmlTag, new Properties());

        // cache all attributes locally
        for (int ndx = 0; ndx < inputAttrs.getLength(); ndx++) {
            cacheAttributeValue(xmlTag, inputAttrs.getLocalName(ndx), inputAttrs.getValue(ndx));
        }

        // Every attribute is dispatched before the element-start method fires. The attributes come
        // in Properties hash order, not document order, so attribute methods must not depend on
        // each other's order.
        Iterator it = getCachedAttributesForElement(xmlTag).keySet().iterator();
        while (it.hasNext()) {
            attribute = (String) it.next();
            value = getAttributeValue(xmlTag, attribute);

            //if it can be localized, put it in the map of translatable strings
            //else it is not translatable, save to the properties based on its methodName
            if (isTranslated(attribute)) {
                // Once set, character data arriving for this element is rejected with message 62.
                isElementTranslated = true;

                // The translatedKey value is stored under the element's bundle key, not the
                // attribute's name. Because the match ignores case, two spellings on one element
                // write the same key, and the last one wins.
                factory.getTranslatableStringsTable().put(getBundleKey(xmlTag), value);

                // Let subclasses validate the translated value.
                validate(xmlTag, value, true);
            } else {
                // An attribute with no entry in the map has a null method name and is skipped. Its
                // value stays in the cache for getAttributeValue.
                processEvent(getAttributesMethodMap(), attribute, value);
            }
        }

        // The element-start method receives the element name itself as its argument.
        processEvent(getElementStartMethodMap(), getCurrentElement());
    }

    /**
     * <p> In the SAX parser, the <code>characters</code> event can fire multiple times.
     * This subroutine allows for multiple invocations on each execute.  This method
     * will also not continue if the element this element data is for is translatable
     * and leaves a unique error message(62) to the log and exist flag will be fired on the
     * JSDTMessage so the pipeline can stop processing and end the build if necessary.</p>
     *
     * @param aString the character array passed in the handle callback thru SAX.
     */
    public void handle(String aString) {
        TraceLogger.getInstance().trace(new Object[]{aString});

        // SAX may split one text node across several calls, and each piece is dispatched
        // separately.
        if (!isElementTranslated)
            processEvent(getElementDataMethodMap(), getCurrentElement(), aString);
        else {
            // A translated element must not also carry text. The data is dropped, and the exit
            // flag lets the pipeline end the build.
            JSDTMessage msgTranElemConflictError = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0],
                        "logMessage62",
                        "FactoryHandler",
                        1,
                        new String[]{getCurrentElement()});
            msgTranElemConflictError.setExitFlag(true);
            MessageDisplayer.displayMessage(msgTranElemConflictError);
        }
    }

    /**
     * This is the optional validate method for those classes whose subclasses want to implement.
     * By default it simply returns true.
     *
     * @param xmlTag         the xmlTag
     * @param value          the translatable string
     * @param isTranslatable boolean value to validate
     * @return a boolean value
     */
    protected boolean validate(String xmlTag , String value , boolean isTranslatable) {
        // handle ignores the return value, so returning false does not stop processing.
        return true;
    }

    /**
     * This method is invoked as the XML element is closing and dispatches to the method mapped
     * for that element in the element end Map.
     *
     * @param isMajorElement boolean value to determine if we are a major element.
     * @param currentElement the current Element name.
     */
    public void handle(boolean isMajorElement , String currentElement) {
        TraceLogger.getInstance().trace(new Object[]{new Boolean(isMajorElement) , currentElement});

        processEvent(getElementEndMethodMap(), currentElement);

        if (isMajorElement) {
            // Only a major element signals completion to listeners, always with success and return
            // code 0.
            generateFactoryComplete(true , FactoryEvent.FACTORY_SUCCESS);
        }
    }

    /**
     * This methods return true if attribute contains a key value for a translatable string.
     *
     * @param attribute the String of the attribute.
     */
    private boolean isTranslated(String attribute) {
        String TRIGGER = "translatedKey";
        return attribute.equalsIgnoreCase(TRIGGER);
    }

    /**
     * This method invokes the method mapped to the key, passing the key itself as data.
     *
     * @param myMap a <code>Map</code>.
     * @param key   a <code>String</code> mapping to operations to invoke.
     */
    private void processEvent(Map myMap , String key) {
        TraceLogger.getInstance().trace(new Object[]{myMap, key});
        // For start and end events, the mapped method receives the element name as its data.
        processEvent(myMap, key, key);
    }

    private void processEvent(Map myMap , String key , String data) {
        TraceLogger.getInstance().trace(new Object[]{myMap, key});
        // A key with no mapping gives null, and invokeLocalMethod then does nothing.
        String methodName = (String) myMap.get(key);
        invokeLocalMethod(methodName, data);
    }

    /**
     * This method is invoked if the invoking Factory Handler has an attribute Map.
     *
     * @return a <code>Map</code>.
     */
    public Map getAttributesMethodMap() {
        // The default is a new empty map on every call, so nothing is dispatched unless a subclass
        // overrides this. The same holds for the three getters below.
        return new HashMap();
    }

    /**
     * This method is invoked if the invoking Factory Handler has an element start Map.
     *
     * @return a <code>Map</code>.
     */
    public Map getElementStartMethodMap() {
        return new HashMap();
    }

    /**
     * This method is invoked if the invoking Factory Handler has element data Map.
     *
     * @return a <code>Map</code>.
     */
    public Map getElementDataMethodMap() {
        return new HashMap();
    }

    /**
     * This method is invoked if the invoking Factory Handler has an element end Map.
     *
     * @return a <code>Map</code>.
     */
    public Map getElementEndMethodMap() {
        return new HashMap();
    }

    /**
     * This method is invoked dynamically on method name for any HashMap describing element/attribute/data that has
     * been acquired during the SAX parsing process.
     *
     * @param methodName a <code>String</code>.
     * @param args       a <code>String</code>.
     */
    private Object invokeLocalMethod(String methodName , String args) {
        TraceLogger.getInstance().trace(new Object[]{methodName , args});

        Object result = null;

        if (methodName != null) {

            Class factoryClass = this.getClass();
            Method localMethod = null;
            try {
                // getMethod finds only public methods, inherited ones included, that take exactly
                // one String. Any other signature fails here and is reported as message 5.
                localMethod = factoryClass.getMethod(methodName, new Class[]{String.class});
                // The String[] serves as the argument array holding the single String argument. An
                // exception thrown by the target arrives wrapped and is caught below.
                result = localMethod.invoke(this, new String[]{args});
            } catch (Exception e) {

                // This relies on the default "name@hash" form of toString, e.g.
                // "pkg.MyHandler@1a2b" becomes "pkg.MyHandler".
                String className = toString();
                className = className.substring(0, className.lastIndexOf("@"));
                JSDTMessage msgMethodInvocationError = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0],
                        "logMessage5",
                        "FactoryHandler",
                        1,
                        new String[]{methodName, className});
                // Every failure, lookup or inside the target, sets the exit flag.
                msgMethodInvocationError.setExitFlag(true);
                msgMethodInvocationError.setDetails(e);
                MessageDisplayer.displayMessage(msgMethodInvocationError);
            }
        }

        // The result is null when nothing is mapped, the method returns void, or the call failed.
        return result;
    }

    /**
     * This method indicates that the invoking FactoryHandler is a subhandler.   By default, the answer is false.
     *
     * @return true if the invoking Handler is a subhandler.
     */
    public boolean isSubHandler() {
        return false;
    }

    /**
     * This method indicates that the invoking FactoryHandler is waiting on subhandlers to return.
     *
     * @return true if the invoking Handler is waiting on a listener.
     */
    protected boolean isWaitingForSubHandlers() {
        // Subclasses increment the count when adding a subhandler, and factoryComplete decrements
        // it when a subhandler finishes.
        return (subHandlersCount > 0);
    }

    /**
     * This method is used to decrement the listener count.
     */
    private void decrementSubHandlers() {
        subHandlersCount--;
    }

    /**
     * This method is used to increment the listener count.
     */
    protected void incrementSubHandlers() {
        subHandlersCount++;
    }

    /**
     * This method generates a completion event and sends it to all registered listeners.
     *
     * @param success boolean value to determine if the generated event was successful.
     * @param RC      a <code>int</code>
     */
    public void generateFactoryComplete(boolean success , int RC) {
        TraceLogger.getInstance().trace(new Object[]{new Boolean(success) , new Integer(RC)});
        FactoryEvent factoryEvent = new FactoryEvent(this, 1, success, RC);
        // This iterates over listenerVector without the lock that add and remove take.
        for (int i = 0; i < listenerVector.size(); i++) {
            ((FactoryEventListener) listenerVector.elementAt(i)).factoryComplete(factoryEvent);
        }
    }

    /**
     * This method is the interface of FactoryEventListener. It is invoked when a handler this one listens to completes.
     *
     * @param myFactoryEvent a <code>FactoryEvent</code>
     */
    public void factoryComplete(FactoryEvent myFactoryEvent) {
        TraceLogger.getInstance().trace(new Object[]{myFactoryEvent});
        // The event source must be a FactoryHandler, otherwise this cast throws
        // ClassCastException.
        FactoryHandler myHandler = (FactoryHandler) myFactoryEvent.getSource();

        if (myHandler.isSubHandler() == true) {
            decrementSubHandlers();
        }

        // The completed handler is removed from this handler's own listeners, so it receives no
        // further events from this handler.
        removeFactoryListener(myHandler);
    }

    /**
     * This method adds a new listener.
     *
     * @param aObject a <code>Object</code>.
     */
    public synchronized void addFactoryListener(Object aObject) {
        listenerVector.addElement(aObject);
    }

    /**
     * This method removes a listener.
     *
     * @param aObject a <code>Object</code>.
     */
    public synchronized void removeFactoryListener(Object aObject) {
        for (int i = 0; i < listenerVector.size(); i++) {
            // The comparison is by identity, not equals. Only the first occurrence is removed, so
            // a listener added twice stays registered once.
            if (listenerVector.elementAt(i) == aObject) {
                listenerVector.removeElementAt(i);
                return;
            }
        }
    }

    /**
     * This method returns the BundleMaker.
     *
     * @return a <code>BundleMaker</code>.
     */
    public BundleMaker getBundleMaker() {
        return factory().getBundleMaker();
    }

    /**
     * This method tags an element with a tag that indicates that we should check the file based on the property.
     *
     * @param element a <code>String</code>.
     */
    public void addFileExistsCheck(String element) {
        TraceLogger.getInstance().trace(new Object[]{element});
        // The mark uses the same key setProperty will later see, the element's bundle key if
        // mapped, else the tag itself.
        if (getBundleKeyMap().get(element) != null)
            factory().getFileExistsProperties().put(getBundleKeyMap().get(element) , new Boolean(true));
        else
            factory().getFileExistsProperties().put(element , new Boolean(true));
    }

    /**
     * This method sets the specified property in the Factory.
     *
     * @param key   a <code>String</code>.
     * @param value a <code>String</code>.
     */
    public void setProperty(String key , String value) {
        TraceLogger.getInstance().trace(new Object[]{key , value});
        // A null key or value is ignored without any message.
        if (key != null && value != null) {
            // Only keys marked by addFileExistsCheck are checked, and the value is read as a path
            // relative to the working directory.
            if (factory().getFileExistsProperties().containsKey(key)) {
                File specifiedFileResource = new File(value);
                if (!specifiedFileResource.exists()) {
                    JSDTMessage msgFileNotFound = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0],
                            "logMessage49",
                            "FactoryHandler",
                            1,
                            new String[]{value});
                    msgFileNotFound.setExitFlag(true);
                    MessageDisplayer.displayMessage(msgFileNotFound);
                    // For a missing file the value is not stored, and the exit flag is raised.
                    return;
                }
            }
            factory().getNonTranslatableStrings().put(key , value);
        }
    }

    /**
     * This method stores the element data as the value of the current element's bundle key.
     *
     * @param data a character String
     */
    public void writePropertiesValue(String data) {
        TraceLogger.getInstance().trace(new String[]{data});
        // The data is stored under the current element's bundle key.
        setProperty(getBundleKey(), data);
    }

    /**
     * This method gets the specified property from the BundleMaker.
     *
     * @param key a <code>String</code>.
     */
    public String getProperty(String key) {
        return getBundleMaker().getProperty(key);
    }

    /**
     * This method gets the bundle key for the specified key assuming that the xml tag is equivalent.
     *
     * @return a <code>String</code>.
     */
    public String getBundleKey() {
        return getBundleKey(getCurrentElement());
    }

    /**
     * This method gets the bundle key for the specified key.
     *
     * @return a <code>String</code>.
     */
    public String getBundleKey(String key) {
        // With no mapping, the key itself is the bundle key, e.g. tag "title" maps to key "title".
        String bundleKey = (String) getBundleKeyMap().get(key);
        if (bundleKey == null) {
            bundleKey = key;
        }
        return bundleKey;
    }

    /**
     * This method returns the bundleKeyMap.
     *
     * @return a <code>Map</code>.
     */
    public Map getBundleKeyMap() {
        if (bundleKeyMap == null) {
            bundleKeyMap = new HashMap();
        }
        return bundleKeyMap;
    }

    /**
     * This method returns the messagesToValidateMap.
     *
     * @return a <code>Map</code>.
     */
    public Map getMessagesToValidateMap() {
        if (messagesToValidateMap == null) {
            messagesToValidateMap = new HashMap();
        }
        return messagesToValidateMap;
    }

    /**
     * This method returns the factory object.
     *
     * @return a <code>Factory</code> object.
     */
    public Factory factory() {
        return factory;
    }

    /**
     * This method sets the factory object.
     *
     * @param myFactory a <code>Factory</code>.
     */
    public void factory(Factory myFactory) {
        this.factory = myFactory;
    }

    /**
     * This methods returns the currently configured BuildController.
     *
     * @return a <code>BuildController</code> object.
     */
    public BuildController getBuildController() {
        return buildController;
    }

    /**
     * This methods sets the currently configured BuildController.
     *
     * @param myBuildController the <code>BuildController</code> object.
     */
    public void setBuildController(BuildController myBuildController) {
        this.buildController = myBuildController;
    }

    /**
     * This method returns the current element.
     *
     * @return a <code>String</code>.
     */
    public String getCurrentElement() {
        return currentElement;
    }

    /**
     * This method sets the current element.
     *
     * @param myElement a <code>String</code>.
     */
    public void setCurrentElement(String myElement) {
        currentElement = myElement;
    }

    /**
     * This method gets the parent handler of this Handler.
     *
     * @return a <code>FactoryHandler</code>.
     */
    public FactoryHandler getParentHandler() {
        return parentHandler;
    }

    /**
     * This method sets the parent handler of this Handler.
     *
     * @param myParent a <code>FactoryHandler</code>.
     */
    protected void setParentHandler(FactoryHandler myParent) {
        parentHandler = myParent;
    }

    /**
     * Required by subclasses as a way of creating the appropriate Worker
     * which accomplishes all of the work at the end of parsing.
     *
     * @return the new <code>FactoryWorker</code> created for that handler
     */
    public FactoryWorker getNewWorker() {
        return getWorkerMap().get(this);
    }

    /**
     * Returns the workerMap that is responsible for properly ordering
     * all of the workers for the scripts contained in this namespace.
     *
     * @return a WorkerMap with all the workers
     */
    public WorkerMap getWorkerMap() {
        if (workerMap == null) {
            workerMap = new WorkerMap();
        }
        return workerMap;
    }

    /**
     * This method is required by Script Handlers since the worker needs
     * to know the order of the script types.
     *
     * @return A vector of the order of the names of all the different mbdt
     *         script types currently loaded
     */
    public Vector getWorkerOrder() {
        return getWorkerMap().getWorkerOrder();
    }

    /**
     * Debug flag for jvm arguments
     *
     * @param attributeValue sets the debug flag based on runtime value passed to the Factory.
     */
    public void setDebugFlag(String attributeValue) {
        factory().setDebugFlag(attributeIsTrue(attributeValue));
    }

    /**
     * This method returns true if the attribute represents a boolean true.
     *
     * @param attributeValue A <code>String</code> representing either true or false.
     * @return true if the attributeValue equals "true", ignoring case.
     */
    public boolean attributeIsTrue(String attributeValue) {
        // Only "true", in any case, yields true. Null and every other string yield false.
        return new Boolean(attributeValue).booleanValue();
    }

    /**
     * Returns the character field for the current element.
     *
     * @return character data as a String
     */
    public String getElementData() {
        if (isWhiteSpaceAllowed() == true) {
            return elementData;
        } else {
            // The data is stored untrimmed, and trimming happens only on read.
            return elementData.trim();
        }
    }

    /**
     * allows the appending of data to the element data
     *
     * @param data the data you want to add to the element data
     */
    public void appendElementData(String data) {
        // This accumulates across split character events, so callers must clear it between
        // elements.
        elementData = elementData + data;
    }

    /**
     * Clears the character field for the current element.
     */
    public void clearElementData() {
        elementData = "";
    }

    /**
     * buildPropertiesAccessor provides access to the Build Properties World.
     *
     * @return the lazily created <code>BuildPropertiesAccessor</code>
     */
    public BuildPropertiesAccessor getBuildPropertiesAccessor() {
        if (buildPropertiesAccessor == null) {
            buildPropertiesAccessor = new BuildPropertiesAccessor();
        }
        return buildPropertiesAccessor;
    }

    /**
     * This method is used by subclass invokers to access their currently declared Attributes.  This is
     * a convenience method for ease of use.
     */
    protected String getAttributeValue(String key) {
        return getAttributeValue(getCurrentElement(), key);
    }

    protected String getAttributeValue(String elementName , String key) {
        // This requires that handle has already run for elementName; otherwise the cache is null
        // and this throws NullPointerException.
        return getCachedAttributesForElement(elementName).getProperty(key);
    }

    protected void cacheAttributeValue(String elementName , String key , String value) {
        getCachedAttributesForElement(elementName).setProperty(key, value);
    }

    protected Properties getCachedAttributesForElement(String elementName) {
        // The result is null for an element never passed to handle. A nested element with the same
        // tag replaces its parent's cache.
        Properties cachedAttributes = (Properties) getElmentsToAttributesMap().get(elementName);
        return cachedAttributes;
    }

    public HashMap getElmentsToAttributesMap() {
        if (elmentsToAttributesMap == null) {
            elmentsToAttributesMap = new HashMap();
        }
        return elmentsToAttributesMap;
    }

    /**
     * isMasterHandler should be overridden in specific handler classes as needed.
     * It insures that only the highest level FactoryHandler returns true and that all its subHandlers return false.
     *
     * @return a <code>boolean</code> value indicating that the caller is not a master handler
     */
    public boolean isMasterHandler() {
        return false;
    }

    /**
     * Boolean designed to indicate whether or not whitespace should be kept.
     *
     * @return false by default, whitespace is not kept
     */
    public boolean isWhiteSpaceAllowed() {
        return false;
    }
}
