package com.ibm.jsdt.ismp.wizard.actions;

import com.ibm.jsdt.ismp.wizard.renderers.SmartProgressRenderer;
import com.installshield.wizard.WizardBeanEvent;

/**
 * This class executes a thread to resolve a string as a wizard action.  It uses a SmartProgressRenderer
 * as its progress renderer.
 */
public class ResolveStringAction extends ProgressRenderingWizardAction {
    private static final String copyright0 = "Licensed Materials - Property of Example Vendor";
    private static final String copyright1 = "5724-A57 5724-J10 ";
    private static final String copyright2 = "(C) Copyright Example Vendor 2007  All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor";

    String stringToResolve = "";
    String result = "";
    /**
     * When true, only the first counted call to execute resolves, and later calls return at once.
     */
    boolean resolveOnce = false;
    boolean waitForCompletion = true;
    int estimatedInstallTimeInSeconds = 0;
    /**
     * Incremented only while resolveOnce is true, because the && short-circuits. Calls made while
     * resolveOnce was false are not counted, so turning it on later still allows one more
     * resolution.
     */
    private int numberOfExecutions = 0;

    public ResolveStringAction() {
        SmartProgressRenderer pr = new SmartProgressRenderer();
        // Starts with a zero estimate; setEstimatedInstallTimeInSeconds later passes the real
        // value to this renderer.
        pr.setEstimatedInstallTimeInSeconds(0L);

        setProgressRenderer(pr);
    }

    /**
     * Executes an action managed by the wizard framework.
     */
    @Override
    public void execute(WizardBeanEvent we) {
        //If resolveOnce is true and this wizard action has been executed before
        if( resolveOnce == true && 0 != numberOfExecutions++ )
        {
            return;
        }

        // When waitForCompletion is false, run() executes on a new thread and execute returns at
        // once. result may then still hold the previous value when the next bean reads getResult.
        if (waitForCompletion) {
            super.execute(we);
        } else {
            new Thread(this).start();
        }
    }

    /**
     * Will be called by execute when it starts a new thread.
     * This method will resolve the string which has been set through a call to setStringToResolve(String).
     */
    public void run() {
        // result is written on whichever thread runs this method, which is the background thread
        // when waitForCompletion is false.
        result = getServices().resolveString( stringToResolve ) ;
    }

    /**
     * True will block this wizard action from stopping until the thread of this wizard action has completed
     *
     * @return Returns the waitForCompletion.
     */
    public boolean getWaitForCompletion() {
        return waitForCompletion;
    }

    /**
     * True will block this wizard action from stopping until the thread of this wizard action has completed
     *
     * @param waitForCompletion The waitForCompletion to set.
     */
    public void setWaitForCompletion(boolean waitForCompletion) {
        this.waitForCompletion = waitForCompletion;
    }

    /**
     * After execution of this wizard action has completed, this variable holds the resolved string.
     *
     * @return Returns the result of the resolved string.
     */
    public String getResult() {
        return result;
    }

    /**
     * @param result Sets the resolved string.
     */
    public void setResult(String result) {
        this.result = result;
    }

    /**
     * @return Returns the string to resolve.
     */
    public String getStringToResolve() {
        return stringToResolve;
    }

    /**
     * @param stringToResolve The string to resolve.
     */
    public void setStringToResolve(String stringToResolve) {
        this.stringToResolve = stringToResolve;
    }

    /**
     * True indicates that this action will resolve only on its first execution.
     * False indicates that this action can execute many times
     * @return - resolveOnce
     */
    public boolean getResolveOnce()
    {
        return resolveOnce;
    }

    /**
     * True indicates that this action will resolve only on its first execution.
     * False indicates that this action can execute many times
     * @param once - whether or not to set this action to resolve once
     */
    public void setResolveOnce(boolean once)
    {
        this.resolveOnce = once;
    }

    /**
     * @return Returns the estimatedInstallTimeInSeconds.
     */
    public int getEstimatedInstallTimeInSeconds() {
        return estimatedInstallTimeInSeconds;
    }

    /**
     * @param estimatedInstallTimeInSeconds The estimatedInstallTimeInSeconds to set.
     */
    public void setEstimatedInstallTimeInSeconds(int estimatedInstallTimeInSeconds) {
        // The field backs the getter. Only a SmartProgressRenderer also receives the estimate; any
        // other renderer is left unchanged.
        this.estimatedInstallTimeInSeconds = estimatedInstallTimeInSeconds;

        //If we are using the SmartProgressRenderer then we need to set its estimatedInstallTimeInSeconds.
        if( getProgressRenderer() instanceof SmartProgressRenderer ) {
            ((SmartProgressRenderer)getProgressRenderer()).setEstimatedInstallTimeInSeconds(estimatedInstallTimeInSeconds);
        }
    }

    /**
     * We need to keep the description variable and the progress renderer description variable in sync.  This method sets
     * both.<br>
     *<P>
     * Sets the text displayed in the description text box during installation.<br><br>
     * <li>-W beanId.statusDescription=description
     *
     * @param status The status to set.
     */
    @Override
    public void setStatusDescription(String status) {
      super.setStatusDescription(status);

      if( getProgressRenderer() instanceof SmartProgressRenderer ) {
          ((SmartProgressRenderer)getProgressRenderer()).setStatusDescription(status);
      }
    }

    /**
     * Prints out the response file text for the properties of this class<br>
     * that are sent to the wizard engine using the shell command line.<br>
     *
     * @param args - args
     */
    public static void main(String[] args)
    {
         String code = "";

         // Exactly four arguments are required, in the order beanId, statusDescription,
         // estimatedInstallTimeInSeconds, stringToResolve.
         if( args.length != 4 )
         {
             code = "Usage: java com.ibm.jsdt.ismp.wizard.actions.ResolveStringAction beanId statusDescription estimatedInstallTimeInSeconds stringToResolve";
         }
         else
         {
             code = getFormattedResponseFileText( args[0], args[1], args[2], args[3] );
         }

         System.out.println(code);
    }

    /**
     * @param beanId - the bean id
     * @param statusDescription - the status description
     * @param estimatedInstallTimeInSeconds - estimated install time in seconds
     * @param stringToResolve - string to resolve
     *
     * @return the formatted response file text required to run as a shell install
     */
    public static String getFormattedResponseFileText( String beanId, String statusDescription, String estimatedInstallTimeInSeconds, String stringToResolve )
    {
         // Example: beanId "rs1" and estimate "30" produce lines such as -W rs1.active=True and -W
         // rs1.estimatedInstallTimeInSeconds=30. Each line ends with %n, the platform line
         // separator.
         String code = "";

         //Changable variables
         code += String.format("-W %s.active=True%n", beanId);
         // The value is inserted verbatim between double quotes, with no escaping.
         code += String.format("-W %s.statusDescription=\"%s\"%n", beanId, statusDescription);
         // The estimate is not quoted and is not checked to be a number.
         code += String.format("-W %s.estimatedInstallTimeInSeconds=%s%n", beanId, estimatedInstallTimeInSeconds);
         code += String.format("-W %s.stringToResolve=\"%s\"%n", beanId, stringToResolve );

         return code;
    }
}
