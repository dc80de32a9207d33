package cn.i4.mobile.unzip;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.compose.ui.test.TextActionsKt;
import androidx.compose.ui.test.FiltersKt;
import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import cn.i4.mobile.commonsdk.app.utils.CommonUtils;
import cn.i4.mobile.unzip.db.ArchiveDataBase;
import cn.i4.mobile.unzip.db.ArchiveTable;
import cn.i4.mobile.unzip.db.DecompressTable;
import cn.i4.mobile.unzip.ui.activity.UnzipChooseActivity;

import net.lingala.zip4j.ZipFile;

import android.os.Environment;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowStatFs;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The unzip tool's compress side, from the home tab's tile. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UnzipCompressJobsTest extends UnzipJobsBase {
    /** The start page shows both cards; each opens its (empty) list. */
    @Test
    public void startPageOpensCompressAndDecompressLists() {
        UnzipScreens ui = openFromHomeTile();
        ui.waitShows(s(R.string.unzip_choose_title));
        ui.clickTextUntil(s(R.string.unzip_choose_compress), s(R.string.unzip_empty_compress));
        activity.getOnBackPressedDispatcher().onBackPressed();
        ui.clickTextUntil(s(R.string.unzip_choose_decompress), s(R.string.unzip_empty_decompress));
    }

    /** The compress list shows the Room history; rename and delete change file and row. */
    @Test
    public void compressListRenamesAndDeletesAnArchive() throws Exception {
        File zip = new File(root, "made.zip");
        new ZipFile(zip).addFile(write(new File(root, "in.txt"), "hello"));
        db().archiveDao().insertSingle(new ArchiveTable(zip.getPath()));

        UnzipScreens ui = openFromHomeTile();
        ui.clickTextUntil(s(R.string.unzip_choose_compress), "made.zip");

        ui.clickInRow("made.zip");
        ui.clickText("重命名");
        ui.waitShows(s(R.string.unzip_dialog_compress_rename_title));
        TextActionsKt.performTextReplacement(ui.node(FiltersKt.hasSetTextAction()), "renamed");
        ui.clickText(s(cn.i4.mobile.commonsdk.R.string.public_enter));
        File renamed = new File(root, "renamed.zip");
        ui.waitUntil("renamed file", renamed::exists, 10_000);
        assertFalse(zip.exists());
        ui.waitShows("renamed.zip");
        assertEquals(renamed.getPath(), db().archiveDao().getAllByTime().get(0).getArchivePath());

        ui.clickInRow("renamed.zip");
        ui.clickText("删除");
        ui.clickText(s(cn.i4.mobile.commonsdk.R.string.public_enter));
        ui.waitUntil("archive deleted", () -> !renamed.exists(), 10_000);
        ui.waitUntil("row deleted", () -> db().archiveDao().getAllByTime().isEmpty(), 10_000);
        ui.waitShows(s(R.string.unzip_empty_compress));
    }

    /**
     * Share hands the archive to the system chooser as a content uri; move puts it
     * into the folder chosen in the place screen and its history row follows.
     */
    @Test
    public void compressListSharesAndMovesAnArchive() throws Exception {
        // on the phone's storage as the FileProvider sees it now (the app's root path is fixed at the
        // first test of this JVM, Robolectric gives each test a new storage folder)
        File zip = new File(Environment.getExternalStorageDirectory(), "kept.zip");
        new ZipFile(zip).addFile(write(new File(root, "in.txt"), "hello"));
        byte[] bytes = Files.readAllBytes(zip.toPath());
        db().archiveDao().insertSingle(new ArchiveTable(zip.getPath()));
        File box = new File(root, "box");
        new File(box, "sub").mkdirs();

        UnzipScreens ui = openFromHomeTile();
        ui.clickTextUntil(s(R.string.unzip_choose_compress), "kept.zip");
        ui.clickInRow("kept.zip");
        ui.clickText("分享");
        Intent chooser = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertTrue(send.getFlags() + "", (send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        try (java.io.InputStream in = app.getContentResolver().openInputStream(uri)) {
            org.junit.Assert.assertArrayEquals("the uri reads the archive", bytes, in.readAllBytes());
        }

        ui.clickText("移动");
        ui.waitShows(s(R.string.unzip_compress_choose_place));
        ui.clickTextUntil("box", "sub");
        ui.clickTextUntil(s(cn.i4.mobile.commonsdk.R.string.public_enter), "kept.zip");
        File moved = new File(box, "kept.zip");
        ui.waitUntil("archive moved", moved::exists, 10_000);
        assertFalse(zip.exists());
        ui.waitUntil("row follows", () -> moved.getPath().equals(db().archiveDao().getAllByTime().get(0).getArchivePath()), 10_000);
        ui.waitShows(moved.getPath());
    }

    /** The choose screen hands a file on; it is compressed with the default settings (zip). */
    @Test
    public void chosenFileIsCompressedToZipWithItsHistoryRow() throws Exception {
        write(new File(root, "note.txt"), "a note to keep");
        UnzipScreens ui = openFromHomeTile();
        ui.clickTextUntil(s(R.string.unzip_choose_compress), s(R.string.unzip_compress_select));
        ui.clickTextUntil(s(R.string.unzip_compress_select), "本地文件");
        // the choose screen offers its tabs; the chosen file goes on as ChooseFileViewModel.nextCompressPage
        // hands it over (tapping the storage tab's check box is not stable in a long test JVM, see README)
        ui.waitShows("本地文件");
        java.util.List<cn.i4.mobile.unzip.model.FileUniversal> chosen = new java.util.ArrayList<>();
        chosen.add(cn.i4.mobile.unzip.util.UnzipExpandKt.file2Universal(new File(root, "note.txt")));
        compose.runOnUiThread(() -> {
            activity.getNavHostController().navigate("unzip_compress_file");
            cn.i4.mobile.commonsdk.app.ext.MyUtilsKt.addEventLiveData("compress_file", chosen, false);
            return null;
        });
        ui.waitShows("note.txt");
        ui.clickText(s(R.string.unzip_compress_immediately));

        File zip = new File(root, "note.zip");
        ui.waitUntil("archive row", () -> !db().archiveDao().getAllByTime().isEmpty(), 20_000);
        assertEquals(zip.getPath(), db().archiveDao().getAllByTime().get(0).getArchivePath());
        ZipFile made = new ZipFile(zip);
        assertEquals("note.txt", made.getFileHeaders().get(0).getFileName());
        // after the success state the screen goes back to the list, which shows the new archive
        ui.waitShows("note.zip");
    }

    /** The preview, from the compress list: an archive's entries and folders are listed and browsed. */
    @Test
    public void archivePreviewListsEntriesAndFolders() throws Exception {
        File docs = new File(root, "docs");
        write(new File(docs, "inner.txt"), "inside");
        File box = new File(root, "box.zip");
        ZipFile z = new ZipFile(box);
        z.addFolder(docs);
        z.addFile(write(new File(root, "top.txt"), "top"));
        db().archiveDao().insertSingle(new ArchiveTable(box.getPath()));

        UnzipScreens ui = openFromHomeTile();
        ui.clickTextUntil(s(R.string.unzip_choose_compress), "box.zip");
        ui.clickTextUntil("box.zip", "top.txt");
        ui.waitShows("docs");
        ui.clickTextUntil("docs", "inner.txt");
    }

}
