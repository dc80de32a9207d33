/*
 * Exercises the compress and decompress rules through the same repository and adapter the screens
 * use, with an in-memory Room database and files under the app's root path. compress() and
 * decompress() run each suspend call through runBlocking on one worker thread and collect the
 * callbacks into plain holders, so tests assert outcomes after each call returns. Archives come
 * from the code under test, from zip4j, Commons Compress or GZIPOutputStream, or from storedRar().
 * History rows are counted after each scenario. A StatFs stat with free space is registered before
 * every test, and one test lowers it to zero.
 */
package cn.i4.mobile.unzip;

import android.content.Context;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import cn.i4.mobile.commonsdk.app.utils.CommonUtils;
import cn.i4.mobile.unzip.compress.ArchiveCode;
import cn.i4.mobile.unzip.compress.ArchiveManage.Support;
import cn.i4.mobile.unzip.db.ArchiveDataBase;
import cn.i4.mobile.unzip.db.DecompressTable;
import cn.i4.mobile.unzip.model.ArchiveState;
import cn.i4.mobile.unzip.model.DecodePost;
import cn.i4.mobile.unzip.model.WayConfig;
import cn.i4.mobile.unzip.repo.ArchiveAdapter;
import cn.i4.mobile.unzip.repo.CompressRepository;
import cn.i4.mobile.unzip.util.StorageTipsKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import android.os.Environment;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowStatFs;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The rules compress and decompress rest on: formats, passwords, bad archives, name clashes, history rows. */
@RunWith(RobolectricTestRunner.class)
public class ArchiveRulesTest {
    private final Context app = ApplicationProvider.getApplicationContext();
    /**
     * Read from CommonUtils when each test instance is made; every test writes its inputs and
     * outputs beneath it.
     */
    private final File root = new File(CommonUtils.INSTANCE.getRootPath());
    /**
     * A fresh in-memory database per test instance, so row counts start at zero. Main-thread
     * queries are allowed because the asserts call the DAOs directly on the test thread.
     */
    private final ArchiveDataBase db = Room.inMemoryDatabaseBuilder(app, ArchiveDataBase.class).allowMainThreadQueries().build();
    /**
     * One worker thread runs every repository call off the test thread. onWorker blocks on the
     * future, so calls run strictly in order, and an exception inside reaches the caller wrapped
     * in ExecutionException.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    @Before
    public void phoneWithFreeSpace() {
        // Registers 1,000,000 blocks with 500,000 free and available for the data directory; the
        // full-phone case later re-registers with zero free.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1_000_000, 500_000, 500_000);
    }

    @After
    public void close() {
        // shutdownNow interrupts any job still running before the database it writes to is closed.
        worker.shutdownNow();
        db.close();
    }

    private <T> T onWorker(Callable<T> job) throws Exception {
        return worker.submit(job).get();
    }

    private static File write(File f, String text) throws Exception {
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return f;
    }

    private static String read(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }

    /** Compresses through the repository the compress screen uses; returns the failure text or null. */
    private String compress(List<File> sources, Support format, String password, File target) throws Exception {
        return compress(sources, format, password, target, () -> { });
    }

    /** As above; onSuccess runs inside the success callback, when the screen shows the result. */
    private String compress(List<File> sources, Support format, String password, File target, Runnable onSuccess) throws Exception {
        CompressRepository repo = new CompressRepository();
        repo.setArchiveDao(db.archiveDao());
        // One-element arrays serve as mutable holders, because the callbacks are lambdas and can
        // only capture effectively final locals.
        String[] fail = {null};
        boolean[] success = {false};
        // runBlocking drives the suspend executionTask on the worker and returns only when it
        // completes. Progress is ignored; success sets the flag and runs onSuccess while still
        // inside the task, and failure keeps the message.
        onWorker(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                repo.executionTask(sources, WayConfig.PRIORITY_SPEED, format, password, target.getPath(),
                        p -> Unit.INSTANCE, () -> { success[0] = true; onSuccess.run(); return Unit.INSTANCE; },
                        msg -> { fail[0] = msg; return Unit.INSTANCE; }, cont)));
        // Catches a task that returns without calling either callback; the message names the
        // format and any failure text.
        assertTrue(format + ": " + fail[0], success[0] || fail[0] != null);
        return fail[0];
    }

    /** Decompresses the way the decompress screen does: build, password check, extract all. */
    private static final class Result {
        /**
         * Stays null until extraction reports, so a null state shows extraction never ran, as
         * after a refused password.
         */
        ArchiveState state;
        String message;
        List<ArchiveCode> codes = new ArrayList<>();
        /**
         * Left null when build fails. wrongPassword is set only by the verify callback, so it
         * stays null when no archive needs a password.
         */
        List<DecodePost> needPassword;
        List<DecodePost> wrongPassword;
    }

    /**
     * As the decompress screen does: build with no password; for archives that need one, the user
     * types typedPassword and it is verified; extraction runs only when every password passed.
     */
    private Result decompress(File dir, String typedPassword, File... archives) throws Exception {
        // One adapter carries the archive list from build through the password check to
        // extraction, since isHavePassword and extractAll take no list of their own.
        ArchiveAdapter adapter = new ArchiveAdapter(db.decompressDao());
        Result r = new Result();
        List<DecodePost> posts = new ArrayList<>();
        // Every archive starts with an empty password, because the screen builds before asking for
        // one.
        for (File a : archives) posts.add(new DecodePost(a.getPath(), "", true));
        try {
            // The output folder is passed with a trailing separator. Extraction then names its
            // folder after the archive without the extension, so pack-ZIP.zip goes to pack-ZIP.
            onWorker(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                    adapter.build(posts, (code, msg) -> { r.codes.add(code); return Unit.INSTANCE; },
                            dir.getPath() + File.separator, cont)));
            r.needPassword = onWorker(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> adapter.isHavePassword(cont)));
        } catch (java.util.concurrent.ExecutionException e) {
            // the decompress screen's view model shows a failure for any exception here
            r.state = ArchiveState.ARCHIVE_FAIL;
            // The cause is the exception thrown inside the suspend call; its text is kept for the
            // assert message.
            r.message = e.getCause().toString();
            return r;
        }
        // Typed passwords go only onto posts that reported needing one, and a copy of that list is
        // verified. Any wrong entry returns before extraction, leaving state null.
        if (!r.needPassword.isEmpty()) {
            for (DecodePost p : r.needPassword) p.setPassword(typedPassword);
            onWorker(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                    adapter.verifyPassword(new ArrayList<>(r.needPassword), errors -> { r.wrongPassword = errors; return Unit.INSTANCE; }, cont)));
            if (!r.wrongPassword.isEmpty()) return r;
        }
        onWorker(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                adapter.extractAll((state, msg) -> { r.state = state; r.message = msg; return Unit.INSTANCE; }, p -> Unit.INSTANCE, cont)));
        return r;
    }

    @Test
    public void everyFormatRoundTripsAndLeavesHistoryRows() throws Exception {
        File src = new File(root, "src");
        File a = write(new File(src, "a.txt"), "alpha text");
        File b = write(new File(src, "sub/b.txt"), "beta text");
        File out = new File(root, "out");
        Support[] formats = {Support.ZIP, Support.SevenZ, Support.TAR, Support.JAR, Support.GZIP, Support.BZ2};
        for (Support f : formats) {
            // GZIP and BZ2 hold a single stream, so they get only a.txt and come back as one file
            // whose name is not checked. The other four formats get a.txt plus the sub folder and
            // must restore the tree.
            boolean single = f == Support.GZIP || f == Support.BZ2;
            List<File> sources = single ? Collections.singletonList(a) : Arrays.asList(a, new File(src, "sub"));
            File archive = new File(root, "pack-" + f.name() + "." + f.getFormat());
            assertNull(f.name(), compress(sources, f, "", archive));
            assertTrue(f.name(), archive.length() > 0);

            Result r = decompress(out, "", archive);
            assertEquals(f.name() + " " + r.message, ArchiveState.ARCHIVE_SUCCESS, r.state);
            File dir = new File(out, "pack-" + f.name());
            if (single) {
                File[] files = dir.listFiles();
                assertEquals(f.name(), 1, files.length);
                assertEquals(f.name(), "alpha text", read(files[0]));
            } else {
                assertEquals(f.name(), "alpha text", read(new File(dir, "a.txt")));
                assertEquals(f.name(), "beta text", read(new File(dir, "sub/b.txt")));
            }
        }
        // Each of the six formats adds one compress row and one decompress row, so both tables end
        // with six.
        assertEquals(formats.length, db.archiveDao().getAllByTime().size());
        List<DecompressTable> rows = db.decompressDao().getAllByTime();
        assertEquals(formats.length, rows.size());
    }

    @Test
    public void zipAndJarAreCompleteWhenSuccessIsReported() throws Exception {
        File src = new File(root, "src");
        File a = write(new File(src, "a.txt"), "alpha text");
        write(new File(src, "sub/b.txt"), "beta text");
        for (Support f : new Support[]{Support.ZIP, Support.JAR}) {
            File archive = new File(root, "done." + f.getFormat());
            List<String> listed = new ArrayList<>();
            assertNull(f.name(), compress(Arrays.asList(a, new File(src, "sub")), f, "", archive, () -> {
                // the screen reports success now, so the archive must already open
                try {
                    // This runs inside the success callback, so an archive not yet complete fails
                    // here. JAR is read with zip4j too, and entries must come in the order a.txt,
                    // sub/, sub/b.txt.
                    for (net.lingala.zip4j.model.FileHeader h : new net.lingala.zip4j.ZipFile(archive).getFileHeaders()) listed.add(h.getFileName());
                } catch (java.io.IOException e) {
                    throw new AssertionError(f.name() + " at SUCCESS: " + e, e);
                }
            }));
            assertEquals(f.name(), Arrays.asList("a.txt", "sub/", "sub/b.txt"), listed);
        }
    }

    @Test
    public void wrongPasswordIsRefusedForZipAndSevenZ() throws Exception {
        File a = write(new File(root, "secret.txt"), "hidden");
        File out = new File(root, "pw");
        for (Support f : new Support[]{Support.ZIP, Support.SevenZ}) {
            File archive = new File(root, "locked-" + f.name() + "." + f.getFormat());
            assertNull(compress(Collections.singletonList(a), f, "right", archive));

            // The run with the wrong password must find the one locked entry, mark it wrong and
            // stop before extraction.
            Result wrong = decompress(out, "wrong", archive);
            assertEquals(f.name(), 1, wrong.needPassword.size());
            assertEquals(f.name(), 1, wrong.wrongPassword.size());
            assertFalse(f.name(), wrong.wrongPassword.get(0).getCorrectness());
            assertNull("not extracted", wrong.state);

            Result right = decompress(out, "right", archive);
            assertEquals(f.name(), 1, right.needPassword.size());
            assertTrue(f.name(), right.wrongPassword.isEmpty());
            assertEquals(f.name() + " " + right.message, ArchiveState.ARCHIVE_SUCCESS, right.state);
            assertEquals("hidden", read(new File(out, "locked-" + f.name() + "/secret.txt")));
        }
        // Of the four decompress runs, only the two with the right password reach extraction, one
        // per format.
        assertEquals("only the right passwords leave rows", 2, db.decompressDao().getAllByTime().size());
    }

    @Test
    public void badMissingAndUnsupportedArchivesFailWithoutOutput() throws Exception {
        File out = new File(root, "bad");
        // Plain text under a .zip name fails when opened, and no folder named after it may remain.
        File broken = write(new File(root, "broken.zip"), "this is not a zip archive at all");
        Result r = decompress(out, "", broken);
        assertEquals(ArchiveState.ARCHIVE_FAIL, r.state);
        assertFalse(new File(out, "broken").exists());

        File brokenTar = write(new File(root, "broken.7z"), "not seven zip");
        assertEquals(ArchiveState.ARCHIVE_FAIL, decompress(out, "", brokenTar).state);

        Result missing = decompress(out, "", new File(root, "gone.zip"));
        // A missing file is reported at build with FILE_NOT_EXIST and still ends in ARCHIVE_FAIL.
        assertTrue(missing.codes.contains(ArchiveCode.FILE_NOT_EXIST));
        assertEquals(ArchiveState.ARCHIVE_FAIL, missing.state);

        Result other = decompress(out, "", write(new File(root, "x.txt"), "x"));
        assertEquals(Collections.singletonList(ArchiveCode.NOT_SUPPORT), other.codes);
        // None of the four failing decompress runs above writes a history row.
        assertTrue(db.decompressDao().getAllByTime().isEmpty());

        // a compress source that has gone is reported, and leaves no history row
        String fail = compress(Collections.singletonList(new File(root, "nothing.txt")), Support.ZIP, "", new File(root, "n.zip"));
        // The failure text is the missing source's path followed directly by the FILE_NOT_EXIST
        // remark, with no separator.
        assertEquals(new File(root, "nothing.txt").getPath() + ArchiveCode.FILE_NOT_EXIST.getRemark(), fail);
        assertTrue(db.archiveDao().getAllByTime().isEmpty());

        // a full phone refuses to compress or extract
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1_000_000, 0, 0);
        File a = write(new File(root, "full.txt"), "full");
        // With zero free blocks, compress fails with the MEMORY_OVERFLOW remark alone and leaves
        // no full.zip behind.
        assertEquals(ArchiveCode.MEMORY_OVERFLOW.getRemark(), compress(Collections.singletonList(a), Support.ZIP, "", new File(root, "full.zip")));
        assertFalse(new File(root, "full.zip").exists());
    }

    @Test
    public void zipWithCorruptEntryDataFailsExtraction() throws Exception {
        File zip = new File(root, "corrupt.zip");
        net.lingala.zip4j.model.ZipParameters stored = new net.lingala.zip4j.model.ZipParameters();
        stored.setCompressionMethod(net.lingala.zip4j.model.enums.CompressionMethod.STORE);
        // STORE keeps the body bytes verbatim, so they can be located and altered below.
        new net.lingala.zip4j.ZipFile(zip).addFile(write(new File(root, "plain.txt"), "stored body text"), stored);
        byte[] bytes = Files.readAllBytes(zip.toPath());
        // ISO-8859-1 maps each byte to exactly one char, so the string index of the body text is
        // its byte offset; flipping the lowest bit changes one data byte.
        bytes[new String(bytes, StandardCharsets.ISO_8859_1).indexOf("stored body text")] ^= 1; // headers stay valid, CRC no longer matches
        Files.write(zip.toPath(), bytes);

        Result r = decompress(new File(root, "corrupt-out"), "", zip);
        assertEquals(r.message, ArchiveState.ARCHIVE_FAIL, r.state);
    }

    @Test
    public void truncatedGzipFailsExtraction() throws Exception {
        StringBuilder text = new StringBuilder();
        // Numbers 0 to 4999, each followed by a space, give 23,890 bytes (10×2 + 90×3 + 900×4 +
        // 4000×5). Halving the compressed copy then drops the gzip trailer along with part of the
        // data.
        for (int i = 0; i < 5000; i++) text.append(i).append(' ');
        java.io.ByteArrayOutputStream packed = new java.io.ByteArrayOutputStream();
        try (java.util.zip.GZIPOutputStream out = new java.util.zip.GZIPOutputStream(packed)) {
            out.write(text.toString().getBytes(StandardCharsets.UTF_8));
        }
        File gz = new File(root, "cut.txt.gz");
        gz.getParentFile().mkdirs();
        Files.write(gz.toPath(), Arrays.copyOf(packed.toByteArray(), packed.size() / 2)); // the copy ends half-way

        Result r = decompress(new File(root, "cut-out"), "", gz);
        assertEquals(r.message, ArchiveState.ARCHIVE_FAIL, r.state);
    }

    @Test
    public void sevenZFileWithoutItsDirectoryEntryIsExtracted() throws Exception {
        File archive = new File(root, "flat.7z");
        archive.getParentFile().mkdirs();
        try (org.apache.commons.compress.archivers.sevenz.SevenZOutputFile out = new org.apache.commons.compress.archivers.sevenz.SevenZOutputFile(archive)) {
            org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry entry = new org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry();
            // The entry's name has a folder part but the archive holds no entry for the folder, so
            // extraction must create sub itself.
            entry.setName("sub/b.txt"); // no "sub" directory entry
            out.putArchiveEntry(entry);
            out.write("beta text".getBytes(StandardCharsets.UTF_8));
            out.closeArchiveEntry();
        }
        File out = new File(root, "flat-out");
        Result r = decompress(out, "", archive);
        assertEquals(r.message, ArchiveState.ARCHIVE_SUCCESS, r.state);
        // The output goes under flat, the archive name without .7z.
        File b = new File(out, "flat/sub/b.txt");
        assertTrue("SUCCESS reported but " + b + " is missing", b.exists());
        assertEquals("beta text", read(b));
    }

    @Test
    public void sevenZPasswordWithASpaceRoundTrips() throws Exception {
        // The file name carries an apostrophe and the password a space, and both must pass through
        // compress and extract unchanged.
        File a = write(new File(root, "it's.txt"), "spaced secret");
        File archive = new File(root, "spaced.7z");
        assertNull(compress(Collections.singletonList(a), Support.SevenZ, "two words", archive));
        assertTrue("no archive at " + archive, archive.exists());

        File out = new File(root, "spaced-out");
        Result r = decompress(out, "two words", archive);
        assertEquals(r.message, ArchiveState.ARCHIVE_SUCCESS, r.state);
        assertEquals("spaced secret", read(new File(out, "spaced/it's.txt")));
    }

    @Test
    public void nameClashesGetNumberedNames() throws Exception {
        File a = write(new File(root, "doc.txt"), "doc");
        File zip = new File(root, "doc.zip");
        assertNull(compress(Collections.singletonList(a), Support.ZIP, "", zip));
        // repatriateFile returns the next free numbered path. doc.zip exists, so it gives
        // doc(1).zip, then doc(2).zip once that is written; for a.tar.gz the number goes before
        // .tar.gz.
        assertEquals(root.getPath() + "/doc(1).zip", StorageTipsKt.repatriateFile(zip.getPath(), true));
        write(new File(root, "doc(1).zip"), "taken");
        assertEquals(root.getPath() + "/doc(2).zip", StorageTipsKt.repatriateFile(zip.getPath(), true));
        write(new File(root, "a.tar.gz"), "taken");
        assertEquals(root.getPath() + "/a(1).tar.gz", StorageTipsKt.repatriateFile(root.getPath() + "/a.tar.gz", true));

        File out = new File(root, "twice");
        // Extracting the same archive twice into one folder puts the second copy in doc(1), and
        // each run leaves its own row.
        assertEquals(ArchiveState.ARCHIVE_SUCCESS, decompress(out, "", zip).state);
        assertEquals(ArchiveState.ARCHIVE_SUCCESS, decompress(out, "", zip).state);
        assertEquals("doc", read(new File(out, "doc/doc.txt")));
        assertEquals("doc", read(new File(out, "doc(1)/doc.txt")));
        List<DecompressTable> rows = db.decompressDao().getAllByTime();
        assertEquals(2, rows.size());
    }

    /** A RAR 4 archive holding one stored file, built byte by byte (no RAR writer is served). */
    private static File storedRar(File f, String name, String text) throws Exception {
        // Writes, in order: seven fixed lead bytes, a main block and a file block each passed
        // through block(), the text as raw data, and a fixed seven-byte tail. The 13 and 32 + n
        // written into the blocks equal each buffer's length plus block()'s two CRC bytes (11 + 2,
        // and 30 + n + 2 for an n-byte name). Both size fields get data.length, and the data's
        // CRC32 goes in the file block. Names are encoded as US-ASCII.
        byte[] data = text.getBytes(StandardCharsets.UTF_8);
        byte[] nameBytes = name.getBytes(StandardCharsets.US_ASCII);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        out.write(new byte[]{0x52, 0x61, 0x72, 0x21, 0x1A, 0x07, 0x00});
        java.nio.ByteBuffer main = java.nio.ByteBuffer.allocate(11).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        main.put((byte) 0x73).putShort((short) 0).putShort((short) 13).putShort((short) 0).putInt(0);
        block(out, main.array());
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        crc.update(data);
        java.nio.ByteBuffer file = java.nio.ByteBuffer.allocate(30 + nameBytes.length).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        file.put((byte) 0x74).putShort((short) 0x8000).putShort((short) (32 + nameBytes.length))
                .putInt(data.length).putInt(data.length).put((byte) 0).putInt((int) crc.getValue())
                .putInt(0x5A8F0000).put((byte) 20).put((byte) 0x30).putShort((short) nameBytes.length).putInt(0x20).put(nameBytes);
        block(out, file.array());
        out.write(data);
        out.write(new byte[]{(byte) 0xC4, 0x3D, 0x7B, 0x00, 0x40, 0x07, 0x00});
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), out.toByteArray());
        return f;
    }

    /**
     * Writes the low 16 bits of the body's CRC32, low byte first, then the body. For a low half of
     * 0x1234 the first two bytes are 0x34 then 0x12; since c is masked to 16 bits, c >> 8 fits one
     * byte.
     */
    private static void block(java.io.ByteArrayOutputStream out, byte[] afterCrc) {
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        crc.update(afterCrc);
        int c = (int) crc.getValue() & 0xFFFF;
        out.write(c & 0xFF);
        out.write(c >> 8);
        out.write(afterCrc, 0, afterCrc.length);
    }

    @Test
    public void rarArchiveIsExtracted() throws Exception {
        File rar = storedRar(new File(root, "old.rar"), "readme.txt", "from a rar");
        File out = new File(root, "rar-out");
        Result r = decompress(out, "", rar);
        assertEquals(r.message, ArchiveState.ARCHIVE_SUCCESS, r.state);
        // The archive name without .rar gives the output folder old, and the single extraction
        // leaves one history row.
        assertEquals("from a rar", read(new File(out, "old/readme.txt")));
        assertEquals(1, db.decompressDao().getAllByTime().size());
    }
}
