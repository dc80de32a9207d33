/*
 * Robolectric tests of the app's fourth tab: they seed the Room database and the wallpaper and
 * ringtone download folders, open the tab through MyTab, poll the bound text views until the
 * counts appear, and then check the about page, the share dialog's QR code and the update flow
 * against a local VendorServer. The download folders and ComDatabase persist across tests, so each
 * counting test empties both before it seeds them. The server and its ServerSetting property are
 * set only by the update test and are reset after every test.
 */
package cn.i4.mobile.my;

import cn.i4.mobile.home.Ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import cn.i4.mobile.commonsdk.app.data.room.database.ComDatabase;
import cn.i4.mobile.commonsdk.app.data.room.entity.AudioEntity;
import cn.i4.mobile.commonsdk.app.data.room.entity.PhotoEntity;
import cn.i4.mobile.commonsdk.app.http.ServerSetting;
import cn.i4.mobile.commonsdk.app.utils.CommonUtils;
import cn.i4.mobile.my.databinding.MyFragmentHomeBinding;
import cn.i4.mobile.my.ui.activity.MyAboutUsActivity;
import cn.i4.mobile.my.ui.fragment.MyFragment;
import androidx.fragment.app.FragmentActivity;
import cn.i4.mobile.stubs.server.VendorServer;

import com.blankj.utilcode.util.AppUtils;
import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static cn.i4.mobile.home.Ui.offMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The my page (MainActivity's fourth tab): counts, version, about, share and the update check. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyTabTest {
    /**
     * Only the update test starts it; MyTab.count reads how many requests reached a given path on
     * it.
     */
    private final VendorServer server = new VendorServer();

    /**
     * Runs after every test, including those that never started the server.
     */
    @After
    public void stop() {
        server.stop();
        // Cleared so that a later test does not read the URL of a server that has already stopped.
        System.clearProperty(ServerSetting.PROPERTY);
    }

    /** CommonUtils keeps its folders for the whole run: empty them so each test starts with its own files. */
    static void emptyDownloads() {
        // Both folders are cleared because both counts are read from them, and files left by an
        // earlier test would raise those counts.
        com.blankj.utilcode.util.FileUtils.deleteAllInDir(CommonUtils.INSTANCE.getDownloadWallpaperPath());
        com.blankj.utilcode.util.FileUtils.deleteAllInDir(CommonUtils.INSTANCE.getDownloadRingtonePath());
    }

    /**
     * Creates any missing parent folders and writes three bytes, so the file exists on disk for
     * the pruning and import checks; an existing file is overwritten.
     */
    static File file(String dir, String name) throws IOException {
        File f = new File(dir, name);
        f.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(f)) {
            os.write(new byte[]{1, 2, 3});
        }
        return f;
    }

    static PhotoEntity photo(String url, String path, int status) {
        PhotoEntity p = new PhotoEntity();
        p.setPhotoUrl(url);
        p.setPhotoPath(path);
        p.setFileName(url.substring(url.lastIndexOf('/') + 1));
        p.setStatus(status);
        p.setLastTime(System.currentTimeMillis());
        return p;
    }

    /**
     * Builds the same kind of row as photo, for the ringtone table.
     */
    static AudioEntity audio(String url, String path, int status) {
        AudioEntity a = new AudioEntity();
        a.setAudioUrl(url);
        a.setAudioPath(path);
        a.setFileName(url.substring(url.lastIndexOf('/') + 1));
        a.setStatus(status);
        a.setLastTime(System.currentTimeMillis());
        return a;
    }

    private static String text(Activity main, int id) {
        // Looks the view up inside the tab's own view, so the id only has to be unique within the
        // tab.
        return ((TextView) MyTab.tab(main).findViewById(id)).getText().toString();
    }

    private static String photoCount(Activity main) {
        return binding(main).myPhotoSlTv.getText().toString();
    }

    private static String ringCount(Activity main) {
        return binding(main).myRingSlTv.getText().toString();
    }

    private static MyFragmentHomeBinding binding(Activity main) {
        // The tab's fragment is found by the tag "f3"; the cast throws if no fragment has that tag
        // yet.
        return ((MyFragment) ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("f3")).getMDatabind();
    }

    @Test
    public void countsMyWallpapersAndRingsAfterPruningMissingFiles() throws Exception {
        // Three wallpaper rows are seeded: one whose file exists, one whose file was never
        // written, and one with status 3 and no path. The expected count of 2 is the existing file
        // plus the status-3 row, after the row with the missing file is dropped.
        emptyDownloads();
        String dir = CommonUtils.INSTANCE.getDownloadWallpaperPath();
        File kept = file(dir, "kept.png");
        offMain(() -> {
            ComDatabase.Companion.getInstance().photoDao().deleteAll();
            ComDatabase.Companion.getInstance().audioDao().deleteAll();
            ComDatabase.Companion.getInstance().photoDao().insertAll(
                    photo("0", kept.getPath(), 0),
                    photo("1", dir + "gone.png", 0),
                    photo("http://127.0.0.1:9/paper/201.png", null, 3));
            ComDatabase.Companion.getInstance().audioDao().insertAll(audio("http://127.0.0.1:9/ring/101.mp3", null, 3));
            return null;
        });
        // The next test expects the app to set this flag itself; setting it here first leaves the
        // seeded rows as the only input to the counts.
        Hawk.put("FirstStartApp", true);
        Activity main = MyTab.open();
        // Polls for up to 3 s because the counts are filled in off the main thread; the asserts
        // below then report the actual value.
        Ui.waitFor(() -> photoCount(main).equals("2"), 3000);

        assertEquals("the wallpaper whose file is gone is not counted", "2", photoCount(main));
        assertEquals("1", ringCount(main));
        // The pruned row is removed from the database as well as from the count.
        assertNull(offMain(() -> ComDatabase.Companion.getInstance().photoDao().findByPhotoUrl("1")));
        assertTrue(text(main, R.id.my_app_new_version), text(main, R.id.my_app_new_version).startsWith("V"));
    }

    @Test
    public void firstStartImportsTheWallpapersAndRingsAlreadyOnTheDevice() throws Exception {
        // One file in each folder, with empty tables and no flag set beforehand, so each count of
        // 1 can only come from the import.
        emptyDownloads();
        file(CommonUtils.INSTANCE.getDownloadWallpaperPath(), "old.png");
        file(CommonUtils.INSTANCE.getDownloadRingtonePath(), "old.mp3");
        offMain(() -> {
            ComDatabase.Companion.getInstance().photoDao().deleteAll();
            ComDatabase.Companion.getInstance().audioDao().deleteAll();
            return null;
        });
        Activity main = MyTab.open();
        Ui.waitFor(() -> ringCount(main).equals("1") && photoCount(main).equals("1"), 3000);

        assertEquals("1", photoCount(main));
        assertEquals("1", ringCount(main));
        assertEquals(Boolean.TRUE, Hawk.get("FirstStartApp"));
        // The imported name "old" has no extension, unlike the name "old.png" on disk.
        assertEquals("old", offMain(() -> ComDatabase.Companion.getInstance().photoDao().getAllByTime().get(0).getFileName()));
    }

    @Test
    public void aboutUsShowsTheAppNameAndVersion() {
        Activity main = MyTab.open();
        // The click must open the next activity; MyTab.next takes it from the main activity.
        MyTab.click(MyTab.tab(main).findViewById(R.id.my_sl_about_us));
        Activity about = MyTab.next(main);
        assertTrue(about instanceof MyAboutUsActivity);
        String texts = Ui.texts(about.getWindow().getDecorView());
        assertTrue(texts, texts.contains(AppUtils.getAppName()));
        assertTrue(texts, texts.contains("V" + AppUtils.getAppVersionName()));
    }

    @Test
    public void shareShowsTheDownloadQrCode() {
        Activity main = MyTab.open();
        MyTab.click(MyTab.tab(main).findViewById(R.id.my_sl_share));
        Dialog share = MyTab.latestDialog();
        assertNotNull(share);
        ImageView qr = share.findViewById(R.id.my_dialog_share_qr_code);
        // The QR image is waited for because it becomes a BitmapDrawable only after it is drawn.
        Ui.waitFor(() -> qr.getDrawable() instanceof BitmapDrawable, 3000);
        assertTrue("QR code drawn", qr.getDrawable() instanceof BitmapDrawable);

        // saving to the album stops here: Robolectric's media provider refuses utilcode's MIME type image/*
        MyTab.click(share.findViewById(R.id.my_dialog_share_quit));
        // The quit button must dismiss the dialog.
        assertTrue(!share.isShowing());
    }

    /**
     * Stops after the download starts: Aria fetches the APK from the server stand-in, but under
     * Robolectric its finished file is often left empty and the task marked failed (see the report).
     */
    @Test
    public void updateFromTheMyPageShowsTheNewVersionAndStartsTheApkDownload() {
        server.start();
        // Set before the tab opens, so the app sends its requests to this server.
        System.setProperty(ServerSetting.PROPERTY, server.getUrl());
        Activity main = MyTab.open();
        installerProvider();
        // The version checks made so far are taken as a baseline, so that only a check caused by
        // the click satisfies the wait.
        int checks = MyTab.count(server, "/version/android.go");
        MyTab.click(MyTab.tab(main).findViewById(R.id.my_sl_updata));
        Ui.waitFor(() -> MyTab.count(server, "/version/android.go") > checks, 3000);
        Dialog update = MyTab.latestDialog();
        Ui.waitFor(() -> update.isShowing(), 3000);
        TextView title = update.findViewById(cn.i4.mobile.commonsdk.R.id.textView2);
        // The dialog title must end with the version the server reports, here "V3.2.0".
        assertTrue(title.getText().toString(), title.getText().toString().endsWith("V3.2.0"));

        // not downloaded before (an APK already there is installed at once)
        new File(CommonUtils.INSTANCE.getDownloadPath() + "i4Tools_3.2.0.apk").delete();
        MyTab.click(update.findViewById(cn.i4.mobile.commonsdk.R.id.update_data_dialog_now));
        // The test passes once the APK path has been requested at least once; the download result
        // is not checked.
        Ui.waitFor(() -> MyTab.count(server, "/media/version/i4-placeholder.apk") > 0, 5000);
        assertTrue("the APK is fetched from the server", MyTab.count(server, "/media/version/i4-placeholder.apk") > 0);
    }


    /**
     * utilcode's installApp (reached when the download ends) shares the APK through its
     * UtilsFileProvider, which the app's manifest does not declare yet (asked of the lead): stands
     * in for that manifest entry.
     */
    static void installerProvider() {
        // Registers with Robolectric's package manager a provider that has this authority and
        // class, with its path rules taken from util_code_provider_paths, so that a lookup of the
        // authority finds it.
        android.content.pm.ProviderInfo info = new android.content.pm.ProviderInfo();
        info.authority = "cn.i4.mobile.utilcode.fileprovider";
        info.name = "com.blankj.utilcode.util.UtilsFileProvider";
        info.packageName = "cn.i4.mobile";
        info.grantUriPermissions = true;
        info.metaData = new android.os.Bundle();
        info.metaData.putInt("android.support.FILE_PROVIDER_PATHS", cn.i4.mobile.R.xml.util_code_provider_paths);
        info.applicationInfo = RuntimeEnvironment.getApplication().getApplicationInfo();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addOrUpdateProvider(info);
    }
}
