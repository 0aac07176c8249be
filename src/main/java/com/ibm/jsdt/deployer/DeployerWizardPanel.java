/*
 * Abstract base for each page of the deployer wizard, tying a page to its controller, dialog,
 * navigator entry and optional Deployable. The constructor binds F1 to context help. The dialog
 * calls processEnterPanel and processExitPanel, which wrap the subclass hooks doEnterPanelActions,
 * updateValidity and doExitPanelActions with navigator bookkeeping, default-button handling and
 * focus handling. Navigator events make the page the main panel or apply its configuration, and
 * getHeaderPanel builds a title and description header once per page.
 */
package com.ibm.jsdt.deployer;

import com.ibm.jsdt.common.MultiLineLabel;
import com.ibm.jsdt.deployer.componentregistry.LookAndFeelChangedEvent;
import com.ibm.jsdt.deployer.componentregistry.LookAndFeelListener;
import com.ibm.jsdt.deployer.navigator.NavigatorEntry;
import com.ibm.jsdt.deployer.navigator.NavigatorEvent;
import com.ibm.jsdt.deployer.navigator.NavigatorListener;
import com.ibm.jsdt.main.JSDTFocusManager;
import com.ibm.jsdt.main.MainManager;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeListener;
import java.util.List;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.EmptyBorder;

public abstract class DeployerWizardPanel extends JPanel implements NavigatorListener {

    public static final String copyright = "(C) Copyright Example Corporation 2005, 2007.";

    protected NavigatorEntry navigatorEntry;

    //make these constant visible in sub classes
    protected static final Insets BORDER_INSETS = new Insets(10, 10, 10, 20);

    private Deployable deployable;

    private JPanel headerPanel;

    // this is the component to receive focus when the wizard changes to this panel
    protected Component focusComponent;

    public DeployerWizardPanel(DeployerWizardController contr) {
        deployerWizardController = contr;
        // Binding in WHEN_IN_FOCUSED_WINDOW lets F1 reach this panel's action from any focused
        // component in the window; the key string links this input map entry to the action map
        // entry below.
        getInputMap(WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0), DISPLAY_CONTEXT_HELP_KEY);
        // The action treats the event source as the panel whose binding fired and asks the
        // controller for that panel's help. It reports itself always enabled and ignores property
        // values and listeners.
        getActionMap().put(DISPLAY_CONTEXT_HELP_KEY, new Action() {
            public void actionPerformed(ActionEvent event) {
                final DeployerWizardPanel mainPanel = (DeployerWizardPanel) event.getSource();
                mainPanel.getDeployerWizardController().displayContextHelp(mainPanel);
            }

            public boolean isEnabled() {
                return true;
            }

            public void addPropertyChangeListener(PropertyChangeListener listener) {
            }

            public Object getValue(String key) {
                return null;
            }

            public void putValue(String key, Object value) {
            }

            public void removePropertyChangeListener(PropertyChangeListener listener) {
            }

            public void setEnabled(boolean enabled) {
            }
        });
    }

    /**
     * Only pages built with this constructor have a Deployable; otherwise getDeployable returns
     * null and toString leaves it out.
     */
    public DeployerWizardPanel(DeployerWizardController contr, Deployable dep) {
        this(contr);
        deployable = dep;
    }

    protected DeployerWizardController getDeployerWizardController() {
        return deployerWizardController;
    }

    /**
     * This method runs when the panel is entered to let the implementer
     * take whatever action he deems necessary.
     */
    protected abstract void doEnterPanelActions();

    /**
     * This method runs when the panel is exited.
     */
    protected abstract void doExitPanelActions();

    /**
     * This method is called to allow the panel to notify listeners that it is ready
     */
    protected abstract void updateValidity();

    private static final String DISPLAY_CONTEXT_HELP_KEY = "DISPLAY_CONTEXT_HELP_KEY";

    /**
     * Order matters here. Subclass entry actions run before updateValidity, so validity reflects
     * the state they set. The Next button becomes the default button only if it is enabled
     * afterwards, which lets Enter advance the wizard.
     */
    protected final void processEnterPanel() {

        getDeployerWizardController().setWizardDialogWaitCursor(true);

        NavigatorEntry lastActive = getDeployerWizardDialog().getNavigatorPanel().getLastActiveEntry();

        int currentIndex = getDeployerWizardDialog().getNavigatorPanel().getAllEntries().indexOf(getNavigatorEntry());
        int lastActiveIndex = getDeployerWizardDialog().getNavigatorPanel().getAllEntries().indexOf(getDeployerWizardDialog().getNavigatorPanel().getLastActiveEntry());

        // The last active entry only moves forward. With it at index 3 of all entries, entering
        // index 2 leaves it in place, while entering index 5 moves it here; a null last active
        // entry is replaced at once.
        if (lastActive == null || currentIndex > lastActiveIndex) {
            getDeployerWizardDialog().getNavigatorPanel().setLastActiveEntry(getNavigatorEntry());
        }

        doEnterPanelActions();
        updateValidity();

        if (getDeployerWizardDialog().getNextButton().isEnabled()) {
            getDeployerWizardDialog().getRootPane().setDefaultButton(getDeployerWizardDialog().getNextButton());
        }

        getDeployerWizardDialog().repaint();

        // Without a focus component, the page leaves focus where it is.
        if (getFocusComponent() != null) {
            getFocusComponent().requestFocus();
            JSDTFocusManager.setFocusComponent(getFocusComponent());
        }

        final DeployerWizardPanel currentPanel = getDeployerWizardDialog().getMainWizardPanel();
        final List navigatorEntryList = getDeployerWizardDialog().getSelectableAllEntries();
        final int currentSelectableIndex = navigatorEntryList.indexOf(currentPanel.getNavigatorEntry());

        // When the welcome page is skipped, Back is disabled while the dialog's current main panel
        // sits at selectable index 1 and enabled at any other index. Otherwise this method leaves
        // Back unchanged. The index comes from the main panel, not necessarily this one.
        if (MainManager.getMainManager().getSkipWelcomePanel()) {
            if (currentSelectableIndex == 1) {
                getDeployerWizardDialog().getBackButton().setEnabled(false);
            } else {
                getDeployerWizardDialog().getBackButton().setEnabled(true);
            }
        }
    }

    /**
     * Exit actions run first, then the page's navigator entry is marked complete, so
     * getNavigatorEntry must not return null here.
     */
    protected final void processExitPanel() {
        doExitPanelActions();
        getNavigatorEntry().setComplete(true);
    }

    protected Deployable getDeployable() {
        return deployable;
    }

    protected DeployerWizardDialog getDeployerWizardDialog() {
        return getDeployerWizardController().getDialog();
    }

    protected DeployerModel getDeployerModel() {
        return getDeployerWizardController().getDeployerManager().getDeployerModel();
    }

    /**
     * Read by processEnterPanel and processExitPanel to place this page in the navigator and mark
     * it complete.
     */
    public abstract NavigatorEntry getNavigatorEntry();

    public abstract void applyConfiguration();

    public abstract boolean isPanelValid();

    public abstract String getContextHelpTopic();

    private DeployerWizardController deployerWizardController;

    /**
     * Selecting this page's entry in the navigator makes it the dialog's main wizard panel.
     */
    public void performSelectedAction(NavigatorEvent ne) {
        getDeployerWizardDialog().setMainWizardPanel(this);

    }

    /**
     * Finalizing in the navigator commits the page through applyConfiguration.
     */
    public void performFinalizeAction(NavigatorEvent ne) {
        applyConfiguration();
    }

    protected void setNavigatorEntry(NavigatorEntry entry) {
        navigatorEntry = entry;
    }

    /**
     * The header is built on the first call only, so the title and description passed to later
     * calls are ignored.
     */
    protected JPanel getHeaderPanel(String title, String description) {

        if (headerPanel == null) {
            headerPanel = new JPanel(new BorderLayout());
            createHeaderPanel(title, description);
        }

        return headerPanel;
    }

    /**
     * Expects headerPanel to exist already, since getHeaderPanel creates it first; calling this
     * again would add a second scroll pane and register another listener. Text widths leave
     * margins inside the fixed sizes: a 600-pixel-wide header gives the title 600 - 30 - 40 = 530
     * pixels.
     */
    protected void createHeaderPanel(String title, String description) {

        JPanel headerPanelContents = new JPanel(new BorderLayout());
        headerPanelContents.setBackground(LookAndFeelUtils.WIZARD_SECONDARY_BACKGROUND);
        headerPanelContents.setMaximumSize(LookAndFeelUtils.WIZARD_HEADER_SIZE);

        MultiLineLabel labelTitle = new MultiLineLabel(title);
        labelTitle.setEditable(false);
        labelTitle.setFont(LookAndFeelUtils.DEFAULT_WIZARD_HEADER_TITLE_BOLD_FONT);
        labelTitle.setBackground(LookAndFeelUtils.WIZARD_SECONDARY_BACKGROUND);
        labelTitle.setPreferredWidth(LookAndFeelUtils.WIZARD_HEADER_SIZE.width - 30 - 40);
        labelTitle.setForeground(LookAndFeelUtils.WIZARD_NAVIGATION_PANEL_COLOR);

        MultiLineLabel labelDescription = new MultiLineLabel(description);
        labelDescription.setEditable(false);
        labelDescription.setFont(LookAndFeelUtils.WIZARD_LARGE_FONT);
        labelDescription.setBackground(LookAndFeelUtils.WIZARD_SECONDARY_BACKGROUND);
        labelDescription.setForeground(LookAndFeelUtils.LABEL_COLOR1);
        labelDescription.setPreferredWidth(LookAndFeelUtils.WIZARD_PRIMARY_PANEL_SIZE.width - 45 - 40);

        JPanel descriptionPanel = new JPanel();
        descriptionPanel.add(Box.createHorizontalGlue());
        descriptionPanel.add(Box.createHorizontalGlue());
        descriptionPanel.add(labelDescription);
        descriptionPanel.setBackground(LookAndFeelUtils.WIZARD_SECONDARY_BACKGROUND);

        // BEFORE_FIRST_LINE puts the title along the top, and BEFORE_LINE_BEGINS puts the
        // description at the leading edge.
        headerPanelContents.add(labelTitle, BorderLayout.BEFORE_FIRST_LINE);
        headerPanelContents.add(descriptionPanel, BorderLayout.BEFORE_LINE_BEGINS);

        // The contents scroll vertically only and have no borders, so text taller than the fixed
        // header height stays reachable while its width stays bound to the header.
        JScrollPane scrollPane = new JScrollPane(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        scrollPane.setViewportBorder(new EmptyBorder(0, 0, 0, 0));
        scrollPane.setBorder(new EmptyBorder(0, 0, 0, 0));
        scrollPane.setViewportView(headerPanelContents);

        headerPanel.setPreferredSize(LookAndFeelUtils.WIZARD_HEADER_SIZE);
        headerPanel.setBorder(BorderFactory.createLineBorder(getDeployerWizardDialog().getBorderColor(), 1));

        // On each look-and-feel change the border is recolored. The system look and feel gets a
        // highlight derived from the header background, and any other look and feel gets the
        // dialog's border color, as set above.
        getDeployerWizardController().getWizardComponentRegistry().addLookAndFeelListener(new LookAndFeelListener() {
            public void lookAndFeelChanged(LookAndFeelChangedEvent lafce) {
                if (getDeployerWizardController().getWizardComponentRegistry().isUsingSystemLAF()) {
                    headerPanel.setBorder(BorderFactory.createLineBorder(LookAndFeelUtils.getHighlightColor(headerPanel.getBackground()), 1));
                } else {
                    headerPanel.setBorder(BorderFactory.createLineBorder(getDeployerWizardDialog().getBorderColor(), 1));
                }
            }
        });

        headerPanel.add(scrollPane, BorderLayout.CENTER);
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {

        // With no Deployable, the result is just " - DeployerWizardPanel".
        String str = "";

        if (getDeployable() != null) {
            str = str + getDeployable().toString();
        }

        str = str + " - DeployerWizardPanel";

        return str;
    }

    protected Component getFocusComponent() {
        return focusComponent;
    }

    protected void setFocusComponent(Component component) {
        focusComponent = component;
    }

    /**
     * Returns a value indicating whether the user can exit this panel by clicking next
     */
    public boolean canGoNext() {
        // Defaults to allowing Next; subclasses override it to block Next.
        return true;
    }

}
