/*
 * Publishes a JSF extension factory as an OSGi service while the bundle is active. start keeps the
 * bundle context and registers a new JSFExtensionFactory under the ExtensionFactory interface
 * name, with vendor, description and PID properties; stop unregisters it and drops both
 * references.
 */
package com.ibm.pvc.servlet.jsf;

import com.ibm.ws.jsf.extprocessor.JSFExtensionFactory;
import com.ibm.wsspi.webcontainer.extension.ExtensionFactory;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;
import org.osgi.framework.ServiceRegistration;

public class JSFBundleActivator implements BundleActivator { 
    private BundleContext context;
    protected ServiceRegistration jsfservice;
    
    public void start(BundleContext context) throws Exception {
        this.context=context;
        registerJsfService();
    }
    
    public void stop(BundleContext context) throws Exception {
        
        // jsfservice stays null when start never registered, so stop then does nothing.
        if (jsfservice != null) {
            jsfservice.unregister();
            jsfservice= null;
        }
       
        this.context=null;
    }
    
    private void registerJsfService() {
        Hashtable dictionary = new Hashtable(7);
        dictionary.put(Constants.SERVICE_VENDOR, "IBM");
        dictionary.put(Constants.SERVICE_DESCRIPTION, "JSF Extension Factory Service - IBM Implementation");
        // The ExtensionFactory class is looked up once and cached in extensionFactoryClass; its
        // name serves as the service PID.
        dictionary.put(Constants.SERVICE_PID, (extensionFactoryClass != null ? extensionFactoryClass : (extensionFactoryClass = ExtensionFactory.class)).getName());

        // The caller's context loader is saved here so it can be put back after registration.
        ClassLoader myCL = Thread.currentThread().getContextClassLoader();

        // the factory is created and registered with this bundle's class loader as context loader
        Thread.currentThread().setContextClassLoader(getClass().getClassLoader());
        
        jsfservice = context.registerService((extensionFactoryClass != null ? extensionFactoryClass : (extensionFactoryClass = ExtensionFactory.class)).getName(), new com.ibm.ws.jsf.extprocessor.JSFExtensionFactory(), dictionary);
        Thread.currentThread().setContextClassLoader(myCL);


    }
    
    /**
     * Static cache shared by all activators, filled on first registration.
     */
    static Class extensionFactoryClass;
}
