// Stand-in for the installer engine (com.installshield API): the action that installs a set of files. The
// engine reads them from its archive; here the entries are the files below the source directory, installed
// with their relative paths below the destination (the component's install location unless set).
package com.installshield.product.actions;

import com.installshield.archive.index.ArchiveIndexAccessor;
import com.installshield.product.ProductAction;
import com.installshield.product.ProductActionSupport;
import com.installshield.product.ProductException;
import com.installshield.product.RequiredBytesTable;
import com.installshield.wizard.service.ServiceException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

public class Files extends ProductAction {
    private static final int ALWAYS_REPLACE = 2;
    private static final int INSTALL_FAILED = 302;

    protected InstalledFileList installed;
    protected int timeToInstall = 1;
    protected long totalBytes;

    private String source = "";
    private String destination = "";
    private List<File> entries;
    private File sourceRoot;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    private List<File> getEntries() {
        if (entries == null) {
            entries = new ArrayList<File>();
            sourceRoot = new File(resolveString(source));
            collect(sourceRoot, entries);
            totalBytes = 0;
            for (File f : entries) {
                totalBytes += f.length();
            }
            timeToInstall = (int) Math.max(1, totalBytes / (1024 * 1024));
        }
        return entries;
    }

    private static void collect(File dir, List<File> out) {
        File[] list = dir.listFiles();
        if (list != null) {
            for (File f : list) {
                if (f.isDirectory()) {
                    collect(f, out);
                } else {
                    out.add(f);
                }
            }
        }
    }

    private String getTargetDirectory() throws ProductException {
        String dest = resolveString(destination);
        return dest.length() > 0 ? dest : getProductTree().getInstallLocation(this);
    }

    public int getEstimatedTimeToInstall() {
        getEntries();
        return timeToInstall;
    }

    public RequiredBytesTable getRequiredBytes() throws ProductException {
        RequiredBytesTable table = new RequiredBytesTable();
        getEntries();
        table.addBytes(getTargetDirectory(), totalBytes);
        return table;
    }

    /** The content of an entry. */
    protected InputStream getResourceInputStream(int entryIndex) throws ServiceException, IOException {
        return new FileInputStream(getEntries().get(entryIndex));
    }

    /** Whether the entry is copied to the file (every file is replaced); false when the action has installed it itself. */
    protected boolean canCopyFile(File file, int options, ArchiveIndexAccessor accessor, int entryIndex,
        ProductActionSupport support) throws ServiceException, IOException {
        // Ignores the replace option and any file already at the destination, so every entry is
        // copied over; the engine's Files action decides per file from its replace option.
        return true;
    }

    public void install(ProductActionSupport support) throws ProductException {
        List<File> list = getEntries();
        String target = getTargetDirectory();
        ArchiveIndexAccessor accessor = new ArchiveIndexAccessor(list);
        installed = new InstalledFileList();
        try {
            for (int i = 0; i < list.size(); i++) {
                File entry = list.get(i);
                File dest = new File(target, sourceRoot.toPath().relativize(entry.toPath()).toString());
                support.getOperationState().setStatusDetail(dest.getPath());
                if (canCopyFile(dest, ALWAYS_REPLACE, accessor, i, support)) {
                    dest.getParentFile().mkdirs();
                    InputStream in = getResourceInputStream(i);
                    try {
                        java.nio.file.Files.copy(in, dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    } finally {
                        in.close();
                    }
                    installed.add(dest.getAbsolutePath(), dest.lastModified());
                }
                support.getOperationState().updatePercentComplete(timeToInstall, entry.length(), Math.max(1, totalBytes));
            }
        } catch (IOException e) {
            logEvent(this, "err", e);
            throw new ProductException(INSTALL_FAILED, e.toString());
        } catch (ServiceException e) {
            logEvent(this, "err", e);
            throw new ProductException(INSTALL_FAILED, e.toString());
        }
    }

    /** Deletes the files the install copied. */
    public void uninstall(ProductActionSupport support) throws ProductException {
        if (installed != null) {
            for (String path : installed.getFiles()) {
                new File(path).delete();
            }
        }
    }
}
