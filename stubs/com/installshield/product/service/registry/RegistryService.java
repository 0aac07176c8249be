// Stand-in for the installer engine (com.installshield API): the registry (VPD) of installed software objects.
package com.installshield.product.service.registry;

import com.installshield.product.ProductException;
import com.installshield.product.SoftwareObject;
import com.installshield.product.SoftwareObjectKey;
import com.installshield.wizard.service.ServiceException;

public interface RegistryService {
    String NAME = "registryService";

    void initializeRegistry() throws ProductException;

    void finalizeRegistry() throws ProductException;

    /** The installed objects with the UID, oldest version first. */
    SoftwareObject[] getSoftwareObjects(String uid) throws ServiceException;

    /** The installed object with the UID and the highest version; null when none is installed. */
    SoftwareObject getNewestSoftwareObject(String uid);

    void removeSoftwareObject(SoftwareObjectKey key);
}
