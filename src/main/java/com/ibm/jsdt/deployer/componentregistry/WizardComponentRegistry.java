package com.ibm.jsdt.deployer.componentregistry;

import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.common.ReflectionUtilities;
import com.ibm.jsdt.deployer.DeployerWizardPanel;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The WizardComponentRegistry is used to track specific objects within a
 * given wizard. The purpose of this registry is to provide a place to specify
 * components that may need special attention when the LookAndFeel is changed.
 * <p>
 * Components, Containers (together with their sub-components),
 * DeployerWizardPanels and popup Windows can be registered. A popup window
 * must be registered with a call to registerPopupWindow() after it is
 * instantiated; its sub-components are then registered as well.
 * <p>
 * For every registered component, one element holding the IR LookAndFeel
 * values and one holding the system LookAndFeel values are kept.
 */
public class WizardComponentRegistry {

    /** The IBM copyright statement. */
    private static final String copyright = "(C) Copyright IBM Corporation 2005, 2006. "; //$NON-NLS-1$

    // Defined constants
    /** Use IR LAF for component. */
    public static final int IR_LAF = 0;

    /** Use System LAF for component. */
    public static final int SYSTEM_LAF = 1;

    // Local variables
    private ArrayList registeredIrComponents;
    /**
     * The IR and system lists are parallel: index i in both holds the two elements of one
     * component. registerComponent appends to both and removeComponentFromRegistry removes the
     * same index from both, so any other change must keep them aligned.
     */
    private ArrayList registeredSystemComponents;
    private ArrayList registeredDeployerWizardPanels;
    private ArrayList registeredPopupWindows;

    /**
     * Starts false, so the IR list is in use until toggleLAF() is called. In that state,
     * registerDeployerWizardPanel and registerContainer(Container) do nothing.
     */
    private boolean usingSystemLAF = false;

    private final String DEPLOYER_WIZARD_PANEL_CLASS_NAME = "com.ibm.jsdt.deployer.DeployerWizardPanel"; //$NON-NLS-1$

    private ArrayList lookAndFeelListeners;

    private ReflectionUtilities reflectionUtilities;
    private HashMap classMap;

    /**
     * Toggles the LookAndFeel between the IBM RapidDeployer LookAndFeel
     * and the current default LookAndFeel.
     */
    public void toggleLAF() {
        // This only flips the flag and notifies listeners. Components keep their colors until
        // refreshComponents() runs, and that call notifies the listeners again.
        usingSystemLAF = !usingSystemLAF;
        notifyLookAndFeelListeners();
    }

    /**
     * Notifies registered listeners that we have toggled the LAF.
     */
    private void notifyLookAndFeelListeners() {
        // The size is re-read on every pass, so a listener added during notification is notified
        // too. Each listener gets its own event.
        for (int i = 0; i < getLookAndFeelListeners().size(); i++) {
            ((LookAndFeelListener)getLookAndFeelListeners().get(i)).lookAndFeelChanged(new LookAndFeelChangedEvent(this));
        }
    }

    /**
     * Sequentially iterates through the registered components and updates their
     * display properties to either IBM RapidDeployer or system default values
     * depending on the current LookAndFeel, then notifies the listeners.
     */
    public void refreshComponents() {
        // Each element reapplies the values it cached for the current LookAndFeel; the other list
        // is untouched.
        final ArrayList componentList = getComponentList();
        for (int i = 0; i < componentList.size(); i++) {
            ((WizardRegistryElement) componentList.get(i)).refresh();
        }

        notifyLookAndFeelListeners();
    }

    /**
     * Adds a DeployerWizardPanel (or if part of the same wizard, a subpanel
     * within another DeployerWizardPanel) to the registry. This method checks
     * to see if the system LookAndFeel is active and returning if it is not.
     * @param dwp the DeployerWizardPanel.
     */
    public void registerDeployerWizardPanel(final DeployerWizardPanel dwp) {
        // Does nothing while the IR LookAndFeel is active. A panel already in the list is skipped,
        // so a second call registers nothing new.
        if (isUsingSystemLAF() && !getRegisteredDeployerWizardPanels().contains(dwp)) {
            getRegisteredDeployerWizardPanels().add(dwp);

            // A subpanel is already registered when its parent panel's loop below added it.
            if (!isComponentRegistered(dwp)) {
                registerComponent(dwp);
            }

            final Component[] components = dwp.getComponents();
            for (int i = 0; i < components.length; i++) {
                final Component component = components[i];

                // Direct children are registered without a duplicate check. A child container is
                // added here, so registerContainer then finds it registered and adds just its
                // descendants.
                registerComponent(component);
                if (component instanceof Container) {
                    registerContainer((Container)component);
                }
            }
        }
    }

    /**
     * Removes a DeployerWizardPanel from the registry. All Containers added to
     * the DeployerWizardPanel will also be unregistered.
     *
     * @param dwp the DeployerWizardPanel.
     */
    public void unregisterDeployerWizardPanel(final DeployerWizardPanel dwp) {
        if (getRegisteredDeployerWizardPanels().remove(dwp)) {
            unregisterContainer(dwp);
        }
    }

    /**
     * Registers a Container to the wizard registry. The Container's components
     * are registered as well, and any component that is a container itself is
     * examined recursively. DeployerWizardPanels are not descended into.
     *
     * @param c the Container.
     * @param ignoreLAF if true, the Container will be added to the registry
     * regardless of whether or not the system look and feel is being used.
     * normally, this is not the case.
     */
    public void registerContainer(final Container c, final boolean ignoreLAF) {
        // ignoreLAF is never tested here; this overload always registers, and the LookAndFeel
        // check lives in registerContainer(Container). The flag is only passed down the recursion.
        final Component[] components = c.getComponents();

        // Guards the recursion: the caller has usually just added this container through
        // registerComponent, and a second add would create duplicate elements.
        if (!isComponentRegistered(c)) {
            registerComponent(c);
        }

        // The container itself is registered even when it is a DeployerWizardPanel, but its
        // children are not descended into; nested panels are left to registerDeployerWizardPanel.
        if (!getReflectionUtilities().isInstanceOf(c.getClass().getName(), DEPLOYER_WIZARD_PANEL_CLASS_NAME)) {
            for (int i = 0; i < components.length; i++) {

                if (!getReflectionUtilities().isInstanceOf(components[i].getClass().getName(), DEPLOYER_WIZARD_PANEL_CLASS_NAME)) {
                    registerComponent(components[i]);
                }

                if (components[i] instanceof Container && !getReflectionUtilities().isInstanceOf(components[i].getClass().getName(), DEPLOYER_WIZARD_PANEL_CLASS_NAME)) {
                    registerContainer((Container)components[i], ignoreLAF);
                }
            }
        }
    }

    /**
     * Registers a Container to the wizard registry if the system LookAndFeel
     * is active. The Container's components are registered as well, and any
     * component that is a container itself is examined recursively.
     *
     * @param c the Container.
     */
    public void registerContainer(final Container c) {
        if (isUsingSystemLAF()) {
            registerContainer(c, false);
        }
    }

    /**
     * Unregisters a Container that has been added to the wizard registry. The
     * Container itself and all components that it contains will be removed
     * from the registry.
     *
     * @param container the Container to remove from the registry.
     */
    private void unregisterContainer(final Container container) {
        // The container is removed first because isComponentContainedIn() matches strict
        // descendants only.
        removeComponentFromRegistry(container);
        final ArrayList list = getComponentList();
        for (int i = 0; i < list.size(); i++) {
            final WizardRegistryElement wre = (WizardRegistryElement)list.get(i);
            // Containment is judged by the current parent chain, so a component already detached
            // from the container stays registered.
            if (isComponentContainedIn(wre.getComponent(), container)) {
                removeComponentFromRegistry(wre.getComponent());
                // the next element has moved into this slot
                i--;
            }

        }
    }

    /**
     * Registers a PopupWindow to the wizard registry. A popup window is one
     * that opens, but when closed will not cause the entire application to
     * close (i.e. it isn't like a JFrame).
     * <p>
     * When a PopupWindow is added via this method, all sub-components of the
     * Window will also be added to the registry and the registered components
     * are refreshed. The Window is removed from the registry again when it is
     * closed.
     *
     * @param window the PopupWindow (a JDialog or JFrame).
     */
    public void registerPopupWindow(final Window window) {
        // A window already in the list is ignored, so the WindowListener is never added twice.
        if (!getRegisteredPopupWindows().contains(window)) {
            getRegisteredPopupWindows().add(window);
            window.addWindowListener(new WindowAdapter() {
                @Override
                public void windowClosed(final WindowEvent e) {
                    // Both closing and closed events unregister. On the second event the window is
                    // no longer listed and unregisterContainer finds nothing to remove.
                    windowClosing(e);
                }

                @Override
                public void windowClosing(final WindowEvent e) {
                    final Window source = (Window) e.getSource();
                    getRegisteredPopupWindows().remove(source);
                    unregisterContainer(source);
                }
            });

            // ignoreLAF is true, so popup windows are registered in either LookAndFeel, unlike
            // containers passed to the one-argument overload.
            registerContainer(window, true);
            refreshComponents();

            // The calling thread pauses 100 ms; an interrupt ends the pause early and is
            // discarded.
            try {
                Thread.sleep(100);
            }
            catch (final Exception ex) {
                // No Handling Required.
            }
        }
    }

    /**
     * Removes a Component from the registered lists.
     *
     * @param component the Component to remove.
     */
    private void removeComponentFromRegistry(final Component component) {
        final ArrayList list = getComponentList();

        boolean found = false;
        // Stops at the first match, so a component registered twice keeps one pair of elements. A
        // component that is not found leaves both lists unchanged.
        for (int i = 0; i < list.size() && !found; i++) {
            if (((WizardRegistryElement) list.get(i)).getComponent() == component) {
                // The index found in the current list is used for both lists, which holds only
                // while they stay parallel.
                getRegisteredIrComponents().remove(i);
                getRegisteredSystemComponents().remove(i);
                found = true;
            }
        }
    }

    /**
     * This method attempts to look up the class name for the specified component
     * in the classMap and then instantiate that WizardRegistryElement when
     * registering the component. If an appropriate WizardRegistryElement is not
     * found, the default BasicWizardRegistryElement is used, which handles:
     * <ul>
     * <li>getBackground() and setBackground()
     * <li>getForeground() and setForeground()
     * </ul>
     *
     * @param component the Component to register.
     */
    public void registerComponent(final Component component) {
        // get a wizard registry element class for this component, if any
        Class registryElementClass = (Class)getClassMap().get(component.getClass().getName());
        // Lookup is by exact class name, so subclasses of the mapped classes fall back to
        // BasicWizardRegistryElement.
        if (registryElementClass == null) {
            registryElementClass = BasicWizardRegistryElement.class;
        }

        Constructor constructor = null;
        try {
            // Every element class must declare a public (Component, int) constructor. Without one,
            // the failure is logged and the component is not registered.
            constructor = registryElementClass.getConstructor(new Class[] { Component.class, Integer.TYPE});
        }
        catch (final Exception e) {

            JSDTMessageLogger.logMessage("", e); //$NON-NLS-1$
        }

        if (constructor != null) {
            try {
                // Both elements are built before either is added, so if the second constructor
                // throws, neither list grows. Each constructor runs initializeProperties(),
                // capturing the colors at this moment.
                final WizardRegistryElement irElement = (WizardRegistryElement) constructor.newInstance(new Object[] { component, new Integer(IR_LAF) });
                final WizardRegistryElement systemElement = (WizardRegistryElement) constructor.newInstance(new Object[] { component, new Integer(SYSTEM_LAF)});
                getRegisteredIrComponents().add(irElement);
                getRegisteredSystemComponents().add(systemElement);
            }
            catch (final Exception e) {
                JSDTMessageLogger.logMessage("", e); //$NON-NLS-1$
            }
        }
    }

    /**
     * Checks the local lists to see if the component has already been added.
     *
     * @param component
     * @return true of the component is registered.
     */
    private boolean isComponentRegistered(final Component component) {
        final ArrayList list = getComponentList();
        boolean isRegistered = false;
        // Checking only the current list is enough because both lists hold the same components at
        // the same indexes.
        for (int i = 0; i < list.size() && !isRegistered; i++) {
            if (((WizardRegistryElement) list.get(i)).getComponent() == component) {
                isRegistered = true;
            }
        }

        return isRegistered;
    }

    /**
     * Determines if a child component is in a container by exhaustively checking
     * its ownership until a parent that matches the specified container cannot
     * be found.
     *
     * @param child the Component to check.
     * @param container the container to check if the component belongs to.
     * @return true if the child is contained in the container.
     */
    private boolean isComponentContainedIn(final Component child, final Container container) {
        boolean isChild = false;

        Component parent = child.getParent();
        while (parent != null && !isChild) {
            if (parent == container) {
                isChild = true;
            }

            parent = parent.getParent();
        }

        return isChild;
    }

    /**
     * Returns the component list based on the current LookAndFeel.
     *
     * @return the component list based on the current LookAndFeel.
     */
    private ArrayList getComponentList() {
        ArrayList retVal;
        if (isUsingSystemLAF()) {
            retVal = getRegisteredSystemComponents();
        }
        else {
            retVal = getRegisteredIrComponents();
        }

        return retVal;
    }

    /**
     * Causes the registered system components to reset the cached values that
     * the registry uses to toggle between LookAndFeels, so that the system
     * properties are refetched from the system.
     */
    public void resetSystemProperties() {
        // Only system elements are re-initialized; IR elements keep the colors captured at
        // registration. Nothing changes on screen until refreshComponents() is called.
        final ArrayList list = getRegisteredSystemComponents();
        for (int i = 0; i < list.size(); i++) {
            ((WizardRegistryElement)list.get(i)).initializeProperties();
        }
    }

    /**
     * Returns a boolean to indicate if the system LookAndFeel is enabled.
     *
     * @return true if the system LookAndFeel is active.
     */
    public boolean isUsingSystemLAF() {
        return usingSystemLAF;
    }

    /**
     * Returns a list that stores listeners that are waiting for notification
     * of a LookAndFeelChangedEvent.
     *
     * @return a list of LookAndFeelListeners.
     */
    public ArrayList getLookAndFeelListeners() {
        if (lookAndFeelListeners == null) {
            lookAndFeelListeners = new ArrayList();
        }

        return lookAndFeelListeners;
    }

    /**
     * Adds a LookAndFeelListener to be notified upon a LookAndFeelChangeEvent.
     *
     * @param lafl the LookAndFeelListener.
     */
    public void addLookAndFeelListener(final LookAndFeelListener lafl) {
        getLookAndFeelListeners().add(lafl);
    }

    /**
     * Returns a list of registered DeployerWizardPanels.
     *
     * @return a list of registered DeployerWizardPanels.
     */
    private ArrayList getRegisteredDeployerWizardPanels() {
        if (registeredDeployerWizardPanels == null) {
            registeredDeployerWizardPanels = new ArrayList();
        }

        return registeredDeployerWizardPanels;
    }

    /**
     * Returns a list of registered PopupWindows.
     *
     * @return a list of registered PopupWindows.
     */
    private ArrayList getRegisteredPopupWindows() {
        if (registeredPopupWindows == null) {
            registeredPopupWindows = new ArrayList();
        }

        return registeredPopupWindows;
    }

    /**
     * Returns a list of registered wizards components based on the IR LookAndFeel.
     *
     * @return a list of registered wizards components based on the IR LookAndfeel.
     */
    private ArrayList getRegisteredIrComponents() {
        if (registeredIrComponents == null) {
            registeredIrComponents = new ArrayList();
        }

        return registeredIrComponents;
    }

    /**
     * Returns a list of registered wizard components based on the current System LookAndFeel.
     *
     * @return a list of registered wizard components based on the current System LookAndFeel.
     */
    private ArrayList getRegisteredSystemComponents() {
        if (registeredSystemComponents == null) {
            registeredSystemComponents = new ArrayList();
        }

        return registeredSystemComponents;
    }

    /**
     * Returns the ReflectionUtilities instance, creating it on first use.
     *
     * @return ReflectionUtilities the reflection utilities object instance.
     */
    private ReflectionUtilities getReflectionUtilities() {
        if (reflectionUtilities == null) {
            reflectionUtilities = new ReflectionUtilities();
        }

        return reflectionUtilities;
    }

    /**
     * Clears all references to components that have previously been registered.
     */
    public void clearRegistry() {

        getRegisteredIrComponents().clear();
        getRegisteredSystemComponents().clear();
        getRegisteredDeployerWizardPanels().clear();
        getRegisteredPopupWindows().clear();
    }

    /**
     * Returns a HashMap that maps component class type to WizardRegistryElement class types.
     *
     * @return a HashMap that maps component class type to WizardRegistryElement class types.
     */
    private HashMap getClassMap() {
        // Built once on first use. Keys are fully qualified class names, and each mapped class
        // needs the (Component, int) constructor that registerComponent looks up.
        if (classMap == null) {
            classMap = new HashMap();
            classMap.put("com.ibm.jsdt.deployer.navigator.NavigatorEntry", NavigatorWizardRegistryElement.class); //$NON-NLS-1$
            classMap.put("com.ibm.jsdt.deployer.navigator.NavigatorEntryTopLevel", NavigatorWizardRegistryElement.class); //$NON-NLS-1$
            classMap.put("com.ibm.jsdt.common.MultiLineLabel", MultiLineLabelWizardRegistryElement.class); //$NON-NLS-1$
            classMap.put("com.ibm.jsdt.common.MultiLineLabelWithToolTip", MultiLineLabelWizardRegistryElement.class); //$NON-NLS-1$
            classMap.put("com.ibm.jsdt.deployer.ValidationInformationLabel", MultiLineLabelWizardRegistryElement.class); //$NON-NLS-1$
            classMap.put("com.ibm.jsdt.main.PortSettingsTab", PortSettingsTabRegistryElement.class); //$NON-NLS-1$
        }

        return classMap;
    }

}
