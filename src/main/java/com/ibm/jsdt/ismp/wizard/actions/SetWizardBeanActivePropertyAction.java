/*
 * Sets the active flag of chosen wizard beans to one configured value. execute splits
 * beansToActivate on commas, walks the wizard tree from its root with a standard iterator, and
 * gives each bean whose ID matches an entry the value of activeValue. build adds the iterator
 * classes to the wizard archive so that execute can use them at run time.
 */
package com.ibm.jsdt.ismp.wizard.actions;

import com.installshield.wizard.Wizard;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBean;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.WizardTreeIterator;
import com.installshield.wizard.WizardTreeIteratorFactory;

import java.io.IOException;

public class SetWizardBeanActivePropertyAction extends WizardAction {

    //    Copyright Identifier

    private static final String copyright0 = "Licensed Materials - Property of Example Corp";

    private static final String copyright1 = "5724-J10 ";

    private static final String copyright2 = "(C) Copyright Example Corp. 2007 All Rights Reserved.";

    private static final String copyright3 = "US Government Users Restricted Rights - "
            + "Use, duplication or disclosure restricted "
            + "by GSA ADP Schedule Contract with Example Corp.";

    /**
     * Applied to every matched bean; true by default, so the action activates beans unless set
     * otherwise.
     */
    private boolean           activeValue    = true;
    /**
     * Comma-separated bean IDs, compared exactly, so a space after a comma becomes part of the
     * next ID.
     */
    private String            beansToActivate     = "";

    public String getBeansToActivate()
    {
        return beansToActivate;
    }
    
    public void setBeansToActivate( String beansToActivate )
    {
        this.beansToActivate = beansToActivate;
    }

    public void execute( WizardBeanEvent event )
    {
        Wizard wizard = event.getWizard();
        
        // For example "a,b" yields {"a","b"}; entries are not trimmed.
        String[] wizardBeanIds = getBeansToActivate().split( "," );
        
        WizardTreeIterator i = WizardTreeIteratorFactory.createStandardIterator(wizard.getWizardTree().getRoot());

        WizardBean currentBean = i.begin();

        // The loop stops when the iterator returns its end marker, which is compared by reference.
        while (currentBean != i.end()) {
            for( int idx = 0; idx < wizardBeanIds.length; idx++ )
            {
                if( currentBean.getBeanId().equals( wizardBeanIds[ idx ] ) )
                {
                    // A bean ID listed twice is set twice with the same value, so duplicates do no
                    // harm.
                    currentBean.setActive( getActiveValue() );
                }
            }

            currentBean = i.getNext(currentBean);
        }
        
    }

    /**
     * Method invoked when the build method is being invoked to add Wizard classes to the wizard.jar
     * @param info - IS WizardBuilderSupport object representing the builder of the wizard.jar.
     * @return void
     */

    public void build(WizardBuilderSupport info) {
        // The superclass build runs first so that its classes are still packaged.
        super.build(info);

        try {

            // execute needs these iterator classes at run time, so they are put into the archive
            // explicitly.
            info.putClass("com.installshield.wizard.WizardTreeIteratorFactory");
            info.putClass("com.installshield.wizard.WizardTreeIterator");

        } catch (IOException e) {
            // A failure to add a class is logged rather than rethrown, so the build continues.
            logEvent(this, "err", e);
        }
    }

    /**
     * returns the activeValue
     * @return the activeValue
     */
    
    public boolean getActiveValue() {
        return activeValue;
    }

    /**
     * sets the activeValue
     * @param activeValue
     *            the activeValue to set
     */
    
    public void setActiveValue(boolean activeValue) {
        this.activeValue = activeValue;
    }
}
