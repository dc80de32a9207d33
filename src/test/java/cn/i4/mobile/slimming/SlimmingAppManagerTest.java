/*
 * Tests the slimming app manager, reached from row 4 of the slimming home list. install() puts
 * packages into Robolectric's package manager, maps each uid to its package and adds storage stats
 * for it. The @Config shadow ShadowStatsForUid turns the app's per-uid stats query into a lookup
 * of those per-package stats. The first test follows the listing into a detail page and then into
 * the system App Info intent. The second test turns the usage-stats app op off and on to drive the
 * permission dialog.
 */
package cn.i4.mobile.slimming;

import cn.i4.mobile.home.Ui;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Process;
import android.os.storage.StorageManager;
import android.provider.Settings;

import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.device.HomeTile;
import cn.i4.mobile.slimming.data.mode.AppCache;
import cn.i4.mobile.slimming.databinding.SlimmingActivityAppClearBinding;
import cn.i4.mobile.slimming.databinding.SlimmingActivityAppManagerBinding;
import cn.i4.mobile.slimming.databinding.SlimmingActivityHomeBinding;
import cn.i4.mobile.slimming.state.AppManagerViewModel;
import cn.i4.mobile.slimming.ui.page.app.SlimmingAppClearActivity;
import cn.i4.mobile.slimming.ui.page.app.SlimmingAppManagerActivity;
import cn.i4.mobile.slimming.ui.page.home.SlimmingHomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowStorageStatsManager;

import java.io.File;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Phone slimming: the app manager on the apps tile lists installed apps, the
 * user's and the system's apart; an app's row opens its detail, whose button opens the system's
 * App Info page for that package.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowStatsForUid.class)
public class SlimmingAppManagerTest {

    @Before
    public void setUp() {
        SlimmingHomeTest.phone();
    }

    @Test
    public void installedAppsListedAndDetailOpensAppInfo() throws Exception {
        // A 4096-byte file stands in as the apk, and its length is both the code size in the stats
        // and the expected app size.
        File apk = SlimmingHomeTest.write(new File(RuntimeEnvironment.getApplication().getCacheDir(), "notes.apk"), 4096);
        // Flags 0 makes this a user app while FLAG_SYSTEM makes the next one a system app, and the
        // distinct uids let each per-uid stats query resolve to its own package.
        install("com.example.notes", "Notes", 0, apk, 10201);
        install("com.example.core", "Core", ApplicationInfo.FLAG_SYSTEM, apk, 10202);

        SlimmingHomeActivity home = SlimmingHomeTest.openHome();
        HomeTile.click(SlimmingPhotoTest.row(((SlimmingActivityHomeBinding) home.mDatabind).sliHomeRv, 4));
        SlimmingAppManagerActivity manager = (SlimmingAppManagerActivity) HomeTile.build(shadowOf(home).getNextStartedActivity());
        AppManagerViewModel vm = (AppManagerViewModel) manager.mViewModel;
        // Loading is asynchronous, so this polls until the user list holds Notes before anything
        // is asserted.
        SlimmingPhotoTest.waitFor(() -> names(vm.getSingleAppCache().getValue()).contains("Notes"));
        assertTrue("user apps apart", !names(vm.getSingleAppCache().getValue()).contains("Core"));
        assertTrue(names(vm.getSystemAppCache().getValue()).contains("Core"));
        AppCache notes = null;
        // If no app is named Notes, notes stays null and the next assertion fails with a
        // NullPointerException.
        for (AppCache a : vm.getSingleAppCache().getValue()) if ("Notes".equals(a.getAppName())) notes = a;
        assertEquals("com.example.notes", notes.getPackageName());
        // Each value traces back to install(): versionName "3.1", codeBytes 4096 from the apk,
        // dataBytes 2_000_000 and cacheBytes 300_000.
        assertEquals("3.1", notes.getVersionName());
        assertEquals(apk.length(), notes.getAppSize());
        assertEquals(2_000_000L, notes.getDataSize());
        assertEquals(300_000L, notes.getCacheSize());

        // the user apps' page shows the row; it opens the app's detail
        SlimmingActivityAppManagerBinding mb = (SlimmingActivityAppManagerBinding) manager.mDatabind;
        // Takes the first RecyclerView found depth first under the pager's first child.
        RecyclerView rv = list(mb.sliAppManagerViewPager.getChildAt(0));
        int pos = vm.getSingleAppCache().getValue().indexOf(notes);
        // Equal counts mean pos, an index into the view model's list, addresses the same row in
        // the adapter.
        assertEquals(vm.getSingleAppCache().getValue().size(), rv.getAdapter().getItemCount());
        HomeTile.click(SlimmingPhotoTest.row(rv, pos));
        Intent detail = shadowOf(manager).getNextStartedActivity();
        assertEquals(SlimmingAppClearActivity.class.getName(), detail.getComponent().getClassName());
        SlimmingAppClearActivity clear = (SlimmingAppClearActivity) HomeTile.build(detail);
        SlimmingActivityAppClearBinding cb = (SlimmingActivityAppClearBinding) clear.mDatabind;
        assertEquals("Notes", cb.sliAppClearTitle.publicToolbarTitle.getText().toString());
        assertTrue(Ui.texts(cb.getRoot()), Ui.texts(cb.getRoot()).contains("com.example.notes"));

        HomeTile.click(cb.sliAppClearBtn);
        Intent info = shadowOf(clear).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, info.getAction());
        // The data URI is "package:" followed by the package name of the app opened.
        assertEquals("package:com.example.notes", info.getDataString());
    }

    /**
     * Without usage access the app manager asks for it first and lists nothing; "go" opens the
     * system's usage-access settings and, access given there, the apps are listed on return;
     * "quit" leaves the page.
     */
    @Test
    public void usageAccessAskedFirst() throws Exception {
        File apk = SlimmingHomeTest.write(new File(RuntimeEnvironment.getApplication().getCacheDir(), "notes.apk"), 4096);
        install("com.example.notes", "Notes", 0, apk, 10201);
        android.app.AppOpsManager ops = RuntimeEnvironment.getApplication().getSystemService(android.app.AppOpsManager.class);
        String me = RuntimeEnvironment.getApplication().getPackageName();
        // MODE_IGNORED for this app's own uid and package means usage access is not granted.
        shadowOf(ops).setMode(android.app.AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), me, android.app.AppOpsManager.MODE_IGNORED);

        SlimmingHomeActivity home = SlimmingHomeTest.openHome();
        HomeTile.click(SlimmingPhotoTest.row(((SlimmingActivityHomeBinding) home.mDatabind).sliHomeRv, 4));
        Intent open = shadowOf(home).getNextStartedActivity();
        SlimmingAppManagerActivity manager = (SlimmingAppManagerActivity) HomeTile.build(open);
        AppManagerViewModel vm = (AppManagerViewModel) manager.mViewModel;
        String asked = Ui.texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(asked, asked.contains(manager.getString(R.string.slimming_app_manager_permission)));
        // Letting the page settle first shows the empty list is the page's state rather than a
        // load still in progress.
        HomeTile.settle(200);
        assertTrue(vm.getSingleAppCache().getValue().isEmpty());

        SlimmingPhotoTest.tapDialog(manager.getString(cn.i4.mobile.commonsdk.R.string.public_permission_setting_send));
        Intent settings = shadowOf(manager).getNextStartedActivity();
        assertEquals("android.settings.USAGE_ACCESS_SETTINGS", settings.getAction());
        // Access is granted before the result comes back, so the page's re-check on return finds
        // it.
        shadowOf(ops).setMode(android.app.AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), me, android.app.AppOpsManager.MODE_ALLOWED);
        // The result is RESULT_CANCELED with no data, so the listing that follows cannot depend on
        // the result code.
        shadowOf(manager).receiveResult(settings, android.app.Activity.RESULT_CANCELED, null);
        SlimmingPhotoTest.waitFor(() -> names(vm.getSingleAppCache().getValue()).contains("Notes"));

        // Access is revoked again, so a second page built from the same intent asks once more.
        shadowOf(ops).setMode(android.app.AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), me, android.app.AppOpsManager.MODE_IGNORED);
        SlimmingAppManagerActivity again = (SlimmingAppManagerActivity) HomeTile.build(open);
        SlimmingPhotoTest.tapDialog(again.getString(cn.i4.mobile.commonsdk.R.string.public_quit));
        assertTrue(again.isFinishing());
    }

    /** An installed app with its uid, a signature, and its storage stats (2 MB data, 300 kB cache). */
    private static void install(String pkg, String label, int flags, File apk, int uid) {
        // versionName "3.1" is what the detail assertions expect, and the label is set as both
        // name and nonLocalizedLabel.
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.versionName = "3.1";
        info.versionCode = 31;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.name = label;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = flags;
        info.applicationInfo.targetSdkVersion = 33;
        info.applicationInfo.sourceDir = apk.getPath();
        info.applicationInfo.publicSourceDir = apk.getPath();
        info.applicationInfo.uid = uid;
        // UUID_DEFAULT matches the volume the stats are added under below.
        info.applicationInfo.storageUuid = StorageManager.UUID_DEFAULT;
        info.signatures = new Signature[]{new Signature("30820122")};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        // Without this mapping ShadowStatsForUid throws a SecurityException for the uid.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setPackagesForUid(uid, pkg);
        StorageStats stats = new StorageStats();
        stats.dataBytes = 2_000_000L;
        stats.cacheBytes = 300_000L;
        stats.codeBytes = apk.length();
        // The stats are keyed by UUID_DEFAULT, package and this process's user, the same key that
        // ShadowStatsForUid looks up.
        StorageStatsManager ssm = RuntimeEnvironment.getApplication().getSystemService(StorageStatsManager.class);
        ((ShadowStorageStatsManager) Shadow.extract(ssm)).addStorageStats(StorageManager.UUID_DEFAULT, pkg, Process.myUserHandle(), stats);
    }

    private static RecyclerView list(android.view.View v) {
        // Depth-first search returns the view itself if it is a list, else the first list in any
        // child, else null.
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = list(((android.view.ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /**
     * apps must not be null.
     */
    private static List<String> names(List<AppCache> apps) {
        List<String> out = new java.util.ArrayList<>();
        for (AppCache a : apps) out.add(a.getAppName());
        return out;
    }
}
