/*
 * Builds and shows a modal about dialog whose body is one HTML string: the loaded solution's about
 * text, if any, followed by build ID, JVM and, with a solution, solution ID lines. The constructor
 * records once whether a solution is loaded, and that flag steers the title, the text, the metrics
 * and whether the about-screen image appears on the left. The text, title, metrics and JVM strings
 * are each built on first request and cached in their fields. Clicking the OK button hides and
 * disposes the dialog and resets focus.
 */
package com.ibm.jsdt.main;

import com.ibm.jsdt.common.MultiLineLabel;
import com.ibm.jsdt.deployer.DeployerWizardDialog;
import com.ibm.jsdt.deployer.LookAndFeelUtils;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.plaf.BorderUIResource;

/**
 * Modal dialog showing the about text together with build, JVM and solution information.
 *
 */
public class HelpAboutWindow extends JDialog implements ActionListener, SwingConstants
{

   private static final String copyright = "(C) Copyright IBM Corporation 1999, 2005. ";
    
   /** Label containing the about screen image */
   private JLabel helpIconLabel;

   /** Button used to dismiss the window */
   private JButton helpButton;

   /** Panel containing the OK button */
   private JPanel helpOKPanel;

   /**
    * Holds the about-screen image; created only when a solution is loaded and has an about screen.
    */
   private JPanel helpIconPanel;

   /** Label for displaying the help text */
   private MultiLineLabel helpTextLabel;

   /** Explicitly set size of the window */
   private final static int thewidth = 600;
   private final static int theheight = 400;

   /**
    * Cached JVM description; null until getJvmInformation first runs.
    */
   private String jvmInformation;

   /**
    * Cached strings; each stays null until its getter first builds it, and later calls return the
    * same value.
    */
   private String helpAboutTitle;
   private String helpAboutText;
   private String helpAboutMetrics;

   /** Reference to the MainManager */
   private MainManager mgr;

   /**
    * Set once in the constructor; the no-argument constructor leaves it false and builds no
    * content.
    */
   private boolean solutionLoaded = false;

   public HelpAboutWindow()
   {
   }

   /**
    * Constructor starts up the window
    */
   public HelpAboutWindow(JFrame parent)
   {
      super(parent, true);
      this.mgr = MainManager.getMainManager();
      // A null suite means no solution is loaded; this must be set before the title and text below
      // are built, since both read it.
      solutionLoaded = (mgr.getSuite() != null);

      setTitle(getHelpAboutTitle());

 	  setBackground(LookAndFeelUtils.WIZARD_SECONDARY_BACKGROUND);
      helpButton = new JButton(mgr.getResourceString("Ok"));
      helpOKPanel = new JPanel(new FlowLayout());
      helpOKPanel.setBackground(LookAndFeelUtils.WIZARD_SECONDARY_BACKGROUND);
      helpOKPanel.add(helpButton);

      helpTextLabel = new MultiLineLabel(getHelpAboutText());
      helpTextLabel.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);

      JScrollPane jsp = new JScrollPane();
      jsp.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);
      jsp.getAccessibleContext().setAccessibleName(getTitle());
      DesktopUtilities.updateScrollBarSizes(jsp);
      jsp.setViewportView(helpTextLabel);
      jsp.getViewport().add(helpTextLabel);
      jsp.setBorder(BorderUIResource.getBlackLineBorderUIResource());

      jsp.getViewport().setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);

      // Wraps the HTML text at 560 pixels, 40 pixels narrower than the 600-pixel dialog.
      helpTextLabel.setPreferredWidth(thewidth - 40);

      getContentPane().setBackground(LookAndFeelUtils.WIZARD_SECONDARY_BACKGROUND);
      getContentPane().setLayout(new BorderLayout());
      getContentPane().add(jsp, BorderLayout.CENTER);
      getContentPane().add(helpOKPanel, BorderLayout.SOUTH);
      // The image panel goes in the west region only when a solution is loaded and its resource
      // manager returns an about screen; otherwise struts give a 5-pixel top margin and 10-pixel
      // side margins around the text.
      if(isSolutionLoaded() && getResourceManager().getAboutScreen() != null){
          ImageIcon ii = new ImageIcon(getResourceManager().getAboutScreen());
          ii.getAccessibleContext().setAccessibleName(getResourceManager().getResourceString("acc18"));
          ii.getAccessibleContext().setAccessibleDescription(getResourceManager().getResourceString("acc19", getTitle()));
          ii.setDescription(getResourceManager().getResourceString("acc19", getTitle()));
          helpIconLabel = new JLabel(ii);
          helpIconLabel.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);
          helpIconPanel = new JPanel(new BorderLayout());
          helpIconPanel.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);
          helpIconPanel.add(helpIconLabel, BorderLayout.CENTER);
          helpIconPanel.setBorder(BorderUIResource.getBlackLineBorderUIResource());
          getContentPane().add(helpIconPanel, BorderLayout.WEST);
      }
      else {
          getContentPane().add(Box.createVerticalStrut(5), BorderLayout.NORTH);
          getContentPane().add(Box.createHorizontalStrut(10), BorderLayout.WEST);
          getContentPane().add(Box.createHorizontalStrut(10), BorderLayout.EAST);
      }

      this.setResizable(false);

      helpButton.addActionListener(this);

      // The location is computed from the fixed 600 by 400 size, not the packed size; on a 1280 by
      // 1024 screen the origin is (340, 312).
      Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
      Dimension preferredDimension = new Dimension(thewidth, theheight);
      this.setLocation(
         (dimension.width - preferredDimension.width) / 2, (dimension.height - preferredDimension.height) / 2);
      // pack() lays out the children, then setSize replaces the packed size with the fixed one.
      super.pack();
      setSize(preferredDimension);
  	  ((DeployerWizardDialog)parent).getWizardComponentRegistry().registerPopupWindow(this);
      // The registration above casts the parent, so it must be a DeployerWizardDialog; because the
      // dialog is modal, show() blocks here until the OK button disposes it.
      show();
   }

   /**
    *  Builds the Help text
    *  @return The help text
    */
  private String getHelpAboutText()
   {
       // Built once: the about text with any trailing </html> removed and three line breaks added,
       // then an opening <html> ensured, the metrics appended and the document closed with
       // <br></html>.
       if (helpAboutText == null){
           //This includes the suite about text...
        if( isSolutionLoaded() ){
            // May return null; ensureStartingHtmlTag below turns null into "<html>".
            helpAboutText = getResourceManager().getAboutHelpText();
            // Null or empty text gets no separating breaks, so the metrics follow the opening tag
            // directly.
            if(helpAboutText != null && !helpAboutText.equals("")){
                //if it already ends with an html tag then remove it first
                helpAboutText = ensureNoEndingHtmlTag(helpAboutText);
                //Put some breathing room between the text and the metrics
                helpAboutText = helpAboutText + "<br><br><br>";
            }
        }
        else {
            // Without a solution the body holds only the metrics lines.
            helpAboutText = "";
        }

        //if the helpAboutText does not start with <html>, add one
        helpAboutText = ensureStartingHtmlTag(helpAboutText);
        //Now append the metrics...
        helpAboutText = helpAboutText + getHelpAboutMetrics();
        helpAboutText = helpAboutText + "<br></html>";
       }
      return helpAboutText;
   }

   /**
    * Joins each label and value with three non-breaking spaces and the lines with <br>: Build ID,
    * then JVM, then Solution ID with the solution title only when a solution is loaded. There is
    * no trailing <br>; getHelpAboutText adds it.
    */
   private String getHelpAboutMetrics(){
       if (helpAboutMetrics == null){
          String spacer = "&nbsp;&nbsp;&nbsp;";
            StringBuffer metricsSb = new StringBuffer();
            metricsSb.append(getResourceManager().getResourceString("Build ID"));
            metricsSb.append(spacer);
            metricsSb.append(getMainManager().getBuildPropertiesAccessor().getBuildId());
            metricsSb.append("<br>");
            metricsSb.append(getResourceManager().getResourceString("JVM"));
            metricsSb.append(spacer);
            metricsSb.append(getJvmInformation());
            if( isSolutionLoaded() ){
                metricsSb.append("<br>");
                metricsSb.append(getResourceManager().getResourceString("Solution ID"));
                metricsSb.append(spacer);
                metricsSb.append(getResourceManager().getTitle());
            }
            helpAboutMetrics = metricsSb.toString();
       }
       return helpAboutMetrics;
   }

   /**
    * Uses the solution's title when one is loaded, otherwise the deployer title resource; the
    * constructor passes it to setTitle, and the scroll pane's accessible name reads it back.
    */
   private String getHelpAboutTitle(){
       if ( helpAboutTitle == null ){
            if( isSolutionLoaded() ){
                helpAboutTitle = getResourceManager().getTitle();
            }
            else{
                helpAboutTitle = getMainManager().getResourceString("Deployer Title");
            }
       }
       return helpAboutTitle;
   }

   /**
    * When java.fullversion is not set, falls back to java.vendor and java.version joined by a
    * space.
    */
   private String getJvmInformation(){
       if ( jvmInformation == null ){
           //Prefer java.fullversion when it is available
           jvmInformation = System.getProperty("java.fullversion");
           if(jvmInformation == null){
               //Otherwise combine java.vendor and java.version
             jvmInformation = System.getProperty("java.vendor");
             jvmInformation = jvmInformation + " " +System.getProperty("java.version");
           }
       }
       return jvmInformation;
   }

  /**
   * Null becomes "" and then "<html>". Text starting with "<" is kept only when its first tag's
   * contents equal html ignoring case: "<HTML>x" is unchanged and "<b>x" becomes "<html><b>x". For
   * "<b" with no ">", indexOf returns -1, substring throws, and the catch adds the tag. Any other
   * text gets "<html>" prepended.
   */
  private String ensureStartingHtmlTag(String text){
      String lt = "<";
      String gt = ">";
      String html = "html";

      if(text == null){
          text = "";
      }
      if(text.startsWith(lt)){
          try{
            String bracketContents = text.substring(text.indexOf(lt)+1, text.indexOf(gt));
              if(!bracketContents.equalsIgnoreCase(html)){
                //if it starts with lt but not html then add the html tag first
                text = lt+html+gt+text;
              }
          }catch(Exception ex){
              //index out of bounds - happens when there is no > after the <
              text = lt+html+gt+text;
          }
      }
      else{
          text = lt+html+gt+text;
      }
      return text;
  }

    /**
     * Strips the final closing tag only when the text from the last "</" to the end is exactly
     * </html> ignoring case: "a</b></HTML>" becomes "a</b>", but "a</html> " with a trailing space
     * is left alone. With no "</", lastIndexOf gives -1, substring throws, and the text comes back
     * unchanged.
     */
    private String ensureNoEndingHtmlTag(String text){
        try{
            String bracketContents = text.substring(text.lastIndexOf("</"));
            if( bracketContents.equalsIgnoreCase( "</html>" ) ){
                text = text.substring(0,text.lastIndexOf("</"));
            }
        }catch(Exception ex){
            //do nothing - not html
        }
        return text;
    }

    /**
    * Handle the button clicks
	*/
   public void actionPerformed(ActionEvent ae)
   {
      Object source = ae.getSource();
      // Only the OK button is registered with this listener; disposing ends the modal show() in
      // the constructor, and focus is then reset through JSDTFocusManager.
      if (source.equals(helpButton))
      {
         this.setVisible(false);
         this.dispose();
         JSDTFocusManager.resetFocus();
      }
   }

   private boolean isSolutionLoaded(){
       return solutionLoaded;
   }

   private MainManager getMainManager(){
       return mgr;
   }

   /**
    * Looked up through the manager on each call rather than cached.
    */
   private ResourceManager getResourceManager(){
       return getMainManager().getResourceManager();
    }
}
