package com.ibm.jsdt.ismp.wizard.conditions;

import com.ibm.as400.access.AS400;
import com.ibm.jsdt.osaccess.OS400Access;
import com.ibm.wizard.platform.as400.service.os400.OS400Service;
import com.installshield.wizard.WizardBuilderSupport;

import java.io.IOException;

/**
 * A wizard condition that checks whether the signed in user is an admistrator
 */
public class OS400AdminUserCondition extends GenericCondition {

    /**
     * Checks to see if the currently signed in user is an administrator user
     * 
     * @see com.installshield.wizard.WizardBeanCondition#evaluateTrueCondition()
     */
    @Override
    public boolean evaluateTrueCondition() {

        // default our return to false
        boolean result = false;

        // Any failure, including a missing service, is logged and reported as not an
        // administrator.
        try {

            // get the OS400 service
            OS400Service os400Service = (OS400Service) getWizardBean().getWizard().getServices().getService("os400Service");
            // The user checked is the user of the AS400 object held by the os400Service.
            AS400 as400 = os400Service.getAS400();

            // update the result to match if the current user is an admin user or not
            result = isUserAdmin(as400);

        } catch (Exception e) {
            // log any exceptions
            logEvent(this, "err", e);
        }

        // return
        return result;
    }

    /**
     * Checks to see if the currently signed in user is an administrator user
     * 
     * @param as400
     *            The server to check on
     */
    private boolean isUserAdmin(AS400 as400) {

        // default the return to false
        boolean isAdmin = false;

        // create an OS400 Access bean to perform our actual validate from
        OS400Access os400 = new OS400Access(as400);

        // Administrator here means holding security officer authority. An error during the check
        // is logged and gives false.
        try {
            // see if the user has security officer authority
            isAdmin = os400.doesHaveSecOfrAuthority(as400.getUserId());
        } catch (Exception e) {
            logEvent(this, "err", e);
        }

        // return that the user is an admin or not
        return isAdmin;
    }

    /**
     * Classes overriding this method should invoke super.build(support) to ensure that all build code is properly executed.
     * 
     * @param support
     *            A WizardBuilderSupport instance.
     */
    @Override
    public void build(WizardBuilderSupport support) {
        super.build(support);
        // putClass can throw IOException; it is only logged, so the build still completes.
        try {
            // add the base condition class to our build support
            support.putClass(com.ibm.jsdt.ismp.wizard.conditions.GenericCondition.class.getName());
        } catch (IOException e) {
            support.logEvent(this, "err", e);
        }
    }

}
