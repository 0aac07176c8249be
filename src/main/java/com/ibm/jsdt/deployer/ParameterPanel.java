package com.ibm.jsdt.deployer;

import com.ibm.jsdt.common.FlowDownLayout;
import com.ibm.jsdt.common.MultiLineLabel;
import com.ibm.jsdt.deployer.navigator.NavigatorEntry;
import com.ibm.jsdt.main.MainManager;
import com.ibm.jsdt.productdef.ProductModel;
import com.ibm.jsdt.productdef.VariableModel;
import com.ibm.jsdt.productdef.VariablePresentation;
import com.ibm.jsdt.task.InstallTask;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Stack;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

/**
 * Wizard page for one product's parameters, split into Typical and Advanced tabs. Each variable
 * gets its own sub-panel, kept by identifier for scrolling, visibility and error display.
 */
public class ParameterPanel extends DeployerWizardPanel {
    
    
//  copyright statement
    private static final String copyright = "(C) Copyright IBM Corporation 2004, 2007. ";
    
    
//  this panel contains the tabbed pane that switches between typical and advanced    
    private JTabbedPane tabbedPane;
    
//  the controller for this panel   
    private ParameterPanelController controller;
    
//  the GUI componentst that hold the advanced variables
    private JPanel advancedVariablesPanel;
    
//  the GUI components that hold the typical variables    
    private JPanel typicalVariablesPanel;
    
//  a GUI component that displays misc. messages for advanced variables    
    private MultiLineLabel advancedTabLabel;

//  a GUI component that displays misc. messages for typical variables    
    private MultiLineLabel typicalTabLabel;
    
    private JList variableSelectionList;
    
//  the length of the label    
    private int DEFAULT_LABEL_WIDTH = 250;
    
//  default size of the panel in which the variables are located    
    private Dimension DEFAULT_SIZE = new Dimension(LookAndFeelUtils.WIZARD_PRIMARY_PANEL_SIZE.width - 40, LookAndFeelUtils.WIZARD_PRIMARY_PANEL_SIZE.height - 135);
    
//  typical tab
    public static final int TYPICAL = 0;
    
//  advanced tab
    public static final int ADVANCED = 1;
    
//  error icon    
    private String ERROR_ICON = "error.gif";
    
//  the GUI components for individual variables    
    private Hashtable variablePanels;
    
//  the name of the variable that's either asking for input or needs input    
    private String misconfiguredVariable;
    
//  the scroll pane for typical    
    private JScrollPane typicalScrollPane;

//  the scroll pane for advanced    
    private JScrollPane advancedScrollPane;
    
//  the header panel for this parameters panel    
    private JPanel headerPanel;
    
    private NavigatorEntry parentEntry = null;
    
//  component in advanced tab to give the focus to when the tab is entered    
    private Component advancedFocusComponent;

//  component in typical tab to give the focus to when the tab is entered    
    private Component typicalFocusComponent;
    
    /**
     * The whole layout, including both scroll panes, is built here, before any variable is added.
     */
    public ParameterPanel(DeployerWizardController dwc, ParameterPanelController _controller, Deployable deployableModel) {
        super(dwc, deployableModel);
        
//      set the controller
        this.controller = _controller;
        
//      construct the panel appropritately
        constructPanel();
    }

    private void constructPanel() {
        
//      this panel contains the tabbed pane and the flow down panels for the tabbed pane
        setLayout(new BorderLayout());
        
//      typical panel 
        JPanel typicalPanel = new JPanel(new GridBagLayout());
        
//      for the typical panels
        GridBagConstraints gbc = getDefaultConstraints();
        // The left-aligned flow panel gives the variables panel its preferred size inside the
        // scroll pane instead of stretching it to the viewport.
        JPanel typicalFlowPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        typicalFlowPanel.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);
        typicalFlowPanel.add(getTypicalVariablesPanel());
        typicalScrollPane = new JScrollPane(typicalFlowPanel);
        typicalScrollPane.setPreferredSize(DEFAULT_SIZE);
        typicalPanel.add(typicalScrollPane, gbc);
        
        
//      advanced panel
        JPanel advancedPanel = new JPanel(new GridBagLayout());
        
//      for the advanced panels
        gbc = getDefaultConstraints();
        JPanel advancedFlowPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        advancedFlowPanel.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);
        advancedFlowPanel.add(getAdvancedVariablesPanel());
        advancedScrollPane = new JScrollPane(advancedFlowPanel);
        advancedScrollPane.setPreferredSize(DEFAULT_SIZE);
        advancedPanel.add(advancedScrollPane, gbc);
       
        
//      now add the tab panes to the tabbed pane        
        getTabbedPane().addTab(getDeployerWizardController().getResourceString("Typical"), typicalPanel);
        getTabbedPane().addTab(getDeployerWizardController().getResourceString("Advanced"), advancedPanel);
        
//      set the tooltip for the advanced panes
        getTabbedPane().setToolTipTextAt(1, getDeployerWizardController().getResourceString("Advanced Options Tooltip"));
        getTabbedPane().setBorder(new EmptyBorder(5,0,0,0));
        getTabbedPane().addChangeListener(getController());
        
//      holds the application name for the header title
        String[] appName = new String[1];
        
//      get the help text for the product
        String configureText = getController().getProductModel().getDescription().getHelpText();
        
//      if the help text is empty, then use the description
        if (configureText == null || configureText.equals("")) {
            
            configureText = getDeployerWizardController().getResourceString("Configure Parameters Description", getDeployable().getDescription());
        }
        
//      add the header panel
        appName[0] = getController().getProductModel().getDescription().getName();
        // The application name is passed as the single message argument of the title resource.
        add(getHeaderPanel(getDeployerWizardController().getResourceString("Configure Parameters Title", appName), configureText), BorderLayout.NORTH);

//      create a local flow panel
        JPanel flowPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
        
        flowPanel.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);
       
//      add the tabbed pane to this panel...put this panel on the center
        flowPanel.add(getTabbedPane());
        add(flowPanel, BorderLayout.CENTER);
    }

//  ===================================================================================
    private JPanel getAdvancedVariablesPanel() {
        if (advancedVariablesPanel == null) {
            advancedVariablesPanel = createDefaultVariablesPanel();
        }
        return advancedVariablesPanel;
    }




//  ===================================================================================
    private JPanel getTypicalVariablesPanel() {
        
//      does this panel exist?      
        if (typicalVariablesPanel == null) {

//          create the panel with the default settings
            typicalVariablesPanel = createDefaultVariablesPanel();
        }
        
//      return the panel
        return typicalVariablesPanel;       
    }

    /**
     * Each call builds a new panel whose first child is the required fields message, so that
     * message sits above every variable.
     */
    private JPanel createDefaultVariablesPanel() {
        
//      create the panel
        JPanel variablesPanel = new JPanel(new FlowDownLayout(0, 5, 20));
        
//      set the size of the panel
        variablesPanel.setSize(DEFAULT_SIZE);     

//      set the default background
        variablesPanel.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);     
        
//      add the required fields message
        JLabel varLabel = new JLabel(getResourceString("Required fields message"));
        varLabel.setFont(LookAndFeelUtils.WIZARD_MEDIUM_ITALIC_FONT); 
        varLabel.setForeground(LookAndFeelUtils.LABEL_COLOR1);
        varLabel.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND); 
        variablesPanel.add(varLabel, new GridBagConstraints());
        
//      return the panel
        return variablesPanel;
    }

//  ===================================================================================
    public JTabbedPane getTabbedPane() {
        // Created lazily and once; constructPanel adds the tabs and listener on first use.
        if (tabbedPane == null) {
            tabbedPane = new JTabbedPane(SwingConstants.TOP);
            tabbedPane.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
            tabbedPane.setBackground(LookAndFeelUtils.DEFAULT_GRAY);
            tabbedPane.setForeground(LookAndFeelUtils.LABEL_COLOR1);
        }
        return tabbedPane;
    }

/**
 * 
 * Simple utility method to get message from resources. 
 */
    private String getResourceString(String key){
      return getMainManager().getResourceString(key);
    }
    private MainManager getMainManager(){
        return MainManager.getMainManager();
    }
    class VariableFocusAdapter extends FocusAdapter {
        VariablePresentation vp;
        JScrollBar jsb;
        boolean typical;
        JPanel jp = null;
        int y;
        
        VariableFocusAdapter(VariablePresentation vp, JScrollBar jsb) {
            this.vp = vp;
            this.jsb = jsb;
            // Only the typical scroll bar counts as typical; any other scroll bar is treated as
            // advanced. This needs typicalScrollPane to exist already, which the constructor
            // guarantees.
            typical = (jsb == typicalScrollPane.getVerticalScrollBar() ? true : false);
        }
        
        /**
         * Scrolls the owning tab so the focused variable's panel is in view. The panel and its y
         * position are looked up on the first focus only and reused afterwards, so this relies on
         * addVariable having registered the panel under the variable identifier before any focus
         * event arrives.
         */
        public void focusGained(FocusEvent e) {
            int value = jsb.getValue();
            if (jp == null) {
                jp =(JPanel)getVariablePanels().get(vp.getParent().getIdentifier());
                y = jp.getY();
            }
            if (typical) {
                setTypicalFocusComponent((Component)e.getSource());
            } else {
                setAdvancedFocusComponent((Component)e.getSource());
            }
            // The three cases: above the viewport, scroll so the panel top is the first visible
            // row. At or below the viewport bottom, scroll so the panel bottom meets the viewport
            // bottom; for example value 100, viewport height 300, y 450 and panel height 80 give
            // 450 + 80 - 300 = 230. Otherwise the panel top is already visible and -1 marks "no
            // scroll". Only the top edge is tested, so a panel whose top is visible but whose
            // bottom is cut off is left as is.
            if (y < value) {
                value = y;
            } else if (y >= value + jsb.getHeight()) {
                value = y + jp.getHeight() - jsb.getHeight();
            } else {
                value = -1;
            }
            if (value != -1) {
                jsb.setValue(value);
            }
        }
    }
    
//  ===================================================================================
    public void addTypicalVariable(VariablePresentation vp) {
        
        // The first non-read-only variable added becomes the tab's initial focus target. Every
        // focusable component gets its own adapter, so focusing any of them scrolls the panel into
        // view.
        if (getTypicalFocusComponent() == null && !vp.getParent().isReadonly()) {
            setTypicalFocusComponent(vp.getFocusComponent());
        }
        for (int i = 0; i < vp.getFocusableComponents().size(); i++) {
            ((Component)vp.getFocusableComponents().get(i)).addFocusListener(new VariableFocusAdapter(vp, typicalScrollPane.getVerticalScrollBar()));
        }
        
        addVariable(vp, getTypicalVariablesPanel());
    }

//  ===================================================================================
    public void addAdvancedVariable(VariablePresentation vp) {
       
        // Same rule as for typical variables: the first non-read-only variable added sets the
        // advanced focus target.
        if (getAdvancedFocusComponent() == null && !vp.getParent().isReadonly()) {
            setAdvancedFocusComponent(vp.getFocusComponent());            
        } 
        for (int i = 0; i < vp.getFocusableComponents().size(); i++) {
            ((Component)vp.getFocusableComponents().get(i)).addFocusListener(new VariableFocusAdapter(vp, advancedScrollPane.getVerticalScrollBar()));
        }
        addVariable(vp, getAdvancedVariablesPanel());
    }

    /** 
     * Asks the controller to confirm that everything entered is valid.
     */
    protected void updateValidity() {        
        this.getController().updateValidity();
    }

//  ===================================================================================
    private void addVariable(VariablePresentation vp, JPanel variablesPanel) {
        
//      determine how many lines are required
        int maxCount = Math.max(vp.getParent().getLabelTextCount(), vp.getWidgetCount());
        
//      add all the components to the panel panel
        JLabel errorIcon = vp.getErrorIcon();
        
//      create a panel for the various components that make up the config panel
        JPanel configPanel = new JPanel(new GridBagLayout());
        
        GridBagConstraints constraints = getDefaultConstraints();
        GridBagConstraints c2 = new GridBagConstraints();
        c2.weightx = 1;
        c2.anchor = GridBagConstraints.SOUTH;
        for (int i = 0; i < maxCount; i++) {
    
//          get the widget
            JComponent widget = vp.getWidget(i);
            
//          if the widget is null, then just get the blank error icon
            if (widget == null) {
                
//              add the error icon widget
                widget = vp.getBlankErrorIcon();
            }
            
//          set all the easy properties of the panel
            initializeWidgetProperties(widget);
            
//          get the label
            MultiLineLabel varLabel = vp.getLabel(i);
            
//          set the fonts for the variables default panel
            varLabel.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT); 
            varLabel.setForeground(LookAndFeelUtils.LABEL_COLOR1);
            
//          set the preferred width of the label
            varLabel.setPreferredWidth(DEFAULT_LABEL_WIDTH);
            varLabel.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);
            
//          should this label be disabled?
            if (vp.getParent().isReadonly() && !vp.getParent().isMadeVisibleThoughHidden()) {
                
//              set the associated labels and widgets as readonly
                varLabel.setForeground(LookAndFeelUtils.DISABLED_TEXT_COLOR);
                widget.setBackground(LookAndFeelUtils.WIZARD_SECONDARY_BACKGROUND);
            }
                  
//          a new panel is created for each row. it is then added to the config panel.

            JPanel tempPanel = new JPanel(new GridBagLayout());
            tempPanel.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);
            
            // Each row holds error icon, label and widget. The real error icon goes only into the
            // first row; later rows get a blank icon so labels and widgets stay in the same
            // columns. The widget's REMAINDER width ends the row.
            c2.gridwidth = 1;     
            tempPanel.add(errorIcon, c2); 
            errorIcon = vp.getBlankErrorIcon();            
            tempPanel.add(varLabel, c2);
            c2.gridwidth = GridBagConstraints.REMAINDER;
            tempPanel.add(widget, c2);

            // gridy is raised before each add, so rows start at 1 and the error label and
            // validation link follow the last row. GridBagLayout copies the constraints on add, so
            // one object can be reused across rows.
            constraints.gridy++;
            configPanel.add(tempPanel, constraints);
        }
        
        constraints.gridy++;
        configPanel.add(vp.getErrorLabel(), constraints);
        
        constraints.gridy++;
        
//      add a link that if clicked on displays validation information for the value
        vp.getValidationInformationLabel().addMouseListener(new MouseAdapter() {

            /**
            * @see MouseListener#mouseClicked(MouseEvent)
            */
            public void mouseClicked(MouseEvent event) {
                
//              get the variable associated with the clicked on validation information
                VariablePresentation vp = ((ValidationInformationLabel) event.getSource()).getVariablePresentation();
                VariableModel vm = vp.getParent();
                
//              get the title                
                String[] args = {vp.getLabelText()};
                
//              now display the validation information
                getController().getValidationInformationWindow().showValdiationInformation(vm, getController().getWizardController().getResourceString("Valid Information Title", args), getValidationRules(vm, vm.getPresentationValue(vp)));
            }

            /**
            * @see MouseListener#mouseEntered(MouseEvent)
            */
            public void mouseEntered(MouseEvent event) {
         
//              set the cursor to the hyperlink cursor
                ((ValidationInformationLabel) event.getSource()).setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
               
            }

            /**
            * @see MouseListener#mouseExited(MouseEvent)
            */
            public void mouseExited(MouseEvent event) {
         
//              put the cursor back to the default mouse cursor
                ((ValidationInformationLabel) event.getSource()).setCursor(Cursor.getDefaultCursor());
            }
            
        });
                
        configPanel.add(vp.getValidationInformationLabel(), constraints);
        
//      set the background for this panel same as the primary panel
        configPanel.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);
       
        // Hidden variables start invisible; setVariableVisiblity can show them later.
        if (vp.isHidden()) {
            configPanel.setVisible(false);
        }
       
        
//      now add this panel to the variablesPanel
        variablesPanel.add(configPanel);
        
//      place the configPanel in a hashtable so we can retrieve it based on the variables identifier later
        getVariablePanels().put(vp.getParent().getIdentifier(), configPanel);
    }
    
    /**
     * This method will dynamically add the validation information for this 
     * variable model to a html document and return the string.
     * @return String the html document that contains all the validation information for the variable.
     */
    protected String getValidationRules(VariableModel vm, Object value) {

//      create the document
        StringBuffer buffer = new StringBuffer();
        
//      pass the label for this variable
        String[] args = {vm.getVariablePresentation().getLabelText()};
        
//      construct the document
        buffer.append("<center><strong>");
        buffer.append(getController().getWizardController().getResourceString("Valid Information Title", args));
        buffer.append("</strong></center>");
        buffer.append("<br><br>");
        buffer.append(vm.getValidationInformationForDisplay(value));
        
//      return the document
        return buffer.toString();
    }

//  ===================================================================================
    public void setVariableVisiblity(VariableModel variable, boolean show) {
        
//      get the config panel
        JPanel configPanel = (JPanel) getVariablePanels().get(variable.getIdentifier());
        
//      is this is a visible hidden variable
        if (variable.isHidden()) {
            
//          set the visiblity of the config panel
            configPanel.setVisible(show);
        }            
        
//      is this a readonly panel
        if (variable.isReadonly()) {
            
//          now get the variable presentation for this panel
            VariablePresentation vp = variable.getVariablePresentation();
            
//          set all the labels
            for (int i=0; i<vp.getLabelCount(); i++) {
                
//              set the appropriate readonly color/font for the label
                vp.getLabel(i).setForeground(show ? LookAndFeelUtils.LABEL_COLOR1: LookAndFeelUtils.DISABLED_TEXT_COLOR);
                vp.getLabel(i).setFont( LookAndFeelUtils.WIZARD_MEDIUM_FONT );
            }
            
//          get all the widgets in a stack big enough to iteratively grab all the components
            Stack components = new Stack();
            
//          add all the components
            components.addAll(Arrays.asList(vp.getWidgets()));

            // Depth-first walk over the widgets and all nested JComponent children. Each component
            // is enabled or disabled and gets the matching background; children of non-JComponent
            // containers are not visited.
            while(!components.isEmpty()) {
                
//              get the next component
                Component component = (Component) components.pop();
                
//              set the state of the component enabled/disabled
                component.setEnabled(show);
                
                component.setBackground(show ? LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND : LookAndFeelUtils.WIZARD_SECONDARY_BACKGROUND);
                
//              if this component is instance of JComponent than it potentially has children
                if (component instanceof JComponent) {
                    
//                  add these components
                    components.addAll(Arrays.asList(((JComponent) component).getComponents()));
                }
            }
        }
        // Set for every variable, hidden or not. addVariable and
        // ensureFirstEditableVariableHasFocus read this flag.
        variable.setMadeVisibleThoughHidden(show);
    }
    
//  ===================================================================================
    /**
    * Method that returns true if their are visible variables that are not hidden
    * @returns true if there are visible variables that are not hidden, otherwise false
    */
    public boolean hasVisibleVariables() {
        return getController().hasVisibleVariables();
    }
    /**
    * Method to configure the basic attributes of a swing JComponent.
    *
    * @param component the component to initialize
    */
    private void initializeWidgetProperties(Component component) {
        
//      set defaults for general components
        component.setForeground(LookAndFeelUtils.LABEL_COLOR1);
        component.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);
        component.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);  

        // Recurses through containers. JButton children are skipped entirely, together with
        // anything inside them, so they keep their own look. The top-level component is always
        // styled, even when it is a button.
        if (component instanceof Container) {
            
//          iterate over all of this components children
            Component[] components = ((Container)component).getComponents();

//          iterate over all the components that make up the variablePresentation
            for (int i=0; i<components.length; i++) {
                
//              is this button?
                if (components[i] instanceof JButton) {
                    continue;
                }
                
//              is this a container?
                if (components[i] instanceof Container) {
                    
//                  process this child
                    initializeWidgetProperties(components[i]);
                }
                else {
                    
//                  apply the policy for typical and advanced fonts
                    components[i].setForeground(LookAndFeelUtils.LABEL_COLOR1);
                    components[i].setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);
                    components[i].setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
                }
            }
        }
    }
    
//  =======================================================================================    
    /**
    * method that will set the status for a particular tab in the parameters panel
    * @param tab
    * @param valid
    */
    public void setErrorStatus(int tab, boolean valid, boolean scrollToError) {
        
//      is the tab contain a valid status
        if (valid) {
            
//          set the selected icon image for the appropriate tab
            getTabbedPane().setIconAt(tab, null);
            
//          is the selected tab being ajusted
            if (tab == getTabbedPane().getSelectedIndex()) {
                
//              clear out the misconfigured variable since we know that this
//              tab is now error free                
                setMisconfiguredVariable(null);
            }
        }
        else {
            
//          set the selected icon image for the appropriate tab
            getTabbedPane().setIconAt(tab, getErrorIcon());
        }
        
//      is this an erroring panel?
        if (scrollToError) {

//          now scroll the panel to the misconfigured variable            
            getSelectedScrollBar().setValue(getMisconfiguredVariableScrollPosition());
        }
    }
    
//  =======================================================================================    
    /**
    * This panel will return the scrollbar of the currently displayed parameter panel.
    * @return JScrollBar the scrollbar of the parameter panel
    */
    private JScrollBar getSelectedScrollBar() {
        
//      will hold the scroll bar to be returned
        JScrollBar selectedScrollBar = null;
    
//      which tab is selected?
        if (getTabbedPane().getSelectedIndex() == TYPICAL) {
            
//          set the scroll bar associated with this tab
            selectedScrollBar = typicalScrollPane.getVerticalScrollBar();
        }
        else 
        if (getTabbedPane().getSelectedIndex() == ADVANCED) {
            
//          set the scroll bar associated with this tab
            selectedScrollBar = advancedScrollPane.getVerticalScrollBar();
        }
    
//      return the scroll bar
        return selectedScrollBar;
    }

//  =======================================================================================    
    /**
    * Is all the information entrered into this wizard valid?
    *
    * @return boolean
    */
    public boolean isPanelValid() {
        return getController().isValid();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.jsdt.deployer.DeployerWizardPanel#applyConfiguration()
     */
    public void applyConfiguration() {
        getController().applyConfiguration();
    }

//  =======================================================================================    
    public ParameterPanelController getController() {
        return controller;
    }

//  =======================================================================================    
    private GridBagConstraints getDefaultConstraints() {
        // A new object on each call. REMAINDER width puts each added component on its own row,
        // anchored top-left with 2-pixel vertical insets.
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.weightx = 100;
        constraints.weighty = 0;
        constraints.gridx = 0;
        constraints.gridy = 0;      
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.gridheight = 1;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        constraints.insets = new Insets(2,0,2,0);
        return constraints;
        }

//  =======================================================================================    
    private Icon getErrorIcon() {
        return getMainManager().getImageIcon(ERROR_ICON);
    }
    
//  =======================================================================================    
    public boolean isTypicalTabSelected() {
        return getTabbedPane().getSelectedIndex() == TYPICAL;
    }

//  =======================================================================================    
    /**
    * Sets the selected tab to be shown.
    * 
    * @param tabNumber - the selected tab number.
    */
    public void setSelectedTab(int tabNumber) {
        
        // The controller listens for tab changes. It is detached here so a programmatic selection
        // does not trigger it, then reattached.
        getTabbedPane().removeChangeListener(getController());
    
        getTabbedPane().setSelectedIndex(tabNumber);
        
        getTabbedPane().addChangeListener(getController());
    }
    
//  =======================================================================================    
    /**
     * Gets the selected tab number.
     * 
     * @return int.
     */
    public int getSelectedTab() {
        return getTabbedPane().getSelectedIndex();
    }

//  =======================================================================================    
    /**
     * Sets the tab to a disabled state.
     * 
     * @param tabNumber - the value of the tab.
     */
    public void disableTab(int tabNumber) {
        getTabbedPane().setEnabledAt(tabNumber, false);
    }

//  =======================================================================================    
    /**
     * Sets the tab to enabled state.
     * 
     * @param tabNumber - the value of the tab.
     */
    public void enableTab(int tabNumber) {
        getTabbedPane().setEnabledAt(tabNumber, true);
    }


//  =======================================================================================    
    private Hashtable getVariablePanels() {
        if (variablePanels == null) {
            variablePanels = new Hashtable();
        }
        return variablePanels;
    }

//  =======================================================================================    
    /**
    * @param _misconfiguredVariable The misconfiguredVariable to set.
    */
    public void setMisconfiguredVariable(String _misconfiguredVariable) {
        this.misconfiguredVariable = _misconfiguredVariable;
    }
    
//  =======================================================================================    
    /**
    * @return Returns the misconfiguredVariable.
    */
    private String getMisconfiguredVariable() {
        return misconfiguredVariable;
    }
    
//  =======================================================================================    
    /**
    * This method will get the variable that is misconfigured the end result of which is the vertical 
    * scroll bar position of the variable identifier for the 
    * @return int the position in the panel
    */
    private int getMisconfiguredVariableScrollPosition() {
       
//      will hold the return
        int scrollPosition = 0;
        
//      is this misconfigured variable null?
        if (getMisconfiguredVariable() != null) {
            
//          now get the position from the component
            scrollPosition = ((JPanel) getVariablePanels().get(getMisconfiguredVariable())).getY();
        }
        
//      return the position
        return scrollPosition;
    }

//  =======================================================================================    
    protected void doEnterPanelActions() {
        
        // Tab state is refreshed before the Next button and focus are set up for this entry.
        this.getController().updateParameterPanelTabs();
        
//      set the next button to continue
        getDeployerWizardDialog().getNextButton().setText(getDeployerWizardController().getResourceString("Next >"));
        getDeployerWizardDialog().getNextButton().getAccessibleContext().setAccessibleName(getDeployerWizardDialog().getNextButton().getText());
        getDeployerWizardDialog().getNextButton().setEnabled(true); 

        ensureFirstEditableVariableHasFocus();
        getDeployerWizardDialog().getWizardComponentRegistry().registerDeployerWizardPanel(this);
        
        hideParamaterPanelForAppsNotBeingDeployed();
        
        // Must run after hideParamaterPanelForAppsNotBeingDeployed, because the choice of final
        // panel depends on navigator entry visibility, which that call sets.
        setFinalParameterPanel();
    }
    
    /**
     * This method has a very specific function.  We need to find the last available
     * parameter panel for the last available install task.
     */
    protected void setFinalParameterPanel() {

        // Get the selected tasks.
        List selectedTasks = getDeployerWizardController().getSelectedTasks();
        int numberOfSelectedTasks = selectedTasks.size();
        selectedTasks.iterator();
        
        InstallTask it = null;
        boolean found = false;

        // Find the last install task that is selected.
        for (int x = (numberOfSelectedTasks - 1); (!found && x >= 0); x--) {
            if (selectedTasks.get(x) instanceof InstallTask){
                it = (InstallTask)selectedTasks.get(x);

                Vector software = it.getGroup().getSoftware();
                int numberOfPMs = software.size();
                // Now find the last product model that is available on that install task
                for (int y = (numberOfPMs - 1); (!found && y >= 0); y--) {
                    ProductModel pm = (ProductModel)software.get(y);
                    if (getDeployerWizardDialog().getParametersPanelMapCache().containsKey(pm)){
                        // Now check if this panel entry is visible.  If it is, we've found the last one.  Update the finalParameterPanel spot
                        ParameterPanel paramPanel = (ParameterPanel)getDeployerWizardDialog().getParametersPanelMapCache().get(pm);
                        if (paramPanel != null && paramPanel.getNavigatorEntry().isVisible()){
                            getDeployerWizardDialog().setFinalParameterPanel(paramPanel);
                            found = true;
                        }
                    }
                }
            }
        }
    }
    
    /**
     * This method filters out the applications contained within a bundle that cannot be deployed because they are built
     * for an OS that is no where to be found in the group's list of operating systems.  AKA we should not
     * configure apps that aren't going to be deployed.  
     */
    @SuppressWarnings("unchecked")
    protected void hideParamaterPanelForAppsNotBeingDeployed() {
        
        Set<String> targetedOperatingSystems = null;
        
        Iterator taskerator = getDeployerWizardController().getSelectedTasks().iterator();
        
        while (taskerator.hasNext()) {
            
            Deployable dep = (Deployable) taskerator.next();
            if (dep instanceof InstallTask) {
                
                InstallTask it = (InstallTask)dep;
                targetedOperatingSystems = it.getTargetedOperatingSystems();
                
                // Now cycle through the apps and figure out if they should be configured or not.
                Iterator apps = it.getTaskSoftware().iterator();
                while (apps.hasNext()) {
                    
                    ProductModel app = (ProductModel) apps.next();
                    
                    // For each application, make sure one of it's OS's jives with one of the targetedOperatingSystems
                    // for the group.  If there is no match, we should probably not configure the hard-coded variables.
                    boolean shouldConfigure = !Collections.disjoint(targetedOperatingSystems, app.getDescription().getOperatingSystemNames());
                    
                    // Now grab the parameletersPanel and anything that is hard-coded to visible=true...to false.
                    ParameterPanel paramPanel = (ParameterPanel) getDeployerWizardDialog().getParametersPanelMapCache().get(app);
                    
                    if (paramPanel != null) {
                        // Check to see if there are no visible variables for this ParameterPanel.
                        shouldConfigure = shouldConfigure && paramPanel.hasVisibleVariables();
                        paramPanel.getNavigatorEntry().setVisible(shouldConfigure);
                    }
                }
                
            }
        }
    }
    
//  =======================================================================================    
    public void doExitPanelActions() {
        getController().getValidationInformationWindow().dismissValidationInformation();
        
        // Only the final parameter panel builds the summary and marks the parameters step complete
        // on exit. Every panel dismisses the validation window first.
        if (isFinalParameterPanel()) {
            getDeployerWizardDialog().createSummaryPanel();
            getDeployerWizardDialog().getParametersEntry().setComplete(true);
        }
    }
    
//  ===========================================================================================
    public NavigatorEntry getNavigatorEntry() {
      
        // Created once, under whatever parent entry is set at that moment. setParentEntry must
        // therefore be called before the first call here.
        if (navigatorEntry == null) {
            navigatorEntry = getDeployerWizardController().getWizardComponentFactory().createNavigatorEntry(getParentEntry(), getController().getProductModel().getDescription().getName());
            navigatorEntry.addNavigatorListener(this);
        }
        
        return navigatorEntry;
    }

//  ===========================================================================================
    private boolean isFinalParameterPanel() {
        return (this == getDeployerWizardDialog().getFinalParameterPanel());

    }
    
//  ===========================================================================================
    public String toString() {
        return getDeployable().toString() + " " + getController().getProductModel().toString() + " - ParameterPanel";
    }

    protected void setParentEntry(NavigatorEntry ne) {
        parentEntry = ne;
    }
    
    protected NavigatorEntry getParentEntry() {
        return parentEntry;
    }
    
    private Component getAdvancedFocusComponent() { 
        return advancedFocusComponent;
    }

    private Component getTypicalFocusComponent() {
        return typicalFocusComponent;
    }
    
    private void setAdvancedFocusComponent(Component component) {
        advancedFocusComponent = component;
        resetFocusComponent();
    }
    
    private void setTypicalFocusComponent(Component component) {
        typicalFocusComponent = component;
        resetFocusComponent();    
    }
    
    /**
     * Applies the focus component of the selected tab. Because both setters call this, setting the
     * other tab's component only reapplies the current tab's one.
     */
    public void resetFocusComponent() {
        if (getTabbedPane().getSelectedIndex() == TYPICAL) {
            setFocusComponent(getTypicalFocusComponent());
        } else {
            setFocusComponent(getAdvancedFocusComponent());
        }
    }
    
    public void ensureFirstEditableVariableHasFocus() {
        
        List typicalVariables = getController().getProductModel().getTypicalVariables();
        List advancedVariables = getController().getProductModel().getAdvancedVariables();

        boolean foundFirstEditableVM = false;
        // Typical variables are searched first. Advanced ones are searched only when no typical
        // variable is editable or made visible though hidden. If neither list has one, the focus
        // components stay as they were.
        for (int i=0; (!foundFirstEditableVM && i < typicalVariables.size()) ;i++) {
            VariableModel vm = (VariableModel)typicalVariables.get(i);
            if (vm.isEditable() || vm.isMadeVisibleThoughHidden())    {
                setTypicalFocusComponent(vm.getVariablePresentation().getFocusComponent());
                foundFirstEditableVM = true;
            }  
        }
        
        for (int i=0; (!foundFirstEditableVM && i < advancedVariables.size()) ;i++) {
            VariableModel vm = (VariableModel)advancedVariables.get(i);
            if (vm.isEditable() || vm.isMadeVisibleThoughHidden())    {
                setAdvancedFocusComponent(vm.getVariablePresentation().getFocusComponent());
                foundFirstEditableVM = true;
            }
        }

        // Reapplies the focus component of whichever tab is selected now.
        resetFocusComponent();
    }

    public String getContextHelpTopic(){
        return "t04";
    }
}
