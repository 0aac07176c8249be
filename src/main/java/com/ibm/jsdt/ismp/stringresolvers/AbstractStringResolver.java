/*
 * Base for the named string resolvers, which turn an argument list into a single string. Each call
 * to invoke goes through invokeWithValidation, which resolves every incoming argument through the
 * wizard services and logs the arguments before and after. It then hands them to the subclass's
 * resolve. Any exception from resolve is logged and the call yields an empty string instead of
 * failing. The services field set by initialize is used by every logging step, so initialize must
 * run before invoke.
 */
package com.ibm.jsdt.ismp.stringresolvers;

import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.installshield.util.StringResolverException;
import com.installshield.wizard.service.ServicesDependentStringResolverMethod;
import com.installshield.wizard.service.WizardServices;

public abstract class AbstractStringResolver extends ServicesDependentStringResolverMethod {
    private static final String copyright0 = "Licensed Materials - Property of Example Vendor";
    private static final String copyright1 = "5724-J10 ";
    private static final String copyright2 = "(C) Copyright Example Vendor 2007 All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

    /**
     * Null until initialize is called; every log call dereferences it.
     */
    protected WizardServices services = null;
    
    @Override
    public void initialize(WizardServices newServices) {
        this.services = newServices;
    }
    
    @Override
    public String invokeWithValidation(String[] args) throws StringResolverException {
        // Keeps the incoming arguments under their own name so the failure logs can show them next
        // to the resolved ones after args is reassigned.
        String[] unresolvedArgs = GenericUtils.getArrayCopy(0, args);

        GenericUtils.logDeveloperDebugInfo(services, this, "dbg", GenericUtils.getFormattedValues("unresolvedArgs", unresolvedArgs), false);

        args = resolveArgs(args);

        GenericUtils.logDeveloperDebugInfo(services, this, "dbg", GenericUtils.getFormattedValues("args", args), false);
        
        // Starts as the empty string so a failing resolve returns "" rather than null, and the
        // error log prints that empty result.
        String result = "";
        try {
            result = resolve(args);
            services.logEvent(this, "dbg", getName() + ": result=" + result);
        }
        catch(Exception exception) {
            services.logEvent(this, "err", exception);
            services.logEvent(this, "err", getName() + ": result=" + result);
            GenericUtils.logDeveloperDebugInfo(services, this, "err", GenericUtils.getFormattedValues("unresolvedArgs", unresolvedArgs), false);
            GenericUtils.logDeveloperDebugInfo(services, this, "err", GenericUtils.getFormattedValues("args", args), false);
        }

        return(result);
    }

    /**
     * Receives arguments that resolveArgs has already resolved, not the raw text.
     */
    public abstract String resolve(final String... args) throws Exception;

    public String[] resolveArgs(final String[] unresolvedArgs) {
        return(GenericUtils.resolveStrings(services, unresolvedArgs));
    }

    /**
     * Strips the "$", the resolver name, the opening parenthesis and the last character, then
     * splits on every comma. For name CHAR, "$CHAR(a,b)" gives substring(6, 9) = "a,b", which
     * becomes ["a", "b"].
     */
    public String[] parseArgs(String unresolvedString) {
        return(unresolvedString.substring(getName().length() + 2, unresolvedString.length() - 1).split(","));
    }
    
    /**
     * Returns the empty string if a StringResolverException escapes invokeWithValidation.
     */
    @Override
    public String invoke(String args[]) {
        try {
            return(invokeWithValidation(args));
        }
        catch(StringResolverException ex) {
            services.logEvent(this, "err", ex);
        }
        return("");
    }

    @Override
    public abstract String getName();
}
