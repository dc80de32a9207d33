/*
 * Robolectric tests that drive the unzip tool's decompress screens through Compose and then check
 * the disk and the history database. Each test first seeds files under the storage root and, where
 * needed, a decompress history row. It then opens the tool either with a VIEW intent or through
 * the home tile, taps through the screens with UnzipScreens, and asserts on the files and the rows
 * left behind. The storage root, the lazily opened database and the `activity` field come from
 * UnzipJobsBase; only openFromHomeTile sets `activity`.
 */
package cn.i4.mobile.unzip;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.compose.ui.test.TextActionsKt;
import androidx.compose.ui.test.FiltersKt;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import cn.i4.mobile.commonsdk.app.utils.CommonUtils;
import cn.i4.mobile.unzip.db.ArchiveDataBase;
import cn.i4.mobile.unzip.db.ArchiveTable;
import cn.i4.mobile.unzip.db.DecompressTable;
import cn.i4.mobile.unzip.ui.activity.UnzipChooseActivity;
import cn.i4.mobile.unzip.ui.screen.decompress_preview.DecompressPreviewViewModel;

import net.lingala.zip4j.ZipFile;

import android.os.Environment;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowStatFs;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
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

/** The unzip tool's decompress side, from another app's VIEW intent and the home tab's tile. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UnzipDecompressJobsTest extends UnzipJobsBase {
    /** Another app opens an archive (VIEW); it is extracted to the storage root and listed. */
    @Test
    public void viewIntentDecompressesTheArchive() throws Exception {
        // The archive sits in the app's external files folder, outside the storage root. Creating
        // the parent first lets zip4j write the archive file there.
        File zip = new File(app.getExternalFilesDir(null), "photos.zip");
        zip.getParentFile().mkdirs();
        ZipFile z = new ZipFile(zip);
        // Each addFile call writes one entry into the archive. The source files live in the
        // internal files folder, so the only copies that can appear under the root are the
        // extracted ones.
        z.addFile(write(new File(app.getFilesDir(), "a.txt"), "first"));
        z.addFile(write(new File(app.getFilesDir(), "b.txt"), "second"));

        // Storage permissions are granted here because this test opens the activity with open()
        // directly, not through homeToolTile, which grants them itself.
        org.robolectric.shadows.ShadowApplication sa = org.robolectric.Shadows.shadowOf((android.app.Application) app);
        sa.grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UnzipScreens ui = new UnzipScreens(compose);
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.fromFile(zip));
        open(view);
        ui.pump(500);
        // A privacy dialog can come up on this path; agreePrivacy taps agree only when one is
        // shown.
        UnzipScreens.agreePrivacy();
        ui.waitShows("photos.zip");
        // The match is exact, so the label must be the decompress string followed by "(1)" with no
        // space.
        ui.clickText(s(R.string.unzip_decompress) + "(1)");

        // The expected output is a folder named after the archive without its extension, placed
        // directly in the root: photos.zip becomes root/photos.
        File out = new File(root, "photos");
        // The wait is on b.txt, the last entry added, before a.txt is read. The timeout is real
        // time, with the UI pumped between checks.
        ui.waitUntil("extracted", () -> new File(out, "b.txt").exists(), 20_000);
        assertEquals("first", new String(Files.readAllBytes(new File(out, "a.txt").toPath()), StandardCharsets.UTF_8));
        // The history row arrives later than the files, so it is polled. Its first row is then
        // read as the one this job made.
        ui.waitUntil("history row", () -> !db().decompressDao().getAllByTime().isEmpty(), 10_000);
        DecompressTable row = db().decompressDao().getAllByTime().get(0);
        assertTrue(row.getArchivePath(), row.getArchivePath().endsWith("photos.zip"));
        // Both sides pass through new File(...).getPath(), so a trailing separator in the stored
        // directory does not break the match.
        assertEquals(out.getPath(), new File(row.getDecompressDirectory()).getPath());
        // the decompressed list follows, showing the result folder
        ui.waitShows(s(R.string.unzip_decompress_title));
        ui.waitShows("photos");
    }

    /**
     * The decompressed list shows a past result; its folder opens with the files in it,
     * its path shown, and a rename inside it reloads that folder, not the storage root.
     */
    @Test
    public void decompressedListOpensTheResultFolder() throws Exception {
        // The seeded row points at a result.zip that is never created, so the list can only come
        // from the history row and the folder on disk.
        File result = new File(root, "result");
        write(new File(result, "found.txt"), "found");
        db().decompressDao().insertSingle(new DecompressTable(new File(root, "result.zip").getPath(), result.getPath()));

        UnzipScreens ui = openFromHomeTile();
        // clickTextUntil repeats the tap up to three times, because a tap inside the app's click
        // throttle is dropped.
        ui.clickTextUntil(s(R.string.unzip_choose_decompress), "result");
        ui.clickTextUntil("result", "found.txt");
        // With the current back-stack entry as the owner, the provider returns the model held by
        // that entry, so the assertions read the shown screen's state.
        DecompressPreviewViewModel model = new ViewModelProvider(
                activity.getNavHostController().getCurrentBackStackEntry()).get(DecompressPreviewViewModel.class);
        // The path collection holds folder names, not full paths, one per level entered; here that
        // is just "result".
        assertEquals(List.of("result"), model.getUiState().getValue().getPathCollection());

        // a long press on a file opens its menu; the rename reloads the folder shown
        ui.pump(800);
        ActionsKt.performSemanticsAction(ui.node(FiltersKt.hasText("found.txt", false, false)),
                SemanticsActions.INSTANCE.getOnLongClick());
        ui.clickText("重命名");
        ui.waitShows(s(R.string.unzip_dialog_compress_rename_title));
        // Only "kept" is typed, yet kept.txt is expected, so the rename keeps the original
        // extension.
        TextActionsKt.performTextReplacement(ui.node(FiltersKt.hasSetTextAction()), "kept");
        ui.clickText(s(cn.i4.mobile.commonsdk.R.string.public_enter));
        ui.waitUntil("renamed file", () -> new File(result, "kept.txt").exists(), 10_000);
        ui.waitShows("kept.txt");
        // The path is still ["result"], which shows the reload stayed in the opened folder.
        assertEquals(List.of("result"), model.getUiState().getValue().getPathCollection());
    }


    /** A decompressed folder is moved into the folder chosen in the place screen; its row follows. */
    @Test
    public void decompressedFolderMovesToTheChosenFolder() throws Exception {
        File result = new File(root, "result");
        write(new File(result, "found.txt"), "found");
        db().decompressDao().insertSingle(new DecompressTable(new File(root, "result.zip").getPath(), result.getPath()));
        File dest = new File(root, "dest");
        // The "inner" sub-folder gives the place screen something to list, so its appearance
        // confirms the tap entered dest.
        new File(dest, "inner").mkdirs();

        UnzipScreens ui = openFromHomeTile();
        ui.clickTextUntil(s(R.string.unzip_choose_decompress), "result");
        // clickInRow taps the row's clickable child, the menu, instead of the row text, which
        // would open the folder.
        ui.clickInRow("result");
        ui.clickText("移动");
        ui.waitShows(s(R.string.unzip_compress_choose_place));
        ui.clickTextUntil("dest", "inner");
        // The confirm is pressed while dest is open, so dest, not inner, is the target. "result"
        // showing again marks the return to the list.
        ui.clickTextUntil(s(cn.i4.mobile.commonsdk.R.string.public_enter), "result");
        File moved = new File(dest, "result");
        ui.waitUntil("folder moved", () -> new File(moved, "found.txt").exists(), 10_000);
        // The source is gone, so this is a move, not a copy.
        assertFalse(result.exists());
        ui.waitUntil("row follows", () -> moved.equals(new File(db().decompressDao().getAllByTime().get(0).getDecompressDirectory())), 10_000);
        // A single row shows the existing row was updated in place; no second row was added.
        assertEquals(1, db().decompressDao().getAllByTime().size());
    }

    /** A file in an opened result moved to the folder it is already in stays as it is (no numbered copy). */
    @Test
    public void fileMovedToItsOwnFolderStaysPut() throws Exception {
        File result = new File(root, "result");
        write(new File(result, "found.txt"), "found");
        // The sub-folder lets the place screen show "inner" once it has entered result.
        new File(result, "inner").mkdirs();
        db().decompressDao().insertSingle(new DecompressTable(new File(root, "result.zip").getPath(), result.getPath()));

        UnzipScreens ui = openFromHomeTile();
        ui.clickTextUntil(s(R.string.unzip_choose_decompress), "result");
        ui.clickTextUntil("result", "found.txt");
        ui.pump(800);
        ActionsKt.performSemanticsAction(ui.node(FiltersKt.hasText("found.txt", false, false)),
                SemanticsActions.INSTANCE.getOnLongClick());
        ui.clickText("移动");
        ui.waitShows(s(R.string.unzip_compress_choose_place));
        // Entering "result" in the place screen and confirming there makes the file's own folder
        // the target.
        ui.clickTextUntil("result", "inner");
        ui.clickText(s(cn.i4.mobile.commonsdk.R.string.public_enter));
        ui.waitUntil("back on the result", () -> !ui.shows(s(R.string.unzip_compress_choose_place)), 10_000);
        // The extra two seconds let any background move finish before the absence check below.
        ui.pump(2000);
        assertTrue(new File(result, "found.txt").exists());
        assertFalse(new File(result, "found(1).txt").exists());
    }

    /** Pick an archive in the storage browser (archives only), choose the folder, extract there. */
    @Test
    public void archiveFromStorageBrowserIsExtractedToTheChosenFolder() throws Exception {
        new ZipFile(new File(root, "pack.zip")).addFile(write(new File(app.getFilesDir(), "p.txt"), "packed"));
        // A non-archive file in the same folder, which the browser must leave out.
        write(new File(root, "note.txt"), "not an archive");
        File dest = new File(root, "dest");
        write(new File(dest, "inner/keep.txt"), "already here");

        UnzipScreens ui = openFromHomeTile();
        ui.clickTextUntil(s(R.string.unzip_choose_decompress), s(R.string.unzip_decompress_choose));
        ui.clickTextUntil(s(R.string.unzip_decompress_choose), s(R.string.unzip_decompress_path));
        ui.clickTextUntil(s(R.string.unzip_decompress_path), "pack.zip");
        assertFalse("the browser shows archives only", ui.shows("note.txt"));
        ui.clickInRow("pack.zip");
        // Confirming the picked archive returns to the decompress screen, whose button now reads
        // "(1)".
        ui.clickTextUntil(s(cn.i4.mobile.commonsdk.R.string.public_enter), s(R.string.unzip_decompress) + "(1)");

        ui.clickTextUntil(s(R.string.unzip_decompress_directory), "dest");
        // the picker lists folders: entering dest shows its sub-folder
        ui.clickTextUntil("dest", "inner");
        // Confirming while inside dest chooses dest itself; inner is only there to prove the
        // folder was entered.
        ui.clickTextUntil(s(cn.i4.mobile.commonsdk.R.string.public_enter), s(R.string.unzip_decompress) + "(1)");
        // The chosen directory is shown with a trailing separator.
        ui.waitShows(dest.getPath() + File.separator);
        ui.clickText(s(R.string.unzip_decompress) + "(1)");
        // Extraction makes a folder named after the archive inside the chosen one: pack.zip into
        // dest gives dest/pack/p.txt.
        File out = new File(dest, "pack/p.txt");
        ui.waitUntil("extracted into the chosen folder", out::exists, 20_000);
        assertEquals("packed", new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8));
    }

    /** The image preview opened with no entry checked (none tapped) starts on its first page instead of crashing. */
    @Test
    public void imagePreviewWithNoCheckedEntryOpensOnTheFirstPage() throws Exception {
        // file2Storage wraps each file for the preview. Two images make the page indicator read "x
        // / 2".
        List<cn.i4.mobile.unzip.model.ChooseStorage> images = List.of(
                cn.i4.mobile.unzip.util.UnzipExpandKt.file2Storage(write(new File(root, "a.png"), "a")),
                cn.i4.mobile.unzip.util.UnzipExpandKt.file2Storage(write(new File(root, "b.jpg"), "b")));
        UnzipScreens ui = openFromHomeTile();
        // Waiting for the tool's first screen ensures the nav controller exists before navigating.
        ui.waitShows(s(R.string.unzip_choose_decompress));
        // as the decompressed list hands its images over (mine2Process), but with none checked
        compose.runOnUiThread(() -> {
            // Navigation runs on the main thread, and the image list is posted under the preview's
            // event key right after. The null return satisfies the rule's value-returning lambda.
            activity.getNavHostController().navigate("unzip_file_preview");
            cn.i4.mobile.commonsdk.app.ext.MyUtilsKt.addEventLiveData("decompress_file_preview", images, false);
            return null;
        });
        ui.waitShows("1 / 2");
        ui.pump(1000);
        // The indicator is checked again after a further second, so a later crash or page jump
        // would fail here.
        assertTrue(ui.shows("1 / 2"));
    }
}
