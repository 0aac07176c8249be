// Stand-in for the IBM Toolbox for Java licensed program: its state is kept on an IBM i system, which this machine cannot reach.
package com.ibm.as400.access;

import java.io.IOException;

public class Product {

    private final AS400 system;

    public Product(AS400 system, String productID, String productOption) {
        this.system = system;
    }

    public String getSymbolicLoadState() throws ErrorCompletingRequestException, AS400SecurityException, InterruptedException, IOException, ObjectDoesNotExistException {
        throw system.noSystem();
    }

    public boolean isInstalled() throws ErrorCompletingRequestException, AS400SecurityException, InterruptedException, IOException, ObjectDoesNotExistException {
        return "*INSTALLED".equals(getSymbolicLoadState());
    }
}
