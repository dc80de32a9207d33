package cn.i4.mobile.my;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import cn.i4.mobile.StartApp;

import com.orhanobut.hawk.Hawk;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Test helper: the my tab reached from the app's start, and the waits the jobs need. */
public final class MyTab {
    private MyTab() {
    }

    /** A user who agreed to the privacy terms and allowed storage earlier: the app's start, then the fourth tab. */
    public static Activity open() {
        freshProcess();
        // utilcode's UtilsFileProvider (asked of the lead for the manifest) sets its Application at
        // each start; without it utilcode keeps the first test's Application
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
        Hawk.put("key_user_privacy", true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        installGrants();
        Activity main = StartApp.start();
        main.findViewById(cn.i4.mobile.R.id.main_buttom_cl4).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return main;
    }

    /**
     * What a new process has, where this JVM carries the earlier tests' starts: the crash handler
     * installed once (each start installs it again and it would hand crashes on to itself), and
     * no sticky "downloads changed" event from an earlier test's download.
     */
    public static void freshProcess() {
        Thread.setDefaultUncaughtExceptionHandler(null);
        cn.i4.mobile.commonsdk.app.utils.crash.ThrowableCrashHandler.Companion.getINSTANCE().init(RuntimeEnvironment.getApplication());
        com.jeremyliao.liveeventbus.LiveEventBus.get("refresh_download_data", Integer.class).post(-1);
        ShadowLooper.idleMainLooper();
        // ARouter starts screens from the Application it was first given: this start's one
        cn.i4.mobile.StartApp.arouterOnThisApp();
        // FileProvider keeps each authority's roots for the process: this start's folders
        ((java.util.Map<?, ?>) org.robolectric.util.ReflectionHelpers.getStaticField(androidx.core.content.FileProvider.class, "sCache")).clear();
        // and no download tasks of earlier tests (their servers are gone) holding Aria's queue
        com.arialyy.aria.core.Aria.download(cn.i4.mobile.commonsdk.app.utils.download.DownloadUtils.Companion.getInstance()).removeAllTask(true);
    }

    /** The activity ARouter started last (from the Application, see freshProcess). */
    public static Intent routed() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * What a phone has and Robolectric does not: the normal permissions granted at install (Aria
     * checks INTERNET at run time) and free storage (Aria checks it before a download; StatFs reports none).
     */
    public static void installGrants() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE);
        org.robolectric.shadows.ShadowStatFs.registerStats("/", 1 << 20, 1 << 19, 1 << 19);
        // the phone's Wi-Fi reaches the internet (isNetwork() asks the active network's capabilities)
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        // CommonUtils resolves its folders once per run, under the first test's sandbox, which
        // Robolectric deletes after that test: make them again, as they stay on a phone
        new java.io.File(cn.i4.mobile.commonsdk.app.utils.CommonUtils.INSTANCE.getDownloadWallpaperPath()).mkdirs();
        new java.io.File(cn.i4.mobile.commonsdk.app.utils.CommonUtils.INSTANCE.getDownloadRingtonePath()).mkdirs();
    }

    public static View tab(Activity main) {
        return ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("f3").getView();
    }

    /** Clicks a my-page button (clickNoRepeat ignores a click within its delay of the last: wait past it). */
    public static void click(View v) {
        sleep(1100);
        v.performClick();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }

    /** The activity [from] started last, created and resumed. */
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("an activity was started", intent);
        return cn.i4.mobile.device.HomeTile.build(intent);
    }

    /** The user's answer to [a]'s last permission request, delivered as the system does (through the activity). */
    public static void answerPermissions(Activity a, int result) {
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, result);
        if (result == android.content.pm.PackageManager.PERMISSION_GRANTED) {
            shadowOf(a.getApplication()).grantPermissions(request.requestedPermissions);
        }
        // the system clears the activity's pending-request flag before it answers
        org.robolectric.util.ReflectionHelpers.setField(a, "mHasCurrentPermissionsRequest", false);
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        ShadowLooper.idleMainLooper();
    }

    /** How many requests the server stand-in received for [path]. */
    public static int count(cn.i4.mobile.stubs.server.VendorServer server, String path) {
        int n = 0;
        synchronized (server.getRequests()) {
            for (String r : server.getRequests()) if (r.contains(" " + path)) n++;
        }
        return n;
    }

    public static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The first view under [v] of [type]. */
    public static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                T found = find(g.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
