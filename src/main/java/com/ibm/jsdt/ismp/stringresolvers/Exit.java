package com.ibm.jsdt.ismp.stringresolvers;

import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.installshield.wizard.service.ServiceException;
import com.installshield.wizard.service.exitcode.GenericExitCodeService;

/**
 * Exits the wizard or sets its exit code.
 * <p>
 * syntax: $EXIT() exits the wizard with the current exit code <br>
 * $EXIT(exitCode) exits the wizard with the given exit code <br>
 * $EXIT(anything,exitCode) sets the exit code without exiting <br>
 * The exit code is returned.
 */
public class Exit extends AbstractStringResolver {

    private static final String copyright0 = "Licensed Materials - Property of Examplesoft"; //$NON-NLS-1$
    private static final String copyright1 = "5724-J10 "; //$NON-NLS-1$
    private static final String copyright2 = "(C) Copyright Examplesoft 2007 All Rights Reserved."; //$NON-NLS-1$
    private static final String copyright3 =
            "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft."; //$NON-NLS-1$
    
    @Override
    public String getName() {
        return "EXIT";
    }

    @Override
    public String resolve(String... args) throws NumberFormatException, ServiceException {
        int exitCode;
        // With no args, the wizard exits with whatever exit code it already has.
        if(args.length == 0) // just exit
        {
            exitCode = GenericUtils.getWizard().getExitCode();
            GenericUtils.getWizard().exit(exitCode);
        }
        else if (args.length == 1)
        {
            // A non-numeric code throws NumberFormatException before anything exits.
            exitCode = Integer.parseInt(args[0]);
            GenericUtils.getWizard().exit(exitCode);
        }
        else
        {
            // With two or more args, the first is ignored and only args[1] is parsed. The code is
            // set through the exit code service and the wizard keeps running.
            exitCode = Integer.parseInt(args[1]);
            ((GenericExitCodeService) services.getService("exitCodeService")).setExitCode(exitCode);
        }
        
        
        // Every branch returns the code as a decimal string.
        return "" + exitCode;
    }
}
