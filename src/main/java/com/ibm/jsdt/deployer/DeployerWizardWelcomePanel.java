package com.ibm.jsdt.deployer;

import com.ibm.jsdt.common.FlowDownLayout;
import com.ibm.jsdt.common.MultiLineLabel;
import com.ibm.jsdt.common.ResourceStringManager;
import com.ibm.jsdt.deployer.navigator.NavigatorEntry;
import com.ibm.jsdt.main.MainManager;

import java.awt.BorderLayout;
import java.awt.Container;
import java.util.Locale;
import java.util.MissingResourceException;

import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Panel to display information and a welcome screen for the wizard.
 */

public class DeployerWizardWelcomePanel extends DeployerWizardPanel {

  private static final String copyright = "(C) Copyright Example Vendor 2005, 2006. "; //$NON-NLS-1$ 

  // text in bold, html tags
  final static String HTML_CENTER_BOLD_START = "<center><B>";//$NON-NLS-1$ 
  
  final static String HTML_CENTER_BOLD_END = "</B></center>";//$NON-NLS-1$

  /** String title for this panel */
  private String welcomeTitleText;
  /** String body text for this panel */
  private String welcomeText;

  /** Image label for this panel */
  private JLabel imageLabel;

  /** Scroll pane for the welcome text */
  private JScrollPane scrollPane;

  private String defaultImage = "WelcomeImage.gif";//$NON-NLS-1$

  private MultiLineLabel welcomeDescription;

  private MultiLineLabel welcomeLabel;

  private Container textContainer;

  private Container innerContainer;
  
  /**
   * Constructor sets up text field and scroll pane
   * 
   * @param controller
   *          The controller associated with this panel
   */
  public DeployerWizardWelcomePanel(DeployerWizardController controller) {
    // call super
    super(controller);

    // The panel is built here, so the title and body text are fixed now. Both labels are cached,
    // so later calls to the setters do not change what is shown.
    constructPanel();

  }

  /**
   * Create GUI objects and add them to this panel
   */
  private void constructPanel() {

    DeployerWizardController deployerWizardController = getDeployerWizardController();

    // With a solution file, strings from the solution's resource bundle take precedence. An empty
    // string means the solution does not supply one, and the default strings are used instead.
    if (deployerWizardController.isSolutionFileSpecified()) {

      String solutionSpecificWelcomeTitle = getResourceString("welcomeScreenTitle", Locale.getDefault()); //$NON-NLS-1$
      String solutionSpecificWelcomeText = getResourceString("welcomeScreenText", Locale.getDefault()); //$NON-NLS-1$

      setWelcomeTitleText(solutionSpecificWelcomeTitle.equals("") ? //$NON-NLS-1$
      getResourceString("Deployer Wizard Welcome") : //$NON-NLS-1$
            solutionSpecificWelcomeTitle);

      if (solutionSpecificWelcomeText.equals("")) { //$NON-NLS-1$

        // The fallback body text depends on whether the solution is local host only. Both variants
        // take the suite title as their argument.
        setWelcomeText(!deployerWizardController.isSolutionLocalHostOnly() ?
          deployerWizardController.getResourceString(
							"Default Deployer Wizard Welcome Text Unspecified",
							deployerWizardController.getMainManager().getSuite().getTitle()) :
          deployerWizardController.getResourceString(
                  "Default Deployer Wizard Welcome Text Unspecified LocalHost Only",
                  deployerWizardController.getMainManager().getSuite().getTitle()));
      }
      else {
        setWelcomeText(solutionSpecificWelcomeText);
      }
    }
    else {
      setWelcomeTitleText(getResourceString("Deployer Wizard Welcome")); //$NON-NLS-1$
      setWelcomeText(getResourceString("Deployer Wizard Welcome Text")); //$NON-NLS-1$
    }

    // The scroll pane is the only component and is added without a constraint, so it fills the
    // centre of this panel.
    setLayout(new BorderLayout());
    setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);

    // scroll pane
    scrollPane = new JScrollPane();
    // Adding to the viewport makes the text container the scrolled view.
    scrollPane.getViewport().add(
        getTextContainer());

    add(scrollPane);
  }

  /**
   * This will create a set of Containers within one another
   * 
   * @return the container that is now loaded with text
   */
  private Container getTextContainer() {
    // Built once and cached, so repeated calls return the same container.
    if (textContainer == null) {
      textContainer = new JPanel(new FlowDownLayout());
      textContainer.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);
      //Account for scroll bar and insets
      int width = LookAndFeelUtils.WIZARD_PRIMARY_PANEL_SIZE.width - 60;
      innerContainer = Box.createVerticalBox();
      // This strut sets the width of the vertical box. With a 600-pixel primary panel it is 540
      // pixels wide.
      innerContainer.add(Box.createHorizontalStrut(width));
      innerContainer.add(getTitle());
      // A 15-pixel gap separates the title from the body text.
      innerContainer.add(Box.createVerticalStrut(15));
      innerContainer.add(getMainText());
      textContainer.add(innerContainer);
      // A 15-pixel horizontal strut follows the text box in the flow-down layout.
      textContainer.add(Box.createHorizontalStrut(15));
    }
    return textContainer;
  }

  /**
   * This will create and get the title label
   */
  private MultiLineLabel getTitle() {
    // Created once; later calls return the same label.
    if (welcomeLabel == null) {
      String title = getWelcomeTitle();
      welcomeLabel = new MultiLineLabel(title);
      welcomeLabel.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);
      welcomeLabel.setFont(LookAndFeelUtils.WIZARD_LARGE_BOLD_FONT);
      welcomeLabel.setForeground(LookAndFeelUtils.WIZARD_HEADER_TITLE_TEXT_COLOR);
      welcomeLabel.setEditable(false);
    }
    return welcomeLabel;
  }

  /**
   * This will create and get the label containing the main text.
   */
  private MultiLineLabel getMainText() {
    // Created once; later calls return the same label.
    if (welcomeDescription == null) {
      String title = getWelcomeText();
      welcomeDescription = new MultiLineLabel(title);
      welcomeDescription.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);
      welcomeDescription.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
      welcomeDescription.setForeground(LookAndFeelUtils.LABEL_COLOR1);
      welcomeDescription.setEditable(false);
    }
    return welcomeDescription;

  }

  /**
   * This method will format the welcome title text in centered html, bold
   * if bold fonts are in use.
   */
  private String getWelcomeTitle() {
    // The title is always wrapped in center tags. Bold tags are added only when the look and feel
    // uses bold. For example, "Welcome" becomes "<center><B>Welcome</B></center>".
    boolean useBold = LookAndFeelUtils.useBold();
    StringBuffer buffer = new StringBuffer();

    // get title
    if (useBold) {
      buffer.append(HTML_CENTER_BOLD_START);
    }
    else {
      buffer.append("<center>"); //$NON-NLS-1$
    }
    buffer.append(getWelcomeTitleText());
    if (useBold) {
      buffer.append(HTML_CENTER_BOLD_END);
    }
    else {
      buffer.append("</center>"); //$NON-NLS-1$
    }

    return buffer.toString();
  }

  /*
   * (non-Javadoc)
   * @see com.ibm.jsdt.deployer.DeployerWizardPanel#isPanelValid()
   */

  public boolean isPanelValid() {
    // There is nothing to enter on this panel, so it is always valid.
    return true;
  }

  /*
   * (non-Javadoc)
   * @see com.ibm.jsdt.deployer.DeployerWizardPanel#applyConfiguration()
   */

  public void applyConfiguration() {
  // empty method
  }

  /*
   * (non-Javadoc)
   * @see com.ibm.jsdt.deployer.DeployerWizardPanel#updateValidity()
   */

  protected void updateValidity() {
  // empty method
  }

  /**
   * Show the welcome image and set up the wizard buttons. Overrides doEnterPanelActions() in DeployerWizardPanel
   */

  public void doEnterPanelActions() {
    // This is the first panel, so the top panel is hidden and Back is disabled. Next is enabled
    // only when a solution file was specified, so without one the wizard cannot advance.
    getDeployerWizardDialog().showWelcomeImage();
    // disable the back button as we shouldn't be able to go to anything before
    // the welcome screen.
    getDeployerWizardDialog().getBackButton().setEnabled(false);
    //hide the top panel
    getDeployerWizardDialog().getTopPanel().setVisible(false);
    // rename main button to Next
    getDeployerWizardDialog().getNextButton().setText(
        getDeployerWizardController().getResourceString("Next >")); //$NON-NLS-1$
    getDeployerWizardDialog().getNextButton().getAccessibleContext().setAccessibleName(
        getDeployerWizardDialog().getNextButton().getText());
    //only enable the next button if a solution file was specified
    getDeployerWizardDialog().getNextButton().setEnabled(getDeployerWizardController().isSolutionFileSpecified());
  }

  /**
   * Re-enable the back button since it was disabled in enter actions
   * Overrides doExitPanelActions() in DeployerWizardPanel 
   */
  public void doExitPanelActions() {
    // This undoes the enter actions and then shows the navigator. Task configuration panels are
    // added before the summary panel is created.
    getDeployerWizardDialog().getBackButton().setEnabled(true);
    // show the top panel
    getDeployerWizardDialog().getTopPanel().setVisible(true);
    // show the navigator
    getDeployerWizardDialog().showNavigator();
    // add the task config panels to the wizard
    getDeployerWizardDialog().addTaskConfigPanelsToWizard();
    getDeployerWizardDialog().createSummaryPanel();
  }

  /*
   * (non-Javadoc)
   * @see com.ibm.jsdt.deployer.DeployerWizardPanel#getNavigatorEntry()
   */

  public NavigatorEntry getNavigatorEntry() {

    // The entry is created once, registered with this panel as its listener, and marked active
    // because this is the first panel.
    if (navigatorEntry == null) {
      navigatorEntry = getDeployerWizardController().getWizardComponentFactory().createTopLevelNavigatorEntry(
          getDeployerWizardDialog().getNavigatorPanel(), getDeployerWizardController().getResourceString("Welcome")); //$NON-NLS-1$
      // add this as a listener for clicks on this entry
      navigatorEntry.addNavigatorListener(this);
      navigatorEntry.setActive(true);
    }

    return navigatorEntry;
  }

  /**
   * Utility method convenience to fetch resource strings which may be solution-specific.
   * 
   * @param stringName
   *          name of string to fetch
   * @param loc
   *          locale of String
   * @throws MissingResourceException
   *           if resource is not found
   * @return value of string
   */
  protected String getResourceString(String stringName, Locale loc) throws MissingResourceException {
    // The lookup uses the bundle named by the deployer model, so the strings are
    // solution-specific. It may throw MissingResourceException.
    return ResourceStringManager.getResourceString(stringName, getDeployerWizardController().getDeployerManager()
        .getDeployerModel().getRBName(), loc);
  } // getResourceString

  /**
   * Utility method convenience to only fetch default resource strings
   * 
   * @param stringName
   *          name of string to fetch
   * @return value of string
   */
  private String getResourceString(String stringName) {
    // Default strings come from the controller's resources, not the solution bundle.
    return getDeployerWizardController().getResourceString(stringName);
  } // getResourceString

  /**
   * @return Returns the welcomeText.
   */
  public String getWelcomeText() {
    return welcomeText;
  }

  /**
   * @param text
   *          The welcomeText to set.
   */
  public void setWelcomeText(String text) {
    // The text must not be null, because equals is called on it. An empty string is replaced by
    // the default welcome text.
    welcomeText = text;
    if (welcomeText.equals("")) //$NON-NLS-1$
    {
      welcomeText = getDeployerWizardController().getResourceString("Default Deployer Wizard Welcome Text"); //$NON-NLS-1$
    }
  }

  /**
   * @return Returns the welcomeTitleText.
   */
  public String getWelcomeTitleText() {
    return welcomeTitleText;
  }

  /**
   * @param titleText
   *          The welcomeTitleText to set.
   */
  public void setWelcomeTitleText(String titleText) {
    welcomeTitleText = titleText;
    // The title must not be null. An empty string is replaced by the default welcome title.
    if (welcomeTitleText.equals("")) //$NON-NLS-1$
    {
      welcomeTitleText = getDeployerWizardController().getResourceString("Default Deployer Wizard Welcome Title"); //$NON-NLS-1$
    }
  }

  /**
   * Each call creates a new label and replaces imageLabel. When the solution names an image, that
   * resource value is used as the icon's file name and as its accessible name. Otherwise the
   * default image is used.
   */
  JLabel getImageLabel() {

    imageLabel = new JLabel();

    if (getDeployerWizardController().isSolutionFileSpecified()) {
      String image = getResourceString("welcome_screen_image", Locale.getDefault()); //$NON-NLS-1$
      if (image != null && image.length() > 0) {
        imageLabel.setIcon(new ImageIcon(getResourceString("welcome_screen_image", Locale.getDefault()))); //$NON-NLS-1$
        imageLabel.getAccessibleContext().setAccessibleName(
            getResourceString("welcome_screen_image", Locale.getDefault())); //$NON-NLS-1$
      }
      else {
        imageLabel.setIcon(MainManager.getMainManager().getImageIcon(defaultImage));
        imageLabel.getAccessibleContext().setAccessibleName(defaultImage);
      }

    }
    else {
      imageLabel.setIcon(MainManager.getMainManager().getImageIcon(defaultImage));
      imageLabel.getAccessibleContext().setAccessibleName(defaultImage);
    }

    return imageLabel;

  }

  public String getContextHelpTopic() {
    return "t01"; //$NON-NLS-1$
  }
}
