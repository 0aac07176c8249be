// Stand-in for the installer engine (com.installshield API): loads a native library shipped as a resource.
package com.installshield.util;

import java.io.IOException;
import java.net.URL;

public class LibraryLoader {
    public static void loadLibrary(URL library) throws IOException {
        String name = library.getPath().substring(library.getPath().lastIndexOf('/') + 1);
        System.load(FileUtils.createTempFile(library, name));
    }
}
