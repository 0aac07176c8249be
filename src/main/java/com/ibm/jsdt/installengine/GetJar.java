package com.ibm.jsdt.installengine;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.BuildInformationModel;
import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.common.TraceLogger;
import com.ibm.jsdt.productdef.ProductModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Fetches a file the staging server offers: the serialized solution or a deployment package.
 * A package is downloaded from the staging server's web server, or, when the staging server
 * reports it on this machine, unpacked from where it was built.
 */
public class GetJar {

    private static final String copyright = "(C) Copyright IBM Corporation 2001, 2007. "; //$NON-NLS-1$

    private InstallEngine installEngine;
    private ProgressMonitor monitor;

    /** The staging server's answer to the last package request. */
    private BuildInformationModel buildInformationModel;

    /**
     * @param engine the install engine the file is fetched for; null while no install runs.
     * @param progressMonitor the agent's link to the staging server.
     */
    public GetJar(InstallEngine engine, ProgressMonitor progressMonitor) {
        installEngine = engine;
        monitor = progressMonitor;
    }

    /**
     * Downloads a file from the staging server's web server.
     *
     * @param url the http URL of the file.
     * @param localFile where the file is written.
     * @return true if the whole file was written.
     */
    public boolean read(String url, String localFile) {
        TraceLogger.getInstance().trace(new Object[] {url, localFile});
        boolean ok = false;
        File file = new File(localFile);
        try {
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            InputStream in = new URL(url).openStream();
            OutputStream out;
            try {
                out = new FileOutputStream(file);
            } catch (Exception ex) {
                in.close();
                throw ex;
            }
            try {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1 && !isInterrupted()) {
                    out.write(buffer, 0, len);
                }
                ok = !isInterrupted();
            } finally {
                out.close();
                in.close();
            }
        } catch (Exception ex) {
            JSDTMessageLogger.logMessage(url, ex);
        }
        if (!ok) {
            file.delete();
        }
        return ok;
    }

    /**
     * Obtains a deployment package: asks the staging server where the package is, then downloads
     * it, or unpacks it from the staging server's own directory when that is on this machine.
     *
     * @param url the http URL of the package.
     * @param localFile where a downloaded package is written; a local package is unpacked into its directory.
     * @param bim the product, operating system, host and locale of the package.
     * @return true if the package was downloaded or unpacked.
     */
    public boolean read(String url, String localFile, BuildInformationModel bim) {
        TraceLogger.getInstance().trace(new Object[] {url, localFile, bim});
        buildInformationModel = monitor.getBuildInformation(bim);
        boolean ok = false;
        switch (buildInformationModel.getReturnCode()) {
        case BuildInformationModel.JAR:
            ok = read(url, localFile);
            break;
        case BuildInformationModel.LOCAL_JAR:
            // the package, whole or in parts, is in the staging server's search path on this machine
            ok = BeanUtils.unPackJar(ProductModel.findFileArrayForJar(new File(localFile).getName()), new File(localFile).getParent());
            break;
        default:
            // MEDIA_NOT_FOUND: the staging server has no such package
            break;
        }
        return ok;
    }

    /**
     * @return the staging server's answer to the last package request.
     */
    public BuildInformationModel getBuildInformationModel() {
        return buildInformationModel;
    }

    private boolean isInterrupted() {
        return monitor.isInterrupted() || (installEngine != null && installEngine.isInterrupted());
    }
}
