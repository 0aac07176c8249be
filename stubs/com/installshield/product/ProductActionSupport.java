// Stand-in for the installer engine (com.installshield API): what the product service hands an action while
// installing or uninstalling: the progress, and the files kept for the uninstaller.
package com.installshield.product;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ProductActionSupport {
    private final OperationState operationState;
    private final Map<String, File> uninstallerResources;
    private final Set<String> exclusions = new HashSet<String>();

    public ProductActionSupport(OperationState operationState, Map<String, File> uninstallerResources) {
        this.operationState = operationState;
        this.uninstallerResources = uninstallerResources;
    }

    public OperationState getOperationState() {
        return operationState;
    }

    /** Keeps the file for the uninstaller under the name; its content is read when the uninstaller needs it. */
    public void putUninstallerResource(String file, String name) throws IOException {
        if (!new File(file).exists()) {
            throw new IOException("file not found: " + file);
        }
        uninstallerResources.put(name, new File(file));
    }

    public void putUninstallerResourceExclusion(String name) {
        exclusions.add(name);
    }

    public void removeUninstallerResourceExclusion(String name) throws IOException {
        exclusions.remove(name);
    }

    public boolean isExcluded(String name) {
        return exclusions.contains(name);
    }
}
