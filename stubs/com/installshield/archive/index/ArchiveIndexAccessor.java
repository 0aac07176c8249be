// Stand-in for the installer engine (com.installshield API): the index of the entries of an installer archive.
package com.installshield.archive.index;

import com.installshield.wizard.service.ServiceException;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class ArchiveIndexAccessor {
    private final List<File> entries;

    public ArchiveIndexAccessor(List<File> entries) {
        this.entries = entries;
    }

    /** The size in bytes of an entry. */
    public long getSize(int index) throws ServiceException, IOException {
        return entries.get(index).length();
    }
}
