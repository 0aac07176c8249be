package com.ibm.jsdt.deployer;

import com.ibm.jsdt.main.AbstractLicenseDialog;
import com.ibm.jsdt.productdef.ProductDescription;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Set;

import javax.swing.JDialog;
import javax.swing.JFrame;

/**
 * This is a class which displays the license text associated with this
 * workstation's deployment.
 * 
 * If the License text is the empty string, no text is displayed.  If the
 * user does not accept the license, the deployment is cancelled.
 */
public class DeployerLicenseDialog extends AbstractLicenseDialog implements ActionListener { 

   private final static String copyright =
      "(C) Copyright IBM Corporation 2003 ,2007. ";
   private DeployerManager deployerManager;
   private java.util.Vector groups;


   /**
    * Constructs the license dialog for the given groups.
    * @param dm The DeployerManager that owns this dialog.
    * @param _groups The set of Groups that need installing.
    */
   public DeployerLicenseDialog(DeployerManager dm, java.util.Vector _groups) {
      super(dm.getMainManager());
      groups = _groups;
      deployerManager = dm;

      // Must run after groups is assigned, because getLicenseText reads getGroups(); it also sets
      // showLicenseDialog.
      txt = getLicenseText();
      panel = new LicensePanel(this);
      panel.getAccessibleContext().setAccessibleName(licenseName);

      // The third argument makes the dialog modal.
      dialog = new JDialog(getFrame(), licenseName, true);
      dialog.getRootPane();

      dialog.getContentPane().add(panel, "Center");   
   } 


   /**
    * Invoked when an action occurs. The command is "AGREE",
    * "DISAGREE" or "PrintButton".
    */
   public void actionPerformed(ActionEvent e) {

      String action = e.getActionCommand();

      // Acceptance code 0 is what DeployerManager.showLicenseDialog reads as agreement; any other
      // code counts as refusal.
      if (action.equals("AGREE")) {
         // The user agreed, mark every group as accepted and close the dialog
         java.util.Enumeration enummy = getGroups().elements();
         while (enummy.hasMoreElements()) {
            com.ibm.jsdt.splitpane.SerializedGroup group = 
               (com.ibm.jsdt.splitpane.SerializedGroup)enummy.nextElement();
            group.setLicenseAgreement(true);
         }

         destroylicenseDialog();

         setAcceptanceCode(0);
      }

      // Every group is marked as not accepted, and acceptance code 1 is recorded.
      if (action.equals("DISAGREE")) {
         // The user declined, mark every group as not accepted and close the dialog
         java.util.Enumeration enummy = getGroups().elements();
         while (enummy.hasMoreElements()) {
            com.ibm.jsdt.splitpane.SerializedGroup group = (com.ibm.jsdt.splitpane.SerializedGroup)
               enummy.nextElement();
            group.setLicenseAgreement(false);
         }

         destroylicenseDialog();

         setAcceptanceCode(1);
      } 

      if (action.equals("PrintButton")) {
         new com.ibm.jsdt.common.HtmlPrinter(textArea.getText(), 10).print();
      }

   }


   /**
    * Returns the License Text
    * @return String
    */
   protected String getLicenseText() {
      // A suite-wide license takes precedence; per-product licenses are collected only when it is
      // null or empty.
      String licenseTxt = mgr.getSuiteLicense();

      if ((licenseTxt == null) || ( licenseTxt.equals("")) ) {

         // A LinkedHashSet keeps a description shared by several groups only once, in first-seen
         // order, so its license is not repeated.
         Set descriptions = new java.util.LinkedHashSet();
         Enumeration enummy = getGroups().elements();
         while (enummy.hasMoreElements()) {
            com.ibm.jsdt.splitpane.SerializedGroup group = 
               (com.ibm.jsdt.splitpane.SerializedGroup) enummy.nextElement();
            descriptions.addAll(group.getSoftwareDescriptionSet());
         }

         StringBuffer licenseBuffer = new StringBuffer();

         Iterator productDescriptionIter = descriptions.iterator();

         while (productDescriptionIter.hasNext()) {

            ProductDescription pd = (ProductDescription) productDescriptionIter.next();

            String tmp = pd.getLicense();
            // Text with no '<' is treated as plain text, so newlines become breaks ("A\nB" becomes
            // "A<br>B"). Text containing any '<' is taken as HTML and left as is.
            if(tmp != null && tmp.indexOf('<') == -1)
                tmp = tmp.replaceAll("\n", "<br>");  //license is raw text, insert break-char

            // Products with a null or empty license add nothing, not even a heading.
            if ( (tmp != null) && ( !tmp.equals("")) ) {
               licenseBuffer.append("<b>"+pd.getName()+"</b>" + "<br>");
               licenseBuffer.append(tmp);
               licenseBuffer.append("<br><br>");
            }

         }

         // licenseTxt is null or "" here. trim() strips only whitespace, so the trailing
         // "<br><br>" stays.
         licenseTxt = (licenseTxt == null ? "" : licenseTxt) + licenseBuffer.toString().trim();
      } else {
        if(licenseTxt.indexOf('<') == -1)
            licenseTxt = licenseTxt.replaceAll("\n", "<br>");  //license is raw text, insert break-char
      }

      // Empty text leaves showLicenseDialog false, so no dialog is needed.
      showLicenseDialog = ( (licenseTxt != null) && ( !licenseTxt.equals("")) );

      return licenseTxt;
   }


   /**
    * Returns the Application Frame
    * @return JFrame
    */
   protected JFrame getFrame() {
      return deployerManager.getDeployerWizardController().getDialog();
   }


   /**
    * @return   groups
    */
   protected java.util.Vector getGroups() {
      return groups;
   }


   /**
    * Used by the DeployerManager to display the License.
    */
   public void displayLicense() {
      setVisible();
   }

}
