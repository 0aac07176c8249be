package com.ibm.jsdt.security;

import static org.junit.Assert.assertArrayEquals;

import java.io.File;
import java.nio.file.Files;
import java.security.MessageDigest;

import org.junit.Test;

/**
 * The HashMaker command writes the SHA-1 hash of a file.
 */
public class HashMakerTest {

    @Test
    public void writesTheHashOfTheInputFile() throws Exception {
        File in = File.createTempFile("hash", ".in");
        File out = File.createTempFile("hash", ".out");
        byte[] data = new byte[2500]; // more than one block of the reader
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) i;
        }
        Files.write(in.toPath(), data);
        HashMaker.main(new String[] {in.getPath(), out.getPath()});
        assertArrayEquals(MessageDigest.getInstance("SHA-1").digest(data), Files.readAllBytes(out.toPath()));
    }
}
