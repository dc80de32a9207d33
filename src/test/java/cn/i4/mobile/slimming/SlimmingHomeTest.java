/*
 * Covers the slimming home and provides helpers the other slimming tests call: phone() for
 * permissions and animation settings, openHome() to reach the home from its tile, and write() for
 * zero-filled files. setUp resets the junk scanner singleton before each test so no scan result
 * carries over. The junk test plants temporary, log and big files, scans, opens the review,
 * toggles select-all and deletes. The remnant test checks that an installed app's data folder is
 * not taken as leftover. The route test checks that the navigation path reaches the home.
 */
package cn.i4.mobile.slimming;

import cn.i4.mobile.home.Ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.provider.Settings;

import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.app.utils.CommonUtils;
import cn.i4.mobile.device.HomeTile;
import cn.i4.mobile.slimming.data.mode.RubbishFather;
import cn.i4.mobile.slimming.data.source.QueryRubbish;
import cn.i4.mobile.slimming.databinding.SlimmingActivityHomeBinding;
import cn.i4.mobile.slimming.databinding.SlimmingActivityRubbishClearBinding;
import cn.i4.mobile.slimming.state.SliHomeViewModel;
import cn.i4.mobile.slimming.ui.page.clear.SlimmingRubbishAnimActivity;
import cn.i4.mobile.slimming.ui.page.clear.SlimmingRubbishClearActivity;
import cn.i4.mobile.slimming.ui.page.home.SlimmingHomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Phone slimming: the home tile opens the slimming home with its grid;
 * the junk scan fills its buckets; the review lists them with their size (the big-file group starts
 * unchecked), its select-all ticks and unticks them all, and it deletes what is checked.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SlimmingHomeTest {

    @Before
    public void setUp() {
        phone();
        // the scanner is a singleton: a scan of an earlier test in this JVM is no scan of this one
        QueryRubbish.INSTANCE.initData();
    }

    /** The phone of a slimming test: storage allowed, animations off. */
    static void phone() {
        // Starts from a new app process, then grants read and write external storage before any
        // page opens.
        HomeTile.newProcess();
        HomeTile.grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the pre-scan Lottie repeats forever; with animations off it shows a still frame
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
    }

    /**
     * Opens the home through the phone-slimming tile label. If another screen opened, the failure
     * message names it.
     */
    static SlimmingHomeActivity openHome() {
        Activity a = HomeTile.open(cn.i4.mobile.commonsdk.R.string.public_mobile_phone_slimming);
        assertTrue("the tile opens the slimming home, not " + a, a instanceof SlimmingHomeActivity);
        return (SlimmingHomeActivity) a;
    }

    @Test
    public void junkScanReviewAndDelete() throws Exception {
        File root = new File(CommonUtils.INSTANCE.getRootPath());
        File junkDir = new File(root, "Download/junk");
        // mkdirs returns false when the folder already exists, so isDirectory covers storage left
        // from an earlier run.
        assertTrue(junkDir.mkdirs() || junkDir.isDirectory());
        File tmp = write(new File(junkDir, "a.tmp"), 100);
        File log = write(new File(junkDir, "b.log"), 200);
        File big = new File(junkDir, "movie.bin");
        // setLength makes a 21 MB file without writing its bytes. That is large enough for the
        // scan to place it in bucket 3, as asserted below.
        try (RandomAccessFile f = new RandomAccessFile(big, "rw")) {
            f.setLength(21L * 1024 * 1024);
        }

        SlimmingHomeActivity home = openHome();
        SlimmingActivityHomeBinding b = (SlimmingActivityHomeBinding) home.mDatabind;
        SliHomeViewModel vm = (SliHomeViewModel) home.mViewModel;
        RecyclerView grid = b.sliHomeRv;
        // Gives the grid a size so it lays out and binds its rows.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 3000);
        // image, video, audio, junk, apps, docs, photo and video compression; WeChat only below 30
        assertEquals(8, grid.getAdapter().getItemCount());
        // scanState reads 0 before a scan, 1 while scanning, and 2 when the scan ends with rubbish
        // found, as the asserts along the test require.
        assertEquals(0, (int) vm.scanState.getValue());

        HomeTile.click(b.sliHomeScanTv);
        assertEquals(1, (int) vm.scanState.getValue());
        // The scan runs in the background. The loop settles in 100 ms steps until allSuccess is
        // TRUE or 15 s pass, and the final settle lets the home observe the last value.
        long end = System.currentTimeMillis() + 15000;
        while (!Boolean.TRUE.equals(QueryRubbish.INSTANCE.getAllSuccess().getValue()) && System.currentTimeMillis() < end) {
            HomeTile.settle(100);
        }
        HomeTile.settle(100);
        assertEquals("the scan ends with rubbish found", 2, (int) vm.scanState.getValue());
        // Buckets are read by index: 1 must hold the temporary and log files, and 3 the big file.
        List<RubbishFather> buckets = QueryRubbish.INSTANCE.getRubbishSource().getValue();
        assertTrue(paths(buckets.get(1)).contains(tmp.getPath()));
        assertTrue(paths(buckets.get(1)).contains(log.getPath()));
        assertTrue(paths(buckets.get(3)).contains(big.getPath()));
        assertTrue("the size found is shown: " + Ui.texts(b.getRoot()),
                Ui.texts(b.getRoot()).contains(home.getString(R.string.slimming_rubbish_success)));

        // the scan button of a finished scan opens the review
        HomeTile.click(b.sliHomeScanTv);
        Intent review = shadowOf(home).getNextStartedActivity();
        assertEquals(SlimmingRubbishClearActivity.class.getName(), review.getComponent().getClassName());
        SlimmingRubbishClearActivity clear = (SlimmingRubbishClearActivity) HomeTile.build(review);
        SlimmingActivityRubbishClearBinding cb = (SlimmingActivityRubbishClearBinding) clear.mDatabind;
        // the review lists the groups found under its header, which shows their size and a select-all
        cb.sliRubbishRv.measure(0, 0);
        cb.sliRubbishRv.layout(0, 0, 1080, 3000);
        String listed = Ui.texts(cb.sliRubbishRv);
        // Group titles come from the slimming_rubbish array. Entries 1 and 3 name the two groups
        // that have files.
        String[] names = clear.getResources().getStringArray(R.array.slimming_rubbish);
        assertTrue(listed, listed.contains(names[1]) && listed.contains(names[3]));
        // The header shows the scanner's fileChange total, formatted by the same helper with the
        // same precision argument, so both sides match exactly.
        assertEquals(cn.i4.mobile.commonsdk.app.utils.file.FileOpenUtils.byte2FitMemorySize(QueryRubbish.INSTANCE.getFileChange().getValue(), 2),
                clear.getHeaderBinding().sliRubbishSizeTv.getText().toString());
        assertFalse("big files start unchecked", buckets.get(3).getCheck());
        // Child 3 of the header's root is the select-all view, so this index ties the test to the
        // header layout.
        View selectAll = ((android.view.ViewGroup) clear.getHeaderBinding().getRoot()).getChildAt(3);
        HomeTile.click(selectAll);
        assertTrue(buckets.get(1).getCheck() && buckets.get(3).getCheck());
        HomeTile.settle(50);
        // Once everything is ticked, the select-all label switches to the reverse-election string.
        assertEquals(clear.getString(R.string.public_reverse_election), Ui.texts(selectAll).trim());
        // Unticking everything and pressing clean must start no page at all.
        HomeTile.click(selectAll);
        HomeTile.click(cb.sliRubbishBtn);
        assertNull("nothing ticked, nothing cleared", shadowOf(clear).getNextStartedActivity());
        HomeTile.click(selectAll);
        HomeTile.click(cb.sliRubbishBtn);
        Intent anim = shadowOf(clear).getNextStartedActivity();
        assertEquals(SlimmingRubbishAnimActivity.class.getName(), anim.getComponent().getClassName());
        // The animation page does the deletion. 500 ms of settling lets it finish before the files
        // are checked.
        HomeTile.build(anim);
        HomeTile.settle(500);
        assertFalse(tmp.exists());
        assertFalse(log.exists());
        assertFalse("select-all ticked the big files too", big.exists());
    }

    @Test
    public void anInstalledAppsDataWithoutAFilesFolderIsNoUninstallRemnantAndIsKept() throws Exception {
        File data = new File(CommonUtils.INSTANCE.getRootPath(), "Android/data");
        // the app's own folder: installed, with a cache but no files folder
        File own = write(new File(data, RuntimeEnvironment.getApplication().getPackageName() + "/cache/x.bin"), 100);
        // A package that is not installed, with the same layout, is the remnant the scan must
        // find.
        File gone = write(new File(data, "com.example.uninstalled/cache/y.bin"), 100);

        SlimmingHomeActivity home = openHome();
        SlimmingActivityHomeBinding b = (SlimmingActivityHomeBinding) home.mDatabind;
        HomeTile.click(b.sliHomeScanTv);
        long end = System.currentTimeMillis() + 15000;
        while (!Boolean.TRUE.equals(QueryRubbish.INSTANCE.getAllSuccess().getValue()) && System.currentTimeMillis() < end) {
            HomeTile.settle(100);
        }
        HomeTile.settle(100);
        // Bucket 2 holds the uninstall remnants.
        List<String> remnants = paths(QueryRubbish.INSTANCE.getRubbishSource().getValue().get(2));
        assertTrue(remnants.toString(), remnants.contains(gone.getPath()));
        assertFalse("the installed app's data is listed as remnant: " + remnants, remnants.contains(own.getPath()));

        // select all in the review and clean
        HomeTile.click(b.sliHomeScanTv);
        SlimmingRubbishClearActivity clear = (SlimmingRubbishClearActivity) HomeTile.build(shadowOf(home).getNextStartedActivity());
        // Select-all (header child 3) then clean. The next started activity is the page that
        // deletes.
        HomeTile.click(((android.view.ViewGroup) clear.getHeaderBinding().getRoot()).getChildAt(3));
        HomeTile.click(((SlimmingActivityRubbishClearBinding) clear.mDatabind).sliRubbishBtn);
        HomeTile.build(shadowOf(clear).getNextStartedActivity());
        HomeTile.settle(500);
        assertFalse(gone.exists());
        assertTrue("cleaning everything leaves the installed app's data", own.exists());
    }

    /** The Wi-Fi migration's "not enough storage" dialog opens the slimming home by this route. */
    @Test
    public void migrationRouteOpensSlimmingHome() {
        // ARouter keeps the first Application of the JVM; the screen is given as context instead
        Activity main = cn.i4.mobile.StartApp.start();
        // Opens the route from the started screen. The intent is checked, then built, to prove the
        // activity really starts.
        cn.i4.mobile.commonsdk.app.ext.MyUtilsKt.navigation(main, "/slimming/SlimmingMainActivity");
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SlimmingHomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(HomeTile.build(next) instanceof SlimmingHomeActivity);
    }

    /**
     * Collects each entry's file path from one bucket, so membership can be checked by path.
     */
    private static List<String> paths(RubbishFather father) {
        List<String> out = new java.util.ArrayList<>();
        for (cn.i4.mobile.slimming.data.mode.RubbishEntity e : father.getRubbishEntity()) out.add(e.getFilePath());
        return out;
    }

    /**
     * Writes size zero bytes and creates parent folders first. An existing file is overwritten.
     * The other slimming tests use it for files whose content does not matter.
     */
    static File write(File f, int size) throws Exception {
        f.getParentFile().mkdirs();
        try (java.io.FileOutputStream os = new java.io.FileOutputStream(f)) {
            os.write(new byte[size]);
        }
        return f;
    }
}
