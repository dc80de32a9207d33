/*
 * Shared set-up for the unzip job tests: an empty Compose rule, the storage root, a lazily opened
 * history database and a free-space stub. Activities are built by hand through open(), which
 * records each controller. close() then destroys every recorded activity and closes the database
 * if a test opened it.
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Shared set-up of the unzip job tests: the Compose rule, the storage root, the history database, the way in. */
public abstract class UnzipJobsBase {
    /**
     * The empty rule launches nothing itself; activities come from Robolectric controllers in
     * open(), and the rule still reaches their Compose content.
     */
    @Rule public ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    protected final Context app = ApplicationProvider.getApplicationContext();
    protected final File root = new File(CommonUtils.INSTANCE.getRootPath());
    private ArchiveDataBase db;
    protected UnzipChooseActivity activity;
    private final List<ActivityController<UnzipChooseActivity>> opened = new ArrayList<>();

    protected ArchiveDataBase db() {
        // The database opens on first use only, so tests that never touch history leave it closed.
        // Room rejects main-thread queries unless they are allowed, and the tests call the DAOs
        // from the test thread.
        if (db == null) db = Room.databaseBuilder(app, ArchiveDataBase.class, "i4_compress.db").allowMainThreadQueries().build();
        return db;
    }

    @Before
    public void phoneWithFreeSpace() {
        // The data folder reports 1,000,000 blocks with 500,000 free and available, so free-space
        // checks on it pass.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1_000_000, 500_000, 500_000);
    }

    @After
    public void close() {
        // the user leaves each screen, so its observers are released as on a phone
        for (ActivityController<UnzipChooseActivity> c : opened) c.pause().stop().destroy();
        if (db != null) db.close();
    }

    /** Builds the screen for this intent; it is ended when the test ends. */
    protected UnzipChooseActivity open(Intent intent) {
        // setup() carries the activity through create, start and resume, making it visible.
        ActivityController<UnzipChooseActivity> c = Robolectric.buildActivity(UnzipChooseActivity.class, intent).setup();
        opened.add(c);
        return c.get();
    }

    protected String s(int id) {
        return app.getString(id);
    }

    protected UnzipScreens openFromHomeTile() {
        // homeToolTile returns null when no start was seen after its three tries, so the assertion
        // below catches a lost tap.
        Intent intent = UnzipScreens.homeToolTile(app.getString(cn.i4.mobile.commonsdk.R.string.public_unzip));
        assertNotNull(intent);
        assertEquals(UnzipChooseActivity.class.getName(), intent.getComponent().getClassName());
        UnzipScreens ui = new UnzipScreens(compose);
        // The tile's intent is replayed into an activity built here, so this test owns it and it
        // is ended in close().
        activity = open(intent);
        ui.pump(500);
        return ui;
    }

    protected static File write(File f, String text) throws Exception {
        // Parents are created first so nested names such as "inner/keep.txt" work. The file is
        // returned so the call can nest inside addFile.
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return f;
    }
}
