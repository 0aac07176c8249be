// Stand-in for the installer engine (com.installshield API): the media.inf header of an installation disk
// (its first line holds the media id).
package com.installshield.archive;

import java.io.IOException;
import java.io.InputStream;

public class MediaInf {
    private final InputStream in;
    private final int mediaId;

    public MediaInf(InputStream in) throws IOException {
        this.in = in;
        StringBuilder line = new StringBuilder();
        for (int c; (c = in.read()) != -1 && c != '\n';) {
            line.append((char) c);
        }
        try {
            mediaId = Integer.parseInt(line.toString().replaceAll("[^0-9]", ""));
        } catch (NumberFormatException e) {
            throw new IOException("media.inf holds no media id");
        }
    }

    public int getMediaId() {
        return mediaId;
    }

    public InputStream getInputStream() {
        return in;
    }
}
