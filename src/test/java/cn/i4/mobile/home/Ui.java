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

    /** Grants the permissions a user grants when asked, then starts the app and agrees to the privacy terms. */
    public static Activity startAgreed() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE);
        Activity main = StartApp.start();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            View agree = d.findViewById(cn.i4.mobile.commonsdk.R.id.tvEvent2);
            if (d.isShowing() && agree != null) agree.performClick();
        }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return main;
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
