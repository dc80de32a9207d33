package cn.i4.mobile.home;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.i4.mobile.R;
import cn.i4.mobile.StartApp;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** What the tests of the home, ring, wallpaper and PC parts do as a user does: start, agree, tap, wait. */
public final class Ui {
    private Ui() {
    }

    /** The phone is on Wi-Fi (Robolectric's shadow has no DHCP lease): its address is 127.0.0.1, so the PC stand-in reaches it. */
    public static void wifiOnLoopback() {
        onWifi(RuntimeEnvironment.getApplication());
        // utilcode's Utils keeps the Application of the first app start in this JVM, and the app
        // reads the network through it
        onWifi(com.blankj.utilcode.util.Utils.getApp());
    }

    private static void onWifi(android.content.Context app) {
        android.net.DhcpInfo dhcp = new android.net.DhcpInfo();
        dhcp.ipAddress = 0x0100007f; // 127.0.0.1, least significant byte first as Android stores it
        android.net.wifi.WifiManager wifi = (android.net.wifi.WifiManager) app.getSystemService(android.content.Context.WIFI_SERVICE);
        shadowOf(wifi).setDhcpInfo(dhcp);
        // and the active network is that Wi-Fi (Robolectric's default is a mobile network)
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, android.net.ConnectivityManager.TYPE_WIFI, 0, true,
                android.net.NetworkInfo.State.CONNECTED));
    }


    /**
     * The phone's MediaStore (Robolectric registers no "media" provider): an empty one, so the
     * app's media-table updates after file operations find a provider to talk to.
     */
    public static void emptyMediaStore() {
        org.robolectric.shadows.ShadowContentResolver.registerProviderInternal("media", new android.content.ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public android.database.Cursor query(android.net.Uri u, String[] p, String s, String[] a, String o) {
                return new android.database.MatrixCursor(p == null ? new String[]{"_id"} : p);
            }
            @Override public String getType(android.net.Uri u) { return null; }
            @Override public android.net.Uri insert(android.net.Uri u, android.content.ContentValues v) { return null; }
            @Override public int delete(android.net.Uri u, String s, String[] a) { return 0; }
            @Override public int update(android.net.Uri u, android.content.ContentValues v, String s, String[] a) { return 0; }
        });
    }

    /** Grants the permissions a user grants when asked, then starts the app and agrees to the privacy terms. */
    public static Activity startAgreed() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE,
                // normal permissions, granted at install on a phone
                Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE);
        wifiOnLoopback();
        Activity main = StartApp.start();
        StartApp.arouterOnThisApp();
        agree();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return main;
    }

    /** Taps "agree" on the privacy agreement dialog where it shows. */
    public static void agree() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            View agree = d.findViewById(cn.i4.mobile.commonsdk.R.id.tvEvent2);
            if (d.isShowing() && agree != null) agree.performClick();
        }
    }

    /** Starts the app as the PC does (adb am start with extras): LaunchActivity with [intent], then what it starts. */
    public static Activity startWith(android.content.Intent intent) {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE,
                // normal permissions, granted at install on a phone
                Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE);
        wifiOnLoopback();
        com.orhanobut.hawk.Hawk.put("key_user_privacy", true);
        intent.setClass(RuntimeEnvironment.getApplication(), cn.i4.mobile.ui.activity.LaunchActivity.class);
        Activity current = org.robolectric.Robolectric.buildActivity(cn.i4.mobile.ui.activity.LaunchActivity.class, intent).setup().get();
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
            android.content.Intent next = shadowOf(current).getNextStartedActivity();
            while (next != null && next.getComponent() == null) next = shadowOf(current).getNextStartedActivity();
            if (next == null) break;
            try {
                Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                current = org.robolectric.Robolectric.buildActivity(cls, next).setup().get();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        StartApp.arouterOnThisApp();
        return current;
    }

    /**
     * Runs the service MainActivity started with startService(HttpBinderService): the phone's HTTP
     * server for the PC, on port 10022 (Robolectric records a started service; this creates it).
     */
    public static void runStartedPhoneServer() {
        Application app = RuntimeEnvironment.getApplication();
        android.content.Intent started;
        while ((started = shadowOf(app).getNextStartedService()) != null) {
            if (started.getComponent() != null && started.getComponent().getClassName().equals(
                    cn.i4.mobile.commonservice.pc.httpservice.http.HttpBinderService.class.getName())) {
                org.robolectric.Robolectric.buildService(
                        cn.i4.mobile.commonservice.pc.httpservice.http.HttpBinderService.class, started).create();
                return;
            }
        }
        throw new AssertionError("MainActivity started no HttpBinderService");
    }

    /** Drops the PC link the app holds in its singletons, so the next test starts unconnected. */
    public static void dropPcLink() {
        cn.i4.mobile.commonservice.pc.httpservice.connect.ConnectService c =
                cn.i4.mobile.commonservice.pc.httpservice.connect.ConnectService.Companion.getINSTANCE();
        c.disConnection(false);
        c.disRelay();
        c.getDeviceState().getValue().setConnect(0);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** The PC link's state: 0 none, 1 connecting, 2 connected. */
    public static int pcLinkState() {
        return cn.i4.mobile.commonservice.pc.httpservice.connect.ConnectService.Companion.getINSTANCE()
                .getDeviceState().getValue().getConnect();
    }

    /** Runs [work] on a worker thread and returns its result (Room refuses the main thread). */
    public static <T> T offMain(java.util.concurrent.Callable<T> work) {
        java.util.concurrent.ExecutorService ex = java.util.concurrent.Executors.newSingleThreadExecutor();
        try {
            return ex.submit(work).get(10, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        } finally {
            ex.shutdown();
        }
    }

    /**
     * Runs [work] on a worker thread while the main looper keeps running (the PC's calls reach
     * code that posts to the main thread), and returns its result.
     */
    public static <T> T whileMainRuns(java.util.concurrent.Callable<T> work) {
        java.util.concurrent.ExecutorService ex = java.util.concurrent.Executors.newSingleThreadExecutor();
        try {
            java.util.concurrent.Future<T> f = ex.submit(work);
            long end = System.currentTimeMillis() + 30000;
            while (!f.isDone() && System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
                Thread.sleep(5);
            }
            return f.get(1, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        } finally {
            ex.shutdownNow();
        }
    }

    /** Runs the main looper in small steps until [done] holds or [millis] pass; returns whether it held. */
    public static boolean waitFor(BooleanSupplier done, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            if (done.getAsBoolean()) return true;
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return done.getAsBoolean();
    }

    public static String texts(View v) {
        StringBuilder out = new StringBuilder();
        if (v != null) StartApp.texts(v, out, "");
        return out.toString();
    }

    /** The shown tab fragment of MainActivity's pager ("f0".."f3"). */
    public static Fragment tab(Activity main, int index) {
        return ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("f" + index);
    }

    /** Taps a bottom button of MainActivity (0 home .. 3 my) and lets the tab show. */
    public static Fragment openTab(Activity main, int index) {
        int[] buttons = {R.id.main_buttom_cl1, R.id.main_buttom_cl2, R.id.main_buttom_cl3, R.id.main_buttom_cl4};
        main.findViewById(buttons[index]).performClick();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        return tab(main, index);
    }

    /** The innermost visible view under [root] showing exactly [text], or null. */
    public static View withText(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = withText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the nearest clickable view holding [text] (the text itself or an ancestor under [root]). */
    public static boolean tapText(View root, String text) {
        View v = withText(root, text);
        while (v != null && !v.isClickable() && v != root) v = (View) v.getParent();
        if (v == null) return false;
        v.performClick();
        return true;
    }

    /** The text of the latest toast (ToastUtils shows its text in a view of its own). */
    public static String lastToast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null) return null;
        if (t.getView() != null) return texts(t.getView()).trim();
        return String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /**
     * Keeps the vendor server from offering an update, so no update dialog covers the screen
     * (its Aria check does not survive a second app start in one JVM).
     */
    public static void noUpdateOffered(cn.i4.mobile.stubs.server.VendorServer server) {
        server.getCatalogue().getVersion().getAsJsonObject("update").remove("1");
        server.getCatalogue().getVersion().getAsJsonObject("update").remove("0");
    }

    /** Sleeps past the app's clickNoRepeat throttle so the next tap is not ignored. */
    public static void pastClickThrottle() {
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        try {
            Thread.sleep(600);
        } catch (InterruptedException ignored) {
        }
    }
}
