// Stand-in for the installer engine (com.installshield API): file name and temp file helpers.
package com.installshield.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class FileUtils {
    /** The path with the separator appended unless it already ends with one. */
    public static String appendSeparator(String path, String separator) {
        return path.endsWith(separator) ? path : path + separator;
    }

    /** Creates an empty temp file and returns its path. */
    public static String createTempFile() throws IOException {
        File f = File.createTempFile("isfile", ".tmp");
        f.deleteOnExit();
        return f.getAbsolutePath();
    }

    /** Copies the resource into a temp directory under the given name and returns the file's path. */
    public static String createTempFile(URL resource, String name) throws IOException {
        if (resource == null) {
            throw new IOException("resource not found: " + name);
        }
        File dir = Files.createTempDirectory("isfile").toFile();
        File f = new File(dir, new File(name).getName());
        InputStream in = resource.openStream();
        try {
            Files.copy(in, f.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } finally {
            in.close();
        }
        // removed at exit in the reverse order: the file, then its directory
        dir.deleteOnExit();
        f.deleteOnExit();
        return f.getAbsolutePath();
    }
}
