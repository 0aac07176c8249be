package com.ibm.jsdt.ismp.wizard.panels;

import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.installshield.wizard.OptionsTemplateEntry;
import com.installshield.wizard.WizardBeanEvent;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.Hashtable;

/**
 * This panel is used to present the licenses to the user.
 * <code>ActionListener</code>s are registered for the
 * Back and Next buttons so that the users can step through each of the
 * licenses included in this installation one license at a time.
 * Each license file is read using the encoding configured for its locale,
 * without adding spaces around line feeds.
 */
public class CustomLicensePanel extends com.installshield.wizardx.panels.ApprovalPanel implements java.awt.event.ActionListener {

    private final static String copyright1 = "Licensed Materials - Property of Example Corp. 5724-A57 5724-J10";
	private final static String copyright2 = "(C) Copyright Example Corp 2003, 2005. All Rights Reserved.";
	private final static String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    /**
     * Static, so every instance of this panel shares one position. The position also survives
     * leaving and re-entering the panel, so the user comes back to the license last shown.
     */
    private static int licenseCtr = 0; //this variable keeps track of the currently displayed license if multiple licenses have been defined.
    /**
     * Static like licenseCtr. It is true while this panel, rather than ISMP, listens to the Back
     * and Next buttons.
     */
    private static boolean actionListenersInitialized = false;
	private com.installshield.wizard.awt.AWTWizardUI.NavigationController navigationController;
    private String licenseFiles = "";
    private String[] licenseFileList;
    private String[] licenseFileCache;
    private String licenseFileLocaleList = "";
    private String defaultLanguage = "";
    private String brazilianPortugueseEncoding = "";
    private String czechEncoding = "";
    private String englishEncoding = "";
    private String frenchEncoding = "";
    private String germanEncoding = "";
    private String italianEncoding = "";
    private String japaneseEncoding = "";
    private String koreanEncoding = "";
    private String polishEncoding = "";
    private String simplifiedChineseEncoding = "";
    private String spanishEncoding = "";
    private String traditionalChineseEncoding = "";
    private String turkishEncoding = "";
    private Hashtable localeMap = null;
    private static final String HTML_BREAK = "<br>";

    public CustomLicensePanel() {
        setShowBorder(true);
        setDescription("$L(com.installshield.product.i18n.ProductResources, LicensePanel.description)");
        setApproveCaption("$L(com.installshield.product.i18n.ProductResources, LicensePanel.approval)");
        setDisapproveCaption("$L(com.installshield.product.i18n.ProductResources, LicensePanel.disapproval)");
        setTitle("$L(com.installshield.product.i18n.ProductResources, LicensePanel.title)");
    }
    
        /**
         * Description inherited from WizardBean.
         * @param wbs com.installshield.wizard.WizardBuilderSupport
         */
        public void build(com.installshield.wizard.WizardBuilderSupport wbs) {
            // Adds the resource bundle and GenericUtils to the installer, so that resolveString
            // and the license list parsing work at run time. A failure is logged and the build
            // goes on.
            super.build(wbs);
            try {
                wbs.putResourceBundles("com.installshield.product.i18n.ProductResources");
                wbs.putClass("com.ibm.jsdt.ismp.utils.GenericUtils");
            } catch (IOException e) {
                wbs.logEvent(this,"err", e);
            }
        }

       /**
        * Returns the text of the current license. The reading is done in a synchronized method.
        *
        * @return String
        * @see CustomLicensePanel#synchGetTextImpl
        */
    protected String getTextImpl() {
        // Synchronized so that reading a file and filling its cache slot for the current
        // licenseCtr cannot interleave with another call.
        return synchGetTextImpl();
    }

    /**
     * This method reads the license content of the current license file, using the encoding of its locale.
     * The content is cached after the first read.
     *
     * @return String
     */
    private synchronized String synchGetTextImpl() {
        StringBuffer buffer = new StringBuffer();
        String s = "";
        String s2 = "";
        // A null slot means this file has not been read successfully yet. A failed read leaves the
        // slot null, so the file is tried again on the next call.
        if(getLicenseFileCache()[licenseCtr] == null) {
            //read the file using the encoding configured for the locale of this license
            setProperFileEncoding(getLicenseFileList()[licenseCtr]);
            try {
                FileInputStream fis = new FileInputStream(getLicenseFileList()[licenseCtr]);
                InputStreamReader isr = new InputStreamReader(fis, getFileEncoding());
                BufferedReader br = new BufferedReader (isr);
                while(( s = br.readLine()) != null) {
                    // readLine strips line terminators, so each line, including the last, gets the
                    // platform separator back and nothing else.
                    buffer.append(s + System.getProperty("line.separator"));
                }
                br.close();
                s2 = buffer.toString();
                getLicenseFileCache()[licenseCtr] = s2;
            } catch (IOException ioe) {
                String message = resolveString("$L(RuntimeInstallerResourcesNLS,ErrorReadingLicenseFile," + getLicenseFileList()[licenseCtr] + ")");
                // The error text is shown in place of the license, with two HTML breaks before the
                // exception text.
                s2 = message + HTML_BREAK + HTML_BREAK + ioe.toString();
                setNavigationOptions(4);
                if(getNavigationController() != null) {
                    // Both buttons are hidden, so the user cannot step past a license that could
                    // not be read.
                    getNavigationController().next().setVisible(false);
                    getNavigationController().back().setVisible(false);
                }
                logEvent(this,"err", ioe);
            }
        } else {
            s2 = getLicenseFileCache()[licenseCtr];
        }
        return s2;
    }

        private void setProperFileEncoding(String file){
            GenericUtils generic = new GenericUtils();
            // The locale list is resolved and parsed on every call. Its entry at licenseCtr must
            // be the locale of the file at the same index in the license file list.
            String[] licenseLocaleList = generic.convertLauncherLicenseFilesToArray(resolveString(getLicenseFileLocaleList()));
            setEncoding(licenseLocaleList[licenseCtr]);
        }

    private String[] getLicenseFileList() {
        // The list is parsed once. Later changes to licenseFiles do not change it, so licenseFiles
        // must already be resolved before the first call.
        if(licenseFileList == null) {
            GenericUtils generic = new GenericUtils();
            licenseFileList = generic.convertLauncherLicenseFilesToArray(getLicenseFiles());
        }
        return licenseFileList;
    }

    private String[] getLicenseFileCache() {
        if(licenseFileCache == null) {
            // One slot per license file, indexed the same as the file list.
            licenseFileCache = new String[getLicenseFileList().length];
        }
        return licenseFileCache;
    }

    /**
     * This method gets the value of the
     * <code>licenseFiles</code> property. This property tells this panel the location of all the
     * license files required for this install.
     *
     * @return String
     * @see #setLicenseFiles(String)
     */
    public String getLicenseFiles() {
        return licenseFiles;
    }

    /**
     * This method sets the value of the
     * <code>licenseFiles</code> property. This property tells this panel the location of all the
     * license files required for this install.
     *
     * @param licenseFiles
     * @see #getLicenseFiles()
     */
    public void setLicenseFiles(String licenseFiles) {
        this.licenseFiles = licenseFiles;
    }

    /**
     * This method sets the value of the
     * <code>licenseFileLocaleList</code> property. This property tells this panel which locale is
     * captured in each part of the licenseFiles property.
     * This list is parsed in parallel with the licenseFiles property.
     *
     * @param licenseFileLocaleList
     * @see #getLicenseFileLocaleList()
     */
    public void setLicenseFileLocaleList(String licenseFileLocaleList) {
        this.licenseFileLocaleList = licenseFileLocaleList;
    }

    /**
     * This method gets the value of the
     * <code>licenseFileLocaleList</code> property. This property tells this panel which locale is
     * captured in each part of the licenseFiles property.
     * This list is parsed in parallel with the licenseFiles property.
     *
     * @return String a String containing the locales of the license files.
     * @see #setLicenseFileLocaleList(String)
     */
    public String getLicenseFileLocaleList() {
        return licenseFileLocaleList;
    }

    /**
     * If we are on the last panel, return true so we can exit the page.
     *
     * @param wbe Information about the event from WizardBeanEvent
     * @return boolean
     */
    public boolean queryExit(WizardBeanEvent wbe) {
        // The wizard may only leave this panel from the last license. With a single license, the
        // first license is also the last, so leaving is allowed at once.
        return onLastPanel();
    }

        /**
         * Delegates to a synchronized method that prepares the panel on entry.
         *
         * @param wbe Information about the event from WizardBeanEvent
         * @return boolean
         * @see #synchQueryEnter
         */
        public boolean queryEnter(WizardBeanEvent wbe) {
            return synchQueryEnter(wbe);
        }
    
    /**
     * Prepares the panel on entry and takes over the Back and Next buttons from ISMP
     * if that has not been done yet.
     *
     * @param wbe
     * @return boolean
     * @see #queryEnter
     */
    private synchronized boolean synchQueryEnter(WizardBeanEvent wbe) {
        // This must run before resetDescription, which is the first caller of getLicenseFileList.
        // Otherwise the list would be parsed, and cached, from the unresolved string.
        setLicenseFiles(resolveString(getLicenseFiles()));
        resetDescription();
        setSelection(2);
        
        // The buttons are taken over only once per visit. If the UI is not AWT there is no
        // controller, and ISMP keeps its own listeners.
        if(actionListenersInitialized == false && getNavigationController() != null) {
            // This panel's listeners are added before ISMP's are removed, so the buttons are never
            // left without a listener.
            removeListenerControlFromIsmp();
        }
        com.installshield.wizard.WizardUI wizardUI = getWizard().getUI();
        if (wizardUI instanceof com.installshield.wizard.awt.AWTWizardUI){
			com.installshield.wizard.awt.AWTWizardUI ui = (com.installshield.wizard.awt.AWTWizardUI)wizardUI;
			java.awt.Frame f = ui.getFrame();
			// Repaints the frame so the new description and selection are shown on entry.
			f.repaint();
		}
        return true;
    }

    private void removeMyListeners() {
        // This requires the controller to be the Swing one, because the buttons are cast to
        // JButton.
        final com.installshield.wizard.swing.SwingWizardUI.SwingNavigationController sub =
            (com.installshield.wizard.swing.SwingWizardUI.SwingNavigationController) getNavigationController();
        ((javax.swing.JButton) sub.back()).removeActionListener(this);
        ((javax.swing.JButton) sub.next()).removeActionListener(this);
        // Clearing the flag lets the next queryEnter take the buttons over again, for example when
        // the user comes back from a later panel.
        actionListenersInitialized = false;
    }
    
    private void addMyListeners() {
        final com.installshield.wizard.swing.SwingWizardUI.SwingNavigationController sub =
            (com.installshield.wizard.swing.SwingWizardUI.SwingNavigationController) getNavigationController();
        ((javax.swing.JButton) sub.back()).addActionListener(this);
        ((javax.swing.JButton) sub.next()).addActionListener(this);
        actionListenersInitialized = true;
    }
    
    private void removeIsmpListeners() {
        final com.installshield.wizard.swing.SwingWizardUI.SwingNavigationController sub =
            (com.installshield.wizard.swing.SwingWizardUI.SwingNavigationController) getNavigationController();
        ((javax.swing.JButton) sub.back()).removeActionListener(sub);
        ((javax.swing.JButton) sub.next()).removeActionListener(sub);
    }
    
    private void addIsmpListeners() {
        final com.installshield.wizard.swing.SwingWizardUI.SwingNavigationController sub =
            (com.installshield.wizard.swing.SwingWizardUI.SwingNavigationController) getNavigationController();
        ((javax.swing.JButton) sub.back()).addActionListener(sub);
        ((javax.swing.JButton) sub.next()).addActionListener(sub);
    }
	
	private void giveListenerControlToIsmp() {
		removeMyListeners();
		addIsmpListeners();
	}
	
	private void removeListenerControlFromIsmp() {
		addMyListeners();
		removeIsmpListeners();
	}
    
    /**
     * The controller is looked up on demand and then cached. While the UI is not an AWTWizardUI
     * this returns null and tries again on each call.
     */
    private com.installshield.wizard.awt.AWTWizardUI.NavigationController getNavigationController() {
        if(navigationController == null) {
            com.installshield.wizard.WizardUI wizardUI = getWizard().getUI();
            if (wizardUI instanceof com.installshield.wizard.awt.AWTWizardUI){
                com.installshield.wizard.awt.AWTWizardUI ui = (com.installshield.wizard.awt.AWTWizardUI)wizardUI;
                navigationController = ui.getNavigationController();
            }
        }
        return navigationController;
    }

    public void actionPerformed(java.awt.event.ActionEvent ae) {
        if(getNavigationController() != null) {
            if(ae.getSource() == getNavigationController().back()) {
                // A listener added while an event is being dispatched does not receive that event.
                // The event is therefore passed to the UI by hand so that the wizard moves back.
                if(onFirstPanel()) {  // first license shown, hand the Back button over to ISMP
					giveListenerControlToIsmp();
					
					com.installshield.wizard.WizardUI wizardUI = getWizard().getUI();
					if (wizardUI instanceof com.installshield.wizard.awt.AWTWizardUI){
						com.installshield.wizard.awt.AWTWizardUI ui = (com.installshield.wizard.awt.AWTWizardUI)wizardUI;
						ui.actionPerformed(ae);
					}
                } else {
                    licenseCtr--;
                }
                // This runs on both branches. At the first license, licenseCtr stays 0 and the
                // first license is shown again.
                setText(getTextImpl());
                resetDescription();
                setSelection(2);
            }
            
            if(ae.getSource() == getNavigationController().next()) {
                if(!onLastPanel()) { //user not at last panel, keep clicking next button
                    // Only the event's own button matches, so at most one of these two blocks runs
                    // per event.
                    licenseCtr++;
                    setText(getTextImpl());
                    resetDescription();
                    setSelection(2);
                } else {
					// At the last license, licenseCtr stays at the last index. The buttons go back
					// to ISMP, and the event is forwarded so that the wizard moves on.
					giveListenerControlToIsmp();
					
					com.installshield.wizard.WizardUI wizardUI = getWizard().getUI();
					if (wizardUI instanceof com.installshield.wizard.awt.AWTWizardUI){
						com.installshield.wizard.awt.AWTWizardUI ui = (com.installshield.wizard.awt.AWTWizardUI)wizardUI;
						ui.actionPerformed(ae);
					}
                }
            }
        }
    }

    /**
     * Yes, we are on the last panel, return true.
     * @return boolean
     */
    private boolean onLastPanel() {
        // With an empty file list this compares against -1 and is never true.
        if(licenseCtr == getLicenseFileList().length-1) {
            return true;
        }
        return false;
    }

    /**
     * Yes, we are on first panel, return true.
     * @return boolean
     */
    private boolean onFirstPanel() {
        if(licenseCtr == 0) {
            return true;
        }
        return false;
    }

        /**
         * This method sets the file encoding configured for the given locale.
         * @param locale String representing the locale of the current license.
         * @see #getLocaleMap()
         */
        private void setEncoding(String locale) {
            try {
                String value = "";
                // The locale is looked up by exact key. An unknown locale gives a null method
                // name, getMethod throws NullPointerException, and the encoding already set is
                // kept. The method must be a public getter with no arguments.
                Method method = getClass().getMethod((String) getLocaleMap().get(locale), null);
                value = (String)method.invoke(this, null);
                // An unset or blank encoding for a known locale falls back to UTF-8.
                if(value == null || value.trim().equals("")) {
                    //no encoding configured, fall back to UTF-8
                    value = "UTF-8";
                }
                super.setFileEncoding(value);
            } catch( NullPointerException npe ) {
                //unknown locale: currently just ignoring this and letting nothing get set.
            } catch (Exception e) {
                //something went wrong, fall back to UTF-8
                super.setFileEncoding("UTF-8");
                logEvent(this,"err", e);
            }
        }
    
    /**
     * This method resets the description text to reflect the current license page the user is viewing.
     */
    private void resetDescription() {
        try{
            // The counter is 1-based. For example, licenseCtr 0 with 3 files gives "1" of "3".
            String counter = licenseCtr + 1 + "";
            setDescription( resolveString ("$L(RuntimeInstallerResourcesNLS, OneClickLicenseCounter," + counter+ "," + getLicenseFileList().length + ")") );
        } catch( NullPointerException npe ) {
            //ignored, the description stays unchanged
        }
    }

        private java.util.Hashtable getLocaleMap(){
            if(localeMap == null){
                localeMap = new java.util.Hashtable();
                // Each key must match a locale list entry exactly. "zh" maps to simplified Chinese
                // and "zh_TW" to traditional Chinese, and a value such as "zh_CN" matches nothing.
                // Each value must name one of the public getters below.
                localeMap.put("pt_BR","getBrazilianPortugueseEncoding");
                localeMap.put("en","getEnglishEncoding");
                localeMap.put("cs","getCzechEncoding");
                localeMap.put("fr","getFrenchEncoding");
                localeMap.put("de","getGermanEncoding");
                localeMap.put("it","getItalianEncoding");
                localeMap.put("ja","getJapaneseEncoding");
                localeMap.put("ko","getKoreanEncoding");
                localeMap.put("pl","getPolishEncoding");
                localeMap.put("zh","getSimplifiedChineseEncoding");
                localeMap.put("es","getSpanishEncoding");
                localeMap.put("zh_TW","getTraditionalChineseEncoding");
                localeMap.put("tr","getTurkishEncoding");
            }
            return localeMap;
        }
    
    public String getBrazilianPortugueseEncoding() {
        return brazilianPortugueseEncoding;
    }

    public void setBrazilianPortugueseEncoding(String brazilianPortugueseEncoding) {
        this.brazilianPortugueseEncoding = brazilianPortugueseEncoding;
    }

    public String getCzechEncoding() {
        return czechEncoding;
    }

    public void setCzechEncoding(String czechEncoding) {
        this.czechEncoding = czechEncoding;
    }

    public String getEnglishEncoding() {
        return englishEncoding;
    }

    public void setEnglishEncoding(String englishEncoding) {
        this.englishEncoding = englishEncoding;
    }

    public String getFrenchEncoding() {
        return frenchEncoding;
    }

    public void setFrenchEncoding(String frenchEncoding) {
        this.frenchEncoding = frenchEncoding;
    }

    public String getGermanEncoding() {
        return germanEncoding;
    }

    public void setGermanEncoding(String germanEncoding) {
        this.germanEncoding = germanEncoding;
    }

    public String getItalianEncoding() {
        return italianEncoding;
    }

    public void setItalianEncoding(String italianEncoding) {
        this.italianEncoding = italianEncoding;
    }

    public String getJapaneseEncoding() {
        return japaneseEncoding;
    }

    public void setJapaneseEncoding(String japaneseEncoding) {
        this.japaneseEncoding = japaneseEncoding;
    }

    public String getKoreanEncoding() {
        return koreanEncoding;
    }

    public void setKoreanEncoding(String koreanEncoding) {
        this.koreanEncoding = koreanEncoding;
    }

    public String getPolishEncoding() {
        return polishEncoding;
    }

    public void setPolishEncoding(String polishEncoding) {
        this.polishEncoding = polishEncoding;
    }

    public String getSimplifiedChineseEncoding() {
        return simplifiedChineseEncoding;
    }

    public void setSimplifiedChineseEncoding(String simplifiedChineseEncoding) {
        this.simplifiedChineseEncoding = simplifiedChineseEncoding;
    }

    public String getSpanishEncoding() {
        return spanishEncoding;
    }

    public void setSpanishEncoding(String spanishEncoding) {
        this.spanishEncoding = spanishEncoding;
    }

    public String getTraditionalChineseEncoding() {
        return traditionalChineseEncoding;
    }

    public void setTraditionalChineseEncoding(String traditionalChineseEncoding) {
        this.traditionalChineseEncoding = traditionalChineseEncoding;
    }

    public String getTurkishEncoding() {
        return turkishEncoding;
    }

    public void setTurkishEncoding(String turkishEncoding) {
        this.turkishEncoding = turkishEncoding;
    }

        /**
         * (non-Javadoc)
         * @see com.installshield.wizard.WizardBean#getOptionsTemplateEntries(int)
         * @see com.installshield.wizard.OptionsTemplateEntry
         */
        public OptionsTemplateEntry[] getOptionsTemplateEntries(int compilerOptions) {
            // The size is 14: contentType plus 13 locale encodings. Adding a locale means adding a
            // map key, a getter and setter, and an entry here.
            OptionsTemplateEntry[] entries = new OptionsTemplateEntry[14];//content type plus one for each locale encoding.
            String[] titles = new String[entries.length];
            String[] descriptions = new String[entries.length];
            String[] optionValues = new String[entries.length];  // value of each option
    
            for (int i = 0; i < entries.length; i++) {
                titles[i] = resolveString("$L(RuntimeInstallerResourcesNLS,LicensePanelDisplayTitle)");
            }
            descriptions[0] = resolveString("$L(RuntimeInstallerResourcesNLS,LicenseContentTypeDoc)");
            for (int i = 1; i < entries.length; i++) {
                descriptions[i] = resolveString("$L(RuntimeInstallerResourcesNLS,LicenseLanguageEncodingDoc)");
            }
            // Only contentType is written without quotes. Every encoding value is wrapped in
            // double quotes.
            optionValues[0] = "-W " + getBeanId() + ".contentType=" + resolveString("$W(" + getBeanId() + ".contentType)");
            optionValues[1] = "-W " + getBeanId() + ".brazilianPortugueseEncoding=\"" + resolveString("$W(" + getBeanId() + ".brazilianPortugueseEncoding)") + "\"";
            optionValues[2] = "-W " + getBeanId() + ".czechEncoding=\"" + resolveString("$W(" + getBeanId() + ".czechEncoding)") + "\"";
            optionValues[3] = "-W " + getBeanId() + ".englishEncoding=\"" + resolveString("$W(" + getBeanId() + ".englishEncoding)") + "\"";
            optionValues[4] = "-W " + getBeanId() + ".frenchEncoding=\"" + resolveString("$W(" + getBeanId() + ".frenchEncoding)") + "\"";
            optionValues[5] = "-W " + getBeanId() + ".germanEncoding=\"" + resolveString("$W(" + getBeanId() + ".germanEncoding)") + "\"";
            optionValues[6] = "-W " + getBeanId() + ".italianEncoding=\"" + resolveString("$W(" + getBeanId() + ".italianEncoding)") + "\"";
            optionValues[7] = "-W " + getBeanId() + ".japaneseEncoding=\"" + resolveString("$W(" + getBeanId() + ".japaneseEncoding)") + "\"";
            optionValues[8] = "-W " + getBeanId() + ".koreanEncoding=\"" + resolveString("$W(" + getBeanId() + ".koreanEncoding)") + "\"";
            optionValues[9] = "-W " + getBeanId() + ".polishEncoding=\"" + resolveString("$W(" + getBeanId() + ".polishEncoding)") + "\"";
            optionValues[10] = "-W " + getBeanId() + ".simplifiedChineseEncoding=\"" + resolveString("$W(" + getBeanId() + ".simplifiedChineseEncoding)") + "\"";
            optionValues[11] = "-W " + getBeanId() + ".spanishEncoding=\"" + resolveString("$W(" + getBeanId() + ".spanishEncoding)") + "\"";
            optionValues[12] = "-W " + getBeanId() + ".traditionalChineseEncoding=\"" + resolveString("$W(" + getBeanId() + ".traditionalChineseEncoding)") + "\"";
            optionValues[13] = "-W " + getBeanId() + ".turkishEncoding=\"" + resolveString("$W(" + getBeanId() + ".turkishEncoding)") + "\"";
            
            for (int i = 0; i < entries.length; i++) {
                entries[i] = new OptionsTemplateEntry(titles[i], descriptions[i], optionValues[i]);
            }
            return entries;
        }
    
}
