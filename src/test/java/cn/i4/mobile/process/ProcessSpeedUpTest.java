/*
 * Robolectric tests of the phone speed-up screens. Each test seeds Hawk keys (the ignore list, the
 * privacy flag), fake usage stats and installed packages. It then opens ProcessHomeActivity and
 * moves the main looper clock with frames. Finally it asserts on the view model's HomeUiState and
 * on the composed screen's text. setUp pauses the Choreographer, so Compose frames and posted work
 * only advance inside frames calls, and every action must be followed by one. The whitelist test
 * chains three activities: home starts IgnoreListActivity, which starts IgnoreAddListActivity for
 * a result that the test hands back itself.
 */
package cn.i4.mobile.process;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Process;
import android.provider.Settings;
import android.view.View;

import cn.i4.mobile.compose.Semantics;
import cn.i4.mobile.device.HomeTile;
import cn.i4.mobile.process.data.HomeUiState;
import cn.i4.mobile.process.data.IgnoreUiState;
import cn.i4.mobile.process.data.ProcessInfo;
import cn.i4.mobile.process.ui.page.add_ignore.IgnoreAddListActivity;
import cn.i4.mobile.process.ui.page.home.ProcessHomeActivity;
import cn.i4.mobile.process.ui.page.home.ProcessHomeViewModel;
import cn.i4.mobile.process.ui.page.home.ScanState;
import cn.i4.mobile.process.ui.page.ignore.IgnoreListActivity;
import cn.i4.mobile.process.ui.page.ignore.WhitelistViewModel;

import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowUsageStatsManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Phone speed-up: apps used in the last seconds minus the whitelist, the
 * one-tap kill and its states; the usage-access branch; the whitelist and its add screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProcessSpeedUpTest {

    /**
     * Three labelled packages installed in setUp; the tests whitelist some of them and assert that
     * the scan leaves those out.
     */
    private static final String MAPS = "com.example.maps";
    private static final String MUSIC = "com.example.music";
    private static final String BANK = "com.example.bank";

    @Before
    public void setUp() {
        HomeTile.newProcess();
        // Compose's endless animations: frames come only as the clock moves
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        // With a 16 ms frame delay, frames(2000) runs about 125 frames (2000 / 16) of the paused
        // Compose clock.
        org.robolectric.shadows.ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16));
        // process-lifetime statics: each test is a new process
        ProcessHomeViewModel.Companion.getLastProcess().clear();
        // The whitelist hint starts shown in every test; the whitelist test dismisses it and
        // expects getShow() to turn false.
        WhitelistViewModel.Companion.setFirstAppShow(true);
        HomeTile.grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        install(MAPS, "Maps");
        install(MUSIC, "Music");
        install(BANK, "Bank");
    }

    /**
     * Only the package name and a nonLocalizedLabel are set, so the label the screens show is that
     * literal text; flags stay 0, so the package is not marked as a system app.
     */
    private static void install(String pkg, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /**
     * One UsageStats entry per package in INTERVAL_BEST, spanning 0 to Long.MAX_VALUE / 2, so any
     * query window near the test clock overlaps it; a package with usage but no install is still
     * added.
     */
    private static void used(String... packages) {
        UsageStatsManager usm = (UsageStatsManager) RuntimeEnvironment.getApplication().getSystemService(Context.USAGE_STATS_SERVICE);
        for (String pkg : packages) {
            shadowOf(usm).addUsageStats(UsageStatsManager.INTERVAL_BEST,
                    ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName(pkg)
                            .setFirstTimeStamp(0).setLastTimeStamp(Long.MAX_VALUE / 2).setLastTimeUsed(1).build());
        }
    }

    /**
     * Sets the GET_USAGE_STATS app op for this app's own uid and package; MODE_IGNORED drives the
     * permission-dialog branch, MODE_ALLOWED lets the scan run.
     */
    private static void usageAccess(int mode) {
        AppOpsManager ops = (AppOpsManager) RuntimeEnvironment.getApplication().getSystemService(Context.APP_OPS_SERVICE);
        ops.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), RuntimeEnvironment.getApplication().getPackageName(), mode);
    }

    /**
     * Keeps the posts' order, so callers sort first when the scan order is not part of what they
     * check.
     */
    private static List<String> names(List<ProcessInfo> posts) {
        List<String> out = new ArrayList<>();
        for (ProcessInfo p : posts) out.add(p.getAppName());
        return out;
    }

    /**
     * Idles the main looper for ms of clock, running every task and frame due in that span; all
     * waits in these tests go through this clock rather than real time.
     */
    private static void frames(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    /** The tile, the apps in use less the whitelist, count and memory, one tap kills them. */
    @Test
    public void speedUpListsAppsInUseAndKillsThem() {
        // BANK is whitelisted, and the uninstalled package below has usage but no install, so the
        // expected list holds only Maps and Music.
        Hawk.put("process_ignore_list", new ArrayList<>(List.of(BANK)));
        used(MAPS, MUSIC, BANK, "com.example.uninstalled");
        ProcessHomeActivity home = (ProcessHomeActivity) HomeTile.open(cn.i4.mobile.commonsdk.R.string.public_phone_acceleration);
        frames(2000);
        HomeUiState state = home.mViewModel.getUiState().getValue();
        assertEquals(ScanState.ScanSuccess, state.getLoading());
        // Sorted because the scan does not fix the order of its results.
        assertEquals(List.of("Maps", "Music"), names(state.getPosts()).stream().sorted().toList());
        assertFalse(state.getProcessSize().isEmpty());
        View window = home.getWindow().getDecorView();
        String screen = Semantics.texts(window);
        assertTrue(screen, screen.contains("Maps") && screen.contains("Music") && !screen.contains("Bank"));

        // The kill button starts the clean-up; after 100 ms the state is CleaningUp, and
        // ActivityManager's shadow records the last package passed to killBackgroundProcesses.
        Semantics.click(window, home.getString(R.string.process_btn_text));
        frames(100);
        assertEquals(ScanState.CleaningUp, home.mViewModel.getUiState().getValue().getLoading());
        ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        String lastKilled = shadowOf(am).getBackgroundPackage();
        assertTrue(lastKilled, List.of(MAPS, MUSIC).contains(lastKilled));
        // The state steps on a timer: CleanedTransition after about 3 s, then CleanedUp after 400
        // ms more.
        frames(3000);
        assertEquals(ScanState.CleanedTransition, home.mViewModel.getUiState().getValue().getLoading());
        frames(400);
        assertEquals(ScanState.CleanedUp, home.mViewModel.getUiState().getValue().getLoading());

        // a second scan leaves the killed apps out
        home.mViewModel.verifyAuthorization();
        // Rerunning the scan with the same usage stats gives no posts, because the killed apps are
        // remembered in the lastProcess static that setUp clears.
        frames(1000);
        assertEquals(ScanState.CleanedUp, home.mViewModel.getUiState().getValue().getLoading());
        assertTrue(home.mViewModel.getUiState().getValue().getPosts().isEmpty());
    }

    /** Without usage access: the dialog sends to its settings page; on return the check runs again. */
    @Test
    public void withoutUsageAccessTheDialogLeadsToSettingsAndRechecks() {
        // These tests build ProcessHomeActivity directly instead of through HomeTile.open, so they
        // set the privacy flag themselves.
        Hawk.put("key_user_privacy", true);
        usageAccess(AppOpsManager.MODE_IGNORED);
        used(MAPS);
        ProcessHomeActivity home = Robolectric.buildActivity(ProcessHomeActivity.class).setup().get();
        frames(500);
        HomeUiState state = home.mViewModel.getUiState().getValue();
        assertTrue(state.getDialog());
        // While the dialog is up, the scan stays in Scanning and lists nothing.
        assertEquals(ScanState.Scanning, state.getLoading());
        // the dialog's window is up (its Compose content is not composed under Robolectric's
        // paused frames, so its "go to settings" is not tapped here)
        boolean dialogWindow = false;
        // An activity's own window has type TYPE_BASE_APPLICATION and a dialog's has
        // TYPE_APPLICATION, so any match means the dialog window was added.
        for (View w : android.view.WindowManagerGlobal.getInstance().getWindowViews()) {
            dialogWindow |= ((android.view.WindowManager.LayoutParams) w.getLayoutParams()).type
                    == android.view.WindowManager.LayoutParams.TYPE_APPLICATION;
        }
        assertTrue(dialogWindow);
        // the user allows access in settings and comes back: the check runs again
        usageAccess(AppOpsManager.MODE_ALLOWED);
        // Calling verifyAuthorization directly does the work of returning from settings: the app
        // op is now allowed, so the dialog clears and the scan finds Maps.
        home.mViewModel.verifyAuthorization();
        frames(1000);
        state = home.mViewModel.getUiState().getValue();
        assertFalse(state.getDialog());
        assertEquals(ScanState.ScanSuccess, state.getLoading());
        assertEquals(List.of("Maps"), names(state.getPosts()));
    }

    /** Nothing in use (or all whitelisted): the scan ends as already clean. */
    @Test
    public void nothingToKillEndsClean() {
        Hawk.put("key_user_privacy", true);
        // The only app in use is whitelisted, so the filtered list is empty; the scan ends at
        // CleanedUp, and the kill button is never shown.
        Hawk.put("process_ignore_list", new ArrayList<>(List.of(MAPS)));
        used(MAPS);
        ProcessHomeActivity home = Robolectric.buildActivity(ProcessHomeActivity.class).setup().get();
        frames(1000);
        assertEquals(ScanState.CleanedUp, home.mViewModel.getUiState().getValue().getLoading());
        String screen = Semantics.texts(home.getWindow().getDecorView());
        assertFalse(screen, screen.contains(home.getString(R.string.process_btn_text)));
    }

    /** The whitelist from the speed-up title bar; dismiss the hint, delete a row, add an app. */
    @Test
    public void whitelistListsDeletesAndAddsApps() {
        Hawk.put("key_user_privacy", true);
        Hawk.put("process_ignore_list", new ArrayList<>(List.of(MAPS, BANK)));
        ProcessHomeActivity home = Robolectric.buildActivity(ProcessHomeActivity.class).setup().get();
        frames(500);
        // The title bar's whitelist entry starts IgnoreListActivity; the test builds that activity
        // from the started intent.
        Semantics.click(home.getWindow().getDecorView(), home.getString(R.string.process_whitelist));
        IgnoreListActivity list = (IgnoreListActivity) HomeTile.build(shadowOf(home).getNextStartedActivity());
        frames(300);
        View window = list.getWindow().getDecorView();
        String screen = Semantics.texts(window);
        assertTrue(screen, screen.contains("Maps") && screen.contains("Bank"));

        String hint = list.getString(R.string.process_ignore_hint);
        assertTrue(screen.contains(hint));
        // The dismiss control sits beside the hint text, not on it, hence clickBeside.
        Semantics.clickBeside(window, hint);
        frames(300);
        assertFalse(list.mViewModel.getUiState().getValue().getShow());

        // The delete control beside Bank's row removes it from the Hawk list at once, keeping the
        // rest in order: [MAPS, BANK] becomes [MAPS].
        Semantics.clickBeside(window, "Bank");
        frames(300);
        assertEquals(List.of(MAPS), Hawk.get("process_ignore_list"));
        IgnoreUiState state = list.mViewModel.getUiState().getValue();
        assertEquals(List.of("Maps"), names(state.getPosts()));

        // "add": installed non-system apps not yet listed, grouped by initial; choose Music
        Semantics.click(window, list.getString(R.string.process_ignore_add));
        frames(100);
        // The add screen is started for a result, so it is read from the for-result queue and
        // built from that intent.
        ShadowActivity.IntentForResult add = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(IgnoreAddListActivity.class.getName(), add.intent.getComponent().getClassName());
        IgnoreAddListActivity adding = Robolectric.buildActivity(IgnoreAddListActivity.class, add.intent).setup().get();
        frames(500);
        List<ProcessInfo> offered = adding.mViewModel.getUiState().getValue().getPosts();
        List<String> letters = new ArrayList<>();
        // Group rows are letter headers; B (Bank) and M (Music) must appear, and Maps is already
        // listed, so it is not offered.
        for (ProcessInfo p : offered) if (p.getGroup()) letters.add(p.getFirstLetter());
        assertTrue(letters.toString(), letters.contains("B") && letters.contains("M"));
        assertFalse(names(offered).contains("Maps"));
        View addWindow = adding.getWindow().getDecorView();
        Semantics.click(addWindow, "Music");
        frames(100);
        // Adding appends the chosen package to the stored list, giving [MAPS, MUSIC], and drops
        // Music from the offered rows.
        Semantics.click(addWindow, adding.getString(R.string.process_add_ignore_list));
        frames(100);
        assertEquals(List.of(MAPS, MUSIC), Hawk.get("process_ignore_list"));
        assertFalse(names(adding.mViewModel.getUiState().getValue().getPosts()).contains("Music"));

        // back on the whitelist, it reloads
        shadowOf(list).receiveResult(add.intent, Activity.RESULT_CANCELED, null);
        frames(300);
        assertEquals(List.of("Maps", "Music"), names(list.mViewModel.getUiState().getValue().getPosts()));
    }
}
