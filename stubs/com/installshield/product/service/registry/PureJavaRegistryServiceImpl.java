// Stand-in for the installer engine (com.installshield API): the registry (VPD), kept in memory.
package com.installshield.product.service.registry;

import com.installshield.product.SoftwareObject;
import com.installshield.product.SoftwareObjectKey;
import com.installshield.product.SoftwareVersion;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class PureJavaRegistryServiceImpl implements RegistryService {
    private final List<SoftwareObject> objects = new ArrayList<SoftwareObject>();
    private boolean initialized;

    /**
     * Only sets a flag: no registry data is read here, and finalizeRegistry writes nothing, unlike
     * the engine's registry service, which loads and saves the VPD.
     */
    public void initializeRegistry() {
        initialized = true;
    }

    public void finalizeRegistry() {
        initialized = false;
    }

    public boolean isInitialized() {
        return initialized;
    }

    /** Records a copy of an installed object; an entry with the same UID, version and location is replaced. */
    public synchronized void register(SoftwareObject installed) {
        SoftwareObject object = new SoftwareObject();
        object.setBeanId(installed.getBeanId());
        object.setDisplayName(installed.getDisplayName());
        object.setInstallLocation(installed.getAbsoluteInstallLocation());
        object.setInstallStatus(installed.getInstallStatus());
        object.setUninstaller(installed.getUninstaller());
        SoftwareVersion version = new SoftwareVersion(installed.getKey().getVersion().getFormatted());
        object.setKey(new SoftwareObjectKey(installed.getKey().getUID(), version));
        SoftwareObjectKey key = object.getKey();
        for (int i = 0; i < objects.size(); i++) {
            SoftwareObject o = objects.get(i);
            if (o.getKey().getUID().equals(key.getUID()) && o.getKey().getVersion().compareTo(key.getVersion()) == 0
                && o.getInstallLocation().equals(object.getInstallLocation())) {
                objects.set(i, object);
                return;
            }
        }
        objects.add(object);
    }

    /** Removes the entries of an installed object: its UID at its install location. */
    public synchronized void unregister(SoftwareObject installed) {
        String location = installed.getAbsoluteInstallLocation();
        for (int i = objects.size() - 1; i >= 0; i--) {
            SoftwareObject o = objects.get(i);
            if (o.getKey().getUID().equals(installed.getKey().getUID()) && o.getInstallLocation().equals(location)) {
                objects.remove(i);
            }
        }
    }

    public synchronized SoftwareObject[] getSoftwareObjects(String uid) {
        List<SoftwareObject> found = new ArrayList<SoftwareObject>();
        for (SoftwareObject o : objects) {
            if (o.getKey().getUID().equals(uid)) {
                found.add(o);
            }
        }
        found.sort(new Comparator<SoftwareObject>() {
            public int compare(SoftwareObject a, SoftwareObject b) {
                return a.getKey().getVersion().compareTo(b.getKey().getVersion());
            }
        });
        return found.toArray(new SoftwareObject[0]);
    }

    public SoftwareObject getNewestSoftwareObject(String uid) {
        SoftwareObject[] found = getSoftwareObjects(uid);
        return found.length == 0 ? null : found[found.length - 1];
    }

    public synchronized void removeSoftwareObject(SoftwareObjectKey key) {
        for (int i = objects.size() - 1; i >= 0; i--) {
            SoftwareObjectKey k = objects.get(i).getKey();
            if (k == key || k.getUID().equals(key.getUID()) && k.getVersion().compareTo(key.getVersion()) == 0) {
                objects.remove(i);
            }
        }
    }
}
