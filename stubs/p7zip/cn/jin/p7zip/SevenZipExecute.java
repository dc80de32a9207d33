// Stand-in for p7zip (cn.jin.p7zip), not served here: only what this app calls. It reads the 7z command line the
// app builds ("7z a -t7z -p<password> '<archive>' '<file>' -r -mx=<level>") and does it with the served
// commons-compress (SevenZOutputFile, LZMA2 from org.tukaani.xz), answering 7-Zip's exit codes.
package cn.jin.p7zip;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry;
import org.apache.commons.compress.archivers.sevenz.SevenZFile;
import org.apache.commons.compress.archivers.sevenz.SevenZMethod;
import org.apache.commons.compress.archivers.sevenz.SevenZMethodConfiguration;
import org.apache.commons.compress.archivers.sevenz.SevenZOutputFile;
import org.tukaani.xz.LZMA2Options;

public final class SevenZipExecute {

    /** 7-Zip's exit codes. */
    public static final int EXIT_OK = 0;
    public static final int EXIT_WARNING = 1;
    public static final int EXIT_FATAL = 2;
    public static final int EXIT_COMMAND_LINE = 7;
    public static final int EXIT_MEMORY = 8;

    private SevenZipExecute() {
    }

    /** Runs one 7z command line and answers its exit code. Only the "a" (add to a 7z archive) command is known. */
    public static int executeCommand(String command) {
        List<String> args = split(command);
        if (args.size() < 2 || !new File(args.get(0)).getName().equals("7z")) {
            return EXIT_COMMAND_LINE;
        }
        String name = args.get(1);
        String type = "7z";
        String password = null;
        int level = 5;
        List<String> paths = new ArrayList<>();
        for (String arg : args.subList(2, args.size())) {
            if (arg.startsWith("-t")) {
                type = arg.substring(2);
            } else if (arg.startsWith("-p")) {
                password = arg.substring(2);
            } else if (arg.equals("-r")) {
                // directories are always added with all they hold
            } else if (arg.startsWith("-mx")) {
                String value = arg.substring(3).startsWith("=") ? arg.substring(4) : arg.substring(3);
                try {
                    level = Integer.parseInt(value);
                } catch (NumberFormatException e) {
                    return EXIT_COMMAND_LINE;
                }
                if (level < 0 || level > 9) {
                    return EXIT_COMMAND_LINE;
                }
            } else if (arg.startsWith("-")) {
                // Any other switch, such as -x or -mhe=on, is refused with exit 7, where 7-Zip
                // would act on it.
                System.err.println("7z: unsupported switch " + arg);
                return EXIT_COMMAND_LINE;
            } else {
                // Paths are taken literally, with no wildcard matching and no @listfile, both of
                // which 7-Zip would expand.
                paths.add(arg);
            }
        }
        // Only the "a" command with the 7z type does any work here. 7-Zip's other commands (x, l,
        // d, u and so on) and archive types end here with exit 7.
        if (!name.equals("a") || !type.equalsIgnoreCase("7z") || paths.size() < 2) {
            System.err.println("7z: unsupported command " + command);
            return EXIT_COMMAND_LINE;
        }
        try {
            return add(new File(paths.get(0)), paths.subList(1, paths.size()),
                    password == null || password.isEmpty() ? null : password.toCharArray(), level);
        } catch (OutOfMemoryError e) {
            return EXIT_MEMORY;
        } catch (IOException e) {
            System.err.println("7z: " + e);
            return EXIT_FATAL;
        }
    }

    /** "a": adds the files (directories with all they hold) to the archive, replacing entries of the same name. */
    private static int add(File archive, List<String> paths, char[] password, int level) throws IOException {
        int exit = EXIT_OK;
        // entry name -> file on disk, in the order 7z stores them
        Map<String, File> added = new LinkedHashMap<>();
        for (String path : paths) {
            File source = new File(path);
            if (!source.exists()) {
                System.err.println("7z: WARNING: cannot find " + path);
                exit = EXIT_WARNING;
                continue;
            }
            collect(source, source.getName(), added);
        }
        File parent = archive.getAbsoluteFile().getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        File temp = new File(parent, archive.getName() + ".tmp");
        SevenZOutputFile out = open(temp, password);
        // 7-Zip encrypts 7z archives with AES-256. Here a password instead fails the command with
        // exit 2 when the served library has no encrypting writer.
        if (out == null) {
            System.err.println("7z: encrypting needs commons-compress 1.23 or later");
            return EXIT_FATAL;
        }
        boolean done = false;
        try {
            if (level == 0) {
                out.setContentCompression(SevenZMethod.COPY);
            } else {
                out.setContentMethods(Collections.singletonList(
                        new SevenZMethodConfiguration(SevenZMethod.LZMA2, new LZMA2Options(level))));
            }
            if (archive.exists()) {
                copyExisting(archive, password, added, out);
            }
            byte[] buffer = new byte[64 * 1024];
            for (Map.Entry<String, File> item : added.entrySet()) {
                File file = item.getValue();
                if (!file.isDirectory() && !file.canRead()) {
                    System.err.println("7z: WARNING: cannot open " + file);
                    exit = EXIT_WARNING;
                    continue;
                }
                SevenZArchiveEntry entry = out.createArchiveEntry(file, item.getKey());
                out.putArchiveEntry(entry);
                if (!file.isDirectory()) {
                    try (InputStream in = new FileInputStream(file)) {
                        int n;
                        while ((n = in.read(buffer)) > 0) {
                            out.write(buffer, 0, n);
                        }
                    }
                }
                out.closeArchiveEntry();
            }
            out.finish();
            done = true;
        } finally {
            out.close();
            if (!done) {
                temp.delete();
            }
        }
        if (archive.exists() && !archive.delete() || !temp.renameTo(archive)) {
            throw new IOException("cannot write " + archive);
        }
        return exit;
    }

    private static void collect(File file, String name, Map<String, File> into) {
        into.put(name, file);
        File[] children = file.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            collect(child, name + "/" + child.getName(), into);
        }
    }

    /** Writes the entries of the archive that the new files don't replace into [out]. */
    private static void copyExisting(File archive, char[] password, Map<String, File> replaced, SevenZOutputFile out)
            throws IOException {
        try (SevenZFile old = password == null ? new SevenZFile(archive) : new SevenZFile(archive, password)) {
            byte[] buffer = new byte[64 * 1024];
            SevenZArchiveEntry entry;
            while ((entry = old.getNextEntry()) != null) {
                if (replaced.containsKey(entry.getName())) {
                    continue;
                }
                // Only the name, the directory and anti-item flags and the modified date are
                // carried over. The other attributes and times of the old entry are dropped, where
                // 7-Zip keeps them.
                SevenZArchiveEntry copy = new SevenZArchiveEntry();
                copy.setName(entry.getName());
                copy.setDirectory(entry.isDirectory());
                copy.setAntiItem(entry.isAntiItem());
                if (entry.getHasLastModifiedDate()) {
                    copy.setLastModifiedDate(entry.getLastModifiedDate());
                }
                out.putArchiveEntry(copy);
                if (entry.hasStream()) {
                    int n;
                    while ((n = old.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                }
                out.closeArchiveEntry();
            }
        }
    }

    /** A 7z writer, encrypting with [password] where the served commons-compress can (1.23 on); null where it can't. */
    private static SevenZOutputFile open(File file, char[] password) throws IOException {
        if (password == null) {
            return new SevenZOutputFile(file);
        }
        Constructor<SevenZOutputFile> encrypting;
        try {
            encrypting = SevenZOutputFile.class.getConstructor(File.class, char[].class);
        } catch (NoSuchMethodException e) {
            return null;
        }
        try {
            return encrypting.newInstance(file, password);
        } catch (ReflectiveOperationException e) {
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            throw cause instanceof IOException ? (IOException) cause : new IOException(cause);
        }
    }

    /** Splits a command line into words; '...' and "..." quote words with spaces. */
    private static List<String> split(String command) {
        List<String> words = new ArrayList<>();
        StringBuilder word = new StringBuilder();
        boolean inWord = false;
        char quote = 0;
        for (char c : command.toCharArray()) {
            if (quote != 0) {
                if (c == quote) {
                    quote = 0;
                } else {
                    word.append(c);
                }
            } else if (c == '\'' || c == '"') {
                quote = c;
                inWord = true;
            } else if (Character.isWhitespace(c)) {
                if (inWord) {
                    words.add(word.toString());
                    word.setLength(0);
                    inWord = false;
                }
            } else {
                word.append(c);
                inWord = true;
            }
        }
        if (inWord) {
            words.add(word.toString());
        }
        return words;
    }
}
