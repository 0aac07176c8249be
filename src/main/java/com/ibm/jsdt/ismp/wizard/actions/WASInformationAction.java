/*
 * Specializes the product information action for a fixed product uid and adds a username and
 * password check. execute first runs the parent's logic, then calls isUserValid, which asks
 * WASValidator whether the credentials hold and stores the answer. getValidator lazily fills the
 * inherited validator field with a WASValidator, and build adds that class to the wizard.
 */
package com.ibm.jsdt.ismp.wizard.actions;

import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.ibm.jsdt.ismp.utils.ProductValidator;
import com.ibm.jsdt.ismp.utils.WASValidator;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;

public class WASInformationAction extends ProductInformationAction
{
    private static final String copyright0 = "Licensed Materials - Property of Example Vendor Inc.";
    private static final String copyright1 = "5724-J10 ";
    private static final String copyright2 = "(C) Copyright Example Vendor Inc. 2007 All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.";
    /**
     * These start as empty strings, so the validator and the debug log get a string unless a
     * setter passes null.
     */
    private String username = "";
    private String password = "";
    private boolean isUserValid = false;

    public WASInformationAction()
    {
        super();
        // The uid is set at construction, so every instance starts with the same product unless
        // setProductUid is called later.
        setProductUid( "WSBAA60" );
    }

    public void execute( WizardBeanEvent event )
    {        
        super.execute( event );
        // isUserValid has already stored its result, so this writes the same value again. The
        // debug line shows the username and result but masks the password.
        setUserValid( isUserValid() );
        GenericUtils.logDeveloperDebugInfo(this,"msg1","username="+username+"; password=****; isUserValid="+isUserValid);
    }

    protected ProductValidator getValidator()
    {
        // Created once and reused; a validator already in the inherited field is kept.
        if ( validator == null )
        {
            validator = new WASValidator();
        }
        return validator;
    }

    public void build( WizardBuilderSupport builder )
    {
        super.build( builder );
        try
        {
            // Adds the validator class to the wizard. A failure here is logged, and the parent's
            // build work stays done.
            builder.putClass( WASValidator.class.getName() );

        }
        catch ( Exception e )
        {
            builder.logEvent( this, "err", e );
        }
    }

    public String getUsername() {
        return username;
    }

    public void setUsername( final String username ) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword( final String password ) {
        this.password = password;
    }

    /**
     * Calls the validator on every call instead of returning the cached field, so each call checks
     * the current credentials again.
     */
    public boolean isUserValid() {
        isUserValid = WASValidator.isUserValid(getUsername(), getPassword());
        return isUserValid;
    }
    
    protected void setUserValid( final boolean isUserValid ) {
        this.isUserValid = isUserValid;
    }
    
}
