/*
 * Resolves $FILE expressions: the first argument names an operation, matched ignoring case, and
 * the second is a path; the result comes back as text, usually a boolean, a number or a path.
 * Plain queries and changes go straight to java.io.File, while directory deletion, copying, sizes
 * and short names go to GenericUtils. The write operation either decodes MIME Base64 or writes
 * text, then optionally runs chmod. The static side works the other way: main, getZipResolver and
 * getFileResolvers read local files and emit $FILE(write,...) expressions carrying their Base64
 * contents, which the write operation can later turn back into files.
 */
package com.ibm.jsdt.ismp.stringresolvers;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.ismp.utils.GenericUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.text.ParseException;
import java.util.Base64;

/**
 * Syntax: <br>
 * <b>get</b> $FILE(name,fileName) $FILE(parent,fileName) $FILE(drive,fileName) $FILE(read,fileName) <br>
 * $FILE(endWithSlash,directoryName) <br>
 * $FILE(shortName,fileName) or $FILE(shortPath,fileName) returns the short name of the path <br>
 * $FILE(isFile,fileName) $FILE(isDirectory,directoryName) $FILE(isDirectoryEmpty,directoryName[,flag]) <br>
 * $FILE(exists,fileName) $FILE(size,fileName) <br>
 * $FILE(lastModified,fileName) $FILE(equal,fileName1,fileName2)<br>
 * <br>
 * <b>destructive</b> $FILE(setLastModified,fileName[,lastModified]) $FILE(renameTo,oldFileName,newFileName) <br>
 * $FILE(mkdirs,directoryName) $FILE(mkdir,directoryName) <br>
 * $FILE(delete,fileName) $FILE(deleteOnExit,fileName) $FILE(deleteEmptyDirectories,directoryName) <br>
 * $FILE(deleteDirectory,directoryName[,list1;...,list2;...,flag,flag,flag,flag]) <br>
 * $FILE(deleteFiles,file1;file2;...[,list1;...,list2;...,flag,flag,flag,flag]) <br>
 * $FILE(copy,source,destination[,list1;...,list2;...,flag,flag,flag,flag]) <br>
 * $FILE(write,destinationPath,append,octal permissions,Base64,file Base64 contents) <br>
 * $FILE(write,destinationPath,append,chmod permissions or blank,encoding or blank,string representation of file contents) <br>
 */
public class File extends AbstractStringResolver {

    private static final String copyright0 = "Licensed Materials - Property of Examplesoft"; //$NON-NLS-1$
    private static final String copyright1 = "5724-J10 "; //$NON-NLS-1$
    private static final String copyright2 = "(C) Copyright Examplesoft 2007 All Rights Reserved."; //$NON-NLS-1$
    private static final String copyright3 =
            "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft."; //$NON-NLS-1$

    @Override
    public String getName() {
        return "FILE";
    }

    @Override
    public String resolve(String... args) throws Exception {

        // args[1] is read before dispatch, so every operation, even an unknown one, needs at least
        // two arguments.
        java.io.File file = new java.io.File(args[1]);

        // getters
        if (args[0].equalsIgnoreCase("name")) {
            return file.getName();
        } else if (args[0].equalsIgnoreCase("parent")) {
            // The canonical path is used so a bare relative name still has a parent: data.txt with
            // /home/u as the working directory gives /home/u, where getParent on the raw file
            // would give null.
            return new java.io.File(file.getCanonicalPath()).getParent();
        } else if (args[0].equalsIgnoreCase("exists")) {
            return Boolean.toString(file.exists());
        } else if (args[0].equalsIgnoreCase("isFile")) {
            return Boolean.toString(file.isFile());
        } else if (args[0].equalsIgnoreCase("isDirectory")) {
            return Boolean.toString(file.isDirectory());
        } else if (args[0].equalsIgnoreCase("mkdirs")) {
            return Boolean.toString(file.mkdirs());
        } else if (args[0].equalsIgnoreCase("mkdir")) {
            return Boolean.toString(file.mkdir());
        } else if (args[0].equalsIgnoreCase("isDirectoryEmpty")) {
            return Boolean.toString(GenericUtils.isDirectoryEmpty(file, (args.length == 3 ? Boolean.parseBoolean(args[2]) : false)));
        } else if (args[0].equalsIgnoreCase("endWithSlash")) {
            // Example: /tmp/x gives /tmp/x/ on a system whose separator is /.
            return file.getCanonicalPath() + java.io.File.separator;
        } else if (args[0].equalsIgnoreCase("size")) {
            return Long.toString(GenericUtils.getSize(file));
        } else if (args[0].equalsIgnoreCase("lastModified")) {
            return Long.toString(file.lastModified());
        } else if (args[0].equalsIgnoreCase("setLastModified")) {
            // An optional third argument gives the time in epoch milliseconds; without it the
            // current time is used.
            return Boolean.toString(file.setLastModified(args.length == 3 ? Long.parseLong(args[2]) : System
                    .currentTimeMillis()));
        } else if (args[0].equalsIgnoreCase("drive")) {
            // Takes the first two characters of the absolute path, for example C: from
            // C:\dir\f.txt.
            return file.getAbsolutePath().substring(0, 2);
        } else if (args[0].equalsIgnoreCase("shortname") || args[0].equalsIgnoreCase("shortpath"))
        {
            return GenericUtils.getShortName(file.getAbsolutePath());
        }
        // booleans with an argument that need to be resolved
        else if (args[0].equalsIgnoreCase("equals") || args[0].equalsIgnoreCase("equal")) {
            // Both equals and equal are accepted; the two raw path arguments are compared by
            // GenericUtils.
            return Boolean.toString(GenericUtils.compareFilePaths(args[1], args[2]));
        }
        // write and rename/copy with files to move
        else if (args[0].equalsIgnoreCase("renameTo") || args[0].equalsIgnoreCase("rename")) {
            return Boolean.toString(file.renameTo(new java.io.File(args[2])));
        } else if (args[0].equalsIgnoreCase("delete")) {
            return Boolean.toString(file.delete());
        } else if (args[0].equalsIgnoreCase("deleteOnExit")) {
            // Only registers the file for deletion when the JVM exits; the absolute path is
            // returned at once.
            file.deleteOnExit();
            return file.getAbsolutePath();
        } else if (args[0].equalsIgnoreCase("deleteEmptyDirectories")) {
            GenericUtils.deleteEmptyDirectories(file);
            return file.getAbsolutePath();
        } else if (args[0].equalsIgnoreCase("deleteDirectory")) {
            // With only the directory given, both lists are empty and all four flags false;
            // otherwise positions 2 to 7 must all be present, lists split on semicolons, or the
            // indexing throws.
            if (args.length == 2) {
                return Boolean.toString(GenericUtils.deleteDirectory(file, new String[] {}, new String[] {}, false, false, false, false));
            } else {
                return Boolean.toString(GenericUtils.deleteDirectory(file, args[2].split(";"), args[3].split(";"), Boolean
                        .parseBoolean(args[4]), Boolean.parseBoolean(args[5]), Boolean.parseBoolean(args[6]), Boolean.parseBoolean(args[7])));
            }
        } else if (args[0].equalsIgnoreCase("deleteFiles")) {
            if (args.length == 2) {
                // Here args[1] is a semicolon-separated list of files rather than one path; the
                // same defaults, or positions 2 to 7, apply as for deleteDirectory.
                return Boolean.toString(GenericUtils.deleteFiles(args[1].split(";"), new String[] {}, new String[] {}, false, false, false, false));
            } else {
                return Boolean.toString(GenericUtils.deleteFiles(args[1].split(";"), args[2].split(";"), args[3].split(";"), Boolean.parseBoolean(args[4]),
                        Boolean.parseBoolean(args[5]), Boolean.parseBoolean(args[6]), Boolean.parseBoolean(args[7])));
            }
        } else if (args[0].equalsIgnoreCase("read")) {
            return BeanUtils.ReadFile(file.getAbsolutePath());
        } else if (args[0].equalsIgnoreCase("write") || args[0].equalsIgnoreCase("create"))
        {
            return writeFile(file, args);
        } else if (args[0].equalsIgnoreCase("copy")) {
            if (args.length == 3) {
                // The short form passes null rather than empty arrays for the two lists; the long
                // form needs positions 3 to 8.
                return Boolean.toString(GenericUtils.copyFiles(new java.io.File(args[1]), new java.io.File(args[2]), null, null, false, false, false,
                        false, null));
            } else {
                return Boolean.toString(GenericUtils.copyFiles(new java.io.File(args[1]), new java.io.File(args[2]), args[3].split(";"), args[4]
                        .split(";"), Boolean.parseBoolean(args[5]), Boolean.parseBoolean(args[6]), Boolean.parseBoolean(args[7]), Boolean
                        .parseBoolean(args[8]), null));
            }
        } else {
            // Unknown operations raise ParseException carrying the operation name at offset 0.
            throw new ParseException(args[0], 0);
        }

    }

    public static String encode(byte[] bytes) {
        // The MIME encoder breaks its output into CRLF-separated lines, which getEncodedContent
        // strips; the MIME decoder in decode skips characters outside the Base64 alphabet, such as
        // those line breaks.
        return Base64.getMimeEncoder().encodeToString(bytes);
    }

    public static byte[] decode(String string) throws IOException {
        return Base64.getMimeDecoder().decode(string);
    }

    public static byte[] readFile(String fileName) throws IOException {
        BufferedInputStream in = new BufferedInputStream(new FileInputStream(fileName));
        ByteArrayOutputStream bout;
        try {
            // The buffer starts at the file's length, capped at Integer.MAX_VALUE, so it need not
            // grow repeatedly; data is copied in 4096-byte chunks until read returns -1.
            bout = new ByteArrayOutputStream((int) java.lang.Math.min(new java.io.File(fileName).length(), Integer.MAX_VALUE));
            byte[] data = new byte[4096];
            int ret;
            while ((ret = in.read(data, 0, data.length)) >= 0) {
                bout.write(data, 0, ret);
            }
        } finally {
            // The input stream is closed in finally even if reading fails; closing the
            // ByteArrayOutputStream has no effect.
            in.close();
        }
        bout.close();
        return bout.toByteArray();
    }

    public String writeFile(java.io.File file, String... data) throws IOException, InterruptedException {
        // data is the whole argument array, so reading starts at 2, past the operation and the
        // path.
        int cur = 2;
        // Optional fields are present by count: length 3 holds just contents, 4 adds append, 5
        // adds chmod permissions, 6 adds encoding. Example: write,/a,true,755,Base64,aGk= gives
        // append true, chmod 755, encoding Base64 and contents aGk=. append is true only for the
        // text true, ignoring case.
        boolean append = data.length > 3 ? (new Boolean(data[cur++]).booleanValue()) : false;
        String chmodPermissions = data.length > 4 ? data[cur++] : "";
        String encoding = data.length > 5 ? data[cur++] : "";
        String contents = data[cur++];

        // Missing parent directories are created first so the writes below can open the file.
        file.getAbsoluteFile().getParentFile().mkdirs();
        // Matched ignoring case; any other value, including blank, writes contents as text through
        // BeanUtils.WriteFile.
        if (encoding.equalsIgnoreCase("Base64")) {
            writeFile(file.getAbsolutePath(), decode(contents), append);
        } else {
            BeanUtils.WriteFile(file.getAbsolutePath(), contents, append);
        }
        if (chmodPermissions.length() > 0 && !BeanUtils.isWindows()) {
            // no chmod on windows
            Process chmod = new ProcessBuilder("chmod", chmodPermissions, file.getAbsolutePath()).redirectErrorStream(true).start();
            while (chmod.getInputStream().read() >= 0) {
                // discard the command output
            }
            chmod.waitFor();
        }

        return file.getAbsolutePath();
    }

    public static void writeFile(String fileName, String contents, boolean append) throws IOException {
        // FileWriter uses the platform default charset; closing the BufferedWriter in finally also
        // closes the FileWriter. Unlike the byte version, this does not create parent directories.
        FileWriter fw = new FileWriter(fileName, append);
        BufferedWriter bw = new BufferedWriter(fw);
        try {
            bw.write(contents);
        } finally {
            bw.close();
        }
    }

    public static void writeFile(String fileName, byte[] content, boolean append) throws IOException {
        // Creates parent directories itself, so it works when called on its own as well as from
        // the instance writeFile.
        new java.io.File(fileName).getAbsoluteFile().getParentFile().mkdirs();
        FileOutputStream fileOutputStream = new FileOutputStream(fileName, append);
        BufferedOutputStream bw = new BufferedOutputStream(fileOutputStream);
        try {
            bw.write(content);
        } finally {
            bw.close();
        }
    }

    public static void main(String[] args) throws FileNotFoundException, IOException {
        int cur = 0;
        // With no arguments only usage is printed; a first argument other than file, zip or their
        // dash forms prints nothing.
        if (args.length == 0) {
            System.out
                    .println("Usage: java com.ibm.jsdt.ismp.stringresolvers.File -file append permissions sourcePath destinationPath file1 file2 ...  "
                            + "     java com.ibm.jsdt.ismp.stringresolvers.File -zip zipFile append sourcePath -file append permissions sourcePath destinationPath file1 file2 ...");
        } else if (args[cur].equalsIgnoreCase("-file") || args[cur].equalsIgnoreCase("file")) {
            cur++;
            System.out.println(getFileResolvers(args, cur));
        } else if (args[cur].equalsIgnoreCase("-zip") || args[cur].equalsIgnoreCase("zip")) {
            cur++;
            System.out.println(getZipResolver(args, cur));
        }
    }

    public static String getZipResolver(String[] args, int cur) throws IOException {
        // Layout after the zip marker: zipPath, append, sourcePath, the -file marker (skipped
        // without checking), then the arguments getFileResolvers reads.
        String zipPath = args[cur++];
        boolean append = Boolean.parseBoolean(args[cur++]);
        String sourcePath = args[cur++];
        cur++; // skip the "-file" marker
        String fileResolvers = getFileResolvers(args, cur);
        // Example: -zip out.zip true src -file false 644 src dst a.txt yields $ZIP(zip, out.zip,
        // true, src, $FILE(write, $N(dst/a.txt),false,644,Base64,...)).
        return String.format("$ZIP(zip, %s, %s, %s, %s)", zipPath, append, sourcePath, fileResolvers);
    }

    /**
     *
     * @param args
     * @param cur
     *            - begining position of args for the parsing of files
     * @return formatted Resolver allows a loop to format the string to create all of the files
     * @throws IOException
     */
    public static String getFileResolvers(String[] args, int cur) throws IOException {
        boolean append = Boolean.parseBoolean(args[cur++]);
        String permissions = args[cur++];
        // sourcePath is where files are read from; destinationPath only goes into the emitted
        // expression, joined to each name with /.
        String sourcePath = args[cur++];
        String destinationPath = args[cur++];

        StringBuilder sb = new StringBuilder();
        while (cur < args.length) {
            String fileName = args[cur++];
            String encodedContent =
                    getEncodedContent(new java.io.File(sourcePath, fileName).getAbsolutePath());
            // Each file becomes a six-argument write expression in the Base64 form writeFile
            // accepts, with every $ in the name replaced by $CHAR(dollar).
            sb.append(String.format("$FILE(write, $N(%s/%s),%s,%s,Base64,%s)", destinationPath,
                    fileName.replace("$", "$CHAR(dollar)"), append, permissions,
                    encodedContent)).append(',');
        }
        // Drops the trailing comma; at least one file name must follow destinationPath, because an
        // empty builder makes substring(0, -1) throw.
        return sb.substring(0, sb.length() - 1);
    }

    public static String getEncodedContent(String fileName) throws IOException {
        // Removing CRLF and lone CR keeps the encoded content on one line inside the emitted
        // expression.
        return encode(readFile(fileName)).replaceAll("\r\n?", "");
    }
}
