package cn.i4.mobile;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.i4.mobile.commonsdk.app.http.ServerSetting;
import cn.i4.mobile.stubs.server.VendorServer;
import cn.i4.mobile.ui.activity.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start under Robolectric (README: the start command). Launches LaunchActivity, lets
 * the splash end, follows the activities it starts, then prints the foreground activity with the
 * texts on its screen and saves a PNG of it to target/start-screen.png.
 * Not a test (no *Test name): run it with `mvn -q test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /** Starts LaunchActivity and returns the activity in front once the starts have settled. */
    public static Activity start() {
        arouterOnThisApp();
        // Robolectric's native graphics look up their java.nio classes once, on the first call that
        // needs them; made on a worker thread (the app draws and decodes off the main thread) the
        // look-up fails and aborts the JVM, so it is made here first
        android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888).copyPixelsToBuffer(java.nio.ByteBuffer.allocate(4));
        Activity current = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);
            Intent next = shadowOf(current).getNextStartedActivity();
            // an intent for another app (settings, browser) is not this app's to start
            while (next != null && next.getComponent() == null) next = shadowOf(current).getNextStartedActivity();
            // the splash ends when its Lottie animation has loaded, on a worker thread in real time
            for (int waited = 0; next == null && current instanceof LaunchActivity && waited < 5000; waited += 50) {
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
                ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
                next = shadowOf(current).getNextStartedActivity();
                while (next != null && next.getComponent() == null) next = shadowOf(current).getNextStartedActivity();
            }
            if (next == null) break;
            try {
                Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                current = Robolectric.buildActivity(cls, next).setup().get();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        return current;
    }

    /**
     * One JVM runs many starts: ARouter keeps the Context of its first init (a phone has one per
     * process), so a path-only navigation would start from an earlier test's Application.
     */
    public static void arouterOnThisApp() {
        try {
            org.robolectric.util.ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"),
                    "mContext", org.robolectric.RuntimeEnvironment.getApplication());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void texts(View v, StringBuilder out, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append(indent).append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i), out, indent);
        }
    }

    @Test
    public void run() throws Exception {
        // with no server given, the app's requests go to the vendor-server stand-in (README: Start)
        if (System.getProperty(ServerSetting.PROPERTY) == null) {
            VendorServer server = new VendorServer();
            server.start();
            System.setProperty(ServerSetting.PROPERTY, server.getUrl());
        }
        Activity front = start();
        View root = front.getWindow().getDecorView();
        StringBuilder out = new StringBuilder();
        texts(root, out, "  ");
        // the tabs' lists come from the server: print once the texts have settled (a bounded while)
        String shown = "";
        for (int waited = 0; !shown.contentEquals(out) && waited < 10000; waited += 500) {
            shown = out.toString();
            Thread.sleep(250);
            ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
            out.setLength(0);
            texts(root, out, "  ");
        }
        System.out.println("Foreground activity: " + front.getClass().getName());
        System.out.println("Texts on screen:\n" + out);
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/start-screen.png");
            try (FileOutputStream os = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            System.out.println("Screen: " + png.getAbsolutePath());
        }
    }
}
