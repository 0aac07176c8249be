package com.ibm.jsdt.security;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Byte helpers of the security package.
 */
public class ByteTool {

	/**
	 * @return the whole content of the file.
	 */
	public static byte[] readFromFile(File file) throws IOException {
		return Files.readAllBytes(file.toPath());
	}
}
