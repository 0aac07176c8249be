// Stand-in for the installer engine (com.installshield API): the files an action installed, for its uninstall.
package com.installshield.product.actions;

import com.installshield.wizard.service.ServiceException;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class InstalledFileList {
    private final Map<String, Long> files = new LinkedHashMap<String, Long>();

    /** Records an installed file with its modification time (-1 for a directory). */
    public void add(String path, long modified) throws ServiceException, IOException {
        files.put(path, Long.valueOf(modified));
    }

    public String[] getFiles() {
        return files.keySet().toArray(new String[0]);
    }
}
