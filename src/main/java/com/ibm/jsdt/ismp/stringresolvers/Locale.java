/*
 * Resolves $LOCALE expressions that read the JVM default locale, check locales through
 * GenericUtils, or change the default. Changing it also relabels the AWT wizard's navigation
 * buttons and title by resolving their resource strings again.
 */
package com.ibm.jsdt.ismp.stringresolvers;

import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.installshield.wizard.WizardUI;
import com.installshield.wizard.awt.AWTWizardUI;
import com.installshield.wizard.service.ServiceException;

import javax.swing.JButton;

/**
 * Syntax:<br>
 * $LOCALE() or $LOCALE(get) gets the current default locale<br>
 * $LOCALE(supported[,locale...]) tells whether the locale is supported<br>
 * $LOCALE(locale) sets the default locale and updates the wizard buttons and title
 */
public class Locale extends AbstractStringResolver {

    private static final String copyright0 = "Licensed Materials - Property of Examplesoft"; //$NON-NLS-1$
    private static final String copyright1 = "5724-J10 "; //$NON-NLS-1$
    private static final String copyright2 = "(C) Copyright Examplesoft 2007 All Rights Reserved."; //$NON-NLS-1$
    private static final String copyright3 =
            "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft."; //$NON-NLS-1$
    
    @Override
    public String getName() {
        return "LOCALE";
    }

    @Override
    public String resolve(String... args) throws NumberFormatException, ServiceException {
        java.util.Locale locale = null;
        if (args.length == 0 || args[0].equalsIgnoreCase("get")) {
            locale = java.util.Locale.getDefault();
        } else if (args[0].equalsIgnoreCase("supported")) {
            // One argument checks the current default; two check the named locale; more pass the
            // default's text together with the listed names to the multi-argument
            // GenericUtils.isLocaleValid.
            if (args.length == 1) {
                return Boolean.toString(GenericUtils.isLocaleValid(java.util.Locale.getDefault()));
            }
            else if (args.length == 2) {
                return Boolean.toString(GenericUtils.isLocaleValid(args[1]));
            } else
            {
                String[] tempArray = new String[args.length-1];
                System.arraycopy(args,1,tempArray,0,tempArray.length);
                return Boolean.toString(GenericUtils.isLocaleValid(java.util.Locale.getDefault().toString(), tempArray));
            }
        } else {
            // Only the last argument is parsed, so $LOCALE(fr_FR) and $LOCALE(set,fr_FR) both
            // select fr_FR.
            locale = GenericUtils.getLocale(args[args.length - 1]);
            resetLocale(locale);
        }
        // Returns Locale.toString text such as en_US, both for get and after a change.
        return locale.toString();
    }

    /**
     * Sets the default locale and the GUI locale.
     * @param locale
     */
    private void resetLocale(java.util.Locale locale) {
        java.util.Locale.setDefault(locale);
        // Runs after setDefault so the labels are resolved while the new default is in place.
        resetGUILocale();
    }

    /**
     * Need to be set for buttons and title.
     */
    public void resetGUILocale() {
    	WizardUI ui = GenericUtils.getWizard().getUI();
    	// Other UI types are left as they are; only the AWT wizard UI is relabelled.
    	if(ui instanceof AWTWizardUI) {
    		AWTWizardUI awtUI = (AWTWizardUI)ui;
    		AWTWizardUI.NavigationController controller = awtUI.getNavigationController();    		
    		((JButton)controller.next()).setText( services.resolveString(
    			"$L(com.installshield.wizard.i18n.WizardResources,next)"));
            ((JButton)controller.back()).setText( services.resolveString(
    			"$L(com.installshield.wizard.i18n.WizardResources,back)"));
            ((JButton)controller.help()).setText( services.resolveString(
    			"$L(com.installshield.wizard.i18n.WizardResources,help)"));
            // The wizard title also goes through resolveString, so a title containing resolver
            // expressions is expanded.
            awtUI.getFrame().setTitle(services.resolveString(GenericUtils.getWizard().getTitle()));
    	}
    }
}
